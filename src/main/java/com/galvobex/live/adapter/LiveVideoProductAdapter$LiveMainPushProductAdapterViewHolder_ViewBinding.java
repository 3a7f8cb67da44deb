/*
 * Wires the product row's views into a LiveMainPushProductAdapterViewHolder and later releases
 * them. The constructor looks up each of the thirteen view ids inside the row's root view and
 * stores each result in the matching holder field. unbind clears every one of those fields and
 * then drops the holder reference, so it may be called only once per binding.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.TagTextView;

public class LiveVideoProductAdapter$LiveMainPushProductAdapterViewHolder_ViewBinding<T extends LiveVideoProductAdapter.LiveMainPushProductAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiveVideoProductAdapter$LiveMainPushProductAdapterViewHolder_ViewBinding(T target,
      View source) {
    // The holder is kept so unbind can reach the same fields later.
    this.target = target;

    // Utils.findRequiredView throws if the id is absent from the row layout, and the quoted field
    // name appears in its message. A layout missing any of these ids therefore fails when the
    // holder is built rather than at first use.
    target.liveMainPushProductItemRootView = Utils.findRequiredView(source, R.id.live_main_push_product_item_root_view, "field 'liveMainPushProductItemRootView'");
    // The AsType variant also casts the found view to the given class, so a view of a different
    // type in the layout also fails here.
    target.liveMainPushProductItemImg = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_img, "field 'liveMainPushProductItemImg'", ImageView.class);
    target.liveMainPushProductItemName = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_name, "field 'liveMainPushProductItemName'", TagTextView.class);
    target.liveMainPushProductItemDeadLine = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_dead_line, "field 'liveMainPushProductItemDeadLine'", TextView.class);
    target.liveMainPushProductItemPrice = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_price, "field 'liveMainPushProductItemPrice'", TextView.class);
    target.liveMainPushProductItemFlag = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_flag, "field 'liveMainPushProductItemFlag'", TextView.class);
    target.liveMainPushProductItemAddCar = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_add_car, "field 'liveMainPushProductItemAddCar'", TextView.class);
    target.liveMainPushProductItemDriver = Utils.findRequiredView(source, R.id.live_main_push_product_item_driver, "field 'liveMainPushProductItemDriver'");
    target.tvMainPushTag = Utils.findRequiredViewAsType(source, R.id.tv_main_push_tag, "field 'tvMainPushTag'", TextView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.tvArrivalNotice = Utils.findRequiredViewAsType(source, R.id.tv_arrival_notice, "field 'tvArrivalNotice'", TextView.class);
    target.tvCanNotBuy = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy, "field 'tvCanNotBuy'", TextView.class);
    target.tvNotInScope = Utils.findRequiredViewAsType(source, R.id.tv_not_in_scope, "field 'tvNotInScope'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveMainPushProductItemRootView = null;
    target.liveMainPushProductItemImg = null;
    target.liveMainPushProductItemName = null;
    target.liveMainPushProductItemDeadLine = null;
    target.liveMainPushProductItemPrice = null;
    target.liveMainPushProductItemFlag = null;
    target.liveMainPushProductItemAddCar = null;
    target.liveMainPushProductItemDriver = null;
    target.tvMainPushTag = null;
    target.soldOut = null;
    target.tvArrivalNotice = null;
    target.tvCanNotBuy = null;
    target.tvNotInScope = null;

    // Clearing the target is what makes a later unbind call hit the check above.
    this.target = null;
  }
}
