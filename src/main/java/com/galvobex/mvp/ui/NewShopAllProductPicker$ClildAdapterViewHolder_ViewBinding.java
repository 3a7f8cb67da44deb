/*
 * Binds the image, text and container of a promotion tile in the picker to its view holder, and
 * releases them. Each view is required: a missing id or wrong class stops construction. unbind
 * nulls those fields and then target, so calling it twice throws instead of passing silently.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopAllProductPicker$ClildAdapterViewHolder_ViewBinding<T extends NewShopAllProductPicker.ClildAdapterViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public NewShopAllProductPicker$ClildAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.promotion_img = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'promotion_img'", ImageView.class);
    target.promotion_txt = Utils.findRequiredViewAsType(source, R.id.promotion_txt, "field 'promotion_txt'", TextView.class);
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.promotion_img = null;
    target.promotion_txt = null;
    target.ll_promotion = null;

    this.target = null;
  }
}
