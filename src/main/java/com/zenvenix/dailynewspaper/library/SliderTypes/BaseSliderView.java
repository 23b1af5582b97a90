/*
 * Holds one slide's settings behind chainable setters and leaves building the view to subclasses.
 * A subclass inflates its layout in getView and passes it to bindEventAndShow. That method
 * attaches the click listener and starts a Picasso load of the URL into the given ImageView,
 * hiding loading_bar whether the load succeeds or fails.
 */
package com.zenvenix.dailynewspaper.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zenvenix.dailynewspaper.R;

/**
 * One slide of a SliderLayout: an image URL, how to scale it, a click listener and a Bundle for
 * the caller's own data. Subclasses build the slide's view.
 */
public abstract class BaseSliderView {

    public enum ScaleType {
        Fit
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context mContext;
    private String mUrl;
    private Bundle mBundle;
    private OnSliderClickListener mOnSliderClickListener;
    /**
     * Fit is both the default and the only scale type.
     */
    private ScaleType mScaleType = ScaleType.Fit;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /** A new view for this slide; the pager may ask for several at once. */
    public abstract View getView();

    /**
     * Makes a tap on the slide view call the click listener and loads the image into target,
     * hiding the view's loading_bar once the load ends.
     */
    protected void bindEventAndShow(View view, ImageView target) {
        view.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the view was built still receives
            // the tap.
            if (mOnSliderClickListener != null) {
                mOnSliderClickListener.onSliderClick(this);
            }
        });
        // The slide layout must contain a loading_bar, since both callbacks use it without a null
        // check.
        final View loadingBar = view.findViewById(R.id.loading_bar);
        RequestCreator request = Picasso.with(mContext).load(mUrl);
        if (mScaleType == ScaleType.Fit) {
            target.setScaleType(ImageView.ScaleType.FIT_XY);
            // fit makes Picasso wait for the target's size and resize the image to it, and FIT_XY
            // stretches it to fill exactly, so the aspect ratio is not kept.
            request.fit();
        }
        request.into(target, new Callback() {
            @Override
            public void onSuccess() {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                loadingBar.setVisibility(View.GONE);
            }
        });
    }
}
