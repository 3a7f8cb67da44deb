package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ListFollowShopAdapter;
import com.galvobex.api.ShopClient;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的店铺
 */
public class MyFollowShopActivity extends BaseFragmentActivity {

    @BindView(R.id.top_bar_title)
    TextView titleName;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.top_bar_back)
    ImageView top_bar_back;

    private List<FollowShopBean.ShopListBean> shops = new ArrayList<>();
    private ListFollowShopAdapter adapter;
    private int page = 1;
    private int pageCount;
    private String offset = "";
    private String zyCount = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_follow_shop;
    }

    @Override
    protected void initViews() {
        titleName.setText("关注的店铺");
        adapter = new ListFollowShopAdapter(this, shops);
        shopList.setLayoutManager(new LinearLayoutManager(this));
        shopList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        mSwipeLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                initData();
            }
        });
        mSwipeLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                if (page < pageCount) {
                    page++;
                    loadShops();
                } else {
                    mSwipeLayout.g();
                }
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        offset = "";
        zyCount = "";
        loadShops();
    }

    /**
     * 分页靠上一页返回的 offset 和 zycount
     */
    private void loadShops() {
        new ShopClient().loadMyFollowShops(UserSession.getEnterpriseId(), UserSession.getStationCode(), String.valueOf(page), "10",
                offset, zyCount, new ApiListener<FollowShopBean>() {
                    @Override
                    public void onSuccess(@NonNull FollowShopBean data) {
                        mSwipeLayout.e();
                        mSwipeLayout.f();
                        offset = String.valueOf(data.getOffset());
                        zyCount = data.getZycount();
                        pageCount = data.getPageCount();
                        if (page == 1) {
                            shops.clear();
                        }
                        if (data.getShopList() != null) {
                            shops.addAll(data.getShopList());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        mSwipeLayout.e();
                        mSwipeLayout.f();
                    }
                });
    }

    @OnClick(R.id.top_bar_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
        }
    }
}
