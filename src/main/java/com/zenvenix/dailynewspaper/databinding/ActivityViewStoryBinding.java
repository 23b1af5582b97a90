/*
 * Gives typed access to the activity_view_story layout: a RelativeLayout root with an AdView, a
 * LinearLayout, a ViewPager and a Toolbar. inflate creates the view tree, and bind resolves the
 * four children by ID in the order adView, fb_banner_ad, pager, tool_bar. The binding is built
 * only when all four are found; otherwise bind throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.zenvenix.dailynewspaper.R;

public final class ActivityViewStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolBar;

  private ActivityViewStoryBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout fbBannerAd, @NonNull ViewPager pager, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.fbBannerAd = fbBannerAd;
    this.pager = pager;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so a layout missing adView fails here even when the other three views
      // exist.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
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

      // Reached only after all four lookups returned non-null, so none of the public fields is
      // ever null.
      return new ActivityViewStoryBinding((RelativeLayout) rootView, adView, fbBannerAd, pager,
          toolBar);
    }
    // id here is the value set just before the failing lookup, for example R.id.pager when only
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
