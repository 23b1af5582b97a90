/*
 * Maps the shortnews layout, a RelativeLayout root, onto nine typed fields: two RecyclerViews,
 * three RelativeLayouts, a LinearLayout, an ImageView, a ScrollView and a TextView. Either inflate
 * overload creates the tree and calls bind. bind must find all nine ids under the root before the
 * private constructor runs; otherwise it throws, naming the first absent id in lookup order.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ShortnewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * admobBannerAd, bannerAdLayout and fbBannerAd are each required by bind, so removing any one of
   * them from the layout makes binding fail.
   */
  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView img1;

  @NonNull
  public final RelativeLayout noNewsLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ShortnewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull RecyclerView categoryRecycler, @NonNull LinearLayout fbBannerAd,
      @NonNull ImageView image, @NonNull ScrollView img1, @NonNull RelativeLayout noNewsLayout,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.categoryRecycler = categoryRecycler;
    this.fbBannerAd = fbBannerAd;
    this.image = image;
    this.img1 = img1;
    this.noNewsLayout = noNewsLayout;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and its layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortnewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order follows the field order, with admob_banner_ad first and title last. For
    // example, if both image and recycler are missing, the message names image, because the search
    // stops at the first null.
    missingId: {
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

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img1;
      ScrollView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.no_news_layout;
      RelativeLayout noNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNewsLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // R.id.title is also looked up by the short news recycler binding. The search is bounded by
      // this rootView, so only the view in this tree is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views are non-null. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new ShortnewsBinding((RelativeLayout) rootView, admobBannerAd, bannerAdLayout,
          categoryRecycler, fbBannerAd, image, img1, noNewsLayout, recycler, title);
    }
    // The id that drove the failed lookup is converted here, turning the int into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
