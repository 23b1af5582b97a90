/*
 * Wraps the contact_us_lay layout, a ScrollView holding three EditText fields and a submit
 * TextView, as typed fields. inflate creates the layout without attaching it, optionally adds it
 * to the parent, and hands it to bind. bind looks up four ids in order and throws a
 * NullPointerException naming the first id not found.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ContactUsLayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Here btn_submit is a TextView, while advertise_lay uses the same id for a RelativeLayout; each
   * binding types the field from its own layout.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDiscription;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtSubject;

  private ContactUsLayBinding(@NonNull ScrollView rootView, @NonNull TextView btnSubmit,
      @NonNull EditText editDiscription, @NonNull EditText txtMobile, @NonNull EditText txtSubject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDiscription = editDiscription;
    this.txtMobile = txtMobile;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the ScrollView as the returned view; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.contact_us_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsLayBinding bind(@NonNull View rootView) {
    // id keeps the id being tried, so after a labeled break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_discription;
      EditText editDiscription = ViewBindings.findChildViewById(rootView, id);
      if (editDiscription == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Example: if the first three views are found but txt_subject is not, id equals
      // R.id.txt_subject and the message ends in id/txt_subject.
      id = R.id.txt_subject;
      EditText txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ContactUsLayBinding((ScrollView) rootView, btnSubmit, editDiscription, txtMobile,
          txtSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
