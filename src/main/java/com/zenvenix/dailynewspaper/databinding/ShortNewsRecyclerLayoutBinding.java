/*
 * Gives typed access to the eleven views of the short_news_recycler_layout tree under a
 * RelativeLayout root: two CardViews, four TextViews, four ImageViews and a LinearLayout. inflate
 * builds the tree and passes it to bind. bind searches for each id in the order the fields are
 * declared and, only when all eleven resolve, passes them with the cast root to the private
 * constructor. A single absent view makes the whole binding fail, so any layout variant must keep
 * every id.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ShortNewsRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardHeader, headerImage, playIconHeader and titleHeader have their own ids, distinct from
   * those of cardNews, img, playicon and title, so each field points at a different view.
   */
  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView playIconHeader;

  @NonNull
  public final ImageView playicon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHeader;

  /**
   * Only stores references. It is private, so instances come solely from bind, which has already
   * checked every argument for null.
   */
  private ShortNewsRecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardHeader, @NonNull CardView cardNews, @NonNull TextView dateTime,
      @NonNull TextView description, @NonNull ImageView headerImage, @NonNull ImageView img,
      @NonNull LinearLayout linearlayout, @NonNull ImageView playIconHeader,
      @NonNull ImageView playicon, @NonNull TextView title, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.cardNews = cardNews;
    this.dateTime = dateTime;
    this.description = description;
    this.headerImage = headerImage;
    this.img = img;
    this.linearlayout = linearlayout;
    this.playIconHeader = playIconHeader;
    this.playicon = playicon;
    this.title = title;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortNewsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortNewsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the returned root has no parent, so it can still be added
    // elsewhere. When it is true the root is already a child of parent, and adding it again throws
    // IllegalStateException.
    View root = inflater.inflate(R.layout.short_news_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortNewsRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. For example, if title is missing, the nine earlier views are
    // found and discarded, and the message names title, not title_header, even if that one is
    // missing too.
    missingId: {
      id = R.id.card_header;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_news;
      CardView cardNews = ViewBindings.findChildViewById(rootView, id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.play_icon_header;
      ImageView playIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (playIconHeader == null) {
        break missingId;
      }

      id = R.id.playicon;
      ImageView playicon = ViewBindings.findChildViewById(rootView, id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The root is cast only after all eleven children have resolved.
      return new ShortNewsRecyclerLayoutBinding((RelativeLayout) rootView, cardHeader, cardNews,
          dateTime, description, headerImage, img, linearlayout, playIconHeader, playicon, title,
          titleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
