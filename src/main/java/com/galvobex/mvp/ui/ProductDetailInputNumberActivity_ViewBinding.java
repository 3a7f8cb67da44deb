/*
 * Connects a product-quantity input screen's views to its activity: the constructor finds each
 * view by id under the given root, stores the typed ones in the activity's fields and routes
 * clicks from four views to the one onClick handler. unbind undoes this, nulling those fields and
 * detaching every listener it attached.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailInputNumberActivity_ViewBinding<T extends ProductDetailInputNumberActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * These are kept only so unbind can remove their click listeners; two of them have no matching
     * field on the target.
     */
    private View viewAddCartSubBtn;
    private View viewAddCartAddBtn;
    private View viewProductAddCarBtn;
    private View viewInputNumberLl;

    @UiThread
    public ProductDetailInputNumberActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description names both the field and the method, so the failure raised when the id
        // is missing from the layout says what needed the view.
        view = Utils.findRequiredView(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn' and method 'onClick'");
        target.addCartSubBtn = Utils.castView(view, R.id.add_cart_sub_btn, "field 'addCartSubBtn'", TextView.class);
        viewAddCartSubBtn = view;
        // The debouncing listener lets a quick double tap reach onClick once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cart_add_btn, "field 'addCartAddBtn' and method 'onClick'");
        target.addCartAddBtn = Utils.castView(view, R.id.add_cart_add_btn, "field 'addCartAddBtn'", TextView.class);
        viewAddCartAddBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_content_layout, "field 'editContentLayout'", EditText.class);
        // Only a click is bound here, so onClick must tell this view apart from the other three by
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.product_add_car_btn, "method 'onClick'");
        viewProductAddCarBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_number_ll, "method 'onClick'");
        viewInputNumberLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, so the field clearing below
        // keeps a reference whatever the superclass does to its own.
        T target = this.target;
        super.unbind();

        target.addCartSubBtn = null;
        target.addCartAddBtn = null;
        target.editContentLayout = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // anonymous listeners, each of which captures the activity.
        viewAddCartSubBtn.setOnClickListener(null);
        viewAddCartSubBtn = null;
        viewAddCartAddBtn.setOnClickListener(null);
        viewAddCartAddBtn = null;
        viewProductAddCarBtn.setOnClickListener(null);
        viewProductAddCarBtn = null;
        viewInputNumberLl.setOnClickListener(null);
        viewInputNumberLl = null;
    }
}
