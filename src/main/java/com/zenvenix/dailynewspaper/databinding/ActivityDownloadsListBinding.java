/*
 * Holds typed references to the activity_downloads_list layout: its RelativeLayout root, a
 * RecyclerView, an ExpandableListView and an androidx Toolbar. As in the other bindings, every
 * path goes through bind, which looks up the three children by id and throws a
 * NullPointerException naming the first one that is absent. The root is stored twice, once as
 * rootView and once as activityDownloadedNes.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityDownloadsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView. bind fills it by casting the root, not by a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout activityDownloadedNes;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the layout must use that class for tool_bar and
   * not the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityDownloadsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDownloadedNes, @NonNull RecyclerView downloadList,
      @NonNull ExpandableListView expandableListView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.activityDownloadedNes = activityDownloadedNes;
    this.downloadList = downloadList;
    this.expandableListView = expandableListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so there is no container for the root's layout params.
   */
  @NonNull
  public static ActivityDownloadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so the returned binding's
   * root is the layout's own view; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDownloadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    RelativeLayout activityDownloadedNes = (RelativeLayout) rootView;

    // Only three ids are checked, since the fourth view is the root itself.
    int id;
    missingId: {
      id = R.id.download_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is cast twice, here and for activityDownloadedNes, so both fields hold the same
      // object.
      return new ActivityDownloadsListBinding((RelativeLayout) rootView, activityDownloadedNes,
          downloadList, expandableListView, toolBar);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
