/*
 * Feeds a RecyclerView with price-notice messages from a caller-owned list, optionally followed by
 * one footer row. getItemCount and getItemViewType agree on where the footer goes: it is the extra
 * position equal to items.size(), and it exists only while hasMore is true and the list is
 * non-empty. onCreateViewHolder inflates either a footer or a message row by view type, and
 * onBindViewHolder fills message rows and forwards taps to the listener with the bound position.
 * The list is held by reference, so after changing it the caller must notify the adapter;
 * setHasMore notifies by itself.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.MessageBoxExpiredRemindBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class MessageBoxPriceNoticeAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes; they only need to differ from each other.
     */
    private final int typeItem = 1000;
    private final int typeBottom = 1001;
    /**
     * Must be non-null, since getItemViewType and getItemCount unbox it.
     */
    private Boolean hasMore = false;

    private List<MessageBoxExpiredRemindBean> items;
    private Activity activity;
    private OnItemClickListener listener;

    public MessageBoxPriceNoticeAdapter(Activity activity, List<MessageBoxExpiredRemindBean> items, OnItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items and hasMore true, positions 0 to 2 are messages and position 3 is the
        // footer.
        if (hasMore && position == items.size()) {
            return typeBottom;
        }
        return typeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        if (viewType == typeBottom) {
            View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_recyclerview_bottom, p, false);
            return new BottomViewHolder(view);
        }
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_service_notice, p, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer rows have nothing to bind; every other holder comes from onCreateViewHolder as a
        // ViewHolder.
        if (!(holder instanceof BottomViewHolder)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            MessageBoxExpiredRemindBean message = items.get(position);
            ImageLoader2.loadImage(activity, message.getImgUrl(), viewHolder.image);
            viewHolder.title.setText(message.getTitle());
            viewHolder.content.setText(message.getContent());
            viewHolder.time.setText(message.getCreateTime());

            // Captures the position at bind time; each bind installs a new listener over the old
            // one, so a recycled row reports the position it was last bound to.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            viewHolder.item.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        if (hasMore) {
            // An empty list shows no footer either, so the footer never appears alone: 0 items
            // gives 0 and 4 items gives 5.
            return items.size() == 0 ? 0 : items.size() + 1;
        }
        return items.size();
    }


    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
        // A full refresh is used because the footer row appears or disappears at the end of the
        // list.
        notifyDataSetChanged();
    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Fields are package-private so the generated binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
