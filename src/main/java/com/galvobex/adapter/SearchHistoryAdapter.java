/*
 * Lists past searches from a Search list, showing each entry's getProStoreName text, and reports
 * taps to the caller. Each row's holder registers itself as the click listener when it is created.
 * On a click it takes the row's current adapter position and hands it to the OnItemClickListener
 * given at construction. What a tap actually does is left to that listener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.galvobex.db.Search;

import java.util.List;

/**
 * 搜索历史列表
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * 数据列表
     */
    private List<Search> history;
    /**
     * 上下文
     */
    private Context context;
    private LayoutInflater inflater;

    /**
     * 条目点击回调
     */
    private SearchHistoryAdapter.OnItemClickListener listener;

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position at click time. It can be RecyclerView.NO_POSITION (-1)
         * if the row is being removed or the data changed before the next layout.
         */
        void onItemClick(int position);


    }

    public SearchHistoryAdapter(List<Search> history, Context context, SearchHistoryAdapter.OnItemClickListener listener) {
        this.history = history;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // listener must be non-null, because onClick calls it without a check.
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.seek_history_item, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Search content = history.get(position);
            itemHolder.historyContentTv.setText(content.getProStoreName());
        }



    }

    @Override
    public int getItemCount() {
        return this.history.size();
    }

    /**
     * item的内部类
     */
    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.seek_history_tv)
        TextView historyContentTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on every bind, so recycled rows keep
            // working without setting it again.
            itemView.setOnClickListener(this);

        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // getAdapterPosition is used rather than the position at bind time, so a tap reports
            // where the row is now.
            int position = this.getAdapterPosition();
            listener.onItemClick(position);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
