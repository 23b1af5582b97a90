/*
 * Binds the my-collection layout: a RelativeLayout root holding an AdView, a TabLayout, a Toolbar
 * and a ViewPager. bind finds the four children by ID in that order and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing ID. inflate
 * creates the tree and passes it straight to bind.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zenvenix.dailynewspaper.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolBar;

  /**
   * This is the androidx.viewpager ViewPager; a layout view of another class at this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. When attachToParent is true,
    // parent is required and the root is added as its last child.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so each field is non-null here; the cast
      // still requires a RelativeLayout root.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, adView, tabs, toolBar,
          viewpager);
    }
    // Example: a layout lacking tabs stops after adView, so id is R.id.tabs and the message names
    // tabs; tool_bar and viewpager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
