/*
 * Holds the req_access_folder_popup layout, a LinearLayout root with two CustomFontTextView
 * children, cancelPopup and grantPermission. Callers inflate through either overload or pass an
 * existing view to bind. bind locates both children and returns the holder, or throws
 * NullPointerException naming the first missing id.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class ReqAccessFolderPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancelPopup;

  @NonNull
  public final CustomFontTextView grantPermission;

  private ReqAccessFolderPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancelPopup, @NonNull CustomFontTextView grantPermission) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.grantPermission = grantPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReqAccessFolderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqAccessFolderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.req_access_folder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqAccessFolderPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_popup;
      // findChildViewById searches only beneath rootView. If rootView is not a ViewGroup it yields
      // null, so the failure then names cancel_popup.
      CustomFontTextView cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.grant_permission;
      CustomFontTextView grantPermission = ViewBindings.findChildViewById(rootView, id);
      if (grantPermission == null) {
        break missingId;
      }

      return new ReqAccessFolderPopupBinding((LinearLayout) rootView, cancelPopup,
          grantPermission);
    }
    // getResourceName returns the full package:type/entry form of the id rather than the bare
    // number, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
