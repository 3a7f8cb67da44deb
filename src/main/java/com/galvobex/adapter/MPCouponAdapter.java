/*
 * Renders a list of shop coupons in a RecyclerView, one card per coupon entry, showing its name,
 * validity text, amount, scope badge and minimum-spend hint. Each holder remembers the coupon and
 * position it was last bound to, so its click handler can act on them. A coupon with no code is
 * claimed through CouponApi; the returned code is then written into the shared list and every card
 * is rebound. A coupon that already has a code opens either the shop page or the coupon detail
 * page, depending on its product-limit flag.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.CouponApi;
import com.galvobex.api.vo.MPCouponData;
import com.galvobex.bean.CouponBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopDetailCouponActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ProductImageView;

import java.util.List;

public class MPCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list, kept by reference: its size sets the item count, and receiveCoupon writes
     * claimed codes straight into its entries. Entries may be null.
     */
    private List<MPCouponData.MPCouponDto> couponEntry;

    public MPCouponAdapter(Context context, List<MPCouponData.MPCouponDto> couponEntry) {
        this.context = context;
        this.couponEntry = couponEntry;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.mp_coupon_item, parent, false);
        return new MPCouponHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder builds an MPCouponHolder for every viewType.
        MPCouponHolder mpHolder = (MPCouponHolder)holder;

        MPCouponData.MPCouponDto coupon = couponEntry.get(position);

        // For a null entry, only the holder's coupon is cleared, so onClick's null check ignores
        // taps. The other views are left as they were.
        if(coupon == null) {
            mpHolder.coupon = null;
            return;
        }

        mpHolder.position = position;
        mpHolder.coupon = coupon;
        // The first card gets a 15dp top margin and every later card gets 5dp.
        mpHolder.applyTopMargin(position);

        mpHolder.tv_coupon_title.setText(coupon.getCouponName());
        mpHolder.tv_coupon_time.setText(coupon.getCouponTimeText());
        mpHolder.tv_coupon_money.setText(PriceFormatter.formatYuanPlain(coupon.getDenomination()));

        // A flag of 0 means the coupon works across the shop. Any other value gets the
        // partial-products label and the yellow background. onClick uses the same flag to choose
        // where to navigate.
        if (coupon.getIsLimitProduct() == 0)
        {
            mpHolder.tv_coupon_limit.setText("店铺通用");
            mpHolder.tv_coupon_limit.setBackgroundResource(R.drawable.mp_coupon_limt_bg);
        }
        else
        {
            mpHolder.tv_coupon_limit.setText("部分单品");
            mpHolder.tv_coupon_limit.setBackgroundResource(R.drawable.mp_coupon_limt_yellow_bg);
        }

        // A non-empty coupon code marks the coupon as already claimed. The button then offers to
        // place an order and the received marker is shown.
        if (StringUtils.isNotEmpty(coupon.getCouponCode())) {
            mpHolder.tv_receive_coupon.setText("去下单");
            mpHolder.tv_receive_coupon.setBackgroundResource(R.drawable.mp_coupon_use_bg);
            mpHolder.v_coupon_received.setVisibility(View.VISIBLE);
        }
        else
        {
            //未领取的优惠券
            mpHolder.tv_receive_coupon.setText("立即领取");
            mpHolder.v_coupon_received.setVisibility(View.GONE);
            mpHolder.tv_receive_coupon.setBackgroundResource(R.drawable.mp_coupon_receive_bg);
        }

        // The minimum-spend line appears only for a positive limit. For example, a limit of 100
        // shows "满", then PriceFormatter.formatPlain(100), then "可用". A limit of zero or less
        // hides the line.
        if (coupon.getLimitprice() > 0){
            mpHolder.tv_use_desc.setText("满" + PriceFormatter.formatPlain(coupon.getLimitprice()) + "可用");
            mpHolder.tv_use_desc.setVisibility(View.VISIBLE);
        } else {
            mpHolder.tv_use_desc.setVisibility(View.GONE);
        }

        ImageLoader2.loadProductAlt(context, coupon.getFormal_logo_pic(), mpHolder.iv_coupon_icon);
    }

    @Override
    public int getItemCount() {
        return couponEntry.size();
    }



    @NBSInstrumented
    class MPCouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_coupon_title) TextView tv_coupon_title;
        @BindView(R.id.tv_coupon_time) TextView tv_coupon_time;
        @BindView(R.id.tv_coupon_money) TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_limit) TextView tv_coupon_limit;
        @BindView(R.id.tv_use_desc) TextView tv_use_desc;
        @BindView(R.id.v_coupon_received) View v_coupon_received;
        @BindView(R.id.tv_receive_coupon) TextView tv_receive_coupon;
        @BindView(R.id.iv_coupon_icon) ProductImageView iv_coupon_icon;
        @BindView(R.id.rl_coupon_view)
        View rl_coupon_view;

        int position;
        MPCouponData.MPCouponDto coupon;

        public MPCouponHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            tv_receive_coupon.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The trace enter and exit calls and the Sensors click tracking run on every click,
            // whether or not the branch below acts.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (v.getId() == R.id.tv_receive_coupon && coupon != null) {
                // An empty or blank code means the coupon is unclaimed, so a tap claims it.
                // Otherwise the tap navigates.
                if(StringUtils.isBlank(coupon.getCouponCode())) {
                    receiveCoupon(coupon,position);
                } else {
                    if(coupon.getIsLimitProduct() == 0) {
                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        intent.putExtra("enterprise_id", coupon.getEnterpriseId());
                        context.startActivity(intent);
                    } else {
                        openCouponDetail(coupon.getEnterpriseId(),coupon.getTemplateCode(),coupon.getCouponCode(),coupon.getLimitprice(),coupon.getDenomination());
                    }
                }
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The new LinearLayout.LayoutParams copies the current width and height. setMargins then
         * sets only the top margin, converted from dp to pixels, and zeroes the left, right and
         * bottom margins.
         */
        public void applyTopMargin(int position){
            if(position == 0){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rl_coupon_view.getLayoutParams());
                params.setMargins(0, ScreenUtils.dp2px(context, 15.0F),0,0);
                rl_coupon_view.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rl_coupon_view.getLayoutParams());
                params.setMargins(0, ScreenUtils.dp2px(context, 5.0F),0,0);
                rl_coupon_view.setLayoutParams(params);
            }
        }
    }

    /**
     * The parameter couponEntry shadows the list field of the same name. The request sends only
     * the coupon's template code, and position is used later to find the entry to update.
     */
    public void receiveCoupon(MPCouponData.MPCouponDto couponEntry,int position) {
        new CouponApi().receiveCouponByTemplate(couponEntry.getTemplateCode(), new ApiListener<CouponBean>() {
            @Override
            public void onSuccess(@NonNull CouponBean result) {
                handleReceived(result);
            }

            public void handleReceived(@NonNull CouponBean result) {
                // MPCouponAdapter.this reaches the list field past the shadowing parameter.
                // notifyDataSetChanged rebinds every card, so this one redraws as claimed.
                MPCouponAdapter.this.couponEntry.get(position).setCouponCode(result.getCouponCode());
                notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable error) {
                // A toast appears only when the error code is not the one listed here and the
                // message is non-empty. The coupon is never changed on error, so its button keeps
                // offering to claim.
                if (!"000000000002".equals(errorCode) && StringUtils.isNotEmpty(errorMessage)) {
                    ToastUtil.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * The amounts travel as formatted strings, not doubles. From onClick, chengmanjian receives
     * the limit price and yasongmianmoney receives the denomination.
     */
    public void openCouponDetail(String enterpriseId, String templateCode, String couponCode, double chengmanjian, double yasongmianmoney) {
        Intent intent = new Intent(context,ShopDetailCouponActivity.class);
        intent.putExtra("enterpriseId",enterpriseId);
        intent.putExtra("templateCode",templateCode);
        intent.putExtra("couponCode",couponCode);
        intent.putExtra("limitPrice", PriceFormatter.formatPlain(chengmanjian));
        intent.putExtra("denomination", PriceFormatter.formatPlain(yasongmianmoney));
        context.startActivity(intent);
    }
}
