/*
 * Binds each NewArticle to an item_article row: five text fields are copied straight into their
 * TextViews and the image URL is loaded by Glide into a circular image view. The constructor
 * passes only the layout, so the list data is given to the adapter after construction.
 */
package com.solmetro.english.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.bean.NewArticle;

import de.hdodenhof.circleimageview.CircleImageView;

public class Adapter_article extends BaseQuickAdapter<NewArticle, BaseViewHolder> {

    public Adapter_article() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewArticle item) {
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.date_tv, item.getDate());
        helper.setText(R.id.tag_tv, item.getTag());
        helper.setText(R.id.desc_tv, item.getDesc());
        CircleImageView img = helper.getView(R.id.phone_iv);
        Glide.with(mContext).load(item.getImg()).into(img);
    }
}
