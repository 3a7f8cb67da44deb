/*
 * Shows a list of SpecData entries as rows of name and count, highlights the selected ones, and
 * reports taps as positions. onCreateViewHolder inflates a row and builds an ItemViewHolder, which
 * binds its views and listens for clicks on the whole row. onBindViewHolder fills that row from
 * specList. Selection is read only from each entry's getSelected, so the highlight changes only
 * when the data changes and the rows are bound again.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.galvobex.data.SpecData;

import java.util.List;

/**
 * Description: 选择规格
 */
public class ChooseSpecificationAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, as assigned in the constructor; a null list counts as empty
     * in getItemCount.
     */
    private List<SpecData> specList = null;
    private Context context;
    private ItemClickListener listener;

    public ChooseSpecificationAdapter(Context context, List<SpecData> specList, ItemClickListener listener) {
        this.specList = specList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_spec, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            String name = specList.get(position).getName();
            String count = specList.get(position).getCount();

            // For example, name "Red" with count "12" shows as "Red(12)"; a null value is printed
            // as "null".
            holder.specName.setText(name + "(" + count + ")");

            // Both branches set the colour and the image, because a recycled holder still shows
            // the previous row's state. INVISIBLE keeps the image's space, so unselected rows line
            // up with selected ones.
            if(specList.get(position).getSelected()){
                holder.specName.setTextColor(context.getResources().getColor(R.color.main_blue));
                holder.mImageView.setVisibility(View.VISIBLE);
            }else{
                holder.specName.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                holder.mImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return specList == null ? 0 : specList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever rows move.
        return position;
    }

    @NBSInstrumented
    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_simple_factory_name)
        TextView specName;
        @BindView(R.id.img_factory_selected)
        ImageView mImageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // While the adapter is updating this can be RecyclerView.NO_POSITION (-1), and it
            // reaches the listener as it is.
            int posi = getAdapterPosition();
            listener.onSpecificationSelected(posi);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * ItemClick的回调接口
     */
    public interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onSpecificationSelected(int position);
    }
}
