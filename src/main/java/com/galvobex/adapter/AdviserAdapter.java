/*
 * Lists sales advisers, marking the currently selected one with the "on" drawable and the rest
 * with the "off" one, and hiding the separator under the last row. A tap on a row passes that
 * row's adviser to OnAdviserSelectListener. The adapter never changes its own selection, so the
 * mark only moves when the caller calls setSelectedAdviser and the rows are bound again. Holders
 * are created and bound through public helper methods that the RecyclerView callbacks delegate to.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AdviserBean;

import java.util.List;

public class AdviserAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private AdviserBean selectedAdviser;
    private List<AdviserBean> advisers;
    private Context context;
    private OnAdviserSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSalesConsultantViewHolder((SalesConsultantViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSalesConsultantViewHolder(parent, viewType);
    }

    /**
     * The adviser list is kept by reference and must be non-null, because getItemCount reads its
     * size directly.
     */
    public AdviserAdapter(Context context, AdviserBean selectedAdviser, List<AdviserBean> advisers, OnAdviserSelectListener listener) {
        inflater = LayoutInflater.from(context);
        this.selectedAdviser = selectedAdviser;
        this.context = context;
        this.advisers = advisers;
        this.listener = listener;
    }


    /**
     * Only stores the new selection; rows already bound keep their old drawable until they are
     * bound again.
     */
    public void setSelectedAdviser(AdviserBean selectedAdviser) {
        this.selectedAdviser = selectedAdviser;
    }

    public SalesConsultantViewHolder createSalesConsultantViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sales_consultant_item,parent,false);
        SalesConsultantViewHolder viewHolder = new SalesConsultantViewHolder(view);
        return viewHolder;
    }

    public void bindSalesConsultantViewHolder(SalesConsultantViewHolder viewHolder, int position) {
        final AdviserBean adviser = advisers.get(position);
        // A null selection leaves every row marked off; otherwise rows are matched by id, which
        // requires the selected adviser's id to be non-null so that equals can be called on it.
        if (selectedAdviser != null && selectedAdviser.getId().equals(adviser.getId())) {
            viewHolder.salesConsultantSelectIv.setBackgroundResource(R.drawable.shopcart_selected_on);
        } else {
            viewHolder.salesConsultantSelectIv.setBackgroundResource(R.drawable.shopcart_selected_off);
        }
        viewHolder.salesConsultantNameTv.setText(adviser.getAdviserName());
        // For five advisers, only position 4 hides its separator.
        if (position == advisers.size() - 1) {
            viewHolder.salesConsultantIntervalTv.setVisibility(View.GONE);
        } else {
            viewHolder.salesConsultantIntervalTv.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the previous one on each bind, and the captured final adviser
        // makes a recycled row report whichever adviser it currently shows.
        viewHolder.salesConsultantView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onSelect(adviser);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });  
        
    }

    @Override
    public int getItemCount() {
        return advisers.size();
    }

    public class SalesConsultantViewHolder extends RecyclerView.ViewHolder {  
        @BindView(R.id.sales_consultant_view)
        View salesConsultantView;
        @BindView(R.id.sales_consultant_name_tv)
        TextView salesConsultantNameTv;
        @BindView(R.id.sales_consultant_select_iv)
        ImageView salesConsultantSelectIv;
        @BindView(R.id.sales_consultant_interval_tv)
        View salesConsultantIntervalTv;
        public SalesConsultantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }  
    
    /**
     * Receives the tapped adviser from a row click on the UI thread.
     */
    public interface OnAdviserSelectListener {
        void onSelect(AdviserBean adviser);
    }
}
