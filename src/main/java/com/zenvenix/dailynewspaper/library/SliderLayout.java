/*
 * Wires an InfiniteViewPager from slider_layout to a list of slides, one of six preset dot
 * indicators and a page transformer. Page changes reach two places. onPageSelected calls the
 * custom animation's appear hook only when the real slide changes. onPageScrollStateChanged hides
 * the descriptions of neighbouring slides and stops or restarts the auto-advance timer. That timer
 * is a Runnable on a main-looper Handler that reposts itself every mSliderDuration ms, and
 * restartAutoCycle removes any pending post before adding one.
 */
package com.zenvenix.dailynewspaper.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.library.Animations.BaseAnimationInterface;
import com.zenvenix.dailynewspaper.library.Indicators.PagerIndicator;
import com.zenvenix.dailynewspaper.library.SliderTypes.BaseSliderView;
import com.zenvenix.dailynewspaper.library.Tricks.InfiniteViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image slider: a looping pager of slides (slider_layout) with a dot indicator, a page
 * transformer, optional hooks run on the slide views as pages change, and, once setDuration is
 * called, an advance to the next slide every duration ms while attached to a window. Dragging
 * stops the timer; it starts again when the pager comes to rest.
 */
public class SliderLayout extends RelativeLayout {

    public enum Transformer {
        // Each page folds towards its outer edge as it leaves and unfolds as it comes in.
        Accordion((page, position) -> {
            // position is the page's offset from the current one: a page leaving to the left at
            // -0.25 pivots on its left edge and scales to 0.75 wide; pages more than one away
            // clamp to 0.
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(Math.max(0, position < 0 ? 1 + position : 1 - position));
        });

        private final ViewPager.PageTransformer mPageTransformer;

        Transformer(ViewPager.PageTransformer pageTransformer) {
            mPageTransformer = pageTransformer;
        }
    }

    public enum PresetIndicators {
        /**
         * Each constant names a PagerIndicator id in slider_layout; setPresetIndicator needs all
         * six to be present there.
         */
        Center_Bottom(R.id.default_center_bottom_indicator),
        Right_Bottom(R.id.default_bottom_right_indicator),
        Left_Bottom(R.id.default_bottom_left_indicator),
        Center_Top(R.id.default_center_top_indicator),
        Right_Top(R.id.default_center_top_right_indicator),
        Left_Top(R.id.default_center_top_left_indicator);

        private final int mId;

        PresetIndicators(int id) {
            mId = id;
        }
    }

    private final InfiniteViewPager mViewPager;
    private final SliderAdapter mSliderAdapter = new SliderAdapter();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseAnimationInterface mCustomAnimation;
    // 0 means no automatic advance.
    private long mSliderDuration;
    /**
     * The real slide last reported as selected, starting at 0, so selections that only change the
     * loop copy are ignored.
     */
    private int mRealPosition;

    private final Runnable mAutoCycle = new Runnable() {
        @Override
        public void run() {
            // One slide or none is not advanced, but the timer keeps reposting, so advancing
            // starts once more slides exist.
            if (mViewPager.getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, mSliderDuration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as root, so the pager and indicators become children of this layout
        // and findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.slider_layout, this, true);
        mViewPager = findViewById(R.id.daimajia_slider_viewpager);
        mViewPager.setAdapter(mSliderAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moving to the same slide in another copy of the loop is not a change of slide.
                int realPosition = mViewPager.getRealCurrentItem();
                if (realPosition == mRealPosition) {
                    return;
                }
                mRealPosition = realPosition;
                // Null when the page at that position is not instantiated, in which case the hook
                // is skipped.
                View view = mViewPager.findPageView(position);
                if (mCustomAnimation != null && view != null) {
                    mCustomAnimation.onNextItemAppear(view);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A drag cancels the pending advance so the timer does not move the page under
                    // the user's finger, and the neighbours' descriptions are hidden before they
                    // scroll into view.
                    mHandler.removeCallbacks(mAutoCycle);
                    prepareNeighbours();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Coming to rest, after a drag or an automatic advance, prepares the new
                    // neighbours and schedules the next advance a full duration from now.
                    prepareNeighbours();
                    restartAutoCycle();
                }
            }
        });
        // Center_Bottom is bound by default; a later setPresetIndicator call switches to another.
        setPresetIndicator(PresetIndicators.Center_Bottom);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        mSliderAdapter.addSlider(slider);
    }

    public void setPresetTransformer(Transformer transformer) {
        // false keeps the normal drawing order of pages.
        mViewPager.setPageTransformer(false, transformer.mPageTransformer);
    }

    /** Shows the indicator at the given position, bound to the pager, and hides the others. */
    public void setPresetIndicator(PresetIndicators presetIndicator) {
        for (PresetIndicators preset : PresetIndicators.values()) {
            // Only the chosen indicator is bound to the pager below.
            findViewById(preset.mId).setVisibility(preset == presetIndicator ? VISIBLE : GONE);
        }
        PagerIndicator indicator = findViewById(presetIndicator.mId);
        indicator.setViewPager(mViewPager);
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        mCustomAnimation = animation;
    }

    /**
     * A positive duration in ms starts the timer if the view is attached; 0 or less stops it.
     */
    public void setDuration(long duration) {
        mSliderDuration = duration;
        restartAutoCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer runs only while attached, so attaching again resumes it.
        restartAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending advance is dropped so it does not run while the view is off the window.
        mHandler.removeCallbacks(mAutoCycle);
        super.onDetachedFromWindow();
    }

    private void restartAutoCycle() {
        mHandler.removeCallbacks(mAutoCycle);
        if (mSliderDuration > 0 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoCycle, mSliderDuration);
        }
    }

    private void prepareNeighbours() {
        if (mCustomAnimation == null) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        // Only the pages on either side of the current pager position are prepared; ViewPager
        // keeps one page on each side instantiated by default, so findPageView normally finds
        // them.
        for (int position : new int[]{current - 1, current + 1}) {
            View view = mViewPager.findPageView(position);
            if (view != null) {
                mCustomAnimation.onPrepareNextItemShowInScreen(view);
            }
        }
    }

    /**
     * Plain adapter over the slides in the order added; InfiniteViewPager wraps it and passes only
     * real indexes here.
     */
    private static class SliderAdapter extends PagerAdapter {

        private final List<BaseSliderView> mSliders = new ArrayList<>();

        void addSlider(BaseSliderView slider) {
            mSliders.add(slider);
            // Notifying makes the looping wrapper refresh its count and recentre the pager.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mSliders.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call builds a new view, which matters because the looping pager can show one
            // slide at several positions at once.
            View view = mSliders.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
