/*
 * Binds one related-video row: a LinearLayout root holding a CardView, a VideoView, title and
 * description text views, and five image views, among them download, share and whatsappshare. The
 * inflate overloads load the row layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up all nine children in field order. The private constructor runs only when every
 * lookup succeeds, and the first missing child ends binding with a NullPointerException naming its
 * ID.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class RelatedvideolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRecyclerMedia;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView relatedplayicon;

  /**
   * relatedvideoview is an ImageView, a separate field of a different type from the VideoView held
   * in videoView.
   */
  @NonNull
  public final ImageView relatedvideoview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsappshare;

  /**
   * Seven arguments share the ImageView or TextView types, so their order must match the call in
   * bind; a swap would compile but bind the wrong views.
   */
  private RelatedvideolistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRecyclerMedia, @NonNull ImageView download,
      @NonNull ImageView relatedplayicon, @NonNull ImageView relatedvideoview,
      @NonNull ImageView share, @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull VideoView videoView, @NonNull ImageView whatsappshare) {
    this.rootView = rootView;
    this.cardRecyclerMedia = cardRecyclerMedia;
    this.download = download;
    this.relatedplayicon = relatedplayicon;
    this.relatedvideoview = relatedvideoview;
    this.share = share;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.videoView = videoView;
    this.whatsappshare = whatsappshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false the root stays detached.
    View root = inflater.inflate(R.layout.relatedvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedvideolistBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // Lookups run from card_recycler_media through whatsappshare in field order, and the first
      // one that returns null decides the reported ID.
      id = R.id.card_recycler_media;
      CardView cardRecyclerMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerMedia == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.relatedplayicon;
      ImageView relatedplayicon = ViewBindings.findChildViewById(rootView, id);
      if (relatedplayicon == null) {
        break missingId;
      }

      id = R.id.relatedvideoview;
      // This lookup expects an ImageView under relatedvideoview; an element of another class with
      // that ID would fail the cast at this assignment.
      ImageView relatedvideoview = ViewBindings.findChildViewById(rootView, id);
      if (relatedvideoview == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Resolved eighth of nine, so a missing videoView is reported only if the seven earlier
      // children were all found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.whatsappshare;
      ImageView whatsappshare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappshare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // nine lookups succeed.
      return new RelatedvideolistBinding((LinearLayout) rootView, cardRecyclerMedia, download,
          relatedplayicon, relatedvideoview, share, textDesc, textTitle, videoView, whatsappshare);
    }
    // The message names the view, e.g. "com.zenvenix.dailynewspaper:id/whatsappshare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
