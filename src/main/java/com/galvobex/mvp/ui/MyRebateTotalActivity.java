package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.RecodsAdapter;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.MyAssetPresenter;
import com.galvobex.mvp.view.RebateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利金明细：可使用的返利金和全部收支记录，上拉加载下一页
 */
public class MyRebateTotalActivity extends BaseActivity<MyAssetPresenter> implements RebateView {

    @BindView(R.id.total_records)
    RecyclerView totalRecords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.can_use_money)
    TextView can_use_money;

    private int pageIndex = 1;
    private List<RebateRecordBean.RebateRecord> records = new ArrayList<>();
    private RecodsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rebate_total;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "返利金明细";
    }

    @Override
    protected void initPresenter() {
        presenter = new MyAssetPresenter(this, this);
    }

    @Override
    protected void initViews() {
        adapter = new RecodsAdapter(records, this);
        totalRecords.setLayoutManager(new LinearLayoutManager(this));
        totalRecords.setAdapter(adapter);
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                pageIndex++;
                presenter.queryRebateRecords(1, pageIndex, 10);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.requestRebate();
        presenter.queryRebateRecords(1, pageIndex, 10);
    }

    @Override
    public void showMyRebate(MyRebateBean data) {
        can_use_money.setText(data.getAvailableRebate());
    }

    @Override
    public void showRebateRecord(RebateRecordBean data) {
        refreshLayout.f();
        if (data.getRebateRecord() != null) {
            records.addAll(data.getRebateRecord());
        }
        refreshLayout.b(pageIndex < data.getTotalPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNewRebate(NewMyBateBean data) {
    }

    @Override
    public void showAsset(MyAssetData data) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
