/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco:drawee is served, but its image pipeline
 * needs native code that doesn't load here): an ImageView that loads the picture of its controller
 * through the served Glide, showing the hierarchy's placeholder meanwhile and its failure image if
 * loading fails.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.facebook.drawee.b.a_2;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import android.net.Uri;

public class SimpleDraweeView extends ImageView {
    private GenericDraweeHierarchy hierarchy;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (hierarchy.getPlaceholderImage() != 0) {
            setImageResource(hierarchy.getPlaceholderImage());
        }
    }

    public void setController(a_2 controller) {
        DrawableRequestBuilder<Uri> request = Glide.with(getContext()).load(controller.getUri());
        if (hierarchy != null && hierarchy.getPlaceholderImage() != 0) {
            request = request.placeholder(hierarchy.getPlaceholderImage());
        }
        if (hierarchy != null && hierarchy.getFailureImage() != 0) {
            request = request.error(hierarchy.getFailureImage());
        }
        request.into(this);
    }
}
