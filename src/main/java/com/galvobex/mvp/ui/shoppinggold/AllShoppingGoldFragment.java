/*
 * Shows the enterprise's deal log records as a paged list, ten per page, fetched through
 * RechargeApi.getDealLog with isClean and isFromStore both false. onResume and the header callback
 * restart at page 1, while the second callback raises pageIndex and asks for the next page. Each
 * response reaches handleDealLogs, which replaces or extends dealLogs, the list given to the
 * adapter, and switches between the list and the empty view. pageIndex is shared by the requesting
 * callbacks and the response handlers, which read it to decide whether a response is page 1.
 */
package com.galvobex.mvp.ui.shoppinggold;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galvobex.R;
import com.galvobex.adapter.DealLogAdapter;
import com.galvobex.api.RechargeApi;
import com.galvobex.bean.DealLogBean;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部采购金
 */
public class AllShoppingGoldFragment extends BaseFragment {
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Page number of the latest request; it starts at 1 and is lowered again when a next-page
     * request fails.
     */
    private int pageIndex=1;
    private List<DealLogBean.ListBean> dealLogs = new ArrayList<DealLogBean.ListBean>();
    DealLogAdapter adapter;
    /**
     * Page total from the last non-empty response, compared with pageIndex to choose the flag
     * passed to refreshLayout.b.
     */
    private int pageCount;

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset so the response is handled as page 1 and replaces any rows kept from an earlier
        // visit.
        pageIndex=1;
        loadDealLogs(UserSession.getEnterpriseId(), false, false, "1", "10");
    }

    @Override
    protected void initView(View v) {
        rvRecords.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built on dealLogs, so each clear or addAll below is followed by
        // notifyDataSetChanged so the list is redrawn.
        adapter = new DealLogAdapter(dealLogs,context);
        rvRecords.setAdapter(adapter);


        refreshLayout.a(new ClassicsHeader(context));
        refreshLayout.e(false);
        refreshLayout.d(false);
        refreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                pageIndex=1;
                // Clears the shown rows at once so stale records are not displayed while page 1 is
                // fetched again.
                if(!ListUtils.isEmpty(dealLogs)){
                    dealLogs.clear();
                    adapter.notifyDataSetChanged();
                }
                loadDealLogs(UserSession.getEnterpriseId(), false, false, pageIndex+"", "10");
            }
        });

        //加载更多
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                refreshLayout.d(1000);
                // Advances before the request; onError steps it back so the same page is asked for
                // next time.
                pageIndex++;
                loadDealLogs(UserSession.getEnterpriseId(), false, false,pageIndex+ "", "10");
            }
        });

    }

    @Override
    protected void initData() {

    }

    public void loadDealLogs(String enterpriseId, boolean isClean, boolean isFromStore, String pageindex, String pagesize) {


        RechargeApi rechargeApi = new RechargeApi();
        rechargeApi.getDealLog(enterpriseId, isClean, isFromStore, pageindex, pagesize, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleDealLogs((DealLogBean) data);
            }

            public void handleDealLogs(@NonNull DealLogBean dealLogBean) {
                refreshLayout.e();
                refreshLayout.f();
                // A null bean or an empty list counts as no data and leaves the rows unchanged.
                if(dealLogBean!=null && ListUtils.getSize(dealLogBean.getList())>0){
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // Page 1 replaces the list and later pages append, so page 2 adds rows 11 to
                    // 20 after the first ten.
                    if(pageIndex==1){
                        dealLogs.clear();
                    }
                    dealLogs.addAll(dealLogBean.getList());
                    pageCount = dealLogBean.getPageCount();
                    // With pageCount 3, pages 1 and 2 pass true and page 3 passes false.
                    if(pageIndex<pageCount){
                        refreshLayout.b(true);
                    }else{
                        refreshLayout.b(false);
                    }
                    adapter.notifyDataSetChanged();
                }else if(pageIndex==1 || ListUtils.isEmpty(dealLogs)){
                    refreshLayout.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {
                refreshLayout.e();
                refreshLayout.f();
                // A failed page 3 leaves pageIndex at 2; page 1 is never lowered.
                if(pageIndex>1){
                    pageIndex--;
                }
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_shopping_gold;
    }
}
