/*
 * Robolectric tests for PDFViewerActivity's lifecycle: the download with its progress text, the
 * saved file, its row in NewsPaperDB, the hand-off to PDFView, and sharing through the
 * FileProvider. Every test works with one paper, whose saved path is computed in setUp from the
 * app root folder, DATE and NAME; tests either pre-write that file to steer the viewer or compare
 * it against SERVER_FILE. Downloads run on AppContainer's ioThread, so tests wait with
 * TestSupport.waitFor or drainIoThread, and they read PDFView's log lines because its native load
 * cannot run on the JVM. Setup also clears FileProvider's static cache, resets the home date and
 * drops the splash screen's start of Home.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.imagecropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** The PDF viewer downloads, saves, records, opens and shares a paper. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    private static final String DATE = "12-12-2026";
    private static final String NAME = "Regional Edition_12-12-2026";
    /**
     * This is the server's copy on disk; a complete download must match it byte for byte.
     */
    private static final String SERVER_FILE = "stubs/server/data/files/epaper/2/City D/" + NAME + ".pdf";

    /**
     * The viewer saves here: the root folder "TNP News Papers", then DATE, then NAME, "_", DATE
     * and ".pdf".
     */
    private File saved;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots statically, and each test has its own app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection must open it first.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        TestSupport.pointAppAtServer();
        // The viewer's date falls back to this home date, kept equal to DATE.
        HomeActivityNew.api_format = DATE;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the splash's start of home
        // For NAME this gives the path DATE/NAME_DATE.pdf under the app's papers root.
        saved = new File(Constants.getAppRootDirectory(RuntimeEnvironment.getApplication(), "TNP News Papers"),
                DATE + "/" + NAME + "_" + DATE + ".pdf");
        // The folder must exist so tests can pre-write the file there and list the folder later.
        saved.getParentFile().mkdirs();
    }

    @Test
    public void paperGridTapDownloadsSavesRecordsAndOpensThePaper() throws Exception {
        // Paper id "2" has one city, so the list screen shows that city's paper grid straight
        // away.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), CityCategoriesListActivity.class)
                .putExtra("paper_id", "2").putExtra("news.category.name", "Regional Papers").putExtra("date", DATE);
        CityCategoriesListActivity list = Robolectric.buildActivity(CityCategoriesListActivity.class, home).setup().get();
        GridView grid = list.findViewById(R.id.gridView);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        // The first cell is the regional edition whose file SERVER_FILE holds.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), open.getComponent().getClassName());
        String pdf = Constant.PDF_URL + "epaper/2/City%20D/Regional%20Edition_12-12-2026.pdf";
        assertEquals(pdf, open.getStringExtra("News_PDF"));
        assertEquals("City D", open.getStringExtra("City"));
        assertEquals(NAME, open.getStringExtra("News_Name"));
        assertEquals(pdf.replace(".pdf", ".png"), open.getStringExtra("thumbnail"));

        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, open).setup().get();
        // The progress layout hides once the download ends.
        TestSupport.waitFor(() -> viewer.findViewById(R.id.download_url_lay).getVisibility() == View.GONE);
        assertArrayEquals(Files.readAllBytes(new File(SERVER_FILE).toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Downloading : 100 %", ((TextView) viewer.findViewById(R.id.txt_download_progress)).getText().toString());
        // The single row records the PDF URL, the name, the thumbnail and the date extra.
        List<NewsDataSet> rows = new NewsPaperDB(viewer).getAllDownloadedPapers();
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList(pdf, NAME, pdf.replace(".pdf", ".png"), DATE),
                Arrays.asList(rows.get(0).getNewsPdf(), rows.get(0).getNewsname(), rows.get(0).getThumbnail(), rows.get(0).getDate()));
        waitForPdfLoad(saved);
        // the header shows the name between the back button and the icons at the right
        TextView title = viewer.findViewById(R.id.txt_date);
        View icons = viewer.findViewById(R.id.image_layout);
        assertEquals(NAME, title.getText().toString());
        // The title must sit between the back button and the icon group, and the icons must end 8
        // px short of the header's full width.
        assertTrue(title.getWidth() > 0 && title.getLeft() > viewer.findViewById(R.id.btn_back).getRight()
                && title.getRight() <= icons.getLeft() && icons.getRight() == viewer.findViewById(R.id.header).getWidth() - 8);

        viewer.findViewById(R.id.img_share).performClick();
        // The share tap starts a chooser, and EXTRA_INTENT holds the ACTION_SEND intent inside it.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's FileProvider, not a file path.
        assertEquals("content://com.zenvenix.dailynewspaper.fileprovider", stream.getScheme() + "://" + stream.getAuthority());
        // Reading through the URI must give back the saved file's exact bytes.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), viewer.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void savedCopyIsReusedAPartialOneDownloadedAgainAndADownloadedPathOpensAsItIs() throws Exception {
        byte[] full = Files.readAllBytes(new File(SERVER_FILE).toPath());
        // With a complete copy already on disk, the viewer opens it without downloading and
        // records no row.
        Files.write(saved.toPath(), full);
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent(NAME)).setup().get();
        waitForPdfLoad(saved);
        assertTrue(new NewsPaperDB(viewer).getAllDownloadedPapers().isEmpty());

        // Truncating the copy to 100 bytes fails the size check, so the paper is fetched again and
        // recorded.
        Files.write(saved.toPath(), Arrays.copyOf(full, 100));
        PDFViewerActivity again = Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent(NAME)).setup().get();
        TestSupport.waitFor(() -> saved.length() == full.length && !new NewsPaperDB(again).getAllDownloadedPapers().isEmpty());
        assertArrayEquals(full, Files.readAllBytes(saved.toPath()));

        // as the downloads list opens a saved file: no size check, no download
        File other = new File(saved.getParentFile(), "Other_" + DATE + ".pdf");
        Files.write(other.toPath(), Arrays.copyOf(full, 100));
        // A DOWNLOADED path is opened as it is; the name "Other" maps to Other_DATE.pdf.
        Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent("Other").putExtra(IntentConstants.DOWNLOADED, other.getPath())).setup();
        waitForPdfLoad(other);
        // Draining the IO thread first makes sure nothing queued could still rewrite the file
        // before its length is checked.
        drainIoThread();
        assertEquals(100, other.length());
        // The short file opened from its path adds no row, so the count stays at one.
        assertEquals(1, new NewsPaperDB(again).getAllDownloadedPapers().size());

        // a downloaded path whose file was deleted since: the paper is downloaded again
        saved.delete();
        Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent(NAME).putExtra(IntentConstants.DOWNLOADED, saved.getPath())).setup();
        // Only the file's full length is awaited; the deleted copy is fetched again from the URL.
        TestSupport.waitFor(() -> saved.length() == full.length);
    }

    @Test
    public void closeDuringDownloadDeletesTheFileAndANon200AnswerSavesNothing() throws Exception {
        // Holding the IO thread keeps the download from running before the close button is
        // pressed.
        CountDownLatch hold = TestSupport.hold(AppContainer.getInstance().ioThread);
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent(NAME)).setup().get();
        // Closing mid-download finishes the screen at once.
        viewer.findViewById(R.id.close_download).performClick();
        assertTrue(viewer.isFinishing());
        // Once released, the queued download must leave neither a file nor a row behind.
        hold.countDown();
        drainIoThread();
        assertFalse(saved.exists());
        assertTrue(new NewsPaperDB(viewer).getAllDownloadedPapers().isEmpty());

        // No file exists at this URL, so the server's answer is not a success.
        Intent missing = viewerIntent("Missing").putExtra("News_PDF", Constant.PDF_URL + "epaper/2/City%20D/Missing_12-12-2026.pdf");
        PDFViewerActivity notFound = Robolectric.buildActivity(PDFViewerActivity.class, missing).setup().get();
        drainIoThread();
        TestSupport.idle();
        assertEquals(View.GONE, notFound.findViewById(R.id.download_url_lay).getVisibility());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // The date folder stays empty, so no partial file is left from the failed answer.
        assertEquals(0, saved.getParentFile().list().length);
        assertTrue(new NewsPaperDB(viewer).getAllDownloadedPapers().isEmpty());
        // With no saved paper, sharing is refused with a toast.
        notFound.findViewById(R.id.img_share).performClick();
        assertEquals("Can't share this paper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWaitsWhileThePaperStillDownloads() throws Exception {
        CountDownLatch rest = new CountDownLatch(1);
        // The answer stalls after 100 bytes until rest is counted down, so the download stays
        // running.
        Intent stalled = viewerIntent(NAME).putExtra("News_PDF", TestSupport.shortAnswerServer(1000, new byte[100], rest));
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, stalled).setup().get();
        // The partial file exists at this point, yet sharing must still wait for the download to
        // finish.
        TestSupport.waitFor(() -> saved.length() == 100);
        viewer.findViewById(R.id.img_share).performClick();
        assertEquals("Downloading is running...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        // Releasing and draining lets the stalled download end inside this test.
        rest.countDown();
        drainIoThread();
    }

    @Test
    public void aDeniedStoragePermissionIsAskedAgainWithItsReasonUpToAndroid10() {
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to Android 10 takes the storage-permission branch that later versions
        // skip.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            // Denying the permission while a rationale is due shows the reason toast before the
            // request.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, viewerIntent(NAME)).setup().get();
            assertEquals("Storage permission is needed to download the paper", ShadowToast.getTextOfLatestToast());
            ShadowActivity.PermissionsRequest asked = shadowOf(viewer).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);

            // Granting the permission lets the download go on to the server file's full length.
            viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            TestSupport.waitFor(() -> saved.length() == new File(SERVER_FILE).length());
        } finally {
            // SDK_INT is static, so it must be restored for the tests that follow.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void screenshotIsCroppedShownSharedAndClosedByBack() throws Exception {
        // A complete copy is written first, so opening by its path needs no download.
        Files.write(saved.toPath(), Files.readAllBytes(new File(SERVER_FILE).toPath()));
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class,
                viewerIntent(NAME).putExtra(IntentConstants.DOWNLOADED, saved.getPath())).setup().get();
        viewer.findViewById(R.id.screen_shot).performClick();
        ShadowActivity shadow = shadowOf(viewer);
        // The screenshot is taken asynchronously, so the test waits until the crop activity is
        // started for a result.
        TestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // Request code 203 is the one the viewer starts the cropper with; the raw screenshot is
        // saved as the only file in the screenshot folder.
        assertEquals(203, crop.requestCode);
        File[] shots = new File(Constants.getAppRootDirectory(viewer, Constant.SCREENSHOT_DIR)).listFiles();
        assertEquals(1, shots.length);

        // The crop button is found by its text, "Crop".
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ArrayList<View> cropButton = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(cropButton, "Crop", View.FIND_VIEWS_WITH_TEXT);
        cropButton.get(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();

        // A cropped result shows the screenshot layout in place of the PDF view.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.screenshot_layout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.pdfView).getVisibility());
        drainIoThread();
        // After the IO thread drains, the raw screenshot file has been deleted.
        assertFalse(shots[0].exists());
        // Sharing goes through a chooser with a FileProvider image URI that can be read, and the
        // share closes the screenshot layout.
        viewer.findViewById(R.id.more_share_layout).performClick();
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenvenix.dailynewspaper.fileprovider", image.getAuthority());
        assertTrue(viewer.getContentResolver().openInputStream(image).read() >= 0);
        assertEquals(View.GONE, viewer.findViewById(R.id.screenshot_layout).getVisibility());

        // The same result is delivered again to reopen the layout for the next share button.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, result);
        // The second share button sets a package on the inner intent and reuses the same image
        // URI.
        viewer.findViewById(R.id.share_whatsapp).performClick();
        Intent whatsapp = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(image, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        shadow.receiveResult(crop.intent, Activity.RESULT_OK, result);
        // The first back press closes only the screenshot and restores the PDF view; the second
        // finishes the screen.
        viewer.onBackPressed();
        assertEquals(View.GONE, viewer.findViewById(R.id.screenshot_layout).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdfView).getVisibility());
        assertFalse(viewer.isFinishing());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    /** The extras the paper grids send. */
    private static Intent viewerIntent(String name) {
        // Only News_Name changes the saved file's name; the PDF and thumbnail URLs always name the
        // regional edition.
        return new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .putExtra("City", "City D").putExtra("Date", DATE).putExtra("News_Name", name)
                .putExtra("News_PDF", Constant.PDF_URL + "epaper/2/City%20D/Regional%20Edition_12-12-2026.pdf")
                .putExtra("thumbnail", Constant.PDF_URL + "epaper/2/City%20D/Regional%20Edition_12-12-2026.png");
    }

    /** The app hands the file to PDFView, whose native load fails on the JVM and is only logged. */
    private static void waitForPdfLoad(File file) {
        // The wait ends when PDFView logs its load error, which marks that the app has handed the
        // file over.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(l -> l.msg.contains("load pdf error")));
        // The viewer's own log line confirms that the file handed over was this path.
        assertTrue(ShadowLog.getLogsForTag("Interstitial.show").stream().anyMatch(l -> l.msg.equals("loadPdfView -> directory EXISTS " + file.getPath())));
        // Clearing the logs lets the next wait match only new lines.
        ShadowLog.clear();
    }

    private static void drainIoThread() {
        AtomicBoolean done = new AtomicBoolean();
        // The marker runs behind the work already posted, so once done is set that earlier work
        // has had its turn.
        AppContainer.getInstance().ioThread.post(() -> done.set(true));
        TestSupport.waitFor(done::get);
    }
}
