/*
 * Works on the description_layout child of each slide view: neighbours have any running animation
 * cancelled and are hidden, and the slide that becomes current shows the bar and moves it up from
 * one full height below its place over 400 ms.
 */
package com.zenvenix.dailynewspaper.library.Animations;

import android.view.View;

import com.zenvenix.dailynewspaper.R;

/**
 * Hides the description bar of the slides waiting beside the current one and slides it up into
 * view on the slide that appears.
 */
public class DescriptionAnimation implements BaseAnimationInterface {

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View description = next.findViewById(R.id.description_layout);
        // Cancelling stops a slide-up still running on that slide, so the bar does not keep moving
        // while hidden.
        description.animate().cancel();
        description.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNextItemAppear(View view) {
        View description = view.findViewById(R.id.description_layout);
        description.setVisibility(View.VISIBLE);
        description.setTranslationY(description.getHeight());
        description.animate().translationY(0).setDuration(400).start();
    }
}
