/*
 * Shows status media from the launching intent in a swipeable ViewPager and offers repost,
 * download and share actions on the displayed item. onCreate reads the Uri list, the "TYPE" string
 * and the start "Position", hands the same list to ViewPagerAdepterForRecent, and keeps Current in
 * step with the selected page. Downloads go through MediaStore on Android Q and later; otherwise
 * they copy the same-named file out of a fixed statuses folder on external storage. Both paths
 * write under Downloads in the app's save directory. When ads are enabled, banner and interstitial
 * ads load from unit ids stored in preferences.
 */
package com.zenvenix.dailynewspaper.status_saver.recent_status;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvenix.dailynewspaper.HomeActivityNew;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.Utils.UriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ViewRecentStatusActivity extends AppCompatActivity {

    /**
     * Folder under the external storage root from which saveToMediaFolder copies the original file
     * by name.
     */
    private final String WHATSAPP_STATUSES_LOCATION = "/WhatsApp/Media/.Statuses";
    private static final String TAG = "ViewRtStatusActivity";
    /**
     * Replaced in onCreate by the intent's list, which also backs the adapter.
     */
    private ArrayList<Uri> filePaths;
    /**
     * Compared case-insensitively with "IMAGES" to choose the MIME type; any other value is
     * treated as video.
     */
    String type;
    /**
     * Index of the shown page. onPageSelected keeps it current, and the menu actions use it to
     * index filePaths.
     */
    Integer Current;
    Toolbar toolbar;
    ViewPager mViewPager;
    ViewPagerAdepterForRecent mCustomPagerAdapter;
    /**
     * Held in a field so the load listener can show this same ad.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_recent_story);

        EdgeToEdgeUtils.apply(this);

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.view_status));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        filePaths = new ArrayList<>();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("TYPE");
            // Replaces the empty list created above whenever an intent is present.
            filePaths = (ArrayList<Uri>) getIntent().getSerializableExtra(IntentConstants.FILE_PATH_LIST);
        }


        // Defaults to page 0 when no "Position" extra was sent.
        Current= getIntent().getIntExtra("Position",0);

        mCustomPagerAdapter = new ViewPagerAdepterForRecent(ViewRecentStatusActivity.this, filePaths);
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mCustomPagerAdapter);
        // Current already holds the requested index here, so it does not depend on the listener
        // added below.
        mViewPager.setCurrentItem(Current, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Current=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        showBannerAd();

        // The interstitial is requested only when that field on HomeActivityNew equals 4.
        if(HomeActivityNew.adStatusClick == 4 ) {
            showInterstitial();
        }
    }


    /**
     * On Android R and later, builds the save directory inside app-private files, creating only
     * its last folder if it is missing; the result has no trailing separator. Otherwise the
     * directory sits under the external storage root and the returned string ends with a
     * separator.
     */
    private String getDestPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File file = new File(getFilesDir(), getResources().getString(R.string.app_name) + File.separator + Constant.SCREENSHOT_DIR + File.separator);
            if (!file.exists()) file.mkdir();
            return file.getAbsolutePath();
        } else {
            return Environment.getExternalStorageDirectory() + File.separator + getString(R.string.save_directory_name) + File.separator;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.status, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.repost) {
            // Reread from the pager instead of relying on the listener.
            Current = mViewPager.getCurrentItem();
            Uri uri =  filePaths.get(Current);
            Intent share = new Intent(Intent.ACTION_SEND);
            if (type.equalsIgnoreCase("IMAGES")) {
                share.setType("image/*");
            } else share.setType("video/*");
            // Restricting the send intent to one package means a missing app throws
            // ActivityNotFoundException, which is handled below.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, "Downloaded with " + getResources().getString(R.string.app_name) + " android app");

            try {
                startActivity(share);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "Whatsapp have not been installed", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.download) {
            // Q and later write through MediaStore, while older versions copy the file directly.
            // Both use Current as kept by the page listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImage(filePaths.get(Current));
            } else {
                saveToMediaFolder( filePaths.get(Current));
            }

        }else if (id == R.id.share) {
            Current = mViewPager.getCurrentItem();
            Uri uri =  filePaths.get(Current);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (type.equalsIgnoreCase("IMAGES")) {
                shareIntent.setType("image/*");
            } else {
                shareIntent.setType("video/*");
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Downloaded with " + getResources().getString(R.string.app_name) + " android app");
            // A chooser lets the user pick any app that accepts the MIME type, so no not-found
            // handling is needed here.
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        }
        // Every branch falls through to the superclass result instead of returning true itself.
        return super.onOptionsItemSelected(item);
    }

    private void saveToMediaFolder(Uri uri) {
        try {
            String path = uri.getPath();
            int startIndex = path.lastIndexOf("/");
            // Keeps the last path segment, e.g. "/tree/x/abc.jpg" gives "abc.jpg"; a path with no
            // slash gives index -1, which yields the whole path.
            String fileName = path.substring(startIndex + 1);
            // The source file is rebuilt from the fixed statuses folder and that name, not read
            // through the Uri.
            String imagePath = Environment.getExternalStorageDirectory() + WHATSAPP_STATUSES_LOCATION+"/" + fileName;

            File sourceLocation = new File(imagePath);
            String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.save_directory_name);
            if (!TextUtils.isEmpty(destinationPath)) {
                File dest = new File(destinationPath);
                if (!dest.exists()) {
                    // mkdir creates only the final folder, so this step relies on the public
                    // Downloads directory already existing.
                    dest.mkdir();
                }
                File targetLocation = new File(dest, fileName);
                try {
                    // The success toast comes from copyFile. An IOException here and any other
                    // exception below both end in the same failure toast.
                    copyFile(sourceLocation, targetLocation);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ViewRecentStatusActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ViewRecentStatusActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true without copying when source and target share an absolute path. Bytes move in 1
     * KB chunks. The streams are closed on every path, and the success toast comes from here.
     */
    private boolean copyFile(File source, File dest) throws IOException {
        if (source.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[1024];
            int len;
            // Reading stops at -1 at end of stream; read returns 0 only for an empty buffer, which
            // this fixed 1024-byte buffer never is.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
        Toast.makeText(ViewRecentStatusActivity.this, "File saved successfully", Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Takes a persistable read grant on a document tree Uri, then appends the Uri of every direct
     * child to filePaths and returns that same list. A tree that cannot be opened adds nothing.
     */
    private ArrayList<Uri> fetchAndAppendStatusData(Uri uri) {
        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        getContentResolver().takePersistableUriPermission(uri, takeFlags);
        DocumentFile pickedDir = DocumentFile.fromTreeUri(this, uri);
        DocumentFile[] documentsFiles = pickedDir != null ? pickedDir.listFiles() : new DocumentFile[0];
        for (DocumentFile file : documentsFiles) {
            filePaths.add(file.getUri());

        }
        return filePaths;
    }

    /**
     * Inserts a new MediaStore row named after the source file under Downloads/<save directory>/,
     * then fills it from the source Uri. Only success is announced with a toast; failures are just
     * printed.
     */
    private void saveImage(Uri uri) {
        ContentResolver resolver = getContentResolver();

        // The name comes from the resolved absolute path, while the bytes are read through the
        // content Uri itself.
        String path = UriUtils.getAbsolutePath(ViewRecentStatusActivity.this, uri);
        int startIndex = path.lastIndexOf("/");
        String fileName = path.substring(startIndex + 1);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.save_directory_name) + "/");

        try (InputStream inputStream = resolver.openInputStream(uri)) {
            // Here the test is endsWith, so only a path ending in ".mp4" takes the video branch.
            if (path.endsWith(".mp4")) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                OutputStream fos = resolver.openOutputStream(resolver.insert(MediaStore.Files.getContentUri("external"), values));
                if (inputStream != null) {
                    // The whole video is collected in memory through 16 KB reads, then written to
                    // the new row in one call.
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    int len;
                    while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    fos.write(outputStream.toByteArray());
                }
                fos.close();
            } else {
                // Any non-video source is decoded and re-encoded as JPEG at quality 100, keeping
                // its original display name even if it was not a JPEG.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                Uri imageUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                OutputStream fos = resolver.openOutputStream(imageUri);
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getApplicationContext().getContentResolver(), uri));
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            }
            // Reached after either branch completes; a FileNotFoundException or IOException skips
            // it and is only printed.
            Toast.makeText(ViewRecentStatusActivity.this, "File saved successfully", Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless ads are enabled. The preference value "Facebook" or "Google" picks the
     * SDK, and any other value loads nothing; on both paths the ad is shown as soon as it loads.
     */
    private void showInterstitial() {
        if (Config.ENABLE_ADS) {
            String id = Constants.getPreference(this, Config.STATUS_SAVER_INTERSTITIAL_UNIT_ID);
            if (Constants.getPreference(ViewRecentStatusActivity.this, Config.STATUS_SAVER_INTERSTITIAL_AD_TYPE).equals("Facebook")) {
                interstitialAd = new InterstitialAd(this, id);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(TAG, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(TAG, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                        // Show the ad as soon as it is loaded
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(TAG, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d(TAG, "Interstitial ad impression logged!");
                    }
                };
                // The listener is attached through the load config, which is how onAdLoaded gets
                // the chance to call show.
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();
                // Load an interstitial ad
                interstitialAd.loadAd(loadAdConfig);
            } else if (Constants.getPreference(ViewRecentStatusActivity.this, Config.STATUS_SAVER_INTERSTITIAL_AD_TYPE).equals("Google")) {
                requestGoogleInterstitialAd(id);
            }
        }
    }

    /**
     * Loads with a default AdRequest and shows the loaded ad at once on this activity; a failed
     * load is only logged.
     */
    private void requestGoogleInterstitialAd(String id) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(ViewRecentStatusActivity.this,
                id, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.show(ViewRecentStatusActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                    }
                });
    }

    /**
     * Adds a banner only when ads are enabled and the unit-id preference is non-empty. The ad-type
     * preference picks which container is made visible, and any other value shows nothing.
     */
    private void showBannerAd() {
        if (Config.ENABLE_ADS) {
            String id = Constants.getPreference(this, Config.VIEW_STATUS_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(id)) {
                if (Constants.getPreference(ViewRecentStatusActivity.this, Config.VIEW_STATUS_BANNER_AD_TYPE).equals("Facebook")) {
                    // Fixed banner 50 dp tall.
                    AdView adView = new AdView(this, id, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(ViewRecentStatusActivity.this, Config.VIEW_STATUS_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    adContainer.setVisibility(View.VISIBLE);

                    adView.setAdUnitId(id);
                    adContainer.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Both the size and the unit id are set before loadAd, which the Mobile Ads
                    // AdView requires.
                    adView.setAdSize(Constants.getAdSize(this));
                    adView.loadAd(adRequest);
                }
            }
        }
    }
}
