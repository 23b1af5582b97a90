/*
 * Drives the Home tab of HomeActivityNew under Robolectric against a local news server and checks
 * the categories grid, the scrolling flash text, the ad slider, and the retry panel for empty and
 * failed answers. Each test first points the app at a server root, either through
 * TestSupport.pointAppAtServer or through pointAppAt, which sets remoteconfig.root_url and runs
 * SplashActivity so the app reads it. It then opens the tab and polls views with waitFor, because
 * the answers arrive on other threads. The root property is JVM-wide, so clearSetting removes it
 * after every test.
 */
package com.zenvenix.dailynewspaper;

import static com.zenvenix.dailynewspaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.zenvenix.dailynewspaper.library.Tricks.InfiniteViewPager;
import com.zenvenix.dailynewspaper.server.NewsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The Home tab: categories grid, flash message, ad slider. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Gives each test a fresh folder for the JSON files that the empty server serves; JUnit
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSetting() {
        // System properties outlive a test in the same JVM, so without this the next test would
        // start with this test's root.
        System.clearProperty("remoteconfig.root_url");
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void categoriesFromServerInTwoColumnGrid() {
        TestSupport.pointAppAtServer();
        View home = openHomeTab();
        RecyclerView grid = home.findViewById(R.id.rcPaperHome);
        // Children are counted, not adapter items, so this also waits for layout; three cells in
        // two columns make two rows.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"Main Papers", "Regional Papers", "Magazine"};
        for (int i = 0; i < 3; i++) {
            View item = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.paper_name)).getText().toString());
            ImageView image = item.findViewById(R.id.imagePaper);
            // Each cell's image loads on its own, so each drawable is awaited separately.
            waitFor(() -> image.getDrawable() != null);
        }
        // With data present, both the retry panel and the spinner end hidden.
        assertEquals(View.GONE, home.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void flashMessageScrollsOnTop() {
        TestSupport.pointAppAtServer();
        TextView flash = openHomeTab().findViewById(R.id.tvFlash);
        waitFor(() -> flash.getVisibility() == View.VISIBLE);
        // Only the prefix is checked, including the three spaces after the sentence, so anything
        // that follows them may vary.
        assertTrue(flash.getText().toString().startsWith("Today's editions of all papers are ready to read.   "));
        // A marquee TextView scrolls only while it is selected, so isSelected stands for the
        // scrolling.
        assertTrue(flash.isSelected());
    }

    @Test
    public void sliderShowsServerSlidesAndTapOpensItsUrl() {
        TestSupport.pointAppAtServer();
        // The activity is kept, not just its view, because the started intent is read from the
        // activity's shadow.
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        View home = homeTab(activity);
        InfiniteViewPager pager = home.findViewById(R.id.daimajia_slider_viewpager);
        waitFor(() -> pager.getRealCount() == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llSlider).getVisibility());
        // the slides are added one by one and the first ad stays shown
        View slide = pager.findPageView(pager.getCurrentItem());
        ImageView image = slide.findViewById(R.id.daimajia_slider_image);
        waitFor(() -> image.getDrawable() != null);
        slide.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://advertiser.example/book-fair", view.getDataString());
    }

    @Test
    public void emptyAnswersShowRetryPanelAndHideFlashAndSlider() throws IOException {
        File data = tmp.newFolder();
        // Every endpoint answers empty: an empty categories array, a blank flash message and empty
        // ad lists.
        write(data, "categories.json", "[]");
        write(data, "flash.json", "{\"FlashMessage\": \"\"}");
        write(data, "advertisements.json", "[]");
        write(data, "ads.json", "[]");
        // Port 0 lets the server take any free port, and rootUrl then gives the address to point
        // the app at.
        NewsServer empty = NewsServer.start(0, data);
        try {
            pointAppAt(empty.rootUrl());
            View home = openHomeTab();
            View retryPanel = home.findViewById(R.id.refresh_layout);
            waitFor(() -> retryPanel.getVisibility() == View.VISIBLE);
            // An empty category list is reported with a toast as well as the panel.
            assertEquals("No data found", ShadowToast.getTextOfLatestToast());
            // Retry asks again: the panel goes, and comes back with a second toast
            home.findViewById(R.id.refresh_btn).performClick();
            // The panel is hidden within the click itself, before the new request answers.
            assertEquals(View.GONE, retryPanel.getVisibility());
            // Waiting on the toast count as well tells the second answer apart from the panel left
            // by the first.
            waitFor(() -> retryPanel.getVisibility() == View.VISIBLE && ShadowToast.shownToastCount() == 2);
            assertEquals(View.GONE, home.findViewById(R.id.tvFlash).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.llSlider).getVisibility());
        } finally {
            // Placed in finally, so the port is released even when an assertion fails.
            empty.stop();
        }
    }

    @Test
    public void failedRequestShowsRetryPanelAndRetryLoadsCategories() throws IOException {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the app's requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pointAppAt("http://127.0.0.1:" + closedPort + "/");
        View home = openHomeTab();
        View retryPanel = home.findViewById(R.id.refresh_layout);
        waitFor(() -> retryPanel.getVisibility() == View.VISIBLE);
        // A failed request shows the panel without a toast, unlike the empty answer.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(View.GONE, home.findViewById(R.id.tvFlash).getVisibility());

        TestSupport.pointAppAtServer();
        // Dispatcher threads are counted before Retry, so the count afterwards can show that no
        // new queue was made.
        long dispatchers = volleyDispatchers();
        home.findViewById(R.id.refresh_btn).performClick();
        RecyclerView grid = home.findViewById(R.id.rcPaperHome);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, retryPanel.getVisibility());
        // the retry went through the app's one request queue: no new dispatcher threads
        assertEquals(dispatchers, volleyDispatchers());
    }

    @Test
    public void leavingHomeBeforeItsRequestsGoOutCrashesNothing() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Handler io = AppContainer.getInstance().ioThread;
        // The io handler stays held until the activity has gone all the way to destroy, so the
        // requests that home posted run only after its fragment is detached.
        CountDownLatch leave = TestSupport.hold(io);
        Robolectric.buildActivity(HomeActivityNew.class).setup().pause().stop().destroy();
        leave.countDown();
        // the io thread ran home's posted requests for a detached fragment and is still alive
        CountDownLatch alive = new CountDownLatch(1);
        // A task posted behind them runs only if the thread survived; the five-second limit turns
        // a dead thread into a failure instead of a hang.
        io.post(alive::countDown);
        assertTrue(alive.await(5, TimeUnit.SECONDS));
    }

    private static long volleyDispatchers() {
        // Volley's NetworkDispatcher is a Thread subclass, so this counts the dispatcher threads
        // of every live request queue.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    static View openHomeTab() {
        return homeTab(Robolectric.buildActivity(HomeActivityNew.class).setup().get());
    }

    static View homeTab(HomeActivityNew activity) {
        // Tag "1" is the home fragment; requireView throws if that fragment has no view.
        return activity.getSupportFragmentManager().findFragmentByTag("1").requireView();
    }

    /** Points the app at root the way it learns its URLs: remote config's root_url, read by the splash. */
    static void pointAppAt(String root) {
        System.setProperty("remoteconfig.root_url", root);
        // The splash is finished at once, because only its reading of root_url matters here.
        Robolectric.buildActivity(SplashActivity.class).setup().get().finish();
        TestSupport.idle();
    }

    static void write(File dir, String name, String text) throws IOException {
        // Overwrites any file of the same name, encoded as UTF-8.
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
