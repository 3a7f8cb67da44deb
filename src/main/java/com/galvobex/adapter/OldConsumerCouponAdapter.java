/*
 * Shows a list of coupons as RecyclerView rows. setBeans stores the list and triggers a full
 * redraw; onCreateViewHolder inflates a row and onBindViewHolder fills it from the bean at that
 * position. Each row shows the amount, the minimum-spend text, the title and a validity range
 * formatted from two timestamps.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.OldConsumerBackCouponBean;
import com.galvobex.utils.ListUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 老客户回归，优惠券列表adapter
 */
public class OldConsumerCouponAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to resolve the minimum-spend string resource.
     */
    private Context context;

    /**
     * Stays null until setBeans is called; the item count is taken from it through ListUtils.size.
     */
    private List<OldConsumerBackCouponBean> beans;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns VH instances.
        bindViewHolderItem((VH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public OldConsumerCouponAdapter(Context context) {
        this.context = context;
    }

    public VH inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.old_consumer_coupon_item_layout, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    public void bindViewHolderItem(VH vh, int position) {
        // A null bean leaves the recycled row showing the previous item's values, since nothing is
        // reset.
        OldConsumerBackCouponBean bean = beans.get(position);
        if (bean != null) {
            // INVISIBLE rather than GONE keeps the amount block's space, so rows line up even when
            // a coupon has no denomination.
            vh.couponMoneyLl.setVisibility(TextUtils.isEmpty(bean.getDenomination()) ? View.INVISIBLE : View.VISIBLE);
            vh.couponMoneyTv.setText(bean.getDenomination());
            vh.conditionMoneyTv.setText(context.getString(R.string.coupon_use_min_price, bean.getLimitPrice()));
            vh.couponTitleTv.setText(bean.getCouponName());
            try {
                // Begin and end values are read as epoch milliseconds through Long.valueOf; a
                // value that can't be parsed throws and lands in the catch below.
                Date startDate = new Date(Long.valueOf(bean.getBeginDate()));
                Date endDate = new Date(Long.valueOf(bean.getEndDate()));
                // Both dates render as year.month.day and are joined with a hyphen.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                String start = dateFormat.format(startDate);
                String end = dateFormat.format(endDate);
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    vh.couponDurationTv.setText("");
                } else {
                    vh.couponDurationTv.setText(start + "-" + end);
                }
            } catch (Exception e) {
                vh.couponDurationTv.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(beans);
    }

    public void setBeans(List<OldConsumerBackCouponBean> beans) {
        // The list is stored by reference, not copied, and notifyDataSetChanged redraws every row.
        this.beans = beans;
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_money_ll)
        LinearLayout couponMoneyLl;
        @BindView(R.id.coupon_money_tv)
        TextView couponMoneyTv;
        @BindView(R.id.condition_money_tv)
        TextView conditionMoneyTv;
        @BindView(R.id.coupon_title_tv)
        TextView couponTitleTv;
        @BindView(R.id.coupon_duration_tv)
        TextView couponDurationTv;

        public VH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // OldConsumerCouponAdapter$VH_ViewBinding; a missing id makes row creation fail.
            ButterKnife.bind(this, itemView);
        }
    }

}
