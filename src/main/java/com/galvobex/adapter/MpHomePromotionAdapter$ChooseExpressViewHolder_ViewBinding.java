/*
 * Binds and clears the three views of a promotion grid cell holder: the cell container, its image
 * and its caption. The constructor resolves each id in the inflated cell and fails with the field
 * name when a view is missing or of another class. unbind() nulls the three fields and then the
 * target, so a repeated unbind() throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MpHomePromotionAdapter$ChooseExpressViewHolder_ViewBinding<T extends MpHomePromotionAdapter.ChooseExpressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MpHomePromotionAdapter$ChooseExpressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_activity_area = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'll_activity_area'", LinearLayout.class);
    target.img_activity_area = Utils.findRequiredViewAsType(source, R.id.img_activity_area, "field 'img_activity_area'", ImageView.class);
    target.txt_activity_area = Utils.findRequiredViewAsType(source, R.id.txt_activity_area, "field 'txt_activity_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_activity_area = null;
    target.img_activity_area = null;
    target.txt_activity_area = null;

    this.target = null;
  }
}
