/*
 * Shows category beans as rows of names, with one row styled as selected, and reports taps on the
 * other rows to a listener. The adapter holds the selected index, which starts at 0.
 * onBindViewHolder compares each position to that index to choose bold text on white or normal
 * text on another background. A tap only reports the tapped position. The index changes only when
 * the caller calls setSelectedPosition, and rows pick up the new styling only when they are bound
 * again.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.HighGrossCategoryBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class HighGrossCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HighGrossCategoryBean> items;
    private OnCategorySelectedListener listener;
    /**
     * Index of the highlighted row. It is 0 by default, so the first row is styled as selected
     * until the caller sets another index.
     */
    private int selectedPosition = 0;

    public HighGrossCategoryAdapter(Context context, List<HighGrossCategoryBean> items, OnCategorySelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_gross_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // items is read directly, so position must fall inside the list that getItemCount
        // measured.
        HighGrossCategoryBean bean = items.get(position);
        holder.tvName.setText(bean.getSecondCategoryName());

        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_blue));
            holder.tvName.setBackgroundResource(R.color.white);
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.new_shop_black));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvName.setBackgroundResource(R.color.num1_add_car_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The position is read from the holder at click time instead of using the captured
                // bind position, because the row may have moved since binding. A tap on the row
                // that is already selected reports nothing.
                if (listener != null && selectedPosition != holder.getAdapterPosition()) {
                    listener.onCategorySelected(holder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the index. Rows that are already bound keep their old styling until they are
     * bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }
}
