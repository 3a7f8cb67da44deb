/*
 * Lists after-sales types with a checkbox per row, whose state is read from each type's checked
 * flag, and a separator hidden under the last row. A tap on the checkbox or anywhere on the row
 * layout reports the row position to OnItemSelectListener. The adapter never flips the flag
 * itself, so the checkbox shows a new state only after the caller updates the data and the row is
 * bound again.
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
import com.galvobex.bean.AfterSalesTypeBean;

import java.util.List;

public class AfterSalesChooseAdapter extends RecyclerView.Adapter {
    private List<AfterSalesTypeBean> types;
    private Context                  context;
    private LayoutInflater           inflater;
    private OnItemSelectListener     listener;

    /**
     * The list is kept by reference, and getItemCount reads its size, so it must be non-null; the
     * listener starts as null and is set separately.
     */
    public AfterSalesChooseAdapter(List<AfterSalesTypeBean> expressBeans, Context context) {
        this.types = expressBeans;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_after_sales_item, parent, false);
        return new ChooseAfterSalesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ChooseAfterSalesViewHolder chooseAfterSalesViewHolder = null;
        // Only this holder type is created, so the return branch only guards against any other
        // holder.
        if(holder instanceof ChooseAfterSalesViewHolder)
        chooseAfterSalesViewHolder = (ChooseAfterSalesViewHolder)holder;
        else
            return;
        chooseAfterSalesViewHolder.tvExpressName.setText(types.get(position).getTypeName());
        // The state is set explicitly in both branches because a recycled holder still carries the
        // checked state of the row it showed before.
        if (types.get(position).isChecked()) {
            chooseAfterSalesViewHolder.cbChooseExpress.setChecked(true);
        } else {
            chooseAfterSalesViewHolder.cbChooseExpress.setChecked(false);
        }

        chooseAfterSalesViewHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The reported position is the index captured when this row was last bound.
                listener.onItemSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        chooseAfterSalesViewHolder.rlAfterSalesCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onItemSelected(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // With four types, only position 3 hides its separator.
        if (position == types.size() - 1) {
            chooseAfterSalesViewHolder.rpLine.setVisibility(View.GONE);
        } else {
            chooseAfterSalesViewHolder.rpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public class ChooseAfterSalesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose_after_sales)
        CheckBox cbChooseExpress;
        @BindView(R.id.tv_name)
        TextView tvExpressName;
        @BindView(R.id.rl_after_sales_check)
        RelativeLayout rlAfterSalesCheck;
        @BindView(R.id.rp_line)
        TextView rpLine;

        public ChooseAfterSalesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Must be called before any row is tapped, since both click handlers call the listener without
     * a null check.
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
