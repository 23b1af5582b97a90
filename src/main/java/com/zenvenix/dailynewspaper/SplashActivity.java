/*
 * Shows a splash screen, then opens HomeActivityNew on the home tab after whichever finishes
 * first: a 1750 ms timer, or a Firebase Remote Config fetch that may replace the server URLs in
 * Constant. The timer and the fetch both call startHomeActivity and then set launchHomeFlag, and
 * both run on the main thread, so only the first one opens the home screen. onCreate also enables
 * Firebase Messaging auto-init and posts a click-count increment to the app's io thread. Separate
 * helpers gather ad consent, initialize the Mobile Ads SDK at most once and show an app-open ad.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.appbase.GoogleMobileAdsConsentManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private static final long COUNTER_TIME_MILLISECONDS = 1750;

    private static final String LOG_TAG = "SplashActivity";
    private final AtomicBoolean gatherConsentFinished = new AtomicBoolean(false);
    private long secondsRemaining;
    private static final String SERVER_KEY = "root_url";
    /**
     * Read by startHomeActivity; once true, later launch attempts neither start a second home
     * screen nor call finish again.
     */
    private boolean launchHomeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        updateFirebaseCloudMessaging();
        redirectToMainActivity();
        AppContainer.getInstance().ioThread.post(() -> {
            Constants.homeCategoryClickCountIncrement(SplashActivity.this, 1);
        });
    }

    private void redirectToMainActivity() {
        Handler handler = new Handler();
        int timeOut = COUNTER_TIME_MILLISECONDS > 10000 ? 10000 : (int) COUNTER_TIME_MILLISECONDS;
        handler.postDelayed(() -> {
            startHomeActivity();
            launchHomeFlag = true;
        }, timeOut);
    }


    private void showAppOpenAdIfAvailable() {
        // Waits 1.5 seconds before asking the Application to show an app-open ad; its completion
        // callback then decides whether to move on.
        new Handler().postDelayed(() -> {
            ((AppContainer) getApplication())
                    .showAdIfAvailable(this, () -> {
                        // Only move on once the consent flow has finished.
                        if (gatherConsentFinished.get()) {
                            startHomeActivity();
                        }
                    });
        }, 1500);
    }

    private void initGoogleMobileAdConsentManager() {

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w(
                        LOG_TAG,
                        String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }

            // Set even when consent failed, so the app-open ad callback is not blocked forever.
            gatherConsentFinished.set(true);

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

        });


        // Also checked right away, not only in the callback; the guard in initializeMobileAdsSdk
        // makes a second call do nothing.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().build());

        Thread initAdMob = new Thread(() -> {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this, initializationStatus -> {
            });
            // loadAd is posted to the UI thread right after initialize returns, without waiting
            // for its completion callback.
            runOnUiThread(() -> ((AppContainer) getApplication()).loadAd(SplashActivity.this));
        });
        initAdMob.start();
    }

    private void updateFirebaseCloudMessaging() {
        getRemoteBaseUrl();
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    /**
     * Get base url from firebase remote config
     */
    private void getRemoteBaseUrl() {
        try {
            FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
            // A zero minimum interval makes each launch fetch from the server instead of reusing
            // cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build();
            mRemoteConfig.setConfigSettingsAsync(configSettings);
            // Bound to the activity, so the listener runs on the main thread; on failure the app
            // goes home with the URLs left unchanged.
            mRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
                if (task.isSuccessful()) {
                    storeRemoteConfigUrl(mRemoteConfig);
                } else {
                    startHomeActivity();
                    launchHomeFlag = true;
                }
            });
        } catch (Exception e) {
            startHomeActivity();
            launchHomeFlag = true;
        }
    }

    /**
     * Method to store remote config url
     */
    private void storeRemoteConfigUrl(FirebaseRemoteConfig remoteConfig) {
        remoteConfig.activate();
        String result = remoteConfig.getString(SERVER_KEY);
        // Only a non-empty value that differs from the given default replaces the URLs. Every
        // other URL is rebuilt from it, so it must end with "/": a value V gives BASE_URL V +
        // "news/", URL V + "news/services" and API_URL V + "api/".
        if (!TextUtils.isEmpty(result) && !"https://newspapers.example/news/".equals(result)) {
            Log.e("result-firebase", result);
            Constant.APP_BASE_URL = result;
            Constant.BASE_URL = Constant.APP_BASE_URL + "news/";
            Constant.URL = Constant.BASE_URL + "services";
            Constant.API_URL = Constant.APP_BASE_URL + "api/";
            Constant.IMAGE_URL = Constant.API_URL;
            Constant.APP_IMAGE_URL = Constant.BASE_URL;
            Constant.NEWS_PDF_URL = Constant.BASE_URL + "newspdf/";
            Constant.PDF_URL = Constant.BASE_URL;
            Constant.OTHER_IMAGE_URL = Constant.BASE_URL + "othernewsimage/";
            Constant.OTHER_VIDEO_URL = Constant.BASE_URL + "othernewsvideo/";
        }
        startHomeActivity();
        launchHomeFlag = true;
    }

    /**
     * Passes HOME_TAB so the home screen opens on that bottom tab; finish() removes the splash
     * from the back stack.
     */
    private void startHomeActivity() {
        if (!launchHomeFlag) {
            Intent homeIntent = new Intent(getApplicationContext(), HomeActivityNew.class);
            homeIntent.putExtra(IntentConstants.BOTTOM_TAB_SELECTION, IntentConstants.HOME_TAB);
            startActivity(homeIntent);
            finish();
        }
    }
}
