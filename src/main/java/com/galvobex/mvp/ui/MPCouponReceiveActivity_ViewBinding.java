/*
 * Binds five views into an MPCouponReceiveActivity: an XRecyclerView, an error message, an error
 * button, an error container and an image. Only the error button gets a click listener, which
 * forwards to onViewClicked. Its View is also kept in this binding, so unbind() can detach the
 * listener after the base unbind and the field clearing.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MPCouponReceiveActivity_ViewBinding<T extends MPCouponReceiveActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public MPCouponReceiveActivity_ViewBinding(final T target, View source) {
		super(target, source);

		View view;
		target.coupon_listview = Utils.findRequiredViewAsType(source, R.id.coupon_listview, "field 'coupon_listview'", XRecyclerView.class);
		target.errorMsg = Utils.findRequiredViewAsType(source, R.id.errorMsg, "field 'errorMsg'", TextView.class);
		// The button is looked up once as a plain View, so the same object is cast into errorBtn,
		// remembered for unbind and given the debouncing listener.
		view = Utils.findRequiredView(source, R.id.errorBtn, "field 'errorBtn' and method 'onViewClicked'");
		target.errorBtn = Utils.castView(view, R.id.errorBtn, "field 'errorBtn'", TextView.class);
		this.errorBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// ll_error is bound as a plain View, so its type is not checked.
		target.ll_error = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error'");
		target.often_goto_top = Utils.findRequiredViewAsType(source, R.id.often_goto_top, "field 'often_goto_top'", ImageView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();

		target.coupon_listview = null;
		target.errorMsg = null;
		target.errorBtn = null;
		target.ll_error = null;
		target.often_goto_top = null;

		// The listener is removed through the kept reference, which is then nulled, so a second
		// unbind would find it already null.
		errorBtnView.setOnClickListener(null);
		errorBtnView = null;
	}

	private View errorBtnView;
}
