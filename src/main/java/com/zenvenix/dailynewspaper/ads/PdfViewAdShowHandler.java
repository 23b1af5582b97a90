package com.zenvenix.dailynewspaper.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public class PdfViewAdShowHandler {

    /**
     * A queued interstitial means proceeding at once; nothing is shown here. The dialog appears
     * only when no interstitial but a Google rewarded ad is queued.
     */
    public static void handleAdShown(Activity context, AdShownCallback callback) {
        if (PdfPageAdManager.isInterstitialAdAvailable()) {
            callback.proceedToPdfView();
        } else {
            if (PdfPageAdManager.isRewardAdAvailable()) {
                showRewardAdProceed(context, callback);
            }else {
                callback.proceedToPdfView();
            }

        }
    }
    private static void showRewardAdProceed(Activity context, AdShownCallback callback) {
        RewardAdAlertDialog dialog = new RewardAdAlertDialog(context);
        dialog.showDialog("Watch Ad to Continue", "Do you want to watch a reward ad to continue?",
                new RewardAdAlertDialog.OnDialogClickListener() {
            @Override
            public void onYesClick() {
                // On this path, proceedToPdfView runs only if a reward is earned or no ad was
                // available. Closing the ad without a reward never proceeds.
                PdfPageAdManager.showRewardedAdIfAvailable(context, new PdfPageAdManager.AdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // User earned the reward.
                        callback.proceedToPdfView(); // Proceed after ad is completed
                        // The refill starts after proceeding, so the next open can find a rewarded
                        // ad queued.
                        PdfPageAdManager.requestRewardedAd(context); // Load a new rewarded ad
                    }

                    @Override
                    public void onAdNotAvailable() {
                        // No ad was available at the time of request.
                        callback.proceedToPdfView(); // Proceed anyway if no ad available
                        PdfPageAdManager.requestRewardedAd(context); // Load a new rewarded ad
                    }
                });
            }

            @Override
            public void onNoClick() {
                callback.proceedToPdfView(); // Proceed if user denies watching the ad
            }
        });
    }


    public interface AdShownCallback {
        void proceedToPdfView();
    }
}
