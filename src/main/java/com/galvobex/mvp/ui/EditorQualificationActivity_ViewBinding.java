/*
 * Binds the qualification-editing screen's views onto fields of EditorQualificationActivity using
 * ButterKnife's Utils, and wires its tap targets to the activity. The constructor looks up every
 * view by resource id, casting where the field is typed. For each tappable id it attaches a
 * DebouncingOnClickListener that hands the tapped view to the activity's single onClick method.
 * Each tappable view is also kept in a private field here, because unbind needs it to detach the
 * listener. Construction runs on the UI thread once the layout exists, and unbind clears both the
 * activity fields and the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.WrapContentHeightViewPager;

/**
 * T is bounded by EditorQualificationActivity so the constructor can write straight into that
 * activity's view fields and call its onClick.
 */
public class EditorQualificationActivity_ViewBinding<T extends EditorQualificationActivity>
		extends BaseActivity_ViewBinding<T> {
	/**
	 * These eleven fields hold exactly the views that received listeners, so unbind can call
	 * setOnClickListener(null) on each. For four of them (back, scope_business_title,
	 * address_view, bank_info_title) the activity gets no field, so these are the only references
	 * kept.
	 */
	private View viewBusinessLicenseIv;
	private View viewBasicInfo;
	private View viewQualificationFile;
	private View viewSalesSetTitle;
	private View viewAddAddress;
	private View viewAddressTempTitle;
	private View viewRetailTitle;
	private View viewBack;
	private View viewScopeBusinessTitle;
	private View viewAddress;
	private View viewBankInfoTitle;

	/**
	 * Every lookup uses the required variant, so a layout missing any listed id makes construction
	 * throw. The quoted text, such as "field 'scrollView'", names the member in that error. Views
	 * are searched under the given root, so it must contain all of these ids.
	 */
	@UiThread
	public EditorQualificationActivity_ViewBinding(final T target, View view) {
		super(target, view);

		// findRequiredViewAsType both finds and casts, so an id that points at a widget of another
		// class also fails here, not later at first use.
		target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView,
				"field 'scrollView'", ScrollView.class);
		target.qualificationStateRl = Utils.findRequiredViewAsType(view,
				R.id.qualification_state_rl, "field 'qualificationStateRl'",
				android.widget.RelativeLayout.class);
		target.ll_self_qualification_state = Utils.findRequiredViewAsType(view,
				R.id.ll_self_qualification_state, "field 'll_self_qualification_state'",
				LinearLayout.class);
		target.qualificationStateTv = Utils.findRequiredViewAsType(view,
				R.id.qualification_state_tv, "field 'qualificationStateTv'",
				TextView.class);
		target.basicInfoErrorTv = Utils.findRequiredViewAsType(view,
				R.id.basic_info_error_tv, "field 'basicInfoErrorTv'",
				TextView.class);
		target.enterpriseTypeTv = Utils.findRequiredViewAsType(view,
				R.id.enterprise_type_tv, "field 'enterpriseTypeTv'",
				TextView.class);
		target.llLegalPerson = Utils.findRequiredViewAsType(view,
				R.id.ll_legal_person, "field 'llLegalPerson'",
				LinearLayout.class);
		target.enterpriseNameTv = Utils.findRequiredViewAsType(view,
				R.id.enterprise_name_tv, "field 'enterpriseNameTv'",
				TextView.class);
		target.legalRepresentativeTv = Utils.findRequiredViewAsType(view,
				R.id.legal_representative_tv, "field 'legalRepresentativeTv'",
				TextView.class);
		target.contactTv = Utils.findRequiredViewAsType(view, R.id.contact_tv,
				"field 'contactTv'", TextView.class);
		target.phoneTv = Utils.findRequiredViewAsType(view, R.id.phone_tv,
				"field 'phoneTv'", TextView.class);
		target.addressTv = Utils.findRequiredViewAsType(view, R.id.address_tv,
				"field 'addressTv'", TextView.class);
		// A tappable view with an activity field takes two steps: findRequiredView gets the raw
		// View and castView narrows it for the field. The same uncast reference gets the listener
		// and is kept for later removal.
		View clickView = Utils.findRequiredView(view, R.id.business_license_iv,
				"field 'businessLicenseIv' and method 'onClick'");
		target.businessLicenseIv = Utils.castView(clickView,
				R.id.business_license_iv, "field 'businessLicenseIv'",
				ImageView.class);
		viewBusinessLicenseIv = clickView;
		// DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
		// and that flag is shared by all such listeners, so a quick double tap calls onClick only
		// once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every listener here calls the same target.onClick with the tapped view, so the
				// activity has to tell the sources apart from v, for example by its id.
				target.onClick(v);
			}
		});
		target.scopeBusinessErrorTv = Utils.findRequiredViewAsType(view,
				R.id.scope_business_error_tv, "field 'scopeBusinessErrorTv'",
				TextView.class);
		target.qualificationFileErrorTv = Utils.findRequiredViewAsType(view,
				R.id.qualification_file_error_tv,
				"field 'qualificationFileErrorTv'", TextView.class);
		clickView = Utils.findRequiredView(view, R.id.basic_info_view,
				"field 'basicInfoView' and method 'onClick'");
		target.basicInfoView = Utils.castView(clickView, R.id.basic_info_view,
				"field 'basicInfoView'", LinearLayout.class);
		viewBasicInfo = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		clickView = Utils.findRequiredView(view, R.id.qualification_file_view,
				"field 'qualificationFileView' and method 'onClick'");
		target.qualificationFileView = Utils.castView(clickView,
				R.id.qualification_file_view, "field 'qualificationFileView'",
				LinearLayout.class);
		viewQualificationFile = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Gap and panel views are bound as plain View with findRequiredView, so the layout may use
		// any widget class for them.
		target.salesSetGap = Utils.findRequiredView(view, R.id.sales_set_gap,
				"field 'salesSetGap'");
		target.salesSetView = Utils.findRequiredView(view, R.id.sales_set_view,
				"field 'salesSetView'");
		// No cast is made for the section title, so the activity's salesSetTitle field must be
		// declared as View or a supertype of it.
		clickView = Utils.findRequiredView(view, R.id.sales_set_title,
				"field 'salesSetTitle' and method 'onClick'");
		target.salesSetTitle = clickView;
		viewSalesSetTitle = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.scopeBusinessGap = Utils.findRequiredView(view,
				R.id.scope_business_gap, "field 'scopeBusinessGap'");
		target.scopeBusinessView = Utils.findRequiredView(view,
				R.id.scope_business_view, "field 'scopeBusinessView'");
		target.bankInfoGap = Utils.findRequiredView(view, R.id.bank_info_gap,
				"field 'bankInfoGap'");
		target.bankInfoView = Utils.findRequiredView(view,
				R.id.bank_info_view, "field 'bankInfoView'");
		target.addressErrorTv = Utils.findRequiredViewAsType(view,
				R.id.address_error_tv, "field 'addressErrorTv'",
				TextView.class);
		target.bankInfoErrorTv = Utils.findRequiredViewAsType(view,
				R.id.bank_info_error_tv, "field 'bankInfoErrorTv'",
				TextView.class);
		target.salesSetErrorTv = Utils.findRequiredViewAsType(view,
				R.id.sales_set_error_tv, "field 'salesSetErrorTv'",
				TextView.class);
		target.businessLicenseNoneTv = Utils.findRequiredViewAsType(view,
				R.id.business_license_none_tv, "field 'businessLicenseNoneTv'",
				TextView.class);
		target.saleRangeInfoTxt = Utils.findRequiredViewAsType(view,
				R.id.sale_range_info_txt, "field 'saleRangeInfoTxt'",
				TextView.class);
		// Field names do not always follow the ids: bankName, bankAccount and bankOwn come from
		// enterprise_bank_name, enterprise_bank_account and enterprise_bank_own. Search by id when
		// matching layout to fields.
		target.bankName = Utils.findRequiredViewAsType(view,
				R.id.enterprise_bank_name, "field 'bankName'", TextView.class);
		target.bankAccount = Utils.findRequiredViewAsType(view,
				R.id.enterprise_bank_account, "field 'bankAccount'",
				TextView.class);
		target.bankOwn = Utils.findRequiredViewAsType(view,
				R.id.enterprise_bank_own, "field 'bankOwn'", TextView.class);
		target.saleOrderSAmount = Utils.findRequiredViewAsType(view,
				R.id.sale_orderSAmount, "field 'saleOrderSAmount'",
				TextView.class);
		target.saleDeliveryAreaList = Utils.findRequiredViewAsType(view,
				R.id.sale_deliveryAreaList, "field 'saleDeliveryAreaList'",
				TextView.class);
		// tv_address_temp_null is bound untyped, while address_temp_error_tv below is cast to
		// TextView; only the cast ones require a TextView in the layout.
		target.tv_address_temp_null = Utils.findRequiredView(view,
				R.id.tv_address_temp_null, "field 'tv_address_temp_null'");
		clickView = Utils.findRequiredView(view, R.id.tv_add_address,
				"field 'tv_add_address' and method 'onClick'");
		target.tv_add_address = clickView;
		viewAddAddress = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.address_temp_error_tv = Utils.findRequiredViewAsType(view,
				R.id.address_temp_error_tv, "field 'address_temp_error_tv'",
				TextView.class);
		target.address_temp_detail = Utils.findRequiredView(view,
				R.id.address_temp_detail, "field 'address_temp_detail'");
		clickView = Utils.findRequiredView(view, R.id.address_temp_title,
				"field 'address_temp_title' and method 'onClick'");
		target.address_temp_title = clickView;
		viewAddressTempTitle = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.address_user_name = Utils.findRequiredViewAsType(view,
				R.id.address_user_name, "field 'address_user_name'",
				TextView.class);
		target.address_user_phone = Utils.findRequiredViewAsType(view,
				R.id.address_user_phone, "field 'address_user_phone'",
				TextView.class);
		target.address_detail = Utils.findRequiredViewAsType(view,
				R.id.address_detail, "field 'address_detail'", TextView.class);
		target.print_address = Utils.findRequiredViewAsType(view,
				R.id.print_address, "field 'print_address'", TextView.class);
		target.purchase_tv = Utils.findRequiredViewAsType(view,
				R.id.purchase_tv, "field 'purchase_tv'", TextView.class);
		target.legalPersonNameTv = Utils.findRequiredViewAsType(view,
				R.id.legal_person_name_tv, "field 'legalPersonNameTv'",
				TextView.class);
		target.mRetailAllView = Utils.findRequiredView(view,
				R.id.retail_info_all_view, "field 'mRetailAllView'");
		clickView = Utils.findRequiredView(view, R.id.retail_title_view,
				"field 'mRetailTitleView' and method 'onClick'");
		target.mRetailTitleView = clickView;
		viewRetailTitle = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mReatilInfoError = Utils.findRequiredViewAsType(view,
				R.id.retail_info_error_tv, "field 'mReatilInfoError'",
				TextView.class);
		target.mRetailEnterprisePattern = Utils.findRequiredViewAsType(view,
				R.id.retail_enterprise_pattern, "field 'mRetailEnterprisePattern'",
				TextView.class);
		target.mRetailInfoView = Utils.findRequiredView(view,
				R.id.retail_info_view, "field 'mRetailInfoView'");
		target.mRetailEnterpriseName = Utils.findRequiredViewAsType(view,
				R.id.retail_enterprise_name, "field 'mRetailEnterpriseName'",
				TextView.class);
		target.mRetailEnterpriseAddress = Utils.findRequiredViewAsType(view,
				R.id.retail_address, "field 'mRetailEnterpriseAddress'",
				TextView.class);
		target.mRetailEnterpriseShopNum = Utils.findRequiredViewAsType(view,
				R.id.retail_shop_num, "field 'mRetailEnterpriseShopNum'",
				TextView.class);
		target.mInfoTabLayout = Utils.findRequiredViewAsType(view,
				R.id.info_tab_layout, "field 'mInfoTabLayout'",
				TabLayout.class);
		target.mInfoViewPager = Utils.findRequiredViewAsType(view,
				R.id.info_view_pager, "field 'mInfoViewPager'",
				WrapContentHeightViewPager.class);
		// The description carries only "method 'onClick'" because no activity field receives this
		// view; the same holds for the next three tap targets.
		clickView = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
		viewBack = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		clickView = Utils.findRequiredView(view, R.id.scope_business_title,
				"method 'onClick'");
		viewScopeBusinessTitle = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		clickView = Utils.findRequiredView(view, R.id.address_view,
				"method 'onClick'");
		viewAddress = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		clickView = Utils.findRequiredView(view, R.id.bank_info_title,
				"method 'onClick'");
		viewBankInfoTitle = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// These two lookups come after all listeners are attached. The lookups are independent, so
		// the order changes nothing except which error is hit first when several ids are missing.
		target.licenseView = Utils.findRequiredViewAsType(view, R.id.license_view, "field 'licenseView'", android.support.v7.widget.RecyclerView.class);
		target.examineOriginalDataTv = Utils.findRequiredViewAsType(view, R.id.examine_original_data_tv, "field 'examineOriginalDataTv'", android.widget.TextView.class);
	}

	/**
	 * Releases what the constructor bound, so the activity no longer holds views and the views no
	 * longer hold listeners that capture the activity. target is copied to a local before
	 * super.unbind(), so the clearing below works on the object bound in the constructor. Call
	 * this at most once: the listener fields are nulled here, and a second pass would dereference
	 * null.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();

		// Nulling each activity field means that access after unbind finds null rather than a view
		// of the discarded layout.
		target.scrollView = null;
		target.qualificationStateRl = null;
		target.ll_self_qualification_state = null;
		target.qualificationStateTv = null;
		target.basicInfoErrorTv = null;
		target.enterpriseTypeTv = null;
		target.llLegalPerson = null;
		target.enterpriseNameTv = null;
		target.legalRepresentativeTv = null;
		target.contactTv = null;
		target.phoneTv = null;
		target.addressTv = null;
		target.businessLicenseIv = null;
		target.scopeBusinessErrorTv = null;
		target.qualificationFileErrorTv = null;
		target.basicInfoView = null;
		target.qualificationFileView = null;
		target.salesSetGap = null;
		target.salesSetView = null;
		target.salesSetTitle = null;
		target.scopeBusinessGap = null;
		target.scopeBusinessView = null;
		target.bankInfoGap = null;
		target.bankInfoView = null;
		target.addressErrorTv = null;
		target.bankInfoErrorTv = null;
		target.salesSetErrorTv = null;
		target.businessLicenseNoneTv = null;
		target.saleRangeInfoTxt = null;
		target.bankName = null;
		target.bankAccount = null;
		target.bankOwn = null;
		target.saleOrderSAmount = null;
		target.saleDeliveryAreaList = null;
		target.tv_address_temp_null = null;
		target.tv_add_address = null;
		target.address_temp_error_tv = null;
		target.address_temp_detail = null;
		target.address_temp_title = null;
		target.address_user_name = null;
		target.address_user_phone = null;
		target.address_detail = null;
		target.print_address = null;
		target.purchase_tv = null;
		target.legalPersonNameTv = null;
		target.mRetailAllView = null;
		target.mRetailTitleView = null;
		target.mReatilInfoError = null;
		target.mRetailEnterprisePattern = null;
		target.mRetailInfoView = null;
		target.mRetailEnterpriseName = null;
		target.mRetailEnterpriseAddress = null;
		target.mRetailEnterpriseShopNum = null;
		target.mInfoTabLayout = null;
		target.mInfoViewPager = null;
		target.licenseView = null;
		target.examineOriginalDataTv = null;

		// The listener is removed before the field is nulled, because this field is the only
		// reference the binding has to that view. Removing it breaks the path from the view back
		// to the captured target.
		viewBusinessLicenseIv.setOnClickListener(null);
		viewBusinessLicenseIv = null;
		viewBasicInfo.setOnClickListener(null);
		viewBasicInfo = null;
		viewQualificationFile.setOnClickListener(null);
		viewQualificationFile = null;
		viewSalesSetTitle.setOnClickListener(null);
		viewSalesSetTitle = null;
		viewAddAddress.setOnClickListener(null);
		viewAddAddress = null;
		viewAddressTempTitle.setOnClickListener(null);
		viewAddressTempTitle = null;
		viewRetailTitle.setOnClickListener(null);
		viewRetailTitle = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewScopeBusinessTitle.setOnClickListener(null);
		viewScopeBusinessTitle = null;
		viewAddress.setOnClickListener(null);
		viewAddress = null;
		viewBankInfoTitle.setOnClickListener(null);
		viewBankInfoTitle = null;
	}
}
