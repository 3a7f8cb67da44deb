/*
 * Binds StationOptActivity's stationOptList field to the station_opt_list RecyclerView in the
 * given source and clears the field again on unbind. Both bind entry points cast the target to T
 * and go through createUnbinder.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class StationOptActivity$$ViewBinder<T extends StationOptActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new StationOptViewUnbinder<>(target, finder, source);
    }

    protected static class StationOptViewUnbinder<T extends StationOptActivity> extends BaseActivityBinding<T> {
        protected StationOptViewUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // findRequiredViewAsType fails, naming the field, if the view is missing or is not a
            // RecyclerView.
            target.stationOptList = finder.findRequiredViewAsType(source, R.id.station_opt_list, "field 'stationOptList'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            // The target is kept in a local before super.unbind() so the field can still be
            // cleared afterwards.
            T target = this.target;
            super.unbind();
            target.stationOptList = null;
        }
    }
}
