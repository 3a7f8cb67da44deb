/*
 * Puts the fragment's recycler view into its field and clears it again on unbind. The binding
 * keeps the target so unbind can reach it, then nulls it, so a second unbind call throws
 * IllegalStateException instead of clearing again.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class AddressOptItemFragment$$ViewBinder<T extends AddressOptItemFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ItemFragmentBinding<>(target, finder, source);
    }

    protected static class ItemFragmentBinding<T extends AddressOptItemFragment> implements Unbinder {
        protected T target;

        protected ItemFragmentBinding(T target, Finder finder, Object source) {
            this.target = target;

            // The lookup uses the source passed to bind rather than the fragment itself. The
            // description string names the field that needs the view.
            target.addressOptRecyclerView = finder.findRequiredViewAsType(source, R.id.address_opt_recyclerView, "field 'addressOptRecyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.addressOptRecyclerView = null;

            this.target = null;
        }
    }
}
