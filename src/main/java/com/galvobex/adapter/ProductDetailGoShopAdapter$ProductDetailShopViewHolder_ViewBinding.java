/*
 * Connects the four view fields of a shop product view holder to the matching views in its item
 * layout, and later releases them. The constructor looks up each view by id inside `source` and
 * casts it to the field's type. `unbind` sets the same fields to null and then drops the stored
 * target. Because the target is dropped, a second `unbind` call fails instead of passing silently.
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

import me.grantland.widget.AutofitTextView;

public class ProductDetailGoShopAdapter$ProductDetailShopViewHolder_ViewBinding<T extends ProductDetailGoShopAdapter.ProductDetailShopViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailGoShopAdapter$ProductDetailShopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails at bind time if the id is missing from the layout or the view
    // has a different type. The quoted field name is used in that error message.
    target.productDetailShopImg = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_img, "field 'productDetailShopImg'", ImageView.class);
    target.productDetailShopName = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_name, "field 'productDetailShopName'", TextView.class);
    target.productDetailShopUnit = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_unit, "field 'productDetailShopUnit'", TextView.class);
    target.productDetailShopPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_shop_price, "field 'productDetailShopPrice'", AutofitTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null target is what marks the bindings as already released, so repeated unbinding throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productDetailShopImg = null;
    target.productDetailShopName = null;
    target.productDetailShopUnit = null;
    target.productDetailShopPrice = null;

    // The target is cleared last, after its fields, so the holder keeps no view references and
    // this binder becomes single-use.
    this.target = null;
  }
}
