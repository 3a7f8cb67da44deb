package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Binds the icon and name views of an icon row; unbind may be called only once.
 */
public class HomeCategoryRightAdapter$IconViewHolder_ViewBinding<T extends HomeCategoryRightAdapter.IconViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public HomeCategoryRightAdapter$IconViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Both lookups throw if the icon layout lacks the id or it has another view type.
        target.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivImg = null;
        target.tvName = null;
        this.target = null;
    }
}
