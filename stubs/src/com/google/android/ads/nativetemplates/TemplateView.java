// Stand-in for Google's native ad templates module (com.google.android.ads.nativetemplates, a
// sample module that is not published to a Maven repository). Only laid out from XML here; no
// native ad is set on it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
