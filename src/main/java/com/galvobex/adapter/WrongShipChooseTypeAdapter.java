/*
 * Lists after-sales type options, each row showing the type name and a checkbox that mirrors the
 * option's selected flag. A tap on the checkbox or anywhere on the row reports that row's position
 * to a listener. The adapter never changes a flag itself, so the owner must update the flags and
 * rebind for the checks to follow.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.AfterSalesWrongShipBean;

import java.util.List;

/**
 * 售后类型选择
 */

public class WrongShipChooseTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private OnTypeSelectListener listener;
    private List<AfterSalesWrongShipBean.TypeListBean> typeList;

    public WrongShipChooseTypeAdapter(List<AfterSalesWrongShipBean.TypeListBean> typeList, Context context) {
        this.typeList = typeList;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Must be called before the first tap, because both click handlers call the listener without a
     * null check.
     */
    public void setListener(OnTypeSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_after_sales_item, parent, false);
        ChooseAfterSalesViewHolder holder = new ChooseAfterSalesViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseAfterSalesViewHolder mHolder = null;
        // Only one holder type is ever created, so the early return guards against any other
        // holder.
        if (holder instanceof ChooseAfterSalesViewHolder)
        {
            mHolder = (ChooseAfterSalesViewHolder) holder;
        }
        if (mHolder == null)
        {
            return;
        }
        mHolder.tvExpressName.setText(typeList.get(position).getTypeName());
        // The check state is set both ways on every bind because a recycled holder keeps the
        // previous row's state.
        if (typeList.get(position).getSelected())
        {
            mHolder.cbChooseExpress.setChecked(true);
        }else
        {
            mHolder.cbChooseExpress.setChecked(false);
        }
        // A CheckBox toggles itself when clicked, so until the row is rebound its check may differ
        // from the option's selected flag.
        mHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onTypeSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The row container reports the same position as the checkbox, so either tap selects the
        // same option.
        mHolder.rlAfterSalesCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onTypeSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }
    /**
     * Its fields are filled by ButterKnife through the generated binding class; cbChooseExpress
     * and tvExpressName hold the after-sales checkbox and the name text.
     */
    public class ChooseAfterSalesViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvExpressName;
        @BindView(R.id.cb_choose_after_sales)
        CheckBox cbChooseExpress;
        @BindView(R.id.rl_after_sales_check)
        RelativeLayout rlAfterSalesCheck;
        public ChooseAfterSalesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped option.
     */
    public interface OnTypeSelectListener
    {
        void onTypeSelected(int position);
    }
}
