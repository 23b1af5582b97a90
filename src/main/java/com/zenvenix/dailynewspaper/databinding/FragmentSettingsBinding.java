/*
 * Gives typed, final access to the views of the fragment_settings layout, so callers need no id
 * lookups of their own. Both inflate overloads inflate R.layout.fragment_settings, optionally add
 * the root to a parent, and pass the root to bind. bind looks up 29 required children by id in a
 * fixed order. It throws at the first one that is absent, and otherwise hands them all to the
 * private constructor together with the root cast to RelativeLayout. Apart from these view
 * references the object keeps no state, and getRoot returns the root it was built from.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

/**
 * Only bind creates instances, because the constructor is private, and both inflate overloads end
 * in bind, so every field of an existing instance refers to a view that was found.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Held under its RelativeLayout type and handed out only by getRoot; it is the view bind
     * received, not one of the 29 children searched beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Located beneath the root by R.id.about_us_item. Like each public field here it is final and
     * assigned once, and bind throws before the constructor runs if the lookup returned null, so
     * callers can use it without a null check.
     */
    @NonNull
    public final RelativeLayout aboutUsItem;

    @NonNull
    public final RelativeLayout checkForUpdate;

    @NonNull
    public final ImageView contactUsImg;

    @NonNull
    public final RelativeLayout contactUsLayout;

    @NonNull
    public final TextView contactUsText;

    @NonNull
    public final RelativeLayout deleteDownloads;

    @NonNull
    public final RelativeLayout deletePapers;

    @NonNull
    public final RelativeLayout downloadedPapersLayout;

    @NonNull
    public final RelativeLayout downloadedStatusLayout;

    @NonNull
    public final RelativeLayout privacyPolicyLay;

    @NonNull
    public final RelativeLayout rateLayout;

    /**
     * The numbered fields mostly pair an ImageView with a TextView of the same number, but not all
     * of them: setting19img and setting99img have no TextView partner and setting8name has no
     * ImageView partner, so code that walks them as pairs must handle those three separately.
     */
    @NonNull
    public final ImageView setting13img;

    @NonNull
    public final TextView setting13name;

    @NonNull
    public final ImageView setting18img;

    @NonNull
    public final TextView setting18name;

    @NonNull
    public final ImageView setting19img;

    @NonNull
    public final ImageView setting4img;

    @NonNull
    public final TextView setting4name;

    @NonNull
    public final ImageView setting6img;

    @NonNull
    public final TextView setting6name;

    @NonNull
    public final ImageView setting7img;

    @NonNull
    public final TextView setting7name;

    @NonNull
    public final ImageView setting88img;

    @NonNull
    public final TextView setting88name;

    @NonNull
    public final TextView setting8name;

    @NonNull
    public final ImageView setting99img;

    @NonNull
    public final ImageView setting9img;

    @NonNull
    public final TextView setting9name;

    @NonNull
    public final RelativeLayout shareAppItem;

    /**
     * Copies each argument into the same-named field without checks, relying on bind having
     * rejected nulls already. bind's return statement is the only caller, and many neighbouring
     * parameters share a type, so an argument order that differs from this parameter order would
     * still compile while binding the wrong views to fields.
     */
    private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutUsItem,
                                    @NonNull RelativeLayout checkForUpdate, @NonNull ImageView contactUsImg,
                                    @NonNull RelativeLayout contactUsLayout, @NonNull TextView contactUsText,
                                    @NonNull RelativeLayout deleteDownloads, @NonNull RelativeLayout deletePapers,
                                    @NonNull RelativeLayout downloadedPapersLayout,
                                    @NonNull RelativeLayout downloadedStatusLayout,
                                    @NonNull RelativeLayout privacyPolicyLay, @NonNull RelativeLayout rateLayout,
                                    @NonNull ImageView setting13img, @NonNull TextView setting13name,
                                    @NonNull ImageView setting18img, @NonNull TextView setting18name,
                                    @NonNull ImageView setting19img, @NonNull ImageView setting4img,
                                    @NonNull TextView setting4name, @NonNull ImageView setting6img,
                                    @NonNull TextView setting6name, @NonNull ImageView setting7img,
                                    @NonNull TextView setting7name, @NonNull ImageView setting88img,
                                    @NonNull TextView setting88name, @NonNull TextView setting8name,
                                    @NonNull ImageView setting99img, @NonNull ImageView setting9img,
                                    @NonNull TextView setting9name, @NonNull RelativeLayout shareAppItem) {
        this.rootView = rootView;
        this.aboutUsItem = aboutUsItem;
        this.checkForUpdate = checkForUpdate;
        this.contactUsImg = contactUsImg;
        this.contactUsLayout = contactUsLayout;
        this.contactUsText = contactUsText;
        this.deleteDownloads = deleteDownloads;
        this.deletePapers = deletePapers;
        this.downloadedPapersLayout = downloadedPapersLayout;
        this.downloadedStatusLayout = downloadedStatusLayout;
        this.privacyPolicyLay = privacyPolicyLay;
        this.rateLayout = rateLayout;
        this.setting13img = setting13img;
        this.setting13name = setting13name;
        this.setting18img = setting18img;
        this.setting18name = setting18name;
        this.setting19img = setting19img;
        this.setting4img = setting4img;
        this.setting4name = setting4name;
        this.setting6img = setting6img;
        this.setting6name = setting6name;
        this.setting7img = setting7img;
        this.setting7name = setting7name;
        this.setting88img = setting88img;
        this.setting88name = setting88name;
        this.setting8name = setting8name;
        this.setting99img = setting99img;
        this.setting9img = setting9img;
        this.setting9name = setting9name;
        this.shareAppItem = shareAppItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object on every call: the root that bind received, typed as
        // RelativeLayout.
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout parameters
        // for the root, and nothing is attached; the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than parent; parent is still passed so the root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps bind working on the layout root. When attachToParent is
            // true, parent must not be null, since addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry these ids, not only one produced by inflate. When
     * several ids are missing only the earliest in the order shown is reported. Once all are
     * found, a root that is not a RelativeLayout fails with ClassCastException instead.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The success path returns from inside the block, so the code after it runs only through a
        // break.
        missingId: {
            // id is assigned before each lookup, not after it, so a break leaves it naming the
            // view just found missing; moving an assignment below its check would report the
            // previous view instead.
            id = R.id.about_us_item;
            RelativeLayout aboutUsItem = ViewBindings.findChildViewById(rootView, R.id.about_us_item);
            if (aboutUsItem == null) {
                break missingId;
            }

            id = R.id.check_for_update;
            // Example: a layout without check_for_update passes the first lookup, gets null here,
            // and leaves the block with id equal to R.id.check_for_update, and that name ends up
            // in the exception message.
            RelativeLayout checkForUpdate = ViewBindings.findChildViewById(rootView, R.id.check_for_update);
            if (checkForUpdate == null) {
                break missingId;
            }

            id = R.id.contact_us_img;
            // findChildViewById returns whatever type the variable asks for, so an id that exists
            // but belongs to a view of another class fails with ClassCastException on this
            // assignment, not with the missing-view exception.
            ImageView contactUsImg = ViewBindings.findChildViewById(rootView, R.id.contact_us_img);
            if (contactUsImg == null) {
                break missingId;
            }

            id = R.id.contact_us_layout;
            RelativeLayout contactUsLayout = ViewBindings.findChildViewById(rootView, R.id.contact_us_layout);
            if (contactUsLayout == null) {
                break missingId;
            }

            id = R.id.contact_us_text;
            TextView contactUsText = ViewBindings.findChildViewById(rootView, R.id.contact_us_text);
            if (contactUsText == null) {
                break missingId;
            }

            id = R.id.delete_downloads;
            RelativeLayout deleteDownloads = ViewBindings.findChildViewById(rootView, R.id.delete_downloads);
            if (deleteDownloads == null) {
                break missingId;
            }

            id = R.id.delete_papers;
            RelativeLayout deletePapers = ViewBindings.findChildViewById(rootView, R.id.delete_papers);
            if (deletePapers == null) {
                break missingId;
            }

            id = R.id.downloaded_papers_layout;
            RelativeLayout downloadedPapersLayout = ViewBindings.findChildViewById(rootView, R.id.downloaded_papers_layout);
            if (downloadedPapersLayout == null) {
                break missingId;
            }

            id = R.id.downloaded_status_layout;
            RelativeLayout downloadedStatusLayout = ViewBindings.findChildViewById(rootView, R.id.downloaded_status_layout);
            if (downloadedStatusLayout == null) {
                break missingId;
            }

            id = R.id.privacy_policy_lay;
            RelativeLayout privacyPolicyLay = ViewBindings.findChildViewById(rootView, R.id.privacy_policy_lay);
            if (privacyPolicyLay == null) {
                break missingId;
            }

            id = R.id.rate_layout;
            RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, R.id.rate_layout);
            if (rateLayout == null) {
                break missingId;
            }

            id = R.id.setting13img;
            ImageView setting13img = ViewBindings.findChildViewById(rootView, R.id.setting13img);
            if (setting13img == null) {
                break missingId;
            }

            id = R.id.setting13name;
            TextView setting13name = ViewBindings.findChildViewById(rootView, R.id.setting13name);
            if (setting13name == null) {
                break missingId;
            }

            id = R.id.setting18img;
            ImageView setting18img = ViewBindings.findChildViewById(rootView, R.id.setting18img);
            if (setting18img == null) {
                break missingId;
            }

            id = R.id.setting18name;
            TextView setting18name = ViewBindings.findChildViewById(rootView, R.id.setting18name);
            if (setting18name == null) {
                break missingId;
            }

            id = R.id.setting19img;
            ImageView setting19img = ViewBindings.findChildViewById(rootView, R.id.setting19img);
            if (setting19img == null) {
                break missingId;
            }

            id = R.id.setting4img;
            ImageView setting4img = ViewBindings.findChildViewById(rootView, R.id.setting4img);
            if (setting4img == null) {
                break missingId;
            }

            id = R.id.setting4name;
            TextView setting4name = ViewBindings.findChildViewById(rootView, R.id.setting4name);
            if (setting4name == null) {
                break missingId;
            }

            id = R.id.setting6img;
            ImageView setting6img = ViewBindings.findChildViewById(rootView, R.id.setting6img);
            if (setting6img == null) {
                break missingId;
            }

            id = R.id.setting6name;
            TextView setting6name = ViewBindings.findChildViewById(rootView, R.id.setting6name);
            if (setting6name == null) {
                break missingId;
            }

            id = R.id.setting7img;
            ImageView setting7img = ViewBindings.findChildViewById(rootView, R.id.setting7img);
            if (setting7img == null) {
                break missingId;
            }

            id = R.id.setting7name;
            TextView setting7name = ViewBindings.findChildViewById(rootView, R.id.setting7name);
            if (setting7name == null) {
                break missingId;
            }

            id = R.id.setting88img;
            ImageView setting88img = ViewBindings.findChildViewById(rootView, R.id.setting88img);
            if (setting88img == null) {
                break missingId;
            }

            id = R.id.setting88name;
            TextView setting88name = ViewBindings.findChildViewById(rootView, R.id.setting88name);
            if (setting88name == null) {
                break missingId;
            }

            id = R.id.setting8name;
            TextView setting8name = ViewBindings.findChildViewById(rootView, R.id.setting8name);
            if (setting8name == null) {
                break missingId;
            }

            id = R.id.setting99img;
            ImageView setting99img = ViewBindings.findChildViewById(rootView, R.id.setting99img);
            if (setting99img == null) {
                break missingId;
            }

            id = R.id.setting9img;
            ImageView setting9img = ViewBindings.findChildViewById(rootView, R.id.setting9img);
            if (setting9img == null) {
                break missingId;
            }

            id = R.id.setting9name;
            TextView setting9name = ViewBindings.findChildViewById(rootView, R.id.setting9name);
            if (setting9name == null) {
                break missingId;
            }

            id = R.id.share_app_item;
            RelativeLayout shareAppItem = ViewBindings.findChildViewById(rootView, R.id.share_app_item);
            if (shareAppItem == null) {
                break missingId;
            }

            return new FragmentSettingsBinding((RelativeLayout) rootView, aboutUsItem, checkForUpdate, contactUsImg,
                    contactUsLayout, contactUsText, deleteDownloads, deletePapers, downloadedPapersLayout,
                    downloadedStatusLayout, privacyPolicyLay, rateLayout, setting13img, setting13name, setting18img,
                    setting18name, setting19img, setting4img, setting4name, setting6img, setting6name, setting7img,
                    setting7name, setting88img, setting88name, setting8name, setting99img, setting9img, setting9name,
                    shareAppItem);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing
        // rate_layout gives a message ending in id/rate_layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
