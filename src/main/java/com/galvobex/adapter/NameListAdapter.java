/*
 * Shows a list of names with a check icon next to the one currently selected. selectedName is the
 * shared state: onBindViewHolder compares each row's name against it, and tapping a row sets it
 * from that row's text, redraws every row, then reports the name to NameClickListener. setTitle
 * sets the selection without redrawing, so rows already on screen change only after a refresh.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NameListAdapter extends RecyclerView.Adapter{

    public interface NameClickListener{
        void onNameSelected(String name);
    }

    private List<String> names;
    private LayoutInflater inflater;
    private Context context;
    private String selectedName;
    /**
     * Called on every tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    private NameClickListener listener;

    public void setTitle(String selectedName) {
        this.selectedName = selectedName;
    }

    public NameListAdapter(Context context, List<String> names, NameClickListener listener) {
        this.context = context;
        this.names = names;
        this.listener=listener;
        inflater = LayoutInflater.from(this.context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.name_item_view_holder, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = null;
        if (holder instanceof ItemViewHolder) {
            viewHolder = (ItemViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        String name=names.get(position);
        viewHolder.nameTv.setText(name);
        // An empty or null selection checks no row. Every row whose name equals the selection is
        // checked, so duplicates in names each show the on icon.
        if(!TextUtils.isEmpty(selectedName)&&selectedName.equals(name)){
            viewHolder.nameCheckIv.setImageResource(R.drawable.shopcart_selected_on);
        }else{
            viewHolder.nameCheckIv.setImageResource(R.drawable.shopcart_selected_off);
        }
    }
    @Override
    public int getItemCount() {
        return ListUtils.size(names);
    }


    @NBSInstrumented
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.name_txt)
        TextView nameTv;
        @BindView(R.id.name_check_iv)
        ImageView nameCheckIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The name comes from the row's displayed text rather than from names, so it matches
            // what onBindViewHolder last set.
            String name = nameTv.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                selectedName = name;
                // Redrawing every row moves the check icon off the previously selected row before
                // the listener runs.
                NameListAdapter.this.notifyDataSetChanged();
                listener.onNameSelected(selectedName);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
