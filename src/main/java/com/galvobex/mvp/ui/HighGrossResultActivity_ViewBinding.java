/*
 * Binds the top-bar views of HighGrossResultActivity on top of the base activity bindings. Clicks
 * on four views (back, cart image, product count and search container) all go to
 * target.onViewClicked. On unbind the fields are cleared and every listener is detached.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HighGrossResultActivity_ViewBinding<T extends HighGrossResultActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * The clicked views are kept here so unbind can remove their listeners. The search container has
   * no field on the target, so this is its only reference.
   */
  private View backView;

  private View carImgView;

  private View productNumberView;

  private View searchView;

  @UiThread
  public HighGrossResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
    target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg' and method 'onViewClicked'");
    target.shopDetailTopBarCarImg = Utils.castView(view, R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg'", ImageView.class);
    carImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber' and method 'onViewClicked'");
    target.shopDetailTopBarProductNumber = Utils.castView(view, R.id.shop_detail_top_bar_product_number, "field 'shopDetailTopBarProductNumber'", TextView.class);
    productNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search text view is bound without a click handler; taps are handled by the search
    // container below.
    target.shopDetailTopBarSearchTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_top_bar_search_tv, "field 'shopDetailTopBarSearchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_search_view, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target before super.unbind runs, so the local copy stays usable for clearing this
    // class's fields.
    T target = this.target;
    super.unbind();

    target.shopDetailTopBarBack = null;
    target.shopDetailTopBarCarImg = null;
    target.shopDetailTopBarProductNumber = null;
    target.shopDetailTopBarSearchTv = null;

    // Removes each listener before dropping the view reference, so no handler keeps the activity
    // reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    carImgView.setOnClickListener(null);
    carImgView = null;
    productNumberView.setOnClickListener(null);
    productNumberView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
