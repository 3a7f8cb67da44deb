package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galvobex.adapter.AfterSalesChooseTypeAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请表单（随货单据、错漏发、药检报告/首营资料）共用：售后原因、商品、描述与图片，校验后提交
 */
public abstract class AfterSalesFormActivity extends BaseFragmentActivity {

    String orderId;
    String typeId;
    String typeName;
    List<AfterSalesWrongShipBean.TypeListBean> types = new ArrayList<>();
    List<AfterSalesWrongShipBean.ProductListBean> products = new ArrayList<>();
    List<String> photoUrls = new ArrayList<>();
    private AfterSalesChooseTypeAdapter typeAdapter;
    /**
     * 商品列表；随货单据不选商品，为 null
     */
    RecyclerView.Adapter productAdapter;
    private FormPhotoHelper photos;
    private EditText decEt;

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return typeName;
    }

    /**
     * 子类在 initViews 里调用：售后原因列表（单选）、描述框与字数、图片列表
     */
    void initForm(RecyclerView typeList, EditText decEt, TextView numView, RecyclerView photoList) {
        typeAdapter = new AfterSalesChooseTypeAdapter(types, new AfterSalesChooseTypeAdapter.TypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setSelected(i == position);
                }
                typeAdapter.notifyDataSetChanged();
                onTypeChosen(types.get(position));
            }
        });
        typeList.setLayoutManager(new LinearLayoutManager(this));
        typeList.setAdapter(typeAdapter);
        photos = new FormPhotoHelper(this, photoList, photoUrls, null, null);
        this.decEt = decEt;
        FormPhotoHelper.countText(decEt, numView);
    }

    /**
     * 选中一个售后原因之后
     */
    void onTypeChosen(AfterSalesWrongShipBean.TypeListBean type) {
    }

    /**
     * 商品到了之后、列表刷新之前
     */
    void onProductsLoaded() {
    }

    /**
     * 要提交的商品；不选商品的表单返回 null
     */
    List<AfterSalesWrongShipBean.ProductListBean> selectProducts() {
        return null;
    }

    @Override
    protected void initData() {
        new AfterSalesApi().queryWrongShipInfo(orderId, typeId, new ApiListener<AfterSalesWrongShipBean>() {
            @Override
            public void onSuccess(@NonNull AfterSalesWrongShipBean data) {
                types.clear();
                if (data.getTypeList() != null) {
                    types.addAll(data.getTypeList());
                }
                typeAdapter.notifyDataSetChanged();
                if (productAdapter != null) {
                    products.clear();
                    if (data.getProductList() != null) {
                        products.addAll(data.getProductList());
                    }
                    onProductsLoaded();
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 提交前校验：须选一个售后原因，选商品的表单至少一个商品；返回要提交的内容，未通过时返回 null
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
        List<AfterSalesWrongShipBean.ProductListBean> selected = selectProducts();
        if (selected != null && selected.isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return null;
        }
        AfterSalesSubmitBean bean = new AfterSalesSubmitBean();
        bean.setSoNo(orderId);
        bean.setTypeId1(typeId);
        bean.setTypeName1(typeName);
        bean.setTypeId2(type.getTypeId());
        bean.setTypeName2(type.getTypeName());
        bean.setDescription(decEt.getText().toString().trim());
        bean.setImgPath(TextUtils.join(",", photoUrls));
        if (selected != null) {
            bean.setGoodsInfo(new Gson().toJson(selected));
        }
        return bean;
    }

    void submitAfterSales() {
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
                // 售后记录页（AfterSalesHistoryFragment）收到后重新加载
                EventBus.getDefault().post("getData");
                finish();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    void pickPhoto() {
        if (photoUrls.size() >= FormPhotoHelper.MAX_PIC) {
            ToastUtil.showToast("最多上传" + FormPhotoHelper.MAX_PIC + "张图片");
            return;
        }
        photos.pick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onActivityResult(requestCode, resultCode, data);
    }
}
