/*
 * Binds the nameTv TextView and the nameCheckIv ImageView of NameListAdapter.ItemViewHolder from a
 * row view; unbind clears both fields and the holder reference. findRequiredViewAsType throws when
 * an id is missing or the view has the wrong type, and a second unbind throws because target is
 * already null.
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

public class NameListAdapter$ItemViewHolder_ViewBinding<T extends NameListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NameListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTv'", TextView.class);
        target.nameCheckIv = Utils.findRequiredViewAsType(source, R.id.name_check_iv, "field 'nameCheckIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameTv = null;
        target.nameCheckIv = null;

        this.target = null;
    }
}
