/*
 * Binds one paper grid cell, exposing its thumbnail image and city-name text view as typed fields.
 * The inflate overloads load the cell layout and hand the root to bind. bind looks up both
 * children by ID, thumbnail first, and fails with a NullPointerException naming the first one that
 * is absent.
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

public final class PaperGriditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paperThumb;

  @NonNull
  public final CustomFontTextView txtCityname;

  private PaperGriditemBinding(@NonNull LinearLayout rootView, @NonNull ImageView paperThumb,
      @NonNull CustomFontTextView txtCityname) {
    this.rootView = rootView;
    this.paperThumb = paperThumb;
    this.txtCityname = txtCityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; with false the
    // root stays detached.
    View root = inflater.inflate(R.layout.paper_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperGriditemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.paper_thumb;
      ImageView paperThumb = ViewBindings.findChildViewById(rootView, id);
      if (paperThumb == null) {
        break missingId;
      }

      id = R.id.txt_cityname;
      // The city name must be declared as a CustomFontTextView under this ID; an element of
      // another class with that ID would fail the cast at this assignment.
      CustomFontTextView txtCityname = ViewBindings.findChildViewById(rootView, id);
      if (txtCityname == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and a different root type throws ClassCastException.
      return new PaperGriditemBinding((LinearLayout) rootView, paperThumb, txtCityname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing thumbnail yields "Missing required view with ID:
    // com.zenvenix.dailynewspaper:id/paper_thumb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
