/*
 * Fetches the news categories and builds a tab strip over a view pager, with one ShortNewsFragment
 * page per category. onCreateView only binds the views and starts the request. The tabs and pager
 * are filled later in the response callback, and only when the fragment is still added and at
 * least one category came back. The pager adapter holds the category list and derives the page
 * count, titles and each page's arguments from it, so tabs and pages line up by index.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;
import com.zenvenix.dailynewspaper.AppContainer;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.NewsCategory;
import com.zenvenix.dailynewspaper.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * News tab: one tab per news category from the server, each page a ShortNewsFragment for that
 * category.
 */
public class NewsTabFragment extends Fragment {
    /**
     * Stays empty until the category response arrives; setUpPager then fills it from the pager.
     */
    private TabLayout tabs;
    private ViewPager pager;

    public NewsTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_news_tab, container, false);
        tabs = view.findViewById(R.id.tabs);
        pager = view.findViewById(R.id.pager);
        callCategoryAPI();
        return view;
    }

    /**
     * A failed request, a body that cannot be read, or an empty "data" array leaves the pager
     * empty.
     */
    private void callCategoryAPI() {
        RequestQueue queue = AppContainer.getInstance().requestQueue;
        // The body is expected as {"data":[{"id":..,"name":..}, ...]}. Each entry needs both keys,
        // because getString throws on a missing one, and the catch then drops the whole list.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.BASE_URL + "services/news_category.php", response -> {
            try {
                List<NewsCategory> categoryList = new ArrayList<>();
                JSONObject object = new JSONObject(response);
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    NewsCategory newsCategory = new NewsCategory();
                    JSONObject categoryJson = jsonArray.getJSONObject(i);
                    newsCategory.setCategoryId(categoryJson.getString("id"));
                    newsCategory.setCategoryName(categoryJson.getString("name"));
                    categoryList.add(newsCategory);
                }
                // isAdded() keeps the pager from being built after the fragment has left its
                // activity, since getChildFragmentManager needs an attached fragment.
                if (!categoryList.isEmpty() && isAdded()) {
                    setUpPager(categoryList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        });
        // One 30-second attempt with no retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    private void setUpPager(List<NewsCategory> categoryList) {
        pager.setAdapter(new NewsPagerAdapter(getChildFragmentManager(), categoryList));
        tabs.setupWithViewPager(pager);
        // setupWithViewPager builds the tabs from the page titles; each then gets the custom text
        // view.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Tab i matches category i because the adapter's titles come from the same list in the
        // same order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                // Inflated with the tab layout as parent so it gets layout params, but not
                // attached; setCustomView places it.
                TextView tabText = (TextView) inflater.inflate(R.layout.custom_tab_text, tabs, false);
                tabText.setText(categoryList.get(i).getCategoryName());
                tab.setCustomView(tabText);
            }
        }
    }

    /**
     * Pages are created per category on demand; only the current one is resumed.
     */
    static class NewsPagerAdapter extends FragmentStatePagerAdapter {
        private final List<NewsCategory> categoryList;

        NewsPagerAdapter(FragmentManager fm, List<NewsCategory> categoryList) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.categoryList = categoryList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new page is created on every call, and the state adapter may call this again for a
            // position whose page was destroyed, so a page must rebuild itself from these two
            // arguments alone.
            NewsCategory category = categoryList.get(position);
            Bundle args = new Bundle();
            // These key strings must match the names the page fragment reads its arguments back
            // under.
            args.putString("news.category.id", category.getCategoryId());
            args.putString("news.category.name", category.getCategoryName());
            ShortNewsFragment fragment = new ShortNewsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return categoryList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categoryList.get(position).getCategoryName();
        }
    }
}
