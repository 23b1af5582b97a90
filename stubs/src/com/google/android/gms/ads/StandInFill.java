// Stand-in only, not part of Google Mobile Ads: decides how the Google Mobile Ads stand-ins answer
// a load. By default every load answers "no fill"; a test's own setFill(true) makes loads with a
// unit id serve an ad. Nothing in the app sets it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StandInFill {

    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final int ERROR_CODE_NO_FILL = 3;

    private static volatile boolean fill;

    private StandInFill() {
    }

    public static void setFill(boolean fill) {
        StandInFill.fill = fill;
    }

    static boolean isFill() {
        return fill;
    }

    /**
     * Answers a full-screen ad load on the main looper: an empty unit id fails as an invalid
     * request, otherwise the ad is loaded when fill is on and "no fill" is answered when it is off.
     */
    public static <AdT> void answerLoad(String adUnitId, AdT ad, AdLoadCallback<AdT> loadCallback) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request"));
            } else if (filled) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
