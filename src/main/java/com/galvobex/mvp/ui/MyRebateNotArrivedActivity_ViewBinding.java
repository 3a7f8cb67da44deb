/*
 * Binds the four views of MyRebateNotArrivedActivity's layout by id into the activity's fields,
 * failing with an IllegalStateException if any id is missing or has the wrong class. unbind nulls
 * those fields again. No click handlers are set here.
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

public class MyRebateNotArrivedActivity_ViewBinding<T extends MyRebateNotArrivedActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyRebateNotArrivedActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.can_use_money = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'can_use_money'", TextView.class);
    target.totalRecords = Utils.findRequiredViewAsType(source, R.id.total_records, "field 'totalRecords'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  /**
   * target is copied before super.unbind() so the four fields can still be cleared once the parent
   * has run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.can_use_money = null;
    target.totalRecords = null;
    target.refreshLayout = null;
    target.footer = null;
  }
}
