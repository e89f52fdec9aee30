/*
 * ImageView that clips its content to a rectangle with 8dp rounded corners on every draw. It has
 * only the two-argument constructor, so it is meant to be inflated from layout XML.
 */
package com.solmetro.english.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solmetro.english.tools.DensityUtil;

/**
 * ImageView with rounded corners.
 */
public class RadiusImageView extends ImageView {

    private final Path path = new Path();
    private final float radius;

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once. A later density change is not picked up.
        radius = DensityUtil.dip2px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Path is reused between draws, and without the reset the rectangles would pile up.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip has to come before super.onDraw so the drawable is painted inside it.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
