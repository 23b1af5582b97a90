/*
 * Hosts the app's five main screens behind a bottom navigation bar, and handles the toolbar date,
 * ads, in-app updates and push messaging. All five fragments are added to one container once and
 * then hidden or shown, so each keeps its state while another tab is visible. A date picked in the
 * toolbar is written to the static api_format for other classes to read. onCreate starts the
 * remote ad config request on a worker thread, and the parsed result is stored in shared
 * preferences. A local broadcast receiver is registered in onResume and removed in onPause, and
 * back presses open an exit dialog instead of closing the activity at once.
 */
package com.zenvenix.dailynewspaper;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvenix.dailynewspaper.Fragment.HomeFragmentNew;
import com.zenvenix.dailynewspaper.Fragment.LiveChannelFragment;
import com.zenvenix.dailynewspaper.Fragment.NewsTabFragment;
import com.zenvenix.dailynewspaper.Fragment.SettingsFragment;
import com.zenvenix.dailynewspaper.Response.AdRemoteConfigResponse;
import com.zenvenix.dailynewspaper.Utils.AppUpdateInstaller;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.Utils.NotificationPermissionTracker;
import com.zenvenix.dailynewspaper.ads.AdManager;
import com.zenvenix.dailynewspaper.ads.PdfPageAdManager;
import com.zenvenix.dailynewspaper.fcm.NotificationUtils;
import com.zenvenix.dailynewspaper.status_saver.StatusSaverFragment;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's fields are filled in a fixed order by onCreate, and later callbacks assume that
 * order has already run.
 */
public class HomeActivityNew extends AppCompatActivity {
    private static final String TAG = HomeActivityNew.class.getSimpleName();
    /**
     * Each fragment is built once per activity instance as a final field, and the tab listener
     * compares these exact references, so a tab switch reuses the same object.
     */
    private final Fragment homeFragment = new HomeFragmentNew();
    private final Fragment liveChannelFragment = new LiveChannelFragment();
    private final Fragment statusSaverFragment = new StatusSaverFragment();
    private final Fragment newsTabFragment = new NewsTabFragment();
    private final Fragment settingsFragment = new SettingsFragment();
    /**
     * Stays null until the first tab selection, and hideAndShowFragment handles that null by
     * hiding all five fragments.
     */
    private Fragment activeFragment;
    private FragmentManager fm;
    private AppUpdateManager appUpdateManager;
    private BottomNavigationView bottomNavigation;
    /**
     * Static so other classes can read the selected date; it holds two-digit day, two-digit month
     * and four-digit year joined by hyphens, per apiDateFormat.
     */
    public static String api_format;
    private RelativeLayout date_lay;
    private TextView txt_date, toolbarTitle;
    /**
     * No Locale is given, so the short month name follows the device's default locale, while
     * apiDateFormat is fixed to Locale.US so the api string always uses ASCII digits.
     */
    private final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM ,yyyy");
    private final SimpleDateFormat apiDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    private String formattedDate;
    private Calendar calendar;
    /**
     * currentyear, month and day are set only in inflateViews and are not changed by onDateSet, so
     * the picker opens on the launch date each time, not on the last date picked; month is
     * zero-based, as Calendar.MONTH and DatePickerDialog both expect.
     */
    private int currentyear;
    private int month;
    private int day;
    private static final int APP_UPDATE_REQ_CODE = 21332;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    public static int adStatusClick = 0;
    private AdView mAdView;
    private String bottomTabSelection;
    private AppUpdateInstaller appUpdateInstaller;
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * the launcher is created as a field initializer and not inside a later callback.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before applyEdgeToEdgeInsets and the inflate methods, because
        // they all look up views by id in this layout.
        setContentView(R.layout.activity_home_new);
        applyEdgeToEdgeInsets();

        // Handle back press using modern API
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitAppDialog();
            }
        });

        // Ad config fetch and FCM auto-init run on the worker thread, off the main thread. The
        // registration receiver is created here, so onResume registers it and not null.
        AppContainer.getInstance().workerThread.post(() -> {
            adsRemoteConfig();
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        });
        manageFirebaseCloudMessaging();
        // inflateViews must run before inflateBottomNavigationView, because selecting the first
        // tab calls setTitle, which writes to toolbarTitle, and that view is looked up in
        // inflateViews.
        inflateViews();
        inflateBottomNavigationView();
        displayInAppUpdate();
        // The open counter and the notification permission check run on the io thread, so their
        // shared preferences reads and writes stay off the main thread.
        AppContainer.getInstance().ioThread.post(this::updateAppOpenCount);
        loadAds();
    }

    /**
     * Starts rewarded and interstitial ad loads early through both ad managers, so ads are likely
     * ready by the time the user taps something that shows one. The application context is passed
     * so these loads are not tied to this activity's lifecycle.
     */
    private void loadAds() {
        // Pre-load a rewarded ad
        AdManager.loadRewardedAd(getApplicationContext());
        // request a new ad if one isn't already loaded.
        AdManager.requestInterstitialAd(getApplicationContext());
        // The interstitial and rewarded ads that a paper tap looks for.
        PdfPageAdManager.preloadAds(getApplicationContext());
        PdfPageAdManager.requestRewardedAd(getApplicationContext());
    }

    /**
     * Apply edge-to-edge window insets handling for modern Android versions.
     * Tags views to automatically receive padding when system bars are shown.
     */
    private void applyEdgeToEdgeInsets() {
        try {
            // Passing false lets content draw behind the status and navigation bars, so the
            // listeners below must pad the app bar and bottom bar or those views would sit under
            // the system bars.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            
            // Find views by ID and apply insets to appropriate positions
            View appBarView = findViewById(R.id.appBarLayout);
            View bottomNavView = findViewById(R.id.bottom_navigation);
            
            // Handle app bar/toolbar - add padding for status bar
            if (appBarView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(appBarView, (v, windowInsets) -> {
                    Insets statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                    // Only the top padding is replaced, with the status bar height, and the other
                    // three sides keep their current padding. The insets are returned unconsumed
                    // so other views still receive them.
                    v.setPadding(v.getPaddingLeft(), statusBars.top, 
                                v.getPaddingRight(), v.getPaddingBottom());
                    return windowInsets;
                });
                // Asks for a new insets pass so the listener runs even if the window has already
                // sent its insets before the listener was set.
                ViewCompat.requestApplyInsets(appBarView);
            }
            
            // Handle bottom navigation - add padding for navigation bar
            if (bottomNavView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(bottomNavView, (v, windowInsets) -> {
                    Insets navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // Mirrors the app bar handling: only the bottom padding changes, and it takes
                    // the navigation bar height.
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), 
                                v.getPaddingRight(), navBars.bottom);
                    return windowInsets;
                });
                ViewCompat.requestApplyInsets(bottomNavView);
            }
        } catch (Throwable ignored) {
            // Fallback: log but don't crash if insets handling fails
            Log.w(TAG, "Edge-to-edge insets handling failed: " + ignored.getMessage());
        }
    }

    private void updateAppOpenCount() {
        // The stored count is the previous value plus one, so the first launch reads the default 0
        // and writes 1.
        int appOpenCount = getAppOpenCount();
        setAppOpenCount(appOpenCount);
        NotificationPermissionTracker tracker = new NotificationPermissionTracker(this);
        // The permission request is launched only when the tracker reports the permission as not
        // granted, and the tracker is then given false.
        if (tracker.checkNotificationPermissionNotGranted()) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            tracker.shouldRequestPermission(false);
        }
    }

    private void getRemoteBaseUrl() {
        String baseUrlNodeName = "APP_MAIN_URL";
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(baseUrlNodeName);
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String baseUrl = (String) dataSnapshot.getValue();

                Log.e("result-firebase", baseUrl);

                Constant.APP_BASE_URL = baseUrl;
                Constant.BASE_URL = Constant.APP_BASE_URL + "epapersnews/";
                Constant.URL = Constant.BASE_URL + "services";
                Constant.API_URL = Constant.APP_BASE_URL + "api/";
                Constant.IMAGE_URL = Constant.API_URL;
                Constant.APP_IMAGE_URL = Constant.BASE_URL;
                Constant.NEWS_PDF_URL = Constant.BASE_URL + "newspdf/";
                Constant.PDF_URL = Constant.BASE_URL;
                Constant.OTHER_IMAGE_URL = Constant.BASE_URL + "othernewsimage/";
                Constant.OTHER_VIDEO_URL = Constant.BASE_URL + "othernewsvideo/";
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("result-firebase", "error" + error.getCode());
            }
        });
    }

    private void inflateBottomNavigationView() {
        // The intent extra picks the tab to open first; when it is missing or empty, Home is
        // opened.
        bottomTabSelection = getIntent().getStringExtra(IntentConstants.BOTTOM_TAB_SELECTION);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        fm = getSupportFragmentManager();
        FrameLayout container = findViewById(R.id.container);
        // The container is emptied, and fragments restored after a recreation are removed, before
        // the fragments are added so only these five fragments occupy it.
        container.removeAllViews();
        // Fragment transactions are asynchronous, so each removal and addition here is committed
        // separately and queued in order: restored fragments are removed first, then the five new
        // ones are added.
        for (Fragment restored : fm.getFragments()) {
            fm.beginTransaction().remove(restored).commit();
        }
        // Each fragment is added hidden, under a tag from "1" to "5", so nothing is visible until
        // a tab selection shows one of them.
        fm.beginTransaction().add(R.id.container, homeFragment, "1").hide(homeFragment).commit();
        fm.beginTransaction().add(R.id.container, liveChannelFragment, "2").hide(liveChannelFragment).commit();
        fm.beginTransaction().add(R.id.container, newsTabFragment, "3").hide(newsTabFragment).commit();
        fm.beginTransaction().add(R.id.container, statusSaverFragment, "4").hide(statusSaverFragment).commit();
        fm.beginTransaction().add(R.id.container, settingsFragment, "5").hide(settingsFragment).commit();

        // Each branch hides the current fragment, shows the chosen one, and then updates
        // activeFragment, bottomTabSelection and the title. That order matters because
        // hideAndShowFragment needs the old activeFragment to know what to hide. Returning true
        // marks the item as selected, and false leaves an unknown id unselected.
        bottomNavigation.setOnItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.action_home) {
                hideAndShowFragment(activeFragment, homeFragment, menuItem.getItemId());
                activeFragment = homeFragment;
                bottomTabSelection = IntentConstants.HOME_TAB;
                setTitle("Home");
                return true;
            } else if (itemId == R.id.action_live_tv) {
                hideAndShowFragment(activeFragment, liveChannelFragment, menuItem.getItemId());
                activeFragment = liveChannelFragment;
                bottomTabSelection = IntentConstants.LIVE_TV_TAB;
                setTitle("Live Channels");
                return true;
            } else if (itemId == R.id.action_downloads) {
                hideAndShowFragment(activeFragment, statusSaverFragment, menuItem.getItemId());
                activeFragment = statusSaverFragment;
                bottomTabSelection = IntentConstants.STATUS_TAB;
                setTitle("Statuses");
                return true;
            } else if (itemId == R.id.action_news) {
                hideAndShowFragment(activeFragment, newsTabFragment, menuItem.getItemId());
                activeFragment = newsTabFragment;
                bottomTabSelection = IntentConstants.NEWS_TAB;
                setTitle("News");
                return true;
            } else if (itemId == R.id.action_settings) {
                hideAndShowFragment(activeFragment, settingsFragment, menuItem.getItemId());
                activeFragment = settingsFragment;
                bottomTabSelection = IntentConstants.SETTINGS_TAB;
                setTitle("Settings");
                return true;
            }
            return false;
        });
        if (TextUtils.isEmpty(bottomTabSelection)) {
            // performClick on the item's view starts the selection listener just as a tap would. A
            // non-empty extra that matches none of the five tab constants clicks no item here.
            bottomNavigation.findViewById(R.id.action_home).performClick();
        } else {
            if (bottomTabSelection.equals(IntentConstants.HOME_TAB)) {
                bottomNavigation.findViewById(R.id.action_home).performClick();
            } else if (bottomTabSelection.equals(IntentConstants.LIVE_TV_TAB)) {
                bottomNavigation.findViewById(R.id.action_live_tv).performClick();
            } else if (bottomTabSelection.equals(IntentConstants.NEWS_TAB)) {
                bottomNavigation.findViewById(R.id.action_news).performClick();
            } else if (bottomTabSelection.equals(IntentConstants.STATUS_TAB)) {
                bottomNavigation.findViewById(R.id.action_downloads).performClick();
            } else if (bottomTabSelection.equals(IntentConstants.SETTINGS_TAB)) {
                bottomNavigation.findViewById(R.id.action_settings).performClick();
            }
        }
    }

    /**
     * Sets up the toolbar: today's date goes into the date fields and the display text, and the
     * date, rate and share buttons get their click listeners.
     */
    private void inflateViews() {
        date_lay = this.findViewById(R.id.date_lay);
        txt_date = this.findViewById(R.id.txt_date);
        toolbarTitle = this.findViewById(R.id.toolbarTitle);
        calendar = Calendar.getInstance();
        currentyear = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        formattedDate = displayDateFormat.format(calendar.getTime());
        // api_format is set at startup too, so readers see today's date before the user ever opens
        // the picker.
        api_format = apiDateFormat.format(calendar.getTime());
        txt_date.setText(formattedDate);
        date_lay.setOnClickListener(v -> {
            DatePickerDialog mDatePicker = new DatePickerDialog(HomeActivityNew.this, toDatePickerListener, currentyear
                    , month, day);
            mDatePicker.show();
        });
        ImageView btn_rate = this.findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the app's own store listing, which is built from the runtime package name.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        });
        ImageView btn_share = this.findViewById(R.id.btn_share);
        btn_share.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a plain-text message that ends with the same store link that the
            // rate button opens.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" + "\n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });
    }

    /**
     * The picker's month is zero-based and goes straight into Calendar.set, with hour and minute
     * reset to zero. A month index of 2 therefore formats as "03" in api_format, because the MM
     * pattern is one-based.
     */
    private final DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(year, month, dayOfMonth, 0, 0);
            formattedDate = displayDateFormat.format(calendar.getTime());
            // The picked date is written to the static field so other classes read it, while the
            // toolbar text shows the display format.
            api_format = apiDateFormat.format(calendar.getTime());
            txt_date.setText(formattedDate);
        }
    };

    /**
     * Choosing the tab that is already shown returns at once, so no transactions are queued. The
     * hide and the show are committed as two separate transactions that run in the order they were
     * queued.
     */
    private void hideAndShowFragment(Fragment fragmentToHide, Fragment fragmentToShow, int fragmentId) {
        if (fragmentToHide == fragmentToShow) {
            return;
        }
        
        try {
            // Hide previous fragment
            if (fragmentToHide != null) {
                // When there is no current fragment, which is the case on the first selection, all
                // five are hidden instead.
                fm.beginTransaction().hide(fragmentToHide).commit();
            } else {
                // If no active fragment, hide all fragments to ensure clean state
                hideAllFragments();
            }
            
            // Show target fragment
            if (fragmentToShow != null) {
                fm.beginTransaction().show(fragmentToShow).commit();
            }
        } catch (Exception e) {
            // Exceptions thrown by a commit, such as IllegalStateException after the state has
            // been saved, are logged here instead of crashing the activity.
            Log.e(TAG, "Fragment switch error", e);
        }
    }

    /**
     * Returns early when fm is null, because fm is assigned only in inflateBottomNavigationView.
     */
    private void hideAllFragments() {
        if (fm == null) {
            return;
        }
        try {
            fm.beginTransaction().hide(homeFragment).commit();
            fm.beginTransaction().hide(liveChannelFragment).commit();
            fm.beginTransaction().hide(newsTabFragment).commit();
            fm.beginTransaction().hide(statusSaverFragment).commit();
            fm.beginTransaction().hide(settingsFragment).commit();
        } catch (Exception e) {
            Log.e(TAG, "Hide fragments error", e);
        }
    }

    /**
     * An overload of Activity.setTitle that takes a String. Calls with a string literal resolve to
     * this method, so they change toolbarTitle and not the window title.
     */
    void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    private void displayInAppUpdate() {
        // installStateUpdatedListener is a field initializer, so it is already set when it is
        // handed to the installer here.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateInstaller = new AppUpdateInstaller(this, appUpdateManager, installStateUpdatedListener);
        appUpdateInstaller.displayInAppUpdate();
    }

    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState installState) {
            // When the download finishes, the installer shows its snackbar on the relativeLayout
            // view. After the install, the listener unregisters itself, and every other status is
            // only logged.
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                View mainView = findViewById(R.id.relativeLayout);
                appUpdateInstaller.popupSnackbarForCompleteUpdate(mainView);
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.e(TAG, "app update, state: " + installState.installStatus());
            }
        }
    };

    private void manageFirebaseCloudMessaging() {
        // The receiver is only created here; it receives broadcasts only between onResume and
        // onPause. On a registrationComplete broadcast it subscribes this device to the "global"
        // topic.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                String action = intent.getAction();
                if ("registrationComplete".equals(action)) {
                    // subscribe to the `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance()
                            .subscribeToTopic("global");

                    displayFirebaseRegId();
                } else if ("pushNotification".equals(action)) {
                    // push notification received
                }
            }
        };
        displayFirebaseRegId();
    }

    /**
     * Reads the firebase registration id from shared preferences.
     */
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        pref.getString("regId", null);
    }

    private int getAppOpenCount() {
        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        return pref.getInt("app_open_count", 0);
    }

    private void setAppOpenCount(int appOpenCount) {
        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("app_open_count", (appOpenCount + 1));
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // LocalBroadcastManager.unregisterReceiver removes every filter registered for this
        // receiver, so this one call undoes both registrations made in onResume.
        LocalBroadcastManager.getInstance(this).
                unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying APP_UPDATE_REQ_CODE are handled. Any result code other than the
        // three listed shows nothing.
        if (requestCode == APP_UPDATE_REQ_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(this, "App Update in process", Toast.LENGTH_SHORT).show();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(this, "App update is cancelled", Toast.LENGTH_SHORT).show();
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    Toast.makeText(this, "App update failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 9091, the status saver's grid is rebuilt only when the first entry
            // in the result array is a grant.
            case 9091:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (statusSaverFragment instanceof StatusSaverFragment) {
                        ((StatusSaverFragment) statusSaverFragment).setUpGridView();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // appUpdateManager is null only if onCreate did not reach displayInAppUpdate, so the check
        // avoids unregistering from a manager that was never created.
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onDestroy();
    }

    private void exitAppDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivityNew.this);
        alertDialog.setMessage("Do you want to exit from the app?");
        // Yes finishes this activity, No only closes the dialog, and Rate Us opens the store
        // listing and then closes the dialog.
        alertDialog.setPositiveButton("Yes", (dialog, which) -> HomeActivityNew.this.finish());
        alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        alertDialog.setNeutralButton("Rate Us", (dialog, which) -> {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(goToMarket);
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    private void loadAdsResponseFromJson() {
        AppContainer.getInstance().workerThread.post(() -> {
            String adResponse = Constants.readJsonFromAssets(HomeActivityNew.this, "ads_response.json");
            parseJsonFromAdsResponse(adResponse);
        });
    }

    private void adsRemoteConfig() {
        RequestQueue queue = AppContainer.getInstance().requestQueue;
        // The endpoint is built from Constant.URL as it is at the moment of the call, so the
        // request goes to whatever base URL is set at that time.
        String url = Constant.URL + "/ads-add.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                r -> AppContainer.getInstance().workerThread.post(() -> parseJsonFromAdsResponse(r)),
                error -> {
                });
        // Sets a 30000 ms timeout with zero retries, so a failed or slow request is attempted only
        // once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    private void parseJsonFromAdsResponse(String response) {
        JSONObject jsonObject = null;
        JSONArray jsonArray = null;
        try {
            jsonObject = new JSONObject(response);
            // Expects a JSON object whose "data" array Gson maps to a list of
            // AdRemoteConfigResponse. When "data" is missing, getJSONArray throws JSONException
            // before any stored config is touched.
            jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<AdRemoteConfigResponse>>() {
            }.getType();
            List<AdRemoteConfigResponse> adConfigs = gson.fromJson(jsonArray.toString(), listType);
            // Clearing runs only after the array has been mapped, so a response that fails to
            // parse leaves the previously stored ad config in place.
            Constants.clearPreferences(HomeActivityNew.this);
            Constants.storeAdRemoteConfigInSharedPreferences(HomeActivityNew.this, adConfigs);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
