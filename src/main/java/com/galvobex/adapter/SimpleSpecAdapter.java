/*
 * Shows SpecData entries as selectable tags labelled "name(count)", capped at ten rows in one fold
 * state. onBindViewHolder colours each tag by its selected flag, and getItemCount picks how many
 * rows appear from the list size and the expanded flag. A row click passes its adapter position to
 * the SpecItemClickListener. The list is shared with the caller, and setFoldState() and
 * resetState() each redraw every row.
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
import com.galvobex.data.SpecData;

import java.util.List;

public class SimpleSpecAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SpecData> specs;
    private SpecItemClickListener listener;
    /**
     * Unboxed in getItemCount only when more than ten specs are present, so it must be non-null
     * then.
     */
    private Boolean expanded;

    /**
     * The list is kept by reference, so resetState() also empties the caller's list.
     */
    public SimpleSpecAdapter(Context context, List<SpecData> specs, Boolean expanded, SpecItemClickListener listener) {
        this.specs = specs;
        this.expanded = expanded;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_spec, parent, false);
        return new ItemViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            String name = specs.get(position).getName();
            String count = specs.get(position).getCount();


            // String concatenation renders a null name or count as the text null, for example
            // "null(3)".
            itemHolder.specName.setText(name + "(" + count + ")");

            // Both branches set text colour and background, so a recycled holder always shows the
            // current item's selected flag.
            if (specs.get(position).getSelected()) {
                itemHolder.specName.setTextColor(context.getResources().getColor(R.color.hot_red));
                itemHolder.specName.setBackgroundResource(R.drawable.drug_filter);
            } else {
                itemHolder.specName.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                itemHolder.specName.setBackgroundResource(R.drawable.drug_filter_normal);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 14 specs with expanded true give 10 rows, and with expanded false all 14; 6
        // specs give 6 rows either way. The count never exceeds specs.size(), which keeps
        // get(position) in range.
        int count = 10;
        if (specs == null)
            count = 0;
        else {
            if (specs.size() <= 10 || !expanded)
                count = specs.size();
        }
        return count;
    }

    public void resetState() {
        if (specs != null) {
            specs.clear();
            notifyDataSetChanged();
        }
    }

    public void setFoldState(Boolean expanded) {
        this.expanded = expanded;
        this.notifyDataSetChanged();
    }

    public interface SpecItemClickListener {
        void onItemClick(int position);
    }

    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_simple_factory_name)
        TextView specName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and the listener receives that value unchanged.
            listener.onItemClick(getAdapterPosition());
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
