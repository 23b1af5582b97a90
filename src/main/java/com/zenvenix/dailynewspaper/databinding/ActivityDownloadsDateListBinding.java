/*
 * Holds typed references to the activity_downloads_date_list layout: a RelativeLayout root, two
 * RelativeLayouts, a LinearLayout and a RecyclerView. Inflation goes through bind, which checks
 * four child ids in a fixed order and throws a NullPointerException naming the first one it does
 * not find. No field is ever null in a returned instance.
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

public final class ActivityDownloadsDateListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller passes this view to setContentView or adds it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  /**
   * Bound to the id singleRecyclerView; the field name matches the id exactly, unlike the
   * snake_case ids above.
   */
  @NonNull
  public final RecyclerView singleRecyclerView;

  private ActivityDownloadsDateListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull RecyclerView singleRecyclerView) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.singleRecyclerView = singleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityDownloadsDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so inflate returns the layout root itself; attaching is
   * done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityDownloadsDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloads_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout with all four ids among its descendants.
   */
  @NonNull
  public static ActivityDownloadsDateListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if admob_banner_ad and banner_ad_layout are found but fb_banner_ad is not, the
    // loop breaks with id set to fb_banner_ad and singleRecyclerView is never looked up.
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

      id = R.id.singleRecyclerView;
      RecyclerView singleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleRecyclerView == null) {
        break missingId;
      }

      return new ActivityDownloadsDateListBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, singleRecyclerView);
    }
    // Only reached after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
