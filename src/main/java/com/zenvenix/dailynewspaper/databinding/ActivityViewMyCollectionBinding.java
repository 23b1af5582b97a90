/*
 * Gives typed access to the activity_view_my_collection layout: a RelativeLayout root holding an
 * AdView, a ViewPager and a Toolbar. inflate builds the tree without attaching it and hands it to
 * bind. bind looks up the three children in that order and either returns a binding with all of
 * them set or throws a NullPointerException naming the first missing ID.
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
import com.zenvenix.dailynewspaper.R;

public final class ActivityViewMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolBar;

  private ActivityViewMyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ViewPager pager, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.pager = pager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_view_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMyCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // If pager is missing, tool_bar is never looked up and the error names pager.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type fails here with a
      // ClassCastException.
      return new ActivityViewMyCollectionBinding((RelativeLayout) rootView, adView, pager, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
