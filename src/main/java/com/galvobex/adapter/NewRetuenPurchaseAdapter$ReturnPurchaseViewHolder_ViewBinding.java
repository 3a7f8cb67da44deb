/*
 * Finds each of the ten required child views of a return-purchase row by resource id and stores it
 * in the matching field of the holder passed in. unbind later sets those same fields back to null.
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

public class NewRetuenPurchaseAdapter$ReturnPurchaseViewHolder_ViewBinding<T extends NewRetuenPurchaseAdapter.ReturnPurchaseViewHolder> implements Unbinder {
  /**
   * This holds the holder only between construction and unbind. Null means the bindings are
   * cleared, so a second unbind throws.
   */
  protected T target;

  @UiThread
  public NewRetuenPurchaseAdapter$ReturnPurchaseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class. Note that tv_applocation_number is bound as an EditText even
    // though its name suggests a TextView.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.cb_rp = Utils.findRequiredViewAsType(source, R.id.cb_rp, "field 'cb_rp'", CheckBox.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.tv_applocation_number = Utils.findRequiredViewAsType(source, R.id.tv_applocation_number, "field 'tv_applocation_number'", EditText.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.ll_item_return = Utils.findRequiredViewAsType(source, R.id.ll_item_return, "field 'll_item_return'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use: clearing twice is reported instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_number = null;
    target.tv_product_name = null;
    target.cb_rp = null;
    target.iv_plus = null;
    target.iv_minus = null;
    target.tv_applocation_number = null;
    target.iv_product_img = null;
    target.tvMaxNum = null;
    target.ll_item_return = null;
    target.price = null;

    // Dropping the reference lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
