/*
 * Binds the home_layout layout, whose root must be a ScrollView, to typed fields for 17 views so
 * callers avoid id lookups. inflate inflates R.layout.home_layout without attaching it, adds the
 * root to parent by hand when asked, and passes the root to bind. bind searches 16 children by id
 * in a fixed order, throwing NullPointerException with the resource name of the first absent one.
 * It takes the scrollView field from the root itself. The resulting object only holds these view
 * references and returns the root from getRoot.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.ExpandableHeightGridView;
import com.zenvenix.dailynewspaper.Utils.NonScrollListView;
import com.zenvenix.dailynewspaper.library.Indicators.PagerIndicator;
import com.zenvenix.dailynewspaper.library.SliderLayout;

public final class HomeLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final PagerIndicator customIndicator;

    @NonNull
    public final PagerIndicator customIndicator2;

    @NonNull
    public final LinearLayout llSlider;

    @NonNull
    public final LinearLayout magazineLay;

    @NonNull
    public final RecyclerView magazineRecycleview;

    @NonNull
    public final NonScrollListView otherNewsListrview;

    @NonNull
    public final ExpandableHeightGridView paperGridview;

    /**
     * Same object as rootView, exposed under this name; it is taken from the root, so no id lookup
     * or missing-view check covers it.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SliderLayout slider;

    @NonNull
    public final LinearLayout stateWiseLay;

    @NonNull
    public final NonScrollListView statewiseListview;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view under tvFlash must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvFlash;

    @NonNull
    public final TextView txtMagazine;

    @NonNull
    public final TextView txtNoMagazine;

    @NonNull
    public final TextView txtNoNews;

    @NonNull
    public final TextView txtNoOtherNews;

    /**
     * Copies each argument into the field of the same name without checks. bind's return is the
     * only caller, and neighbouring parameters share types, such as customIndicator and
     * customIndicator2 or the last four TextViews, so a mismatched argument order would compile
     * but swap views.
     */
    private HomeLayoutBinding(@NonNull ScrollView rootView, @NonNull Spinner countrySpinner,
                              @NonNull PagerIndicator customIndicator, @NonNull PagerIndicator customIndicator2,
                              @NonNull LinearLayout llSlider, @NonNull LinearLayout magazineLay,
                              @NonNull RecyclerView magazineRecycleview, @NonNull NonScrollListView otherNewsListrview,
                              @NonNull ExpandableHeightGridView paperGridview, @NonNull ScrollView scrollView,
                              @NonNull SliderLayout slider, @NonNull LinearLayout stateWiseLay,
                              @NonNull NonScrollListView statewiseListview, @NonNull AppCompatTextView tvFlash,
                              @NonNull TextView txtMagazine, @NonNull TextView txtNoMagazine,
                              @NonNull TextView txtNoNews, @NonNull TextView txtNoOtherNews) {
        this.rootView = rootView;
        this.countrySpinner = countrySpinner;
        this.customIndicator = customIndicator;
        this.customIndicator2 = customIndicator2;
        this.llSlider = llSlider;
        this.magazineLay = magazineLay;
        this.magazineRecycleview = magazineRecycleview;
        this.otherNewsListrview = otherNewsListrview;
        this.paperGridview = paperGridview;
        this.scrollView = scrollView;
        this.slider = slider;
        this.stateWiseLay = stateWiseLay;
        this.statewiseListview = statewiseListview;
        this.tvFlash = tvFlash;
        this.txtMagazine = txtMagazine;
        this.txtNoMagazine = txtNoMagazine;
        this.txtNoNews = txtNoNews;
        this.txtNoOtherNews = txtNoOtherNews;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root, which bind
        // needs; parent is still passed so the root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.home_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, as addView is called on it
            // directly; this happens before bind, so a missing view throws after the root is
            // already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it holding the id just searched for;
            // the throw after the block depends on that order.
            id = R.id.country_spinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(rootView, R.id.country_spinner);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.custom_indicator;
            // findChildViewById adapts to the declared type, so a view under custom_indicator that
            // is not a PagerIndicator fails with ClassCastException here instead of the
            // missing-view exception; the same holds for the other custom types.
            PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, R.id.custom_indicator);
            if (customIndicator == null) {
                break missingId;
            }

            id = R.id.custom_indicator2;
            PagerIndicator customIndicator2 = ViewBindings.findChildViewById(rootView, R.id.custom_indicator2);
            if (customIndicator2 == null) {
                break missingId;
            }

            id = R.id.llSlider;
            LinearLayout llSlider = ViewBindings.findChildViewById(rootView, R.id.llSlider);
            if (llSlider == null) {
                break missingId;
            }

            id = R.id.magazine_lay;
            LinearLayout magazineLay = ViewBindings.findChildViewById(rootView, R.id.magazine_lay);
            if (magazineLay == null) {
                break missingId;
            }

            id = R.id.magazine_recycleview;
            RecyclerView magazineRecycleview = ViewBindings.findChildViewById(rootView, R.id.magazine_recycleview);
            if (magazineRecycleview == null) {
                break missingId;
            }

            id = R.id.other_news_listrview;
            NonScrollListView otherNewsListrview = ViewBindings.findChildViewById(rootView, R.id.other_news_listrview);
            if (otherNewsListrview == null) {
                break missingId;
            }

            id = R.id.paper_gridview;
            ExpandableHeightGridView paperGridview = ViewBindings.findChildViewById(rootView, R.id.paper_gridview);
            if (paperGridview == null) {
                break missingId;
            }

            // The root is cast between lookups without touching id, so a root that is not a
            // ScrollView fails here with ClassCastException before slider and the later views are
            // searched, and never produces the missing-view message.
            ScrollView scrollView = (ScrollView) rootView;

            // Example: if the layout lacks slider, the eight lookups above succeed, the cast
            // passes, this one returns null and the block is left with id equal to R.id.slider,
            // which is the name the exception reports.
            id = R.id.slider;
            SliderLayout slider = ViewBindings.findChildViewById(rootView, R.id.slider);
            if (slider == null) {
                break missingId;
            }

            id = R.id.state_wise_lay;
            LinearLayout stateWiseLay = ViewBindings.findChildViewById(rootView, R.id.state_wise_lay);
            if (stateWiseLay == null) {
                break missingId;
            }

            id = R.id.statewise_listview;
            NonScrollListView statewiseListview = ViewBindings.findChildViewById(rootView, R.id.statewise_listview);
            if (statewiseListview == null) {
                break missingId;
            }

            id = R.id.tvFlash;
            AppCompatTextView tvFlash = ViewBindings.findChildViewById(rootView, R.id.tvFlash);
            if (tvFlash == null) {
                break missingId;
            }

            id = R.id.txt_magazine;
            TextView txtMagazine = ViewBindings.findChildViewById(rootView, R.id.txt_magazine);
            if (txtMagazine == null) {
                break missingId;
            }

            id = R.id.txt_no_magazine;
            TextView txtNoMagazine = ViewBindings.findChildViewById(rootView, R.id.txt_no_magazine);
            if (txtNoMagazine == null) {
                break missingId;
            }

            id = R.id.txt_no_news;
            TextView txtNoNews = ViewBindings.findChildViewById(rootView, R.id.txt_no_news);
            if (txtNoNews == null) {
                break missingId;
            }

            id = R.id.txt_no_other_news;
            TextView txtNoOtherNews = ViewBindings.findChildViewById(rootView, R.id.txt_no_other_news);
            if (txtNoOtherNews == null) {
                break missingId;
            }

            // Reached only after all 16 lookups succeeded; rootView is cast again here and
            // scrollView is passed as well, so the root fills two constructor arguments.
            return new HomeLayoutBinding((ScrollView) rootView, countrySpinner, customIndicator, customIndicator2,
                    llSlider, magazineLay, magazineRecycleview, otherNewsListrview, paperGridview, scrollView, slider,
                    stateWiseLay, statewiseListview, tvFlash, txtMagazine, txtNoMagazine, txtNoNews, txtNoOtherNews);
        }
        // getResourceName gives the id's package:type/entry name, so the message names the layout
        // id, such as id/txt_no_news, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
