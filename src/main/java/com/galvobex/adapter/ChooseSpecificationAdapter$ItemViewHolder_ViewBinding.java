/*
 * Attaches the name text and selection image of a spec row to its ItemViewHolder when the holder
 * is built, and clears both fields on unbind. Each lookup fails in the constructor if the id is
 * missing from the row or the view has the wrong type.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class ChooseSpecificationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChooseSpecificationAdapter.ItemViewHolder target;

  @UiThread
  public ChooseSpecificationAdapter$ItemViewHolder_ViewBinding(
      ChooseSpecificationAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.specName = Utils.findRequiredViewAsType(source, R.id.tv_simple_factory_name, "field 'specName'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_factory_selected, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseSpecificationAdapter.ItemViewHolder target = this.target;
    // The first unbind leaves target null, so a second call throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.specName = null;
    target.mImageView = null;

    this.target = null;
  }
}
