/*
 * Binds one row holder's container, image and text views by id and clears them on unbind, which
 * throws if the bindings were already cleared.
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

public class HighGrossActivity$ViewHolder_ViewBinding<T extends HighGrossActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighGrossActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All three views are required, so a row layout missing any of these ids fails when the holder
    // is bound.
    target.llActivityArea = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'llActivityArea'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.img_activity_area, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt_activity_area, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llActivityArea = null;
    target.iv = null;
    target.tv = null;

    this.target = null;
  }
}
