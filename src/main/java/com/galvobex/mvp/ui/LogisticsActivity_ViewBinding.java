/*
 * Binds ten views from a root view into a LogisticsActivity: five TextViews, each paired with a
 * LinearLayout looked up under the matching _view id. The constructor runs the base binding first,
 * then looks up each view by id and checks its type, throwing if a view is missing or of another
 * class. unbind() calls the base unbind and then nulls all ten fields; no listeners are involved.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public LogisticsActivity_ViewBinding(T target, View source) {
		super(target, source);

		target.transportationCompanyTv = Utils.findRequiredViewAsType(source, R.id.transportation_company_tv, "field 'transportationCompanyTv'", TextView.class);
		target.transportationCompanyView = Utils.findRequiredViewAsType(source, R.id.transportation_company_view, "field 'transportationCompanyView'", LinearLayout.class);
		target.logisticsNumberTv = Utils.findRequiredViewAsType(source, R.id.logistics_number_tv, "field 'logisticsNumberTv'", TextView.class);
		target.logisticsNumberView = Utils.findRequiredViewAsType(source, R.id.logistics_number_view, "field 'logisticsNumberView'", LinearLayout.class);
		target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'deliveryTimeTv'", TextView.class);
		target.deliveryTimeView = Utils.findRequiredViewAsType(source, R.id.delivery_time_view, "field 'deliveryTimeView'", LinearLayout.class);
		target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
		target.contactView = Utils.findRequiredViewAsType(source, R.id.contact_view, "field 'contactView'", LinearLayout.class);
		target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
		target.contactPhoneView = Utils.findRequiredViewAsType(source, R.id.contact_phone_view, "field 'contactPhoneView'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind(), so these assignments still reach
		// it whatever the base unbind does to this.target.
		T target = this.target;
		super.unbind();

		target.transportationCompanyTv = null;
		target.transportationCompanyView = null;
		target.logisticsNumberTv = null;
		target.logisticsNumberView = null;
		target.deliveryTimeTv = null;
		target.deliveryTimeView = null;
		target.contactTv = null;
		target.contactView = null;
		target.contactPhoneTv = null;
		target.contactPhoneView = null;
	}
}
