/*
 * Connects the two ImageView fields of a ReturnPhotoViewHolder to views in its item layout when
 * constructed, and clears them again in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnPhotoAdapter$ReturnPhotoViewHolder_ViewBinding<T extends ReturnPhotoAdapter.ReturnPhotoViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ReturnPhotoAdapter$ReturnPhotoViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup finds the view by id and casts it to ImageView; the quoted field name is
        // only used to describe the failure if the view is missing.
        target.tvReturnImg = Utils.findRequiredViewAsType(view, R.id.tv_return_img, "field 'tvReturnImg'", ImageView.class);
        target.ivReturnDel = Utils.findRequiredViewAsType(view, R.id.iv_return_del, "field 'ivReturnDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because unbind nulls target at its end, a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvReturnImg = null;
        target.ivReturnDel = null;

        this.target = null;
    }
}
