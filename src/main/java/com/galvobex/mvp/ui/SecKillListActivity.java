package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.SecKillApi;
import com.galvobex.api.vo.SecKillListVo;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CustomizedRoundImageView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 */
public class SecKillListActivity extends BaseFragmentActivity {

    @BindView(R.id.sec_kill_activity_title_product_number)
    TextView mSecKillListTitleProductNum;
    @BindView(R.id.sec_kill_activity_tab_layout)
    TabLayout mSecKillListTabLayout;
    @BindView(R.id.sec_list_view_pager)
    ViewPager mSecKillListViewPager;
    @BindView(R.id.sec_kill_empty_title)
    TextView mSecKillEmptyTitle;
    @BindView(R.id.sec_kill_refresh_bt)
    TextView mSecKillEmptyRefresh;
    @BindView(R.id.sec_kill_activity_title_tv)
    TextView secKillActivityTitleTv;
    @BindView(R.id.sec_kill_app_bar_rectangle_layout)
    LinearLayout secKillAppBarRectangleLayout;
    @BindView(R.id.sec_kill_app_bar_circular)
    ImageView secKillAppBarCircular;
    @BindView(R.id.sec_kill_list_img)
    CustomizedRoundImageView secKillListImg;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.sec_kill_app_coordinator_layout)
    CoordinatorLayout secKillAppCoordinatorLayout;
    @BindView(R.id.sec_kill_activity_title_car)
    ImageView mSecKillListTitleCarImg;
    @BindView(R.id.sec_kill_activity_title_back_bg)
    ImageView secKillActivityTitleBackBg;
    @BindView(R.id.sec_kill_list_view)
    View mSecKillListView;
    @BindView(R.id.sec_kill_empty_view)
    View mSecKillEmptyView;

    private String enterpriseId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sec_kill_list;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
    }

    @Override
    protected void initViews() {
        refreshCartNum();
    }

    @Override
    protected void initListeners() {
        mSecKillEmptyRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.sec_kill_activity_title_car, R.id.sec_kill_activity_title_back_bg})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.sec_kill_activity_title_car:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.sec_kill_activity_title_back_bg:
                finish();
                break;
        }
    }

    public ImageView getCartIcon() {
        return mSecKillListTitleCarImg;
    }

    public void refreshCartNum() {
        int count = UserSession.getCartCount();
        mSecKillListTitleProductNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mSecKillListTitleProductNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
