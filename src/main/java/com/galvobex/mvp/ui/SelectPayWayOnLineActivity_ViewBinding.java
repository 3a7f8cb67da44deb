/*
 * Binds eight views of a SelectPayWayOnLineActivity straight onto its fields: the back icon, a
 * price text, a countdown container and its CountdownView, a recycler view, a submit text, a money
 * description and a tips text. None of them gets a click handler. Each lookup goes through Utils,
 * which throws when an id is missing or the view is not of the requested class, so the layout must
 * hold all eight ids. unbind nulls the same eight fields after the base unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.countdownview.CountdownView;

public class SelectPayWayOnLineActivity_ViewBinding<T extends SelectPayWayOnLineActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public SelectPayWayOnLineActivity_ViewBinding(final T target, View source) {
    super(target, source);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back'", ImageView.class);
    target.mSelectPayWayOnlinePrice = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_price, "field 'mSelectPayWayOnlinePrice'", TextView.class);
    // This uses the untyped lookup, so the field receives a plain View; the typed CountdownView is
    // bound on the next line.
    target.mSelectPayWayOnlineCountDownView = Utils.findRequiredView(source, R.id.select_pay_way_online_countdown_view, "field 'mSelectPayWayOnlineCountDownView'");
    target.mSelectPayWayOnlineCountDown = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_countdown, "field 'mSelectPayWayOnlineCountDown'", CountdownView.class);
    target.mSelectPayWayOnlineRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_recycler_view, "field 'mSelectPayWayOnlineRecyclerView'", RecyclerView.class);
    target.mSelectPayWayOnlineSubmitBtn = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_submit_btn, "field 'mSelectPayWayOnlineSubmitBtn'", TextView.class);
    target.shopping_money_desc = Utils.findRequiredViewAsType(source, R.id.shopping_money_desc, "field 'shopping_money_desc'", TextView.class);
    target.selectPayWatOnlineTips = Utils.findRequiredViewAsType(source, R.id.select_pay_way_online_tips, "field 'selectPayWatOnlineTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the field clearing below does not depend on how the base
    // class treats this.target.
    T target = this.target;

    super.unbind();

    target.back = null;
    target.mSelectPayWayOnlinePrice = null;
    target.mSelectPayWayOnlineCountDownView = null;
    target.mSelectPayWayOnlineCountDown = null;
    target.mSelectPayWayOnlineRecyclerView = null;
    target.mSelectPayWayOnlineSubmitBtn = null;
    target.shopping_money_desc = null;
    target.selectPayWatOnlineTips = null;
  }
}
