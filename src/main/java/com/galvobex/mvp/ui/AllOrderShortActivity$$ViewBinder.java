/*
 * Binds AllOrderShortActivity's text and container views and its order-list button, and wires that
 * button's clicks to the activity's onClick. The unbinder does the lookups when constructed, after
 * the base binding. On unbind it clears the fields and detaches the click listener.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class AllOrderShortActivity$$ViewBinder<T extends com.galvobex.mvp.ui.AllOrderShortActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T)target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T)target, source);
    }

    public Unbinder createUnbinder(final Finder finder, final T target, Object source) {
        return new AllOrderShortActivityUnbinder(target, finder, source);
    }

    protected static class AllOrderShortActivityUnbinder<T extends com.galvobex.mvp.ui.AllOrderShortActivity> extends BaseActivityBinding<T> {
        /**
         * Held so that unbind can remove the listener from the same view after the target's field
         * has been cleared.
         */
        private View tvOrderListView;

        protected AllOrderShortActivityUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.titleNameN = finder.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
            target.tvOrderSuccess = finder.findRequiredViewAsType(source, R.id.tv_order_success, "field 'tvOrderSuccess'", TextView.class);
            // Looked up without a type cast because the field is a plain View.
            target.tvOrderSuccessLl = finder.findRequiredView(source, R.id.tv_order_success_ll, "field 'tvOrderSuccessLl'");
            target.tvOrderFail = finder.findRequiredViewAsType(source, R.id.tv_order_fail, "field 'tvOrderFail'", TextView.class);
            View view;
            // The view is fetched once, then cast for the field and reused for the listener. The
            // description names both uses, so a missing id reports both.
            view = finder.findRequiredView(source, R.id.tv_order_list, "field 'tvOrderList' and method 'onClick'");
            target.tvOrderList = finder.castView(view, R.id.tv_order_list, "field 'tvOrderList'");
            tvOrderListView = view;
            // Debouncing drops a second click that arrives in quick succession, so the order list
            // is not opened twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;

            super.unbind();

            target.titleNameN = null;
            target.tvOrderSuccess = null;
            target.tvOrderSuccessLl = null;
            target.tvOrderFail = null;
            target.tvOrderList = null;

            // Detaching the listener releases the reference to the target that it captured.
            tvOrderListView.setOnClickListener(null);
            tvOrderListView = null;
        }
    }
}
