package com.zenvenix.dailynewspaper.library.Animations;

import android.view.View;

/**
 * Hooks SliderLayout calls on slide views as the pager moves between slides.
 */
public interface BaseAnimationInterface {

    /** Called for each slide next to the current one when the pager comes to rest or a drag starts. */
    void onPrepareNextItemShowInScreen(View next);

    /** Called when a slide becomes the current one. */
    void onNextItemAppear(View view);
}
