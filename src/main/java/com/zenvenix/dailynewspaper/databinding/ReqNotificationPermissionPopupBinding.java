/*
 * Binds the req_notification_permission_popup layout, whose LinearLayout root contains cancelPopup
 * and grantPermission, both of type CustomFontTextView. The no-parent inflate delegates to the
 * three-argument form, which inflates, optionally attaches and calls bind. bind finds cancel_popup
 * and then grant_permission and constructs the holder.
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

public final class ReqNotificationPermissionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel_popup and grant_permission are the same ids used by the folder-access popup binding.
   * Each lookup is scoped to this root, so the two layouts never pick up each other's views.
   */
  @NonNull
  public final CustomFontTextView cancelPopup;

  @NonNull
  public final CustomFontTextView grantPermission;

  private ReqNotificationPermissionPopupBinding(@NonNull LinearLayout rootView,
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
  public static ReqNotificationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the attach flag must stay false, and this overload guarantees it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqNotificationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.req_notification_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqNotificationPermissionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_popup;
      CustomFontTextView cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.grant_permission;
      CustomFontTextView grantPermission = ViewBindings.findChildViewById(rootView, id);
      if (grantPermission == null) {
        break missingId;
      }

      // The unchecked cast makes a non-LinearLayout root fail with ClassCastException rather than
      // with the missing-view NullPointerException.
      return new ReqNotificationPermissionPopupBinding((LinearLayout) rootView, cancelPopup,
          grantPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever id failed; only the message tells the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
