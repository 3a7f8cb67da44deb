/*
 * Butter Knife binding for CheckOrderProductsListActivity, built on the fragment-activity base
 * binding. It stores the product list, title text, shop title view and shop name tag view on the
 * activity and sends back-button taps to onClickView. unbind clears those fields and detaches the
 * back button's listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

public class CheckOrderProductsListActivity_ViewBinding<T extends CheckOrderProductsListActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View titleBackView;

  @UiThread
  public CheckOrderProductsListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCheckOrderShopProductsRecycler = Utils.findRequiredViewAsType(source, R.id.check_order_shop_products_list_recycler, "field 'mCheckOrderShopProductsRecycler'", RecyclerView.class);
    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    target.shopTitleView = Utils.findRequiredView(source, R.id.check_order_shop_title_view, "field 'shopTitleView'");
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_type_icon_tv, "field 'shopNameTv'", BaseTagTextView.class);
    titleBackView = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onClickView'");
    // Taps go through Butter Knife's debouncing listener, so rapid repeated taps on the back
    // button do not all reach onClickView.
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local target is needed because the fields are cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mCheckOrderShopProductsRecycler = null;
    target.activityTitleTv = null;
    target.shopTitleView = null;
    target.shopNameTv = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
