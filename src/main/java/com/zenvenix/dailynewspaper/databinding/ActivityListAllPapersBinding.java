/*
 * Holds typed references to the views of the all-papers layout: a RelativeLayout root, three
 * banner ad containers, a scroll view, a paper grid, a state-wise block with its list, and a
 * no-news text. Both inflate overloads build the view tree and hand it to bind. bind resolves the
 * eight child views in a fixed order and constructs the binding only when all are found. The
 * fields are final and set once, so binding a fresh tree needs a new instance.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.ExpandableHeightGridView;
import com.zenvenix.dailynewspaper.Utils.NonScrollListView;

public final class ActivityListAllPapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobBannerAd;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final LinearLayout fbBannerAd;

  @NonNull
  public final ExpandableHeightGridView paperGridview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout stateWiseLay;

  @NonNull
  public final NonScrollListView statewiseListview;

  @NonNull
  public final TextView txtNoNews;

  private ActivityListAllPapersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobBannerAd, @NonNull RelativeLayout bannerAdLayout,
      @NonNull LinearLayout fbBannerAd, @NonNull ExpandableHeightGridView paperGridview,
      @NonNull ScrollView scrollView, @NonNull LinearLayout stateWiseLay,
      @NonNull NonScrollListView statewiseListview, @NonNull TextView txtNoNews) {
    this.rootView = rootView;
    this.admobBannerAd = admobBannerAd;
    this.bannerAdLayout = bannerAdLayout;
    this.fbBannerAd = fbBannerAd;
    this.paperGridview = paperGridview;
    this.scrollView = scrollView;
    this.stateWiseLay = stateWiseLay;
    this.statewiseListview = statewiseListview;
    this.txtNoNews = txtNoNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which is what bind
    // must receive; attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_list_all_papers, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllPapersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order and stop at the first miss. If both paper_gridview and
    // txt_no_news were absent, only paper_gridview would be reported, because the later lookups
    // never run.
    missingId: {
      id = R.id.admob_banner_ad;
      RelativeLayout admobBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAd == null) {
        break missingId;
      }

      id = R.id.banner_ad_layout;
      RelativeLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.fb_banner_ad;
      LinearLayout fbBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerAd == null) {
        break missingId;
      }

      id = R.id.paper_gridview;
      // The result is typed by the assignment target. A view with this ID but of another class
      // fails here with ClassCastException instead of returning null and taking the missing-ID
      // path.
      ExpandableHeightGridView paperGridview = ViewBindings.findChildViewById(rootView, id);
      if (paperGridview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_wise_lay;
      LinearLayout stateWiseLay = ViewBindings.findChildViewById(rootView, id);
      if (stateWiseLay == null) {
        break missingId;
      }

      id = R.id.statewise_listview;
      NonScrollListView statewiseListview = ViewBindings.findChildViewById(rootView, id);
      if (statewiseListview == null) {
        break missingId;
      }

      id = R.id.txt_no_news;
      TextView txtNoNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNoNews == null) {
        break missingId;
      }

      return new ActivityListAllPapersBinding((RelativeLayout) rootView, admobBannerAd,
          bannerAdLayout, fbBannerAd, paperGridview, scrollView, stateWiseLay, statewiseListview,
          txtNoNews);
    }
    // Example: if paper_gridview is missing, id still holds R.id.paper_gridview. getResourceName
    // turns it into a name of the form package:id/paper_gridview, and the message becomes "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
