package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.galvobex.R;

/**
 * View binding for SubmitCartAdapter.HeaderViewHolder: the views it binds by id.
 */
public class SubmitCartAdapter$HeaderViewHolder_ViewBinding<T extends SubmitCartAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCartAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.submitOrderProviderName = Utils.findRequiredViewAsType(source, R.id.submit_order_provider_name, "field 'submitOrderProviderName'", TextView.class);
    target.submitOrderMsg = Utils.findRequiredViewAsType(source, R.id.submit_order_msg, "field 'submitOrderMsg'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.submit_cart_msg_layout, "field 'msgLayout'", LinearLayout.class);
    target.selfSupport = Utils.findRequiredViewAsType(source, R.id.self_support, "field 'selfSupport'", TextView.class);
    target.selfSupportTip = Utils.findRequiredViewAsType(source, R.id.self_support_tip, "field 'selfSupportTip'", TextView.class);
    target.salesConsultantTv = Utils.findRequiredViewAsType(source, R.id.sales_consultant_tv, "field 'salesConsultantTv'", TextView.class);
    target.nameView = Utils.findRequiredView(source, R.id.provider_consultant_view, "field 'nameView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitOrderProviderName = null;
    target.submitOrderMsg = null;
    target.msgLayout = null;
    target.selfSupport = null;
    target.selfSupportTip = null;
    target.salesConsultantTv = null;
    target.nameView = null;

    this.target = null;
  }
}
