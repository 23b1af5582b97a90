/*
 * Binds the privacy policy screen, a RelativeLayout holding a progress bar and a WebView. inflate
 * loads the layout and hands its root to bind. bind finds the progress bar first and the WebView
 * second, and returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

/**
 * The WebView is exposed directly, so loading content into it and setting its clients is left to
 * whoever holds this binding.
 */
public final class PrivacyPolicyLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar privacyPolicyProgressbar;

  @NonNull
  public final WebView privacyPolicyWebview;

  private PrivacyPolicyLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar privacyPolicyProgressbar, @NonNull WebView privacyPolicyWebview) {
    this.rootView = rootView;
    this.privacyPolicyProgressbar = privacyPolicyProgressbar;
    this.privacyPolicyWebview = privacyPolicyWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case; with
    // false the root stays detached.
    View root = inflater.inflate(R.layout.privacy_policy_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyLayBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.privacy_policy_progressbar;
      // The progress bar is checked first, so if both children are absent the error names
      // privacy_policy_progressbar, not the WebView.
      ProgressBar privacyPolicyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyProgressbar == null) {
        break missingId;
      }

      id = R.id.privacy_policy_webview;
      WebView privacyPolicyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException even though
      // both children were found.
      return new PrivacyPolicyLayBinding((RelativeLayout) rootView, privacyPolicyProgressbar,
          privacyPolicyWebview);
    }
    // A missing WebView, for example, reports
    // "com.zenvenix.dailynewspaper:id/privacy_policy_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
