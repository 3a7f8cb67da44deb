/*
 * Connects MpPromotionAreaViewHolder's list, progress line and scroll track to its item layout,
 * and unbind drops those references; unbind may run only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MpPromotionAreaViewHolder_ViewBinding<T extends MpPromotionAreaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MpPromotionAreaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.list_mp_area = Utils.findRequiredViewAsType(source, R.id.list_mp_area, "field 'list_mp_area'", RecyclerView.class);
    // The line is looked up as a plain View, so no type check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.main_line, "field 'mLine'");
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_mp_area = null;
    target.mLine = null;
    target.scroll_view = null;
  }
}
