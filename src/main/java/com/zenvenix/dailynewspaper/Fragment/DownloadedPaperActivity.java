/*
 * Shows downloaded papers in a grid and opens a tapped one in the PDF viewer after an ad step. The
 * adapter receives two independent lists. One holds the file paths read from a folder, taken from
 * the intent extra or, failing that, a folder named after the app under external storage. The
 * other holds the downloaded-paper records from the local database. Clicks index only the database
 * list, so a grid position maps to the record at that position in the order the database returns
 * them. The file list is not matched against it here.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvenix.dailynewspaper.Adapter.DownloadedPaperAdapter;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.PDFViewerActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedPaperActivity extends AppCompatActivity {
    GridView paper_gridview;
    DownloadedPaperAdapter downloadedPaperAdapter;
    List<NewsDataSet> NewsList = new ArrayList<>();
    NewsPaperDB newsPaperDB;
    String paperListPath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_paper);
        EdgeToEdgeUtils.apply(this);
        paper_gridview = findViewById(R.id.download_paper_gridView);
        NewsList.clear();
        newsPaperDB=new NewsPaperDB(this);
        if (getIntent() != null) {
            paperListPath = getIntent().getStringExtra("downloaded.list.folder.path");
        }
        if (TextUtils.isEmpty(paperListPath)) {
            // Fallback when the caller passes no folder: the external storage root plus the app
            // name as a subfolder.
            paperListPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + getResources().getString(R.string.app_name);
        }
        List<String> filePaths = new ArrayList<>();
        // A missing folder just leaves filePaths empty; nothing is created here.
        if (!TextUtils.isEmpty(paperListPath) && new File(paperListPath).exists()) {
            File[] listFile = new File(paperListPath).listFiles();
            // listFiles() returns null when the path is not a readable directory
            if (listFile != null) {
                for (File file : listFile) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        // The database result replaces NewsList and is copied into selectNewsList, which the click
        // handler reads by position.
        NewsList = newsPaperDB.getAllDowldPaper();
        List<NewsDataSet> selectNewsList = new ArrayList<>();
        for (NewsDataSet data : NewsList) {
            selectNewsList.add(data);
        }
        downloadedPaperAdapter = new DownloadedPaperAdapter(this, filePaths, selectNewsList);
        paper_gridview.setAdapter(downloadedPaperAdapter);
        paper_gridview.setOnItemClickListener((parent, view, position, id) -> {
            // The viewer starts only from the callback given to handleAdShown, so the ad handler
            // decides when, and whether, navigation happens.
            PdfViewAdShowHandler.handleAdShown(this, () -> {
                Intent intent = new Intent(this, PDFViewerActivity.class);
                // Prepending "" turns a null getter value into the text "null" rather than a null
                // extra.
                intent.putExtra("News_PDF", "" + selectNewsList.get(position).getNewsPdf());

                intent.putExtra("News_Name", "" + selectNewsList.get(position).getNewsname());

                intent.putExtra("thumbnail", "" + selectNewsList.get(position).getThumbnail());
                startActivity(intent);
            });
        });
    }
}
