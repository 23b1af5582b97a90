/*
 * Lays out a video detail screen: it binds the title, two descriptions, the share, download and
 * WhatsApp buttons and a related-videos list, loads the bottom banner ad, and stops any player
 * when the screen is paused, stopped or left with back. The nested DownloadFileAsync copies one
 * URL into an app folder chosen by file type and reports a percentage while reading. It then opens
 * a share chooser, shows the saved path, or targets WhatsApp. The task and the activity share
 * lengthOfFile and progress_value: the background thread writes lengthOfFile, and the UI callbacks
 * read and reset both.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenvenix.dailynewspaper.Utils.Constants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Acts as its own click listener, so taps on all three buttons arrive in onClick and are told
 * apart by view id.
 */
public class PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {

    SimpleExoPlayer exoPlayer;
    String videoURI;
    int videoposition = 0, position;

    TextView title_text, description, description2;

    ImageView share, download, whatsappshare;

    RecyclerView recyclerView;

    /**
     * Last percentage published by the download task, as text; onClick and onPostExecute set it
     * back to "0".
     */
    String progress_value;

    private TextView txt_download_news, txt_download_progress;
    private ProgressBar download_seekbar;

    private RelativeLayout download_url_lay;
    /**
     * Size in bytes reported by the server for the current download, used as the divisor for
     * progress; 0 when idle, and set to -1 by the download's catch block so onPostExecute skips
     * the share or save step.
     */
    private int lengthOfFile = 0;
    ProgressBar progressBar;
    private LinearLayout admobNativeAd, admobNativeAd2, admobNativeAd3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        progressBar = findViewById(R.id.exo_player_progress_bar);
        getIntent().getExtras();
        showInterstitialAds();

        download_url_lay = findViewById(R.id.download_url_lay);
        txt_download_news = findViewById(R.id.txt_download_news);
        txt_download_progress = findViewById(R.id.txt_download_progress);

        download_seekbar = findViewById(R.id.download_seekbar);

        title_text = findViewById(R.id.title_text);
        description = findViewById(R.id.description1);
        description2 = findViewById(R.id.description2);
        share = findViewById(R.id.share);
        download = findViewById(R.id.download);
        whatsappshare = findViewById(R.id.whatsappshare);
        viewBannerAdBottom();

        admobNativeAd = findViewById(R.id.admobNativeAd);
        admobNativeAd2 = findViewById(R.id.admobNativeAd2);
        admobNativeAd3 = findViewById(R.id.admobNativeAd3);

        loadNativeAdmobAds(admobNativeAd, 1);
        loadNativeAdmobAds(admobNativeAd3, 3);

        share.setOnClickListener(this);
        download.setOnClickListener(this);
        whatsappshare.setOnClickListener(this);
        recyclerView = findViewById(R.id.related_vid_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getIntent();
    }

    private void viewBannerAdBottom() {
        AdView adView = findViewById(R.id.bannerAdBottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void loadNativeAdmobAds(LinearLayout adContainer, int pos) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }

    @Override
    protected void onPause() {
        // Stopping on pause as well as on stop keeps the video from playing behind another window
        // or dialog.
        super.onPause();
        Log.e("Play vieo", "On pause");
        if (exoPlayer != null) {
            exoPlayer.stop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("Play vieo", "On stop");
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and may finish the activity; the player is still stopped afterwards in
        // the same call.
        super.onBackPressed();
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        Log.e("Play vieo", "On back pressed");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share) {
            progress_value = "0";
        } else if (id == R.id.download) {
            progress_value = "0";
        } else if (id == R.id.whatsappshare) {
            progress_value = "0";
        }
    }

    public void showInterstitialAds() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Downloads the single URL given to execute. type chooses what happens afterwards ("Share",
     * "Download" or "Share on Whatsapp"), file_type picks the folder and extension, and title
     * names both the saved file and the progress label.
     */
    private class DownloadFileAsync extends AsyncTask<String, String, String> {
        String type;
        String file_type;
        String title;
        private File directory;

        DownloadFileAsync(String type, String file_type, String title) {
            this.type = type;
            this.file_type = file_type;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            download_url_lay.setVisibility(View.VISIBLE);
            txt_download_news.setText(title);
        }

        @Override
        protected String doInBackground(String... urls) {

            try {
                // Codes "1" and "2" become folder names, and any other value passes through
                // unchanged. The field itself is overwritten, so onPostExecute rebuilds the same
                // paths from the mapped name.
                if (file_type.equals("1")) {
                    file_type = "TNP Wiral Images";
                }

                if (file_type.equals("2")) {
                    file_type = "TNP Wiral Videos";
                }


                directory = new File(Constants.getAppFolder(PlayVideoActivity.this, file_type));

                if (!directory.exists()) {
                    directory.mkdirs();
                }
                URL url = new URL(urls[0]);

                // This first connection only supplies the content length; the bytes come from a
                // second connection opened by url.openStream() below.
                URLConnection connection = url.openConnection();
                connection.connect();
                lengthOfFile = connection.getContentLength();

                // Both streams close automatically, even when a read or write throws. The target
                // is title plus the extension for file_type inside directory, and an existing file
                // with that name is overwritten.
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(new File(directory, title + Constants.getFileExtension(file_type)))) {

                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;
                    // read returns -1 at end of stream and may fill less than the buffer, so only
                    // count bytes are written each time.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Percent received, for example 512000 of 2048000 bytes gives 25. total is
                        // a long, so total * 100 does not overflow int for files above about 21 MB.
                        // Without a known length no percentage is published.
                        if (lengthOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download is neither shared nor reported as saved.
                lengthOfFile = -1;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            progress_value = progress[0];
            if (Integer.parseInt(progress[0]) <= 100) {

                txt_download_progress.setText(progress[0]);
            }
            download_seekbar.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            if (lengthOfFile != -1) {
                try {
                    lengthOfFile = 0;

                    download_seekbar.setProgress(0);
                    progress_value = "0";
                    download_url_lay.setVisibility(View.GONE);
                    // type must match one of the three strings exactly; any other value only gets
                    // the reset above.
                    if (type.equals("Share")) {
                        try {
                            File shareFile = new File(Constants.getAppFolder(PlayVideoActivity.this, file_type) + "/" + title + Constants.getFileExtension(file_type));

                            // The authority is the package name plus ".fileprovider" and must
                            // match a FileProvider declared in the manifest, otherwise
                            // getUriForFile throws and the catch below swallows it.
                            Uri contentUri = FileProvider.getUriForFile(PlayVideoActivity.this, getPackageName() + ".fileprovider", shareFile);
                            String shareText = title + " \nMore at : https://play.google.com/store/apps/details?id=" + getPackageName();
                            Log.e("path uri share", shareFile.getPath());

                            Intent it = new Intent(Intent.ACTION_SEND);
                            // Grants the receiving app read access to the content URI, which it
                            // could not open otherwise; the MIME type is derived from the file's
                            // extension through the content resolver.
                            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            it.setType(PlayVideoActivity.this.getContentResolver().getType(contentUri));
                            it.putExtra(Intent.EXTRA_TEXT, shareText);
                            it.putExtra(Intent.EXTRA_STREAM, contentUri);
                            PlayVideoActivity.this.startActivity(Intent.createChooser(it, "Choose an app"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (type.equals("Download")) {
                        // Uses the directory field set in doInBackground, so the message names the
                        // folder the file was written to.
                        String path = directory.getAbsolutePath() + "/" + title + Constants.getFileExtension(file_type);
                        Toast.makeText(PlayVideoActivity.this, "File saved to " + path, Toast.LENGTH_SHORT).show();
                    } else if (type.equals("Share on Whatsapp")) {
                        File whatsappFile = new File(Constants.getAppFolder(PlayVideoActivity.this, file_type) + "/" + title + Constants.getFileExtension(file_type));

                        Uri contentUri = FileProvider.getUriForFile(PlayVideoActivity.this, getPackageName() + ".fileprovider", whatsappFile);

                        String shareText = title + " \nMore at : https://play.google.com/store/apps/details?id=" + getPackageName();
                        Log.e("path uri whatsapp", whatsappFile.getPath());

                        Intent it = new Intent(Intent.ACTION_SEND);
                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        it.setType(PlayVideoActivity.this.getContentResolver().getType(contentUri));
                        it.putExtra(Intent.EXTRA_TEXT, shareText);
                        it.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // Limits the send to WhatsApp's package, so the chooser only offers its
                        // targets.
                        it.setPackage("com.whatsapp");
                        PlayVideoActivity.this.startActivity(Intent.createChooser(it, "Choose an app"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                download_url_lay.setVisibility(View.GONE);
            }
        }
    }

}
