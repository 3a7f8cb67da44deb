/*
 * Shows a paged, pull-to-refresh list of live sessions for the page type passed in the arguments,
 * fetching pages through LiveApiRepository and appending them to one list that the adapter
 * renders. The first load needs a logged-in user, the fragment marked visible and no data loaded
 * yet; setUserVisibleHint, onActivityCreated and onLoginDataUpdate each check their own mix of
 * these conditions. currentPage, liveList and listData are shared by refresh, load-more and the
 * network callbacks, so their order of updates matters. Row taps are tracked and then open a live
 * URL, a playback screen or a pre-notice screen, or toggle a reminder through the API. A result
 * from the pre-notice screen writes the reminder state back into the list.
 */
package com.galvobex.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.data.LoginData;
import com.galvobex.live.adapter.LiveListAdapter;
import com.galvobex.live.api.bean.LiveListAllData;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.live.api.bean.LiveSetPreNoticeBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 直播列表，列表类型由 ARG_PAGE 决定
 */

public class LiveListFragment extends BaseFragment {
    /**
     * Bundle key that newInstance writes and onCreate reads back into pageType.
     */
    private static final java.lang.String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.live_list_fragment_recycle_view)
    RecyclerView liveListFragmentRecycleView;
    @BindView(R.id.live_list_fragment_refresh_footer)
    ClassicsFooter liveListFragmentRefreshFooter;
    @BindView(R.id.live_list_fragment_refresh_layout)
    SmartRefreshLayout liveListFragmentRefreshLayout;
    @BindView(R.id.live_list_empty_img)
    ImageView liveListEmptyImg;
    @BindView(R.id.live_list_empty_title)
    TextView liveListEmptyTitle;
    @BindView(R.id.live_list_empty_view)
    View liveListEmptyView;


    /**
     * Last value given to setUserVisibleHint. onLoginDataUpdate and onActivityCreated read it so
     * that a load skipped earlier can still start later.
     */
    private boolean visibleToUser;
    /**
     * Set in onCreateView and never reset. It keeps setUserVisibleHint from loading before the
     * views exist, because that hint can arrive before the view is created.
     */
    private boolean viewCreated = false;

    /**
     * Sent to getActivityList and used to pick the empty-view text. It defaults to 1 when the
     * argument is absent and stays 0 when there is no arguments bundle.
     */
    private int pageType;
    /**
     * The same instance is handed to the adapter, so rows change only by changing this list and
     * then notifying the adapter.
     */
    private List<LiveListBean> liveList = new ArrayList<>();
    private LiveListAdapter adapter;
    /**
     * Last successful response. Null means nothing has loaded, which is what the initial-load
     * checks and isListEmpty test for.
     */
    private LiveListAllData listData;
    /**
     * One-based page index sent with each request. Refresh resets it to 1.
     */
    private int currentPage = 1;
    private boolean isLiveRoomDetail;

    public static LiveListFragment newInstance(int page) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        // Retries the first load after login data changes, but only if the page is visible and
        // nothing has loaded yet.
        if (visibleToUser && listData == null) loadLiveList();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to page type 1 when the arguments have no page entry.
            pageType = bundle.getInt(ARG_PAGE, 1);
            isLiveRoomDetail = bundle.getBoolean("is_live_room_detail", false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // All four conditions must hold. Once listData is set, later visibility changes no longer
        // reload.
        if (UserSession.isLoggedIn() && isVisibleToUser && viewCreated && listData == null)
            loadLiveList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In live-room-detail mode the visibility and loaded-data checks are skipped, but login is
        // still required.
        if (((visibleToUser && listData == null) || isLiveRoomDetail) && UserSession.isLoggedIn())
            loadLiveList();
    }

    @Override
    protected void initView(View view) {
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        liveListFragmentRefreshLayout.d(false);
        liveListFragmentRefreshLayout.c(true);
        // requireNonNull throws if the fragment is no longer attached to a context.
        liveListFragmentRefreshLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getContext())));
        liveListFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset the page and clear the rows before the request, so stale rows disappear
                // and appendList adds page 1 to an empty list.
                currentPage = 1;
                liveList.clear();
                adapter.notifyDataSetChanged();
                loadLiveList();
            }
        });
        liveListFragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page only while the last response reports more pages. For
                // example, with totalPage 3 and currentPage 3, no request is made.
                if (listData != null && listData.getTotalPage() > currentPage) {
                    currentPage++;
                    loadLiveList();
                }

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        liveListFragmentRecycleView.setLayoutManager(layoutManager);
        liveListFragmentRecycleView.setHasFixedSize(true);
        liveListFragmentRecycleView.setFocusableInTouchMode(false);
        // Each click callback sends a tracking event with the one-based row number (position + 1)
        // and the item id, then performs its action.
        adapter = new LiveListAdapter(getActivity(), liveList, new LiveListAdapter.LiveActionListener() {
            @Override
            public void onLivingClick(LiveListBean bean, int position) {
                EventTracker.trackFloorClick(true, "", "F9602", "直播列表", (position + 1) + "", "", "", "", "", "", "", bean.getId(), "", "", "", "", "", "");
                startLive(bean, position);
            }

            @Override
            public void onReplayClick(LiveListBean bean, int position) {
                EventTracker.trackFloorClick(true, "", "F9604", "直播回放", (position + 1) + "", "", "", "", "", "", "", bean.getId(), "", "", "", "", "", "");
                openPlayBack(bean, position);
            }

            @Override
            public void onPreviewClick(LiveListBean bean, int position) {
                EventTracker.trackFloorClick(true, "", "F9603", "直播预报", (position + 1) + "", "", "", "", "", "", "", bean.getId(), "", "", "", "", "", "");
                EventTracker.trackLiveNotice(bean.getId());
                openPreNotice(bean, position);
            }

            @Override
            public void onNoticeClick(LiveListBean bean, int position) {
                togglePreNotice(bean, position);
            }
        });
        liveListFragmentRecycleView.setAdapter(adapter);
    }

    private void togglePreNotice(LiveListBean bean, int position) {
        // A stored value of 1 means a reminder is already set. The request status and the toast
        // text are both chosen from this flag.
        boolean hasSetNotice = bean.getHasSetNotice() == 1;
        EventTracker.trackFloorClick(true, "", "F9603", "直播预报", (position + 1) + "", hasSetNotice ? "S9602" : "S9601", hasSetNotice ? "取消提醒" : "设置提醒", "", "", "", "", bean.getId(), "", "", "", "", "", "");
        String noticeStatus = hasSetNotice ? "2" : "1";
        String toastMessage = hasSetNotice ? "已取消提醒" : "设置提醒成功";

        showProcessDialog();
        new LiveApiRepository().setPreNotice(bean.getId(), noticeStatus, new ApiListener<LiveSetPreNoticeBean>() {
            @Override
            public void onSuccess(@NonNull LiveSetPreNoticeBean response) {
                dismissProcessDialog();
                // Only status "0" counts as success. The local flag is then flipped and that
                // single row is redrawn; on any other status the row is left unchanged.
                if ("0".equals(response.getStatus())) {
                    ToastUtil.showToast(toastMessage);
                    // Indexes liveList with the position captured at click time.
                    liveList.get(position).setHasSetNotice(hasSetNotice ? 0 : 1);
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.showToast("设置失败，请重新设置");
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                dismissProcessDialog();
                ToastUtil.showToast(message);
            }
        });
    }

    private void openPreNotice(LiveListBean bean, int position) {
        Intent preNoticeIntent = new Intent(getContext(), LivePreNoticeActivity.class);
        preNoticeIntent.putExtra("activity_id", bean.getId());
        preNoticeIntent.putExtra("activity_position", position);
        // Request code 0. The reminder state it returns is applied in onActivityResult.
        startActivityForResult(preNoticeIntent, 0);
    }

    private void openPlayBack(LiveListBean bean, int position) {
        // A null or empty replay URL shows a toast instead of opening playback.
        if (TextUtils.isEmpty(bean.getReplayUrl())) {
            ToastUtil.showToast("回放地址错误");
        } else {
            Intent intent = new Intent(getActivity(), LivePlayBackActivity.class);
            // The whole bean goes under the "activity_id" key, so putExtra needs LiveListBean to
            // be Parcelable or Serializable.
            intent.putExtra("activity_id", bean);
            startActivity(intent);
        }
    }

    private void startLive(LiveListBean bean, int position) {
        // The analytics event is sent before routing to the live URL.
        reportLiveShow(bean.getId());
        UrlRouter.openUrl(getActivity(), buildLiveUrl(bean.getId()));
    }

    private void reportLiveShow(String id) {
        // Any analytics exception is printed and swallowed, so startLive still opens the URL.
        try {
            HashMap<String, String> umsMap = new HashMap<>(1);
            umsMap.put("liveId", id);
            umsMap.put("from", "liveList");
            MobclickAgent.onEvent(MyApplication.getInstance(), "start_live_show", umsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildLiveUrl(String activityId) {
        // The item id is appended as the activityId query parameter of the route that UrlRouter
        // opens.
        return "fky://live/show?activityId=" + activityId;
    }

    private void loadLiveList() {
        showProcessDialog();
        // Fetches the current page for this page type. The callbacks then update the shared paging
        // state.
        new LiveApiRepository().getActivityList(pageType, currentPage, new ApiListener<LiveListAllData>() {
            @Override
            public void onSuccess(@NonNull LiveListAllData response) {
                dismissProcessDialog();
                // listData is assigned before finishRefresh so that updateEmptyView checks the new
                // response.
                listData = response;
                finishRefresh(response);
                appendList();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                dismissProcessDialog();
                // A failed later page steps back so it is requested again and load-more stays
                // available; on page 1 a null response ends loading and shows the empty view.
                if (currentPage > 1) {
                    currentPage--;
                    finishRefresh(listData);
                } else {
                    finishRefresh(null);
                }
                ToastUtil.showToast(message);
            }
        });
    }

    private void finishRefresh(LiveListAllData response) {
        // Receives whether more pages remain. For example, with currentPage 2 and totalPage 2, it
        // receives false.
        liveListFragmentRefreshLayout.b(hasMorePages(response));
        liveListFragmentRefreshLayout.f();
        liveListFragmentRefreshLayout.e();
        updateEmptyView();
    }

    private boolean hasMorePages(LiveListAllData response) {
        // A null response, as passed on a first-page failure, counts as having no more pages.
        return response != null && currentPage < response.getTotalPage();
    }

    private void appendList() {
        // Appends rather than replaces, because pages accumulate. Refresh has already cleared the
        // list before page 1 arrives.
        liveList.addAll(listData.getList());
        adapter.notifyDataSetChanged();
    }

    private boolean isListEmpty() {
        return listData == null || ListUtils.isEmpty(listData.getList());
    }

    private void updateEmptyView() {
        // Only page-1 results may switch the empty view, so an empty later page does not hide rows
        // already shown.
        if (currentPage == 1) {
            liveListEmptyView.setVisibility(isListEmpty() ? View.VISIBLE : View.GONE);
            liveListEmptyTitle.setText(getEmptyText());
            // The empty view and the refresh layout are always shown one at a time, never both.
            liveListFragmentRefreshLayout.setVisibility(isListEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private String getEmptyText() {
        String tip = "";
        // Only page types 1 and 2 have a tip. Any other type gets no tip text.
        switch (pageType) {
            case 1:
                tip = "暂无直播内容";
                break;
            case 2:
                tip = "暂无预告内容";
                break;
            default:
                break;
        }
        return tip;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update runs only when the result carries data and resultCode is 0.
        if (data != null && resultCode == 0) {
            boolean hasSetNotice = data.getBooleanExtra("hasSetNotice", false);
            // If the position extra is missing, it defaults to 0, and the row at that index in
            // liveList is updated.
            int clickedPosition = data.getIntExtra("position", 0);
            LiveListBean bean = liveList.get(clickedPosition);
            bean.setHasSetNotice(hasSetNotice ? 1 : 0);
            adapter.notifyItemChanged(clickedPosition);
        }
    }
}
