/*
 * Wraps the citywise_pdflistitem layout, a LinearLayout holding a RecyclerView, two inner
 * LinearLayouts, an ExpandableHeightGridView and three text views, as typed fields. inflate
 * creates the layout without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind finds seven ids in a fixed order and builds the binding only if all are present; otherwise
 * it throws a NullPointerException naming the first id not found. The custom view classes are
 * imported from the app's Utils package.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;
import com.zenvenix.dailynewspaper.Utils.ExpandableHeightGridView;

public final class CitywisePdflistitemBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that class; getRoot returns this
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityWiseRecycleview;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final ExpandableHeightGridView mainpaperGridview;

  @NonNull
  public final TextView noNews;

  @NonNull
  public final CustomFontTextView txtNewsName;

  @NonNull
  public final CustomFontTextView txtReadMore;

  /**
   * Private, so bind is the only caller, and only after every lookup succeeded.
   */
  private CitywisePdflistitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityWiseRecycleview, @NonNull LinearLayout layMain,
      @NonNull LinearLayout mainLay, @NonNull ExpandableHeightGridView mainpaperGridview,
      @NonNull TextView noNews, @NonNull CustomFontTextView txtNewsName,
      @NonNull CustomFontTextView txtReadMore) {
    this.rootView = rootView;
    this.cityWiseRecycleview = cityWiseRecycleview;
    this.layMain = layMain;
    this.mainLay = mainLay;
    this.mainpaperGridview = mainpaperGridview;
    this.noNews = noNews;
    this.txtNewsName = txtNewsName;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitywisePdflistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached view whose layout params do not come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitywisePdflistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflated LinearLayout the returned view rather than the parent; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.citywise_pdflistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitywisePdflistitemBinding bind(@NonNull View rootView) {
    // id holds the id being tried, so a labeled break leaves it naming the failed lookup.
    int id;
    missingId: {
      id = R.id.city_wise_recycleview;
      RecyclerView cityWiseRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (cityWiseRecycleview == null) {
        break missingId;
      }

      // lay_main and main_lay are separate ids and both are required; each is found and checked on
      // its own.
      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.mainpaper_gridview;
      // The lookup is generic, so the assignment target sets the expected class; a view of another
      // class under this id throws ClassCastException.
      ExpandableHeightGridView mainpaperGridview = ViewBindings.findChildViewById(rootView, id);
      if (mainpaperGridview == null) {
        break missingId;
      }

      id = R.id.no_news;
      TextView noNews = ViewBindings.findChildViewById(rootView, id);
      if (noNews == null) {
        break missingId;
      }

      id = R.id.txt_news_name;
      CustomFontTextView txtNewsName = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsName == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      CustomFontTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CitywisePdflistitemBinding((LinearLayout) rootView, cityWiseRecycleview, layMain,
          mainLay, mainpaperGridview, noNews, txtNewsName, txtReadMore);
    }
    // Example: if city_wise_recycleview and lay_main are found but main_lay is not, id equals
    // R.id.main_lay and the message ends in id/main_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
