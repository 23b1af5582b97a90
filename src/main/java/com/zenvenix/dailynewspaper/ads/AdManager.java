/*
 * Keeps at most one preloaded rewarded ad and one interstitial ad, from either Google or Facebook,
 * in static fields that the whole app process shares. Each held ad has a boolean flag beside it.
 * Load methods read a unit ID from stored preferences and start an asynchronous load. The load
 * callback stores the ad and sets its flag. Show methods use the held ad, then clear the field and
 * flag. For interstitials they also request a replacement, so a later show call can find a fresh
 * ad.
 */
package com.zenvenix.dailynewspaper.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;

public class AdManager {

    private static String TAG = AdManager.class.getSimpleName();
    /**
     * Holds the rewarded ad from a successful load until it is dismissed or fails to show, so each
     * loaded rewarded ad is shown at most once.
     */
    private static RewardedAd rewardedAd;
    /**
     * Set true only in onAdLoaded. Set false on load failure, dismissal or failure to show.
     */
    private static boolean rewardedAdLoaded = false;

    private static InterstitialAd googleInterstitialAd;
    private static boolean googleInterstitialAdLoaded = false;

    /**
     * Assigned only when a Facebook load succeeds, so a failed load leaves any earlier ad in
     * place.
     */
    private static com.facebook.ads.InterstitialAd fbInterstitialAd;
    private static boolean fbInterstitialAdLoaded = false;

    // Load the rewarded ad
    public static void loadRewardedAd(Context context) {

        // TextUtils.isEmpty is true for both null and "", so with no stored ID nothing is loaded
        // and the fields keep their values.
        String rewardedAdId = Constants.getPreference(context, Config.CATEGORY_CLICK_REWARDED_UNIT_ID);
        if (!TextUtils.isEmpty(rewardedAdId)) {

            AdRequest adRequest = new AdRequest.Builder().build();

            // The load is asynchronous: the fields change only later, inside these callbacks.
            RewardedAd.load(context, rewardedAdId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    rewardedAdLoaded = true;
                    // The content callback is attached as soon as the ad arrives, so the field is
                    // already cleared by the time a second show call could reuse a dismissed ad.
                    setupAdCallbacks();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    rewardedAd = null;
                    rewardedAdLoaded = false;
                    Log.d(TAG, "Failed to load ad: " + adError.getMessage());
                }
            });

        }
    }

    // Setup callbacks for the ad
    private static void setupAdCallbacks() {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // After dismissal, showRewardedAd reports onAdNotAvailable until another
                    // loadRewardedAd call completes.
                    rewardedAd = null;
                    rewardedAdLoaded = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    rewardedAd = null;
                    rewardedAdLoaded = false;
                }
            });
        }
    }

    // Check if the rewarded ad is loaded
    public static boolean isRewardedAdLoaded() {
        return rewardedAdLoaded;
    }

    public static boolean isGoogleInterstitialAdLoaded() {
        return googleInterstitialAdLoaded;
    }

    public static boolean isFbInterstitialAdLoaded() {
        return fbInterstitialAdLoaded;
    }

    // Show the rewarded ad if available
    public static void showRewardedAd(Context context, AdCallback callback) {
        // The decision uses the ad field, not the flag. The cast means context must be an
        // AppCompatActivity, or a ClassCastException is thrown.
        if (rewardedAd != null) {
            rewardedAd.show((AppCompatActivity) context, rewardItem -> {
                // Handle the reward
                callback.onUserEarnedReward(rewardItem);
            });
        } else {
            // Called synchronously, and no new load is started here.
            callback.onAdNotAvailable();
        }
    }

    public interface AdCallback {
        void onUserEarnedReward(RewardItem rewardItem);

        void onAdNotAvailable();
    }



    //*************** Interstitial Ads *****************
    public static void requestInterstitialAd(Context context) {
        // The same stored ID is passed to whichever network the stored ad type selects.
        String interstitialAdId = Constants.getPreference(context, Config.CATEGORY_CLICK_INTERSTITIAL_UNIT_ID);
        if (!TextUtils.isEmpty(interstitialAdId)) {

            // The comparison is exact and case-sensitive: a type of "Google" loads from Google,
            // "Facebook" loads from Facebook, and any other value requests nothing.
            if (Constants.getPreference(context, Config.CATEGORY_CLICK_INTERSTITIAL_AD_TYPE).equals("Google")) {

                requestGoogleInterstitialAd(context, interstitialAdId);

            } else if (Constants.getPreference(context, Config.CATEGORY_CLICK_INTERSTITIAL_AD_TYPE).equals("Facebook")) {

                requestFbInterstitialAd(context, interstitialAdId);
            }

        }

    }


    // ********************** Load single Google Interstitial Ads **************
    public static void requestGoogleInterstitialAd(Context context, String interstitialAdId) {
        // This check is repeated here because the method is public and may be called without going
        // through requestInterstitialAd.
        if (!TextUtils.isEmpty(interstitialAdId)) {

            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, interstitialAdId, interstitialAdRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d(TAG, "onAdLoaded-Google -> InterstitialAd");
                            googleInterstitialAd = interstitialAd;
                            googleInterstitialAdLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("Interstitial.show", "onAdFailedToLoad-google -> InterstitialAd");
                            googleInterstitialAd = null;
                            googleInterstitialAdLoaded = false;
                        }
                    });
        }
    }


    // ********************** Load single FaceBook Interstitial Ads **************
    public static void requestFbInterstitialAd(Context context, String interstitialAdId) {
        // A new Facebook ad object is created on each request. It reaches the static field only
        // through onAdLoaded.
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, interstitialAdId);

        com.facebook.ads.InterstitialAdListener adListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                fbInterstitialAdLoaded = true;
                fbInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Every path that finds a held ad clears the field and the flag, so each call uses up the held
     * ad whether or not it was shown. Every path also starts a new request.
     */
    public static void showFbInterstitialAdIfAvailable(Activity activity) {

        if (fbInterstitialAd != null) {
            if (fbInterstitialAd.isAdLoaded()) {
                // The field is cleared and the next ad is requested right after show(), without
                // waiting for dismissal, because the listener's dismissal callback is empty.
                fbInterstitialAd.show();
                fbInterstitialAd = null;
                fbInterstitialAdLoaded = false;
                requestInterstitialAd(activity.getApplicationContext());
            } else if (fbInterstitialAd.isAdInvalidated()) {
                fbInterstitialAd = null;
                fbInterstitialAdLoaded = false;
                requestInterstitialAd(activity.getApplicationContext());
            } else {
                fbInterstitialAd = null;
                fbInterstitialAdLoaded = false;
                requestInterstitialAd(activity.getApplicationContext());
            }
        } else {
            requestInterstitialAd(activity.getApplicationContext());
        }

    }

    /**
     * Google is preferred when both networks hold an ad. For example, with the type set to
     * "Google", a first call holds nothing and only requests. After onAdLoaded fills
     * googleInterstitialAd, a second call shows it, and dismissal clears it and requests the next
     * one.
     */
    public static void showInterstitialAdIfAvailable(Activity activity) {

        if (googleInterstitialAd != null) {
            showGoogleInterstitialAd(activity);
        } else if (fbInterstitialAd != null) {
            showFbInterstitialAdIfAvailable(activity);
        } else {
            // No ad is shown on this call. A later call can show the ad once it has loaded.
            requestInterstitialAd(activity.getApplicationContext());
        }

    }

    /**
     * Precondition: googleInterstitialAd is non-null. Its only caller checks this first.
     */
    private static void showGoogleInterstitialAd(Activity activity) {

        googleInterstitialAd.show(activity);
        // Both dismissal and failure to show reset the state and request a replacement, so a
        // broken ad is not kept.
        googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                googleInterstitialAd = null;
                googleInterstitialAdLoaded = false;
                // The application context is used for the reload so the request does not hold on
                // to the activity that showed the ad.
                requestInterstitialAd(activity.getApplicationContext());

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                googleInterstitialAd = null;
                googleInterstitialAdLoaded = false;
                requestInterstitialAd(activity.getApplicationContext());

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });
    }

}
