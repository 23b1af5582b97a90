/*
 * Gives direct field access to the list_item layout, whose CardView root holds the delete and
 * share TextViews, the lblListItem TextView and the paperImage ImageView. inflate creates the tree
 * and passes the root to bind, which finds the four children in the order delete, lblListItem,
 * paperImage, share. Only when all four exist does it build the binding; otherwise it throws
 * naming the first missing ID, and children later in that order are never checked.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView lblListItem;

    @NonNull
    public final ImageView paperImage;

    @NonNull
    public final TextView share;

    private ListItemBinding(@NonNull CardView rootView, @NonNull TextView delete,
                            @NonNull TextView lblListItem, @NonNull ImageView paperImage, @NonNull TextView share) {
        this.rootView = rootView;
        this.delete = delete;
        this.lblListItem = lblListItem;
        this.paperImage = paperImage;
        this.share = share;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent lets the inflater give the CardView layout params suited to that
        // container, while false leaves attachment to the branch below.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            // For example, if paperImage is absent, id is R.id.paperImage when the break runs, and
            // share is never looked up.
            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.lblListItem;
            TextView lblListItem = ViewBindings.findChildViewById(rootView, R.id.lblListItem);
            if (lblListItem == null) {
                break missingId;
            }

            id = R.id.paperImage;
            ImageView paperImage = ViewBindings.findChildViewById(rootView, R.id.paperImage);
            if (paperImage == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a CardView; any other root type fails
            // here with ClassCastException.
            return new ListItemBinding((CardView) rootView, delete, lblListItem, paperImage, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
