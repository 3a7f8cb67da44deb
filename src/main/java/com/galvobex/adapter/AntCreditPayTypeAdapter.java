/*
 * Lists installment options from HuabaiRateVO.HuabaiRateInfoDto items, highlights the row at
 * selectedPosition, and reports taps by position through OnPayTypeSelectedListener. A tap does not
 * move the highlight by itself. The caller must call setSelectedPosition and refresh the list for
 * the new row to show as selected.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.galvobex.api.vo.HuabaiRateVO;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class AntCreditPayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is held directly, so changes to it show after the next refresh.
     */
    List<HuabaiRateVO.HuabaiRateInfoDto> payTypes;


    private OnPayTypeSelectedListener listener;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * It starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public AntCreditPayTypeAdapter(Context context, List<HuabaiRateVO.HuabaiRateInfoDto> payTypes, OnPayTypeSelectedListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.payTypes = payTypes;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ant_credit_pay_way_item, parent, false);
        return new AntCreditPayTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HuabaiRateVO.HuabaiRateInfoDto payType = payTypes.get(position);
        // The cast cannot fail, because onCreateViewHolder only creates this holder type.
        AntCreditPayTypeViewHolder viewHolder = (AntCreditPayTypeViewHolder) holder;
        // The selected state drives four things together: the container's selected flag, the check
        // mark's visibility, and both text colours.
        boolean flag = position == selectedPosition;
        viewHolder.mAntCreditPayItemView.setSelected(flag);
        viewHolder.mAntCreditPayItemSelectedFlag.setVisibility(flag ? View.VISIBLE : View.GONE);
        // The title fills the string resource's two placeholders with getPrinAndFee as text and
        // getHbFqNum, and the explain line fills its one placeholder with getEachFee.
        viewHolder.mAntCreditPayItemTitle.setText(context.getResources().getString(R.string.ant_credit_pay_item_title, payType.getPrinAndFee()+"", payType.getHbFqNum() ));
        viewHolder.mAntCreditPayItemExplain.setText(context.getResources().getString(R.string.ant_credit_pay_item_explain, payType.getEachFee()+""));
        // The selected row uses one accent colour for both texts. Unselected rows use two
        // different greys.
        viewHolder.mAntCreditPayItemTitle.setTextColor(Color.parseColor(flag ? "#FF2D5C" : "#333333"));
        viewHolder.mAntCreditPayItemExplain.setTextColor(Color.parseColor(flag ? "#FF2D5C" : "#999999"));
        viewHolder.mAntCreditPayItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(listener != null) {
                    // Only the tapped position is passed on. Without the listener, a tap does
                    // nothing beyond the tracking calls.
                    listener.onPayTypeSelected(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(payTypes);
    }

    class AntCreditPayTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ant_credit_pay_item_view)
        View mAntCreditPayItemView;
        @BindView(R.id.ant_credit_pay_item_selected_flag)
        ImageView mAntCreditPayItemSelectedFlag;
        @BindView(R.id.ant_credit_pay_item_title)
        TextView mAntCreditPayItemTitle;
        @BindView(R.id.ant_credit_pay_item_explain)
        TextView mAntCreditPayItemExplain;

        public AntCreditPayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnPayTypeSelectedListener {
        void onPayTypeSelected(int position);
    }
}
