// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

    // In dp.
    final int width;
    /**
     * No getWidth or getHeight here, unlike the SDK's AdSize, which has both.
     */
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner as wide as given (dp) whose height follows the width: 15% of it, kept within
     * 50-90 dp and within 15% of the current screen height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.min(Math.round(width * 0.15f), Math.round(screenHeight * 0.15f));
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }
}
