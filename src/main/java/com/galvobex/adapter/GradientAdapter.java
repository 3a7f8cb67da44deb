/*
 * Shows a list of rule descriptions as selectable chips. The selected position is drawn with the
 * checked background and colour, and every other position is drawn unchecked. The adapter never
 * changes its own selection: a tap on an unselected chip only passes its position to the listener,
 * and the highlight moves only after setSelectedRule is called and the list is refreshed. setRules
 * likewise only stores the list, so a notify call must follow before the change shows.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ChangeRuleBean;

import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ChangeRuleBean> rules;
    private OnRuleSelectListener listener;
    /**
     * Starts at 0, so the first rule is drawn as selected until setSelectedRule is called. The
     * value is not checked against the list size.
     */
    private int selectedPosition;

    public GradientAdapter(Context context, OnRuleSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.gradient_item, viewGroup, false);
        return new GradientViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GradientViewHodler viewHodler = null;
        if (holder instanceof GradientViewHodler) {
            viewHodler = (GradientViewHodler) holder;
        }
        if (viewHodler == null) {
            return;
        }
        ChangeRuleBean bean = rules.get(position);
        viewHodler.gradientTxt.setText(bean.getRuleDesc());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // look of the position it showed before.
        if (selectedPosition == position) {
            viewHodler.gradientTxt.setBackgroundResource(R.drawable.gradient_txt_checked);
            viewHodler.gradientTxt.setTextColor(context.getResources().getColor(R.color.bg1));
        } else {
            viewHodler.gradientTxt.setBackgroundResource(R.drawable.gradient_txt_unchecked);
            viewHodler.gradientTxt.setTextColor(context.getResources().getColor(R.color.t16_color));
        }
        // The listener is set on the whole row view rather than only the text, so a tap anywhere
        // on the item counts.
        viewHodler.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tapping the chip that is already selected does nothing. The comparison uses the
                // position captured at bind against the selection at tap time.
                if (selectedPosition != position) {
                    listener.onRuleSelected(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before setRules is first called, counts as zero rows, so
        // onBindViewHolder is not called while no rules have been set.
        if (rules != null && rules.size() > 0) {
            return rules.size();
        }
        return 0;
    }

    public void setRules(List<ChangeRuleBean> rules) {
        this.rules = rules;
    }

    /**
     * Only stores the index. The chips are redrawn when the caller notifies the adapter, and the
     * next tap compares against this value.
     */
    public void setSelectedRule(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class GradientViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.gradient_txt)
        TextView gradientTxt;
        /**
         * Holds itemView itself, so that onBindViewHolder can attach the click listener to the
         * full row.
         */
        View rootView;

        public GradientViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }

    public interface OnRuleSelectListener {
        void onRuleSelected(int pos);
    }
}
