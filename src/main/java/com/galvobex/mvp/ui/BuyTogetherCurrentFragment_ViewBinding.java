/*
 * Fills the fragment's view fields from its layout, sends taps on enterShop and refresh_bt to the
 * fragment's onViewClicked, and later undoes all of it in unbind. The constructor must get a root
 * view that holds every id it looks up, because each lookup is required and fails on a missing
 * view or one of the wrong type. Between construction and unbind, this object holds the target and
 * the two clickable views, and unbind works only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class BuyTogetherCurrentFragment_ViewBinding<T extends BuyTogetherCurrentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can later remove the listener set on this view; the same goes for
   * viewRefreshBt.
   */
  private View viewEnterShop;

  private View viewRefreshBt;

  @UiThread
  public BuyTogetherCurrentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener, so one found view feeds
    // both the cast and setOnClickListener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enterShop, "field 'enterShop' and method 'onViewClicked'");
    target.enterShop = Utils.castView(view, R.id.enterShop, "field 'enterShop'", TextView.class);
    viewEnterShop = view;
    // Both listeners call the same onViewClicked, so the view passed in is the only thing that
    // tells an enterShop tap from a refresh_bt tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goTop = Utils.findRequiredViewAsType(source, R.id.goTop, "field 'goTop'", ImageView.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_bt, "field 'refreshBt' and method 'onViewClicked'");
    target.refreshBt = Utils.castView(view, R.id.refresh_bt, "field 'refreshBt'", TextView.class);
    viewRefreshBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyView = null;
    target.enterShop = null;
    target.goTop = null;
    target.pageNumber = null;
    target.errorView = null;
    target.refreshBt = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which in turn
    // hold the fragment.
    viewEnterShop.setOnClickListener(null);
    viewEnterShop = null;
    viewRefreshBt.setOnClickListener(null);
    viewRefreshBt = null;

    this.target = null;
  }
}
