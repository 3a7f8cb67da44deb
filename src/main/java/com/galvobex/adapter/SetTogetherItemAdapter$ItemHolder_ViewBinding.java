/*
 * Binds the views of one package row's holder by looking up sixteen ids in the inflated row and
 * storing each typed view in the holder's matching field, then clears those fields again on
 * unbind. The constructor must run once per holder before any field is read, and unbind may run
 * only once afterwards.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseProductLabelView;

import me.grantland.widget.AutofitTextView;

/**
 * The type parameter lets the same binding serve ItemHolder or a subclass while still writing its
 * package-visible view fields directly.
 */
public class SetTogetherItemAdapter$ItemHolder_ViewBinding<T extends SetTogetherItemAdapter.ItemHolder> implements Unbinder{
  /**
   * Holder being bound; it is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each lookup searches source for the id and casts the view to the stated class; the quoted
   * field description is what Butter Knife's error message names if a required view is absent.
   */
  @UiThread
  public SetTogetherItemAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.setTogetherItemName = Utils.findRequiredViewAsType(source, R.id.set_together_item_name, "field 'setTogetherItemName'", TextView.class);
    target.setTogetherItemPrice = Utils.findRequiredViewAsType(source, R.id.set_together_item_price, "field 'setTogetherItemPrice'", TextView.class);
    target.setTogetherItemMinusImg = Utils.findRequiredViewAsType(source, R.id.set_together_item_minus, "field 'setTogetherItemMinusImg'", ImageView.class);
    target.setTogetherEdt = Utils.findRequiredViewAsType(source, R.id.set_together_item_edt, "field 'setTogetherEdt'", EditText.class);
    target.setTogetherAddImg = Utils.findRequiredViewAsType(source, R.id.set_together_item_add, "field 'setTogetherAddImg'", ImageView.class);
    // Plain findRequiredView is used where the holder field is typed as View, so no cast is
    // needed.
    target.setTogetherItemAddBtnView = Utils.findRequiredView(source, R.id.set_together_item_add_button_view, "field 'setTogetherItemAddBtnView'");
    target.setTogetherItemAddBtn = Utils.findRequiredViewAsType(source, R.id.set_together_item_add_button, "field 'setTogetherItemAddBtn'", AutofitTextView.class);
    target.setTogetherProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.set_together_item_recycler_view, "field 'setTogetherProductRecyclerView'", RecyclerView.class);
    target.setTogetherBottomEmptyView = Utils.findRequiredView(source, R.id.set_together_item_bottom_empty_view, "field 'setTogetherBottomEmptyView'");
    target.setTogetherItemLimit = Utils.findRequiredViewAsType(source, R.id.set_together_item_limit, "field 'setTogetherItemLimit'", BaseProductLabelView.class);
    target.baseProductLabelView = Utils.findRequiredViewAsType(source, R.id.set_together_item_flag, "field 'baseProductLabelView'", BaseProductLabelView.class);
    target.setTogetherItemSaveMoney = Utils.findRequiredViewAsType(source, R.id.set_together_item_save_money, "field 'setTogetherItemSaveMoney'", AutofitTextView.class);
    target.setTogetherItemCarNum = Utils.findRequiredViewAsType(source, R.id.base_product_item_car_num, "field 'setTogetherItemCarNum'", AutofitTextView.class);
    target.tvPackageCanNotBuyReason = Utils.findRequiredViewAsType(source, R.id.tv_package_can_not_buy_reason, "field 'tvPackageCanNotBuyReason'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.relBuyNum = Utils.findRequiredViewAsType(source, R.id.rel_buy_num, "field 'relBuyNum'", RelativeLayout.class);
  }

  /**
   * CallSuper obliges any subclass overriding unbind to call this version so the fields declared
   * here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails fast here, because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views so they are not kept
    // alive through it.
    target.setTogetherItemName = null;
    target.setTogetherItemPrice = null;
    target.setTogetherItemMinusImg = null;
    target.setTogetherEdt = null;
    target.setTogetherAddImg = null;
    target.setTogetherItemAddBtnView = null;
    target.setTogetherItemAddBtn = null;
    target.setTogetherProductRecyclerView = null;
    target.setTogetherBottomEmptyView = null;
    target.setTogetherItemLimit = null;
    target.baseProductLabelView = null;
    target.setTogetherItemSaveMoney = null;
    target.setTogetherItemCarNum = null;
    target.tvPackageCanNotBuyReason = null;
    target.viewDivider = null;
    target.relBuyNum = null;

    this.target = null;
  }
}
