/*
 * Lists drug scopes as rows, marks those whose name appears in a caller-supplied list of selected
 * names, and passes the tapped scope to a DrugScopeListener. The rows' data arrives later through
 * setData, which swaps the list and redraws every row. A mode string set with setAptitudeStatus
 * switches the list to display-only. When mode equals "1", no row shows a selection and newly
 * created rows get no click listener.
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
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.callback.DrugScopeListener;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class SellRangeAdapter extends RecyclerView.Adapter {
    private List<DrugScopeBean> scopes;
    private Context context;
    private LayoutInflater inflater;
    private DrugScopeListener listener;
    /**
     * The default mode; any value other than "1" enables marking and taps.
     */
    private String mode = "3";
    /**
     * Matched against each scope name with contains, so a row is marked only on an exact string
     * match.
     */
    private List<String> selectedNames;

    public SellRangeAdapter(Context context, List<String> selectedNames, DrugScopeListener listener) {
        this.context = context;
        this.listener = listener;
        this.selectedNames = selectedNames;
        this.inflater = LayoutInflater.from(context);
    }

    public void setAptitudeStatus(String mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_opt_item_layout, parent, false);
        return new StationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Cast without a check, since onCreateViewHolder only makes StationViewHolder.
        StationViewHolder holder = (StationViewHolder) viewHolder;
        // Scopes stay null until setData runs; item count is then zero, so this is not reached.
        String drugScopeName = scopes.get(position).getDrugScopeName();
        holder.stationName.setText(drugScopeName);
        // Storing the bound scope lets the holder's click report this row's current item after
        // recycling.
        holder.scope = scopes.get(position);
        // With mode "1" the name check is skipped, so a scope listed in selectedNames still shows
        // plain. With the default "3", that scope gets the selected text color and a visible
        // selector.
        if (!mode.equals("1")) {
            // A null selectedNames is treated as no selection.
            if (selectedNames == null || !selectedNames.contains(drugScopeName)) {
                holder.stationName.setTextColor(0xff333333);
                // INVISIBLE keeps the selector's space reserved in unselected rows.
                holder.stationSelector.setVisibility(View.INVISIBLE);
            } else {
                holder.stationName.setTextColor(0xffe60012);
                holder.stationSelector.setVisibility(View.VISIBLE);
            }
        } else {
            holder.stationName.setTextColor(0xff333333);
            holder.stationSelector.setVisibility(View.INVISIBLE);
        }
        // Every row hides its divider.
        holder.stationDivider.setVisibility(View.GONE);
    }

    public void setData(List<DrugScopeBean> scopes) {
        // Replaces the list reference and redraws all rows at once.
        this.scopes = scopes;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(scopes);
    }

    @NBSInstrumented
    class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.station_name)
        TextView stationName;
        @BindView(R.id.station_selector)
        ImageView stationSelector;
        @BindView(R.id.station_divider)
        View stationDivider;
        /**
         * Set on each bind and read by onClick.
         */
        DrugScopeBean scope;

        public StationViewHolder(View itemView) {
            super(itemView);
            // Mode is read when the holder is created, so setAptitudeStatus must be called before rows are
            // created; later changes do not add or remove the listener on holders already made.
            if (!mode.equals("1")) {
                itemView.setOnClickListener(this);
            }
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Sends the scope from the latest bind; the listener passed to the constructor must be
            // non-null whenever rows are clickable.
            listener.onDrugScope(scope);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
