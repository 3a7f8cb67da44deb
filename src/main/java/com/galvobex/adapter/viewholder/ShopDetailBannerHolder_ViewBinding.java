/*
 * Connects a ShopDetailBannerHolder to its layout and later releases it. The constructor finds the
 * auto-scrolling banner pager and the indicator row in the source view by id and stores them on
 * the holder. unbind sets both fields back to null and forgets the holder.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class ShopDetailBannerHolder_ViewBinding<T extends ShopDetailBannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newHomeBannerView = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'newHomeBannerView'", AutoScrollViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newHomeBannerView = null;
    target.mSignLayout = null;

    this.target = null;
  }
}
