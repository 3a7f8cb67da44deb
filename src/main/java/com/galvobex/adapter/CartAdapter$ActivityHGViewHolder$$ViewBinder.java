/*
 * Attaches three views found under a cart row to an ActivityHGViewHolder with ButterKnife, and
 * detaches them later. bind only narrows the target type and passes it to bindHolder, whose
 * Unbinder does every lookup in its constructor. Callers keep the returned Unbinder because it is
 * the only handle for clearing the holder's view fields.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$ActivityHGViewHolder$$ViewBinder<T extends CartAdapter.ActivityHGViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // The cast fails with ClassCastException when target is not an ActivityHGViewHolder,
        // before any view is looked up.
        return bindHolder(finder, (T) (CartAdapter.ActivityHGViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new ActivityHGViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ActivityHGViewHolderUnbinder<T extends CartAdapter.ActivityHGViewHolder> implements Unbinder {
        protected T target;

        protected ActivityHGViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The required lookups throw if the id is missing under source or the view has another
            // type. Fields assigned before the failing lookup stay set, and no Unbinder is
            // returned.
            target.activityHg = finder.findRequiredViewAsType(source, R.id.cart_activity_des, "field 'activityHg'", TextView.class);
            target.layout = finder.findRequiredView(source, R.id.activity_hg_layout, "field 'layout'");
            target.rightView = finder.findRequiredViewAsType(source, R.id.cart_activity_des_r, "field 'rightView'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.activityHg = null;
                target.layout = null;
                target.rightView = null;
                this.target = null;
            }
        }
    }
}
