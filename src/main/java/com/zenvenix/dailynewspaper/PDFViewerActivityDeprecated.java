/*
 * Shows one newspaper PDF, downloading it first when no complete local copy exists, and lets the
 * user share the file, mark it as a favourite, or crop and share a screenshot of the view.
 * onCreate reads the paper's URL, name, city and date from the intent and builds the target file
 * name from them. It then calls loadPdfIfAlreadyDownloaded, which either renders the file or
 * starts DownloadFileAsync; the task streams bytes into the date folder, reports percentages to
 * the progress panel, and on success records the paper in NewsPaperDB and renders it. The
 * download_running flag blocks back navigation and PDF sharing while a download is in progress.
 * Banner and interstitial ads come from the Google or Facebook SDK as chosen by preference values,
 * and an interstitial that was not ready when first requested is tried once more five seconds
 * after creation.
 */
package com.zenvenix.dailynewspaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvenix.dailynewspaper.NewDB.FavouritePaperDB;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.FavNewsDataSet;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.DirectoryCleaner;
import com.zenvenix.dailynewspaper.Utils.DownloadUtils;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.imagecropper.CropImage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@Deprecated
public class PDFViewerActivityDeprecated extends AppCompatActivity {

    private PDFView pdfView;
    /**
     * Set when an interstitial show was requested before any ad had loaded; the delayed check at
     * the end of onCreate reads it to try once more.
     */
    private boolean adShowMiss;
    /**
     * Null whenever no download task is active; onPostExecute, onResume and cancelDownloadAndClose
     * all test or reset it.
     */
    private DownloadFileAsync downloadFileAsync = null;
    private ImageView screenshot_image,btn_favourite,btn_unfavourite,btn_download,btn_back,close_download;
    private ProgressBar download_seekbar;
    private CardView download_url_lay;
    private TextView txt_download_news,txt_date;
    private ImageView btn_share;
private  String MY_PREFS_NAME="MyPrefsFile";
    private NewsPaperDB newsPaperDB;
    private FavouritePaperDB favdb;
    private RelativeLayout screenshot_layout;
    private LinearLayout share_whatsapp,share_others;
    /**
     * Static, so the count is shared by every instance of this activity in the process; each
     * onCreate adds one.
     */
    static public int AdClick;
    private String downloadedPath;
    private List<FavNewsDataSet> FavList = new ArrayList<>();
    private List<String> adIdList= new ArrayList<>();
    private String thumbnail;
    private Uri croppedFileUri;
    private File screenshotImageFile;
    private String formattedDate;
    private String Date ="";
    private String News_PDF,News_Name, City,resolvedCity;
    private InterstitialAd interstitialAd;
    /**
     * Content-Length of the current download, written on the background thread; -1 means the
     * server sent none, and 0 is set after a finished download.
     */
    private int lengthOfFile=0;
    /**
     * Last percentage published by the task as text, or the sentinel "150" which marks a download
     * that has not yet reported progress.
     */
    private String progress_value;
    /**
     * True from onPreExecute until the task ends; onBackPressed and sharePdf refuse to act while
     * it is set.
     */
    private boolean download_running=false;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private AdView adView;
    private File pdfFile;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd,mInterstitialAdOnBackPress;
    private final String TAG = "PDFViewerActivityDeprecated";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        // formattedDate is the value stored with database rows, while Date below is the one used
        // in folder and file names; the two can differ when the intent carries its own Date.
        formattedDate= HomeActivityNew.api_format;
        if (getIntent().hasExtra("thumbnail")) {
            thumbnail = getIntent().getStringExtra("thumbnail");
        }
        // Date is resolved in this order: the intent extra, then the shared api_format value, then
        // the "date" entry in preferences, falling back to an empty string.
        if (getIntent().hasExtra("Date")) {
             Date = getIntent().getStringExtra("Date");
        } else {
            if (!TextUtils.isEmpty(HomeActivityNew.api_format)) {
                 Date = HomeActivityNew.api_format;
            } else {
                 Date = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).getString("date", "");
            }
        }
        // getExtras() is dereferenced directly, so the launching intent must carry extras or this
        // line throws.
        News_PDF=getIntent().getExtras().getString("News_PDF");
        News_Name=getIntent().getExtras().getString("News_Name");
        downloadedPath=getIntent().getExtras().getString(IntentConstants.DOWNLOADED);
        // A pre-downloaded path is used only when the file is really on disk; otherwise pdfFile
        // stays null and the default target path is filled in below.
        if (!TextUtils.isEmpty(downloadedPath)) {
            if (new File(downloadedPath).exists()) {
                pdfFile = new File(downloadedPath);
            }
        }

        City=getIntent().getExtras().getString("City");
        if(!TextUtils.isEmpty(City)){
            // Spaces become underscores so the city can be part of a file name, for example "Old
            // Town" becomes "Old_Town".
            resolvedCity=City.replaceAll(" ","_");
        }

        newsPaperDB=new NewsPaperDB(PDFViewerActivityDeprecated.this);
        btn_back=findViewById(R.id.btn_back);
        btn_favourite=findViewById(R.id.btn_favourite);
        btn_unfavourite=findViewById(R.id.btn_unfavourite);
        btn_download=findViewById(R.id.btn_download);
        btn_share=findViewById(R.id.img_share);
        txt_date=findViewById(R.id.txt_date);
        download_url_lay=findViewById(R.id.download_url_lay);
        download_seekbar=findViewById(R.id.download_seekbar);
        txt_download_news=findViewById(R.id.txt_download_news);
        pdfView=findViewById(R.id.pdfView);
        screenshot_layout=findViewById(R.id.screenshot_layout);
        screenshot_image = findViewById(R.id.screen_shot_image);
        share_whatsapp = findViewById(R.id.share_whatsapp);
        share_others = findViewById(R.id.more_share_layout);
        share_whatsapp.setOnClickListener(view->shareScreenShotInWhatsapp());
        share_others.setOnClickListener(view->shareScreenshotWithOther());
        ImageView screenshot = findViewById(R.id.screen_shot);
        screenshot.setOnClickListener(view->takeScreenshot());
        close_download=findViewById(R.id.close_download);
        close_download.setOnClickListener(view->cancelDownloadAndClose());
        // Counts how many times this viewer has been opened in the process.
        AdClick++;

        if (Config.ENABLE_ADS) {
            showBannerAd();
        }
        loadInterstitialAd();
        txt_date.setText(News_Name);
        btn_back.setOnClickListener(view->onBackPressed());

        // When no existing file was passed in, pdfFile points at the path the download will
        // write to. The loader then checks that same file.
        if (pdfFile == null) {
            pdfFile = new File(getAppFolder(), downloadablePath());
        }

        loadPdfIfAlreadyDownloaded();

        // The button starts a new download only when the target file is missing, so repeated taps
        // while a file already exists do nothing.
        btn_download.setOnClickListener(view->{
            if (!new File(getAppFolder(), downloadablePath()).exists()) {
                startDownload();
            }
        });
        btn_share.setOnClickListener(view->sharePdf());
        showFavourites();

        // If showInterstitialAds found no ad ready, try once more after five seconds; the check
        // only tests that one of the ad fields is set, and showInterstitialAds repeats the
        // readiness check itself.
        new Handler().postDelayed(() -> {
            if (adShowMiss) {
                if (interstitialAd != null || mInterstitialAd != null) {
                    showInterstitialAds();
                }
            }
        }, 5000);
    }

    /**
     * The ad type preference must equal "Google" or "Facebook" exactly; any other value loads
     * nothing, and showInterstitialAds likewise shows nothing for it.
     */
    private void loadInterstitialAd() {
        String unitId = Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_INTERESTITIAL_UNIT_ID);
        if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")) {
            requestGoogleInterstitialAd(unitId);
        } else if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")) {
            requestFbInterstitialAd(unitId);
        }
    }

    /**
     * Loads into the separate back-press field, so it never replaces the interstitial used when
     * the PDF loads.
     */
    private void loadGoogleInterstitialAdOnBackPress() {
        String unitId = Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_BACKPRESS_INTERESTITIAL_UNIT_ID);
        if (Constants.getPreference(this, Config.PDF_VIEW_BACKPRESS_INTERESTITIAL_AD_TYPE).equals("Google")) {
            requestGoogleInterstitialAdOnBackPress(unitId);
        }
    }

    /**
     * Builds the file name inside the date folder; for city "Old Town", name "Paper" and date "X"
     * it yields "Old_Town_Paper_X.pdf", and without a city it yields "Paper_X.pdf".
     */
    private String downloadablePath() {
        if (TextUtils.isEmpty(resolvedCity))
            return News_Name + "_" + Date + ".pdf";
        else
            return resolvedCity + "_" + News_Name + "_" + Date + ".pdf";

    }

    /**
     * Decides between rendering and downloading. A path passed in by the caller is rendered as is.
     * A missing target file is downloaded. A News_PDF that is neither a local file nor an http URL
     * also triggers a download. Otherwise the server's size is fetched and compared with the local
     * file.
     */
    private void loadPdfIfAlreadyDownloaded() {
        if (!TextUtils.isEmpty(downloadedPath)) {
            loadPdfView();
        } else if (pdfFile != null && !pdfFile.exists()) {
            btn_download.setVisibility(View.VISIBLE);
            startDownload();
        } else if (!TextUtils.isEmpty(News_PDF) && !new File(News_PDF).exists() && !News_PDF.contains("http")) {
            btn_download.setVisibility(View.VISIBLE);
            startDownload();
        } else {
            btn_download.setVisibility(View.GONE);
            // The size lookup is used only on Android N and above; older versions always download
            // again.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DownloadUtils.fetchExpectedFileSize(News_PDF, size -> {
                    // A size of -1 means the server gave no length, so the local copy cannot be
                    // checked and a new download is started.
                    if (size != -1) {
                        // For example, a 300000-byte file on disk against a reported size of
                        // 500000 counts as partial and is downloaded again; equal sizes go
                        // straight to rendering.
                        if (isPartiallyDownloaded(pdfFile, size)) {
                            btn_download.setVisibility(View.VISIBLE);
                            startDownload();
                        } else {
                            loadPdfView();
                        }

                    } else {
                        btn_download.setVisibility(View.VISIBLE);
                        startDownload();
                    }
                });
            }
            else{
                btn_download.setVisibility(View.VISIBLE);
                startDownload();
            }
        }

    }

    /**
     * Renders pdfFile from the first page with swiping off and 15 spacing between pages, then
     * requests an interstitial, which sets adShowMiss if none has loaded yet.
     */
    private void loadPdfView() {
        pdfView.fromFile(pdfFile)
                .enableSwipe(false)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .enableAntialiasing(true)
                .spacing(15)
                .defaultPage(0)
                .load();
        showInterstitialAds();

    }

    /**
     * True when the file on disk is shorter than the expected size; File.length() is 0 for a
     * missing file, so a missing file counts as partial whenever the expected size is positive.
     */
    public boolean isPartiallyDownloaded(File file, long totalFileSize) {
        long currentFileSize = file.length();
        return currentFileSize < totalFileSize;
    }

    /**
     * Sends a HEAD request so only headers are fetched; getContentLengthLong returns -1 when the
     * server gives no length. This call blocks and must not run on the main thread.
     */
    public long getExpectedFileSize(String url) throws IOException {
        URL fileUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
        connection.setRequestMethod("HEAD");
        return connection.getContentLengthLong();
    }



    /**
     * Reloads the whole favourites list and shows the unfavourite button if any entry has the same
     * News_PDF string; the loop stops at the first match.
     */
    private void showFavourites() {
        favdb = new FavouritePaperDB(PDFViewerActivityDeprecated.this);
        FavList.clear();
        FavList = favdb.getAllFav();
        // With an empty list the favourite button shows. News_PDF must be non-null here.
        btn_favourite.setVisibility(View.VISIBLE);
        for (int k = 0; k < FavList.size(); k++) {
            if (News_PDF.equals(FavList.get(k).getNewsPdf())) {
                btn_favourite.setVisibility(View.GONE);
                btn_unfavourite.setVisibility(View.VISIBLE);
                break;
            } else {
                btn_favourite.setVisibility(View.VISIBLE);
                btn_unfavourite.setVisibility(View.GONE);
            }
        }

        // Tapping favourite swaps the buttons and inserts a row keyed by the PDF URL; the stored
        // name is the city and paper name joined by an underscore, so a missing city appears as
        // the text "null".
        btn_favourite.setOnClickListener(v -> {
            btn_favourite.setVisibility(View.GONE);
            btn_unfavourite.setVisibility(View.VISIBLE);
            favdb.insertdata(new FavNewsDataSet((News_PDF), resolvedCity + "_" + News_Name, thumbnail, formattedDate));
        });
    }

    /**
     * Works only while a download task exists: it cancels the task, deletes the partly written
     * file and closes the screen; with no task, the button does nothing.
     */
    private void cancelDownloadAndClose() {
        if (downloadFileAsync != null) {
            downloadFileAsync.cancel(true);
            if (pdfFile.exists()) {
                try {
                    pdfFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        }
    }
    /**
     * croppedFileUri is set only after a successful crop in onActivityResult, so sharing before
     * any crop shows an error toast. After sharing, the preview is hidden and the PDF is shown
     * again.
     */
    private void shareScreenshotWithOther() {
        if(croppedFileUri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, croppedFileUri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            screenshot_layout.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        }else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same as shareScreenshotWithOther but limited to a single target package through setPackage.
     */
    private void shareScreenShotInWhatsapp() {
        if(croppedFileUri != null) {
            Intent share2whatsApp = new Intent(Intent.ACTION_SEND);
            share2whatsApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share2whatsApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share2whatsApp.setPackage("com.whatsapp");
            share2whatsApp.putExtra(Intent.EXTRA_STREAM, croppedFileUri);
            share2whatsApp.setType("image/*");
            startActivity(Intent.createChooser(share2whatsApp, "Share with"));
            screenshot_layout.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        }else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Captures the PDF view as a bitmap, writes it to a timestamped JPEG in the screenshot folder,
     * and opens the cropper on a FileProvider URI; the cropped result comes back in
     * onActivityResult.
     */
    private void takeScreenshot() {
        String path = Constants.getAppRootDirectory(PDFViewerActivityDeprecated.this, Constant.SCREENSHOT_DIR);
        if (!TextUtils.isEmpty(path)) {
            File screenShotsDir = new File(path);
            try {
                if (!screenShotsDir.exists()) {
                    screenShotsDir.mkdirs();
                }
                // The name is the current time in milliseconds, so two captures made within the
                // same millisecond would write to the same file.
                String screenshotPath = screenShotsDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                // create bitmap screen capture
                // The drawing cache is switched on only for the capture.
                pdfView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(pdfView.getDrawingCache());
                pdfView.setDrawingCacheEnabled(false);
                screenshotImageFile = new File(screenshotPath);
                FileOutputStream fos = new FileOutputStream(screenshotImageFile);
                // Quality 100 keeps the JPEG as close to the capture as possible before cropping.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The authority string must match a FileProvider declared for this package, or
                // getUriForFile throws and the catch below only logs it.
                final Uri imageUri = FileProvider.getUriForFile(PDFViewerActivityDeprecated.this, "com.zenvenix.dailynewspaper.fileprovider",
                        screenshotImageFile);
                CropImage.activity(imageUri)
                        .start(PDFViewerActivityDeprecated.this);
            } catch (Throwable e) {
                // Several errors may come out of file handling
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Can't take screenshot", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the banner network from preferences: Facebook places a 50dp banner in one container,
     * Google places an AdView sized by Constants.getAdSize in another, and any other value leaves
     * both hidden.
     */
    private void showBannerAd() {
        if (Config.ENABLE_ADS) {
            String unitId = Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEWER_BANNER_UNIT_ID);
            if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEWER_BANNER_AD_TYPE).equals("Facebook")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, unitId, AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEWER_BANNER_AD_TYPE).equals("Google")) {
                RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                AdView adView = new AdView(PDFViewerActivityDeprecated.this);
                adContainer.setVisibility(View.VISIBLE);
                adView.setAdUnitId(unitId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdSize(Constants.getAdSize(PDFViewerActivityDeprecated.this));
                adView.loadAd(adRequest);

            }
        }
    }

    /**
     * Returns the app root folder, or a subfolder named after Date when Date is set, creating it
     * with mkdir, which makes only that last level. It returns null when no root directory path is
     * available.
     */
    public File getAppFolder() {
        File appfolder;
        String path = Constants.getAppRootDirectory(PDFViewerActivityDeprecated.this, "TNP News Papers");
        if (!TextUtils.isEmpty(path)) {
            if (TextUtils.isEmpty(Date)) {
                appfolder = new File(path);
            } else {
                appfolder = new File(path, Date);
                if (!appfolder.exists()) {
                    appfolder.mkdir();
                }
            }

        } else {
            return null;
        }

        return appfolder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Resets the progress panel and starts a new task on News_PDF; "150" marks that no progress
     * has been reported yet, which onPostExecute treats as failure if nothing is published.
     */
    public void startDownload() {
        progress_value = "150";
        txt_download_news.setText(News_Name);
        download_seekbar.setProgress(0);
        TextView txt_download_progress = findViewById(R.id.txt_download_progress);
        txt_download_progress.setText("0");
        downloadFileAsync = new DownloadFileAsync();
        downloadFileAsync.execute(News_PDF);
    }

    //////////////////////DOWNLOAD ASYNC TASK//

    protected class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            download_running = true;
            download_url_lay.setVisibility(View.VISIBLE);
            Log.e("Download Flag Start:", "" + download_running);
        }

        @Override
        protected String doInBackground(String... urls) {
            return downloadPdfFile(urls);
        }

        /**
         * Opens one connection to read Content-Length, then opens a second stream through
         * url.openStream() for the body. Any exception is printed and null is returned, leaving
         * progress_value short of "100" so onPostExecute reports failure.
         */
        private String downloadPdfFile(String[] urls) {
            int count;
            try {
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                // Asking for the identity encoding makes the reported length match the raw bytes
                // read, so the percentage reaches 100 at the end of the stream.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();
                lengthOfFile = connection.getContentLength();
                // Writes to the same path the loader checked, derived again from the current Date
                // and city.
                File file = new File(getAppFolder(), downloadablePath());


                // A length of -1 means the server sent no Content-Length. No percentage is
                // possible then, so the download is abandoned: the panel is hidden and the task
                // cancelled, so onPostExecute does not run.
                if (lengthOfFile != -1) {
                    download_running = true;
                    try (OutputStream output = new FileOutputStream(file);
                         InputStream input = new BufferedInputStream(url.openStream())) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((count = input.read(data)) != -1) {
                            total = total + count;
                            // total is a long, so total*100 cannot overflow for large files; for
                            // example 512 bytes of 2048 gives 51200/2048 = 25.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                            output.write(data, 0, count);
                        }
                        output.flush();
                    }
                } else {
                    download_running = false;
                    runOnUiThread(() -> download_url_lay.setVisibility(View.GONE));
                    downloadFileAsync.cancel(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            progress_value = progress[0];
            // Only values up to 100 update the panel; 100 also requests an interstitial, and any
            // larger value is ignored.
            if (Integer.parseInt(progress[0]) < 100) {
                TextView txt_download_progress = findViewById(R.id.txt_download_progress);
                txt_download_progress.setText("Downloading : " + progress[0]+" %");
                download_seekbar.setProgress(Integer.parseInt(progress[0]));
            } else if (Integer.parseInt(progress[0]) == 100) {
                TextView txt_download_progress = findViewById(R.id.txt_download_progress);
                txt_download_progress.setText("Downloading : " + progress[0]+" %");
                download_seekbar.setProgress(Integer.parseInt(progress[0]));
                showInterstitialAds();


            }
        }

        @Override
        protected void onPostExecute(String unused) {
            // progress_value "100" means the last chunk was reported. Any other value means the
            // task failed: "150" before the first chunk was published, anything else part way.
            // Then the panel is hidden, the truncated file is not loaded and the user is told.
            if (!progress_value.equals("100"))
            {
                download_url_lay.setVisibility(View.GONE);
                download_running = false;
                downloadFileAsync = null;
                Toast.makeText(PDFViewerActivityDeprecated.this, "Download failed", Toast.LENGTH_SHORT).show();

            }
            else
            {
                    // The success path resets the length, progress and flags, hides the panel and
                    // download button, and records the paper in NewsPaperDB before rendering.
                    if (lengthOfFile != -1) {
                        try {
                            lengthOfFile = 0;
                            download_seekbar.setProgress(0);
                            progress_value = "150";
                            btn_download.setVisibility(View.GONE);
                            download_url_lay.setVisibility(View.GONE);
                            download_running = false;
                            newsPaperDB.insertdata(new NewsDataSet(News_PDF, resolvedCity+"_"+News_Name, thumbnail, formattedDate));
                            downloadFileAsync = null;
                            progress_value = "150";
                            // The file is rendered after a 300 ms delay, this time with swiping
                            // on, and it is opened from the derived path rather than from pdfFile.
                            new Handler().postDelayed(() -> {
                                File file = new File(getAppFolder(), downloadablePath());
                                pdfView.fromFile(file)
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableAnnotationRendering(false)
                                        .enableAntialiasing(true)
                                        .spacing(15)
                                        .defaultPage(0)
                                        .load();
                            }, 300);
                            showInterstitialAds();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            }

        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE has been granted.
     */
    private  boolean checkPermission(){
        int result=ContextCompat.checkSelfPermission(PDFViewerActivityDeprecated.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(result == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        else
        {
            return false;
        }
    }
    /**
     * Shows the system permission dialog only when Android says no rationale should be shown;
     * otherwise it does nothing.
     */
    private void requestPermission(){
        if(ActivityCompat.shouldShowRequestPermissionRationale(PDFViewerActivityDeprecated.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
        }
        else
        {
            ActivityCompat.requestPermissions(PDFViewerActivityDeprecated.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults){
        switch(requestCode){
            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked, which matches the single permission requested
                // under this code.
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(PDFViewerActivityDeprecated.this,"Permission accepted",Toast.LENGTH_LONG).show();
                }
                else{
                    Toast.makeText(PDFViewerActivityDeprecated.this, "Permission denied, Please give Storage permission",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cropper results are handled. On success the PDF is hidden, the cropped image is
        // previewed and its URI is kept for sharing, and the raw screenshot file is passed to
        // DirectoryCleaner.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if(resultCode == RESULT_OK){
                pdfView.setVisibility(View.GONE);
                screenshot_layout.setVisibility(View.VISIBLE );
                croppedFileUri = result.getUri();
                Glide.with(PDFViewerActivityDeprecated.this).load(result.getUri()).into(screenshot_image);
                DirectoryCleaner cleaner = new DirectoryCleaner(screenshotImageFile);
                cleaner.clean();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // download_running is cleared on resume only when no download task is set, so back and
        // share stay blocked while the one started in onCreate still runs.
        if (downloadFileAsync == null) {
            download_running=false;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the banner held in the adView field when one is set, and drops both
        // interstitial references.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd = null;
        mInterstitialAd = null;
        super.onDestroy();
    }

    /**
     * Back is blocked while downloading; otherwise it first closes an open screenshot preview, and
     * only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (download_running) {
            Toast.makeText(PDFViewerActivityDeprecated.this, "Downloading is running...", Toast.LENGTH_SHORT).show();
        }
        else {
            if(screenshot_layout.getVisibility() == View.VISIBLE){
                screenshot_layout.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
            }else {
                super.onBackPressed();
            }
        }
    }
    public void sharePdf(){
        // Sharing needs a folder, a paper name and a date to rebuild the file path; it is refused
        // while a download is in progress, so a half-written file is not sent.
        if (getAppFolder()==null || TextUtils.isEmpty(News_Name) || TextUtils.isEmpty(Date)) {
            Toast.makeText(PDFViewerActivityDeprecated.this, "Can't share this paper", Toast.LENGTH_SHORT).show();

        } else
            if(download_running){
            Toast.makeText(PDFViewerActivityDeprecated.this,"Downloading is running...",Toast.LENGTH_SHORT).show();
        }
        else {

            // Shares the file at the derived path rather than pdfFile, with read access granted
            // through the FileProvider and a recommendation text built from this app's package
            // name.
            final Uri imageUri = FileProvider.getUriForFile(PDFViewerActivityDeprecated.this, "com.zenvenix.dailynewspaper.fileprovider",
                    new File(getAppFolder(), downloadablePath()));
            String msg = "\nLet me recommend you this application";
            msg = msg + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, News_Name);
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("application/pdf") ;
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }
    }
    /**
     * Uses the same type preference as loadInterstitialAd, so the network that was loaded is the
     * one shown.
     */
    private void showInterstitialAds(){
        if (Config.ENABLE_ADS) {
            if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")){
                showFbInterstitialAd();

            }
            else if (Constants.getPreference(PDFViewerActivityDeprecated.this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")){
                showGoogleInterstitialAd();

            }
        }
    }
    /**
     * Shows the loaded ad and then drops the reference on click, dismissal or failure, so each
     * loaded ad is shown at most once; nothing here loads a replacement.
     */
    private void showGoogleInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    mInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                }
            });

        } else {
            adShowMiss = true;
        }
    }

    /**
     * Shows the Facebook interstitial only when it has finished loading; otherwise it records the
     * miss for the delayed retry in onCreate.
     */
    private void showFbInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }


                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).build();
        } else {
            adShowMiss = true;
        }

    }
    /*************FACEBOOK INTERSTITIAL*****/
    private void requestFbInterstitialAd(String unitId) {
        interstitialAd = new InterstitialAd(PDFViewerActivityDeprecated.this, unitId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // interstitial displayed
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // interstitial dismissed
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }
    /*************GOOGLE INTERSTITIAL*****/
    private void requestGoogleInterstitialAd(String googleInterstitialId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, googleInterstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@Nonnull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@Nonnull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }


    /*************GOOGLE INTERSTITIAL*****(IN ONBACKPRESS)*/
    private void requestGoogleInterstitialAdOnBackPress(String googleInterstitialId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, googleInterstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@Nonnull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAdOnBackPress = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@Nonnull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAdOnBackPress = null;
                    }
                });
    }




}
