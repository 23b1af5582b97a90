/*
 * Holds typed references to the views of the activity_addweb layout: a RelativeLayout root with
 * two buttons, an image, a LinearLayout, a WebView and a ProgressBar. Both inflate methods end in
 * bind, and so does a caller that already has the inflated root. bind finds every child by id and
 * fails fast with a NullPointerException that names the first view it cannot find. The constructor
 * is private, so bind is the only way to get an instance.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ActivityAddwebBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adviewBtnCall;

  @NonNull
  public final Button adviewBtnEmail;

  @NonNull
  public final ImageView adviewIvImage;

  @NonNull
  public final LinearLayout adviewLnrButtons;

  @NonNull
  public final WebView adwebView;

  @NonNull
  public final ProgressBar adwebviewProgress;

  private ActivityAddwebBinding(@NonNull RelativeLayout rootView, @NonNull Button adviewBtnCall,
      @NonNull Button adviewBtnEmail, @NonNull ImageView adviewIvImage,
      @NonNull LinearLayout adviewLnrButtons, @NonNull WebView adwebView,
      @NonNull ProgressBar adwebviewProgress) {
    this.rootView = rootView;
    this.adviewBtnCall = adviewBtnCall;
    this.adviewBtnEmail = adviewBtnEmail;
    this.adviewIvImage = adviewIvImage;
    this.adviewLnrButtons = adviewLnrButtons;
    this.adwebView = adwebView;
    this.adwebviewProgress = adwebviewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityAddwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the view returned is the layout root
   * and not the parent; it is attached by addView afterwards, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAddwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout, so the view passed in must be a RelativeLayout holding all
   * six ids below.
   */
  @NonNull
  public static ActivityAddwebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view being
    // searched for. For example, if the call button is found but the email button is not, id is
    // R.id.adview_btn_email and the later lookups never run.
    missingId: {
      id = R.id.adview_btn_call;
      Button adviewBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (adviewBtnCall == null) {
        break missingId;
      }

      id = R.id.adview_btn_email;
      Button adviewBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (adviewBtnEmail == null) {
        break missingId;
      }

      id = R.id.adview_iv_image;
      ImageView adviewIvImage = ViewBindings.findChildViewById(rootView, id);
      if (adviewIvImage == null) {
        break missingId;
      }

      id = R.id.adview_lnr_buttons;
      LinearLayout adviewLnrButtons = ViewBindings.findChildViewById(rootView, id);
      if (adviewLnrButtons == null) {
        break missingId;
      }

      id = R.id.adweb_view;
      WebView adwebView = ViewBindings.findChildViewById(rootView, id);
      if (adwebView == null) {
        break missingId;
      }

      id = R.id.adwebview_progress;
      ProgressBar adwebviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (adwebviewProgress == null) {
        break missingId;
      }

      return new ActivityAddwebBinding((RelativeLayout) rootView, adviewBtnCall, adviewBtnEmail,
          adviewIvImage, adviewLnrButtons, adwebView, adwebviewProgress);
    }
    // Reached only through a break; the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
