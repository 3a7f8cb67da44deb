package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 套餐
 */
public class PackageActivity extends BaseFragmentActivity {

    @BindView(R.id.list_package)
    RecyclerView list_package;
    @BindView(R.id.package_shop_name)
    TextView package_shop_name;
    @BindView(R.id.package_title)
    TextView packageTitle;
    @BindView(R.id.package_product_number)
    TextView packageProductNumber;
    @BindView(R.id.package_view)
    LinearLayout package_view;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;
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

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_package;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        enterpriseName = getIntent().getStringExtra("enterprise_name");
        productId = getIntent().getStringExtra("product_id");
    }

    @Override
    protected void initViews() {
        package_shop_name.setText(enterpriseName);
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
