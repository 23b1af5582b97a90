/*
 * Shows a newspaper PDF from local storage, downloading it first when needed, and lets the user
 * share the PDF or a cropped screenshot of the visible page. onCreate reads the intent extras,
 * builds the file name from the paper name and date, and, once storage permission is granted on
 * API 29 and below, runs downloadFlow, which settles pdfFile and decides between loading the saved
 * copy and fetching the paper on the shared IO thread. A finished download is recorded in the
 * local newspaper database and handed back to the main thread for rendering. pdfFile,
 * isDownloading and cancelDownload are read and written by both the UI thread and the IO thread.
 * Interstitial and banner ads are requested on first creation, with the ad network and unit id
 * read from stored preferences.
 */
package com.zenvenix.dailynewspaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.DownloadUtils;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.ads.PdfPageAdManager;
import com.zenvenix.dailynewspaper.imagecropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.annotation.Nonnull;

/**
 * Implements the PDF view's page-change, load-complete and page-error listeners so that
 * loadPdfView can register this activity with the view.
 */
public class PDFViewerActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private PDFView pdfView;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Every load, share and delete works on this path.
     */
    private File pdfFile;
    /**
     * Date string used twice: as the per-date subfolder name in getAppFolder and as the suffix in
     * downloadablePath. It stays empty when no source supplies a date, and the files then go
     * straight into the app root folder.
     */
    private String Date = "";
    /**
     * Remote URL of the paper, taken from the intent; it is both the download source and the key
     * stored in the database.
     */
    private String News_PDF;
    private String News_Name;
    private ImageView btn_download;
    private boolean download_running = false;
    private CardView download_url_lay;
    private ProgressBar download_seekbar;
    private TextView txt_download_news;
    /**
     * Written on the IO thread while a download runs and read on the UI thread by
     * cancelDownloadAndClose and sharePdf.
     */
    private boolean isDownloading;
    /**
     * Set only by the close button; saveFile polls it between chunks and stops writing once it is
     * true.
     */
    private boolean cancelDownload;
    private NewsPaperDB newsPaperDB;
    private String thumbnail;
    private String formattedDate;
    private String resolvedCity;
    private InterstitialAd interstitialAd;
    /**
     * Set when an interstitial show is requested before any ad has loaded, so the delayed retry
     * knows to try again.
     */
    private boolean adShowMiss;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Static, so the count is shared by every instance of this activity; it grows by one each time
     * ads are set up on first creation.
     */
    public static int AdClick;
    private RelativeLayout screenshot_layout;
    /**
     * Content URI of the cropped screenshot returned by the crop screen; both screenshot share
     * actions need it to be non-null.
     */
    private Uri croppedFileUri;
    private ImageView screenshot_image;
    /**
     * Uncropped JPEG written by takeScreenshot; it is deleted once a crop succeeds, because only
     * the cropped copy is shared.
     */
    private File screenshotImageFile;
    /**
     * Path of a copy saved earlier, passed in by the caller; a non-empty value makes
     * downloadAndLoadPDFView load that file without any network check.
     */
    private String downloadedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        EdgeToEdgeUtils.apply(this);
        // Copied from HomeActivityNew's static field and stored with the database entry after a
        // download; it is separate from Date, which has its own fallbacks.
        this.formattedDate = HomeActivityNew.api_format;
        // Must run before initViews and downloadFlow, because the title, downloadablePath and
        // getAppFolder all read News_Name and Date.
        buildParcelData();
        newsPaperDB = new NewsPaperDB(this);
        initViews();
        // A null bundle means a fresh start, so a recreated activity does not request the ads
        // again or bump AdClick a second time.
        if (savedInstanceState == null) {
            showAds();
        }
        // Storage permission is only checked on API 29 and below; newer versions go straight to
        // the download flow. When permission is missing, onRequestPermissionsResult resumes the
        // flow after a grant.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (checkPermission()) {
                downloadFlow();
            } else {
                requestPermission();
            }
        } else {
            downloadFlow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the current page is refit to the view's width so that it fills the wider
        // screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pdfView.fitToWidth(pdfView.getCurrentPage());
        }
    }

    private void downloadFlow() {
        // pdfFile is already set when buildParcelData found an existing downloaded file; otherwise
        // it is built from the folder and name. For name Daily and date string D this gives <app
        // folder>/D/Daily_D.pdf.
        if (pdfFile == null) {
            this.pdfFile = new File(getAppFolder(), downloadablePath());
        }

        Log.e("Interstitial.show", "downloadFlow -> PdfViewerActivity.class - dir = " + pdfFile.getAbsolutePath());
        downloadAndLoadPDFView();
    }

    // Shows the interstitial ad after a delay if an earlier show was missed
    private void showInterstitialAdWithDelay() {
        new Handler().postDelayed(() -> {
            if (adShowMiss) {
                if (interstitialAd != null || mInterstitialAd != null) {
                    Log.d("Interstitial.show", "showInterstitialAdWithDelay -> PdfViewerActivity.class");
                    showInterstitialAds();
                }
            }
        }, 5000); // Delay of 5 seconds
    }

    private void showAds() {
        loadInterstitialAd();
        AdClick++;
        if (Config.ENABLE_ADS)
            showBannerAd();
    }

    /**
     * Reads the intent extras into fields; nothing here touches views or the network.
     */
    private void buildParcelData() {
        if (getIntent().hasExtra("thumbnail")) {
            thumbnail = getIntent().getStringExtra("thumbnail");
        }
        // Date comes from the intent extra first, then HomeActivityNew.api_format when that is
        // non-empty, and last from the stored "date" preference, which defaults to an empty
        // string.
        if (getIntent().hasExtra("Date")) {
            Date = getIntent().getStringExtra("Date");
        } else {
            if (!TextUtils.isEmpty(HomeActivityNew.api_format))
                Date = HomeActivityNew.api_format;
            else
                Date = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString("date", "");
        }
        // The starting intent must carry an extras bundle, because getExtras() is dereferenced
        // directly here and on the lines below.
        News_PDF = getIntent().getExtras().getString("News_PDF");
        News_Name = getIntent().getExtras().getString("News_Name");

        downloadedPath=getIntent().getExtras().getString(IntentConstants.DOWNLOADED);

        // A passed-in path is only used when the file still exists; otherwise pdfFile stays null
        // and downloadFlow computes the path instead.
        if (!TextUtils.isEmpty(downloadedPath)) {
            File downloadedFile = new File(downloadedPath);
            if (downloadedFile.exists()) {
                pdfFile = downloadedFile;
            }
        }

        String cityName = getIntent().getExtras().getString("City");
        if (!TextUtils.isEmpty(cityName)) {
            // Spaces become underscores, so "New City" is stored as "New_City".
            resolvedCity = cityName.replaceAll(" ", "_");
        }
    }

    private void initViews() {
        ImageView btn_back = findViewById(R.id.btn_back);
        btn_download = findViewById(R.id.btn_download);
        ImageView img_share = findViewById(R.id.img_share);
        TextView txt_date = findViewById(R.id.txt_date);
        download_url_lay = findViewById(R.id.download_url_lay);
        download_seekbar = findViewById(R.id.download_seekbar);
        txt_download_news = findViewById(R.id.txt_download_news);
        pdfView = findViewById(R.id.pdfView);
        screenshot_layout = findViewById(R.id.screenshot_layout);
        screenshot_image = findViewById(R.id.screen_shot_image);
        LinearLayout share_whatsapp = findViewById(R.id.share_whatsapp);
        LinearLayout more_share_layout = findViewById(R.id.more_share_layout);

        // Both screenshot share buttons rely on croppedFileUri, which is only set after a
        // successful crop.
        share_whatsapp.setOnClickListener(v -> shareScreenShotInWhatsapp());
        more_share_layout.setOnClickListener(v -> shareScreenshotWithOther());
        findViewById(R.id.screen_shot).setOnClickListener(v -> takeScreenshot());
        // Closing also cancels any running download before the activity finishes.
        findViewById(R.id.close_download).setOnClickListener(view -> cancelDownloadAndClose());
        txt_date.setText(News_Name);
        btn_back.setOnClickListener(view -> onBackPressed());
        // A manual tap always starts a fresh download to the computed path, even when a saved copy
        // exists.
        btn_download.setOnClickListener(view -> downloadFile(News_PDF, downloadablePath()));
        img_share.setOnClickListener(v -> sharePdf());
    }

    /**
     * Order matters: a passed-in downloaded path that still exists wins, then a network download
     * when no file is saved at the computed path, and only then the size check of the saved copy.
     */
    private void downloadAndLoadPDFView() {
        String filename = downloadablePath();

        /* Check with downloaded path and load if exists*/
        if (!TextUtils.isEmpty(downloadedPath) && pdfFile.exists()) {
            Log.e("Interstitial.show", "downloadAndLoadPDFView -> PdfViewerActivity.class - downloadPath exists = " + downloadedPath);
            loadPdfView();
        } else if (!TextUtils.isEmpty(News_PDF) && !pdfFile.exists()) {
            Log.e("Interstitial.show", "downloadAndLoadPDFView -> PdfViewerActivity.class - directory doesn't exists = " + pdfFile.getPath());
            btn_download.setVisibility(View.VISIBLE);
            downloadFile(News_PDF, filename);
        } else {
            // Reached when a copy is saved at the computed path (or News_PDF is empty). The
            // expected size then decides whether the saved copy is complete.
            btn_download.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The callback receives -1 when the server size can't be learned. A known size
                // larger than the saved file counts as a partial copy, so, for example, 1,500,000
                // bytes on disk against 2,000,000 expected triggers a new download, while an equal
                // size loads the file.
                DownloadUtils.fetchExpectedFileSize(News_PDF, size -> {
                    if (size != -1) {
                        Log.e("Interstitial.show", "downloadAndLoadPDFView -> expectedSize > 0");
                        boolean isPartiallyDownloaded = isPartiallyDownloaded(pdfFile, size);
                        Log.e("Interstitial.show", "downloadAndLoadPDFView -> expectedSize > 0 isPartiallyDownloaded " + isPartiallyDownloaded);

                        if (isPartiallyDownloaded) {
                            btn_download.setVisibility(View.VISIBLE);
                            downloadFile(News_PDF, filename);
                        } else {
                            loadPdfView();
                        }
                    } else {
                        Log.e("Interstitial.show", "downloadAndLoadPDFView -> expectedSize < 0 ");
                        btn_download.setVisibility(View.VISIBLE);
                        downloadFile(News_PDF, filename);
                    }
                });
            } else {
                btn_download.setVisibility(View.VISIBLE);
                downloadFile(News_PDF, filename);
            }
        }
    }

    /**
     * Shows the progress panel, then on the shared IO thread opens the URL, streams the body
     * through saveFile, records the paper in the database and posts loadPdfView back to the main
     * thread.
     */
    public void downloadFile(String url, String fileName) {
        Log.w("Interstitial.show", "downloadFile() -> PdfViewerActivity.class - url" + url + " fileName = " + fileName);
        txt_download_news.setText(News_Name);
        download_url_lay.setVisibility(View.VISIBLE);
        AppContainer.getInstance().ioThread.post(() -> {
            isDownloading = true;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.connect();

                // Any status other than 200 ends the attempt with the failure toast, and nothing
                // is written to disk.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("Interstitial.show", "downloadFile() -> Conn code = " + connection.getResponseCode());
                    runOnUiThread(this::showDownloadFailed);
                    return;
                }
                InputStream inputStream = connection.getInputStream();
                // pdfFile is reassigned from the IO thread; it becomes null when saveFile fails or
                // is cancelled.
                pdfFile = saveFile(inputStream, fileName, connection.getContentLength());

                if (pdfFile != null) {
                    // The database entry is added only after a complete save, using formattedDate
                    // rather than Date.
                    newsPaperDB.insertdata(new NewsDataSet(News_PDF, News_Name, thumbnail, formattedDate));
                }
                if (pdfFile != null) {
                    isDownloading = false;
                    runOnUiThread(this::loadPdfView);
                } else if (!cancelDownload) {
                    runOnUiThread(this::showDownloadFailed);
                }
            } catch (IOException e) {
                isDownloading = false;
                e.printStackTrace();
                Log.e("Interstitial.show", "downloadFile -> PdfViewerActivity.class - errpr  = " + e.getMessage());
                runOnUiThread(this::showDownloadFailed);
            } finally {
                isDownloading = false;
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Writes the stream to getAppFolder()/fileName in 2048-byte chunks and returns that file. It
     * returns null on an IO error or a cancellation, and posts progress to the UI after each
     * chunk.
     */
    @WorkerThread
    private File saveFile(InputStream inputStream, String fileName, long expectedLength) {
        File outputFile = new File(getAppFolder(), fileName);
        File file = null;
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[2048];
            long total = 0;
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                // Cancellation is checked once per 2048-byte chunk, so one more chunk may be read
                // after the close button. The file held in pdfFile is then deleted and null is
                // returned.
                if (cancelDownload && pdfFile != null) {
                    pdfFile.delete();
                    return null;
                }
                total += count;
                fos.write(buffer, 0, count);
                // Progress is only known when the server reports the content length
                if (expectedLength > 0) {
                    // Worked case: 1,024,000 bytes read of 2,048,000 expected gives 1,024,000 ×
                    // 100 / 2,048,000 = 50. The arithmetic is done in long, so multiplying by 100
                    // can't overflow for large papers.
                    int percentage = (int) (total * 100 / expectedLength);
                    // percentage is a fresh local on each pass, so every posted update keeps its
                    // own value.
                    runOnUiThread(() -> updateProgress(percentage));
                }
            }
            // Only the input stream is closed here; the output stream is closed by
            // try-with-resources.
            inputStream.close();
            file = outputFile;
        } catch (IOException e) {
            Log.e("Interstitial.show", "download()-saveFile() -> error - = " + e.getMessage());
            e.printStackTrace();
        }
        return file;
    }

    /** Hides the progress panel and tells the user; the download button stays for a retry. */
    private void showDownloadFailed() {
        download_url_lay.setVisibility(View.GONE);
        Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a value from 0 to 100 and mirrors it in both the text label and the progress bar.
     */
    private void updateProgress(int percentage) {
        ((TextView) findViewById(R.id.txt_download_progress)).setText("Downloading : " + percentage + " %");
        download_seekbar.setProgress(percentage);
    }

    /**
     * The ad network is chosen by the stored type string "Google" or "Facebook"; any other value
     * loads no interstitial.
     */
    private void loadInterstitialAd() {
      //Interestitial Ad
        String unitId = Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_UNIT_ID);
        if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")) {
            requestGoogleInterstitialAd(unitId);
        } else if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")) {
            requestFbInterstitialAd(unitId);
        }

    }

    private void showInterstitialAd() {
        if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")){
            Log.d("SHO-InterstitialAd","Google Ad - PdfViewerActivity");
            PdfPageAdManager.showGoogleInterstitialAdIfAvailable(this);
        }else if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")) {

            Log.d("SHO-InterstitialAd","Facebook Ad - PdfViewerActivity");
            PdfPageAdManager.showFbInterstitialAdIfAvailable(this);
            
        }
    }

    /**
     * Gives the file name used for downloading, for finding a saved copy and for sharing. For
     * example, name "City Post" and date D give "City Post_D.pdf"; spaces are kept.
     */
    private String downloadablePath() {
        return News_Name + "_" + Date + ".pdf";
    }

    /**
     * Renders pdfFile when it exists and hides the download controls first. The view is set up
     * with annotations, this activity's listeners, a scroll handle, 10 dp page spacing, the first
     * page and fit on both axes.
     */
    private void loadPdfView() {
        try {
            Log.e("Interstitial.show", "loadPdfView -> directory " + pdfFile.getAbsolutePath());
            if (pdfFile != null && pdfFile.exists()) {
                Log.e("Interstitial.show", "loadPdfView -> directory EXISTS " + pdfFile.getAbsolutePath());
                btn_download.setVisibility(View.GONE);
                download_url_lay.setVisibility(View.GONE);
                pdfView.fromFile(pdfFile)
                        .enableAnnotationRendering(true)
                        .onPageChange(this)
                        .onLoad(this)
                        .onPageError(this)
                        .scrollHandle(new DefaultScrollHandle(this, true))
                        .spacing(10) // in dp
                        .defaultPage(0).pageFitPolicy(FitPolicy.BOTH)
                        .load();
                // Lets the user zoom up to five times.
                pdfView.setMaxZoom(5);

            } else {
                Log.e("Interstitial.show", "loadPdfView -> directory DOESN'T EXISTS " + pdfFile.getAbsolutePath());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Interstitial.show", "loadPdfView -> Exception " + pdfFile.getAbsolutePath() + "\n" + e.getMessage());
        }

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Compares the size on disk with the expected size. File.length() returns 0 for a missing
     * file, so a missing file counts as partial for any positive expected size.
     */
    public boolean isPartiallyDownloaded(File file, long expectedFileSize) {
        long fileLength = file.length();
        return fileLength < expectedFileSize;
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    private void cancelDownloadAndClose() {
        // The flag is set before anything else so saveFile stops at its next chunk. When a
        // download is active, the file is also deleted on the IO thread, and then the activity
        // finishes either way.
        cancelDownload = true;
        if (isDownloading) {
            AppContainer.getInstance().ioThread.post(() -> {
                if (pdfFile != null && pdfFile.exists()) {
                    try {
                        pdfFile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        finish();
    }

    /**
     * Sends the cropped image through the system chooser with a read grant on the URI, then swaps
     * the preview back to the PDF view.
     */
    private void shareScreenshotWithOther() {
        if (croppedFileUri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, croppedFileUri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Share with"));
            screenshot_layout.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the generic share, except setPackage limits the target to one fixed app package.
     */
    private void shareScreenShotInWhatsapp() {
        if (croppedFileUri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_STREAM, croppedFileUri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Share with"));
            screenshot_layout.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    //ScreenShot
    private void takeScreenshot() {
        // The view is drawn into the bitmap on the main thread; only the file is written on the IO
        // thread.
        pdfView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = pdfView.getDrawingCache();
        // The cache bitmap is copied, so disabling the drawing cache on the next line does not
        // affect the bitmap that is saved.
        Bitmap screenshotbitmap = drawingCache != null ? Bitmap.createBitmap(drawingCache) : null;
        pdfView.setDrawingCacheEnabled(false);
        AppContainer.getInstance().ioThread.post(() -> {
            // Each screenshot is named by the current time in milliseconds inside the screenshot
            // folder, so repeated captures don't overwrite each other.
            screenshotImageFile = new File(Constants.getAppRootDirectory(this, Constant.SCREENSHOT_DIR), System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(screenshotImageFile);
                screenshotbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The crop screen gets a FileProvider content URI instead of a raw path; the
                // authority string must match the provider declared for the app.
                final Uri fileUri = FileProvider.getUriForFile(this, "com.zenvenix.dailynewspaper.fileprovider", screenshotImageFile);
                // The crop screen is started on the main thread, and its result comes back through
                // onActivityResult.
                runOnUiThread(() -> CropImage
                        .activity(fileUri)
                        .start(PDFViewerActivity.this));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Adds one banner of the type named in preferences to its own container and makes that
     * container visible. An empty unit id or an unknown type shows no banner.
     */
    private void showBannerAd() {
        //Facebook Banner Ad
        if (Config.ENABLE_ADS) {
            String unitId = Constants.getPreference(this, Config.PDF_VIEWER_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(unitId)) {
                if (Constants.getPreference(this, Config.PDF_VIEWER_BANNER_AD_TYPE).equals("Facebook")) {

                    AdView adView = new AdView(this, unitId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();

                } else if (Constants.getPreference(this, Config.PDF_VIEWER_BANNER_AD_TYPE).equals("Google")) {
                    //Google Admob Banner Ad
                    RelativeLayout admobContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    admobContainer.setVisibility(View.VISIBLE);
                    adView.setAdUnitId(unitId);
                    admobContainer.addView(adView);
                    AdRequest request = new AdRequest.Builder().build();
                    // Size and unit id are both set before loadAd, which the AdMob view requires.
                    adView.setAdSize(Constants.getAdSize(this));
                    adView.loadAd(request);

                }
            }
        }
    }

    /**
     * Returns the app's root paper folder, or a subfolder named after Date inside it, creating
     * that subfolder when needed. It returns null when the root path is empty.
     */
    public File getAppFolder() {
        File directory = null;
        String appFolderPath = Constants.getAppRootDirectory(this, "TNP News Papers");
        if (!TextUtils.isEmpty(appFolderPath)) {
            if (TextUtils.isEmpty(Date)) {
                directory = new File(appFolderPath);
            } else {
                directory = new File(appFolderPath, Date);
                // mkdir creates only this last level, so the root folder must already exist for
                // the date folder to be made.
                if (!directory.exists())
                    directory.mkdir();
            }
        }

        return directory;
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // When a rationale is due it is shown first; the permission is asked either way.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Storage permission is needed to download the paper", Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @Nonnull final String[] permissions, @Nonnull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults can be empty if the request was interrupted; only the first entry
                // is checked, because a single permission was requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,
                            "Permission accepted",
                            Toast.LENGTH_LONG).show();
                    // On a grant the flow that onCreate skipped now runs. A denial leaves the
                    // screen with no paper loaded.
                    downloadFlow();
                } else {
                    // Permission Denied
                    Toast.makeText(this,
                            "Permission denied, Please give Storage permission",
                            Toast.LENGTH_LONG).show();

                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Crop image result
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:

                // On RESULT_OK the PDF is hidden and the cropped image is shown in the preview
                // with Glide. The uncropped file is then deleted on the IO thread.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    pdfView.setVisibility(View.GONE);
                    screenshot_layout.setVisibility(View.VISIBLE);
                    if (result != null) {
                        croppedFileUri = result.getUri();
                        Glide.with(this)
                                .load(result.getUri())
                                .into(screenshot_image);
                        AppContainer.getInstance().ioThread.post(() -> {
                            if (screenshotImageFile != null && screenshotImageFile.exists()) {
                                screenshotImageFile.delete();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        download_running = false;
    }

    @Override
    protected void onDestroy() {
        // Drops both interstitial references when the activity goes away.
        interstitialAd = null;
        mInterstitialAd = null;
        super.onDestroy();
    }

    /**
     * Back first closes an open screenshot preview and returns to the PDF; only then does it leave
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (download_running) {
            Toast.makeText(PDFViewerActivity.this, "Downloading is running...", Toast.LENGTH_SHORT).show();
        } else if (screenshot_layout.getVisibility() == View.VISIBLE) {
            screenshot_layout.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }

    }

    public void sharePdf() {
        // Sharing needs a saved file, name and date. getUriForFile rejects a path outside the
        // provider's configured roots.
        if (pdfFile != null && pdfFile.exists() && !TextUtils.isEmpty(News_Name) && !TextUtils.isEmpty(Date)) {
            // Sharing is refused while isDownloading is set, since the file may still be
            // incomplete.
            if (download_running || isDownloading) {
                Toast.makeText(PDFViewerActivity.this, "Downloading is running...", Toast.LENGTH_SHORT).show();
            } else {
                // The PDF is shared as a content URI with a read grant, with the paper name as
                // subject and a recommendation text built from the package name.
                Uri contentUri = FileProvider.getUriForFile(PDFViewerActivity.this, "com.zenvenix.dailynewspaper.fileprovider", pdfFile);
                String description = "\n" + "Let me recommend you this application" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, News_Name);
                shareIntent.putExtra(Intent.EXTRA_TEXT, description);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.setType("application/pdf");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        } else {
            Toast.makeText(PDFViewerActivity.this, "Can't share this paper", Toast.LENGTH_SHORT).show();
        }

    }

    private void showInterstitialAds() {
        //Interestitial Ad
        if (Config.ENABLE_ADS) {
            if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Facebook")) {
                showFbInterstitialAd();
            } else if (Constants.getPreference(this, Config.PDF_VIEW_INTERESTITIAL_AD_TYPE).equals("Google")) {
                Log.d("Interstitial.show", "showInterstitialAds -> PdfViewerActivity.class");
                showGoogleInterstitialAd();
            }
        }
    }

    /**
     * Shows the Google ad if one is loaded; otherwise it records a missed show in adShowMiss.
     */
    private void showGoogleInterstitialAd() {
        if (mInterstitialAd != null) {
            showInterstitialAdImmediately(mInterstitialAd);
        } else {
            Log.d("Interstitial.show", "showGoogleInterstitialAd-AD-MISS -> PdfViewerActivity.class");
            adShowMiss = true;
        }
    }

    /**
     * Called from onAdLoaded, so a Google interstitial appears as soon as it loads. Every callback
     * clears mInterstitialAd, so a shown ad is never shown twice.
     */
    private void showInterstitialAdImmediately(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        interstitialAd.show(PDFViewerActivity.this);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                Log.d("Interstitial.show", "onAdClicked-Google -> PdfViewerActivity.class");
                mInterstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("Interstitial.show", "onAdDismissedFullScreenContent-Google -> PdfViewerActivity.class");
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                Log.d("Interstitial.show", "onAdFailedToShowFullScreenContent-Google -> PdfViewerActivity.class");
                mInterstitialAd = null;
            }
        });
    }

    private void showFbInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            showFbInterstitialAdImmediately(interstitialAd);
        } else {
            adShowMiss = true;
        }
    }

    private void showFbInterstitialAdImmediately(InterstitialAd interstitialAd) {
        interstitialAd.show();
        interstitialAd.buildLoadAdConfig()
                      .withAdListener(new InterstitialAdListener() {

                          @Override
                          public void onInterstitialDisplayed(Ad ad) {
                              PDFViewerActivity.this.interstitialAd = null;
                          }

                          @Override
                          public void onInterstitialDismissed(Ad ad) {
                              PDFViewerActivity.this.interstitialAd = null;
                          }

                          @Override
                          public void onError(Ad ad, com.facebook.ads.AdError adError) {
                              PDFViewerActivity.this.interstitialAd = null;
                          }

                          @Override
                          public void onAdLoaded(Ad ad) {
                              PDFViewerActivity.this.interstitialAd = null;
                          }

                          @Override
                          public void onAdClicked(Ad ad) {
                              PDFViewerActivity.this.interstitialAd = null;

                          }

                          @Override
                          public void onLoggingImpression(Ad ad) {
                              //Do nothing
                          }
                      }).build();
    }

    /**
     * Creates the Facebook interstitial for the given unit and shows it straight from onAdLoaded;
     * the other callbacks do nothing.
     */
    private void requestFbInterstitialAd(String unitId) {
        interstitialAd = new InterstitialAd(this, unitId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                showFbInterstitialAdImmediately(interstitialAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                                            .withAdListener(interstitialAdListener)
                                            .build());
    }

    /**
     * Loads a Google interstitial. On success it is stored and shown at once; on failure the
     * reference is cleared, so nothing is shown.
     */
    private void requestGoogleInterstitialAd(String unitId) {
        Log.d("Interstitial.show", "requestGoogleInterstitialAd -> PdfViewerActivity.class");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this, unitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        showInterstitialAdImmediately(mInterstitialAd);
                        Log.d("Interstitial.show", "onAdLoaded-Google -> PdfViewerActivity.class");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("Interstitial.show", "onAdFailedToLoad-Google -> PdfViewerActivity.class");
                        mInterstitialAd = null;
                    }
                });
    }

}
