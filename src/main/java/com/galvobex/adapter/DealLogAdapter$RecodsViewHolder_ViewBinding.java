/*
 * Binds the seven view fields of a DealLogAdapter.RecodsViewHolder to children of a row view, and
 * clears them again. The constructor looks up each id in source and casts the view to the field's
 * type. unbind nulls every field and then drops the target, so each binding can be cleared only
 * once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class DealLogAdapter$RecodsViewHolder_ViewBinding<T extends DealLogAdapter.RecodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealLogAdapter$RecodsViewHolder_ViewBinding(T target, View source) {
    // The target is kept so unbind can clear the same holder's fields, and its null state is what
    // unbind checks.
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an exception that
    // names the field from the quoted description, instead of leaving the field null.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field \'time\'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field \'orderId\'", TextView.class);
    target.supply = Utils.findRequiredViewAsType(source, R.id.supply, "field \'supply\'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field \'number\'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field \'type\'", TextView.class);
    target.item_shopping_gold = Utils.findRequiredViewAsType(source, R.id.item_shopping_gold, "field \'item_shopping_gold\'", RelativeLayout.class);
    target.img_detail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field \'img_detail\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.orderId = null;
    target.supply = null;
    target.number = null;
    target.type = null;
    target.item_shopping_gold = null;
    target.img_detail = null;

    // Clearing the target last marks this binding as used up for the check above.
    this.target = null;
  }
}
