/*
 * Shows one row per state entry, each with the entry's city name and a horizontal list of its
 * newspaper PDFs. For each row, onBindViewHolder turns the entry's PDF records into two parallel
 * string arrays, one of PDF URLs and one of thumbnail URLs, each prefixed with Constant.PDF_URL.
 * It then hands both arrays to a fresh CityWiseNews_Adapter on the row's nested RecyclerView.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.NonScrollListView;

import java.util.ArrayList;
import java.util.List;

public class StateNews_Adapter extends RecyclerView.Adapter<StateNews_Adapter.ViewHolder> {
    private Context context;
    private List<StateWiseNews.pdf_list> StateWiseList = new ArrayList<>();
    /**
     * Replaced on every bind, so it only refers to the adapter of the row bound most recently, not
     * to one per row.
     */
    private CityWiseNews_Adapter cityWiseNewsAdapter;

    public StateNews_Adapter(Context context, List<StateWiseNews.pdf_list> data) {
        this.context = context;
        this.StateWiseList = data;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.citywise_pdflistitem, parent, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // - get element from your dataset at this position
        holder.txt_news_name.setText(StateWiseList.get(position).getCityName());
        // The nested list's size does not depend on its adapter contents, which lets RecyclerView
        // skip re-measuring it when items change.
        holder.city_wise_recycleview.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        // Horizontal orientation makes each row's PDFs scroll sideways while the outer list
        // scrolls vertically.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setStackFromEnd(false);
        holder.city_wise_recycleview.setLayoutManager(layoutManager2);
        List<StateWiseNews.pdf> list = StateWiseList.get(position).getPdfModelList();

        // Both arrays take their length from the entry's PDF list, so an entry with no PDFs yields
        // two zero-length arrays and an empty nested list.
        String[] pdf_urllist = new String[StateWiseList.get(position).getPdfModelList().size()];
        String[] pdf_thumblistarray = new String[StateWiseList.get(position).getPdfModelList().size()];
        for (int i = 0; i < list.size(); i++) {
            // Each URL is the constant prefix followed by the stored relative path, for example
            // Constant.PDF_URL + "papers/abc.pdf", and index i in both arrays refers to the same
            // PDF record.
            pdf_urllist[i] = Constant.PDF_URL + list.get(i).getPdf_url();
            pdf_thumblistarray[i] = Constant.PDF_URL + list.get(i).getThumb_url();
        }
        // A new nested adapter is built on every bind, so a recycled row always shows the data of
        // its new position; the second and third arguments are passed as empty strings here.
        cityWiseNewsAdapter = new CityWiseNews_Adapter(context, pdf_urllist,"","",pdf_thumblistarray);
        holder.city_wise_recycleview.setAdapter(cityWiseNewsAdapter);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes straight from the list handed to the constructor, so a null list fails
        // here.
        return StateWiseList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        NonScrollListView city_wise_newslistview;
        TextView txt_news_name;
        RecyclerView city_wise_recycleview;

        public ViewHolder(View v) {
            super(v);
            txt_news_name = v.findViewById(R.id.txt_news_name);
            city_wise_recycleview = v.findViewById(R.id.city_wise_recycleview);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapterPosition();
                }
            });
        }
    }
}
