/*
 * Shows one row per sales area with its address and a delete button that is hidden when areaType
 * is "1". The list passed to the constructor is the one displayed and is changed in place by
 * addData and deleteItem, each followed by a full refresh.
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
import com.galvobex.callback.Callback2;
import com.galvobex.data.SaleAreaData;

import java.util.ArrayList;

/**
 * Lists sales areas; a delete tap hands the area's address to the callback, and the caller decides
 * whether to call deleteItem.
 */
public class SalesAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SaleAreaData> areas;
    private Callback2<String> listener;
    /**
     * Only the value "1" hides the delete buttons; the default "3" shows them.
     */
    private String areaType = "3";

    public SalesAreaAdapter(Context context, ArrayList<SaleAreaData> areas, Callback2<String> listener) {
        this.context = context;
        this.areas = areas;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Does not refresh the list, so rows already on screen keep their button visibility until they
     * are bound again.
     */
    public void setAptitudeStatus(String areaType) {
        this.areaType = areaType;
    }

    @Override
    public SalesAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sales_set_item, parent, false);
        return new SalesAreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SalesAreaViewHolder viewHolder = (SalesAreaViewHolder) holder;
        // Stored on the holder so a delete tap reports the address of the row it is currently
        // showing, even after recycling.
        viewHolder.saleAddress = areas.get(position).getSaleAddress();
        viewHolder.areaInfoTv.setText(viewHolder.saleAddress);
        // Rows are recycled, so every binding sets the delete button's visibility explicitly.
        if (areaType.equals("1")) {
            viewHolder.areaDeleteTv.setVisibility(View.GONE);
        } else {
            viewHolder.areaDeleteTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public void addData(SaleAreaData areaData) {
        areas.add(areaData);
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter displays, so edits made through it appear only after a
     * notify call.
     */
    public ArrayList<SaleAreaData> getDataList() {
        return areas;
    }

    /**
     * Removes only the first area whose address equals the argument; the break is also needed
     * because continuing the for-each after a removal would throw ConcurrentModificationException.
     * When nothing matches, the list stays the same but is still refreshed.
     */
    public void deleteItem(String area) {
        for (SaleAreaData item : areas) {
            if (item.getSaleAddress().equals(area)) {
                areas.remove(item);
                break;
            }
        }
        notifyDataSetChanged();
    }


    @NBSInstrumented
    class SalesAreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.area_info_tv)
        TextView areaInfoTv;
        @BindView(R.id.area_delete_tv)
        TextView areaDeleteTv;
        String saleAddress;

        public SalesAreaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click listener is set once per holder at creation, not on every binding.
            areaDeleteTv.setOnClickListener(this);
        }


        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.area_delete_tv:
                    listener.onResult(saleAddress);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
