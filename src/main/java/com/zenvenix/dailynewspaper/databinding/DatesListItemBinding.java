/*
 * Binds one dates_list_item card: a CardView root holding a date label, delete and share text
 * views, a paper image and a paper name. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the five children by id in a fixed order and throws, naming the
 * first one not found.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class DatesListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  /**
   * delete and share are TextViews here, whereas the same ids in the fav paper grid item are bound
   * as ImageViews.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView paperImage;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView share;

  private DatesListItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView delete, @NonNull ImageView paperImage, @NonNull TextView paperName,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.paperImage = paperImage;
    this.paperName = paperName;
    this.share = share;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view itself; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dates_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; for
    // example, if date and delete resolve but paperImage does not, the message names the
    // paperImage resource.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.paperImage;
      ImageView paperImage = ViewBindings.findChildViewById(rootView, id);
      if (paperImage == null) {
        break missingId;
      }

      id = R.id.paper_name;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Requires the root to be a CardView, otherwise the cast throws ClassCastException.
      return new DatesListItemBinding((CardView) rootView, date, delete, paperImage, paperName,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
