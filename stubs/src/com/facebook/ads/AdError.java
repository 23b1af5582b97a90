// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
package com.facebook.ads;

public class AdError {

    /**
     * Package-private in this stub; Audience Network makes this code public.
     */
    static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
