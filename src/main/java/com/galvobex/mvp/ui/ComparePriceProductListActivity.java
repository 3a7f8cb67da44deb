package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ComparePriceProductAdapter;
import com.galvobex.adapter.ComparePriceStoreAdapter;
import com.galvobex.api.PriceCompareApi;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.data.ComparePriceProductListBean;
import com.galvobex.data.ComparePriceStoreBean;
import com.galvobex.utils.ProductConverter;
import com.galvobex.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 比价
 */
public class ComparePriceProductListActivity extends BaseActivity {
    @BindView(R.id.listview_layout)
    View favListLayout;

    @BindView(R.id.fav_products_rv)
    RecyclerView favProductsRv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.choose_all_tv)
    TextView chooseAllTv;
    @BindView(R.id.popup_rv)
    XRecyclerView popupRv;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.page_title_tv)
    TextView pageTitleTv;
    @BindView(R.id.edit_mode_btn)
    TextView editModeBtn;
    @BindView(R.id.choose_all_cb)
    ImageView chooseAllCb;
    @BindView(R.id.edit_choose_all_cb)
    ImageView editChooseAllCb;
    @BindView(R.id.compare_now_btn)
    TextView compareNowBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.popup_compare_btn)
    TextView popupCompareBtn;
    @BindView(R.id.shadow)
    View shadow;

    private ComparePriceProductAdapter productAdapter;
    private ComparePriceStoreAdapter storeAdapter;
    private boolean editMode;
    private int totalCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compare_price_product_list;
    }

    @Override
    protected void initViews() {
        productAdapter = new ComparePriceProductAdapter(this);
        favProductsRv.setLayoutManager(new LinearLayoutManager(this));
        favProductsRv.setAdapter(productAdapter);
        storeAdapter = new ComparePriceStoreAdapter(this);
        popupRv.setLayoutManager(new LinearLayoutManager(this));
        popupRv.setAdapter(storeAdapter);
        mRefreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                if (productAdapter.getProducts().size() < totalCount) {
                    loadProducts(String.valueOf(productAdapter.getProducts().size()));
                } else {
                    mRefreshLayout.g();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        productAdapter.getProducts().clear();
        loadProducts("");
    }

    private void loadProducts(String position) {
        new PriceCompareApi().getCollectList(position, 20, new ApiListener<ComparePriceProductListBean>() {
            @Override
            public void onSuccess(@NonNull ComparePriceProductListBean data) {
                mRefreshLayout.f();
                totalCount = data.getTotalCount();
                if (data.getList() != null) {
                    productAdapter.addProducts(ProductConverter.toProductBeanList(data.getList(), ""));
                }
                emptyLl.setVisibility(productAdapter.getProducts().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                mRefreshLayout.f();
                emptyLl.setVisibility(productAdapter.getProducts().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private List<ProductBean> chosenProducts() {
        List<ProductBean> chosen = new ArrayList<>();
        for (ProductBean product : productAdapter.getProducts()) {
            if (product.isChoosed()) {
                chosen.add(product);
            }
        }
        return chosen;
    }

    private void chooseAll(ImageView checkBox) {
        checkBox.setSelected(!checkBox.isSelected());
        for (ProductBean product : productAdapter.getProducts()) {
            product.setChoosed(checkBox.isSelected());
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * 取消收藏选中的商品，全部完成后重新加载
     */
    private void deleteChosen() {
        final List<ProductBean> chosen = chosenProducts();
        if (chosen.isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        final int[] left = {chosen.size()};
        for (ProductBean product : chosen) {
            new PriceCompareApi().toggleCollect(product.getSpuCode(), 0, new ApiListener<ProductAddFavResultBean>() {
                @Override
                public void onSuccess(@NonNull ProductAddFavResultBean data) {
                    if (--left[0] == 0) {
                        loadData();
                    }
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    ToastUtil.showToast(msg);
                    if (--left[0] == 0) {
                        loadData();
                    }
                }
            });
        }
    }

    /**
     * 选好商品后弹出商家列表
     */
    private void showStores() {
        if (chosenProducts().isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        popupLayout.setVisibility(View.VISIBLE);
        shadow.setVisibility(View.VISIBLE);
        if (!storeAdapter.getStores().isEmpty()) {
            return;
        }
        new PriceCompareApi().getSupplierInfoList(new ApiListener<List<ComparePriceStoreBean>>() {
            @Override
            public void onSuccess(@NonNull List<ComparePriceStoreBean> data) {
                storeAdapter.addStores(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void compare() {
        StringBuilder sellerCodes = new StringBuilder();
        for (ComparePriceStoreBean store : storeAdapter.getStores()) {
            if (store.isChecked()) {
                sellerCodes.append(sellerCodes.length() > 0 ? "," : "").append(store.getSellerCode());
            }
        }
        if (sellerCodes.length() == 0) {
            ToastUtil.showToast("请选择商家");
            return;
        }
        StringBuilder spuCodes = new StringBuilder();
        for (ProductBean product : chosenProducts()) {
            spuCodes.append(spuCodes.length() > 0 ? "," : "").append(product.getSpuCode());
        }
        new PriceCompareApi().matchGoods(sellerCodes.toString(), spuCodes.toString(), chooseAllCb.isSelected() ? 1 : 0, new ApiListener<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                popupLayout.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                ToastUtil.showToast("比价已提交");
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.page_title_tv, R.id.edit_mode_btn, R.id.choose_all_cb, R.id.edit_choose_all_cb, R.id.compare_now_btn, R.id.delete_btn, R.id.shadow, R.id.iv_close, R.id.popup_compare_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.page_title_tv:
                break;
            case R.id.edit_mode_btn:
                // 编辑模式：底部换成删除
                editMode = !editMode;
                editModeBtn.setText(editMode ? "完成" : "编辑");
                compareNowBtn.setVisibility(editMode ? View.GONE : View.VISIBLE);
                deleteBtn.setVisibility(editMode ? View.VISIBLE : View.GONE);
                break;
            case R.id.choose_all_cb:
                chooseAll(chooseAllCb);
                break;
            case R.id.edit_choose_all_cb:
                chooseAll(editChooseAllCb);
                break;
            case R.id.compare_now_btn:
                showStores();
                break;
            case R.id.delete_btn:
                deleteChosen();
                break;
            case R.id.popup_compare_btn:
                compare();
                break;
            case R.id.shadow:
            case R.id.iv_close:
                popupLayout.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                break;
        }
    }
}
