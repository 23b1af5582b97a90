/*
 * Shows one city's papers in a two-column grid. The list arrives as a parcelable list in the
 * "city_list" extra, and an empty or missing list switches the screen to its no-data text. The
 * grid is filled by MainPaperRVAdapter. After the list is set up, a banner ad is added when the
 * stored ad settings call for one.
 */
package com.zenvenix.dailynewspaper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.zenvenix.dailynewspaper.Adapter.MainPaperRVAdapter;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;

import java.util.ArrayList;

/**
 * One city's papers in a two-column grid. The list comes in the "city_list" extra and the city
 * name heads the screen.
 */
public class CategoryWisePapersActivity extends AppCompatActivity {

    private RecyclerView paperList;
    /**
     * Null when the extra is absent; the empty check below handles that case.
     */
    private ArrayList<StateWiseNews.pdf> cityPapers;
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_wise_papers);
        EdgeToEdgeUtils.apply(this);

        if (getIntent() != null) {
            // Holds StateWiseNews.pdf parcelables exactly as the previous screen put them in the
            // extra.
            cityPapers = getIntent().getParcelableArrayListExtra("city_list");
            cityName = getIntent().getStringExtra("city_name");
        }

        ((TextView) findViewById(R.id.txt_title)).setText(cityName);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());

        paperList = findViewById(R.id.paperList);
        TextView noDataText = findViewById(R.id.no_data_text);
        // Two columns, so papers fill left to right, row by row.
        paperList.setLayoutManager(new GridLayoutManager(this, 2));

        // CollectionUtils.isEmpty treats null and empty lists alike, so either case shows the
        // no-data text.
        if (CollectionUtils.isEmpty(cityPapers)) {
            paperList.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.GONE);
            paperList.setVisibility(View.VISIBLE);
            // The adapter opens the viewer with this activity, so it needs the Activity itself.
            paperList.setAdapter(new MainPaperRVAdapter(this, cityPapers));
        }

        // Runs whether or not there are papers, so the banner can appear above the no-data text
        // too.
        showBannerAd();
    }

    /**
     * Shows a banner only when ads are enabled and a unit id is stored, under the paper-home keys
     * that the city list before this screen uses. Any ad type other than "Facebook" or "Google"
     * shows nothing.
     */
    private void showBannerAd() {
        // A build-time switch: when it is off, no preference is even read.
        if (Config.ENABLE_ADS) {
            String bannerAdUnit = Constants.getPreference(this, Config.PAPER_HOME_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerAdUnit)) {
                // The ad type is read from preferences again in each branch and compared by exact,
                // case-sensitive string.
                if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Facebook")) {
                    AdView adView = new AdView(this, bannerAdUnit, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = findViewById(R.id.fb_banner_ad);
                    // The container is hidden until an ad type is chosen, so only the chosen
                    // network's container shows.
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adContainer = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(this);
                    adContainer.setVisibility(View.VISIBLE);
                    admobAdView.setAdUnitId(bannerAdUnit);
                    adContainer.addView(admobAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The size must be set before loadAd, which the AdMob view requires;
                    // Constants.getAdSize chooses it for this screen.
                    admobAdView.setAdSize(Constants.getAdSize(this));
                    admobAdView.loadAd(adRequest);
                }
            }
        }
    }
}
