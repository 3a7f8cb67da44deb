/*
 * Shows enterprise names from EnterpriseThinkBean items, one text row each, and reports the tapped
 * row's bean to an OnEnterpriseClickListener. Every bind sets the name and attaches a fresh click
 * listener to the row container that captures the bean for that position, so a recycled row
 * reports its current item. The list is held as given, with no copy or refresh method here. Its
 * size is read directly, so it must not be null.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.EnterpriseThinkBean;

import java.util.List;

public class EnterpriseThinkAdapter extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    private OnEnterpriseClickListener listener;

    private List<EnterpriseThinkBean> enterprises;

    private Context context;

    public EnterpriseThinkAdapter(OnEnterpriseClickListener listener,
                                  List<EnterpriseThinkBean> enterprises, Context context) {
        this.listener = listener;
        this.enterprises = enterprises;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.enterprise_name_item, parent, false);
        return new EnterpriseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnterpriseViewHolder enterpriseViewHolder = null;
        if (holder instanceof EnterpriseViewHolder) {
            enterpriseViewHolder = (EnterpriseViewHolder) holder;
        }
        // Declared final so the click listener below captures this position's bean.
        final EnterpriseThinkBean enterprise = enterprises.get(position);
        enterpriseViewHolder.nameView.setText(enterprise.getEnterprise_name());
        enterpriseViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The trace-engine enter and exit calls bracket the listener call, and the Sensors
                // tracking call runs last.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener is optional; without it a tap is only traced.
                if (listener != null) {
                    listener.onEnterpriseSelected(enterprise);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return enterprises.size();
    }

    public interface OnEnterpriseClickListener {
        void onEnterpriseSelected(EnterpriseThinkBean enterprise);
    }

    /**
     * The container, not the text, takes the click, so the whole row is tappable.
     */
    private class EnterpriseViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView nameView;
        public EnterpriseViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.enterprise_item);
            nameView = (TextView) itemView.findViewById(R.id.enterprise_name);
        }
    }


}
