/*
 * Binds the older main layout: a RelativeLayout root holding an icon, a recent-status button,
 * several native ad containers and template views, a two-way grid and a no-data text. bind
 * resolves the ten child views one by one in field order. It constructs the binding only if every
 * one exists, and otherwise throws naming the first missing ID. Both inflate overloads feed their
 * freshly inflated tree into bind.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.status_saver.horizontal_listview.TwoWayGridView;

public final class ActivityMainOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageIcon and RecentStatus keep their capitalized layout IDs as field names, so callers write
   * binding.ImageIcon and binding.RecentStatus.
   */
  @NonNull
  public final ImageView ImageIcon;

  @NonNull
  public final Button RecentStatus;

  @NonNull
  public final RelativeLayout admobNativeAd;

  /**
   * admobNativeAd1 holds the view with layout ID admobNativeAd, while the field admobNativeAd
   * holds admob_native_ad. The suffix keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout admobNativeAd1;

  @NonNull
  public final ScrollView fbNativeAd;

  @NonNull
  public final TwoWayGridView gridForWhatsapp;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout relStauts;

  @NonNull
  public final TextView txtNoData;

  private ActivityMainOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageIcon,
      @NonNull Button RecentStatus, @NonNull RelativeLayout admobNativeAd,
      @NonNull LinearLayout admobNativeAd1, @NonNull ScrollView fbNativeAd,
      @NonNull TwoWayGridView gridForWhatsapp, @NonNull TemplateView myTemplate,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull RelativeLayout relStauts,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.ImageIcon = ImageIcon;
    this.RecentStatus = RecentStatus;
    this.admobNativeAd = admobNativeAd;
    this.admobNativeAd1 = admobNativeAd1;
    this.fbNativeAd = fbNativeAd;
    this.gridForWhatsapp = gridForWhatsapp;
    this.myTemplate = myTemplate;
    this.nativeAdContainer = nativeAdContainer;
    this.relStauts = relStauts;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout root; when attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ImageIcon;
      ImageView ImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageIcon == null) {
        break missingId;
      }

      id = R.id.RecentStatus;
      Button RecentStatus = ViewBindings.findChildViewById(rootView, id);
      if (RecentStatus == null) {
        break missingId;
      }

      // admob_native_ad and admobNativeAd, looked up here and next, are separate resources, and
      // both must be present for bind to succeed.
      id = R.id.admob_native_ad;
      RelativeLayout admobNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd == null) {
        break missingId;
      }

      id = R.id.admobNativeAd;
      LinearLayout admobNativeAd1 = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd1 == null) {
        break missingId;
      }

      id = R.id.fb_native_ad;
      ScrollView fbNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAd == null) {
        break missingId;
      }

      id = R.id.gridForWhatsapp;
      TwoWayGridView gridForWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (gridForWhatsapp == null) {
        break missingId;
      }

      id = R.id.my_template;
      // TemplateView and NativeAdLayout come from ad libraries. If the view at this ID is of
      // another class, the assignment throws ClassCastException rather than taking the missing-ID
      // path.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.relStauts;
      RelativeLayout relStauts = ViewBindings.findChildViewById(rootView, id);
      if (relStauts == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ActivityMainOldBinding((RelativeLayout) rootView, ImageIcon, RecentStatus,
          admobNativeAd, admobNativeAd1, fbNativeAd, gridForWhatsapp, myTemplate, nativeAdContainer,
          relStauts, txtNoData);
    }
    // Example: a layout without relStauts passes the first eight lookups. id then holds
    // R.id.relStauts, the message ends with its resource name in package:id/relStauts form, and
    // txtNoData is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
