/*
 * Builds and posts a notification whose body is a custom RemoteViews. A Builder collects the
 * settings through chained calls, and sendCustomNotification posts the result. On Android 8 and
 * later it first registers the "push" channel, named after the app's label.
 */
package com.dravador.android.bbgzstore.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

/**
 * Posts notifications with custom content views, on the "push" channel from Android 8 on.
 */
public class XNotificationBuildManager {

    /**
     * Used as the channel id on every system version; NotificationCompat ignores it before Android
     * 8.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * Unset fields keep their defaults: icon 0, no auto-cancel, id 0 and no custom view.
     */
    public static class Builder {

        private Context context;
        private int smallIcon;
        private boolean autoCancel;
        private int notifyId;
        private RemoteViews remoteViews;

        /**
         * Must be called before sendCustomNotification, which reads this context for both system
         * services and the app label.
         */
        public Builder mContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /**
         * A later notification posted with the same id replaces the one shown.
         */
        public Builder setNotifyId(int notifyId) {
            this.notifyId = notifyId;
            return this;
        }

        public Builder setRemoteViewStyles(RemoteViews remoteViews) {
            this.remoteViews = remoteViews;
            return this;
        }

        /**
         * Shows the notification; a tap fires the given intent.
         */
        public void sendCustomNotification(PendingIntent intent) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every send; registering an existing channel id again does not reset its
                // importance.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()),
                        NotificationManager.IMPORTANCE_HIGH));
            }
            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(autoCancel)
                    .setCustomContentView(remoteViews)
                    .setContentIntent(intent)
                    .build();
            // Posting under notifyId replaces any notification already shown with that id.
            manager.notify(notifyId, notification);
        }
    }
}
