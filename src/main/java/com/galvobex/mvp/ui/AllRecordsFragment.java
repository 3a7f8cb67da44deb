/*
 * Shows rebate records as a paged list in a RecyclerView, fetched through MyAssetPresenter with a
 * fixed first argument of 1 and pages of 10. pageIndex is the shared state: the callbacks set or
 * advance it before each query. showRebateRecord reads it to decide between replacing and
 * appending rows, and compares it with the reply's totalPage. onFailure steps it back so the same
 * page is asked for again. The records list is passed to the adapter once and then changed in
 * place, followed by notifyDataSetChanged.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galvobex.R;
import com.galvobex.adapter.RecodsAdapter;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.MyAssetPresenter;
import com.galvobex.mvp.view.RebateView;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部记录
 */
public class AllRecordsFragment extends BaseFragment<MyAssetPresenter> implements RebateView {
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * One-based number of the page last requested; it is reset to 1, raised by one per next-page
     * request, and lowered again after a failure past page 1.
     */
    private int pageIndex = 1;
    private List<RebateRecordBean.RebateRecord> records = new ArrayList<>();
    private RecodsAdapter adapter;
    /**
     * Page count from the latest non-empty reply; an empty reply leaves it unchanged.
     */
    private int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_records;
    }

    @Override
    protected void initPresenter() {
        presenter = new MyAssetPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
        // Asks for whatever page pageIndex holds, which is page 1 on first load.
        presenter.queryRebateRecords(1, pageIndex, 10);
    }

    @Override
    protected void initView(View view) {
        // records is created when the field is initialised, so the adapter gets a non-null list
        // before any reply arrives.
        adapter = new RecodsAdapter(records, getActivity());
        rvRecords.setLayoutManager(new LinearLayoutManager(context));
        rvRecords.setAdapter(adapter);
        refreshLayout.a(new ClassicsHeader(context));
        refreshLayout.e(false);
        refreshLayout.d(false);
        refreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshlayout) {
                // Starts again at page 1; showRebateRecord replaces the rows when the reply
                // arrives, so a failed refresh keeps them.
                pageIndex = 1;
                presenter.queryRebateRecords(1, pageIndex, 10);
            }
        });
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshlayout) {
                refreshlayout.d(1000);
                // Example: after page 2 has arrived this raises pageIndex to 3 before asking; if
                // that request fails, onFailure sets it back to 2, so the next attempt asks for
                // page 3 again.
                pageIndex = pageIndex + 1;
                presenter.queryRebateRecords(1, pageIndex, 10);
            }
        });
    }

    @Override
    public void showRebateRecord(RebateRecordBean bean) {
        refreshLayout.b(1000);
        // Page 1 replaces the earlier rows.
        if (pageIndex == 1 && !ListUtils.isEmpty(records)) {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        // A null bean or an empty page returns before appending, so records keep the earlier
        // pages; the empty view shows only when no rows are left.
        if (bean == null || ListUtils.isEmpty(bean.getRebateRecord())) {
            if (ListUtils.isEmpty(records)) {
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
            return;
        }
        refreshLayout.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        records.addAll(bean.getRebateRecord());
        totalPage = bean.getTotalPage();
        // Example: with totalPage 3, replies for pages 1 and 2 pass true and the reply for page 3
        // passes false; a totalPage of 0 passes false.
        if (pageIndex < totalPage) {
            refreshLayout.b(true);
        } else {
            refreshLayout.b(false);
        }
        // Runs only after rows were appended; the empty-reply path returns before this.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMyRebate(MyRebateBean bean) {

    }

    @Override
    public void showNewRebate(NewMyBateBean bean) {

    }

    @Override
    public void showAsset(MyAssetData data) {

    }

    @Override
    public void onResult(ResultData data) {

    }

    @Override
    public void onFailure(Throwable e) {
        refreshLayout.b(1000);
        // Page 1 is never lowered, so pageIndex stays at least 1, and a failed page-1 request
        // leaves the shown rows as they were.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
    }
}
