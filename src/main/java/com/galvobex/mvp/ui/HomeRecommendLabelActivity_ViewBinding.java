/*
 * Looks up six required views in the activity layout, assigns them to the target activity's fields
 * and sends clicks on five of them to the target's single onViewClicked method, after the
 * superclass has done its own binding. Each clickable view is also held in a private field so that
 * unbind can detach its listener after clearing the target's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

@SuppressWarnings("SpellCheckingInspection")
public class HomeRecommendLabelActivity_ViewBinding<T extends HomeRecommendLabelActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Clickable views kept only for unbind. The target's own fields are cleared separately, so both
   * sets of references have to be dropped.
   */
  private View topBarBackView;
  private View topBarCarView;
  private View searchView;
  private View productNumberView;
  private View hotSaleSearchBoxView;

  /**
   * Each findRequiredView call throws, naming the field and method from its description string, if
   * the id is absent from source. The layout must therefore contain all six ids.
   */
  @UiThread
  public HomeRecommendLabelActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
    target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
    topBarBackView = view;
    // All five listeners forward to the same onViewClicked, so the target has to branch on the id
    // of the view it receives. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg' and method 'onViewClicked'");
    target.shopDetailTopBarCarImg = Utils.castView(view, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg'", ImageView.class);
    topBarCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber' and method 'onViewClicked'");
    target.shopDetailTopBarProductNumber = Utils.castView(view, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber'", TextView.class);
    productNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is bound without a click handler, so no view is kept for it and unbind only
    // nulls the field.
    target.tvCouponProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_product_title, "field 'tvCouponProductTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hot_sale_search_box, "field 'hotSaleSearchBox' and method 'onViewClicked'");
    target.hotSaleSearchBox = Utils.castView(view, R.id.hot_sale_search_box, "field 'hotSaleSearchBox'", TextView.class);
    hotSaleSearchBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below works on the
    // reference held when unbind began.
    T target = this.target;

    super.unbind();

    target.shopDetailTopBarBack = null;
    target.shopDetailTopBarCarImg = null;
    target.searchIv = null;
    target.shopDetailTopBarProductNumber = null;
    target.tvCouponProductTitle = null;
    target.hotSaleSearchBox = null;

    // Removing the listeners breaks the link from each view back to the target activity through
    // the anonymous listener classes.
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
    topBarCarView.setOnClickListener(null);
    topBarCarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    productNumberView.setOnClickListener(null);
    productNumberView = null;
    hotSaleSearchBoxView.setOnClickListener(null);
    hotSaleSearchBoxView = null;
  }
}
