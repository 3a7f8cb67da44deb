/*
 * Wires the views of one package-product list row into the fields of a
 * PackageProductAdapter.PackageProductVH holder, and later releases them. The constructor runs on
 * the UI thread, looks up each view by resource id inside the row view passed as source, and
 * assigns it straight into the holder's fields. unbind reverses this by nulling the same fields.
 * The binding keeps the holder in target between the two calls, and unbind can run only once,
 * because it clears target and throws on a second call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PackageProductAdapter$PackageProductVH_ViewBinding<T extends PackageProductAdapter.PackageProductVH> implements Unbinder {
  protected T target;

  @UiThread
  public PackageProductAdapter$PackageProductVH_ViewBinding(T target, View source) {
    // target is stored before any lookup, so if a required view is missing and a lookup throws,
    // the holder keeps the fields assigned up to that point.
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException when source has no view
    // with that id or the view is not of the given class; the quoted field name is used only in
    // that message.
    target.productItem = Utils.findRequiredViewAsType(source, R.id.productItem, "field 'productItem'", LinearLayout.class);
    target.productChecked = Utils.findRequiredViewAsType(source, R.id.product_checked, "field 'productChecked'", CheckBox.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'specTv'", TextView.class);
    target.factoryNameTv = Utils.findRequiredViewAsType(source, R.id.factory_name_tv, "field 'factoryNameTv'", TextView.class);
    target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
    target.doorsillTv = Utils.findRequiredViewAsType(source, R.id.door_sill_tv, "field 'doorsillTv'", TextView.class);
    target.discountMoneyTv = Utils.findRequiredViewAsType(source, R.id.discount_money_tv, "field 'discountMoneyTv'", TextView.class);
    target.productSubTv = Utils.findRequiredViewAsType(source, R.id.product_sub_tv, "field 'productSubTv'", TextView.class);
    target.productAddTv = Utils.findRequiredViewAsType(source, R.id.product_add_tv, "field 'productAddTv'", TextView.class);
    target.productNumberEt = Utils.findRequiredViewAsType(source, R.id.product_number_et, "field 'productNumberEt'", EditText.class);
    // These three lookups use findRequiredView, which returns a plain View with no cast, so any
    // view type at these ids is accepted.
    target.firstInfoView = Utils.findRequiredView(source, R.id.first_info_view, "field 'firstInfoView'");
    target.notFirstView = Utils.findRequiredView(source, R.id.not_first_info_view, "field 'notFirstView'");
    target.productNumPut = Utils.findRequiredView(source, R.id.product_num_put, "field 'productNumPut'");
    target.productNumDinnerLabel = Utils.findRequiredViewAsType(source, R.id.product_num_dinner_label, "field 'productNumDinnerLabel'", TextView.class);
      target.buy_num=Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buy_num'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the holder fields stay assigned.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding, so a repeated call becomes an
    // explicit error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here so the holder no longer references the
    // row's views; a field added to the constructor must also be cleared here.
    target.productItem = null;
    target.productChecked = null;
    target.productImg = null;
    target.productNameTv = null;
    target.specTv = null;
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
    target.productNumDinnerLabel = null;
      target.buy_num=null;

    // Clearing target is what makes the null check above fail on any later call.
    this.target = null;
  }
}
