/*
 * Wraps the caller's adapter in LoopAdapter, which reports COPIES times the real count and maps
 * every pager position to that position modulo the count. Real pages are recorded in mPages as
 * they are instantiated, so a page view can be found by pager position. recenter runs on
 * setAdapter, on every change of the real adapter and whenever scrolling stops. It jumps to the
 * middle copy when the real count changed or the pager is within one copy of either end.
 */
package com.zenvenix.dailynewspaper.library.Tricks;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that loops: the pages of the adapter given to setAdapter are repeated on both sides,
 * and whenever the pager comes to rest near either end it moves, without animation, to the same
 * page in the middle copy. With fewer than two pages nothing is repeated.
 */
public class InfiniteViewPager extends ViewPager {

    private static final int COPIES = 100;

    private PagerAdapter mRealAdapter;
    // The objects the real adapter returned, by pager position.
    private final SparseArray<Object> mPages = new SparseArray<>();
    // The real page count that the current pager position was set for.
    private int mLoopCount;

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added in the constructor, so this listener is registered before any added by users of
        // the pager.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    recenter();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mRealAdapter = adapter;
        mPages.clear();
        mLoopCount = 0;
        // A null adapter clears the pager, and getRealCount then returns 0.
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        // With two or more pages this places the pager in the middle copy straight away.
        recenter();
    }

    public int getRealCount() {
        return mRealAdapter == null ? 0 : mRealAdapter.getCount();
    }

    /** The index of the current page in the adapter given to setAdapter. */
    public int getRealCurrentItem() {
        int count = getRealCount();
        // With 5 pages, pager position 252 is real page 2.
        return count == 0 ? 0 : getCurrentItem() % count;
    }

    /** The page view at a pager position, or null if that page is not instantiated. */
    public View findPageView(int position) {
        Object page = mPages.get(position);
        return page instanceof View ? (View) page : null;
    }

    private void recenter() {
        int count = getRealCount();
        // The real page is taken with the old count before mLoopCount is updated: with 3 pages at
        // position 151 (real page 1) and a fourth page added, real stays 1 and the pager moves to
        // 4 * 50 + 1 = 201.
        int real = mLoopCount == 0 ? 0 : getCurrentItem() % mLoopCount;
        boolean countChanged = count != mLoopCount;
        mLoopCount = count;
        // With fewer than two pages nothing is repeated, so there is nowhere to move.
        if (count < 2) {
            return;
        }
        int current = getCurrentItem();
        // Inside the first or last copy: with 5 pages, positions below 5 or from 495 on are moved
        // back to 250 plus the real index.
        if (countChanged || current < count || current >= count * (COPIES - 1)) {
            // the same real page in the middle copy, counted with the count it was shown under
            setCurrentItem(count * (COPIES / 2) + real % count, false);
        }
    }

    private class LoopAdapter extends PagerAdapter {

        private final PagerAdapter mAdapter;

        LoopAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // The pager's count is refreshed first so that recenter sets a position inside
                    // the new range.
                    notifyDataSetChanged();
                    recenter();
                }
            });
        }

        @Override
        public int getCount() {
            int count = mAdapter.getCount();
            // Counts of 0 and 1 are reported unchanged, so a single slide does not scroll.
            return count < 2 ? count : count * COPIES;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // position % count is the real index, so one real page may be asked for at several
            // pager positions.
            Object page = mAdapter.instantiateItem(container, position % mAdapter.getCount());
            mPages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The entry is removed only if it still holds this object, so a newer object recorded
            // at the same position is not dropped.
            if (mPages.get(position) == object) {
                mPages.remove(position);
            }
            mAdapter.destroyItem(container, position % mAdapter.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A change in the page count changes which page every position shows.
            return POSITION_NONE;
        }
    }
}
