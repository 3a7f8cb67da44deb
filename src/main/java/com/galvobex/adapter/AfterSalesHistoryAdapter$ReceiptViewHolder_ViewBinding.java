/*
 * Connects the eight views of a ReceiptViewHolder row to its fields on construction and releases
 * them in unbind. Six of the fields use the same resource ids as the DrugReportViewHolder binding
 * (detail, title, time, check item, status, evaluate view). The other two are a description text
 * and an end-time text. unbind must follow construction and succeeds only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesHistoryAdapter$ReceiptViewHolder_ViewBinding<T extends AfterSalesHistoryAdapter.ReceiptViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws if its id is missing from source or belongs to
   * another view class, so a missing view shows up when the row is bound, not as a null later.
   */
  @UiThread
  public AfterSalesHistoryAdapter$ReceiptViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_check_item, "field 'llCheckItem'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rl_evaluate_view = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_view, "field 'rl_evaluate_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null holder means the bindings were already cleared, so the call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A field added there but not here would
    // keep its view reachable from the holder after unbind.
    target.tvDetail = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llCheckItem = null;
    target.tvDescription = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.rl_evaluate_view = null;

    this.target = null;
  }
}
