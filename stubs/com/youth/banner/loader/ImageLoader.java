/*
 * Stand-in for the 1.4 banner library's image loader (com.youth.banner): written from this app's
 * calls only. The Banner hands each image path to displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
