/*
 * Shows FactoryData names as selectable tags in a RecyclerView, capped at five rows in one fold
 * state. onBindViewHolder colours each tag by its selected flag, and getItemCount sets the row
 * count from the list size and the expanded flag. A click on a row hands its adapter position to
 * the FactoryItemClickListener. The list is shared with the caller, so changes made on either side
 * are seen by both, and setFoldState() and resetState() each redraw every row.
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
import com.galvobex.data.FactoryData;

import java.util.List;

public class SimpleFactoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FactoryData> factories = null;
    private FactoryItemClickListener listener;
    /**
     * Unboxed in getItemCount only when the list has more than five entries, so it must be
     * non-null in that case.
     */
    private Boolean expanded;


    /**
     * The list is kept by reference, so resetState() also empties the caller's list.
     */
    public SimpleFactoryAdapter(Context context, List<FactoryData> factories, Boolean expanded, FactoryItemClickListener listener) {
        this.context = context;
        this.factories = factories;
        this.expanded = expanded;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_factory, parent, false);
        return new ItemViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // position is always below getItemCount(), which never exceeds factories.size(), so
            // get() stays in range.
            String name = factories.get(position).getFactoryName();

            itemHolder.factoryName.setText(name);

            // Selected tags get hot_red text on the drug_filter background. Both branches set text
            // colour and background, so a recycled holder keeps nothing from its previous item.
            if (factories.get(position).getSelected()) {
                itemHolder.factoryName.setTextColor(context.getResources().getColor(R.color.hot_red));
                itemHolder.factoryName.setBackgroundResource(R.drawable.drug_filter);
            } else {
                itemHolder.factoryName.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                itemHolder.factoryName.setBackgroundResource(R.drawable.drug_filter_normal);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 8 factories with expanded true give 5 rows, and with expanded false they give 8
        // rows; 3 factories give 3 rows either way.
        int count = 5;
        if (factories == null)
            count = 0;
        else {
            if (factories.size() <= 5 || !expanded)
                count = factories.size();
        }
        return count;
    }

    public void resetState() {
        if (factories != null) {
            factories.clear();
            notifyDataSetChanged();
        }
    }

    public void setFoldState(Boolean expanded) {
        this.expanded = expanded;
        this.notifyDataSetChanged();
    }

    public interface FactoryItemClickListener {
        void onItemClick(int position);
    }

    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_simple_factory_name)
        TextView factoryName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            listener.onItemClick(getAdapterPosition());
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
