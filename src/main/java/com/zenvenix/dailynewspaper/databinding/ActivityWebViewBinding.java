/*
 * Gives typed access to the activity_web_view layout, whose root is a CoordinatorLayout, with a
 * ProgressBar, a WebView, two TextViews and a Toolbar beneath it. inflate produces the tree and
 * passes it to bind. bind searches for the five children in order and stops at the first absent
 * one with a NullPointerException naming it. Only bind calls the private constructor, so every
 * public field of a returned binding refers to a view beneath rootView.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webviewTitle;

  @NonNull
  public final Toolbar webviewToolbar;

  @NonNull
  public final TextView webviewUrl;

  private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull WebView webView, @NonNull TextView webviewTitle,
      @NonNull Toolbar webviewToolbar, @NonNull TextView webviewUrl) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.webView = webView;
    this.webviewTitle = webviewTitle;
    this.webviewToolbar = webviewToolbar;
    this.webviewUrl = webviewUrl;
  }

  /**
   * Typed as CoordinatorLayout so callers can use its API without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false whatever attachToParent says, so inflate
    // returns the new root; the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this ID that is not a WebView makes the implicit cast of the generic lookup
      // throw ClassCastException rather than return null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewTitle;
      TextView webviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitle == null) {
        break missingId;
      }

      id = R.id.webviewToolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      id = R.id.webviewUrl;
      TextView webviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webviewUrl == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, the type getRoot promises.
      return new ActivityWebViewBinding((CoordinatorLayout) rootView, progressBar2, webView,
          webviewTitle, webviewToolbar, webviewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
