/*
 * Stand-in for Fresco's PipelineDraweeControllerBuilder (served Fresco needs its native image pipeline).
 */
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.b.a_2;

public class PipelineDraweeControllerBuilder {
    private Uri uri;

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** setAutoPlayAnimations: the stand-in loads pictures through Glide, which plays GIFs by itself */
    public PipelineDraweeControllerBuilder a(boolean autoPlay) {
        return this;
    }

    /** build */
    public a_2 i() {
        return new a_2(uri);
    }
}
