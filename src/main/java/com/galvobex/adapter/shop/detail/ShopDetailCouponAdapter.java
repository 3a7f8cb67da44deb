/*
 * Binds a list of coupons to RecyclerView rows, each showing a type label, a minimum-spend line,
 * validity dates, a face value and an action button. onBindViewHolder first sorts each coupon into
 * a CouponState with resolveCouponState and stores it on the view holder. bindReceiveButton styles
 * the button from that stored state, and the click handler later reads the same state. Clicks go
 * through dispatchCouponClick to the CouponListener given at construction. An optional padding
 * mode shows spacer views above the first two items and below the last one or two.
 */
package com.galvobex.adapter.shop.detail;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ShopDetailCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference as passed in; onBindViewHolder reads it by adapter position, so it must
     * not change size without the adapter being notified.
     */
    private List<CouponBeanNew> coupons;
    private LayoutInflater inflater;
    /**
     * Defaults to false. The setter only stores the flag and triggers no rebind, so rows already
     * bound keep their spacer visibility until they are bound again.
     */
    private boolean paddingEnabled = false;
    private CouponListener listener;

    public ShopDetailCouponAdapter(Context context, List<CouponBeanNew> coupons, CouponListener listener) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setPaddingEnabled(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = LayoutInflater.from(context).inflate(R.layout.shop_detail_coupon_item_layout_new, parent, false);
        final ShopDetailCouponViewHolder holder = new ShopDetailCouponViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final CouponBeanNew coupon = coupons.get(position);
        final ShopDetailCouponViewHolder h = (ShopDetailCouponViewHolder) holder;
        // Platform coupons stay enabled with the orange background even after being received; any
        // other coupon is disabled once isReceived() is true.
        if (isPlatformCoupon(coupon)) {
            h.couponContentView.setEnabled(true);
            h.couponContentView.setBackgroundResource(R.drawable.coupon_orange_bg);
        } else {
            h.couponContentView.setEnabled(!coupon.isReceived());
            h.couponContentView.setBackgroundResource(R.drawable.coupon_blue_bg);
        }
        // The state is written before bindReceiveButton runs, because that method and its click
        // listener both read holder.couponState rather than recomputing it.
        h.couponState = resolveCouponState(coupon);
        h.shopDetailCouponItemType.setSelected(isPlatformCoupon(coupon));

        h.shopDetailCouponItemType.setText(couponTypeLabel(coupon));

        // The limit price goes through toString() and Double.parseDouble, so a value that is not
        // numeric text throws NumberFormatException and the row fails to bind.
        h.shopDetailCouponItemExplain.setText(context.getResources().getString(R.string.coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice().toString()))));
        // The start–end date string is used only when both dates are non-empty; otherwise the
        // coupon's own time text is shown as is.
        if (!TextUtils.isEmpty(coupon.getCouponEndTimeAppNew()) && !TextUtils.isEmpty(coupon.getCouponStartTimeAppNew())) {
            h.shopDetailCouponItemTime.setText(context.getString(R.string.new_coupon_list_item_date, coupon.getCouponStartTimeAppNew(), coupon.getCouponEndTimeAppNew()));
        } else {
            h.shopDetailCouponItemTime.setText(coupon.getCouponTimeText());
        }
        h.shopDetailCouponPrice.setText(String.valueOf(PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination()))));
        bindReceiveButton(coupon, h, position);
        // The top spacer uses INVISIBLE rather than VISIBLE, so it takes up layout space while
        // drawing nothing; when not padding, both spacers are GONE and take no space.
        h.topEmptyView.setVisibility(isTopPadding(position) ? View.INVISIBLE : View.GONE);
        h.bottomEmptyView.setVisibility(isBottomPadding(position) ? View.VISIBLE : View.GONE);
    }

    private boolean isTopPadding(int position) {
        // The first two positions, 0 and 1, get top padding whenever padding is enabled.
        return paddingEnabled && (position == 1 || position == 0);
    }

    private boolean isBottomPadding(int position) {
        int size = ListUtils.size(coupons);
        boolean isEvenCount = (size % 2) == 0;
        // For an even count the last two positions get bottom padding, for an odd count only the
        // last. For example, size 6 pads positions 4 and 5, while size 5 pads only position 4.
        return paddingEnabled && (isEvenCount ? (position == size - 1 || position == size - 2) : position == size - 1);
    }

    private void bindReceiveButton(CouponBeanNew coupon, ShopDetailCouponViewHolder holder, final int position) {
        String text = "";
        // These defaults, a blue "received" background and white text, are kept by shopReceived
        // and shopLimit, which override only the text and its colour.
        int background = R.drawable.coupon_received_btn_blue_bg;
        int textColor = R.color.white;
        switch (holder.couponState) {
            case platformNoReceive:
                text = "立即领取";
                background = R.drawable.coupon_receive_btn_orange_bg;
                break;
            case platform:
            case platformLimit:
                text = "已领取";
                background = R.drawable.coupon_received_btn_orange_bg;
                textColor = R.color.promotion_product;
                break;
            case platformProductLimit:
                text = "可用商品";
                background = R.drawable.coupon_received_btn_orange_bg;
                textColor = R.color.promotion_product;
                break;
            case shopNoReceived:
                text = "立即领取";
                background = R.drawable.coupon_receive_btn_blue_bg;
                break;
            case shopReceived:
                text = "已领取";
                textColor = R.color.theme_blue;
                break;
            case shopLimit:
                text = "可用商品";
                textColor = R.color.theme_blue;
                break;
            default:
                background = R.drawable.shop_detail_coupon_bt_platform_already_receive;
                break;
        }

        holder.shopDetailCouponBt.setText(text);
        holder.shopDetailCouponBt.setTextColor(ActivityCompat.getColor(context, textColor));
        holder.shopDetailCouponBt.setBackgroundResource(background);
        // A fresh listener is set on every bind. It reads holder.couponState at click time but
        // uses the position captured at bind time.
        holder.shopDetailCouponBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dispatch sits between the click-trace enter and exit hooks, with the
                // analytics click tracking recorded after them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dispatchCouponClick(holder.couponState, position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * platformProductLimit reports a platform receive and shopLimit a shop receive. The "not
     * received" states call onCouponUse only. Other states do nothing.
     */
    private void dispatchCouponClick(CouponState state, int position) {
        // Each branch calls the listener only when it is non-null and ClickUtils.isFastClick()
        // returns true. The two receive branches also record a discount-click event before calling
        // back, with the first argument marking a platform coupon.
        switch (state) {
            case platformProductLimit:
                if (listener != null) {
                    if (ClickUtils.isFastClick()) {
                        EventTracker.trackClickDiscount(true, false);
                        listener.onCouponReceive(true, position);
                    }
                }
                break;
            case shopNoReceived:
            case platformNoReceive:
                if (listener != null) {
                    if (ClickUtils.isFastClick()) {
                        listener.onCouponUse(position);
                    }
                }
                break;
            case shopLimit:
                if (listener != null) {
                    if (ClickUtils.isFastClick()) {
                        EventTracker.trackClickDiscount(false, false);
                        listener.onCouponReceive(false, position);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Only tempType 1 counts as platform. For a received platform coupon, jump type 0 maps to
     * platform, 1 to platformLimit and any other value to platformProductLimit. Every other
     * tempType, including product coupons (tempType 2), takes the shop branch. There, a received
     * coupon with isLimitProduct 0 is shopReceived and any other value is shopLimit.
     */
    private CouponState resolveCouponState(CouponBeanNew coupon) {
        if (coupon.getTempType() == 1) {
            if (coupon.isReceived()) {
                if (coupon.getPlatformJumpType() == 0) {
                    return CouponState.platform;
                } else if (coupon.getPlatformJumpType() == 1) {
                    return CouponState.platformLimit;
                } else {
                    return CouponState.platformProductLimit;
                }
            } else {
                return CouponState.platformNoReceive;
            }
        } else {
            if (coupon.isReceived()) {
                if (coupon.getIsLimitProduct() == 0) {
                    return CouponState.shopReceived;
                } else {
                    return CouponState.shopLimit;
                }
            } else {
                return CouponState.shopNoReceived;
            }
        }
    }

    /**
     * Checks run in order: platform, then product, then by tempShopType, where 0 gives one shop
     * label and any other value gives the other.
     */
    private String couponTypeLabel(CouponBeanNew coupon) {
        if (isPlatformCoupon(coupon)) {
            return "平台券";
        }
        if (isProductCoupon(coupon)) {
            return "商品券";
        }
        return coupon.getTempShopType() == 0 ? "自营券" : "商家券";
    }

    private boolean isPlatformCoupon(CouponBeanNew coupon) {
        return coupon.getTempType() == 1;
    }

    private boolean isProductCoupon(CouponBeanNew coupon) {
        return coupon.getTempType() == 2;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(coupons);
    }

    /**
     * Views are bound by ButterKnife in the constructor. couponState is overwritten on every bind,
     * so a recycled holder never keeps an earlier coupon's state.
     */
    static class ShopDetailCouponViewHolder extends RecyclerView.ViewHolder {

        CouponState couponState;

        @BindView(R.id.shop_detail_coupon_item_type)
        TextView shopDetailCouponItemType;

        @BindView(R.id.shop_detail_coupon_item_explain)
        AutofitTextView shopDetailCouponItemExplain;

        @BindView(R.id.shop_detail_coupon_item_time)
        AutofitTextView shopDetailCouponItemTime;

        @BindView(R.id.shop_detail_coupon_price)
        TextView shopDetailCouponPrice;

        @BindView(R.id.shop_detail_coupon_bt)
        AutofitTextView shopDetailCouponBt;

        @BindView(R.id.shop_detail_coupon_content_rl)
        View couponContentView;

        @BindView(R.id.coupon_item_top_empty_view)
        View topEmptyView;

        @BindView(R.id.coupon_item_bottom_empty_view)
        View bottomEmptyView;

        public ShopDetailCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * There is one value for each leaf of resolveCouponState, and each has its own case in
     * bindReceiveButton.
     */
    enum CouponState {
        platform,
        platformLimit,
        platformProductLimit,
        shopNoReceived,
        platformNoReceive,
        shopLimit,
        shopReceived
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface CouponListener {
        void onCouponUse(int position);

        void onCouponReceive(boolean isPlatformCoupon, int position);
    }

}
