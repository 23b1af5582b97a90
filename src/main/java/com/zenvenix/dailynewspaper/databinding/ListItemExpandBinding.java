/*
 * Binds the list_item_expand layout, a LinearLayout root with one TextView, lblListItem. inflate
 * builds the views and routes the root to bind, which looks that child up and either returns the
 * binding or throws a NullPointerException carrying the child's resource name.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ListItemExpandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblListItem;

    private ListItemExpandBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListItem) {
        this.rootView = rootView;
        this.lblListItem = lblListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemExpandBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params from the container; the
        // addView that follows is the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemExpandBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            // With a single child, the failure path can only ever report lblListItem.
            id = R.id.lblListItem;
            TextView lblListItem = ViewBindings.findChildViewById(rootView, R.id.lblListItem);
            if (lblListItem == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ListItemExpandBinding((LinearLayout) rootView, lblListItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
