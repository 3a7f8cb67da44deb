/*
 * Attaches the pay-type card's eight views to the holder and detaches them again. The constructor
 * finds each view by id in the card view and assigns it to the matching holder field. unbind nulls
 * the same fields and drops the target, after which a further unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPayTypeAdapter$SelectPayTypeViewHolder_ViewBinding<T extends SelectPayTypeAdapter.SelectPayTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPayTypeAdapter$SelectPayTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not the stated class, so the card layout
    // must provide all eight ids.
    target.mSelectPayTypeFlag = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_title_flag, "field 'mSelectPayTypeFlag'", TextView.class);
    target.mSelectPayTypeMpFlag = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_title_mp_flag, "field 'mSelectPayTypeMpFlag'", ImageView.class);
    target.mSelectPayTypeShopName = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_title_name, "field 'mSelectPayTypeShopName'", TextView.class);
    target.mSelectPayTypeTips = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_title_tips, "field 'mSelectPayTypeTips'", TextView.class);
    // On every bind, the outer adapter gives this nested list its own grid layout manager and
    // product adapter.
    target.mSelectPayTypeRecycler = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_recycler, "field 'mSelectPayTypeRecycler'", RecyclerView.class);
    target.mSelectPayTypeOnLine = Utils.findRequiredViewAsType(source, R.id.select_pay_type_online, "field 'mSelectPayTypeOnLine'", TextView.class);
    target.mSelectPayTypeUnderLine = Utils.findRequiredViewAsType(source, R.id.select_pay_type_under_line, "field 'mSelectPayTypeUnderLine'", TextView.class);
    // The bottom line is fetched as a plain View because only its visibility is changed.
    target.mSelectPayTypeBottomLine = Utils.findRequiredView(source, R.id.select_pay_type_bottom_line, "field 'mSelectPayTypeBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were assigned. Any field bound in the constructor must
    // be cleared here too, or the holder would still reference that view.
    target.mSelectPayTypeFlag = null;
    target.mSelectPayTypeMpFlag = null;
    target.mSelectPayTypeShopName = null;
    target.mSelectPayTypeTips = null;
    target.mSelectPayTypeRecycler = null;
    target.mSelectPayTypeOnLine = null;
    target.mSelectPayTypeUnderLine = null;
    target.mSelectPayTypeBottomLine = null;

    this.target = null;
  }
}
