/*
 * Binds SubmitOrderActivity's product-sum and sum-price TextViews, its submit button and its
 * RecyclerView from the given source. It also wires the submit button's click to onClickView. Both
 * bind entry points cast the target to T and build a SubmitOrderViewUnbinder, whose unbind clears
 * every bound field and detaches the click listener.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new SubmitOrderViewUnbinder<>(target, finder, source);
    }

    protected static class SubmitOrderViewUnbinder<T extends SubmitOrderActivity> extends BaseActivityBinding<T> {
        /**
         * Kept here rather than read back from the target, so unbind can still remove the click
         * listener after the target's field has been nulled.
         */
        private View submitCartSubmitBtnView;


        protected SubmitOrderViewUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.submitCartProductSum = finder.findRequiredViewAsType(source, R.id.submit_cart_product_sum, "field 'submitCartProductSum'", TextView.class);
            target.submitCartSumPrice = finder.findRequiredViewAsType(source, R.id.submit_cart_sum_price, "field 'submitCartSumPrice'", TextView.class);
            // A single lookup serves both the field and the click binding. castView then gives the
            // view the field's type.
            View view = finder.findRequiredView(source, R.id.submit_cart_submit_btn, "field 'submitCartSubmitBtn' and method 'onClickView'");
            target.submitCartSubmitBtn = finder.castView(view, R.id.submit_cart_submit_btn, "field 'submitCartSubmitBtn'");
            submitCartSubmitBtnView = view;
            // DebouncingOnClickListener ignores a click that arrives before the previous one has
            // been handled, so a double tap does not call onClickView twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            // The RecyclerView is bound last, after the button's listener is attached. A missing
            // view here fails the whole bind.
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.submit_cart_recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            super.unbind();
            target.submitCartProductSum = null;
            target.submitCartSumPrice = null;
            target.submitCartSubmitBtn = null;
            target.recyclerView = null;

            submitCartSubmitBtnView.setOnClickListener(null);
            submitCartSubmitBtnView = null;
        }
    }
}
