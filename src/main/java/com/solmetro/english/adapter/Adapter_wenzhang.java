/*
 * Shows each String of an article as one text line. Blank entries collapse into thin spacers,
 * while real text gets 12dp side margins.
 */
package com.solmetro.english.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.tools.DensityUtil;

public class Adapter_wenzhang extends BaseQuickAdapter<String, BaseViewHolder> {

    public Adapter_wenzhang() {
        super(R.layout.item_wenzhang);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.text_tv, item);

        // A null, empty or whitespace-only string shrinks the TextView to 50 by 1 raw pixels,
        // acting as a separator. The else branch must reset wrap-content params, because a
        // recycled view may still hold the spacer size.
        if(TextUtils.isEmpty(item)||item.trim().isEmpty()) {
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(50,1);
            helper.getView(R.id.text_tv).setLayoutParams(params);
        }else{
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin= DensityUtil.dip2px(mContext,12);
            params.rightMargin= DensityUtil.dip2px(mContext,12);
            helper.getView(R.id.text_tv).setLayoutParams(params);
        }

    }

}
