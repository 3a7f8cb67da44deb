/*
 * Binds the label and container of an ActivityMzjfViewHolder from its row view through
 * ButterKnife. bind casts the target and defers to bindHolder, and the Unbinder built there fills
 * both fields at once and clears them in unbind.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$ActivityMzjfViewHolder$$ViewBinder<T extends CartAdapter.ActivityMzjfViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // A target of any other holder type fails here with ClassCastException.
        return bindHolder(finder, (T) (CartAdapter.ActivityMzjfViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new ActivityMzjfViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ActivityMzjfViewHolderUnbinder<T extends CartAdapter.ActivityMzjfViewHolder> implements Unbinder {
        protected T target;

        protected ActivityMzjfViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.activityTv = finder.findRequiredViewAsType(source, R.id.shop_cart_mzjf_tv, "field 'activityTv'", TextView.class);
            // layout comes from findRequiredView, so it is kept as a plain View with no type
            // check, unlike activityTv.
            target.layout = finder.findRequiredView(source, R.id.shop_cart_mzjf_layout, "field 'layout'");
        }

        public void unbind() {
            T target = this.target;
            // Because this.target is nulled on the first call, a repeated unbind reaches this
            // branch and throws.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.activityTv = null;
                target.layout = null;
                this.target = null;
            }
        }
    }
}
