/*
 * Shows the papers for one state or city id on one date, fetched from the server. onCreate binds
 * the views, reads the id, category and date from the intent, copies HomeActivityNew.api_format
 * into the prefs under "date" when it is set, empties the lists and sends one Volley GET. The
 * response handler parses the JSON with Gson into pdfList. It then binds a StateWisePaperAdapter
 * with the server's order for empty or main categories, or with each city's PDFs re-sorted newest
 * first for any other category. An empty result or a request error shows txt_no_news and hides the
 * list and the grid.
 */
package com.zenvenix.dailynewspaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Adapter.HomePaperAdapter;
import com.zenvenix.dailynewspaper.Adapter.StateWisePaperAdapter;
import com.zenvenix.dailynewspaper.Response.News;
import com.zenvenix.dailynewspaper.Response.State;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Config;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;
import com.zenvenix.dailynewspaper.Utils.ExpandableHeightGridView;
import com.zenvenix.dailynewspaper.Utils.NonScrollListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ListAllPapersActivity extends AppCompatActivity {
    TextView txt_no_news;
    RelativeLayout no_news_layout;
    private NonScrollListView statewise_listview;
    private LinearLayout state_wise_lay;
    private ScrollView scrollView;
    private ExpandableHeightGridView paper_gridview;
    private String paperId;
    private String categoryName;
    private String dateString;
    private List<News.news_list> newsList = new ArrayList<>();
    private List<StateWiseNews.pdf_list> pdfList = new ArrayList<>();
    private List<State.state_list> stateList = new ArrayList<>();
    private List<String> stateNameList = new ArrayList<>();
    private SimpleDateFormat df = new SimpleDateFormat("dd MMM ,yyyy");
    private SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");

    private RequestQueue requestQueue;
    private HomePaperAdapter homePaperAdapter;
    private StateWisePaperAdapter stateWisePaperAdapter;
    private View view;
    private Calendar calendar;
    private int currentyear, month, day;
    private String formattedDate;
    private String MY_PREFS_NAME = "MyPrefsFile";
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Lowercase category names that keep the server's ordering. categoryName is lowercased before
     * the lookup, so "Hindi Papers" matches here and "Sports" goes to the sorted branch.
     */
    String[] paperMainCategories = new String[]{
            "ap main papers",
            "ts main papers",
            "ap districts",
            "ts districts",
            "english papers",
            "hindi papers",
            "urdu papers"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_papers);
        EdgeToEdgeUtils.apply(this);
        init();
        paperId = getIntent().getStringExtra("paper_id");
        categoryName = getIntent().getStringExtra("news.category.name");
        dateString = getIntent().getStringExtra("date");

        showBannerAd();
        // Any exception from the prefs write or the request setup is only logged, so the screen
        // stays in its layout defaults.
        try {
            preferences = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            editor = preferences.edit();
            // The write is skipped when api_format is null or empty, so an earlier "date" value
            // stays in the prefs.
            if (editor != null && !TextUtils.isEmpty(HomeActivityNew.api_format)) {
                editor.putString("date", HomeActivityNew.api_format);
                editor.apply();
            }
            // On this first call both adapters are still null, so only the lists are emptied.
            clearAllData();
            statewiseRequestAPI(paperId, dateString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad network comes from the stored ad type: "Facebook" fills fb_banner_ad and "Google"
     * fills admob_banner_ad. An empty unit id, or any other type value, leaves both containers as
     * the layout defines them.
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

    void init() {
        state_wise_lay = findViewById(R.id.state_wise_lay);
        statewise_listview = findViewById(R.id.statewise_listview);
        no_news_layout = findViewById(R.id.no_news_layout);
        scrollView = findViewById(R.id.scrollView);
        // Letting the ScrollView take focus before its children keeps a focused list row from
        // pulling the scroll position away from the top.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        txt_no_news = findViewById(R.id.txt_no_news);
        paper_gridview = findViewById(R.id.paper_gridview);

        statewise_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    /**
     * Empties every list and refreshes whichever adapters already exist, so a reload never shows
     * rows left over from an earlier response.
     */
    private void clearAllData() {
        newsList.clear();
        pdfList.clear();
        stateList.clear();
        stateNameList.clear();

        if (homePaperAdapter != null)
            homePaperAdapter.notifyDataSetChanged();
        if (stateWisePaperAdapter != null)
            stateWisePaperAdapter.notifyDataSetChanged();
    }

    /**
     * cityid is sent as the stateID query value and setDate as date1. The same setDate is later
     * handed to StateWisePaperAdapter.
     */
    private void statewiseRequestAPI(String cityid, String setDate) {
        requestQueue = AppContainer.getInstance().requestQueue;
        String url = Constant.URL + "/getStateDateData.php?stateID=" + cityid + "&date1=" + setDate;
        // Only spaces are encoded. For example, a date of "05 Mar" is sent as "05%20Mar", while
        // other reserved characters are sent as they are.
        url = url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String resultJson = jsonObject.getString("Result");
                // Only the exact text "True" is handled. Any other Result value leaves the views
                // as they were, and a missing key throws into the catch below.
                if (resultJson.equals("True")) {
                    pdfList.clear();
                    Gson gson = new Gson();
                    StateWiseNews stateWiseNews = gson.fromJson(response, StateWiseNews.class);
                    if (stateWiseNews.getCity() != null && stateWiseNews.getCity().size() > 0) {
                        pdfList.addAll(stateWiseNews.getCity());
                        statewise_listview.setScrollContainer(false);
                        txt_no_news.setVisibility(View.GONE);
                        paper_gridview.setVisibility(View.GONE);
                        state_wise_lay.setVisibility(View.VISIBLE);

                        // Only the first city's PDF list decides between showing the list and
                        // showing the no-news text. Later cities are not checked here.
                        if (pdfList.get(0).getPdfModelList() != null && pdfList.get(0).getPdfModelList().size() != 0) {
                            txt_no_news.setVisibility(View.GONE);
                            paper_gridview.setVisibility(View.GONE);
                            state_wise_lay.setVisibility(View.VISIBLE);

                            // An empty category or one of paperMainCategories keeps the server
                            // order. Any other category sorts each city's PDFs by the date in the
                            // file name.
                            if (TextUtils.isEmpty(categoryName) || Arrays.asList(paperMainCategories).contains(categoryName.toLowerCase())) {
                                stateWisePaperAdapter = new StateWisePaperAdapter(this, pdfList, setDate, categoryName);
                            } else {
                                List<StateWiseNews.pdf_list> citiesWithSortedPdfs = new ArrayList<>();
                                for (StateWiseNews.pdf_list data : pdfList) {
                                    // sortMagazinesByDate drops PDFs whose name holds no parsable
                                    // date, so a city can end up with fewer entries than the
                                    // server sent.
                                    ArrayList<StateWiseNews.pdf> copiedList = sortMagazinesByDate(data.getPdfModelList());
                                    // Replaces the list inside the pdf_list objects held by
                                    // pdfList, so pdfList and citiesWithSortedPdfs share the same
                                    // re-sorted entries.
                                    data.setPdfModelList(copiedList);
                                    citiesWithSortedPdfs.add(data);
                                }
                                stateWisePaperAdapter = new StateWisePaperAdapter(this, citiesWithSortedPdfs, setDate, categoryName);
                            }
                            statewise_listview.setAdapter(stateWisePaperAdapter);

                            // Posting defers the scroll until after the queued layout pass, so it
                            // acts on the newly measured list rather than the old content height.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.scrollTo(0, 0);
                                    scrollView.pageScroll(View.FOCUS_UP);
                                    scrollView.smoothScrollTo(0, 0);
                                    scrollView.fullScroll(View.FOCUS_UP);

                                }
                            });

                        } else {
                            txt_no_news.setVisibility(View.VISIBLE);
                            paper_gridview.setVisibility(View.GONE);
                            state_wise_lay.setVisibility(View.GONE);
                        }
                    } else {
                        txt_no_news.setVisibility(View.VISIBLE);
                        state_wise_lay.setVisibility(View.GONE);
                        paper_gridview.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // Any network or HTTP failure gives the same no-news state as an empty result.
            txt_no_news.setVisibility(View.VISIBLE);
            state_wise_lay.setVisibility(View.GONE);
            paper_gridview.setVisibility(View.GONE);
        });
        // A 30-second timeout with zero retries means each load is a single attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue comes from the shared AppContainer instance rather than one built per
        // activity.
        requestQueue.add(stringRequest);
    }

    // Orders the PDFs newest first by the date encoded after the last "_" of the file name;
    // entries whose date can't be parsed are left out.
    private ArrayList<StateWiseNews.pdf> sortMagazinesByDate(ArrayList<StateWiseNews.pdf> pdfModelList) {
        ArrayList<StateWiseNews.pdf> sortList = new ArrayList<>();
        try {
            for (StateWiseNews.pdf pdf : pdfModelList) {
                String fileName = pdf.getPdf_url();
                // The date is the text between the last "_" and the last ".", so
                // "name_dd-MM-yyyy.pdf" yields "dd-MM-yyyy". With no "_" the start index is 0.
                // With no ".", or a "." before the "_", substring throws and the outer catch
                // returns the input list.
                String date = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.lastIndexOf("."));
                try {
                    // SimpleDateFormat is lenient by default, so an out-of-range day such as 32
                    // rolls into the next month instead of failing.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date parsedDate = sdf.parse(date);
                    pdf.setDate(parsedDate);
                    sortList.add(pdf);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
            // Every item in sortList has a date set just above, so SortByDate never meets a null
            // date here.
            Collections.sort(sortList, new SortByDate());
            return sortList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the loop threw. The original list comes back in its original order,
        // though the items processed before the failure already have their date set.
        return pdfModelList;
    }

    /**
     * Reversing the arguments, b against a, gives descending order, so the newest PDF comes first.
     */
    class SortByDate implements Comparator<StateWiseNews.pdf> {
        public int compare(StateWiseNews.pdf a, StateWiseNews.pdf b) {
            return b.getDate().compareTo(a.getDate());
        }
    }
}
