/*
 * Binds OrderRejRepTabFragment's four annotated views into its fields. The constructor looks up
 * the list, the refresh footer, the refresh layout and the empty-state view in the fragment's
 * inflated view, and stores the fragment in target. unbind clears those fields and then target. A
 * second unbind finds target null and throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class OrderRejRepTabFragment_ViewBinding<T extends OrderRejRepTabFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderRejRepTabFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not the stated type. The string
        // names the field in that error.
        target.orderLv = Utils.findRequiredViewAsType(source, R.id.order_lv, "field 'orderLv'", RecyclerView.class);
        target.orderListRefreshFooter = Utils.findRequiredViewAsType(source, R.id.order_list_list_refresh_footer, "field 'orderListRefreshFooter'", ClassicsFooter.class);
        target.orderListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_refresh_layout, "field 'orderListRefreshLayout'", SmartRefreshLayout.class);
        target.orderOptionView = Utils.findRequiredViewAsType(source, R.id.order_option_view, "field 'orderOptionView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected with
        // IllegalStateException instead of touching the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderLv = null;
        target.orderListRefreshFooter = null;
        target.orderListRefreshLayout = null;
        target.orderOptionView = null;

        // Clearing target last marks the bindings as released and triggers the guard above on any
        // later call.
        this.target = null;
    }
}
