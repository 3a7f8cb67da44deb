/*
 * Lists invoice entries by name and reports taps back to the caller. The list and listener are
 * fixed in the constructor. Each bound row shows its invoice name and hides the divider under the
 * last row. Tapping the name calls InvoiceSelectListener.onInvoiceSelected with the row position
 * that was captured at bind time.
 */
package com.galvobex.adapter;

import android.app.Activity;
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
import com.galvobex.api.vo.InvoiceDto;

import java.util.List;

public class OrderDetailElectronicAdapter extends RecyclerView.Adapter {

    /**
     * Stored but not read by the shown methods; inflation uses the parent's context instead.
     */
    private Activity activity;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder call it directly.
     */
    private List<InvoiceDto> invoices;
    /**
     * Called on every name tap; a null listener would throw at click time.
     */
    private InvoiceSelectListener listener;

    public OrderDetailElectronicAdapter(Activity activity, List<InvoiceDto> invoices, InvoiceSelectListener listener) {
        this.activity = activity;
        this.invoices = invoices;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_electronic_item, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        InvoiceDto invoiceDto = invoices.get(position);
        holder.name.setText(invoiceDto.getInvoiceName());
        // Only the last row hides its divider: with three invoices, position 2 equals size minus 1
        // and gets INVISIBLE. INVISIBLE keeps the row height unchanged.
        if (position == (invoices.size() - 1)) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on each bind. It reports the position from this
        // bind, which can differ from the current adapter position if items move without a rebind.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing enter and exit hooks wrap the callback, and the click is then
                // reported to the analytics helper.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onInvoiceSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its fields through the
     * generated ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.divider)
        View divider;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The callback receives only an index into the adapter's invoice list; callers look up the
     * InvoiceDto themselves.
     */
    public interface InvoiceSelectListener {

        void onInvoiceSelected(int position);

    }

}
