package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.MessageBoxAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.NewHomeMessageBean;
import com.galvobex.tracking.AppConstants;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;
import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageBoxActivity extends BaseActivity {

    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.logistics_title)
    TextView logisticsTitle;
    @BindView(R.id.logistics_content)
    TextView logisticsContent;
    @BindView(R.id.preferential_title)
    TextView preferentialTitle;
    @BindView(R.id.preferential_content)
    TextView preferentialContent;
    @BindView(R.id.logistics_msg_number)
    TextView logisticsMsgNumber;
    @BindView(R.id.preferential_msg_number)
    TextView preferentialMsgNumber;
    @BindView(R.id.preferential_img)
    ImageView preferential_img;
    @BindView(R.id.logistics_img)
    ImageView logistics_img;
    @BindView(R.id.refresh)
    TextView refresh;
    @BindView(R.id.rel_sale)
    RelativeLayout relSale;
    @BindView(R.id.rel_delivery)
    RelativeLayout relDelivery;

    private MessageBoxAdapter adapter;
    private List<NewHomeMessageBean.ListBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_box;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageBoxAdapter(this, messages, new MessageBoxAdapter.MessageBoxItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String type = messages.get(position).getType();
                if ("8".equals(type)) {// 有效期提醒
                    startActivity(new Intent(MessageBoxActivity.this, MessageBoxExpiredRemindActivity.class));
                } else if ("4".equals(type)) {// 服务通知
                    startActivity(new Intent(MessageBoxActivity.this, MessageBoxPriceNoticeActivity.class));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i layout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        new MessageApi().fetchHomeMessages("1", "20", AppConstants.deviceCode, new ApiListener<NewHomeMessageBean>() {
            @Override
            public void onSuccess(@NonNull NewHomeMessageBean data) {
                refreshLayout.e();
                messages.clear();
                if (data.getList() != null) {
                    messages.addAll(data.getList());
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                refreshLayout.e();
                emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.refresh, R.id.rel_sale, R.id.rel_delivery, R.id.top_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                loadData();
                break;
            case R.id.rel_sale:
                Intent sale = new Intent(this, MessageBoxSaleActivity.class);
                sale.putExtra("type", MessageBoxSaleActivity.MessageType.typeSale);
                startActivity(sale);
                break;
            case R.id.rel_delivery:
                Intent delivery = new Intent(this, MessageBoxSaleActivity.class);
                delivery.putExtra("type", MessageBoxSaleActivity.MessageType.typeDelivery);
                startActivity(delivery);
                break;
            case R.id.top_bar_back:
                finish();
                break;
        }
    }
}
