/*
 * Binds the state_listitem layout: a LinearLayout root with a TextView, txt_state_city, exposed as
 * txtStateCity. It has the same shape as the grid-list binding but inflates a different layout
 * resource. inflate creates the tree and passes it to bind, which finds the child and casts the
 * root before it constructs the binding.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class StateListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStateCity;

  private StateListitemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStateCity) {
    this.rootView = rootView;
    this.txtStateCity = txtStateCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come from the layout alone, and the caller must
    // attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateListitemBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txt_state_city;
      TextView txtStateCity = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches below rootView. A null here skips construction and falls
      // through to the exception after the block.
      if (txtStateCity == null) {
        break missingId;
      }

      return new StateListitemBinding((LinearLayout) rootView, txtStateCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
