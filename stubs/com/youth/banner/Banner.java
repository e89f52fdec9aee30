/*
 * Stand-in for the 1.4 banner library (com.youth.banner), which is not served in that version:
 * written from this app's calls only. It pages the images through the ImageLoader in a ViewPager,
 * shows the title of the page on view, and with auto-play moves to the next page after the delay.
 * Indicator styles are not drawn.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final TextView titleView;
    private final List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private boolean autoPlay = true;
    private int delayTime = 2000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The stub jumps from the last page straight back to page 0. The library's pager loops
            // smoothly by keeping an extra page at each end.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x88000000);
        titleView.setPadding(24, 12, 24, 12);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    /**
     * This stub ignores the style, and the title bar shows for every style. In the library the
     * style chooses which indicator and title views appear.
     */
    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        images = imageUrls;
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void start() {
        pages.clear();
        for (Object path : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), path, imageView);
            pages.add(imageView);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(0);
        removeCallbacks(next);
        if (autoPlay && pages.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    private void showTitle(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }
}
