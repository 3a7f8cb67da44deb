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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.CentralPurchaseApi;
import com.galvobex.bean.CustInfoBean;
import com.galvobex.bean.WarehouseListBean;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 集采
 */
public class CentralizedPurchasingActivity extends BaseFragmentActivity {
    @BindView(R.id.nav_view)
    View nav_view;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cp_finish)
    ImageView cp_finish;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.back_cp)
    ImageView back_cp;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.activity_centralized_button)
    TextView activityCentralizedButton;
    @BindView(R.id.cart_num)
    TextView cartNum;

    private String enterpriseId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_centralized_purchasing;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
    }

    @Override
    protected void initViews() {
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
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        CentralPurchaseApi api = new CentralPurchaseApi();
        api.getCustInfo(new ApiListener<CustInfoBean>() {
            @Override
            public void onSuccess(@NonNull CustInfoBean data) {
                title.setText(data.getTitle());
                content.setText(data.getContent());
                status.setText(data.getStatus());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
        // 每个仓一个标签页，打开时选中传入的仓
        api.getWarehouseList(new ApiListener<List<WarehouseListBean>>() {
            @Override
            public void onSuccess(@NonNull final List<WarehouseListBean> warehouses) {
                final List<Fragment> pages = new ArrayList<>();
                int current = 0;
                for (int i = 0; i < warehouses.size(); i++) {
                    pages.add(CentralizedProductFragment.newInstance(0, warehouses.get(i).getEnterpriseId(), "", ""));
                    if (warehouses.get(i).getEnterpriseId().equals(enterpriseId)) {
                        current = i;
                    }
                }
                viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return pages.get(position);
                    }

                    @Override
                    public int getCount() {
                        return pages.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return warehouses.get(position).getAppShortName();
                    }
                });
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(current);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    @OnClick({R.id.back_cp, R.id.search, R.id.cart, R.id.activity_centralized_button, R.id.cart_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_cp:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(this, CentralizedPurchasingSearchResult.class));
                break;
            case R.id.cart:
            case R.id.cart_num:
            case R.id.activity_centralized_button:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}
