package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.AfterSalesChooseProductAdapter;
import com.galvobex.adapter.AfterSalesChooseTypeAdapter;
import com.galvobex.adapter.GradeImageAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后：药检报告 / 首营资料（typeId 4、5）
 */
public class AfterSalesDrugReportActivity extends BaseFragmentActivity {

    private static final int REQUEST_SELECT_PIC = 11100;
    private static final int MAX_PIC = 3;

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

    private String orderId;
    private String typeId;
    private String typeName;
    private List<AfterSalesWrongShipBean.TypeListBean> types = new ArrayList<>();
    private List<AfterSalesWrongShipBean.ProductListBean> products = new ArrayList<>();
    private List<String> photoUrls = new ArrayList<>();
    private AfterSalesChooseTypeAdapter typeAdapter;
    private AfterSalesChooseProductAdapter productAdapter;
    private GradeImageAdapter photoAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_drug_report;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return typeName;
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
        typeAdapter = new AfterSalesChooseTypeAdapter(types, new AfterSalesChooseTypeAdapter.TypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setSelected(i == position);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
        rvAfterSalesType.setLayoutManager(new LinearLayoutManager(this));
        rvAfterSalesType.setAdapter(typeAdapter);
        productAdapter = new AfterSalesChooseProductAdapter(this, products, new AfterSalesChooseProductAdapter.ProductSelectListener() {
            @Override
            public void onProductSelected(int position) {
                products.get(position).setSelected(!products.get(position).getSelected());
                productAdapter.notifyItemChanged(position);
            }
        });
        rvAfterSalesProduct.setLayoutManager(new LinearLayoutManager(this));
        rvAfterSalesProduct.setAdapter(productAdapter);
        photoAdapter = new GradeImageAdapter(this, photoUrls, null);
        afterSalesDrugReasonPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        afterSalesDrugReasonPhoto.setAdapter(photoAdapter);
        afterSalesDrugNum.setText("0/200");
    }

    @Override
    protected void initListeners() {
        afterSalesDrugDecEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterSalesDrugNum.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        new AfterSalesApi().queryWrongShipInfo(orderId, "", new ApiListener<AfterSalesWrongShipBean>() {
            @Override
            public void onSuccess(@NonNull AfterSalesWrongShipBean data) {
                types.clear();
                if (data.getTypeList() != null) {
                    types.addAll(data.getTypeList());
                }
                products.clear();
                if (data.getProductList() != null) {
                    products.addAll(data.getProductList());
                }
                typeAdapter.notifyDataSetChanged();
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 提交前校验：须选一个售后原因、至少一个商品；返回要提交的内容，未通过时返回 null
     */
    AfterSalesSubmitBean buildSubmitBean() {
        AfterSalesWrongShipBean.TypeListBean type = null;
        for (AfterSalesWrongShipBean.TypeListBean t : types) {
            if (t.getSelected()) {
                type = t;
            }
        }
        if (type == null) {
            ToastUtil.showToast("请选择售后原因");
            return null;
        }
        List<AfterSalesWrongShipBean.ProductListBean> selected = new ArrayList<>();
        for (AfterSalesWrongShipBean.ProductListBean p : products) {
            if (p.getSelected()) {
                selected.add(p);
            }
        }
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return null;
        }
        AfterSalesSubmitBean bean = new AfterSalesSubmitBean();
        bean.setSoNo(orderId);
        bean.setTypeId1(typeId);
        bean.setTypeName1(typeName);
        bean.setTypeId2(type.getTypeId());
        bean.setTypeName2(type.getTypeName());
        bean.setDescription(afterSalesDrugDecEt.getText().toString().trim());
        bean.setImgPath(TextUtils.join(",", photoUrls));
        bean.setGoodsInfo(new Gson().toJson(selected));
        return bean;
    }

    private void submitAfterSales() {
        AfterSalesSubmitBean bean = buildSubmitBean();
        if (bean == null) {
            return;
        }
        showProgress();
        new AfterSalesApi().submitAfterSales(bean, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {
                hideProgress();
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PIC && resultCode == RESULT_OK && data != null) {
            List<cn.finalteam.galleryfinal.b.b_2> photos = (List<cn.finalteam.galleryfinal.b.b_2>) data.getSerializableExtra("select_pic");
            for (int i = 0; photos != null && i < photos.size(); i++) {
                new ImageUploader(this).upload(0, new File(photos.get(i).a()), new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(UploadPicBean result) {
                        photoUrls.add(result.getUrl());
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
            }
        }
    }

    @OnClick({R.id.submit, R.id.after_sales_drug_upload_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitAfterSales();
                break;
            case R.id.after_sales_drug_upload_photo:
                if (photoUrls.size() >= MAX_PIC) {
                    ToastUtil.showToast("最多上传" + MAX_PIC + "张图片");
                    break;
                }
                Intent intent = new Intent(this, SelectPicWayActivity.class);
                intent.putExtra("select_pic_num", MAX_PIC - photoUrls.size());
                startActivityForResult(intent, REQUEST_SELECT_PIC);
                break;
        }
    }
}
