/*
 * Fills the five view fields of SingleSecKillViewHolder from the item view and sets them back to
 * null on unbind. Each lookup is required, so a layout missing any of the ids fails at
 * construction with the field name in the message. The typed lookups also check the view's class.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CountDownTimerView;

import me.grantland.widget.AutofitTextView;

public class SingleSecKillViewHolder_ViewBinding<T extends SingleSecKillViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleSecKillViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.singleSecKillRootView = Utils.findRequiredView(source, R.id.single_sec_kill_root_view, "field 'singleSecKillRootView'");
    target.singleSecKillItemTitle = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_title, "field 'singleSecKillItemTitle'", AutofitTextView.class);
    target.singleSecKillItemTime = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_countdown, "field 'singleSecKillItemTime'", CountDownTimerView.class);
    target.singleSecKillItemRv = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_recycle_view, "field 'singleSecKillItemRv'", RecyclerView.class);
    target.singleSecKillBottonLine = Utils.findRequiredView(source, R.id.single_sec_kill_bottom_line, "field 'singleSecKillBottonLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.singleSecKillRootView = null;
    target.singleSecKillItemTitle = null;
    target.singleSecKillItemTime = null;
    target.singleSecKillItemRv = null;
    target.singleSecKillBottonLine = null;

    // Dropping the reference makes the binder single-use and stops it from holding on to the view
    // holder.
    this.target = null;
  }
}
