/*
 * Binds the sales-area row's address and delete text views into a holder by id, failing with the
 * field name if either is missing or of another type. unbind nulls both fields, and a second
 * unbind throws because the target is already cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SalesAreaAdapter$SalesAreaViewHolder_ViewBinding<T extends com.galvobex.adapter.SalesAreaAdapter.SalesAreaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SalesAreaAdapter$SalesAreaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.areaInfoTv = Utils.findRequiredViewAsType(source, R.id.area_info_tv, "field 'areaInfoTv'", TextView.class);
    target.areaDeleteTv = Utils.findRequiredViewAsType(source, R.id.area_delete_tv, "field 'areaDeleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.areaInfoTv = null;
    target.areaDeleteTv = null;

    this.target = null;
  }
}
