/*
 * Looks up the four views of a return-commodity row by id inside the row view and stores them in
 * the matching ReturnCommodityViewHolder fields. unbind nulls them again and may be called only
 * once.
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

public class ReturnCommodityAdapter$ReturnCommodityViewHolder_ViewBinding<T extends ReturnCommodityAdapter.ReturnCommodityViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnCommodityAdapter$ReturnCommodityViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // class.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the already-unbound flag, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvBuyNum = null;
    target.tvReturnNum = null;

    this.target = null;
  }
}
