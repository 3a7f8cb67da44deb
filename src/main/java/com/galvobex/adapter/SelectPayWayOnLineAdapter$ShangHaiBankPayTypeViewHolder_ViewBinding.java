/*
 * Looks up each view a pay-type row holder needs in the row's inflated layout and stores it in the
 * holder's fields, then clears those same fields in unbind. The constructor must run with a row
 * view whose layout contains every listed id. unbind may run only once after that, because it
 * nulls target and a second call throws. Both methods touch the same eleven holder fields, so
 * adding a view means adding a lookup in the constructor and a matching null assignment in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPayWayOnLineAdapter$ShangHaiBankPayTypeViewHolder_ViewBinding<T extends SelectPayWayOnLineAdapter.ShangHaiBankPayTypeViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled; it is set in the constructor and nulled by unbind, so a
   * null value marks bindings already released.
   */
  protected T target;

  @UiThread
  public SelectPayWayOnLineAdapter$ShangHaiBankPayTypeViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    target.mSelectPayWayOnlineItemView = Utils.findRequiredView(source, R.id.select_pay_way_online_view, "field 'mSelectPayWayOnlineItemView'");
    // The AsType variant also casts the found view, failing if it is not an ImageView.
    target.mSelectPayWayOnlineImg = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_img, "field 'mSelectPayWayOnlineImg'", ImageView.class);
    target.mSelectPayWayOnlineName = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_name, "field 'mSelectPayWayOnlineName'", TextView.class);
    target.mSelectPayWayOnlineCheckBox = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_check, "field 'mSelectPayWayOnlineCheckBox'", ImageView.class);
    target.mSelectPayWayOnlineBottomLine = Utils.findRequiredView(source, R.id.select_pay_way_online_bottom_line, "field 'mSelectPayWayOnlineBottomLine'");
    target.mSelectPayWayOnlineBottomLine2 = Utils.findRequiredView(source, R.id.select_pay_way_online_bottom_line2, "field 'mSelectPayWayOnlineBottomLine2'");
    target.shangHaiExplain = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_shang_hai_explain, "field 'shangHaiExplain'", TextView.class);
    target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", RelativeLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bindCard = Utils.findRequiredViewAsType(source, R.id.bind_card, "field 'bindCard'", TextView.class);
    target.bankInfoTips = Utils.findRequiredViewAsType(source, R.id.bank_info_tips, "field 'bankInfoTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to this row's views.
    target.mSelectPayWayOnlineItemView = null;
    target.mSelectPayWayOnlineImg = null;
    target.mSelectPayWayOnlineName = null;
    target.mSelectPayWayOnlineCheckBox = null;
    target.mSelectPayWayOnlineBottomLine = null;
    target.mSelectPayWayOnlineBottomLine2 = null;
    target.shangHaiExplain = null;
    target.bankView = null;
    target.bankName = null;
    target.bindCard = null;
    target.bankInfoTips = null;

    this.target = null;
  }
}
