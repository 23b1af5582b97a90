/*
 * Shows one article from a list of ShortNews passed in the launching intent, and lets the reader
 * move to any other article of that list without leaving the screen. onCreate copies the list and
 * start index from the extras, binds the views once, and then calls showNews to fill them. Taps on
 * related articles call showNews again through relatedClickListener, which updates currentPosition
 * so the share buttons always send the article on screen. Descriptions are HTML and go through
 * fromHtml both for display and for the shared text.
 */
package com.zenvenix.dailynewspaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zenvenix.dailynewspaper.Adapter.RelatedNewsAdapter;
import com.zenvenix.dailynewspaper.Response.ShortNews;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One short-news article: heading, time, image and description, with the other articles of the
 * list below it. Tapping a related article shows it in place.
 */
public class NewsDetailActivity extends AppCompatActivity {

    /**
     * This activity's own copy of the list passed in; showNews and shareNews index into it with
     * currentPosition.
     */
    private ArrayList<ShortNews> newsList;
    /**
     * Index of the article on screen; showNews sets it and shareNews reads it.
     */
    private int currentPosition;
    private TextView heading, time, description;
    private ImageView image;
    private RecyclerView relatedNewsList;
    private LinearLayout relate;
    private NestedScrollView nestedScrollView;

    /**
     * The article argument is ignored and only the position goes on to showNews, so one list and
     * one index drive every article shown.
     */
    RelatedNewsAdapter.OnRecyclerViewItemClickListener relatedClickListener = (position, article) -> showNews(position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news__details);
        EdgeToEdgeUtils.apply(this);

        // The list, the article's index in it and the category name all come from the news list
        // screen; "data" must be present.
        Bundle extras = getIntent().getExtras();
        // Copied into a new ArrayList, whatever List type was serialized.
        newsList = new ArrayList<>((List<ShortNews>) extras.getSerializable("data"));
        // Defaults to 0, the first article, when no position is sent.
        currentPosition = extras.getInt("position", 0);
        String categoryName = extras.getString("news.category.name");

        heading = findViewById(R.id.heading);
        time = findViewById(R.id.time);
        image = findViewById(R.id.image);
        description = findViewById(R.id.description2);
        // The description is shown as text; the WebView variant stays hidden.
        findViewById(R.id.description1).setVisibility(View.GONE);
        description.setVisibility(View.VISIBLE);
        relate = findViewById(R.id.relate);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        TextView txtCategory = findViewById(R.id.txt_category);
        txtCategory.setText(categoryName);

        relatedNewsList = findViewById(R.id.related_news_list);
        relatedNewsList.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls with the page, not on its own.
        relatedNewsList.setNestedScrollingEnabled(false);

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.share).setOnClickListener(v -> shareNews(false));
        findViewById(R.id.whatsappshare).setOnClickListener(v -> shareNews(true));

        showNews(currentPosition);
    }

    /**
     * Fills the page from the article at position and rebuilds the related list so that this
     * article is the one left out.
     */
    private void showNews(int position) {
        currentPosition = position;
        ShortNews news = newsList.get(position);
        heading.setText(news.getTitle());
        time.setText(news.getDdd());
        description.setText(fromHtml(news.getDescription()));
        // Picasso loads the image asynchronously into the view.
        Picasso.with(this).load(news.getImage()).into(image);

        // The related section is hidden when the list holds only the current article, since there
        // would be nothing else to list.
        relate.setVisibility(newsList.size() > 1 ? View.VISIBLE : View.GONE);
        // A new adapter is made for each article, given the position to leave out.
        relatedNewsList.setAdapter(new RelatedNewsAdapter(this, newsList, position, relatedClickListener));
        // Scrolls back to the top, since a related article is tapped near the bottom of the page.
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Sends the title and the description as plain text, to any app or only to WhatsApp.
     */
    private void shareNews(boolean toWhatsapp) {
        ShortNews news = newsList.get(currentPosition);
        // The HTML is turned into plain text and trimmed, because fromHtml can leave trailing
        // newlines after block tags.
        String text = news.getTitle() + "\n\n" + fromHtml(news.getDescription()).toString().trim();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (toWhatsapp) {
            // Limits the intent to that one package; if it is not installed, startActivity throws
            // and the toast tells the user.
            shareIntent.setPackage("com.whatsapp");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Whatsapp have not been installed", Toast.LENGTH_LONG).show();
            }
        } else {
            // Always goes through the chooser, so the user picks the target app.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }
    }

    private CharSequence fromHtml(String html) {
        // The overload with flags exists from API 24, and older versions use the one-argument
        // form. Compact mode separates block elements with single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(html);
        }
    }
}
