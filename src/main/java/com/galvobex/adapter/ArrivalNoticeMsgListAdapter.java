/*
 * Shows arrival-notice messages in a RecyclerView. Each row is inflated from one layout and bound
 * to the message at its position (image, title, content and time). Tapping a row opens that
 * message's URL through UrlRouter. The adapter keeps a reference to the caller's list rather than
 * a copy, so the caller owns it and must notify the adapter after changing it.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.MessageBoxSaleBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

import java.util.List;

/**
 * 到货通知消息列表
 */
public class ArrivalNoticeMsgListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MessageBoxSaleBean> messages;

    /**
     * The inflater is built once from the given context and reused for every row; the same context
     * is also used later for image loading and URL routing.
     */
    public ArrivalNoticeMsgListAdapter(Context context, List<MessageBoxSaleBean> messages) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while still applying
        // the parent's layout params.
        View view = inflater.inflate(R.layout.item_list_arrival_message, viewGroup, false);
        return new ArrivalNoticeMsgListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only produces this holder type, so the null check exists only to
        // leave any other holder untouched.
        ArrivalNoticeMsgListViewHolder holder = null;
        if (viewHolder instanceof ArrivalNoticeMsgListViewHolder) {
            holder = (ArrivalNoticeMsgListViewHolder) viewHolder;
        }
        if (holder == null) {
            return;
        }
        // The element is fetched again by position for each field; the image loader writes into
        // the row's image view.
        ImageLoader2.loadImage(context, messages.get(position).getImgUrl(), holder.product_img);
        holder.message_title.setText(messages.get(position).getTitle());
        holder.message_content.setText(messages.get(position).getContent());
        holder.message_time.setText(messages.get(position).getShowTime());
        // A new listener is set on every bind, replacing the one left from the item this recycled
        // row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The enter and exit tracing calls bracket the routing call, and the click is
                // reported for tracking after exit.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The final position captured at bind time is read on click, so if the list
                // changes without a rebind, this can open the wrong item or go out of range.
                UrlRouter.openUrl(context, messages.get(position).getUrl());
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(messages);
    }

    /**
     * ButterKnife fills the four annotated views from the item view inside the constructor, so
     * they are ready by the time the holder is first bound.
     */
    public class ArrivalNoticeMsgListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_img)
        ImageView product_img;
        @BindView(R.id.message_title)
        TextView message_title;
        @BindView(R.id.message_content)
        TextView message_content;
        @BindView(R.id.message_time)
        TextView message_time;

        public ArrivalNoticeMsgListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
