/*
 * Stand-in for GalleryFinal's ImageLoader (cn.finalteam:galleryfinal, not served): how the picker has its
 * thumbnails loaded; the app hands in its own.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    /** clearMemoryCache */
    void a();
}
