/*
 * Binds the product detail screen's views into fields of a ProductDetailActivity and sends clicks
 * on seven of them to the activity's onClikView. The constructor looks up each view by id in the
 * source view and casts it to the field's type. Views that get a click listener are also kept in
 * this object's own fields, so that unbind can detach the listeners later. unbind sets every field
 * it assigned on the target back to null and removes those listeners, so the binding must have
 * been built before unbind is called.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

/**
 * The type parameter lets subclasses of ProductDetailActivity reuse this binding and still reach
 * the fields it assigns on the target.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * These fields keep the raw clickable views because the target's own fields are cleared first in
   * unbind, and the listeners still have to be removed afterwards.
   */
  private View backView;
  private View functionView;
  private View functionShareView;
  private View productTopView;
  private View productDetailTopView;
  private View tvSubmitView;
  private View tvAddCartView;

  @UiThread
  public ProductDetailActivity_ViewBinding(final T target, View source) {
    // The superclass binding runs first, so any base-activity fields are bound before the fields
    // of this screen.
    super(target, source);

    // Butter Knife's findRequired helpers throw if the id is missing from the layout or the view
    // has the wrong class. The quoted description goes into that error message.
    target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
    View back_n;
    // Lookup and cast are separate steps here so the uncast View can be stored for unbinding. The
    // description names both the field and the method, so an error points at both uses of the id.
    back_n = Utils.findRequiredView(source, R.id.back_n, "field 'back' and method 'onClikView'");
    target.back = Utils.castView(back_n, R.id.back_n, "field 'back'", ImageView.class);
    backView = back_n;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled. This stops a quick double tap from running the handler twice.
    back_n.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views call the same handler, so onClikView has to tell them apart by
        // the id of the clicked view.
        target.onClikView(clickedView);
      }
    });
    View function_n;
    function_n = Utils.findRequiredView(source, R.id.function_n, "field 'function' and method 'onClikView'");
    target.function = Utils.castView(function_n, R.id.function_n, "field 'function'", ImageView.class);
    functionView = function_n;
    function_n.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    View function_share;
    function_share = Utils.findRequiredView(source, R.id.function_share, "field 'functionShare' and method 'onClikView'");
    target.functionShare = Utils.castView(function_share, R.id.function_share, "field 'functionShare'", ImageView.class);
    functionShareView = function_share;
    function_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    View product_top;
    // The lookup goes only by the id, so the id product_top fills the field productTip even though
    // the names differ.
    product_top = Utils.findRequiredView(source, R.id.product_top, "field 'productTip' and method 'onClikView'");
    target.productTip = Utils.castView(product_top, R.id.product_top, "field 'productTip'", TextView.class);
    productTopView = product_top;
    product_top.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    View product_detail_top;
    product_detail_top = Utils.findRequiredView(source, R.id.product_detail_top, "field 'productDetailTip' and method 'onClikView'");
    target.productDetailTip = Utils.castView(product_detail_top, R.id.product_detail_top, "field 'productDetailTip'", TextView.class);
    productDetailTopView = product_detail_top;
    product_detail_top.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    // The remaining views from here on are only bound to fields, with no click handling.
    target.imgViewPager = Utils.findRequiredViewAsType(source, R.id.productViewPager, "field 'imgViewPager'", ViewPager.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.productNTalker = Utils.findRequiredViewAsType(source, R.id.product_ntalker, "field 'productNTalker'", TextView.class);
    target.llBlank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'llBlank'", LinearLayout.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.fail_img, "field 'tipImg'", ImageView.class);
    target.tipTxt1 = Utils.findRequiredViewAsType(source, R.id.tip_txt1, "field 'tipTxt1'", TextView.class);
    target.tipTxt2 = Utils.findRequiredViewAsType(source, R.id.tip_txt2, "field 'tipTxt2'", TextView.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'failLayout'", LinearLayout.class);
    target.addCarLayout = Utils.findRequiredViewAsType(source, R.id.add_car_layout, "field 'addCarLayout'", RelativeLayout.class);
    target.mNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.non_purchase_msg, "field 'mNonPurchaseMsg'", TextView.class);
    target.mNonPurchaseArrow = Utils.findRequiredViewAsType(source, R.id.tv_non_purchase_arrow, "field 'mNonPurchaseArrow'", ImageView.class);
    target.llmNonPurchaseMsg = Utils.findRequiredViewAsType(source, R.id.ll_non_purchase_msg, "field 'llmNonPurchaseMsg'", LinearLayout.class);
    // This view is bound without a type argument and stays a plain View, so its layout element can
    // be of any class.
    target.mProductDetailBottomView = Utils.findRequiredView(source, R.id.product_detail_bottom_view, "field 'mProductDetailBottomView'");
    target.tvArrivalNotice = Utils.findRequiredViewAsType(source, R.id.tv_arrival_notice, "field 'tvArrivalNotice'", TextView.class);
    target.llBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout, "field 'llBuyLayout'", LinearLayout.class);
    View tv_submit;
    tv_submit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClikView'");
    target.tvSubmit = Utils.castView(tv_submit, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = tv_submit;
    tv_submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    target.llAddCart = Utils.findRequiredViewAsType(source, R.id.ll_add_cart, "field 'llAddCart'", LinearLayout.class);
    View tv_add_cart;
    tv_add_cart = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tv_add_cart' and method 'onClikView'");
    // The cast requires the layout element to be an AutofitTextView. A plain TextView at this id
    // would make castView throw.
    target.tv_add_cart = Utils.castView(tv_add_cart, R.id.tv_add_cart, "field 'tv_add_cart'", AutofitTextView.class);
    tvAddCartView = tv_add_cart;
    tv_add_cart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClikView(clickedView);
      }
    });
    // The fully qualified class names resolve to the same types as the imports, so these bindings
    // behave like the earlier ones.
    target.addCartSubBtn = Utils.findRequiredViewAsType(source, R.id.add_cart_sub_btn, "field 'addCartSubBtn'", android.widget.TextView.class);
    target.editContentLayout = Utils.findRequiredViewAsType(source, R.id.edit_content_layout, "field 'editContentLayout'", android.widget.EditText.class);
    target.addCartAddBtn = Utils.findRequiredViewAsType(source, R.id.add_cart_add_btn, "field 'addCartAddBtn'", android.widget.TextView.class);
    target.cartTips = Utils.findRequiredViewAsType(source, R.id.cart_tips, "field 'cartTips'", android.widget.TextView.class);
    target.productAddCar = Utils.findRequiredViewAsType(source, R.id.product_add_car, "field 'productAddCar'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared even if the base unbind drops its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the fields releases the activity's references to the layout's views. Any code that
    // uses these fields after unbind has to expect null.
    target.relRoot = null;
    target.back = null;
    target.function = null;
    target.productNumber = null;
    target.functionShare = null;
    target.productTip = null;
    target.productDetailTip = null;
    target.imgViewPager = null;
    target.llStore = null;
    target.productNTalker = null;
    target.llBlank = null;
    target.tipImg = null;
    target.tipTxt1 = null;
    target.tipTxt2 = null;
    target.failLayout = null;
    target.addCarLayout = null;
    target.mNonPurchaseMsg = null;
    target.mNonPurchaseArrow = null;
    target.llmNonPurchaseMsg = null;
    target.mProductDetailBottomView = null;
    target.tvArrivalNotice = null;
    target.llBuyLayout = null;
    target.tvSubmit = null;
    target.llAddCart = null;
    target.tv_add_cart = null;
    target.addCartSubBtn = null;
    target.editContentLayout = null;
    target.addCartAddBtn = null;
    target.cartTips = null;
    target.productAddCar = null;

    // Each anonymous listener holds a reference to the target, so removing it lets the views stop
    // pointing back at the activity. Nulling the stored view afterwards also drops this binding's
    // own reference.
    backView.setOnClickListener(null);
    backView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    functionShareView.setOnClickListener(null);
    functionShareView = null;
    productTopView.setOnClickListener(null);
    productTopView = null;
    productDetailTopView.setOnClickListener(null);
    productDetailTopView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
  }
}
