/*
 * Shows rebate records fetched page by page from MyAssetPresenter with type argument 3, and
 * receives the replies through the RebateView methods showRebateRecord and onFailure. pageIndex is
 * the shared cursor: loadData and the two refreshLayout listeners set or advance it before each
 * query. The reply handlers read it to decide whether to replace or append rows, and on failure to
 * step it back. records is the list passed to RecodsAdapter, and notifyDataSetChanged follows each
 * change to it; when no rows remain, the layout is hidden and ll_empty is shown.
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
 * 支出记录
 */

public class RecordsExpenditureFragment extends BaseFragment<MyAssetPresenter> implements RebateView {
    /**
     * Copied from the latest non-empty reply's getTotalPage and 0 until one arrives.
     */
    private int totalPages;
    /**
     * 1-based page cursor; it never drops below 1, because onFailure decrements it only while it
     * is above 1.
     */
    private int pageIndex = 1;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private RecodsAdapter adapter;
    private List<RebateRecordBean.RebateRecord> records = new ArrayList<>();


    @Override
    protected void initPresenter() {
        presenter = new MyAssetPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
        // Requests the page that pageIndex holds (page 1 on the first load), with the same
        // arguments 3 and 10 the listeners use.
        presenter.queryRebateRecords(3, pageIndex, 10);
    }

    @Override
    protected void initView(View rootView) {
        adapter = new RecodsAdapter(records, getActivity());
        rvRecords.setLayoutManager(new LinearLayoutManager(context));
        rvRecords.setAdapter(adapter);

        refreshLayout.a(new ClassicsHeader(context));
        refreshLayout.e(false);
        refreshLayout.d(false);

        refreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                // Starts again at page 1; showRebateRecord replaces the rows when the reply
                // arrives, so a failed refresh keeps them.
                pageIndex = 1;
                presenter.queryRebateRecords(3, pageIndex, 10);
            }
        });
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                refreshLayout.d(1000);
                // The page is advanced before the request; onFailure steps it back.
                pageIndex++;
                presenter.queryRebateRecords(3, pageIndex, 10);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_records_expenditure;
    }


    @Override
    public void showRebateRecord(RebateRecordBean bean) {
        refreshLayout.b(1000);
        // Page 1 replaces the earlier rows.
        if (pageIndex == 1 && !ListUtils.isEmpty(records)) {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        // A null or empty page shows the empty view only when no rows are left.
        if (bean != null && !ListUtils.isEmpty(bean.getRebateRecord())) {
            refreshLayout.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // New rows are appended, so any page after page 1 follows the rows already shown.
            records.addAll(bean.getRebateRecord());

            totalPages = bean.getTotalPage();
            // Example: with totalPages 3, b receives true after page 2 and false after page 3.
            if (pageIndex < totalPages) {
                refreshLayout.b(true);
            } else {
                refreshLayout.b(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (ListUtils.isEmpty(records)) {
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMyRebate(MyRebateBean bean) {

    }

    @Override
    public void showNewRebate(NewMyBateBean data) {

    }

    @Override
    public void showAsset(MyAssetData data) {

    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void onFailure(Throwable e) {
        refreshLayout.b(1000);
        // Example: if the request for page 3 fails, pageIndex returns to 2, so the next advance
        // asks for page 3 again; a failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Rows already loaded stay on screen after a failure; the empty view appears only when
        // nothing has been loaded.
        if (ListUtils.isEmpty(records)) {
            refreshLayout.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
