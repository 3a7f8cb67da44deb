/*
 * Lists seller beans by name, marks the row at the selected index with a different name color and
 * a visible selection image, and hides the divider under the last row. The selected index is given
 * to the constructor and never changes inside the adapter. A tap only reports the tapped adapter
 * position to the listener, even when that row is already selected.
 */
package com.galvobex.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.galvobex.bean.HighGrossSellerData;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class HighGrossSellerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<HighGrossSellerData.HighGrossSellerBean> sellers;
    private OnSellerSelectedListener listener;
    /**
     * Set only by the constructor. A value outside 0 to size-1 leaves every row unselected.
     */
    private int selectedPosition;

    public HighGrossSellerAdapter(int selectedPosition, List<HighGrossSellerData.HighGrossSellerBean> sellers, OnSellerSelectedListener listener) {
        this.selectedPosition = selectedPosition;
        this.sellers = sellers;
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_gross_seller, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        HighGrossSellerData.HighGrossSellerBean bean = sellers.get(position);
        holder.tvName.setText(bean.getName());
        // Selected and unselected rows get different parsed colors. The same test on
        // selectedPosition drives ivSelected below, so the text color and the image always agree.
        holder.tvName.setTextColor(Color.parseColor(position == selectedPosition ? "#5577FB" : "#666666"));

        // With 3 sellers, only position 2, the last row, hides its divider.
        holder.divider.setVisibility(position == ListUtils.size(sellers) - 1 ? View.GONE : View.VISIBLE);
        holder.ivSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    // The adapter position is read at tap time, so the reported index reflects
                    // moves made after binding. It can be NO_POSITION (-1) while the row is being
                    // removed.
                    listener.onSellerSelected(holder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(sellers);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSellerSelectedListener {
        void onSellerSelected(int position);
    }
}
