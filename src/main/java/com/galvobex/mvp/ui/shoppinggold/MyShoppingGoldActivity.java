package com.galvobex.mvp.ui.shoppinggold;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.RechargeApi;
import com.galvobex.bean.ShoppingGoldAccountBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

/**
 * 我的购物金
 */
public class MyShoppingGoldActivity extends BaseFragmentActivity {

    @BindView(R.id.horn)
    TextView horn;
    @BindView(R.id.activity_title_tv)
    TextView activity_title_tv;
    @BindView(R.id.can_use_money)
    TextView can_use_money;
    @BindView(R.id.order_list_vp)
    ViewPager orderListVp;
    @BindView(R.id.after_sale_name)
    TextView afterSaleName;
    @BindView(R.id.rej_name)
    TextView rejName;
    @BindView(R.id.rep_name)
    TextView repName;
    @BindView(R.id.activity_title_back_btn)
    ImageView activity_title_back_btn;
    @BindView(R.id.invest_money)
    TextView investMoney;
    @BindView(R.id.after_sale_layout)
    RelativeLayout afterSaleLayout;
    @BindView(R.id.rej_layout)
    RelativeLayout rejLayout;
    @BindView(R.id.rep_layout)
    RelativeLayout repLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_shopping_gold;
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {new AllShoppingGoldFragment(), new IncomeShoppingGoldFragment(), new ExpenditureShoppingGoldFragment()};
        orderListVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        orderListVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        activity_title_tv.setText("购物金");
        selectTab(0);
    }

    private void selectTab(int position) {
        afterSaleName.setSelected(position == 0);
        rejName.setSelected(position == 1);
        repName.setSelected(position == 2);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        new RechargeApi().getAccount(UserSession.getEnterpriseId(), new ApiListener<ShoppingGoldAccountBean>() {
            @Override
            public void onSuccess(@NonNull ShoppingGoldAccountBean data) {
                can_use_money.setText(data.getBalance());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
        // 路由 fky://shopping/gold 打开时直接去充值
        if (getIntent().getBooleanExtra("auto_click_invest_money_button", false)) {
            investMoney.performClick();
        }
    }

    @OnClick({R.id.activity_title_back_btn, R.id.invest_money, R.id.after_sale_layout, R.id.rej_layout, R.id.rep_layout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_title_back_btn:
                finish();
                break;
            case R.id.invest_money:
                startActivity(new Intent(this, ShoppingGoldRechargeActivity.class));
                break;
            case R.id.after_sale_layout:
                orderListVp.setCurrentItem(0);
                break;
            case R.id.rej_layout:
                orderListVp.setCurrentItem(1);
                break;
            case R.id.rep_layout:
                orderListVp.setCurrentItem(2);
                break;
        }
    }
}
