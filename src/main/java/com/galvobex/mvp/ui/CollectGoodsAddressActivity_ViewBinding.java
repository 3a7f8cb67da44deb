/*
 * Binds the title, tab layout and view pager of a CollectGoodsAddressActivity to its fields, and
 * routes clicks on the empty view and the close button to its onClickView method. The two click
 * views are kept in this binding so that unbind can detach both listeners after it nulls the
 * activity's fields. Once unbind has run, the target is null and a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ViewPagerSlide;

public class CollectGoodsAddressActivity_ViewBinding<T extends CollectGoodsAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View emptyViewClickTarget;

  private View closeBtnClickTarget;

  @UiThread
  public CollectGoodsAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCollectGoodsAddressTitle = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_title, "field 'mCollectGoodsAddressTitle'", TextView.class);
    target.mCollectGoodsAddressTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_tab_layout, "field 'mCollectGoodsAddressTabLayout'", TabLayout.class);
    target.mCollectGoodsAddressViewPager = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_viewpager, "field 'mCollectGoodsAddressViewPager'", ViewPagerSlide.class);
    emptyViewClickTarget = Utils.findRequiredView(source, R.id.collect_goods_address_empty_view, "method 'onClickView'");
    // The debouncing listener passes each accepted click straight to the activity along with the
    // clicked view. Because both views call the same method, onClickView has to tell them apart by
    // the view it receives.
    emptyViewClickTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    closeBtnClickTarget = Utils.findRequiredView(source, R.id.collect_goods_address_close_btn, "method 'onClickView'");
    closeBtnClickTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCollectGoodsAddressTitle = null;
    target.mCollectGoodsAddressTabLayout = null;
    target.mCollectGoodsAddressViewPager = null;

    emptyViewClickTarget.setOnClickListener(null);
    emptyViewClickTarget = null;
    closeBtnClickTarget.setOnClickListener(null);
    closeBtnClickTarget = null;

    this.target = null;
  }
}
