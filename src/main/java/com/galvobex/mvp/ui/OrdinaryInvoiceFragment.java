/*
 * Shows an editable invoice-title form, filled from data the presenter loads and sent back through
 * the same presenter. onLazyLoad asks InvoicePresenter for data, and the presenter calls
 * showInvoice, which stores invoiceData, seeds the unmasked phone and account values and calls
 * updateView to fill the fields. Each field's TextWatcher compares the current text with
 * invoiceData and sets a change flag; those flags, and the bill status, decide whether submit_view
 * is shown. A submit click runs checkInput, then either submits every field or opens a dialog
 * whose retry callback submits only the name and tax number. Phone and bank account are shown
 * masked, so their real values live in phoneFlag and numFlag, and those are what get submitted.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.galvobex.widget.CheckOrderClickBackDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's InvoiceView callbacks and the dialog's BackClickListener, so the
 * presenter and the confirmation dialog both report back into this fragment.
 */
@NBSInstrumented
public class OrdinaryInvoiceFragment extends BaseFragment<InvoicePresenter> implements View.OnClickListener, InvoiceView,
    CheckOrderClickBackDialog.BackClickListener {

    @BindView(R.id.mid_message)
    TextView mid_message;
    @BindView(R.id.open_other)
    TextView openOther;
    @BindView(R.id.other_view)
    LinearLayout otherView;
    @BindView(R.id.invoice_unit_name_normal)
    EditText invoice_unit_name_normal;
    @BindView(R.id.clear_unit_name)
    ImageView clear_unit_name;
    @BindView(R.id.invoice_identification_number_normal)
    EditText invoice_identification_number_normal;
    @BindView(R.id.clear_identification_number)
    ImageView clear_identification_number;
    @BindView(R.id.register_address)
    EditText register_address;
    @BindView(R.id.clear_register_address)
    ImageView clear_register_address;
    @BindView(R.id.register_phone)
    EditText register_phone;
    @BindView(R.id.clear_phone)
    ImageView clear_phone;
    @BindView(R.id.register_bank_name)
    EditText register_bank_name;
    @BindView(R.id.clear_register_bank_name)
    ImageView clear_register_bank_name;
    @BindView(R.id.register_bank_type)
    TextView register_bank_type;
    @BindView(R.id.register_bank_number)
    EditText register_bank_number;
    @BindView(R.id.clear_register_bank_number)
    ImageView clear_register_bank_number;
    @BindView(R.id.submit_view)
    LinearLayout submit_view;
    @BindView(R.id.notice_view)
    LinearLayout notice_view;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.status_view)
    LinearLayout statusView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.status_describe)
    TextView statusDescribe;
    /**
     * Last data received in showInvoice; it stays null until then, and most watchers return early
     * or skip their comparison while it is null.
     */
    private InvoiceData invoiceData;
    /**
     * Filled only by showInvoiceBanks; each call appends, so banks from earlier calls are kept.
     */
    private ArrayList<InvoiceBankBean> bankList = new ArrayList<>();
    /**
     * Bank picked in BankChooseActivity; it is only assigned, and only bankTypeId and the name are
     * taken from it.
     */
    private InvoiceBankBean invoiceBankBean;
    /**
     * Sent as the first argument of both submit calls; it is set from invoiceData in showInvoice
     * and is empty until then.
     */
    private String billId = "";
    /**
     * Bank type id for submission, taken from invoiceData's BankTypeVO in updateView or from the
     * bank picked in onActivityResult, whichever ran last.
     */
    private String bankTypeId = "";
    /**
     * True when a field differs from the value loaded in invoiceData; set by the field's watcher
     * and read by every watcher to decide on submit_view.
     */
    private boolean addressChange = false;
    private boolean phoneChange = false;
    private boolean bankChange = false;
    private boolean numChange = false;
    /**
     * Change flag for the bank type text, set by the register_bank_type watcher against the
     * BankTypeVO name.
     */
    private boolean unuseChang = false;
    /**
     * Unmasked phone number behind register_phone; it is submitted instead of the field text,
     * because the field may show a masked form containing '*'.
     */
    private String phoneFlag = "";
    /**
     * Unmasked bank account behind register_bank_number, kept and submitted the same way as
     * phoneFlag.
     */
    private String numFlag = "";

    @Override
    protected void initPresenter() {
        // The presenter gets this fragment as its InvoiceView, so its results come back through
        // showInvoice, showInvoiceNotice and showInvoiceError.
        presenter = new InvoicePresenter(this, getActivity());
    }

    @Override
    protected void onLazyLoad() {
        // Data is requested only on the lazy load, so the form stays empty and invoiceData stays
        // null until the presenter answers.
        presenter.requestInvoiceData("2", "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordinary_invoice;
    }

    @Override
    protected void initView(View parentView) {
        // 初始化流程
        submit_view.setOnClickListener(this);
        register_bank_type.setOnClickListener(this);
        openOther.setOnClickListener(this);
        clear_phone.setOnClickListener(this);
        clear_unit_name.setOnClickListener(this);
        clear_identification_number.setOnClickListener(this);
        clear_register_address.setOnClickListener(this);
        clear_register_bank_name.setOnClickListener(this);
        clear_register_bank_number.setOnClickListener(this);

        // The watchers are attached before any data arrives, so the setText calls in updateView
        // run them and set the starting change flags.
        onEdtextChanged();
    }

    private void onEdtextChanged() {
        // The unit name and tax number watchers only toggle their clear icons; they set no change
        // flag, so editing those two fields alone never affects submit_view.
        invoice_unit_name_normal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before data arrives nothing is toggled, which leaves the clear icon in its
                // layout state.
                if (invoiceData == null) {
                    return;
                }
                // The clear icon shows only when isEditable allows editing and the field is not
                // empty, so a locked bill never offers it.
                if (isEditable() && !TextUtils.isEmpty(invoice_unit_name_normal.getText().toString())) {
                    clear_unit_name.setVisibility(View.VISIBLE);
                    int length = s.toString().length();
                    // Moves the cursor to the end; after updateView fills the field, the caret
                    // sits after the loaded text, not at position 0.
                    invoice_unit_name_normal.setSelection(length);
                } else {
                    clear_unit_name.setVisibility(View.GONE);
                }
            }
        });
        invoice_identification_number_normal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (invoiceData == null) {
                    return;
                }
                if (isEditable() && !TextUtils.isEmpty(invoice_identification_number_normal.getText().toString())) {
                    clear_identification_number.setVisibility(View.VISIBLE);
                    int length = s.toString().length();
                    invoice_identification_number_normal.setSelection(length);
                } else {
                    clear_identification_number.setVisibility(View.GONE);
                }
            }
        });
        register_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a missing invoiceData both count as a change, because only an
                // exact match with the loaded address clears the flag.
                if (invoiceData != null && s.toString().equals(invoiceData.getRegisteredAddress())) {
                    addressChange = false;
                } else {
                    addressChange = true;
                }
                // Any one change flag, or any bill status other than 1, shows submit; with status
                // 1 and nothing changed, the button stays hidden.
                if (addressChange || phoneChange || bankChange || numChange || unuseChang || invoiceData.getBillStatus() != 1) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }
                // Clear icons for address, phone, bank name and account are tied to the bill
                // status, not to isEditable, so they hide whenever the status is 1.
                if (invoiceData != null && invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(register_address.getText().toString())) {
                    clear_register_address.setVisibility(View.VISIBLE);
                } else {
                    clear_register_address.setVisibility(View.GONE);
                }
            }
        });
        // On focus, a masked phone (one containing '*') is wiped along with phoneFlag, so the user
        // types a full number, not an edit of the masked one.
        register_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(register_phone.getText()) && register_phone.getText().toString().contains("*")) {
                        register_phone.setText("");
                        phoneFlag = "";
                    }
                }
            }
        });
        // Masked text is compared through phoneFlag and typed text directly. For example, if
        // loaded and shown masked, the text contains '*', phoneFlag still holds the loaded number,
        // so they match and phoneChange becomes false.
        register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text always counts as a change, even when the loaded telephone is also
                // empty.
                if (invoiceData != null && !TextUtils.isEmpty(s.toString())
                        && TextUtils.equals(s.toString().contains("*") ? phoneFlag : s.toString(), invoiceData.getRegisteredTelephone())) {
                    phoneChange = false;
                } else {
                    phoneChange = true;
                }
                if (addressChange || phoneChange || bankChange || numChange || unuseChang) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }
                if (invoiceData != null && invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(register_phone.getText().toString())) {
                    clear_phone.setVisibility(View.VISIBLE);
                } else {
                    clear_phone.setVisibility(View.GONE);
                }
                // This second visibility check also includes the bill status, so it overrides the
                // first one just above and decides the final state.
                if (addressChange || phoneChange || bankChange || numChange || unuseChang || invoiceData.getBillStatus() != 1) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }

                // Only unmasked text is copied into phoneFlag, so the masked form from updateView
                // never replaces the real number that was seeded in showInvoice.
                if (!s.toString().contains("*")) {
                    phoneFlag = s.toString();
                }
            }
        });
        register_bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the phone, empty text counts as a change; a non-empty bank name clears
                // the flag only on an exact match.
                if (invoiceData != null && !TextUtils.isEmpty(s.toString()) && s.toString().equals(invoiceData.getOpeningBank())) {
                    bankChange = false;
                } else {
                    bankChange = true;
                }
                if (addressChange || phoneChange || bankChange || numChange || unuseChang || invoiceData.getBillStatus() != 1) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }
                if (invoiceData != null && invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(register_bank_name.getText().toString())) {
                    clear_register_bank_name.setVisibility(View.VISIBLE);
                } else {
                    clear_register_bank_name.setVisibility(View.GONE);
                }
            }
        });
        // Same focus rule as the phone field: masked account text and numFlag are cleared when the
        // field gains focus.
        register_bank_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(register_bank_number.getText()) && register_bank_number.getText().toString().contains("*")) {
                        register_bank_number.setText("");
                        numFlag = "";
                    }
                }
            }
        });
        register_bank_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Masked text is compared through numFlag, typed text directly, against the loaded
                // account, so showing the masked account alone does not set numChange.
                if (invoiceData != null && !TextUtils.isEmpty(s.toString())
                        && TextUtils.equals(s.toString().contains("*") ? numFlag : s.toString(), invoiceData.getBankAccount())) {
                    numChange = false;
                } else {
                    numChange = true;
                }
                if (addressChange || phoneChange || bankChange || numChange || unuseChang || invoiceData.getBillStatus() != 1) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }
                if (invoiceData != null && invoiceData.getBillStatus() != 1 && !TextUtils.isEmpty(register_bank_number.getText().toString())) {
                    clear_register_bank_number.setVisibility(View.VISIBLE);
                } else {
                    clear_register_bank_number.setVisibility(View.GONE);
                }
                // Clearing the field via setText("") also resets numFlag, because the empty string
                // contains no '*'.
                if (!s.toString().contains("*")) {
                    numFlag = s.toString();
                }
            }
        });
        register_bank_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs both when updateView sets the loaded bank type name and when
                // onActivityResult sets a picked one; a pick whose name differs from the
                // BankTypeVO name sets unuseChang.
                if (invoiceData != null && invoiceData.getBankTypeVO() != null && s.toString().equals(invoiceData.getBankTypeVO().getName())) {
                    unuseChang = false;
                } else {
                    unuseChang = true;
                }
                if (addressChange || phoneChange || bankChange || numChange || unuseChang || invoiceData.getBillStatus() != 1) {
                    submit_view.setVisibility(View.VISIBLE);
                } else {
                    submit_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each click is wrapped by the monitoring enter/exit calls and then reported to the analytics
     * helper; both run whichever view was clicked.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int i = view.getId();
        if (i == R.id.submit_view) {

            // Submission goes ahead only when checkInput passes; otherwise checkInput has already
            // shown a toast or the missing-fields dialog.
            if (checkInput()) {
                submitInvoice();
            }
        } else if (i == R.id.register_bank_type) {
            Intent bank = new Intent(getActivity(), BankChooseActivity.class);
            // Request code 0 pairs with the check in onActivityResult, which also expects result
            // code 2.
            startActivityForResult(bank, 0);
        } else if (i == R.id.open_other) {
            otherView.setVisibility(View.VISIBLE);
            openOther.setVisibility(View.GONE);
            // Only a non-empty message replaces mid_message; otherwise the layout's own text
            // stays.
            if (invoiceData != null && !TextUtils.isEmpty(invoiceData.getMidMsg())) {
                mid_message.setText(invoiceData.getMidMsg());
            }

        } else if (i == R.id.clear_identification_number) {
            invoice_identification_number_normal.setText("");

        } else if (view.getId() == R.id.clear_phone) {
            // With bill status 1 this clear click does nothing; the same guard is on the address,
            // bank name and account clear buttons.
            if (invoiceData.getBillStatus() == 1) {
            } else {
                register_phone.setText("");
                // Reset together with the text so that the old unmasked number is not submitted
                // after the field is cleared.
                phoneFlag = "";
            }

        } else if (view.getId() == R.id.clear_unit_name) {
            invoice_unit_name_normal.setText("");

        } else if (view.getId() == R.id.clear_register_address) {
            if (invoiceData.getBillStatus() == 1) {
            } else {
                register_address.setText("");
            }

        } else if (view.getId() == R.id.clear_register_bank_name) {
            if (invoiceData.getBillStatus() == 1) {
            } else {
                register_bank_name.setText("");
            }

        } else if (view.getId() == R.id.clear_register_bank_number) {
            if (invoiceData.getBillStatus() == 1) {
            } else {
                register_bank_number.setText("");
            }

        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request 0 is handled; the bank arrives as a Serializable extra
        // under the key "express" and is cast to InvoiceBankBean.
        if (resultCode == 2 && requestCode == 0) {
            Serializable ex = data.getSerializableExtra("express");
            if (ex != null) {
                invoiceBankBean = (InvoiceBankBean) ex;
                bankTypeId = invoiceBankBean.getId();
                // Setting the text fires the bank type watcher, which updates unuseChang and
                // submit_view.
                register_bank_type.setText( invoiceBankBean.getName());
            }
        }
    }

    private void submitInvoice() {
        String name = invoice_unit_name_normal.getText().toString().trim();
        String num = invoice_identification_number_normal.getText().toString().trim();
        // Account and phone come from the flags, not the fields, so the unmasked values are sent
        // even while the fields show masked text.
        String account = numFlag;
        String bank = register_bank_name.getText().toString().trim();
        String bankAddress = register_address.getText().toString().trim();
        String phone = phoneFlag;
        // Every field is passed; billId and bankTypeId are whatever showInvoice, updateView or
        // onActivityResult last stored.
        presenter.submitInvoice(billId, name, num, "2", account, bank, bankAddress, phone,  bankTypeId);
    }

    private boolean isIdentificationValid() {
        // Length is counted after trimming, so for example " 123456789012345 " has 15 characters
        // and passes; 16 fails.
        int num = invoice_identification_number_normal.getText().toString().trim().length();
        if (num == 15 || num == 18 || num == 20) {
            return true;
        }
        return false;
    }

    private boolean checkInput() {
        // Name and tax number are required and stop with a toast; the other five fields only lead
        // to the dialog below.
        if (TextUtils.isEmpty(invoice_unit_name_normal.getText().toString().trim())) {
            ToastUtil.showToastResWithGravity(getActivity(), R.string.invoice_toast_name_null, 0);
            return false;
        }
        if (!isIdentificationValid()) {
            ToastUtil.showToastResWithGravity(getActivity(), R.string.invoice_toast_num_limit, 0);
            return false;
        }
        List<String> data = new ArrayList<>();
        // All five optional fields filled returns true at once; any empty one falls through to
        // building the list of missing labels.
        if (TextUtils.isEmpty(register_address.getText().toString().trim()) || TextUtils.isEmpty(register_phone.getText().toString().trim())
                || TextUtils.isEmpty(register_bank_type.getText().toString().trim())
                || TextUtils.isEmpty(register_bank_name.getText().toString().trim()) || TextUtils.isEmpty(register_bank_number.getText().toString().trim())) {

        } else {
            return true;

        }
        if (TextUtils.isEmpty(register_address.getText().toString().trim())) {
            data.add("注册地址，");
        }
        if (TextUtils.isEmpty(register_phone.getText().toString().trim())) {
            data.add("注册电话，");
        }
        if (TextUtils.isEmpty(register_bank_type.getText().toString().trim())) {
            data.add("银行类型，");
        }
        if (TextUtils.isEmpty(register_bank_name.getText().toString().trim())) {
            data.add("开户银行，");
        }
        if (TextUtils.isEmpty(register_bank_number.getText().toString().trim())) {
            data.add("银行账号，");
        }
        // When all five are empty the check still passes, and submitInvoice then sends the empty
        // values.
        if (data.size() == 5) {
            return true;
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            result.append(data.get(i));
        }
        String hintMessage = result.toString();
        // Drops the last character, the full-width comma that ends each label, so two missing
        // fields give two labels joined by one comma.
        hintMessage = hintMessage.substring(0, hintMessage.length() - 1);
        hintMessage = "您的" + hintMessage + "尚未维护，普票上将无法打印地址、电话，开户行及账号。";
        // Returning false stops the click path here; a follow-up submit comes only through
        // onRetrySubmit.
        showCheckDialog(hintMessage);
        return false;
    }

    /**
     * This fragment is set as the back-click listener, so the dialog's callback reaches
     * onRetrySubmit.
     */
    private void showCheckDialog(String hintMessage) {
        CheckOrderClickBackDialog dialog = new CheckOrderClickBackDialog();
        dialog.setBackClickListener(this);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // add the dialog through a fragment transaction and commit it
        manager.beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
        // The message is set after the transaction is committed; the commit does not run at once,
        // so the dialog is not shown yet at this point.
        dialog.setHintMessage(hintMessage);
    }

    private Drawable getStatusIcon() {
        Drawable statusIcon;
        // Status 2 gets one icon and every other status, including 1 and 3, gets the other.
        if (invoiceData.getBillStatus() == 2) {
            statusIcon = ContextCompat.getDrawable(getActivity(), R.drawable.return_complete);
        } else {
            statusIcon = ContextCompat.getDrawable(getActivity(), R.drawable.return_wait);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without them the icon would have
        // zero size and not show.
        statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
        return statusIcon;
    }

    private void updateView() {

        // Status 1 locks every input and shows the status row; 2 and 3 set their status text and
        // apply isEditable to the name and tax number only; other values hide the status row.
        if (invoiceData.getBillStatus() == 1) {
            tvStatus.setText("审核中");
            disableInputs();
            submit_view.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            if (invoiceData.getBillStatus() == 2) {
                tvStatus.setText("审核通过");
                invoice_unit_name_normal.setEnabled(isEditable());
                invoice_identification_number_normal.setEnabled(isEditable());

                submit_view.setVisibility(View.GONE);
            } else if (invoiceData.getBillStatus() == 3) {
                tvStatus.setText("审核不通过");
                submit_view.setVisibility(View.VISIBLE);
                invoice_unit_name_normal.setEnabled(isEditable());
                invoice_identification_number_normal.setEnabled(isEditable());
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
        // The icon is attached even when the status row was hidden.
        tvStatus.setCompoundDrawables(getStatusIcon(), null, null, null);

        // Status 3 shows the remark in statusDescribe; every other status uses the top message,
        // and an empty text hides the view.
        if (invoiceData.getBillStatus() == 3) {
            if (TextUtils.isEmpty(invoiceData.getRemark())) {
                statusDescribe.setVisibility(View.GONE);
            } else {
                statusDescribe.setVisibility(View.VISIBLE);
                statusDescribe.setText(invoiceData.getRemark());
            }
        } else {
            if (TextUtils.isEmpty(invoiceData.getTopMsg())) {
                statusDescribe.setVisibility(View.GONE);

            } else {
                statusDescribe.setVisibility(View.VISIBLE);
                statusDescribe.setText(invoiceData.getTopMsg());
            }


        }

        // The texts below are set after the status block, so their watchers run now and recompute
        // the change flags, submit_view and clear icons.
        invoice_unit_name_normal.setText(invoiceData.getEnterpriseName());
        invoice_identification_number_normal.setText(invoiceData.getTaxpayerIdentificationNumber());
        register_address.setText(invoiceData.getRegisteredAddress());
        // Phone and account are shown through the StringUtils masking calls; phoneFlag and
        // numFlag, seeded in showInvoice, keep the values that are compared and submitted.
        String phone = StringUtils.maskPhoneNumber(invoiceData.getRegisteredTelephone());
        register_phone.setText(phone);
        register_bank_name.setText(invoiceData.getOpeningBank());
        String bankNum = StringUtils.maskMiddle(invoiceData.getBankAccount());
        register_bank_number.setText(bankNum);
        // The bank type text is left as it was when the data has no BankTypeVO or no name.
        if (invoiceData.getBankTypeVO() != null && !TextUtils.isEmpty(invoiceData.getBankTypeVO().getName())) {
            register_bank_type.setText(invoiceData.getBankTypeVO().getName());
        }
        if (TextUtils.isEmpty(invoiceData.getBottomMsg())) {
            notice_view.setVisibility(View.GONE);


        } else {
            notice_view.setVisibility(View.VISIBLE);
            tv_notice.setText(invoiceData.getBottomMsg());
        }
        // bankTypeId is kept when there is no BankTypeVO, so a previously picked bank's id stays.
        if (invoiceData.getBankTypeVO() != null) {
            bankTypeId = invoiceData.getBankTypeVO().getId();
        }

    }

    private boolean isEditable() {
        // With no data yet the fields count as editable.
        if (invoiceData == null) {
            return true;
        }
        // Deliver status 1 decides by the branch switch alone (editable only when it is 1);
        // otherwise only bill status 1 makes the form read-only.
        if (invoiceData.getDeliverStatus() == 1) {
            return invoiceData.getBranchSwitch() != 1 ? false : true;
        }
        return invoiceData.getBillStatus() == 1 ? false : true;
    }

    /**
     * Disables the name, tax number, address, phone, bank type, bank name and account fields; the
     * clear buttons and submit_view are handled elsewhere.
     */
    private void disableInputs() {
        invoice_unit_name_normal.setEnabled(false);
        invoice_identification_number_normal.setEnabled(false);
        register_address.setEnabled(false);
        register_phone.setEnabled(false);
        register_bank_type.setEnabled(false);
        register_bank_number.setEnabled(false);
        register_bank_name.setEnabled(false);
    }

    @Override
    public void showInvoice(InvoiceData invoiceData) {
        // invoiceData and both flags must be set before updateView, because its setText calls run
        // the watchers, which compare against them; with the flags still empty, phone and account
        // would count as changed.
        this.invoiceData = invoiceData;
        numFlag = invoiceData.getBankAccount();//默认银行账户
        phoneFlag = invoiceData.getRegisteredTelephone();//默认电话
        billId = getBillId(invoiceData);
        updateView();
    }

    private String getBillId(InvoiceData invoiceData) {
        return invoiceData.getBillId();
    }

    @Override
    public void showInvoiceBanks(ArrayList<InvoiceBankBean> bankList) {
        // Appends to the list the field was created with; the list is never cleared in this class.
        this.bankList.addAll(bankList);
    }

    public void onDataEmpty() {

    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showInvoiceNotice(String result) {
        // Only the exact text "信息未变更" is shown as given; any other result shows the fixed success
        // text instead.
        if (result.equals("信息未变更")) {
            ToastUtil.showToastText(getActivity(), result, 0);
        } else {
            ToastUtil.showToastText(getActivity(), "提交成功", 0);
        }
        // The hosting activity is finished in both cases, so the form closes after any notice.
        getActivity().finish();
    }

    @Override
    public void showInvoiceError(String errorMsg) {
        // Errors only toast; the form stays open so the user can correct and submit again.
        ToastUtil.showToastText(getActivity(), errorMsg, 0);

    }

    @Override
    public void showInvoiceTip(String warning) {

    }

    @Override
    public void onFailure(Throwable error) {

    }

    @Override
    public void onRetrySubmit() {
        // Reached from the missing-fields dialog; it sends only the name and tax number.
        submitUnitInfo();
    }

    private void submitUnitInfo() {
        String name = invoice_unit_name_normal.getText().toString().trim();
        String num = invoice_identification_number_normal.getText().toString().trim();
        // The account, bank, address, phone and bank type are sent as empty strings, unlike
        // submitInvoice, which sends the field values.
        presenter.submitInvoice(billId, name, num, "2", "", "", "", "", "");
    }

}
