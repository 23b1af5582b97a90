/*
 * Binds the startdialog layout: a root LinearLayout and its btn_ok RelativeLayout, which is
 * exposed as a public final field. Callers either inflate, which builds the view tree and hands it
 * to bind, or call bind on an existing tree. bind finds btn_ok before it constructs the object, so
 * a finished binding never holds a null child.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class StartdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOk;

  private StartdialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller adds getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.startdialog, parent, false);
    // parent must be non-null here. Above it was used only for layout params, and this addView is
    // what attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartdialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new StartdialogBinding((LinearLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
