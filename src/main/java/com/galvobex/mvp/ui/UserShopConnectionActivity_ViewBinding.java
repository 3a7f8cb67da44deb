/*
 * Extends the base activity binding with a back icon, a TabLayout and a ViewPager for
 * UserShopConnectionActivity. Taps on the back icon reach target.onViewClicked through a
 * debouncing listener, and the icon is kept in viewBackIv so unbind can detach it.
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

public class UserShopConnectionActivity_ViewBinding<T extends UserShopConnectionActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBackIv;

  @UiThread
  public UserShopConnectionActivity_ViewBinding(final T target, View source) {
    // Java requires the super call first, so the base binding receives target and source before
    // any lookup below runs.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is read into a local before super.unbind(), so the nulling below does not depend on
    // what the base unbind leaves in the inherited field. This binding's own fields are cleared
    // after the base ones.
    super.unbind();

    target.backIv = null;
    target.tabLayout = null;
    target.vp = null;

    // Detached through the kept View because target.backIv is already null. This drops the
    // listener's captured reference to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
