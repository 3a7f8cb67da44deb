/*
 * Binds AdviserActivity's RecyclerView and empty-state layout through ButterKnife's Finder, on top
 * of the base activity binding. Both bind entry points cast the target and hand off to
 * createUnbinder. Its unbinder looks the views up when constructed and clears them again on
 * unbind.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class AdviserActivity$$ViewBinder<T extends com.galvobex.mvp.ui.AdviserActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T)target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T)target, source);
    }

    public Unbinder createUnbinder(final Finder finder, final T target, Object source) {
        return new AdviserActivityUnbinder(target, finder, source);
    }

    protected static class AdviserActivityUnbinder<T extends com.galvobex.mvp.ui.AdviserActivity> extends BaseActivityBinding<T> {
        protected AdviserActivityUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // Required lookups throw if the layout lacks the id, rather than leaving a null field.
            target.salesConsultantRv = finder.findRequiredViewAsType(source, R.id.sales_consultant_rv, "field 'salesConsultantRv'", RecyclerView.class);
            target.noAdviserView = finder.findRequiredViewAsType(source, R.id.no_adviser_view, "field 'noAdviserView'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // Keeps its own reference to the target from before the base unbind runs, and uses it
            // to null the two fields this subclass set.
            T target = this.target;

            super.unbind();

            target.salesConsultantRv = null;
            target.noAdviserView = null;
        }
    }
}
