/*
 * Binds the delivery address selection screen's views to the activity's fields and wires its add
 * and back buttons, on top of the base activity binding. Both bind entry points go through
 * bindTyped, which builds a holder. The holder's constructor looks up each required view by id,
 * assigns it to the target, and attaches debounced click listeners that forward to onClickBtn. The
 * holder keeps its own references to the two clickable views so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class DeliveryAddressSelectActivity$$ViewBinder<T extends DeliveryAddressSelectActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bindActivity(final Finder finder, final BaseActivity unbinder, Object source) {
        // The cast to T is unchecked, because the base binder hands over the activity typed only
        // as BaseActivity.
        return bindTyped(finder, (T)unbinder, source);
    }

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        return bindTyped(finder, target, source);
    }

    public Unbinder bindTyped(final Finder finder, final T target, Object source) {
        return new ActivityViewsHolder<>(target, finder, source);
    }

    protected static class ActivityViewsHolder<T extends DeliveryAddressSelectActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        private View addButton;
        private View backButton;

        protected ActivityViewsHolder(final T target, Finder finder, Object source) {
            // The base binding runs first, so its views are bound before this screen's own fields.
            super(target, finder, source);

            target.recyclerView = finder.findRequiredViewAsType(source, R.id.fill_delivery_address_recyclerView, "field 'recyclerView'", RecyclerView.class);
            target.fillInfoBottomLayout = finder.findRequiredViewAsType(source, R.id.fill_info_bottom_layout, "field 'fillInfoBottomLayout'", LinearLayout.class);
            // The add view is first looked up as a plain View because it is both a field and a
            // click target; castView then gives the typed field.
            View view = finder.findRequiredView(source, R.id.fill_address_add, "field 'fillAddressAdd' and method 'onClickBtn'");
            target.fillAddressAdd = finder.castView(view, R.id.fill_address_add, "field 'fillAddressAdd'");
            // Kept here so unbind can still reach it after the target's field has been cleared.
            addButton = view;
            // The debouncing listener ignores a second click that comes right after one it has
            // just handled, so a double tap calls onClickBtn once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBtn(p0);
                }
            });
            target.deliveryAddressErrorView = finder.findRequiredViewAsType(source, R.id.delivery_address_error_view, "field 'deliveryAddressErrorView'", LinearLayout.class);
            target.deliveryAddressErrorEt = finder.findRequiredViewAsType(source, R.id.delivery_address_error_et, "field 'deliveryAddressErrorEt'", TextView.class);
            target.addressNullText = finder.findRequiredViewAsType(source, R.id.tv_address_null, "field 'addressNullText'", TextView.class);
            // The back view has no field on the target, so only this holder keeps a reference to
            // it, for its listener.
            view =finder.findRequiredView(source,R.id.back,"method 'onClickBtn'");
            backButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBtn(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind() so that the fields below can still be
            // cleared after the base binding is torn down.
            T target = this.target;

            super.unbind();

            target.recyclerView = null;
            target.fillInfoBottomLayout = null;
            target.fillAddressAdd = null;
            target.deliveryAddressErrorView = null;
            target.deliveryAddressErrorEt = null;
            target.addressNullText=null;
            // The anonymous listeners capture the target, so detaching them stops these views from
            // holding on to the activity.
            addButton.setOnClickListener(null);
            addButton = null;
            backButton.setOnClickListener(null);
            backButton = null;
        }
    }
}
