package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.MessageBoxExpiredRemindAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessageBoxExpiredRemindBean;
import com.galvobex.bean.MessageBoxExpiredRemindData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 证照过期提醒
 */
public class MessageBoxExpiredRemindActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_expired_files)
    TextView tvExpiredFiles;

    private MessageBoxExpiredRemindAdapter adapter;
    private List<MessageBoxExpiredRemindBean> beans = new ArrayList<>();
    private int page = 1;
    private int pageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_box_expired_remind;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "证照过期提醒";
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageBoxExpiredRemindAdapter(this, beans, new MessageBoxExpiredRemindAdapter.ExpiredRemindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(MessageBoxExpiredRemindActivity.this, EditorQualificationActivity.class));
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void loadData() {
        page = 1;
        fetchMessages();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (page < pageCount) {
            page++;
            fetchMessages();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    private void fetchMessages() {
        // 消息类型 "8"：证照过期提醒
        new MessageApi().fetchExpiredRemindList(String.valueOf(page), "20", "8", new ApiListener<MessageBoxExpiredRemindData>() {
            @Override
            public void onSuccess(@NonNull MessageBoxExpiredRemindData data) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                if (page == 1) {
                    beans.clear();
                }
                if (data.getList() != null) {
                    beans.addAll(data.getList());
                }
                pageCount = data.getPageCount();
                adapter.setShowFooter(page >= pageCount && !beans.isEmpty());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }
        });
    }

    @OnClick(R.id.tv_expired_files)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_expired_files:
                startActivity(new Intent(this, EditorQualificationActivity.class));
                break;
        }
    }
}
