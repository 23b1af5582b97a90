/*
 * Loads the live-channel list from the server and shows it in a grid, or a no-data message when
 * the request fails, the body cannot be parsed or the list is empty. onCreateView inflates the
 * layout, starts the request and places a banner ad. The request is queued from the app
 * container's IO thread, and both of its outcomes are posted back to the main-thread handler, so
 * the views are only touched there. The raw response string is kept with the grid's click listener
 * and passed on to the player screen together with the tapped URL.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Adapter.LiveChannelsRecyclerViewAdapter;
import com.zenvenix.dailynewspaper.AppContainer;
import com.zenvenix.dailynewspaper.FullScreenVideoActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.LiveChannelResponse;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;

/**
 * Live Channels tab: the channel list from the server in a 3-column grid. Tapping a channel opens
 * FullScreenVideoActivity on its URL, with the whole list so the player can switch channels.
 */
public class LiveChannelFragment extends Fragment {
    /**
     * Shown and hidden together with noDataText; the two are always toggled as a pair.
     */
    private RecyclerView recyclerView;
    private TextView noDataText;

    public LiveChannelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_live_channels, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The request starts before the view is returned, so the response can arrive after the
        // user has left; handleLiveChannelsResponse checks getActivity() for that case.
        liveChannelsRequestAPI();
        showBannerAd(view);
        return view;
    }

    private void liveChannelsRequestAPI() {
        // The getActivity() check skips the request when the fragment has already been detached by
        // the time the IO task runs.
        AppContainer.getInstance().ioThread.post(() -> {
            if (getActivity() != null)
                liveChannelsRequestAPIInternal();
        });
    }

    private void liveChannelsRequestAPIInternal() {
        RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
        // Constant.URL plus the endpoint path; the GET carries no query parameters.
        String url = Constant.URL + "/live_channels.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> AppContainer.getInstance().mainThreadHandler.post(() -> handleLiveChannelsResponse(response)),
                error -> AppContainer.getInstance().mainThreadHandler.post(this::showNoData));
        // Gives a 30-second timeout and zero retries, so there is a single attempt, and a timeout
        // goes straight to the error callback and the no-data message.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The raw response is kept and handed to FullScreenVideoActivity as its "live_channels" extra,
     * which parses it into the same LiveChannelResponse.
     */
    private void handleLiveChannelsResponse(String response) {
        try {
            // Gson returns null for an empty body and throws on a malformed one; the null check
            // handles the first and the catch handles the second, and both end in showNoData.
            LiveChannelResponse channelResponse = new Gson().fromJson(response, LiveChannelResponse.class);
            // getActivity() is checked because the adapter needs a context and the response may
            // arrive after the fragment was detached.
            if (getActivity() != null && channelResponse != null && !CollectionUtils.isEmpty(channelResponse.getData())) {
                noDataText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter gets the whole parsed response, and its false flag is passed as is.
                // The listener ignores the position and opens the path the adapter reports.
                recyclerView.setAdapter(new LiveChannelsRecyclerViewAdapter(getActivity(), channelResponse, false,
                        (position, path) -> openChannel(path, response)));
            } else {
                showNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoData();
        }
    }

    /**
     * Reached from the error callback, from a null or empty list, and from any parse exception.
     */
    private void showNoData() {
        recyclerView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * videoUrl is the tapped channel's path, and liveChannels is the unparsed JSON of the whole
     * list.
     */
    private void openChannel(String videoUrl, String liveChannels) {
        Intent intent = new Intent(getActivity(), FullScreenVideoActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("live_channels", liveChannels);
        startActivity(intent);
    }

    /**
     * There is no live-channel ad placement, so the full-screen video banner keys are used, as the
     * player screen the channels open in does.
     */
    private void showBannerAd(View view) {
        // Ads are placed only when the build-time switch is on and a unit id is stored. The stored
        // ad type then picks the network, and any value other than "Facebook" or "Google" places
        // no ad.
        if (Config.ENABLE_ADS) {
            String bannerUnitId = Constants.getPreference(getActivity(), Config.FULLSCREEN_VIDEO_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerUnitId)) {
                if (Constants.getPreference(getActivity(), Config.FULLSCREEN_VIDEO_BANNER_AD_TYPE).equals("Facebook")) {
                    // Creates a banner with a fixed 50dp height and adds it to its own container,
                    // which is made visible first.
                    AdView adView = new AdView(getActivity(), bannerUnitId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = view.findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(getActivity(), Config.FULLSCREEN_VIDEO_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adLayout = view.findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getActivity());
                    adLayout.setVisibility(View.VISIBLE);
                    mAdView.setAdUnitId(bannerUnitId);
                    adLayout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The size comes from Constants.getAdSize and is set before loadAd, because
                    // the ad view needs a size in order to load.
                    mAdView.setAdSize(Constants.getAdSize(getActivity()));
                    mAdView.loadAd(adRequest);
                }
            }
        }
    }
}
