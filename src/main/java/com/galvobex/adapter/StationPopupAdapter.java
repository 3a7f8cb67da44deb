/*
 * Shows substation names in a popup list and reports which one was tapped. onBindViewHolder stores
 * each row's StationBean and position on its holder. When the list is split into rows of three, it
 * hides the divider line for items in the last row. The TextView click is bound by ButterKnife to
 * StationItemHolder.onClick, which forwards the stored position and bean to the
 * OnStationClickListener.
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
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.StationBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class StationPopupAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnStationClickListener listener;
    private List<StationBean> stations;

    public StationPopupAdapter(Context context, List<StationBean> stations, OnStationClickListener listener) {
        this.context = context;
        this.stations = stations;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.station_popup_item, parent, false);
        return new StationItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StationItemHolder) {
            StationItemHolder itemHolder = (StationItemHolder) holder;
            itemHolder.stationTv.setText(stations.get(position).getSubstationName());
            itemHolder.station = stations.get(position);
            // Stored at bind time; the click reports this value rather than asking the adapter for
            // the current position.
            itemHolder.position = position;

            int stationSize = ListUtils.size(stations);
            // rowCount starts as the number of full rows of three. Items whose 1-based position
            // exceeds rowCount * 3 form the last row and lose the divider.
            int rowCount = stationSize / 3;
            //行数
            if (stationSize % 3 == 0) {
                // When the size is a multiple of three, the last full row is itself the last row,
                // so one is subtracted. Example: 6 stations give rowCount 1 and hide the line on
                // positions 3 to 5; 7 stations give rowCount 2 and hide it on position 6 only.
                rowCount = rowCount - 1;
                if (position + 1 > rowCount * 3) {
                    itemHolder.lineV.setVisibility(View.GONE);
                } else {
                    itemHolder.lineV.setVisibility(View.VISIBLE);
                }
            } else {
                if (position + 1 > rowCount * 3) {
                    itemHolder.lineV.setVisibility(View.GONE);
                } else {
                    itemHolder.lineV.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(stations);
    }

    public interface OnStationClickListener {
        void onStationClick(int position, StationBean station);
    }

    @NBSInstrumented
    class StationItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.station_tv)
        TextView stationTv;
        @BindView(R.id.line_v)
        View lineV;
        StationBean station;
        int position;

        public StationItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SensorsDataInstrumented
        @OnClick({R.id.station_tv})
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.station_tv:
                    // Nothing is reported before the first bind sets station, or when no listener
                    // was supplied.
                    if (station != null && listener != null) {
                        listener.onStationClick(position, station);
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
