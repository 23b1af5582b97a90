/*
 * Keeps one oval dot per real page of an InfiniteViewPager, the current one opaque white and the
 * rest half-transparent. setViewPager hooks page selection and adapter changes to updateDots,
 * which grows or shrinks the row to the real count and recolours every dot, so the dots follow
 * real pages rather than looped pager positions.
 */
package com.zenvenix.dailynewspaper.library.Indicators;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvenix.dailynewspaper.library.Tricks.InfiniteViewPager;

/**
 * A row of dots, one per page of the bound pager, with the current page's dot highlighted. Shows
 * nothing until a pager is bound.
 */
public class PagerIndicator extends LinearLayout {

    /**
     * Colours are ARGB, so UNSELECTED_COLOR is white at about half opacity.
     */
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int UNSELECTED_COLOR = 0x80FFFFFF;

    private final int mDotSize;
    private final int mDotMargin;
    private InfiniteViewPager mPager;

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = Math.round(8 * density);
        mDotMargin = Math.round(3 * density);
    }

    public void setViewPager(InfiniteViewPager pager) {
        // Binding the same pager again is ignored so its listeners are not added twice.
        if (mPager == pager) {
            return;
        }
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
        // The pager's adapter must already be set. The observer sits on the looping adapter, which
        // notifies whenever the real one changes, so slides added later also add dots.
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateDots();
            }
        });
        updateDots();
    }

    private void updateDots() {
        int count = mPager.getRealCount();
        // Dots are added or removed only at the end, so existing ones are reused; each has its own
        // GradientDrawable so its colour can be set on its own.
        while (getChildCount() < count) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(mDotSize, mDotSize);
            params.setMargins(mDotMargin, mDotMargin, mDotMargin, mDotMargin);
            addView(dot, params);
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        // getRealCurrentItem maps the looped position back: position 502 with 5 pages selects dot
        // 2.
        int current = mPager.getRealCurrentItem();
        for (int i = 0; i < count; i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == current ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
