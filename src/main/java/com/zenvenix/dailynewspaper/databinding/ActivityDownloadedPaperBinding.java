/*
 * Holds the single GridView of the activity_downloaded_paper layout together with its LinearLayout
 * root. Both inflate methods pass the inflated root to bind. bind throws a NullPointerException
 * naming download_paper_gridView if that view is absent.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityDownloadedPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView downloadPaperGridView;

  /**
   * Private so that only bind, after its id check, can create an instance.
   */
  private ActivityDownloadedPaperBinding(@NonNull LinearLayout rootView,
      @NonNull GridView downloadPaperGridView) {
    this.rootView = rootView;
    this.downloadPaperGridView = downloadPaperGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView when asked, so the returned root is the
   * layout's own view; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDownloadedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downloaded_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedPaperBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The root is cast to LinearLayout only after the grid is found; a root of another type fails
    // with a ClassCastException instead of the missing-view message.
    missingId: {
      id = R.id.download_paper_gridView;
      GridView downloadPaperGridView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPaperGridView == null) {
        break missingId;
      }

      return new ActivityDownloadedPaperBinding((LinearLayout) rootView, downloadPaperGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
