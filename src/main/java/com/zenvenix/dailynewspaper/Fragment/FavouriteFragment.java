/*
 * Lists favourite papers from the local favourites database in a grid, reusing the
 * downloaded-papers layout, and opens a tapped one in the PDF viewer. The list is read once, when
 * the view is created, so changes made elsewhere show only after the view is recreated. Each tap
 * also sets a static flag before launching the viewer.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.zenvenix.dailynewspaper.Adapter.FavPaperAdapter;
import com.zenvenix.dailynewspaper.NewDB.FavouritePaperDB;
import com.zenvenix.dailynewspaper.PDFViewerActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.FavNewsDataSet;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {
    GridView fav_gridview;
    FavPaperAdapter favPaperAdapter;
    List<FavNewsDataSet> FavList = new ArrayList<>();
    FavouritePaperDB favouritePaperDB;
    /**
     * Static, process-wide flag that starts as "no". Every item tap sets it to "yes" and nothing
     * here resets it, so it stays "yes" after the first tap.
     */
    public static String fav_selected = "no";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_downloaded_paper, container, false);
        fav_gridview = view.findViewById(R.id.download_paper_gridView);
        FavList.clear();
        favouritePaperDB = new FavouritePaperDB(getActivity());
        FavList=favouritePaperDB.getAllFav();
        favPaperAdapter = new FavPaperAdapter(getActivity(), FavList);
        fav_gridview.setAdapter(favPaperAdapter);
        fav_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PDFViewerActivity.class);
                fav_selected="yes";
                // Concatenating with "" turns null fields into the text "null". The extras use the
                // same keys as the downloaded-papers screen.
                intent.putExtra("News_PDF", ""+FavList.get(position).getNewsPdf());
                intent.putExtra("News_Name", ""+FavList.get(position).getNewsname());
                intent.putExtra("thumbnail", ""+FavList.get(position).getThumbnail());
                startActivity(intent);

            }
        });

        return view;
    }


}
