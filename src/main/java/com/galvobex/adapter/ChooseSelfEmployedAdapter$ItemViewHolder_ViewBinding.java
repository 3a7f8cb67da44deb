/*
 * ButterKnife binder for ChooseSelfEmployedAdapter.ItemViewHolder: the constructor resolves the
 * category text, factory name and selection image from the row view, and unbind() nulls them so
 * the holder no longer references those views.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class ChooseSelfEmployedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChooseSelfEmployedAdapter.ItemViewHolder target;

  @UiThread
  public ChooseSelfEmployedAdapter$ItemViewHolder_ViewBinding(ChooseSelfEmployedAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvCatagory = Utils.findRequiredViewAsType(source, R.id.tv_catagory, "field 'tvCatagory'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.imgFactorySelected = Utils.findRequiredViewAsType(source, R.id.img_factory_selected, "field 'imgFactorySelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseSelfEmployedAdapter.ItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws, because the field is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatagory = null;
    target.tvFactoryName = null;
    target.imgFactorySelected = null;
  }
}
