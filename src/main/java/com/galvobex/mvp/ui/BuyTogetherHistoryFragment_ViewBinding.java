/*
 * Binds the fragment's five view fields from the inflated layout and sends enterShop clicks to
 * onViewClicked through a debouncing listener. unbind reverses this: it clears the fields,
 * detaches the listener and drops the target.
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

public class BuyTogetherHistoryFragment_ViewBinding<T extends BuyTogetherHistoryFragment> implements Unbinder {
  protected T target;

  private View enterShopClickView;

  @UiThread
  public BuyTogetherHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // The enterShop view is kept in enterShopClickView so unbind can detach its listener after the
    // fragment's field is cleared.
    view = Utils.findRequiredView(source, R.id.enterShop, "field 'enterShop' and method 'onViewClicked'");
    target.enterShop = Utils.castView(view, R.id.enterShop, "field 'enterShop'", TextView.class);
    enterShopClickView = view;
    // The listener captures the target, so it must be removed in unbind to release the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.goTop, "field 'goTop'", ImageView.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyView = null;
    target.enterShop = null;
    target.recyclerView = null;
    target.goTop = null;
    target.pageNumber = null;

    enterShopClickView.setOnClickListener(null);
    enterShopClickView = null;

    this.target = null;
  }
}
