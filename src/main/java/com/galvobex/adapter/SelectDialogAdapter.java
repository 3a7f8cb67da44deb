/*
 * Lists a fixed array of strings as the rows of a selection dialog. Each row's background is
 * chosen from its place in the list, so the rows read as one rounded block. Taps and long presses
 * go to an ItemClickListener. That listener has to be set before rows are bound, because handlers
 * are attached only when a listener exists at bind time.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;

/**
 *
 * Edit: 选择对话框Adapter
 */
public class SelectDialogAdapter extends RecyclerView.Adapter<SelectDialogAdapter.ViewHolder> {
    private Context context;
    private String[] items;
    private ItemClickListener listener;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SelectDialogAdapter(Context context, String[] items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context=context;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    /**
     * Inflates the row and looks up its TextView once. viewType is ignored because every row is
     * the same.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.selected_dialog_item, parent, false);
        ViewHolder ver = new ViewHolder(itemView);
        ver.textView = (TextView) itemView.findViewById(R.id.selected_dialog_item_tv);

        return ver;
    }

    public void bindItem(ViewHolder holder, final int position) {
        String item = items[position];
        holder.textView.setText(item);

        // A single row gets the all-round background. Otherwise the first, last and middle rows
        // get the top, bottom and center shapes; for 3 items, row 0 is top, row 1 is center and
        // row 2 is bottom.
        if (items.length==1){
            holder.textView.setBackgroundResource(R.drawable.dialog_item_bg_only);
        }else if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
        } else if (position == items.length - 1) {
            holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
        } else {
            holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
        }

        // Rows bound while listener is null get no click handlers, and a later
        // setOnItemClickListener does not reach them until they are bound again.
        if (listener != null) {
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(position);
                    // Returning false leaves the long press unconsumed, so a normal click can
                    // still follow when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty array gives an empty list.
        return items.length;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
