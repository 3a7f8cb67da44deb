package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.BannerAdapter3;
import com.galvobex.adapter.HighGrossSellerAdapter;
import com.galvobex.api.HighMarginApi;
import com.galvobex.bean.HighGrossBannerData;
import com.galvobex.bean.HighGrossSellerData;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 高毛专区
 */
public class HighGrossActivity extends BaseFragmentActivity {
    @BindView(R.id.view_bg)
    View viewBg;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_banner)
    RelativeLayout bannerLayout;
    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    @BindView(R.id.tv_now_page)
    TextView tvNowPage;
    @BindView(R.id.tv_total_page)
    TextView tvTotalPage;
    @BindView(R.id.home_navigation_list)
    RecyclerView homeNavigationList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.tv_sort2)
    TextView tvSort2;
    @BindView(R.id.iv_sort2)
    ImageView ivSort2;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_sort2)
    LinearLayout llSort2;

    private String sellerCode;
    /**
     * 0 默认，1 按第一个排序项，2 按第二个排序项
     */
    private int sortType = 0;
    private HighGrossProductFragment productFragment;
    private List<HighGrossSellerData.HighGrossSellerBean> sellers = new ArrayList<>();
    private HighGrossSellerAdapter sellerAdapter;
    private boolean sortAscending = false;
    private boolean selfOperated = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_high_gross;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        sellerCode = getIntent().getStringExtra("seller_code");
        if (sellerCode == null) {
            // 不限店铺（列表请求的表单字段不能为 null）
            sellerCode = "";
        }
    }

    @Override
    protected void initViews() {
        productFragment = new HighGrossProductFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, productFragment).commit();
        sellerAdapter = new HighGrossSellerAdapter(0, sellers, new HighGrossSellerAdapter.OnSellerSelectedListener() {
            @Override
            public void onSellerSelected(int position) {
                sellerCode = sellers.get(position).getSellerCode();
                productFragment.reloadFirstPage();
            }
        });
        homeNavigationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        homeNavigationList.setAdapter(sellerAdapter);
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
        tvCarNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCarNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initListeners() {
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                initData();
                productFragment.reloadFirstPage();
            }
        });
    }

    @Override
    protected void initData() {
        HighMarginApi api = new HighMarginApi();
        api.getBanner(new ApiListener<HighGrossBannerData>() {
            @Override
            public void onSuccess(@NonNull HighGrossBannerData data) {
                mRefreshLayout.e();
                showBanners(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                mRefreshLayout.e();
                bannerLayout.setVisibility(View.GONE);
            }
        });
        api.getHighMarginSellers(new ApiListener<HighGrossSellerData>() {
            @Override
            public void onSuccess(@NonNull HighGrossSellerData data) {
                sellers.clear();
                if (data.getList() != null) {
                    sellers.addAll(data.getList());
                }
                sellerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    private void showBanners(HighGrossBannerData data) {
        if (data.getBanners() == null || data.getBanners().isEmpty()) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);
        final int total = data.getBanners().size();
        tvTotalPage.setText(String.valueOf(total));
        tvNowPage.setText("1");
        newHomeBannerView.setAdapter(new BannerAdapter3(this, data.getBanners(), getResources().getDisplayMetrics().widthPixels, "1", "1", "").setLoopEnabled(true));
        newHomeBannerView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvNowPage.setText(String.valueOf(position % total + 1));
            }
        });
        if (total > 1) {
            newHomeBannerView.startAutoScroll();
        }
    }

    /**
     * 再点同一个排序项切换升降序，换排序项时从降序开始
     */
    private void sortBy(int type) {
        sortAscending = sortType == type && !sortAscending;
        sortType = type;
        ivSort.setSelected(type == 1 && sortAscending);
        ivSort2.setSelected(type == 2 && sortAscending);
        tvSort.setSelected(type == 1);
        tvSort2.setSelected(type == 2);
        productFragment.reloadFirstPage();
    }

    @OnClick({R.id.iv_back, R.id.iv_car_img, R.id.iv_search, R.id.tv_car_number, R.id.ll_sort, R.id.ll_sort2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_car_img:
            case R.id.tv_car_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.ll_sort:
                sortBy(1);
                break;
            case R.id.ll_sort2:
                sortBy(2);
                break;
        }
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public int getSortType() {
        return sortType;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    /**
     * 活动区条目（由 HighGrossActivity$ViewHolder_ViewBinding 绑定）
     */
    static class ViewHolder {
        @BindView(R.id.ll_activity_area)
        LinearLayout llActivityArea;
        @BindView(R.id.img_activity_area)
        ImageView iv;
        @BindView(R.id.txt_activity_area)
        TextView tv;
    }
}
