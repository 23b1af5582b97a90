/*
 * Wraps the views of the advertise_lay layout so callers get each input, button and label as a
 * typed field instead of calling findViewById themselves. Either inflate overload creates the
 * layout with attachment deferred, optionally adds it to the given parent, and then hands the root
 * to bind. bind fetches twelve child views by id in a fixed order, builds the object only when
 * every one is found, and otherwise throws a NullPointerException naming the first id it could not
 * find. Once constructed, every public field holds a found view and never changes.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class AdvertiseLayBinding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts the given root to that class; getRoot returns this
   * same instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adharPicLayout;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText editAddAdv;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgTanker;

  @NonNull
  public final RelativeLayout rlTanker;

  @NonNull
  public final TextView txtBrowseTanker;

  @NonNull
  public final TextView txtFdate;

  @NonNull
  public final TextView txtTanker;

  @NonNull
  public final TextView txtTdate;

  /**
   * Private, so bind is the only way in, and bind calls it only after all twelve lookups have
   * succeeded.
   */
  private AdvertiseLayBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adharPicLayout,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText editAddAdv, @NonNull EditText editEmail,
      @NonNull EditText editMobile, @NonNull EditText editName, @NonNull ImageView imgTanker,
      @NonNull RelativeLayout rlTanker, @NonNull TextView txtBrowseTanker,
      @NonNull TextView txtFdate, @NonNull TextView txtTanker, @NonNull TextView txtTdate) {
    this.rootView = rootView;
    this.adharPicLayout = adharPicLayout;
    this.btnSubmit = btnSubmit;
    this.editAddAdv = editAddAdv;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.imgTanker = imgTanker;
    this.rlTanker = rlTanker;
    this.txtBrowseTanker = txtBrowseTanker;
    this.txtFdate = txtFdate;
    this.txtTanker = txtTanker;
    this.txtTdate = txtTdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiseLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is added to
    // no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertiseLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated layout root rather than the
    // parent, so bind always receives the layout's own ScrollView; attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.advertise_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertiseLayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so when a lookup fails and the labeled break leaves the
    // block, id still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported.
      id = R.id.adhar_pic_layout;
      LinearLayout adharPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (adharPicLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_add_adv;
      EditText editAddAdv = ViewBindings.findChildViewById(rootView, id);
      if (editAddAdv == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_tanker;
      ImageView imgTanker = ViewBindings.findChildViewById(rootView, id);
      if (imgTanker == null) {
        break missingId;
      }

      id = R.id.rl_tanker;
      RelativeLayout rlTanker = ViewBindings.findChildViewById(rootView, id);
      if (rlTanker == null) {
        break missingId;
      }

      id = R.id.txt_browse_tanker;
      TextView txtBrowseTanker = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowseTanker == null) {
        break missingId;
      }

      id = R.id.txt_fdate;
      TextView txtFdate = ViewBindings.findChildViewById(rootView, id);
      if (txtFdate == null) {
        break missingId;
      }

      id = R.id.txt_tanker;
      TextView txtTanker = ViewBindings.findChildViewById(rootView, id);
      if (txtTanker == null) {
        break missingId;
      }

      id = R.id.txt_tdate;
      TextView txtTdate = ViewBindings.findChildViewById(rootView, id);
      if (txtTdate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a ScrollView.
      return new AdvertiseLayBinding((ScrollView) rootView, adharPicLayout, btnSubmit, editAddAdv,
          editEmail, editMobile, editName, imgTanker, rlTanker, txtBrowseTanker, txtFdate,
          txtTanker, txtTdate);
    }
    // Example: if edit_email is absent, the first three lookups pass, the fourth breaks with id
    // equal to R.id.edit_email, and the message ends with that id's resource name, ending in
    // id/edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
