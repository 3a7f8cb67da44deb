package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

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

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_together;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        enterpriseName = getIntent().getStringExtra("enterprise_name");
    }

    @Override
    protected void initViews() {
        packageShopName.setText(enterpriseName);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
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
