// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
// A banner is shown only when StandInFill has fill on and the unit id and size are set; it is a
// "Test Ad" label of the banner's size. Otherwise the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The request is ignored, and no AdListener hears of the result, since there is no
     * setAdListener, unlike the SDK's AdView.
     */
    public void loadAd(AdRequest adRequest) {
        boolean filled = StandInFill.isFill() && !TextUtils.isEmpty(adUnitId) && adSize != null;
        AdSize size = adSize;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || !filled) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView banner = new TextView(getContext());
            banner.setText("Test Ad");
            banner.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(banner, new LayoutParams(Math.round(size.width * density),
                    Math.round(size.height * density), Gravity.CENTER));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
