/*
 * Gives the selection screen typed references to its root layout and its two list views. inflate
 * builds the tree from R.layout.activity_selection and passes it to bind. bind casts the root,
 * checks the two child ids in order, and either builds the binding or throws, naming the first
 * missing id.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root layout itself, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final GridView cityGridview;

  @NonNull
  public final ListView stateGridview;

  private ActivitySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull GridView cityGridview,
      @NonNull ListView stateGridview) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.cityGridview = cityGridview;
    this.stateGridview = stateGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another class fails with ClassCastException
      // before either child id is checked.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      // city_gridview is checked first. If both lists are missing, only its id is reported.
      id = R.id.city_gridview;
      GridView cityGridview = ViewBindings.findChildViewById(rootView, id);
      if (cityGridview == null) {
        break missingId;
      }

      id = R.id.state_gridview;
      ListView stateGridview = ViewBindings.findChildViewById(rootView, id);
      if (stateGridview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityLogin, so both
      // fields hold one object.
      return new ActivitySelectionBinding((RelativeLayout) rootView, activityLogin, cityGridview,
          stateGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, so a layout lacking either list fails when bound rather than
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
