/*
 * Binds the complaint-type activity's list, submit text and close image after the base binding has
 * run, with no listeners. unbind() nulls those three fields again once the base unbind() has run.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ComplaintTypeActivity_ViewBinding<T extends ComplaintTypeActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ComplaintTypeActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rvComplaintType = Utils.findRequiredViewAsType(source, R.id.rv_complaint_type, "field 'rvComplaintType'", RecyclerView.class);
    target.tvSubmitReason = Utils.findRequiredViewAsType(source, R.id.tv_submit_reason, "field 'tvSubmitReason'", TextView.class);
    // addressCloseBtn is cast to ImageView, so a view of another class under this id makes the
    // constructor throw.
    target.addressCloseBtn = Utils.findRequiredViewAsType(source, R.id.address_close_btn, "field 'addressCloseBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComplaintTypeActivity target = (ComplaintTypeActivity) this.target;
    super.unbind();

    target.rvComplaintType = null;
    target.tvSubmitReason = null;
    target.addressCloseBtn = null;
  }
}
