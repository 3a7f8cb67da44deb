/*
 * Attaches a series row's name text, product container and checkbox to a SeriesViewHolder with
 * ButterKnife. bind casts the target and delegates to bindHolder. The returned Unbinder assigns
 * the three fields during construction and nulls them in unbind, which may run once per binding.
 */
package com.galvobex.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class CartAdapter$SeriesViewHolder$$ViewBinder<T extends CartAdapter.SeriesViewHolder> implements ViewBinder {
    public Unbinder bind(Finder finder,Object target, Object source) {
        // The cast rejects any target that is not a SeriesViewHolder before a lookup runs.
        return bindHolder(finder, (T) (CartAdapter.SeriesViewHolder)target, source);
    }

    public Unbinder bindHolder(Finder finder,T target, Object source) {
        return new SeriesViewHolderUnbinder<>(target, finder, source);
    }

    protected static class SeriesViewHolderUnbinder<T extends CartAdapter.SeriesViewHolder> implements Unbinder {
        protected T target;

        protected SeriesViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.seriesNameView = finder.findRequiredViewAsType(source, R.id.series_name, "field 'seriesNameView'", TextView.class);
            // seriesProducts is only required to be a ViewGroup, so any layout container under
            // that id passes the type check.
            target.seriesProducts = finder.findRequiredViewAsType(source, R.id.series_products, "field 'seriesProducts'", ViewGroup.class);
            target.seriesCheckbox = finder.findRequiredViewAsType(source, R.id.series_checkbox, "field 'seriesCheckbox'", CheckBox.class);
        }

        public void unbind() {
            T target = this.target;
            // If unbind has already run, target is null here and the call throws rather than
            // clearing the fields again.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.seriesNameView = null;
                target.seriesProducts = null;
                target.seriesCheckbox = null;
                this.target = null;
            }
        }
    }
}
