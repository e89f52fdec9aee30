/*
 * Lists the videos from DataUtils.getVideoData under the title 入门视频. A tap opens VideoActivity
 * with the video's URL in the "url" extra, the same extra the home screen's thumbnails use.
 */
package com.solmetro.english.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_video_list;
import com.solmetro.english.base.BaseTitleActivity;
import com.solmetro.english.bean.Video;
import com.solmetro.english.tools.DataUtils;

import java.util.List;

public class VideoListActivity extends BaseTitleActivity {

    private Adapter_video_list adapter;
    private RecyclerView rv;

    @Override
    public String getTitleText() {
        return "入门视频";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void init() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter_video_list();

        // Handed to the adapter and also captured by the click listener, which indexes it by
        // position; the two line up only while the adapter's data is not replaced.
        List<Video> videoData = DataUtils.getVideoData(context);
        adapter.setNewData(videoData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("url", videoData.get(position).getVideoUrl());
                startActivity(intent);
            }
        });
        // Attached after the data and listener are set, so the first layout already shows the
        // rows.
        rv.setAdapter(adapter);
    }

}
