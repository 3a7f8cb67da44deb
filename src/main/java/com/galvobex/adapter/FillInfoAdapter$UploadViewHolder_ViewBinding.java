/*
 * Attaches the title TextView, value TextView and ImageView of a FillInfoAdapter.UploadViewHolder
 * from the item view, and detaches them in unbind. Lookups run in field order and stop at the
 * first missing or mistyped view with an IllegalStateException, leaving earlier fields already
 * set.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FillInfoAdapter$UploadViewHolder_ViewBinding<T extends FillInfoAdapter.UploadViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FillInfoAdapter$UploadViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemUploadTitle = Utils.findRequiredViewAsType(source, R.id.item_upload_title, "field 'itemUploadTitle'", TextView.class);
        target.itemUploadValue = Utils.findRequiredViewAsType(source, R.id.item_upload_value, "field 'itemUploadValue'", TextView.class);
        // The image comes from item_upload_imageview and must be an ImageView or a subclass of it.
        target.itemUploadImageView = Utils.findRequiredViewAsType(source, R.id.item_upload_imageview, "field 'itemUploadImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemUploadTitle = null;
        target.itemUploadValue = null;
        target.itemUploadImageView = null;

        this.target = null;
    }
}
