/*
 * Lists supplier stores by enterprise name, marking checked ones with a highlight color and a
 * visible icon, and reports row clicks by position to an ItemClickListener. The adapter only reads
 * each bean's checked flag and never changes it, so the caller must update the beans and notify
 * the adapter for a new selection to show.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.galvobex.data.ComparePriceStoreBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class CollectPriceSupplyAdapter extends RecyclerView.Adapter {

    private List<ComparePriceStoreBean> supplyStores;

    private Context context;

    private ItemClickListener listener;

    /**
     * The context is used only for color resources. Row layouts are inflated from the parent's
     * context instead.
     */
    public CollectPriceSupplyAdapter(Context context, List<ComparePriceStoreBean> supplyStores, ItemClickListener itemClickListener) {
        this.context = context;
        this.supplyStores = supplyStores;
        this.listener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_price_supply,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ComparePriceStoreBean storeBean = supplyStores.get(position);

        viewHolder.tvSupplyName.setText(storeBean.getEnterpriseName());

        Resources resources = context.getResources();
        // Checked rows use the blue color and show the icon. Unchecked rows use the plain name
        // color and hide the icon with GONE, so it takes no space.
        viewHolder.tvSupplyName.setTextColor(storeBean.isChecked() ?
                resources.getColor(R.color.collect_price_blue) :
                resources.getColor(R.color.collect_price_supply_name_color)
        );

        viewHolder.ivSelectedIcon.setVisibility(storeBean.isChecked() ? View.VISIBLE : View.GONE);

        // 最后一项不显示分割线
        viewHolder.divider.setVisibility(position == ListUtils.size(supplyStores) - 1 ? View.GONE : View.VISIBLE);

        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // content.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows later inserts and removals. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    listener.onItemClick(viewHolder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count comes from ListUtils.size, the same value the divider check compares against.
        return ListUtils.size(supplyStores);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selected_icon)
        ImageView ivSelectedIcon;

        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;

        @BindView(R.id.divider)
        View divider;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner, it receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
