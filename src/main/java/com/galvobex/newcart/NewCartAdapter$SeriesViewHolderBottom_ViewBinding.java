/*
 * Binds the two money text fields of a series footer row holder and clears them on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartAdapter$SeriesViewHolderBottom_ViewBinding<T extends NewCartAdapter.SeriesViewHolderBottom> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SeriesViewHolderBottom_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    // tv_total_money is looked up only inside this row's source view, so the same id in another
    // row layout does not clash.
    holder.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.tvShareMoney = null;
    holder.tvTotalMoney = null;

    this.holder = null;
  }
}
