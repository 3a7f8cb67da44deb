/*
 * Binds MerchantsBankActivity's views and click handlers from a Finder source, and undoes that
 * binding on unbind. Both bind and the BaseActivity createUnbinder override cast the target to T
 * and pass it to the typed createUnbinder, which builds an ActivityHolder. The holder's
 * constructor first lets the BaseActivity holder bind its own views. It then looks up five plain
 * fields and four clickable views, and routes all four clicks to the activity's onClick. The
 * holder keeps each clickable view so that unbind can remove its listener later.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class MerchantsBankActivity$$ViewBinder<T extends MerchantsBankActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder createUnbinder(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ActivityHolder<>(target, finder, source);
  }

  protected static class ActivityHolder<T extends MerchantsBankActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View payInfoShareView;

    private View bankGotoOrderView;

    private View bankGotoMainView;

    private View topBarBackView;

    protected ActivityHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredViewAsType fails when the id is not under source or the view has another type.
      // The quoted text names the field in that failure message.
      target.orderListTv = finder.findRequiredViewAsType(source, R.id.order_list_tv, "field 'orderListTv'", TextView.class);
      target.submitOrderTv = finder.findRequiredViewAsType(source, R.id.submit_order_tv, "field 'submitOrderTv'", LinearLayout.class);
      target.accountNameTv = finder.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
      target.accountTv = finder.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
      target.openingBankTv = finder.findRequiredViewAsType(source, R.id.opening_bank_tv, "field 'openingBankTv'", TextView.class);
      // pay_info_share is both a bound field and a click target. It is found once as a plain View,
      // cast for the field, and reused for the listener.
      view = finder.findRequiredView(source, R.id.pay_info_share, "field 'payInfoShareTv' and method 'onClick'");
      target.payInfoShareTv = (TextView) finder.castView(view, R.id.pay_info_share, "field 'payInfoShareTv'");
      payInfoShareView = view;
      // DebouncingOnClickListener ignores clicks that arrive before an earlier debounced click has
      // finished posting, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The remaining three ids are click targets only. No activity field takes them, so the
      // holder's own fields are the only place they are kept for unbind.
      view = finder.findRequiredView(source, R.id.bank_goto_order, "method 'onClick'");
      bankGotoOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.bank_goto_main, "method 'onClick'");
      bankGotoMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.pay_success_top_bar_back, "method 'onClick'");
      topBarBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied to a local first, so the clearing below works on the target this
      // holder was built with, whatever super.unbind does with the inherited field.
      T target = this.target;

      super.unbind();

      // Clearing the activity's fields drops its references to views that are no longer bound.
      target.orderListTv = null;
      target.submitOrderTv = null;
      target.accountNameTv = null;
      target.accountTv = null;
      target.openingBankTv = null;
      target.payInfoShareTv = null;

      // Each listener is removed before the view reference is dropped. The anonymous listeners
      // hold the target, so a view that outlives the screen would otherwise keep the activity
      // reachable.
      payInfoShareView.setOnClickListener(null);
      payInfoShareView = null;
      bankGotoOrderView.setOnClickListener(null);
      bankGotoOrderView = null;
      bankGotoMainView.setOnClickListener(null);
      bankGotoMainView = null;
      topBarBackView.setOnClickListener(null);
      topBarBackView = null;
    }
  }
}
