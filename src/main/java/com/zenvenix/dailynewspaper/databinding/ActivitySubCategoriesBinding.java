/*
 * Gives the sub-categories screen typed references to its banner containers and its RecyclerView.
 * inflate builds the tree from R.layout.activity_sub_categories and passes it to bind. bind checks
 * four child ids in order and either builds the binding or throws, naming the first id it could
 * not find.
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

/**
 * Instances come only from bind, so all four child references are non-null once built.
 */
public final class ActivitySubCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  /**
   * Only the id is checked here. The RecyclerView's adapter and layout manager are left for
   * callers to set.
   */
  @NonNull
  public final RecyclerView subCategoryRV;

  private ActivitySubCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull RecyclerView subCategoryRV) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.subCategoryRV = subCategoryRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is what bind receives. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in declaration order. If both fb_banner_ad and subCategoryRV are absent, id stops
    // at R.id.fb_banner_ad, and only that is reported.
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

      id = R.id.subCategoryRV;
      RecyclerView subCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRV == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a wrong root type surfaces
      // last as ClassCastException.
      return new ActivitySubCategoriesBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, subCategoryRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the four views fails at bind time, and the message carries the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
