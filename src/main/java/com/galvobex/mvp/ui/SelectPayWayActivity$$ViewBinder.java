/*
 * Binds SelectPayWayActivity's amount text, five indicator images and two selector layouts to
 * views in its layout. It also routes clicks on five selector views to onBtnClick through
 * debounced listeners. The outer binder's entry points cast the target and build a
 * SelectPayWayBinding, whose constructor binds the base class first and then looks up each view,
 * failing if a required id is missing. Each clickable view is kept in a field so unbind can remove
 * its listener after nulling the activity's fields.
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

public class SelectPayWayActivity$$ViewBinder<T extends SelectPayWayActivity>
		extends BaseActivity$$ViewBinder {

	@Override
	public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
		// Both overrides defer to the typed overload. The cast checks against
		// SelectPayWayActivity, so any other target throws ClassCastException.
		return bindActivity(finder, (T) target, source);
	}

	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return bindActivity(finder, (T) target, source);
	}

	public Unbinder bindActivity(final Finder finder, final T target, Object source) {
		return new SelectPayWayBinding<>(target, finder, source);
	}

	/**
	 * Extends BaseActivityBinding, so the base class's views are bound by super before any lookup
	 * here.
	 */
	protected static class SelectPayWayBinding<T extends SelectPayWayActivity> extends BaseActivityBinding<T> {

		/**
		 * One field per clickable view, used only by unbind to detach listeners.
		 */
		private View offlineSelectorView;

		private View payForSelectorView;

		private View chinaPaySelectorView;

		private View alipaySelectorView;

		private View wechatSelectorView;

		protected SelectPayWayBinding(final T target, Finder finder, Object source) {
			super(target, finder, source);

			target.payMoneyText = finder.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
			target.payChinaPay = finder.findRequiredViewAsType(source, R.id.pay_chinapay, "field 'payChinaPay'", ImageView.class);
			target.payZfb = finder.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", ImageView.class);
			target.payWc = finder.findRequiredViewAsType(source, R.id.pay_wc, "field 'payWc'", ImageView.class);
			target.payOffline = finder.findRequiredViewAsType(source, R.id.pay_offline, "field 'payOffline'", ImageView.class);

			View view;
			// offline_selector and pay_for_selector are both fields and click sources, so one
			// lookup is cast into the field and also gets the listener.
			view = finder.findRequiredView(source, R.id.offline_selector, "field 'offlineSelectorLayout' and method 'onBtnClick'");
			target.offlineSelectorLayout = finder.castView(view, R.id.offline_selector, "field 'offlineSelectorLayout'");
			offlineSelectorView = view;
			// Each listener holds the final target parameter, which is why unbind clears these
			// listeners.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onBtnClick(p0);
				}
			});

			view = finder.findRequiredView(source, R.id.pay_for_selector, "field 'payForOtherLayout' and method 'onBtnClick'");
			target.payForOtherLayout = finder.castView(view, R.id.pay_for_selector, "field 'payForOtherLayout'");
			payForSelectorView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onBtnClick(p0);
				}
			});

			// pay_for_other is an indicator only, with no click handler, so it is bound like the
			// other images.
			target.payForOther = finder.findRequiredViewAsType(source, R.id.pay_for_other, "field 'payForOther'", ImageView.class);

			// The last three selectors have no field on the activity; only the view is kept, for
			// unbind.
			view = finder.findRequiredView(source, R.id.china_pay_selector, "method 'onBtnClick'");
			chinaPaySelectorView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onBtnClick(p0);
				}
			});

			view = finder.findRequiredView(source, R.id.alipay_selector, "method 'onBtnClick'");
			alipaySelectorView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onBtnClick(p0);
				}
			});

			view = finder.findRequiredView(source, R.id.wechat_selector, "method 'onBtnClick'");
			wechatSelectorView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onBtnClick(p0);
				}
			});
		}

		@Override
		public void unbind() {
			// Read into a local before the base unbind so the nulling below uses the bound target.
			SelectPayWayActivity target = this.target;

			super.unbind();

			target.payMoneyText = null;
			target.payChinaPay = null;
			target.payZfb = null;
			target.payWc = null;
			target.payOffline = null;
			target.offlineSelectorLayout = null;
			target.payForOtherLayout = null;
			target.payForOther = null;

			// Setting each listener to null drops the anonymous class's reference to the target.
			offlineSelectorView.setOnClickListener(null);
			offlineSelectorView = null;

			payForSelectorView.setOnClickListener(null);
			payForSelectorView = null;

			chinaPaySelectorView.setOnClickListener(null);
			chinaPaySelectorView = null;

			alipaySelectorView.setOnClickListener(null);
			alipaySelectorView = null;

			wechatSelectorView.setOnClickListener(null);
			wechatSelectorView = null;
		}
	}
}
