/*
 * Butter Knife binding for MPShopListFirstFragment. The constructor looks up the recycler and
 * swipe-refresh views in the inflated layout and assigns them, failing if either is missing.
 * unbind clears both fields and the target.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MPShopListFirstFragment_ViewBinding<T extends MPShopListFirstFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MPShopListFirstFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerHome'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerHome = null;
        target.mSwipeLayout = null;

        this.target = null;
    }
}
