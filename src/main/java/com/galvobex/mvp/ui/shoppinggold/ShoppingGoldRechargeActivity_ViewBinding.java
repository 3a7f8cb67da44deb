/*
 * Connects a ShoppingGoldRechargeActivity to its layout. The constructor finds five views under
 * source by id and stores them in the activity's fields. Clicks on the close button and on the
 * recharge row go to the activity's onClickView. unbind nulls those fields and removes both
 * listeners.
 */
package com.galvobex.mvp.ui.shoppinggold;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class ShoppingGoldRechargeActivity_ViewBinding<T extends ShoppingGoldRechargeActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept so unbind can reach the view and remove its listener after the matching target field has
   * been nulled.
   */
  private View closeBtnView;

  private View rechargeView;

  @UiThread
  public ShoppingGoldRechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws, naming the quoted field, if source has no view with this id, so a
    // layout change fails when binding starts.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onClickView'");
    target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", ImageView.class);
    closeBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // the previous one, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.list_commend = Utils.findRequiredViewAsType(source, R.id.list_commend, "field 'list_commend'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_view, "field 'recharge_view' and method 'onClickView'");
    target.recharge_view = Utils.castView(view, R.id.recharge_view, "field 'recharge_view'", LinearLayout.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.vipFlagView = Utils.findRequiredView(source, R.id.vip_flag_view, "field 'vipFlagView'");
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the clearing below does not depend on what the base call
    // leaves in this.target.
    T target = this.target;
    super.unbind();

    target.close_btn = null;
    target.list_commend = null;
    target.btn_submit = null;
    target.recharge_view = null;
    target.vipFlagView = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
