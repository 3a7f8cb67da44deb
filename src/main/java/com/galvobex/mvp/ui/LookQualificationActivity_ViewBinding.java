/*
 * Binds views from a root view into a LookQualificationActivity and routes five click sources to
 * its onClick method. Most views are looked up by id and type-checked into target fields. The
 * business license image is both a field and a click source, while the scope, address, bank info
 * and sales title views are click-only. The binding keeps its own reference to each click source,
 * so unbind() can detach the listeners after the base unbind runs and all twenty-eight target
 * fields are nulled.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * T is bounded by LookQualificationActivity so the constructor can assign its view fields and call
 * onClick directly.
 */
public class LookQualificationActivity_ViewBinding<T extends LookQualificationActivity>
		extends BaseActivity_ViewBinding<T> {
	@UiThread
	public LookQualificationActivity_ViewBinding(final T target, View source) {
		super(target, source);

		View view;
		// RelativeLayout is written with its full package because it is not imported. The lookup
		// also fails if the view under this id is of another class.
		target.qualificationStateRl = Utils.findRequiredViewAsType(source, R.id.qualification_state_rl,
				"field 'qualificationStateRl'", android.widget.RelativeLayout.class);
		target.qualificationStateTv = Utils.findRequiredViewAsType(source, R.id.qualification_state_tv,
				"field 'qualificationStateTv'", TextView.class);
		target.basicInfoErrorTv = Utils.findRequiredViewAsType(source, R.id.basic_info_error_tv, "field 'basicInfoErrorTv'", TextView.class);
		target.enterpriseTypeTv = Utils.findRequiredViewAsType(source, R.id.enterprise_type_tv,
				"field 'enterpriseTypeTv'", TextView.class);
		target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name_tv,
				"field 'enterpriseNameTv'", TextView.class);
		target.legalRepresentativeTv = Utils.findRequiredViewAsType(source, R.id.legal_representative_tv,
				"field 'legalRepresentativeTv'", TextView.class);
		target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
		target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
		target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
		// The license image is looked up once as a plain View, so the same object can be cast into
		// businessLicenseIv, remembered for unbind and given a listener.
		view = Utils.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'onClick'");
		target.businessLicenseIv = Utils.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'",
				ImageView.class);
		this.businessLicenseView = view;
		// Every listener forwards to the one onClick method, so the target must branch on the
		// clicked view. The debouncing wrapper drops a click that arrives while an earlier one is
		// still being handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.scopeBusinessErrorTv = Utils.findRequiredViewAsType(source, R.id.scope_business_error_tv, "field 'scopeBusinessErrorTv'", TextView.class);
		target.qualificationFileErrorTv = Utils.findRequiredViewAsType(source, R.id.qualification_file_error_tv, "field 'qualificationFileErrorTv'", TextView.class);
		// The gap and section views are kept as plain View, so no type is checked for them.
		target.scopeBusinessGap = Utils.findRequiredView(source, R.id.scope_business_gap, "field 'scopeBusinessGap'");
		target.scopeBusinessView = Utils.findRequiredView(source, R.id.scope_business_view, "field 'scopeBusinessView'");
		target.bankInfoGap = Utils.findRequiredView(source, R.id.bank_info_gap, "field 'bankInfoGap'");
		target.bankInfoView = Utils.findRequiredView(source, R.id.bank_info_view, "field 'bankInfoView'");
		target.salesSetGap = Utils.findRequiredView(source, R.id.sales_set_gap, "field 'salesSetGap'");
		target.salesSetView = Utils.findRequiredView(source, R.id.sales_set_view, "field 'salesSetView'");
		target.addressErrorTv = Utils.findRequiredViewAsType(source, R.id.address_error_tv, "field 'addressErrorTv'", TextView.class);
		target.bankInfoErrorTv = Utils.findRequiredViewAsType(source, R.id.bank_info_error_tv, "field 'bankInfoErrorTv'", TextView.class);
		target.salesSetErrorTv = Utils.findRequiredViewAsType(source, R.id.sales_set_error_tv, "field 'salesSetErrorTv'", TextView.class);
		target.saleRangeInfoTxt = Utils.findRequiredViewAsType(source, R.id.sale_range_info_txt, "field 'saleRangeInfoTxt'", TextView.class);
		target.saleOrderSAmount = Utils.findRequiredViewAsType(source, R.id.sale_orderSAmount, "field 'saleOrderSAmount'", TextView.class);
		target.saleDeliveryAreaList = Utils.findRequiredViewAsType(source, R.id.sale_deliveryAreaList, "field 'saleDeliveryAreaList'", TextView.class);
		// bankName, bankAccount and bankOwn are read from the enterprise_bank_* ids, so the field
		// names do not match their ids.
		target.bankName = Utils.findRequiredViewAsType(source, R.id.enterprise_bank_name, "field 'bankName'", TextView.class);
		target.bankAccount = Utils.findRequiredViewAsType(source, R.id.enterprise_bank_account, "field 'bankAccount'", TextView.class);
		target.bankOwn = Utils.findRequiredViewAsType(source, R.id.enterprise_bank_own, "field 'bankOwn'", TextView.class);
		// This click source and the next three have no target field, so the private references are
		// the only way unbind can reach them.
		view = Utils.findRequiredView(source, R.id.scope_business_title, "method 'onClick'");
		this.scopeBusinessTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.address_view, "method 'onClick'");
		this.addressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.bank_info_title, "method 'onClick'");
		this.bankInfoTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.sales_set_title, "method 'onClick'");
		this.salesSetTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// licenseView is bound after all the listeners, as a RecyclerView written with its full
		// package since that class is not imported.
		target.licenseView = Utils.findRequiredViewAsType(source, R.id.license_view, "field 'licenseView'", android.support.v7.widget.RecyclerView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind(), so the clearing below does not
		// depend on this.target afterwards.
		T target = this.target;
		super.unbind();

		target.qualificationStateRl = null;
		target.qualificationStateTv = null;
		target.basicInfoErrorTv = null;
		target.enterpriseTypeTv = null;
		target.enterpriseNameTv = null;
		target.legalRepresentativeTv = null;
		target.contactTv = null;
		target.phoneTv = null;
		target.addressTv = null;
		target.businessLicenseIv = null;
		target.scopeBusinessErrorTv = null;
		target.qualificationFileErrorTv = null;
		target.scopeBusinessGap = null;
		target.scopeBusinessView = null;
		target.bankInfoGap = null;
		target.bankInfoView = null;
		target.salesSetGap = null;
		target.salesSetView = null;
		target.addressErrorTv = null;
		target.bankInfoErrorTv = null;
		target.salesSetErrorTv = null;
		target.saleRangeInfoTxt = null;
		target.saleOrderSAmount = null;
		target.saleDeliveryAreaList = null;
		target.bankName = null;
		target.bankAccount = null;
		target.bankOwn = null;
		target.licenseView = null;

		// Listeners are removed through the binding's own references, since the target fields are
		// already null and four of these views never had a field. These references are nulled
		// afterwards, so unbind is meant to run once.
		businessLicenseView.setOnClickListener(null);
		businessLicenseView = null;
		scopeBusinessTitleView.setOnClickListener(null);
		scopeBusinessTitleView = null;
		addressView.setOnClickListener(null);
		addressView = null;
		bankInfoTitleView.setOnClickListener(null);
		bankInfoTitleView = null;
		salesSetTitleView.setOnClickListener(null);
		salesSetTitleView = null;
	}

	/**
	 * Click sources kept only so unbind can detach their listeners. Each is set in the constructor
	 * and cleared in unbind.
	 */
	private View businessLicenseView;
	private View scopeBusinessTitleView;
	private View addressView;
	private View bankInfoTitleView;
	private View salesSetTitleView;
}
