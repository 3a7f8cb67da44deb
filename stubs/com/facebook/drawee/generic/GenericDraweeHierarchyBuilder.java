/*
 * Stand-in for Fresco's GenericDraweeHierarchyBuilder (served Fresco needs its native image pipeline);
 * the app calls its setters by their obfuscated short names.
 */
package com.facebook.drawee.generic;

import android.content.res.Resources;

public class GenericDraweeHierarchyBuilder {
    private int placeholderImage;
    private int failureImage;

    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    /** setPlaceholderImage */
    public GenericDraweeHierarchyBuilder b(int resourceId) {
        placeholderImage = resourceId;
        return this;
    }

    /** setFailureImage */
    public GenericDraweeHierarchyBuilder c(int resourceId) {
        failureImage = resourceId;
        return this;
    }

    /** build */
    public GenericDraweeHierarchy s() {
        return new GenericDraweeHierarchy(placeholderImage, failureImage);
    }
}
