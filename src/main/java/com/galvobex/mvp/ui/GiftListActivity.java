package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.GiftListAdapter;
import com.galvobex.api.GiftApi;
import com.galvobex.data.GiftData;
import com.galvobex.data.GiftListDataBean;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品
 */
public class GiftListActivity extends BaseActivity {
    @BindView(R.id.gift_empty_view)
    View mGiftEmptyView;

    @BindView(R.id.gift_list_detail_layout)
    LinearLayout mGiftListDetailLayout;
    @BindView(R.id.active_writing)
    TextView mActiveWritingTv;

    private String promotionId;
    private String activeWriting;
    private List<GiftData> gifts = new ArrayList<>();
    private GiftListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "赠品";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        promotionId = getIntent().getStringExtra("promotionId");
        activeWriting = getIntent().getStringExtra("active_writing");
    }

    @Override
    protected void initViews() {
        mActiveWritingTv.setText(activeWriting);
        View giftRow = getLayoutInflater().inflate(R.layout.gift_list_item, mGiftListDetailLayout, false);
        ViewHolder holder = new ViewHolder(giftRow);
        holder.giftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GiftListAdapter(this, gifts);
        holder.giftRecyclerView.setAdapter(adapter);
        mGiftListDetailLayout.addView(giftRow);
    }

    @Override
    protected void loadData() {
        new GiftApi().fetchGiftList(promotionId, new ApiListener<GiftListDataBean>() {
            @Override
            public void onSuccess(@NonNull GiftListDataBean data) {
                gifts.clear();
                if (data.getList() != null) {
                    gifts.addAll(data.getList());
                }
                adapter.notifyDataSetChanged();
                mGiftEmptyView.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
                mGiftListDetailLayout.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                mGiftEmptyView.setVisibility(View.VISIBLE);
                mGiftListDetailLayout.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.gift_list_close, R.id.gift_refresh_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gift_list_close:
                finish();
                break;
            case R.id.gift_refresh_bt:
                loadData();
                break;
        }
    }

    /**
     * 赠品列表的一行：标题、规则说明和赠品列表
     */
    static class ViewHolder {
        @BindView(R.id.gift_list_title)
        TextView giftTitle;
        @BindView(R.id.gift_list_details_rule)
        TextView giftDetailsRule;
        @BindView(R.id.gift_list_details_recycler_view)
        RecyclerView giftRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
