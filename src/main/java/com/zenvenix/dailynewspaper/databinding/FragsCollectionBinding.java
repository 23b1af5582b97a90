/*
 * Binds the frags_collection layout, whose root must be a RelativeLayout, to one typed field
 * holding its grid_view GridView. inflate inflates the layout with attachToRoot false, adds the
 * root to parent by hand when asked, and calls bind. bind searches beneath the root for grid_view
 * and throws NullPointerException naming that id if it is absent.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class FragsCollectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gridView;

    private FragsCollectionBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.frags_collection, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragsCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, R.id.grid_view);
            if (gridView == null) {
                break missingId;
            }

            // The root is cast only after the lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view message.
            return new FragsCollectionBinding((RelativeLayout) rootView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
