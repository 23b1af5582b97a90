/*
 * Lists the downloaded newspaper PDFs whose files are still on disk, with open, share and delete
 * actions on each row. getData reads the downloaded-paper records from NewsPaperDB, and
 * getFilteredPapers gives each record its file path and keeps only the records whose file exists.
 * The inner adapter binds that filtered list and removes a row from it when the row is deleted.
 * Opening goes through PdfViewAdShowHandler before PDFViewerActivity starts, and sharing wraps the
 * file in a FileProvider content URI. onCreate adds a banner ad after the list, when ads are
 * enabled and a unit id is stored.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedPapersActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before getData runs, because getData sets its adapter.
     */
    private RecyclerView singleRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads_date_list);
        singleRecyclerView = findViewById(R.id.singleRecyclerView);
        // Without a layout manager the RecyclerView lays out no rows, even once an adapter is set.
        singleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must come after singleRecyclerView is assigned; getData dereferences it when papers are
        // found.
        getData();
        showBannerAd();

    }

    /**
     * Only builds a path object under the shared Downloads directory; nothing is created on disk.
     */
    public File getAppFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),  "TNP News Papers");
    }

    /**
     * The ad type preference picks the network. "Facebook" puts a fixed 50dp banner into
     * fb_banner_ad, and "Google" puts an AdMob view into admob_banner_ad. Any other value, or an
     * empty unit id, leaves both containers as they are.
     */
    private void showBannerAd() {
        if(Config.ENABLE_ADS) {
            String bannerAdUnit;
            bannerAdUnit = Constants.getPreference(this, Config.PAPER_HOME_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerAdUnit)) {
                if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Facebook")) {
                    AdView adView = new AdView(this, bannerAdUnit, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(this);
                    adContainer.setVisibility(View.VISIBLE);
                    // AdMob needs the unit id and the ad size set before loadAd is called, so both
                    // are set before the final call.
                    admobAdView.setAdUnitId(bannerAdUnit);
                    adContainer.addView(admobAdView);
                    // Request for Ads
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Set Ad Size
                    admobAdView.setAdSize(Constants.getAdSize(this));

                    // Load ads into Banner Ads
                    admobAdView.loadAd(adRequest);
                }
            }
        }
    }


    /**
     * An empty database result and a result where no file exists end the same way: a toast, and no
     * adapter is set on the RecyclerView.
     */
    public void getData() {
        NewsPaperDB db = new NewsPaperDB(this);
        List<NewsDataSet> downloadedPapers = db.getAllDownloadedPapers();
        // CollectionUtils.isEmpty also treats a null list as empty.
        if(!CollectionUtils.isEmpty(downloadedPapers)){
            List<NewsDataSet> filteredPapers = getFilteredPapers(downloadedPapers);
            if(!CollectionUtils.isEmpty(filteredPapers)){
                singleRecyclerView.setAdapter(new DownloadPapersDatesAdapter(filteredPapers));
            }
            else{
                Toast.makeText(this,"There is no downloaded papers!",Toast.LENGTH_SHORT).show();
            }

        }
        else{
            Toast.makeText(this,"There is no downloaded papers!",Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds each path as root + "/" + date + "/" + name + "_" + date + ".pdf", where the viewer
     * saves it. For example, name "Paper" and date "D" give "<root>/D/Paper_D.pdf". The path is
     * written onto every set, including the ones dropped because no file exists.
     */
    private List<NewsDataSet> getFilteredPapers(List<NewsDataSet> downloadedPapers) {
        List<NewsDataSet> filteredList  = new ArrayList<>();
        for (NewsDataSet set: downloadedPapers){
            String filePath = Constants.getAppRootDirectory(this,"TNP News Papers")+"/"+set.getDate()+"/"+set.getNewsname()+"_"+set.getDate()+".pdf";
            set.setDownloadedPath(filePath);
            File file = new File(filePath);
            // Keeps the database order and drops records whose PDF is no longer on disk.
            if(file.exists()){
                filteredList.add(set);
            }
        }
        return filteredList;
    }

    /**
     * Owns the filtered list it receives; the delete handler removes entries from that same list.
     */
    class DownloadPapersDatesAdapter extends RecyclerView.Adapter<DownloadPapersDatesAdapter.HolderClass>{

       List<NewsDataSet> papers;

       public DownloadPapersDatesAdapter(List<NewsDataSet> papers){
           this.papers = papers;
       }

        @Override
        public HolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dates_list_item, parent, false);
                return new HolderClass(view);
        }

        @Override
        public void onBindViewHolder(HolderClass holder, int position) {
            // Holders are recycled, so every bind replaces all listeners with lambdas that capture
            // this position's item.
            NewsDataSet item = papers.get(position);
            holder.paperName.setText(item.getNewsname());
            holder.paperName.setOnClickListener(view -> redirectToPdfViewer(item));
            // Glide is tied to the activity, so pending thumbnail loads stop with the activity's
            // lifecycle.
            Glide.with(DownloadedPapersActivity.this).load(item.getThumbnail()).into(holder.paperImage);
            holder.paperImage.setOnClickListener(view -> redirectToPdfViewer(item));
            holder.date.setText(item.getDate());
            holder.share.setOnClickListener(v -> sharePdfFile(item));
            // The row is removed whatever file.delete() returns. The adapter owns papers and
            // shrinks it in place.
            holder.delete.setOnClickListener(v -> {File file = new File(item.getDownloadedPath());
                file.delete();
                // Positions shift after removals, so use the holder's current one
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION is returned while a holder is detached or already being removed, for
                // example on a second tap during the removal animation.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                papers.remove(currentPosition);
                notifyItemRemoved(currentPosition);});
        }


        @Override
        public int getItemCount() {
            return papers.size();
        }

        class HolderClass extends RecyclerView.ViewHolder{

            TextView paperName;
            TextView delete;
            TextView share;
            TextView date;
            ImageView paperImage;

            /**
             * The view lookups run once per holder rather than on every bind.
             */
            public HolderClass(View itemView){
                super(itemView);
                paperName = itemView.findViewById(R.id.paper_name);
                delete = itemView.findViewById(R.id.delete);
                share=itemView.findViewById(R.id.share);
                date=itemView.findViewById(R.id.date);
                paperImage=itemView.findViewById(R.id.paperImage);
            }
        }
    }


    /**
     * The activity starts only from the callback passed to handleAdShown. The viewer receives just
     * the downloaded path under IntentConstants.DOWNLOADED.
     */
    private void redirectToPdfViewer(NewsDataSet set) {
        PdfViewAdShowHandler.handleAdShown(this, () -> {
            Intent i = new Intent(this, PDFViewerActivity.class);
            i.putExtra(IntentConstants.DOWNLOADED, set.getDownloadedPath());

            startActivity(i);
        });
    }

    private void sharePdfFile(NewsDataSet item) {
        // getUriForFile needs this authority to match a registered FileProvider, and it throws if
        // the file lies outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, "com.zenvenix.dailynewspaper.fileprovider", new File(item.getDownloadedPath()));

        String subject = item.getNewsname();
        String body = "\nLet me recommend you this application\nhttps://play.google.com/store/apps/details?id=" + getPackageName();

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // addFlags keeps NEW_TASK, whereas a second setFlags call would replace it.
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without the read grant, the receiving app cannot open the content URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);// Subject
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);// Body
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent.setType("application/pdf");
        this.startActivity(Intent.createChooser(emailIntent, "Share with"));
    }
}
