/*
 * Shows the newspapers of one state and category for a given date, fetched from the server and
 * laid out according to how many cities come back. onCreate reads the state id, category name and
 * date from the launching intent, starts the request and offers a full-screen ad and a banner. The
 * request runs on the app's io thread, and its result or error is posted back to the main thread
 * for handleStateWiseRequestSuccessResponse. When more than one city is returned, a two-column
 * card grid opens MorePaperActivity per city; with a single city its PDFs go straight into a grid
 * that opens PDFViewerActivity. constructPaperPdfLists fills the three shared lists that both
 * paths read.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Adapter.PaperAdapter;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.ads.AdManager;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;
import com.zenvenix.dailynewspaper.ads.RewardAdAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class CityCategoriesListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private GridView gridView;
    /**
     * Both values come from the launching intent; dateString is also sent to every screen opened
     * from this list.
     */
    private String dateString, categoryName;
    /**
     * Parallel lists built by constructPaperPdfLists, so index i of each describes the same PDF;
     * each new build replaces all three.
     */
    private ArrayList<String> pdfArray, nameArray, thumbArray;
    private boolean isMainPaperCategory;
    private boolean hasMagazine;
    private TextView noDataTextView;

    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdmobAfterDownload;
    private com.facebook.ads.InterstitialAd fbInterstitialAdAfterDownload;
    /**
     * Set to true when a paper is tapped and in onDestroy, and back to false in onResume.
     */
    private boolean activityWentBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_category_paper_list_activity);
        EdgeToEdgeUtils.apply(this);
        recyclerView = findViewById(R.id.recyclerView);
        gridView = findViewById(R.id.gridView);
        noDataTextView = findViewById(R.id.no_papers_tv);
        if (getIntent() != null) {
            String stateId = getIntent().getStringExtra("paper_id");
            categoryName = getIntent().getStringExtra("news.category.name");
            dateString = getIntent().getStringExtra("date");
            isMainPaperCategory = getIntent().getBooleanExtra(IntentConstants.IS_MAIN_PAPER_CATEGORY, false);
            hasMagazine = getIntent().getBooleanExtra("has_magazine", false);
            // The request is asynchronous, so the toolbar title below is set before any paper data
            // arrives.
            stateWiseRequestAPI(stateId, dateString);
            Toolbar toolbar = findViewById(R.id.tool_bar);
            toolbar.setTitle(categoryName);
        }
        showInterstitialAd();
        showBannerAd();
    }

    /**
     * When no Google interstitial, rewarded or Facebook interstitial is ready, nothing is shown
     * here and the rewarded and interstitial ads are only preloaded for a later screen; otherwise
     * a ready rewarded ad takes precedence over an interstitial.
     */
    private void showInterstitialAd() {
        if (!AdManager.isGoogleInterstitialAdLoaded() && !AdManager.isRewardedAdLoaded() && !AdManager.isFbInterstitialAdLoaded()) {
            AdManager.loadRewardedAd(getApplicationContext());
            AdManager.requestInterstitialAd(getApplicationContext());
        } else {
            if (AdManager.isRewardedAdLoaded()) {
                showConfirmationDialog();
            } else {
                AdManager.showInterstitialAdIfAvailable(this);
            }
        }
    }

    /**
     * Shows the rewarded ad only after the user agrees; whether or not the ad could be shown,
     * another rewarded ad is requested so one is ready next time.
     */
    private void showConfirmationDialog() {
        new RewardAdAlertDialog(this).showDialog("Watch Ad to Continue", "Do you want to watch a reward ad to continue?", new RewardAdAlertDialog.OnDialogClickListener() {
            @Override
            public void onYesClick() {
                AdManager.showRewardedAd(CityCategoriesListActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem item) {
                        AdManager.loadRewardedAd(getApplicationContext());
                    }

                    @Override
                    public void onAdNotAvailable() {
                        AdManager.loadRewardedAd(getApplicationContext());
                    }
                });
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    /**
     * Builds the GET URL from the state id and date and replaces spaces with %20 so a category or
     * date with spaces still forms a valid URL.
     */
    private void stateWiseRequestAPI(String stateId, String dateString) {
        AppContainer.getInstance().ioThread.post(() -> {
            RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
            String URL = Constant.URL + "/getStateDateData.php?stateID=" + stateId + "&date1=" + dateString;
            String WEB_URL = URL.replaceAll(" ", "%20");
            StringRequest loadRequest = new StringRequest(Request.Method.GET, WEB_URL,
                    response -> AppContainer.getInstance().mainThreadHandler.post(() -> {
                        handleStateWiseRequestSuccessResponse(response);
                    })
                    , error -> AppContainer.getInstance().mainThreadHandler.post(() -> noDataTextView.setVisibility(View.VISIBLE)));
            // A 30000 ms timeout with 0 retries, so a slow server gives one attempt before the
            // error path runs.
            loadRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(loadRequest);
        });
    }

    /**
     * Reads the "Result" flag with org.json first and only parses the full body with Gson when it
     * equals "True" ignoring case; with any other value the screen stays empty and the no-data
     * text is not shown.
     */
    private void handleStateWiseRequestSuccessResponse(String response) {
        try {
            JSONObject resultJson = new JSONObject(response);
            String result = resultJson.getString("Result");
            if (result.equalsIgnoreCase("True")) {
                Gson gson = new Gson();
                StateWiseNews stateWiseNews = gson.fromJson(response, StateWiseNews.class);
                // An empty or null city list is treated as no data and shows the no-papers text.
                if (!CollectionUtils.isEmpty(stateWiseNews.getCity())) {
                    List<StateWiseNews.pdf_list> pdfResp = stateWiseNews.getCity();
                    List<StateWiseNews.pdf_list> citiesWithSortedPdfs = new ArrayList<>();
                    // Magazine-like categories have each city's PDFs re-ordered newest first
                    // before display; other categories keep the server's order.
                    if (isCategoryTypeOfMagazine(categoryName)) {
                        for (StateWiseNews.pdf_list pdfList : pdfResp) {
                            pdfList.setPdfModelList(sortMagazinesByDate(pdfList.getPdfModelList()));
                            citiesWithSortedPdfs.add(pdfList);
                        }
                        pdfResp = citiesWithSortedPdfs;
                    }
                    // Two or more cities give a city grid; the remaining branch only runs when
                    // exactly one city came back, because an empty list was handled above.
                    if (pdfResp.size() > 1) {
                        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                        CityCategoryListAdapter paperAdapter = new CityCategoryListAdapter(pdfResp);
                        recyclerView.setAdapter(paperAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else if (pdfResp.size() == 1 || isMainPaperCategory) {
                        // Only the first city's PDFs are listed, and its name is passed to the
                        // viewer for every item.
                        constructPaperPdfLists(pdfResp.get(0).getPdfModelList());
                        PaperAdapter paperAdapter = new PaperAdapter(getApplicationContext(), pdfArray, nameArray, thumbArray);
                        gridView.setAdapter(paperAdapter);
                        gridView.setVisibility(View.VISIBLE);
                        List<StateWiseNews.pdf_list> cityList = pdfResp;
                        // Each tap first goes through PdfViewAdShowHandler, and the viewer opens
                        // only from its callback, using the position to pick the same index from
                        // all three parallel lists.
                        gridView.setOnItemClickListener((parent, view, position, id) -> {
                            activityWentBg = true;
                            PdfViewAdShowHandler.handleAdShown(this, () -> {
                                Intent i = new Intent(getApplicationContext(), PDFViewerActivity.class);
                                i.putExtra("City", cityList.get(0).getCityName());
                                i.putExtra("Date", dateString);
                                i.putExtra("News_PDF", pdfArray.get(position));
                                i.putExtra("News_Name", "" + nameArray.get(position));
                                i.putExtra("thumbnail", thumbArray.get(position));
                                startActivity(i);
                            });
                        });
                    }
                } else {
                    noDataTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match, so "Weekly Magazines" matches "magazine" and returns true;
     * a null or empty name returns false.
     */
    private boolean isCategoryTypeOfMagazine(String newsCategoryName) {
        if (TextUtils.isEmpty(newsCategoryName)) return false;
        String[] magazineArray = {"magazine", "devotional", "editorial", "education"};
        for (String magName : magazineArray) {
            if (newsCategoryName.toLowerCase().contains(magName))
                return true;
        }
        return false;
    }


    /**
     * Reads the unit id and ad network from stored preferences; the network string must be exactly
     * "Facebook" or "Google", anything else requests nothing.
     */
    private void requestInterstitial() {
        Log.d("Interstitial.show", "requestInterstitial -> CityCategoriesListActivity.class");
        String interstitialUnitId = Constants.getPreference(this, Config.HOME_PAPER_CAT_CLICK_INTERSTITIAL_UNIT_ID);
        if (Constants.getPreference(this, Config.HOME_PAPER_CAT_CLICK_INTERSTITIAL_AD_TYPE).equals("Facebook")) {
            fbInterstitialAdAfterDownload = new com.facebook.ads.InterstitialAd(this, interstitialUnitId);
            InterstitialAdListener fbInterstitialAdAfterDownloadListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.d("Interstitial.show", "onInterstitialDisplayed -> CityCategoriesListActivity.class");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.d("Interstitial.show", "onInterstitialDismissed -> CityCategoriesListActivity.class");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("Interstitial.show", "onError -> CityCategoriesListActivity.class");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("Interstitial.show", "onAdLoaded -> CityCategoriesListActivity.class");
                    // Shows the Facebook interstitial as soon as it loads.
                    showFbInterstitialAd();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("Interstitial.show", "onAdClicked -> CityCategoriesListActivity.class");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("Interstitial.show", "onLoggingImpression -> CityCategoriesListActivity.class");
                }
            };
            fbInterstitialAdAfterDownload.loadAd(
                    fbInterstitialAdAfterDownload.buildLoadAdConfig()
                            .withAdListener(fbInterstitialAdAfterDownloadListener)
                            .build());
        } else if (Constants.getPreference(this, Config.HOME_PAPER_CAT_CLICK_INTERSTITIAL_AD_TYPE).equals("Google")) {
            requestGoogleInterstitialAd(interstitialUnitId);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        activityWentBg = false;
    }

    /**
     * Loads a Google interstitial and shows it straight from the load callback; a failed load
     * clears the stored ad so showGoogleInterstitialAd does nothing.
     */
    private void requestGoogleInterstitialAd(String fullScreenBgAdUnitId) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, fullScreenBgAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.d("Interstitial.show", "onAdLoaded-Google -> CityCategoriesListActivity.class");
                mInterstitialAdmobAfterDownload = interstitialAd;
                showGoogleInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("Interstitial.show", "onAdFailedToLoad-google -> CityCategoriesListActivity.class");
                mInterstitialAdmobAfterDownload = null;
            }
        });
    }


    /**
     * Shows the Facebook interstitial only if it exists and reports it is loaded.
     */
    private void showFbInterstitialAd() {
        if (fbInterstitialAdAfterDownload != null && fbInterstitialAdAfterDownload.isAdLoaded()) {
            fbInterstitialAdAfterDownload.show();
            InterstitialAdListener fullScreenBgAdFbListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    fbInterstitialAdAfterDownload = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    fbInterstitialAdAfterDownload.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbInterstitialAdAfterDownload.buildLoadAdConfig()
                    .withAdListener(fullScreenBgAdFbListener)
                    .build();
        }
    }

    /**
     * Every outcome of the callback clears the stored ad, so each loaded Google interstitial is
     * shown at most once.
     */
    private void showGoogleInterstitialAd() {
        if (mInterstitialAdmobAfterDownload != null) {
            mInterstitialAdmobAfterDownload.show(this);
            mInterstitialAdmobAfterDownload.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("Interstitial.show", "onAdDismissedFullScreenContent-Google -> CityCategoriesListActivity.class");
                    mInterstitialAdmobAfterDownload = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.d("Interstitial.show", "onAdFailedToShowFullScreenContent-Google -> CityCategoriesListActivity.class");
                    mInterstitialAdmobAfterDownload = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("Interstitial.show", "onAdShowedFullScreenContent-Google -> CityCategoriesListActivity.class");
                    mInterstitialAdmobAfterDownload = null;
                }
            });
        }
    }

    /**
     * Called both for the single-city grid and from each city card tap, so the lists always hold
     * the PDFs of the most recent call.
     */
    private void constructPaperPdfLists(List<StateWiseNews.pdf> pdfResponse) {
        // Builds the pdf, name and thumbnail lists from the pdf models
        if (CollectionUtils.isEmpty(pdfResponse)) {
            // no pdf in the city folder
            return;
        }
        pdfArray = new ArrayList<>();
        nameArray = new ArrayList<>();
        thumbArray = new ArrayList<>();
        for (StateWiseNews.pdf pdf : pdfResponse) {
            // Null entries are skipped in all three lists together, which keeps the indexes
            // aligned.
            if (pdf == null) {
                continue;
            }
            // Server paths are relative, so PDF_URL is prefixed and spaces become %20, the same
            // encoding used for the request URL.
            String urlString = Constant.PDF_URL + pdf.getPdf_url();
            pdfArray.add(urlString.replaceAll(" ", "%20"));
            urlString = Constant.PDF_URL + pdf.getThumb_url();
            thumbArray.add(urlString.replaceAll(" ", "%20"));
            String nameUrl = pdf.getPdf_url();
            // The display name is the last path segment up to its first dot, for example
            // "papers/city/Morning Edition.pdf" gives "Morning Edition".
            String[] splitName = nameUrl.split("/");
            String[] nameParts = splitName[splitName.length - 1].split("\\.");
            nameArray.add(nameParts[0]);
        }
    }

    /**
     * Cards for the multi-city case; each card shows a city name and image and opens that city's
     * PDFs.
     */
    class CityCategoryListAdapter extends RecyclerView.Adapter<CityCategoryListAdapter.HolderClass> {
        List<StateWiseNews.pdf_list> paperResp;

        public CityCategoryListAdapter(List<StateWiseNews.pdf_list> paperResp) {
            this.paperResp = paperResp;
        }

        @NonNull
        @Override
        public CityCategoryListAdapter.HolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout_item, parent, false);
            return new HolderClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityCategoryListAdapter.HolderClass holder, int position) {
            StateWiseNews.pdf_list cityPdfList = paperResp.get(position);
            holder.paperName.setText(cityPdfList.getCityName());
            String url;
            // Images may be stored as full URLs or as paths relative to APP_IMAGE_URL, so only
            // non-URLs get the prefix.
            if (Constants.isItAUrl(cityPdfList.getImage())) {
                url = cityPdfList.getImage();
            } else {
                url = Constant.APP_IMAGE_URL + cityPdfList.getImage();
            }
            Glide.with(CityCategoriesListActivity.this).load(url).into(holder.paperImage);
            // The listener captures this row's city, so a recycled holder gets a new listener on
            // every bind.
            holder.paperImage.setOnClickListener(v -> clickAction(cityPdfList));
        }

        /**
         * Rebuilds the shared lists from the tapped city and passes copies through the intent as
         * string array extras, with the date and city name.
         */
        void clickAction(StateWiseNews.pdf_list pdfList) {
            ArrayList<StateWiseNews.pdf> cityPdfs = pdfList.getPdfModelList();
            constructPaperPdfLists(cityPdfs);
            Intent intent = new Intent(CityCategoriesListActivity.this, MorePaperActivity.class);
            intent.putExtra("Date", dateString);
            intent.putStringArrayListExtra("PDFArray", pdfArray);
            intent.putStringArrayListExtra("NameArray", nameArray);
            intent.putStringArrayListExtra("ThumbArray", thumbArray);
            intent.putExtra("Name", pdfList.getCityName());
            startActivity(intent);
        }

        @Override
        public int getItemCount() {
            return paperResp.size();
        }

        class HolderClass extends RecyclerView.ViewHolder {
            ImageView paperImage;
            TextView paperName;

            public HolderClass(@NonNull View itemView) {
                super(itemView);
                paperImage = itemView.findViewById(R.id.imagePaper);
                paperName = itemView.findViewById(R.id.paper_name);
            }
        }
    }

    /**
     * Reads each magazine's date from the text between the last "_" and the last "." of its PDF
     * path in dd-MM-yyyy form, stores it on the model and sorts newest first.
     */
    private ArrayList<StateWiseNews.pdf> sortMagazinesByDate(ArrayList<StateWiseNews.pdf> oldOrderPdfList) {
        ArrayList<StateWiseNews.pdf> modifiedMagazineList = new ArrayList<>();
        try {
            for (StateWiseNews.pdf pdfModel : oldOrderPdfList) {
                String dateAsString;
                String pdfUrl = pdfModel.getPdf_url();
                // A path with no dot makes the end index -1 and substring throws, so the outer
                // catch returns the list in its original order.
                dateAsString = pdfUrl.substring(pdfUrl.lastIndexOf("_") + 1, pdfUrl.lastIndexOf("."));
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    // An entry whose date text does not parse is left out of the returned list
                    // rather than sorted to an end.
                    Date date = dateFormat.parse(dateAsString);
                    pdfModel.setDate(date);
                    modifiedMagazineList.add(pdfModel);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Every entry added here has a non-null date from the parse above, so SortByDate never
            // sees a missing date.
            Collections.sort(modifiedMagazineList, new SortByDate());
            return modifiedMagazineList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldOrderPdfList;
    }
    /**
     * Reverses the usual date order by comparing b to a, which puts the latest date first.
     */
    class SortByDate implements Comparator<StateWiseNews.pdf> {
        @Override
        public int compare(StateWiseNews.pdf a, StateWiseNews.pdf b) {
            return b.getDate().compareTo(a.getDate());
        }
    }
    /**
     * Runs only when ads are enabled and a banner unit id is stored; the network is chosen by the
     * exact strings "Facebook" or "Google" and each uses its own container from the layout.
     */
    private void showBannerAd() {
        if (Config.ENABLE_ADS) {
            String bannerUnitId = Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerUnitId)) {
                if (Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_AD_TYPE).equals("Facebook")) {
                    // The Facebook banner has a fixed 50 dp height and is added to its layout
                    // before loading.
                    com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(this, bannerUnitId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adLayout = findViewById(R.id.fb_banner_ad);
                    adLayout.setVisibility(View.VISIBLE);
                    adLayout.addView(fbAdView);
                    fbAdView.loadAd();
                } else if (Constants.getPreference(this, Config.ALL_PAPER_LIST_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout googleBannerAdLayout = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView googleAdView = new com.google.android.gms.ads.AdView(this);
                    googleBannerAdLayout.setVisibility(View.VISIBLE);
                    googleAdView.setAdUnitId(bannerUnitId);
                    googleBannerAdLayout.addView(googleAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The size comes from Constants.getAdSize and is set before loadAd.
                    googleAdView.setAdSize(Constants.getAdSize(this));
                    googleAdView.loadAd(adRequest);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both full-screen ad references when the activity is destroyed.
        activityWentBg = true;
        mInterstitialAdmobAfterDownload = null;
        fbInterstitialAdAfterDownload = null;
    }
}
