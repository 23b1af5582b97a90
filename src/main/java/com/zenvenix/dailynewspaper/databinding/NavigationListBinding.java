/*
 * Gives typed access to the navigation_list layout, a LinearLayout root whose children are eight
 * LinearLayout rows and one ExpandableListView. The inflate methods build the tree and pass the
 * root to bind; bind resolves all nine children by ID in a fixed sequence and only then calls the
 * private constructor, which stores them as final fields. If any lookup fails, the remaining ones
 * are skipped and a NullPointerException names the missing resource, so a partly bound instance is
 * never returned.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class NavigationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addNewsLay;

    @NonNull
    public final LinearLayout advertiseLay;

    @NonNull
    public final LinearLayout contactUsLay;

    @NonNull
    public final LinearLayout deletePdf;

    @NonNull
    public final LinearLayout downloadedLay;

    @NonNull
    public final LinearLayout favouriteLay;

    @NonNull
    public final LinearLayout homeLay;

    @NonNull
    public final ExpandableListView navigationExtListView;

    @NonNull
    public final LinearLayout privacyPolicyLay;

    /**
     * Private, so instances come only from bind, which passes only children it has found.
     */
    private NavigationListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addNewsLay,
                                  @NonNull LinearLayout advertiseLay, @NonNull LinearLayout contactUsLay,
                                  @NonNull LinearLayout deletePdf, @NonNull LinearLayout downloadedLay,
                                  @NonNull LinearLayout favouriteLay, @NonNull LinearLayout homeLay,
                                  @NonNull ExpandableListView navigationExtListView, @NonNull LinearLayout privacyPolicyLay) {
        this.rootView = rootView;
        this.addNewsLay = addNewsLay;
        this.advertiseLay = advertiseLay;
        this.contactUsLay = contactUsLay;
        this.deletePdf = deletePdf;
        this.downloadedLay = downloadedLay;
        this.favouriteLay = favouriteLay;
        this.homeLay = homeLay;
        this.navigationExtListView = navigationExtListView;
        this.privacyPolicyLay = privacyPolicyLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false; the returned root must be added
        // to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so the branch below can do it once; passing parent
        // still gives the root that container's layout params.
        View root = inflater.inflate(R.layout.navigation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name; for example a layout lacking
            // home_lay fails on the seventh lookup with id set to R.id.home_lay, after six
            // successful ones, and the last two are not attempted.
            id = R.id.add_news_lay;
            LinearLayout addNewsLay = ViewBindings.findChildViewById(rootView, R.id.add_news_lay);
            if (addNewsLay == null) {
                break missingId;
            }

            id = R.id.advertise_lay;
            LinearLayout advertiseLay = ViewBindings.findChildViewById(rootView, R.id.advertise_lay);
            if (advertiseLay == null) {
                break missingId;
            }

            id = R.id.contact_us_lay;
            LinearLayout contactUsLay = ViewBindings.findChildViewById(rootView, R.id.contact_us_lay);
            if (contactUsLay == null) {
                break missingId;
            }

            id = R.id.delete_pdf;
            LinearLayout deletePdf = ViewBindings.findChildViewById(rootView, R.id.delete_pdf);
            if (deletePdf == null) {
                break missingId;
            }

            id = R.id.downloaded_lay;
            LinearLayout downloadedLay = ViewBindings.findChildViewById(rootView, R.id.downloaded_lay);
            if (downloadedLay == null) {
                break missingId;
            }

            id = R.id.favourite_lay;
            LinearLayout favouriteLay = ViewBindings.findChildViewById(rootView, R.id.favourite_lay);
            if (favouriteLay == null) {
                break missingId;
            }

            id = R.id.home_lay;
            LinearLayout homeLay = ViewBindings.findChildViewById(rootView, R.id.home_lay);
            if (homeLay == null) {
                break missingId;
            }

            // The result is typed as ExpandableListView, so the view with this ID must be one or a
            // subclass, or the assignment throws ClassCastException.
            id = R.id.navigation_Ext_ListView;
            ExpandableListView navigationExtListView = ViewBindings.findChildViewById(rootView, R.id.navigation_Ext_ListView);
            if (navigationExtListView == null) {
                break missingId;
            }

            id = R.id.privacy_policy_lay;
            LinearLayout privacyPolicyLay = ViewBindings.findChildViewById(rootView, R.id.privacy_policy_lay);
            if (privacyPolicyLay == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed; the cast needs the layout's root to be a
            // LinearLayout.
            return new NavigationListBinding((LinearLayout) rootView, addNewsLay, advertiseLay, contactUsLay,
                    deletePdf, downloadedLay, favouriteLay, homeLay, navigationExtListView, privacyPolicyLay);
        }
        // id names the lookup that broke out, and getResourceName turns it into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
