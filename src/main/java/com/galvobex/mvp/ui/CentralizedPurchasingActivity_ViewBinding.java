/*
 * Extends the base activity binding: the super constructor binds the inherited views, then this
 * constructor binds CentralizedPurchasingActivity's tab, pager, app bar, header and status views.
 * Five of them (back, search, cart, the activity button and the cart count) also get debouncing
 * click listeners that all call onViewClicked with the tapped view. Each of those five is kept in
 * a field so unbind can detach it. unbind runs the base unbind first, then nulls this class's
 * fields and removes the five listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CentralizedPurchasingActivity_ViewBinding<T extends CentralizedPurchasingActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * One field per clickable view, used only to remove its listener in unbind.
   */
  private View view2131296512;

  private View view2131298334;

  private View view2131296647;

  private View view2131296499;

  private View view2131296813;

  @UiThread
  public CentralizedPurchasingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.back_cp, "field 'back_cp' and method 'onViewClicked'");
    target.back_cp = Utils.castView(view, R.id.back_cp, "field 'back_cp'", ImageView.class);
    view2131296512 = view;
    // All five listeners forward to the same onViewClicked, which receives the tapped view as its
    // argument to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_centralized_button, "field 'activityCentralizedButton' and method 'onViewClicked'");
    target.activityCentralizedButton = Utils.castView(view, R.id.activity_centralized_button, "field 'activityCentralizedButton'", TextView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.cp_finish = Utils.findRequiredViewAsType(source, R.id.cp_finish, "field 'cp_finish'", ImageView.class);
    // The cart count label is clickable too, and reaches onViewClicked just like the cart icon.
    view = Utils.findRequiredView(source, R.id.cart_num, "field 'cartNum' and method 'onViewClicked'");
    target.cartNum = Utils.castView(view, R.id.cart_num, "field 'cartNum'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_view is bound as a plain View, so no type check is made for it.
    target.nav_view = Utils.findRequiredView(source, R.id.nav_view, "field 'nav_view'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, and every later line uses that local
    // instead of this.target.
    CentralizedPurchasingActivity target = (CentralizedPurchasingActivity) this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.title = null;
    target.back_cp = null;
    target.search = null;
    target.cart = null;
    target.activityCentralizedButton = null;
    target.content = null;
    target.status = null;
    target.cp_finish = null;
    target.cartNum = null;
    target.nav_view = null;
    target.coordinatorLayout = null;

    // Each listener holds the target it captured, so removing them stops the kept views from
    // referencing the activity.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
