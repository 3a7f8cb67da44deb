/*
 * Binds the shop screen to the activity's fields. These cover the tab layout and pager, title info
 * row, logo, name, phone and service entries, product count, sale amount, bulletin, coupon label
 * and layout, follow checkbox, history and close controls, page counter, hint, header and nested
 * scrolling layout. Ten of these views also get a debouncing listener that calls the activity's
 * single onClick method, so onClick must branch on the clicked view. unbind calls the base first,
 * then nulls all twenty-five target fields and removes the ten listeners kept in the private view
 * fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CouponLabelView;
import com.galvobex.widget.NestedScrollingLayout;

public class NewShopActivity_ViewBinding<T extends NewShopActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Each of these ten fields holds one view that received a listener, so unbind can detach it.
   * They match the ten setOnClickListener calls in the constructor one to one.
   */
  private View viewNewShopBackImg;
  private View viewNewShopCar;
  private View viewNewShopShare;
  private View viewNewShopName;
  private View viewNewShopTel;
  private View viewNewShopPhone;
  private View viewCustomService;
  private View viewNewShopBulletin;
  private View viewGoHistory;
  private View viewClose;

  @UiThread
  public NewShopActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so the parent activity's views are bound before the
    // shop-specific ones.
    super(target, source);

    View view;
    // Every lookup here is required: a missing id or a view of another type throws and stops
    // construction. The layout must therefore contain all twenty-five ids.
    target.mNewShopTabLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'mNewShopTabLayout'", TabLayout.class);
    target.new_shop_title_info_view = Utils.findRequiredViewAsType(source, R.id.new_shop_title_info_view, "field 'new_shop_title_info_view'", LinearLayout.class);
    target.mNewShopViewPager = Utils.findRequiredViewAsType(source, R.id.new_shop_viewpager, "field 'mNewShopViewPager'", ViewPager.class);
    // Views that are both a field and a click source are fetched as plain View, then cast. The
    // description names the field and the method, so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.new_shop_back_img, "field 'mNewShopBack' and method 'onClick'");
    target.mNewShopBack = Utils.castView(view, R.id.new_shop_back_img, "field 'mNewShopBack'", ImageView.class);
    viewNewShopBackImg = view;
    // The listener calls the final constructor parameter rather than this.target. It keeps
    // reaching the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_shop_car, "field 'mNewShopCar' and method 'onClick'");
    target.mNewShopCar = Utils.castView(view, R.id.new_shop_car, "field 'mNewShopCar'", ImageView.class);
    viewNewShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names do not always follow the ids. For example, product_number feeds
    // mNewShopProductNum and search_btn feeds mNewShopSearch, and the error text uses the field
    // name.
    target.mNewShopProductNum = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'mNewShopProductNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_shop_share, "field 'mNewShopShare' and method 'onClick'");
    target.mNewShopShare = Utils.castView(view, R.id.new_shop_share, "field 'mNewShopShare'", ImageView.class);
    viewNewShopShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search view is bound with no listener here, so any click handling for it has to be
    // attached by the activity.
    target.mNewShopSearch = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mNewShopSearch'", TextView.class);
    target.mNewShopLogo = Utils.findRequiredViewAsType(source, R.id.new_shop_logo, "field 'mNewShopLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_shop_name, "field 'mNewShopName' and method 'onClick'");
    target.mNewShopName = Utils.castView(view, R.id.new_shop_name, "field 'mNewShopName'", TextView.class);
    viewNewShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // new_shop_tel and new_shop_phone are two separate views, each with its own listener. onClick
    // sees them as different sources.
    view = Utils.findRequiredView(source, R.id.new_shop_tel, "field 'mNewShopTel' and method 'onClick'");
    target.mNewShopTel = Utils.castView(view, R.id.new_shop_tel, "field 'mNewShopTel'", TextView.class);
    viewNewShopTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_shop_phone, "field 'mNewShopPhone' and method 'onClick'");
    target.mNewShopPhone = Utils.castView(view, R.id.new_shop_phone, "field 'mNewShopPhone'", TextView.class);
    viewNewShopPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_service, "field 'customService' and method 'onClick'");
    target.customService = Utils.castView(view, R.id.custom_service, "field 'customService'", TextView.class);
    viewCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNewShopSaleAmount = Utils.findRequiredViewAsType(source, R.id.new_shop_sale_amount, "field 'mNewShopSaleAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_shop_bulletin, "field 'mNewShopBulletin' and method 'onClick'");
    target.mNewShopBulletin = Utils.castView(view, R.id.new_shop_bulletin, "field 'mNewShopBulletin'", TextView.class);
    viewNewShopBulletin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root view is kept as a plain View with no type check, as is mHeaderView below.
    target.mNewShopRootView = Utils.findRequiredView(source, R.id.new_shop_activity_view, "field 'mNewShopRootView'");
    target.couponLabel = Utils.findRequiredViewAsType(source, R.id.shop_coupon_label, "field 'couponLabel'", CouponLabelView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    // The follow checkbox gets no listener in this binding. Its toggling has to be handled by the
    // activity itself.
    target.mShopConnection = Utils.findRequiredViewAsType(source, R.id.new_shop_connection_shop, "field 'mShopConnection'", CheckBox.class);
    // goHistory is a LinearLayout used as one clickable area. Taps on its children reach onClick
    // only if those children do not consume the click.
    view = Utils.findRequiredView(source, R.id.goHistory, "field 'goHistory' and method 'onClick'");
    target.goHistory = Utils.castView(view, R.id.goHistory, "field 'goHistory'", LinearLayout.class);
    viewGoHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // close is the last listener-bearing view. With it the count reaches ten, matching the ten
    // removals in unbind.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.header, "field 'mHeaderView'");
    // The nested scrolling layout is the last required lookup. If it is missing, the exception is
    // thrown only after all the listeners above are already attached.
    target.myNestedLayout = Utils.findRequiredViewAsType(source, R.id.my_nested_layout, "field 'myNestedLayout'", NestedScrollingLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy is taken before super.unbind() so the twenty-five fields below can still be
    // cleared afterwards.
    super.unbind();

    // Nulling these fields stops the activity from holding views after unbind. The order of the
    // assignments does not matter.
    target.mNewShopTabLayout = null;
    target.new_shop_title_info_view = null;
    target.mNewShopViewPager = null;
    target.mNewShopBack = null;
    target.mNewShopCar = null;
    target.mNewShopProductNum = null;
    target.mNewShopShare = null;
    target.mNewShopSearch = null;
    target.mNewShopLogo = null;
    target.mNewShopName = null;
    target.mNewShopTel = null;
    target.mNewShopPhone = null;
    target.customService = null;
    target.mNewShopSaleAmount = null;
    target.mNewShopBulletin = null;
    target.mNewShopRootView = null;
    target.couponLabel = null;
    target.couponLayout = null;
    target.mShopConnection = null;
    target.goHistory = null;
    target.close = null;
    target.pageNumber = null;
    target.hint = null;
    target.mHeaderView = null;
    target.myNestedLayout = null;

    // Each listener captures the activity, so it is removed from its view. Each private reference
    // is dropped right after, so the pairs stay independent.
    viewNewShopBackImg.setOnClickListener(null);
    viewNewShopBackImg = null;
    viewNewShopCar.setOnClickListener(null);
    viewNewShopCar = null;
    viewNewShopShare.setOnClickListener(null);
    viewNewShopShare = null;
    viewNewShopName.setOnClickListener(null);
    viewNewShopName = null;
    viewNewShopTel.setOnClickListener(null);
    viewNewShopTel = null;
    viewNewShopPhone.setOnClickListener(null);
    viewNewShopPhone = null;
    viewCustomService.setOnClickListener(null);
    viewCustomService = null;
    viewNewShopBulletin.setOnClickListener(null);
    viewNewShopBulletin = null;
    viewGoHistory.setOnClickListener(null);
    viewGoHistory = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
