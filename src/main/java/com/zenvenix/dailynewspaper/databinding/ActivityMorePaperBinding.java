/*
 * Binds the more-paper layout, whose RelativeLayout root is exposed twice: through getRoot and
 * through the activityMorePaper field. bind takes the root itself for that field. It then finds
 * the banner ad containers, the paper grid and the toolbar by ID in order, throwing on the first
 * one missing. Both inflate overloads end in bind.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityMorePaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field return the same layout root.
   */
  @NonNull
  public final RelativeLayout activityMorePaper;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final GridView paperGridview;

  @NonNull
  public final Toolbar toolBar;

  private ActivityMorePaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMorePaper, @NonNull RelativeLayout admobBannerAd,
      @NonNull RelativeLayout bannerAdLayout, @NonNull LinearLayout fbBannerAd,
      @NonNull GridView paperGridview, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.activityMorePaper = activityMorePaper;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.paperGridview = paperGridview;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, because findChildViewById searches only below
      // rootView and would not match the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout activityMorePaper = (RelativeLayout) rootView;

      // The ad container lookups come before the grid and the toolbar, so a layout missing both
      // paper_gridview and tool_bar reports paper_gridview.
      id = R.id.admob_banner_ad;
      RelativeLayout admobBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAd == null) {
        break missingId;
      }

      id = R.id.banner_ad_layout;
      RelativeLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.paper_gridview;
      GridView paperGridview = ViewBindings.findChildViewById(rootView, id);
      if (paperGridview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The rootView cast here yields the same object already held in activityMorePaper.
      return new ActivityMorePaperBinding((RelativeLayout) rootView, activityMorePaper,
          admobBannerAd, bannerAdLayout, fbBannerAd, paperGridview, toolBar);
    }
    // Example: if tool_bar is absent, the four earlier lookups succeed, id holds R.id.tool_bar,
    // and the NullPointerException message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
