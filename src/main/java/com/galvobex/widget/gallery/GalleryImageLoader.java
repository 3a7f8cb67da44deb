/*
 * Lets the gallery library load images through Glide. Each path is loaded from the local file
 * system as a bitmap, skipping the memory cache, with one default image shown while loading and on
 * failure.
 */
package com.galvobex.widget.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.galvobex.R;

import java.io.File;

public class GalleryImageLoader implements ImageLoader {

    private Bitmap.Config bitmapConfig;

    /**
     * The default config is RGB_565, 2 bytes per pixel with no alpha channel.
     */
    public GalleryImageLoader() {
        this(Bitmap.Config.RGB_565);
    }

    public GalleryImageLoader(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }


    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {

        // asBitmap loads a still bitmap, so animated files show a single frame. Skipping the
        // memory cache means each display decodes the image again instead of reusing a cached
        // copy.
        Glide.with(activity)
                .load(new File(path))
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_img_new)
                .error(R.drawable.default_img_new)
                .into(imageView);

    }

    /**
     * Empty body: calling it does nothing.
     */
    @Override
    public void a() {
    }
}
