/*
 * Looks up each view of a package product row in the inflated layout by id and stores it in the
 * matching field of the view holder; unbind later sets every one of those fields back to null. The
 * constructor must run before unbind, and unbind works only once, because it clears the stored
 * holder and a second call finds it null and throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewCartNumberView;

public class CollocationPackageProductAdapter$PackageProductVH_ViewBinding<T extends CollocationPackageProductAdapter.PackageProductVH> implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public CollocationPackageProductAdapter$PackageProductVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.productItem = Utils.findRequiredViewAsType(source, R.id.productItem, "field 'productItem'", ConstraintLayout.class);
    target.productChecked = Utils.findRequiredViewAsType(source, R.id.product_checked, "field 'productChecked'", CheckBox.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.factoryNameTv = Utils.findRequiredViewAsType(source, R.id.factory_name_tv, "field 'factoryNameTv'", TextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.doorsillTv = Utils.findRequiredViewAsType(source, R.id.door_sill_tv, "field 'doorsillTv'", TextView.class);
    target.discountMoneyTv = Utils.findRequiredViewAsType(source, R.id.discount_money_tv, "field 'discountMoneyTv'", TextView.class);
    target.productSubTv = Utils.findRequiredViewAsType(source, R.id.product_sub_tv, "field 'productSubTv'", TextView.class);
    target.productAddTv = Utils.findRequiredViewAsType(source, R.id.product_add_tv, "field 'productAddTv'", TextView.class);
    target.productNumberEt = Utils.findRequiredViewAsType(source, R.id.product_number_et, "field 'productNumberEt'", EditText.class);
    // These three rows are kept as plain View, so no type cast or type check is done on them.
    target.firstInfoView = Utils.findRequiredView(source, R.id.first_info_view, "field 'firstInfoView'");
    target.notFirstView = Utils.findRequiredView(source, R.id.not_first_info_view, "field 'notFirstView'");
    target.productNumPut = Utils.findRequiredView(source, R.id.product_num_put, "field 'productNumPut'");
    target.buy_num = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buy_num'", TextView.class);
    target.cartNumberView = Utils.findRequiredViewAsType(source, R.id.cart_product_number, "field 'cartNumberView'", NewCartNumberView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productItem = null;
    target.productChecked = null;
    target.productImg = null;
    target.productNameTv = null;
    target.factoryNameTv = null;
    target.deadLineTv = null;
    target.doorsillTv = null;
    target.discountMoneyTv = null;
    target.productSubTv = null;
    target.productAddTv = null;
    target.productNumberEt = null;
    target.firstInfoView = null;
    target.notFirstView = null;
    target.productNumPut = null;
    target.buy_num = null;
    target.cartNumberView = null;

    // The holder is cleared last, after all its fields, so any later unbind call fails at the
    // check above.
    this.target = null;
  }
}
