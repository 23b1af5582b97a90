/*
 * Binds one related-items row whose LinearLayout root contains a CardView, an image, title,
 * description and time text views, and an inner LinearLayout. Either inflate overload loads the
 * row and passes its root to bind. bind resolves the six children in field order and returns a
 * binding only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

/**
 * Fields are public and final, so callers can keep one instance and reuse its views without
 * searching the tree again.
 */
public final class RelatedRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the same order as the lookups in bind; title, time and description are all
   * TextView, so swapping them would compile yet mislabel the fields.
   */
  private RelatedRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNews,
      @NonNull TextView description, @NonNull ImageView img, @NonNull LinearLayout linear,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardNews = cardNews;
    this.description = description;
    this.img = img;
    this.linear = linear;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.related_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedRecyclerItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.card_news;
      // The card is checked first; if it is missing, no other lookup runs and the error names
      // card_news.
      CardView cardNews = ViewBindings.findChildViewById(rootView, id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new RelatedRecyclerItemBinding((LinearLayout) rootView, cardNews, description, img,
          linear, time, title);
    }
    // id holds the failed lookup, e.g. "com.zenvenix.dailynewspaper:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
