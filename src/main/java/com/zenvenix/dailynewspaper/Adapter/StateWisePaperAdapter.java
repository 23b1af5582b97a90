/*
 * Fills a list-style view with one block per state entry and chooses a layout by position. Entry 0
 * shows all of its PDFs in an expandable grid through HomePaperAdapter. Every later entry shows at
 * most its first four PDFs in a horizontal RecyclerView through CityWiseNews_Adapter. An entry
 * with more than two PDFs also shows a "read more" link, which opens MorePaperActivity with the
 * complete URL, name and thumbnail lists. Tapping a PDF in either layout passes a callback to
 * PdfViewAdShowHandler.handleAdShown, and that callback opens PDFViewerActivity with the date,
 * city, URL, name and thumbnail. URLs are built by prefixing a constant to the stored path and
 * replacing each space with "%20".
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.zenvenix.dailynewspaper.MorePaperActivity;
import com.zenvenix.dailynewspaper.PDFViewerActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.StateWiseNews;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.ExpandableHeightGridView;
import com.zenvenix.dailynewspaper.ads.PdfViewAdShowHandler;

import java.util.ArrayList;
import java.util.List;

public class StateWisePaperAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * Each entry's getPdfModelList() supplies the PDFs for one block, and the position in this
     * list picks the block's layout.
     */
    private List<StateWiseNews.pdf_list> StateWiseList = new ArrayList<>();
    /**
     * Overwritten for each block that uses the horizontal list, so it only refers to the most
     * recently built one.
     */
    private CityWiseNews_Adapter cityWiseNewsAdapter;
    private boolean isScrollEnabled = true;
    /**
     * Static, so all instances share it; getView sets it to the current entry's encoded image URL
     * before it is passed to CityWiseNews_Adapter.
     */
    public static String image = "";
    /**
     * Static and set to "yes" on every getView call; nothing in this adapter reads it back.
     */
    public static String Main_screen = "yes";
    private String date, categoryName;

    /**
     * The date is forwarded unchanged to the nested adapter and to both activities this adapter
     * starts.
     */
    public StateWisePaperAdapter(Context context, List<StateWiseNews.pdf_list> data, String date, String categoryName) {
        this.context = context;
        this.date = date;
        this.StateWiseList = data;
        this.categoryName = categoryName;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // Returns 0 instead of failing when no list was supplied.
        int count = 0;
        if (StateWiseList != null) {
            count = StateWiseList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return StateWiseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are only stable while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused, so each returned
        // view carries only the listeners added in this call.
        View vi = inflater.inflate(R.layout.citywise_pdflistitem, parent, false);
        Holder holder = new Holder();
        holder.txt_news_name = vi.findViewById(R.id.txt_news_name);
        holder.txt_read_more = vi.findViewById(R.id.txt_read_more);
        holder.no_news = vi.findViewById(R.id.no_news);
        holder.Lin_mainlayout = vi.findViewById(R.id.lay_main);
        holder.city_wise_recycleview = vi.findViewById(R.id.city_wise_recycleview);
        holder.mainpaper_gridview = vi.findViewById(R.id.mainpaper_gridview);
        holder.main_lay = vi.findViewById(R.id.main_lay);
        vi.setTag(holder);

        holder.txt_news_name.setText(StateWiseList.get(position).getCityName());
        // For example, an image path "my state.png" becomes Constant.IMAGE_URL + "my%20state.png".
        image = Constant.IMAGE_URL + StateWiseList.get(position).getImage();
        image = image.replaceAll(" ", "%20");
        Main_screen = "yes";
        holder.city_wise_recycleview.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setStackFromEnd(false);
        layoutManager2.setSmoothScrollbarEnabled(false);
        layoutManager2.setAutoMeasureEnabled(false);
        holder.city_wise_recycleview.setLayoutManager(layoutManager2);
        // Halts any fling left over on the nested list before it gets its new adapter.
        holder.city_wise_recycleview.stopScroll();
        List<StateWiseNews.pdf> list = StateWiseList.get(position).getPdfModelList();

        // The link appears only for three or more PDFs; with two or fewer, everything fits in the
        // block itself.
        if (list.size() > 2) {
            holder.txt_read_more.setVisibility(View.VISIBLE);
        } else {
            holder.txt_read_more.setVisibility(View.GONE);
        }

        // With no PDFs the block shows only a message; the read-more listener below is still
        // attached, but the link stays hidden.
        if (list.size() == 0) {
            holder.no_news.setVisibility(View.VISIBLE);
            holder.city_wise_recycleview.setVisibility(View.GONE);
            holder.no_news.setText("No Any News of " + StateWiseList.get(position).getCityName());
        } else {
            List<StateWiseNews.pdf> pdf_list = StateWiseList.get(position).getPdfModelList();
            // The first entry is shown as the main paper: a grid of every PDF instead of a capped
            // horizontal strip.
            if (position == 0) {
                holder.city_wise_recycleview.setVisibility(View.GONE);
                holder.main_lay.setVisibility(View.VISIBLE);
                String[] pdf_list1 = new String[StateWiseList.get(position).getPdfModelList().size()];
                String[] pdf_thumblist = new String[StateWiseList.get(position).getPdfModelList().size()];
                for (int i = 0; i < pdf_list.size(); i++) {
                    String str = Constant.PDF_URL + pdf_list.get(i).getPdf_url();
                    String replacepdf = str.replaceAll(" ", "%20");
                    pdf_list1[i] = replacepdf;

                    String thumb = Constant.PDF_URL + pdf_list.get(i).getThumb_url();
                    String replacethumb = thumb.replaceAll(" ", "%20");
                    pdf_thumblist[i] = replacethumb;
                }
                image = Constant.IMAGE_URL + StateWiseList.get(position).getImage();
                image = image.replaceAll(" ", "%20");
                Main_screen = "yes";
                final String[] PDFArrayList = pdf_list1;
                final String[] ThumbArrayList = pdf_thumblist;

                HomePaperAdapter homePaperAdapter = new HomePaperAdapter(context, PDFArrayList, ThumbArrayList);
                holder.mainpaper_gridview.setAdapter(homePaperAdapter);
                // Expanded mode lets the grid take its full content height inside the outer
                // scrolling list.
                holder.mainpaper_gridview.setExpanded(true);

                holder.mainpaper_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // The grid array is already encoded, so the name is taken from the last
                        // path segment up to its first dot; for example ".../papers/abc.pdf" gives
                        // "abc", and a segment with no dot is used whole.
                        String pdfURL = PDFArrayList[position1];
                        String[] pdf = pdfURL.split("/");
                        String pdfName = pdf[pdf.length - 1];
                        String[] arr = pdfName.split("\\.");

                        // The context is cast to Activity, so this adapter must be created with an
                        // Activity context.
                        PdfViewAdShowHandler.handleAdShown((Activity) context,
                                () -> redirectToPdfViewHomeAdapterClick(position, PDFArrayList, position1, arr[0], ThumbArrayList)
                        );
                    }
                });
            } else {

                holder.city_wise_recycleview.setVisibility(View.VISIBLE);
                holder.main_lay.setVisibility(View.GONE);
                String[] pdf_list1;
                String[] thumb_list1;

                // Four or more PDFs show exactly the first four. One to three PDFs show them all.
                if (StateWiseList.get(position).getPdfModelList().size() >= 4) {
                    // For example, with seven PDFs only indexes 0 to 3 are copied here; the
                    // read-more screen still receives all seven.
                    pdf_list1 = new String[4];
                    thumb_list1 = new String[4];
                    if (!CollectionUtils.isEmpty(pdf_list)) {
                        for (int i = 0; i < 4; i++) {
                            String str = Constant.PDF_URL + pdf_list.get(i).getPdf_url();
                            String replacepdf = str.replaceAll(" ", "%20");
                            pdf_list1[i] = replacepdf;
                            String thumb = Constant.PDF_URL + pdf_list.get(i).getThumb_url();
                            String replacethumb = thumb.replaceAll(" ", "%20");
                            thumb_list1[i] = replacethumb;
                        }
                    }
                } else {
                    pdf_list1 = new String[pdf_list.size()];
                    thumb_list1 = new String[pdf_list.size()];
                    for (int i = 0; i < pdf_list.size(); i++) {
                        String str = Constant.PDF_URL + pdf_list.get(i).getPdf_url();
                        String replacepdf = str.replaceAll(" ", "%20");
                        pdf_list1[i] = replacepdf;

                        String thumb = Constant.PDF_URL + pdf_list.get(i).getThumb_url();
                        String replacethumb = thumb.replaceAll(" ", "%20");
                        thumb_list1[i] = replacethumb;
                    }
                }
                // The nested adapter gets the static image value set above for this same entry,
                // together with the capped URL and thumbnail arrays.
                cityWiseNewsAdapter = new CityWiseNews_Adapter(context, pdf_list1, image, date, thumb_list1);
                holder.city_wise_recycleview.setAdapter(cityWiseNewsAdapter);
                final String[] PDFArraylist = pdf_list1;
                final String[] ThumbArraylist = thumb_list1;

                // Because the view is freshly inflated, this touch listener is added exactly once
                // to each nested list that getView returns.
                holder.city_wise_recycleview.addOnItemTouchListener(
                        new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position2) {
                                // Only the file name is taken from this string; the URL sent to
                                // the viewer is PDFArraylist[position2], unchanged.
                                String str = Constant.PDF_URL + PDFArraylist[position2];
                                String replacepdf = str.replaceAll(" ", "%20");
                                String[] pdf1 = replacepdf.split("/");
                                String pdfName1 = pdf1[pdf1.length - 1];
                                String[] arr1 = pdfName1.split("\\.");

                                PdfViewAdShowHandler.handleAdShown((Activity) context,
                                        () -> redirectToPdfViewHomeAdapterClick(position, PDFArraylist, position2, arr1[0], ThumbArraylist));

                            }
                        }));

            }
        }
        // This list is rebuilt from the full PDF list, so it is not capped at four like the
        // horizontal strip.
        holder.txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<StateWiseNews.pdf> pdf_list2 = StateWiseList.get(position).getPdfModelList();

                ArrayList<String> PDFArrayList = new ArrayList<String>();
                ArrayList<String> PDFNameArrayList = new ArrayList<>();
                ArrayList<String> pdfthumbarrayList = new ArrayList<>();
                for (int i = 0; i < StateWiseList.get(position).getPdfModelList().size(); i++) {
                    String str = Constant.PDF_URL + pdf_list2.get(i).getPdf_url();
                    String replacepdf = str.replaceAll(" ", "%20");
                    PDFArrayList.add(replacepdf);

                    String thumb = Constant.PDF_URL + pdf_list2.get(i).getThumb_url();
                    String replacethumb = thumb.replaceAll(" ", "%20");
                    pdfthumbarrayList.add(replacethumb);

                    // Names come from the raw stored path without space encoding, so "papers/my
                    // paper.pdf" gives "my paper".
                    String pdfURL = pdf_list2.get(i).getPdf_url();
                    String[] pdf = pdfURL.split("/");
                    String pdfName = pdf[pdf.length - 1];
                    String[] arr = pdfName.split("\\.");

                    PDFNameArrayList.add(arr[0]);
                }

                // The three array extras are parallel: index i in each refers to the same PDF.
                Intent intent = new Intent(context, MorePaperActivity.class);
                intent.putExtra("Date", date);
                intent.putStringArrayListExtra("PDFArray", PDFArrayList);
                intent.putStringArrayListExtra("NameArray", PDFNameArrayList);
                intent.putStringArrayListExtra("ThumbArray", pdfthumbarrayList);
                intent.putExtra("Name", StateWiseList.get(position).getCityName());
                context.startActivity(intent);
            }
        });
        return vi;
    }

    /**
     * position selects the city entry, while position1 indexes the parallel URL and thumbnail
     * arrays built for that entry's block.
     */
    private void redirectToPdfViewHomeAdapterClick(int position, String[] pdfarraylist, int position1, String name, String[] thumbarraylist) {
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtra("Date", date);
        intent.putExtra("City", StateWiseList.get(position).getCityName());
        intent.putExtra("News_PDF", pdfarraylist[position1]);
        intent.putExtra("News_Name", name);
        intent.putExtra("thumbnail", thumbarraylist[position1]);
        context.startActivity(intent);
    }

    /**
     * Holds the views found in the freshly inflated layout; it is set as the view's tag but never
     * read back here.
     */
    class Holder {
        TextView txt_news_name;
        RecyclerView city_wise_recycleview;
        TextView txt_read_more;
        LinearLayout Lin_mainlayout;
        TextView no_news;
        LinearLayout main_lay;
        ExpandableHeightGridView mainpaper_gridview;
    }
}
