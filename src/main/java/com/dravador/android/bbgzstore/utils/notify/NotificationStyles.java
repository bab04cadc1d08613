package com.dravador.android.bbgzstore.utils.notify;

import android.widget.RemoteViews;

/**
 * Notification content styles.
 */
public class NotificationStyles {

    /**
     * Wraps the given views as the custom content of a notification.
     */
    public static RemoteViews setCustomRemoteViews(RemoteViews remoteViews) {
        // Returns a new XRemoteViews wrapping the argument, not the argument itself.
        return new XRemoteViews(remoteViews);
    }
}
