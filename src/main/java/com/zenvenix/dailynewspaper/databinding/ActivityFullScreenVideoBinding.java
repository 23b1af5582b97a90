/*
 * Holds typed references to the activity_full_screen_video layout: a RelativeLayout root, two
 * RelativeLayouts, a LinearLayout, a RecyclerView and a YouTubePlayerView from the
 * androidyoutubeplayer library. bind builds every instance. It looks up five children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The root also
 * appears as the fullScreenVideo field.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zenvenix.dailynewspaper.R;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout fullScreenVideo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only exposed here; setting up the player and tying it to a lifecycle is left to the caller.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityFullScreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull RelativeLayout fullScreenVideo,
      @NonNull RecyclerView recyclerView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.fullScreenVideo = fullScreenVideo;
    this.recyclerView = recyclerView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from.
   */
  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root, then attaches
   * it with addView when asked; that path needs a non-null parent.
   */
  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a RelativeLayout, since it is cast twice on success.
   */
  @NonNull
  public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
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

      // Sits between lookups but does not change id. If recyclerView is then missing, id is
      // R.id.recyclerView and the message names it, never the root.
      RelativeLayout fullScreenVideo = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed lookup: the layout must declare this library's YouTubePlayerView under
      // youtube_player_view, or the assignment throws ClassCastException.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityFullScreenVideoBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, fullScreenVideo, recyclerView, youtubePlayerView);
    }
    // Reached only when a lookup breaks out of the block, with id naming that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
