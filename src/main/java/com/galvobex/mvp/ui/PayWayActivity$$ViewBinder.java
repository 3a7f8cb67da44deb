/*
 * Binds PayWayActivity's ten view fields: the totals, the amount texts, three payment-method
 * indicators, and the bottom and selector layouts. It also wires four views, the pay button and
 * three method selectors, to onBtnClick through ButterKnife's Finder. bind returns the
 * ActivityBinding, which must be kept and unbound when the views are released. unbind nulls every
 * field and detaches all four listeners.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PayWayActivity$$ViewBinder.ActivityBinding<>(target, finder, source);
  }

  protected static class ActivityBinding<T extends PayWayActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * The four clickable views have no activity fields, so these are unbind's only references for
     * removing their listeners.
     */
    private View payOnlineView;

    private View chinaPayView;

    private View wechatView;

    private View alipayView;

    protected ActivityBinding(final T activity, Finder finder, Object source) {
      super(activity, finder, source);

      View view;
      activity.totalLayout = finder.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", LinearLayout.class);
      // totalLine is bound as a plain View, matching its View field. The other lookups are checked
      // against their declared class and fail at bind time on a type mismatch.
      activity.totalLine = finder.findRequiredView(source, R.id.total_line, "field 'totalLine'");
      activity.payCountMoneyText = finder.findRequiredViewAsType(source, R.id.pay_count_money_text, "field 'payCountMoneyText'", TextView.class);
      activity.payMoneyText = finder.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
      activity.payChinaPay = finder.findRequiredViewAsType(source, R.id.pay_chinapay, "field 'payChinaPay'", ImageView.class);
      activity.payZfb = finder.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", ImageView.class);
      activity.payWc = finder.findRequiredViewAsType(source, R.id.pay_wc, "field 'payWc'", ImageView.class);
      activity.payWayBottom = finder.findRequiredViewAsType(source, R.id.pay_way_bottom, "field 'payWayBottom'", LinearLayout.class);
      activity.offlineSelector = finder.findRequiredViewAsType(source, R.id.offline_selector, "field 'offlineSelector'", LinearLayout.class);
      activity.payForSelector = finder.findRequiredViewAsType(source, R.id.pay_for_selector, "field 'payForSelector'", LinearLayout.class);
      // All four clickable views share onBtnClick, which tells the pay button apart from the three
      // selectors by view id.
      view = finder.findRequiredView(source, R.id.pay_online_btn, "method 'onBtnClick'");
      payOnlineView = view;
      // The debouncing listener drops a rapid second click, so a quick double tap on the pay
      // button does not reach onBtnClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onBtnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.china_pay_selector, "method 'onBtnClick'");
      chinaPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onBtnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.wechat_selector, "method 'onBtnClick'");
      wechatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onBtnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.alipay_selector, "method 'onBtnClick'");
      alipayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onBtnClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Captured before super.unbind() so that clearing the fields below does not depend on target
      // after the base class has run.
      PayWayActivity activity = target;
      super.unbind();
      activity.totalLayout = null;
      activity.totalLine = null;
      activity.payCountMoneyText = null;
      activity.payMoneyText = null;
      activity.payChinaPay = null;
      activity.payZfb = null;
      activity.payWc = null;
      activity.payWayBottom = null;
      activity.offlineSelector = null;
      activity.payForSelector = null;

      // Removing the listeners drops the views' references to the activity, which the anonymous
      // classes capture.
      payOnlineView.setOnClickListener(null);
      payOnlineView = null;
      chinaPayView.setOnClickListener(null);
      chinaPayView = null;
      wechatView.setOnClickListener(null);
      wechatView = null;
      alipayView.setOnClickListener(null);
      alipayView = null;
    }
  }
}
