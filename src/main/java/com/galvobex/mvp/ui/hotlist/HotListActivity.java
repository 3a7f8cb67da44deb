package com.galvobex.mvp.ui.hotlist;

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
import com.galvobex.adapter.HotListAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.HomeRecommendApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.NewShopAllProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.ProductConverter;
import com.galvobex.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销榜
 */
public class HotListActivity extends BaseFragmentActivity {
    @BindView(R.id.activity_title_and_car_top_bar_product_number)
    TextView activityTitleAndCarTopBarProductNumber;
    @BindView(R.id.activity_title_and_car_top_bar_car_img)
    ImageView activityTitleTopBarCarImg;
    @BindView(R.id.new_shop_all_empty_view)
    View mNewShopEmptyView;
    @BindView(R.id.new_shop_all_refresh_bt)
    TextView mNewShopRefreshBt;

    @BindView(R.id.shop_detail_top_bar_title_tv)
    TextView shopDetailTopBarTitleTv;
    @BindView(R.id.hot_list_recycler_view)
    RecyclerView hotListRecyclerView;
    @BindView(R.id.hot_list_list_refresh_footer)
    ClassicsFooter hotListListRefreshFooter;
    @BindView(R.id.hot_list_refresh_layout)
    SmartRefreshLayout hotListRefreshLayout;

    private String spuCode;
    private String enterpriseId;
    private List<BaseProductBean> products = new ArrayList<>();
    private HotListAdapter adapter;
    private int page = 1;
    private boolean hasNextPage;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hot_list;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        spuCode = getIntent().getStringExtra("spu_code");
        enterpriseId = getIntent().getStringExtra("enterprise_id");
    }

    @Override
    protected void initViews() {
        shopDetailTopBarTitleTv.setText("热销榜");
        adapter = new HotListAdapter(this, products, new HotListAdapter.OnProductActionListener() {
            @Override
            public void onAddToCart(int cartCount, NewShopAllProductBean product, CartNumBean cartNum, ImageView cartIv, int position, boolean isAddToCart) {
                addToCart(product, Math.max(1, cartCount));
            }

            @Override
            public void onCountChanged(BaseProductBean baseProduct, BaseStatisticsBean baseStatistics, CartNumBean cartNum, int position) {
                Intent intent = new Intent(HotListActivity.this, NewAddCartActivity.class);
                intent.putExtra("baseProductBean", baseProduct);
                intent.putExtra("cartNumBean", cartNum);
                intent.putExtra("position", position);
                intent.putExtra("baseStatisticsBean", baseStatistics);
                intent.putExtra("showAnim", true);
                intent.putExtra("productType", BaseProductType.hotSell);
                startActivity(intent);
            }

            @Override
            public void onSellerSelected(String vendorId) {
                openShop(vendorId);
            }

            @Override
            public void onShopClick(NewShopAllProductBean product) {
                openShop(product.getSellerCode());
            }

            @Override
            public void onAddChannel(NewShopAllProductBean product) {
                applyChannel(product);
            }
        });
        hotListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotListRecyclerView.setAdapter(adapter);
        updateCartNum();
    }

    private void openShop(String enterpriseId) {
        Intent intent = new Intent(this, ShopDetailActivity.class);
        intent.putExtra("enterprise_id", enterpriseId);
        startActivity(intent);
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
        activityTitleAndCarTopBarProductNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        activityTitleAndCarTopBarProductNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initListeners() {
        hotListRefreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                if (hasNextPage) {
                    page++;
                    loadProducts();
                } else {
                    hotListRefreshLayout.g();
                }
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        loadProducts();
    }

    /**
     * 行上的加购：按数量加入进货单
     */
    private void addToCart(NewShopAllProductBean product, int count) {
        NewCartAddParams params = new NewCartAddParams(1);
        params.putItem(String.valueOf(count), "", "", product.getSpuCode(), product.getSellerCode());
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                if (data.getStatusCode() == 0) {
                    ToastUtil.showToast(getString(R.string.product_add_shopcart_success));
                    UserSession.setCartCount(data.getProductsCount());
                } else {
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 确认添加渠道后申请渠道，同店铺的全部商品页
     */
    private void applyChannel(NewShopAllProductBean product) {
        new EnterpriseApi().applyChannel(product.getSellerCode(), product.getSpuCode(), new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                ToastUtil.showToast("渠道申请成功，等待审批!");
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 该商品所在的城市热销榜
     */
    private void loadProducts() {
        new HomeRecommendApi().getCityHotSale(spuCode, enterpriseId, String.valueOf(page), "20", "", new ApiListener<HomeRecommendListBean>() {
            @Override
            public void onSuccess(@NonNull HomeRecommendListBean data) {
                hotListRefreshLayout.f();
                if (page == 1) {
                    products.clear();
                }
                if (data.getList() != null) {
                    for (NewHomePageProductBean item : data.getList()) {
                        ProductBean product = ProductConverter.toProductBean(item);
                        products.add(BaseBeanUtils.changeProductBeanToBase(product));
                    }
                }
                hasNextPage = data.isHasNextPage();
                adapter.notifyDataSetChanged();
                mNewShopEmptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hotListRefreshLayout.f();
                mNewShopEmptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.activity_title_and_car_top_bar_car_img, R.id.activity_title_and_car_top_bar_product_number, R.id.new_shop_all_refresh_bt, R.id.activity_title_and_car_top_bar_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.activity_title_and_car_top_bar_car_img:
            case R.id.activity_title_and_car_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.new_shop_all_refresh_bt:
                initData();
                break;
            case R.id.activity_title_and_car_top_bar_back:
                finish();
                break;
        }
    }
}
