/*
 * Binds CentralizedProductFragment's product list, refresh layout, refresh footer and empty view
 * when constructed, failing at once if any is missing from the layout, and nulls the same fields
 * in unbind. No click listeners are wired, so unbind has nothing else to detach.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class CentralizedProductFragment_ViewBinding<T extends CentralizedProductFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CentralizedProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listProduct = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'listProduct'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. This works because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listProduct = null;
    target.refreshLayout = null;
    target.refreshFooter = null;
    target.emptyView = null;
  }
}
