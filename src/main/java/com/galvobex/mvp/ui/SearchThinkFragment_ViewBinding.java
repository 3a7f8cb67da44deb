/*
 * Finds the seek_hint_rv RecyclerView in the given view tree and assigns it to the fragment's
 * seekHintRv, then sets it back to null on unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * 搜索
 */
public class SearchThinkFragment_ViewBinding<T extends SearchThinkFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchThinkFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.seekHintRv = Utils.findRequiredViewAsType(source, R.id.seek_hint_rv, "field 'seekHintRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.seekHintRv = null;

        this.target = null;
    }
}
