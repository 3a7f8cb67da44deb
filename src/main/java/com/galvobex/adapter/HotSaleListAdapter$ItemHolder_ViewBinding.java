/*
 * Looks up the six views of a HotSaleListAdapter.ItemHolder by id inside the row view and stores
 * them in its fields. A missing id or a view of another class throws. unbind nulls the fields
 * again and can succeed only once.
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
import com.galvobex.widget.ProductImageView;

public class HotSaleListAdapter$ItemHolder_ViewBinding<T extends HotSaleListAdapter.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotSaleListAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. The ids must match the @BindView
    // ids declared on ItemHolder.
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.showPriceTv = Utils.findRequiredViewAsType(source, R.id.show_price_tv, "field 'showPriceTv'", TextView.class);
    target.rankingIv = Utils.findRequiredViewAsType(source, R.id.ranking_iv, "field 'rankingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productNameTv = null;
    target.productIconIv = null;
    target.productSpecTv = null;
    target.producerNameTv = null;
    target.showPriceTv = null;
    target.rankingIv = null;

    this.target = null;
  }
}
