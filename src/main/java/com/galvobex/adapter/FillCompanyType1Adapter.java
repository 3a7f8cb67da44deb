/*
 * Shows a list of station strings as selectable rows, marking the row equal to selectedStation
 * with a visible selector image and hiding the divider under the last row. Tapping a row passes
 * that row's string to the listener's onMessage. The selection is only a stored string compared at
 * bind time, so a change made through setSelectedType shows on screen only for rows bound
 * afterwards.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.callback.RollTypeListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 备案信息adapter
 *
 */
public class FillCompanyType1Adapter extends RecyclerView.Adapter<FillCompanyType1Adapter.StationViewHolder> {
    private RollTypeListener listener;
    private List<String> stations;
    private Context context;
    private LayoutInflater inflater;
    private String selectedStation = "";

    public FillCompanyType1Adapter(Context context, List<String> stations, String selectedStation, RollTypeListener listener) {
        this.context = context;
        this.listener = listener;
        this.stations = stations;
        this.selectedStation = selectedStation;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_opt_item_layout,parent,false);
        return new StationViewHolder(view);    }

    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        String station = stations.get(position);
        holder.stationName.setText(station);
        holder.station = station;
        // equals is called on selectedStation, so it must not be null when rows are bound. If the
        // list holds duplicate strings, every matching row shows the selector.
        if (selectedStation.equals(station)) {
            holder.stationSelector.setVisibility(View.VISIBLE);
        } else {
            holder.stationSelector.setVisibility(View.GONE);
        }

        // Both branches set visibility because holders are reused. With three stations only
        // position 2 hides its divider, and a holder recycled from position 2 to position 0 gets
        // its divider back.
        if (position == getItemCount() - 1) {
            holder.stationDivider.setVisibility(View.GONE);
        }else {
            holder.stationDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(stations);
    }

    @NBSInstrumented
    class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.station_name)
        TextView stationName;
        @BindView(R.id.station_selector)
        ImageView stationSelector;
        @BindView(R.id.station_divider)
        View stationDivider;

        String station;

        public StationViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // station is reassigned on every bind, so a click reports the string the row currently
            // shows, not the one it was created for.
            listener.onMessage(station);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setSelectedType(String selectedStation) {
        this.selectedStation = selectedStation;
    }
}
