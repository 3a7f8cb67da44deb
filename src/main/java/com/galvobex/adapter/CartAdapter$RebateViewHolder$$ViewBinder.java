/*
 * Binds the label and description TextViews of a RebateViewHolder from its row with ButterKnife.
 * It follows the same cast, delegate, look up and clear sequence as the other cart holder
 * bindings, and it uses the same two ids as the ActivityViewHolder binding.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$RebateViewHolder$$ViewBinder<T extends CartAdapter.RebateViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // Only RebateViewHolder targets get past this cast. Any other object throws
        // ClassCastException.
        return bindHolder(finder, (T) (CartAdapter.RebateViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new RebateViewHolderUnbinder<>(target, finder, source);
    }

    protected static class RebateViewHolderUnbinder<T extends CartAdapter.RebateViewHolder> implements Unbinder {
        protected T target;

        protected RebateViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Both lookups are limited to source, so these ids only have to be unique within the
            // rebate row's own view tree.
            target.cartActivityLabel = finder.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
            target.cartActivityDes = finder.findRequiredViewAsType(source, R.id.cart_activity_des, "field 'cartActivityDes'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // The null check catches a repeated unbind, because the first call leaves this.target
            // null.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.cartActivityLabel = null;
                target.cartActivityDes = null;
                this.target = null;
            }
        }
    }
}
