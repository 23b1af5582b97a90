/*
 * Binds the view tree of R.layout.activity_news__details to typed fields, so callers reach its
 * twenty-eight child views without repeated findViewById calls. Either inflate overload creates
 * the tree and passes it to bind, or a caller can hand an already inflated tree straight to bind.
 * bind looks up each required child by id in a fixed order. Only when every one is found does it
 * build the instance through the private constructor. The first missing id ends the search with a
 * NullPointerException naming it. After construction every field is final and non-null, and each
 * points at a view found inside the tree that getRoot returns.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.zenvenix.dailynewspaper.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, so the public fields
   * cover only its descendants, and none of them is the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final LinearLayout admobNativeAd;

  @NonNull
  public final LinearLayout admobNativeAd2;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is the only WebView-typed field. bind assigns the found view to this type, so a layout
   * that puts another widget class under this id fails with ClassCastException rather than with
   * the missing-id exception.
   */
  @NonNull
  public final WebView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final ScrollView fbNativeAd;

  @NonNull
  public final ScrollView fbNativeAd2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  /**
   * NativeAdLayout comes from the com.facebook.ads library, so this class cannot load unless that
   * library is on the classpath.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout relate;

  @NonNull
  public final RecyclerView relatedNewsList;

  @NonNull
  public final TextView relatedposts;

  @NonNull
  public final ImageView screenShot;

  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView textShareNews;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final ImageView whatsappshare;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null. The constructor just copies the references without checking them.
   */
  private ActivityNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull LinearLayout admobNativeAd,
      @NonNull LinearLayout admobNativeAd2, @NonNull RelativeLayout bannerAdLayout,
      @NonNull ImageView btnBack, @NonNull WebView description1, @NonNull TextView description2,
      @NonNull ImageView download, @NonNull LinearLayout fbBannerAd, @NonNull ScrollView fbNativeAd,
      @NonNull ScrollView fbNativeAd2, @NonNull RelativeLayout header, @NonNull TextView heading,
      @NonNull ImageView image, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull NativeAdLayout nativeAdContainer2, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout relate, @NonNull RecyclerView relatedNewsList,
      @NonNull TextView relatedposts, @NonNull ImageView screenShot,
      @NonNull LinearLayout screenshotView, @NonNull ImageView share, @NonNull ImageView shareIcon,
      @NonNull ImageView textShareNews, @NonNull TextView time, @NonNull TextView txtCategory,
      @NonNull ImageView whatsappshare) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.admobNativeAd = admobNativeAd;
    this.admobNativeAd2 = admobNativeAd2;
    this.bannerAdLayout = bannerAdLayout;
    this.btnBack = btnBack;
    this.description1 = description1;
    this.description2 = description2;
    this.download = download;
    this.fbBannerAd = fbBannerAd;
    this.fbNativeAd = fbNativeAd;
    this.fbNativeAd2 = fbNativeAd2;
    this.header = header;
    this.heading = heading;
    this.image = image;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nestedScrollView = nestedScrollView;
    this.relate = relate;
    this.relatedNewsList = relatedNewsList;
    this.relatedposts = relatedposts;
    this.screenShot = screenShot;
    this.screenshotView = screenshotView;
    this.share = share;
    this.shareIcon = shareIcon;
    this.textShareNews = textShareNews;
    this.time = time;
    this.txtCategory = txtCategory;
    this.whatsappshare = whatsappshare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is attached
    // nowhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches. Passing parent still lets the root take layout
    // params from it. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_news__details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before searching, so when a break leaves
    // the labeled block, it still names the view that was not found.
    int id;
    // The labeled block stands in for a failure flag: leaving it by break means a lookup failed,
    // and the only normal exit is the return at its end.
    missingId: {
      id = R.id.admob_banner_ad;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      RelativeLayout admobBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAd == null) {
        break missingId;
      }

      id = R.id.admobNativeAd;
      LinearLayout admobNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd == null) {
        break missingId;
      }

      id = R.id.admobNativeAd2;
      LinearLayout admobNativeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAd2 == null) {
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

      id = R.id.description1;
      WebView description1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.fb_native_ad;
      ScrollView fbNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAd == null) {
        break missingId;
      }

      id = R.id.fb_native_ad2;
      ScrollView fbNativeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAd2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Checks run in this order, so when several ids are absent the message names the earliest.
      // For example, with both btn_back and image missing, the block stops at btn_back and never
      // reaches image.
      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container2;
      NativeAdLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relate;
      LinearLayout relate = ViewBindings.findChildViewById(rootView, id);
      if (relate == null) {
        break missingId;
      }

      // If two descendants share an id, the match comes from whichever child subtree
      // findChildViewById visits first, so only one of the duplicates gets bound.
      id = R.id.related_news_list;
      RecyclerView relatedNewsList = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsList == null) {
        break missingId;
      }

      id = R.id.relatedposts;
      TextView relatedposts = ViewBindings.findChildViewById(rootView, id);
      if (relatedposts == null) {
        break missingId;
      }

      id = R.id.screen_shot;
      ImageView screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.text_share_news;
      ImageView textShareNews = ViewBindings.findChildViewById(rootView, id);
      if (textShareNews == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.whatsappshare;
      ImageView whatsappshare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappshare == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another class
      // that has every child therefore fails with ClassCastException rather than with the
      // missing-id message.
      return new ActivityNewsDetailsBinding((RelativeLayout) rootView, admobBannerAd, admobNativeAd,
          admobNativeAd2, bannerAdLayout, btnBack, description1, description2, download, fbBannerAd,
          fbNativeAd, fbNativeAd2, header, heading, image, nativeAdContainer, nativeAdContainer2,
          nestedScrollView, relate, relatedNewsList, relatedposts, screenShot, screenshotView, share,
          shareIcon, textShareNews, time, txtCategory, whatsappshare);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the btn_back
    // case gives a message ending in id/btn_back. The exception thrown is a NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
