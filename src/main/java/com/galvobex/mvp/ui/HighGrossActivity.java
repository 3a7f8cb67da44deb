package com.galvobex.mvp.ui;

import android.content.Intent;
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
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
    private String sortType = "";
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
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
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
                startActivity(new Intent(this, HighGrossResultActivity.class));
                break;
            case R.id.ll_sort:
                sortType = "1";
                sortAscending = !sortAscending;
                break;
            case R.id.ll_sort2:
                sortType = "2";
                sortAscending = !sortAscending;
                break;
        }
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getSortType() {
        return sortType;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }
}
