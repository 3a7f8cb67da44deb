/*
 * Binds a supplier total row holder's count, coupon amount and total texts, plus its container
 * layout and separator line. unbind nulls all five fields and then the holder, so a second call
 * throws.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartAdapter$SupplyTotalMoneyViewHolder_ViewBinding<T extends NewCartAdapter.SupplyTotalMoneyViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SupplyTotalMoneyViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    holder.tvCanUseCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_use_coupon_money, "field 'tvCanUseCouponMoney'", TextView.class);
    holder.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The container is cast to RelativeLayout, so changing that layout's root type requires
    // changing this cast and the holder field together.
    holder.relSupplyTotalMoney = Utils.findRequiredViewAsType(source, R.id.rel_supply_total_money, "field 'relSupplyTotalMoney'", RelativeLayout.class);
    // The line is fetched as a plain View with no cast, so any view kind at view_line works.
    holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.tvProductCount = null;
    holder.tvCanUseCouponMoney = null;
    holder.tvTotalMoney = null;
    holder.relSupplyTotalMoney = null;
    // Each field bound above is cleared here, keeping bind and unbind symmetric.
    holder.viewLine = null;

    this.holder = null;
  }
}
