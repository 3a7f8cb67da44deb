package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.MyAssetNotArrivedAdapter;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.MyAssetPresenter;
import com.galvobex.mvp.view.RebateView;
import com.galvobex.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 未到账的返利金：合计和每一笔（店铺、订单、金额、预计到账时间），上拉加载下一页
 */
public class MyRebateNotArrivedActivity extends BaseActivity<MyAssetPresenter> implements RebateView {

    @BindView(R.id.can_use_money)
    TextView can_use_money;
    @BindView(R.id.total_records)
    RecyclerView totalRecords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    private int pageIndex = 1;
    private List<MyAssetData.DataBean> records = new ArrayList<>();
    private MyAssetNotArrivedAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rebate_not_arrived;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "未到账返利金";
    }

    @Override
    protected void initPresenter() {
        presenter = new MyAssetPresenter(this, this);
    }

    @Override
    protected void initViews() {
        adapter = new MyAssetNotArrivedAdapter(this, records);
        totalRecords.setLayoutManager(new LinearLayoutManager(this));
        totalRecords.setAdapter(adapter);
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                pageIndex++;
                presenter.requestAssetData(UserSession.getEnterpriseId(), pageIndex);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.requestRebate();
        presenter.requestAssetData(UserSession.getEnterpriseId(), pageIndex);
    }

    @Override
    public void showMyRebate(MyRebateBean data) {
        can_use_money.setText(data.getPendingRebate());
    }

    /**
     * 一页不满 10 条时没有下一页
     */
    @Override
    public void showAsset(MyAssetData data) {
        refreshLayout.f();
        if (data.getData() != null) {
            records.addAll(data.getData());
        }
        refreshLayout.b(data.getData() != null && data.getData().size() == 10);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRebateRecord(RebateRecordBean data) {
    }

    @Override
    public void showNewRebate(NewMyBateBean data) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
