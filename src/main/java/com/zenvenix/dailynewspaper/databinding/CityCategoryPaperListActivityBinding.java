/*
 * Wraps the city_category_paper_list_activity layout: a RelativeLayout root holding a toolbar, a
 * GridView, a RecyclerView, a no-papers text and three banner containers. Either inflate overload
 * creates the layout without attaching it, optionally adds it to the given parent, and passes the
 * root to bind. bind looks up seven ids in a fixed order, creates the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first missing id. Every public
 * field therefore holds a view once the object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class CityCategoryPaperListActivityBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that class; getRoot returns this
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final CustomFontTextView noPapersTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind after all seven views were found.
   */
  private CityCategoryPaperListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull GridView gridView,
      @NonNull CustomFontTextView noPapersTv, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.gridView = gridView;
    this.noPapersTv = noPapersTv;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCategoryPaperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCategoryPaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the layout's own root rather than the parent, which is
    // what bind must cast; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.city_category_paper_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCategoryPaperListActivityBinding bind(@NonNull View rootView) {
    // id holds the id being tried, so a labeled break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order, so of several missing views only the first one here is
      // reported.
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

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.no_papers_tv;
      CustomFontTextView noPapersTv = ViewBindings.findChildViewById(rootView, id);
      if (noPapersTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CityCategoryPaperListActivityBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, gridView, noPapersTv, recyclerView, toolBar);
    }
    // Example: if admob_banner_ad and banner_ad_layout are found but fb_banner_ad is not, id
    // equals R.id.fb_banner_ad and the message ends in id/fb_banner_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
