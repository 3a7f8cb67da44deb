/*
 * Binds the five views of a one-product promotion row into a holder's fields and clears them
 * again. The constructor looks up each view by id in the given source view and assigns it into the
 * target. unbind() then nulls the same fields and drops the target. The two must therefore run in
 * that order, and unbind() may run only once.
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

import me.grantland.widget.AutofitTextView;

public class HomePromotionAdapter$SecKillOneStyleViewHolder_ViewBinding<T extends HomePromotionAdapter.SecKillOneStyleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePromotionAdapter$SecKillOneStyleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source lacks the id or the view has
    // another type, so the layout must contain all five views.
    target.secKillOneStyleProductImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_one_style_product_img, "field 'secKillOneStyleProductImg'", ImageView.class);
    target.secKillOneStyleName = Utils.findRequiredViewAsType(source, R.id.sec_kill_one_style_name, "field 'secKillOneStyleName'", TextView.class);
    target.secKillOneStylePrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_one_style_price, "field 'secKillOneStylePrice'", AutofitTextView.class);
    target.secKillOneStyleOriginalPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_one_style_price_original_price, "field 'secKillOneStyleOriginalPrice'", AutofitTextView.class);
    target.productFactory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'productFactory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, which is how the once-only rule is
    // kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secKillOneStyleProductImg = null;
    target.secKillOneStyleName = null;
    target.secKillOneStylePrice = null;
    target.secKillOneStyleOriginalPrice = null;
    target.productFactory = null;

    this.target = null;
  }
}
