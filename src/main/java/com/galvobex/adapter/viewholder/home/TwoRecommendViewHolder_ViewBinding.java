/*
 * Looks up each view the holder binds by id in the source view and writes it into the matching
 * holder field; unbind clears those fields again. findRequiredView and findRequiredViewAsType fail
 * with an error naming the quoted field when a view is missing or has the wrong type, so the
 * layout must contain all nine ids. unbind may run only once; a second call throws
 * IllegalStateException because the holder reference is already null.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class TwoRecommendViewHolder_ViewBinding<T extends TwoRecommendViewHolder> implements Unbinder {
  protected T holder;

  /**
   * Writes the holder's package-visible fields directly, which is why those fields cannot be
   * private.
   */
  @UiThread
  public TwoRecommendViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.twoRecommendRootView = Utils.findRequiredView(source, R.id.two_recommend_root_view, "field 'twoRecommendRootView'");
    holder.oneRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_title, "field 'oneRecommendViewTitle'", AutofitTextView.class);
    holder.oneRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_sub_title, "field 'oneRecommendViewSubTitle'", AutofitTextView.class);
    holder.oneRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.one_recommend_recycle_view, "field 'oneRecommendViewRv'", RecyclerView.class);
    holder.twoRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.two_recommend_view_title, "field 'twoRecommendViewTitle'", AutofitTextView.class);
    holder.twoRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.two_recommend_view_sub_title, "field 'twoRecommendViewSubTitle'", AutofitTextView.class);
    holder.twoRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.two_recommend_recycle_view, "field 'twoRecommendViewRv'", RecyclerView.class);
    holder.oneRecommendView = Utils.findRequiredView(source, R.id.one_recommend_view, "field 'oneRecommendView'");
    holder.twoRecommendView = Utils.findRequiredView(source, R.id.two_recommend_view, "field 'twoRecommendView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.twoRecommendRootView = null;
    holder.oneRecommendViewTitle = null;
    holder.oneRecommendViewSubTitle = null;
    holder.oneRecommendViewRv = null;
    holder.twoRecommendViewTitle = null;
    holder.twoRecommendViewSubTitle = null;
    holder.twoRecommendViewRv = null;
    holder.oneRecommendView = null;
    holder.twoRecommendView = null;

    // Clearing the reference last makes the null check above catch any repeat call.
    this.holder = null;
  }
}
