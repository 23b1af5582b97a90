/*
 * Binds the R.layout.activity_other_news tree, rooted at a LinearLayout, to a VideoView, two
 * ImageViews, a RelativeLayout and two TextViews. inflate creates the tree detached, adds it to
 * parent only when asked, and passes it to bind. bind checks each required child in order and
 * throws a NullPointerException naming the first id it cannot find. The instance exposes the root
 * twice, through getRoot and as activityOtherNews.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityOtherNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the android.widget.VideoView class name. Java resolves each use by
   * context, and where a bare VideoView could mean either, it is read as the variable rather than
   * the type.
   */
  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final LinearLayout activityOtherNews;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imgPostimg;

  @NonNull
  public final RelativeLayout layPost;

  @NonNull
  public final TextView txtDisc;

  @NonNull
  public final TextView txtTitle;

  private ActivityOtherNewsBinding(@NonNull LinearLayout rootView, @NonNull VideoView VideoView,
      @NonNull LinearLayout activityOtherNews, @NonNull ImageView btnPlay,
      @NonNull ImageView imgPostimg, @NonNull RelativeLayout layPost, @NonNull TextView txtDisc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.activityOtherNews = activityOtherNews;
    this.btnPlay = btnPlay;
    this.imgPostimg = imgPostimg;
    this.layPost = layPost;
    this.txtDisc = txtDisc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_news, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      // activityOtherNews is the root itself, taken by a cast rather than a search, because
      // findChildViewById looks only below rootView. A root of another class throws
      // ClassCastException here, after VideoView has already been found.
      LinearLayout activityOtherNews = (LinearLayout) rootView;

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_postimg;
      ImageView imgPostimg = ViewBindings.findChildViewById(rootView, id);
      if (imgPostimg == null) {
        break missingId;
      }

      id = R.id.lay_post;
      RelativeLayout layPost = ViewBindings.findChildViewById(rootView, id);
      if (layPost == null) {
        break missingId;
      }

      id = R.id.txt_disc;
      TextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityOtherNewsBinding((LinearLayout) rootView, VideoView, activityOtherNews,
          btnPlay, imgPostimg, layPost, txtDisc, txtTitle);
    }
    // The message uses the entry name of the last id assigned. If txt_disc is the first absent
    // view, the message ends in id/txt_disc even when txt_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
