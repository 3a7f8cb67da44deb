package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.MessageBoxSaleAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessageBoxSaleBean;
import com.galvobex.bean.MessageBoxSaleData;
import com.galvobex.utils.UrlRouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：优惠促销、物流
 */
public class MessageBoxSaleActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private MessageType type;
    private MessageBoxSaleAdapter adapter;
    private List<MessageBoxSaleBean> beans = new ArrayList<>();
    private int page = 1;
    private int pageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_box_sale;
    }

    @Override
    protected void initViews() {
        tvTitle.setText(type == MessageType.typeDelivery ? "物流消息" : "优惠促销");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageBoxSaleAdapter(this, type, beans, new MessageBoxSaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UrlRouter.openUrl(MessageBoxSaleActivity.this, beans.get(position).getUrl());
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
        // 消息类型：物流消息、优惠促销
        new MessageApi().fetchSaleMessageList(String.valueOf(page), "20",
                type == MessageType.typeDelivery ? "logisticsMsgList" : "promotionMsgList",
                new ApiListener<MessageBoxSaleData>() {
                    @Override
                    public void onSuccess(@NonNull MessageBoxSaleData data) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        if (page == 1) {
                            beans.clear();
                        }
                        if (data.getList() != null) {
                            beans.addAll(data.getList());
                        }
                        pageCount = data.getPageCount();
                        adapter.setHasMore(page < pageCount);
                        emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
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

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        type = (MessageType) getIntent().getSerializableExtra("type");
    }

    /**
     * 消息类型：优惠促销、物流
     */
    public enum MessageType {
        typeSale, typeDelivery
    }
}
