/*
 * Binds HotSellFlagView's title and root fields to the layout's views by id, failing if either is
 * missing or of another type. unbind nulls both fields and throws on a second call, because the
 * target is cleared first.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HotSellFlagView_ViewBinding<T extends HotSellFlagView> implements Unbinder {
  protected T target;

  @UiThread
  public HotSellFlagView_ViewBinding(T target, View source) {
    this.target = target;

    // Runs after HotSellFlagView inflates hot_sell_flag_view_layout, so both ids must be in that
    // layout.
    target.hotSellFlagTitle = Utils.findRequiredViewAsType(source, R.id.hot_sell_flag_title, "field 'hotSellFlagTitle'", TextView.class);
    target.hotSellFlagRootView = Utils.findRequiredViewAsType(source, R.id.hot_sell_flag_root_view, "field 'hotSellFlagRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotSellFlagTitle = null;
    target.hotSellFlagRootView = null;
  }
}
