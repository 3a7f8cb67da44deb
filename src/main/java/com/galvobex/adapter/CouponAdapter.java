package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.CouponBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 领券弹窗的优惠券列表。tabType 0 为未领取：未领的券显示“立即领取”，领到后变为“去使用”；
 * tabType 1 为已领取，都显示“去使用”，点击进入可用券的商品页
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {
    private Context context;
    private List<CouponBean> coupons;
    /**
     * 入口：product_detail 或 shopping_cart
     */
    private String whereFrom;
    private OnReceiveListener listener;
    private int tabType = 0;

    public interface OnReceiveListener {
        void receiveCoupon(int position);

        void openCouponStore(int position);
    }

    public CouponAdapter(Context context, List<CouponBean> coupons, String whereFrom, OnReceiveListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.whereFrom = whereFrom;
        this.listener = listener;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * 已领取tab中的券，或在未领取tab中已领到（currentStatus非空）的券，可以去使用
     */
    boolean isReceived(CouponBean coupon) {
        return tabType == 1 || !TextUtils.isEmpty(coupon.getCurrentStatus());
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(LayoutInflater.from(context).inflate(R.layout.coupon_popup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {
        CouponBean coupon = coupons.get(position);
        holder.moneyTv.setText("¥" + coupon.getDenomination());
        holder.nameTv.setText(coupon.getCouponName());
        holder.limitTv.setText("满" + coupon.getLimitprice() + "可用");
        holder.timeTv.setText(coupon.getCouponTimeText());
        final boolean received = isReceived(coupon);
        holder.actionTv.setText(received ? "去使用" : "立即领取");
        holder.actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (received) {
                    listener.openCouponStore(position);
                } else {
                    listener.receiveCoupon(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(coupons);
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        TextView moneyTv;
        TextView nameTv;
        TextView limitTv;
        TextView timeTv;
        TextView actionTv;

        CouponHolder(View itemView) {
            super(itemView);
            moneyTv = (TextView) itemView.findViewById(R.id.coupon_money_title);
            nameTv = (TextView) itemView.findViewById(R.id.coupon_title_tv);
            limitTv = (TextView) itemView.findViewById(R.id.tv_coupon_title);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            actionTv = (TextView) itemView.findViewById(R.id.tv_get);
        }
    }
}
