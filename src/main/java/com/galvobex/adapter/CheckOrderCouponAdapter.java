/*
 * Binds a list of checkout coupon details into card rows showing price, title, time range,
 * spending limit, an optional reason line, an optional action button and a nested shop list that
 * CheckOrderCouponShopAdapter fills. The mode field decides the interaction: in mode 0 the
 * checkbox shows and tapping the card toggles selection, and in mode 1 the action button may
 * appear. A selection change is written back to the bound detail through setIsCheckCoupon and
 * reported through OnCouponActionListener. A button tap either submits the coupon to the listener
 * or expands and collapses the nested shop list, and selectedPosition is written both while
 * binding and while toggling.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.data.CouponCheckOrderData.CouponCheckOrderDetail;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.CouponTagTextView;

import java.util.List;

public class CheckOrderCouponAdapter extends RecyclerView.Adapter {

    /**
     * Any value other than 0 hides the checkbox and ignores card taps, and getButtonText returns
     * text only when the value is exactly 1.
     */
    private int mode; // 0：可勾选优惠券，1：显示可用商家/商品按钮
    private LayoutInflater inflater;
    private List<CouponCheckOrderDetail> couponList;
    private OnCouponActionListener listener;
    private Context context;
    /**
     * Every nested shop list is given this one pool, so shop item views can be reused across
     * coupon rows.
     */
    private RecyclerView.RecycledViewPool viewPool;
    // 记录选中的position
    private int selectedPosition;

    public CheckOrderCouponAdapter(Context context, RecyclerView.RecycledViewPool viewPool, List<CouponCheckOrderDetail> couponList, int mode, OnCouponActionListener listener) {
        this.context = context;
        this.viewPool = viewPool;
        this.couponList = couponList;
        this.mode = mode;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(couponList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.check_order_coupon_item_layout, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates CouponViewHolder, so the instanceof check passes for
        // every row.
        CouponCheckOrderDetail detail = couponList.get(position);
        if (holder instanceof CouponViewHolder) {
            bindCoupon((CouponViewHolder) holder, detail, position);
        }
    }

    private void bindCoupon(CouponViewHolder holder, CouponCheckOrderDetail detail, int position) {
        // The holder stores the detail and position so its click handlers act on whatever row it
        // currently shows, and each rebind replaces them.
        holder.couponDetail = detail;
        holder.position = position;
        // Only the last row keeps its spacer as INVISIBLE, which still takes space, and every
        // other row drops it with GONE; with 3 coupons only position 2 keeps the gap.
        holder.checkOrderCouponItemEmptyView.setVisibility(position == (ListUtils.size(couponList) - 1) ? View.INVISIBLE : View.GONE);
        holder.checkOrderCouponItemPrice.setText(buildPriceText(detail.getDenomination()));
        holder.checkOrderCouponInfoView.setBackgroundResource(getBackgroundRes(detail));
        // 设置选中状态
        holder.checkOrderCouponInfoView.setSelected(detail.getIsCheckCoupon() == 1);
        holder.checkOrderCouponItemCheckbox.setSelected(detail.getIsCheckCoupon() == 1);
        if (detail.getIsCheckCoupon() == 1) {
            selectedPosition = position;
        }
        holder.checkOrderCouponItemCheckbox.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        // 优惠券使用时间范围
        holder.checkOrderCouponItemTime.setText(detail.getUseTimeStr());
        // 优惠券标题
        String title = detail.getTempType() == 1 ? detail.getPlatformCouponName() : detail.getTempEnterpriseName();
        holder.checkOrderCouponItemTitle.setFlagText(title, detail.getTempType(), detail.getIsLimitProduct());
        // 购买限制
        holder.checkOrderCouponItemExplain.setText(context.getResources().getString(R.string.check_order_coupon_item_explain, detail.getLimitprice()));
        // 是否可用
        holder.checkOrderCouponExplainTitle.setText(detail.getNoCheckReason());
        // A lessMoneyStyleType of 1 shows the reason in red, and every other value shows it in
        // grey.
        holder.checkOrderCouponExplainTitle.setTextColor(Color.parseColor(detail.getLessMoneyStyleType() == 1 ? "#FF2D5C" : "#666666"));
        // A null or empty reason hides the whole reason block.
        holder.checkOrderCouponExplainView.setVisibility(TextUtils.isEmpty(detail.getNoCheckReason())? View.GONE: View.VISIBLE);
        // 按钮
        String buttonText = getButtonText(detail);
        holder.checkOrderCouponItemBt.setText(buttonText);
        // An empty string from getButtonText means the row has no button.
        holder.checkOrderCouponItemBt.setVisibility(TextUtils.isEmpty(buttonText)? View.GONE : View.VISIBLE);
        bindShopList(holder, detail, position);
    }

    /**
     * 根据优惠券情况改变背景
     */
    private int getBackgroundRes(CouponCheckOrderDetail detail) {
        // tempType 0 picks the shop background and 2 the shop-product background, while 1 and any
        // unknown value fall through to the platform background.
        switch (detail.getTempType()) {
            case 0:
                return R.drawable.check_order_coupon_info_view_shop_selector;
            case 2:
                return R.drawable.check_order_coupon_info_view_shop_product_selector;
            default:
                return R.drawable.check_order_coupon_info_view_platform_selector;
        }
    }

    private void bindShopList(CouponViewHolder holder, CouponCheckOrderDetail detail, int position) {
        // The list starts hidden on every bind, so a recycled holder never carries an expanded
        // list over from another row.
        holder.checkOrderCouponShopRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.checkOrderCouponShopRecyclerView.setRecycledViewPool(viewPool);
        holder.checkOrderCouponShopRecyclerView.setLayoutManager(layoutManager);
        holder.checkOrderCouponShopRecyclerView.setNestedScrollingEnabled(false);
        // Each bind builds a fresh shop adapter from this coupon's shop list and passes in the row
        // position.
        CheckOrderCouponShopAdapter adapter = new CheckOrderCouponShopAdapter(detail.getCouponDtoShopList(), context, position);
        holder.checkOrderCouponShopRecyclerView.setAdapter(adapter);
    }

    /**
     * 获取按钮文字
     */
    private String getButtonText(CouponCheckOrderDetail detail) {
        // Returns an empty string unless mode is 1; for example, mode 1 with tempType 1,
        // lessMoneyStyleType 1 and platformJumpType 2 gives "可用商品", while jump type 3 gives an
        // empty string and so no button.
        String text = "";
        if (mode != 1) {
            return text;
        }
        if (detail.getTempType() == 0) {  // 店铺
            if (detail.getLessMoneyStyleType() == 1) {
                text = "可用商品";
            }
        } else if (detail.getTempType() == 1) { // 平台
            if (detail.getLessMoneyStyleType() == 1) {
                if (detail.getPlatformJumpType() == 1) { // 店铺名称
                    text = "可用商家";
                } else if (detail.getPlatformJumpType() == 2) { // 商品名称
                    text = "可用商品";
                }
            }
        }
        return text;
    }

    /**
     * 金额显示，样式为“¥ 金额”
     */
    private SpannableStringBuilder buildPriceText(int denomination) {
        // A denomination of 0 shows "¥ --" and 50 shows "¥50"; the span covers only index 0, the ¥
        // sign, at 18 dip because the second argument is true.
        String money = denomination == 0 ? "¥ --" : ("¥" + denomination);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(money);
        //设置span的字体大小
        AbsoluteSizeSpan sizeSpan=new AbsoluteSizeSpan(18,true);
        stringBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        /**
         * bindCoupon fills these two fields, and the click handlers read them.
         */
        public int position;
        public CouponCheckOrderDetail couponDetail;
        @BindView(R.id.check_order_coupon_explain_title)
        TextView checkOrderCouponExplainTitle;
        @BindView(R.id.check_order_coupon_shop_recycler_view)
        RecyclerView checkOrderCouponShopRecyclerView;
        @BindView(R.id.check_order_coupon_explain_view)
        RelativeLayout checkOrderCouponExplainView;
        @BindView(R.id.check_order_coupon_item_price)
        TextView checkOrderCouponItemPrice;
        @BindView(R.id.check_order_coupon_item_explain)
        TextView checkOrderCouponItemExplain;
        @BindView(R.id.check_order_coupon_item_title)
        CouponTagTextView checkOrderCouponItemTitle;
        @BindView(R.id.check_order_coupon_item_time)
        TextView checkOrderCouponItemTime;
        @BindView(R.id.check_order_coupon_item_bt)
        TextView checkOrderCouponItemBt;
        @BindView(R.id.check_order_coupon_item_time_view)
        View checkOrderCouponItemTimeView;
        @BindView(R.id.check_order_coupon_item_checkbox)
        ImageView checkOrderCouponItemCheckbox;
        @BindView(R.id.check_order_coupon_info_view)
        View checkOrderCouponInfoView;
        @BindView(R.id.check_order_coupon_item_empty_view)
        View checkOrderCouponItemEmptyView;

        public CouponViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated view fields and wires the @OnClick method to the
            // button and the card.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.check_order_coupon_item_bt, R.id.check_order_coupon_info_view})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.check_order_coupon_item_bt: // 按钮
                    // Every coupon except a platform coupon with jump type 1 submits to the
                    // listener, and both tracking and submission are skipped when no listener is
                    // set.
                    if (couponDetail.getTempType() != 1 || couponDetail.getPlatformJumpType() != 1) {
                        if (listener != null) {
                            EventTracker.trackClickDiscount(couponDetail.getTempType() == 1,false);
                            listener.onCouponSubmit(couponDetail.getTempType() == 1,
                                    couponDetail.getSellerCode(),
                                    couponDetail.getTemplateId(),
                                    couponDetail.getCouponCode(),
                                    couponDetail.getLimitprice(),
                                    couponDetail.getDenomination());
                        }
                    } else {
                        // A platform coupon with jump type 1 only tracks the tap and toggles its
                        // shop list in place, without calling the listener.
                        EventTracker.trackClickDiscount(true,true);
                        // 展开/收起可用商家列表
                        boolean visible = checkOrderCouponShopRecyclerView.getVisibility() == View.VISIBLE;
                        checkOrderCouponShopRecyclerView.setVisibility(visible? View.GONE: View.VISIBLE);
                    }
                    break;
                case R.id.check_order_coupon_info_view: // 选择/取消
                    // Only mode 0 cards can be selected, so taps on the card in any other mode do
                    // nothing.
                    if (mode == 0 ) {
                        toggleCheck();
                    }
                    break;

            }
        }

        /**
         * 设置选中状态
         */
        private void toggleCheck() {
            // The current state is read from the card view's selected flag, which bindCoupon set
            // from isCheckCoupon.
            if (checkOrderCouponInfoView.isSelected()) {
                selectedPosition = -1;
                updateCheckState(false, couponDetail.getCouponCode());
            } else {
                selectedPosition = position;
                updateCheckState(true, couponDetail.getCouponCode());
            }
        }

        /**
         * Updates both views, writes the state back to the detail so a later rebind shows the same
         * state, then reports it to the listener with the coupon code; only this row changes here.
         */
        private void updateCheckState(boolean check, String couponCode) {
            checkOrderCouponInfoView.setSelected(check);
            checkOrderCouponItemCheckbox.setSelected(check);
            couponDetail.setIsCheckCoupon(check? 1: 0);
            if (listener != null) {
                listener.onCouponChecked(check, couponCode);
            }
        }
    }

    /**
     * onCouponSubmit receives a platform flag plus the seller, template, coupon code, limit and
     * denomination from the bound detail, and onCouponChecked receives the new checked state and
     * the coupon code.
     */
    public interface OnCouponActionListener {
        void onCouponSubmit(boolean platformCoupon, String sellerCode, String templateId, String couponCode, String limitprice, int denomination);
        void onCouponChecked(boolean checked, String couponCode);
    }
}
