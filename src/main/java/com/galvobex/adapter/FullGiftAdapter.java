/*
 * Shows one row per promotion, with the row's text built by the promotion's own
 * getActivityDes(true, true, sourceName). Binding a row stores its promotion on the holder. A tap
 * then reads that stored promotion and opens ShopActivity with the enterprise id and the promotion
 * as extras. If the adapter's context is an Activity, that Activity is finished right after the
 * launch, so the list screen does not stay behind the shop.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class FullGiftAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ProductPromotionBean> promotionList;
    /**
     * Passed unchanged to getActivityDes for every row, so all rows build their description from
     * the same source name.
     */
    private String sourceName;
    private String enterpriseId;


    public FullGiftAdapter(Context context, List<ProductPromotionBean> promotionList, String enterpriseId, String sourceName) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The caller's list is kept as given, with no copy made here, so the row count and
        // contents follow whatever that list holds when the RecyclerView asks.
        this.promotionList = promotionList;
        this.enterpriseId = enterpriseId;
        this.sourceName = sourceName;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder instances.
        bindItemHolder((MyViewHolder) holder, position);
    }

    public MyViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.full_gift_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    public void bindItemHolder(MyViewHolder viewHolder, int position) {
        // The result of trim is thrown away; the call is skipped if the promotion type is null.
        if (promotionList.get(position).getPromotionType() != null) {
            promotionList.get(position).getPromotionType().trim();
        }

        // The holder is recycled across positions, so text and the stored promotion are both reset
        // on each bind.
        viewHolder.activityTv.setText(promotionList.get(position).getActivityDes(true, true, sourceName));
        // onClick reads this field instead of the position, so it must be kept in step with the
        // text set just above.
        viewHolder.promotion = promotionList.get(position);

    }


    @Override
    public int getItemCount() {
        return ListUtils.getSize(promotionList);
    }


    @NBSInstrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.activity_info)
        TextView activityTv;
        ProductPromotionBean promotion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // The enter call here and the exit call at the end bracket the whole handler for click
            // tracing; code added in between stays inside the traced span.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            Intent intent = new Intent(context, ShopActivity.class);
            intent.putExtra("enterprise_id", enterpriseId);
            // A null or empty promotion type leaves the bean untouched. A type of "2" or "3" sets
            // type to "2", so type "3" is sent as "2". The change is made on the bean itself,
            // which is the same object held in the adapter's list.
            if (promotion != null && !TextUtils.isEmpty(promotion.getPromotionType())) {
                if (promotion.getPromotionType().equals("2") || promotion.getPromotionType().equals("3")) {
                    promotion.setType("2");
                }
            }
            intent.putExtra("activity", promotion);

            context.startActivity(intent);
            // With a non-Activity context the shop is started and nothing is closed.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
