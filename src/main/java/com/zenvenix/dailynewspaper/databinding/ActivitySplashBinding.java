/*
 * Gives the splash screen typed references to its root layout and its icon. inflate builds the
 * tree from R.layout.activity_splash and passes it to bind. bind checks the icon id and either
 * builds the binding or throws, naming that id.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final ImageView splashscreenIcon;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull ImageView splashscreenIcon) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.splashscreenIcon = splashscreenIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is returned and bound. Attaching
    // happens only on the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before the icon is looked up.
      RelativeLayout activitySplash = (RelativeLayout) rootView;

      id = R.id.splashscreen_icon;
      ImageView splashscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenIcon == null) {
        break missingId;
      }

      // This is reached only when the icon was found. The same root object fills both the private
      // root and activitySplash.
      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplash, splashscreenIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
