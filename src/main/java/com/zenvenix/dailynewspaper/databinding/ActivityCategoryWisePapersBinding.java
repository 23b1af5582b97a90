/*
 * Holds typed references to the nine child views of the activity_category_wise_papers layout and
 * its RelativeLayout root: an app bar with a collapsing toolbar, a header, a back button, three
 * plain layouts, a custom-font text view and a RecyclerView. Every instance is built by bind,
 * whether the layout is inflated here or by the caller. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first view that is absent, so a binding never holds a
 * null field.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class ActivityCategoryWisePapersBinding implements ViewBinding {
  /**
   * Same object bind receives as rootView, returned by getRoot with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout fbBannerAd;

  /**
   * Declared as the project's CustomFontTextView, so the layout must use that class for
   * no_data_text; any other view type under that id fails with a ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final CustomFontTextView noDataText;

  /**
   * RecyclerView from androidx; this binding only exposes it, and setting its adapter and layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView paperList;

  @NonNull
  public final RelativeLayout toolbarHeader;

  private ActivityCategoryWisePapersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull RelativeLayout bannerAdLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull LinearLayout fbBannerAd,
      @NonNull CustomFontTextView noDataText, @NonNull RecyclerView paperList,
      @NonNull RelativeLayout toolbarHeader) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bannerAdLayout = bannerAdLayout;
    this.collapseToolbar = collapseToolbar;
    this.fbBannerAd = fbBannerAd;
    this.noDataText = noDataText;
    this.paperList = paperList;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflater cannot create layout params for the root from a container.
   */
  @NonNull
  public static ActivityCategoryWisePapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the result is the layout root, then attaches
   * it by hand; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityCategoryWisePapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_wise_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, since it is cast to RelativeLayout on success.
   */
  @NonNull
  public static ActivityCategoryWisePapersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order of the ids below, so when several views are missing only the
    // first one in this order is reported. For example, if both back_button and paperList are
    // absent, the message names back_button.
    missingId: {
      id = R.id.admob_banner_ad;
      RelativeLayout admobBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAd == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_ad_layout;
      RelativeLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      CustomFontTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.paperList;
      RecyclerView paperList = ViewBindings.findChildViewById(rootView, id);
      if (paperList == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      return new ActivityCategoryWisePapersBinding((RelativeLayout) rootView, admobBannerAd,
          appBarLayout, backButton, bannerAdLayout, collapseToolbar, fbBannerAd, noDataText,
          paperList, toolbarHeader);
    }
    // id holds the resource that failed, and getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
