package com.zenvenix.dailynewspaper.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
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

import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps per-network, per-format queues in static fields. A successful load appends to the tail,
 * and a show polls the head.
 */
public class PdfPageAdManager {

    private static final Queue<InterstitialAd> googleInterstitialAdQueue = new LinkedList<>();
    private static final Queue<RewardedAd> googleRewardedAdQueue = new LinkedList<>();
    
    private static final Queue<com.facebook.ads.InterstitialAd> fbInterstitialAdQueue = new LinkedList<>();
    private static final Queue<RewardedVideoAd> fbRewardedAdQueue = new LinkedList<>();
    private static final int MAX_ADS = 1; // Maximum number of ads to preload for each queue

    /**
     * Only interstitials are preloaded here. Rewarded ads are loaded through requestRewardedAd.
     */
    public static void preloadAds(Context context) {
            requestInterstitialAds(context);
    }

    private static void requestInterstitialAds(Context context) {
        // Unit id and type are re-read from preferences on every call, so a changed setting
        // applies to the next request. An empty id or an unknown type requests nothing.
        String interstitialAdId = Constants.getPreference(context, Config.PDF_VIEW_INTERESTITIAL_UNIT_ID);

        if (!TextUtils.isEmpty(interstitialAdId)) {
            if (Constants.getPreference(context, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")) {
                Log.d("Interstitial.show", "requestInterstitialAds-Google -> PdfAdManager.class");
                requestGoogleInterstitialAd(context, interstitialAdId);
            } else if (Constants.getPreference(context, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")) {
                requestFacebookInterstitialAd(context, interstitialAdId);
            }
        }
    }
    
    /**
     * The ad is queued only on a successful load. onError does nothing, so a failed load leaves
     * the queue unchanged and nothing retries it.
     */
    private static void requestFacebookInterstitialAd(Context context, String interstitialAdId) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, interstitialAdId);

        com.facebook.ads.InterstitialAdListener adListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbInterstitialAdQueue.add(interstitialAd); // Add ad to the queue upon successful ad load
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * The id is not checked for empty here. Callers going through requestInterstitialAds get that
     * check.
     */
    public static void requestGoogleInterstitialAd(Context context, String interstitialAdId) {
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, interstitialAdId, interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.d("Interstitial.show", "onAdLoaded-Google -> InterstitialAdManager.class");
                        // Every successful load appends with no size check, so repeated requests
                        // can queue more than one ad.
                        googleInterstitialAdQueue.add(interstitialAd); // Add ad to the queue upon successful ad load
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("Interstitial.show", "onAdFailedToLoad-google -> InterstitialAdManager.class");

                    }
                });
    }

    public static void showGoogleInterstitialAdIfAvailable(Activity activity) {
        if (!googleInterstitialAdQueue.isEmpty()) { // Check if there are any ads in the queue
            // The ad leaves the queue when polled, before it is shown. The callback is set before
            // show() so that a dismissal or a failed show triggers a refill.
            InterstitialAd ad = googleInterstitialAdQueue.poll();
            if (ad != null) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        googleInterstitialAdQueue.remove(ad); // Remove shown ad from the queue
                        requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                        googleInterstitialAdQueue.remove(ad); // Remove failed ad from the queue
                        requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {}
                });
                ad.show(activity);
            }
        } else {
            // With an empty queue, nothing is shown this time; only a refill is requested.
            requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
        }
    }

    public static void showFbInterstitialAdIfAvailable(Activity activity) {
        if (!fbInterstitialAdQueue.isEmpty()) {// Check if there are any ads in the queue
            com.facebook.ads.InterstitialAd interstitialAd = fbInterstitialAdQueue.poll();
            // A polled ad that is not loaded is dropped, and no refill is requested on that path.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        fbInterstitialAdQueue.remove(interstitialAd); // Remove shown ad from the queue
                        requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        fbInterstitialAdQueue.remove(interstitialAd); // Remove failed ad from the queue
                        requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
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


                });
            }
        } else {

            requestInterstitialAds(activity.getApplicationContext()); // Request more ads to maintain the queue size
        }
    }

    /**
     * Both checks look only at the Google queues. Queued Facebook ads are not counted.
     */
    public static boolean isRewardAdAvailable() {
        return !googleRewardedAdQueue.isEmpty();
    }

    public static boolean isInterstitialAdAvailable() {
        return !googleInterstitialAdQueue.isEmpty();
    }

    // ****************** For Rewarded Ad **************

    public static void requestRewardedAd(Context context) {
        // Only a Google rewarded ad is requested here; no ad-type preference is consulted.
        String rewardedAdId = Constants.getPreference(context, Config.PDFVIEW_REWARDED_UNIT_ID);
        if (!TextUtils.isEmpty(rewardedAdId)) {
            requestGoogleRewardedAd(context, rewardedAdId);

        }
    }

    private static void requestGoogleRewardedAd(Context context, String rewardedAdId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, rewardedAdId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                // Appended on load. A failure is only logged and not retried.
                googleRewardedAdQueue.add(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d("Interstitial.show", "requestGoogleRewardedAd-Google -> onAdFailedToLoad  PdfAdManager.class error - " + adError.getMessage());
            }
        });
    }

    /**
     * A loaded ad goes into fbRewardedAdQueue. Closing it calls requestRewardedAd, which refills
     * the Google rewarded queue, not this one.
     */
    public static void requestFBRewardedVideoAd(Context context, String rewardedAdId) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, rewardedAdId);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Handle ad failed to load event
                Log.e("REQ-RewardedAdEvent", "Ad failed to load. Error: " + error.getErrorMessage() + " | Error Code: " + error.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Handle ad loaded event
                Log.d("REQ-RewardedAdEvent", "Ad successfully loaded.");
                fbRewardedAdQueue.add(rewardedVideoAd);
                Log.d("REQ-RewardedAdEvent", "Ad added to the rewarded ad queue.");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Handle ad clicked event
                Log.d("REQ-RewardedAdEvent", "Ad clicked by the user.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Handle logging impression event
                Log.d("REQ-RewardedAdEvent", "Ad impression logged.");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Handle rewarded video ad playback completed event
                Log.d("REQ-RewardedAdEvent", "Rewarded video ad playback completed. User should be rewarded.");
            }

            @Override
            public void onRewardedVideoClosed() {
                // Handle rewarded video ad closed event
                Log.d("REQ-RewardedAdEvent", "Rewarded video ad closed by the user.");
                requestRewardedAd(context);
            }
        };
        // Load a new ad request
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Same shape as AdManager.AdCallback but a separate type; the two are not interchangeable.
     */
    public interface AdCallback {
        void onUserEarnedReward(RewardItem rewardItem);

        void onAdNotAvailable();
    }

    /**
     * With an empty queue, neither callback method runs and nothing is requested.
     */
    public static void showFBRewardedAd(Activity activity, AdCallback callback) {
        if (!fbRewardedAdQueue.isEmpty()) { // Check if there are any ads in the queue
            RewardedVideoAd rewardedVideoAd = fbRewardedAdQueue.poll();
            // onUserEarnedReward receives null on this path, so implementations must not
            // dereference the RewardItem.
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                // Show the rewarded ad
                rewardedVideoAd.show();
                // Load a new ad to fill the queue
                requestRewardedAd(activity.getApplicationContext());
                // No callback for ad shown, so the user is treated as rewarded immediately
                callback.onUserEarnedReward(null);
            } else if (rewardedVideoAd != null && rewardedVideoAd.isAdInvalidated()) {
                // The ad is invalidated, notify that no ad is available
                callback.onAdNotAvailable();
                // Load a new ad to fill the queue
                requestRewardedAd(activity.getApplicationContext());
            } else {
                // The ad could not be shown for some reason
                callback.onAdNotAvailable();
                // Load a new ad to fill the queue
                requestRewardedAd(activity.getApplicationContext());
            }
        }
    }


    /**
     * Only the Google rewarded queue is consulted. Queued Facebook rewarded ads are shown only
     * through showFBRewardedAd.
     */
    public static void showRewardedAdIfAvailable(Activity activity, AdCallback callback) {

        showGoogleRewardedAd(activity, callback);

    }

    private static void showGoogleRewardedAd(Activity activity, AdCallback callback) {
        if (!googleRewardedAdQueue.isEmpty()) {
            // The callback runs only when a reward is earned. If the ad is closed without a
            // reward, neither callback method runs and no refill is requested here.
            RewardedAd rewardedAd = googleRewardedAdQueue.poll();
            if (rewardedAd != null) {
                googleRewardedAdQueue.remove(rewardedAd); // Remove the ad from the queue
                // Show the ad
                rewardedAd.show(activity, rewardItem -> {
                    // Handle the reward logic here
                    callback.onUserEarnedReward(rewardItem);
                });
            }
        } else {
            // The caller is notified before the refill starts, so it must not expect an ad from
            // this request.
            callback.onAdNotAvailable(); // Notify that no ad is available
            requestRewardedAd(activity.getApplicationContext()); // Request a new ad
        }
    }


}
