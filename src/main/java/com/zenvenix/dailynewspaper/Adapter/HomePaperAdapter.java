/*
 * Fills a grid from two index-matched arrays of URLs, one for PDFs and one for thumbnails. Each
 * cell is inflated new and shows the thumbnail and a name cut from the PDF URL. A null PDF array
 * gives an empty grid.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;

/**
 * Grid adapter over parallel arrays of PDF URLs and thumbnail URLs, matched by index. Each cell
 * shows the thumbnail and a name cut from the PDF URL.
 */
public class HomePaperAdapter extends BaseAdapter {

    private String[] PDFArray;
    private String[] ThumbArray;
    private Context context;

    private LayoutInflater inflater = null;

    /**
     * The arrays are kept by reference; their lengths are not checked here.
     */
    public HomePaperAdapter(Context mContext, String[] strpdfArray, String[] strthumbArray) {
        this.context = mContext;
        this.PDFArray = strpdfArray;
        this.ThumbArray = strthumbArray;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (PDFArray == null) {
            // A null PDF array means there is nothing to show, so no getView call is made.
            return 0;
        }
        return PDFArray.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the raw PDF URL, not the decoded name.
        return PDFArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new cell and does not reuse convertView.
        View vi = inflater.inflate(R.layout.paper_griditem, parent, false);
        Holder holder = new Holder();
        holder.txt_cityname = vi.findViewById(R.id.txt_cityname);
        holder.paper_thumb = vi.findViewById(R.id.paper_thumb);
        vi.setTag(holder);

        // Same name as the click handler derives: the last path segment cut at its first dot,
        // with %20 shown as a space.
        String[] part = PDFArray[position].split("/");
        String[] parts = part[part.length - 1].split("\\.");
        holder.txt_cityname.setText(Uri.decode(parts[0]));
        // The thumbnail at the same index must exist, or this throws
        // ArrayIndexOutOfBoundsException.
        Glide.with(context)
                .load(ThumbArray[position])
                .into(holder.paper_thumb);

        return vi;
    }

    class Holder {
        TextView txt_cityname;
        ImageView paper_thumb;
    }
}
