/*
 * Shows a list of type choices, one row per bean, and marks the row whose parameter name equals
 * the current selection. The adapter inflates each row, and the holder binds its views and keeps
 * the bean last bound into it. A tap on the row passes that bean to the listener supplied at
 * construction. The selection string is set only in the constructor and nothing in the adapter
 * changes it, so the mark moves only when the caller builds a new adapter.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.bean.RollTypeNewBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class SelectCompanyTypeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private OnItemSelectedListener listener;
    private String selectedType;
    private List<RollTypeNewBean> types;

    public SelectCompanyTypeAdapter(Context context, String selectedType, List<RollTypeNewBean> types, OnItemSelectedListener listener) {
        this.context = context;
        this.selectedType = selectedType;
        this.types = types;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_opt_item_layout, parent, false);
        return new CompanyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyTypeHolder companyTypeHolder = (CompanyTypeHolder) holder;
        RollTypeNewBean bean = types.get(position);
        companyTypeHolder.stationName.setText(bean.getParamName());
        // The check mark shows only when the bean's name and the selection are both non-empty and
        // equal as strings. Every other case hides it, which also clears a mark left on a recycled
        // row.
        if (null != bean && !TextUtils.isEmpty(bean.getParamName()) && !TextUtils.isEmpty(selectedType)) {
            if (selectedType.equals(bean.getParamName())) {
                companyTypeHolder.stationSelector.setVisibility(View.VISIBLE);
            } else {
                companyTypeHolder.stationSelector.setVisibility(View.GONE);
            }
        } else {
            companyTypeHolder.stationSelector.setVisibility(View.GONE);
        }
        // The last row hides its divider. With 5 types, position 4 equals 5 - 1, so its divider is
        // GONE while positions 0 to 3 show theirs.
        if (position == getItemCount() - 1) {
            companyTypeHolder.stationDivider.setVisibility(View.GONE);
        } else {
            companyTypeHolder.stationDivider.setVisibility(View.VISIBLE);
        }
        // The holder keeps the bean so its click handler can report which type the row shows;
        // rebinding a recycled holder replaces it.
        companyTypeHolder.bean = bean;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(types);
    }

    @NBSInstrumented
    class CompanyTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.station_name)
        TextView stationName;
        @BindView(R.id.station_selector)
        ImageView stationSelector;
        @BindView(R.id.station_divider)
        View stationDivider;
        RollTypeNewBean bean;
        View rootView;

        public CompanyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            // The whole row is the click target, not just the name or the icon.
            rootView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tracing and analytics calls wrap the listener callback. The listener is called
            // without a null check, so one must be supplied.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            listener.onRollTypeSelected(bean);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Callback for a tapped row; it receives the bean that was bound to that row at the time of
     * the tap.
     */
    public interface OnItemSelectedListener {
        /**
         * 选中某个类型
         */
        void onRollTypeSelected(RollTypeNewBean bean);
    }
}
