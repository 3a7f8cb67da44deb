package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.AfterSalesChooseProductAdapter;
import com.galvobex.bean.AfterSalesWrongShipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后：药检报告 / 首营资料（typeId 4、5）
 */
public class AfterSalesDrugReportActivity extends AfterSalesFormActivity {

    @BindView(R.id.rv_after_sales_type)
    RecyclerView rvAfterSalesType;
    @BindView(R.id.rv_after_sales_product)
    RecyclerView rvAfterSalesProduct;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.after_sales_drug_reason_des)
    TextView afterSalesDrugReasonDes;
    @BindView(R.id.after_sales_drug_dec_et)
    EditText afterSalesDrugDecEt;
    @BindView(R.id.after_sales_drug_num)
    TextView afterSalesDrugNum;
    @BindView(R.id.after_sales_drug_dec_et_view)
    RelativeLayout afterSalesDrugDecEtView;
    @BindView(R.id.after_sales_drug_line)
    TextView afterSalesDrugLine;
    @BindView(R.id.after_sales_drug_reason_photo)
    RecyclerView afterSalesDrugReasonPhoto;
    @BindView(R.id.after_sales_drug_reason_des_view)
    RelativeLayout afterSalesDrugReasonDesView;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.after_sales_drug_upload_photo)
    TextView afterSalesDrugUploadPhoto;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_drug_report;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
        typeId = getIntent().getStringExtra("typeId");
        typeName = getIntent().getStringExtra("typeName");
    }

    @Override
    protected void initViews() {
        initForm(rvAfterSalesType, afterSalesDrugDecEt, afterSalesDrugNum, afterSalesDrugReasonPhoto);
        productAdapter = new AfterSalesChooseProductAdapter(this, products, new AfterSalesChooseProductAdapter.ProductSelectListener() {
            @Override
            public void onProductSelected(int position) {
                products.get(position).setSelected(!products.get(position).getSelected());
                productAdapter.notifyItemChanged(position);
            }
        });
        rvAfterSalesProduct.setLayoutManager(new LinearLayoutManager(this));
        rvAfterSalesProduct.setAdapter(productAdapter);
    }

    /**
     * 至少选一个商品
     */
    @Override
    List<AfterSalesWrongShipBean.ProductListBean> selectProducts() {
        List<AfterSalesWrongShipBean.ProductListBean> selected = new ArrayList<>();
        for (AfterSalesWrongShipBean.ProductListBean p : products) {
            if (p.getSelected()) {
                selected.add(p);
            }
        }
        return selected;
    }

    @OnClick({R.id.submit, R.id.after_sales_drug_upload_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitAfterSales();
                break;
            case R.id.after_sales_drug_upload_photo:
                pickPhoto();
                break;
        }
    }
}
