/*
 * Gives typed access to the list_group layout: a LinearLayout root with an ImageView img and a
 * TextView lblListHeader. The inflate overloads create the views and hand the root to bind, which
 * looks the two children up by ID, img first, and stores them in a new binding. When a child is
 * absent, bind turns the remembered ID into its resource name and throws instead of returning a
 * partly filled binding.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ListGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView lblListHeader;

    private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                             @NonNull TextView lblListHeader) {
        this.rootView = rootView;
        this.img = img;
        this.lblListHeader = lblListHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_group, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the inflate call above passes false, so
            // the view is added exactly once here, and a null parent with a true flag throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListGroupBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.lblListHeader;
            TextView lblListHeader = ViewBindings.findChildViewById(rootView, R.id.lblListHeader);
            if (lblListHeader == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type throws
            // ClassCastException.
            return new ListGroupBinding((LinearLayout) rootView, img, lblListHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
