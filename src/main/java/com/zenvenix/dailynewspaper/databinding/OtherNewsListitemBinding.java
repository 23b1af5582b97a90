/*
 * Wraps one inflated news list row so callers reach its video, play button, layout, image, date,
 * description and title views through typed fields instead of repeated lookups. Either inflate
 * overload loads the row layout and passes the new view to bind. bind resolves each child by ID in
 * a fixed order and builds the instance through the private constructor. A missing child stops
 * binding with a NullPointerException naming that ID, so a returned binding always holds all eight
 * children.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class OtherNewsListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout layPost;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDisc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views that bind has already found and performs no checks of its own, so the
   * non-null guarantee rests on bind.
   */
  private OtherNewsListitemBinding(@NonNull LinearLayout rootView, @NonNull VideoView VideoView,
      @NonNull ImageView btnPlay, @NonNull RelativeLayout layPost, @NonNull LinearLayout mainLay,
      @NonNull ImageView newsImage, @NonNull TextView txtDate, @NonNull TextView txtDisc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.btnPlay = btnPlay;
    this.layPost = layPost;
    this.mainLay = mainLay;
    this.newsImage = newsImage;
    this.txtDate = txtDate;
    this.txtDisc = txtDisc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherNewsListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherNewsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters for
    // that container while the flag below decides attachment; attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.other_news_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Callers reach the inflated root again through getRoot on the returned binding.
    return bind(root);
  }

  @NonNull
  public static OtherNewsListitemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.VideoView;
      // The local named VideoView shares its type's name; Java keeps variable and type names
      // apart, so the declaration compiles and the constructor receives this variable.
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.lay_post;
      RelativeLayout layPost = ViewBindings.findChildViewById(rootView, id);
      if (layPost == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new OtherNewsListitemBinding((LinearLayout) rootView, VideoView, btnPlay, layPost,
          mainLay, newsImage, txtDate, txtDisc, txtTitle);
    }
    // id still holds the lookup that failed. For example, R.id.txt_title gives
    // "com.zenvenix.dailynewspaper:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
