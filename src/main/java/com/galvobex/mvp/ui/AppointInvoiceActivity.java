/*
 * Shows one invoice record received through the intent extra "select_invoice" as an editable form,
 * with a header that reflects its review status (0 unmaintained, 1 waiting, 2 approved, 3
 * rejected). The form is filled before the text watchers are attached, so the watchers only react
 * to user edits, which flip the shared infoUnchanged flag. Status 1 locks every field, and bill
 * type 1 adds the address, phone, bank and account fields and may show a link to the licence
 * screen. On submit the view text is copied into invoiceData, checked for required fields and then
 * lengths, and passed to InvoicePresenter, whose callbacks dismiss the progress dialog and toast
 * the result.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.InvoiceBankBean;
import java.util.ArrayList;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.InvoicePresenter;
import com.galvobex.mvp.view.InvoiceView;
import com.galvobex.utils.MaskTransformation;
import com.galvobex.utils.ToastUtil;

/**
 * 维护发票信息
 */

public class AppointInvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceView {

    @BindView(R.id.invoice_appoint_title_layout)
    LinearLayout appointTitleLayout;
    @BindView(R.id.invoice_appoint_state)
    TextView invoiceAppointState;               //状态
    @BindView(R.id.invoice_content_layout)
    LinearLayout invoiceCotentLayout;           //维护发票信息布局
    @BindView(R.id.invoice_unit_name_title)
    TextView invoiceUnitNameTitle;              //公司名称文字
    @BindView(R.id.invoice_unit_name)
    EditText invoiceUnitName;                   //公司名称内容
    @BindView(R.id.invoice_identification_number_title)
    TextView invoiceIdentificationNumTitle;     //纳税人识别号文字
    @BindView(R.id.invoice_identification_number)
    EditText invoiceIdentificationNum;          //纳税人识别号内容
    @BindView(R.id.invoice_special_linear)
    LinearLayout invoiceSpecialLinear;          //专票布局
    @BindView(R.id.invoice_registered_address_title)
    TextView invoiceRegisteredAddressTitle;     //注册地址文字
    @BindView(R.id.invoice_registered_address)
    EditText invoiceRegisteredAddress;          //注册地址内容
    @BindView(R.id.invoice_registered_phone_title)
    TextView invoiceRegisteredPhoneTitle;       //注册电话文字
    @BindView(R.id.invoice_registered_phone)
    EditText invoiceRegisteredPhone;            //注册电话内容
    @BindView(R.id.invoice_opening_bank_title)
    TextView invoiceOpeningBankTitle;           //开户行文字
    @BindView(R.id.invoice_opening_bank)
    EditText invoiceOpeningBank;               //开户行内容
    @BindView(R.id.invoice_bank_account_title)
    TextView invoiceBankAccountTitle;          //银行账号文字
    @BindView(R.id.invoice_bank_account)
    EditText invoiceBankAccount;               //银行账号内容
    @BindView(R.id.invoice_explain)
    TextView invoiceExplain;               //说明
    @BindView(R.id.invoice_appoint_explain)
    TextView invoiceAppointExplain;               //预约说明
    @BindView(R.id.invoice_appoint_confirm_btn)
    Button invoiceAppointBtn;               //提交按钮
    @BindView(R.id.appoint_licence_layout)
    LinearLayout invoiceLicenceLayout;               //去认证布局
    /**
     * Shown instead of appointTitleLayout when the bill status is 0, so the page keeps its spacing
     * without a status bar.
     */
    @BindView(R.id.appiont_hold_view)
    View holdView;               //用于占位的空白view
    @BindView(R.id.invoice_identification_number_view)
    View identificationNumberView;               //纳税人识别号布局
    /**
     * Its visibility also serves as the required marker: validateRequired rejects an empty
     * taxpayer number only while this star is VISIBLE.
     */
    @BindView(R.id.invoice_identification_number_flag)
    TextView identificationNumberFlag;               //标题纳税人前的星星



    /**
     * Comes from the intent and is dereferenced without null checks in initViews, getHeaderTitle
     * and getRightIconRes; collectInput later overwrites its fields with the typed text, so
     * watcher comparisons after a failed submit use the typed values.
     */
    private InvoiceData invoiceData;            //发票信息数据
    /**
     * Starts true, so the submit button starts enabled; each checkbox tap inverts it and copies it
     * to the button's enabled state.
     */
    private boolean appointChecked = true;      //勾选框状态，决定提交按钮是否可用
    /**
     * Starts true, so pressing submit without editing only shows the "no change" toast; each text
     * watcher overwrites it with the comparison for its own field alone.
     */
    private boolean infoUnchanged = true;       //发票信息是否改变
    /**
     * Stays false until updateIdentificationVisibility runs; isTaxNumberValid uses it to decide
     * whether an empty taxpayer number is allowed.
     */
    private boolean hasLicense;                 //是否已认证，已认证时纳税人识别号必填
    @Override
    protected int getLayoutId() {
        return R.layout.appoint_invoice_activity_layout;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvoicePresenter(this, AppointInvoiceActivity.this);
    }



    @Override
    protected void loadData() {

    }

    /**
     * The order matters: fillForm sets the EditText contents before bindTextWatchers registers
     * listeners, so the initial fill does not mark the form as changed.
     */
    @Override
    protected void initViews() {
        invoiceAppointExplain.setVisibility(View.GONE);
        invoiceCotentLayout.setVisibility(View.VISIBLE);

        //根据审核状态进行显示
        updateTitleState();

        //填充表单
        fillForm(invoiceData);

        //根据发票信息的状态设置EditText是否只读
        applyBillStatus(invoiceData);

        //专票相关设置
        updateSpecialLayout();

        //编辑框改变监听
        bindTextWatchers();

        //纳税人识别号显示设置
        updateIdentificationVisibility();
    }

    /**
     * 纳税人识别号什么时候显示
     * 普票在待审核、未认证且未填写纳税人识别号时隐藏，其他情况显示
     */
    private void updateIdentificationVisibility() {
        invoiceIdentificationNum.setTransformationMethod(new MaskTransformation());
        // The constant is on the left, so a null licence value is treated as unlicensed instead of
        // throwing.
        hasLicense = "1".equals(invoiceData.getLicense());
        if (invoiceData.getBillType() == 2) {
            //当为普票时，判断纳税人识别号是否显示
            identificationNumberFlag.setVisibility(hasLicense ? View.VISIBLE : View.INVISIBLE);
            // Hides the row only when all three hold: waiting review, unlicensed and no stored
            // number; e.g. status 1, licence "0", number "" gives GONE, while status 2 with the
            // same values gives VISIBLE.
            boolean isVisible = invoiceData.getBillStatus() != 1 || hasLicense || !TextUtils.isEmpty(invoiceData.getTaxpayerIdentificationNumber());
            identificationNumberView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            //当为专票时，纳税人识别号及星号都显示
            identificationNumberView.setVisibility(View.VISIBLE);
            identificationNumberFlag.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // The cast assumes the extra holds an InvoiceData; a missing extra leaves invoiceData null
        // and the later dereferences fail.
        invoiceData = (InvoiceData) getIntent().getSerializableExtra("select_invoice");
    }

    /**
     * 根据billStatus显示发票信息状态：1.待审核 2.审核通过 3.审核未通过
     */
    private void showBillState(InvoiceData invoiceData, TextView textView) {
        String stateString = "";
        int stateColor = getResources().getColor(R.color.main_table_bar_text);
        // Any other status, such as 0, falls through to default and leaves an empty label in the
        // main_table_bar_text colour.
        switch (invoiceData.getBillStatus()) {
            case 1:
                stateColor = getResources().getColor(R.color.invoice_title_state_wait);
                stateString = "待审核";
                break;
            case 2:
                stateColor = getResources().getColor(R.color.invoice_title_state_success);
                stateString = "审核通过";
                break;
            case 3:
                stateColor = getResources().getColor(R.color.invoice_title_state_no);
                stateString = "审核未通过";
                break;
            default:
                break;
        }
        textView.setText(stateString);
        textView.setTextColor(stateColor);
    }

    /**
     * 根据待审核、未维护的状态显示标题
     */
    private void updateTitleState() {
        if (invoiceData.getBillStatus() == 3) {
            appointTitleLayout.setBackgroundResource(R.color.invoice_title_layout_no);
        }
        // Status 0 hides the status bar and shows holdView in its place; every other status does
        // the reverse.
        appointTitleLayout.setVisibility(invoiceData.getBillStatus() == 0 ? View.GONE : View.VISIBLE);
        holdView.setVisibility(invoiceData.getBillStatus() == 0 ? View.VISIBLE: View.GONE);
        showBillState(invoiceData, invoiceAppointState);
    }

    /**
     * 填充发票信息表单
     */
    private void fillForm(InvoiceData invoiceData) {
        // TextUtils.isEmpty also covers null, so a missing value becomes "" rather than the text
        // "null".
        invoiceUnitName.setText(TextUtils.isEmpty(invoiceData.getEnterpriseName()) ? "" : invoiceData.getEnterpriseName());
        invoiceIdentificationNum.setText(TextUtils.isEmpty(invoiceData.getTaxpayerIdentificationNumber()) ? "" : invoiceData.getTaxpayerIdentificationNumber());
        invoiceRegisteredAddress.setText(TextUtils.isEmpty(invoiceData.getRegisteredAddress()) ? "" : invoiceData.getRegisteredAddress());
        invoiceRegisteredPhone.setText(TextUtils.isEmpty(invoiceData.getRegisteredTelephone()) ? "" : invoiceData.getRegisteredTelephone());
        invoiceOpeningBank.setText(TextUtils.isEmpty(invoiceData.getOpeningBank()) ? "" : invoiceData.getOpeningBank());
        invoiceBankAccount.setText(TextUtils.isEmpty(invoiceData.getBankAccount()) ? "" : invoiceData.getBankAccount());
    }

    /**
     * 根据发票信息的状态设置EditText是否只读：审核中状态只读，其他状态可编辑
     */
    private void applyBillStatus(InvoiceData invoiceData) {
        // Only status 1 locks the form; statuses 0, 2 and 3 all leave the fields editable.
        boolean enable = invoiceData.getBillStatus() != 1;
        setFieldsEnabled(enable);
        updateExplainText();
    }

    /**
     * The title labels are toggled together with their inputs, so their enabled-state styling
     * always matches the field beside them.
     */
    private void setFieldsEnabled(boolean enable) {
        invoiceUnitName.setEnabled(enable);
        invoiceIdentificationNum.setEnabled(enable);
        invoiceRegisteredAddress.setEnabled(enable);
        invoiceRegisteredPhone.setEnabled(enable);
        invoiceOpeningBank.setEnabled(enable);
        invoiceBankAccount.setEnabled(enable);
        invoiceUnitNameTitle.setEnabled(enable);
        invoiceIdentificationNumTitle.setEnabled(enable);
        invoiceRegisteredAddressTitle.setEnabled(enable);
        invoiceRegisteredPhoneTitle.setEnabled(enable);
        invoiceOpeningBankTitle.setEnabled(enable);
        invoiceBankAccountTitle.setEnabled(enable);
    }

    private void updateExplainText() {
        if (invoiceData.getBillStatus() == 1) {
            invoiceExplain.setText(R.string.invoice_appoint_activity_wait);
        }
        // The explanation text is set only for status 1, and for every other status the view is
        // hidden, so its old text never shows.
        invoiceExplain.setVisibility(invoiceData.getBillStatus() == 1 ? View.VISIBLE:View.GONE);
    }

    /**
     * 专票时显示专票布局，需要认证时显示去认证的布局
     */
    private void updateSpecialLayout() {
            // The address, phone, bank and account block appears only for bill type 1; type 2
            // shows just the name and taxpayer number.
            invoiceSpecialLinear.setVisibility(invoiceData.getBillType() == 1 ? View.VISIBLE : View.GONE);
            invoiceLicenceLayout.setVisibility(isLicenseRequired() ? View.VISIBLE : View.GONE);
    }

    /**
     * 专票且未维护或纳税人识别号为空时需要去认证
     */
    private boolean isLicenseRequired() {
        // For example, bill type 1 with status 2 and an empty taxpayer number needs the licence
        // step, while bill type 2 never does, whatever its status.
        return invoiceData.getBillType() == 1 && (invoiceData.getBillStatus() == 0 || TextUtils.isEmpty(invoiceData.getTaxpayerIdentificationNumber()));
    }

    @OnClick({R.id.appoint_ckbox, R.id.appoint_licence, R.id.invoice_appoint_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //提交审核发票信息
            case R.id.invoice_appoint_confirm_btn:
                // Blocks repeated taps for 1000 ms via a Handler posting back to this thread, but
                // submitAppoint runs immediately, so the first tap is never delayed.
                invoiceAppointBtn.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invoiceAppointBtn.setClickable(true);
                    }
                }, 1000);
                submitAppoint();
                break;
            // The checkbox is a plain view whose background drawable shows the state; its tap
            // toggles appointChecked, and an unchecked box disables the submit button.
            case R.id.appoint_ckbox:
                //切换勾选状态
                appointChecked = !appointChecked;
                invoiceAppointBtn.setEnabled(appointChecked);
                findViewById(R.id.appoint_ckbox).
                        setBackgroundResource(appointChecked ?
                                R.drawable.shopcart_selected_on : R.drawable.shopcart_selected_off);
                break;
            // Opens InvoiceQualificationActivity without a result callback, so this screen does
            // not refresh when the user returns.
            case R.id.appoint_licence:
                //去增值税专用发票认证
                startActivity(new Intent(AppointInvoiceActivity.this, InvoiceQualificationActivity.class));
                break;
        }
    }

    @Override
    protected String getHeaderTitle() {
        // Bill type 2 gets the normal-invoice title; every other type, including 1, gets the
        // special-invoice title.
        return invoiceData.getBillType() == 2 ?
                getResources().getString(R.string.invoice_type_normal):getResources().getString(R.string.invoice_type_special);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    /**
     * 提交审核发票信息
     */
    private void submitAppoint() {
        // Only a changed flag leads to collecting and validating; an untouched form never reaches
        // the presenter.
        if (infoUnchanged) {
            ToastUtil.show(this, R.string.invoice_appoint_toast_no_change, Toast.LENGTH_SHORT);
        } else {
            // Input must be copied into invoiceData first, because both validators read
            // invoiceData and not the EditTexts.
            collectInput();
            validateRequired();
        }
    }

    /**
     * 验证参数空合法性
     */
    private void validateRequired() {
        // Checks stop at the first empty field and show one toast for it, in the order name,
        // taxpayer number, then the four bill-type-1 fields.
        if (TextUtils.isEmpty(invoiceData.getEnterpriseName())) {
            ToastUtil.show(this, R.string.invoice_toast_name_null, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(invoiceData.getTaxpayerIdentificationNumber()) &&
                (identificationNumberFlag.getVisibility() == View.VISIBLE)) {
            //星号显示时纳税人识别号必填
            ToastUtil.show(this, R.string.invoice_toast_number_null, Toast.LENGTH_SHORT);
        } else if (invoiceData.getBillType() == 1) {
            if (TextUtils.isEmpty(invoiceData.getRegisteredAddress())) {
                ToastUtil.show(this, R.string.invoice_toast_address_null, Toast.LENGTH_SHORT);
            } else if (TextUtils.isEmpty(invoiceData.getRegisteredTelephone())) {
                ToastUtil.show(this, R.string.invoice_toast_phone_null, Toast.LENGTH_SHORT);
            } else if (TextUtils.isEmpty(invoiceData.getOpeningBank())) {
                ToastUtil.show(this, R.string.invoice_toast_bank_null, Toast.LENGTH_SHORT);
            } else if (TextUtils.isEmpty(invoiceData.getBankAccount())) {
                ToastUtil.show(this, R.string.invoice_toast_account_null, Toast.LENGTH_SHORT);
            } else {
                // Length checks run only after every required field has passed, so each field they
                // measure is non-empty where it is required.
                validateLength();
            }
        } else {
            validateLength();
        }
    }

    /**
     * 验证参数长度
     */
    private void validateLength() {
        // The length calls cannot hit null here because collectInput set the name and taxpayer
        // number from EditText text just before.
        if (invoiceData.getEnterpriseName().length() > 200) {
            ToastUtil.show(this, R.string.invoice_toast_name_exceed, Toast.LENGTH_SHORT);
        } else if (!isTaxNumberValid()) {
            ToastUtil.show(this, R.string.invoice_toast_num_limit, Toast.LENGTH_SHORT);
        } else {
            // Address, phone, bank and account limits (200, 15, 100 and 25 characters) apply only
            // to bill type 1; type 2 skips them, since collectInput does not copy those fields for
            // it.
            if (invoiceData.getBillType() == 1) {
                if (invoiceData.getRegisteredAddress().length() > 200) {
                    ToastUtil.show(this, R.string.invoice_toast_address_exceed, Toast.LENGTH_SHORT);
                } else if (invoiceData.getRegisteredTelephone().length() > 15) {
                    ToastUtil.show(this, R.string.invoice_toast_phone_exceed, Toast.LENGTH_SHORT);
                } else if (invoiceData.getOpeningBank().length() > 100) {
                    ToastUtil.show(this, R.string.invoice_toast_bank_exceed, Toast.LENGTH_SHORT);
                } else if (invoiceData.getBankAccount().length() > 25) {
                    ToastUtil.show(this, R.string.invoice_toast_account_exceed, Toast.LENGTH_SHORT);
                } else {
                    // submitToPresenter passes the bill type as a string and sends an empty string
                    // for the bank type id when no bank type object is set.
                    submitToPresenter();
                }
            } else {
                submitToPresenter();
            }
        }
    }

    /**
     * 判断纳税人识别号写的是否合法
     */
    private boolean isTaxNumberValid() {
        int length = invoiceData.getTaxpayerIdentificationNumber().length();
        // Accepts lengths 15, 18 or 20, plus 0 when unlicensed; e.g. 17 characters fails, and ""
        // fails when hasLicense is true but passes otherwise.
        return length == 15 || length == 18 || length == 20 || (!hasLicense && length == 0);
    }

    /**
     * 收集输入数据
     */
    private void collectInput() {
        if (invoiceData == null) {
           invoiceData = new InvoiceData();
        }
        invoiceData.setEnterpriseName(invoiceUnitName.getText().toString());
        // The number is stored uppercased, so validation and the presenter always see the
        // uppercase form of what was typed.
        invoiceData.setTaxpayerIdentificationNumber(invoiceIdentificationNum.getText().toString().toUpperCase());
        // For other bill types the four extra fields keep whatever values came with the intent.
        if (invoiceData.getBillType() == 1) {
            invoiceData.setRegisteredAddress(invoiceRegisteredAddress.getText().toString());
            invoiceData.setRegisteredTelephone(invoiceRegisteredPhone.getText().toString());
            invoiceData.setOpeningBank(invoiceOpeningBank.getText().toString());
            invoiceData.setBankAccount(invoiceBankAccount.getText().toString());
        }
    }

    /**
     * 提交发票信息
     */
    private void submitToPresenter() {
        // InvoiceApi.saveInvoiceInfo's order: id, name, tax number, type, account, bank, address, phone, bank type
        presenter.submitInvoice(invoiceData.getBillId(), invoiceData.getEnterpriseName(), invoiceData.getTaxpayerIdentificationNumber(),
                String.valueOf(invoiceData.getBillType()), invoiceData.getBankAccount(), invoiceData.getOpeningBank(),
                invoiceData.getRegisteredAddress(), invoiceData.getRegisteredTelephone(),
                invoiceData.getBankTypeVO() == null ? "" : invoiceData.getBankTypeVO().getId());
    }

    /**
     * 监听text改变，判断信息是否有改变
     */
    private void bindTextWatchers() {
        // Only afterTextChanged does any work; the before and on callbacks are required by
        // TextWatcher and left empty.
        invoiceUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares the whole current text with the stored value, so typing a character and
                // deleting it again sets the flag back to true.
                infoUnchanged = editable.toString().equals(invoiceData.getEnterpriseName());
            }
        });
        invoiceIdentificationNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares against the stored number, which collectInput uppercases, so lowercase
                // typing of the same number counts as a change.
                infoUnchanged = editable.toString().equals(invoiceData.getTaxpayerIdentificationNumber());
            }
        });
        invoiceRegisteredAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                infoUnchanged = editable.toString().equals(invoiceData.getRegisteredAddress());
            }
        });
        invoiceRegisteredPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                infoUnchanged = editable.toString().equals(invoiceData.getRegisteredTelephone());
            }
        });
        invoiceOpeningBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                infoUnchanged = editable.toString().equals(invoiceData.getOpeningBank());
            }
        });
        invoiceBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                infoUnchanged = editable.toString().equals(invoiceData.getBankAccount());
            }
        });
    }

    @Override
    protected int getRightIconRes() {
        invoiceAppointBtn.setVisibility(invoiceData.getBillStatus() == 2 || invoiceData.getBillStatus() == 1? View.GONE:View.VISIBLE);
        int rightResId;
        rightResId = invoiceData.getBillStatus() == 2 ? R.string.invoice_appoint_title : -1;
        ((TextView) findViewById(R.id.function_text)).setTextColor(Color.parseColor("#FE5050"));
        // Besides returning the header item (the appoint title text for status 2, -1 otherwise),
        // this hides the submit button for statuses 1 and 2 and colours function_text, so it needs
        // the views already bound.
        return  rightResId;
    }

    protected int getHeaderRightResId() {
        return 0;
    }

    @Override
    public void onHeaderBtnClick(View v) {
        // Handles the header's back button and its function_text item; other ids are ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // For an approved record, where the header shows function_text, tapping it brings back
            // the submit button and hides itself so it cannot be pressed twice.
            case R.id.function_text:
                invoiceAppointBtn.setVisibility(View.VISIBLE);
                findViewById(R.id.function_text).setVisibility(View.GONE);
                // Also reveals the taxpayer number row in case updateIdentificationVisibility had
                // set it to GONE.
                if (identificationNumberView.getVisibility() == View.GONE) {
                    identificationNumberView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void showInvoice(InvoiceData invoiceData) {

    }

    @Override
    public void onResult(ResultData resultData) {

    }

    @Override
    public void showInvoiceNotice(String msg) {
        // Dismisses the progress dialog, shows the presenter's message and closes the screen.
        dismissProcessDialog();
        ToastUtil.show(this, msg, Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showInvoiceTip(String message) {
        // Unlike showInvoiceNotice, this keeps the screen open so the user can correct the form
        // and resubmit.
        dismissProcessDialog();
        ToastUtil.show(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * 这个页面不加载银行列表
     */
    @Override
    public void showInvoiceBanks(ArrayList<InvoiceBankBean> banks) {
    }

    @Override
    public void showInvoiceError(String error) {
        dismissProcessDialog();
        // The error argument is not shown; the user always sees the fixed qualification-review
        // message.
        ToastUtil.show(this, "用户资质审核通过后，才能维护发票信息哦！", Toast.LENGTH_SHORT);
    }
}
