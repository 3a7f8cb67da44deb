/*
 * Fills the fragment's three view fields by id when constructed with the root view, and nulls them
 * again in unbind. The required-view lookups name the field in their error when an id is missing
 * from the layout.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.galvobex.R;

public class OftenBuyListItemFragment_ViewBinding<T extends OftenBuyListItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OftenBuyListItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mOftenBuyFragmentRefresh = Utils.findRequiredViewAsType(source, R.id.often_buy_fragment_refresh, "field 'mOftenBuyFragmentRefresh'", TwinklingRefreshLayout.class);
        target.mOftenBuyFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.often_buy_fragment_recycler_view, "field 'mOftenBuyFragmentRecyclerView'", RecyclerView.class);
        target.mOftenBuyFragmentMoveTop = Utils.findRequiredViewAsType(source, R.id.often_buy_fragment_move_top, "field 'mOftenBuyFragmentMoveTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target; target is nulled last so
        // this check keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mOftenBuyFragmentRefresh = null;
        target.mOftenBuyFragmentRecyclerView = null;
        target.mOftenBuyFragmentMoveTop = null;

        this.target = null;
    }
}
