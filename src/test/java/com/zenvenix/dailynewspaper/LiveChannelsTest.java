/*
 * Exercises the Live Channels tab and FullScreenVideoActivity: the channel grid filled from the
 * server, the intent a channel tap builds, and the video screen's grid, banner and YouTube player.
 * It also covers the no-data text after a failed request, video-id parsing and the parceling of
 * LiveNewsList. The home field is set by openLiveTab and read by tapSecondChannel to get the
 * started activity. reset turns the ad fill off and clears the server root after each test. The
 * player test drives the network callback and the iframe bridge by hand, because no browser or
 * real network is there to do it.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandInFill;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.zenvenix.dailynewspaper.Response.AdRemoteConfigResponse;
import com.zenvenix.dailynewspaper.Response.LiveChannelResponse;
import com.zenvenix.dailynewspaper.Response.LiveNewsList;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.ItemOffsetDecoration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Live Channels tab → FullScreenVideoActivity (channel grid, YouTube player, banner). */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {

    /**
     * Set by openLiveTab; tests that tap a channel read the started intents from it.
     */
    private HomeActivityNew home;

    @After
    public void reset() {
        // Fill state outlives a test, so it is set back to off here.
        StandInFill.setFill(false);
        System.clearProperty("remoteconfig.root_url");
    }

    /** The Live Channels tab's grid once the channels request has answered. */
    private RecyclerView openLiveTab() {
        home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        home.findViewById(R.id.action_live_tv).performClick();
        // Tag "2" is the Live Channels fragment.
        return home.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.recyclerView);
    }

    private Intent tapSecondChannel() {
        TestSupport.pointAppAtServer();
        RecyclerView grid = openLiveTab();
        // Position 1 is bound only once the channels request has answered and the grid is laid
        // out.
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("News Two", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        cell.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void channelTapOpensFullScreenVideoWithTheChannels() {
        Intent intent = tapSecondChannel();
        assertEquals(FullScreenVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://youtu.be/b7TnW4rYc0E", intent.getStringExtra("video_url"));
        // The whole channel list travels as JSON in the live_channels extra; parsing it back
        // checks all three entries and their order.
        LiveChannelResponse channels = new Gson().fromJson(intent.getStringExtra("live_channels"), LiveChannelResponse.class);
        assertEquals(3, channels.getData().size());
        assertEquals("News Three", channels.getData().get(2).getName());
    }

    @Test
    public void fullScreenVideoShowsGridPlayerAndBannerAndSwitchesChannel() {
        Intent intent = tapSecondChannel();
        // the home screen's ad settings have landed; a full-screen video placement is added to them
        TestSupport.waitFor(() -> !Constants.getPreference(home, Config.PAPER_HOME_BANNER_UNIT_ID).isEmpty());
        List<AdRemoteConfigResponse> ads = new Gson().fromJson(
                "[{\"placement\":\"FULLSCREEN_VIDEO_BANNER\",\"ad_type\":\"Google\",\"unit_id\":\"video-unit\"}]",
                new TypeToken<List<AdRemoteConfigResponse>>() { }.getType());
        // The placement list is parsed from JSON the same way a server answer would be.
        Constants.storeAdRemoteConfigInSharedPreferences(home, ads);
        // Fill is switched on before the activity is built, so the banner is set up with it on.
        StandInFill.setFill(true);

        FullScreenVideoActivity video = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup().get();
        RecyclerView grid = video.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Three columns for three channels, so all of them fit in one row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getItemDecorationAt(0) instanceof ItemOffsetDecoration);
        ViewGroup banner = video.findViewById(R.id.admob_banner_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        TestSupport.waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() == 1);

        // the player's initialize waits for the network (the host answers it): then it loads its page
        ConnectivityManager connectivity = video.getSystemService(ConnectivityManager.class);
        // Calls every registered callback as if a network had come up; idle then runs what the
        // callbacks posted.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks())
            callback.onAvailable(connectivity.getActiveNetwork());
        TestSupport.idle();
        WebView webView = findWebView(video.findViewById(R.id.youtube_player_view));
        // This base URL shows that the player page was loaded into the WebView through
        // loadDataWithBaseURL.
        assertEquals("https://www.youtube.com", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        // a tap before the player is ready does nothing
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.idle();
        // No URL has been loaded yet, because the player has not reported ready.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        // the iframe reports ready as it would in a browser: the app cues the extra's video
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
        // The two events go in this order with idle between them, so the app has handled the first
        // before the second arrives.
        bridge.sendYouTubeIFrameAPIReady();
        TestSupport.idle();
        bridge.sendReady();
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The load carries the extra's video id in single quotes; the URL doubles as the failure
        // message.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("'b7TnW4rYc0E'"));
        // now a channel tap switches the video
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the third channel passes its id to loadVideo.
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadedUrl().contains("loadVideo('Lp5sV8hJd1Q'"));
    }

    @Test
    public void failedRequestShowsNoDataText() {
        System.setProperty("remoteconfig.root_url", "http://127.0.0.1:9/");
        // Running the splash sets the app's URLs from this root before the tab opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle();
        RecyclerView grid = openLiveTab();
        // The no-data text is a sibling of the grid under the same parent.
        View noData = ((View) grid.getParent()).findViewById(R.id.no_data_text);
        TestSupport.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void videoIdFromWatchShortAndEmbedUrls() {
        assertEquals("Xq3kP9zLm2A", Constants.extractVideoCodeFromYoutubeUrl("https://www.youtube.com/watch?v=Xq3kP9zLm2A"));
        // The id is found among other query parameters, not only when it comes first.
        assertEquals("Xq3kP9zLm2A", Constants.extractVideoCodeFromYoutubeUrl("https://www.youtube.com/watch?feature=share&v=Xq3kP9zLm2A&t=5"));
        // A query after a short link is cut off the id.
        assertEquals("b7TnW4rYc0E", Constants.extractVideoCodeFromYoutubeUrl("https://youtu.be/b7TnW4rYc0E?si=abc"));
        assertEquals("Lp5sV8hJd1Q", Constants.extractVideoCodeFromYoutubeUrl("https://www.youtube.com/embed/Lp5sV8hJd1Q"));
        assertEquals("Lp5sV8hJd1Q", Constants.extractVideoCodeFromYoutubeUrl("https://www.youtube.com/shorts/Lp5sV8hJd1Q"));
        // An address without a video id gives an empty string, not null.
        assertEquals("", Constants.extractVideoCodeFromYoutubeUrl("https://example.com/video"));
    }

    @Test
    public void channelListCrossesAParcel() {
        LiveNewsList list = new Gson().fromJson("{\"status\":true,\"msg\":[{\"name\":\"News One\",\"url\":\"https://youtu.be/b7TnW4rYc0E\"}]}", LiveNewsList.class);
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel is rewound before reading.
        parcel.setDataPosition(0);
        LiveNewsList read = LiveNewsList.CREATOR.createFromParcel(parcel);
        assertTrue(read.getStatus());
        assertEquals("https://youtu.be/b7TnW4rYc0E", read.getMsg().get(0).getUrl());
    }

    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first search that returns the first WebView found; a nested group that holds
            // one is searched twice, once to test and once to return.
            if (child instanceof WebView) {
                return (WebView) child;
            } else if (child instanceof ViewGroup && findWebView((ViewGroup) child) != null) {
                return findWebView((ViewGroup) child);
            }
        }
        return null;
    }
}
