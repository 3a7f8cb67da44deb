package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ShopRecommendAdapter;
import com.galvobex.api.HomeRecommendApi;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家特惠：某商家的促销商品
 */
public class ShopRecommendActivity extends BaseFragmentActivity {

    @BindView(R.id.sec_kill_fragment_recycler_view)
    RecyclerView mSecKillFragmentRecyclerView;
    @BindView(R.id.sec_kill_fragment_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sec_kill_activity_title_product_number)
    TextView mSecKillListTitleProductNum;
    @BindView(R.id.sec_kill_activity_title_tv)
    TextView sec_kill_activity_title_tv;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    private String floorName;
    private String sellerCode;
    private String spuCode;
    private List<BaseProductBean> products = new ArrayList<>();
    private ShopRecommendAdapter adapter;
    private int page = 1;
    private int pageCount;
    private boolean loading;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_recommend;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        floorName = getIntent().getStringExtra("floor_name");
        sellerCode = getIntent().getStringExtra("seller_code");
        spuCode = getIntent().getStringExtra("spu_code");
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        super.onCountUpdate(count);
        refreshCartCount();
    }

    private void refreshCartCount() {
        int count = UserSession.getCartCount();
        mSecKillListTitleProductNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mSecKillListTitleProductNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initViews() {
        sec_kill_activity_title_tv.setText(floorName);
        adapter = new ShopRecommendAdapter(this, products, new ShopRecommendAdapter.ProductActionListener() {
            @Override
            public void onAddToCart(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
                Intent intent = new Intent(ShopRecommendActivity.this, NewAddCartActivity.class);
                intent.putExtra("baseProductBean", product);
                intent.putExtra("cartNumBean", cartNum);
                intent.putExtra("position", position);
                intent.putExtra("baseStatisticsBean", statisticsBean);
                intent.putExtra("showAnim", true);
                intent.putExtra("productType", BaseProductType.normal);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_bottom_in, 0);
            }

            @Override
            public void onLoadMore() {
                if (!loading && page < pageCount) {
                    page++;
                    loadProducts();
                }
            }
        }, "ShopRecommendActivity");
        mSecKillFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecKillFragmentRecyclerView.setAdapter(adapter);
        refreshCartCount();
    }

    @Override
    protected void initListeners() {
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        loadProducts();
    }

    private void loadProducts() {
        loading = true;
        new HomeRecommendApi().getSellerPromotions(spuCode, sellerCode, String.valueOf(page), "20", new ApiListener<ShopRecommendLsitBean>() {
            @Override
            public void onSuccess(@NonNull ShopRecommendLsitBean data) {
                loading = false;
                mRefreshLayout.e();
                if (page == 1) {
                    products.clear();
                }
                if (data.getList() != null) {
                    products.addAll(data.getList());
                }
                pageCount = data.getPageCount();
                adapter.notifyDataSetChanged();
                empty_view.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                loading = false;
                mRefreshLayout.e();
                empty_view.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.sec_kill_activity_title_back_bg, R.id.sec_kill_activity_title_car})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.sec_kill_activity_title_back_bg:
                finish();
                break;
            case R.id.sec_kill_activity_title_car:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}
