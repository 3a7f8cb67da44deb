package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Binds the title text and divider of a title row; a second unbind throws.
 */
public class HomeCategoryRightAdapter$TitleViewHolder_ViewBinding<T extends HomeCategoryRightAdapter.TitleViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public HomeCategoryRightAdapter$TitleViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // viewLine is looked up as a plain View, so any view type with this id is accepted.
        target.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvName = null;
        target.viewLine = null;
        this.target = null;
    }
}
