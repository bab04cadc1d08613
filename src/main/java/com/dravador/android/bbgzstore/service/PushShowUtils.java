package com.dravador.android.bbgzstore.service;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;

/**
 * Shows push messages: as a notification, or by opening the page a push link names.
 */
public class PushShowUtils {

    /**
     * The counter is pre-incremented before each post, so ids start at 1. Every notification gets
     * its own id instead of replacing the last one.
     */
    private static int notifyId;

    /**
     * Posts a notification titled with the app's name; each call adds a new one.
     */
    public static void sendNotification(Context context, PendingIntent intent, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8 and later the "push" channel must already exist, or the system drops this
        // notification.
        manager.notify(++notifyId, new NotificationCompat.Builder(context, "push")
                .setSmallIcon(R.mipmap.bicon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .build());
    }

    /**
     * Opens the page the push link points to.
     */
    public static void showGT(Activity activity, String url) {
        WapUrlUtil.gotoUrl(activity, url);
    }
}
