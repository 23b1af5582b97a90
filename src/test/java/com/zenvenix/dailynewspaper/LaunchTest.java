/*
 * Checks that SplashActivity builds the server URLs from the remoteconfig.root_url property and
 * hands over to HomeActivityNew. It also checks that HomeActivityNew shows one of five tagged
 * fragments with a matching toolbar title, whether the tab is chosen by an extra, by a bottom tab
 * tap or after a recreate. Every tab check goes through assertShown, which first runs the main
 * looper so pending fragment transactions are applied.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launch and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void clearSetting() {
        System.clearProperty("remoteconfig.root_url");
    }

    @Test
    public void splashSetsUrlsFromRemoteConfigAndOpensHomeOnce() {
        System.setProperty("remoteconfig.root_url", "http://127.0.0.1:9/");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the splash's posted work, including setting the URLs and
        // starting home.
        shadowOf(Looper.getMainLooper()).idle();

        // Each URL is the root plus a fixed path, so all three follow whatever root the property
        // gives.
        assertEquals("http://127.0.0.1:9/news/services", Constant.URL);
        assertEquals("http://127.0.0.1:9/news/", Constant.PDF_URL);
        assertEquals("http://127.0.0.1:9/api/", Constant.IMAGE_URL);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivityNew.class.getName(), home.getComponent().getClassName());
        assertEquals(IntentConstants.HOME_TAB, home.getStringExtra(IntentConstants.BOTTOM_TAB_SELECTION));
        assertTrue(splash.isFinishing());
        // the fallback timer does not open home a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Building home from the splash's own intent checks that its tab extra selects Home.
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class, home).setup().get();
        assertShown(activity, "1", "Home");
    }

    @Test
    public void bottomTabsSwitchFragmentAndTitle() {
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        assertShown(activity, "1", "Home");
        // The last item returns to Home, so the loop also checks switching back.
        int[] items = {R.id.action_live_tv, R.id.action_news, R.id.action_downloads, R.id.action_settings, R.id.action_home};
        String[] tags = {"2", "3", "4", "5", "1"};
        String[] titles = {"Live Channels", "News", "Statuses", "Settings", "Home"};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertShown(activity, tags[i], titles[i]);
        }
    }

    @Test
    public void tabExtraOpensThatTab() {
        Intent intent = new Intent().putExtra(IntentConstants.BOTTOM_TAB_SELECTION, IntentConstants.SETTINGS_TAB);
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class, intent).setup().get();
        assertShown(activity, "5", "Settings");
    }

    @Test
    public void recreatedHomeHoldsOneSetOfTabs() {
        ActivityController<HomeActivityNew> controller = Robolectric.buildActivity(HomeActivityNew.class).setup();
        controller.get().findViewById(R.id.action_news).performClick();
        // After the rebuild, Home is shown again rather than the News tab selected before it.
        HomeActivityNew recreated = controller.recreate().get();
        assertShown(recreated, "1", "Home");
        // One fragment per tag; restored fragments added a second time would raise this count.
        assertEquals(5, recreated.getSupportFragmentManager().getFragments().size());
    }

    private static void assertShown(HomeActivityNew activity, String tag, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        for (String t : new String[]{"1", "2", "3", "4", "5"}) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(t);
            // Exactly the fragment with the given tag is visible; a missing tag fails here with a
            // NullPointerException.
            assertEquals("fragment " + t, t.equals(tag), !fragment.isHidden());
        }
        assertFalse(activity.isFinishing());
    }
}
