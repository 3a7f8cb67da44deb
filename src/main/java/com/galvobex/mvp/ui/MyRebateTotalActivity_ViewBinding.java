/*
 * Binds the same four ids as the not-arrived screen, here for MyRebateTotalActivity: total_records
 * as a RecyclerView, the SmartRefreshLayout and its ClassicsFooter, and the can_use_money text,
 * each required by id.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class MyRebateTotalActivity_ViewBinding<T extends MyRebateTotalActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyRebateTotalActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.totalRecords = Utils.findRequiredViewAsType(source, R.id.total_records, "field 'totalRecords'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.can_use_money = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'can_use_money'", TextView.class);
  }

  /**
   * Clears the same fields the constructor set, using a local copy of target taken before the
   * parent unbind.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.totalRecords = null;
    target.refreshLayout = null;
    target.footer = null;
    target.can_use_money = null;
  }
}
