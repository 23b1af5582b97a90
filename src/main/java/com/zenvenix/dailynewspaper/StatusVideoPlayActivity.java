/*
 * Plays the video whose URI string arrives in the "video_uri" extra, attaches standard play, pause
 * and seek controls, and starts playback as soon as the screen is created.
 */
package com.zenvenix.dailynewspaper;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class StatusVideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video_play);

        VideoView videoView = findViewById(R.id.videoView);
        Uri videoUri = Uri.parse(getIntent().getStringExtra("video_uri"));

        MediaController mediaController = new MediaController(this);
        // Anchoring places the controller's bar over the video view.
        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        videoView.start();

    }
}
