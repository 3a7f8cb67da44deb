/*
 * Shows search suggestions from a list of Search records, one row per record with its
 * product/store name and its factory name. A tap on a row hands that record and its position to
 * the OnThinkItemClickListener given at construction. The search key and source tag are stored
 * along with the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.db.Search;

import java.util.List;

/**
 *
 * Edit: 搜索联想Adapter
 */
public class SearchThinkAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Search> searches;
    private LayoutInflater inflater;
    private String searchKey;
    private String sourceTag;

    private OnThinkItemClickListener listener;

    public SearchThinkAdapter(OnThinkItemClickListener listener, List<Search> searches, Context context, String searchKey, String sourceTag) {
        this.listener = listener;
        this.searches = searches;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.searchKey=searchKey;
        this.sourceTag=sourceTag;
    }

    /**
     * Called with the tapped record and the adapter position it was bound at.
     */
    public interface OnThinkItemClickListener {
        void onItemClick(Search search, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.search_think_item, parent, false);
        return new ThinkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ThinkViewHolder thinkViewHolder;
        if (holder instanceof ThinkViewHolder) {
            thinkViewHolder = ((ThinkViewHolder) holder);
        } else {
            thinkViewHolder = null;
        }

        // The record is captured as final, so the click listener reports the item bound here and
        // not whatever the list holds when the tap happens.
        final Search search = searches.get(position);

        thinkViewHolder.nameText.setText(search.getProStoreName());
        thinkViewHolder.companyText.setText(search.getFactoryName());

        // The listener sits on the row container, so the whole row is the tap target. With a null
        // listener, a tap does nothing beyond the tracking calls.
        thinkViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onItemClick(search, position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list passed in must not be null.
        return searches.size();
    }

    private class ThinkViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView nameText;
        TextView companyText;

        /**
         * Looks up the three views once per holder, so binding does not repeat findViewById.
         */
        public ThinkViewHolder(View itemView) {
            super(itemView);

            container = ((LinearLayout) itemView.findViewById(R.id.seek_hiht));
            nameText = ((TextView) itemView.findViewById(R.id.seek_hiht_tv));
            companyText = ((TextView) itemView.findViewById(R.id.seek_hiht_company_tv));
        }
    }
}
