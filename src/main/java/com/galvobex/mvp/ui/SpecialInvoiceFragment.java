/*
 * Shows and edits a special-invoice qualification form. loadData asks the presenter for the saved
 * data, and the presenter answers through showInvoice, which stores the InvoiceData, keeps the
 * unmasked phone and bank account, and fills the fields with masked copies. Text watchers on each
 * field update per-field filled and changed flags. They enable the submit button only when the
 * licence box and all five required fields are set, and hide the submit area when nothing differs
 * from the saved data while the bill status is 1. Submitting validates the form and sends trimmed
 * text plus the raw phone and account to the presenter; its notice callback then closes the host
 * activity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.InvoiceBankBean;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.InvoicePresenter;
import com.galvobex.mvp.view.InvoiceView;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.MaskTransformation;
import com.galvobex.widget.CheckOrderClickBackDialog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Acts as its own click listener and as the view callback target for InvoicePresenter, so
 * presenter results arrive in the show and on methods further down.
 */
@NBSInstrumented
public class SpecialInvoiceFragment extends BaseFragment<InvoicePresenter> implements View.OnClickListener, InvoiceView, CheckOrderClickBackDialog.BackClickListener {

	@BindView(R.id.invoice_unit_name)
	EditText			  invoice_unit_name;
	@BindView(R.id.invoice_bank_account)
	EditText			  invoice_bank_account;
	@BindView(R.id.invoice_identification_number)
	EditText			  invoice_identification_number;
	@BindView(R.id.invoice_registered_address)
	EditText			  invoice_registered_address;
	@BindView(R.id.invoice_registered_phone)
	EditText			  invoice_registered_phone;
	@BindView(R.id.invoice_opening_bank)
	EditText			  invoice_opening_bank;
	@BindView(R.id.invoice_opening_bank_type)
	TextView			  invoice_opening_bank_type;
	@BindView(R.id.submit_invoice)
	TextView			  submit_invoice;
	@BindView(R.id.tv_status)
	TextView			  tvStatus;
	@BindView(R.id.status_view)
	LinearLayout		  statusView;
	@BindView(R.id.status_describe)
	TextView			  statusDescribe;
	@BindView(R.id.appoint_licence)
	LinearLayout		  appoint_licence;
	@BindView(R.id.appoint_licence_layout)
	LinearLayout		  appoint_licence_layout;
	@BindView(R.id.notice_view)
	LinearLayout		  notice_view;
	@BindView(R.id.submit_view)
	LinearLayout		  submit_view;
	@BindView(R.id.tv_notice)
	TextView			  tv_notice;
	@BindView(R.id.appoint_ckbox)
	CheckBox			  appoint_ckbox;
	@BindView(R.id.clear_unit_name)
	ImageView			  clear_unit_name;
	@BindView(R.id.clear_identification_number)
	ImageView			  clear_identification_number;
	@BindView(R.id.clear_register_address)
	ImageView			  clear_register_address;
	@BindView(R.id.clear_phone)
	ImageView			  clear_phone;
	@BindView(R.id.clear_register_bank_name)
	ImageView			  clear_register_bank_name;
	@BindView(R.id.clear_register_bank_number)
	ImageView			  clear_register_bank_number;


	/**
	 * Bill id sent back with every submission; stays empty until showInvoice supplies one.
	 */
	private String		billId		 = "";
	/**
	 * Id of the chosen bank type, sent with the submission. It is set from the saved data in
	 * bindInvoiceData or from the BankChooseActivity result, whichever happens last.
	 */
	private String		bankId		 = "";

	/**
	 * Changed flags are true when a field's text differs from the matching value in invoiceData.
	 * Together with bill status 1 they decide whether submit_view is shown.
	 */
	private boolean	   addressChanged   = false;
	private boolean	   phoneChanged	 = false;
	private boolean	   openingBankChanged	= false;
	private boolean	   bankAccountChanged   = false;
	private boolean	   bankTypeChanged	  = false;

	/**
	 * Filled flags record whether each required field is non-empty. Together with licenceChecked
	 * they decide the submit button's style and whether it can be clicked.
	 */
	private boolean	   addressFilled		= false;
	private boolean	   phoneFilled		  = false;
	private boolean	   openingBankFilled	= false;
	private boolean	   bankAccountFilled	= false;
	private boolean	   bankTypeFilled	   = false;
	/**
	 * Starts true so the checkbox does not block submit. bindInvoiceData sets it to false only for
	 * a bill status outside 1 to 3, where the licence row is shown.
	 */
	private boolean	   licenceChecked	   = true;
	// Unmasked values; the input fields may show masked text containing "*"
	private String  registeredPhoneRaw = "";
	/**
	 * Each watcher copies text into these only when it holds no '*', so a masked display never
	 * overwrites the stored raw value. Focusing a masked field clears both the text and the raw
	 * value.
	 */
	private String  bankAccountRaw = "";

	/**
	 * Null until showInvoice runs; isEditable treats null as editable.
	 */
	private InvoiceData invoiceData;
	/**
	 * Last bank picked in BankChooseActivity; only its id and name are read.
	 */
	private InvoiceBankBean selectedBank;

	@Override
	protected void initPresenter() {
		// The presenter reports back through the InvoiceView methods of this fragment.
		presenter = new InvoicePresenter(this, getActivity());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_special_invoice;
	}

	@Override
	protected void loadData() {
		// Both arguments are fixed values; the reply arrives in showInvoice, which binds the form.
		presenter.requestInvoiceData("1", "1");
	}

	@Override
	protected void initView(View view) {
		// All clickable views share onClick, which dispatches on the view id.
		submit_invoice.setOnClickListener(this);
		invoice_opening_bank_type.setOnClickListener(this);
		clear_phone.setOnClickListener(this);
		clear_unit_name.setOnClickListener(this);
		clear_identification_number.setOnClickListener(this);
		clear_register_address.setOnClickListener(this);
		clear_register_bank_name.setOnClickListener(this);
		clear_register_bank_number.setOnClickListener(this);
		appoint_licence.setOnClickListener(this);
		setListeners();
		// A transformation method changes only what is drawn, so getText still returns the real
		// characters and validation and submit see the full number.
		invoice_identification_number.setTransformationMethod(new MaskTransformation());
	}

	/**
	 * Each required-field watcher repeats the same steps. It updates its filled flag, recomputes
	 * the submit button from all six flags, compares the text with invoiceData to set its changed
	 * flag, then shows or hides submit_view and its clear icon.
	 */
	private void setListeners() {
		appoint_ckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			@SensorsDataInstrumented
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only the checkbox state changes here; the same six-flag test as in the text
				// watchers follows, so unchecking disables submit at once.
				if (isChecked) {
					licenceChecked = true;
				} else {
					licenceChecked = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					// Enabled style: normal background, white text, clickable. Example: address,
					// phone, bank type, bank and account all filled but the box unchecked gives
					// the grey style and no clicks.
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// The check change is reported to analytics after the state has been updated.
				SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
			}
		});

		invoice_unit_name.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Edits before data has loaded are ignored. Unit name has no filled flag and is
				// not part of the submit gate; it only drives its clear icon.
				if(invoiceData != null){
					if(isEditable() && !TextUtils.isEmpty(invoice_unit_name.getText().toString())){
						clear_unit_name.setVisibility(View.VISIBLE);
						// Puts the cursor after the last character on each change, including text
						// set by bindInvoiceData.
						invoice_unit_name.setSelection(editable.toString().length());
					}else{
						clear_unit_name.setVisibility(View.GONE);
					}
				}
			}
		});

		invoice_identification_number.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Same pattern as unit name: the clear icon appears only while isEditable allows
				// edits and the field has text.
				if(invoiceData != null){
					if(isEditable() && !TextUtils.isEmpty(invoice_identification_number.getText().toString())){
						clear_identification_number.setVisibility(View.VISIBLE);
						invoice_identification_number.setSelection(editable.toString().length());
					}else{
						clear_identification_number.setVisibility(View.GONE);
					}
				}
			}
		});

		invoice_registered_address.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Any non-empty text counts, whitespace included; validateInput trims before its
				// own check.
				if (!TextUtils.isEmpty(editable.toString())) {
					addressFilled = true;
				} else {
					addressFilled = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// Unchanged only when the text is non-empty and equals the saved address; an empty
				// field or missing data counts as changed.
				if (!TextUtils.isEmpty(editable.toString()) && invoiceData != null && invoiceData.getRegisteredAddress() != null && editable.toString().equals(invoiceData.getRegisteredAddress())) {
					addressChanged = false;
				} else {
					addressChanged = true;
				}
				// The submit area hides only when all five tracked fields match the saved data and
				// the bill status is 1; any differing field shows it again.
				if (!addressChanged && !phoneChanged && !openingBankChanged && !bankAccountChanged && !bankTypeChanged && invoiceData.getBillStatus() == 1) {
					submit_view.setVisibility(View.GONE);
				} else {
					submit_view.setVisibility(View.VISIBLE);
				}
				// The clear icon appears only when the bill status is not 1 and the field has
				// text.
				if (invoiceData != null && invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(invoice_registered_address.getText().toString())) {
					clear_register_address.setVisibility(View.VISIBLE);
				} else {
					clear_register_address.setVisibility(View.GONE);
				}
			}
		});

		invoice_registered_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Focusing a field that still shows the masked number empties it, so the user
				// types a full new number instead of editing around the '*' characters.
				if (hasFocus && !TextUtils.isEmpty(invoice_registered_phone.getText()) && invoice_registered_phone.getText().toString().contains("*")) {
					invoice_registered_phone.setText("");
					registeredPhoneRaw = "";
				}
			}
		});

		invoice_registered_phone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(editable.toString())) {
					phoneFilled = true;
				} else {
					phoneFilled = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// Compared against the raw saved phone, so after binding, phoneChanged is true
				// whenever masking changed the displayed text.
				if(invoiceData != null && invoiceData.getRegisteredTelephone() != null && editable.toString().equals(invoiceData.getRegisteredTelephone())){
					phoneChanged = false;
				}else{
					phoneChanged = true;
				}
				if (!addressChanged && !phoneChanged && !openingBankChanged && !bankAccountChanged && !bankTypeChanged && invoiceData.getBillStatus() == 1) {
					submit_view.setVisibility(View.GONE);
				} else {
					submit_view.setVisibility(View.VISIBLE);
				}
				// Clear icon follows the same rule as the address icon: bill status not 1 and a
				// non-empty field.
				if(invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(invoice_registered_phone.getText().toString())){
					clear_phone.setVisibility(View.VISIBLE);
				}else{
					clear_phone.setVisibility(View.GONE);
				}
				// Masked text is skipped, so registeredPhoneRaw keeps the real number from
				// showInvoice until the user types one with no '*'.
				if (!editable.toString().contains("*")) {
					registeredPhoneRaw = editable.toString();
				}
			}
		});

		invoice_opening_bank_type.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Bank type is a TextView filled from the saved name or the chooser result; its
				// watcher still feeds the same gates as the typed fields.
				if (!TextUtils.isEmpty(editable.toString())) {
					bankTypeFilled = true;
				} else {
					bankTypeFilled = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// Compared with the saved bank type's name, not its id.
				if(invoiceData != null && invoiceData.getBankTypeVO() != null && editable.toString().equals(invoiceData.getBankTypeVO().getName())){
					bankTypeChanged = false;
				}else{
					bankTypeChanged = true;
				}
				if (!addressChanged && !phoneChanged && !openingBankChanged && !bankAccountChanged && !bankTypeChanged && invoiceData.getBillStatus() == 1) {
					submit_view.setVisibility(View.GONE);
				} else {
					submit_view.setVisibility(View.VISIBLE);
				}
			}
		});

		invoice_opening_bank.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(editable.toString())) {
					openingBankFilled = true;
				} else {
					openingBankFilled = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// Exact comparison without trimming; a trailing space marks the bank as changed.
				if(editable.toString().equals(invoiceData.getOpeningBank())){
					openingBankChanged = false;
				}else{
					openingBankChanged = true;
				}
				if (!addressChanged && !phoneChanged && !openingBankChanged && !bankAccountChanged && !bankTypeChanged && invoiceData.getBillStatus() == 1) {
					submit_view.setVisibility(View.GONE);
				} else {
					submit_view.setVisibility(View.VISIBLE);
				}
				if(invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(invoice_opening_bank.getText().toString())){
					clear_register_bank_name.setVisibility(View.VISIBLE);
				}else{
					clear_register_bank_name.setVisibility(View.GONE);
				}
			}
		});

		invoice_bank_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Same masked-field reset as the phone field, clearing bankAccountRaw so a stale
				// number cannot be submitted.
				if (hasFocus && !TextUtils.isEmpty(invoice_bank_account.getText()) && invoice_bank_account.getText().toString().contains("*")) {
					invoice_bank_account.setText("");
					bankAccountRaw = "";
				}
			}
		});

		invoice_bank_account.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(editable.toString())) {
					bankAccountFilled = true;
				} else {
					bankAccountFilled = false;
				}
				if (licenceChecked && addressFilled && phoneFilled && bankTypeFilled && openingBankFilled && bankAccountFilled) {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice);
					submit_invoice.setTextColor(getResources().getColor(R.color.white));
					submit_invoice.setClickable(true);
				} else {
					submit_invoice.setBackgroundResource(R.drawable.bg_submit_invoice_black);
					submit_invoice.setTextColor(getResources().getColor(R.color.color_c));
					submit_invoice.setClickable(false);
				}
				// Compares the displayed text with the raw saved account. After binding, the
				// display is the masked copy, so the result depends on whether masking changed it.
				if(editable.toString().equals(invoiceData.getBankAccount())){
					bankAccountChanged = false;
				}else{
					bankAccountChanged = true;
				}
				if (!addressChanged && !phoneChanged && !openingBankChanged && !bankAccountChanged && !bankTypeChanged && invoiceData.getBillStatus() == 1) {
					submit_view.setVisibility(View.GONE);
				} else {
					submit_view.setVisibility(View.VISIBLE);
				}
				if(invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(invoice_bank_account.getText().toString())){
					clear_register_bank_number.setVisibility(View.VISIBLE);
				}else{
					clear_register_bank_number.setVisibility(View.GONE);
				}
				// As with the phone, only unmasked text replaces bankAccountRaw.
				if (!editable.toString().contains("*")) {
					bankAccountRaw = editable.toString();
				}
			}
		});
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// The trace enter and exit calls bracket the whole switch so the handler's time is
		// recorded; analytics runs last.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		switch (view.getId()) {
			case R.id.invoice_opening_bank_type:
				// Request code 0 is matched in onActivityResult together with result code 2.
				startActivityForResult(new Intent(getActivity(), BankChooseActivity.class), 0);
				break;
			case R.id.submit_invoice:
				// The flag checks may already have made the button unclickable, but validateInput
				// still applies its stricter trimmed checks before anything is sent.
				if (validateInput()) {
					submitInvoice();
				}
				break;
			case R.id.appoint_licence:
				startActivity(new Intent(getActivity(), InvoiceQualificationActivity.class));
				break;
			case R.id.clear_phone:
				// Clearing address, phone, bank and account does nothing while the bill status is
				// 1, matching their hidden icons; unit name and identification number clear
				// without this check.
				if(invoiceData.getBillStatus() != 1) {
					invoice_registered_phone.setText("");
					// The raw value is reset too; otherwise submit would still send the old
					// number.
					registeredPhoneRaw = "";
				}
				break;
			case R.id.clear_register_bank_name:
				if(invoiceData.getBillStatus() != 1) {
					invoice_opening_bank.setText("");
				}
				break;
			case R.id.clear_register_bank_number:
				if(invoiceData.getBillStatus() != 1) {
					invoice_bank_account.setText("");
					bankAccountRaw = "";
				}
				break;
			case R.id.clear_unit_name:
				invoice_unit_name.setText("");
				break;
			case R.id.clear_identification_number:
				invoice_identification_number.setText("");
				break;
			case R.id.clear_register_address:
				if(invoiceData.getBillStatus()  != 1){
					invoice_registered_address.setText("");
				}
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Accepts only lengths 15, 18 or 20 after trimming. Example: a 15-digit number with
	 * surrounding spaces trims to 15 and passes; 16 characters fail.
	 */
	private boolean isIdentificationNumberValid() {
		int length = invoice_identification_number.getText().toString().trim().length();
		return length == 15 || length == 18 || length == 20;
	}

	/**
	 * Checks the seven fields in screen order and stops at the first failure with a single toast.
	 * The first three messages come from string resources, the rest are fixed texts. Returns true
	 * only when every field is non-empty after trimming and the identification number has a valid
	 * length.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(invoice_unit_name.getText().toString().trim())) {
			ToastUtil.showToastResWithGravity(getActivity(), R.string.invoice_toast_name_null, Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_identification_number.getText().toString().trim())) {
			ToastUtil.showToastResWithGravity(getActivity(), R.string.invoice_toast_number_null, Gravity.NO_GRAVITY);
			return false;
		}
		if (!isIdentificationNumberValid()){
			ToastUtil.showToastResWithGravity(getActivity(), R.string.invoice_toast_num_limit, Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_registered_address.getText().toString().trim())) {
			ToastUtil.showToastText(getActivity(), "注册地址不能为空", Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_registered_phone.getText().toString().trim())) {
			ToastUtil.showToastText(getActivity(), "注册电话不能为空", Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_opening_bank_type.getText().toString().trim())) {
			ToastUtil.showToastText(getActivity(), "请选择银行类型", Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_opening_bank.getText().toString().trim())) {
			ToastUtil.showToastText(getActivity(), "开户银行不能为空", Gravity.NO_GRAVITY);
			return false;
		}
		if (TextUtils.isEmpty(invoice_bank_account.getText().toString().trim())) {
			ToastUtil.showToastText(getActivity(), "银行账号不能为空", Gravity.NO_GRAVITY);
			return false;
		}

		return true;
	}

	private void submitInvoice() {
		// Phone and account come from the raw fields rather than the text boxes, so an untouched
		// masked value submits the saved number; the other fields are sent as trimmed text.
		String company_name = invoice_unit_name.getText().toString().trim();
		String uscc = invoice_identification_number.getText().toString().trim();
		String account_number = bankAccountRaw;
		String bank_name = invoice_opening_bank.getText().toString().trim();
		String company_address = invoice_registered_address.getText().toString().trim();
		String company_tel = registeredPhoneRaw;
		// The "1" argument is passed as a fixed value to submitInvoice alongside the form fields.
		presenter.submitInvoice(billId, company_name, uscc, "1", account_number, bank_name, company_address, company_tel, bankId);
	}

	@Override
	public void showInvoiceError(String notice) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Result code 2 with request code 0 marks a bank picked in BankChooseActivity; any other
		// result leaves the bank type unchanged.
		if (resultCode == 2 && requestCode == 0) {
			// The bank arrives under the "express" key and must be an InvoiceBankBean, or the cast
			// throws.
			Serializable se = intent.getSerializableExtra("express");
			if (se != null) {
				selectedBank = (InvoiceBankBean) se;
				bankId = selectedBank.getId();
				// Setting the text fires the bank type watcher, which refreshes the filled,
				// changed and submit states.
				invoice_opening_bank_type.setText(selectedBank.getName());
			}
		}

	}

	@Override
	public void showInvoice(InvoiceData invoiceData) {
		// invoiceData must be set before bindInvoiceData, because the watchers fired by its
		// setText calls read it.
		this.invoiceData = invoiceData;
		// Raw values come from the saved data; the fields receive only masked copies.
		bankAccountRaw = invoiceData.getBankAccount();
		registeredPhoneRaw = invoiceData.getRegisteredTelephone();
		billId = getBillId(invoiceData);
		bindInvoiceData();
	}

	private String getBillId(InvoiceData invoiceData) {
		return invoiceData.getBillId();
	}

	private void bindInvoiceData() {
		// Status 3 shows the remark and any other status shows the top message; either way the
		// line is hidden when the text is empty.
		if(invoiceData.getBillStatus() == 3){
			if (TextUtils.isEmpty(invoiceData.getRemark())) {
				statusDescribe.setVisibility(View.GONE);
			} else {
				statusDescribe.setVisibility(View.VISIBLE);
				statusDescribe.setText(invoiceData.getRemark());
			}
		}else{
			if (TextUtils.isEmpty(invoiceData.getTopMsg())) {
				statusDescribe.setVisibility(View.GONE);
			} else {
				statusDescribe.setVisibility(View.VISIBLE);
				statusDescribe.setText(invoiceData.getTopMsg());
			}
		}
		invoice_unit_name.setText(invoiceData.getEnterpriseName());
		invoice_identification_number.setText(invoiceData.getTaxpayerIdentificationNumber());
		invoice_registered_address.setText(invoiceData.getRegisteredAddress());
		// Phone and account are shown masked; the raw values kept in showInvoice are what gets
		// submitted.
		String phone = StringUtils.maskPhoneNumber(invoiceData.getRegisteredTelephone());
		invoice_registered_phone.setText(phone);
		invoice_opening_bank.setText(invoiceData.getOpeningBank());
		String bankAccount = StringUtils.maskMiddle(invoiceData.getBankAccount());
		invoice_bank_account.setText(bankAccount);
		// Bank type text is replaced only when the saved name is non-empty, so a chooser pick
		// survives a reload with no saved type.
		if (invoiceData.getBankTypeVO() != null && !TextUtils.isEmpty(invoiceData.getBankTypeVO().getName())) {
			invoice_opening_bank_type.setText(invoiceData.getBankTypeVO().getName());
		}
		// Status 1 locks every input and hides submit. Statuses 2 and 3 keep submit visible and
		// lock name and id number when isEditable returns false. Any other status shows the
		// licence row and requires the checkbox by setting licenceChecked to false.
		if(invoiceData.getBillStatus() == 1){
			tvStatus.setText("审核中");
			disableInputs();
			submit_view.setVisibility(View.GONE);
			appoint_licence_layout.setVisibility(View.GONE);
			statusView.setVisibility(View.VISIBLE);
		}else if(invoiceData.getBillStatus() == 2){
			tvStatus.setText("审核通过");
			invoice_unit_name.setEnabled(isEditable());
			invoice_identification_number.setEnabled(isEditable());
			submit_view.setVisibility(View.VISIBLE);
			appoint_licence_layout.setVisibility(View.GONE);
		}else if(invoiceData.getBillStatus() == 3){
			tvStatus.setText("审核不通过");
			appoint_licence_layout.setVisibility(View.GONE);
			submit_view.setVisibility(View.VISIBLE);
			invoice_unit_name.setEnabled(isEditable());
			invoice_identification_number.setEnabled(isEditable());
		}else{
			submit_view.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.GONE);
			appoint_licence_layout.setVisibility(View.VISIBLE);
			licenceChecked = false;
		}
		// Status 2 gets the completed icon; every other status gets the waiting icon.
		tvStatus.setCompoundDrawables(getStatusDrawable(), null, null, null);
		if(TextUtils.isEmpty(invoiceData.getBottomMsg())){
			notice_view.setVisibility(View.GONE);
		}else{
			notice_view.setVisibility(View.VISIBLE);
			tv_notice.setText(invoiceData.getBottomMsg());
		}

		// These only set flags to true, never back to false; the watchers fired by the setText
		// calls above have already set them from the same text.
		if (!TextUtils.isEmpty(invoice_registered_address.getText().toString().trim())) {
			addressFilled = true;
		}
		if (!TextUtils.isEmpty(invoice_registered_phone.getText().toString().trim())) {
			phoneFilled = true;
		}
		if (!TextUtils.isEmpty(invoice_opening_bank.getText().toString().trim())) {
			openingBankFilled = true;
		}
		if (!TextUtils.isEmpty(invoice_bank_account.getText().toString().trim())) {
			bankAccountFilled = true;
		}
		if (!TextUtils.isEmpty(invoice_opening_bank_type.getText().toString().trim())) {
			bankTypeFilled = true;
		}
		// The saved bank type id is used for submit unless the user picks another bank afterwards.
		if (invoiceData.getBankTypeVO() != null) {
			bankId = invoiceData.getBankTypeVO().getId();
		}
	}

	/**
	 * With no data, fields are editable. When deliver status is 1, the branch switch decides, and
	 * 1 allows edits; otherwise any bill status but 1 allows edits. Example: deliver 1, branch 0,
	 * bill 2 gives false.
	 */
	private boolean isEditable(){
		if(invoiceData == null){
			return true;
		}
		if(invoiceData.getDeliverStatus() == 1){
			return invoiceData.getBranchSwitch() == 1;
		}else{
			return invoiceData.getBillStatus() != 1;
		}
	}

	private Drawable getStatusDrawable(){
		Drawable d = ContextCompat.getDrawable(getActivity(), invoiceData.getBillStatus() == 2 ? R.drawable.return_complete : R.drawable.return_wait);
		// Bounds must be set before setCompoundDrawables, which draws the drawable using its
		// bounds.
		d.setBounds(0,0,d.getMinimumWidth(),d.getMinimumHeight());
		return d;
	}



	/**
	 * Disables all seven inputs; the clear icons are covered separately by the status checks in
	 * onClick and the watchers.
	 */
	private void disableInputs() {
		invoice_unit_name.setEnabled(false);
		invoice_identification_number.setEnabled(false);
		invoice_registered_address.setEnabled(false);
		invoice_registered_phone.setEnabled(false);
		invoice_opening_bank_type.setEnabled(false);
		invoice_bank_account.setEnabled(false);
		invoice_opening_bank.setEnabled(false);
	}

	@Override
	public void showInvoiceNotice(String s) {
		// One fixed notice text is shown as it is; any other notice shows a fixed success text. In
		// both cases the host activity finishes afterwards.
		if (s.equals("信息未变更")) {
			ToastUtil.showToastText(getActivity(), s, Gravity.NO_GRAVITY);
		} else {
			ToastUtil.showToastText(getActivity(), "提交成功", Gravity.NO_GRAVITY);
		}
		getActivity().finish();
	}

	public void onFirstVisible() {

	}

	@Override
	public void showMessage(String msg) {
		// Presenter messages are shown as plain toasts without changing the form.
		ToastUtil.showToastText(getActivity(), msg, Gravity.NO_GRAVITY);
	}

	public void closeView() {
		// Finishes the whole host activity, not just this fragment.
		getActivity().finish();
	}

	@Override
	public void onRetrySubmit() {
	}

	@Override
	public void onResult(ResultData data) {

	}

	@Override
	public void showInvoiceBanks(ArrayList<InvoiceBankBean> bankData) {

	}

	@Override
	public void showInvoiceTip(String data) {

	}

	@Override
	public void onFailure(Throwable e) {

	}


}
