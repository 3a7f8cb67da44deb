/*
 * Binds five views of a video row in HomeFragmentProductAdapter into its VideoViewHolder: a time
 * container with its text, an image, and name and title text views. Each view is required and
 * type-checked by findRequiredViewAsType, which throws and names the field when the id is missing.
 * unbind sets the five fields and the target to null, and throws if the binding was already
 * cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeFragmentProductAdapter$VideoViewHolder_ViewBinding<T extends HomeFragmentProductAdapter.VideoViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public HomeFragmentProductAdapter$VideoViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // llTime is cast to LinearLayout, so ll_time in the layout must be that class or a
        // subclass of it.
        target.llTime = Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llTime = null;
        target.tvTime = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvTitle = null;
        this.target = null;
    }
}
