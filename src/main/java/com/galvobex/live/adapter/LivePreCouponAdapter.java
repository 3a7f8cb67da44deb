/*
 * Binds a list of LiveCouponBean into coupon cards in a RecyclerView, with one layout and one
 * holder type for every row. For each row, onBindViewHolder resolves a CouponStatus from tempType,
 * the limit flags and the received state, and stores it on the holder. That status then drives the
 * button's label, colours, background and visibility, the type badge's look, and which
 * CouponActionListener callback a click reaches. The coupon list is kept by reference, so the
 * count and the bound rows read whatever the caller's list holds at the time.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 优惠券适配器
 *
 */
public class LivePreCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference: onBindViewHolder indexes it by adapter position, and getItemCount sizes
     * it through ListUtils.
     */
    private List<LiveCouponBean> coupons;

    private LayoutInflater mLayoutInflater;

    private Context context;

    private boolean enabled = false;

    /**
     * May be null; every dispatch checks it before calling, so a null listener makes clicks do
     * nothing.
     */
    private CouponActionListener listener;

    enum CouponStatus {
        // 商品优惠券
        product,
        // 平台优惠券
        platform,
        // 平台限制商家优惠券
        platformLimit,
        // 店铺未领取优惠券
        shopNoReceived,
        // 店铺限制商品优惠券
        shopLimit,
        // 店铺已领取优惠券
        shopReceived
    }

    /**
     * 优惠券
     *
     * @param context       上下文
     * @param coupons       数据源
     * @param listener      监听
     */
    public LivePreCouponAdapter(Context context, List<LiveCouponBean> coupons, CouponActionListener listener) {
        this.context = context;
        this.coupons = coupons;
        mLayoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The viewType is ignored, so every row inflates the same item layout into the same holder
     * class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_detail_coupon_item_layout, parent, false);
        return new ShopDetailCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both parseDouble calls below throw if the limit price or denomination is null or not
        // numeric, so the bean must carry numeric strings.
        LiveCouponBean bean = coupons.get(position);
        ShopDetailCouponViewHolder viewHolder = (ShopDetailCouponViewHolder) holder;
        if (isPlatformCoupon(bean)) {
            viewHolder.shopDetailCouponRootView.setBackgroundResource(R.drawable.shop_detail_platform_coupon_bg);
        } else if (isProductCoupon(bean)) {
            viewHolder.shopDetailCouponRootView.setBackgroundResource(R.drawable.product_coupon_bg);
        } else {
            viewHolder.shopDetailCouponRootView.setBackgroundResource(R.drawable.shop_detail_shop_coupon_bg);
        }
        // The status must be stored before bindReceiveButton and bindTypeView run, because both
        // read holder.couponType rather than the bean.
        viewHolder.couponType = resolveCouponStatus(bean);
        // Selected state drives the badge's selector background, so platform coupons (tempType 1)
        // show the selected look.
        viewHolder.shopDetailCouponItemType.setSelected(isPlatformCoupon(bean));
        viewHolder.shopDetailCouponItemType.setText(getTypeLabel(bean));
        viewHolder.shopDetailCouponItemExplain.setText(context.getResources().getString(R.string.coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(bean
            .getLimitPrice()))));
        // The time text wins when present; only an empty time text with both start and end times
        // set shows the formatted begin–end range.
        if (hasDateRange(bean)) {
            viewHolder.shopDetailCouponItemTime.setText(context.getString(R.string.new_coupon_list_item_date, bean.getBegindate(), bean.getEndDate()));
        } else {
            viewHolder.shopDetailCouponItemTime.setText(bean.getCouponTimeText());
        }
        // Only product coupons (tempType 2) get this colour; other types get back the layout's
        // own colours, so a recycled holder does not keep it.
        if (bean.getTempType() == 2) {
            viewHolder.shopDetailCouponPrice.setTextColor(Color.parseColor("#5577FB"));
        } else {
            viewHolder.shopDetailCouponPrice.setTextColor(viewHolder.defaultPriceColors);
        }
        // The prefix gives a string such as "¥ 20", whose first character buildYenPriceText
        // shrinks.
        viewHolder.shopDetailCouponPrice.setText(buildYenPriceText("¥ " + PriceFormatter.formatPlain(Double.parseDouble(bean.getDenomination()))));
        viewHolder.shopDetailCouponPrice.setSelected(isPlatformCoupon(bean));

        bindReceiveButton(bean, viewHolder, position);
        // Both spacer views are hidden on every bind, so no row shows the extra top or bottom gap.
        viewHolder.topEmptyView.setVisibility(View.GONE);
        viewHolder.bottomEmptyView.setVisibility(View.GONE);
        bindTypeView(viewHolder, bean);
    }

    /**
     * Starts from defaults that only the platform case keeps: an empty label, #FF2D5C text and the
     * platform already-received background.
     */
    private void bindReceiveButton(final LiveCouponBean bean, final ShopDetailCouponViewHolder holder, final int position) {
        String label = "";
        String textColor = "#FF2D5C";
        int btBackgroundResource = R.drawable.shop_detail_coupon_bt_platform_already_receive;
        switch (holder.couponType) {
            // 商品优惠券
            case product:
                label = "立即领取";
                textColor = "#ffffff";
                btBackgroundResource = R.drawable.product_coupon_receive_btn_bg;
                break;
            case platform:
                // 不显示
                label = "";
                textColor = "#FF2D5C";
                break;
            // 平台限制商家优惠券
            case platformLimit:
                label = "可用商家";
                textColor = "#FF2D5C";
                break;
            // 店铺未领取优惠券
            case shopNoReceived:
                label = "立即领取";
                textColor = "#FFFFFF";
                btBackgroundResource = R.drawable.shop_detail_coupon_bt_shop_not_receive;
                break;
            // 店铺已领取优惠券
            case shopReceived:
                label = "已领取";
                textColor = "#80FF9347";
                btBackgroundResource = R.drawable.shop_detail_coupon_bt_shop_already_receive;
                break;
            // 店铺限制商品优惠券
            case shopLimit:
                label = "可用商品";
                textColor = "#FF9347";
                btBackgroundResource = R.drawable.shop_detail_coupon_bt_shop_limit;
                break;
            default:
                break;
        }
        holder.shopDetailCouponBt.setText(label);
        holder.shopDetailCouponBt.setTextColor(Color.parseColor(textColor));
        holder.shopDetailCouponBt.setBackgroundResource(btBackgroundResource);
        // Platform, shopReceived and product buttons are hidden, so the product label set above is
        // never visible.
        holder.shopDetailCouponBt.setVisibility(isButtonHidden(holder) ? View.GONE : View.VISIBLE);
        // A new listener replaces the old one on each bind. It passes the position captured at
        // this bind and reads couponType from the holder when the click happens.
        holder.shopDetailCouponBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dispatchCouponClick(holder.couponType, position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Product coupons get their own badge background and colour. All other coupons use the
     * selector whose selected state onBindViewHolder set.
     */
    private void bindTypeView(ShopDetailCouponViewHolder viewHolder, LiveCouponBean coupon) {
        viewHolder.shopDetailCouponItemType.setBackgroundResource(viewHolder.couponType == CouponStatus.product
                ? R.drawable.coupon_type_product_icon_bg : R.drawable.shop_detail_coupon_item_type_selector);
        viewHolder.shopDetailCouponItemType.setText(getTypeLabel(coupon));
        int textColor = viewHolder.couponType == CouponStatus.product
                ? R.color.recommend_home_home_label_color : R.drawable.shop_detail_coupon_item_type_text_color;
        viewHolder.shopDetailCouponItemType.setTextColor(
                ActivityCompat.getColor(context, textColor));
    }

    /**
     * These three statuses have no button action in dispatchCouponClick, so hiding them avoids a
     * dead tap.
     */
    private boolean isButtonHidden(ShopDetailCouponViewHolder holder) {
        return holder.couponType == CouponStatus.platform
                || holder.couponType == CouponStatus.shopReceived
                || holder.couponType == CouponStatus.product;
    }

    /**
     * Each callback has its own listener check and ClickUtils.isValidClick check. Statuses not
     * listed here, such as product, platform and shopReceived, do nothing.
     */
    private void dispatchCouponClick(CouponStatus couponStatus, int position) {
        switch (couponStatus) {
            // 领取店铺优惠券,随后继续执行 shopLimit 分支
            case shopNoReceived:
                if (listener != null && ClickUtils.isValidClick())
                    listener.onReceiveCoupon(position);
            // Because shopNoReceived has no break, an unreceived shop coupon fires onReceiveCoupon
            // and then onCouponClicked for the same position.
            case shopLimit:
                if (listener != null && ClickUtils.isValidClick()) {
                    listener.onCouponClicked(position);
                }
                break;
            // 去店铺
            case platformLimit:
                if (listener != null && ClickUtils.isValidClick())
                    listener.onGoToShop(position);
                break;
            default:
                break;
        }
    }

    /**
     * tempType 1 is platform, 2 is product, and any other value is a shop coupon: shopNoReceived
     * until it is received, then split by product restriction.
     */
    private CouponStatus resolveCouponStatus(LiveCouponBean coupon) {
        // Example: tempType 1 with isLimitShop 1 but an empty shop list gives platform, not
        // platformLimit. Both the flag and a non-empty list are required.
        if (coupon.getTempType() == 1) {
            // 平台限制商家0否 ,1是
            if (coupon.getIsLimitShop() != 0 && ListUtils.getSize(coupon.getCouponDtoShopList()) != 0) {
                return CouponStatus.platformLimit;
            }
            return CouponStatus.platform;
        } else if (coupon.getTempType() == 2) {
            return CouponStatus.product;
        } else if (!coupon.isReceived()) {
            return CouponStatus.shopNoReceived;
        } else {
            // 是否限制商品0否 ,1是
            return coupon.getIsLimitProduct() == 0
                    ? CouponStatus.shopReceived
                    : CouponStatus.shopLimit;
        }
    }

    /**
     * Only the span from index 0 to 1, the yen sign, gets 13dp (dip is true). The digits keep the
     * text view's own size.
     */
    private SpannableStringBuilder buildYenPriceText(String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Checks couponStartTime and couponEndTime, while the caller formats begindate and endDate
     * when this returns true.
     */
    private boolean hasDateRange(LiveCouponBean coupon) {
        boolean hasDate = !TextUtils.isEmpty(coupon.getCouponEndTime())
                && !TextUtils.isEmpty(coupon.getCouponStartTime());
        return TextUtils.isEmpty(coupon.getCouponTimeText()) && hasDate;
    }

    /**
     * Checked in the order platform, product, product-limited, store. An unreceived shop coupon
     * with isLimitProduct set is labelled store-product even though its status is shopNoReceived.
     */
    private String getTypeLabel(LiveCouponBean coupon) {
        if (isPlatformCoupon(coupon)) {
            return context.getString(R.string.coupon_type_platform);
        } else if (isProductCoupon(coupon)) {
            return context.getString(R.string.coupon_type_product);
        } else if (isLimitedToProducts(coupon)) {
            return context.getString(R.string.coupon_type_store_product);
        } else {
            return context.getString(R.string.coupon_type_store);
        }
    }

    /**
     * Any non-zero isLimitProduct value counts as limited, not just 1.
     */
    private boolean isLimitedToProducts(LiveCouponBean coupon) {
        return coupon.getIsLimitProduct() != 0;
    }

    /**
     * 是否是平台优惠券
     */
    private boolean isPlatformCoupon(LiveCouponBean bean) {
        return bean.getTempType() == 1;
    }

    private boolean isProductCoupon(LiveCouponBean bean) {
        return bean.getTempType() == 2;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(coupons);
    }

    /**
     * Views are bound by ButterKnife in the constructor. couponType is the only per-bind state the
     * click handler reads later.
     */
    static class ShopDetailCouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_detail_coupon_item_type)
        TextView shopDetailCouponItemType;

        @BindView(R.id.shop_detail_coupon_item_explain)
        AutofitTextView shopDetailCouponItemExplain;

        @BindView(R.id.shop_detail_coupon_item_time)
        AutofitTextView shopDetailCouponItemTime;

        @BindView(R.id.shop_detail_coupon_info_view)
        LinearLayout shopDetailCouponInfoView;

        @BindView(R.id.shop_detail_coupon_price)
        AutofitTextView shopDetailCouponPrice;

        @BindView(R.id.shop_detail_coupon_bt)
        AutofitTextView shopDetailCouponBt;

        @BindView(R.id.shop_detail_coupon_price_view)
        LinearLayout shopDetailCouponPriceView;

        // 父布局
        @BindView(R.id.shop_detail_coupon_root_view)

        View shopDetailCouponRootView;

        @BindView(R.id.coupon_item_top_empty_view)
        View topEmptyView;

        @BindView(R.id.coupon_item_bottom_empty_view)
        View bottomEmptyView;

        /**
         * Written on every bind and read by the click listener at tap time, so a recycled holder
         * always reflects its latest coupon.
         */
        CouponStatus couponType;

        /**
         * Taken from the freshly inflated layout before any bind recolours the price, so
         * non-product rows can restore the layout's original colours.
         */
        ColorStateList defaultPriceColors;

        public ShopDetailCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPriceColors = shopDetailCouponPrice.getTextColors();
        }

    }

    /**
     * Each position passed is the adapter position captured when the row's button was last bound.
     */
    public interface CouponActionListener {
        /**
         * 优惠券点击
         *
         * @param position 当前位置
         */
        void onCouponClicked(int position);

        /**
         * 领取优惠券
         *
         * @param position 当前位置
         */
        void onReceiveCoupon(int position);

        /**
         * 去商铺
         *
         * @param position 当前位置
         */
        void onGoToShop(int position);
    }
}
