/*
 * Binds the news_main_fragment layout, whose RelativeLayout root holds a single RecyclerView,
 * newsListRv. inflate builds the views and passes the root to bind; bind finds the RecyclerView by
 * ID and returns the binding, or throws a NullPointerException naming news_list_rv when the layout
 * lacks it. After construction the binding only keeps references and does no further lookups.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class NewsMainFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView newsListRv;

    private NewsMainFragmentBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RecyclerView newsListRv) {
        this.rootView = rootView;
        this.newsListRv = newsListRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the branch below; a true flag with a null parent fails there at
        // addView.
        View root = inflater.inflate(R.layout.news_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsMainFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.news_list_rv;
            RecyclerView newsListRv = ViewBindings.findChildViewById(rootView, R.id.news_list_rv);
            if (newsListRv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
            // ClassCastException.
            return new NewsMainFragmentBinding((RelativeLayout) rootView, newsListRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
