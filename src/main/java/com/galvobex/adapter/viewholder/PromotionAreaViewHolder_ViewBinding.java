/*
 * Connects a PromotionAreaViewHolder to its layout and later releases it. The constructor finds
 * the navigation RecyclerView and the progress bar inside the source view by id and stores them on
 * the holder's fields. unbind sets those fields back to null so the holder stops holding the
 * views.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PromotionAreaViewHolder_ViewBinding<T extends PromotionAreaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionAreaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.homeNavigationList = Utils.findRequiredViewAsType(source, R.id.home_navigation_list, "field 'homeNavigationList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeNavigationList = null;
    target.progressBar = null;

    this.target = null;
  }
}
