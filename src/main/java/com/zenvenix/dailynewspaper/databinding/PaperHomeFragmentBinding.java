/*
 * Binds the paper home screen, whose root is a RelativeLayout, exposing twelve child views: two
 * PagerIndicator views, a SliderLayout, a RecyclerView, a ProgressBar, two text views and several
 * container layouts, three of them named for ads. inflate loads the screen layout and passes the
 * root to bind. bind checks each child in turn and constructs the binding only when all twelve are
 * present. getRoot then supplies the RelativeLayout for whoever installs the screen.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.library.Indicators.PagerIndicator;
import com.zenvenix.dailynewspaper.library.SliderLayout;

/**
 * getRoot returns RelativeLayout here, not LinearLayout as in the row bindings, matching the cast
 * that bind applies to the root.
 */
public final class PaperHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  /**
   * Both indicators are PagerIndicator views bound separately; bind checks custom_indicator before
   * custom_indicator2, so if both are absent only the first is reported.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final PagerIndicator customIndicator2;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final LinearLayout llSlider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcPaperHome;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView tvFlash;

  /**
   * Parameter order matches the lookup order in bind; swapping two arguments of the same type,
   * such as the RelativeLayouts or the two indicators, would still compile but bind views to the
   * wrong fields.
   */
  private PaperHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull PagerIndicator customIndicator, @NonNull PagerIndicator customIndicator2,
      @NonNull LinearLayout fbBannerAd, @NonNull LinearLayout llSlider,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcPaperHome,
      @NonNull TextView refreshBtn, @NonNull LinearLayout refreshLayout,
      @NonNull SliderLayout slider, @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.customIndicator = customIndicator;
    this.customIndicator2 = customIndicator2;
    this.fbBannerAd = fbBannerAd;
    this.llSlider = llSlider;
    this.progressBar = progressBar;
    this.rcPaperHome = rcPaperHome;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
    this.slider = slider;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from that container
    // without attaching it; the addView below does the attaching and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.paper_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHomeFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    // The twelve lookups run in field order, so when several children are missing the message
    // names the earliest, for example admob_banner_ad rather than tvFlash.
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

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.custom_indicator2;
      PagerIndicator customIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator2 == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.llSlider;
      LinearLayout llSlider = ViewBindings.findChildViewById(rootView, id);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcPaperHome;
      // The layout must declare the androidx RecyclerView class under rcPaperHome; an element of
      // another class would fail the cast at this assignment.
      RecyclerView rcPaperHome = ViewBindings.findChildViewById(rootView, id);
      if (rcPaperHome == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      // SliderLayout and PagerIndicator are the app's own classes, so their layout entries must
      // name those classes for these typed lookups to succeed.
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded, and the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new PaperHomeFragmentBinding((RelativeLayout) rootView, admobBannerAd, bannerAdLayout,
          customIndicator, customIndicator2, fbBannerAd, llSlider, progressBar, rcPaperHome,
          refreshBtn, refreshLayout, slider, tvFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvFlash produces "Missing required view with ID:
    // com.zenvenix.dailynewspaper:id/tvFlash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
