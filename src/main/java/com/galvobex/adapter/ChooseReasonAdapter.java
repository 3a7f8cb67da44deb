/*
 * Lists ReasonData entries as checkbox rows and forwards taps to a ReasonClickListener that is set
 * through setListener. Each bind copies the item's name and checked flag into the row. Tapping
 * either the checkbox or anywhere on the row reports the same position, and the caller updates the
 * checked flags and refreshes the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.ReasonData;

import java.util.List;

public class ChooseReasonAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ReasonData> reasons;
    private String title;
    /**
     * This stays null until setListener is called, and a tap before then throws a
     * NullPointerException in the click handlers.
     */
    private ReasonClickListener listener;

    public ChooseReasonAdapter(Context ctx, List<ReasonData> reasons,String title) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        this.reasons = reasons;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.choose_express_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ChooseReasonViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof ChooseReasonViewHolder)) {
            return;
        }
        ChooseReasonViewHolder chooseReasonViewHolder = (ChooseReasonViewHolder) holder;
        chooseReasonViewHolder.tvExpressName.setText(reasons.get(position).getName());
        // The checkbox is set in both cases because a rebound holder keeps whatever checked state
        // it showed before.
        if (reasons.get(position).isChecked()) {
            chooseReasonViewHolder.cbChooseExpress.setChecked(true);
        } else {
            chooseReasonViewHolder.cbChooseExpress.setChecked(false);
        }

        // A CheckBox toggles itself before its click listener runs, so the box may show a state
        // that differs from the data until the caller updates the item and rebinds.
        chooseReasonViewHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // position is the value captured at bind time, so it matches the item only while
                // the list is not changed without a rebind.
                listener.onReasonClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 整行可点
        chooseReasonViewHolder.llItemChooseReason.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onReasonClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // reuses a holder only for the same position and keeps one holder per distinct position.
        return position;
    }

    @Override
    public int getItemCount() {
        // Unlike the counts in the factory adapters, this one requires reasons to be non-null.
        return reasons.size();
    }

    public class ChooseReasonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_choose_express)
        CheckBox cbChooseExpress;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        // 整行可点
        @BindView(R.id.ll_item_choose_reason)
        LinearLayout llItemChooseReason;

        public ChooseReasonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setListener(ReasonClickListener listener) {
        this.listener = listener;
    }
    public interface ReasonClickListener {
        void onReasonClick(int position);
    }
}
