/*
 * Looks up the three views of one navigation item inside the item view given to the constructor
 * and stores them in the holder's fields, then nulls those fields again in unbind. Each id must be
 * present, with the expected view type, when the binding is built.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailNavigationHolder$ShopDetailHolder_ViewBinding<T extends ShopDetailNavigationHolder.ShopDetailHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailNavigationHolder$ShopDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_activity_area = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'll_activity_area'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.img_activity_area, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt_activity_area, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works only once: it clears target at the end, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_activity_area = null;
    target.iv = null;
    target.tv = null;

    this.target = null;
  }
}
