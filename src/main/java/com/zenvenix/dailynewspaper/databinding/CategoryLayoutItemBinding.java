/*
 * Wraps the category_layout_item layout, a LinearLayout holding an image and a CustomFontTextView,
 * as typed fields. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and passes it to bind, which finds both children by id in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class CategoryLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePaper;

  @NonNull
  public final CustomFontTextView paperName;

  private CategoryLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePaper,
      @NonNull CustomFontTextView paperName) {
    this.rootView = rootView;
    this.imagePaper = imagePaper;
    this.paperName = paperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the LinearLayout as the returned view; any attaching is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.category_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.imagePaper;
      ImageView imagePaper = ViewBindings.findChildViewById(rootView, id);
      if (imagePaper == null) {
        break missingId;
      }

      // Example: if imagePaper is found but paper_name is not, the break leaves id equal to
      // R.id.paper_name and the message ends in id/paper_name.
      id = R.id.paper_name;
      CustomFontTextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CategoryLayoutItemBinding((LinearLayout) rootView, imagePaper, paperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
