/*
 * Binds the pay-for-other screen's views to the activity and routes four clickable views to its
 * single onClick method. Of those four, only ivDrawPrizeAd also becomes an activity field. The
 * other three are bound for clicks alone and can only be reached through the private view fields
 * here, which unbind uses to detach their listeners after it clears the activity fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PayForOtherActivity_ViewBinding<T extends PayForOtherActivity> extends BaseActivity_ViewBinding<T> {
  private View ivDrawPrizeAdView;

  private View paySuccessTopBarBackView;

  private View bankGotoOrderView;

  private View payForOtherView;

  @UiThread
  public PayForOtherActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.payForOtherInfoTv = Utils.findRequiredViewAsType(source, R.id.pay_for_other_info, "field 'payForOtherInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd' and method 'onClick'");
    target.ivDrawPrizeAd = Utils.castView(view, R.id.iv_draw_prize_ad, "field 'ivDrawPrizeAd'", ImageView.class);
    ivDrawPrizeAdView = view;
    // All four listeners call the same onClick, so that method has to tell the views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No field is assigned for this id, so only findRequiredView is used and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.pay_success_top_bar_back, "method 'onClick'");
    paySuccessTopBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_goto_order, "method 'onClick'");
    bankGotoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_for_other, "method 'onClick'");
    payForOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() in case the parent clears the shared target field.
    PayForOtherActivity target = this.target;
    super.unbind();

    target.payForOtherInfoTv = null;
    target.ivDrawPrizeAd = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding,
    // since each listener captures it.
    ivDrawPrizeAdView.setOnClickListener(null);
    ivDrawPrizeAdView = null;
    paySuccessTopBarBackView.setOnClickListener(null);
    paySuccessTopBarBackView = null;
    bankGotoOrderView.setOnClickListener(null);
    bankGotoOrderView = null;
    payForOtherView.setOnClickListener(null);
    payForOtherView = null;
  }
}
