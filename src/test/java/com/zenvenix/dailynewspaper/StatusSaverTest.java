/*
 * Tests the Statuses tab of home: a popup asks for access, "Allow" opens the system folder picker,
 * and the picked tree's images and videos then fill a grid whose taps open a paging viewer that
 * saves, shares and reposts. Two content providers registered at fixed authorities answer in place
 * of the system. StatusFolder serves document queries and file opens from a temporary folder held
 * in a static field. MediaStoreStandIn records each insert and the bytes written to it in static
 * lists, which saved() reads back. Because that state is static, a test must set the folder and
 * clear the lists before registering the providers.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.status_saver.recent_status.ViewRecentStatusActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Statuses tab over a status folder picked through the system folder picker. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Authority of the external storage documents provider; registering StatusFolder under it
     * makes tree URIs built from it resolve to the test provider.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Document id of the picked tree; each child's id is this id, a slash and the file name, and
     * StatusFolder.file keeps only the part after the last slash.
     */
    private static final String FOLDER_ID = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    /**
     * Each test gets a fresh directory that is removed afterwards, so files from one test never
     * show up in another's grid.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Native graphics lets the image really be decoded and re-encoded, which the JPEG check at the
     * end depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedFolderFillsGridAndPagerSavesSharesAndReposts() throws Exception {
        File folder = tmp.newFolder();
        // A real PNG is copied so it can be decoded when it is saved.
        Files.copy(new File("stubs/server/data/files/images/n1.png").toPath(), new File(folder, "a.png").toPath());
        Files.write(new File(folder, "b.mp4").toPath(), "video bytes".getBytes());
        // Three files with only two statuses: the grid count of 2 below shows the text file is
        // left out.
        Files.write(new File(folder, "notes.txt").toPath(), "not a status".getBytes());
        // Set before registering, because query and openFile read this static field on every call.
        StatusFolder.folder = folder;
        Robolectric.setupContentProvider(StatusFolder.class, AUTHORITY);
        // rows and contents are static lists matched by index, so both are cleared together, or
        // saved() could find a row from an earlier run.
        MediaStoreStandIn.rows.clear();
        MediaStoreStandIn.contents.clear();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

        HomeActivityNew home = openStatusesTab();
        Intent picker = grantAccess(home);
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, FOLDER_ID);
        // Returning RESULT_OK with the tree URI as data is how the picker reports a chosen folder.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));

        GridView grid = home.findViewById(R.id.grid_view);
        // The adapter is set only some time after the result arrives, so the test polls rather
        // than asserting at once.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        Uri image = DocumentsContract.buildDocumentUriUsingTree(tree, FOLDER_ID + "/a.png");
        Uri video = DocumentsContract.buildDocumentUriUsingTree(tree, FOLDER_ID + "/b.mp4");
        // The order a.png, b.mp4 follows the sorted names returned by StatusFolder's children
        // query.
        assertEquals(Arrays.asList(image, video), Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1)));
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.isVideo).getVisibility());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.isVideo).getVisibility());

        // a long press plays a video full screen
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(StatusVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the URI as a string extra, and the VideoView is expected to be handed
        // that same string.
        assertEquals(video.toString(), play.getStringExtra("video_uri"));
        StatusVideoPlayActivity player = Robolectric.buildActivity(StatusVideoPlayActivity.class, play).setup().get();
        assertEquals(video.toString(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());

        grid.performItemClick(null, 0, 0);
        Intent imageOpen = shadowOf(home).getNextStartedActivity();
        assertEquals("IMAGES", imageOpen.getStringExtra("TYPE"));
        // The tap passes a list of one type only: the image list holds just the image.
        assertEquals(List.of(image), imageOpen.getSerializableExtra(IntentConstants.FILE_PATH_LIST));

        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewRecentStatusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("VIDEOS", open.getStringExtra("TYPE"));
        assertEquals(List.of(video), open.getSerializableExtra(IntentConstants.FILE_PATH_LIST));
        // The video is item 1 in the grid but position 0 here, because the list handed over holds
        // only videos.
        assertEquals(0, open.getIntExtra("Position", -1));

        ViewRecentStatusActivity pager = Robolectric.buildActivity(ViewRecentStatusActivity.class, open).setup().get();
        // The pager's first child is the page for position 0, the only video.
        ViewGroup page = (ViewGroup) ((ViewGroup) pager.findViewById(R.id.pager)).getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.isVideo).getVisibility());
        // Toolbar action text must be white in this viewer.
        assertEquals(android.graphics.Color.WHITE, TestSupport.actionTextColor(pager.findViewById(R.id.tool_bar)));

        // save: a copy in Download/<save_directory_name> through MediaStore
        shadowOf(pager).clickMenuItem(R.id.download);
        assertEquals("File saved successfully", ShadowToast.getTextOfLatestToast());
        // The video bytes arrive unchanged, so the saved copy equals what was written to b.mp4.
        assertArrayEquals("video bytes".getBytes(), saved("b.mp4", "video/mp4"));

        shadowOf(pager).clickMenuItem(R.id.share);
        // Share starts a chooser, and the actual send intent with the type and stream is inside
        // EXTRA_INTENT.
        Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals(video, share.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(pager).clickMenuItem(R.id.repost);
        Intent repost = shadowOf(pager).getNextStartedActivity();
        // Repost targets the com.whatsapp package directly, with no chooser in between.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(video, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        ViewRecentStatusActivity images = Robolectric.buildActivity(ViewRecentStatusActivity.class, imageOpen).setup().get();
        // A JPEG stream begins with 0xFF while a PNG begins with 0x89, so a PNG copied unchanged
        // would fail this check.
        shadowOf(images).clickMenuItem(R.id.download);
        // an image is saved re-encoded as JPEG
        assertEquals((byte) 0xFF, saved("a.png", "image/jpeg")[0]);
    }

    /** Play on the pager's second video, then swipe on: the first page leaves and the video stops. */
    @Test
    public void playAndStopSwapPreviewOnTheTappedPage() {
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, FOLDER_ID);
        ArrayList<Uri> videos = new ArrayList<>();
        for (String name : new String[]{"b.mp4", "c.mp4", "d.mp4"}) {
            videos.add(DocumentsContract.buildDocumentUriUsingTree(tree, FOLDER_ID + "/" + name));
        }
        // No provider serves these URIs; this test checks only how the page views switch between
        // preview and playback.
        Intent open = new Intent().putExtra("TYPE", "VIDEOS").putParcelableArrayListExtra(IntentConstants.FILE_PATH_LIST, videos);
        ViewPager pager = Robolectric.buildActivity(ViewRecentStatusActivity.class, open).setup().get().findViewById(R.id.pager);
        // Jumping without smooth scrolling and then idling lays out the pages; with ViewPager's
        // default offscreen limit of one, the pages on both sides of position 1 exist.
        pager.setCurrentItem(1, false);
        TestSupport.idle();
        View second = pager.getChildAt(1);
        second.findViewById(R.id.isVideo).performClick();
        // While the second page plays, its preview image is hidden, and the third page's play
        // marker stays visible.
        assertEquals(View.GONE, second.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(2).findViewById(R.id.isVideo).getVisibility());

        // At position 2, page 1 is still kept as a neighbour, so the same view object can be
        // checked for a return to its preview state.
        pager.setCurrentItem(2, false);
        TestSupport.idle();
        assertEquals(View.GONE, second.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.isVideo).getVisibility());
    }

    @Test
    public void withoutAccessTheTabAsksAgainAndShowsNothing() {
        HomeActivityNew home = openStatusesTab();
        Intent picker = grantAccess(home);
        // RESULT_CANCELED with no data is what the picker reports when nothing is chosen.
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertNull(((GridView) home.findViewById(R.id.grid_view)).getAdapter());

        // The first popup is kept so identity can show that returning to the tab builds a new one.
        Dialog first = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.action_home).performClick();
        // Leaving for the home tab and coming back through action_downloads makes the tab ask for
        // access again.
        home.findViewById(R.id.action_downloads).performClick();
        TestSupport.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        again.findViewById(R.id.cancel_popup).performClick();
        assertFalse(again.isShowing());
        // The first picker was already taken off the queue by grantAccess, so null here means
        // cancelling the second popup started no new picker.
        assertNull(picker(home));
    }

    /** The bytes saved into the media store under that name, after checking where and as what. */
    private static byte[] saved(String name, String mimeType) throws Exception {
        // rows and contents share indexes: the content of row i is contents[i].
        for (int i = 0; i < MediaStoreStandIn.rows.size(); i++) {
            ContentValues values = MediaStoreStandIn.rows.get(i);
            if (name.equals(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                // Every saved copy must go to the same relative path, which places it under
                // Download.
                assertEquals("Download/Daily Newspaper Status/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
                assertEquals(mimeType, values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
                return MediaStoreStandIn.contents.get(i).toByteArray();
            }
        }
        // Fails the test when no inserted row carries that display name.
        throw new AssertionError(name + " not saved");
    }

    private static HomeActivityNew openStatusesTab() {
        Intent intent = new Intent().putExtra(IntentConstants.BOTTOM_TAB_SELECTION, IntentConstants.STATUS_TAB);
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, intent).setup().get();
        // Idling lets the tab show its access popup before the caller looks for it.
        TestSupport.idle();
        return home;
    }

    /** Answers the popup with "Allow" and returns the folder picker it starts. */
    private static Intent grantAccess(HomeActivityNew home) {
        // The access popup is expected to be the newest dialog once the tab opens.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(shadowOf(popup.getWindow().getDecorView()).innerText().contains("access to the WhatsApp statuses folder"));
        popup.findViewById(R.id.grant_permission).performClick();
        assertFalse(popup.isShowing());
        return picker(home);
    }

    /** The folder picker among the activities started for a result, or null. */
    private static Intent picker(HomeActivityNew home) {
        // Takes every queued start-for-result in turn and drops those that are not the tree
        // picker; they are consumed, so a second call will not return the same picker.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        return null;
    }

    /**
     * The messaging app's status folder as the system's storage documents provider serves a
     * picked tree: children of the tree's document, their names and types, and their content.
     */
    public static class StatusFolder extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test can reach
         * it only through this field.
         */
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor uses the caller's projection; only the document id and display name
            // columns are filled, and every other column stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> names = new ArrayList<>();
            if (uri.getPath().endsWith("/children")) {
                names.addAll(Arrays.asList(folder.list()));
                // A null comparator sorts by natural order, giving a.png, b.mp4, notes.txt, so the
                // grid order is stable.
                names.sort(null);
            } else {
                // Any other URI is treated as a single document and answered with one row for that
                // file.
                names.add(file(uri).getName());
            }
            for (String name : names) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(DocumentsContract.Document.COLUMN_DOCUMENT_ID)) {
                        row[i] = FOLDER_ID + "/" + name;
                    } else if (projection[i].equals(DocumentsContract.Document.COLUMN_DISPLAY_NAME)) {
                        row[i] = name;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                // ParcelFileDescriptor.open throws a checked exception this override does not
                // declare, so a missing file is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        private static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            // For the id of a.png inside the tree, everything up to the last slash is dropped,
            // leaving a.png inside the folder.
            return new File(folder, id.substring(id.lastIndexOf('/') + 1));
        }

        @Override
        public String getType(Uri uri) {
            // The type comes only from the URI's ending: .mp4 gives video/mp4, and every other
            // name, notes.txt included, gives image/png.
            return uri.toString().endsWith(".mp4") ? "video/mp4" : "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The device's media store as far as a saved copy needs it: each insert is a new row (kept as
     * given) whose content is written to memory. Robolectric's own fake refuses videos outside
     * DCIM, Movies and Pictures, which the files collection on a device does not.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Parallel lists: the row added at index i has its written bytes in contents at the same
         * index.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        static final List<ByteArrayOutputStream> contents = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are kept as passed in, so saved() sees exactly the name, path and type
            // the app supplied.
            rows.add(values);
            contents.add(new ByteArrayOutputStream());
            // The row id is the count after adding, so the first insert returns the collection URI
            // with /1 appended.
            Uri row = ContentUris.withAppendedId(uri, rows.size());
            // Registering the stream on the shadow resolver makes an output stream opened on this
            // row write into the matching in-memory buffer.
            shadowOf(getContext().getContentResolver()).registerOutputStream(row, contents.get(rows.size() - 1));
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
