/*
 * Extends GridView without adding any behaviour. Each of the three constructors only hands its
 * arguments to the matching GridView constructor, so the view can be built in code or inflated
 * from layout XML, with or without a default style attribute.
 */
package com.zenvenix.dailynewspaper.status_saver.horizontal_listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of activity_main_old (gridForWhatsapp): a plain GridView, which scrolls vertically.
 */
public class TwoWayGridView extends GridView {

    public TwoWayGridView(Context context) {
        super(context);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
