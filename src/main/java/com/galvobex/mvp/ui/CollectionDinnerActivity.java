package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.api.PackageListApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.PackageListBean;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐、一起凑共用：分页列出店铺（或商品）的组合，整组加入进货单，标题栏带进货单数量
 */
public abstract class CollectionDinnerActivity extends BaseFragmentActivity {

    @BindView(R.id.package_title)
    TextView packageTitle;
    @BindView(R.id.package_product_number)
    TextView packageProductNumber;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.package_back_bg)
    ImageView packageBackBg;
    @BindView(R.id.package_title_car)
    ImageView packageTitleCar;

    private String enterpriseId;
    private String enterpriseName;
    private String productId;
    private String sellerCode;
    List<PackageListBean.DinnersBean> dinners = new ArrayList<>();
    private TextView shopName;
    private RecyclerView.Adapter adapter;
    private int page = 1;
    private boolean hasMore;

    /**
     * getCollectionDinner 的组合类型：1 套餐，2 一起凑
     */
    protected abstract int getDinnerType();

    /**
     * 加入进货单时商品的促销类型
     */
    protected abstract String getPromotionType();

    /**
     * 列表是否为空；默认不显示空页
     */
    protected void showEmpty(boolean empty) {
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        enterpriseName = getIntent().getStringExtra("enterprise_name");
        productId = getIntent().getStringExtra("product_id");
        sellerCode = getIntent().getStringExtra("seller_code");
        if (enterpriseId == null) {
            enterpriseId = sellerCode;
        }
    }

    /**
     * 子类在 initViews 里调用：店铺名、组合列表
     */
    void initDinnerList(TextView shopName, RecyclerView list, RecyclerView.Adapter adapter) {
        this.shopName = shopName;
        this.adapter = adapter;
        shopName.setText(enterpriseName);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        updateCartNum();
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        super.onCountUpdate(count);
        updateCartNum();
    }

    private void updateCartNum() {
        int count = UserSession.getCartCount();
        packageProductNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        packageProductNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initListeners() {
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                if (hasMore) {
                    page++;
                    loadPackages();
                } else {
                    refreshLayout.g();
                }
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        loadPackages();
    }

    private void loadPackages() {
        new PackageListApi().getCollectionDinner(UserSession.getEnterpriseId(), getDinnerType(), productId, enterpriseId, String.valueOf(page), 10,
                new ApiListener<PackageListBean>() {
                    @Override
                    public void onSuccess(@NonNull PackageListBean data) {
                        refreshLayout.f();
                        if (page == 1) {
                            dinners.clear();
                        }
                        List<PackageListBean.DinnersBean> list = data.getDinners();
                        if (list != null) {
                            for (PackageListBean.DinnersBean dinner : list) {
                                // 数量取起售数
                                for (PackageListBean.DinnersBean.ProductListBean product : dinner.getProductList()) {
                                    product.setProductAccount(product.getDoorsill());
                                }
                            }
                            dinners.addAll(list);
                        }
                        hasMore = list != null && list.size() >= 10;
                        if (enterpriseName == null && data.getEnterpriseName() != null) {
                            shopName.setText(data.getEnterpriseName());
                        }
                        adapter.notifyDataSetChanged();
                        showEmpty(dinners.isEmpty());
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        refreshLayout.f();
                        showEmpty(dinners.isEmpty());
                    }
                });
    }

    /**
     * 整组加入进货单：每个商品按组内数量乘套数
     */
    void addPackageToCart(PackageListBean.DinnersBean dinner) {
        NewCartAddParams params = new NewCartAddParams(3, "", "8390");
        int sets = Math.max(1, dinner.getProductNum());
        for (PackageListBean.DinnersBean.ProductListBean product : dinner.getProductList()) {
            if (!product.isSelect()) {
                continue;
            }
            params.putItem(String.valueOf(product.getProductAccount() * sets), String.valueOf(dinner.getPromotionId()), getPromotionType(),
                    product.getSpuCode(), product.getSupplyId());
        }
        showProgress();
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                hideProgress();
                if (data.getStatusCode() == 0) {
                    ToastUtil.showToast(getString(R.string.product_add_shopcart_success));
                    UserSession.setCartCount(data.getProductsCount());
                    updateCartNum();
                } else {
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hideProgress();
                ToastUtil.showToast(msg);
            }
        });
    }

    @OnClick({R.id.package_back_bg, R.id.package_title_car})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.package_back_bg:
                finish();
                break;
            case R.id.package_title_car:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}
