/*
 * Builds the paper home screen: a two-column grid of newspaper categories, a scrolling flash
 * message, an advertisement image slider and an optional banner ad. Three GET requests, for
 * categories, the flash message and advertisements, are queued from the shared I/O thread onto the
 * shared Volley queue. Their success handlers are posted back through the main-thread handler
 * before they touch views. A failed or empty category load shows a refresh layout whose button
 * hides it and retries. Tapping a category opens the city list for that paper, passing its id,
 * name, the home date format and flags derived from its name.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.AppContainer;
import com.zenvenix.dailynewspaper.CityCategoriesListActivity;
import com.zenvenix.dailynewspaper.HomeActivityNew;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.Advertisement;
import com.zenvenix.dailynewspaper.Response.PaperMainCat;
import com.zenvenix.dailynewspaper.Response.PaperMainResponse;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.ads.AdManager;
import com.zenvenix.dailynewspaper.ads.RewardAdAlertDialog;
import com.zenvenix.dailynewspaper.library.Animations.DescriptionAnimation;
import com.zenvenix.dailynewspaper.library.SliderLayout;
import com.zenvenix.dailynewspaper.library.SliderTypes.BaseSliderView;
import com.zenvenix.dailynewspaper.library.SliderTypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragmentNew extends Fragment {
    private RecyclerView recyclerView;
    private TextView tvFlash;
    private SliderLayout adSlider;
    private LinearLayout llSlider;
    private List<Advertisement.advertise_list> advertiseList = new ArrayList<>();
    private InterstitialAd fbInterstitialAdAfterDownload;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdmobAfterDownload;
    /**
     * Name of the shared-preferences file from which the device token sent with the advertisement
     * request is read.
     */
    private String MY_PREFS_NAME = "MyPrefsFile";
    private ProgressBar progressBar;
    private TextView refreshBtn;
    private LinearLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as advertiseList across configuration changes,
        // while the views are inflated again on each call.
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.paper_home_fragment, container, false);
        tvFlash = view.findViewById(R.id.tvFlash);
        llSlider = view.findViewById(R.id.llSlider);
        adSlider = view.findViewById(R.id.slider);
        refreshBtn = view.findViewById(R.id.refresh_btn);
        progressBar = view.findViewById(R.id.progressBar);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        refreshBtn.setOnClickListener(v -> {
            refreshLayout.setVisibility(View.GONE);
            stateWiseRequestAPI();
        });
        // The category response handler uses recyclerView, so recyclerView must stay assigned in
        // this same method.
        stateWiseRequestAPI();
        recyclerView = view.findViewById(R.id.rcPaperHome);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fireAdRequestAPI();
        fireFlashMessageAPI();
        // set banner ad
        showBannerAd(view);
        return view;
    }

    /**
     * Shows the spinner on the calling thread, then defers the request to the I/O thread. The
     * getActivity() check skips the request if the fragment is no longer attached by then.
     */
    private void stateWiseRequestAPI() {
        progressBar.setVisibility(View.VISIBLE);
        AppContainer.getInstance().ioThread.post(() -> {
            if (getActivity() != null)
                stateWiseRequestAPIInternal();
        });
    }

    private void stateWiseRequestAPIInternal() {
        RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
        String url = Constant.URL + "/newcategoryapi.php";
        // Both callbacks re-post to the main-thread handler, so the spinner and refresh layout are
        // changed only there.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> AppContainer.getInstance().mainThreadHandler.post(() -> {
            progressBar.setVisibility(View.GONE);
            handleStateWiseRequestResponse(response);
        }), error -> AppContainer.getInstance().mainThreadHandler.post(() -> {
            progressBar.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }));
        // A 30 000 ms timeout with 0 retries means a single attempt. A timeout goes straight to
        // the error branch, which shows the refresh layout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Parses the category JSON with Gson into PaperMainResponse. A non-empty data list becomes a
     * new grid adapter, while a null or empty list shows the refresh layout and a toast.
     * Exceptions are only printed, leaving the spinner hidden and the refresh layout as it was.
     */
    private void handleStateWiseRequestResponse(String response) {
        try {
            Gson gson = new Gson();
            PaperMainResponse paperResponse = gson.fromJson(response, PaperMainResponse.class);
            List<PaperMainCat> paperResp = paperResponse.getData();
            if (!CollectionUtils.isEmpty(paperResp)) {
                refreshLayout.setVisibility(View.GONE);
                PaperHomeAdapter adapter = new PaperHomeAdapter(paperResp);
                recyclerView.setAdapter(adapter);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when ads are enabled and a banner unit id is stored. The stored ad type then picks
     * the network, "Facebook" or "Google", and any other value shows no banner.
     */
    private void showBannerAd(View view) {
        if (Config.ENABLE_ADS) {
            String bannerUnitId = Constants.getPreference(getActivity(), Config.PAPER_HOME_BANNER_UNIT_ID);
            if (!TextUtils.isEmpty(bannerUnitId)) {
                if (Constants.getPreference(getActivity(), Config.PAPER_HOME_BANNER_AD_TYPE).equals("Facebook")) {
                    // Fixed-height 50dp banner from the Facebook ads library, added to its own
                    // container before loading.
                    AdView adView = new AdView(getActivity(), bannerUnitId, AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainer = view.findViewById(R.id.fb_banner_ad);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                    adView.loadAd();
                } else if (Constants.getPreference(getActivity(), Config.PAPER_HOME_BANNER_AD_TYPE).equals("Google")) {
                    RelativeLayout adLayout = view.findViewById(R.id.admob_banner_ad);
                    com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getActivity());
                    adLayout.setVisibility(View.VISIBLE);
                    mAdView.setAdUnitId(bannerUnitId);
                    adLayout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The AdMob size has to be set before loadAd, and here it comes from
                    // Constants.getAdSize for the current activity.
                    mAdView.setAdSize(Constants.getAdSize(getActivity()));
                    mAdView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Binds each PaperMainCat to a tile showing its name and image. It keeps the list it is given
     * rather than copying it.
     */
    class PaperHomeAdapter extends RecyclerView.Adapter<PaperHomeAdapter.HolderClass> {
        List<PaperMainCat> paperResp;

        public PaperHomeAdapter(List<PaperMainCat> paperResp) {
            this.paperResp = paperResp;
        }

        @NonNull
        @Override
        public HolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout_item, parent, false);
            return new HolderClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HolderClass holder, int position) {
            PaperMainCat itemResponse = paperResp.get(position);
            holder.paperName.setText(itemResponse.getName());
            // An image value that is not a full URL is treated as relative, e.g. "abc.png" becomes
            // Constant.APP_IMAGE_URL + "abc.png".
            String imageUrl = Constants.isItAUrl(itemResponse.getImage()) ? itemResponse.getImage() : Constant.APP_IMAGE_URL + itemResponse.getImage();
            Glide.with(getActivity()).load(imageUrl).into(holder.paperImage);
            // Tapping the image opens the city list directly, without any ad step.
            holder.paperImage.setOnClickListener(v -> redirectCityCategoryListPage(itemResponse));
        }

        /**
         * Chooses by ad availability, with rewarded ads taking priority over interstitials. If no
         * interstitial or rewarded ad is loaded, it navigates at once and starts loading both
         * kinds. If a rewarded ad is loaded, it asks the user first. Otherwise it shows an
         * available interstitial and navigates.
         */
        void clickAction(PaperMainCat itemResponse) {
            if (!AdManager.isGoogleInterstitialAdLoaded() && !AdManager.isRewardedAdLoaded() && !AdManager.isFbInterstitialAdLoaded()) {
                redirectCityCategoryListPage(itemResponse);
                AdManager.loadRewardedAd(getActivity().getApplicationContext());
                AdManager.requestInterstitialAd(getActivity().getApplicationContext());
            } else if (AdManager.isRewardedAdLoaded()) {
                showConfirmationDialog(itemResponse);
            } else {
                AdManager.showInterstitialAdIfAvailable(getActivity());
                redirectCityCategoryListPage(itemResponse);
            }
        }

        /**
         * On "yes" the rewarded ad is shown, and navigation follows either the earned reward or
         * the ad turning out unavailable; a new rewarded ad is then loaded. On "no" the dialog
         * closes without navigating.
         */
        private void showConfirmationDialog(PaperMainCat itemResponse) {
            if (getActivity() != null) {
                RewardAdAlertDialog alertDialog = new RewardAdAlertDialog(getActivity());
                alertDialog.showDialog("Watch Ad to Continue", "Do you want to watch a reward ad to continue?", new RewardAdAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onYesClick() {
                        AdManager.showRewardedAd(getActivity(), new AdManager.AdCallback() {
                            @Override
                            public void onUserEarnedReward(RewardItem reward) {
                                redirectCityCategoryListPage(itemResponse);
                                AdManager.loadRewardedAd(getActivity().getApplicationContext());
                            }

                            @Override
                            public void onAdNotAvailable() {
                                redirectCityCategoryListPage(itemResponse);
                                AdManager.loadRewardedAd(getActivity().getApplicationContext());
                            }

                        });
                    }

                    @Override
                    public void onNoClick() {
                    }
                });
            }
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
     * Flags come from a case-insensitive substring match on the name. For example, "Main Papers"
     * sets IS_MAIN_PAPER_CATEGORY, and "Magazine Main" sets both flags. A null or empty name sets
     * neither.
     */
    private void redirectCityCategoryListPage(PaperMainCat itemResponse) {
        Intent cityListIntent = new Intent(getActivity(), CityCategoriesListActivity.class);
        cityListIntent.putExtra("paper_id", itemResponse.getPaperid());
        String newsCatName = itemResponse.getName();
        cityListIntent.putExtra("news.category.name", newsCatName);
        // The date is the static HomeActivityNew.api_format as it stands at click time.
        cityListIntent.putExtra("date", HomeActivityNew.api_format);
        if (!TextUtils.isEmpty(newsCatName)) {
            if (newsCatName.toLowerCase().contains("main")) {
                cityListIntent.putExtra(IntentConstants.IS_MAIN_PAPER_CATEGORY, true);
            }
            if (newsCatName.toLowerCase().contains("magazine")) {
                cityListIntent.putExtra("has_magazine", true);
            }
        }
        startActivity(cityListIntent);
    }

    private void fireFlashMessageAPI() {
        AppContainer.getInstance().ioThread.post(() -> {
            RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
            String url = Constant.URL + "/getFlashMessage.php";
            // The success path posts to the main-thread handler, whereas the error path hides
            // tvFlash directly inside the Volley error callback.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> AppContainer.getInstance().mainThreadHandler.post(() -> handleFireFlashMessageSuccess(response)), error -> tvFlash.setVisibility(View.GONE));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        });
    }

    /**
     * Expects JSON with "Result", compared case-insensitively with "True", and "FlashMessage". Any
     * other Result leaves tvFlash as it is, while missing keys or bad JSON hide it.
     */
    private void handleFireFlashMessageSuccess(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            if (jObject.getString("Result").equalsIgnoreCase("True")) {
                String flash_message = jObject.getString("FlashMessage");
                if (!TextUtils.isEmpty(flash_message)) {
                    tvFlash.setVisibility(View.VISIBLE);
                    // The trailing spaces leave a gap before the text repeats, and
                    // setSelected(true) lets a marquee TextView scroll.
                    tvFlash.setText(flash_message + "                               ");
                    tvFlash.setSelected(true);
                } else {
                    tvFlash.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            tvFlash.setVisibility(View.GONE);
        }
    }

    private void fireAdRequestAPI() {
        AppContainer.getInstance().ioThread.post(() -> {
            // The token defaults to empty when none is stored, so the request is still sent, with
            // an empty token parameter.
            SharedPreferences prefs = AppContainer.getInstance().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            String devicetoken = "";
            if (prefs.contains("DeviceToken")) {
                devicetoken = prefs.getString("DeviceToken", "");
            }
            RequestQueue requestQueue = AppContainer.getInstance().requestQueue;
            String url = Constant.URL + "/getAdvertisement.php?token=" + devicetoken + "&appId=" + AppContainer.getInstance().getPackageName();
            // Only spaces are escaped, e.g. "a b" becomes "a%20b"; other special characters go
            // into the URL unchanged.
            url = url.replaceAll(" ", "%20");
            // Errors are ignored, so the slider keeps whatever visibility the layout gives it.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> AppContainer.getInstance().mainThreadHandler.post(() -> handleFireAdRequestResponse(response)), error -> {
            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        });
    }

    /**
     * Checks "Result" against the exact text "True", then parses the same body again with Gson
     * into Advertisement. Each ad becomes a slider page whose tap opens its url, and a "True"
     * result with no ads hides the slider.
     */
    private void handleFireAdRequestResponse(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            if (jObject.getString("Result").equals("True")) {
                llSlider.setVisibility(View.VISIBLE);
                advertiseList.clear();
                Gson gson = new Gson();
                Advertisement advertisement = gson.fromJson(response, Advertisement.class);
                List<Advertisement.advertise_list> adList = advertisement.getAd();
                if (!CollectionUtils.isEmpty(adList)) {
                    for (Advertisement.advertise_list item : adList) {
                        TextSliderView textSliderView = new TextSliderView(getActivity());
                        String imageURL = Constants.isItAUrl(item.getAdPhoto()) ? item.getAdPhoto() : Constant.APP_IMAGE_URL + item.getAdPhoto();
                        textSliderView.image(imageURL).setOnSliderClickListener(slider -> dispatchSliderAdItemClick(item)).setScaleType(BaseSliderView.ScaleType.Fit);
                        textSliderView.image(imageURL);
                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle().putString("extra", "");
                        adSlider.addSlider(textSliderView);
                        // Transformer, indicator, animation and the 4000 ms page duration are set
                        // again for every item, ending with the same values.
                        adSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        adSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        adSlider.setCustomAnimation(new DescriptionAnimation());
                        adSlider.setDuration(4000);
                    }
                } else {
                    llSlider.setVisibility(View.GONE);
                }
            } else {
                llSlider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the ad's url with ACTION_VIEW and does nothing for an empty url. Exceptions, such as
     * having no app that can handle the link, are caught and printed.
     */
    private void dispatchSliderAdItemClick(Advertisement.advertise_list advertise_list) {
        try {
            String url = advertise_list.getUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
