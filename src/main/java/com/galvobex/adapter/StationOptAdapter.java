/*
 * Lists substations and marks the chosen one with a selector image. The list arrives through
 * setStations(), each holder remembers the StationBean it last showed, and a tap passes that bean
 * to the StationListener. The selection comes from UserSession.getStation(), compared by
 * substation name, and falls back to the first row when no station is stored.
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
import com.galvobex.bean.StationBean;
import com.galvobex.callback.StationListener;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UserSession;

import java.util.List;

public class StationOptAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<StationBean> stations;
    private StationListener listener;

    public StationOptAdapter(Context context, StationListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_opt_item_layout, parent, false);
        return new StationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast without a type check; every holder comes from onCreateViewHolder, which only
        // creates StationViewHolder.
        StationViewHolder stationViewHolder = (StationViewHolder) holder;
        StationBean station = stations.get(position);
        stationViewHolder.stationName.setText(station.getSubstationName());
        // Kept on the holder so that onClick reports the bean of the row as last bound.
        stationViewHolder.station = station;

        if (UserSession.getStation() == null) { //默认先选择第一个
            if (position == 0) {
                stationViewHolder.stationSelector.setVisibility(View.VISIBLE);
            } else {
                stationViewHolder.stationSelector.setVisibility(View.GONE);
            }
        } else {
            // Matching is by substation name, so two stations sharing a name would both show the
            // selector.
            if (station.getSubstationName().equals(UserSession.getStation().getSubstationName())) {
                stationViewHolder.stationSelector.setVisibility(View.VISIBLE);
            } else {
                stationViewHolder.stationSelector.setVisibility(View.GONE);
            }
        }

        // The divider is hidden on the last row only: with 4 stations, rows 0 to 2 show it and row
        // 3 does not.
        if (position == getItemCount() - 1) {
            stationViewHolder.stationDivider.setVisibility(View.GONE);
        } else {
            stationViewHolder.stationDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged() or another notify
     * method for the RecyclerView to redraw.
     */
    public void setStations(List<StationBean> stations) {
        this.stations = stations;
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
        StationBean station;

        public StationViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Passes the bound StationBean. The trace calls bracket this listener call, and the
            // analytics call follows it.
            listener.onStation(station);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }
}
