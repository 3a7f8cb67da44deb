/*
 * Lists first-marketing types as toggleable titles in a RecyclerView. Each FirstMarketingData item
 * carries its own selected flag. Binding and every tap go through updateSelection, so the title's
 * selected state and the flag icon are set from that flag. A tap flips only that item's flag, then
 * tells the OnTypeSelectListener the position and the new state.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.FirstMarketingData;
import com.galvobex.utils.ListUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class FirstMarketingTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Items are toggled in place, so the caller's list objects hold the new selected values.
     */
    private List<FirstMarketingData> types;
    private OnTypeSelectListener listener;

    public FirstMarketingTypeAdapter(Context context, List<FirstMarketingData> types, OnTypeSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.types = types;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.first_marketing_type_adapter_item_layout, parent, false);
        return new FirstMarketingTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstMarketingTypeViewHolder) {
            bindType((FirstMarketingTypeViewHolder) holder, position);
        }
    }

    private void bindType(final FirstMarketingTypeViewHolder holder, final int position) {
        final FirstMarketingData data = types.get(position);

        holder.firstMarketingTypeAdapterItemTitle.setText(data.getName());
        // Restores this item's state, overriding whatever a recycled holder last showed.
        updateSelection(holder, data);

        holder.firstMarketingTypeAdapterItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The view's selected state was set from the data at bind or at the last tap, so
                // it serves as the current value.
                boolean prevSelected = holder.firstMarketingTypeAdapterItemTitle.isSelected();
                // With no listener the tap changes nothing, not even the data.
                if (null != listener) {
                    // Data is updated before the views and the listener, so the callback sees the
                    // new state. For example, an unselected item at position 2 becomes selected,
                    // its flag shows, and onTypeSelected(2, true) fires.
                    data.setSelected(!prevSelected);
                    updateSelection(holder, data);
                    listener.onTypeSelected(position, !prevSelected);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void updateSelection(FirstMarketingTypeViewHolder holder, FirstMarketingData data) {
        boolean selected = data.isSelected();

        holder.firstMarketingTypeAdapterItemTitle.setSelected(selected);
        // GONE rather than INVISIBLE, so an unselected row's flag takes no space.
        holder.firstMarketingTypeAdapterItemFlag.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(types);
    }

    class FirstMarketingTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_marketing_type_adapter_item_title)
        AutofitTextView firstMarketingTypeAdapterItemTitle;
        @BindView(R.id.first_marketing_type_adapter_item_title_selected_flag)
        ImageView firstMarketingTypeAdapterItemFlag;

        public FirstMarketingTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after the item's data and views have already changed; selected is the new state.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int position, boolean selected);
    }
}
