/*
 * Holds typed references to the activity_home_new layout: a RelativeLayout root with an app bar, a
 * Toolbar with a title, a bottom navigation bar, a FrameLayout container, three ImageViews, date
 * views and two layouts. Both inflate methods pass the inflated root to bind. bind resolves eleven
 * child ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The root is exposed both through getRoot and as the relativeLayout field, so those two
 * refer to the same view.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvenix.dailynewspaper.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in relativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnShare;

  /**
   * FrameLayout looked up by the id container; this binding only exposes it, and what goes inside
   * it is left to the caller.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * An ImageView under the id date, separate from txtDate, which is the TextView holding text.
   */
  @NonNull
  public final ImageView date;

  @NonNull
  public final RelativeLayout dateLay;

  @NonNull
  public final LinearLayout lauda;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field is never the reason bind
   * fails.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * androidx Toolbar, so the layout must use the appcompat class for toolbarMain.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  private ActivityHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageView btnRate, @NonNull ImageView btnShare, @NonNull FrameLayout container,
      @NonNull ImageView date, @NonNull RelativeLayout dateLay, @NonNull LinearLayout lauda,
      @NonNull RelativeLayout relativeLayout, @NonNull Toolbar toolbarMain,
      @NonNull TextView toolbarTitle, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.container = container;
    this.date = date;
    this.dateLay = dateLay;
    this.lauda = lauda;
    this.relativeLayout = relativeLayout;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root, then adds it to
   * parent when attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_home_new, a RelativeLayout holding all eleven ids.
   */
  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the order below, so when several views are missing only the earliest is
    // named. For example, with btn_share and txt_date both absent, id is R.id.btn_share at the
    // break, and txt_date is never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ImageView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_lay;
      RelativeLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.lauda;
      LinearLayout lauda = ViewBindings.findChildViewById(rootView, id);
      if (lauda == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups. id keeps R.id.lauda here, but it is
      // overwritten before the next null check, so a failure at toolbarMain still reports
      // toolbarMain.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root is cast a second time here, giving rootView and relativeLayout the same object.
      return new ActivityHomeNewBinding((RelativeLayout) rootView, appBarLayout, bottomNavigation,
          btnRate, btnShare, container, date, dateLay, lauda, relativeLayout, toolbarMain,
          toolbarTitle, txtDate);
    }
    // Only reached through a break, after which id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
