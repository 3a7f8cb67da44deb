/*
 * Binds seven views of a package row into a holder and releases them: two product images, an add
 * icon, the price, the original price and two per-product prices. The constructor resolves all
 * seven ids against source. unbind() nulls the same seven fields, then the target, and throws on a
 * second call.
 */
package com.galvobex.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomePromotionAdapter$TaoCanStyleViewHolder_ViewBinding<T extends HomePromotionAdapter.TaoCanStyleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePromotionAdapter$TaoCanStyleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These ids are the same ones the two-package binding reads for its first block, so both
    // holder types look up identical ids.
    target.taoCanStyleProductImg1 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_1, "field 'taoCanStyleProductImg1'", ImageView.class);
    target.taoCanStyleProductImg2 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_2, "field 'taoCanStyleProductImg2'", ImageView.class);
    target.taoCanStyleAddIcon = Utils.findRequiredViewAsType(source, R.id.tao_can_style_add_icon, "field 'taoCanStyleAddIcon'", ImageView.class);
    target.taoCanPrice = Utils.findRequiredViewAsType(source, R.id.tao_can_price, "field 'taoCanPrice'", TextView.class);
    target.taoCanOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tao_can_original_price, "field 'taoCanOriginalPrice'", TextView.class);
      target.one_product_price = Utils.findRequiredViewAsType(source, R.id.one_product_price, "field 'one_product_price'", TextView.class);
      target.two_product_price = Utils.findRequiredViewAsType(source, R.id.two_product_price, "field 'two_product_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise try to clear an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taoCanStyleProductImg1 = null;
    target.taoCanStyleProductImg2 = null;
    target.taoCanStyleAddIcon = null;
    target.taoCanPrice = null;
    target.taoCanOriginalPrice = null;
      target.one_product_price = null;
      target.two_product_price = null;

    this.target = null;
  }
}
