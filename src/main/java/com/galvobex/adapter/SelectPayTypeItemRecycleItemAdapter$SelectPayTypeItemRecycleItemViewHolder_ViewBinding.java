/*
 * Binds the product image view of a grid cell to its holder and releases it on unbind. After
 * unbind the target is null, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPayTypeItemRecycleItemAdapter$SelectPayTypeItemRecycleItemViewHolder_ViewBinding<T extends SelectPayTypeItemRecycleItemAdapter.SelectPayTypeItemRecycleItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPayTypeItemRecycleItemAdapter$SelectPayTypeItemRecycleItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws at once if the cell layout lacks this id or if the view found is not an
    // ImageView.
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.select_pay_type_title_item_recycler_item_img, "field 'mItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemImg = null;

    this.target = null;
  }
}
