/*
 * Fills a list of other-news rows from OtherNews.other_news_list items, each with a title, a
 * "Date: " line and a description. The item's type string picks the media area. For "image", a
 * picture is loaded from Constant.OTHER_IMAGE_URL plus the file name. For "video", the layout with
 * the play button is shown instead. Tapping a row opens OtherNewsActivity with the title,
 * description, type and file name as string extras.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.OtherNewsActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.OtherNews;
import com.zenvenix.dailynewspaper.Utils.Constant;

import java.util.List;

public class OtherPaperAdapter extends BaseAdapter {

    private Context context;
    private List<OtherNews.other_news_list> news_lists;

    private MediaController mediacontroller;
    private LayoutInflater inflater = null;
    /**
     * Shared by every row. Each video row bound overwrites it with its own URL.
     */
    private String VideoURL="";


    public OtherPaperAdapter(Context mContext, List<OtherNews.other_news_list> news_lists) {
        this.context = mContext;
        this.news_lists=news_lists;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return news_lists.size();
    }

    @Override
    public Object getItem(int position) {
        return news_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. The tag set below is
        // never read back in this class.
        View vi = inflater.inflate(R.layout.other_news_listitem, parent,false);
        final Holder holder = new Holder();

        holder.txt_title = vi.findViewById(R.id.txt_title);
        holder.txt_date = vi.findViewById(R.id.txt_date);
        holder.txt_disc = vi.findViewById(R.id.txt_disc);
        holder.news_image = vi.findViewById(R.id.news_image);
        holder.btn_play= vi.findViewById(R.id.btn_play);
        holder.lay_post= vi.findViewById(R.id.lay_post);
        holder.videoview = vi.findViewById(R.id.VideoView);
        holder.main_lay = vi.findViewById(R.id.main_lay);

        // Setting all values in listview
        vi.setTag(holder);

        holder.txt_disc.setText(news_lists.get(position).getDescription());
        holder.txt_title.setText(news_lists.get(position).getTitle());
        holder.txt_date.setText("Date: "+news_lists.get(position).getDate());

        // Appending "" turns a null type into "null". That matches neither branch, so such a row
        // keeps the layout's default visibility.
        String type = news_lists.get(position).getType()+"";
        if (type.equals("image")) {
            // Image rows hide the video container and show the picture view.
            holder.lay_post.setVisibility(View.GONE);
            holder.news_image.setVisibility(View.VISIBLE);
            String imageUrl = Constant.OTHER_IMAGE_URL;
            imageUrl+=news_lists.get(position).getFileUpload();
            Glide.with(context)
                    .load(imageUrl)
                    .into(holder.news_image);
        } else if (type.equals("video")) {
            // Video rows do the reverse: the container with the play button is visible and the
            // picture is hidden.
            holder.lay_post.setVisibility(View.VISIBLE);
            holder.news_image.setVisibility(View.GONE);
            try {
                // The video URL is the OTHER_VIDEO_URL base followed by the item's file name.
                VideoURL = Constant.OTHER_VIDEO_URL;
                VideoURL+=news_lists.get(position).getFileUpload();
                Uri VideoUrl = Uri.parse(VideoURL);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

        }


        // The listener captures the final position and reads the item again at click time. If the
        // list changes after binding, the click sees whatever is now at that index.
        holder.main_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,OtherNewsActivity.class);
                // The ""+ prefix makes every extra a non-null String. A null field arrives in
                // OtherNewsActivity as the text "null".
                intent.putExtra("title",""+news_lists.get(position).getTitle());
                intent.putExtra("disc",""+news_lists.get(position).getDescription());
                intent.putExtra("type",""+news_lists.get(position).getType());
                intent.putExtra("file",""+news_lists.get(position).getFileUpload());
                context.startActivity(intent);
            }
        });

        return vi;
    }
    /**
     * Groups the looked-up views of one row. It is stored as the row's tag.
     */
    class Holder {
        TextView txt_disc, txt_title, txt_date;
        LinearLayout main_lay;
        ImageView news_image,btn_play;
        RelativeLayout lay_post;
        VideoView videoview;
    }


}
