/*
 * Shows a list of home-page floors for the user's station in a RecyclerView, with an empty view
 * and a retry button for when nothing could be loaded. Every load goes through loadData, which is
 * called on lazy first load, on login-data and empty updates, from the refresh layout's listener
 * and from the retry button. loadData picks the station from the session, fetches floors through
 * MpHomeApi2, refills floorList in place and notifies the adapter. onStart and onStop forward to
 * the adapter's notice view, so it is refreshed when the fragment starts and stopped when it
 * stops.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.ShopListMainAdapter;
import com.galvobex.api.MpHomeApi2;
import com.galvobex.data.LoginData;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ShopListMainFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_shop_list_main)
    RecyclerView rvShopListMain;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    @BindView(R.id.btnRefresh)
    TextView btnRefresh;


    ShopListMainAdapter adapter;
    /**
     * Recomputed from the session on every loadData, so a station change after login takes effect
     * on the next load.
     */
    private String station;
    /**
     * Handed to the adapter in initView and only ever cleared and refilled here, never reassigned,
     * so the adapter always sees this same instance.
     */
    private List<NewHomeFloorBean> floorList = new ArrayList<>();


    /**
     * Attaches an empty argument bundle; the fragment takes no options.
     */
    public static ShopListMainFragment newInstance() {
        ShopListMainFragment fragment = new ShopListMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        loadData();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    protected void initView(View view) {
        // The adapter also gets the screen width and the child fragment manager.
        adapter = new ShopListMainAdapter(getActivity(), floorList
                , ScreenUtils.getScreenWidth(context), getChildFragmentManager());
        rvShopListMain.setLayoutManager(new LinearLayoutManager(context));
        rvShopListMain.setAdapter(adapter);
        mRefreshLayout.a(new ClassicsHeader(context));
        // This listener's callback runs a full loadData; there is no paging, so each load replaces
        // the whole list.
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                loadData();
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing enter and exit calls bracket the reload so the click is timed as one
                // event.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                loadData();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_list_main;
    }

    public void loadData() {
        // Both API callbacks dismiss this dialog, so every request shown here is closed on either
        // outcome.
        showProcessDialog();
        // A station is used only when login data exists and its station is non-empty; for a guest
        // or a blank station the fixed default code is sent instead.
        if (UserSession.getLoginData() != null
                && !TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
            station = UserSession.getLoginData().getStation();
        } else {
            station = "000000";
        }
        new MpHomeApi2().getActivities(station, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object response) {
                onFloorsLoaded((NewHomeTotalFloorBean) response);
            }

            // Clears first and then adds, so a null response or an empty list leaves floorList
            // empty; the empty view is still hidden and the list shown in that case.
            public void onFloorsLoaded(@NonNull NewHomeTotalFloorBean response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.e();
                }
                dismissProcessDialog();
                if (floorList != null) {
                    floorList.clear();
                }
                if (response != null && !ListUtils.isEmpty(response.getList())) {
                    floorList.addAll(response.getList());
                }
                // The views and adapter are checked for null because the response can arrive after
                // they are gone.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (rvShopListMain != null) {
                    rvShopListMain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.e();
                }
                dismissProcessDialog();
                ToastUtil.showToast(msg);
                // The empty view appears only when nothing is loaded yet; earlier data stays
                // visible after a failed refresh. These views may be unbound, hence the null checks.
                if (ListUtils.isEmpty(floorList)) {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    if (rvShopListMain != null) {
                        rvShopListMain.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            adapter.refreshNoticeView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // noticeHolder may not exist yet when no notice row has been bound, hence the extra check.
        if (adapter != null && adapter.noticeHolder != null) {
            adapter.noticeHolder.stop();
        }
    }
}
