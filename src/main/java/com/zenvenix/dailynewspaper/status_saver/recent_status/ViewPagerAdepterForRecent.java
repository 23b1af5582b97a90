/*
 * Pages a list of media Uris for a ViewPager, inflating one item layout per position and loading
 * each Uri into its preview with Glide. When a Uri's absolute path contains ".mp4", a play button
 * is shown. Tapping it hides the preview and the button, then plays the Uri in that page's
 * VideoView with a MediaController, and records the three views in fields. destroyItem reads those
 * fields to stop playback and restore the preview before removing a page, so they always describe
 * the last page whose play button was tapped.
 */
package com.zenvenix.dailynewspaper.status_saver.recent_status;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.UriUtils;

import java.util.ArrayList;

class ViewPagerAdepterForRecent extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the same list instance the caller passes in; getCount and instantiateItem read it
     * directly.
     */
    private ArrayList<Uri> mFileArray;
    /**
     * Set only by the play-button listener; the same-named locals in instantiateItem shadow them.
     */
    private ImageView imageView,isVideo;
    private VideoView playerVideoView;

    ViewPagerAdepterForRecent(Context context, ArrayList<Uri> fileArray){
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mFileArray = fileArray;
    }

    @Override
    public int getCount() {
        return mFileArray.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.viewpager_item_for_recents, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        ImageView isVideo = itemView.findViewById(R.id.isVideo);
        VideoView videoView = itemView.findViewById(R.id.videoView);
        final Uri uri = mFileArray.get(position);

        // Video detection is a substring test on the resolved path, so "/a/b.mp4" shows the play
        // button while a ".jpg" path keeps the layout's default visibility for it.
        if(UriUtils.getAbsolutePath(mContext,uri).contains(".mp4")) {
            isVideo.setVisibility(View.VISIBLE);
            isVideo.setOnClickListener(view -> {
                // Remembers the most recently started player, with its page's preview and play
                // button, so destroyItem can stop it and show them again.
                playerVideoView = videoView;
                this.imageView = imageView;
                this.isVideo = isVideo;
                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                isVideo.setVisibility(View.GONE);
                MediaController mediaController = new MediaController(mContext);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);

                videoView.setVideoURI(uri);

                videoView.requestFocus();
                videoView.start();
            });
        }

        // Runs for both kinds of Uri.
        Glide.with(mContext).load(uri).into(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            // Acts only while the recorded player is playing. That player belongs to the last
            // tapped page, which need not be the page at this position.
            if (playerVideoView != null && playerVideoView.isPlaying()) {
                imageView.setVisibility(View.VISIBLE);
                isVideo.setVisibility(View.VISIBLE);
                playerVideoView.setVisibility(View.GONE);
                playerVideoView.stopPlayback();
            }
            // Page views are cast to RelativeLayout. Any exception here is printed and swallowed,
            // so paging continues.
            container.removeView((RelativeLayout) object);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
