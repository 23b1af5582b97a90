/*
 * Robolectric tests for the screens that list papers already saved on the device, and for the
 * favourites grid. Most tests first save a real copy through saveThroughViewer, which runs
 * PDFViewerActivity against the URLs pdfUrl builds and sets the static HomeActivityNew.api_format
 * that the @After method clears. Each screen is then built and a row or menu item is clicked, and
 * the test reads the next started Intent from the shadow. assertOpensSavedCopy then builds that
 * viewer to check that it reuses the file rather than downloading again.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenix.dailynewspaper.Fragment.DownloadedPaperActivity;
import com.zenvenix.dailynewspaper.Fragment.FavouriteFragment;
import com.zenvenix.dailynewspaper.NewDB.FavouritePaperDB;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.FavNewsDataSet;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** DownloadsListActivity, DownloadedPapersActivity, DownloadedPaperActivity, FavouriteFragment. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * The application context. The NewsPaperDB, FavouritePaperDB and Constants folder lookups in
     * these tests all go through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        // Runs before every test, since saveThroughViewer makes the app download from the URLs
        // that pdfUrl builds on TestSupport.serverRoot().
        TestSupport.pointAppAtServer();
    }

    @After
    public void clearDate() {
        // api_format is a static field that saveThroughViewer sets to the paper's date. Resetting
        // it keeps one test's date from reaching the next test run in the same process.
        HomeActivityNew.api_format = null;
    }

    @Test
    public void downloadsListGroupsByDateFolderAndOpensSavedCopy() {
        // Two saves with different dates give two date folders, so the list should show two groups
        // holding one paper each.
        File first = saveThroughViewer("City Edition", "12-12-2026");
        File second = saveThroughViewer("City Edition", "13-12-2026");
        HomeActivityNew home = SettingsTest.openSettings();
        home.findViewById(R.id.downloaded_papers_layout).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadsListActivity.class.getName(), next.getComponent().getClassName());

        DownloadsListActivity list = Robolectric.buildActivity(DownloadsListActivity.class, next).setup().get();
        ExpandableListView listView = list.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        // Groups are compared as a set because the test does not fix their order. Only the first
        // group is expected to start expanded.
        assertEquals(new HashSet<>(Arrays.asList("12-12-2026", "13-12-2026")),
                new HashSet<>(Arrays.asList(adapter.getGroup(0), adapter.getGroup(1))));
        assertTrue(listView.isGroupExpanded(0));
        assertFalse(listView.isGroupExpanded(1));
        NewsDataSet child = (NewsDataSet) adapter.getChild(0, 0);
        assertEquals("City Edition", child.getNewsname());
        // Whichever folder the adapter put first, its file is the one the click below must open.
        File expected = adapter.getGroup(0).equals("12-12-2026") ? first : second;

        // flat position 1 is the first child of the expanded first group
        listView.performItemClick(listView.getChildAt(1), 1, adapter.getChildId(0, 0));
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(expected.getAbsolutePath(), viewer.getStringExtra(IntentConstants.DOWNLOADED));
        // Two download records exist now, and opening the saved copy must not add a third.
        assertOpensSavedCopy(viewer, 2);
    }

    @Test
    public void downloadsListDeleteMenuAsksThenEmptiesTheList() {
        File saved = saveThroughViewer("City Edition", "12-12-2026");
        DownloadsListActivity list = Robolectric.buildActivity(DownloadsListActivity.class).setup().get();
        ExpandableListView listView = list.findViewById(R.id.expandableListView);
        Toolbar toolbar = list.findViewById(R.id.tool_bar);
        assertEquals("Downloaded Papers", toolbar.getTitle().toString());
        assertNotNull("Delete is on the toolbar", toolbar.getMenu().findItem(R.id.delete));
        assertEquals(android.graphics.Color.WHITE, TestSupport.actionTextColor(toolbar));

        // Cancelling the confirmation must leave both the file and the single date group
        // untouched.
        toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        assertEquals(1, listView.getExpandableListAdapter().getGroupCount());

        // Confirming deletes the file and the whole TNP News Papers folder returned by
        // getAppFolder, and the list is rebuilt with no groups.
        toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertFalse(new File(Constants.getAppFolder(context, "TNP News Papers")).exists());
        assertEquals(0, listView.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void downloadedPapersRowOpensSharesAndDeletes() {
        File saved = saveThroughViewer("City Edition", "12-12-2026");
        DownloadedPapersActivity activity = Robolectric.buildActivity(DownloadedPapersActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.singleRecyclerView);
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getChildAt(0);

        // Tapping the name opens the viewer with the saved file's absolute path under
        // IntentConstants.DOWNLOADED.
        row.findViewById(R.id.paper_name).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), viewer.getStringExtra(IntentConstants.DOWNLOADED));
        assertOpensSavedCopy(viewer, 1);

        // Share starts a chooser, and the real send intent is the one wrapped in the chooser's
        // EXTRA_INTENT.
        row.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PDF goes out as a content URI from the app's FileProvider authority, and its path
        // keeps the date folder and the name_date file name.
        assertEquals("com.zenvenix.dailynewspaper.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/12-12-2026/City Edition_12-12-2026.pdf"));

        // Delete takes effect at once with no idle: the file is gone and the adapter is down to
        // zero rows.
        row.findViewById(R.id.delete).performClick();
        assertFalse(saved.exists());
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void downloadedPaperGridOpensViewer() {
        saveThroughViewer("City Edition", "12-12-2026");
        DownloadedPaperActivity activity = Robolectric.buildActivity(DownloadedPaperActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.download_paper_gridView);
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Unlike the list screens, this grid passes the remote PDF URL and name. Even so,
        // assertOpensSavedCopy shows that the viewer still finds and opens the local copy.
        assertEquals(pdfUrl("City Edition", "12-12-2026"), viewer.getStringExtra("News_PDF"));
        assertEquals("City Edition", viewer.getStringExtra("News_Name"));
        assertOpensSavedCopy(viewer, 1);
    }

    @Test
    public void favouritesGridOpensViewer() {
        FavouritePaperDB db = new FavouritePaperDB(context);
        // as PDFViewerActivityDeprecated records a favourite: pdf, city_name, thumbnail, date
        db.insertdata(new FavNewsDataSet(pdfUrl("City Edition", "12-12-2026"), "City_A_City Edition", "thumb", "12-12-2026"));
        // Two favourites are inserted so that the tap at position 1 can show that grid order
        // follows insertion order here.
        db.insertdata(new FavNewsDataSet(pdfUrl("Main Edition", "12-12-2026"), "City_A_Main Edition", "thumb", "12-12-2026"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is hosted in a bare AppCompatActivity. commitNow attaches it at once, and
        // the idle that follows lets its grid fill.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FavouriteFragment()).commitNow();
        TestSupport.idle();
        GridView grid = host.findViewById(R.id.download_paper_gridView);
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdfUrl("Main Edition", "12-12-2026"), viewer.getStringExtra("News_PDF"));
        // News_Name carries the stored city_name field unchanged, not the paper's short name.
        assertEquals("City_A_Main Edition", viewer.getStringExtra("News_Name"));
        assertEquals("thumb", viewer.getStringExtra("thumbnail"));
    }

    @Test
    public void screensWithNothingSavedShowEmpty() {
        DownloadsListActivity list = Robolectric.buildActivity(DownloadsListActivity.class).setup().get();
        assertEquals(0, ((ExpandableListView) list.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());

        Robolectric.buildActivity(DownloadedPapersActivity.class).setup();
        // With no downloads recorded, DownloadedPapersActivity shows a toast instead of rows.
        assertEquals("There is no downloaded papers!", ShadowToast.getTextOfLatestToast());
        // a recorded paper whose file is gone is left out the same way
        saveThroughViewer("City Edition", "12-12-2026").delete();
        // Clears the first toast so that the check below can only pass on a new one.
        ShadowToast.reset();
        DownloadedPapersActivity papers = Robolectric.buildActivity(DownloadedPapersActivity.class).setup().get();
        assertEquals("There is no downloaded papers!", ShadowToast.getTextOfLatestToast());
        // The record still exists but its file is gone, so the row is dropped. With no rows, no
        // adapter is ever set.
        assertNull(((RecyclerView) papers.findViewById(R.id.singleRecyclerView)).getAdapter());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FavouriteFragment()).commitNow();
        // The favourites grid, by contrast, keeps an adapter that simply has no items.
        assertEquals(0, ((GridView) host.findViewById(R.id.download_paper_gridView)).getAdapter().getCount());
    }

    /** The viewer's own download of a paper of the stand-in server, as CityCategoriesListActivity opens it. */
    static File saveThroughViewer(String name, String date) {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the viewer starts; the date also names the folder the file lands in.
        HomeActivityNew.api_format = date;
        // Counting rows first lets the wait below detect exactly one new record, whatever earlier
        // saves in the same test left behind.
        int rows = new NewsPaperDB(context).getAllDownloadedPapers().size();
        // The extras match what the city list sends. The thumbnail is the PDF URL with .png in
        // place of .pdf.
        Intent intent = new Intent(context, PDFViewerActivity.class)
                .putExtra("City", "City A")
                .putExtra("Date", date)
                .putExtra("News_PDF", pdfUrl(name, date))
                .putExtra("News_Name", name)
                .putExtra("thumbnail", pdfUrl(name, date).replace(".pdf", ".png"));
        Robolectric.buildActivity(PDFViewerActivity.class, intent).setup();
        // The download finishes asynchronously, so the test polls the database rather than
        // checking right after setup.
        TestSupport.waitFor(() -> new NewsPaperDB(context).getAllDownloadedPapers().size() == rows + 1);
        // Example: name City Edition with date D gives the file D/City Edition_D.pdf under the
        // app's root directory. A non-empty length shows the bytes were actually written.
        File file = new File(Constants.getAppRootDirectory(context, "TNP News Papers"), date + "/" + name + "_" + date + ".pdf");
        assertTrue(file.length() > 0);
        return file;
    }

    static String pdfUrl(String name, String date) {
        // Only spaces are encoded, each as %20, so City Edition becomes City%20Edition_<date>.pdf
        // under news/epaper/1/City%20A/. Any other character is passed through as it is.
        return TestSupport.serverRoot() + "news/epaper/1/City%20A/" + name.replace(" ", "%20") + "_" + date + ".pdf";
    }

    /** The viewer shows the saved file: no download panel and no new download record. */
    private void assertOpensSavedCopy(Intent viewer, int rows) {
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, viewer).setup().get();
        // Idling runs the viewer's queued start-up work before the panel and the record count are
        // read.
        TestSupport.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.download_url_lay).getVisibility());
        // rows is the count from before opening, so an equal count means no second download was
        // recorded.
        assertEquals(rows, new NewsPaperDB(context).getAllDownloadedPapers().size());
    }

    private static void answerLatestDialog(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the message makes the helper fail if some other dialog happens to be the
        // latest.
        assertEquals("Do you want to delete all the papers?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(which).performClick();
        // The button's effect is posted to the main looper, so idling runs it before the caller
        // asserts.
        TestSupport.idle();
    }
}
