/*
 * Connects HomePromotionView's annotated fields to the views of its inflated layout, and is the
 * binding reached by ButterKnife.bind(this) in that view's initView. The constructor fills all
 * seven fields from the source view. unbind clears them again and can run only once per instance.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class HomePromotionView_ViewBinding<T extends HomePromotionView> implements Unbinder {
  protected T target;

  @UiThread
  public HomePromotionView_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws an exception naming the field if the id
    // is absent or, for the typed lookups, if the view is of another type.
    target.homePromotionTitle = Utils.findRequiredViewAsType(source, R.id.home_promotion_title, "field 'homePromotionTitle'", AutofitTextView.class);
    target.homePromotionSubtitle = Utils.findRequiredViewAsType(source, R.id.home_promotion_subtitle, "field 'homePromotionSubtitle'", AutofitTextView.class);
    target.homePromotionCountdown = Utils.findRequiredViewAsType(source, R.id.home_promotion_countdown, "field 'homePromotionCountdown'", CountDownTimerView.class);
    target.homePromotionTitleRightView = Utils.findRequiredViewAsType(source, R.id.home_promotion_title_right_view, "field 'homePromotionTitleRightView'", LinearLayout.class);
    target.homePromotionTitleView = Utils.findRequiredView(source, R.id.home_promotion_title_view, "field 'homePromotionTitleView'");
    target.homePromotionRecycleView = Utils.findRequiredViewAsType(source, R.id.home_promotion_recycle_view, "field 'homePromotionRecycleView'", RecyclerView.class);
    target.homePromotionRootView = Utils.findRequiredView(source, R.id.home_promotion_root_view, "field 'homePromotionRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePromotionTitle = null;
    target.homePromotionSubtitle = null;
    target.homePromotionCountdown = null;
    target.homePromotionTitleRightView = null;
    target.homePromotionTitleView = null;
    target.homePromotionRecycleView = null;
    target.homePromotionRootView = null;
  }
}
