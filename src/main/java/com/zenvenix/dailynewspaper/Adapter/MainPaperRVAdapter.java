/*
 * Lays out a grid of newspaper PDFs from a list of StateWiseNews.pdf records. Each cell shows a
 * Glide-loaded thumbnail and a name cut from the PDF file name. Tapping the thumbnail first goes
 * through PdfViewAdShowHandler.handleAdShown. The callback passed to it then opens
 * PDFViewerActivity with the full PDF URL, the name and the thumbnail path as extras.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.PDFViewerActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.util.List;

public class MainPaperRVAdapter extends RecyclerView.Adapter<MainPaperRVAdapter.HolderClass>{
    /**
     * Must be an Activity, because the click handler casts it to one. It also serves Glide and
     * startActivity.
     */
    Context context;
    List<StateWiseNews.pdf> paperResp;

    public MainPaperRVAdapter(Context context, List<StateWiseNews.pdf> paperResp) {
        this.paperResp = paperResp;
        this.context = context;
    }

    @Override
    public HolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paper_griditem, parent, false);
        return new HolderClass(cellView);
    }

    @Override
    public void onBindViewHolder(HolderClass holder, int position) {
        final StateWiseNews.pdf PDFRecord = paperResp.get(position);
        String pdfUrl=PDFRecord.getPdf_url();
        // The display name is the last path segment up to its first dot. For example,
        // "papers/city.edition.pdf" gives "city.edition.pdf" and then "city". A name with no dot
        // is shown whole, and a null URL throws here.
        String[] part=pdfUrl.split("/");
        String pdfName = part[part.length-1];
        String[] parts = pdfName.split("\\.");
        holder.paperName.setText(parts[0]);
        // The thumbnail path is relative and is prefixed with Constant.APP_IMAGE_URL. The launcher
        // icon shows while it loads.
        Glide.with(context)
                .load(Constant.APP_IMAGE_URL+PDFRecord.getThumb_url())
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.paperImage);
        // The same parts array reaches redirectToPdfView, so the name extra matches the label in
        // the cell.
        holder.paperImage.setOnClickListener(view -> PdfViewAdShowHandler.handleAdShown((Activity) context,()->{redirectToPdfView(PDFRecord,parts);}));
    }

    private void redirectToPdfView(StateWiseNews.pdf PDFRecord,String[] parts) {
        Intent pdfviewintent = new Intent(context,PDFViewerActivity.class);
        // Spaces are replaced with %20 after Constant.PDF_URL is prefixed. No other character is
        // encoded.
        pdfviewintent.putExtra("News_PDF",(Constant.PDF_URL+PDFRecord.getPdf_url()).replaceAll(" ", "%20"));
        pdfviewintent.putExtra("News_Name",parts[0]);
        // The thumbnail goes out as the raw relative path, without the image base URL.
        pdfviewintent.putExtra("thumbnail",PDFRecord.getThumb_url());
        context.startActivity(pdfviewintent);
    }

    @Override
    public int getItemCount() {
        return paperResp.size();
    }



    class HolderClass extends RecyclerView.ViewHolder {
        ImageView paperImage;
        TextView paperName;


        public HolderClass(View cellView) {
            super(cellView);
            paperImage=cellView.findViewById(R.id.paper_thumb);
            paperName=cellView.findViewById(R.id.txt_cityname);
        }
    }
}
