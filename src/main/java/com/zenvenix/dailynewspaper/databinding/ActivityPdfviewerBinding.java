/*
 * Gives the PDF viewer screen typed, non-null references to its views so callers need no repeated
 * lookups. inflate builds the tree from R.layout.activity_pdfviewer, adds it to a parent if asked,
 * and passes it to bind. bind can also be called on a tree inflated elsewhere. bind takes the root
 * as one field and looks up 25 children by id in a fixed order. It then either hands every
 * reference to the private constructor or throws on the first id that has no view. The references
 * are final and are never reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenvenix.dailynewspaper.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's null check.
 */
public final class ActivityPdfviewerBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as activityPdfviewer, because bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root layout itself, not a child, so it is never looked up and can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout activityPdfviewer;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavourite;

  @NonNull
  public final ImageView btnUnfavourite;

  @NonNull
  public final ImageView closeDownload;

  @NonNull
  public final ProgressBar downloadSeekbar;

  @NonNull
  public final CardView downloadUrlLay;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView moreShareImage;

  @NonNull
  public final LinearLayout moreShareLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView screenShot;

  @NonNull
  public final ImageView screenShotImage;

  @NonNull
  public final RelativeLayout screenshotLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shareWhatsapp;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDownloadNews;

  @NonNull
  public final TextView txtDownloadProgress;

  @NonNull
  public final ImageView whatsappImage;

  /**
   * The constructor only stores references and checks nothing, so bind is the one place that
   * guarantees each argument is non-null.
   */
  private ActivityPdfviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPdfviewer, @NonNull RelativeLayout admobBannerAd,
      @NonNull RelativeLayout bannerAdLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnDownload, @NonNull ImageView btnFavourite,
      @NonNull ImageView btnUnfavourite, @NonNull ImageView closeDownload,
      @NonNull ProgressBar downloadSeekbar, @NonNull CardView downloadUrlLay,
      @NonNull LinearLayout fbBannerAd, @NonNull RelativeLayout header,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imgShare,
      @NonNull ImageView moreShareImage, @NonNull LinearLayout moreShareLayout,
      @NonNull PDFView pdfView, @NonNull ImageView screenShot, @NonNull ImageView screenShotImage,
      @NonNull RelativeLayout screenshotLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout shareWhatsapp, @NonNull TextView txtDate,
      @NonNull TextView txtDownloadNews, @NonNull TextView txtDownloadProgress,
      @NonNull ImageView whatsappImage) {
    this.rootView = rootView;
    this.activityPdfviewer = activityPdfviewer;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnFavourite = btnFavourite;
    this.btnUnfavourite = btnUnfavourite;
    this.closeDownload = closeDownload;
    this.downloadSeekbar = downloadSeekbar;
    this.downloadUrlLay = downloadUrlLay;
    this.fbBannerAd = fbBannerAd;
    this.header = header;
    this.imageLayout = imageLayout;
    this.imgShare = imgShare;
    this.moreShareImage = moreShareImage;
    this.moreShareLayout = moreShareLayout;
    this.pdfView = pdfView;
    this.screenShot = screenShot;
    this.screenShotImage = screenShotImage;
    this.screenshotLayout = screenshotLayout;
    this.shareLayout = shareLayout;
    this.shareWhatsapp = shareWhatsapp;
    this.txtDate = txtDate;
    this.txtDownloadNews = txtDownloadNews;
    this.txtDownloadProgress = txtDownloadProgress;
    this.whatsappImage = whatsappImage;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers need no cast to use the
   * root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent is still used to build the
    // root's layout params. With attach true, the inflater would return the parent rather than the
    // new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_pdfviewer, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree and an existing one both go through the same id checks in bind.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. A view that
   * exists but has a different class fails with ClassCastException at the typed assignment, not
   * with the missing-view error.
   */
  @NonNull
  public static ActivityPdfviewerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in declaration order, so when several ids are missing, only the first is
    // reported. For example, if both btn_back and pdfView are absent, id still holds R.id.btn_back
    // at the break.
    missingId: {
      // The root is cast rather than looked up because it is the layout's top element. A root that
      // is not a RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout activityPdfviewer = (RelativeLayout) rootView;

      // id is set before each lookup so that, at any break, it names the view that was just found
      // missing.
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

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      ImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_unfavourite;
      ImageView btnUnfavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfavourite == null) {
        break missingId;
      }

      id = R.id.close_download;
      ImageView closeDownload = ViewBindings.findChildViewById(rootView, id);
      if (closeDownload == null) {
        break missingId;
      }

      id = R.id.download_seekbar;
      ProgressBar downloadSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadSeekbar == null) {
        break missingId;
      }

      id = R.id.download_url_lay;
      CardView downloadUrlLay = ViewBindings.findChildViewById(rootView, id);
      if (downloadUrlLay == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.more_share_image;
      ImageView moreShareImage = ViewBindings.findChildViewById(rootView, id);
      if (moreShareImage == null) {
        break missingId;
      }

      id = R.id.more_share_layout;
      LinearLayout moreShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreShareLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.screen_shot;
      ImageView screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.screen_shot_image;
      ImageView screenShotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImage == null) {
        break missingId;
      }

      id = R.id.screenshot_layout;
      RelativeLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      LinearLayout shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.whatsapp_image;
      ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImage == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups succeeded. Casting rootView again for the root
      // field gives the same object as activityPdfviewer.
      return new ActivityPdfviewerBinding((RelativeLayout) rootView, activityPdfviewer,
          admobBannerAd, bannerAdLayout, btnBack, btnDownload, btnFavourite, btnUnfavourite,
          closeDownload, downloadSeekbar, downloadUrlLay, fbBannerAd, header, imageLayout, imgShare,
          moreShareImage, moreShareLayout, pdfView, screenShot, screenShotImage, screenshotLayout,
          shareLayout, shareWhatsapp, txtDate, txtDownloadNews, txtDownloadProgress, whatsappImage);
    }
    // The resource name has the form package:id/entry, e.g.
    // "com.zenvenix.dailynewspaper:id/btn_back" when btn_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time with the full resource name. No
    // binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
