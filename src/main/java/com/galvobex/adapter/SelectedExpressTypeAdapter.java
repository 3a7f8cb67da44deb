/*
 * Shows carriers as selectable rows and reports taps to a caller-supplied listener by row index.
 * onCreateViewHolder inflates one row layout and binds its views. onBindViewHolder fills the title
 * and selected flag from the carrier at that index. A click on the row root passes the index to
 * OnExpressTypeSelectListener. The adapter never changes selection itself, so a new selection
 * shows only after the caller updates checkFlag values and notifies the adapter.
 */
package com.galvobex.adapter;

import android.content.Context;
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
import com.galvobex.api.vo.CarrierInfoVO;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class SelectedExpressTypeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, held by reference; the row count follows it, so changes need a notify
     * call to appear.
     */
    private List<CarrierInfoVO> carriers;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnExpressTypeSelectListener listener;

    public SelectedExpressTypeAdapter(List<CarrierInfoVO> carriers, Context context, OnExpressTypeSelectListener listener) {
        this.carriers = carriers;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.selected_express_type_adapter_item_layout, parent, false);
        return new SelectedExpressTypeAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedExpressTypeAdapterViewHolder) {
            bindItem((SelectedExpressTypeAdapterViewHolder) holder, position);
        }
    }

    private void bindItem(SelectedExpressTypeAdapterViewHolder holder, int position) {
        CarrierInfoVO vo = carriers.get(position);
        holder.selectedExpressTypeAdapterTitle.setText(vo.getCarrierShowName());
        // Only a checkFlag of exactly 1 marks the flag selected; any other value, such as 0 or 2,
        // leaves it unselected.
        holder.selectedExpressTypeAdapterSelectedFlag.setSelected(vo.getCheckFlag() == 1);
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a recycled view reports the position it was last bound to.
        holder.selectedExpressTypeAdapterRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // When canClick returns false the tap is skipped, though the tracing enter and
                // exit calls still run.
                if (ClickUtils.canClick()) {
                    if (listener != null) {
                        listener.onExpressTypeSelected(position);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the list passed to the constructor.
        return ListUtils.size(carriers);
    }

    class SelectedExpressTypeAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_express_type_adapter_item_title)
        TextView selectedExpressTypeAdapterTitle;
        @BindView(R.id.selected_express_type_adapter_item_selected_flag)
        ImageView selectedExpressTypeAdapterSelectedFlag;
        @BindView(R.id.selected_express_type_adapter_item_root_view)
        View selectedExpressTypeAdapterRootView;

        public SelectedExpressTypeAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnExpressTypeSelectListener {
        /**
         * pos is the adapter position captured when the row was bound.
         */
        void onExpressTypeSelected(int pos);
    }
}
