/*
 * Binds the ad ImageView of a GuangGaoHolder inside the ad strip's inner adapter and releases it
 * on unbind; unbind may be called only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MPGuangGaoLanHolder$GuangGaoAdapter$GuangGaoHolder_ViewBinding<T extends MPGuangGaoLanHolder.GuangGaoAdapter.GuangGaoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MPGuangGaoLanHolder$GuangGaoAdapter$GuangGaoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if ad_iv is missing from the item layout or is not an ImageView.
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'ad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ad = null;

    this.target = null;
  }
}
