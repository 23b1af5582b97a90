// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
// Only laid out from XML here; no native ad media is shown in it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
