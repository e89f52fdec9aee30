/*
 * Lays out ClassIfy.Info entries as one visually joined block. The first row gets a top margin and
 * a top-rounded background, the last row a bottom margin and a bottom-rounded background, and
 * middle rows a plain background. A lone row gets a fully rounded background. The list is passed
 * to the constructor, and the choice depends on getItemCount at bind time.
 */
package com.solmetro.english.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.tools.DensityUtil;

import java.util.List;

public class Adapter_english_list extends BaseQuickAdapter<ClassIfy.Info, BaseViewHolder> {

    public Adapter_english_list(@Nullable List<ClassIfy.Info> data) {
        super(R.layout.item_english_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIfy.Info item) {
        helper.setText(R.id.title_tv, item.getZh());
        helper.setText(R.id.en_tv, item.getEn());
        helper.setText(R.id.learn_num, String.format("共%d次播放", item.getLearn()));

        // a single item gets all corners rounded
        if (getItemCount() == 1) {
            helper.itemView.setBackgroundResource(R.drawable.shape_white_alpha_77_radius_12);
        } else if (helper.getLayoutPosition() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dip2px(mContext, 12);
            helper.itemView.setLayoutParams(params);
            helper.itemView.setBackgroundResource(R.drawable.shape_white_alpha_77_top_radius_12);
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtil.dip2px(mContext, 12);
            helper.itemView.setLayoutParams(params);
            helper.itemView.setBackgroundResource(R.drawable.shape_white_alpha_77_bottom_radius_12);
        } else {
            // New params with no margins clear any top or bottom margin a recycled view may carry
            // from an end position.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
            helper.itemView.setBackgroundResource(R.drawable.shape_white_alpha_77);
        }
    }

}
