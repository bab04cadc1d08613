package com.dravador.android.bbgzstore.utils.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the PendingIntents notifications open.
 */
public class NotificationIntentHelper {

    /**
     * Opens the activity the intent names; a later intent with the same request code updates the extras.
     */
    public static PendingIntent onPendingIntentClass(Context context, int requestCode, Intent intent) {
        // FLAG_UPDATE_CURRENT reuses a live PendingIntent for the same request code and swaps in
        // this intent's extras. Different request codes give separate intents.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
