/*
 * Fills the rows of a coupon popup list from a list of CouponBeanNew records. onBindViewHolder
 * hands each record to bindCoupon, which picks the row background, type badge, description,
 * amounts, validity text and action button from tempType 0, 1 or 2. Tapping the action button
 * reports the row position to the caller's listener. When a coupon lists shops, a nested list is
 * shown, and tapping a shop there opens ShopDetailActivity with that shop's enterprise id. The
 * textPaint field is shared by every padTextToWidth call, which prefixes whatever limitInfoTv
 * holds, so that text must be set before padding.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class CouponPopupNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CouponBeanNew> coupons;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Reused across binds only to measure spaces; padTextToWidth resets its text size on each
     * call.
     */
    Paint textPaint = new Paint();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is kept as passed, so getItemCount and the shop click handler read the caller's
     * current contents.
     */
    public CouponPopupNewAdapter(Context context, List<CouponBeanNew> coupons, OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coupon_popup_new_item_layout, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds CouponHolder, so the instanceof check passes for
        // every row.
        CouponBeanNew cbn = coupons.get(position);
        if (holder instanceof CouponHolder) {
            bindCoupon((CouponHolder) holder, context, cbn, position, listener);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(coupons);
    }

    void bindCoupon(final CouponHolder holder, final Context context, final CouponBeanNew cbn, final int position, final OnItemClickListener listener) {
        // A tempType other than 0, 1 or 2 sets no background, so a recycled row keeps the one from
        // its previous bind.
        if (cbn.getTempType() == 0) {
            holder.couponItemLl.setBackgroundResource(R.drawable.coupon_product_detail_store_bg);
        } else if (cbn.getTempType() == 1) {
            holder.couponItemLl.setBackgroundResource(R.drawable.coupon_product_detail_platform_bg);
        } else if (cbn.getTempType() == 2) {
            holder.couponItemLl.setBackgroundResource(R.drawable.coupon_product_detail_product_bg);
        }

        // The any-product badge text is chosen only for a store coupon (type 0) whose
        // isLimitProduct is 0.
        setTypeStyle(cbn.getTempType(), holder.typeIcon, cbn.getTempType() == 0 && cbn.getIsLimitProduct() == 0);
        if(cbn.getTempType() == 2){
            holder.couponDescribe.setText(cbn.getTempEnterpriseName());
        }else {
            if (!TextUtils.isEmpty(cbn.getCouponDescribe())) {
                holder.couponDescribe.setText(cbn.getCouponDescribe());
            } else {
                holder.couponDescribe.setText("");
            }
        }
        // Double.parseDouble throws on a null or non-numeric denomination or limit price, so both
        // must be numeric strings.
        holder.denominationTv.setText(PriceFormatter.formatPlain(Double.parseDouble(cbn.getDenomination())));
        // The formatted threshold sits between a fixed prefix and a fixed suffix.
        holder.limitpriceTv.setText("\u6ee1" + PriceFormatter.formatPlain(Double.parseDouble(cbn.getLimitprice())) + "\u53ef\u7528");
        // Store coupons show one of two fixed texts chosen by isLimitProduct, product coupons show
        // their description, and any other type shows the platform coupon name.
        if (cbn.getTempType() == 0) {
            if (cbn.getIsLimitProduct() == 0) {
                holder.limitInfoTv.setText("可购买本店铺内的任意商品");
            } else {
                holder.limitInfoTv.setText("可购买本店铺内的指定商品");
            }
        } else if (cbn.getTempType() == 2) {
            holder.limitInfoTv.setText(cbn.getCouponDescribe());
        } else {
            holder.limitInfoTv.setText(cbn.getPlatformCouponName());
        }
        // Runs after limitInfoTv is set because it prepends spaces to the current text, leaving
        // room for the type badge laid over the start of that line.
        padTextToWidth(holder.typeIcon, holder.limitInfoTv);

        // An unreceived coupon prefers its ready-made time text; otherwise the date part before
        // the first space is kept and dashes become dots, so "2020-01-05 00:00:00" to "2020-02-05
        // 23:59:59" shows "2020.01.05-2020.02.05". If no pair is present the text is cleared.
        if (!TextUtils.isEmpty(cbn.getCouponTimeText()) && !cbn.isReceived()) {
            holder.beginEndTv.setText(cbn.getCouponTimeText());
        } else if (!TextUtils.isEmpty(cbn.getBegindate()) && !TextUtils.isEmpty(cbn.getEndDate())) {
            holder.beginEndTv.setText(cbn.getBegindate().split(" ")[0].replace("-", ".") + "-" + cbn.getEndDate().split(" ")[0].replace("-", "."));
        } else if (!TextUtils.isEmpty(cbn.getCouponStartTime()) && !TextUtils.isEmpty(cbn.getCouponEndTime())) {
            holder.beginEndTv.setText(cbn.getCouponStartTime().split(" ")[0].replace("-", ".") + "-" + cbn.getCouponEndTime().split(" ")[0].replace("-", "."));
        } else {
            holder.beginEndTv.setText("");
        }

        // A new listener replaces the old one on every bind, and it reports the position captured
        // at bind time.
        holder.receiveCouponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Store coupons always show the button: received ones get the usable-products look,
        // unreceived ones get the claim look.
        if (cbn.getTempType() == 0) {//店铺优惠券
            if (cbn.isReceived()) {//展示已领取按钮
                holder.ivReceivedLogo.setVisibility(View.VISIBLE);
                holder.receiveCouponTv.setText("可用商品");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.coupon_can_use_btn_bg);
            } else {//展示领取按钮
                holder.ivReceivedLogo.setVisibility(View.INVISIBLE);
                holder.receiveCouponTv.setText("立即领取");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.coupon_get_store_bg_shape);
            }
            holder.receiveCouponTv.setVisibility(View.VISIBLE);
        } else if (cbn.getTempType() == 2) {//商品优惠券
            if (!cbn.isReceived()) {
                holder.ivReceivedLogo.setVisibility(View.INVISIBLE);
                holder.receiveCouponTv.setVisibility(View.VISIBLE);
                holder.receiveCouponTv.setText("立即领取");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.coupon_get_product_bg_shape);
            } else {
                // A received product coupon hides the button and shows only the received logo.
                holder.receiveCouponTv.setVisibility(View.INVISIBLE);
                holder.ivReceivedLogo.setVisibility(View.VISIBLE);
            }
        } else {//平台优惠券
            // Platform coupons always show the received logo; for jump type 0 the button is hidden
            // and its text is not reset.
            holder.ivReceivedLogo.setVisibility(View.VISIBLE);
            holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.new_shop_black));
            holder.receiveCouponTv.setBackgroundResource(R.drawable.coupon_can_use_btn_bg);
            if (cbn.getPlatformJumpType() == 0) {//不跳转
                holder.receiveCouponTv.setVisibility(View.INVISIBLE);
            } else if (cbn.getPlatformJumpType() == 1) {//跳转商家
                holder.receiveCouponTv.setText("可用商家");
                // Jump-to-shop shows the button only when at least one allowed shop exists.
                holder.receiveCouponTv.setVisibility(cbn.getAllowShops().size() > 0 ? View.VISIBLE : View.INVISIBLE);
            } else if (cbn.getPlatformJumpType() == 2) {//跳转商品
                holder.receiveCouponTv.setText("可用商品");
                holder.receiveCouponTv.setVisibility(View.VISIBLE);
            }
        }

        // The nested shop list needs both the isShowShops flag and a non-empty shop list;
        // otherwise both views are removed from layout.
        if (cbn.isShowShops() && cbn.getAllowShops().size() > 0) {
            holder.blankView.setVisibility(View.VISIBLE);
            holder.shopRecyclerView.setVisibility(View.VISIBLE);
            // Each bind builds a fresh child adapter over this coupon's shop list.
            CouponPopupShopAdapter adapter = new CouponPopupShopAdapter(context, cbn.getAllowShops(), new CouponPopupShopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int positionChild) {
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    // The shop is looked up through the outer position captured at bind and the
                    // child's own position.
                    intent.putExtra("enterprise_id", (coupons.get(position)).getAllowShops().get(positionChild).getEnterpriseId());
                    context.startActivity(intent);
                }
            });
            holder.shopRecyclerView.setAdapter(adapter);
            holder.shopRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The row is measured at exactly the screen width with unbounded height, so its
            // measured height is known before layout runs.
            holder.couponItemLl.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(context), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams layoutParams = holder.blankView.getLayoutParams();
            // The spacer takes the row's measured height minus 40 px; for example, a 300 px row
            // gives a 260 px spacer.
            layoutParams.height = holder.couponItemLl.getMeasuredHeight() - 40;
            holder.blankView.setLayoutParams(layoutParams);
        } else {
            // GONE rather than INVISIBLE, so a recycled row that last showed shops takes no space
            // for them.
            holder.blankView.setVisibility(View.GONE);
            holder.shopRecyclerView.setVisibility(View.GONE);
        }
    }

    class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blank_view)
        View blankView;
        @BindView(R.id.shop_recycler_view)
        RecyclerView shopRecyclerView;
        @BindView(R.id.coupon_item_ll)
        RelativeLayout couponItemLl;
        @BindView(R.id.coupon_type_icon)
        TextView typeIcon;
        @BindView(R.id.rmb_tv)
        TextView rmbTv;
        @BindView(R.id.denomination_tv)
        TextView denominationTv;
        @BindView(R.id.limitprice_tv)
        TextView limitpriceTv;
        @BindView(R.id.begin_end_tv)
        TextView beginEndTv;
        @BindView(R.id.receive_coupon_tv)
        TextView receiveCouponTv;
        @BindView(R.id.limit_info_tv)
        TextView limitInfoTv;
        @BindView(R.id.iv_received_logo)
        ImageView ivReceivedLogo;

        //描述，一般有的优惠券用上
        @BindView(R.id.couponDescribe)
        TextView couponDescribe;

        CouponHolder(View view) {
            super(view);
            // ButterKnife fills each @BindView field from its view id here, before any bind
            // touches them.
            ButterKnife.bind(this, view);
        }
    }


    // Prefixes the target text with spaces so it starts after the overlaid reference view
    private void padTextToWidth(View ref, TextView target) {
        // Both specs are UNSPECIFIED, so the badge reports its natural width whatever its parent
        // allows.
        ref.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The target width is the badge width plus DeviceUtils.dpToPx of 3, which leaves a small
        // gap after the badge.
        int width = ref.getMeasuredWidth() + DeviceUtils.dpToPx(context, 3.0f);
        String pad = " ";
        // The space width is measured with the size from dpToPx of 13.
        textPaint.setTextSize(DeviceUtils.dpToPx(context, 13.0f));
        // Spaces are added until the padding is at least the target width. For example, with a 60
        // px badge and a 9 px gap the target is 69; if one space measures 10 px, the loop stops at
        // 7 spaces (70 px).
        while (textPaint.measureText(pad) < width) {
            pad += " ";
        }
        target.setText(pad + target.getText().toString());
    }

    private void setTypeStyle(int type, TextView typeView, boolean canUseAnyProductInStore) {
        // Only types 0, 1 and 2 are styled; any other type leaves the badge as it was.
        if (type == 0) {//店铺优惠券
            typeView.setBackgroundResource(R.drawable.coupon_type_store_icon_bg);
            typeView.setTextColor(ActivityCompat.getColor(context, R.color.color_FF8C30));
            typeView.setText(canUseAnyProductInStore ? R.string.coupon_type_store : R.string.coupon_type_store_product);
        } else if (type == 1) {//平台优惠券
            typeView.setBackgroundResource(R.drawable.coupon_type_platform_icon_bg);
            typeView.setTextColor(ActivityCompat.getColor(context, R.color.t20_color));
            typeView.setText(R.string.coupon_type_platform);
        } else if (type == 2) {//商品优惠券
            typeView.setBackgroundResource(R.drawable.coupon_type_product_icon_bg);
            typeView.setTextColor(ActivityCompat.getColor(context, R.color.recommend_home_home_label_color));
            typeView.setText(R.string.coupon_type_product);
        }
    }
}
