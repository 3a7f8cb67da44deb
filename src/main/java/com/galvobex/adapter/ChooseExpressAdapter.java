/*
 * Shows a list of couriers, each with a check box and a name, and reports the position of a tapped
 * check box to an OnExpressSelectListener. Each row's checked state comes from
 * ExpressData.isChecked at bind time. A changed selection therefore shows only after that flag is
 * updated and the row is bound again.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.ExpressData;

import java.util.List;

public class ChooseExpressAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ExpressData> expressList;
    private OnExpressSelectListener listener;

    public ChooseExpressAdapter(Context context, List<ExpressData> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.expressList = list;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return expressList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.choose_express_item, parent, false);
        return new ChooseExpressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseExpressViewHolder viewHolder = null;
        if (holder instanceof ChooseExpressViewHolder) {
            viewHolder = (ChooseExpressViewHolder) holder;
        }
        if (viewHolder == null) return;
        viewHolder.tvExpressName.setText(expressList.get(position).getCarrierName());
        // The checked state is reset from the data on every bind, which overrides whatever the box
        // showed after an earlier tap.
        if (expressList.get(position).isChecked()) {
            viewHolder.cbChooseExpress.setChecked(true);
        } else {
            viewHolder.cbChooseExpress.setChecked(false);
        }
        // The listener is replaced on each bind and captures the position of that bind.
        viewHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // There is no null check here, so setOnExpressSelectListener must be called before
                // the user can tap a box.
                listener.onExpressSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    public class ChooseExpressViewHolder extends  RecyclerView.ViewHolder {

        @BindView(R.id.cb_choose_express)
        CheckBox cbChooseExpress;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;

        public ChooseExpressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnExpressSelectListener(OnExpressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnExpressSelectListener {
        void onExpressSelected(int position);
    }
}
