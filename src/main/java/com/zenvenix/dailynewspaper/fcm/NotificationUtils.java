package com.zenvenix.dailynewspaper.fcm;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {

    /**
     * Removes all of the app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
