/*
 * Binds the list activity's title, recycler view, refresh layout with its footer, and empty view
 * by id, and sends debounced back-button clicks to onViewClicked. The back button is not stored on
 * the activity; only this class keeps it. That way unbind, after clearing the five fields, can
 * still remove its listener.
 */
package com.galvobex.mvp.ui.newproductregister;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class NewProductRegisterListActivity_ViewBinding<T extends NewProductRegisterListActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View backBtnView;

  @UiThread
  public NewProductRegisterListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.newProductRegisterListRefreshFooter = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_refresh_footer, "field 'newProductRegisterListRefreshFooter'", ClassicsFooter.class);
    // The footer and refresh layout must be instances of the smart refresh library's classes, or
    // binding throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_product_register_list_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.new_product_register_list_empty_view, "field 'emptyView'");
    // The description names only the method, since this view is looked up solely to attach the
    // click handler.
    View view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.activityTitleTv = null;
    target.recyclerView = null;
    target.newProductRegisterListRefreshFooter = null;
    target.mRefreshLayout = null;
    target.emptyView = null;

    // Clearing the listener ends the back button's hold on the activity, which the listener
    // reaches through target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
