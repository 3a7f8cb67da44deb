/*
 * Attaches the name text, flag image and divider of an address row to a
 * CollectGoodsAdderssViewHolder, and releases them on unbind. Each lookup fails in the constructor
 * if its id is absent; the name and flag also fail if they have the wrong view type.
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

public class CollectGoodsAddressAdapter$CollectGoodsAdderssViewHolder_ViewBinding<T extends CollectGoodsAddressAdapter.CollectGoodsAdderssViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectGoodsAddressAdapter$CollectGoodsAdderssViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_name, "field 'itemName'", TextView.class);
    target.itemFlag = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_flag, "field 'itemFlag'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.collect_goods_address_item_flag_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemName = null;
    target.itemFlag = null;
    target.divider = null;

    this.target = null;
  }
}
