/*
 * Lists marketing products as rows and reports a tap by the tapped product's selected type rather
 * than by its position. Every row comes from one layout. Each bind writes the product name, shows
 * the flag image only for a selected product, and marks the title selected to match. The click
 * callback reads the product captured at bind time. Selection is not changed here, so the caller
 * has to update isSelected values and notify the adapter for a change to show.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.SelectedFirstMarketingProductBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class SelectedFirstMarketingProductAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list; each bind reads it by position.
     */
    private List<SelectedFirstMarketingProductBean> products;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional; a null listener makes taps do nothing.
     */
    private OnProductSelectListener listener;

    public SelectedFirstMarketingProductAdapter(List<SelectedFirstMarketingProductBean> products, Context context, OnProductSelectListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.selected_first_marketing_product_adapter_item_layout, parent, false);
        return new SelectedFirstMarketingProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedFirstMarketingProductViewHolder) {
            SelectedFirstMarketingProductViewHolder viewHolder = (SelectedFirstMarketingProductViewHolder) holder;
            bindItem(viewHolder, position);
        }
    }

    private void bindItem(SelectedFirstMarketingProductViewHolder holder, int position) {
        // Declared final so the click listener below captures this exact product.
        final SelectedFirstMarketingProductBean product = products.get(position);
        holder.selectedFirstMarketingProductAdapterItemTitle.setText(product.getName());
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the flag.
        holder.selectedFirstMarketingProductAdapterItemSelectedFlag.setVisibility(product.isSelected() ? View.VISIBLE : View.GONE);
        // The title's selected state mirrors the flag, for any state-dependent styling its layout
        // defines.
        holder.selectedFirstMarketingProductAdapterItemTitle.setSelected(product.isSelected());
        holder.selectedFirstMarketingProductAdapterItemRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // When canClick returns false the tap is skipped, though the tracing calls still
                // run.
                if (ClickUtils.canClick()) {
                    if (listener != null) {
                        // Passes the type string instead of the position, so the caller needs no
                        // index into this list.
                        listener.onProductSelected(product.getSelectedType());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    class SelectedFirstMarketingProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_first_marketing_product_adapter_item_title)
        TextView selectedFirstMarketingProductAdapterItemTitle;
        @BindView(R.id.selected_first_marketing_product_adapter_item_selected_flag)
        ImageView selectedFirstMarketingProductAdapterItemSelectedFlag;
        @BindView(R.id.selected_first_marketing_product_adapter_item_root_view)
        RelativeLayout selectedFirstMarketingProductAdapterItemRootView;

        public SelectedFirstMarketingProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnProductSelectListener {
        /**
         * Receives the tapped product's getSelectedType value.
         */
        void onProductSelected(String selectedType);
    }
}
