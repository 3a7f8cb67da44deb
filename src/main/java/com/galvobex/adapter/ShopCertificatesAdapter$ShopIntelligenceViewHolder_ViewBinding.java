/*
 * Binds the name text and image views of a certificate list item into a
 * ShopCertificatesAdapter.ShopIntelligenceViewHolder and nulls them on unbind. Construction fails
 * if either id is missing or holds another view class, and unbind may run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopCertificatesAdapter$ShopIntelligenceViewHolder_ViewBinding<T extends ShopCertificatesAdapter.ShopIntelligenceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCertificatesAdapter$ShopIntelligenceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.intelligenceName = Utils.findRequiredViewAsType(source, R.id.intelligence_name, "field 'intelligenceName'", TextView.class);
    target.intelligenceImg = Utils.findRequiredViewAsType(source, R.id.intelligence_img, "field 'intelligenceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.intelligenceName = null;
    target.intelligenceImg = null;

    this.target = null;
  }
}
