/*
 * Binds OrderListActivity's tab strip and view pager on top of the BaseFragmentActivity binding,
 * and clears both on unbind. Both typed entry points cast the target and go through bindOrderList,
 * which builds the holder whose constructor does the lookups.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class OrderListActivity$$ViewBinder<T extends com.galvobex.mvp.ui.OrderListActivity> extends com.galvobex.mvp.ui.BaseFragmentActivity$$ViewBinder {
  @Override
  public Unbinder bindFragmentActivity(Finder finder, com.galvobex.mvp.ui.BaseFragmentActivity target, Object source) {
    return bindOrderList(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindOrderList(finder, (T) target, source);
  }

  public Unbinder bindOrderList(Finder finder, T target, Object source) {
    return new OrderListHolder<T>(target, finder, source);
  }

  protected static class OrderListHolder<T extends com.galvobex.mvp.ui.OrderListActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    protected OrderListHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      // Each lookup throws if the id is missing from the layout or is not the requested widget
      // type, so a layout lacking order_option or order_list_vp fails at bind time.
      target.orderOption = finder.findRequiredViewAsType(source, R.id.order_option, "field 'orderOption'", TabLayout.class);
      target.orderListVp = finder.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // The target is read before the base unbind, and only these two fields are cleared here.
      T target = this.target;
      super.unbind();

      target.orderOption = null;
      target.orderListVp = null;

    }
  }
}
