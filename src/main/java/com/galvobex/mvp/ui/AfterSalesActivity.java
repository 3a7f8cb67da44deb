package com.galvobex.mvp.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.OrderBean;

/**
 * 申请售后
 */
public class AfterSalesActivity extends BaseFragmentActivity {

    @BindView(R.id.afters_sales_vp)
    ViewPager aftersSalesVp;
    @BindView(R.id.apply_after_sales)
    TextView applyAfterSales;
    @BindView(R.id.after_sales_history)
    TextView afterSalesHistory;
    @BindView(R.id.apply_after_sales_layout)
    RelativeLayout applyAfterSalesLayout;
    @BindView(R.id.after_sales_history_layout)
    RelativeLayout afterSalesHistoryLayout;

    private OrderBean order;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "申请售后";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        order = (OrderBean) getIntent().getSerializableExtra("order");
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {AfterSalesFragment.newInstance(order), AfterSalesHistoryFragment.newInstance(order)};
        aftersSalesVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        aftersSalesVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                applyAfterSales.setSelected(position == 0);
                afterSalesHistory.setSelected(position == 1);
            }
        });
        applyAfterSales.setSelected(true);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.apply_after_sales_layout, R.id.after_sales_history_layout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.apply_after_sales_layout:
                aftersSalesVp.setCurrentItem(0);
                break;
            case R.id.after_sales_history_layout:
                aftersSalesVp.setCurrentItem(1);
                break;
        }
    }
}
