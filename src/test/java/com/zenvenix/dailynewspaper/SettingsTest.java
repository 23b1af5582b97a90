/*
 * Drives the home screen, opened on its Settings tab under Robolectric, by clicking each row and
 * checking the intent, dialog, toast or file change that follows. Every test starts from
 * openSettings, which drains the activities started during setup so getNextStartedActivity returns
 * only what a click starts. click and answer idle the main looper after each tap, so posted work
 * has run before the assertions. pointAtServer and clearDate reset process-wide state around each
 * test, and the delete test first saves a paper through DownloadsTest.saveThroughViewer.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvenix.dailynewspaper.Fragment.ContactUsActivity;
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
import java.io.FileOutputStream;
import java.io.IOException;

/** The Settings tab rows and contact us (the downloaded-papers row: DownloadsTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The rate row must open this exact URL as its data, and the share row's text must end with
     * it, so both checks depend on the app's package id.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.zenvenix.dailynewspaper";

    @Before
    public void pointAtServer() {
        // The privacy policy check compares against TestSupport.serverRoot(), so it relies on this
        // call running before each test.
        TestSupport.pointAppAtServer();
    }

    @After
    public void clearDate() {
        // api_format is a static field, so it outlives the activity and would carry one test's
        // value into the next unless cleared here.
        HomeActivityNew.api_format = null;
    }

    @Test
    public void rowsOpenTheirScreensAndIntents() {
        HomeActivityNew home = openSettings();
        click(home, R.id.rate_layout);
        // getNextStartedActivity removes the intent from the queue, so each row's intent is read
        // right after its own click and before the next click adds another.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        click(home, R.id.share_app_item);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        click(home, R.id.privacy_policy_lay);
        // The privacy row shows a dialog rather than starting an activity, so its WebView is
        // reached through the latest dialog.
        WebView webView = ShadowDialog.getLatestDialog().findViewById(R.id.privacy_policy_webview);
        assertEquals(TestSupport.serverRoot() + "news/privacy_policy.php", shadowOf(webView).getLastLoadedUrl());
        click(home, R.id.about_us_item);
        assertEquals("Version 1.0", dialogMessage());

        // Play Core refuses outside a real Play Store: the check ends without a screen or a crash
        click(home, R.id.check_for_update);
        assertNull(shadowOf(home).getNextStartedActivity());

        click(home, R.id.downloaded_status_layout);
        assertEquals("Statuses", ((TextView) home.findViewById(R.id.toolbarTitle)).getText().toString());
        // The Statuses row switches inside home rather than starting an activity: the toolbar
        // title changes and the fragment tagged "4" is no longer hidden.
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("4").isHidden());
    }

    @Test
    public void deleteRowsAskThenEmptyTheirFolders() throws IOException {
        File paper = DownloadsTest.saveThroughViewer("City Edition", "12-12-2026");
        // The status folder sits under the public Downloads directory, and the delete_downloads
        // row must empty it.
        File statuses = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Daily Newspaper Status");
        File status = new File(statuses, "status.jpg");
        statuses.mkdirs();
        // An empty file is enough, since only its existence is checked.
        new FileOutputStream(status).close();
        HomeActivityNew home = openSettings();

        click(home, R.id.delete_papers);
        assertEquals("Do you want to delete all the papers?", dialogMessage());
        // Cancelling first proves the paper survives; answering closes the dialog, so the row is
        // clicked again before the positive answer.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(paper.exists());
        click(home, R.id.delete_papers);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(paper.exists());
        assertEquals("Saved PDFs are deleted successfully", ShadowToast.getTextOfLatestToast());

        click(home, R.id.delete_downloads);
        assertEquals("Do you want to delete all the saved statuses?", dialogMessage());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(status.exists());
        click(home, R.id.delete_downloads);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(status.exists());
        assertEquals("Saved statuses are deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsChecksFieldsThenOpensMailChooser() {
        HomeActivityNew home = openSettings();
        click(home, R.id.contact_us_layout);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        // Building ContactUsActivity from the intent home started passes along whatever extras
        // home put on it.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();

        click(contact, R.id.btn_submit);
        assertEquals("Please enter the subject", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.txt_subject)).setText("Missing paper");
        click(contact, R.id.btn_submit);
        assertEquals("Please enter the description", ShadowToast.getTextOfLatestToast());
        // Starts stay queued until read, so this one null check shows that neither failed submit
        // started anything.
        assertNull(shadowOf(contact).getNextStartedActivity());

        ((EditText) contact.findViewById(R.id.edit_discription)).setText("City D is not there today");
        click(contact, R.id.btn_submit);
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, so the subject and text are read
        // from the inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Missing paper", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("City D is not there today", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Home on its Settings tab; notifications are allowed, so home asks for no permission. */
    static HomeActivityNew openSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = new Intent().putExtra(IntentConstants.BOTTOM_TAB_SELECTION, IntentConstants.SETTINGS_TAB);
        // setup() takes the activity through create, start and resume, so the tab chosen by the
        // extra is already showing when this returns.
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, intent).setup().get();
        // forget the splash's start of home, so each row's own intent is the next one
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the handlers the click posted, so dialogs, toasts and started intents exist
        // before the caller asserts.
        TestSupport.idle();
    }

    private static String dialogMessage() {
        // android.R.id.message is the view where AlertDialog places its message, so this works
        // only for dialogs that show a plain message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling lets the button's handler finish, for example the file deletion and its toast.
        TestSupport.idle();
    }
}
