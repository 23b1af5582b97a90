/*
 * Wraps the app_bar_home layout, whose root is a CoordinatorLayout and which exposes no child
 * views, so binding only needs to wrap the root; inflate creates the layout, optionally attaches
 * it, and passes it to bind.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenix.dailynewspaper.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated CoordinatorLayout as the returned view; attaching is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test is the only check; after it, the cast throws
    // ClassCastException if the root is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarHomeBinding((CoordinatorLayout) rootView);
  }
}
