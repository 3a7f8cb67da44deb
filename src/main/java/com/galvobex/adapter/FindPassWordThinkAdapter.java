/*
 * Shows a list of FindPwdThinkBean items in a RecyclerView, one row per bean with its enterprise
 * name, and reports taps by adapter position to an ItemClickListener. Every row is inflated from
 * one layout whatever the view type. Each ItemViewHolder binds its name view through ButterKnife
 * and registers itself as the row's click handler. The list is held as passed in, so getItemCount
 * and onBindViewHolder read its current contents.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.FindPwdThinkBean;

import java.util.List;

public class FindPassWordThinkAdapter extends RecyclerView.Adapter {
    private List<FindPwdThinkBean> thinkList;
    private Context context;
    private ItemClickListener listener;

    /**
     * context is used for inflation. thinkList must be non-null, because getItemCount calls size
     * on it. listener must be non-null, since every row click calls it.
     */
    public FindPassWordThinkAdapter(Context context, List<FindPwdThinkBean> thinkList, ItemClickListener listener) {
        this.context = context;
        this.thinkList = thinkList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, and the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_pwd_think, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this check holds for all rows. The
        // position indexes thinkList directly.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tvName.setText(thinkList.get(position).getEnterpriseName());
        }
    }


    @Override
    public int getItemCount() {
        return thinkList.size();
    }


    /**
     * Declared as an inner class, not a static one, so that onClick can reach the adapter's
     * listener.
     */
    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The trace engine's enter and exit calls bracket the listener call, and the click
            // tracking runs after both.
            NBSEventTraceEngine.onClickEventEnter(v,this);
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the row has
            // been removed but layout has not yet run. That value reaches the listener unchanged.
            int position = getAdapterPosition();
            listener.onItemClick(position);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
