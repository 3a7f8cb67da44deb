/*
 * Fills the strip, sign layout and progress bar fields of the navigation floor holder from its
 * container view when the holder calls ButterKnife.bind, and nulls them in unbind. A required id
 * that is missing, or that has another view type, makes construction fail, so all three views must
 * be in the floor layout.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailNavigationHolder_ViewBinding<T extends ShopDetailNavigationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailNavigationHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.promotion_view_pager = Utils.findRequiredViewAsType(source, R.id.promotion_view_pager, "field 'promotion_view_pager'", RecyclerView.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.sk_progress = Utils.findRequiredViewAsType(source, R.id.sk_progress, "field 'sk_progress'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // As with the item binding, unbind may run only once; the nulled target makes a second call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.promotion_view_pager = null;
    target.signLayout = null;
    target.sk_progress = null;

    this.target = null;
  }
}
