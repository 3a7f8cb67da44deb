/*
 * Binds NewProductRegisterActivity's form views (text inputs, product labels, images and buttons)
 * to fields of the activity and sends clicks on five views to its onClickView method, using Butter
 * Knife helpers. The constructor makes the base bindings first, then finds each view in source.
 * Three of the clickable views also get activity fields, while the top-bar back and search buttons
 * are kept only in this binding. unbind clears every activity field and detaches all five
 * listeners, so it pairs with one earlier construction.
 */
package com.galvobex.mvp.ui.newproductregister;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class NewProductRegisterActivity_ViewBinding<T extends NewProductRegisterActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove this view's listener; the other four view fields serve the same
   * purpose.
   */
  private View viewScanning;

  private View viewSubmitNewProduct;

  private View viewChooseAgain;

  private View viewOrderTopBarBack;

  private View viewOrderTopBarSearch;

  @UiThread
  public NewProductRegisterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.uploadCertificatesRv = Utils.findRequiredViewAsType(source, R.id.upload_certificates_rv, "field 'uploadCertificatesRv'", RecyclerView.class);
    // findRequiredView comes first so that one lookup serves both the listener and castView, which
    // throws if the view is not an ImageView.
    viewScanning = Utils.findRequiredView(source, R.id.scanningView, "field 'scanningView' and method 'onClickView'");
    target.scanningView = Utils.castView(viewScanning, R.id.scanningView, "field 'scanningView'", ImageView.class);
    // Debounced: a tap that arrives before the main thread re-enables clicks after a previous one
    // is dropped, so a double tap does not run onClickView twice.
    viewScanning.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.barCodeContent = Utils.findRequiredViewAsType(source, R.id.barCodeContent, "field 'barCodeContent'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    viewSubmitNewProduct = Utils.findRequiredView(source, R.id.submit_new_product, "field 'submit_new_product' and method 'onClickView'");
    target.submit_new_product = Utils.castView(viewSubmitNewProduct, R.id.submit_new_product, "field 'submit_new_product'", TextView.class);
    viewSubmitNewProduct.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These three inputs are bound as EditText; a layout that uses another view class for these
    // ids fails here, with the field named in the message.
    target.monthSales = Utils.findRequiredViewAsType(source, R.id.month_Sales, "field 'monthSales'", EditText.class);
    target.purchasePrice = Utils.findRequiredViewAsType(source, R.id.purchasePrice, "field 'purchasePrice'", EditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_spec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'product_spec'", TextView.class);
    target.product_factory = Utils.findRequiredViewAsType(source, R.id.product_factory, "field 'product_factory'", TextView.class);
    viewChooseAgain = Utils.findRequiredView(source, R.id.choose_again, "field 'chooseAgain' and method 'onClickView'");
    target.chooseAgain = Utils.castView(viewChooseAgain, R.id.choose_again, "field 'chooseAgain'", TextView.class);
    viewChooseAgain.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    // Looked up without a cast, so any view class at this id is accepted.
    target.product_line = Utils.findRequiredView(source, R.id.product_line, "field 'product_line'");
    target.image_upload_title = Utils.findRequiredViewAsType(source, R.id.image_upload_title, "field 'image_upload_title'", TextView.class);
    // The back and search buttons have no activity field; every handler here routes to the same
    // onClickView, which receives the clicked view.
    viewOrderTopBarBack = Utils.findRequiredView(source, R.id.order_top_bar_back, "method 'onClickView'");
    viewOrderTopBarBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    viewOrderTopBarSearch = Utils.findRequiredView(source, R.id.order_top_bar_search, "method 'onClickView'");
    viewOrderTopBarSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before the base unbind so the activity's fields can still be cleared.
    T target = this.target;
    super.unbind();

    target.uploadCertificatesRv = null;
    target.scanningView = null;
    target.barCodeContent = null;
    target.llProduct = null;
    target.submit_new_product = null;
    target.monthSales = null;
    target.purchasePrice = null;
    target.userPhone = null;
    target.product_name = null;
    target.product_spec = null;
    target.product_factory = null;
    target.chooseAgain = null;
    target.productImage = null;
    target.product_line = null;
    target.image_upload_title = null;

    // Detaching the listeners lets these views release the listeners that hold the activity; the
    // view fields are null afterwards, so unbind runs once per binding.
    viewScanning.setOnClickListener(null);
    viewScanning = null;
    viewSubmitNewProduct.setOnClickListener(null);
    viewSubmitNewProduct = null;
    viewChooseAgain.setOnClickListener(null);
    viewChooseAgain = null;
    viewOrderTopBarBack.setOnClickListener(null);
    viewOrderTopBarBack = null;
    viewOrderTopBarSearch.setOnClickListener(null);
    viewOrderTopBarSearch = null;
  }
}
