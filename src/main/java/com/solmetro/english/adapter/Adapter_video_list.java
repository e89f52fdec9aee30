/*
 * Fills each item_video_list row from a Video: the image URL is loaded by Glide, and the title,
 * description and date are copied as text. The constructor passes only the layout, so data is
 * given to the adapter later.
 */
package com.solmetro.english.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.bean.Video;

public class Adapter_video_list extends BaseQuickAdapter<Video, BaseViewHolder> {

    public Adapter_video_list() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getImg()).into(img);
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.desc_tv, item.getDesc());
        helper.setText(R.id.date_tv, item.getDate());
    }
}
