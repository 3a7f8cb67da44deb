/*
 * Connects the superclass's scroll hooks to Picasso. One override resumes and the other pauses
 * Picasso requests tagged with the object a() returns.
 */
package com.galvobex.widget.gallery;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.squareup.picasso.Picasso;

/**
 * Picasso 滑动加载监听
 */
public class GalleryPicassoScrollListener extends PauseOnScrollListener {

    public GalleryPicassoScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void b() {
        // Both overrides do nothing when a() returns null; otherwise Picasso is reached through
        // that object's application context.
        if (a() != null) {
            Picasso.with(a().getApplicationContext()).resumeTag(a());
        }
    }

    @Override
    public void c() {
        if (a() != null) {
            Picasso.with(a().getApplicationContext()).pauseTag(a());
        }
    }
}
