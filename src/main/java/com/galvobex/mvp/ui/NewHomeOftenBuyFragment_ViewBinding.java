/*
 * Binds the often-buy fragment's list, refresh layout, move-to-top image, error text, error panel
 * and footer to the target's fields. It also wires one error-panel text view to onViewClicked
 * through a debouncing listener. That view is kept in a private field so unbind can remove its
 * listener, since the anonymous listener captures the target. Construction must finish before
 * unbind. unbind then nulls the seven fields, detaches the listener and clears target, so a second
 * call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.ClassicsFooter;

public class NewHomeOftenBuyFragment_ViewBinding<T extends NewHomeOftenBuyFragment> implements Unbinder {
  protected T target;

  /**
   * The only view given a listener here. It is kept so unbind can detach it after the target's
   * fields are cleared.
   */
  private View viewKeepListErrorHomeTv;

  @UiThread
  public NewHomeOftenBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.keepListRv = Utils.findRequiredViewAsType(source, R.id.keep_list_rv, "field 'keepListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mOftenBuyFragmentMoveTop = Utils.findRequiredViewAsType(source, R.id.often_buy_fragment_move_top, "field 'mOftenBuyFragmentMoveTop'", ImageView.class);
    target.keepListErrorDescribeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", TextView.class);
    // Fetched first as a plain View because it is both a field and a click source. The description
    // names both uses, so a missing id reports both in the exception.
    view = Utils.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
    target.keepListErrorHomeTv = Utils.castView(view, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'", TextView.class);
    viewKeepListErrorHomeTv = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter, so it keeps a reference to the
        // fragment for as long as it stays attached to the view.
        target.onViewClicked(v);
      }
    });
    target.keepListErrorLayout = Utils.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", NestedScrollView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, because this.target is set to null at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keepListRv = null;
    target.mRefreshLayout = null;
    target.mOftenBuyFragmentMoveTop = null;
    target.keepListErrorDescribeTv = null;
    target.keepListErrorHomeTv = null;
    target.keepListErrorLayout = null;
    target.footer = null;

    // Removing the listener frees the view's hold on the captured fragment. Without this the
    // fragment would stay reachable from the view after its fields are nulled.
    viewKeepListErrorHomeTv.setOnClickListener(null);
    viewKeepListErrorHomeTv = null;

    this.target = null;
  }
}
