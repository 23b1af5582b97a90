/*
 * Binds the macazine_listitem layout, a LinearLayout root holding an ImageView magazineImage and a
 * CustomFontTextView txtMagazineName. Both inflate methods build the tree and delegate to bind,
 * which finds magazine_image first and txt_magazine_name second, then constructs the binding. A
 * missing child stops the search and throws a NullPointerException naming that child's resource
 * ID.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.CustomFontTextView;

public final class MacazineListitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView magazineImage;

    /**
     * Typed as the app's CustomFontTextView, so the view found under txt_magazine_name must be of
     * that class or bind throws ClassCastException.
     */
    @NonNull
    public final CustomFontTextView txtMagazineName;

    private MacazineListitemBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView magazineImage, @NonNull CustomFontTextView txtMagazineName) {
        this.rootView = rootView;
        this.magazineImage = magazineImage;
        this.txtMagazineName = txtMagazineName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MacazineListitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MacazineListitemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.macazine_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MacazineListitemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.magazine_image;
            ImageView magazineImage = ViewBindings.findChildViewById(rootView, R.id.magazine_image);
            if (magazineImage == null) {
                break missingId;
            }

            // Reached only after magazine_image was found, so a failure here can only name
            // txt_magazine_name.
            id = R.id.txt_magazine_name;
            CustomFontTextView txtMagazineName = ViewBindings.findChildViewById(rootView, R.id.txt_magazine_name);
            if (txtMagazineName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new MacazineListitemBinding((LinearLayout) rootView, magazineImage, txtMagazineName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
