/*
 * Binds the fav_paper_griditem layout, a LinearLayout holding a thumbnail, delete and share icons,
 * and city-name and date text. Both inflate overloads end in the three-argument one, which hands
 * the new tree to bind. bind resolves the five children by id in declaration order and throws on
 * the first one absent. A returned object therefore has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class FavPaperGriditemBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView paperThumb;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtCityname;

  @NonNull
  public final TextView txtDate;

  private FavPaperGriditemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView paperThumb, @NonNull ImageView share, @NonNull TextView txtCityname,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.delete = delete;
    this.paperThumb = paperThumb;
    this.share = share;
    this.txtCityname = txtCityname;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavPaperGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is created without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavPaperGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.fav_paper_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavPaperGriditemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss the break skips the constructor, and id still holds the failing lookup; for
    // example, with delete, paper_thumb and share present but txt_cityname absent, the exception
    // names txt_cityname.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.paper_thumb;
      ImageView paperThumb = ViewBindings.findChildViewById(rootView, id);
      if (paperThumb == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txt_cityname;
      TextView txtCityname = ViewBindings.findChildViewById(rootView, id);
      if (txtCityname == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new FavPaperGriditemBinding((LinearLayout) rootView, delete, paperThumb, share,
          txtCityname, txtDate);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
