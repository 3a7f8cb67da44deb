/*
 * Wires the rebate screen's layout to its MyRebateActivity. The constructor looks up each required
 * view in source by id and stores it in the matching field of target. For the clickable views it
 * also installs a debouncing listener that forwards to target.onClickView. Each clickable view is
 * kept in a private field of this binding as well, because unbind first nulls the target's fields
 * and then needs its own references to detach those listeners. The constructor runs on the UI
 * thread once the layout exists, and unbind follows it at most once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MyRebateActivity_ViewBinding<T extends MyRebateActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * These are private copies of each view that got a click listener. unbind reads them after the
   * target's own fields are cleared. backView has no target field at all, so its copy here is its
   * only reference.
   */
  private View afterSaleLayoutView;

  private View rejLayoutView;

  private View repLayoutView;

  private View totalRecordsView;

  private View notArrivedRecordsView;

  private View llCanUseView;

  private View drugWelfareRootView;

  private View backView;

  /**
   * Each lookup throws an IllegalStateException that quotes the field or method text if the id is
   * absent from source or the view is not of the requested class. A layout missing any of these
   * ids therefore fails here rather than later. target is final because every anonymous listener
   * below captures it.
   */
  @UiThread
  public MyRebateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.orderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
    target.afterSaleName = Utils.findRequiredViewAsType(source, R.id.after_sale_name, "field 'afterSaleName'", TextView.class);
    // One local is reused for each clickable view: it is looked up untyped, cast into the target
    // field, saved in the private copy, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.after_sale_layout, "field 'afterSaleLayout' and method 'onClickView'");
    target.afterSaleLayout = Utils.castView(view, R.id.after_sale_layout, "field 'afterSaleLayout'", RelativeLayout.class);
    afterSaleLayoutView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts after
    // an accepted click has run, so a rapid double tap reaches onClickView once. Every listener
    // here calls the same method with the clicked view, and that view is the only thing that tells
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rejName = Utils.findRequiredViewAsType(source, R.id.rej_name, "field 'rejName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rej_layout, "field 'rejLayout' and method 'onClickView'");
    target.rejLayout = Utils.castView(view, R.id.rej_layout, "field 'rejLayout'", RelativeLayout.class);
    rejLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.repName = Utils.findRequiredViewAsType(source, R.id.rep_name, "field 'repName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rep_layout, "field 'repLayout' and method 'onClickView'");
    target.repLayout = Utils.castView(view, R.id.rep_layout, "field 'repLayout'", RelativeLayout.class);
    repLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.canUseMoney = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'canUseMoney'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.noArrivedMoney = Utils.findRequiredViewAsType(source, R.id.no_arrived_money, "field 'noArrivedMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.total_records, "field 'totalRecords' and method 'onClickView'");
    target.totalRecords = Utils.castView(view, R.id.total_records, "field 'totalRecords'", LinearLayout.class);
    totalRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The field name not_arrived_records is used as it stands in the activity; the quoted text
    // only feeds the error message.
    view = Utils.findRequiredView(source, R.id.not_arrived_records, "field 'not_arrived_records' and method 'onClickView'");
    target.not_arrived_records = Utils.castView(view, R.id.not_arrived_records, "field 'not_arrived_records'", LinearLayout.class);
    notArrivedRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_can_use, "field 'llCanUse' and method 'onClickView'");
    target.llCanUse = Utils.castView(view, R.id.ll_can_use, "field 'llCanUse'", LinearLayout.class);
    llCanUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.function_text = Utils.findRequiredViewAsType(source, R.id.function_text, "field 'function_text'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.drugWelfareTitle = Utils.findRequiredViewAsType(source, R.id.drug_welfare_title, "field 'drugWelfareTitle'", TextView.class);
    target.drugWelfareExplain = Utils.findRequiredViewAsType(source, R.id.drug_welfare_explain, "field 'drugWelfareExplain'", TextView.class);
    target.drugWelfareButton = Utils.findRequiredViewAsType(source, R.id.drug_welfare_button, "field 'drugWelfareButton'", TextView.class);
    target.drugWelfareFlag = Utils.findRequiredViewAsType(source, R.id.drug_welfare_flag, "field 'drugWelfareFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.drug_welfare_root_view, "field 'drugWelfareRootView' and method 'onClickView'");
    target.drugWelfareRootView = Utils.castView(view, R.id.drug_welfare_root_view, "field 'drugWelfareRootView'", RelativeLayout.class);
    drugWelfareRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // back is bound only for its click: there is no target field, so backView alone holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * target is copied into a local before super.unbind() so these fields can still be cleared after
   * the parent call. Nulling every view field stops the activity from holding the view tree, and
   * removing each listener stops the views from holding target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.orderListVp = null;
    target.afterSaleName = null;
    target.afterSaleLayout = null;
    target.rejName = null;
    target.rejLayout = null;
    target.repName = null;
    target.repLayout = null;
    target.canUseMoney = null;
    target.totalMoney = null;
    target.noArrivedMoney = null;
    target.totalRecords = null;
    target.not_arrived_records = null;
    target.llCanUse = null;
    target.function_text = null;
    target.detail = null;
    target.notice = null;
    target.drugWelfareTitle = null;
    target.drugWelfareExplain = null;
    target.drugWelfareButton = null;
    target.drugWelfareFlag = null;
    target.drugWelfareRootView = null;

    // After this block the private copies are null, so a second unbind would dereference null
    // here; unbind is a one-time call.
    afterSaleLayoutView.setOnClickListener(null);
    afterSaleLayoutView = null;
    rejLayoutView.setOnClickListener(null);
    rejLayoutView = null;
    repLayoutView.setOnClickListener(null);
    repLayoutView = null;
    totalRecordsView.setOnClickListener(null);
    totalRecordsView = null;
    notArrivedRecordsView.setOnClickListener(null);
    notArrivedRecordsView = null;
    llCanUseView.setOnClickListener(null);
    llCanUseView = null;
    drugWelfareRootView.setOnClickListener(null);
    drugWelfareRootView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
