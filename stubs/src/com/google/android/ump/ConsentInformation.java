// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform, not
// served by Maven Central). There is no consent server: the update succeeds and no form is required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private volatile boolean updated = false;

    ConsentInformation() {
    }

    /**
     * Succeeds on the main looper; consent is then not required.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // The params are ignored and onFailure is never called, whereas the UMP SDK asks its
        // server and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /**
     * Consent is never required here, so ads may be requested once the update has succeeded.
     */
    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
