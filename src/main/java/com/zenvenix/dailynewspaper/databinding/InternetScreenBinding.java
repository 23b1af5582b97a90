/*
 * Wraps the internet_screen layout, holding its RelativeLayout root plus the connect Button and
 * footer RelativeLayout as final fields set once in the private constructor. Both inflate methods
 * end in bind, and bind can also take a root inflated elsewhere. bind checks connect, then footer,
 * and either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class InternetScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button connect;

    @NonNull
    public final RelativeLayout footer;

    private InternetScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button connect,
                                  @NonNull RelativeLayout footer) {
        this.rootView = rootView;
        this.connect = connect;
        this.footer = footer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InternetScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InternetScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the branch below does, so the parent still supplies
        // layout params, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.internet_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InternetScreenBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            // id is updated before each lookup so a break leaves it holding the failing ID, for
            // example R.id.footer when only footer is absent.
            id = R.id.connect;
            Button connect = ViewBindings.findChildViewById(rootView, R.id.connect);
            if (connect == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
            if (footer == null) {
                break missingId;
            }

            return new InternetScreenBinding((RelativeLayout) rootView, connect, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
