/*
 * Binds the banner holder's pager and sign layout from a view tree and releases them again.
 * Binding throws unless the pager is an AutoScrollViewPager and the sign area is a LinearLayout.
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

public class NewShopDetailBannerHolder_ViewBinding<T extends NewShopDetailBannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopDetailBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newHomeBannerView = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'newHomeBannerView'", AutoScrollViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newHomeBannerView = null;
    target.mSignLayout = null;

    // Dropping target is what makes the check above fire when the binding is reused.
    this.target = null;
  }
}
