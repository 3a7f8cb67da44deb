/*
 * Fills the promotion cell's container, image and label from an inflated item view, and clears
 * them on unbind. The cell's constructor reaches this class through ButterKnife.bind.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PromotionAreaViewHolder$ViewHolder_ViewBinding<T extends PromotionAreaViewHolder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionAreaViewHolder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The container must be a LinearLayout, and the adapter later reads its layout params as
    // RecyclerView.LayoutParams to size it.
    target.llActivityArea = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'llActivityArea'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.img_activity_area, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.txt_activity_area, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llActivityArea = null;
    target.iv = null;
    target.tv = null;

    this.target = null;
  }
}
