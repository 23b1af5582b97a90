/*
 * Lists a state's city newspapers for one date in a two-column grid. onCreate reads the paper id
 * and date from the intent and calls getStateDateData.php through the app-wide Volley queue while
 * a loader dialog is shown. When the reply's "Result" is "True", Gson turns it into StateWiseNews
 * and its city list becomes the grid's adapter. Tapping a city image opens
 * CategoryWisePapersActivity with that city's PDF list, name and image. A Facebook or Google
 * banner is added when ads are enabled and stored preferences supply its unit id and type.
 */
package com.zenvenix.dailynewspaper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.ItemOffsetDecoration;
import com.zenvenix.dailynewspaper.Utils.LoaderDialog;

import java.util.List;

import org.json.JSONObject;

public class SubCategoriesActivity extends AppCompatActivity {

    RecyclerView mRecyclerview;
    String mainCategoryId;
    private String paperId;
    private String categoryName;
    private String dateString;
    private LoaderDialog loaderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_categories);
        loaderDialog = LoaderDialog.getInstance(this);

        mRecyclerview = findViewById(R.id.subCategoryRV);

        // A missing paper_id or date extra leaves that field null, and the URL built from it then
        // contains the text "null".
        if (getIntent() != null) {
            paperId = getIntent().getStringExtra("paper_id");
            categoryName = getIntent().getStringExtra("news.category.name");
            dateString = getIntent().getStringExtra("date");
        }

        // Two columns with spacing from genre_gridspacing; setHasFixedSize tells the RecyclerView
        // that item changes do not resize the view itself.
        GridLayoutManager mLayoutmanager = new GridLayoutManager(this, 2);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.genre_gridspacing);
        mRecyclerview.addItemDecoration(itemDecoration);
        mRecyclerview.setLayoutManager(mLayoutmanager);
        mRecyclerview.setHasFixedSize(true);
        showBannerAd();
        callSubCategoriesApi(paperId, dateString);
    }

    private void callSubCategoriesApi(String statePaperId, String dateString) {
        RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
        String URL = Constant.URL + "/getStateDateData.php?stateID=" + statePaperId
                + "&date1=" + dateString;
        // Encodes only spaces: replaceAll treats " " as a pattern and turns each one into %20, so
        // "a b" becomes "a%20b"; other characters are sent as they are.
        URL = URL.replaceAll(" ", "%20");

        // Avoids opening a second loader when one is already on screen.
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(SubCategoriesActivity.this);
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // Dismissed before parsing, so the loader closes even if the JSON
                            // below throws.
                            if (loaderDialog != null) {
                                loaderDialog.dismissLoader();
                            }

                            // The body is parsed twice: once as a JSONObject to read "Result",
                            // then by Gson into the full model. A missing "Result" throws and ends
                            // up in the catch, leaving the grid empty.
                            JSONObject resultJson = new JSONObject(response);
                            String status = resultJson.getString("Result");
                            if (status.equals("True")) {
                                StateWiseNews stateWisePdfLists = new Gson().fromJson(response, StateWiseNews.class);

                                // A null or empty city list leaves the grid without an adapter, so
                                // nothing is shown.
                                if (stateWisePdfLists.getCity() != null && !CollectionUtils.isEmpty(stateWisePdfLists.getCity())) {
                                    PaperSubCategoriesAdapter mAdapter = new PaperSubCategoriesAdapter(stateWisePdfLists.getCity());
                                    mRecyclerview.setAdapter(mAdapter);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the loader; no message is shown.
                try {

                    if (loaderDialog != null) {
                        loaderDialog.dismissLoader();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 30-second timeout with 0 retries, so a failed request is not sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    private void showBannerAd() {
        // A banner needs ads enabled, a stored unit id, and a stored type of exactly "Facebook" or
        // "Google"; any other type shows nothing.
        if (Config.ENABLE_ADS) {
            String bannerAdId = Constants.getPreference(this, Config.PAPER_HOME_BANNER_UNIT_ID);

            if (!TextUtils.isEmpty(bannerAdId)) {
                if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Facebook")) {
                    // The Facebook view is created in code with a 50 dp banner height and placed
                    // in the fb_banner_ad container, which is made visible first.
                    AdView facebookAdView = new AdView(this, bannerAdId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout fbBannerAdContainer = findViewById(R.id.fb_banner_ad);
                    fbBannerAdContainer.setVisibility(View.VISIBLE);
                    fbBannerAdContainer.addView(facebookAdView);
                    facebookAdView.loadAd();
                } else if (Constants.getPreference(this, Config.PAPER_HOME_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout bannerView = findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    bannerView.setVisibility(View.VISIBLE);
                    adView.setAdUnitId(bannerAdId);
                    bannerView.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Size and unit id must both be set before loadAd, as the Google Mobile Ads
                    // SDK requires.
                    adView.setAdSize(Constants.getAdSize(this));
                    adView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Shows one cell per city in the list it is given, keeping that list without copying it.
     */
    class PaperSubCategoriesAdapter extends RecyclerView.Adapter<PaperSubCategoriesAdapter.HolderClass> {
        List<StateWiseNews.pdf_list> paperResp;

        public PaperSubCategoriesAdapter(List<StateWiseNews.pdf_list> paperResp) {
            this.paperResp = paperResp;
        }

        @NonNull
        @Override
        public HolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.category_layout_item, parent, false);
            return new HolderClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HolderClass holder, int position) {
            final StateWiseNews.pdf_list paperSubCategories = paperResp.get(position);
            holder.paperName.setText(paperSubCategories.getCityName());
            // The image path is appended to APP_IMAGE_URL, which SplashActivity may have replaced
            // from Remote Config.
            Glide.with(SubCategoriesActivity.this)
                    .load(Constant.APP_IMAGE_URL + paperSubCategories.getImage())
                    .into(holder.paperImage);

            // Only the image is clickable, not the whole cell; each bind adds a listener that
            // captures the city at that position.
            holder.paperImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent cityListIntent = new Intent(SubCategoriesActivity.this, CategoryWisePapersActivity.class);
                    cityListIntent.putExtra("main.category.id", mainCategoryId);
                    Bundle bundle = new Bundle();
                    // The city's PDF list travels as a parcelable list under "city_list", with the
                    // name and image under their own keys.
                    bundle.putParcelableArrayList("city_list", paperSubCategories.getPdfModelList());
                    cityListIntent.putExtras(bundle);
                    cityListIntent.putExtra("city_name", paperSubCategories.getCityName());
                    cityListIntent.putExtra("city_image", paperSubCategories.getImage());
                    startActivity(cityListIntent);

                }
            });
        }

        @Override
        public int getItemCount() {
            return paperResp.size();
        }

        /**
         * Looks up the image and name views once per cell, so binding does not search the layout
         * again.
         */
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
}
