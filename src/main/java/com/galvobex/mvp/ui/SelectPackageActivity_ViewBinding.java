/*
 * Binds SelectPackageActivity's tab layout, view pager and close icon after the parent binding,
 * and sends clicks on close_iv and liubai_view to target.onClick. unbind runs the parent's unbind
 * first, then clears the three fields and detaches both listeners.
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

public class SelectPackageActivity_ViewBinding<T extends SelectPackageActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View closeView;

  private View liubaiView;

  @UiThread
  public SelectPackageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // close_iv is stored in the target as closeTv; it is the only click source here that also
    // becomes a field.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.close_iv, "field 'closeTv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // liubai_view is a click source only; liubaiView is the sole reference kept, so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.liubai_view, "method 'onClick'");
    liubaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), so the clearing below works on the target captured at this
    // point.
    T target = this.target;

    super.unbind();
    target.tabLayout = null;
    target.viewPager = null;
    target.closeTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    liubaiView.setOnClickListener(null);
    liubaiView = null;
  }
}
