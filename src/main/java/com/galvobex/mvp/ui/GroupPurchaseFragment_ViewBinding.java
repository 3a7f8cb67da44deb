/*
 * Binds the fragment's four layout views to its fields by resource id and clears them again on
 * unbind. The constructor fails if any id is absent or has another view type. unbind may run only
 * once: a second call throws, because target has already been set to null.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class GroupPurchaseFragment_ViewBinding<T extends GroupPurchaseFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GroupPurchaseFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup assigns straight into the fragment's fields, so those fields must stay
        // visible within the package and not become private.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", NestedScrollView.class);
        target.emptyPromptTv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'emptyPromptTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.recyclerView = null;
        target.llEmptyView = null;
        target.emptyPromptTv = null;

        this.target = null;
    }
}
