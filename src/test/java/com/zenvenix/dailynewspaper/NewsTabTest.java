/*
 * Tests the News tab. Server categories become tabs, each backed by a ShortNewsFragment that lists
 * that category's news. A tap opens NewsDetailActivity, whose related list and share button are
 * checked, and PlayVideoActivity is started with an intent built from the same data. openNewsTab
 * points the app at the server and stores the activity in home, which tapSecondPoliticsItem needs
 * to read the started intent. page finds a category's fragment by its news.category.id argument
 * and waits until that fragment's list is filled or its empty layout shows.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenvenix.dailynewspaper.Fragment.ShortNewsFragment;
import com.zenvenix.dailynewspaper.Response.ShortNews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The News tab, short news → NewsDetailActivity, PlayVideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    /**
     * Set by openNewsTab and read when tests fetch started intents or build new ones.
     */
    private HomeActivityNew home;

    private Fragment openNewsTab() {
        TestSupport.pointAppAtServer();
        home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        home.findViewById(R.id.action_news).performClick();
        // Tag "3" is the news fragment.
        return home.getSupportFragmentManager().findFragmentByTag("3");
    }

    /** The page of the news tab showing the given category, once its list request has answered. */
    private static View page(Fragment newsTab, String categoryId) {
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // hand the found view out.
        View[] page = new View[1];
        TestSupport.waitFor(() -> {
            // Pages are child fragments of the news tab and are searched again on every poll,
            // since a page may not exist yet.
            for (Fragment f : newsTab.getChildFragmentManager().getFragments()) {
                if (f instanceof ShortNewsFragment && categoryId.equals(f.getArguments().getString("news.category.id"))) {
                    page[0] = f.getView();
                }
            }
            // Either outcome ends the wait, so the helper serves empty categories too.
            return page[0] != null && (((RecyclerView) page[0].findViewById(R.id.recycler)).getAdapter() != null
                    || page[0].findViewById(R.id.no_news_layout).getVisibility() == View.VISIBLE);
        });
        return page[0];
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesBecomeTabsEachListingItsNews() {
        Fragment newsTab = openNewsTab();
        TabLayout tabs = newsTab.getView().findViewById(R.id.tabs);
        TestSupport.waitFor(() -> tabs.getTabCount() == 3);
        // Tab labels are custom TextViews, so the text is read from the custom view.
        assertEquals("Politics", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Technology", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());

        RecyclerView list = page(newsTab, "1").findViewById(R.id.recycler);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Two Politics items: position 0 is drawn as the header card and position 1 as a news
        // card, which use different view ids.
        assertEquals(2, list.getAdapter().getItemCount());
        // the first item is the header card, the others news cards
        assertEquals("Council passes the city budget", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title_header));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("New mayor sworn in", text(second, R.id.title));
        assertEquals("12 Dec 2026 11:00", text(second, R.id.date_time));
        assertEquals("The new mayor took the oath at the town hall.", text(second, R.id.description).trim());

        // a list longer than the screen is laid out whole inside the page's ScrollView
        tabs.getTabAt(1).select();
        RecyclerView sports = page(newsTab, "2").findViewById(R.id.recycler);
        // Position 6 being bound shows that seven items were laid out, which is taller than the
        // page around them.
        TestSupport.waitFor(() -> sports.findViewHolderForAdapterPosition(6) != null);
        assertTrue(sports.getHeight() > ((View) sports.getParent().getParent()).getHeight());

        // a category without news shows the no-news layout
        tabs.getTabAt(2).select();
        View empty = page(newsTab, "3");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_news_layout).getVisibility());
        // The list is set to GONE, not just left empty.
        assertEquals(View.GONE, empty.findViewById(R.id.recycler).getVisibility());
    }

    /** Taps the second Politics item and returns the intent the list sends. */
    private Intent tapSecondPoliticsItem() {
        Fragment newsTab = openNewsTab();
        RecyclerView list = page(newsTab, "1").findViewById(R.id.recycler);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The click goes to the item's linearlayout rather than to the item view.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearlayout).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void shortNewsTapOpensDetailAndRelatedTapSwitches() {
        Intent intent = tapSecondPoliticsItem();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // position is the tapped adapter index, so 1 for the second item.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("Politics", intent.getStringExtra("news.category.name"));

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Politics", text(screen, R.id.txt_category));
        assertEquals("New mayor sworn in", text(screen, R.id.heading));
        assertEquals("12 Dec 2026 11:00", text(screen, R.id.time));
        assertEquals("The new mayor took the oath at the town hall.", text(screen, R.id.description2).trim());
        // The image loads asynchronously, so it is awaited.
        TestSupport.waitFor(() -> ((ImageView) detail.findViewById(R.id.image)).getDrawable() != null);

        // the related list holds the other item; the shown one is hidden
        RecyclerView related = detail.findViewById(R.id.related_news_list);
        TestSupport.waitFor(() -> related.findViewHolderForAdapterPosition(0) != null);
        // Only the first child is visible; the row for the item already shown is GONE.
        for (int i = 0; i < related.getChildCount(); i++)
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, related.getChildAt(i).getVisibility());
        View other = related.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Council passes the city budget", text(other, R.id.title));
        // The related tap refills the same screen instead of starting an activity, so the heading
        // and time are read again from screen.
        other.findViewById(R.id.linear).performClick();
        assertEquals("Council passes the city budget", text(screen, R.id.heading));
        assertEquals("12 Dec 2026 09:30", text(screen, R.id.time));

        detail.findViewById(R.id.share).performClick();
        // The share tap starts a chooser, and the ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Council passes the city budget", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with the title, then a blank line, then the description.
        assertTrue(text, text.startsWith("Council passes the city budget\n\nThe city council passed"));
        assertTrue(text, text.contains("Roads and schools get the largest share."));
    }

    @Test
    public void playVideoOpensWithTheIntentTheShortNewsListBuilds() {
        Intent detail = tapSecondPoliticsItem();
        // the list's video branches (dead in the app) build this intent from the same list
        Bundle args = new Bundle();
        // The data extra is the list of both Politics items, carried as a Serializable.
        args.putSerializable("data", detail.getSerializableExtra("data"));
        Intent intent = new Intent(home, PlayVideoActivity.class).setAction("SHORT_NEWS_VID").putExtras(args)
                .putExtra("video", (String) null).putExtra("position", detail.getIntExtra("position", -1));
        assertEquals(2, ((List<ShortNews>) intent.getSerializableExtra("data")).size());
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        PlayVideoActivity video = controller.get();
        TestSupport.idle();
        // Reaching RESUMED after idle shows that setup with these extras neither threw nor
        // finished the activity.
        assertEquals(Lifecycle.State.RESUMED, video.getLifecycle().getCurrentState());
        assertTrue(((RecyclerView) video.findViewById(R.id.related_vid_list)).getLayoutManager() instanceof LinearLayoutManager);
        assertTrue(video.findViewById(R.id.bannerAdBottom) instanceof com.google.android.gms.ads.AdView);
        // Driving the activity through pause, stop and destroy checks teardown with these extras
        // too.
        controller.pause().stop().destroy();
    }
}
