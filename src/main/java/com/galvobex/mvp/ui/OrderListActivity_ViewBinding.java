/*
 * Binds the order-list screen's views to its activity and routes three of them to one click
 * handler. The constructor looks up the tab strip, the pager and the reminder text in the inflated
 * layout and stores them in the activity's fields. Clicks on the reminder text, the top-bar back
 * button and the top-bar search button all go to the activity's onClickView. The three clicked
 * views are kept in private fields so unbind can detach their listeners. unbind first runs the
 * base unbind, then clears the activity's fields and the held views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View viewTvExpiredRemind;
    /**
     * Back and search are never stored on the activity, so these private references are the only
     * way unbind can reach them to remove their listeners.
     */
    private View viewOrderTopBarBack;
    private View viewOrderTopBarSearch;

    @UiThread
    public OrderListActivity_ViewBinding(final T target, View source) {
        // The base binding attaches the views shared with other fragment activities before this
        // class adds its own.
        super(target, source);

        target.orderOption = Utils.findRequiredViewAsType(source, R.id.order_option, "field 'orderOption'", TabLayout.class);
        target.orderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
        // One lookup serves both the field and the click binding; the description names both uses,
        // so a missing view is reported against each.
        View view = Utils.findRequiredView(source, R.id.tv_expired_remind, "field 'tvExpiredRemind' and method 'onClickView'");
        target.tvExpiredRemind = Utils.castView(view, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
        viewTvExpiredRemind = view;
        // The library's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Bound for the click only, with no activity field.
        view = Utils.findRequiredView(source, R.id.order_top_bar_back, "method 'onClickView'");
        viewOrderTopBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_top_bar_search, "method 'onClickView'");
        viewOrderTopBarSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the local reference is still usable if the
        // base clears its own copy.
        OrderListActivity target = (OrderListActivity) this.target;

        super.unbind();

        target.orderOption = null;
        target.orderListVp = null;
        target.tvExpiredRemind = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // hold the activity.
        viewTvExpiredRemind.setOnClickListener(null);
        viewTvExpiredRemind = null;
        viewOrderTopBarBack.setOnClickListener(null);
        viewOrderTopBarBack = null;
        viewOrderTopBarSearch.setOnClickListener(null);
        viewOrderTopBarSearch = null;
    }
}
