/*
 * Gives typed access to the add_ur_newslay layout: a ScrollView root holding eleven child views,
 * namely five EditText inputs, four TextViews, a Button and an ImageView. inflate builds the tree,
 * and bind looks up the children by ID in a fixed order. bind returns a binding with every field
 * set, or throws a NullPointerException for the first ID it cannot find. The binding only holds
 * references and reads no text or input itself.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class AddUrNewslayBinding implements ViewBinding {
  /**
   * A ScrollView holds one direct child, and findChildViewById still finds the views nested inside
   * that child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final Button btnEventsave;

  @NonNull
  public final EditText editDiscription;

  @NonNull
  public final TextView editVediourl;

  @NonNull
  public final ImageView firstimage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventPhoto;

  @NonNull
  public final EditText txtNewsName;

  @NonNull
  public final EditText txtPosterEmail;

  @NonNull
  public final EditText txtPosterMobile;

  @NonNull
  public final EditText txtPosterName;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private AddUrNewslayBinding(@NonNull ScrollView rootView, @NonNull TextView addVideo,
      @NonNull Button btnEventsave, @NonNull EditText editDiscription,
      @NonNull TextView editVediourl, @NonNull ImageView firstimage, @NonNull TextView txtDate,
      @NonNull TextView txtEventPhoto, @NonNull EditText txtNewsName,
      @NonNull EditText txtPosterEmail, @NonNull EditText txtPosterMobile,
      @NonNull EditText txtPosterName) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.btnEventsave = btnEventsave;
    this.editDiscription = editDiscription;
    this.editVediourl = editVediourl;
    this.firstimage = firstimage;
    this.txtDate = txtDate;
    this.txtEventPhoto = txtEventPhoto;
    this.txtNewsName = txtNewsName;
    this.txtPosterEmail = txtPosterEmail;
    this.txtPosterMobile = txtPosterMobile;
    this.txtPosterName = txtPosterName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUrNewslayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUrNewslayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the ScrollView itself; a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.add_ur_newslay, parent, false);
    // Requires a non-null parent; true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUrNewslayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.add_video;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.btn_eventsave;
      Button btnEventsave = ViewBindings.findChildViewById(rootView, id);
      if (btnEventsave == null) {
        break missingId;
      }

      id = R.id.edit_discription;
      EditText editDiscription = ViewBindings.findChildViewById(rootView, id);
      if (editDiscription == null) {
        break missingId;
      }

      // edit_vediourl is declared a TextView, so an EditText with this ID also matches because
      // EditText extends TextView. A view of an unrelated class throws ClassCastException.
      id = R.id.edit_vediourl;
      TextView editVediourl = ViewBindings.findChildViewById(rootView, id);
      if (editVediourl == null) {
        break missingId;
      }

      id = R.id.firstimage;
      ImageView firstimage = ViewBindings.findChildViewById(rootView, id);
      if (firstimage == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_event_photo;
      TextView txtEventPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtEventPhoto == null) {
        break missingId;
      }

      id = R.id.txt_news_name;
      EditText txtNewsName = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsName == null) {
        break missingId;
      }

      id = R.id.txt_poster_email;
      EditText txtPosterEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPosterEmail == null) {
        break missingId;
      }

      id = R.id.txt_poster_mobile;
      EditText txtPosterMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtPosterMobile == null) {
        break missingId;
      }

      // Last lookup: when only txt_poster_name is missing, all ten earlier lookups succeed and the
      // error names txt_poster_name.
      id = R.id.txt_poster_name;
      EditText txtPosterName = ViewBindings.findChildViewById(rootView, id);
      if (txtPosterName == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new AddUrNewslayBinding((ScrollView) rootView, addVideo, btnEventsave, editDiscription,
          editVediourl, firstimage, txtDate, txtEventPhoto, txtNewsName, txtPosterEmail,
          txtPosterMobile, txtPosterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in the package:type/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
