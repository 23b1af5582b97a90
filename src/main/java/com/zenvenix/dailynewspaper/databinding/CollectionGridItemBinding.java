/*
 * Wraps the collection_grid_item layout, a RelativeLayout with two ImageViews, as typed fields.
 * inflate creates the layout without attaching it, optionally adds it to the parent, and passes it
 * to bind, which finds img_theme and then isVideo and throws a NullPointerException naming the
 * first id not found.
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

public final class CollectionGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ImageView isVideo;

  private CollectionGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTheme,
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
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the RelativeLayout as the returned view; addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.collection_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionGridItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.img_theme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      // Example: if img_theme is found but isVideo is not, id equals R.id.isVideo and the message
      // ends in id/isVideo.
      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CollectionGridItemBinding((RelativeLayout) rootView, imgTheme, isVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
