/*
 * Shows promotion labels from a list of ProductLabel, one row each, with the label's name on a
 * fixed background and its description beside it. A label counts as linkable only when it is
 * non-null and has a non-empty jump URL. Linkable rows show the arrow and pass taps to
 * OnFlagClickListener together with the label and its position. Non-linkable rows hide the arrow,
 * and their taps do nothing. Taps are also dropped when no listener was supplied or
 * ClickUtils.isClickAllowed() returns false.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.productdetail.ProductLabel;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 双12大促标识adapter
 */

public class ProductDetailDoubleTwelveFlagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<ProductLabel> labels;
    private LayoutInflater inflater;

    /**
     * Optional: the click handler checks for null before calling it.
     */
    private OnFlagClickListener listener;

    public ProductDetailDoubleTwelveFlagAdapter(Context context,List<ProductLabel> labels ,
                                                 OnFlagClickListener listener) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
        // The inflater is created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.product_detail_activity_mz_layout, parent, false);
        return new ProductDetailDoubleTwelveFlagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  ProductDetailDoubleTwelveFlagViewHolder){
            ProductDetailDoubleTwelveFlagViewHolder flagViewHolder = (ProductDetailDoubleTwelveFlagViewHolder)holder;

            bindFlag(flagViewHolder,position);
        }
    }

    private void bindFlag(ProductDetailDoubleTwelveFlagViewHolder flagViewHolder, final int position) {
        final ProductLabel label = labels.get(position);
        // The background and texts are reset on every bind, so a recycled holder shows only this
        // label's data.
        flagViewHolder.cartActivityLabel.setBackgroundResource(R.drawable.double_twelve_flag_bg);
        flagViewHolder.cartActivityLabel.setText(label.getName());
        flagViewHolder.activityThText.setText(label.getDescribe());
        // hasJumpUrl drives both the arrow here and the click gate below, so a visible arrow and a
        // live tap always agree.
        flagViewHolder.activityGetMore.setVisibility(hasJumpUrl(label) ? View.VISIBLE : View.GONE);

        flagViewHolder.activityTh.setOnClickListener(new View.OnClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // All three conditions must hold. The jump URL is checked again on the same label,
                // so a row without a URL never reaches the listener.
                if(listener != null && hasJumpUrl(label)  && ClickUtils.isClickAllowed()){
                    listener.onFlagClick(label,position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 是否有跳转链接
     */
    private boolean hasJumpUrl(ProductLabel label){
       // A null label or an empty URL both count as "no link". For example, a label whose
       // getJumpUrl() returns "" gives false.
       return label != null  && ! TextUtils.isEmpty(label.getJumpUrl());
    }

    @Override
    public int getItemCount() {
        // Row count comes from ListUtils.getSize rather than labels.size(). bindFlag still indexes
        // labels directly.
        return ListUtils.getSize(labels);
    }


    class ProductDetailDoubleTwelveFlagViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cart_activity_label)
        TextView cartActivityLabel;
        @BindView(R.id.activity_get_more)
        ImageView activityGetMore;
        @BindView(R.id.activity_th_text)
        TextView activityThText;
        @BindView(R.id.activity_th)
        View activityTh;
        /**
         * ButterKnife.bind fills the four fields through the generated binding for this holder.
         */
        public ProductDetailDoubleTwelveFlagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFlagClickListener{
        void onFlagClick(ProductLabel flag,int position);
    }
}
