/*
 * Renders coupons in a RecyclerView, and status picks the usable look (0) or the unusable one,
 * together with whether a "view available shops/goods" action is offered. For each coupon,
 * tempType (1, 2 or other) and platformJumpType decide which texts show, the background, and what
 * the action does. The action either opens and closes an inline list of shop links or passes the
 * coupon to CouponActionListener. The open state of the shop list is kept in the coupon's
 * showShopList flag, so it survives view recycling. buildShopLinks turns the coupon's shops into
 * clickable names that each open ShopDetailActivity.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.galvobex.bean.CouponDtoShop;
import com.galvobex.data.CouponDto;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.CouponItemView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 优惠券列表
 */

public class CouponListAdapter extends RecyclerView.Adapter {
    private List<CouponDto> coupons;
    private LayoutInflater inflater;
    private Context context;
    //可用不可用标识
    private int status;
    /**
     * May be null; both click paths check it before calling.
     */
    private CouponActionListener listener;

    public CouponListAdapter(Context context, List<CouponDto> coupons, int status, CouponActionListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.status = status;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.coupon_list_item, parent, false);
        return new CouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cVH, int position) {
        // A holder of any other type makes the bind return without touching the view.
        CouponViewHolder holder = null;
        if (cVH instanceof CouponViewHolder) {
            holder = (CouponViewHolder) cVH;
        }
        if (holder == null) {
            return;
        }

        final CouponDto coupon = coupons.get(position);
        // For tempType 2 the fields swap roles: shopNameTv shows the description and limitInfoTv
        // shows the enterprise name, while isILmitTv is hidden.
        if (coupon.getTempType() == 2){//品牌劵
            holder.mCouponItemView.shopNameTv.setText(coupon.getCouponDescribe());
            holder.mCouponItemView.limitInfoTv.setText(coupon.getTempEnterpriseName());
            holder.mCouponItemView.limitInfoTv.setVisibility(View.VISIBLE);
            holder.mCouponItemView.shopNameTv.setVisibility(View.VISIBLE);
            holder.mCouponItemView.isILmitTv.setVisibility(View.GONE);
        }else{
            //限购描述不为空，由描述决定描述显示
            if (!TextUtils.isEmpty(coupon.getCouponDescribe())) {
                holder.mCouponItemView.limitInfoTv.setVisibility(View.VISIBLE);
                holder.mCouponItemView.limitInfoTv.setText(coupon.getCouponDescribe());
            } else {//是否限购商品相关
                if (coupon.getTempType() == 1) {//平台优惠券
                    if (coupon.getPlatformJumpType() == 0) {//默认
                        holder.mCouponItemView.limitInfoTv.setVisibility(View.GONE);
                    } else if (coupon.getPlatformJumpType() == 1) {//跳转店铺
                        // Jump type 1 shows the "all platform goods" text only on unusable coupons
                        // (status other than 0).
                        if (status == 0) {
                            holder.mCouponItemView.limitInfoTv.setVisibility(View.GONE);
                        } else {
                            holder.mCouponItemView.limitInfoTv.setVisibility(View.VISIBLE);
                            holder.mCouponItemView.limitInfoTv.setText(R.string.can_buy_platform_all_goods);
                        }
                    } else if (coupon.getPlatformJumpType() == 2) {//商品-不显示
                        holder.mCouponItemView.limitInfoTv.setVisibility(View.GONE);
                    }
                } else {
                    // isLimitProduct 1 selects the "part of goods" text; any other value selects
                    // "all goods".
                    holder.mCouponItemView.limitInfoTv.setText(coupon.getIsLimitProduct() == 1 ? R.string.can_buy_part_goods : R.string.can_buy_all_goods);
                    holder.mCouponItemView.limitInfoTv.setVisibility(View.VISIBLE);
                }
            }

            //平台优惠券
            holder.mCouponItemView.isILmitTv.setVisibility(coupon.getTempType() == 1 ? View.VISIBLE : View.GONE);
            holder.mCouponItemView.shopNameTv.setVisibility(coupon.getTempType() == 1 ? View.GONE : View.VISIBLE);

            holder.mCouponItemView.isILmitTv.setText(coupon.getPlatformCouponName());
            holder.mCouponItemView.shopNameTv.setText(coupon.getTempEnterpriseName());
        }
        // The receive button is hidden for every coupon in this list.
        holder.mCouponItemView.receiveCouponTv.setVisibility(View.GONE);
        applyTextColor(holder);
        setItemBackground(holder.mCouponItemView.couponItemLl, coupon);

        // The denomination goes through its string form and parseDouble before formatting; null
        // clears the field so a recycled row shows no old amount.
        if (coupon.getDenomination() != null)
            holder.mCouponItemView.denominationTv.setText(PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination().toString())));
        else
            holder.mCouponItemView.denominationTv.setText("");

        // This visibility is provisional; the action block further down sets it again for every
        // type.
        if(coupon.getTempType()==1){
            holder.mCouponItemView.checkProductsTv.setVisibility(View.GONE);
        }else{
            holder.mCouponItemView.checkProductsTv.setVisibility(View.VISIBLE);
        }
        if (coupon.getLimitprice() != null)
                holder.mCouponItemView.limitpriceTv.setText(context.getString(R.string.coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice().toString()))));
        else
            holder.mCouponItemView.limitpriceTv.setText("");
        // Both dates must be present; if either is missing, the whole range text is cleared.
        if (coupon.getBegindate() != null && coupon.getEndDate() != null)
            holder.mCouponItemView.beginEndTv.setText(context.getString(R.string.coupon_list_item_date, formatDate(coupon.getBegindate()), formatDate(coupon.getEndDate())));
        else
            holder.mCouponItemView.beginEndTv.setText("");

        //店铺列表
        holder.tv_shoplist.setVisibility(coupon.isShowShopList() ? View.VISIBLE : View.GONE);
        // The shop text is rebuilt on every bind; LinkMovementMethod is needed so the
        // ClickableSpans in it receive taps.
        holder.tv_shoplist.setText(buildShopLinks(coupon.getCouponDtoShopList()), TextView.BufferType.SPANNABLE);
        holder.tv_shoplist.setMovementMethod(LinkMovementMethod.getInstance());

        //查看可用店铺/商品
        final CouponViewHolder finalHolder = holder;
        // Usable platform coupons get the action; jump type 0 hides the button, although a
        // listener is still set on it.
        if (coupon.getTempType() == 1){//平台优惠券
            if (status == 0) {
                holder.mCouponItemView.checkProductsTv.setVisibility(View.VISIBLE);
                if (coupon.getPlatformJumpType() == 0) {//默认
                    holder.mCouponItemView.checkProductsTv.setVisibility(View.GONE);
                } else if (coupon.getPlatformJumpType() == 1) {//跳转店铺
                    holder.mCouponItemView.checkProductsTv.setVisibility(View.VISIBLE);
                    holder.mCouponItemView.checkProductsTv.setText(R.string.show_available_shops);
                } else if (coupon.getPlatformJumpType() == 2) {//商品
                    holder.mCouponItemView.checkProductsTv.setVisibility(View.VISIBLE);
                    holder.mCouponItemView.checkProductsTv.setText(R.string.show_available_goods);
                }
                holder.mCouponItemView.checkProductsTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Jump type 1 flips the coupon's showShopList flag and the list visibility
                        // together, so the next bind restores the same state.
                        if (coupon.getPlatformJumpType() == 1){//跳转店铺
                            //增加神策
                            EventTracker.trackClickDiscount(true, true);
                            coupon.setShowShopList(finalHolder.tv_shoplist.getVisibility() == View.VISIBLE ? false : true);
                            finalHolder.tv_shoplist.setVisibility(finalHolder.tv_shoplist.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }else{//跳转商品
                            // Any other jump type hands the coupon to the listener with
                            // isAllCoupon true.
                            if (listener != null) {
                                //增加神策
                                EventTracker.trackClickDiscount(true, false);
                                listener.onCouponAction(true, coupon);
                            }
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                // Unusable platform coupons hide the button; the listener set by an earlier bind
                // of this view is not cleared.
                holder.mCouponItemView.checkProductsTv.setVisibility(View.GONE);
            }
        }else{//品牌优惠券、店铺优惠券
            // Brand and shop coupons show "available goods" only when usable, and pass the coupon
            // to the listener with isAllCoupon false.
            holder.mCouponItemView.checkProductsTv.setText(R.string.show_available_goods);
            holder.mCouponItemView.checkProductsTv.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            holder.mCouponItemView.checkProductsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        //增加神策
                        EventTracker.trackClickDiscount(false, false);
                        listener.onCouponAction(false, coupon);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // This runs last and hides the button for tempType 2 whatever status is, so the branch
        // above is visible only for types other than 1 and 2.
        if(coupon.getTempType()==2){
            holder.mCouponItemView.checkProductsTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * One color for all texts set here: the normal shade when status is 0, the unavailable shade
     * otherwise.
     */
    private void applyTextColor(CouponViewHolder holder) {
        int color = context.getResources().getColor(status == 0 ? R.color.coupon_list_item_text : R.color.coupon_list_item_text_un);
        holder.mCouponItemView.shopNameTv.setTextColor(color);
        holder.mCouponItemView.isILmitTv.setTextColor(color);
        holder.mCouponItemView.limitInfoTv.setTextColor(color);
        holder.mCouponItemView.shopNameTv.setTextColor(color);
    }

    /**
     * Parses from the start of the string as yyyy-MM-dd, so trailing text such as a time is
     * dropped; the result uses dots, as yyyy.MM.dd. Unparseable input logs the error and yields
     * "".
     */
    private String formatDate(String dateStr) {
        if (null == dateStr)
            return "";
        java.text.SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = "";
        try {
            Date date = format.parse(dateStr);
            formattedDate = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate.replaceAll("-", ".");
    }

    /**
     * Status other than 0 always gives the unusable background; with status 0, tempType 1, 2 and
     * others each get their own drawable.
     */
    private void setItemBackground(View view, CouponDto coupon) {
        int bgRes = status == 0 ? (coupon.getTempType() == 1 ? R.drawable.coupon_pt_bg : (coupon.getTempType() == 2 ? R.drawable.my_coupon_product_bg : R.drawable.coupon_dp_bg)) : R.drawable.coupon_unable_bg;

        view.setBackgroundResource(bgRes);
    }

    /**
     * Binds the shared coupon view and the shop-link text view with ButterKnife.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_list_coupon_item_view)
        CouponItemView mCouponItemView;
        @BindView(R.id.tv_shoplist)
        TextView tv_shoplist;

        public CouponViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * isAllCoupon is true when the call comes from the platform coupon action and false when it
     * comes from the brand or shop coupon action.
     */
    public interface CouponActionListener {
        void onCouponAction(boolean isAllCoupon, CouponDto coupon);
    }

    /**
     * Returns an empty builder for a null or empty list. Blank names are skipped, and "、" follows
     * every name except the one at the last index.
     */
    private SpannableStringBuilder buildShopLinks(final List<CouponDtoShop> shopList) {
        SpannableStringBuilder multiStr = new SpannableStringBuilder();
        if (null != shopList && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                final String item = shopList.get(i).getTempEnterpriseName();
                if (StringUtils.isBlank(item)) continue;
                // The index is captured so the click reads the enterprise id from the list when
                // tapped.
                final int index = i;
                int sstart = multiStr.length();
                if (i < shopList.size() - 1)
                    multiStr.append(item + "、");
                else
                    multiStr.append(item);
                // The span ends before the separator, so only the name is clickable; with names
                // "AB" and "C", "AB" spans 0 to 2, the separator sits at 2 and "C" spans 3 to 4.
                int send = sstart + item.length();
                //设置部分文字点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View widget) {
                        NBSEventTraceEngine.onClickEventEnter(widget, this);
                        String enterprisesId = shopList.get(index).getTempEnterpriseId();
                        // No activity starts when the shop has no enterprise id.
                        if (StringUtils.isNotEmpty(enterprisesId)) {
                            Intent intent = new Intent(context, ShopDetailActivity.class);
                            intent.putExtra("enterprise_id", enterprisesId);
                            context.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The default link color is replaced with a fixed color, and the text is
                        // underlined.
                        ds.setColor(Color.parseColor("#477AE9"));
                        ds.setUnderlineText(true);
                    }
                };
                // Flags of 0 use the default span behavior at both ends.
                multiStr.setSpan(clickableSpan, sstart, send, 0);
            }
        }
        return multiStr;
    }
}
