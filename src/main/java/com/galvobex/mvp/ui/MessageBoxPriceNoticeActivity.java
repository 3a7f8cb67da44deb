package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.MessageBoxPriceNoticeAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessageBoxExpiredRemindBean;
import com.galvobex.bean.MessageBoxExpiredRemindData;
import com.galvobex.utils.UrlRouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务通知
 */
public class MessageBoxPriceNoticeActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private MessageBoxPriceNoticeAdapter adapter;
    private List<MessageBoxExpiredRemindBean> items = new ArrayList<>();
    private int page = 1;
    private int pageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_box_price_notice;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageBoxPriceNoticeAdapter(this, items, new MessageBoxPriceNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UrlRouter.openUrl(MessageBoxPriceNoticeActivity.this, items.get(position).getUrl());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void loadData() {
        page = 1;
        fetchNotices();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (page < pageCount) {
            page++;
            fetchNotices();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    private void fetchNotices() {
        // 消息类型 "4"：服务通知
        new MessageApi().fetchExpiredRemindList(String.valueOf(page), "20", "4", new ApiListener<MessageBoxExpiredRemindData>() {
            @Override
            public void onSuccess(@NonNull MessageBoxExpiredRemindData data) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                if (page == 1) {
                    items.clear();
                }
                if (data.getList() != null) {
                    items.addAll(data.getList());
                }
                pageCount = data.getPageCount();
                adapter.setHasMore(page < pageCount);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
