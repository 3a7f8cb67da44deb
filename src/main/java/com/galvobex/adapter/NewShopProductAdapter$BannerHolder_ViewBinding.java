/*
 * Connects the special-area, full-subtraction text and full-subtraction title views of a
 * NewShopProductAdapter.BannerHolder to their layout ids. unbind releases them again. The binding
 * is made on the UI thread and can be undone only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopProductAdapter$BannerHolder_ViewBinding<T extends NewShopProductAdapter.BannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopProductAdapter$BannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The special area and title are plain Views. Only the text is type-checked as a TextView. If
    // any of the three ids is missing, construction throws with the quoted field name.
    target.mNewShopSpecialArea = Utils.findRequiredView(source, R.id.new_shop_special_area, "field 'mNewShopSpecialArea'");
    target.mNewShopFullSubTv = Utils.findRequiredViewAsType(source, R.id.new_shop_full_subtraction, "field 'mNewShopFullSubTv'", TextView.class);
    target.mNewShopFullSubTitleTv = Utils.findRequiredView(source, R.id.new_shop_full_subtraction_title_view, "field 'mNewShopFullSubTitleTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewShopSpecialArea = null;
    target.mNewShopFullSubTv = null;
    target.mNewShopFullSubTitleTv = null;

    this.target = null;
  }
}
