/*
 * Shows coupons as RecyclerView rows, inflating one row layout per holder and filling it from the
 * coupon at the bound position. A coupon with temp type 0 gets the yellow shop-coupon style and a
 * receive button whose look follows its received flag. Any other type gets the red platform-coupon
 * style, no receive button, and a check link only when it is shop-limited with a non-empty
 * allowed-shop list. Clicks go back by layout position through the listener given at construction,
 * so the caller owns the list and does the receiving.
 */
package com.galvobex.adapter.shop.detail;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

@Deprecated
public class HorizontalListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * The caller's list itself is stored, so counts and bindings read whatever it holds at that
     * moment.
     */
    private List<CouponBeanNew> coupons;

    /**
     * May be null; clicks are then only traced and recorded.
     */
    private CouponActionListener listener;

    public HorizontalListViewAdapter(Context mContext, List<CouponBeanNew> mTempCoupon, CouponActionListener listener) {
        this.context = mContext;
        this.coupons = mTempCoupon;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_detail_coupon, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CouponBeanNew cbn = coupons.get(position);
        // The cast holds because onCreateViewHolder returns only ItemViewHolder, whatever the view
        // type.
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;

        if(cbn.getTempType() == 0){
            viewHolder.relCouponBg.setBackgroundResource(R.drawable.shop_detail_coupon_yellow_bg);
            viewHolder.tvCouponType.setText("店铺券");
            viewHolder.tvCouponType.setTextColor(Color.parseColor("#FF9347"));
        }else{
            viewHolder.relCouponBg.setBackgroundResource(R.drawable.shop_detail_coupon_red_bg);
            viewHolder.tvCouponType.setText("平台券");
            viewHolder.tvCouponType.setTextColor(context.getResources().getColor(R.color.hot_red));
        }

        // The limit price arrives as a string and is parsed here, so a null or non-numeric value
        // throws during binding; a limit of "100" shows as 满, the formatted 100, then 可用.
        viewHolder.tvLimitPrice.setText("满" + PriceFormatter.formatPlain(Double.parseDouble(cbn.getLimitprice())) + "可用");

        // If either end time is empty, the coupon's own time text is shown instead of the
        // "start-end" range.
        if(TextUtils.isEmpty(cbn.getCouponEndTime()) || TextUtils.isEmpty(cbn.getCouponStartTime())){
            viewHolder.tvBeginEnd.setText(cbn.getCouponTimeText());
        }else {
            viewHolder.tvBeginEnd.setText("使用时间 " + cbn.getCouponStartTime() + "-" + cbn.getCouponEndTime());
        }

        // Same parsing rule as the limit price: the denomination must be a numeric string.
        viewHolder.tvDenomination.setText(PriceFormatter.formatPlain(Double.parseDouble(cbn.getDenomination())));

        // Both branches reset visibility, text, color, alpha and background, so a recycled holder
        // carries nothing over from the coupon it showed before.
        if(cbn.getTempType() == 0){
            viewHolder.tvReceiveCoupon.setVisibility(View.VISIBLE);
            if(cbn.isReceived()){
                viewHolder.tvReceiveCoupon.setText("已领取");
                viewHolder.tvReceiveCoupon.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvReceiveCoupon.setAlpha(0.5f);
                viewHolder.tvReceiveCoupon.setBackgroundResource(R.drawable.shop_detail_coupon_received_shape);
                // For shop coupons the check-products link appears only once the coupon has been
                // received.
                viewHolder.llCheckProducts.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvReceiveCoupon.setText("立即领取");
                viewHolder.tvReceiveCoupon.setTextColor(Color.parseColor("#FF9347"));
                viewHolder.tvReceiveCoupon.setAlpha(1f);
                viewHolder.tvReceiveCoupon.setBackgroundResource(R.drawable.shop_detail_coupon_un_received_shape);
                viewHolder.llCheckProducts.setVisibility(View.GONE);
            }
            viewHolder.tvCheckProducts.setText("查看可用商品");
        }else{//当为平台券，是否有查看可用商家
            viewHolder.tvReceiveCoupon.setVisibility(View.GONE);
            // Type 0 here means the coupon is not shop-limited; a limited coupon with no allowed
            // shops also gets no link.
            if(cbn.getIsLimitShop() == 0 || (ListUtils.size(cbn.getAllowShops()) == 0)){
                viewHolder.llCheckProducts.setVisibility(View.GONE);
            }else{
                viewHolder.llCheckProducts.setVisibility(View.VISIBLE);
                viewHolder.tvCheckProducts.setText("查看可用商家");
            }
        }

        // Listeners are replaced on every bind, so each captures the current coupon and holder
        // rather than an earlier one.
        viewHolder.llCheckProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The position is read at click time instead of being captured at bind time, so it
                // follows any moves since the row was bound.
                int position = viewHolder.getLayoutPosition();
                if(listener != null){
                    listener.onCheckProductsClick(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.tvReceiveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A received coupon ignores the click, but tracing is still closed and the click
                // recorded before returning, keeping enter and exit paired.
                if(cbn.isReceived()){
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int position = viewHolder.getLayoutPosition();
                if(listener != null){
                    listener.onReceiveClick(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    /**
     * Fields must stay non-private because the binding class assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rel_coupon_bg)
        RelativeLayout relCouponBg;//背景
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;//优惠券类型
        @BindView(R.id.tv_limit_price)
        TextView tvLimitPrice;//满減价格
        @BindView(R.id.tv_begin_end)
        TextView tvBeginEnd;//开始结束时间
        @BindView(R.id.ll_check_products)
        LinearLayout llCheckProducts;
        @BindView(R.id.tv_check_products)
        TextView tvCheckProducts;
        @BindView(R.id.tv_rmb)
        TextView tvRmb;//￥
        @BindView(R.id.tv_denomination)
        TextView tvDenomination;//金额
        @BindView(R.id.tv_receive_coupon)
        TextView tvReceiveCoupon;//领取

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Both callbacks receive the row's layout position, which the caller uses as an index into its
     * own coupon list.
     */
    public interface CouponActionListener{

        void onReceiveClick(int pos);

        void onCheckProductsClick(int pos);
    }
}
