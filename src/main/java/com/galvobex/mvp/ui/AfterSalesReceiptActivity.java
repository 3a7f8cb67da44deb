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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.AfterSalesChooseTypeAdapter;
import com.galvobex.adapter.GradeImageAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.utils.ToastUtil;
import com.zenlavel.android.net.ApiListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后：随货单据（typeId 1、6）
 */
public class AfterSalesReceiptActivity extends BaseFragmentActivity {

    private static final int REQUEST_SELECT_PIC = 11100;
    private static final int MAX_PIC = 3;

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

    private String orderId;
    private String typeId;
    private String typeName;
    private List<AfterSalesWrongShipBean.TypeListBean> types = new ArrayList<>();
    private List<String> photoUrls = new ArrayList<>();
    private AfterSalesChooseTypeAdapter typeAdapter;
    private GradeImageAdapter photoAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_receipt;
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
        orderId = getIntent().getStringExtra("receipt_order_no");
        typeId = getIntent().getStringExtra("receipt_type_id");
        typeName = getIntent().getStringExtra("first_level_name");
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
        mAfterSalesReceiptRv.setLayoutManager(new LinearLayoutManager(this));
        mAfterSalesReceiptRv.setAdapter(typeAdapter);
        photoAdapter = new GradeImageAdapter(this, photoUrls, null);
        mAfterSalesReceiptReasonPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mAfterSalesReceiptReasonPhoto.setAdapter(photoAdapter);
        mAfterSalesReceiptNum.setText("0/200");
    }

    @Override
    protected void initListeners() {
        mAfterSalesReceiptEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAfterSalesReceiptNum.setText(s.length() + "/200");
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
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 提交前校验：须选一个售后原因；返回要提交的内容，未通过时返回 null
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
        AfterSalesSubmitBean bean = new AfterSalesSubmitBean();
        bean.setSoNo(orderId);
        bean.setTypeId1(typeId);
        bean.setTypeName1(typeName);
        bean.setTypeId2(type.getTypeId());
        bean.setTypeName2(type.getTypeName());
        bean.setDescription(mAfterSalesReceiptEt.getText().toString().trim());
        bean.setImgPath(TextUtils.join(",", photoUrls));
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

    @OnClick({R.id.after_sales_receipt_upload_photo, R.id.after_sales_receipt_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.after_sales_receipt_submit:
                submitAfterSales();
                break;
            case R.id.after_sales_receipt_upload_photo:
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
