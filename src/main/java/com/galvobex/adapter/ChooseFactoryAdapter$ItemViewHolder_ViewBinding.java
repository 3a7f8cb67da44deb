/*
 * ButterKnife binder for ChooseFactoryAdapter.ItemViewHolder: the constructor fills the holder's
 * three view fields from the inflated row, and unbind() clears them again, so each instance serves
 * one holder and can be unbound only once.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class ChooseFactoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChooseFactoryAdapter.ItemViewHolder target;

  @UiThread
  public ChooseFactoryAdapter$ItemViewHolder_ViewBinding(ChooseFactoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name appears in that error.
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.imgFactorySelected = Utils.findRequiredViewAsType(source, R.id.img_factory_selected, "field 'imgFactorySelected'", ImageView.class);
    target.tvCatagory = Utils.findRequiredViewAsType(source, R.id.tv_catagory, "field 'tvCatagory'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseFactoryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactoryName = null;
    target.imgFactorySelected = null;
    target.tvCatagory = null;
  }
}
