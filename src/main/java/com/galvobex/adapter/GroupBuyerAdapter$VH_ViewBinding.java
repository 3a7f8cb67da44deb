/*
 * Attaches the name, phone, count and time TextViews and the divider of a buyer row holder to the
 * views in the row layout, and detaches them in unbind. The constructor runs from ButterKnife.bind
 * on the holder. unbind nulls all five fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupBuyerAdapter$VH_ViewBinding<T extends GroupBuyerAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBuyerAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    target.buyerNameTv = Utils.findRequiredViewAsType(source, R.id.buyer_name_tv, "field 'buyerNameTv'", TextView.class);
    target.buyerPhoneTv = Utils.findRequiredViewAsType(source, R.id.buyer_phone_tv, "field 'buyerPhoneTv'", TextView.class);
    target.buyerNumTv = Utils.findRequiredViewAsType(source, R.id.buyer_num_tv, "field 'buyerNumTv'", TextView.class);
    target.buyerTimeTv = Utils.findRequiredViewAsType(source, R.id.buyer_time_tv, "field 'buyerTimeTv'", TextView.class);
    // The divider is looked up as a plain View, since only its visibility is changed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyerNameTv = null;
    target.buyerPhoneTv = null;
    target.buyerNumTv = null;
    target.buyerTimeTv = null;
    target.divider = null;

    this.target = null;
  }
}
