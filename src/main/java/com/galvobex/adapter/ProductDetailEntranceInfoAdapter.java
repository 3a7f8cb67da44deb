/*
 * Shows product detail entrance entries in a RecyclerView, with one label, description and
 * optional arrow per row. bindEntrance fills each row and shows the arrow only for entrance type
 * 1. A tap on the row reaches the OnEntranceClickListener only while that arrow is visible. Rows
 * are inflated with the inflater built from the constructor's context.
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
import com.galvobex.data.productdetail.ProductDetailEntranceInfo;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class ProductDetailEntranceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Kept as passed, not copied; the item count comes from ListUtils.getSize.
     */
    private List<ProductDetailEntranceInfo> entrances;
    private LayoutInflater inflater;

    private OnEntranceClickListener listener;

    public ProductDetailEntranceInfoAdapter(Context context, List<ProductDetailEntranceInfo> entrances ,
                                            OnEntranceClickListener listener) {
        this.context = context;
        this.entrances = entrances;
        this.listener = listener;
        // Built once here and reused for every row, so rows inflate with the constructor's context
        // rather than the parent's.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.product_detail_activity_mz_layout, parent, false);
        return new ProductDetailEntranceInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are left unbound.
        if(holder instanceof  ProductDetailEntranceInfoViewHolder){
            ProductDetailEntranceInfoViewHolder entranceInfoViewHolder = (ProductDetailEntranceInfoViewHolder)holder;

            bindEntrance(entranceInfoViewHolder,position);
        }
    }

    private void bindEntrance(final ProductDetailEntranceInfoViewHolder viewHolder, final int position) {
        final ProductDetailEntranceInfo entrance = entrances.get(position);
        // A null entry clears the texts, arrow and click listener a recycled holder may still carry.
        if(entrance != null){
            viewHolder.cartActivityLabel.setText(entrance.getEntranceName());
            viewHolder.cartActivityLabel.setBackgroundResource(R.drawable.product_detail_tag_solid);
            // Type 1 shows the arrow and any other type hides it; this visibility also gates
            // clicks below.
            viewHolder.activityGetMore.setVisibility(isLinkType(entrance.getEntranceType()) ? View.VISIBLE :View.GONE);
            viewHolder.activityThText.setText(entrance.getEntranceDesc());
            // A new listener is set on each bind, replacing one left by an earlier item on a
            // recycled holder.
            viewHolder.activityTh.setOnClickListener(new View.OnClickListener(){

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Reads the arrow's visibility at click time, so a non-link row with its arrow
                    // gone ignores taps, and a null listener is tolerated. For example, a type 1
                    // row at position 3 calls onEntranceClick(entrance, 3), while a type 2 row
                    // does nothing.
                    if(viewHolder.activityGetMore.getVisibility()==View.VISIBLE && listener != null  ){
                        listener.onEntranceClick(entrance,position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            viewHolder.cartActivityLabel.setText(null);
            viewHolder.activityGetMore.setVisibility(View.GONE);
            viewHolder.activityThText.setText(null);
            viewHolder.activityTh.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(entrances);
    }

    private boolean isLinkType(int entranceType){
        return 1 == entranceType;
    }

    public class ProductDetailEntranceInfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cart_activity_label)
        TextView cartActivityLabel;
        @BindView(R.id.activity_get_more)
        ImageView activityGetMore;
        @BindView(R.id.activity_th_text)
        TextView activityThText;
        @BindView(R.id.activity_th)
        View activityTh;
        public ProductDetailEntranceInfoViewHolder(View itemView) {
            super(itemView);
            // Binds the four view fields from product_detail_activity_mz_layout, so each id must
            // exist there.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnEntranceClickListener{
        /**
         * Receives the tapped entry and the adapter position captured when its row was bound.
         */
        void onEntranceClick(ProductDetailEntranceInfo flag,int position);
    }
}
