/*
 * Binds the two text views of the cancelled-order screen to the activity, after the base activity
 * binding has run, and clears them again on unbind. Both bind entry points cast the target and
 * create the same Binding.
 */
package com.galvobex.mvp.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends CancelOrderActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        protected Binding(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Both views are required. If an id is missing, binding fails with the quoted field
            // name.
            target.cancelTimeTv = finder.findRequiredViewAsType(source, R.id.cancel_time_tv, "field 'cancelTimeTv'", TextView.class);
            target.cancelWhyTv = finder.findRequiredViewAsType(source, R.id.cancel_why_tv, "field 'cancelWhyTv'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is held in a local before super.unbind(), so the fields can be cleared
            // afterwards.
            T target = this.target;

            super.unbind();
            target.cancelTimeTv = null;
            target.cancelWhyTv = null;
        }
    }
}
