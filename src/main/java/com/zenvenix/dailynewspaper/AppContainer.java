/*
 * The process-wide Application: it publishes itself as a static instance, starts two background
 * handler threads and a main-thread handler, and creates the single Volley queue. It also caches
 * one app-open ad. loadAd fetches the ad only when none is loading or cached, and
 * showAdIfAvailable shows it. When the ad closes or fails to show, the cache is cleared, the
 * caller's listener runs, and the next load starts. The flags isLoadingAd and isShowingAd keep
 * each of these from running twice at once.
 */
package com.zenvenix.dailynewspaper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;

public class AppContainer extends MultiDexApplication {

    /**
     * Set in onCreate and never cleared, so it stays valid for the rest of the process.
     */
    private static AppContainer mInstance;

    /**
     * Background thread for disk and network work.
     */
    public final Handler ioThread = startThread("io");
    /**
     * Background thread for parsing and other work that must stay off the main thread.
     */
    public final Handler workerThread = startThread("worker");
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The one Volley queue the screens share, so no screen starts dispatcher threads of its own.
     */
    public RequestQueue requestQueue;

    private AppOpenAd appOpenAd;
    /**
     * True from the load request until its callback, so repeated calls cannot start a second load.
     */
    private boolean isLoadingAd = false;
    /**
     * Set just before show and cleared by either full-screen callback.
     */
    private boolean isShowingAd = false;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Returns null until onCreate has run in this process.
     */
    public static synchronized AppContainer getInstance() {
        return mInstance;
    }

    /**
     * The thread starts during field initialisation, before onCreate, and the shown code never
     * quits it.
     */
    private static Handler startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Created once per process; screens reach it through getInstance().
        requestQueue = Volley.newRequestQueue(this);
    }

    /**
     * Loads an app-open ad for the unit id of the stored ad config; a loaded ad is kept until shown.
     */
    public void loadAd(Context context) {
        // At most one load is in flight and one ad is cached. A cached ad blocks new loads until
        // showing clears it.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        // The unit id is read from preferences on each load, so a changed config takes effect at
        // the next load.
        AppOpenAd.load(context, Constants.getPreference(context, Config.APP_OPEN_UNIT_ID), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The cache stays empty, so the next showAdIfAvailable calls the listener
                        // at once and retries the load.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded app-open ad; the listener runs when it is closed, or at once when there is
     * none, and a new ad is requested afterwards.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        if (isShowingAd) {
            // A call made while an ad is on screen returns without calling its listener.
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before loadAd, because loadAd returns early while an ad is still cached.
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }
        });
        // Set before show, so a call made during showing is refused.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
