/*
 * Binds Shop products to item_shop cards with the short title, the final price and the original
 * price. The original price gets a ¥ prefix and is drawn struck through. The card also shows the
 * coupon amount, the sales figure and a Glide-loaded picture. The list is passed to the
 * constructor.
 */
package com.solmetro.english.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmetro.english.R;
import com.solmetro.english.bean.Shop;

import java.util.List;

public class Adapter_shouye extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public Adapter_shouye(@Nullable List<Shop> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {

        helper.setText(R.id.shop_title_tv, item.getItemshorttitle());
        helper.setText(R.id.shop_price_tv, item.getItemendprice());
        helper.setText(R.id.shop_original_price_tv, "¥" + item.getItemprice());
        String couponmoney = item.getCouponmoney();
        // An empty coupon value, or the literal text "null", is shown as 0 so the card never
        // prints null.
        helper.setText(R.id.shop_coupon_money_tv, TextUtils.isEmpty(couponmoney) || TextUtils.equals("null", couponmoney) ? "0" : couponmoney);
        helper.setText(R.id.shop_deposit_tv, item.getItemsale());
        TextView originalPrice = helper.getView(R.id.shop_original_price_tv);
        // setPaintFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // turned back on right after.
        originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice.getPaint().setAntiAlias(true);
        ImageView pic = helper.getView(R.id.shop_pic_iv);
        Glide.with(mContext).load(item.getItempic()).into(pic);
    }

}
