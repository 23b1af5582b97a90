package com.zenvenix.dailynewspaper.Utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Remembers whether the notification permission may still be asked for. The flag starts true and
 * is kept in SharedPreferences.
 */
public class NotificationPermissionTracker {

    private static final String PREFS_NAME = "notification_permission";
    private static final String KEY_SHOULD_REQUEST = "should_request_permission";

    private final Context context;

    public NotificationPermissionTracker(Context context) {
        this.context = context;
    }

    /**
     * True when POST_NOTIFICATIONS (Android 13 and up) is not granted and asking for it has not
     * been turned off. Below Android 13 the permission does not exist, so this is false.
     */
    public boolean checkNotificationPermissionNotGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        return !granted && getPreferences().getBoolean(KEY_SHOULD_REQUEST, true);
    }

    public void shouldRequestPermission(boolean shouldRequest) {
        getPreferences().edit().putBoolean(KEY_SHOULD_REQUEST, shouldRequest).apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
