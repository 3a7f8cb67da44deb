package com.galvobex.live.ui;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.live.adapter.LiveListAdapter;
import com.galvobex.live.api.bean.LiveListAllData;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播结束：这场直播的名称，和这个直播间的其他直播（分页）
 */
public class PullLiveCloseActivity extends BaseFragmentActivity {
    @BindView(R.id.live_close_title_play_img)
    ImageView liveCloseTitlePlayImg;
    @BindView(R.id.live_close_title)
    TextView liveCloseTitle;
    @BindView(R.id.live_close_toolbar_title)
    TextView liveCloseToolbarTitle;
    @BindView(R.id.live_back_close_img)
    ImageView liveBackCloseImg;
    @BindView(R.id.live_close_toolbar)
    Toolbar liveCloseToolbar;
    @BindView(R.id.live_close_appbar)
    AppBarLayout liveCloseAppbar;
    @BindView(R.id.live_close_title_bg)
    View liveCloseTitleView;
    @BindView(R.id.live_close_recycle_view)
    RecyclerView liveCloseRecycleView;
    @BindView(R.id.live_close_refresh_footer)
    ClassicsFooter liveCloseRefreshFooter;
    @BindView(R.id.live_close_refresh_layout)
    SmartRefreshLayout liveCloseRefreshLayout;
    @BindView(R.id.live_close_empty_title)
    TextView liveCloseEmptyTitle;
    @BindView(R.id.live_close_empty_view)
    View liveCloseEmptyView;

    private final List<LiveListBean> lives = new ArrayList<>();
    private LiveListAdapter adapter;
    private int page = 1;
    private int totalPage = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pull_live_close;
    }

    @Override
    protected void initViews() {
        liveCloseToolbarTitle.setText(getIntent().getStringExtra("activity_name"));
        adapter = new LiveListAdapter(this, lives, new LiveRoomListListener(this));
        liveCloseRecycleView.setLayoutManager(new LinearLayoutManager(this));
        liveCloseRecycleView.setAdapter(adapter);
        liveCloseRefreshLayout.d(false);
        liveCloseRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (page < totalPage) {
                    page++;
                    initData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        final String activityId = getIntent().getStringExtra("activity_id");
        new LiveApiRepository().getRoomMain(page, getIntent().getStringExtra("room_id"), new ApiListener<LiveListAllData>() {
            @Override
            public void onSuccess(@NonNull LiveListAllData data) {
                totalPage = data.getTotalPage();
                for (LiveListBean bean : data.getList() == null ? new ArrayList<LiveListBean>() : data.getList()) {
                    if (!bean.getId().equals(activityId)) {
                        lives.add(bean);
                    }
                }
                liveCloseEmptyView.setVisibility(lives.isEmpty() ? View.VISIBLE : View.GONE);
                liveCloseRefreshLayout.b(page < totalPage);
                liveCloseRefreshLayout.e();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                // A failed later page is requested again by the next load-more.
                if (page > 1) {
                    page--;
                }
                liveCloseRefreshLayout.e();
                ToastUtil.showToast(msg);
            }
        });
    }

    public void onClickView(View view) {
        finish();
    }
}
