/*
 * Fills a grid from favourite-paper records, inflating a new cell per position and binding share
 * and remove buttons to each record. Share sends the paper's name and stored PDF link as plain
 * text; no file is attached. Remove deletes the record's row by id from FavouritePaperDB's table,
 * then drops it from the list shared with the screen and refreshes the grid.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.NewDB.FavouritePaperDB;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.FavNewsDataSet;

import java.util.List;

/**
 * Grid of favourite papers from FavouritePaperDB. Each cell can share the paper's link or remove
 * it from the favourites.
 */
public class FavPaperAdapter extends BaseAdapter {

    private Context context;
    private List<FavNewsDataSet> FavList;
    private LayoutInflater inflater = null;

    /**
     * The list is kept by reference: the screen's click handler indexes the same list, so a
     * removed favourite must leave both at once.
     */
    public FavPaperAdapter(Context context, List<FavNewsDataSet> FavList) {
        this.context = context;
        this.FavList = FavList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return FavList.size();
    }

    @Override
    public Object getItem(int position) {
        return FavList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, and convertView is not reused.
        View vi = inflater.inflate(R.layout.fav_paper_griditem, parent, false);
        Holder holder = new Holder();
        holder.txt_cityname = vi.findViewById(R.id.txt_cityname);
        holder.txt_date = vi.findViewById(R.id.txt_date);
        holder.paper_thumb = vi.findViewById(R.id.paper_thumb);
        holder.share = vi.findViewById(R.id.share);
        holder.delete = vi.findViewById(R.id.delete);
        vi.setTag(holder);

        FavNewsDataSet item = FavList.get(position);
        holder.txt_cityname.setText(item.getNewsname());
        // The date comes from the record's newsdate field.
        holder.txt_date.setText(item.getNewsdate());
        // The viewer saves the thumbnail URL in the newscity column.
        Glide.with(context)
                .load(item.getThumbnail())
                .into(holder.paper_thumb);
        holder.share.setOnClickListener(v -> sharePaperLink(item));
        holder.delete.setOnClickListener(v -> popupDeleteFavourite(item));
        return vi;
    }

    private void sharePaperLink(FavNewsDataSet item) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, item.getNewsname());
        // For example, name "X" with link L sends "X", a line break, then L.
        shareIntent.putExtra(Intent.EXTRA_TEXT, item.getNewsname() + "\n" + item.getNewsPdf());
        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * FavouritePaperDB has no delete method, so the row is removed by its id through the helper's
     * own table and column names.
     */
    private void popupDeleteFavourite(FavNewsDataSet item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you want to remove this paper from favourites?");
        builder.setPositiveButton(
                "Yes",
                (dialog, which) -> {
                    // A helper is opened for each removal and closed once the delete has run.
                    FavouritePaperDB favouritePaperDB = new FavouritePaperDB(context);
                    favouritePaperDB.getWritableDatabase().delete(FavouritePaperDB.TABLE_NAME,
                            FavouritePaperDB.ID + "=?", new String[]{String.valueOf(item.getId())});
                    favouritePaperDB.close();
                    // Removes the first element equal to item; the order of the others stays as it
                    // was.
                    FavList.remove(item);
                    notifyDataSetChanged();
                    Toast.makeText(context, "Removed from favourites", Toast.LENGTH_SHORT).show();
                });
        builder.setNegativeButton(
                "No",
                (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    class Holder {
        TextView txt_cityname, txt_date;
        ImageView paper_thumb, share, delete;
    }
}
