/*
 * Connects a RecommendBrandViewHolder to its layout and later releases it. The constructor finds
 * the title view and the brand RecyclerView in the source view by id and assigns them to the
 * holder's fields. unbind clears both fields and drops the reference to the holder.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewHomeHolderTitleView;

public class RecommendBrandViewHolder_ViewBinding<T extends RecommendBrandViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendBrandViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recommendBrandTitleView = Utils.findRequiredViewAsType(source, R.id.recommend_brand_title_view, "field 'recommendBrandTitleView'", NewHomeHolderTitleView.class);
    target.recommendBrandRv = Utils.findRequiredViewAsType(source, R.id.recommend_brand_rv, "field 'recommendBrandRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so any repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendBrandTitleView = null;
    target.recommendBrandRv = null;

    this.target = null;
  }
}
