package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.RebateApi;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.mvp.ui.welfareccompany.DrugWelfareEntranceActivity;
import com.zenlavel.android.net.ApiListener;

/**
 * 我的返利
 */
public class MyRebateActivity extends BaseFragmentActivity {

    @BindView(R.id.order_list_vp)
    ViewPager orderListVp;
    @BindView(R.id.after_sale_name)
    TextView afterSaleName;
    @BindView(R.id.rej_name)
    TextView rejName;
    @BindView(R.id.rep_name)
    TextView repName;
    @BindView(R.id.can_use_money)
    TextView canUseMoney;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.no_arrived_money)
    TextView noArrivedMoney;
    @BindView(R.id.function_text)
    TextView function_text;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.drug_welfare_title)
    TextView drugWelfareTitle;
    @BindView(R.id.drug_welfare_explain)
    TextView drugWelfareExplain;
    @BindView(R.id.drug_welfare_button)
    TextView drugWelfareButton;
    @BindView(R.id.drug_welfare_flag)
    ImageView drugWelfareFlag;
    @BindView(R.id.after_sale_layout)
    RelativeLayout afterSaleLayout;
    @BindView(R.id.rej_layout)
    RelativeLayout rejLayout;
    @BindView(R.id.rep_layout)
    RelativeLayout repLayout;
    @BindView(R.id.total_records)
    LinearLayout totalRecords;
    @BindView(R.id.not_arrived_records)
    LinearLayout not_arrived_records;
    @BindView(R.id.ll_can_use)
    LinearLayout llCanUse;
    @BindView(R.id.drug_welfare_root_view)
    RelativeLayout drugWelfareRootView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_rebate;
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {new AllRecordsFragment(), new RecordsIncomeFragment(), new RecordsExpenditureFragment()};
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
        new RebateApi().fetchMyRebate(new ApiListener<MyRebateBean>() {
            @Override
            public void onSuccess(@NonNull MyRebateBean data) {
                canUseMoney.setText(data.getAvailableRebate());
                totalMoney.setText(data.getTotalRebate());
                noArrivedMoney.setText(data.getPendingRebate());
                // 有药福利时显示入口
                drugWelfareRootView.setVisibility("1".equals(data.getDrugWelfareFlag()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    @OnClick({R.id.after_sale_layout, R.id.rej_layout, R.id.rep_layout, R.id.total_records, R.id.not_arrived_records, R.id.ll_can_use, R.id.drug_welfare_root_view, R.id.back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.after_sale_layout:
                orderListVp.setCurrentItem(0);
                break;
            case R.id.rej_layout:
                orderListVp.setCurrentItem(1);
                break;
            case R.id.rep_layout:
                orderListVp.setCurrentItem(2);
                break;
            case R.id.total_records:
            case R.id.ll_can_use:
                startActivity(new Intent(this, MyRebateTotalActivity.class));
                break;
            case R.id.not_arrived_records:
                startActivity(new Intent(this, MyRebateNotArrivedActivity.class));
                break;
            case R.id.drug_welfare_root_view:
                startActivity(new Intent(this, DrugWelfareEntranceActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
