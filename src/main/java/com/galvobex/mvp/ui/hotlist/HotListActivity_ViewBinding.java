/*
 * Binds HotListActivity's layout views to fields of the activity and routes clicks on four views
 * to its clickView method, using Butter Knife helpers. The constructor lets the base binding run
 * first, then looks up each view in source, casting it where the field needs a specific class.
 * unbind reverses this by clearing the fields and detaching every listener. The four clickable
 * views are also kept in this class, because unbind needs them to remove their listeners and the
 * back button has no field on the activity.
 */
package com.galvobex.mvp.ui.hotlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class HotListActivity_ViewBinding<T extends HotListActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach this view's click listener; the other three view fields here
   * are kept for the same reason.
   */
  private View viewCarImg;

  private View viewProductNumber;

  private View viewRefreshBt;

  private View viewTopBarBack;

  @UiThread
  public HotListActivity_ViewBinding(final T target, View source) {
    // Base-class bindings are made before this class's own lookups.
    super(target, source);

    // Each required lookup throws if source has no view with the id, and the quoted text names the
    // field in that message, e.g. 'shopDetailTopBarTitleTv'.
    target.shopDetailTopBarTitleTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_top_bar_title_tv, "field 'shopDetailTopBarTitleTv'", TextView.class);
    viewCarImg = Utils.findRequiredView(source, R.id.activity_title_and_car_top_bar_car_img, "field 'activityTitleTopBarCarImg' and method 'clickView'");
    target.activityTitleTopBarCarImg = Utils.castView(viewCarImg, R.id.activity_title_and_car_top_bar_car_img, "field 'activityTitleTopBarCarImg'", ImageView.class);
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after a previous click, so a quick double tap calls clickView once.
    viewCarImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    viewProductNumber = Utils.findRequiredView(source, R.id.activity_title_and_car_top_bar_product_number, "field 'activityTitleAndCarTopBarProductNumber' and method 'clickView'");
    target.activityTitleAndCarTopBarProductNumber = Utils.castView(viewProductNumber, R.id.activity_title_and_car_top_bar_product_number, "field 'activityTitleAndCarTopBarProductNumber'", TextView.class);
    viewProductNumber.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.hotListRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_list_recycler_view, "field 'hotListRecyclerView'", RecyclerView.class);
    target.hotListListRefreshFooter = Utils.findRequiredViewAsType(source, R.id.hot_list_list_refresh_footer, "field 'hotListListRefreshFooter'", ClassicsFooter.class);
    target.hotListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_list_refresh_layout, "field 'hotListRefreshLayout'", SmartRefreshLayout.class);
    target.mNewShopEmptyView = Utils.findRequiredView(source, R.id.new_shop_all_empty_view, "field 'mNewShopEmptyView'");
    viewRefreshBt = Utils.findRequiredView(source, R.id.new_shop_all_refresh_bt, "field 'mNewShopRefreshBt' and method 'clickView'");
    target.mNewShopRefreshBt = Utils.castView(viewRefreshBt, R.id.new_shop_all_refresh_bt, "field 'mNewShopRefreshBt'", TextView.class);
    viewRefreshBt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The back button gets a listener but no activity field, so only this binding holds a
    // reference to it.
    viewTopBarBack = Utils.findRequiredView(source, R.id.activity_title_and_car_top_bar_back, "method 'clickView'");
    viewTopBarBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the base unbind so the activity's fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.shopDetailTopBarTitleTv = null;
    target.activityTitleTopBarCarImg = null;
    target.activityTitleAndCarTopBarProductNumber = null;
    target.hotListRecyclerView = null;
    target.hotListListRefreshFooter = null;
    target.hotListRefreshLayout = null;
    target.mNewShopEmptyView = null;
    target.mNewShopRefreshBt = null;

    // Removing the listeners lets these views drop the anonymous listeners that hold the activity;
    // the view fields are null afterwards, so unbind runs once per binding.
    viewCarImg.setOnClickListener(null);
    viewCarImg = null;
    viewProductNumber.setOnClickListener(null);
    viewProductNumber = null;
    viewRefreshBt.setOnClickListener(null);
    viewRefreshBt = null;
    viewTopBarBack.setOnClickListener(null);
    viewTopBarBack = null;
  }
}
