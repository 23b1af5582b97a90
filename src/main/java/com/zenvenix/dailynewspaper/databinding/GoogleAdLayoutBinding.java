/*
 * Binds the google_ad_layout layout, whose root is a LinearLayout, to typed fields for its AdView
 * and for the root itself. inflate inflates without attaching, adds the root to parent by hand
 * when asked, and calls bind. bind requires a child with id adViewBanner and throws
 * NullPointerException naming it otherwise.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zenvenix.dailynewspaper.R;

public final class GoogleAdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adViewBanner;

    @NonNull
    public final LinearLayout linLayout;

    private GoogleAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBanner,
                                  @NonNull LinearLayout linLayout) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.linLayout = linLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoogleAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.google_ad_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoogleAdLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adViewBanner;
            AdView adViewBanner = ViewBindings.findChildViewById(rootView, R.id.adViewBanner);
            if (adViewBanner == null) {
                break missingId;
            }

            // linLayout is the root itself, cast rather than looked up, so it and rootView are the
            // same object and no missing-view check applies to it; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout linLayout = (LinearLayout) rootView;

            return new GoogleAdLayoutBinding((LinearLayout) rootView, adViewBanner, linLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
