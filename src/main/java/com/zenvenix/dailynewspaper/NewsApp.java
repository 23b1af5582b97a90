package com.zenvenix.dailynewspaper;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class NewsApp extends MultiDexApplication {

    private static NewsApp mInstance;

    /**
     * Returns null until onCreate has run in this process.
     */
    public static synchronized NewsApp getInstance() {
        return mInstance;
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
    }

}
