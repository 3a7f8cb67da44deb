/*
 * Extends the base activity binding with the product store's drawer, search, cart and title views.
 * The base binding is constructed first, then this class binds its own fields. It attaches seven
 * debounced click listeners, and each of them forwards to the same `target.onClick`, so the
 * activity must tell them apart by the clicked view. `unbind` clears these fields and listeners
 * after the base unbind has run.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * `target` is inherited from the base binding; T lets the same binding serve ProductStoreActivity
 * and its subclasses.
 */
public class ProductStoreActivity_ViewBinding<T extends ProductStoreActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * The seven View fields below hold each click-bound view so unbind can detach its listener; a
     * few of them have no matching field on the target.
     */
    private View seekKeywordView;

    private View cartIvView;

    private View titleSearchView;

    private View backView;

    private View seekResultBackView;

    private View titleBackView;

    private View cartProductNumberView;

    @UiThread
    public ProductStoreActivity_ViewBinding(final T target, View source) {
        // Runs first, so the base class's views and `target` are set before the lookups below; a
        // missing base view fails before any of these are bound.
        super(target, source);

        // Each required lookup fails at bind time if the id is absent from `source` or the view is
        // not of the given class.
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
        View view;
        // The same view is cast to EditText for the field and also given a click listener; the
        // description names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.seek_keyword_et, "field 'seekKeywordEt' and method 'onClick'");
        target.seekKeywordEt = Utils.castView(view, R.id.seek_keyword_et, "field 'seekKeywordEt'", EditText.class);
        seekKeywordView = view;
        // Captures the final constructor parameter, not the inherited field, so the listener holds
        // the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        cartIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shopProductNumber = Utils.findRequiredViewAsType(source, R.id.shop_product_number, "field 'shopProductNumber'", TextView.class);
        // Typed as ViewGroup, so any layout container under this id satisfies the cast.
        target.shopListTitleLayout = Utils.findRequiredViewAsType(source, R.id.shop_list_title_layout, "field 'shopListTitleLayout'", ViewGroup.class);
        target.seekResultTitleLayout = Utils.findRequiredViewAsType(source, R.id.seek_result_title_layout, "field 'seekResultTitleLayout'", ViewGroup.class);
        // The resource id `title_search` and the field name `shopListTitleSearch` differ; a lookup
        // failure is reported under the field name given in the description.
        view = Utils.findRequiredView(source, R.id.title_search, "field 'shopListTitleSearch' and method 'onClick'");
        target.shopListTitleSearch = Utils.castView(view, R.id.title_search, "field 'shopListTitleSearch'", TextView.class);
        titleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding: the activity gets no field for this view, and the private field is
        // the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seek_result_back_iv, "method 'onClick'");
        seekResultBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click listener is bound to `cart_product_number`; the `productNumber` field above
        // comes from a different id, `product_number`.
        view = Utils.findRequiredView(source, R.id.cart_product_number, "method 'onClick'");
        cartProductNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so the fields below are still cleared on this activity
        // reference even if the base clears its own copy.
        T target = this.target;
        super.unbind();

        // Clears exactly the eight fields the constructor assigned; any new binding needs a
        // matching line here.
        target.drawer_layout = null;
        target.productNumber = null;
        target.seekKeywordEt = null;
        target.cartIv = null;
        target.shopProductNumber = null;
        target.shopListTitleLayout = null;
        target.seekResultTitleLayout = null;
        target.shopListTitleSearch = null;

        // Each listener is removed before its reference is dropped; seven views are handled,
        // matching the seven listeners set in the constructor.
        seekKeywordView.setOnClickListener(null);
        seekKeywordView = null;
        cartIvView.setOnClickListener(null);
        cartIvView = null;
        titleSearchView.setOnClickListener(null);
        titleSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
        seekResultBackView.setOnClickListener(null);
        seekResultBackView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        cartProductNumberView.setOnClickListener(null);
        cartProductNumberView = null;
    }
}
