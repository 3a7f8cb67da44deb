/*
 * Shows store beans in a RecyclerView, each row with a name, a check icon and a divider. Tapping a
 * row flips the bean's checked flag in place, redraws the icon and passes the bean and its
 * position to the registered listener. addStores appends beans and refreshes every row. getStores
 * returns the same list the adapter displays, so callers read the current checked states directly
 * from it.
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.ComparePriceStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 比较价格店铺选择
 */
public class ComparePriceStoreAdapter extends RecyclerView.Adapter<ComparePriceStoreAdapter.StoreViewHolder>{
    private Context context;
    /**
     * 店铺列表
     */
    ArrayList<ComparePriceStoreBean> stores;
    /**
     * The list starts empty rather than null, so addStores can append to it straight away.
     */
    public ComparePriceStoreAdapter(Context context) {
        this.context = context;
        stores = new ArrayList<>();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only to supply layout params; attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.store_item_layout, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    /**
     * Optional; while it is null, a tap only toggles the check state.
     */
    private OnStoreClickListener listener;

    public void setOnStoreClickListener(OnStoreClickListener listener){
        this.listener = listener;
    }


    /**
     * 商家列表item
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView checkView;
        View dividerView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.store_name_tv);
            checkView = (ImageView) itemView.findViewById(R.id.store_cb);
            dividerView = itemView.findViewById(R.id.divider);
        }

        public void bind(int position){
            // A null entry returns early, so the recycled row keeps whatever it showed before.
            final ComparePriceStoreBean store = stores.get(position);
            if (store == null) {
                return;
            }
            // Only the last row hides its divider. The else branch matters because holders are
            // recycled: a row that was last could otherwise stay hidden when reused higher up.
            // With 3 stores, position 2 hides its divider and positions 0 and 1 show theirs.
            if (position ==stores.size() -1) {
                dividerView.setVisibility(View.GONE);
            }else {
                dividerView.setVisibility(View.VISIBLE);
            }
            nameView.setText(store.getEnterpriseName());
            checkView.setImageResource(store.isChecked()?R.drawable.ic_checked_blue_color:R.drawable.rp_not_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The bean itself is changed, so the new state lives in the stores list; the
                    // icon is redrawn here instead of notifying the adapter.
                    store.setChecked(!store.isChecked());
                    checkView.setImageResource(store.isChecked()?R.drawable.ic_checked_blue_color:R.drawable.rp_not_check);
                    if (listener != null) {
                        // This is the position captured when the row was bound.
                        listener.onStoreClick(store, position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }



    @Override
    public int getItemCount() {
        return stores != null?stores.size():0;
    }

    /**
     * Appends rather than replaces. Rebinding every row lets the previous last row show its
     * divider again; a null argument makes addAll throw NullPointerException.
     */
    public void addStores(List<ComparePriceStoreBean> newData){
        stores.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * 获取店铺列表
     */
    public ArrayList<ComparePriceStoreBean> getStores(){
        if (stores == null) {
            stores = new ArrayList<>();
        }
        return stores;
    }
    
    public interface OnStoreClickListener {
        void onStoreClick(ComparePriceStoreBean store, int position);
    }
}
