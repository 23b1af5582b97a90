// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform, not
// served by Maven Central). There is no consent server: the update succeeds and no form is required.
package com.google.android.ump;

/**
 * No show method here, unlike the UMP interface.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
