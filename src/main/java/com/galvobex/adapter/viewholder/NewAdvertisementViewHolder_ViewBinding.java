/*
 * Binds NewAdvertisementViewHolder's imageView to the view with id iv in source, failing if it is
 * absent or not an ImageView. unbind nulls the field and the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewAdvertisementViewHolder_ViewBinding<T extends NewAdvertisementViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewAdvertisementViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;

        this.target = null;
    }
}
