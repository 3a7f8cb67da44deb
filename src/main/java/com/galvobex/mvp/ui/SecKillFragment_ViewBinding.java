/*
 * Assigns the fragment's six bound view fields by id from the inflated root, and clears them
 * again. Each Utils.findRequired lookup fails with an exception naming the field when a view is
 * missing or of another type, so the layout must contain all six ids. unbind nulls the fields and
 * drops target.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.galvobex.R;

public class SecKillFragment_ViewBinding<T extends SecKillFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SecKillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSecKillFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_recycler_view, "field 'mSecKillFragmentRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mSecKillEmptyView = Utils.findRequiredView(source, R.id.sec_kill_empty_view, "field 'mSecKillEmptyView'");
    target.mSecKillEmptyTitle = Utils.findRequiredViewAsType(source, R.id.sec_kill_empty_title, "field 'mSecKillEmptyTitle'", TextView.class);
    target.mSecKillEmptyRefresh = Utils.findRequiredViewAsType(source, R.id.sec_kill_refresh_bt, "field 'mSecKillEmptyRefresh'", TextView.class);
    target.mSecKillMoveTop = Utils.findRequiredViewAsType(source, R.id.sec_kill_move_top, "field 'mSecKillMoveTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSecKillFragmentRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSecKillEmptyView = null;
    target.mSecKillEmptyTitle = null;
    target.mSecKillEmptyRefresh = null;
    target.mSecKillMoveTop = null;

    this.target = null;
  }
}
