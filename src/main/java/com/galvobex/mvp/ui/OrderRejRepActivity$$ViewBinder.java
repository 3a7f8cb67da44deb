/*
 * Binds the order rejection/replenishment screen's view fields to views found by id in the given
 * source, and sends taps on three of them to target.onClickView through debouncing listeners.
 * bindActivity and bind both cast the target and hand off to createBinder, which builds a
 * RejRepBinding. All lookups happen in that binding's constructor, after the superclass
 * constructor has run. unbind clears the target's fields and detaches the listeners. The three
 * clickable views are also kept in the binding's own fields, so their listeners can still be
 * removed after the target's fields are nulled.
 */
package com.galvobex.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class OrderRejRepActivity$$ViewBinder<T extends OrderRejRepActivity> extends BaseFragmentActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
        // The unchecked cast to T is checked against its bound, so a target that is not an
        // OrderRejRepActivity fails here with ClassCastException.
        return createBinder(finder, (T)target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createBinder(finder, (T)target, source);
    }

    /**
     * Each call builds a new RejRepBinding, and that binding is the Unbinder returned to the
     * caller.
     */
    public Unbinder createBinder(Finder finder, T target, Object source) {
        return new RejRepBinding<>(target, finder, source);
    }

    protected static class RejRepBinding<T extends OrderRejRepActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * These three references exist only so unbind can detach the click listeners, because the
         * matching target fields are set to null before that happens.
         */
        private View rejView;
        private View repView;
        private View backView;

        protected RejRepBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.orderListVp = finder.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
            target.rejName = finder.findRequiredViewAsType(source, R.id.rej_name, "field 'rejName'", TextView.class);
            // A required lookup raises an error carrying this description string when the id is
            // absent from the layout, so the field name and method name in it only serve to make
            // that message readable.
            View view = finder.findRequiredView(source, R.id.rej_layout, "field 'rejLayout' and method 'onClickView'");
            target.rejLayout = (RelativeLayout) finder.castView(view, R.id.rej_layout, "field 'rejLayout'");
            rejView = view;
            // The debouncing listener ignores a repeat tap that arrives while an earlier click is
            // still being dispatched, so a double tap does not call onClickView twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.repName = finder.findRequiredViewAsType(source, R.id.rep_name, "field 'repName'", TextView.class);
            // The local variable is reused for the next clickable view, so repView must be
            // assigned before the next lookup overwrites it.
            view = finder.findRequiredView(source, R.id.rep_layout, "field 'repLayout' and method 'onClickView'");
            target.repLayout = (RelativeLayout) finder.castView(view, R.id.rep_layout, "field 'repLayout'");
            repView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.back_n, "field 'backN' and method 'onClickView'");
            target.backN = (ImageView) finder.castView(view, R.id.back_n, "field 'backN'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.titleNameN = finder.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is copied to a local before super.unbind() runs, so the fields below can
            // still be cleared whatever the base class does with its own reference.
            T target = this.target;

            super.unbind();

            target.orderListVp = null;
            target.rejName = null;
            target.rejLayout = null;
            target.repName = null;
            target.repLayout = null;
            target.backN = null;
            target.titleNameN = null;

            // Removing each listener drops the anonymous listener's hold on the activity, and then
            // the saved view reference is cleared too.
            rejView.setOnClickListener(null);
            rejView = null;
            repView.setOnClickListener(null);
            repView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
