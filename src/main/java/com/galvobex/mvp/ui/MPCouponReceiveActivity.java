package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.MPCouponAdapter;
import com.galvobex.api.MpHomeApi;
import com.galvobex.api.vo.MPCouponData;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 领券中心
 */
public class MPCouponReceiveActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    private static final int PAGE_SIZE = 20;
    @BindView(R.id.ll_error)
    View ll_error;

    @BindView(R.id.coupon_listview)
    XRecyclerView coupon_listview;
    @BindView(R.id.errorMsg)
    TextView errorMsg;
    @BindView(R.id.often_goto_top)
    ImageView often_goto_top;
    @BindView(R.id.errorBtn)
    TextView errorBtn;

    private List<MPCouponData.MPCouponDto> coupons = new ArrayList<>();
    private MPCouponAdapter adapter;
    private int page = 1;
    private boolean hasMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_p_coupon_receive;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "领券中心";
    }

    @Override
    protected void initViews() {
        coupon_listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MPCouponAdapter(this, coupons);
        coupon_listview.setAdapter(adapter);
        coupon_listview.setLoadingListener(this);
        often_goto_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coupon_listview.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void loadData() {
        page = 1;
        fetchCoupons();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            page++;
            fetchCoupons();
        } else {
            coupon_listview.loadMoreComplete();
        }
    }

    private void fetchCoupons() {
        new MpHomeApi().fetchShopCoupons(page, PAGE_SIZE, new ApiListener<MPCouponData>() {
            @Override
            public void onSuccess(@NonNull MPCouponData data) {
                coupon_listview.refreshComplete();
                coupon_listview.loadMoreComplete();
                ll_error.setVisibility(View.GONE);
                if (page == 1) {
                    coupons.clear();
                }
                List<MPCouponData.MPCouponDto> list = data.getData();
                if (list != null) {
                    coupons.addAll(list);
                }
                hasMore = list != null && list.size() >= PAGE_SIZE;
                adapter.notifyDataSetChanged();
                if (coupons.isEmpty()) {
                    errorMsg.setText("暂无可领取的优惠券");
                    ll_error.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                coupon_listview.refreshComplete();
                coupon_listview.loadMoreComplete();
                if (coupons.isEmpty()) {
                    errorMsg.setText(msg);
                    ll_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.errorBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorBtn:
                loadData();
                break;
        }
    }
}
