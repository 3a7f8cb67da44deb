/*
 * Connects the single image view of a photo row to
 * AfterSalesDetailPhotosViewHolder.detailPhotosImg, then clears it. The constructor fails if the
 * row lacks an ImageView with that id. unbind nulls the field and drops the target, and it throws
 * on a second call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesDetailPhotosAdapter$AfterSalesDetailPhotosViewHolder_ViewBinding<T extends AfterSalesDetailPhotosAdapter.AfterSalesDetailPhotosViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AfterSalesDetailPhotosAdapter$AfterSalesDetailPhotosViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.detailPhotosImg = Utils.findRequiredViewAsType(source, R.id.detail_photos_img, "field 'detailPhotosImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.detailPhotosImg = null;

        this.target = null;
    }
}
