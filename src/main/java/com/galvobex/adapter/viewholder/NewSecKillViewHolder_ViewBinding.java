/*
 * Wires the seckill item holder's view fields to views in an inflated layout, and clears them
 * again. The constructor looks up each id under source, checks it against the declared widget type
 * and stores it into target. unbind nulls the same fields in the same order and then drops target.
 * Construction must come before unbind, and a binding can be unbound only once, because the second
 * call finds target null.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

public class NewSecKillViewHolder_ViewBinding<T extends NewSecKillViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until unbind, and its
   * null value also serves as the already-unbound marker.
   */
  protected T target;

  /**
   * Must run on the UI thread. If any id is missing under source, the lookup throws and names the
   * field through the quoted description, so a layout that lacks one of these views fails here
   * rather than at first use.
   */
  @UiThread
  public NewSecKillViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup both finds the view and casts it to the given class, so a layout widget of
    // a different type also fails at bind time.
    target.mSearchOftenBuyShopFlag = Utils.findRequiredViewAsType(source, R.id.search_often_buy_shop_flag, "field 'mSearchOftenBuyShopFlag'", TextView.class);
    target.ivMoreRight = Utils.findRequiredViewAsType(source, R.id.iv_more_right, "field 'ivMoreRight'", RelativeLayout.class);
    target.tv_unlogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tv_unlogin'", TextView.class);
    target.mSecKillFragmentCountDown = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_countdown, "field 'mSecKillFragmentCountDown'", CountdownView.class);
    target.mSecKillItemProductImg = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_img, "field 'mSecKillItemProductImg'", ImageView.class);
    target.mSecKillItemName = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_name, "field 'mSecKillItemName'", TextView.class);
    target.mSecKillItemSpec = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_spec, "field 'mSecKillItemSpec'", TextView.class);
    // The limit view, and further down the divider, use the untyped lookup, so any View subclass
    // is accepted for them.
    target.mSecKillItemLimitView = Utils.findRequiredView(source, R.id.sec_kill_item_limit_view, "field 'mSecKillItemLimitView'");
    target.mSecKillItemSingleLimitTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_single_limit, "field 'mSecKillItemSingleLimitTv'", TextView.class);
    target.mSecKillItemSpecialPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_special_price, "field 'mSecKillItemSpecialPrice'", TextView.class);
    target.mSecKillItemDefaultPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_default_price, "field 'mSecKillItemDefaultPrice'", TextView.class);
    target.mSecKillItemAddCarBt = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_add_car_button, "field 'mSecKillItemAddCarBt'", TextView.class);
    target.cartSubAddLl = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubAddLl'", LinearLayout.class);
    // The subtract and add controls are bound as ImageView whatever their field names say, and the
    // quantity field between them is bound as EditText.
    target.subTextView = Utils.findRequiredViewAsType(source, R.id.cart_sub_tv, "field 'subTextView'", ImageView.class);
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'numberEditView'", EditText.class);
    target.addTextView = Utils.findRequiredViewAsType(source, R.id.cart_add_tv, "field 'addTextView'", ImageView.class);
    target.mSecKillItemProgressTv = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_progress_tv, "field 'mSecKillItemProgressTv'", TextView.class);
    target.mSecKillItemProgress = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_progress, "field 'mSecKillItemProgress'", ProgressBar.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.secKillItemProgressView = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_progress_view, "field 'secKillItemProgressView'", LinearLayout.class);
    target.secKillItemPriceView = Utils.findRequiredViewAsType(source, R.id.sec_kill_item_price_view, "field 'secKillItemPriceView'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.produceTimeLl = Utils.findRequiredViewAsType(source, R.id.produce_time_ll, "field 'produceTimeLl'", LinearLayout.class);
    target.produceTimeTv = Utils.findRequiredViewAsType(source, R.id.produce_time_tv, "field 'produceTimeTv'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.tvSeckill = Utils.findRequiredViewAsType(source, R.id.tv_seckill, "field 'tvSeckill'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, as CallSuper requires, so that these fields
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is nulled at the end, so a second call throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the holder outlive its views without keeping them, or their layout,
    // reachable.
    target.mSearchOftenBuyShopFlag = null;
    target.ivMoreRight = null;
    target.tv_unlogin = null;
    target.mSecKillFragmentCountDown = null;
    target.mSecKillItemProductImg = null;
    target.mSecKillItemName = null;
    target.mSecKillItemSpec = null;
    target.mSecKillItemLimitView = null;
    target.mSecKillItemSingleLimitTv = null;
    target.mSecKillItemSpecialPrice = null;
    target.mSecKillItemDefaultPrice = null;
    target.mSecKillItemAddCarBt = null;
    target.cartSubAddLl = null;
    target.subTextView = null;
    target.numberEditView = null;
    target.addTextView = null;
    target.mSecKillItemProgressTv = null;
    target.mSecKillItemProgress = null;
    target.tvCheckMore = null;
    target.secKillItemProgressView = null;
    target.secKillItemPriceView = null;
    target.timeLayout = null;
    target.produceTimeLl = null;
    target.produceTimeTv = null;
    target.divider = null;
    target.deadLineLi = null;
    target.deadLineTv = null;
    target.tvSeckill = null;

    // Marks the binding as spent; the check at the top depends on this.
    this.target = null;
  }
}
