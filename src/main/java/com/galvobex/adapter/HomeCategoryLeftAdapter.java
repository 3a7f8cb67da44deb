/*
 * Fills a RecyclerView with category names from a list of HomeCategoryBean. It styles each row's
 * text and background by the bean's HomeCategoryBgType and reports taps to an
 * OnCategoryClickListener as adapter positions. Rows come from one layout, and the nested
 * ViewHolder finds their name view through ButterKnife. The list is stored as the same reference
 * that was passed in, so callers that change it must notify the adapter.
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
import com.galvobex.bean.HomeCategoryBean;
import com.galvobex.bean.HomeCategoryBgType;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class HomeCategoryLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<HomeCategoryBean> beans;

    private OnCategoryClickListener onCategoryClickListener;

    /**
     * Receives the adapter position of a tapped row; if no listener was given, taps are ignored.
     */
    public interface OnCategoryClickListener {
        void onItemClick(int position);
    }

    public HomeCategoryLeftAdapter(Context context, List<HomeCategoryBean> beans, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.beans = beans;
        this.onCategoryClickListener = onCategoryClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        HomeCategoryBean homeCategoryBean = this.beans.get(position);
        holder.tvName.setText(homeCategoryBean.getName());
        // Every branch sets colour, typeface and size because a recycled holder still has the
        // style of the row it last showed. WHITE rows get blue, bold, 16sp text, and every other
        // type gets black, normal, 14sp text.
        if (homeCategoryBean.getHomeCategoryBgType() == HomeCategoryBgType.WHITE) {
            holder.tvName.setTextColor(this.context.getResources().getColor(R.color.main_blue));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(1));
            holder.tvName.setTextSize(16.0f);
        } else {
            holder.tvName.setTextColor(this.context.getResources().getColor(R.color.new_shop_black));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(0));
            holder.tvName.setTextSize(14.0f);
        }
        // WHITE and GREY use colour resources and TOP_RIGHT_ROUND uses a drawable. Any other type,
        // including null, falls to the bottom-right rounded drawable.
        if (homeCategoryBean.getHomeCategoryBgType() == HomeCategoryBgType.WHITE) {
            holder.tvName.setBackgroundResource(R.color.white);
        } else if (homeCategoryBean.getHomeCategoryBgType() == HomeCategoryBgType.GREY) {
            holder.tvName.setBackgroundResource(R.color.home_category_left_bg_color);
        } else if (homeCategoryBean.getHomeCategoryBgType() == HomeCategoryBgType.TOP_RIGHT_ROUND) {
            holder.tvName.setBackgroundResource(R.drawable.home_category_top_right_round);
        } else {
            holder.tvName.setBackgroundResource(R.drawable.home_category_bottom_right_round);
        }
        // Each bind replaces the listener. It reads getAdapterPosition at tap time, so a row that
        // moved without being rebound reports its current index; during removal that index can be
        // NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (HomeCategoryLeftAdapter.this.onCategoryClickListener != null) {
                    HomeCategoryLeftAdapter.this.onCategoryClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(this.beans);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
