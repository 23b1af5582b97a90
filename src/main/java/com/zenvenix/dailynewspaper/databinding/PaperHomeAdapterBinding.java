/*
 * Binds one home-screen paper item, giving typed access to its paper image and name text. inflate
 * loads the item layout, optionally adds it to a parent, then calls bind. bind resolves imagePaper
 * and then paper_name, and whichever lookup first returns null decides the ID named in the thrown
 * NullPointerException.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class PaperHomeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePaper;

  @NonNull
  public final TextView paperName;

  private PaperHomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePaper,
      @NonNull TextView paperName) {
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
  public static PaperHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate leaves the root detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.paper_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHomeAdapterBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.imagePaper;
      ImageView imagePaper = ViewBindings.findChildViewById(rootView, id);
      if (imagePaper == null) {
        break missingId;
      }

      id = R.id.paper_name;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PaperHomeAdapterBinding((LinearLayout) rootView, imagePaper, paperName);
    }
    // Reports the lookup that failed, e.g.
    // "com.zenvenix.dailynewspaper:id/paper_name".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
