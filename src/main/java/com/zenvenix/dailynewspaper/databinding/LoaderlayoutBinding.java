/*
 * Binds the loaderlayout layout, whose RelativeLayout root contains one ProgressBar, exposed as
 * childProgressbar. Callers get an instance through inflate, which routes the inflated root to
 * bind, or by calling bind on an existing root. bind resolves that single child and returns the
 * binding, or throws a NullPointerException naming the child_progressbar resource.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class LoaderlayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar childProgressbar;

    private LoaderlayoutBinding(@NonNull RelativeLayout rootView,
                                @NonNull ProgressBar childProgressbar) {
        this.rootView = rootView;
        this.childProgressbar = childProgressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the branch below does, so attaching happens at most
        // once and parent's layout params still apply to the root.
        View root = inflater.inflate(R.layout.loaderlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderlayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.child_progressbar;
            ProgressBar childProgressbar = ViewBindings.findChildViewById(rootView, R.id.child_progressbar);
            if (childProgressbar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new LoaderlayoutBinding((RelativeLayout) rootView, childProgressbar);
        }
        // getResourceName maps the integer ID to its full package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
