/*
 * Robolectric tests for a category's city list and a city's more-papers grid. The first test walks
 * from Home through CityCategoriesListActivity to MorePaperActivity. The tile tap sends three
 * parallel string lists, PDFArray, NameArray and ThumbArray, which share an order and a length,
 * and the grid later reads the same index from each. Another test starts MorePaperActivity
 * directly with those extras, and one without them. The last test checks the empty state of a
 * category and the sorting of magazine-named categories, through helpers that start the list and
 * read its grid cells through the adapter.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvenix.dailynewspaper.Utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city list of a Home tab category and a city's more-papers grid. */
@RunWith(RobolectricTestRunner.class)
public class PaperListTest {

    @Before
    public void setUp() {
        // The expected cities and file names below are what the server set up here answers.
        TestSupport.pointAppAtServer();
    }

    @Test
    public void categoryWithSeveralCitiesShowsCityTilesThatOpenTheCitysPapers() {
        // Home is built first, and the date is set before any tap; the Date extra asserted later
        // carries this value.
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        HomeActivityNew.api_format = "12-12-2026";
        RecyclerView categories = home.findViewById(R.id.rcPaperHome);
        TestSupport.waitFor(() -> categories.getAdapter() != null);
        // After the adapter arrives, idling lets the RecyclerView create view holders, so
        // findViewHolderForAdapterPosition returns one.
        TestSupport.idle();
        // The first category has several cities, so the tap opens the city list, not a paper grid.
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imagePaper).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CityCategoriesListActivity.class.getName(), open.getComponent().getClassName());

        CityCategoriesListActivity list = Robolectric.buildActivity(CityCategoriesListActivity.class, open).setup().get();
        RecyclerView tiles = list.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> tiles.getAdapter() != null);
        TestSupport.idle();
        assertEquals(3, tiles.getAdapter().getItemCount());
        View cityA = tiles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("City A", ((TextView) cityA.findViewById(R.id.paper_name)).getText().toString());
        // A city tile skips the city's own list and opens its papers in MorePaperActivity.
        cityA.findViewById(R.id.imagePaper).performClick();

        Intent more = shadowOf(list).getNextStartedActivity();
        assertEquals(MorePaperActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("City A", more.getStringExtra("Name"));
        assertEquals("12-12-2026", more.getStringExtra("Date"));
        String folder = Constant.PDF_URL + "epaper/1/City%20A/";
        // Entries are URL-escaped paths under the city folder, and each thumbnail is the PDF path
        // with ".png" in place of ".pdf".
        assertEquals(Arrays.asList(folder + "City%20Edition_12-12-2026.pdf", folder + "Main%20Edition_12-12-2026.pdf"),
                more.getStringArrayListExtra("PDFArray"));
        assertEquals(Arrays.asList("City Edition_12-12-2026", "Main Edition_12-12-2026"), more.getStringArrayListExtra("NameArray"));
        assertEquals(Arrays.asList(folder + "City%20Edition_12-12-2026.png", folder + "Main%20Edition_12-12-2026.png"),
                more.getStringArrayListExtra("ThumbArray"));
    }

    @Test
    public void morePapersGridOpensTheTappedPaperAndWithoutAListSaysNoPapers() {
        String folder = Constant.PDF_URL + "epaper/1/City%20A/";
        // This intent is built with the same extras a city tile sends.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), MorePaperActivity.class)
                .putExtra("Date", "13-12-2026").putExtra("Name", "City A")
                .putStringArrayListExtra("PDFArray", list(folder + "City%20Edition_13-12-2026.pdf", folder + "Main%20Edition_13-12-2026.pdf"))
                .putStringArrayListExtra("NameArray", list("City Edition_13-12-2026", "Main Edition_13-12-2026"))
                .putStringArrayListExtra("ThumbArray", list(folder + "City%20Edition_13-12-2026.png", folder + "Main%20Edition_13-12-2026.png"));
        MorePaperActivity activity = Robolectric.buildActivity(MorePaperActivity.class, more).setup().get();
        GridView grid = activity.findViewById(R.id.paper_gridview);
        // Position 1 shows the second entry of NameArray.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Main Edition_13-12-2026", ((TextView) cell.findViewById(R.id.txt_cityname)).getText().toString());
        // The viewer gets City from the Name extra and Date passed through, plus the PDF, name and
        // thumbnail at the tapped index of the three lists.
        grid.performItemClick(cell, 1, 1);

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("City A", "13-12-2026", folder + "Main%20Edition_13-12-2026.pdf", "Main Edition_13-12-2026",
                        folder + "Main%20Edition_13-12-2026.png"),
                Arrays.asList(viewer.getStringExtra("City"), viewer.getStringExtra("Date"), viewer.getStringExtra("News_PDF"),
                        viewer.getStringExtra("News_Name"), viewer.getStringExtra("thumbnail")));

        // With no PDFArray, the screen shows a toast and never sets a grid adapter.
        MorePaperActivity empty = Robolectric.buildActivity(MorePaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MorePaperActivity.class).putExtra("Name", "City A")).setup().get();
        assertEquals("No papers found", ShadowToast.getTextOfLatestToast());
        assertNull(((GridView) empty.findViewById(R.id.paper_gridview)).getAdapter());
    }

    @Test
    public void noCityShowsNoPapersAndMagazinesAreSortedNewestFirstWithoutUndatedIssues() {
        // On a date with no city, only no_papers_tv is visible; the grid and the tile list both
        // stay hidden.
        CityCategoriesListActivity none = cityList("1", "Main Papers", "15-12-2026");
        TestSupport.waitFor(() -> none.findViewById(R.id.no_papers_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.gridView).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.recyclerView).getVisibility());

        // the one city of a magazine category goes straight to its paper grid
        assertEquals(Arrays.asList("Weekly Magazine_13-12-2026", "Weekly Magazine_06-12-2026", "Weekly Magazine_29-11-2026"),
                paperNames(cityList("3", "Magazine", "15-12-2026")));
        // the same papers under a name that is not magazine-like keep the server's order
        assertEquals(Arrays.asList("Special Issue", "Weekly Magazine_06-12-2026", "Weekly Magazine_13-12-2026", "Weekly Magazine_29-11-2026"),
                paperNames(cityList("3", "Weekly", "15-12-2026")));
    }

    /** Opens the city list with the extras the Home tab's category tap sends. */
    private static CityCategoriesListActivity cityList(String paperId, String name, String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityCategoriesListActivity.class)
                .putExtra("paper_id", paperId).putExtra("news.category.name", name).putExtra("date", date);
        return Robolectric.buildActivity(CityCategoriesListActivity.class, intent).setup().get();
    }

    private static List<String> paperNames(CityCategoriesListActivity activity) {
        // The grid becomes visible only once a category's papers are loaded.
        GridView grid = activity.findViewById(R.id.gridView);
        TestSupport.waitFor(() -> grid.getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Cells are built through the adapter, so every paper counts whether or not it is laid
            // out.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.txt_cityname)).getText().toString());
        }
        return names;
    }

    private static ArrayList<String> list(String... values) {
        // This returns a mutable ArrayList, because putStringArrayListExtra takes ArrayList rather
        // than List.
        return new ArrayList<>(Arrays.asList(values));
    }
}
