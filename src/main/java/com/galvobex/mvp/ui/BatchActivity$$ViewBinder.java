/*
 * Binds BatchActivity's single RecyclerView after the base activity bindings. Both bind entry
 * points cast the target and delegate to the typed bindView. unbind runs the base unbind before
 * clearing the field.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class BatchActivity$$ViewBinder<T extends BatchActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindView(Finder finder, BaseActivity target, Object source) {
        return bindView(finder, (T) target,source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindView(finder, (T) target, source);
    }

    public Unbinder bindView(Finder finder, final T target, Object source) {
      return new BatchBinding<>(target, finder, source);
    }

    protected static class BatchBinding<T extends BatchActivity>  extends BaseActivityBinding<T> {

        protected BatchBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Fails if the layout lacks batch_lv or if that view is not a RecyclerView.
            target.batchLv=finder.findRequiredViewAsType(source,R.id.batch_lv,"field 'batchLv'",RecyclerView.class);
        }

        @Override
        public void unbind() {
            // The cast is needed because the inherited target field is not typed as BatchActivity.
            BatchActivity target = (BatchActivity)this.target;
            super.unbind();
            target.batchLv = null;
        }
    }
}
