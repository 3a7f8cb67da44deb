/*
 * Lets the user pick an invoice type and enter its title details, then hands the result back to
 * the calling screen. The starting invoice and a flag arrive in the intent, and the flag decides
 * whether tapping a type tab returns at once or opens an editable form. Separate normal (type 2)
 * and special (type 1) InvoiceData objects keep each tab's input while the user switches. A tab
 * with no stored company name is fetched through the presenter, and its callbacks redraw the form
 * through refreshUi. Confirming runs collectInput, then the required-field checks, then the length
 * checks, and only then returns the invoice with result code 311.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import me.grantland.widget.AutofitTextView;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.text.TextUtils;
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
import com.galvobex.data.InvoiceData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.AppointInvoicePresenter;
import com.galvobex.mvp.view.AppointInvoiceView;
import com.galvobex.utils.MaskTransformation;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 选择发票页面
 */
public class SelectInvoiceActivity extends BaseActivity<AppointInvoicePresenter> implements AppointInvoiceView {
    /**
     * Views injected by ButterKnife by layout id; the group after the blank line holds the tabs,
     * inputs and labels that the methods below read and toggle.
     */
    @BindView(R.id.activity_title_tv)
    TextView activityTitleTv;
    @BindView(R.id.fill_other_invoice_info)
    TextView fillOtherInvoiceInfo;
    @BindView(R.id.fill_other_invoice_info_view)
    RelativeLayout fillOtherInvoiceInfoView;
    @BindView(R.id.invoice_bank_account_close)
    ImageView invoiceBankAccountClose;
    @BindView(R.id.invoice_bank_account_flag)
    TextView invoiceBankAccountFlag;
    @BindView(R.id.invoice_bank_type)
    TextView invoiceBankType;
    @BindView(R.id.invoice_bank_type_flag)
    TextView invoiceBankTypeFlag;
    @BindView(R.id.invoice_bank_type_title)
    TextView invoiceBankTypeTitle;
    @BindView(R.id.invoice_bank_type_view)
    RelativeLayout invoiceBankTypeView;
    @BindView(R.id.invoice_bellow_top_tips)
    TextView invoiceBellowTopTips;
    @BindView(R.id.invoice_bottom_tips)
    TextView invoiceBottomTips;
    @BindView(R.id.invoice_bottom_tips_view)
    View invoiceBottomTipsView;
    @BindView(R.id.invoice_confirm_btn_view)
    RelativeLayout invoiceConfirmBtnView;
    @BindView(R.id.invoice_identification_number_close)
    ImageView invoiceIdentificationNumberClose;
    @BindView(R.id.invoice_info_layout)
    View invoiceInfoLayout;
    @BindView(R.id.invoice_middle_tips)
    TextView invoiceMiddleTips;
    @BindView(R.id.invoice_middle_tips_view)
    LinearLayout invoiceMiddleTipsView;
    @BindView(R.id.invoice_normal_info_layout_view)
    LinearLayout invoiceNormalInfoLayoutView;
    @BindView(R.id.invoice_opening_bank_close)
    ImageView invoiceOpeningBankClose;
    @BindView(R.id.invoice_opening_bank_flag)
    TextView invoiceOpeningBankFlag;
    @BindView(R.id.invoice_registered_address_close)
    ImageView invoiceRegisteredAddressClose;
    @BindView(R.id.invoice_registered_address_flag)
    TextView invoiceRegisteredAddressFlag;
    @BindView(R.id.invoice_registered_phone_close)
    ImageView invoiceRegisteredPhoneClose;
    @BindView(R.id.invoice_registered_phone_flag)
    TextView invoiceRegisteredPhoneFlag;
    @BindView(R.id.invoice_special_info_layout_view)
    LinearLayout invoiceSpecialInfoLayoutView;
    @BindView(R.id.invoice_top_tips)
    AutofitTextView invoiceTopTips;
    @BindView(R.id.invoice_type_electronic)
    AutofitTextView invoiceTypeElectronic;
    @BindView(R.id.invoice_unit_name_close)
    ImageView invoiceUnitNameClose;
    @BindView(R.id.invoice_unit_name_title_flag)
    TextView invoiceUnitNameTitleFlag;
    @BindView(R.id.need_cb)
    ImageView needCb;
    @BindView(R.id.no_need_cb)
    ImageView noNeedCb;
    @BindView(R.id.paper_invoice_choose_ll)
    View paperInvoiceChooseLayout;

    @BindView(R.id.invoice_type_linear)
    LinearLayout invoiceTypeLinear;//发票类型容器
    @BindView(R.id.invoice_type_normal)
    TextView invoiceTypeNormal;//普通发票
    @BindView(R.id.invoice_type_special)
    TextView invoiceTypeSpecial;//专用发票
    @BindView(R.id.invoice_content_layout)
    LinearLayout invoiceCotentLayout;//信息内容布局
    @BindView(R.id.invoice_unit_name_title)
    TextView invoiceUnitNameTitle;//单位名称标题
    @BindView(R.id.invoice_unit_name)
    EditText invoiceUnitName;//单位名称EditText
    @BindView(R.id.invoice_identification_number_title)
    TextView invoiceIdentificationNumTitle;//纳税人识别码标题
    @BindView(R.id.invoice_identification_number)
    EditText invoiceIdentificationNum;//纳税人识别码EditText
    @BindView(R.id.invoice_special_linear)
    LinearLayout invoiceSpecialLinear;//附加的布局文件
    @BindView(R.id.invoice_registered_address_title)
    TextView invoiceRegisteredAddressTitle;//注册地址标题

    @BindView(R.id.invoice_registered_address)
    EditText invoiceRegisteredAddress;//注册地址EditText
    @BindView(R.id.invoice_registered_phone_title)
    TextView invoiceRegisteredPhoneTitle;//注册电话标题
    @BindView(R.id.invoice_registered_phone)
    EditText invoiceRegisteredPhone;//注册电话EditText
    @BindView(R.id.invoice_opening_bank_title)
    TextView invoiceOpeningBankTitle;//开户银行标题
    @BindView(R.id.invoice_opening_bank)
    EditText invoiceOpeningBank;//开户银行EditText
    @BindView(R.id.invoice_bank_account_title)
    TextView invoiceBankAccountTitle;//银行账户标题
    @BindView(R.id.invoice_bank_account)
    EditText invoiceBankAccount;//银行账户EditText
    @BindView(R.id.invoice_explain)
    TextView invoiceExplain;//提醒语
    @BindView(R.id.invoice_confirm_btn)
    Button invoiceCofirmBtn;//确定按钮
    @BindView(R.id.invoice_appoint_explain)
    TextView invoiceTakeCareExplain;
    /**
     * Row holding the taxpayer number input; updateIdentificationVisibility removes it for a
     * locked, unlicensed normal invoice that has no number.
     */
    @BindView(R.id.invoice_identification_number_view)
    View identificationNumberView;
    /**
     * Required marker for the taxpayer number; validateInput treats the number as mandatory only
     * while this view is VISIBLE, so its visibility also acts as the rule.
     */
    @BindView(R.id.invoice_identification_number_flag)
    TextView identificationNumberFlag;

    /**
     * Read from the intent extra contain_yao_ye; when false, the confirm button stays hidden and
     * tapping a type tab returns an empty invoice of that type straight away.
     */
    private boolean containYaoYe;
    /**
     * 2 means normal, 1 means special, and 0 hides the whole content area in updateTypeContent. It
     * is set before any load, so the callbacks know which cache to fill.
     */
    private int billType;//发票类型
    /**
     * The invoice that submit fills and returns; after a tab switch or a load it is the same
     * object as normalInvoice or specialInvoice, so edits land in that cache too.
     */
    private InvoiceData currentInvoice;//选择发票
    /**
     * Per-type caches that keep what the user typed on each tab; readIntentExtras and showInvoice
     * make sure neither is null.
     */
    private InvoiceData normalInvoice;//普通发票类型
    private InvoiceData specialInvoice;//专用发票类型
    /**
     * Set in updateIdentificationVisibility when the current invoice's license is "1";
     * isTaxNumberValid reads it to allow an empty number only when unlicensed.
     */
    private boolean licensed;

    @Override
    protected void initPresenter() {
        // The activity itself is passed as the AppointInvoiceView, whose callbacks below handle
        // what presenter.loadInvoice reports.
        presenter = new AppointInvoicePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_invoice;
    }

    @Override
    protected void initViews() {
        // Start with an empty invoice so refreshUi can read its license and bill status before
        // anything is loaded; refreshUi also uses billType and containYaoYe, which come from the
        // intent.
        currentInvoice = new InvoiceData();
        //纳税人识别码采用转换格式
        invoiceIdentificationNum.setTransformationMethod(new MaskTransformation());
        //刷新普通或专用发票显示
        refreshUi();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // The caller must put an InvoiceData under select_invoice; it is cast without a check, and
        // the same key carries the result back in returnResult.
        InvoiceData invoiceData = (InvoiceData) getIntent().getSerializableExtra("select_invoice");
        billType = invoiceData.getBillType();
        // Seed the cache for the passed type. For example, billType 1 puts the invoice in
        // specialInvoice and leaves normalInvoice null until the next lines; any other value seeds
        // neither.
        if (billType == 2) {
            normalInvoice = invoiceData;
        } else if (billType == 1) {
            specialInvoice = invoiceData;
        }
        // Guarantee both caches exist so the collect methods and fillFields can use them without
        // null checks.
        normalInvoice = normalInvoice == null ? new InvoiceData() : normalInvoice;
        specialInvoice = specialInvoice == null ? new InvoiceData() : specialInvoice;
        containYaoYe = getIntent().getBooleanExtra("contain_yao_ye", false);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.invoice_title);
    }

    @OnClick({R.id.invoice_type_normal, R.id.invoice_type_special, R.id.invoice_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_type_normal://点击普通发票
                // Tapping the tab that is already selected does nothing.
                if (!invoiceTypeNormal.isSelected()) {//点击的为未被选中状态
                    if (containYaoYe) {
                        //保存用户在专用发票中的当前输入
                        billType = 2;
                        // billType is switched first while the fields still show the special tab,
                        // so they are saved into specialInvoice before being overwritten.
                        collectSpecialInput();
                        // An empty company name means this type has not been loaded yet, so it is
                        // fetched; showInvoice or another callback later dismisses the dialog and
                        // redraws.
                        if (normalInvoice != null && TextUtils.isEmpty(normalInvoice.getEnterpriseName())) {//请求数据
                            showProcessDialog();
                            presenter.loadInvoice(billType);
                        } else {//刷新界面
                            // Reuse the cached invoice, which keeps what the user typed earlier on
                            // this tab, and make it the one submit will fill.
                            currentInvoice = normalInvoice;
                            refreshUi();
                        }
                    } else {
                        // Without the editable form, only the choice is returned: a blank invoice
                        // carrying bill type 2.
                        currentInvoice = new InvoiceData();
                        currentInvoice.setBillType(2);
                        returnResult();
                    }
                }
                break;
            case R.id.invoice_type_special://点击专用发票
                if (!invoiceTypeSpecial.isSelected()) {//当前点击的为未被选中状态
                    if (containYaoYe) {
                        //保存用户在普通发票中的当前输入
                        billType = 1;
                        // Only the name and taxpayer number are kept for the normal tab, because
                        // it shows no other fields.
                        collectNormalInput();
                        // Same load-or-reuse rule as the normal tab, keyed on specialInvoice's
                        // company name.
                        if (specialInvoice != null && TextUtils.isEmpty(specialInvoice.getEnterpriseName())) {//请求数据
                            showProcessDialog();
                            presenter.loadInvoice(billType);
                        } else {//刷新界面
                            currentInvoice = specialInvoice;
                            refreshUi();
                        }
                    } else {
                        // Returns a blank invoice with only bill type 1 set.
                        currentInvoice = new InvoiceData();
                        currentInvoice.setBillType(1);
                        returnResult();
                    }
                }
                break;
            case R.id.invoice_confirm_btn://点击确定按钮
                submit();
                break;
        }
    }

    /**
     * 刷新普通或专用发票显示
     */
    private void refreshUi() {
        // The confirm button exists only in the editable mode; updateTypeContent hides it again
        // when billType is 0.
        invoiceCofirmBtn.setVisibility(containYaoYe ? View.VISIBLE : View.GONE);
        if (containYaoYe) {
            // One tab is selected for types 1 and 2; with type 0 neither is, so either tap passes
            // the isSelected check.
            invoiceTypeNormal.setSelected(billType == 2);
            invoiceTypeSpecial.setSelected(billType == 1);
            updateTypeContent();
        }
        // Runs in both modes, since the taxpayer row rules depend only on currentInvoice and
        // billType.
        updateIdentificationVisibility();
    }

    private void updateIdentificationVisibility(){
        // The comparison handles a null license, which counts as unlicensed.
        licensed = "1".equals(currentInvoice.getLicense());
        if(billType == 2){
            // INVISIBLE rather than GONE keeps the label's space, and this marker's visibility is
            // what makes the number required in validateInput.
            identificationNumberFlag.setVisibility(licensed ?  View.VISIBLE : View.INVISIBLE);
            //不可编辑、无执照且没有识别码时隐藏识别码
            boolean hideNumber = currentInvoice.getBillStatus() == 1 && !licensed && TextUtils.isEmpty(currentInvoice.getTaxpayerIdentificationNumber());
            // Example: billStatus 1, license "0" and an empty number hide the row; the same
            // invoice with license "1" keeps the row shown and the number required.
            identificationNumberView.setVisibility(hideNumber ? View.GONE : View.VISIBLE);
        }else{
            // Special invoices, and any other type, show the number and mark it required.
            identificationNumberView.setVisibility(View.VISIBLE);
            identificationNumberFlag.setVisibility(View.VISIBLE);
        }
    }

    private void updateTypeContent(){
        // Type 0 means nothing is chosen, so the holder, form and confirm button are hidden.
        findViewById(R.id.selected_hold_view).setVisibility(billType == 0 ? View.GONE : View.VISIBLE);
        invoiceCotentLayout.setVisibility(billType == 0 ? View.GONE : View.VISIBLE);
        invoiceSpecialLinear.setVisibility(billType == 1 ? View.VISIBLE : View.GONE);//专用发票显示注册地址等信息
        invoiceCofirmBtn.setVisibility(billType == 0 ? View.GONE : View.VISIBLE);
        if (billType == 2) {//如果为普通发票
            // Fields come from the per-type cache, not from currentInvoice, so the form shows
            // whatever was saved for this tab.
            fillFields(normalInvoice);
            bindInvoice(normalInvoice);
        } else if (billType == 1) {//如果为专用发票
            fillFields(specialInvoice);
            bindInvoice(specialInvoice);
        }
        // Any type other than 2, including 0, gets the special-invoice note.
        invoiceTakeCareExplain.setText(billType == 2 ? R.string.invoice_explain : R.string.invoice_explain_special);
    }

    @Override
    public void showInvoice(InvoiceData invoiceData) {
        // Handles the result of presenter.loadInvoice for the type stored in billType; the loaded
        // invoice becomes both the current one and that type's cache.
        dismissProcessDialog();
        currentInvoice = invoiceData;
        if (billType == 2) {
            normalInvoice = invoiceData;
        } else if (billType == 1) {
            specialInvoice = invoiceData;
        }
        // Keep both caches usable after the load and give a new placeholder its type.
        if (normalInvoice == null) {
            normalInvoice = new InvoiceData();
            normalInvoice.setBillType(2);
        }
        if (specialInvoice == null) {
            specialInvoice = new InvoiceData();
            specialInvoice.setBillType(1);
        }
        refreshUi();
    }

    @Override
    public void showMessage(String message) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(SelectInvoiceActivity.this, message, Toast.LENGTH_SHORT);
        }
        // Redraws with billType already switched by onClick, so the new tab shows its cached
        // fields even though nothing was loaded.
        refreshUi();
    }

    @Override
    public void showInvoiceTip(String message) {

    }

    @Override
    public void showInvoiceNotice(String message) {
    }

    @Override
    public void showInvoiceBanks(ArrayList<InvoiceBankBean> banks) {
    }

    @Override
    public void showInvoiceError(String error) {
        // Only closes the loading dialog; the form is left as it was.
        dismissProcessDialog();
    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
        // A failed request clears all six inputs but leaves the caches and billType unchanged.
        fillFields(new InvoiceData());
    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        // Status code -2 leads to checkLoginState; other codes only close the dialog.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    /**
     * 填写输入框内容
     *
     * @param invoice 提供信息的发票数据
     */
    private void fillFields(InvoiceData invoice) {
        // Each null or empty value becomes an empty string, so text from the previous tab is
        // overwritten rather than left behind.
        invoiceUnitName.setText(TextUtils.isEmpty(invoice.getEnterpriseName()) ? "" : invoice.getEnterpriseName());
        invoiceIdentificationNum.setText(TextUtils.isEmpty(invoice.getTaxpayerIdentificationNumber()) ? "" : invoice.getTaxpayerIdentificationNumber());
        invoiceRegisteredAddress.setText(TextUtils.isEmpty(invoice.getRegisteredAddress()) ? "" : invoice.getRegisteredAddress());
        invoiceRegisteredPhone.setText(TextUtils.isEmpty(invoice.getRegisteredTelephone()) ? "" : invoice.getRegisteredTelephone());
        invoiceOpeningBank.setText(TextUtils.isEmpty(invoice.getOpeningBank()) ? "" : invoice.getOpeningBank());
        invoiceBankAccount.setText(TextUtils.isEmpty(invoice.getBankAccount()) ? "" : invoice.getBankAccount());
    }

    /**
     * 发票信息绑定
     *
     * @param invoiceData 提供信息的InvoiceData
     */
    private void bindInvoice(InvoiceData invoiceData) {
        //单据状态为1时所有内容都不可编辑
        setFieldsEnabled(invoiceData.getBillStatus() != 1);
        // The message is shown even for a locked invoice.
        showExplain(invoiceData);
    }

    /**
     * 设置输入框是否可编辑
     *
     * @param enabled 设置的编辑权限
     */
    private void setFieldsEnabled(boolean enabled) {
        // Each of the six inputs and its title are toggled together.
        invoiceUnitName.setEnabled(enabled);
        invoiceIdentificationNum.setEnabled(enabled);
        invoiceRegisteredAddress.setEnabled(enabled);
        invoiceRegisteredPhone.setEnabled(enabled);
        invoiceOpeningBank.setEnabled(enabled);
        invoiceBankAccount.setEnabled(enabled);
        invoiceUnitNameTitle.setEnabled(enabled);
        invoiceIdentificationNumTitle.setEnabled(enabled);
        invoiceRegisteredAddressTitle.setEnabled(enabled);
        invoiceRegisteredPhoneTitle.setEnabled(enabled);
        invoiceOpeningBankTitle.setEnabled(enabled);
        invoiceBankAccountTitle.setEnabled(enabled);
    }


    /**
     * 显示提示语
     *
     * @param invoiceData 提供提示语的发票数据
     */
    private void showExplain(InvoiceData invoiceData) {
        if (invoiceData != null) {
            // The text is set even when empty, and the view is then hidden; a null invoice leaves
            // the previous text in place.
            invoiceExplain.setText(invoiceData.getMessage());
            invoiceExplain.setVisibility(TextUtils.isEmpty(invoiceData.getMessage()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 点击确认按钮
     */
    private void submit() {
        // The fields are copied into currentInvoice first, because every check reads
        // currentInvoice, not the views.
        collectInput();//获取用户当前的输入
        //判断用户当前输入中的必须项是否为空
        validateInput();
    }

    /**
     * 判断当前必须项是否为空
     */
    private void validateInput() {
        // Checks run in field order and stop at the first failure with one toast, so the user
        // fixes one field at a time.
        if (TextUtils.isEmpty(currentInvoice.getEnterpriseName())) {//单位名称为空
            ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_name_null, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(currentInvoice.getTaxpayerIdentificationNumber()) && identificationNumberFlag.getVisibility() == View.VISIBLE) {//纳税人识别码为空
            ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_number_null, Toast.LENGTH_SHORT);
        } else {//单位名称和纳税人识别码不为空
            // Special invoices also need address, phone, bank and account; each return leaves the
            // screen open.
            if (billType == 1) {
                if (TextUtils.isEmpty(currentInvoice.getRegisteredAddress())) {//点击的为专用发票时并且注册地址为空
                    ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_address_null, Toast.LENGTH_SHORT);
                    return;
                } else if (TextUtils.isEmpty(currentInvoice.getRegisteredTelephone())) {//点击的为专用发票并且注册电话为空
                    ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_phone_null, Toast.LENGTH_SHORT);
                    return;
                } else if (TextUtils.isEmpty(currentInvoice.getOpeningBank())) {//点击的为专用发票并且开户银行为空
                    ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_bank_null, Toast.LENGTH_SHORT);
                    return;
                } else if (TextUtils.isEmpty(currentInvoice.getBankAccount())) {//如果点击为专用发票并且银行账户为空
                    ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_account_null, Toast.LENGTH_SHORT);
                    return;
                }
            }
            //当前所有必须项都不为空,验证长度限制
            validateLength();
        }
    }

    /**
     * 验证当前输入的长度限制
     */
    private void validateLength() {
        // The required checks already passed, so these getters return non-empty strings here.
        // Limits are in characters: name 200, address 200, phone 15, bank 100, account 25.
        if (currentInvoice.getEnterpriseName().length() > 200) {//单位名称超过限制
            ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_name_exceed, Toast.LENGTH_SHORT);
        } else if (!isTaxNumberValid()) {
            // A number of the wrong length gets this same toast whether it is too long or too
            // short.
            ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_num_limit, Toast.LENGTH_SHORT);
        } else if (billType == 1) {//如果为专用发票类型
            // Example: a 16-character phone passes the required check but fails here against the
            // 15 limit.
            if (currentInvoice.getRegisteredAddress().length() > 200) {//注册地址超过限制
                ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_address_exceed, Toast.LENGTH_SHORT);
                return;
            } else if (currentInvoice.getRegisteredTelephone().length() > 15) {//注册电话超过限制
                ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_phone_exceed, Toast.LENGTH_SHORT);
                return;
            } else if (currentInvoice.getOpeningBank().length() > 100) {//开户银行超过限制
                ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_bank_exceed, Toast.LENGTH_SHORT);
                return;
            } else if (currentInvoice.getBankAccount().length() > 25) {//银行账户超过限制
                ToastUtil.show(SelectInvoiceActivity.this, R.string.invoice_toast_account_exceed, Toast.LENGTH_SHORT);
                return;
            }
            //返回选择结果
            returnResult();
        } else {//返回选择结果
            // A normal invoice skips the special checks and returns once the name and number pass.
            returnResult();
        }
    }

    /**
     * 返回选择结果
     */
    private void returnResult() {
        Intent resultIntent = new Intent();
        // Same key the caller used to pass the invoice in.
        resultIntent.putExtra("select_invoice", currentInvoice);
        // Result code 311 goes back to the caller, and finish then closes the screen.
        setResult(311, resultIntent);
        finish();
    }

    /**
     * 纳税人识别码号验证
     */
    private boolean isTaxNumberValid() {
        // Because && binds tighter than ||, the last term is (!licensed && length == 0). Example:
        // length 18 passes, 16 fails, and 0 passes only when licensed is false.
        int length = currentInvoice.getTaxpayerIdentificationNumber().length();
        return length == 15 || length == 18 || length == 20 || !licensed && length == 0;
    }

    /**
     * 获取用户输入
     */
    private void collectInput() {
        // Recreates currentInvoice if it is null so the copy below can proceed.
        if (currentInvoice == null) {
            currentInvoice = new InvoiceData();
        }
        currentInvoice.setEnterpriseName(invoiceUnitName.getText().toString());
        // Upper-casing the taxpayer number here means it is stored and validated in one case.
        currentInvoice.setTaxpayerIdentificationNumber(invoiceIdentificationNum
                .getText().toString().toUpperCase());
        // Stamp the type currently shown, so the returned invoice matches the selected tab.
        currentInvoice.setBillType(billType);
        // For a normal invoice the special fields are not copied and keep whatever the object
        // already held.
        if (billType == 1) {
            currentInvoice.setRegisteredAddress(invoiceRegisteredAddress
                    .getText().toString());
            currentInvoice.setRegisteredTelephone(invoiceRegisteredPhone
                    .getText().toString());
            currentInvoice.setOpeningBank(invoiceOpeningBank.getText()
                    .toString());
            currentInvoice.setBankAccount(invoiceBankAccount.getText()
                    .toString());
        }
    }

    /**
     * 保存输入数据到普通发票
     */
    private void collectNormalInput() {
        // Called when leaving the normal tab; only the two fields that tab shows are saved.
        normalInvoice.setEnterpriseName(invoiceUnitName.getText().toString());
        normalInvoice.setTaxpayerIdentificationNumber(invoiceIdentificationNum
                .getText().toString().toUpperCase());
    }

    /**
     * 保存输入数据到专用发票
     */
    private void collectSpecialInput() {
        // Called when leaving the special tab; all six fields are saved, so returning to the tab
        // restores them through fillFields.
        specialInvoice.setEnterpriseName(invoiceUnitName.getText().toString());
        specialInvoice.setTaxpayerIdentificationNumber(invoiceIdentificationNum
                .getText().toString().toUpperCase());
        specialInvoice.setBillType(billType);
        specialInvoice.setRegisteredAddress(invoiceRegisteredAddress.getText()
                .toString());
        specialInvoice.setRegisteredTelephone(invoiceRegisteredPhone.getText()
                .toString());
        specialInvoice.setOpeningBank(invoiceOpeningBank.getText().toString());
        specialInvoice.setBankAccount(invoiceBankAccount.getText().toString());
    }
}
