/*
 * Lists saved OrderSearch entries as rows of keyword text and reports each row tap by position to
 * the OnHistoryItemClickListener given at construction. Each holder binds its text view and
 * registers itself as its row's click handler, and the caller uses the reported position to look
 * up the entry.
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

import com.galvobex.R;
import com.galvobex.db.OrderSearch;

import java.util.List;

/**
 * 类介绍：搜索历史适配器
 */
public class OrderSearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderSearch> searches;
    /**
     * Required, because ItemViewHolder.onClick calls it without a null check.
     */
    private OnHistoryItemClickListener listener;

    public OrderSearchHistoryAdapter(List<OrderSearch> searches, Context context, OnHistoryItemClickListener listener) {
        this.searches = searches;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.seek_history_item, null);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Reads by position from the caller's list, so that list and getItemCount must stay in
            // step.
            OrderSearch search = searches.get(position);
            itemViewHolder.historyContentTv.setText(search.getKeyword());
        }
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.seek_history_tv)
        TextView historyContentTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One click handler per holder, set once at creation rather than on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows the holder's current place in the
            // adapter rather than the place it was bound at.
            int position = this.getAdapterPosition();
            listener.onItemClick(position);
        }
    }

    public interface OnHistoryItemClickListener {
        void onItemClick(int position);
    }
}
