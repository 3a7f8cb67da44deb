/*
 * Connects a RecommendBrandViewHolder to its image and name views by id, and detaches them in
 * unbind. Each lookup throws if the id is not in source or the view has another class. unbind
 * throws on a second call because target is already null by then.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RecommendBrandViewAdapter$RecommendBrandViewHolder_ViewBinding<T extends RecommendBrandViewAdapter.RecommendBrandViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendBrandViewAdapter$RecommendBrandViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recommendBrandImg = Utils.findRequiredViewAsType(source, R.id.recommend_brand_img, "field 'recommendBrandImg'", ImageView.class);
    target.recommendBrandName = Utils.findRequiredViewAsType(source, R.id.recommend_brand_name, "field 'recommendBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendBrandImg = null;
    target.recommendBrandName = null;

    this.target = null;
  }
}
