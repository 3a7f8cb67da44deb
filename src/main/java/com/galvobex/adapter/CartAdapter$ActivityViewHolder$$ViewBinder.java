/*
 * Fills the label and description TextViews of an ActivityViewHolder from its row through
 * ButterKnife. The flow is cast in bind, construction in bindHolder, lookups in the Unbinder
 * constructor, and nulling of the same fields in unbind.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$ActivityViewHolder$$ViewBinder<T extends CartAdapter.ActivityViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // The cast is unchecked against T, so only the ActivityViewHolder bound is enforced at run
        // time.
        return bindHolder(finder, (T) (CartAdapter.ActivityViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new ActivityViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ActivityViewHolderUnbinder<T extends CartAdapter.ActivityViewHolder> implements Unbinder {
        protected T target;

        protected ActivityViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.cartActivityLabel = finder.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
            // cart_activity_des is looked up only under this holder's own source view, so the same
            // id can also appear in other row layouts.
            target.cartActivityDes = finder.findRequiredViewAsType(source, R.id.cart_activity_des, "field 'cartActivityDes'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // Unbinding twice throws IllegalStateException, because the first call leaves
            // this.target null.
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
