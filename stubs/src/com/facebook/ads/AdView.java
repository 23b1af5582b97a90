// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
// A banner is shown only when StandInFill has fill on and a placement id is given; it is a
// "Test Ad" label of the banner's height. Otherwise the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private final String placementId;
    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * No listener hears of the load or of no fill here; Audience Network reports both to an
     * AdListener given through a load config.
     */
    public void loadAd() {
        boolean filled = StandInFill.isFill() && !TextUtils.isEmpty(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || !filled) {
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Test Ad");
            banner.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                    Math.round(adSize.height * getResources().getDisplayMetrics().density)));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
