/*
 * Displays one post from the other-news list with its title and description, plus either an image
 * loaded with Glide or a video played in a VideoView behind a play button, depending on the "type"
 * extra. All values come from the starting intent and are used once in onCreate. Only the video
 * view and the play button are kept as fields, for the click and completion listeners.
 */
package com.zenvenix.dailynewspaper;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;

/**
 * One "other news" post: title, description and either an image or a video. The extras are the
 * strings the other-news list sends, so a missing value arrives as "null".
 */
public class OtherNewsActivity extends AppCompatActivity {

    private VideoView videoView;
    private ImageView btn_play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_news);
        EdgeToEdgeUtils.apply(this);

        String title = getIntent().getStringExtra("title");
        String disc = getIntent().getStringExtra("disc");
        String type = getIntent().getStringExtra("type");
        String file = getIntent().getStringExtra("file");

        TextView txt_title = findViewById(R.id.txt_title);
        TextView txt_disc = findViewById(R.id.txt_disc);
        ImageView img_postimg = findViewById(R.id.img_postimg);
        RelativeLayout lay_post = findViewById(R.id.lay_post);
        videoView = findViewById(R.id.VideoView);
        btn_play = findViewById(R.id.btn_play);

        txt_title.setText(title);
        txt_disc.setText(disc);

        // "file" is the post's upload path, relative to the image or video folder as in the list,
        // unless it is already a full URL.
        if ("image".equals(type)) {
            lay_post.setVisibility(View.GONE);
            img_postimg.setVisibility(View.VISIBLE);
            // A file "a.jpg" becomes OTHER_IMAGE_URL + "a.jpg", while a value Constants.isItAUrl
            // accepts is loaded unchanged.
            String imageUrl = Constants.isItAUrl(file) ? file : Constant.OTHER_IMAGE_URL + file;
            Glide.with(this)
                    .load(imageUrl)
                    .into(img_postimg);
        } else if ("video".equals(type)) {
            lay_post.setVisibility(View.VISIBLE);
            img_postimg.setVisibility(View.GONE);
            String videoUrl = Constants.isItAUrl(file) ? file : Constant.OTHER_VIDEO_URL + file;
            // Only sets the source; playback starts when the play button is tapped.
            videoView.setVideoURI(Uri.parse(videoUrl));
            btn_play.setOnClickListener(v -> {
                // The button is hidden while the video plays.
                btn_play.setVisibility(View.GONE);
                videoView.start();
            });
            // The play button comes back when the video ends, so it can be watched again.
            videoView.setOnCompletionListener(mp -> btn_play.setVisibility(View.VISIBLE));
        } else {
            lay_post.setVisibility(View.GONE);
            img_postimg.setVisibility(View.GONE);
        }
    }
}
