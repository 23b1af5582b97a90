/*
 * Plays a YouTube video full screen above a grid of live channels; tapping a channel switches the
 * playing video. onCreate reads the video URL and a JSON channel list from the intent, parses the
 * list with Gson, and shows it in three columns only when it has entries. The player listener
 * stores the YouTubePlayer in youtubePlayer, which itemClickListener needs; taps made before the
 * player is stored do nothing. The player view is released in onDestroy.
 */
package com.zenvenix.dailynewspaper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zenvenix.dailynewspaper.Adapter.LiveChannelsRecyclerViewAdapter;
import com.zenvenix.dailynewspaper.Response.LiveChannelResponse;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.ItemOffsetDecoration;

public class FullScreenVideoActivity extends AppCompatActivity {

    /**
     * Stays null until the listener's onApiChange or onReady supplies the player.
     */
    private YouTubePlayer youtubePlayer;
    private YouTubePlayerView mYouTubePlayerView;
    RecyclerView mRecyclerview;


    /**
     * Takes the video id from the tapped channel's URL and loads it from second 0. Failures are
     * only printed.
     */
    LiveChannelsRecyclerViewAdapter.OnRecyclerViewItemClickListener itemClickListener = (position, path) -> {

        try {
            if (youtubePlayer != null) {
                String videoId = Constants.extractVideoCodeFromYoutubeUrl(path);
                youtubePlayer.loadVideo(videoId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        EdgeToEdgeUtils.apply(this);
        String videoUrl = getIntent().getStringExtra("video_url");
        String liveChannels = getIntent().getStringExtra("live_channels");
        LiveChannelResponse channelResponse = new Gson().fromJson(liveChannels, LiveChannelResponse.class);

        // Three channels per grid row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        ItemOffsetDecoration mItemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.genre_gridspacing);
        mRecyclerview = findViewById(R.id.recyclerView);
        mRecyclerview.addItemDecoration(mItemOffsetDecoration);
        mRecyclerview.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout.
        mRecyclerview.setHasFixedSize(true);

        // The grid gets no adapter when the channel list is empty or null.
        if (!CollectionUtils.isEmpty(channelResponse.getData())) {
            mRecyclerview.setAdapter(new LiveChannelsRecyclerViewAdapter(this, channelResponse, true, itemClickListener));

        }


        playWithCustomYoutubePlayer(videoUrl);
        showBannerAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCurrentPlayer();
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void releaseCurrentPlayer() {
        if (mYouTubePlayerView != null) {
            mYouTubePlayerView.release();
            mYouTubePlayerView = null;
        }
    }

    private void playWithCustomYoutubePlayer(String url) {
        String videoId = Constants.extractVideoCodeFromYoutubeUrl(url);

        mYouTubePlayerView = findViewById(R.id.youtube_player_view);
        // Runs before initialize, so only WebViews already inside the player view become
        // transparent.
        disableWebViewBackground(mYouTubePlayerView);
        mYouTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onApiChange(YouTubePlayer youTubePlayer) {
                super.onApiChange(youTubePlayer);
                // Stores the player here too, so channel taps can work even before onReady.
                youtubePlayer = youTubePlayer;
            }

            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                youtubePlayer = youTubePlayer;
                // loadOrCueVideo starts playback only when the lifecycle is resumed and otherwise
                // just cues the video, so a backgrounded activity does not start playing.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
            }
        });

    }


    /**
     * Same selection as the other banner screens, using this screen's own unit-id and ad-type
     * preferences.
     */
    private void showBannerAd() {
        if(Config.ENABLE_ADS) {
            String bannerAdUnit;
            bannerAdUnit = Constants.getPreference(this, Config.FULLSCREEN_VIDEO_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerAdUnit)) {
                if (Constants.getPreference(this, Config.FULLSCREEN_VIDEO_BANNER_AD_TYPE).equals("Facebook")) {
                    AdView adView = new AdView(this, bannerAdUnit, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(this, Config.FULLSCREEN_VIDEO_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(this);
                    adContainer.setVisibility(View.VISIBLE);
                    admobAdView.setAdUnitId(bannerAdUnit);
                    adContainer.addView(admobAdView);
                    // Request for Ads
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Set Ad Size
                    admobAdView.setAdSize(Constants.getAdSize(this));

                    // Load ads into Banner Ads
                    admobAdView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Recursively makes the background of every WebView inside the given group transparent.
     */
    private void disableWebViewBackground(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // WebView is itself a ViewGroup, so it is tested first; that way it is made
            // transparent rather than searched for children.
            if (viewGroup.getChildAt(i) instanceof WebView) {
                viewGroup.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                // Goes depth-first into nested groups, so WebViews at any depth are reached.
                disableWebViewBackground((ViewGroup) viewGroup.getChildAt(i));
            }
        }
    }
}
