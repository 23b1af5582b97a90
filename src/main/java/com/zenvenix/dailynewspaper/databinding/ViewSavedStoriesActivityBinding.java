/*
 * Binds the view_saved_stories_activity layout: a RelativeLayout root holding two RelativeLayouts
 * (admob_banner_ad, banner_ad_layout), a LinearLayout (fb_banner_ad), a CustomFontTextView
 * (no_papers_tv) and a RecyclerView. Callers either inflate or bind an existing tree. bind
 * resolves the five children in declaration order and constructs the binding only once all of them
 * are found, so the public fields are never null. The binding holds references only; the views
 * keep their own state.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class ViewSavedStoriesActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * View.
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
  public final CustomFontTextView noPapersTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewSavedStoriesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull CustomFontTextView noPapersTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.noPapersTv = noPapersTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavedStoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavedStoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_saved_stories_activity, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException,
    // because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavedStoriesActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.no_papers_tv;
      CustomFontTextView noPapersTv = ViewBindings.findChildViewById(rootView, id);
      if (noPapersTv == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. For example, if no_papers_tv and
      // recyclerView are both absent, the block breaks at no_papers_tv and the message names that
      // view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewSavedStoriesActivityBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, noPapersTv, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
