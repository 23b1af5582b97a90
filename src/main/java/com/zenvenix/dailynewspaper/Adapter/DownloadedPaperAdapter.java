/*
 * Fills a grid from downloaded-paper records and inflates a new cell for every position. Share and
 * delete both find the record's PDF through findPaperFile, which searches the given paths by the
 * file name the viewer saves under. Delete also removes every record of that name, both from
 * NewsPaperDB and from the list shared with the screen, then refreshes the grid.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.NewDB.NewsPaperDB;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Grid of downloaded-paper records. Cells follow the record list; the file paths are only used to
 * find a record's saved PDF for sharing and deleting.
 */
public class DownloadedPaperAdapter extends BaseAdapter {

    private Context context;
    /**
     * Entries may be files or folders; findPaperFile handles both.
     */
    private List<String> filePaths;
    private List<NewsDataSet> NewsList;
    private LayoutInflater inflater = null;

    /**
     * The record list is kept by reference: the screen's click handler indexes the same list, so
     * a deleted record must leave both at once.
     */
    public DownloadedPaperAdapter(Context context, List<String> filePaths, List<NewsDataSet> NewsList) {
        this.context = context;
        this.filePaths = filePaths;
        this.NewsList = NewsList;
        // The inflater is fetched once here and used for every cell.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return NewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return NewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: each call inflates a new cell and a new holder.
        View vi = inflater.inflate(R.layout.fav_paper_griditem, parent, false);
        Holder holder = new Holder();
        holder.txt_cityname = vi.findViewById(R.id.txt_cityname);
        holder.txt_date = vi.findViewById(R.id.txt_date);
        holder.paper_thumb = vi.findViewById(R.id.paper_thumb);
        holder.share = vi.findViewById(R.id.share);
        holder.delete = vi.findViewById(R.id.delete);
        vi.setTag(holder);

        NewsDataSet item = NewsList.get(position);
        holder.txt_cityname.setText(item.getNewsname());
        holder.txt_date.setText(item.getDate());
        Glide.with(context)
                .load(item.getThumbnail())
                .into(holder.paper_thumb);
        // Each cell's listeners capture that cell's record, not its position.
        holder.share.setOnClickListener(v -> sharePdfFile(item));
        holder.delete.setOnClickListener(v -> popupDeleteFile(item));
        return vi;
    }

    /**
     * The viewer saves a paper as "<name>_<date>.pdf". A path may be that file itself or a date
     * folder holding it. Returns null when no listed path has it.
     */
    private File findPaperFile(NewsDataSet item) {
        // For example, name "City" and date "d1" give "City_d1.pdf".
        String fileName = item.getNewsname() + "_" + item.getDate() + ".pdf";
        for (String path : filePaths) {
            File file = new File(path);
            // A folder path gets the expected name appended, while a file path must already end in
            // that name to match.
            if (file.isDirectory()) {
                file = new File(file, fileName);
            }
            // Paths are tried in list order and the first existing match wins.
            if (file.getName().equals(fileName) && file.exists()) {
                return file;
            }
        }
        return null;
    }

    private void sharePdfFile(NewsDataSet item) {
        File file = findPaperFile(item);
        if (file == null) {
            Toast.makeText(context, "Paper file not found", Toast.LENGTH_SHORT).show();
            return;
        }
        DownPaperExpListAdapter.sharePdfFile(context, item.getNewsname(), file);
    }

    /**
     * Yes removes the saved file when there is one, then the records of that name, so the paper
     * does not come back the next time the grid is built.
     */
    private void popupDeleteFile(NewsDataSet item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you want to delete this paper?");
        builder.setPositiveButton(
                "Yes",
                (dialog, which) -> {
                    File file = findPaperFile(item);
                    if (file != null) {
                        file.delete();
                    }
                    // The records are cleared by name even when no file was found, so a record
                    // without a file can still be removed.
                    new NewsPaperDB(context).deleteNewsPdf(item.getNewsname());
                    // Every record of that name went from the table, so they all leave the grid.
                    Iterator<NewsDataSet> iterator = NewsList.iterator();
                    while (iterator.hasNext()) {
                        // TextUtils.equals treats two null names as equal, so a null-named item
                        // also removes other null-named records.
                        if (TextUtils.equals(iterator.next().getNewsname(), item.getNewsname())) {
                            iterator.remove();
                        }
                    }
                    notifyDataSetChanged();
                    Toast.makeText(context, "Paper deleted successfully", Toast.LENGTH_SHORT).show();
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
