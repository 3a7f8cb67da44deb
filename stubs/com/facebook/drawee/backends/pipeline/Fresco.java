/*
 * Stand-in for Fresco's entry (com.facebook.fresco:drawee is served, but its image pipeline needs native
 * code that doesn't load here): hands out controller builders; the pictures load through Glide.
 */
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
