/*
 * Binds the shop qualification activity's tab layout, view pager and back button, on top of the
 * bindings made by BaseFragmentActivity_ViewBinding, whose constructor runs first. The back button
 * gets a debounced listener that forwards to target.onViewClicked. unbind calls the base unbind,
 * then clears the three fields and detaches that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailQualificationActivity_ViewBinding<T extends ShopDetailQualificationActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the back button's listener after target.shopDetailTopBarBack
   * has been nulled.
   */
  private View viewTopBarBack;

  @UiThread
  public ShopDetailQualificationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack' and method 'onViewClicked'");
    target.shopDetailTopBarBack = Utils.castView(view, R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'", ImageView.class);
    viewTopBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind(), so the three fields below are cleared on that
    // reference whatever the base call does to this.target.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.vp = null;
    target.shopDetailTopBarBack = null;

    viewTopBarBack.setOnClickListener(null);
    viewTopBarBack = null;
  }
}
