package com.galvobex.mvp.ui.newshoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 关注的店铺
 */
public class MyFollowShopActivity extends BaseFragmentActivity {

    @BindView(R.id.top_bar_title)
    TextView titleName;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.top_bar_back)
    ImageView top_bar_back;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_follow_shop;
    }

    @Override
    protected void initViews() {
        titleName.setText("关注的店铺");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.top_bar_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
        }
    }
}
