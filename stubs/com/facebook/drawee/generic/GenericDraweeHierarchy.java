/*
 * Stand-in for Fresco's GenericDraweeHierarchy (com.facebook.fresco:drawee is served, but needs its native
 * image pipeline): what a SimpleDraweeView shows while loading and when loading fails.
 */
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {
    final int placeholderImage;
    final int failureImage;

    GenericDraweeHierarchy(int placeholderImage, int failureImage) {
        this.placeholderImage = placeholderImage;
        this.failureImage = failureImage;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    public int getFailureImage() {
        return failureImage;
    }
}
