/*
 * Wires ShopDetailLabelActivity's views after the base binding has run. Three top-bar views (a
 * back image, a cart image and a product-count text) are looked up in the source view, cast into
 * the activity's fields and given debounced click listeners that all call onViewClicked. The
 * coupon title text is bound without a listener. The three clickable views are also kept in
 * private fields so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailLabelActivity_ViewBinding<T extends ShopDetailLabelActivity> extends BaseFragmentActivity_ViewBinding<T> {

  /**
   * @param target 目标的Activity
   * @param source 用于查找控件的根视图
   */
  @UiThread
  public ShopDetailLabelActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its views are in place before these are bound.
    super(target, source);

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
    target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
    topBarBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled, so a double tap calls onViewClicked once. The clicked view is passed on so the
    // activity can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg' and method 'onViewClicked'");
    target.shopDetailTopBarCarImg = Utils.castView(view, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg'", ImageView.class);
    topBarCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber' and method 'onViewClicked'");
    target.shopDetailTopBarProductNumber = Utils.castView(view, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber'", TextView.class);
    topBarProductNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvCouponProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_product_title, "field 'tvCouponProductTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so that clearing the fields below does not depend on
    // what the base unbind leaves in this.target.
    ShopDetailLabelActivity target = (ShopDetailLabelActivity)this.target;

    super.unbind();

    target.shopDetailTopBarBack = null;
    target.shopDetailTopBarCarImg = null;
    target.shopDetailTopBarProductNumber = null;

    target.tvCouponProductTitle = null;

    topBarBackView.setOnClickListener(null);
    topBarBackView = null;

    topBarCarImgView.setOnClickListener(null);
    topBarCarImgView = null;

    topBarProductNumberView.setOnClickListener(null);
    topBarProductNumberView = null;
  }

  private View topBarBackView;
  private View topBarCarImgView;
  private View topBarProductNumberView;
}
