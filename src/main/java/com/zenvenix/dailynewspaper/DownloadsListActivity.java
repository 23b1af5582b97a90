/*
 * Shows downloaded PDFs grouped by date folder in an expandable list. getData walks the papers
 * root: each subdirectory becomes a group keyed by its folder name, and each file in it becomes a
 * child record looked up in NewsPaperDB by path. showDownloads builds the adapter from that map
 * and expands the first group. Tapping a child opens PDFViewerActivity after PdfViewAdShowHandler.
 * The delete menu item wipes the whole root folder after confirmation and rebuilds the list.
 * dateFolderPath must be set before showDownloads runs, because getData reads it.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenvenix.dailynewspaper.Adapter.DownPaperExpListAdapter;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.DirectoryCleaner;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DownloadsListActivity extends AppCompatActivity {


    /**
     * The papers root folder; getData scans it.
     */
    private String dateFolderPath;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Group name (a folder name) mapped to that folder's files.
     */
    HashMap<String, List<NewsDataSet>> expandableListDetail;
    /**
     * Copied from the map's keys; a group position indexes this list, and the click listener
     * relies on that.
     */
    List<String> expandableListTitle;
    private ExpandableListView expandableListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads_list);
        EdgeToEdgeUtils.apply(this);
        expandableListView = findViewById(R.id.expandableListView);
        // Has to precede showDownloads; otherwise getData would build a File from a null path.
        dateFolderPath = Constants.getAppRootDirectory(this,"TNP News Papers");
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("Downloaded Papers");
        setSupportActionBar(toolbar);
        showDownloads();

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // expandableListTitle is the same list the adapter received, so groupPosition resolves
            // to the shown group's key.
            NewsDataSet item = expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
            PdfViewAdShowHandler.handleAdShown(this, () -> {
                Intent i = new Intent(this, PDFViewerActivity.class);
                // getData sets NewsPdf and the downloaded path to the same absolute file path.
                i.putExtra("News_PDF",item.getNewsPdf());
                i.putExtra("News_Name",item.getNewsname());
                i.putExtra("Date",item.getDate());
                i.putExtra(IntentConstants.DOWNLOADED, item.getDownloadedPath());

                startActivity(i);
            });
            // false leaves the click unconsumed.
            return false;
        });
    }

    /**
     * Any exception is only printed, leaving the previous adapter in place.
     */
    private void showDownloads(){
        try {
            expandableListDetail = getData();
            // HashMap key order decides the group order, so group 0 is not necessarily the newest
            // date.
            expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
            expandableListAdapter = new DownPaperExpListAdapter(this, expandableListTitle, expandableListDetail);
            expandableListView.setAdapter(expandableListAdapter);
            // expandGroup(0) is only safe when at least one group exists.
            if(expandableListDetail.size()>0) {
                expandableListView.expandGroup(0);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public HashMap<String, List<NewsDataSet>> getData() {

        HashMap<String, List<NewsDataSet>> papersByFolder = new HashMap<>();

        try {
            if(new File(dateFolderPath).exists()){
                File[] files = new File(dateFolderPath).listFiles();
                // listFiles returns null when the path cannot be listed.
                if(files!=null&&files.length>0) {
                    for(File f:files){
                        List<NewsDataSet> dataSets = new ArrayList<>();
                        String path = f.getAbsolutePath();
                        if(!TextUtils.isEmpty(path)){
                            File folder = new File(path);
                            // Loose files in the root are skipped, so they never produce a group.
                            if(!folder.isDirectory()){
                                continue;
                            }
                  // If this folder cannot be listed, requireNonNull throws. The outer catch then
                  // returns only the groups built so far.
                  for(File file:Objects.requireNonNull(folder.listFiles())){
                      NewsDataSet set = new NewsPaperDB(this).getNewsDataByFilePath(file.getAbsolutePath());
                      // With no stored name, the name is cut from the file name between the last
                      // "/" and the last "_". "…/Paper_D.pdf" gives "Paper". A file name with no
                      // "_" is kept whole.
                      if(TextUtils.isEmpty(set.getNewsname())) {
                          String pdfFile = file.getAbsolutePath();
                          if(!TextUtils.isEmpty(pdfFile)){
                              int slash = pdfFile.lastIndexOf("/"), underscore = pdfFile.lastIndexOf("_");
                              String name = pdfFile.substring(slash+1,underscore > slash ? underscore : pdfFile.length());
                              set.setNewsname(name);
                          }

                      }
                      set.setDownloadedPath(file.getAbsolutePath());
                      set.setNewsPdf(file.getAbsolutePath());
                      dataSets.add(set);
                  }
                        }
                        // The key is the folder's last path segment. A date folder with no files
                        // still gets an empty group.
                        papersByFolder.put(path.substring(path.lastIndexOf("/")+1,path.length()),dataSets);
                    }
                }
            }
            else{
                Toast.makeText(this,"No data",Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return papersByFolder;
    }


    public String getAppPapersFolder() {
        return Constants.getAppFolder(this,"TNP News Papers");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.delete) {
            popupDeleteAllFiles();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is deleted unless "Yes" is chosen.
     */
    private void popupDeleteAllFiles() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);

        builder.setMessage("Do you want to delete all the papers?");

        builder.setPositiveButton(
                "Yes",
                (dialog, which) -> {
                    String pdfFolderPath =  Constants.getAppRootDirectory(this,"TNP News Papers");
                    File dir = new File(pdfFolderPath);
                    if (dir.exists()) {
                        // File.delete removes a directory only when it is empty, so the cleaner
                        // runs first.
                        DirectoryCleaner cleanerObj = new DirectoryCleaner(dir);
                        cleanerObj.clean();
                        dir.delete();
                        // The toast appears whether or not the deletes succeeded.
                        Toast.makeText(this, "Saved PDFs are deleted successfully", Toast.LENGTH_LONG).show();
                        expandableListDetail.clear();
                        // With the folder gone, getData shows "No data" and returns an empty map,
                        // so the list empties.
                        showDownloads();
                    }
                });

        builder.setNegativeButton(
                "No",
                (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

}
