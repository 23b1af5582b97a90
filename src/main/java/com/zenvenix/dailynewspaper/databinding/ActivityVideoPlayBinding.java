/*
 * Gives typed access to the views of the activity_video_play layout: a RelativeLayout root plus
 * seventeen child views looked up by ID. Both inflate overloads build the view tree and hand it to
 * bind, and bind is the only caller of the private constructor. That means every field is set
 * once, after all seventeen lookups have succeeded, and is never reassigned. If bind cannot find a
 * child, it throws a NullPointerException naming the first missing ID in its fixed lookup order.
 * No state is shared between calls, so each call yields a separate binding.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zenvenix.dailynewspaper.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as the RelativeLayout that bind
   * casts the layout's root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout admobNativeAd;

  @NonNull
  public final LinearLayout admobNativeAd2;

  @NonNull
  public final LinearLayout admobNativeAd3;

  @NonNull
  public final AdView bannerAdBottom;

  @NonNull
  public final LinearLayout bannerBannerContainer;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ProgressBar downloadSeekbar;

  @NonNull
  public final RelativeLayout downloadUrlLay;

  @NonNull
  public final ProgressBar exoPlayerProgressBar;

  @NonNull
  public final RecyclerView relatedVidList;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDownloadNews;

  @NonNull
  public final TextView txtDownloadProgress;

  @NonNull
  public final ImageView whatsappshare;

  /**
   * Private, so bind is the only way to build a binding. It stores the references without checking
   * them and relies on bind's null checks.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout admobNativeAd, @NonNull LinearLayout admobNativeAd2,
      @NonNull LinearLayout admobNativeAd3, @NonNull AdView bannerAdBottom,
      @NonNull LinearLayout bannerBannerContainer, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull ImageView download,
      @NonNull ProgressBar downloadSeekbar, @NonNull RelativeLayout downloadUrlLay,
      @NonNull ProgressBar exoPlayerProgressBar, @NonNull RecyclerView relatedVidList,
      @NonNull ImageView share, @NonNull TextView titleText, @NonNull TextView txtDownloadNews,
      @NonNull TextView txtDownloadProgress, @NonNull ImageView whatsappshare) {
    this.rootView = rootView;
    this.admobNativeAd = admobNativeAd;
    this.admobNativeAd2 = admobNativeAd2;
    this.admobNativeAd3 = admobNativeAd3;
    this.bannerAdBottom = bannerAdBottom;
    this.bannerBannerContainer = bannerBannerContainer;
    this.description1 = description1;
    this.description2 = description2;
    this.download = download;
    this.downloadSeekbar = downloadSeekbar;
    this.downloadUrlLay = downloadUrlLay;
    this.exoPlayerProgressBar = exoPlayerProgressBar;
    this.relatedVidList = relatedVidList;
    this.share = share;
    this.titleText = titleText;
    this.txtDownloadNews = txtDownloadNews;
    this.txtDownloadProgress = txtDownloadProgress;
    this.whatsappshare = whatsappshare;
  }

  /**
   * Returns the concrete RelativeLayout rather than View, which the ViewBinding interface allows
   * through a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment. With no parent, LayoutInflater has nothing
   * to build the root's LayoutParams from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the new root. Attaching is done by hand below, while passing parent still gives
    // the root LayoutParams built for that parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block, while id still holds the ID being searched for. For example, if both
    // download_seekbar and share are absent, the search stops at download_seekbar and that name is
    // reported; share is never checked.
    missingId: {
      id = R.id.admobNativeAd;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the ID. Its generic result is cast to the declared type, so a view
      // of another class with this ID raises ClassCastException instead.
      LinearLayout admobNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd == null) {
        break missingId;
      }

      id = R.id.admobNativeAd2;
      LinearLayout admobNativeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd2 == null) {
        break missingId;
      }

      id = R.id.admobNativeAd3;
      LinearLayout admobNativeAd3 = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd3 == null) {
        break missingId;
      }

      id = R.id.bannerAdBottom;
      AdView bannerAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBottom == null) {
        break missingId;
      }

      id = R.id.banner_banner_container;
      LinearLayout bannerBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerBannerContainer == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_seekbar;
      ProgressBar downloadSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadSeekbar == null) {
        break missingId;
      }

      id = R.id.download_url_lay;
      RelativeLayout downloadUrlLay = ViewBindings.findChildViewById(rootView, id);
      if (downloadUrlLay == null) {
        break missingId;
      }

      id = R.id.exo_player_progress_bar;
      ProgressBar exoPlayerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgressBar == null) {
        break missingId;
      }

      id = R.id.related_vid_list;
      RecyclerView relatedVidList = ViewBindings.findChildViewById(rootView, id);
      if (relatedVidList == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_download_news;
      TextView txtDownloadNews = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadNews == null) {
        break missingId;
      }

      id = R.id.txt_download_progress;
      TextView txtDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadProgress == null) {
        break missingId;
      }

      id = R.id.whatsappshare;
      ImageView whatsappshare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappshare == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so no field of the result is null. The
      // cast expects the layout's root to be a RelativeLayout.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, admobNativeAd,
          admobNativeAd2, admobNativeAd3, bannerAdBottom, bannerBannerContainer, description1,
          description2, download, downloadSeekbar, downloadUrlLay, exoPlayerProgressBar,
          relatedVidList, share, titleText, txtDownloadNews, txtDownloadProgress, whatsappshare);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
