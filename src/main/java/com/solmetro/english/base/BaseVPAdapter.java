/*
 * PagerAdapter over a list of prebuilt Views. Each page is the list's view itself: it is added to
 * the container when instantiated and removed when destroyed.
 */
package com.solmetro.english.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 父类adapter
 *
 */
public class BaseVPAdapter extends PagerAdapter {
    private List<View> views;

    public BaseVPAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}
