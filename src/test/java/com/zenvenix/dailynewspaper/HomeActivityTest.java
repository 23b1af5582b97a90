/*
 * Robolectric tests that start HomeActivityNew and check its toolbar actions, exit dialog, date
 * picker and start-up work. They also check how stored ad settings decide which banners and
 * rewarded prompts appear. storeAdConfig writes ad settings straight into preferences, and
 * tapCategory and tapPaper click into the next screens and return the Intent started.
 * StandInFill.setFill switches whether ad requests get a fill, and ShadowAppUpdateManagerFactory
 * lets a test supply the update manager; the @After method resets both. Late work is awaited with
 * waitFor, and every dialog click is followed by an idle of the main looper.
 */
package com.zenvenix.dailynewspaper;

import static com.zenvenix.dailynewspaper.HomeTabTest.homeTab;
import static com.zenvenix.dailynewspaper.HomeTabTest.pointAppAt;
import static com.zenvenix.dailynewspaper.HomeTabTest.write;
import static com.zenvenix.dailynewspaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvenix.dailynewspaper.Response.AdRemoteConfigResponse;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.NotificationPermissionTracker;
import com.zenvenix.dailynewspaper.ads.AdManager;
import com.zenvenix.dailynewspaper.ads.PdfPageAdManager;
import com.zenvenix.dailynewspaper.appbase.GoogleMobileAdsConsentManager;
import com.zenvenix.dailynewspaper.server.NewsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/** HomeActivityNew's toolbar and start-up work and the ad settings. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = HomeActivityTest.ShadowAppUpdateManagerFactory.class)
public class HomeActivityTest {

    /**
     * The store page used by the rate button, the share text and the exit dialog's neutral button.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.zenvenix.dailynewspaper";
    private static final String DEAD_ROOT = "http://127.0.0.1:9/";

    /**
     * Holds the data folder that filledRewardedAdAsksBeforeCityList serves through its own
     * NewsServer. JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Hands HomeActivityNew Play Core's own fake update manager in place of the store's. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Set by a test that needs to drive the update flow, and cleared in reset so that other
         * tests get a fresh fake.
         */
        static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // A null manager gives each create call its own new fake, so no test reaches the real
            // update service.
            return manager != null ? manager : new FakeAppUpdateManager(context);
        }
    }

    @After
    public void reset() {
        // Clears the remoteconfig.root_url property a test may have set, so the next test starts
        // without it.
        System.clearProperty("remoteconfig.root_url");
        ShadowAppUpdateManagerFactory.manager = null;
        // Turns ad fill back off, because the filled-ad tests switch it on and the other tests
        // expect no ad to load.
        com.google.android.gms.ads.StandInFill.setFill(false);
    }

    @Test
    public void datePickerSetsShownDateAndPaperListsSendIt() {
        TestSupport.pointAppAtServer();
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        home.findViewById(R.id.date_lay).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 11 selects the twelfth month, which api_format
        // writes as 12 in its day-month-year form.
        picker.updateDate(2026, 11, 12);
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("12 Dec ,2026", ((TextView) home.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("12-12-2026", HomeActivityNew.api_format);

        // The category tap must pass the picked date on as the date extra of the city list.
        Intent cityList = tapCategory(home, 0);
        assertEquals("12-12-2026", cityList.getStringExtra("date"));
        CityCategoriesListActivity cities = Robolectric.buildActivity(CityCategoriesListActivity.class, cityList).setup().get();
        RecyclerView cityTiles = cities.findViewById(R.id.recyclerView);
        // The city list loads its tiles asynchronously, so the test waits until three tiles are
        // there.
        waitFor(() -> cityTiles.getAdapter() != null && cityTiles.getAdapter().getItemCount() == 3);
        // no ad is loaded, so the user goes straight on: no dialog after the picker
        assertSame(picker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensStoreAndShareSendsRecommendation() {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        home.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_URL, rate.getDataString());

        home.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text starts with a newline and ends with the store link.
        assertEquals("\nLet me recommend you this application\n" + STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsExitDialog() {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        // pressBack shows a fresh exit dialog each time, so each button is tried on its own
        // dialog.
        AlertDialog dialog = pressBack(home);
        assertEquals("Do you want to exit from the app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The neutral button opens the store page and does not finish the activity.
        press(pressBack(home).getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals(STORE_URL, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        // Only the positive button finishes home.
        press(pressBack(home).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void startUpBookkeeping() {
        Context app = RuntimeEnvironment.getApplication();
        // Two pointAppAt calls must leave home_category_click_count in MyPrefsFile at 2. waitFor
        // keeps polling until it does, or fails.
        pointAppAt(DEAD_ROOT);
        pointAppAt(DEAD_ROOT);
        waitFor(() -> app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("home_category_click_count", 0) == 2);

        // Auto-init is switched off and a notification is posted first. The checks below can then
        // show that the first home start turns auto-init back on and clears existing
        // notifications.
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.notify(1, new Notification.Builder(app, "news").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        HomeActivityNew first = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        assertEquals(0, shadowOf(notifications).size());
        // The open count in ah_firebase goes from 0 to 1 on the first start.
        waitFor(() -> openCount(app) == 1 && FirebaseMessaging.getInstance().isAutoInitEnabled());
        // Only the first start asks for POST_NOTIFICATIONS; the second start below must request
        // nothing.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(new NotificationPermissionTracker(app).checkNotificationPermissionNotGranted());

        HomeActivityNew second = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        waitFor(() -> openCount(app) == 2);
        assertNull(shadowOf(second).getLastRequestedPermission());
    }

    @Test
    public void registrationBroadcastIsReceivedFromTheFirstResume() {
        // TestSupport.hold keeps the shared worker thread busy until the latch counts down. The
        // receiver therefore cannot rely on work queued there and must already be registered when
        // setup returns.
        CountDownLatch busy = TestSupport.hold(AppContainer.getInstance().workerThread);
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        busy.countDown();
        // home's receiver takes it and handles it on the main looper (a null receiver threw there)
        assertTrue(LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("registrationComplete")));
        // sendBroadcast returns true only when a registered receiver matches, and idling then
        // delivers the broadcast on the main looper.
        TestSupport.idle();
    }

    @Test
    public void paperListDateHasLatinDigitsInAnyLocale() {
        Locale locale = Locale.getDefault();
        // ar-EG formats numbers with Arabic-Indic digits by default, so a date formatted with the
        // default locale would fail the two-two-four digit pattern.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            Robolectric.buildActivity(HomeActivityNew.class).setup();
            // The message argument is api_format itself, so a failure shows the string that was
            // produced.
            assertTrue(HomeActivityNew.api_format, HomeActivityNew.api_format.matches("[0-9]{2}-[0-9]{2}-[0-9]{4}"));
        } finally {
            // Restoring the default in finally keeps the Arabic locale from reaching later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void updateIsStartedAndSnackbarCompletesIt() {
        FakeAppUpdateManager update = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // Marks an update with version code 2 as available. Home must then open the update
        // confirmation, which waitFor watches for.
        update.setUpdateAvailable(2);
        ShadowAppUpdateManagerFactory.manager = update;
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        waitFor(update::isConfirmationDialogVisible);
        // The fake steps through acceptance, download start and download end, and the last step
        // makes home show its snackbar.
        update.userAcceptsUpdate();
        update.downloadStarts();
        update.downloadCompletes();
        waitFor(() -> home.findViewById(R.id.snackbar_action) != null);
        assertEquals("An update has just been downloaded.", ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
        // Tapping the snackbar action completes the update, which the fake reports as its install
        // splash screen.
        home.findViewById(R.id.snackbar_action).performClick();
        assertTrue(update.isInstallSplashScreenVisible());

        // A cancelled result for that request code must be answered with a toast.
        home.onActivityResult(21332, Activity.RESULT_CANCELED, null);
        assertEquals("App update is cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adSettingsFromServerAreStoredAndReadByHomeBanner() {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.pointAppAtServer();
        // A setting for another placement is stored first to show that the server's config
        // replaces it: its unit id reads back empty afterwards.
        storeAdConfig(app, "[{placement:'VIEW_STATUS_BANNER', ad_type:'Google', unit_id:'old'}]");
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        // The fetch finishes later, so the test polls until the home banner unit id from the
        // server has been stored.
        waitFor(() -> Constants.getPreference(app, Config.PAPER_HOME_BANNER_UNIT_ID).equals("ca-app-pub-3940256099942544/6300978111"));
        assertEquals("Google", Constants.getPreference(app, Config.PAPER_HOME_BANNER_AD_TYPE));
        assertEquals("Facebook", Constants.getPreference(app, Config.PDF_VIEWER_BANNER_AD_TYPE));
        assertEquals("", Constants.getPreference(app, Config.VIEW_STATUS_BANNER_UNIT_ID));

        // A second start reads the stored settings and puts the Google AdView into the home tab's
        // banner container.
        View tab = homeTab(Robolectric.buildActivity(HomeActivityNew.class).setup().get());
        ViewGroup admob = tab.findViewById(R.id.admob_banner_ad);
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void homeBannerFollowsAdType() {
        Context app = RuntimeEnvironment.getApplication();
        pointAppAt(DEAD_ROOT);
        // Each case is an ad type and a unit id, and the empty case stands for storing no config
        // at all.
        String[][] configs = {{"Google", "unit-1"}, {"Facebook", "unit-1"}, {"Unity", "unit-1"}, {"Google", ""}, {}};
        for (String[] config : configs) {
            storeAdConfig(app, config.length == 0 ? "[]"
                    : "[{placement:'PAPER_HOME_BANNER', ad_type:'" + config[0] + "', unit_id:'" + config[1] + "'}]");
            // For example, Google with unit-1 expects Google, while Google with an empty id or no
            // config expects none. Unity yields a name that neither container matches.
            String shown = config.length == 0 || config[1].isEmpty() ? "none" : config[0];
            View tab = homeTab(Robolectric.buildActivity(HomeActivityNew.class).setup().get());
            ViewGroup admob = tab.findViewById(R.id.admob_banner_ad);
            ViewGroup fb = tab.findViewById(R.id.fb_banner_ad);
            // shown is passed as the assertion message, so a failure names the case.
            assertEquals(shown, shown.equals("Google"), admob.getVisibility() == View.VISIBLE
                    && admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            assertEquals(shown, shown.equals("Facebook"), fb.getVisibility() == View.VISIBLE
                    && fb.getChildAt(0) instanceof com.facebook.ads.AdView);
            // At most one ad view exists across both containers, and there is none for Unity,
            // empty ids or no config.
            assertEquals(shown, shown.equals("Google") || shown.equals("Facebook") ? 1 : 0, admob.getChildCount() + fb.getChildCount());
        }
    }

    @Test
    public void filledRewardedAdAsksBeforeCityList() throws IOException {
        // With fill on, the rewarded ad loads once its unit id is known.
        com.google.android.gms.ads.StandInFill.setFill(true);
        Context app = RuntimeEnvironment.getApplication();
        File data = tmp.newFolder();
        // The server serves a copy of the stub categories plus an ads.json that names a rewarded
        // unit for category clicks.
        Files.copy(new File("stubs/server/data/categories.json").toPath(), new File(data, "categories.json").toPath());
        write(data, "ads.json", "[{\"placement\": \"CATEGORY_CLICK_REWARDED\", \"ad_type\": \"Google\", \"unit_id\": \"rewarded-1\"}]");
        // Port 0 lets the server take any free port, and rootUrl reports the port it got.
        NewsServer server = NewsServer.start(0, data);
        try {
            pointAppAt(server.rootUrl());
            Robolectric.buildActivity(HomeActivityNew.class).setup();
            // This first start only fetches and stores the unit id.
            waitFor(() -> Constants.getPreference(app, Config.CATEGORY_CLICK_REWARDED_UNIT_ID).equals("rewarded-1"));
            // the next start preloads the rewarded ad
            HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
            waitFor(AdManager::isRewardedAdLoaded);
            Intent cityList = tapCategory(home, 0);

            Robolectric.buildActivity(CityCategoriesListActivity.class, cityList).setup();
            android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Watch Ad to Continue", shadowOf(ask).getTitle().toString());
            // Declining closes the dialog and leaves the loaded ad unused.
            press(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertFalse(ask.isShowing());
            assertTrue(AdManager.isRewardedAdLoaded());

            // Opening the list again asks again, with a new dialog.
            Robolectric.buildActivity(CityCategoriesListActivity.class, cityList).setup();
            android.app.AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame(ask, again);
            // Fill is switched off before accepting, so the reload after the reward cannot refill
            // and the wait below can see the ad gone.
            com.google.android.gms.ads.StandInFill.setFill(false);
            press(again.getButton(DialogInterface.BUTTON_POSITIVE));
            // the ad is shown and used up; the reload after the reward gets no fill
            waitFor(() -> !AdManager.isRewardedAdLoaded());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void paperTapAsksToWatchTheRewardedAdThatHomePreloads() {
        Context app = RuntimeEnvironment.getApplication();
        pointAppAt(DEAD_ROOT);
        // No ad_type is given for PDFVIEW_REWARDED, so only the unit id is stored.
        storeAdConfig(app, "[{placement:'PDFVIEW_REWARDED', unit_id:'rewarded-2'}]");
        String pdf = "https://newspapers.example/City%20Edition_13-12-2026.pdf";
        // MorePaperActivity gets three parallel lists of one item each: the PDF URL, its name, and
        // a thumbnail that is the PDF URL with .png.
        Intent cityPapers = new Intent(app, MorePaperActivity.class).putExtra("Date", "13-12-2026").putExtra("Name", "City A")
                .putStringArrayListExtra("PDFArray", new ArrayList<>(List.of(pdf)))
                .putStringArrayListExtra("NameArray", new ArrayList<>(List.of("City Edition_13-12-2026")))
                .putStringArrayListExtra("ThumbArray", new ArrayList<>(List.of(pdf.replace(".pdf", ".png"))));
        // no fill: the tap opens the viewer at once
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        MorePaperActivity papers = Robolectric.buildActivity(MorePaperActivity.class, cityPapers).setup().get();
        // Without a loaded ad, the tap starts the viewer directly and no alert dialog appears.
        assertEquals(PDFViewerActivity.class.getName(), tapPaper(papers).getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        com.google.android.gms.ads.StandInFill.setFill(true);
        // A new home start with fill on preloads the PDF rewarded ad.
        Robolectric.buildActivity(HomeActivityNew.class).setup();
        waitFor(PdfPageAdManager::isRewardAdAvailable);
        // With an ad available, the tap starts nothing and asks first.
        assertNull(tapPaper(papers));
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch Ad to Continue", shadowOf(ask).getTitle().toString());
        press(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Declining still opens the viewer for that PDF at once.
        assertEquals(pdf, shadowOf(papers).getNextStartedActivity().getStringExtra("News_PDF"));

        assertNull(tapPaper(papers));
        android.app.AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(ask, again);
        com.google.android.gms.ads.StandInFill.setFill(false);
        press(again.getButton(DialogInterface.BUTTON_POSITIVE));
        // the viewer opens once the ad has rewarded the user; the ad is used up
        waitFor(() -> shadowOf(papers).peekNextStartedActivity() != null);
        assertFalse(PdfPageAdManager.isRewardAdAvailable());
    }

    @Test
    public void consentManagerGathersConsentOverUmp() {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        GoogleMobileAdsConsentManager consent = GoogleMobileAdsConsentManager.getInstance(home);
        boolean[] done = {false};
        // The callback gets a null error when consent gathering succeeds, after which ads may be
        // requested.
        consent.gatherConsent(home, error -> done[0] = error == null);
        waitFor(() -> done[0]);
        assertTrue(consent.canRequestAds());
    }

    /** Taps the first paper of a city's grid and returns the activity it starts, if any. */
    private static Intent tapPaper(MorePaperActivity papers) {
        GridView grid = papers.findViewById(R.id.paper_gridview);
        shadowOf(papers.getApplication()).clearNextStartedActivities(); // home's permission request
        // The row view is built straight from the adapter, so the tap does not depend on the grid
        // having laid out its children.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Returns null when the tap started nothing.
        return shadowOf(papers).getNextStartedActivity();
    }

    private static Intent tapCategory(HomeActivityNew home, int position) {
        RecyclerView grid = homeTab(home).findViewById(R.id.rcPaperHome);
        // Category tiles arrive asynchronously, so the wait makes sure the tile at position exists
        // before its image is clicked.
        waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).findViewById(R.id.imagePaper).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CityCategoriesListActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Dialog buttons answer through a message on the main looper. */
    private static void press(View button) {
        button.performClick();
        TestSupport.idle();
    }

    private static AlertDialog pressBack(HomeActivityNew home) {
        // Back goes through the dispatcher, which shows the exit dialog; the assertion below makes
        // sure it is visible before the caller presses a button.
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static int openCount(Context app) {
        // Reads app_open_count from the ah_firebase preferences, giving 0 when it was never
        // written.
        return app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getInt("app_open_count", 0);
    }

    private static void storeAdConfig(Context context, String json) {
        // Gson reads leniently when parsing from a String, so the tests' single-quoted values and
        // unquoted keys still parse.
        List<AdRemoteConfigResponse> config = new Gson().fromJson(json, new TypeToken<List<AdRemoteConfigResponse>>() {
        }.getType());
        // Clearing first means each call replaces the settings stored before it. With an empty
        // array, nothing is stored at all.
        Constants.clearPreferences(context);
        Constants.storeAdRemoteConfigInSharedPreferences(context, config);
    }
}
