/*
 * Binds the fragment's view fields to the views in its layout by id and routes clicks on the error
 * layout's home link to onViewClicked. The constructor does all binding against the given source
 * view. unbind clears every bound field and removes the click listener, and it may be called only
 * once per binding.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.galvobex.R;

public class SearchOftenBuyFragment_ViewBinding<T extends SearchOftenBuyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View homeErrorView;

  @UiThread
  public SearchOftenBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.keepListRv = Utils.findRequiredViewAsType(source, R.id.keep_list_rv, "field 'keepListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mOftenBuyFragmentMoveTop = Utils.findRequiredViewAsType(source, R.id.often_buy_fragment_move_top, "field 'mOftenBuyFragmentMoveTop'", ImageView.class);
    target.keepListErrorDescribeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", TextView.class);
    // Looked up as a plain view and then cast, because it serves both as a field and as the click
    // source.
    homeErrorView = Utils.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
    target.keepListErrorHomeTv = Utils.castView(homeErrorView, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'", TextView.class);
    // The debouncing listener collapses rapid repeated clicks into one onViewClicked call.
    homeErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.keepListErrorLayout = Utils.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", NestedScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keepListRv = null;
    target.mRefreshLayout = null;
    target.mOftenBuyFragmentMoveTop = null;
    target.keepListErrorDescribeTv = null;
    target.keepListErrorHomeTv = null;
    target.keepListErrorLayout = null;

    homeErrorView.setOnClickListener(null);
    homeErrorView = null;

    this.target = null;
  }
}
