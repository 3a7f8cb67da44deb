/*
 * Binds the group-buy product list screen's views onto the activity's fields. The shadow overlay,
 * the close icon and the go-shop text each forward clicks to the activity's onClick; the shop name
 * and the product list container are only bound. The three clickable views are kept privately so
 * unbind can detach their listeners after clearing the target's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GroupBuyProductListActivity_ViewBinding<T extends GroupBuyProductListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener on the shadow view; closeIvView and
   * groupBuyGoShopView do the same for their ids.
   */
  private View shadowView;

  private View closeIvView;

  private View groupBuyGoShopView;

  @UiThread
  public GroupBuyProductListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // shadow is assigned without castView, so the field is a plain View and any view type at that
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
    target.shadow = view;
    shadowView = view;
    // Tapping the shadow reaches the same onClick as the close icon and the go-shop text, so
    // onClick has to separate them by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound with no listener, so taps on the shop name are not routed to onClick.
    target.groupBuyShopNameTv = Utils.findRequiredViewAsType(source, R.id.group_buy_shop_name_tv, "field 'groupBuyShopNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_buy_go_shop, "field 'groupBuyGoShop' and method 'onClick'");
    target.groupBuyGoShop = Utils.castView(view, R.id.group_buy_go_shop, "field 'groupBuyGoShop'", TextView.class);
    groupBuyGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.productListContainer = Utils.findRequiredViewAsType(source, R.id.product_list_container, "field 'productListContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the parent's unbind, then cleared in the same order the fields were
    // bound.
    T target = this.target;
    super.unbind();

    target.shadow = null;
    target.closeIv = null;
    target.groupBuyShopNameTv = null;
    target.groupBuyGoShop = null;
    target.productListContainer = null;

    // Detaching each listener drops its captured reference to the activity before the stored view
    // is forgotten.
    shadowView.setOnClickListener(null);
    shadowView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    groupBuyGoShopView.setOnClickListener(null);
    groupBuyGoShopView = null;
  }
}
