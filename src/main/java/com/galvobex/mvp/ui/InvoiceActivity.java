/*
 * Shows the account's two invoice profiles, bill type 2 and bill type 1, each with a title row, a
 * review-state label and a content block. Every onResume shows a progress dialog and asks
 * AppointInvoicePresenter for both types. Each InvoiceData that comes back through showInvoice is
 * cached in normalInvoice or specialInvoice by its bill type, copied into its views, and then used
 * to decide which content blocks are visible. Clicking a title row opens AppointInvoiceActivity
 * with the cached profile, or with a new one carrying only the bill type when nothing has loaded
 * yet.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;

public class InvoiceActivity extends BaseActivity<AppointInvoicePresenter> implements AppointInvoiceView{
    @BindView(R.id.invoice_normal_title_layout) RelativeLayout normalTitleLayout;
    @BindView(R.id.invoice_normal_state) TextView invoiceNormalState;
    @BindView(R.id.invoice_normal_content_layout) LinearLayout invoiceNormalContentLayout;
    @BindView(R.id.invoice_unit_name_normal) TextView invoiceNormalName;
    @BindView(R.id.invoice_identification_number_normal) TextView invoiceNormalNum;

    @BindView(R.id.invoice_special_title_layout) RelativeLayout specialTitleLayout;
    @BindView(R.id.invoice_special_state) TextView invoiceSpecialState;
    @BindView(R.id.invoice_special_content_layout) LinearLayout invoiceSpecialContentLayout;
    @BindView(R.id.invoice_unit_name_special) TextView invoiceSpecialName;
    @BindView(R.id.invoice_identification_number_special) TextView invoiceSpecialNum;
    @BindView(R.id.invoice_registered_address_special) TextView invoiceSpecialAddress;
    @BindView(R.id.invoice_registered_phone_special) TextView invoiceSpecialPhone;
    @BindView(R.id.invoice_opening_bank_special) TextView invoiceSpecialBank;
    @BindView(R.id.invoice_bank_account_special) TextView invoiceSpecialAccount;

    @BindView(R.id.invoice_identification_number_normal_view) View identificationNumberNormalView;

    /**
     * Null until the presenter returns a bill type 2 invoice or its title row is clicked; drives
     * both fillNormalInvoice and the content visibility.
     */
    private InvoiceData normalInvoice;
    /**
     * Same role as normalInvoice, for bill type 1.
     */
    private InvoiceData specialInvoice;

    @Override protected int getLayoutId() {
        return R.layout.invoice_activity_layout;
    }

    @Override protected void initPresenter() {
        presenter = new AppointInvoicePresenter(this, this);
    }

    @Override protected void loadData() {}

    @Override protected void initViews() {}

    @Override protected String getHeaderTitle() {
        return getResources().getString(R.string.invoice_title);
    }

    @Override public boolean hasHeader() {
        return true;
    }

    @Override protected void onResume() {
        super.onResume();
        // Both requests share one progress dialog, which is dismissed by whichever callback
        // arrives first.
        showProcessDialog();
        // 2 为普通发票，1 为专用发票
        presenter.loadInvoice(2);
        presenter.loadInvoice(1);
    }

    @Override public void onFailure(Throwable e) {
        super.dismissProcessDialog();
    }

    @Override public void onResult(ResultData resultdata) {
        super.dismissProcessDialog();
        // Status "-2" sends the user through checkLoginState; any other status only closes the
        // dialog.
        if (resultdata.getStatusCode().equals("-2")) {
            checkLoginState();
            return;
        }
    }

    @Override public void showInvoiceTip(String msg) {}

    @Override public void showInvoiceNotice(String msg) {}

    @Override public void showInvoiceError(String msg) {}

    @Override public void showInvoiceBanks(ArrayList<InvoiceBankBean> banks) {}

    @Override public void showInvoice(InvoiceData invoice) {
        super.dismissProcessDialog();
        // The bill type routes the result: 2 fills the normal views, 1 fills the special ones, and
        // any other value only refreshes visibility.
        if (invoice.getBillType() == 2) {
            normalInvoice = invoice;
            fillNormalInvoice();
        } else if (invoice.getBillType() == 1) {
            specialInvoice = invoice;
            fillSpecialInvoice();
        }
        updateContentVisibility();
    }

    @Override public void showMessage(String errorMsg) {
        super.dismissProcessDialog();
        // An error message still refreshes whatever profile is already cached. Each type that has
        // never loaded gets its own failure toast, so both toasts can appear.
        if(null != normalInvoice){
            fillNormalInvoice();
        }else{
            ToastUtil.showMessage(this, "增值税普通发票获取失败", Toast.LENGTH_SHORT);
        }
        if (null != specialInvoice) {
            fillSpecialInvoice();
        } else {
            ToastUtil.showMessage(this, "增值税专用发票获取失败", Toast.LENGTH_SHORT);
        }
        updateContentVisibility();
    }

    private void setStateText(InvoiceData invoice, TextView stateView){
        // The default text and color apply to any status other than 1, 2 or 3, for example 0.
        String stateText = "请维护开票信息";
        int color = getResources().getColor(R.color.main_table_bar_text);
        switch (invoice.getBillStatus()) {
            case 1:
                stateText = "待审核";
                color = getResources().getColor(R.color.invoice_title_state_wait);
                break;
            case 2:
                stateText = "审核通过";
                color = getResources().getColor(R.color.invoice_title_state_success);
                break;
            case 3:
                stateText = "审核未通过";
                color = getResources().getColor(R.color.invoice_title_state_no);
                break;
        }
        stateView.setText(stateText);
        stateView.setTextColor(color);
    }

    private void fillNormalInvoice(){
        // Null fields are shown as empty strings, so the text from an earlier profile is always
        // overwritten.
        invoiceNormalName.setText(normalInvoice.getEnterpriseName() == null ? "" : normalInvoice.getEnterpriseName());
        invoiceNormalNum.setText(normalInvoice.getTaxpayerIdentificationNumber() == null ? "" : normalInvoice.getTaxpayerIdentificationNumber());
        // The view tied to the identification number is hidden when the number is null or empty.
        identificationNumberNormalView.setVisibility(TextUtils.isEmpty(normalInvoice.getTaxpayerIdentificationNumber()) ? View.GONE : View.VISIBLE);
        setStateText(normalInvoice, invoiceNormalState);
    }

    private void fillSpecialInvoice(){
        invoiceSpecialName.setText(specialInvoice.getEnterpriseName() == null ? "" : specialInvoice.getEnterpriseName());
        invoiceSpecialNum.setText(specialInvoice.getTaxpayerIdentificationNumber() == null ? "" : specialInvoice.getTaxpayerIdentificationNumber());
        invoiceSpecialAddress.setText(specialInvoice.getRegisteredAddress()== null ? "" : specialInvoice.getRegisteredAddress());
        invoiceSpecialPhone.setText(specialInvoice.getRegisteredTelephone()== null ? "" : specialInvoice.getRegisteredTelephone());
        invoiceSpecialBank.setText(specialInvoice.getOpeningBank() == null ? "" : specialInvoice.getOpeningBank());
        invoiceSpecialAccount.setText(specialInvoice.getBankAccount() == null ? "" : specialInvoice.getBankAccount());
        setStateText(specialInvoice, invoiceSpecialState);
    }

    private void updateContentVisibility(){
        // A content block shows only when its profile exists and its status is non-zero; status 0
        // or no profile hides it.
        invoiceNormalContentLayout.setVisibility((null == normalInvoice || null != normalInvoice && normalInvoice.getBillStatus() == 0)  ? View.GONE : View.VISIBLE);
        invoiceSpecialContentLayout.setVisibility((null == specialInvoice || null != specialInvoice && specialInvoice.getBillStatus() == 0) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.invoice_normal_title_layout, R.id.invoice_special_title_layout}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_normal_title_layout:
                // With no cached profile, a blank InvoiceData with only the bill type set is
                // created and kept, so later clicks reuse it.
                if (null == normalInvoice) {
                    // 刚开始使用，需要手动维护
                    normalInvoice = new InvoiceData();
                    normalInvoice.setBillType(2);
                }
                openAppointInvoice(normalInvoice);
                break;
            case R.id.invoice_special_title_layout:
                if (null == specialInvoice) {
                    specialInvoice = new InvoiceData();
                    specialInvoice.setBillType(1);
                }
                openAppointInvoice(specialInvoice);
                break;
        }
    }

    private void openAppointInvoice(InvoiceData invoice){
        Intent invoiceIntent = new Intent(this, AppointInvoiceActivity.class);
        invoiceIntent.putExtra("select_invoice", invoice);
        // Request code 566 tags the result; onResume reloads both profiles whenever this activity
        // comes back to the foreground.
        startActivityForResult(invoiceIntent, 566);
    }
}
