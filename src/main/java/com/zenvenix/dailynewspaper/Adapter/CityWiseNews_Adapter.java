/*
 * Binds a RecyclerView strip in which each cell shows the thumbnail at one position and a label
 * cut from the PDF URL at the same position. The PDF array alone sets the item count, and the
 * thumbnail array is read by the same index.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;

/**
 * Horizontal strip of paper thumbnails, each named after its PDF URL. Taps are handled by the
 * RecyclerItemClickListener the caller adds, not here.
 */
public class CityWiseNews_Adapter extends RecyclerView.Adapter<CityWiseNews_Adapter.ViewHolder> {
    /**
     * Kept only to give Glide a context for loading thumbnails.
     */
    private Context context;
    private String[] PDFArray;
    private String[] ThumbArray;

    /**
     * PDF and thumbnail arrays are matched by index. image and date belong to the city row and
     * are not shown in the strip.
     */
    public CityWiseNews_Adapter(Context context, String[] PDFArray, String image, String date, String[] ThumbArray) {
        this.context = context;
        this.PDFArray = PDFArray;
        this.ThumbArray = ThumbArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the holder's view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.paper_griditem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is the last URL path segment up to its first dot, with %20 shown as a space.
        String[] part = PDFArray[position].split("/");
        // For example, a last segment of "Daily%20News.v2.pdf" splits at every dot, so parts[0] is
        // "Daily%20News", which decodes to "Daily News". A segment with no dot is kept whole.
        String[] parts = part[part.length - 1].split("\\.");
        holder.txt_cityname.setText(Uri.decode(parts[0]));
        Glide.with(context)
                .load(ThumbArray[position])
                .into(holder.paper_thumb);
    }

    @Override
    public int getItemCount() {
        // ThumbArray must hold at least this many entries, or binding a later position throws
        // ArrayIndexOutOfBoundsException.
        return PDFArray.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_cityname;
        ImageView paper_thumb;

        public ViewHolder(View v) {
            super(v);
            txt_cityname = v.findViewById(R.id.txt_cityname);
            paper_thumb = v.findViewById(R.id.paper_thumb);
        }
    }
}
