/*
 * Robolectric tests that build each screen from the intent extras it reads and assert on its rows,
 * visibilities and the intents its taps start. Network answers are awaited through
 * TestSupport.waitFor, and lists are laid out by idling the main looper so getChildAt returns
 * rows. The screens here are ListAllPapersActivity, SubCategoriesActivity leading to
 * CategoryWisePapersActivity, OtherNewsActivity and PDFViewerActivityDeprecated.
 * HomeActivityNew.api_format is shared static state that several tests set, because viewers opened
 * without a Date extra take the home date; it is captured per test and restored afterwards. One
 * test also swaps Constant.URL and puts it back in a finally block.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Adapter.OtherPaperAdapter;
import com.zenvenix.dailynewspaper.Adapter.StateWisePaperAdapter;
import com.zenvenix.dailynewspaper.NewDB.FavouritePaperDB;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.OtherNews;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The screens nothing in the app opens, started by their intents: ListAllPapersActivity,
 * SubCategoriesActivity → CategoryWisePapersActivity, OtherNewsActivity,
 * PDFViewerActivityDeprecated.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * JUnit makes a new instance for every test, so this captures the static home date as it stood
     * before that test ran.
     */
    private final String homeDate = HomeActivityNew.api_format;

    @Before
    public void setUp() {
        // The expected cities, papers and file names asserted below are what the server set up by
        // this call answers, so it must run before any activity is built.
        TestSupport.pointAppAtServer();
    }

    @After
    public void restoreHomeDate() {
        // Tests assign HomeActivityNew.api_format directly; without this restore a later test
        // would inherit that value as its home date.
        HomeActivityNew.api_format = homeDate;
    }

    @Test
    public void listAllPapersShowsGridThenStripsAndOpensViewer() {
        // Paper id "1" on the list date answers three city rows, and the first city's grid holds
        // two papers.
        ListAllPapersActivity list = listAllPapers("1", "Main Papers", "12-12-2026");
        ListView rows = list.findViewById(R.id.statewise_listview);
        assertEquals(3, rows.getAdapter().getCount());
        View cityA = rows.getChildAt(0);
        assertEquals("City A", ((TextView) cityA.findViewById(R.id.txt_news_name)).getText().toString());
        GridView grid = cityA.findViewById(R.id.mainpaper_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 picks the second cell. The null view still starts the viewer, so the click
        // path needs only the position.
        grid.performItemClick(null, 1, 1);
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The PDF URL is Constant.PDF_URL, then "epaper/", the paper id, the city and the paper
        // name, date and ".pdf", with spaces escaped: "City A" becomes "City%20A".
        assertEquals(Constant.PDF_URL + "epaper/1/City%20A/Main%20Edition_12-12-2026.pdf", viewer.getStringExtra("News_PDF"));
        assertEquals("City A", viewer.getStringExtra("City"));
        assertEquals("12-12-2026", viewer.getStringExtra("Date"));

        // Rows after the first show a horizontal RecyclerView strip instead of the grid, and
        // main_lay is hidden.
        View cityB = rows.getChildAt(1);
        RecyclerView strip = cityB.findViewById(R.id.city_wise_recycleview);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.GONE, cityB.findViewById(R.id.main_lay).getVisibility());
        // Strip items react to a touch listener rather than performClick, so tap() sends the down
        // and up events.
        tap(strip.getChildAt(0));
        viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(Constant.PDF_URL + "epaper/1/City%20B/Main%20Edition_12-12-2026.pdf", viewer.getStringExtra("News_PDF"));
        assertEquals("City B", viewer.getStringExtra("City"));
    }

    @Test
    public void listAllPapersSortsOtherCategoriesNewestFirstOrShowsNoNews() {
        // Category "3" under a magazine name sorts the papers by the date in their names, newest
        // first.
        ListAllPapersActivity magazine = listAllPapers("3", "Magazine", "12-12-2026");
        View weekly = ((ListView) magazine.findViewById(R.id.statewise_listview)).getChildAt(0);
        GridView grid = weekly.findViewById(R.id.mainpaper_gridview);
        // the undated "Special Issue" is left out
        assertEquals(List.of("Weekly Magazine_13-12-2026", "Weekly Magazine_06-12-2026", "Weekly Magazine_29-11-2026"),
                List.of(nameAt(grid, 0), nameAt(grid, 1), nameAt(grid, 2)));
        // "read more" hands every paper of the row to MorePaperActivity, with the row's name in
        // the Name extra.
        weekly.findViewById(R.id.txt_read_more).performClick();
        Intent more = shadowOf(magazine).getNextStartedActivity();
        assertEquals(MorePaperActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(3, more.getStringArrayListExtra("PDFArray").size());
        assertEquals("Weekly", more.getStringExtra("Name"));

        // A date with no papers ends in the empty state; listAllPapers returns on either outcome,
        // so the wait confirms which one.
        ListAllPapersActivity none = listAllPapers("1", "Main Papers", "15-12-2026");
        TestSupport.waitFor(() -> none.findViewById(R.id.txt_no_news).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.state_wise_lay).getVisibility());
    }

    @Test
    public void firstRowIsAGridOfAllOthersStripsOfAtMostFour() {
        // JSON is built by hand so the adapter's layout rules can be checked without the server.
        StringBuilder json = new StringBuilder("{\"city\":[");
        // Paper counts per city: five (first row, full grid), five (a strip capped at four), two
        // (a strip with both), and zero (the empty message).
        int[] sizes = {5, 5, 2, 0};
        for (int row = 0; row < sizes.length; row++) {
            // Cities are named C0 to C3, which the empty-row message uses later.
            json.append(row == 0 ? "" : ",").append("{\"cityName\":\"C").append(row).append("\",\"pdf\":[");
            for (int i = 0; i < sizes[row]; i++) {
                // Each paper gets p0.pdf, p1.pdf and so on, all sharing one thumbnail.
                json.append(i == 0 ? "" : ",").append("{\"pdf_url\":\"p").append(i).append(".pdf\",\"thumb_url\":\"p.png\"}");
            }
            json.append("]}");
        }
        // The appended "]}" closes the city array and the outer object opened at the start.
        List<StateWiseNews.pdf_list> data = new Gson().fromJson(json + "]}", StateWiseNews.class).getCity();
        // A bare Activity serves only as the context the adapter inflates its rows with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateWisePaperAdapter adapter = new StateWisePaperAdapter(activity, data, "12-12-2026", "Main Papers");
        // A ListView parent gives the inflated rows the layout params a list would.
        ViewGroup parent = new ListView(activity);

        View first = adapter.getView(0, null, parent);
        assertEquals(5, ((GridView) first.findViewById(R.id.mainpaper_gridview)).getAdapter().getCount());
        assertEquals(View.GONE, first.findViewById(R.id.city_wise_recycleview).getVisibility());
        // With five papers in the first row, the grid shows all five and "read more" stays
        // visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_read_more).getVisibility());
        // The second row also has five papers, but its strip holds only four.
        assertEquals(4, stripCount(adapter.getView(1, null, parent)));
        // two papers, and no "read more": both are in the strip
        assertEquals(2, stripCount(adapter.getView(2, null, parent)));
        View empty = adapter.getView(3, null, parent);
        // The empty-row text is built from the city name, so row 3 reads "No Any News of C3".
        assertEquals("No Any News of C3", ((TextView) empty.findViewById(R.id.no_news)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.city_wise_recycleview).getVisibility());
    }

    @Test
    public void subCategoriesOpenCityPapersAndTheViewerSavesThePaper() {
        Intent start = new Intent().putExtra("paper_id", "1").putExtra("news.category.name", "Main Papers").putExtra("date", "13-12-2026");
        SubCategoriesActivity cities = Robolectric.buildActivity(SubCategoriesActivity.class, start).setup().get();
        // shown by onCreate (the only dialog), dismissed when the answer comes
        Dialog loader = ShadowDialog.getLatestDialog();
        RecyclerView grid = cities.findViewById(R.id.subCategoryRV);
        // The adapter is set only when the answer arrives, and the loader must be gone by then.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertFalse(loader.isShowing());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Rows exist as children only after a layout pass.
        layOut();
        assertEquals("City A", ((TextView) grid.getChildAt(0).findViewById(R.id.paper_name)).getText().toString());

        // Tapping a city's image opens its paper list with the city's name and image path as
        // extras.
        grid.getChildAt(0).findViewById(R.id.imagePaper).performClick();
        Intent papers = shadowOf(cities).getNextStartedActivity();
        assertEquals(CategoryWisePapersActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("City A", papers.getStringExtra("city_name"));
        assertEquals("cities/city_a.png", papers.getStringExtra("city_image"));
        // The activity is built from the captured intent, just as the system would start it.
        CategoryWisePapersActivity cityA = Robolectric.buildActivity(CategoryWisePapersActivity.class, papers).setup().get();
        RecyclerView paperList = cityA.findViewById(R.id.paperList);
        assertEquals(2, paperList.getAdapter().getItemCount());
        layOut();
        TextView header = cityA.findViewById(R.id.txt_title);
        // Text alone is not enough here: the header must also be shown and laid out with a width
        // above zero.
        assertTrue("City A".equals(header.getText().toString()) && header.isShown() && header.getWidth() > 0);
        assertEquals("City Edition_13-12-2026", ((TextView) paperList.getChildAt(0).findViewById(R.id.txt_cityname)).getText().toString());

        paperList.getChildAt(0).findViewById(R.id.paper_thumb).performClick();
        Intent open = shadowOf(cityA).getNextStartedActivity();
        String pdf = Constant.PDF_URL + "epaper/1/City%20A/City%20Edition_13-12-2026.pdf";
        assertEquals(pdf, open.getStringExtra("News_PDF"));
        // The viewer intent carries no Date extra, so the home date must be set before the viewer
        // is built.
        HomeActivityNew.api_format = "13-12-2026";
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, open).setup().get();
        NewsPaperDB downloads = new NewsPaperDB(viewer);
        // Downloading and recording run asynchronously, so the test polls until the downloads
        // table has a row.
        TestSupport.waitFor(() -> !downloads.getAllDowldPaper().isEmpty());
        assertEquals(pdf, downloads.getAllDowldPaper().get(0).getNewsPdf());
        // no Date extra: saved in the home date's folder, not as "_null"
        assertTrue(new File(Constants.getAppRootDirectory(viewer, "TNP News Papers"),
                "13-12-2026/City Edition_13-12-2026_13-12-2026.pdf").exists());
    }

    @Test
    public void subCategoriesLoaderIsDismissedWhenTheRequestFails() {
        // The original URL is kept so the finally block can restore it for later tests.
        String url = Constant.URL;
        // No server answers at this URL, so the category request fails.
        Constant.URL = "http://127.0.0.1:9/news/services";
        try {
            Intent start = new Intent().putExtra("paper_id", "1").putExtra("date", "13-12-2026");
            SubCategoriesActivity cities = Robolectric.buildActivity(SubCategoriesActivity.class, start).setup().get();
            Dialog loader = ShadowDialog.getLatestDialog();
            // The loader must be dismissed on failure too, and no adapter is ever set.
            TestSupport.waitFor(() -> !loader.isShowing());
            assertNull(((RecyclerView) cities.findViewById(R.id.subCategoryRV)).getAdapter());
        } finally {
            Constant.URL = url;
        }
    }

    @Test
    public void otherNewsShowsTheImageOrPlaysTheVideoOfTheTappedPost() {
        // Two posts: an image post with a date and a video post without one.
        String json = "{\"state\":[{\"Title\":\"Fair\",\"Description\":\"Opens today\",\"Type\":\"image\",\"fileUpload\":\"fair.png\",\"Date\":\"12-12-2026\"},"
                + "{\"Title\":\"Match\",\"Description\":\"Highlights\",\"Type\":\"video\",\"fileUpload\":\"match.mp4\"}]}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter gets the "state" list that Gson parses from the JSON.
        OtherPaperAdapter adapter = new OtherPaperAdapter(host, new Gson().fromJson(json, OtherNews.class).getState());
        View row = adapter.getView(0, null, new ListView(host));
        // A row's image is loaded from Constant.OTHER_IMAGE_URL followed by the post's fileUpload
        // value.
        assertTrue(glideModel(row.findViewById(R.id.news_image)).contains("model=" + Constant.OTHER_IMAGE_URL + "fair.png"));

        // A row tap starts OtherNewsActivity through the host, and that recorded intent is used to
        // build the screen.
        row.findViewById(R.id.main_lay).performClick();
        OtherNewsActivity image = Robolectric.buildActivity(OtherNewsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Fair", ((TextView) image.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Opens today", ((TextView) image.findViewById(R.id.txt_disc)).getText().toString());
        // For an image post, the video block lay_post is hidden and the image is loaded from the
        // same URL as the row.
        assertEquals(View.GONE, image.findViewById(R.id.lay_post).getVisibility());
        assertTrue(glideModel(image.findViewById(R.id.img_postimg)).contains("model=" + Constant.OTHER_IMAGE_URL + "fair.png"));

        // For a video post, the image is hidden and the VideoView points at
        // Constant.OTHER_VIDEO_URL plus the file name.
        adapter.getView(1, null, new ListView(host)).findViewById(R.id.main_lay).performClick();
        OtherNewsActivity video = Robolectric.buildActivity(OtherNewsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Match", ((TextView) video.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, video.findViewById(R.id.img_postimg).getVisibility());
        VideoView player = video.findViewById(R.id.VideoView);
        assertEquals(Constant.OTHER_VIDEO_URL + "match.mp4", shadowOf(player).getVideoURIString());
        // The play button starts playback and then hides itself.
        video.findViewById(R.id.btn_play).performClick();
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, video.findViewById(R.id.btn_play).getVisibility());
    }

    @Test
    public void deprecatedViewerSavesThePaperAndKeepsItAsFavourite() {
        // This intent has no Date extra, so the viewer's date comes from here.
        HomeActivityNew.api_format = "12-12-2026";
        String pdf = Constant.PDF_URL + "epaper/1/City%20B/Main%20Edition_12-12-2026.pdf";
        Intent open = new Intent().putExtra("News_PDF", pdf).putExtra("News_Name", "Main Edition_12-12-2026")
                .putExtra("City", "City B").putExtra("thumbnail", Constant.PDF_URL + "epaper/1/City%20B/Main%20Edition_12-12-2026.png");
        PDFViewerActivityDeprecated viewer = Robolectric.buildActivity(PDFViewerActivityDeprecated.class, open).setup().get();
        // without a Date extra the date is the home screen's: its folder and name
        File saved = new File(Constants.getAppRootDirectory(viewer, "TNP News Papers"), "12-12-2026/City_B_Main Edition_12-12-2026_12-12-2026.pdf");
        NewsPaperDB downloads = new NewsPaperDB(viewer);
        TestSupport.waitFor(() -> !downloads.getAllDowldPaper().isEmpty());
        // Matching the server file's length shows the whole paper was saved, not just part of it.
        assertEquals(new File("stubs/server/data/files/epaper/1/City B/Main Edition_12-12-2026.pdf").length(), saved.length());
        assertEquals(pdf, downloads.getAllDowldPaper().get(0).getNewsPdf());

        // The paper starts out unmarked: only the favourite button shows. A tap swaps the buttons
        // and stores a row in FavouritePaperDB.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.btn_favourite).getVisibility());
        viewer.findViewById(R.id.btn_favourite).performClick();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.btn_unfavourite).getVisibility());
        assertEquals(pdf, new FavouritePaperDB(viewer).getAllFav().get(0).getNewsPdf());

        // Opening the same paper again reads the favourite state back, so the unfavourite button
        // shows at once.
        PDFViewerActivityDeprecated again = Robolectric.buildActivity(PDFViewerActivityDeprecated.class, open).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.btn_favourite).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_unfavourite).getVisibility());
        // After idling, the reopened paper has still added no second download row.
        TestSupport.idle();
        assertEquals(1, downloads.getAllDowldPaper().size());
    }

    @Test
    public void deprecatedViewerHoldsBackWhileDownloadingAndLoadsNoShortPaper() throws Exception {
        // The connection served from the returned URL stays open until this latch is counted down.
        CountDownLatch close = new CountDownLatch(1);
        // Only 100 bytes are sent against the 1000 passed with them, so this download can only end
        // short.
        Intent open = new Intent().putExtra("News_PDF", TestSupport.shortAnswerServer(1000, new byte[100], close))
                .putExtra("News_Name", "Short").putExtra("Date", "12-12-2026");
        PDFViewerActivityDeprecated viewer = Robolectric.buildActivity(PDFViewerActivityDeprecated.class, open).setup().get();
        // Back is refused while the download runs, and a toast explains why.
        viewer.onBackPressed();
        assertFalse(viewer.isFinishing());
        assertEquals("Downloading is running...", ShadowToast.getTextOfLatestToast());

        // Releasing the connection ends the download short. The progress layout hides, "Download
        // failed" shows, no row is recorded, and back then finishes.
        close.countDown();
        TestSupport.waitFor(() -> viewer.findViewById(R.id.download_url_lay).getVisibility() == View.GONE);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertTrue(new NewsPaperDB(viewer).getAllDowldPaper().isEmpty());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    /**
     * This helper builds the list screen from the three extras it reads.
     */
    private static ListAllPapersActivity listAllPapers(String paperId, String name, String date) {
        Intent intent = new Intent().putExtra("paper_id", paperId).putExtra("news.category.name", name).putExtra("date", date);
        ListAllPapersActivity activity = Robolectric.buildActivity(ListAllPapersActivity.class, intent).setup().get();
        ListView rows = activity.findViewById(R.id.statewise_listview);
        // The helper waits for either outcome, rows or the no-news text, and then lays out so
        // getChildAt works.
        TestSupport.waitFor(() -> rows.getAdapter() != null || activity.findViewById(R.id.txt_no_news).getVisibility() == View.VISIBLE);
        layOut();
        return activity;
    }

    /** Lets the next frames run, so lists lay out their rows. */
    private static void layOut() {
        // Idling 100 ms runs the frames and posted layout work that are queued by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Each cell is built fresh through the adapter, so a cell outside the laid-out area can still
     * be read.
     */
    private static String nameAt(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.txt_cityname)).getText().toString();
    }

    private static int stripCount(View row) {
        // This reads the adapter's item count rather than the child count, so items not yet laid
        // out are counted too.
        return ((RecyclerView) row.findViewById(R.id.city_wise_recycleview)).getAdapter().getItemCount();
    }

    /** A tap as the strip's RecyclerItemClickListener sees it: down and up on the item. */
    private static void tap(View item) {
        // The item must be a direct child of the strip, since the events go to the strip.
        RecyclerView strip = (RecyclerView) item.getParent();
        // The point is one pixel inside the item's top-left corner, in the strip's coordinates, so
        // the hit lands on this item.
        float x = item.getLeft() + 1, y = item.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time. The up comes 10 ms later, which a gesture detector
        // reads as a tap, not a long press.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The request Glide keeps on the view; its text names the model being loaded. */
    private static String glideModel(View view) {
        // String.valueOf turns a missing tag into "null", so a contains check fails its assertion
        // instead of throwing.
        return String.valueOf(view.getTag(R.id.glide_custom_view_target_tag));
    }
}
