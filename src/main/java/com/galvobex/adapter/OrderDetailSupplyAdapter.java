/*
 * Binds a list of OrderBean orders, one card per order, into a RecyclerView for an order detail
 * screen. For each order, onBindViewHolder fills in the provider name, contact phones, BD contact,
 * message, a nested product list and a series of money rows. It hands five money rows to the bind*
 * helpers, each of which shows its row only when the amount is non-zero, or positive for the
 * product coupon. Taps on phone numbers, products, the freight label and the rebate icon start
 * other activities through the shared context, and phone and product taps first report an event
 * through EventTracker. The ViewHolder owns an arrow toggle that opens or closes the money detail
 * group, and every bind resets that group to closed.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.galvobex.R;
import com.galvobex.adapter.order.OrderDetailProductAdapter;
import com.galvobex.bean.FreighRuleBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.manager.FullyLinearLayoutManager;
import com.galvobex.mvp.ui.CheckOrderFreightRuleActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.RebateRuleActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the orders list by reference, so callers that change it must notify the adapter
 * themselves. The context serves both for string and drawable lookups and for starting every
 * activity launched from a card.
 */
public class OrderDetailSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderBean> orders;
    /**
     * When false, both the gifts row and the expand arrow stay hidden, so the money detail group
     * cannot be opened from a card.
     */
    private boolean showGifts;       //是否显示赠品
    /**
     * Fallback order id for contact tracking, used only when trackContactEvent receives a null
     * order.
     */
    private String orderId;


    /**
     * Stores references only; nothing is bound until RecyclerView asks for rows.
     */
    public OrderDetailSupplyAdapter(Context context, boolean showGifts, String orderId, List<OrderBean> orders) {
        this.context = context;
        this.showGifts = showGifts;
        this.orderId = orderId;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself, while the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_details_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check guards the cast; every holder created by this adapter passes it.
        if (holder instanceof ViewHolder) {

            final ViewHolder viewHolder = (ViewHolder) holder;
            final OrderBean order = orders.get(position);

            // The virtual shop name wins over the supply name whenever it is non-empty; for
            // example, an empty virtual name and supply "A" shows "A".
            String orderProviderName = "";
            if (TextUtils.isEmpty(order.getVirtualShopName())) {
                orderProviderName = order.getSupplyName();
            } else {
                orderProviderName = order.getVirtualShopName();
            }

            // An order whose getIsZiYingFlag() is 1 passes "-1" as the tag value, and any other
            // value passes "0"; the same flag later decides whether the freight label is tappable.
            if (order.getIsZiYingFlag() == 1) {
                viewHolder.orderProviderTv.setTagText(orderProviderName, "", "-1");
            } else {
                viewHolder.orderProviderTv.setTagText(orderProviderName, "", "0");
            }
            // The contact line fills the contact format string with getQq(), even when that value
            // is empty.
            viewHolder.contactTv.setText(String.format(context.getString(R.string.contact), order.getQq()));

            final String enterpriseCellphone = order.getEnterpriseCellphone();
            final String enterpriseTelephone = order.getEnterpriseTelephone();
            final String bdName = order.getBdName();
            final String bdPhone = order.getBdPhone();

            // The phone block is hidden only when both numbers are empty. Otherwise each sub-row
            // is shown or hidden on its own, so a single number still shows the block with one
            // row.
            if (TextUtils.isEmpty(enterpriseCellphone) && TextUtils.isEmpty(enterpriseTelephone)) {//电话数据为空
                viewHolder.enterPhoneLl.setVisibility(View.GONE);
            } else {//电话数据不为空
                viewHolder.enterPhoneLl.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(enterpriseTelephone)) {      //固话
                    viewHolder.enterTelPhoneLl.setVisibility(View.VISIBLE);
                    viewHolder.enterTelPhoneTv.setText(enterpriseTelephone);
                    // The listener captures this bind's final number and order, so a recycled
                    // holder gets a fresh listener whenever a landline exists. ACTION_DIAL opens
                    // the dialer prefilled rather than placing the call, and
                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
                    viewHolder.enterTelPhoneTv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(enterpriseTelephone)) {

                                trackContactEvent(order, true
                                        , "联系药城", "I9302", "联系客服", "1");

                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + enterpriseTelephone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    viewHolder.enterTelPhoneLl.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(enterpriseCellphone)) {      //手机
                    viewHolder.enterCellPhoneLl.setVisibility(View.VISIBLE);
                    viewHolder.enterCellPhoneTv.setText(enterpriseCellphone);
                    viewHolder.enterCellPhoneTv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(enterpriseCellphone)) {

                                // Landline and mobile taps report the same event arguments; only
                                // the dialed number differs.
                                trackContactEvent(order, true
                                        , "联系药城", "I9302", "联系客服", "1");

                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + enterpriseCellphone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    viewHolder.enterCellPhoneLl.setVisibility(View.GONE);
                }
            }


            // The BD row shows when either name or phone exists, and the empty half is cleared
            // explicitly so a recycled holder doesn't keep text from an earlier order.
            if (TextUtils.isEmpty(bdName) && TextUtils.isEmpty(bdPhone)) {
                viewHolder.bdInfoLl.setVisibility(View.GONE);
            } else {
                viewHolder.bdInfoLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bdName)) {
                    viewHolder.bdNameTv.setText(bdName);
                } else {
                    viewHolder.bdNameTv.setText("");
                }

                if (!TextUtils.isEmpty(bdPhone)) {
                    viewHolder.bdPhoneTv.setText(bdPhone);
                    viewHolder.bdPhoneTv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(bdPhone)) {

                                // BD taps report with their own button name and type "2", against
                                // "1" for the enterprise numbers.
                                trackContactEvent(order, true
                                        , "联系药城", "I9302", "联系BD", "2");

                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bdPhone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    viewHolder.bdPhoneTv.setText("");
                    // Clearing the listener keeps a recycled holder from dialing a previous
                    // order's BD number.
                    viewHolder.bdPhoneTv.setOnClickListener(null);
                }
            }
            //根据是否有备注，显示和隐藏
            viewHolder.leaveWordsTv.setText(order.getLeaveMsg());
            // The message text is always set, even when empty, and its container is hidden when
            // the message is null or empty.
            viewHolder.leaveWordsView.setVisibility(TextUtils.isEmpty(order.getLeaveMsg()) ? View.GONE : View.VISIBLE);

            // A new layout manager and product adapter are created on every bind. Nested scrolling
            // is off so the product list moves with the outer list, and the list is made
            // non-focusable in touch mode.
            FullyLinearLayoutManager mLinearLayoutManager = new FullyLinearLayoutManager(context);
            viewHolder.orderRecyclerViewProductView.setFocusableInTouchMode(false);
            viewHolder.orderRecyclerViewProductView.setNestedScrollingEnabled(false);
            viewHolder.orderRecyclerViewProductView.setLayoutManager(mLinearLayoutManager);

            viewHolder.orderRecyclerViewProductView.setAdapter(new OrderDetailProductAdapter(context, order.getProductList(),

                    //查看
                    new OrderDetailProductAdapter.OnProductClickListener() {

                        @Override
                        public void onItemClick(int viewId, OrderProductBeanBean productBean) {

                            // Products whose isHGB() is true ignore the tap; others open the
                            // detail page, with the clicked viewId passed on as the tracking
                            // position.
                            if (!productBean.isHGB()) {
                                openProductDetail(order, productBean, viewId);
                            }

                        }

                    }));
            // Gift text shows only when showGifts is on and the gift string is not blank; each "|"
            // becomes ",", so "a|b" shows as "a,b".
            if (showGifts) {
                String orderPromotionGift = order.getOrderPromotionGift();
                if (StringUtils.isBlank(orderPromotionGift)) {
                    viewHolder.gifts_ll.setVisibility(View.GONE);
                } else {
                    viewHolder.gifts_ll.setVisibility(View.VISIBLE);
                    viewHolder.tvGifts.setText(orderPromotionGift.replace("|", ","));
                }
            } else {
                viewHolder.gifts_ll.setVisibility(View.GONE);
            }
            // Closes the money detail group on every bind, so a recycled card starts closed
            // whatever its previous state.
            viewHolder.llMoney.setVisibility(View.GONE);

            viewHolder.product_money_tv.setText(PriceFormatter.formatYuanSpans(String.valueOf(order.getOrderTotal())));

            // The reduction row is hidden when the formatter's output equals "¥ 0.00" exactly;
            // otherwise it shows the amount in negative form.
            if (PriceFormatter.formatYuanNoSpace(order.getOrderFullReductionMoney()).equals("¥ 0.00")) {
                viewHolder.knock_money_ll.setVisibility(View.GONE);
            } else {
                viewHolder.knock_money_ll.setVisibility(View.VISIBLE);
                viewHolder.knockMoneyTv.setText(PriceFormatter.formatNegativeYuanSpans(String.valueOf(order.getOrderFullReductionMoney())));
            }

            viewHolder.freightValue.setText(PriceFormatter.formatYuanSpans(String.valueOf(order.getFreight())));
            //自营运费可点击查看
            if (order.getIsZiYingFlag() == 1) {
                // Freight rules can be opened only for orders whose getIsZiYingFlag() is 1. The
                // else branch removes both the right drawable and the listener, so recycled cards
                // don't keep them.
                viewHolder.freightTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rule list is read at tap time, not at bind time, and when
                        // ListUtils.isEmpty reports it empty the tap does nothing.
                        List<FreighRuleBean> list = order.getRuleList();
                        if (!ListUtils.isEmpty(list)) {
                            int ladderFlag = 0;
                            List<String> ruleDescList = new ArrayList<>();
                            FreighRuleBean freighRuleBean = list.get(0);
                            // The first rule's ladder flag decides the text format for the whole
                            // list.
                            ladderFlag = freighRuleBean.getFreightLadderFlag();
                            for (int i = 0; i < ListUtils.getSize(list); i++) {
                                String s = "";
                                // With flag 1, only the first rule's own description is used, and
                                // the loop stops after adding it once. If that description is
                                // empty, nothing is added and the list ends up empty.
                                if (ladderFlag == 1) {
                                    s = freighRuleBean.getRuleDesc();
                                } else {
                                    // Otherwise each rule becomes a range line built from its down
                                    // value, up value and rule value, and the last rule gets a
                                    // closing line that uses only its down value. For example,
                                    // rules 0–100 costing 10, 100–200 costing 5 and a final rule
                                    // from 200 give two range lines followed by one line for 200.
                                    if (i == list.size() - 1) {
                                        s = "订单金额满" + PriceFormatter.formatPlain(list.get(i).getDownValue()) + "元，包邮。";
                                    } else {
                                        s = "订单金额" + PriceFormatter.formatPlain(list.get(i).getDownValue()) + "——" + PriceFormatter.formatPlain(order.getRuleList().get(i).getUpValue())
                                                + "元（不包含" + PriceFormatter.formatPlain(list.get(i).getUpValue()) + "元），运费" + PriceFormatter.formatPlain(list.get(i).getRuleValue()) + "元；";
                                    }
                                }

                                if (!TextUtils.isEmpty(s)) {
                                    ruleDescList.add(s);
                                    if (ladderFlag == 1) {
                                        break;
                                    }
                                }
                            }

                            // The description list goes in as a Serializable extra, along with the
                            // supply name under "supply_id" and the ladder flag; any exception
                            // while starting the page is caught and dropped.
                            try {
                                //根据运费列表跳转运费详情页
                                Intent it = new Intent(context, CheckOrderFreightRuleActivity.class);
                                it.putExtra("freight_rule_bean", (Serializable) ruleDescList);
                                it.putExtra("supply_id", order.getSupplyName());
                                it.putExtra("freight_ladder_flag", ladderFlag);
                                context.startActivity(it);
                            } catch (Exception e) {

                            }

                        }
                    }
                });

                // The right-hand drawable marks the freight label as tappable, and intrinsic
                // bounds spare any manual sizing.
                Drawable right = context.getResources().getDrawable(R.drawable.check_order_right_tips);
                viewHolder.freightTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            } else {
                viewHolder.freightTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                viewHolder.freightTxt.setOnClickListener(null);
            }
            // The coupon row appears only for a non-null amount above zero; a null amount, or any
            // exception while reading or formatting it, hides the row.
            try {
                if (order.getOrderCouponMoney() != null) {
                    boolean couponFlag = true;
                    if (order.getOrderCouponMoney().doubleValue() > 0 && couponFlag) {
                        viewHolder.coupon_money_value_ll.setVisibility(View.VISIBLE);
                        viewHolder.mCouponMoneyValue.setText(PriceFormatter.formatNegativeYuanSpans(String.valueOf(order.getOrderCouponMoney())));
                    } else {
                        viewHolder.coupon_money_value_ll.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.coupon_money_value_ll.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.coupon_money_value_ll.setVisibility(View.GONE);
            }
            //平台优惠券
            try {
                // Same rule as the coupon row above, applied to the platform coupon amount.
                if (order.getOrderPlatformCouponMoney() != null) {
                    boolean couponFlag = true;
                    if (order.getOrderPlatformCouponMoney().doubleValue() > 0 && couponFlag) {
                        viewHolder.platform_coupon_money_value_ll.setVisibility(View.VISIBLE);
                        viewHolder.mCouponPlatformMoneyValue.setText(PriceFormatter.formatNegativeYuanSpans(String.valueOf(order.getOrderPlatformCouponMoney())));
                    } else {
                        viewHolder.platform_coupon_money_value_ll.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.platform_coupon_money_value_ll.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.platform_coupon_money_value_ll.setVisibility(View.GONE);
            }


            // 显示返利预计可得佣金
            boolean fanliNeedShow = order.getOrderRebateObtainMoney() != null && order.getOrderRebateObtainMoney().doubleValue() != 0;
            // Unlike the coupon rows, this row shows for any non-zero amount, negative ones
            // included, and it formats the amount without the negative form.
            viewHolder.rebate_obtain_money_value_ll.setVisibility(fanliNeedShow ? View.VISIBLE : View.GONE);
            if (fanliNeedShow) {
                viewHolder.mRebateObtainMoneyValue.setText(PriceFormatter.formatYuanSpans(order.getOrderRebateObtainMoney()));
            }

            //预计返利佣金说明
            viewHolder.iv_rebate_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rebate icon opens the rule page on every card, whether or not the rebate
                    // row is visible.
                    Intent intent = new Intent(context, RebateRuleActivity.class);
                    context.startActivity(intent);
                }
            });

            // The summary line fills the breed_product format string with the variety count and
            // then the product count, in that order, and shows the final pay beside it.
            String finalPay = String.valueOf(order.getFinalPay());
            String productNum = String.format(context.getString(R.string.breed_product), order.getVarietyNumber(), order.getProductNumber());
            viewHolder.productNumTv.setText(productNum);
            viewHolder.breedProductMoneyTv.setText(PriceFormatter.formatYuanSpans(finalPay));

            //平台返利
            bindPlatformRebate(viewHolder, order);

            //企业返利
            bindEnterpriseRebate(viewHolder, order);

            //购物金抵扣金额展示
            bindShopRecharge(viewHolder, order);

            //上海公司移动支付立减
            bindShanghaiPayReduction(viewHolder, order);

            //商品券
            bindProductCoupon(viewHolder, order);

            // The arrow is visible only with showGifts; its click handling lives in the ViewHolder
            // constructor.
            viewHolder.arrowImg.setVisibility(showGifts?View.VISIBLE:View.GONE);
        }
    }

    /**
     * 商品券抵扣金额
     *
     * @param holder
     * @param data
     */
    private void bindProductCoupon(ViewHolder holder, OrderBean data) {
        // Unlike the other bind helpers, this one parses the string numerically and shows the row
        // only for an amount above zero, so "0.00" and negative values both hide it.
        boolean tempCouponFlag = Double.parseDouble(data.getOrderProductCouponMoney()) > 0;

        holder.product_coupon_money_value_ll.setVisibility(tempCouponFlag ? View.VISIBLE : View.GONE);

        if (tempCouponFlag) {
            holder.productCouponMoneyValue.setText(PriceFormatter.formatNegativeYuanSpans(data.getOrderProductCouponMoney()));
        }
    }

    /**
     * ...【上海公司移动支付立减】“移动支付立减”
     *
     * @param holder
     * @param orderInfoBean
     */
    private void bindShanghaiPayReduction(ViewHolder holder, OrderBean orderInfoBean) {
        // Visibility comes from the two-decimal text, not a numeric test: any amount the formatter
        // renders as "0.00" hides the row, while amounts such as "-1.00" still show.
        boolean needShow = !"0.00".equals(PriceFormatter.formatTwoDecimals(orderInfoBean.getPayReduceMoney()));
        holder.shanghai_pay_reduction_ll.setVisibility(
                needShow ? View.VISIBLE : View.GONE);
        if (needShow)
            holder.shanghaiPayReductionTv.setText(PriceFormatter.formatNegativeYuanSpans(orderInfoBean.getPayReduceMoney()));
    }

    /**
     * 购物金抵扣的金额
     *
     * @param holder
     * @param orderInfoBean
     */
    private void bindShopRecharge(ViewHolder holder, OrderBean orderInfoBean) {
        // Same text-based zero test as bindShanghaiPayReduction, applied to the shopping-money
        // amount.
        boolean needShow = !"0.00".equals(PriceFormatter.formatTwoDecimals(orderInfoBean.getShopRechargeMoney()));
        holder.shopping_money_value_ll.setVisibility(
                needShow ? View.VISIBLE : View.GONE);
        if (needShow)
            holder.shoppingMoneyValue.setText(PriceFormatter.formatNegativeYuanSpans(orderInfoBean.getShopRechargeMoney()));
    }

    /**
     * 平台返利的显示
     *
     * @param holder
     * @param orderInfoBean
     */
    private void bindPlatformRebate(ViewHolder holder, OrderBean orderInfoBean) {
        // Same zero test, applied to the platform rebate used on the order, with the value shown
        // through the negative formatter.
        boolean needShow = !"0.00".equals(PriceFormatter.formatTwoDecimals(orderInfoBean.getUsePlatformRebateMoney()));
        holder.platform_rebate_money_value_ll.setVisibility(
                needShow ? View.VISIBLE : View.GONE);
        if (needShow)
            holder.mPlatformRebateValueView.setText(PriceFormatter.formatNegativeYuanSpans(orderInfoBean.getUsePlatformRebateMoney()));
    }

    /**
     * 企业返利的显示
     *
     * @param holder
     * @param orderInfoBean
     */
    private void bindEnterpriseRebate(ViewHolder holder, OrderBean orderInfoBean) {
        // Same zero test for the enterprise rebate. Like the other helpers, it writes text only
        // when the row is shown, so a hidden row may keep older text.
        boolean needShow = !"0.00".equals(PriceFormatter.formatTwoDecimals(orderInfoBean.getUseEnterpriseRebateMoney()));
        holder.rebate_money_value_ll.setVisibility(
                needShow ? View.VISIBLE : View.GONE);
        if (needShow)
            holder.mRebateMoneyValueView.setText(PriceFormatter.formatNegativeYuanSpans(orderInfoBean.getUseEnterpriseRebateMoney()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Binds every view of the order card once at creation, so onBindViewHolder only sets values,
     * listeners and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_provider_tv)
        BaseTagTextView orderProviderTv;
        @BindView(R.id.contact_tv)
        TextView contactTv;
        @BindView(R.id.bd_name_tv)
        TextView bdNameTv;
        @BindView(R.id.bd_phone_tv)
        TextView bdPhoneTv;
        @BindView(R.id.order_product_view)
        RecyclerView orderRecyclerViewProductView;
        @BindView(R.id.tv_gifts)
        TextView tvGifts;
        @BindView(R.id.product_num_tv)
        TextView productNumTv;
        @BindView(R.id.breed_product_money_tv)
        TextView breedProductMoneyTv;
        @BindView(R.id.arrow_img)
        ImageView arrowImg;
        @BindView(R.id.freight_value_ll)
        LinearLayout freight_value_ll;
        @BindView(R.id.freight_txt)
        TextView freightTxt;
        @BindView(R.id.freight_value)
        TextView freightValue;
        @BindView(R.id.knock_money_tv)
        TextView knockMoneyTv;
        @BindView(R.id.coupon_money_value)
        TextView mCouponMoneyValue;
        @BindView(R.id.knock_money_ll)
        LinearLayout knock_money_ll;
        @BindView(R.id.knock_money_label_tv)
        TextView knock_money_label_tv;
        @BindView(R.id.product_money_ll)
        LinearLayout product_money_ll;
        @BindView(R.id.product_money_tv)
        TextView product_money_tv;
        @BindView(R.id.gift_label_tv)
        TextView gift_label_tv;
        @BindView(R.id.gifts_ll)
        LinearLayout gifts_ll;
        @BindView(R.id.iv_rebate_icon)
        ImageView iv_rebate_icon;
        /**
         * Collapsible money detail group; onBindViewHolder sets it to GONE, and the arrow listener
         * set in the constructor toggles it.
         */
        @BindView(R.id.ll_money)
        ViewGroup llMoney;
        @BindView(R.id.enterprise_phone_ll)
        LinearLayout enterPhoneLl;
        @BindView(R.id.bd_info_ll)
        LinearLayout bdInfoLl;
        @BindView(R.id.enterprise_tel_phone_ll)
        LinearLayout enterTelPhoneLl;
        @BindView(R.id.enterprise_tel_phone_tv)
        TextView enterTelPhoneTv;
        @BindView(R.id.enterprise_cell_phone_ll)
        LinearLayout enterCellPhoneLl;
        @BindView(R.id.enterprise_cell_phone_tv)
        TextView enterCellPhoneTv;
        @BindView(R.id.leave_words_tv)
        TextView leaveWordsTv;
        @BindView(R.id.leave_words_tv_view)
        View leaveWordsView;
        @BindView(R.id.coupon_money_title)
        TextView coupon_money_title;
        @BindView(R.id.rebate_title)
        View rebate_title;
        @BindView(R.id.rebate_money_value)
        TextView mRebateMoneyValueView;
        @BindView(R.id.rebate_money_value_ll)
        LinearLayout rebate_money_value_ll;
        @BindView(R.id.rebate_obtain_view)
        View mRebateObtainView;
        @BindView(R.id.rebate_obtain_money_value)
        TextView mRebateObtainMoneyValue;
        @BindView(R.id.rebate_obtain_money_value_ll)
        LinearLayout rebate_obtain_money_value_ll;
        @BindView(R.id.platform_rebate_money_value)
        TextView mPlatformRebateValueView;
        @BindView(R.id.platform_rebate_money_value_ll)
        LinearLayout platform_rebate_money_value_ll;
        @BindView(R.id.shopping_money_title)
        TextView shopping_money_title;
        @BindView(R.id.shopping_money_value)
        TextView shoppingMoneyValue;
        @BindView(R.id.shopping_money_value_ll)
        LinearLayout shopping_money_value_ll;
        @BindView(R.id.coupon_money_value_ll)
        LinearLayout coupon_money_value_ll;
        @BindView(R.id.platform_coupon_money_value)
        TextView mCouponPlatformMoneyValue;
        @BindView(R.id.platform_coupon_money_value_ll)
        LinearLayout platform_coupon_money_value_ll;
        @BindView(R.id.platform_coupon_money_title)
        TextView platform_coupon_money_title;

        @BindView(R.id.platform_rebate_title)
        TextView platform_rebate_title;

        @BindView(R.id.sh_pay_reduction_label_tv)
        TextView sh_pay_reduction_label_tv;

        @BindView(R.id.shanghai_pay_reduction_ll)
        LinearLayout shanghai_pay_reduction_ll;

        /**
         * 上海分公司移动支付立减
         */
        @BindView(R.id.shanghai_pay_reduction)
        TextView shanghaiPayReductionTv;

        @BindView(R.id.product_coupon_money_value_ll)
        LinearLayout product_coupon_money_value_ll;

        @BindView(R.id.product_coupon_money_title)
        TextView product_coupon_money_title;

        /**
         * 商品券抵扣的金额
         */
        @BindView(R.id.product_coupon_money_value)
        TextView productCouponMoneyValue;

        ViewHolder(View view) {
            super(view);
            // Binding must come before the listener is set, because the listener reads arrowImg
            // and llMoney.
            ButterKnife.bind(this, view);
            arrowImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the state before toggling: while the group is shown,
                    // the arrow turns down and the group hides; otherwise the arrow turns up and
                    // the group shows. isShown() is also false when an ancestor is hidden.
                    arrowImg.setImageResource(llMoney.isShown() ? R.drawable.order_detail_arrow_down : R.drawable.order_detail_arrow_up);
                    llMoney.setVisibility(llMoney.isShown() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * 查看商品详情页
     *
     * @param orderBean
     * @param orderProductBeanBean
     */
    private void openProductDetail(OrderBean orderBean, OrderProductBeanBean orderProductBeanBean, int position) {
        try {
            String fictitiousId = orderProductBeanBean.getFictitiousId() + "";
            String sku = orderProductBeanBean.getProductId();

            // The vendor code joins the fictitious id and the product id with "|"; for example, 12
            // and "A7" give "12|A7".
            String vendorCode = fictitiousId + "|" + sku;
            String goodsAmount = PriceFormatter.formatTwoDecimals(orderProductBeanBean.getProductPrice());
            // Any tracking failure is caught and printed, so it never stops the detail page below
            // from opening; the position argument carries the clicked viewId from the nested
            // adapter.
            EventTracker.trackFloorClick(true,
                    orderBean.getOrderId(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "I9303",
                    "点进商详页",
                    position + "",
                    "",
                    vendorCode,
                    "",
                    "",
                    "",
                    "",
                    goodsAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The product id and the fictitious id, as a string, are the only extras the detail page
        // receives.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", orderProductBeanBean.getProductId());
        intent.putExtra("enterpriseId", String.valueOf(orderProductBeanBean.getFictitiousId()));
        context.startActivity(intent);
    }


    /**
     * 联系药城事件
     *
     * @param totalChannel
     * @param eventCode
     * @param buttonName
     * @param type
     */
    private void trackContactEvent(OrderBean bean, boolean totalChannel, String name, String eventCode, String buttonName, String type) {

        // Falls back to the constructor's orderId only when no order is given; every call in
        // onBindViewHolder passes the card's order.
        String orderId = bean == null ? this.orderId : bean.getOrderId();

        // Only the channel flag, order id, name, event code, button name and type are filled; all
        // other arguments are empty strings.
        EventTracker.trackFloorClick(
                totalChannel,
                orderId,
                "",
                "",
                "",
                "",
                name,
                "",
                eventCode,
                buttonName,
                type,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
               );
    }
}
