/*
 * Renders RejectionReasonBean entries as checkbox rows and reports taps to a
 * RejectReasonClickListener that is set through setListener. onBindViewHolder writes each item's
 * name and checked flag into its row and attaches the same position-based handler to the checkbox
 * and to the whole row, so both report the same tap. The caller then updates the beans and
 * refreshes the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.galvobex.bean.RejectionReasonBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class ChooseRejectReasonAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<RejectionReasonBean> reasons;
    /**
     * This must be set through setListener before the first tap, because the click handlers call
     * it without a null check.
     */
    private RejectReasonClickListener listener;

    public ChooseRejectReasonAdapter(Context ctx, List<RejectionReasonBean> reasons) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        this.reasons = reasons;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // parent without adding it, since RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.choose_reject_reason_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ChooseRejectViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are left untouched rather than cast.
        if (!(holder instanceof ChooseRejectViewHolder)) {
            return;
        }
        ChooseRejectViewHolder chooseReasonViewHolder = (ChooseRejectViewHolder) holder;
        chooseReasonViewHolder.tvExpressName.setText(reasons.get(position).getName());
        // The checkbox is set in both cases because a recycled holder keeps the state of the row
        // it showed before.
        if (reasons.get(position).isChecked()) {
            chooseReasonViewHolder.cbChooseExpress.setChecked(true);
        } else {
            chooseReasonViewHolder.cbChooseExpress.setChecked(false);
        }

        chooseReasonViewHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                listener.onRejectReasonClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 整行可点
        chooseReasonViewHolder.ll_item_choose_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onRejectReasonClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    @Override
    public int getItemCount() {
        return ListUtils.getSize(reasons);
    }

    public class ChooseRejectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_choose_express)
        CheckBox cbChooseExpress;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        // 整行可点
        @BindView(R.id.ll_item_choose_reason)
        LinearLayout ll_item_choose_reason;

        public ChooseRejectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The handlers read this field on every tap, so a later call replaces the listener even for
     * rows that are already bound.
     */
    public void setListener(RejectReasonClickListener listener) {
        this.listener = listener;
    }

    public interface RejectReasonClickListener {
        void onRejectReasonClick(int position);
    }
}
