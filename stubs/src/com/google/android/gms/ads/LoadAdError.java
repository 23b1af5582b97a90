// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Takes no domain, cause or response info, unlike the SDK's LoadAdError.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
