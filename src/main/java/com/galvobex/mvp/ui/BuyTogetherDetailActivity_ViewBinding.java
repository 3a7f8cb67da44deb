/*
 * Fills the activity's view fields from its layout and routes taps on ten views to one
 * onViewClicked method; unbind later clears them. It extends a base binding: the constructor calls
 * super first, then binds this activity's own views, and unbind calls super before nulling its own
 * fields. Each lookup is required and each cast is checked, so a layout missing an id, or holding
 * a view of another type, fails when the constructor runs. A private View field is kept for each
 * view that gets a listener, and unbind uses it to detach that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BuyTogetherDetailActivity_ViewBinding<T extends BuyTogetherDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This and the nine View fields below each pair with one listener set in the constructor. They
   * exist so unbind can call setOnClickListener(null) on exactly those views.
   */
  private View viewBackN;

  private View viewFunctionN;

  private View viewProductNumber;

  private View viewBuy;

  private View viewAddCartSubBtn;

  private View viewAddCartAddBtn;

  private View viewEnterShop;

  private View viewUnLogin;

  private View viewTvAddCart;

  private View viewNewShopRefreshBt;

  /**
   * Must run on the UI thread. source must be the root that holds every id below, or the first
   * missing one stops binding.
   */
  @UiThread
  public BuyTogetherDetailActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its part of the target is filled before any of the views
    // below.
    super(target, source);

    // view is reused for each clickable view, so the found view goes to the cast, to the matching
    // private field and to the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_n, "field 'backN' and method 'onViewClicked'");
    target.backN = Utils.castView(view, R.id.back_n, "field 'backN'", ImageView.class);
    viewBackN = view;
    // Every listener here calls the same target.onViewClicked(v), so the activity can only tell
    // the ten views apart by the view it receives. The debouncing listener drops a tap that
    // arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_n, "field 'functionN' and method 'onViewClicked'");
    target.functionN = Utils.castView(view, R.id.function_n, "field 'functionN'", ImageView.class);
    viewFunctionN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_number, "field 'productNumber' and method 'onViewClicked'");
    target.productNumber = Utils.castView(view, R.id.product_number, "field 'productNumber'", TextView.class);
    viewProductNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener, like this one, get only a field and need nothing undone
    // apart from nulling that field.
    target.functionShare = Utils.findRequiredViewAsType(source, R.id.function_share, "field 'functionShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn' and method 'onViewClicked'");
    target.addCartSubBtn = Utils.castView(view, R.id.add_cart_sub_btn, "field 'addCartSubBtn'", TextView.class);
    viewAddCartSubBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart_add_btn, "field 'addCartAddBtn' and method 'onViewClicked'");
    target.addCartAddBtn = Utils.castView(view, R.id.add_cart_add_btn, "field 'addCartAddBtn'", TextView.class);
    viewAddCartAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type named in each lookup must match the view in the layout. For example,
    // edit_content_layout must be an EditText, and bottomLayout must be a RelativeLayout.
    target.editContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_content_layout, "field 'editContentLayout'", EditText.class);
    target.cartSubtractAdderLayout = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubtractAdderLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.imgViewPager = Utils.findRequiredViewAsType(source, R.id.imgViewPager, "field 'imgViewPager'", ViewPager.class);
    target.currentPage = Utils.findRequiredViewAsType(source, R.id.currentPage, "field 'currentPage'", TextView.class);
    target.totalPage = Utils.findRequiredViewAsType(source, R.id.totalPage, "field 'totalPage'", TextView.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.priceIcon, "field 'priceIcon'", TextView.class);
    target.priceBig = Utils.findRequiredViewAsType(source, R.id.priceBig, "field 'priceBig'", TextView.class);
    target.priceSmall = Utils.findRequiredViewAsType(source, R.id.priceSmall, "field 'priceSmall'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.priceUnit, "field 'priceUnit'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.nearEffect = Utils.findRequiredViewAsType(source, R.id.nearEffect, "field 'nearEffect'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.productDesc, "field 'productDesc'", TextView.class);
    target.shipTime = Utils.findRequiredViewAsType(source, R.id.shipTime, "field 'shipTime'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.productSpec, "field 'productSpec'", TextView.class);
    target.productNameSmall = Utils.findRequiredViewAsType(source, R.id.productNameSmall, "field 'productNameSmall'", TextView.class);
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'enterpriseName'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.unitMiddle = Utils.findRequiredViewAsType(source, R.id.unit_middle, "field 'unitMiddle'", TextView.class);
    target.dealLine = Utils.findRequiredViewAsType(source, R.id.dealLine, "field 'dealLine'", TextView.class);
    target.productNoLayout = Utils.findRequiredViewAsType(source, R.id.product_no_layout, "field 'productNoLayout'", LinearLayout.class);
    // Field and id names differ here, since productNo reads approval_no. In the same way, fail
    // further down reads new_shop_empty_view, so search the layout by id and not by field name.
    target.productNo = Utils.findRequiredViewAsType(source, R.id.approval_no, "field 'productNo'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterShop, "field 'enterShop' and method 'onViewClicked'");
    // enterShop is cast to RelativeLayout here, so that view in this layout has to be a
    // RelativeLayout.
    target.enterShop = Utils.castView(view, R.id.enterShop, "field 'enterShop'", RelativeLayout.class);
    viewEnterShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.limitNum = Utils.findRequiredViewAsType(source, R.id.limitNum, "field 'limitNum'", TextView.class);
    target.limitLayout = Utils.findRequiredViewAsType(source, R.id.limitLayout, "field 'limitLayout'", LinearLayout.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.successLayout, "field 'successLayout'", LinearLayout.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.failLayout, "field 'failLayout'", TextView.class);
    target.finishedLayout = Utils.findRequiredViewAsType(source, R.id.finishedLayout, "field 'finishedLayout'", TextView.class);
    target.canNotBuyLayout = Utils.findRequiredViewAsType(source, R.id.canNotBuyLayout, "field 'canNotBuyLayout'", RelativeLayout.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", LinearLayout.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unLogin, "field 'unLogin' and method 'onViewClicked'");
    target.unLogin = Utils.castView(view, R.id.unLogin, "field 'unLogin'", TextView.class);
    viewUnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fail = Utils.findRequiredViewAsType(source, R.id.new_shop_empty_view, "field 'fail'", LinearLayout.class);
    target.unCheck = Utils.findRequiredViewAsType(source, R.id.unCheck, "field 'unCheck'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tv_add_cart' and method 'onViewClicked'");
    target.tv_add_cart = Utils.castView(view, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets no field on the activity, only a click listener. viewNewShopRefreshBt is the
    // only reference to it, and unbind uses it to remove that listener.
    view = Utils.findRequiredView(source, R.id.new_shop_refresh_bt, "method 'onViewClicked'");
    viewNewShopRefreshBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below can still be cleared
    // whatever the base unbind does to this.target.
    T target = this.target;
    // The base clears its own bindings first, then this class clears the fields and listeners it
    // set in the constructor.
    super.unbind();

    // Each field set in the constructor is nulled so the activity holds no views after unbind.
    // Every field assigned in the constructor appears here.
    target.backN = null;
    target.functionN = null;
    target.productNumber = null;
    target.functionShare = null;
    target.buy = null;
    target.addCartSubBtn = null;
    target.addCartAddBtn = null;
    target.editContentLayout = null;
    target.cartSubtractAdderLayout = null;
    target.bottomLayout = null;
    target.imgViewPager = null;
    target.currentPage = null;
    target.totalPage = null;
    target.dotLayout = null;
    target.topLayout = null;
    target.centerLayout = null;
    target.priceIcon = null;
    target.priceBig = null;
    target.priceSmall = null;
    target.priceUnit = null;
    target.progressBar = null;
    target.progressText = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.nearEffect = null;
    target.productName = null;
    target.productDesc = null;
    target.shipTime = null;
    target.productSpec = null;
    target.productNameSmall = null;
    target.enterpriseName = null;
    target.unit = null;
    target.unitMiddle = null;
    target.dealLine = null;
    target.productNoLayout = null;
    target.productNo = null;
    target.companyName = null;
    target.enterShop = null;
    target.limitNum = null;
    target.limitLayout = null;
    target.successLayout = null;
    target.failLayout = null;
    target.finishedLayout = null;
    target.canNotBuyLayout = null;
    target.timerLayout = null;
    target.timerText = null;
    target.unLogin = null;
    target.fail = null;
    target.unCheck = null;
    target.mainLayout = null;
    target.tv_add_cart = null;

    // Each listener is removed and its view reference dropped, which ends the link from view to
    // listener to activity for all ten views, including the refresh button that has no field.
    viewBackN.setOnClickListener(null);
    viewBackN = null;
    viewFunctionN.setOnClickListener(null);
    viewFunctionN = null;
    viewProductNumber.setOnClickListener(null);
    viewProductNumber = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewAddCartSubBtn.setOnClickListener(null);
    viewAddCartSubBtn = null;
    viewAddCartAddBtn.setOnClickListener(null);
    viewAddCartAddBtn = null;
    viewEnterShop.setOnClickListener(null);
    viewEnterShop = null;
    viewUnLogin.setOnClickListener(null);
    viewUnLogin = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewNewShopRefreshBt.setOnClickListener(null);
    viewNewShopRefreshBt = null;
  }
}
