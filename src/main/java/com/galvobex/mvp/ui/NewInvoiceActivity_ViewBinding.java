/*
 * Binds the invoice screen's two invoice-type layouts and their name labels, the pager and the
 * title text. Clicks on both layouts and on the title back button go through debouncing listeners
 * to the single handler onClickView, which must tell the sources apart by the view it receives,
 * such as by its id. Each clickable view is kept in a private field. unbind can then remove the
 * three listeners after the base unbind and the nulling of the six fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewInvoiceActivity_ViewBinding<T extends NewInvoiceActivity> extends BaseFragmentActivity_ViewBinding<T> {
	/**
	 * One field per listener set in the constructor: three fields, three listeners, three removals
	 * in unbind.
	 */
	private View viewOrdinaryInvoiceLayout;
	private View viewSpecialInvoiceLayout;
	private View viewActivityTitleBackBtn;

	@UiThread
	public NewInvoiceActivity_ViewBinding(final T target, View source) {
		super(target, source);

		View view;
		// Fetched as a plain View and then cast separately, because the same view is needed as the
		// field value and as the listener host.
		view = Utils.findRequiredView(source, R.id.ordinary_invoice_layout, "field 'ordinaryInvoiceLayout' and method 'onClickView'");
		target.ordinaryInvoiceLayout = Utils.castView(view, R.id.ordinary_invoice_layout, "field 'ordinaryInvoiceLayout'", RelativeLayout.class);
		viewOrdinaryInvoiceLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		// The name label is only bound, so taps on it reach onClickView only if the label sits
		// inside the clickable layout and does not take the click itself.
		target.ordinaryInvoiceName = Utils.findRequiredViewAsType(source, R.id.ordinary_invoice_name, "field 'ordinaryInvoiceName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.special_invoice_layout, "field 'specialInvoiceLayout' and method 'onClickView'");
		target.specialInvoiceLayout = Utils.castView(view, R.id.special_invoice_layout, "field 'specialInvoiceLayout'", RelativeLayout.class);
		viewSpecialInvoiceLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.specialInvoiceName = Utils.findRequiredViewAsType(source, R.id.special_invoice_name, "field 'specialInvoiceName'", TextView.class);
		target.invoiceVp = Utils.findRequiredViewAsType(source, R.id.invoice_vp, "field 'invoiceVp'", ViewPager.class);
		target.activity_title_tv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activity_title_tv'", TextView.class);
		// The back button is bound for its click alone and has no field on the target.
		// viewActivityTitleBackBtn is the only reference that lets unbind detach it.
		view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onClickView'");
		viewActivityTitleBackBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The local copy is taken before super.unbind() so the six fields below can be cleared
		// whatever the base does with its own reference.
		super.unbind();

		target.ordinaryInvoiceLayout = null;
		target.ordinaryInvoiceName = null;
		target.specialInvoiceLayout = null;
		target.specialInvoiceName = null;
		target.invoiceVp = null;
		target.activity_title_tv = null;

		// Each anonymous listener captures the final target parameter. Clearing all three breaks
		// the views' hold on the activity.
		viewOrdinaryInvoiceLayout.setOnClickListener(null);
		viewOrdinaryInvoiceLayout = null;
		viewSpecialInvoiceLayout.setOnClickListener(null);
		viewSpecialInvoiceLayout = null;
		viewActivityTitleBackBtn.setOnClickListener(null);
		viewActivityTitleBackBtn = null;
	}
}
