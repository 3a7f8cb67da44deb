/*
 * Binds OrderTabFragment's list, refresh footer and refresh layout into its fields and keeps the
 * fragment in target until unbind. unbind clears the three fields and then target, and throws
 * IllegalStateException if called again. The list is bound as an XRecyclerView, and unlike
 * OrderRejRepTabFragment's binding there is no empty-state view.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class OrderTabFragment_ViewBinding<T extends OrderTabFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderTabFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The fully qualified type requires order_lv to be an XRecyclerView in this fragment's
        // layout, although the same id is a plain RecyclerView in OrderRejRepTabFragment.
        target.orderLv = Utils.findRequiredViewAsType(source, R.id.order_lv, "field 'orderLv'", com.jcodecraeer.xrecyclerview.XRecyclerView.class);
        target.orderListRefreshFooter = Utils.findRequiredViewAsType(source, R.id.order_list_list_refresh_footer, "field 'orderListRefreshFooter'", ClassicsFooter.class);
        target.orderListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_refresh_layout, "field 'orderListRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means a previous unbind already finished, so the repeat is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderLv = null;
        target.orderListRefreshFooter = null;
        target.orderListRefreshLayout = null;

        this.target = null;
    }
}
