/*
 * Plays the video at the "url" intent extra in a VideoView with the standard MediaController, and
 * finishes when the back icon is tapped.
 */
package com.solmetro.english.ui.home;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.solmetro.english.R;
import com.solmetro.english.base.BaseActivity;

public class VideoActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.videoView);
        findViewById(R.id.black_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        // Uri.parse does not validate the string, so a bad URL shows up only when the VideoView
        // tries to open it.
        videoView.setVideoURI(Uri.parse(url));
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        // Called before the media is prepared; the VideoView begins playback once preparation
        // completes.
        videoView.start();
    }
}
