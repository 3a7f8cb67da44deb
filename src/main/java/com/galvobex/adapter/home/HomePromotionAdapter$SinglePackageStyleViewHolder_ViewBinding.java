/*
 * Binds the fifteen views of a two-package promotion row into a holder's fields and releases them.
 * The constructor resolves each id against the source view. The layout must therefore carry both
 * blocks of product images, add icon, price and original price, plus the four per-product price
 * texts and the package2 container. unbind() clears every field set here, then the target, and
 * throws on a second call.
 */
package com.galvobex.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomePromotionAdapter$SinglePackageStyleViewHolder_ViewBinding<T extends HomePromotionAdapter.SinglePackageStyleViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterwards marks the bindings as released.
   */
  protected T target;

  @UiThread
  public HomePromotionAdapter$SinglePackageStyleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The first block: two product images and an add icon, followed by its price and original
    // price texts.
    target.taoCanStyleProductImg1 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_1, "field 'taoCanStyleProductImg1'", ImageView.class);
    target.taoCanStyleProductImg2 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_2, "field 'taoCanStyleProductImg2'", ImageView.class);
    target.taoCanStyleAddIcon = Utils.findRequiredViewAsType(source, R.id.tao_can_style_add_icon, "field 'taoCanStyleAddIcon'", ImageView.class);
    target.taoCanPrice = Utils.findRequiredViewAsType(source, R.id.tao_can_price, "field 'taoCanPrice'", TextView.class);
    target.taoCanOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tao_can_original_price, "field 'taoCanOriginalPrice'", TextView.class);
    // The second block repeats that set under its own ids, with images 3 and 4 and the icon and
    // prices suffixed 2.
    target.taoCanStyleProductImg3 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_3, "field 'taoCanStyleProductImg3'", ImageView.class);
    target.taoCanStyleProductImg4 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_product_img_4, "field 'taoCanStyleProductImg4'", ImageView.class);
    target.taoCanStyleAddIcon2 = Utils.findRequiredViewAsType(source, R.id.tao_can_style_add_icon2, "field 'taoCanStyleAddIcon2'", ImageView.class);
    target.taoCanPrice2 = Utils.findRequiredViewAsType(source, R.id.tao_can_price2, "field 'taoCanPrice2'", TextView.class);
    target.taoCanOriginalPrice2 = Utils.findRequiredViewAsType(source, R.id.tao_can_original_price2, "field 'taoCanOriginalPrice2'", TextView.class);
    // Per-product price texts are bound in the order one, two, package2, three, four. A missing id
    // stops the whole bind with an exception at that point.
    target.one_product_price = Utils.findRequiredViewAsType(source, R.id.one_product_price, "field 'one_product_price'", TextView.class);
    target.two_product_price = Utils.findRequiredViewAsType(source, R.id.two_product_price, "field 'two_product_price'", TextView.class);
    target.package2 = Utils.findRequiredViewAsType(source, R.id.package2, "field 'package2'", RelativeLayout.class);
    target.three_product_price = Utils.findRequiredViewAsType(source, R.id.three_product_price, "field 'three_product_price'", TextView.class);
    target.four_product_price = Utils.findRequiredViewAsType(source, R.id.four_product_price, "field 'four_product_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing rather than returning makes a double unbind visible instead of letting it pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields set in the constructor, so the holder keeps no view references
    // after release.
    target.taoCanStyleProductImg1 = null;
    target.taoCanStyleProductImg2 = null;
    target.taoCanStyleAddIcon = null;
    target.taoCanPrice = null;
    target.taoCanOriginalPrice = null;
    target.taoCanStyleProductImg3 = null;
    target.taoCanStyleProductImg4 = null;
    target.taoCanStyleAddIcon2 = null;
    target.taoCanPrice2 = null;
    target.taoCanOriginalPrice2 = null;
    target.one_product_price = null;
    target.two_product_price = null;
    target.package2 = null;
    target.three_product_price = null;
    target.four_product_price = null;

    this.target = null;
  }
}
