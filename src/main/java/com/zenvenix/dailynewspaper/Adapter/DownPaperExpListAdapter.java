/*
 * Backs an ExpandableListView whose group rows are date titles and whose child rows are the
 * NewsDataSet records stored under each title in the map. Every child lookup goes through the
 * group's title, so each title in the list needs an entry in the map, or the lookup throws
 * NullPointerException. Child rows bind share and delete buttons: share passes the record's saved
 * file to a chooser through FileProvider. Delete asks for confirmation, then drops the file and
 * the record from the shared collections and redraws the list.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Downloaded papers grouped by date folder. Each child row can share its PDF or delete it.
 */
public class DownPaperExpListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> expandableListTitle;
    /**
     * Maps a group title to its records; the title list alone sets group order.
     */
    private HashMap<String, List<NewsDataSet>> expandableListDetail;

    /**
     * Both collections are kept by reference, so a deleted row disappears from the caller's lists
     * too and its child positions stay in step with this adapter.
     */
    public DownPaperExpListAdapter(Context context, List<String> expandableListTitle,
                                   HashMap<String, List<NewsDataSet>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // For example, if group 1 is titled "X", this returns entry expandedListPosition of the
        // list stored under "X".
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final NewsDataSet item = (NewsDataSet) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            // Inflation happens only for a new row. A recycled row keeps its views, so every field
            // below must be reset on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        TextView lblListItem = convertView.findViewById(R.id.lblListItem);
        ImageView paperImage = convertView.findViewById(R.id.paperImage);
        TextView share = convertView.findViewById(R.id.share);
        TextView delete = convertView.findViewById(R.id.delete);

        lblListItem.setText(item.getNewsname());
        Glide.with(context).load(item.getThumbnail()).into(paperImage);
        // Listeners are replaced on every bind, so a recycled row's buttons act on the item it now
        // shows. The File is built from the stored path only when share is tapped.
        share.setOnClickListener(v -> sharePdfFile(context, item.getNewsname(), new File(item.getDownloadedPath())));
        // The group position is captured when the row is bound, and the deletion uses that group's
        // list.
        delete.setOnClickListener(v -> popupDeleteFile(listPosition, item));
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        // Group ids are positions too, so they change when titles are added or removed.
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // With unstable ids, the list matches rows by position after notifyDataSetChanged.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Must be true, or the list never reports child clicks to the screen's listener.
        return true;
    }

    /**
     * Shares a saved paper through the app's FileProvider; also used by DownloadedPaperAdapter.
     */
    static void sharePdfFile(Context context, String newsname, File file) {
        // Same authority as the provider declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "com.zenvenix.dailynewspaper.fileprovider", file);

        // The share text recommends the app by its own package name, so it follows whatever
        // package is installed.
        String body = "\nLet me recommend you this application\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the receiving app open the content URI, which it could not read
        // without it.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, newsname);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The PDF type limits the chooser to apps that accept PDF content.
        emailIntent.setType("application/pdf");
        context.startActivity(Intent.createChooser(emailIntent, "Share with"));
    }

    private void popupDeleteFile(int listPosition, NewsDataSet item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you want to delete this paper?");
        builder.setPositiveButton(
                "Yes",
                (dialog, which) -> {
                    new File(item.getDownloadedPath()).delete();
                    // The row goes whatever delete() returns, as on the other download screens.
                    expandableListDetail.get(expandableListTitle.get(listPosition)).remove(item);
                    // Makes the list ask again for counts and views, so positions after the
                    // deleted row shift up by one.
                    notifyDataSetChanged();
                    Toast.makeText(context, "Paper deleted successfully", Toast.LENGTH_SHORT).show();
                });
        builder.setNegativeButton(
                "No",
                (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }
}
