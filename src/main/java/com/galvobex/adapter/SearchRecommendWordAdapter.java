/*
 * Shows a list of suggested search words, one text row per ProductSuggestBean, and reports taps by
 * position. onBindViewHolder copies each bean's word into the row's TextView. Each ItemViewHolder
 * registers itself as the click listener of its root view and passes its adapter position to the
 * OnItemClickListener given to the constructor.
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
import com.galvobex.bean.ProductSuggestBean;

import java.util.List;

public class SearchRecommendWordAdapter extends RecyclerView.Adapter {

    private List<ProductSuggestBean> words;
    private Context context;
    private OnItemClickListener itemClickListener;

    public SearchRecommendWordAdapter(Context context, List<ProductSuggestBean> words, OnItemClickListener listener) {
        this.context = context;
        this.words = words;
        this.itemClickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped suggestion row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.search_recommend_word_item, null);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ItemViewHolder, so this check passes for every holder
        // made by this adapter.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ProductSuggestBean keyWordBean = words.get(position);
            itemHolder.historyContentTv.setText(keyWordBean.getWord());
        }

    }

    @Override
    public int getItemCount() {
        // words must be non-null here; an empty list gives zero rows.
        return words.size();
    }

    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.seek_history_tv)
        TextView historyContentTv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // getAdapterPosition gives the row's current position in the adapter. It can be
            // RecyclerView.NO_POSITION (-1) while the row is not laid out, and the value is passed
            // to the listener unchanged.
            int pos = getAdapterPosition();
            itemClickListener.onItemClick(pos);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
