/*
 * Renders ClassIfy categories as cards in a repeating three-column pattern of margins chosen by
 * layout position. It falls back to a bundled image when no URL is set, and shows counts of
 * entries and learners. Data is given to the adapter after construction.
 */
package com.solmetro.english.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.tools.DensityUtil;
import com.solmetro.english.view.RadiusImageView;

public class Adapter_classify extends BaseQuickAdapter<ClassIfy, BaseViewHolder> {

    public Adapter_classify() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIfy item) {
        // Position modulo 3 picks the column. Positions 0, 3, 6… form the left column with a 10dp
        // outer left margin. Positions 1, 4, 7… form the middle column with 5dp on both sides. The
        // rest form the right column with a 10dp outer right margin. Every column gets a 10dp top
        // margin. Each branch sets fresh params, so a recycled view never keeps the margins of
        // another column.
        if(helper.getLayoutPosition()%3==0){
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin= DensityUtil.dip2px(mContext,10);
            params.leftMargin= DensityUtil.dip2px(mContext,10);
            params.rightMargin= DensityUtil.dip2px(mContext,5);
            helper.itemView.setLayoutParams(params);
        }else if (helper.getLayoutPosition()%3==1){
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin= DensityUtil.dip2px(mContext,10);
            params.leftMargin= DensityUtil.dip2px(mContext,5);
            params.rightMargin= DensityUtil.dip2px(mContext,5);
            helper.itemView.setLayoutParams(params);
        }else{
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin= DensityUtil.dip2px(mContext,10);
            params.leftMargin= DensityUtil.dip2px(mContext,5);
            params.rightMargin= DensityUtil.dip2px(mContext,10);
            helper.itemView.setLayoutParams(params);
        }
        RadiusImageView img = helper.getView(R.id.img);
        // A null or empty URL shows the bundled english image instead of passing nothing to Glide.
        if(TextUtils.isEmpty(item.getImg())){
            img.setImageResource(R.mipmap.english);
        }else{
            Glide.with(mContext).load(item.getImg()).into(img);
        }

        helper.setText(R.id.name_tv, item.getClassifyName());
        // A null classify list counts as 0, so a category without entries shows 共0篇 rather than
        // throwing.
        helper.setText(R.id.num_tv,String.format("共%d篇",item.getClassifyList()==null?0:item.getClassifyList().size()));
        helper.setText(R.id.learn_num, String.format("有%d人学习", item.getLearn()));
    }

}
