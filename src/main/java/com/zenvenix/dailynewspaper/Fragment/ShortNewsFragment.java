/*
 * Shows a scrollable list of short news items for one category, loaded from the server, with an
 * optional banner ad above it. onCreateView inflates the layout, reads the category id and name
 * from the fragment arguments, and sets up a horizontal category list and a vertical news list. It
 * then starts the banner ad, the news request and the category request, all through the app-wide
 * Volley queue. The news response is parsed with Gson and passed to ShortNewsListAdapter together
 * with the category name. An empty, missing or failed result shows the no-news layout in place of
 * the list.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Adapter.ShortNewsListAdapter;
import com.zenvenix.dailynewspaper.AppContainer;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.NewsCategory;
import com.zenvenix.dailynewspaper.Response.ShortNews;
import com.zenvenix.dailynewspaper.Response.ShortNewsList;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortNewsFragment extends Fragment {
    private View view;
    TextView titles;
    ImageView img;
    RecyclerView recyclernews;
    List<ShortNews> shortNews;
    ShortNewsListAdapter shortNewsListAdapter;
    RelativeLayout no_news_layout;
    RecyclerView category_recycler;
    /**
     * Replaced by the "news.category.id" argument in onCreateView, so "0" only lasts until the
     * view is created.
     */
    private String categoryId = "0";
    private String categoryName;
    /**
     * Stays null until the first successful category response; each response builds a fresh list.
     */
    private ArrayList<NewsCategory> categoryList;
    public static int adClick;

    public ShortNewsFragment() {
    }

    /**
     * Must be assigned in onCreateView before callNewsApi or callCategoryAPI run, because both add
     * their requests to it.
     */
    RequestQueue queue;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any failure in setup is only printed, and the method returns whatever view was inflated
        // so far, which is null if inflation itself failed.
        try {
            view = inflater.inflate(R.layout.shortnews, container, false);
            no_news_layout = view.findViewById(R.id.no_news_layout);
            // Both requests below go through the app's shared queue.
            queue = AppContainer.getInstance().requestQueue;
            category_recycler = view.findViewById(R.id.category_recycler);
            // The category strip scrolls sideways, while the news list below uses the default
            // vertical layout.
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    getContext(), LinearLayoutManager.HORIZONTAL, false);
            category_recycler.setLayoutManager(layoutManager);

            img = view.findViewById(R.id.image);
            titles = view.findViewById(R.id.title);
            recyclernews = view.findViewById(R.id.recycler);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            recyclernews.setLayoutManager(llm);
            recyclernews.setNestedScrollingEnabled(false);
            // Both keys are expected in the arguments; with no arguments Bundle, getArguments() is
            // null, the exception is caught above, and the ad and both requests are skipped.
            categoryId = getArguments().getString("news.category.id");
            categoryName = getArguments().getString("news.category.name");
            // queue was assigned earlier in this method, which both requests need before they are
            // queued.
            showBannerAd(view);
            callNewsApi(categoryId);
            callCategoryAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Fetches all categories and expects JSON of the form {"data":[{"id":...,"name":...},...]},
     * turning each entry into a NewsCategory; a failed request leaves categoryList as it was.
     */
    private void callCategoryAPI() {
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.BASE_URL + "services/news_category.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The list is replaced before parsing, so a malformed response leaves it
                        // holding only the entries parsed before the error, possibly none.
                        categoryList = new ArrayList<>();
                        JSONObject object = new JSONObject(response);
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NewsCategory newsCategory = new NewsCategory();
                            JSONObject categoryJson = jsonArray.getJSONObject(i);
                            newsCategory.setCategoryId(categoryJson.getString("id"));
                            newsCategory.setCategoryName(categoryJson.getString("name"));
                            categoryList.add(newsCategory);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            // 30000 ms timeout and 0 retries, so the request is tried once and fails after 30
            // seconds without an answer.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(stringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Requests the short news for one category id, which is appended as given to the categoryid
     * query parameter, and updates the list or the empty state from the result.
     */
    void callNewsApi(String categoryId) {
        JsonObjectRequest newsRequest = new JsonObjectRequest(Request.Method.GET, Constant.BASE_URL + "services/shnews.php?categoryid=" + categoryId, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Gson gson = new Gson();
                            // The JSONObject is turned back into text so Gson can map it onto
                            // ShortNewsList, whose getData() yields the items.
                            ShortNewsList shortNewsList = gson.fromJson(response.toString(), ShortNewsList.class);
                            shortNews = shortNewsList.getData();

                            // For example, a response with "data":[] gives size 0 and shows the
                            // no-news layout; a missing data field gives null and does the same.
                            if (shortNews != null && shortNews.size() != 0) {

                                no_news_layout.setVisibility(View.GONE);
                                recyclernews.setVisibility(View.VISIBLE);
                            } else {
                                no_news_layout.setVisibility(View.VISIBLE);
                                recyclernews.setVisibility(View.GONE);
                            }
                            // A new adapter is installed even when the list is null or empty, so
                            // items from an earlier response are dropped.
                            shortNewsListAdapter = new ShortNewsListAdapter(getActivity(), shortNews, categoryName);

                            recyclernews.setAdapter(shortNewsListAdapter);
                            shortNewsListAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error shows the empty state and hides the list.
                try {
                    no_news_layout.setVisibility(View.VISIBLE);
                    recyclernews.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        newsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(newsRequest);
    }


    /**
     * Adds a banner only when Config.ENABLE_ADS is set; the unit id and ad network come from
     * stored preferences, and any ad type other than "Facebook" or "Google" adds no banner.
     */
    private void showBannerAd(View view) {
        if (Config.ENABLE_ADS) {
            String adId = Constants.getPreference(getActivity(), Config.LIVE_NEWS_BANNER_UNIT_ID);

            // live banner ads

            if (Constants.getPreference(getActivity(), Config.LIVE_NEWS_BANNER_AD_TYPE).equals("Facebook")) {
                // Facebook path: a fixed 50-dp-high banner placed in the fb_banner_ad container,
                // which is made visible first.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getActivity(), adId, AdSize.BANNER_HEIGHT_50);
                LinearLayout layout_fbBanner = view.findViewById(R.id.fb_banner_ad);
                layout_fbBanner.setVisibility(View.VISIBLE);
                layout_fbBanner.addView(adView);
                adView.loadAd();
            } else if (Constants.getPreference(getActivity(), Config.LIVE_NEWS_BANNER_AD_TYPE).equals("Google")) {
                RelativeLayout layout_admobBanner = view.findViewById(R.id.admob_banner_ad);
                // Google path: the unit id and the size from Constants.getAdSize are both set
                // before loadAd is called.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getActivity());
                layout_admobBanner.setVisibility(View.VISIBLE);
                adView.setAdUnitId(adId);
                layout_admobBanner.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdSize(Constants.getAdSize(getActivity()));
                adView.loadAd(adRequest);
            }
        }
    }
}
