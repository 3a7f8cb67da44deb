/*
 * Connects SortAdapter4RecyclerView.ItemViewHolder to its item view. The constructor finds the
 * section header TextView, the name TextView and the selection ImageView by ID and stores them in
 * the holder, failing if any is missing; unbind() nulls all three.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class SortAdapter4RecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private SortAdapter4RecyclerView.ItemViewHolder target;

  @UiThread
  public SortAdapter4RecyclerView$ItemViewHolder_ViewBinding(SortAdapter4RecyclerView.ItemViewHolder target, View source) {
    this.target = target;

    target.tvCatagory = Utils.findRequiredViewAsType(source, R.id.tv_catagory, "field 'tvCatagory'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.imgFactorySelected = Utils.findRequiredViewAsType(source, R.id.img_factory_selected, "field 'imgFactorySelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortAdapter4RecyclerView.ItemViewHolder target = this.target;
    // The null check makes a repeated unbind() throw instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatagory = null;
    target.tvFactoryName = null;
    target.imgFactorySelected = null;
  }
}
