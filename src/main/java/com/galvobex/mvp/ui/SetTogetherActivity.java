package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.SetTogetherItemAdapter;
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
 * 一起购套餐
 */
public class SetTogetherActivity extends BaseFragmentActivity {

    @BindView(R.id.package_title)
    TextView packageTitle;
    @BindView(R.id.package_shop_name)
    TextView packageShopName;
    @BindView(R.id.package_product_number)
    TextView packageProductNumber;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.set_together_recycler_view)
    RecyclerView setTogetherRecyclerView;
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
    private List<PackageListBean.DinnersBean> dinners = new ArrayList<>();
    private SetTogetherItemAdapter adapter;
    private int page = 1;
    private boolean hasMore;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_together;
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

    @Override
    protected void initViews() {
        packageShopName.setText(enterpriseName);
        packageTitle.setText("一起凑");
        adapter = new SetTogetherItemAdapter(dinners, this, new SetTogetherItemAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(PackageListBean.DinnersBean bean, int position) {
                addPackageToCart(bean);
            }
        });
        setTogetherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setTogetherRecyclerView.setAdapter(adapter);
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
        new PackageListApi().getCollectionDinner(UserSession.getEnterpriseId(), 2, productId, enterpriseId, String.valueOf(page), 10,
                new ApiListener<PackageListBean>() {
                    @Override
                    public void onSuccess(@NonNull PackageListBean data) {
                        refreshLayout.f();
                        if (page == 1) {
                            dinners.clear();
                        }
                        List<PackageListBean.DinnersBean> list = data.getDinners();
                        if (list != null) {
                            dinners.addAll(list);
                        }
                        hasMore = list != null && list.size() >= 10;
                        if (enterpriseName == null && data.getEnterpriseName() != null) {
                            packageShopName.setText(data.getEnterpriseName());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        refreshLayout.f();
                    }
                });
    }

    /**
     * 一起凑整组加入进货单：每个商品按组内数量乘份数
     */
    private void addPackageToCart(PackageListBean.DinnersBean dinner) {
        NewCartAddParams params = new NewCartAddParams(3, "", "8390");
        int sets = Math.max(1, dinner.getProductNum());
        for (PackageListBean.DinnersBean.ProductListBean product : dinner.getProductList()) {
            params.putItem(String.valueOf(product.getProductAccount() * sets), String.valueOf(dinner.getPromotionId()), "4",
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
