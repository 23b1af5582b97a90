/*
 * Wraps the custom_actionbar layout so callers get typed references to its menu, refresh, share
 * and rate-us buttons, date widgets and title text. Either inflate overload builds the view tree
 * and hands it to bind, which resolves all eight children by id and throws on the first one
 * absent. bind can also be called directly on a tree inflated elsewhere. The object holds only
 * these final view references.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class CustomActionbarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, while the children are public final fields read
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as LinearLayout, unlike the other three btn fields, which are AppCompatImageView.
   */
  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView date;

  @NonNull
  public final RelativeLayout dateLay;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private CustomActionbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMenu,
      @NonNull LinearLayout btnRateUs, @NonNull AppCompatImageView btnRefresh,
      @NonNull AppCompatImageView btnShare, @NonNull AppCompatImageView date,
      @NonNull RelativeLayout dateLay, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnRateUs = btnRateUs;
    this.btnRefresh = btnRefresh;
    this.btnShare = btnShare;
    this.date = date;
    this.dateLay = dateLay;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attach is always false; attaching is
    // done by the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if btn_menu is found but btn_rate_us is not, the exception names btn_rate_us.
    missingId: {
      id = R.id.btn_menu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_lay;
      RelativeLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new CustomActionbarBinding((LinearLayout) rootView, btnMenu, btnRateUs, btnRefresh,
          btnShare, date, dateLay, txtDate, txtTitle);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
