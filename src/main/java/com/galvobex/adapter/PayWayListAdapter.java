/*
 * Binds a list of pay types into RecyclerView rows, each showing either the id-20 layout or the
 * regular selector layout. onBindViewHolder picks the layout by pay type id, marks the row whose
 * id equals selectedPayTypeId, and for id 17 hands off to updateLoanState for status-driven
 * styling. Taps are not handled here: they go to the OnPayWaySelectListener, so the caller must
 * update selectedPayTypeId and rebind rows for a new selection to show.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.StringUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 支付方式
 */

public class PayWayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor assigns context, payTypes and listener; inflater stays unset, as the rows
     * inflate from the parent's context.
     */
    private LayoutInflater inflater;
    private Context context;

    private OnPayWaySelectListener listener;

    /**
     * Held as given and read on every bind and count, so it must be non-null, and any change to it
     * needs a matching notify call to reach the rows.
     */
    List<PayTypeInfoBean> payTypes;

    /**
     * Id of the row drawn as selected; an int field starts at 0, so until it is assigned only a
     * pay type with id 0 would match.
     */
    int selectedPayTypeId;

    /**
     * listener is called from the click handlers with no null check, so a non-null listener is
     * expected.
     */
    public PayWayListAdapter(Context context, List<PayTypeInfoBean> payTypes, OnPayWaySelectListener listener) {
        this.context = context;
        this.payTypes = payTypes;
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payway_item, parent, false);
        return new PayWayViewHolder(itemView);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are skipped, leaving the row as inflated.
        PayWayViewHolder viewHolder =null;
        if(holder instanceof PayWayViewHolder) {
            viewHolder = (PayWayViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        final PayTypeInfoBean bean = payTypes.get(position);
        // Each branch sets both layouts' visibility, because a recycled holder may arrive with the
        // other layout showing.
        if(bean.getPayTypeId() == 20){//花呗
            viewHolder.select_huaibai_layout.setVisibility(View.VISIBLE);
            viewHolder.ll_pay_selector.setVisibility(View.GONE);
            ImageLoader2.loadImage(context,bean.getPicUrl(),viewHolder.iv_payway_huabai_icon);
            viewHolder.tv_huaibai_name.setText(bean.getPayTypeDesc());
            // The extra texts appear only when this id-20 row is the selected one and its
            // description is non-empty; otherwise they are cleared, so a recycled holder keeps no
            // old text.
            if( selectedPayTypeId == bean.getPayTypeId() && StringUtils.isNotEmpty(bean.getHubaiTypeExcDesc())){
                viewHolder.change_huabai_fenqi.setText("修改分期");
                viewHolder.huabai_fenqi_total_money.setText(bean.getHubaiTypeExcDesc());

            }else {
                viewHolder.change_huabai_fenqi.setText("");
                viewHolder.huabai_fenqi_total_money.setText("");
            }
            viewHolder.change_huabai_fenqi.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // position is the one captured at bind time, so it is stale if items move
                    // without a rebind.
                    listener.onInstallmentClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            viewHolder.select_huaibai_layout.setVisibility(View.GONE);
            viewHolder.ll_pay_selector.setVisibility(View.VISIBLE);
            viewHolder.tv_payway_name.setText(bean.getPayTypeDesc());
            ImageLoader2.loadImage(context,bean.getPicUrl(),viewHolder.iv_payway_icon);
            // Picks the on or off check drawable; for id 17 this may be replaced afterwards by
            // updateLoanState.
            if (selectedPayTypeId == bean.getPayTypeId()) {
                viewHolder.iv_payway_check.setBackgroundResource(R.drawable.shopcart_selected_on);
            } else {
                viewHolder.iv_payway_check.setBackgroundResource(R.drawable.shopcart_selected_off);
            }
            viewHolder.ll_pay_selector.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Sends both the id and the bean's payType; the adapter itself leaves
                    // selectedPayTypeId unchanged here.
                    listener.onPayTypeSelected(bean.getPayTypeId(), bean.getPayType());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only id 17 gets the status-driven disabled styling. Other ids are reset to enabled,
            // dark name colour and a hidden loan view.
            if(bean.getPayTypeId()==  17){
                updateLoanState(viewHolder,bean);
            }else {
                viewHolder.ll_pay_selector.setEnabled(true);
                viewHolder.payLoanView.setVisibility(View.GONE);
                viewHolder.tv_payway_name.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
    /**
     * Styles an id-17 row from its status: status 1 disables the row, swaps in the disabled check
     * drawable, shows the loan view with its text and greys the name to #999999; any other status
     * enables the row, hides the loan view and uses #333333. It runs after the check drawable is
     * chosen, so for status 1 the disabled drawable wins even on the selected row. A null bean
     * leaves the holder unchanged.
     */
    private void updateLoanState(PayWayViewHolder holder ,PayTypeInfoBean bean) {
        if(bean!= null){
            holder.ll_pay_selector.setEnabled(bean.getPayTypeStatus() != 1);
            if(bean.getPayTypeStatus() ==1){
                holder.iv_payway_check.setBackgroundResource(R.drawable.shopcart_selected_disable);
                // The logo is loaded only when a URL is present; with an empty one the image view
                // keeps whatever it showed before.
                if(!TextUtils.isEmpty(bean.getPayTypeExcDescPicUrl())){
                    ImageLoader2.loadImage(context,bean.getPayTypeExcDescPicUrl(), holder.payLoanLogo);
                }
                holder.payLoanText.setText(bean.getPayTypeExcDesc());
            }
            holder.payLoanView.setVisibility(bean.getPayTypeStatus() ==1 ? View.VISIBLE : View.GONE);
            holder.tv_payway_name.setTextColor(Color.parseColor((bean.getPayTypeStatus() ==1) ? "#999999" : "#333333"));
        }
    }

    @Override public int getItemCount() {
        return payTypes.size();
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_payway_icon) ImageView iv_payway_icon;
        @BindView(R.id.iv_payway_huabai_icon) ImageView iv_payway_huabai_icon;
        @BindView(R.id.tv_payway_name) TextView tv_payway_name;
        @BindView(R.id.tv_huaibai_name) TextView tv_huaibai_name;
        @BindView(R.id.change_huabai_fenqi)  TextView change_huabai_fenqi;
        @BindView(R.id.huabai_fenqi_total_money) TextView huabai_fenqi_total_money;
        @BindView(R.id.iv_payway_check) ImageView iv_payway_check;
        @BindView(R.id.ll_pay_selector) LinearLayout ll_pay_selector;
        @BindView(R.id.pay_loan_view)  LinearLayout payLoanView;
        @BindView(R.id.select_huaibai_layout)  LinearLayout select_huaibai_layout;
        @BindView(R.id.pay_loan_text) AutofitTextView payLoanText;
        @BindView(R.id.pay_loan_logo)   ImageView payLoanLogo;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated view fields from the inflated payway_item layout, so every
            // listed id must exist there.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPayWaySelectListener{

        /**
         * Called with the bind-time adapter position when the id-20 row's change text is tapped.
         */
        void onInstallmentClick(int position);

        void onPayTypeSelected(int payTypeId, int payType);

    }
}
