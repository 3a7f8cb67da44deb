/*
 * Connects the detail activity's view fields to the views with matching ids inside source, and
 * forwards debounced clicks on the title back button to the activity's clickView method. The
 * constructor runs on the UI thread after the parent binding has done its own work. Every lookup
 * is required, so a missing id or a view of the wrong class throws during construction, with the
 * field named in the message. unbind nulls each field set here and detaches the back button's
 * listener, which it can only do after construction has stored that button.
 */
package com.galvobex.mvp.ui.newproductregister;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class NewProductRegisterDetailActivity_ViewBinding<T extends NewProductRegisterDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener set in the constructor; it is the same View object the
   * activity receives as activityTitleBackBtn, held here untyped because only setOnClickListener
   * is needed on it.
   */
  private View backBtnView;

  @UiThread
  public NewProductRegisterDetailActivity_ViewBinding(final T target, View source) {
    // The parent binding runs first, so anything it binds on the same activity is in place before
    // this class assigns the detail screen's own fields.
    super(target, source);

    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so its description names both, and a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "field 'activityTitleBackBtn' and method 'clickView'");
    // castView reuses the view just found rather than searching again, and only checks that it is
    // an ImageView.
    target.activityTitleBackBtn = Utils.castView(view, R.id.activity_title_back_btn, "field 'activityTitleBackBtn'", ImageView.class);
    backBtnView = view;
    // A debouncing listener ignores clicks that arrive after one has fired, until it re-enables
    // itself on the main thread, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so clickView can tell by its id which view fired.
        target.clickView(v);
      }
    });
    target.newProductRegisterDetailOpinionTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_opinion_title, "field 'newProductRegisterDetailOpinionTitle'", TextView.class);
    target.newProductRegisterDetailOpinionExplain = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_opinion_explain, "field 'newProductRegisterDetailOpinionExplain'", TextView.class);
    // Bound with findRequiredView and no class, so any view type at this id is accepted as a plain
    // View.
    target.newProductRegisterDetailOpinionView = Utils.findRequiredView(source, R.id.new_product_register_detail_opinion_view, "field 'newProductRegisterDetailOpinionView'");
    target.newProductRegisterDetailTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_title, "field 'newProductRegisterDetailTitle'", TextView.class);
    target.newProductRegisterDetailBarcode = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_barcode, "field 'newProductRegisterDetailBarcode'", TextView.class);
    target.newProductRegisterDetailProductImg = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_product_img, "field 'newProductRegisterDetailProductImg'", ImageView.class);
    target.newProductRegisterDetailProductName = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_product_name, "field 'newProductRegisterDetailProductName'", TextView.class);
    target.newProductRegisterDetailProductUnit = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_product_unit, "field 'newProductRegisterDetailProductUnit'", TextView.class);
    target.newProductRegisterDetailProductFactoryName = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_product_factory_name, "field 'newProductRegisterDetailProductFactoryName'", TextView.class);
    target.newProductRegisterDetailCheckStatusImg = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_check_status_img, "field 'newProductRegisterDetailCheckStatusImg'", ImageView.class);
    target.newProductRegisterDetailPhoneTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_phone_title, "field 'newProductRegisterDetailPhoneTitle'", TextView.class);
    target.newProductRegisterDetailPhone = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_phone, "field 'newProductRegisterDetailPhone'", TextView.class);
    target.newProductRegisterDetailPhoneView = Utils.findRequiredView(source, R.id.new_product_register_detail_phone_view, "field 'newProductRegisterDetailPhoneView'");
    target.newProductRegisterDetailPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_purchase_title, "field 'newProductRegisterDetailPurchaseTitle'", TextView.class);
    target.newProductRegisterDetailPurchase = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_purchase, "field 'newProductRegisterDetailPurchase'", TextView.class);
    target.newProductRegisterDetailPurchaseView = Utils.findRequiredView(source, R.id.new_product_register_detail_purchase_view, "field 'newProductRegisterDetailPurchaseView'");
    target.newProductRegisterDetailPriceTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_price_title, "field 'newProductRegisterDetailPriceTitle'", TextView.class);
    target.newProductRegisterDetailPrice = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_price, "field 'newProductRegisterDetailPrice'", TextView.class);
    target.newProductRegisterDetailPriceView = Utils.findRequiredView(source, R.id.new_product_register_detail_price_view, "field 'newProductRegisterDetailPriceView'");
    target.newProductRegisterDetailPicTitle = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_pic_title, "field 'newProductRegisterDetailPicTitle'", TextView.class);
    // Must be a RecyclerView; another widget class at this id makes binding throw.
    target.newProductRegisterDetailPicRecycleView = Utils.findRequiredViewAsType(source, R.id.new_product_register_detail_pic_recycle_view, "field 'newProductRegisterDetailPicRecycleView'", RecyclerView.class);
    target.newProductRegisterDetailPicView = Utils.findRequiredView(source, R.id.new_product_register_detail_pic_view, "field 'newProductRegisterDetailPicView'");
    target.newProductRegisterDetailOtherInfoView = Utils.findRequiredView(source, R.id.new_product_register_detail_other_info_view, "field 'newProductRegisterDetailOtherInfoView'");
    target.newProductRegisterDetailView = Utils.findRequiredView(source, R.id.new_product_register_detail_view, "field 'newProductRegisterDetailView'");
    target.newProductRegisterDetailEmptyView = Utils.findRequiredView(source, R.id.new_product_register_detail_empty_view, "field 'newProductRegisterDetailEmptyView'");
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the clears below still reach the activity
    // whatever the parent does to its own reference.
    T target = this.target;
    super.unbind();

    // Each field assigned in the constructor is nulled here, so the activity stops holding its
    // views; a field bound above needs a matching line in this list.
    target.activityTitleTv = null;
    target.activityTitleBackBtn = null;
    target.newProductRegisterDetailOpinionTitle = null;
    target.newProductRegisterDetailOpinionExplain = null;
    target.newProductRegisterDetailOpinionView = null;
    target.newProductRegisterDetailTitle = null;
    target.newProductRegisterDetailBarcode = null;
    target.newProductRegisterDetailProductImg = null;
    target.newProductRegisterDetailProductName = null;
    target.newProductRegisterDetailProductUnit = null;
    target.newProductRegisterDetailProductFactoryName = null;
    target.newProductRegisterDetailCheckStatusImg = null;
    target.newProductRegisterDetailPhoneTitle = null;
    target.newProductRegisterDetailPhone = null;
    target.newProductRegisterDetailPhoneView = null;
    target.newProductRegisterDetailPurchaseTitle = null;
    target.newProductRegisterDetailPurchase = null;
    target.newProductRegisterDetailPurchaseView = null;
    target.newProductRegisterDetailPriceTitle = null;
    target.newProductRegisterDetailPrice = null;
    target.newProductRegisterDetailPriceView = null;
    target.newProductRegisterDetailPicTitle = null;
    target.newProductRegisterDetailPicRecycleView = null;
    target.newProductRegisterDetailPicView = null;
    target.newProductRegisterDetailOtherInfoView = null;
    target.newProductRegisterDetailView = null;
    target.newProductRegisterDetailEmptyView = null;

    // Removing the listener drops the back button's reference to the anonymous listener, which
    // captures the activity; backBtnView is only set in the constructor and is null once this has
    // run.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
