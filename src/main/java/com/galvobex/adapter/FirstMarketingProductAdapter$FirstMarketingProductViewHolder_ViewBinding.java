/*
 * Wires the six views of one product row into a FirstMarketingProductViewHolder and later detaches
 * them. ButterKnife.bind in the holder's constructor creates this binder with the row view as
 * source. The constructor looks up each view by id and assigns it to the holder's fields, and
 * unbind clears the same fields.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FirstMarketingProductAdapter$FirstMarketingProductViewHolder_ViewBinding<T extends FirstMarketingProductAdapter.FirstMarketingProductViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public FirstMarketingProductAdapter$FirstMarketingProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the inflated layout or, for the typed
    // ones, the view is not of the given class; the quoted field name appears in that message.
    target.firstMarketingProductAdapterCheckbox = Utils.findRequiredViewAsType(source, R.id.first_marketing_product_adapter_checkbox, "field 'firstMarketingProductAdapterCheckbox'", ImageView.class);
    target.firstMarketingProductAdapterProductImg = Utils.findRequiredViewAsType(source, R.id.first_marketing_product_adapter_product_img, "field 'firstMarketingProductAdapterProductImg'", ImageView.class);
    target.firstMarketingProductAdapterProductName = Utils.findRequiredViewAsType(source, R.id.first_marketing_product_adapter_product_name, "field 'firstMarketingProductAdapterProductName'", TextView.class);
    target.firstMarketingProductAdapterProductType = Utils.findRequiredViewAsType(source, R.id.first_marketing_product_adapter_product_type, "field 'firstMarketingProductAdapterProductType'", TextView.class);
    // These two are kept as plain View, so no class check is made on them.
    target.firstMarketingProductAdapterProductNameView = Utils.findRequiredView(source, R.id.first_marketing_product_adapter_product_name_view, "field 'firstMarketingProductAdapterProductNameView'");
    target.firstMarketingProductAdapterRootView = Utils.findRequiredView(source, R.id.first_marketing_product_adapter_root_view, "field 'firstMarketingProductAdapterRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binder fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstMarketingProductAdapterCheckbox = null;
    target.firstMarketingProductAdapterProductImg = null;
    target.firstMarketingProductAdapterProductName = null;
    target.firstMarketingProductAdapterProductType = null;
    target.firstMarketingProductAdapterProductNameView = null;
    target.firstMarketingProductAdapterRootView = null;

    this.target = null;
  }
}
