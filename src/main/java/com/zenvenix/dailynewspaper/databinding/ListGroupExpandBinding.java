/*
 * Binds the list_group_expand layout, which has the same two children as list_group, an ImageView
 * img and a TextView lblListHeader, under a LinearLayout root. Callers obtain an instance from
 * inflate, which builds the view tree and passes its root to bind, or they call bind on a root
 * they already have. The fields are final and non-null once the constructor runs, because bind
 * returns only after finding every child.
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

public final class ListGroupExpandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView lblListHeader;

    private ListGroupExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
    public static ListGroupExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListGroupExpandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_group_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListGroupExpandBinding bind(@NonNull View rootView) {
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

            return new ListGroupExpandBinding((LinearLayout) rootView, img, lblListHeader);
        }
        // id still holds the ID checked last, so a layout missing only lblListHeader yields a
        // message naming that entry rather than img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
