package com.galvobex.mvp.ui.hotlist;

import android.content.Intent;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.CartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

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
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.activity_title_and_car_top_bar_car_img, R.id.activity_title_and_car_top_bar_product_number, R.id.new_shop_all_refresh_bt, R.id.activity_title_and_car_top_bar_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.activity_title_and_car_top_bar_car_img:
            case R.id.activity_title_and_car_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.new_shop_all_refresh_bt:
                break;
            case R.id.activity_title_and_car_top_bar_back:
                finish();
                break;
        }
    }
}
