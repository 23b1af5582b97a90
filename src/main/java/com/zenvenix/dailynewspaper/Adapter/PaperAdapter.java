/*
 * Shows a grid of paper cells from three parallel string lists: PDF entries, names and thumbnail
 * URLs. The lists are read at the same index. Each cell inflates paper_griditem, sets the name
 * text and has Glide load the thumbnail.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;

import java.util.ArrayList;

public class PaperAdapter extends BaseAdapter {

    /**
     * Decides the row count. NameArray and ThumbArray are read at the same positions, so they must
     * be at least as long.
     */
    private ArrayList<String> PDFArray=new ArrayList<>();
    private ArrayList<String> NameArray=new ArrayList<>();
    private ArrayList<String> ThumbArray;
    private Context context;

    private LayoutInflater inflater = null;


    public PaperAdapter(Context mContext, ArrayList<String> strpdfArray, ArrayList<String> strnameArray, ArrayList<String> strthumbArray) {
        this.context = mContext;
        this.PDFArray=strpdfArray;
        this.NameArray=strnameArray;
        this.ThumbArray=strthumbArray;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null PDF list gives an empty grid rather than an exception. The other two lists have
        // no such check.
        if(PDFArray==null) {
            return 0;
        }
        return PDFArray.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the PDF string at that index, not a name or thumbnail.
        return PDFArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated for every position, and convertView is not reused.
        View vi = inflater.inflate(R.layout.paper_griditem, parent,false);
        final Holder holder = new Holder();

        holder.txt_cityname = vi.findViewById(R.id.txt_cityname);
        holder.paper_thumb = vi.findViewById(R.id.paper_thumb);

        // Setting all values in listview
        vi.setTag(holder);
        holder.txt_cityname.setText(NameArray.get(position));
        // Thumbnail entries are passed to Glide as they are, with no base URL added.
        Glide.with(context)
                .load(ThumbArray.get(position))
                .into(holder.paper_thumb);


        return vi;
    }
    class Holder {
        TextView txt_cityname;
        ImageView paper_thumb;

    }
}
