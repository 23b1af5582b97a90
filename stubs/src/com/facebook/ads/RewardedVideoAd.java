// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
// A load answers on the main looper: onAdLoaded when StandInFill has fill on and a placement id
// is given, otherwise onError "No fill". show() reports the video completed, then closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardedVideoAd implements Ad {

    private final String placementId;
    private RewardedVideoAdListener adListener;
    private boolean loaded;
    private boolean shown;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        RewardedVideoAdListener listener = config.adListener;
        adListener = listener;
        boolean filled = StandInFill.isFill() && !TextUtils.isEmpty(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loaded = true;
                shown = false;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A shown ad cannot be shown again.
     */
    public boolean isAdInvalidated() {
        // Only a shown ad counts as invalidated here; Audience Network also treats a loaded ad
        // that has expired as invalidated.
        return shown;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown = true;
        RewardedVideoAdListener listener = adListener;
        // Completed and closed are sent together in one task and no impression is logged; in
        // Audience Network completion waits for the video and closing waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }

    public static class RewardedVideoAdLoadConfigBuilder {

        private RewardedVideoAdListener adListener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(adListener);
        }
    }

    public static class RewardedVideoLoadAdConfig {

        private final RewardedVideoAdListener adListener;

        private RewardedVideoLoadAdConfig(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
