/*
 * Lists up to six ShortNews articles as related items, each with a title, a time, a description
 * and a Picasso-loaded image. One index, given at construction, marks the article to leave out.
 * That slot is still bound but collapsed to zero size. Taps are passed to the
 * OnRecyclerViewItemClickListener with the adapter index and the article.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.ShortNews;

import java.util.ArrayList;

public class RelatedNewsAdapter extends RecyclerView.Adapter<RelatedNewsAdapter.ViewHolderClass> {
    Context context;
    private ArrayList<ShortNews> articles;
    /**
     * The index in articles of the article to leave out. It is compared against the adapter
     * position.
     */
    int position;
    /**
     * Receives every tap on a visible row. It must be non-null, or a tap throws.
     */
    OnRecyclerViewItemClickListener clickListener;


    public RelatedNewsAdapter(Context context, ArrayList<ShortNews> articles,int position,OnRecyclerViewItemClickListener clickListener) {
        this.context = context;
        this.articles = articles;
        this.position=position;
        this.clickListener = clickListener;
    }
    /**
     * Implemented by the host screen to react to a chosen related article.
     */
    public  interface OnRecyclerViewItemClickListener{
        void onItemClick(int position, ShortNews article);
    }

    @Override
    public ViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutinflater=LayoutInflater.from(context);
        View listItem = layoutinflater.inflate(R.layout.related_recycler_item, parent, false);

        return new ViewHolderClass(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolderClass holder, int i) {
        // The item at the current article's position is hidden
        if(i==position){
            // GONE alone keeps the slot's layout params. Zero width and height stop it from
            // leaving a gap in the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        } else {
            // A recycled holder may have been collapsed for the hidden index. Both visibility and
            // size must therefore be restored here.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.title_text.setText(articles.get(i).getTitle());
            holder.time_text.setText(articles.get(i).getDdd());
            holder.desc_text.setText(articles.get(i).getDescription());

            Picasso.with(context).load(articles.get(i).getImage()).into(holder.imageView);


            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter index is also the index into articles, because no rows are added
                    // or removed before it.
                    clickListener.onItemClick(i,articles.get(i));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The list is capped at six rows, and the hidden article counts among them. For example,
        // with 10 articles and position 2, rows 0 to 5 are bound and five show. With position 8,
        // all six show.
        if(articles.size()>=6) {
            return 6;
        } else {
            return articles.size();
        }
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {
        TextView title_text,time_text,desc_text;
        ImageView imageView;
        LinearLayout linearLayout;

        ViewHolderClass(View itemView) {
            super(itemView);
            time_text = itemView.findViewById(R.id.time);
            title_text= itemView.findViewById(R.id.title);
            desc_text = itemView.findViewById(R.id.description);
            imageView=itemView.findViewById(R.id.img);
            linearLayout=itemView.findViewById(R.id.linear);

        }
    }
}
