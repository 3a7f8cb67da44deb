/*
 * Fills in OrderRejRepDetailActivity's view fields and click handlers for ButterKnife, layered on
 * top of the base activity binder. Both bind entry points cast the target and hand off to
 * createBinder. Its RejRepDetailBinding lets the base unbinder bind first, then looks up fourteen
 * required views by id and routes the back_img and copy_orderId clicks to the activity's onClick.
 * unbind reverses this: the base bindings go first, then each field is set to null and both
 * listeners are detached, so the views stop holding the activity.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

/**
 * Binds the fields of OrderRejRepDetailActivity on top of the base activity's bindings, and its
 * back image and copy control to onClick.
 */
public class OrderRejRepDetailActivity$$ViewBinder<T extends OrderRejRepDetailActivity> extends BaseActivity$$ViewBinder {
    /**
     * The (T) cast erases to OrderRejRepDetailActivity, so a target of any other type fails here
     * with ClassCastException rather than later during binding.
     */
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createBinder(finder, (T)target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createBinder(finder, (T)target, source);
    }

    /**
     * Overridable factory. Both entry points go through it, so a subclass binder can swap in its
     * own binding class.
     */
    public Unbinder createBinder(Finder finder, T target, Object source) {
        return new RejRepDetailBinding<>(target, finder, source);
    }

    protected static class RejRepDetailBinding<T extends OrderRejRepDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept only so that unbind can detach the listener installed on this view.
         */
        private View backImgView;

        private View copyOrderIdView;

        protected RejRepDetailBinding(final T target, Finder finder, Object source) {
            // Base bindings are created first; the fields assigned below belong to the detail
            // activity alone.
            super(target, finder, source);
            // Each lookup throws if the id is absent from source, naming the quoted field in the
            // message. A layout missing any of these views therefore fails at bind time rather
            // than leaving a null field for later.
            target.replenishmentHintTv = finder.findRequiredViewAsType(source, R.id.replenishment_hint_tv, "field 'replenishmentHintTv'", TextView.class);
            target.newOrder = finder.findRequiredViewAsType(source, R.id.new_order, "field 'newOrder'", TextView.class);
            target.oldOrder = finder.findRequiredViewAsType(source, R.id.old_order, "field 'oldOrder'", TextView.class);
            target.orderState = finder.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
            target.orderTime = finder.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
            target.orderProviderTv = finder.findRequiredViewAsType(source, R.id.order_provider_tv, "field 'orderProviderTv'", TextView.class);
            target.contactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
            target.orderProductView = finder.findRequiredViewAsType(source, R.id.order_product_view, "field 'orderProductView'", LinearLayout.class);
            target.breedProductMoneyTv = finder.findRequiredViewAsType(source, R.id.breed_product_money_tv, "field 'breedProductMoneyTv'", TextView.class);
            target.productMoneyTv = finder.findRequiredViewAsType(source, R.id.product_money_tv, "field 'productMoneyTv'", TextView.class);
            target.knockMoneyTv = finder.findRequiredViewAsType(source, R.id.knock_money_tv, "field 'knockMoneyTv'", TextView.class);
            target.shouldMoneyTv = finder.findRequiredViewAsType(source, R.id.should_money_tv, "field 'shouldMoneyTv'", TextView.class);
            target.orderReason = finder.findRequiredViewAsType(source, R.id.order_reason, "field 'orderReason'", TextView.class);
            target.orderReply = finder.findRequiredViewAsType(source, R.id.order_reply, "field 'orderReply'", TextView.class);
            View view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
            backImgView = view;
            // The debouncing listener drops a repeat tap that arrives before its posted re-enable
            // has run, so a quick double tap on back does not call onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // The same local view variable is reused for the second control; its own field keeps
            // the reference for unbind.
            view = finder.findRequiredView(source, R.id.copy_orderId, "method 'onClick'");
            copyOrderIdView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Captured before super.unbind, so the fields below are cleared through a reference
            // held here, whatever the base class does with its own target field.
            T target = this.target;

            super.unbind();

            target.replenishmentHintTv = null;
            target.newOrder = null;
            target.oldOrder = null;
            target.orderState = null;
            target.orderTime = null;
            target.orderProviderTv = null;
            target.contactTv = null;
            target.orderProductView = null;
            target.breedProductMoneyTv = null;
            target.productMoneyTv = null;
            target.knockMoneyTv = null;
            target.shouldMoneyTv = null;
            target.orderReason = null;
            target.orderReply = null;
            // The listener is removed before the field is dropped. The anonymous listener captures
            // target and would otherwise keep the activity reachable from the view.
            backImgView.setOnClickListener(null);
            backImgView = null;
            copyOrderIdView.setOnClickListener(null);
            copyOrderIdView = null;
        }
    }
}
