/*
 * Connects a NewProductRegisterListViewHolder to the views of one inflated list item. The
 * constructor looks up eleven child views by id and stores them in the holder's fields, and unbind
 * clears them again. No click handling is set up here; the list adapter attaches item clicks at
 * bind time. unbind may run only once per binding object, since it throws once target has been
 * cleared.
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

public class NewProductRegisterListAdapter$NewProductRegisterListViewHolder_ViewBinding<T extends NewProductRegisterListAdapter.NewProductRegisterListViewHolder> implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null and checks it there to reject a
   * second call.
   */
  protected T target;

  @UiThread
  public NewProductRegisterListAdapter$NewProductRegisterListViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the typed ones also fail
    // if the view found is not of the given class, so the layout and the holder's field types must
    // stay in step.
    target.newProductRegisterListAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_title, "field 'newProductRegisterListAdapterItemTitle'", TextView.class);
    target.newProductRegisterListAdapterItemBarcode = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_barcode, "field 'newProductRegisterListAdapterItemBarcode'", TextView.class);
    target.newProductRegisterListAdapterItemProductImg = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_product_img, "field 'newProductRegisterListAdapterItemProductImg'", ImageView.class);
    target.newProductRegisterListAdapterItemProductName = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_product_name, "field 'newProductRegisterListAdapterItemProductName'", TextView.class);
    target.newProductRegisterListAdapterItemProductUnit = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_product_unit, "field 'newProductRegisterListAdapterItemProductUnit'", TextView.class);
    target.newProductRegisterListAdapterItemProductFactoryName = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_product_factory_name, "field 'newProductRegisterListAdapterItemProductFactoryName'", TextView.class);
    target.newProductRegisterListAdapterItemCheckStatusImg = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_check_status_img, "field 'newProductRegisterListAdapterItemCheckStatusImg'", ImageView.class);
    target.newProductRegisterListAdapterItemOpinion = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_opinion, "field 'newProductRegisterListAdapterItemOpinion'", TextView.class);
    // The opinion view and the empty view are looked up as plain Views, without a type, so any
    // widget class can back those ids.
    target.newProductRegisterListAdapterItemOpinionView = Utils.findRequiredView(source, R.id.new_product_register_list_adapter_item_opinion_view, "field 'newProductRegisterListAdapterItemOpinionView'");
    target.newProductRegisterListAdapterItemCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_adapter_item_check_status_tv, "field 'newProductRegisterListAdapterItemCheckStatusTv'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.new_product_register_list_adapter_item_empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the holder keeps no references into
    // the item's views after unbind.
    target.newProductRegisterListAdapterItemTitle = null;
    target.newProductRegisterListAdapterItemBarcode = null;
    target.newProductRegisterListAdapterItemProductImg = null;
    target.newProductRegisterListAdapterItemProductName = null;
    target.newProductRegisterListAdapterItemProductUnit = null;
    target.newProductRegisterListAdapterItemProductFactoryName = null;
    target.newProductRegisterListAdapterItemCheckStatusImg = null;
    target.newProductRegisterListAdapterItemOpinion = null;
    target.newProductRegisterListAdapterItemOpinionView = null;
    target.newProductRegisterListAdapterItemCheckStatusTv = null;
    target.emptyView = null;

    // Clearing target last makes any later unbind call fail the check at the top.
    this.target = null;
  }
}
