/*
 * Builds each slide view by inflating render_type_text without a parent, finding its
 * daimajia_slider_image view and handing both to bindEventAndShow, so every getView call starts a
 * new image load.
 */
package com.zenvenix.dailynewspaper.library.SliderTypes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenvenix.dailynewspaper.R;

/**
 * A slide showing its image with a description bar along the bottom (render_type_text).
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = view.findViewById(R.id.daimajia_slider_image);
        bindEventAndShow(view, target);
        return view;
    }
}
