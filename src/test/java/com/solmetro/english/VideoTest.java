/*
 * Walks the video path the way a user would: it starts the launcher screen, taps the main screen's
 * more link to open the video list, and opens the list's second row. That row must start the
 * player on the second raw video. The back image must then close the player.
 */
package com.solmetro.english;

import static com.solmetro.english.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.english.ui.home.VideoActivity;
import com.solmetro.english.ui.home.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video list and the player. Robolectric's VideoView stands in for the device's player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void secondRowPlaysSecondVideo() throws Exception {
        Activity main = Screens.launch();
        click(main, R.id.video_more_tv);
        VideoListActivity list = Screens.next(main, VideoListActivity.class);
        assertEquals("入门视频", list.titleTv.getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv);
        // The list must hold exactly four videos, so row index 1 below is the second of four.
        assertEquals(4, rv.getAdapter().getItemCount());
        Screens.row(rv, 1).performClick();

        VideoActivity player = Screens.next(list, VideoActivity.class);
        VideoView videoView = player.findViewById(R.id.videoView);
        // The shadow records the URI the VideoView was given, so this checks which raw resource
        // row 1 chose.
        assertEquals("android.resource://com.solmetro.english/raw/video2", shadowOf(videoView).getVideoURIString());
        assertTrue(videoView.isPlaying());
        // Tapping the back image must finish the player activity.
        click(player, R.id.black_iv);
        assertTrue(player.isFinishing());
    }
}
