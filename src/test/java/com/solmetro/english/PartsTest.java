/*
 * Tests Adapter_shouye and BaseVPAdapter directly inside a bare Activity, without any screen. One
 * test binds three Shop rows and checks the coupon text, the title and the struck-through original
 * price. The other checks which views BaseVPAdapter attaches to the pager as pages change.
 */
package com.solmetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solmetro.english.adapter.Adapter_shouye;
import com.solmetro.english.base.BaseVPAdapter;
import com.solmetro.english.bean.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Parts that no screen uses yet. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void shopRowShowsCouponAndStrikesOriginalPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson's lenient parsing accepts unquoted names and single quotes. The three shops carry
        // the coupon as the text null, as an empty string and as 10.
        Shop[] shops = new Gson().fromJson("[{itemshorttitle:'Notebook',itemendprice:'9.9',itemprice:'19.9',couponmoney:'null'},"
                + "{couponmoney:''},{couponmoney:'10'}]", Shop[].class);
        Adapter_shouye adapter = new Adapter_shouye(List.of(shops));
        // The text null and the empty string are both expected to show as 0.
        String[] coupons = {"0", "0", "10"};
        for (int i = 0; i < shops.length; i++) {
            // A fresh holder for each row, so nothing carries over between binds.
            BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(coupons[i], ((TextView) holder.getView(R.id.shop_coupon_money_tv)).getText().toString());
            if (i == 0) {
                assertEquals("Notebook", ((TextView) holder.getView(R.id.shop_title_tv)).getText().toString());
                TextView original = holder.getView(R.id.shop_original_price_tv);
                assertEquals("¥19.9", original.getText().toString());
                // Only the strike-through bit of the paint flags is checked.
                assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    @Test
    public void pagerAdapterPagesGivenViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            views.add(new TextView(activity));
        }
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new BaseVPAdapter(views));
        shadowOf(Looper.getMainLooper()).idle();
        // After layout, page 0 and its neighbour, page 1, are attached.
        assertSame(pager, views.get(1).getParent());
        // Without smooth scrolling the pager jumps straight to the last page.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(pager, views.get(3).getParent());
        // Page 0 is more than one page away from page 3, so it has been removed from the pager.
        assertNull(views.get(0).getParent());
        // A null list counts as zero pages.
        assertEquals(0, new BaseVPAdapter(null).getCount());
    }
}
