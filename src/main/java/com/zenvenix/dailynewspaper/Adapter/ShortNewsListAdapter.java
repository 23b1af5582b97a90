/*
 * Lists ShortNews items with a banner ad row after every five content rows. The adapter position
 * is mapped back to a list index through getRealPosition. Position 0 uses a large header card, and
 * every other content row uses the normal card. Tapping a content row opens NewsDetailActivity.
 * The intent carries the whole list as a Serializable, the item's list index and the category
 * name.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.zenvenix.dailynewspaper.NewsDetailActivity;
import com.zenvenix.dailynewspaper.PlayVideoActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.ShortNews;

import java.io.Serializable;
import java.util.List;

public class ShortNewsListAdapter extends RecyclerView.Adapter {
    /**
     * The list is cast to Serializable for every click intent, so its implementation must be
     * serializable.
     */
    private List<ShortNews> shortNews;
    Context context;
    /**
     * Passed on to NewsDetailActivity as "news.category.name".
     */
    private String categoryName;

    private static final int AD = 11;
    private static final int CONTENT = 20;
    /**
     * Five content rows come before each ad. That makes the cycle six rows long, which is why
     * position arithmetic below divides by LIST_AD_DELTA + 1.
     */
    private static final int LIST_AD_DELTA = 5;

    public ShortNewsListAdapter(Context context, List<ShortNews> arrayList,String category) {
        this.context = context;
        this.shortNews=arrayList;
        this.categoryName = category;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows use the banner layout. Every other row uses one layout that holds both the
        // header card and the normal card.
        if (viewType == AD) {
            LayoutInflater layoutinflater=LayoutInflater.from(context);
            final View listItemAD = layoutinflater.inflate(R.layout.google_ad_layout, parent, false);
            return new AdViewHolder(listItemAD);
        } else {
            LayoutInflater layoutinflater=LayoutInflater.from(context);
            final View listItem = layoutinflater.inflate(R.layout.short_news_recycler_layout, parent, false);
            return new ViewHolderClass(listItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder.getItemViewType() == AD){
            // A fresh request is built and loaded each time an ad row is bound, including when a
            // recycled holder is bound again.
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdViewHolder) holder).adView.loadAd(adRequest);
        } else if(position==0 && !TextUtils.isEmpty(null)) {
            final ViewHolderClass vhc=(ViewHolderClass)holder;
            vhc.card_header.setVisibility(View.VISIBLE);
            vhc.card_news.setVisibility(View.GONE);
            vhc.play_icon_header.setVisibility(View.VISIBLE);
            Picasso.with(context).load(shortNews.get(position).getImage()).into(vhc.header_image);
            vhc.title_header.setText(shortNews.get(position).getTitle());
            //HEADER PLAY SHORT
            vhc.card_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("data",(Serializable)shortNews);
                    intent.putExtras(args);
                    intent.setAction("SHORT_NEWS_VID");
                    intent.putExtra("position",getRealPosition(position));
                    context.startActivity(intent);
                }
            });

        } else if(position==0 && TextUtils.isEmpty(null)) {
            final ViewHolderClass vhc=(ViewHolderClass)holder;
            vhc.card_header.setVisibility(View.VISIBLE);
            vhc.card_news.setVisibility(View.GONE);
            vhc.play_icon_header.setVisibility(View.GONE);
            Picasso.with(context).load(shortNews.get(position).getImage()).into(vhc.header_image);
            vhc.title_header.setText(shortNews.get(position).getTitle());
            vhc.card_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full list is sent with the index, so the detail screen can move between
                    // items in the list.
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("data",(Serializable)shortNews);
                    intent.putExtras(args);
                    intent.putExtra("news.category.name",categoryName);
                    intent.putExtra("position",getRealPosition(position));
                    context.startActivity(intent);
                }
            });
        } else if(!TextUtils.isEmpty(null)) {
            final ViewHolderClass vhc=(ViewHolderClass)holder;
            vhc.card_header.setVisibility(View.GONE);
            vhc.card_news.setVisibility(View.VISIBLE);
            vhc.playicon.setVisibility(View.VISIBLE);
            vhc.title.setText(shortNews.get(getRealPosition(position)).getTitle());
            vhc.date_time.setText(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vhc.description.setText(Html.fromHtml(shortNews.get(getRealPosition(position)).getDescription(),Html.FROM_HTML_MODE_COMPACT));
            } else {
                vhc.description.setText(Html.fromHtml(shortNews.get(getRealPosition(position)).getDescription()));
            }
            Picasso.with(context).load(shortNews.get(getRealPosition(position)).getImage()).into(vhc.imageView);
            //PLAY SHORT
            vhc.linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    intent.setAction("SHORT_NEWS_VID");
                    Bundle args = new Bundle();
                    args.putSerializable("data",(Serializable)shortNews);
                    intent.putExtras(args);
                    intent.putExtra("video",(String) null);
                    intent.putExtra("position",getRealPosition(position));
                    context.startActivity(intent);
                }
            });
        } else {
            // Other content rows hide the header card and show the normal card with title, date,
            // HTML description and image. Each one is read through getRealPosition so ad rows are
            // skipped.
            final ViewHolderClass vhc=(ViewHolderClass)holder;
            vhc.card_header.setVisibility(View.GONE);
            vhc.card_news.setVisibility(View.VISIBLE);
            vhc.playicon.setVisibility(View.GONE);
            vhc.title.setText(shortNews.get(getRealPosition(position)).getTitle());
            vhc.date_time.setText(shortNews.get(getRealPosition(position)).getDdd());
            // From API 24 the flags overload is used. Older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vhc.description.setText(Html.fromHtml(shortNews.get(getRealPosition(position)).getDescription(),Html.FROM_HTML_MODE_COMPACT));
            } else {
                vhc.description.setText(Html.fromHtml(shortNews.get(getRealPosition(position)).getDescription()));
            }
            Picasso.with(context).load(shortNews.get(getRealPosition(position)).getImage()).into(vhc.imageView);
            vhc.linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        Bundle args = new Bundle();
                        args.putSerializable("data",(Serializable)shortNews);
                        intent.putExtras(args);
                        intent.putExtra("position",getRealPosition(position));
                        intent.putExtra("news.category.name",categoryName);
                        context.startActivity(intent);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // One ad row is added for every whole five items, but only when there are more than five.
        // For example, 5 items give 5 rows, 6 give 7 with the ad at row 5, and 12 give 14 with ads
        // at rows 5 and 11.
        int totalCount = shortNews.size();
        if ((shortNews.size() > 0) && (shortNews.size() > LIST_AD_DELTA)) {
            int adItems =  (shortNews.size()/LIST_AD_DELTA);
            totalCount = shortNews.size() + adItems;
        }

        return totalCount;
    }

    // Maps an adapter position to its index in shortNews, skipping ad slots
    private int getRealPosition(int position) {
        // The first five rows come before any ad, so they map to themselves.
        if (position < LIST_AD_DELTA) {
            return position;
        } else {
            // The result is position minus position / 6, the number of ad rows above it. For
            // example, 6 gives 5, 10 gives 9, and 12 gives 10 because ads sit at 5 and 11. It is
            // only used for content rows.
            return position - ((position <= shortNews.size() + (shortNews.size() / (LIST_AD_DELTA + 1))) ? position / (LIST_AD_DELTA + 1) : position / (LIST_AD_DELTA + 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ads fall at rows 5, 11, 17 and so on, the last row of each six-row cycle. This matches
        // the counts added in getItemCount.
        if (position > 0 && (position + 1)% (LIST_AD_DELTA + 1) == 0) {
            return AD;
        } else {
            return CONTENT;
        }
    }

    /**
     * Holders are recycled between position 0 and other rows, so each bind sets the visibility of
     * both cards.
     */
    public class ViewHolderClass extends RecyclerView.ViewHolder{
        TextView title,title_header,date_time,description;
        ImageView imageView,playicon,play_icon_header,header_image;
        LinearLayout linearlayout;
        CardView card_header,card_news;

        private ViewHolderClass(View itemView) {
            super(itemView);
            title= itemView.findViewById(R.id.title);
            title_header = itemView.findViewById(R.id.title_header);
            header_image = itemView.findViewById(R.id.header_image);
            date_time = itemView.findViewById(R.id.date_time);
            description = itemView.findViewById(R.id.description);
            imageView=itemView.findViewById(R.id.img);
            linearlayout=itemView.findViewById(R.id.linearlayout);
            card_header=itemView.findViewById(R.id.card_header);
            card_news=itemView.findViewById(R.id.card_news);
            playicon=itemView.findViewById(R.id.playicon);
            play_icon_header=itemView.findViewById(R.id.play_icon_header);
        }
    }
    /**
     * Holds the banner view that onBindViewHolder loads for ad rows.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        AdView adView;

        private AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adViewBanner);
            layout = itemView.findViewById(R.id.lin_layout);
        }
    }
}
