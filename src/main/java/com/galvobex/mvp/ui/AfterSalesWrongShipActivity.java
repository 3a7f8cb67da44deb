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
import com.galvobex.adapter.AfterSalesChooseTypeAdapter;
import com.galvobex.adapter.AfterSalesWrongShipAdapter;
import com.galvobex.adapter.GradeImageAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后：错漏发（typeId 2）
 */
public class AfterSalesWrongShipActivity extends BaseFragmentActivity {

    private static final int REQUEST_SELECT_PIC = 11100;
    private static final int MAX_PIC = 3;

    @BindView(R.id.rv_wrong_ship)
    RecyclerView rvWrongShip;
    @BindView(R.id.tv_after_sales_submit)
    TextView tvAfterSalesSubmit;
    @BindView(R.id.rv_after_sales_wrong_ship)
    RecyclerView rvAfterSalesWrongShip;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    @BindView(R.id.after_sales_wrong_dec_et_view)
    RelativeLayout afterSalesWrongDecEtView;
    @BindView(R.id.after_sales_wrong_reason_photo)
    RecyclerView afterSalesWrongReasonPhoto;
    @BindView(R.id.after_sales_wrong_reason_des_view)
    RelativeLayout afterSalesWrongReasonDesView;
    @BindView(R.id.after_sales_wrong_reason_des)
    TextView afterSalesWrongReasonDes;
    @BindView(R.id.after_sales_wrong_dec_et)
    EditText afterSalesWrongDecEt;
    @BindView(R.id.after_sales_wrong_num)
    TextView afterSalesWrongNum;
    @BindView(R.id.after_sales_wrong_line)
    TextView afterSalesWrongLine;
    @BindView(R.id.after_sales_wrong_upload_photo)
    TextView afterSalesWrongUploadPhoto;

    private String orderId;
    private String typeId;
    private String typeName;
    private List<AfterSalesWrongShipBean.TypeListBean> types = new ArrayList<>();
    private List<AfterSalesWrongShipBean.ProductListBean> products = new ArrayList<>();
    private List<String> photoUrls = new ArrayList<>();
    private AfterSalesChooseTypeAdapter typeAdapter;
    private AfterSalesWrongShipAdapter productAdapter;
    private Map<AfterSalesWrongShipBean.ProductListBean, Integer> returnNumbers = new HashMap<>();
    private GradeImageAdapter photoAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_wrong_ship;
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
        OrderBean order = (OrderBean) getIntent().getSerializableExtra("order");
        orderId = order.getOrderId();
        typeId = "2";
        typeName = "错漏发";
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
                tvChooseType.setText(types.get(position).getTypeName());
            }
        });
        rvAfterSalesWrongShip.setLayoutManager(new LinearLayoutManager(this));
        rvAfterSalesWrongShip.setAdapter(typeAdapter);
        productAdapter = new AfterSalesWrongShipAdapter(this, new AfterSalesWrongShipAdapter.OnSelectionChangedListener() {
            @Override
            public void onReturnNumChanged(Map<AfterSalesWrongShipBean.ProductListBean, Integer> numbers, List<AfterSalesWrongShipBean.ProductListBean> data) {
                returnNumbers = numbers;
            }
        }, products, returnNumbers);
        rvWrongShip.setLayoutManager(new LinearLayoutManager(this));
        rvWrongShip.setAdapter(productAdapter);
        photoAdapter = new GradeImageAdapter(this, photoUrls, null);
        afterSalesWrongReasonPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        afterSalesWrongReasonPhoto.setAdapter(photoAdapter);
        afterSalesWrongNum.setText("0/200");
    }

    @Override
    protected void initListeners() {
        tvAfterSalesSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAfterSales();
            }
        });
        afterSalesWrongDecEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterSalesWrongNum.setText(s.length() + "/200");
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
     * 提交前校验：须选一个售后原因、至少一个商品填了数量；返回要提交的内容，未通过时返回 null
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
            Integer num = returnNumbers.get(p);
            if (p.getSelected() && num != null && num > 0) {
                p.setInputReturnNum(num);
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
        bean.setDescription(afterSalesWrongDecEt.getText().toString().trim());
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

    @OnClick({R.id.after_sales_wrong_reason_des, R.id.after_sales_wrong_dec_et, R.id.after_sales_wrong_num, R.id.after_sales_wrong_line, R.id.after_sales_wrong_upload_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.after_sales_wrong_reason_des:
            case R.id.after_sales_wrong_dec_et:
            case R.id.after_sales_wrong_num:
            case R.id.after_sales_wrong_line:
                break;
            case R.id.after_sales_wrong_upload_photo:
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
