/*
 * Binds the three views of a category cell in the picker to the fields of its view holder, and
 * releases them. The constructor looks up each view by id under source and fails if one is missing
 * or has another class. unbind nulls the same fields and then target, so a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopAllProductPicker$ClildAdapterTypeViewHolder_ViewBinding<T extends NewShopAllProductPicker.ClildAdapterTypeViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public NewShopAllProductPicker$ClildAdapterTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.type_txt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'type_txt'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type_txt = null;
    target.img_check = null;
    target.rl_type = null;

    this.target = null;
  }
}
