package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.widget.countdownview.CountdownView;

import com.galvobex.R;

/**
 * View binding for SecKillFragmentAdapter.TitleViewHolder: the views it binds by id.
 */
public class SecKillFragmentAdapter$TitleViewHolder_ViewBinding<T extends SecKillFragmentAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecKillFragmentAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.secKillFragmentTitle = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_title, "field 'secKillFragmentTitle'", TextView.class);
    target.mSecKillFragmentCountDownTitle = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_countdown_title, "field 'mSecKillFragmentCountDownTitle'", TextView.class);
    target.mSecKillFragmentCountDown = Utils.findRequiredViewAsType(source, R.id.sec_kill_fragment_countdown, "field 'mSecKillFragmentCountDown'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secKillFragmentTitle = null;
    target.mSecKillFragmentCountDownTitle = null;
    target.mSecKillFragmentCountDown = null;

    this.target = null;
  }
}
