package com.galvobex.live.ui;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.live.adapter.LiveListAdapter;
import com.galvobex.live.api.bean.LiveListAllData;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间主页：直播间的头像、名称和它的全部直播（直播中、回放、预告），分页
 */
public class LiveRoomDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.list_live_room)
    RecyclerView rvListRoom;
    @BindView(R.id.live_list_empty_view)
    RelativeLayout liveListEmptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.live_list_empty_title)
    TextView liveListEmptyTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_normal)
    RelativeLayout toolbar_normal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_close_toolbar)
    ImageView iv_close_toolbar;
    @BindView(R.id.logo_toolbar)
    ImageView logo_toolbar;
    @BindView(R.id.title_toolbar)
    TextView title_toolbar;

    private final List<LiveListBean> lives = new ArrayList<>();
    private LiveListAdapter adapter;
    private int page = 1;
    private int totalPage = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_room_detail;
    }

    @Override
    protected void initViews() {
        adapter = new LiveListAdapter(this, lives, new LiveRoomListListener(this));
        rvListRoom.setLayoutManager(new LinearLayoutManager(this));
        rvListRoom.setAdapter(adapter);
        mRefreshLayout.d(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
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
        new LiveApiRepository().getRoomMain(page, getIntent().getStringExtra("room_id"), new ApiListener<LiveListAllData>() {
            @Override
            public void onSuccess(@NonNull LiveListAllData data) {
                totalPage = data.getTotalPage();
                if (data.getList() != null) {
                    lives.addAll(data.getList());
                }
                if (!lives.isEmpty()) {
                    ImageLoader2.loadGlideCircle(LiveRoomDetailActivity.this, lives.get(0).getLogo(), ivLogo, R.drawable.live_default_logo_bg);
                    ImageLoader2.loadGlideCircle(LiveRoomDetailActivity.this, lives.get(0).getLogo(), logo_toolbar, R.drawable.live_default_logo_bg);
                    tvRoomName.setText(lives.get(0).getRoomName());
                    title_toolbar.setText(lives.get(0).getRoomName());
                }
                liveListEmptyView.setVisibility(lives.isEmpty() ? View.VISIBLE : View.GONE);
                mRefreshLayout.b(page < totalPage);
                mRefreshLayout.e();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                // A failed later page is requested again by the next load-more.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.e();
                ToastUtil.showToast(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        finish();
    }
}
