/*
 * Lists recharge options as selectable cards, drawing each card as selected or not from its bean's
 * isCheck flag. A tap on a card reports the card's position to the RechargeSelectListener set
 * through setListener. The adapter never changes the check flags itself, so the highlighted card
 * moves only after the owner updates the beans and refreshes the list. There is only one view
 * type, so every row uses the same layout and holder.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.RechargeListBean;

import java.util.List;

public class ShoppingGoldRecommendAdapter extends RecyclerView.Adapter {
    /**
     * Used as given; getItemCount reads its size directly.
     */
    private List<RechargeListBean> rechargeList ;
    private LayoutInflater inflater;
    /**
     * Set after construction through setListener; the card click handler calls it on every tap.
     */
    private RechargeSelectListener listener;
    private Context context;
    public ShoppingGoldRecommendAdapter(Context context, List<RechargeListBean> rechargeList ){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.rechargeList = rechargeList;
    }

    public void setListener(RechargeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onSelect receives the position the row had when it was last bound.
     */
    public interface RechargeSelectListener{
        void onSelect(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so no view type check is needed.
        View view = inflater.inflate(R.layout.item_choose_recommend, parent, false);
        RecyclerView.ViewHolder holder = new ChooseCommendViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseCommendViewHolder viewHolder;
        // A holder of any other type is left unbound by the early return below.
        if (holder instanceof ChooseCommendViewHolder) {
            viewHolder = (ChooseCommendViewHolder) holder;
        } else {
            viewHolder = null;
        }
        if(viewHolder == null){
            return;
        }

        // A checked bean gets the selected background and the title_bg color on amount,
        // description and unit. An unchecked one gets the normal background and black/gray text.
        // Both branches set every property so a recycled row carries nothing over.
        if (rechargeList.get(position).isCheck()) {
            viewHolder.recharge_view.setBackgroundResource(R.drawable.bg_choose_recommend);
            viewHolder.amount.setTextColor(this.context.getResources().getColor(R.color.title_bg));
            viewHolder.amount_desc.setTextColor(this.context.getResources().getColor(R.color.title_bg));
            viewHolder.check_img.setVisibility(View.VISIBLE);
            viewHolder.unit.setTextColor(this.context.getResources().getColor(R.color.title_bg));
        } else {
            viewHolder.recharge_view.setBackgroundResource(R.drawable.bg_choose_recommend_normal);
            viewHolder.amount.setTextColor(this.context.getResources().getColor(R.color.new_shop_black));
            viewHolder.amount_desc.setTextColor(this.context.getResources().getColor(R.color.new_shop_gray));
            // INVISIBLE keeps the check image's space in the layout, so cards do not shift when
            // the selection changes.
            viewHolder.check_img.setVisibility(View.INVISIBLE);
            viewHolder.unit.setTextColor(this.context.getResources().getColor(R.color.new_shop_black));
        }
        // An empty threshold clears the amount text, so a recycled row never shows the previous
        // item's amount.
        if(!TextUtils.isEmpty(rechargeList.get(position).getThreshold())){
            viewHolder.amount.setText(rechargeList.get(position).getThreshold());
        }else{
            viewHolder.amount.setText("");
        }
        if(!TextUtils.isEmpty(rechargeList.get(position).getDesc())){
            viewHolder.amount_desc.setVisibility(View.VISIBLE);
            viewHolder.amount_desc.setText(rechargeList.get(position).getDesc());
        }else{
            // GONE removes the description's space when it is empty, unlike the check image.
            viewHolder.amount_desc.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the old one, so a recycled card reports
        // the position it now shows.
        viewHolder.recharge_view.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onSelect(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }


    public class ChooseCommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.amount_desc)
        TextView amount_desc;
        @BindView(R.id.recharge_view)
        RelativeLayout recharge_view;
        @BindView(R.id.check_img)
        ImageView check_img;
        @BindView(R.id.unit)
        TextView unit;
        public ChooseCommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
