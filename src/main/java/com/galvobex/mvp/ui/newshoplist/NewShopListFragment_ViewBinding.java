/*
 * Binds the shop-area fragment's twelve view fields to the views with matching ids in source, and
 * clears them all in unbind. Unlike the activity bindings, it has no parent binding and sets no
 * click listeners, since the fragment registers its own in initView. unbind nulls target at the
 * end, so calling it a second time throws IllegalStateException.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopListFragment_ViewBinding<T extends NewShopListFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind checks it to refuse a second
   * call.
   */
  protected T target;

  @UiThread
  public NewShopListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the stated class, naming the
    // field in the message.
    target.discoveryLayout = Utils.findRequiredViewAsType(source, R.id.discovery_layout, "field 'discoveryLayout'", RelativeLayout.class);
    target.discoveryLayoutTitle = Utils.findRequiredViewAsType(source, R.id.discovery_layout_title, "field 'discoveryLayoutTitle'", TextView.class);
    // Underlines are bound as plain View with no class check.
    target.discoveryLayoutLine = Utils.findRequiredView(source, R.id.discovery_layout_line, "field 'discoveryLayoutLine'");
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    target.shopLayoutTitle = Utils.findRequiredViewAsType(source, R.id.shop_layout_title, "field 'shopLayoutTitle'", TextView.class);
    target.shopLayoutLine = Utils.findRequiredView(source, R.id.shop_layout_line, "field 'shopLayoutLine'");
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'promotionLayout'", RelativeLayout.class);
    target.promotionLayoutTitle = Utils.findRequiredViewAsType(source, R.id.promotion_layout_title, "field 'promotionLayoutTitle'", TextView.class);
    target.promotionLayoutLine = Utils.findRequiredView(source, R.id.promotion_layout_line, "field 'promotionLayoutLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_list_viewPager, "field 'viewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.discoveryLayout = null;
    target.discoveryLayoutTitle = null;
    target.discoveryLayoutLine = null;
    target.shopLayout = null;
    target.shopLayoutTitle = null;
    target.shopLayoutLine = null;
    target.promotionLayout = null;
    target.promotionLayoutTitle = null;
    target.promotionLayoutLine = null;
    target.viewPager = null;
    target.appbar = null;
    target.searchView = null;

    // Cleared after the field resets, marking the binding as spent for the check above.
    this.target = null;
  }
}
