// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
package com.facebook.ads;

public class AdSize {

    /**
     * Only this size exists here; Audience Network also offers other banner and rectangle sizes.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    // In dp; the banner takes the full width.
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
