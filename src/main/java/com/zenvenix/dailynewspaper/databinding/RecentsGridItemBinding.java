/*
 * Binds one recents grid cell, a RelativeLayout with two image views, img_theme and isVideo.
 * inflate loads the cell layout and passes it to bind. bind looks up img_theme, then isVideo, and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class RecentsGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTheme;

  /**
   * Despite its name this field is an ImageView, not a flag, and holds no state of its own.
   */
  @NonNull
  public final ImageView isVideo;

  private RecentsGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTheme,
      @NonNull ImageView isVideo) {
    this.rootView = rootView;
    this.imgTheme = imgTheme;
    this.isVideo = isVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recents_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsGridItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.img_theme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RecentsGridItemBinding((RelativeLayout) rootView, imgTheme, isVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing isVideo yields "Missing required view with ID:
    // com.zenvenix.dailynewspaper:id/isVideo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
