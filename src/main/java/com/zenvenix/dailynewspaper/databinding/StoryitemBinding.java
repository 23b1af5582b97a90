/*
 * Binds the storyitem layout: a RelativeLayout root with three ImageViews, isVideo, ring and
 * thumbImage, held as public final fields. inflate builds the tree and hands it to bind, which
 * looks up the children in a fixed order and only then builds the object. id always holds the ID
 * of the most recent lookup, so the error names the first child that was not found.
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

public final class StoryitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final ImageView thumbImage;

  private StoryitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView isVideo,
      @NonNull ImageView ring, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.isVideo = isVideo;
    this.ring = ring;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storyitem, parent, false);
    // Requires a non-null parent. The root was inflated detached, so this single addView is its
    // only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryitemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new StoryitemBinding((RelativeLayout) rootView, isVideo, ring, thumbImage);
    }
    // Example: if ring is missing, id still equals R.id.ring here, so ring's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
