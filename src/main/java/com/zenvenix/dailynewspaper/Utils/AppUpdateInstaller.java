/*
 * Runs the flexible in-app update flow through AppUpdateManager. displayInAppUpdate asks for
 * update info asynchronously. If an update is already downloaded, it shows the restart snackbar;
 * otherwise it registers the caller's listener and starts the flow. popupSnackbarForCompleteUpdate
 * is public, so it can also be called from outside, for example by a listener that sees
 * InstallStatus.DOWNLOADED. The instance holds only what its constructor receives.
 */
package com.zenvenix.dailynewspaper.Utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Flexible in-app update: starts the update flow when the store has a newer version and offers a
 * restart once it has been downloaded.
 */
public class AppUpdateInstaller {

    private static final String TAG = AppUpdateInstaller.class.getSimpleName();
    /**
     * The activity's onActivityResult checks for this code.
     */
    private static final int APP_UPDATE_REQ_CODE = 21332;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    private final InstallStateUpdatedListener installStateUpdatedListener;

    public AppUpdateInstaller(Activity activity, AppUpdateManager appUpdateManager,
                              InstallStateUpdatedListener installStateUpdatedListener) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.installStateUpdatedListener = installStateUpdatedListener;
    }

    /**
     * An update downloaded earlier gets the restart snackbar at once; otherwise an available
     * update that may be installed flexibly is started, and its progress reaches the listener.
     */
    public void displayInAppUpdate() {
        // Passing the activity ties the success listener to its lifecycle, so the listener is
        // dropped if the activity stops first. No failure listener is added, so nothing happens
        // when the info cannot be fetched.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(activity, appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // android.R.id.content is the activity's content root, and it gives the snackbar a
                // parent view.
                popupSnackbarForCompleteUpdate(activity.findViewById(android.R.id.content));
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Registered before the flow starts, so progress from the flow reaches the
                // listener.
                appUpdateManager.registerListener(installStateUpdatedListener);
                try {
                    // Shows the store's update prompt; the user's choice comes back to the
                    // activity's onActivityResult with APP_UPDATE_REQ_CODE.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                            activity, APP_UPDATE_REQ_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, "Unable to start the update flow", e);
                }
            }
        });
    }

    public void popupSnackbarForCompleteUpdate(View view) {
        // Indefinite, so it stays until the user taps RESTART or it is dismissed in some other
        // way.
        Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART", v -> appUpdateManager.completeUpdate());
        snackbar.show();
    }
}
