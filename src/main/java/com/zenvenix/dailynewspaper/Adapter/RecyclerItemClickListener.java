/*
 * Reports single taps on RecyclerView rows to a listener, along with the tapped view and its
 * adapter position. A GestureDetector decides whether the touch was a tap, and touches outside any
 * child view are ignored. Once a tap is reported, the event is consumed.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row together with that row's adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector report true for the up event of a single
                // tap only.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Touches that land in gaps between children find no view and fall through.
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // The detector answers true only on the up event of a tap, so scrolls and flings pass
        // through to the RecyclerView.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // NO_POSITION comes back for a row whose adapter position is not known, for example
            // one being removed; such taps are swallowed but not reported.
            int position = view.getChildAdapterPosition(childView);
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(childView, position);
            }
            // Returning true intercepts the event, so the RecyclerView's own handling of that tap
            // does not run.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
