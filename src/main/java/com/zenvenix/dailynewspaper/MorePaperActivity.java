/*
 * Shows a grid of papers handed over by the caller as three parallel string lists of PDF URLs,
 * names and thumbnails, with the "Name" extra as the toolbar title. Tapping a cell first runs
 * PdfViewAdShowHandler, and its callback opens PDFViewerActivity with that index's entries plus
 * the name and date. The banner reads the same preference keys as the all-papers list.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenvenix.dailynewspaper.Adapter.PaperAdapter;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.util.ArrayList;

public class MorePaperActivity extends AppCompatActivity {
    public String Date, Name;
    /**
     * Set to "yes" on the first grid tap and never reset within this activity.
     */
    public String more = "no";
    private GridView paper_gridview;
    private ArrayList<String> PDFArray = new ArrayList<>();
    private ArrayList<String> ThumbArray = new ArrayList<>();
    private ArrayList<String> NameArray = new ArrayList<>();
    private PaperAdapter paperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_paper);
        EdgeToEdgeUtils.apply(this);
        Date = getIntent().getStringExtra("Date");
        Name = getIntent().getStringExtra("Name");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(Name);

        // These lists replace the empty ones built at field initialisation and are null when the
        // caller omitted them.
        PDFArray = getIntent().getStringArrayListExtra("PDFArray");
        NameArray = getIntent().getStringArrayListExtra("NameArray");
        ThumbArray = getIntent().getStringArrayListExtra("ThumbArray");

        paper_gridview = findViewById(R.id.paper_gridview);

        showBannerAd();

        // Only PDFArray is checked. On return the grid has no adapter, so the screen stays empty
        // apart from the banner.
        if (PDFArray == null) {
            Toast.makeText(this, "No papers found", Toast.LENGTH_SHORT).show();
            return;
        }

        // The three lists are read by the same index, so the caller must supply them with matching
        // lengths and order.
        paperAdapter = new PaperAdapter(getApplicationContext(), PDFArray, NameArray, ThumbArray);
        paper_gridview.setAdapter(paperAdapter);

        paper_gridview.setOnItemClickListener((adapterView, view, i, l) -> {
            more = "yes";
            // The viewer is started only from inside the callback, so it opens only when the
            // handler calls it back.
            PdfViewAdShowHandler.handleAdShown(this, () -> {
                Intent intent = new Intent(this, PDFViewerActivity.class);
                intent.putExtra("City", Name);
                intent.putExtra("Date", Date);
                intent.putExtra("News_PDF", PDFArray.get(i));
                // Prefixing "" turns a null name into the text "null" rather than passing null.
                intent.putExtra("News_Name", "" + NameArray.get(i));
                intent.putExtra("thumbnail", ThumbArray.get(i));
                startActivity(intent);
            });
        });
    }

    /**
     * Reads the same unit id and ad type keys as the all-papers screen, so one setting drives the
     * banner on both screens.
     */
    private void showBannerAd() {
        if (Config.ENABLE_ADS) {
            String unitId = Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(unitId)) {
                if (Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_AD_TYPE).equals("Facebook")) {
                    AdView adView = new AdView(this, unitId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
                    adContainer.setVisibility(View.VISIBLE);
                    mAdView.setAdUnitId(unitId);
                    adContainer.addView(mAdView);
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    mAdView.setAdSize(Constants.getAdSize(this));
                    mAdView.loadAd(adRequest);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the back key. Every other item returns false so
        // default menu handling continues.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return false;
        }
    }
}
