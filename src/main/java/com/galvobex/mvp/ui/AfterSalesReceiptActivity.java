package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 售后：随货单据（typeId 1、6）
 */
public class AfterSalesReceiptActivity extends AfterSalesFormActivity {

    @BindView(R.id.after_sales_receipt_reason_des_view)
    View mAfterSalesView;
    @BindView(R.id.after_sales_receipt_root_view)
    View mRootView;
    @BindView(R.id.after_sales_receipt_rv)
    RecyclerView mAfterSalesReceiptRv;
    @BindView(R.id.after_sales_receipt_reason_des)
    TextView mAfterSalesReceiptReasonDes;
    @BindView(R.id.after_sales_receipt_dec_et)
    EditText mAfterSalesReceiptEt;
    @BindView(R.id.after_sales_receipt_num)
    TextView mAfterSalesReceiptNum;
    @BindView(R.id.after_sales_receipt_line)
    TextView mAfterSalesReceiptLine;
    @BindView(R.id.after_sales_receipt_reason_photo)
    RecyclerView mAfterSalesReceiptReasonPhoto;
    @BindView(R.id.after_sales_receipt_upload_photo)
    TextView mAfterSalesReceiptUploadPhoto;
    @BindView(R.id.after_sales_receipt_submit)
    TextView mAfterSalesReceiptSubmit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_receipt;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("receipt_order_no");
        typeId = getIntent().getStringExtra("receipt_type_id");
        typeName = getIntent().getStringExtra("first_level_name");
    }

    @Override
    protected void initViews() {
        initForm(mAfterSalesReceiptRv, mAfterSalesReceiptEt, mAfterSalesReceiptNum, mAfterSalesReceiptReasonPhoto);
    }

    @OnClick({R.id.after_sales_receipt_upload_photo, R.id.after_sales_receipt_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.after_sales_receipt_submit:
                submitAfterSales();
                break;
            case R.id.after_sales_receipt_upload_photo:
                pickPhoto();
                break;
        }
    }
}
