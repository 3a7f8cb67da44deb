/*
 * Lists complaint types, each as a row with a checkbox and the type's description, from a list the
 * caller supplies. onBindViewHolder sets the checkbox from the type's checked flag and reports
 * taps on it to the click listener by position. The adapter never changes a type's checked flag
 * itself, so the listener is expected to update the list and refresh the adapter.
 * setOnItemClickListener has to be called before the user can tap a row.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.ComplaintDetailData;

import java.util.List;

public class ComplaintTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private  int selectionMode;
    private List<ComplaintDetailData.ComplaintTypeBean> types;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;


    public ComplaintTypeAdapter(Context context, List<ComplaintDetailData.ComplaintTypeBean> types,int selectionMode) {
        this.context = context;
        // Holds the caller's list itself, so a caller's later edits show up after a notify call; a
        // null list makes getItemCount throw.
        this.types = types;
        this.selectionMode = selectionMode;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.choose_express_item, parent, false);

        RecyclerView.ViewHolder viewHolder = new ComplaintTypeViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ComplaintTypeViewHolder holder;
        // onCreateViewHolder creates only this holder type, so the null path only guards against a
        // foreign holder.
        if(viewHolder instanceof ComplaintTypeViewHolder){
            holder = (ComplaintTypeViewHolder)viewHolder;
        }else{
            holder = null;
        }
        if(holder ==null){
            return;
        }
        holder.tvExpressName.setText(types.get(position).getTypeDesc());
        // Both states are set explicitly because recycled rows keep the previous row's checked
        // state.
        if(types.get(position).isChecked()){
            holder.cbChooseExpress.setChecked(true);
        }else{
            holder.cbChooseExpress.setChecked(false);
        }
        holder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Throws NullPointerException if no listener has been set. The CheckBox toggles
                // its own display on click, but the bean changes only if the listener updates it.
                clickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per complaint type, with no header or footer.
        return types.size();
    }


    public class ComplaintTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose_express)
        CheckBox cbChooseExpress;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;

        public ComplaintTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
       void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
       this.clickListener = listener;
    }

}
