/*
 * Builds the checkout confirmation list for a RecyclerView from one CheckOrderVO. The list starts
 * with an address row, then a block of rows for each supply (shop title, products, message and
 * qualification footer, promotions, payment and delivery, plus a per-shop subtotal when there are
 * several supplies), then the platform coupon, invoice and overall price rows. getItemCount
 * rebuilds the supply position ranges on every call, and getItemViewType and the position lookups
 * read those ranges, so all of them follow the latest count. Bind methods read amounts, flags and
 * saved choices from the shared CheckOrderVO and pass user actions out through OrderActionListener
 * instead of changing the order data.
 */
package com.galvobex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.CheckOrderProductListViewHolder;
import com.galvobex.api.vo.CarrierInfoVO;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.api.vo.CheckOrderVO;
import com.galvobex.api.vo.FirstMarketingData;
import com.galvobex.api.vo.OrderSupplyCartVo;
import com.galvobex.api.vo.ReceiveInfoVo;
import com.galvobex.api.vo.ReturnCouponInfoVO;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.RoundedRelativeLayout;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Raw adapter: holders are created by view type but bound by checking each holder's class, so
 * every holder below pairs with one bind path.
 */
public class CheckOrderAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * One pool shared by every nested product grid, so grids in different shop blocks can reuse
     * each other's item views.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Receives each user action raised by the rows; nothing in this adapter writes back into the
     * CheckOrderVO in response.
     */
    private OrderActionListener listener;
    /**
     * The order snapshot that every row reads amounts, flags and saved selections from;
     * getItemCount returns 0 while it is null.
     */
    private CheckOrderVO checkOrder;

    /**
     * One entry per supply, in list order, holding the inclusive positions of that supply's rows;
     * cleared and refilled on every getItemCount call.
     */
    private List<SupplyItemRange> itemRanges = new ArrayList<>();
    /**
     * Set to the range last matched by getSupplyCartAt or getProductAt.
     */
    private SupplyItemRange currentRange;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public CheckOrderAdapter(Context context, OrderActionListener listener, CheckOrderVO checkOrderVO) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.checkOrder = checkOrderVO;
    }

    /**
     * Only swaps the reference; rows and ranges change after the adapter is notified and the list
     * calls getItemCount again.
     */
    public void setCheckOrderVO(CheckOrderVO checkOrderVO) {
        this.checkOrder = checkOrderVO;
    }

    /**
     * Maps each type from getItemViewType to a holder. Types 9 and 11 inflate the same price
     * layout and differ only by the oneShop flag: 11 is a per-shop subtotal, 9 the order-wide
     * total. Type 4 uses a holder that also takes the context. Any other type, including the 0
     * that getItemViewType returns as a fallback, gets an empty LinearLayout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new AddressViewHolder(
                        inflater.inflate(R.layout.check_order_address_view, parent, false));
            case 2:
                return new PayTypeViewHolder(
                        inflater.inflate(R.layout.check_order_pay_type_view, parent, false));
            case 3:
                return new ShopTitleViewHolder(
                        inflater.inflate(R.layout.check_order_shop_title_view, parent, false));
            case 4:
                return new CheckOrderProductListViewHolder(
                        inflater.inflate(R.layout.check_order_shop_product_normal_view_new, parent, false),
                        context);
            case 5:
                return new ShopProductViewSpecialHolder(
                        inflater.inflate(R.layout.check_order_shop_product_special_view, parent, false));
            case 6:
                return new LeavingMsgViewHolder(
                        inflater.inflate(R.layout.check_order_shop_product_footer_view, parent, false));
            case 7:
                return new PromotionViewHolder(
                        inflater.inflate(R.layout.check_order_shop_promotion_view, parent, false));
            case 8:
                return new InvoiceViewHolder(
                        inflater.inflate(R.layout.check_order_invoice_view, parent, false));
            case 9:
                return new PriceViewHolder(
                        inflater.inflate(R.layout.check_order_price_view, parent, false), false);
            case 10:
                return new ChoosePayTypeViewHolder(
                        inflater.inflate(R.layout.choose_pay_type_view_holder_item, parent, false));
            case 11:
                return new PriceViewHolder(
                        inflater.inflate(R.layout.check_order_price_view, parent, false), true);
            case 12:
                return new PlatformCouponViewHolder(
                        inflater.inflate(R.layout.platform_coupon_view_holder_item, parent, false));
            default:
                return new DefaultViewHolder(new LinearLayout(context));
        }
    }

    /**
     * Dispatches on the holder's class, not the view type, so both price variants go through
     * bindPrice, which then reads oneShop. A DefaultViewHolder matches no branch and stays blank.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            bindAddress((AddressViewHolder) holder);
        } else if (holder instanceof PayTypeViewHolder) {
            bindPayType((PayTypeViewHolder) holder, position);
        } else if (holder instanceof ShopTitleViewHolder) {
            bindShopTitle((ShopTitleViewHolder) holder, position);
        } else if (holder instanceof CheckOrderProductListViewHolder) {
            bindProductList((CheckOrderProductListViewHolder) holder, position);
        } else if (holder instanceof ShopProductViewSpecialHolder) {
            bindSpecialProducts((ShopProductViewSpecialHolder) holder, position);
        } else if (holder instanceof LeavingMsgViewHolder) {
            bindLeavingMsgFooter((LeavingMsgViewHolder) holder, position);
        } else if (holder instanceof PromotionViewHolder) {
            ((PromotionViewHolder) holder).bind(position);
        } else if (holder instanceof InvoiceViewHolder) {
            bindInvoice((InvoiceViewHolder) holder, position);
        } else if (holder instanceof PriceViewHolder) {
            bindPrice((PriceViewHolder) holder, position);
        } else if (holder instanceof ChoosePayTypeViewHolder) {
            bindChoosePayType((ChoosePayTypeViewHolder) holder, position);
        } else if (holder instanceof PlatformCouponViewHolder) {
            bindPlatformCoupon((PlatformCouponViewHolder) holder, position);
        }
    }

    /**
     * Fills the footer under a supply's products: the buyer message box first, then the
     * qualification row.
     */
    private void bindLeavingMsgFooter(LeavingMsgViewHolder holder, int position) {
        bindLeavingMsgTips(holder, position);
        bindFirstMarketingTips(holder, position);
    }

    /**
     * The qualification row and its divider show only when the supply lists qualifications. The
     * hint text is rebuilt only when the order's map has an entry for this supply; otherwise the
     * hint view keeps the text it already had.
     */
    private void bindFirstMarketingTips(LeavingMsgViewHolder holder, final int position) {
        final OrderSupplyCartVo supply = getSupplyCartAt(position);
        boolean firstMarketingQualitiesEmpty = ListUtils.isEmpty(supply.getFirstMarketingQualifications());
        holder.mCheckOrderFirstMarketingTopLineView.setVisibility(firstMarketingQualitiesEmpty ? View.GONE : View.VISIBLE);
        holder.mCheckOrderFirstMarketingView.setVisibility(firstMarketingQualitiesEmpty ? View.GONE : View.VISIBLE);

        String supplyId = "";
        String tips = "";
        // For a supply with isDaqin() true, the map key is the supply ID of its first warehouse,
        // so that warehouse list must have at least one entry.
        if (supply.isDaqin()) {
            supplyId = supply.getOrderWarehouseVOList().get(0).getSupplyId();
        } else {
            supplyId = supply.getSupplyId();
        }
        if (isAlreadyFirstMarketing(supplyId)) {
            Map<Integer, String> firstMarketingTypeMap = checkOrder.getAlreadyFirstMarketingTypeMap().get(supplyId);
            if (firstMarketingTypeMap != null) {
                // Two entries in the per-supply map give the combined qualification label. With
                // any other count, each key is used as an index into the supply's qualifications
                // list and the name of the last non-null match wins. Example: a map with the
                // single key 1 shows the name of the qualification at index 1.
                if (firstMarketingTypeMap.size() == 2) {
                    tips = "首营资质";
                } else {
                    for (Map.Entry<Integer, String> entry : firstMarketingTypeMap.entrySet()) {
                        FirstMarketingData data = supply.getFirstMarketingQualifications().get(entry.getKey().intValue());
                        if (data != null) {
                            tips = data.getName();
                        }
                    }
                }
            }
            // A non-empty hint is inserted into a formatted resource string; an empty hint clears
            // the view.
            if (!TextUtils.isEmpty(tips)) {
                holder.mCheckOrderFirstMarketingTips.setText(context.getString(R.string.check_order_first_marketing_tips, tips));
            } else {
                holder.mCheckOrderFirstMarketingTips.setText(tips);
            }
        }

        // A tap sends the 1-based supply index to tracking and then asks the listener to open the
        // qualification options for this supply and position.
        holder.mCheckOrderFirstMarketingView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) {
                    EventTracker.trackFloorClick(true, "", "", "", "", "S9103", supply.getSupplyName(), indexOfSupply(supply) + 1 + "", "I9120", "首营资质", "", "", "", "", "", "", "", "");
                    listener.onSupplyOptionClick(position, supply);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * True only when the order's map has an entry keyed by this supply ID; a null or empty map
     * gives false.
     */
    private boolean isAlreadyFirstMarketing(String supplyId) {
        Map<String, Map<Integer, String>> alreadyFirstMarketingTypeMap = checkOrder.getAlreadyFirstMarketingTypeMap();
        return alreadyFirstMarketingTypeMap != null && !alreadyFirstMarketingTypeMap.isEmpty() && alreadyFirstMarketingTypeMap.containsKey(supplyId);
    }

    /**
     * The message box shows only for supplies whose supplyType is not 0. Its text comes from the
     * order's saved-message map keyed by supply ID. It falls back to empty when the map or the
     * entry is missing, so a recycled row never keeps another supply's message.
     */
    private void bindLeavingMsgTips(final LeavingMsgViewHolder holder, final int position) {
        final OrderSupplyCartVo supply = getSupplyCartAt(position);
        holder.checkOrderLeavingMsgView.setVisibility(isNormalSupply(supply) ? View.GONE : View.VISIBLE);
        if (checkOrder.getInputLeavingMsgMap() != null) {
            String defaultText = checkOrder.getInputLeavingMsgMap().get(getSupplyCartAt(position).getSupplyId());
            if (!TextUtils.isEmpty(defaultText)) {
                holder.mCheckOrderProductTips.setText(defaultText);
            } else {
                holder.mCheckOrderProductTips.setText("");
            }
        } else {
            holder.mCheckOrderProductTips.setText("");
        }
        final String supplyId = supply.getSupplyId();
        // Captured at bind time, so the listener receives the message as it was when the row was
        // last bound, not any later change to the view.
        final String tipsText=holder.mCheckOrderProductTips.getText().toString();
        holder.mCheckOrderProductTips.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // isNotFastClick throttles repeated taps before tracking and the listener call.
                if (listener != null && ClickUtils.isNotFastClick()) {
                    EventTracker.trackFloorClick(false, "", "", "", "", "S9103", supply.getSupplyName(),
                            indexOfSupply(supply) + 1 + "", "I9103", "留言", "2", "", "", "", "", "",
                            "", "");
                    listener.onLeavingMsgClick(position, supplyId,tipsText);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Horizontal scrolling keeps a long message on a single line that scrolls sideways instead
        // of wrapping the footer taller.
        holder.mCheckOrderProductTips.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.mCheckOrderProductTips.setHorizontallyScrolling(true);
        holder.mCheckOrderProductTips.setFocusable(true);
    }

    /**
     * Binds the three order-wide parts of this holder in a fixed order: platform coupon, order
     * rebate, shopping money. Each part sets its own visibility from the order flags.
     */
    private void bindPlatformCoupon(PlatformCouponViewHolder holder, int position) {
        bindPlatformCouponItem(holder, position);
        bindRebateRow(holder, position);
        bindShoppingMoneyRow(holder, position);
    }

    private void bindShoppingMoneyRow(PlatformCouponViewHolder holder, int position) {
        holder.bindShoppingMoneyRow(position);
    }

    private void bindRebateRow(PlatformCouponViewHolder holder, int position) {
        holder.bindRebateRow(position);
    }

    /**
     * The coupon row is hidden and nothing else is bound when isYiQiGouOrFreeDelivery() is true.
     * With shared rebate on, the coupon row gets rounded top corners only, because the rebate row
     * sits right beneath it; otherwise it is rounded on all sides.
     */
    private void bindPlatformCouponItem(final PlatformCouponViewHolder holder, final int position) {
        holder.mPlatformCouponItemView.setVisibility(checkOrder.isYiQiGouOrFreeDelivery() ? View.GONE : View.VISIBLE);
        if (checkOrder.isYiQiGouOrFreeDelivery()) return;

        holder.mPlatformCouponItemView.setBackgroundResource(isShareRebateOn()
                ? R.drawable.check_order_top_radius_click_bg
                : R.drawable.check_order_all_radius_click_bg);

        // With at least one checked coupon the count hint shows and the detail text is blue; with
        // none the hint hides and the text is grey. A null coupon info only hides the hint and
        // leaves the detail text from the previous bind.
        ReturnCouponInfoVO couponInfo = checkOrder.getPlatformCouponInfo();
        if (couponInfo != null) {
            if (couponInfo.getCheckCouponNum() > 0) {
                holder.mPlatformCouponItemDetailTips.setVisibility(View.VISIBLE);
                holder.mPlatformCouponItemDetailTips.setText(context.getResources().getString(R.string.check_order_coupon_item_num, couponInfo.getCheckCouponNum()));
            } else {
                holder.mPlatformCouponItemDetailTips.setVisibility(View.GONE);
            }
            holder.mPlatformCouponItemDetailContent.setTextColor(Color.parseColor(couponInfo.getCheckCouponNum() > 0 ? "#5577FB" : "#999999"));
            holder.mPlatformCouponItemDetailContent.setText(getCouponDetailText(couponInfo));
        } else {
            holder.mPlatformCouponItemDetailTips.setVisibility(View.GONE);
        }

        // The tap reaches onSupplyDetailClick with a null supply, unlike the per-shop coupon
        // detail call, which passes the shop.
        holder.mPlatformCouponItemView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                EventTracker.trackFloorClick(false, "", "", "", "", "", "使用平台优惠券", "", "I9113", "点开平台优惠券", "1", "", "", "", "", "", "", "");
                listener.onSupplyDetailClick(position, null);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The detail title shows only while at least one coupon is checked.
        holder.mPlatformCouponItemDetailTitle.setVisibility(
                !hasCheckedCoupon(couponInfo) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null info counts as no checked coupon.
     */
    private boolean hasCheckedCoupon(ReturnCouponInfoVO couponInfo) {
        return couponInfo != null && couponInfo.getCheckCouponNum() > 0;
    }

    /**
     * On only when the order's flag equals the string "1"; null or any other value means off.
     */
    private boolean isShareRebateOn() {
        return checkOrder != null && "1".equals(checkOrder.getShareRebate());
    }

    /**
     * Picks one of four texts. Null info gives the fixed no-coupon text. Available coupons with at
     * least one checked give the formatted total platform coupon money. Available coupons with
     * none checked give the default prompt. No available coupons defer to getNoCouponText, which
     * prefers the server message. Example: two checked coupons and a platform coupon total of 12.5
     * give the detail string filled with the formatter's output for 12.5.
     */
    private String getCouponDetailText(ReturnCouponInfoVO couponInfo) {
        return couponInfo != null
                ? couponInfo.getHasAvailableCoupon()
                ? couponInfo.getCheckCouponNum() > 0
                ? context.getResources().getString(
                R.string.check_order_coupon_detail_content,
                PriceFormatter.formatAmount(checkOrder.getAllPlatformCouponMoney()))
                : context.getString(R.string.check_order_coupon_item_default_tips)
                : getNoCouponText(couponInfo, true)
                : "无可用平台优惠券";
    }

    /**
     * The server's text wins when present; otherwise the fallback depends on whether the row shows
     * platform or shop coupons.
     */
    private String getNoCouponText(ReturnCouponInfoVO couponInfo, boolean isPlatformCoupon) {
        return couponInfo == null || TextUtils.isEmpty(couponInfo.getNoAvailableCouponTxt())
                ? isPlatformCoupon ? "无可用平台优惠券" : "无可用店铺优惠券"
                : couponInfo.getNoAvailableCouponTxt();
    }

    private void bindChoosePayType(ChoosePayTypeViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Decides the corner shapes and dividers of the payment and carrier parts, which close the
     * card when there is only one supply.
     */
    private boolean isSingleSupply() {
        return ListUtils.size(checkOrder.getOrderSupplyCartVOs()) == 1;
    }

    /**
     * Fills name, printed address and phone with an 8-unit corner radius. A null receive info
     * leaves the row as it was.
     */
    private void bindAddress(AddressViewHolder holder) {
        ReceiveInfoVo receiveInfo = checkOrder.getReceiveInfoVO();
        if (receiveInfo != null) {
            holder.mCheckOrderRoundedRelativeLayout.setDefaultCornerRadius(8);
            holder.mCheckOrderAddressName.setText(receiveInfo.getReceiverName());
            holder.mCheckOrderAddressDetail.setText(receiveInfo.getPrintAddress());
            holder.mCheckOrderAddressPhone.setText(receiveInfo.getContactPhone());
        }
    }

    /**
     * Shows a summary label for the chosen pay types and forwards throttled taps to
     * onPaymentClick.
     */
    private void bindPayType(PayTypeViewHolder holder, final int position) {
        holder.mCheckOrderPayType.setText(getSelectedPayTypeText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isNotFastClick()) {
                    listener.onPaymentClick(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reduces the per-supply pay type map to its distinct values, then picks a label. One distinct
     * value gives online for 1, offline for 3 and the default otherwise. Exactly two distinct
     * values, neither 0, give the mixed label. Example: {A:1, B:1} gives online, {A:1, B:3} gives
     * mixed, and {A:1, B:0} or three distinct values give the default.
     */
    private int getSelectedPayTypeText() {
        int resId = R.string.check_order_selected_pay_type_default_tips;
        if (checkOrder != null && checkOrder.getSelectPayTypeMap() != null) {
            // This map is used only for its containsValue check, so a later key whose value was
            // already seen is skipped.
            Map<String, Integer> map = new HashMap<>(checkOrder.getSelectPayTypeMap().size());
            List<Integer> list = new ArrayList<>();
            for (String key : checkOrder.getSelectPayTypeMap().keySet()) {
                if (!map.containsValue(checkOrder.getSelectPayTypeMap().get(key))) {
                    map.put(key, checkOrder.getSelectPayTypeMap().get(key));
                    list.add(checkOrder.getSelectPayTypeMap().get(key));
                }
            }
            if (ListUtils.size(list) == 1) {
                // A null value counts as 0, which keeps the default label.
                int payType = (list.get(0) != null) ? list.get(0) : 0;
                if (1 == payType) {
                    resId = R.string.check_order_selected_pay_online;
                } else if (3 == payType) {
                    resId = R.string.check_order_selected_pay_offline;
                }
            } else if (ListUtils.size(list) == 2 &&
                    list.get(0) != 0 && list.get(1) != 0) {
                resId = R.string.check_order_selected_pay_together;
            }
        }
        return resId;
    }

    /**
     * The first setShopTagText call is always replaced by one of the branch calls below, so the
     * tag shown comes from the branch. A supply with supplyType 0 gets tag type "-1" with no
     * warehouse name, or "3" with its short warehouse name. Other supplies pass their own extend
     * type and no warehouse name.
     */
    private void bindShopTitle(ShopTitleViewHolder holder, final int position) {
        final OrderSupplyCartVo supply = getSupplyCartAt(position);
        final String shopExtendType = isNormalSupply(supply) ? "-1" : "0";
        holder.shopNameTv.setShopTagText(supply.getSupplyName(), supply.getShortWarehouseName(), shopExtendType);
        if (isNormalSupply(supply)) {
            if (TextUtils.isEmpty(supply.getShortWarehouseName())) {
                holder.shopNameTv.setShopTagText(supply.getSupplyName(), "", "-1");
            } else {
                holder.shopNameTv.setShopTagText(supply.getSupplyName(), supply.getShortWarehouseName(), "3");
            }

        } else {
            String extendType = supply.getShopExtendType();
            holder.shopNameTv.setShopTagText(supply.getSupplyName(), "", extendType);
        }
        // Expanding is offered only when the supply has more than one product; for a shop with a
        // single product the tap does nothing beyond the tracing hooks.
        holder.mCheckOrderShopTitleView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isNotFastClick() && ListUtils.size(supply.getProducts()) > 1) {
                    EventTracker.trackFloorClick(false, "", "", "", "", "S9103", supply.getSupplyName(), indexOfSupply(supply) + 1 + "", "I9103", "展开全部商品",
                            "1", "", "", "", "", "", "", "");
                    listener.onProductExpand(position, supply);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * supplyType 0 counts as normal; any other value is treated as special, which for example
     * shows the buyer message box.
     */
    private boolean isNormalSupply(OrderSupplyCartVo orderSupplyCartVo) {
        return orderSupplyCartVo.getSupplyType() == 0;
    }

    /**
     * Used for a supply with one product. getProductAt maps the row at start + 1 to product index
     * 0. The row gets 10dp side margins and no padding so it lines up inside the shop card. A null
     * product leaves the row unbound.
     */
    private void bindProductList(final CheckOrderProductListViewHolder holder, int position) {
        final CheckOrderProductsVo product = getProductAt(position);
        if (product != null && holder != null) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.leftMargin = ScreenUtils.dpToPx(context, 10.0F);
            params.rightMargin = ScreenUtils.dpToPx(context, 10.0F);

            holder.itemView.setPadding(0, 0, 0, 0);
            holder.bind(product, true, 0);
        }
    }


    /**
     * Used when a supply has more than one product. A three-column grid previews at most the first
     * three products, and the whole card acts as one button that opens the full list. The count
     * hint uses getProductTypes and is hidden when that value is 0 or less.
     */
    @SuppressLint("ClickableViewAccessibility") private void bindSpecialProducts(
            final ShopProductViewSpecialHolder holder, final int position) {
        final OrderSupplyCartVo vo = getSupplyCartAt(position);
        holder.mCheckSpecialItemTips
                .setText(context.getString(R.string.check_order_shop_special_item_tips,
                        vo.getProductTypes()));
        holder.mCheckSpecialItemTips.setVisibility(vo.getProductTypes() > 0 ? View.VISIBLE : View.GONE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.mCheckSpecialItemRecycler.setLayoutManager(gridLayoutManager);
        // The adapter-wide pool lets grids in different shop blocks reuse each other's cells.
        holder.mCheckSpecialItemRecycler.setRecycledViewPool(recycledViewPool);
        holder.mCheckSpecialItemRecycler.setFocusableInTouchMode(false);
        // With nested scrolling off the grid does not scroll by itself inside the outer list. With
        // change animations off, rebinding the grid does not crossfade its cells.
        holder.mCheckSpecialItemRecycler.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) holder.mCheckSpecialItemRecycler.getItemAnimator())
                .setSupportsChangeAnimations(false);

        List<CheckOrderProductsVo> products = vo.getProducts();
        // subList(0, 3) is a view onto the supply's list; with fewer than three products the whole
        // list is used.
        if (ListUtils.size(products) >= 3) {
            products = vo.getProducts().subList(0, 3);
        }
        holder.mCheckSpecialItemRecycler.setAdapter(new SelectPayTypeItemRecycleItemAdapter(context, products));
        // The grid's children would otherwise take the taps, so each finger-up on the grid is
        // forwarded as a click on the card. Returning false still lets the grid handle the touch
        // itself.
        holder.mCheckSpecialItemRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.mCheckSpecialItemView.performClick();
                }
                return false;
            }
        });
        holder.mCheckSpecialItemView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isNotFastClick()) {
                    EventTracker.trackFloorClick(false, "", "", "", "", "S9103", vo.getSupplyName(), indexOfSupply(vo) + 1 + "", "I9103", "展开全部商品",
                            "1", "", "", "", "", "", "", "");
                    listener.onProductExpand(position, vo);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Splits a gift message into entries. Pipes are turned into commas, and the string is split on
     * commas, only when a '|' appears after the first character; otherwise the whole message is
     * one entry. Example: "A|B,C" gives [A, B, C], while "A,B" and "|A" each stay one entry. A
     * null or empty message gives an empty list.
     */
    private ArrayList<String> splitGiftMessages(OrderSupplyCartVo orderSupplyCartVo) {
        String giftMessage = orderSupplyCartVo.getGiftMessage();
        ArrayList<String> resList = new ArrayList<String>();

        if (!TextUtils.isEmpty(giftMessage)) {
            int index = giftMessage.indexOf("|");
            if (index > 0) {
                giftMessage = giftMessage.replace("|", ",");
                String[] _res = giftMessage.split(",");
                if (_res != null) {
                    for (int i = 0; i < _res.length; i++) {
                        resList.add(_res[i]);
                    }
                }
            } else {
                resList.add(giftMessage);
            }
        }

        return resList;
    }

    /**
     * The invoice change hint hides when the allowed invoice types include "2". The bill type
     * string must parse as an int; a null or non-numeric value makes parseInt throw
     * NumberFormatException. 1, 2 and 3 pick specific labels (3 also depends on withGoodsFlag),
     * and any other number keeps the generic explanation text.
     */
    private void bindInvoice(final InvoiceViewHolder holder, final int position) {
        holder.mCheckOrderInvoiceTipsView
                .setVisibility(checkOrder.getInvoiceTypeList().contains(String.valueOf(2)) ? View.GONE : View.VISIBLE);

        String invoiceText = context.getString(R.string.submit_order_invoice_explain);

        switch (Integer.parseInt(checkOrder.getBillType())) {
            case 1:
                invoiceText = context.getString(R.string.invoice_type_special);
                break;
            case 2:
                invoiceText = context.getString(R.string.invoice_type_normal);
                break;
            case 3:
                invoiceText = checkOrder.getWithGoodsFlag() == 1 ?
                        context.getString(R.string.invoice_type_electronic_paper) :
                        context.getString(R.string.invoice_type_electronic_not_paper);
                break;
        }


        holder.mCheckOrderInvoice.setText(invoiceText);

        // A throttled tap on the invoice area is tracked and then reported with this row's
        // position.
        holder.mCheckOrderInvoiceView.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isNotFastClick()) {
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9107", "发票信息", "1", "", "", "", "", "", "", "");
                    listener.onInvoiceClick(position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // While the sales contract section is shown, every bind sets both option images from
        // salesContractFlowGoods and also reports the matching choice to the listener, with a
        // tracking event, even without a tap. Flag 0 selects the not-with-goods option and reports
        // 2; any other value selects with-goods and reports 1.
        if (checkOrder.getShowSalesContract() == 1) {
            holder.view_goods.setVisibility(View.VISIBLE);
            if (checkOrder.getSalesContractFlowGoods() == 0) {
                EventTracker.trackFloorClick(false, "", "", "", "", "", "销售合同是否随货", "", "I9114", "随货", "1", "", "", "", "", "", "", "");
                holder.mNotWithTheCoods.setSelected(true);
                holder.mWithTheCoods.setSelected(false);
                listener.onSalesContractChoice(2);
            } else {
                EventTracker.trackFloorClick(false, "", "", "", "", "", "销售合同是否随货", "", "I9114", "不随货", "2", "", "", "", "", "", "", "");
                holder.mNotWithTheCoods.setSelected(false);
                holder.mWithTheCoods.setSelected(true);
                listener.onSalesContractChoice(1);
            }
        } else {
            holder.view_goods.setVisibility(View.GONE);
        }
    }

    /**
     * Serves both price rows. A per-shop row loads its supply into shopOrder and gets rounded
     * bottom corners to close the shop card; the order-wide row is rounded all round. The product
     * count line hides when the count is 0.
     */
    private void bindPrice(final PriceViewHolder holder, int position) {
        if (holder.oneShop) {
            holder.shopOrder = getSupplyCartAt(position);
        }
        holder.mCheckOrderPriceRootView.setBackgroundResource(holder.oneShop
                ? R.drawable.check_order_bottom_radius_bg
                : R.drawable.check_order_all_radius_bg);
        holder.mCheckOrderPriceTotalTips.setText(context.getResources()
                .getString(R.string.check_order_price_total_tips, holder.getTotalProductCount()));
        holder.mCheckOrderPriceTotalTips.setVisibility(holder.getTotalProductCount() > 0
                ? View.VISIBLE : View.GONE);

        String totalTitle = (holder.oneShop && holder.shopOrder != null)
                ? context.getResources().getString(
                R.string.check_order_price_total_one_shop_title,
                PriceFormatter.formatTotalAmount(holder.shopOrder.getOrderPayMoney()))
                : context.getResources().getString(
                R.string.check_order_price_total_title,
                PriceFormatter.formatTotalAmount(checkOrder.getPayAmount()));

        // A per-shop row shows the supply's pay money under the subtotal label; the order-wide row
        // shows the payable amount under the total label.
        if (holder.oneShop && holder.shopOrder != null) {
            holder.priceLabelTv.setText("小计：");
            holder.mCheckOrderPriceTotalTitle.setText(PriceFormatter.formatPriceText(holder.shopOrder.getOrderPayMoney()));
        } else {
            holder.priceLabelTv.setText("应付总额：");
            holder.mCheckOrderPriceTotalTitle.setText(PriceFormatter.formatPriceText(checkOrder.getPayAmount()));
        }

        // The spacer is needed only above the order-wide total, not inside a shop card.
        holder.mCheckOrderPriceEmptyView.setVisibility(holder.oneShop ? View.GONE : View.VISIBLE);

        bindPriceDetails(holder);

        // The freight and rebate arrows hide when isYiQiGouOrFreeDelivery() is true, and their
        // click listeners are attached only otherwise. The freight tap passes shopOrder, which is
        // null on the order-wide row.
        holder.mCheckOrderPriceFreightRight
                .setVisibility(checkOrder.isYiQiGouOrFreeDelivery() ? View.GONE : View.VISIBLE);
        if (!checkOrder.isYiQiGouOrFreeDelivery()) {
            holder.mCheckOrderPriceFreightRight.setOnClickListener(new View.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null && ClickUtils.isNotFastClick()) {
                        EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I9108", "运费提示", "1", "", "", "", "", "", "", "");
                        listener.onFreightTipClick(holder.shopOrder);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        holder.mCheckOrderPriceRebateRight
                .setVisibility(checkOrder.isYiQiGouOrFreeDelivery() ? View.GONE : View.VISIBLE);
        if (!checkOrder.isYiQiGouOrFreeDelivery()) {
            holder.mCheckOrderPriceRebateRight.setOnClickListener(new View.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null && ClickUtils.isNotFastClick()) {
                        listener.onRebateInfoClick();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Reads every amount from the shop when this is a per-shop row with a supply, otherwise from
     * the order totals. Platform rebate, platform coupon and shopping money exist only order-wide,
     * so per-shop rows use "0.00" for them, and those lines hide.
     */
    private void bindPriceDetails(PriceViewHolder holder) {
        String totalMoney = isOneShopPrice(holder)
                ? holder.shopOrder.getTotalAmount()
                : checkOrder.getTotalAmount();
        String reduceMoney = isOneShopPrice(holder)
                ? holder.shopOrder.getDiscountAmount()
                : checkOrder.getDiscountAmount();
        String deductionMoney = "0.00";
        // With shared rebate on, or with free delivery while isZiyingOrder() is false, the
        // deduction line shows all rebate used minus platform rebate used. Example: "30.00" and
        // "10.00" give String.valueOf(20.0), which is "20.0" and is formatted later. Both strings
        // must parse as doubles. Per-shop rows show 0.00 in this case.
        if (isShareRebateOn() || (checkOrder.isFreeDelivery() && !isZiyingOrder())) {
            deductionMoney = isOneShopPrice(holder) ? "0.00"
                    : String.valueOf(
                            Double.parseDouble(checkOrder.getAllOrdersUseRebateMoney()) -
                                    Double.parseDouble(checkOrder.getAllOrdersUsePlatformRebateMoney()));
        } else {
            deductionMoney = isOneShopPrice(holder)
                    ? holder.shopOrder.getUseRebateMoney()
                    : checkOrder.getAllOrdersUseRebateMoney();
        }

        String platformRebateMoney = isOneShopPrice(holder) ? "0.00"
                : checkOrder.getAllOrdersUsePlatformRebateMoney();

        String orderCouponMoney = isOneShopPrice(holder)
                ? holder.shopOrder.getOrderCouponMoney()
                : checkOrder.getAllOrderCouponMoney();
        String platformCouponMoney = isOneShopPrice(holder) ? "0.00"
                : checkOrder.getAllPlatformCouponMoney();
        String freightMoney = isOneShopPrice(holder)
                ? holder.shopOrder.getSupplyFreight()
                : checkOrder.getFreight();
        String rebateMoney = isOneShopPrice(holder)
                ? holder.shopOrder.getCanGetRebateMoney()
                : checkOrder.getAllOrdersGetRebateMoney();

        String shoppingMoney = isOneShopPrice(holder) ? "0.00" : checkOrder.getAllUseGwjBalance();

        // Each line hides when its amount formats to "0.00", so a zero amount, or one the
        // formatter rounds to zero, collapses.
        holder.mCheckOrderPriceReductionView
                .setVisibility(isZeroAmount(reduceMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPriceDeductionView
                .setVisibility(isZeroAmount(deductionMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPricelatformRebateView
                .setVisibility(isZeroAmount(platformRebateMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPriceMpCouponView
                .setVisibility(isZeroAmount(orderCouponMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPriceCouponView
                .setVisibility(isZeroAmount(platformCouponMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPriceRebateView
                .setVisibility(isZeroAmount(rebateMoney) ? View.GONE : View.VISIBLE);
        holder.mCheckOrderPriceShoppingMoneyView
                .setVisibility(isZeroAmount(shoppingMoney) ? View.GONE : View.VISIBLE);

        // Freight has no visibility rule here and is always written, like the product total.
        holder.mCheckOrderPriceTips.setText(PriceFormatter.formatPriceText(totalMoney));
        holder.mCheckOrderPriceReductionTips.setText(PriceFormatter.formatPriceText(reduceMoney));
        holder.mCheckOrderPriceDeductionTips.setText(PriceFormatter.formatPriceText(deductionMoney));
        holder.mCheckOrderPricelatformRebateTips.setText(PriceFormatter.formatPriceText(platformRebateMoney));
        holder.mCheckOrderPriceMpCouponTips.setText(PriceFormatter.formatPriceText(orderCouponMoney));
        holder.mCheckOrderPriceCouponTips.setText(PriceFormatter.formatPriceText(platformCouponMoney));
        holder.mCheckOrderPriceFreightTips.setText(PriceFormatter.formatPriceText(freightMoney));
        holder.mCheckOrderPriceRebateTips.setText(PriceFormatter.formatPriceText(rebateMoney));
        holder.mCheckOrderPriceShoppingMoneyTips.setText(PriceFormatter.formatPriceText(shoppingMoney));
    }

    /**
     * A per-shop holder whose supply lookup returned null falls back to the order totals.
     */
    private boolean isOneShopPrice(PriceViewHolder holder) {
        return holder.oneShop && holder.shopOrder != null;
    }

    /**
     * Compares the formatter's output, so any input it renders as "0.00" counts as zero.
     */
    private boolean isZeroAmount(String amount) {
        return "0.00".equals(PriceFormatter.formatAmount(amount));
    }

    /**
     * Lays out positions. Position 0 is the address row. Each supply then takes offset + 1 rows in
     * a row, where offset is 5 with several supplies (adding a per-shop subtotal) and 4 with one.
     * The footers come last. Example: two supplies and three footers give A at 1..6, B at 7..12,
     * and a count of 13 + 3 = 16. One supply gives 1..5 and 6 + 3 = 9. No supplies gives 1 plus
     * the footers.
     */
    @Override public int getItemCount() {
        if (checkOrder == null) return 0;
        int itemCount = 0;
        // Rebuilt on every call, so getItemViewType and the lookups always match the current
        // CheckOrderVO.
        itemRanges.clear();
        if (checkOrder != null) {
            List<OrderSupplyCartVo> combines = checkOrder.getOrderSupplyCartVOs();
            if (ListUtils.size(combines) == 0) {
                itemCount = 1;
            } else {
                itemCount = 1;
                for (OrderSupplyCartVo combineVO : combines) {
                    SupplyItemRange range = new SupplyItemRange();
                    range.start = itemCount;
                    range.supply = combineVO;
                    int offset = ListUtils.size(combines) > 1 ? 5 : 4;
                    range.end = itemCount + offset;
                    itemRanges.add(range);
                    // The next range starts right after this one's inclusive end.
                    itemCount = range.end + 1;
                }
            }
        }
        return itemCount + getFooterCount();
    }

    /**
     * Two footers (invoice and total price) when isYiQiGo() is true and isZiyingOrder() is false,
     * which drops the platform coupon row; three otherwise.
     */
    private int getFooterCount() {
        return checkOrder.isYiQiGo() && !isZiyingOrder() ? 2 : 3;
    }

    /**
     * True only when the status string equals "1"; null counts as false.
     */
    private boolean isZiyingOrder() {
        return checkOrder != null && "1".equals(checkOrder.getHasZiyingStatus());
    }

    /**
     * Inside a supply range, the offset from start picks the type: title 3, products 5 or 4,
     * message footer 6, promotions 7, payment and delivery 10, and per-shop price 11 only when
     * there are several supplies. Footers count back from the end: total price 9, invoice 8,
     * platform coupon 12. Example with 16 rows: position 8 is B's product row (7 + 1), 13 the
     * platform coupon, 14 the invoice and 15 the total.
     */
    @Override public int getItemViewType(int position) {
        // Calling getItemCount here also rebuilds the ranges before they are scanned.
        int itemCount = getItemCount();
        if (position == 0) {
            return 1;
        } else if (position > 0 && position < itemCount - getFooterCount()) {
            for (SupplyItemRange range : itemRanges) {
                if (position >= range.start && position <= range.end) {
                    if (position == range.start) {
                        return 3;
                    } else if (position == range.start + 1) {
                        // More than one product uses the grid preview row; otherwise the
                        // single-product row is used.
                        if (ListUtils.size(range.supply.getProducts()) > 1) {
                            return 5;
                        } else {
                            return 4;
                        }
                    } else if (position == range.start + 2) {
                        return 6;
                    } else if (position == range.start + 3) {
                        return 7;
                    } else if (position == range.start + 4) {
                        return 10;
                    } else if (position == range.start + 5) {
                        return 11;
                    }
                }
            }
        } else if (position == itemCount - 1) {
            return 9;
        } else if (position == itemCount - 2) {
            return 8;
        } else if (position == itemCount - 3) {
            return 12;
        }
        return 0;
    }

    /**
     * Returns the supply whose inclusive range holds the position, or null for the address and
     * footer rows. Depends on the ranges from the latest getItemCount.
     */
    public OrderSupplyCartVo getSupplyCartAt(int position) {
        for (SupplyItemRange range : itemRanges) {
            if (position >= range.start && position <= range.end) {
                currentRange = range;
                return range.supply;
            }
        }
        return null;
    }

    /**
     * Matches by supply ID against the order's list and returns its zero-based index. When no ID
     * matches it returns 0, the same as the first supply. Tracking calls add 1 to report a
     * one-based index.
     */
    public int indexOfSupply(OrderSupplyCartVo supply) {
        for (int i = 0; i < checkOrder.getOrderSupplyCartVOs().size(); i++) {
            if (checkOrder.getOrderSupplyCartVOs().get(i)
                    .getSupplyId()
                    .equals(supply.getSupplyId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the product row of a range (start + 1) maps to a valid product, index 0; other rows in
     * a range give a negative or later index.
     */
    public CheckOrderProductsVo getProductAt(int position) {
        for (SupplyItemRange range : itemRanges) {
            if (position >= range.start && position <= range.end) {
                currentRange = range;
                return range.getProductAt(position);
            }
        }
        return null;
    }

    /**
     * Holds the platform coupon row together with the order-wide rebate and shopping money rows.
     * position and the two amounts are fields because the click and check listeners read them at
     * tap time, after bind has returned.
     */
    class PlatformCouponViewHolder extends RecyclerView.ViewHolder {

        public int position;

        @BindView(R.id.platform_coupon_item_view)
        View mPlatformCouponItemView;
        @BindView(R.id.platform_coupon_item_title)
        TextView mPlatformCouponItemTitle;
        @BindView(R.id.platform_coupon_item_detail_tips)
        TextView mPlatformCouponItemDetailTips;
        @BindView(R.id.platform_coupon_item_detail_content)
        TextView mPlatformCouponItemDetailContent;
        @BindView(R.id.platform_coupon_item_detail_title)
        TextView mPlatformCouponItemDetailTitle;

        @BindView(R.id.check_order_rebate_item_checkbox)
        CheckBox mCheckOrderRebateCheckBox;
        @BindView(R.id.check_order_rebate_item_detail)
        TextView mCheckOrderRebateItemDetail;
        @BindView(R.id.check_order_rebate_item_default_tips)
        TextView mCheckOrderRebateItemDefaultTips;
        @BindView(R.id.check_order_rebate_item_view)
        View mCheckOrderRebateItemView;
        @BindView(R.id.check_order_rebate_layout)
        View mCheckOrderRebateLayout;

        @BindView(R.id.check_order_shopping_money_layout)
        View mCheckOrderShoppingMoneyLayout;
        @BindView(R.id.check_order_shopping_money_item_view)
        View mCheckOrderShoppingMoneyItemView;
        @BindView(R.id.check_order_shopping_money_item_line)
        View mCheckOrderShoppingMoneyLine;
        @BindView(R.id.check_order_shopping_money_item_checkbox)
        CheckBox mCheckOrderShoppingMoneyCheckBox;
        @BindView(R.id.check_order_shopping_money_item_default_tips)
        TextView mCheckOrderShoppingMoneyItemDefaultTips;
        @BindView(R.id.check_order_shopping_money_item_detail)
        TextView mCheckOrderShoppingMoneyItemDetail;



        private double rebateAmount;
        private double shoppingMoneyAmount;

        public PlatformCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shown only when isZiyingOrder() is true. When isYiQiGouOrFreeDelivery() is true its
         * divider hides and it is rounded all round; otherwise it keeps the divider and is rounded
         * only at the bottom.
         */
        private void bindShoppingMoneyRow(final int position) {
            mCheckOrderShoppingMoneyLayout.setVisibility(isZiyingOrder() ? View.VISIBLE : View.GONE);
            if (!isZiyingOrder()) return;

            this.position = position;
            mCheckOrderShoppingMoneyLine.setVisibility(checkOrder.isYiQiGouOrFreeDelivery()
                    ? View.GONE : View.VISIBLE);
            mCheckOrderShoppingMoneyItemView.setBackgroundResource(checkOrder.isYiQiGouOrFreeDelivery()
                    ? R.drawable.check_order_all_radius_click_bg
                    : R.drawable.check_order_bottom_radius_click_bg);

            // The change listener is cleared before setChecked, so restoring state from the order
            // does not fire onCouponToggle; it is attached again at the end.
            mCheckOrderShoppingMoneyCheckBox.setOnCheckedChangeListener(null);
            // An empty amount counts as 0; a non-numeric one makes parseDouble throw.
            shoppingMoneyAmount = TextUtils.isEmpty(checkOrder.getAllCanUseGwjBalance()) ? 0
                    : Double.parseDouble(checkOrder.getAllCanUseGwjBalance());
            // With a usable balance, the box shows whether any balance is already used, and the
            // used text highlights its last two characters through buildHighlightText. Without
            // one, only the default hint shows, and the box is unchecked and hidden.
            if (shoppingMoneyAmount > 0) {
                double useRebate = TextUtils.isEmpty(checkOrder.getAllUseGwjBalance()) ? 0
                        : Double.parseDouble(checkOrder.getAllUseGwjBalance());
                if (useRebate > 0) {
                    mCheckOrderShoppingMoneyCheckBox.setChecked(true);
                    mCheckOrderShoppingMoneyItemDetail.setText(buildHighlightText(context.getResources().getString(R.string.check_order_rebate_item_used_explain, checkOrder.getAllGwjBalance(), checkOrder.getAllUseGwjBalance())));
                } else {
                    mCheckOrderShoppingMoneyCheckBox.setChecked(false);
                    mCheckOrderShoppingMoneyItemDetail.setText(
                            context.getResources().getString(
                                    R.string.check_order_rebate_item_defalut_explain,
                                    checkOrder.getAllGwjBalance(),
                                    checkOrder.getAllCanUseGwjBalance()));
                }
                mCheckOrderShoppingMoneyItemDefaultTips.setVisibility(View.GONE);
                mCheckOrderShoppingMoneyCheckBox.setVisibility(View.VISIBLE);
                mCheckOrderShoppingMoneyItemDetail.setVisibility(View.VISIBLE);
            } else {
                mCheckOrderShoppingMoneyItemDefaultTips.setVisibility(View.VISIBLE);
                mCheckOrderShoppingMoneyCheckBox.setChecked(false);
                mCheckOrderShoppingMoneyCheckBox.setVisibility(View.GONE);
                mCheckOrderShoppingMoneyItemDetail.setVisibility(View.GONE);
            }
            // Tapping the row while the box is checked opens the amount editor with the usable
            // balance. While the box is unchecked, the tap checks it, and the change listener then
            // reports the toggle. Unchecking happens only on the box itself, and a hidden box
            // makes the tap do nothing.
            mCheckOrderShoppingMoneyItemView.setOnClickListener(new View.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    boolean checked = mCheckOrderShoppingMoneyCheckBox.isChecked();
                    if (mCheckOrderShoppingMoneyCheckBox.getVisibility() == View.VISIBLE) {
                        if (checked) {
                            if (listener != null && (shoppingMoneyAmount > 0)) {
                                listener.onShoppingMoneyClick(
                                        PlatformCouponViewHolder.this.position,
                                        checkOrder.getAllCanUseGwjBalance(),
                                        null);
                            }
                        } else {
                            mCheckOrderShoppingMoneyCheckBox.setChecked(true);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Reports the full usable balance when switched on and "0" when off; the supply ID is
            // null because this row covers the whole order.
            mCheckOrderShoppingMoneyCheckBox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (listener != null) {
                                listener.onCouponToggle(isChecked,
                                        PlatformCouponViewHolder.this.position,
                                        isChecked ? checkOrder.getAllCanUseGwjBalance() : "0",
                                        null);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    });
        }

        /**
         * Hidden for isYiQiGo() orders and for free-delivery orders with isZiyingOrder() true.
         * Otherwise it shows only while shared rebate is on, the case where the per-shop rebate
         * rows hide. Its corners are plain when the shopping money row follows (isZiyingOrder()
         * true) and rounded at the bottom otherwise.
         */
        private void bindRebateRow(final int position) {
            mCheckOrderRebateLayout.setVisibility(checkOrder.isYiQiGo()
                    || (checkOrder.isFreeDelivery() && isZiyingOrder()) ? View.GONE : View.VISIBLE);

            if (checkOrder.isYiQiGo() || (checkOrder.isFreeDelivery() && isZiyingOrder())) return;
            mCheckOrderRebateLayout.setVisibility(isShareRebateOn() ? View.VISIBLE : View.GONE);
            if (!isShareRebateOn()) return;

            this.position = position;
            mCheckOrderRebateItemView.setBackgroundResource(isZiyingOrder()
                    ? R.drawable.common_listview_click_bg
                    : R.drawable.check_order_bottom_radius_click_bg);

            // Same order of steps as the shopping money row: clear the change listener, restore
            // state from the order, attach the listeners again.
            mCheckOrderRebateCheckBox.setOnCheckedChangeListener(null);
            rebateAmount = TextUtils.isEmpty(checkOrder.getAllOrderCanUseRebateMoney()) ? 0
                    : Double.parseDouble(checkOrder.getAllOrderCanUseRebateMoney());
            if (rebateAmount > 0) {
                double useRebate = TextUtils.isEmpty(checkOrder.getAllOrdersUseRebateMoney()) ? 0
                        : Double.parseDouble(checkOrder.getAllOrdersUseRebateMoney());
                if (useRebate > 0) {
                    mCheckOrderRebateCheckBox.setChecked(true);
                    mCheckOrderRebateItemDetail.setText(buildHighlightText(context.getResources()
                                    .getString(R.string.check_order_rebate_item_used_explain,
                                            checkOrder.getAllOrderRebateBalance(),
                                            checkOrder.getAllOrdersUseRebateMoney())));
                } else {
                    mCheckOrderRebateCheckBox.setChecked(false);
                    mCheckOrderRebateItemDetail.setText(
                            context.getResources().getString(
                                    R.string.check_order_rebate_item_defalut_explain,
                                    checkOrder.getAllOrderRebateBalance(),
                                    checkOrder.getAllOrderCanUseRebateMoney()));
                }
                mCheckOrderRebateItemDefaultTips.setVisibility(View.GONE);
                mCheckOrderRebateCheckBox.setVisibility(View.VISIBLE);
                mCheckOrderRebateItemDetail.setVisibility(View.VISIBLE);
            } else {
                mCheckOrderRebateItemDefaultTips.setVisibility(View.VISIBLE);
                mCheckOrderRebateCheckBox.setChecked(false);
                mCheckOrderRebateCheckBox.setVisibility(View.GONE);
                mCheckOrderRebateItemDetail.setVisibility(View.GONE);
            }

            // A row tap while checked is tracked and opens the editor with the usable order
            // rebate; while unchecked it checks the box, and the change listener reports that.
            mCheckOrderRebateItemView.setOnClickListener(new View.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    boolean checked = mCheckOrderRebateCheckBox.isChecked();
                    if (mCheckOrderRebateCheckBox.getVisibility() == View.VISIBLE) {
                        if (checked) {
                            if (listener != null && (rebateAmount > 0)) {
                                EventTracker.trackFloorClick(false, "", "", "", "", "",
                                        "使用返利优惠", "", "I9112", "修改返利金金额", "2", "", "", "", "",
                                        "", "", "");
                                listener.onRebateModifyClick(
                                        PlatformCouponViewHolder.this.position,
                                        checkOrder.getAllOrderCanUseRebateMoney(),
                                        null);
                            }
                        } else {
                            mCheckOrderRebateCheckBox.setChecked(true);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Reports the usable order rebate when on and "0" when off, with a null supply ID.
            mCheckOrderRebateCheckBox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (listener != null) {
                                EventTracker.trackFloorClick(false, "", "", "", "", "",
                                        "使用返利优惠", "", "I9112", "返利金开关", "1", "", "", "", "", "",
                                        "", "");
                                listener.onRebateToggle(isChecked, isChecked
                                                ? checkOrder.getAllOrderCanUseRebateMoney() : "0",
                                        null);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    });
        }
    }

    /**
     * Holds one supply's payment choice and delivery carrier row. supply and position are set in
     * bind and read later by the click handlers; selectedType is 0 until a choice is made or
     * restored.
     */
    class ChoosePayTypeViewHolder extends RecyclerView.ViewHolder {

        public int selectedType;
        public OrderSupplyCartVo supply;
        public int position;

        @BindView(R.id.choose_pay_type_item_choose_view_under_line)
        View choosePayTypeItemChooseViewUnderLine;
        @BindView(R.id.choose_pay_type_item_choose_title)
        TextView choosePayTypeItemChooseTitle;
        @BindView(R.id.choose_pay_type_item_choose_online)
        TextView choosePayTypeItemChooseOnline;
        @BindView(R.id.choose_pay_type_item_choose_underline)
        TextView choosePayTypeItemChooseUnderline;
        @BindView(R.id.choose_pay_type_item_choose_online_checkbox)
        ImageView choosePayTypeItemChooseOnlineCheckbox;
        @BindView(R.id.choose_pay_type_item_choose_underline_checkbox)
        ImageView choosePayTypeItemChooseUnderlineCheckbox;
        @BindView(R.id.choose_pay_type_item_choose_view)
        View choosePayTypeItemChooseView;
        @BindView(R.id.choose_pay_type_item_choose_underline_view)
        LinearLayout choosePayTypeItemChooseUnderlineView;
        @BindView(R.id.choose_pay_type_item_choose_online_view)
        LinearLayout choosePayTypeItemChooseOnlineView;

        @BindView(R.id.choose_pay_type_item_express_type_name)
        TextView choosePayTypeItemExpressTypeName;
        @BindView(R.id.choose_pay_type_item_express_type_tips)
        TextView choosePayTypeItemExpressTypeTips;
        @BindView(R.id.choose_pay_type_item_express_type_view_under_line)
        View choosePayTypeItemExpressUnderLine;
        @BindView(R.id.choose_pay_type_item_express_type_name_right)
        ImageView choosePayTypeItemExpressTypeNameRightImg;
        @BindView(R.id.choose_pay_type_item_express_type_view)
        View choosePayTypeItemExpressTypeView;

        public ChoosePayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap on an option that is already selected does nothing. Otherwise the inner isSelected
         * test is false, so the online option always sets 1 and the offline option 3 before
         * updateSelection applies it.
         */
        @OnClick({
                R.id.choose_pay_type_item_choose_online_view,
                R.id.choose_pay_type_item_choose_underline_view
        })
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.choose_pay_type_item_choose_online_view:
                    if (!choosePayTypeItemChooseOnlineCheckbox.isSelected()) {
                        selectedType = choosePayTypeItemChooseOnlineCheckbox.isSelected() ? 0 : 1;
                        updateSelection();
                    }
                    break;
                case R.id.choose_pay_type_item_choose_underline_view:
                    if (!choosePayTypeItemChooseUnderlineCheckbox.isSelected()) {
                        selectedType = choosePayTypeItemChooseUnderlineCheckbox.isSelected() ? 0 : 3;
                        updateSelection();
                    }
            }
        }

        private void trackPayTypeSelected(String payType) {
            if (supply != null) {
                EventTracker.trackFloorClick(false, "", "", "", "", "S9103", supply.getSupplyName(), indexOfSupply(supply) + 1 + "", "I9110", "选择支付方式", payType, "", "", "", "", "", "", "");
            }
        }

        /**
         * Tracks the choice ("1" for online, "2" for anything else), makes both indicators match
         * selectedType, and reports the supply ID and type. It also runs from bindSupplyPayType
         * when a saved choice exists, so rebinding the row sends tracking and the listener call
         * again.
         */
        private void updateSelection() {
            // 1 = online payment, 3 = offline payment
            trackPayTypeSelected(selectedType == 1 ? "1" : "2");
            choosePayTypeItemChooseOnlineCheckbox.setSelected(selectedType == 1);
            choosePayTypeItemChooseUnderlineCheckbox.setSelected(selectedType == 3);
            if (listener != null) {
                listener.onPayTypeSelect(supply.getSupplyId(), selectedType);
            }
        }

        /**
         * The offline option appears only when the supply allows offline pay (getOffPay() == 1).
         * The saved choice for the supply is restored if the map has one; otherwise neither option
         * is selected, as in a new row.
         */
        public void bindSupplyPayType() {
            // With one supply and no carriers the payment part closes the card, so its divider
            // hides and it takes rounded bottom corners; otherwise it gets a plain white
            // background.
            choosePayTypeItemChooseViewUnderLine.setVisibility(
                    isOnlinePayOnly() ? View.GONE : View.VISIBLE);
            choosePayTypeItemChooseView.setBackgroundResource(
                    isOnlinePayOnly()
                            ? R.drawable.check_order_bottom_radius_bg
                            : R.color.white);
            choosePayTypeItemChooseUnderlineView.setVisibility(
                    supply.getOffPay() == 1 ? View.VISIBLE : View.GONE);


            if (checkOrder.getSelectPayTypeMap() != null
                    && checkOrder.getSelectPayTypeMap().containsKey(supply.getSupplyId())) {
                selectedType = checkOrder.getSelectPayTypeMap().get(supply.getSupplyId());
                updateSelection();
            } else {
                selectedType = 0;
                choosePayTypeItemChooseOnlineCheckbox.setSelected(false);
                choosePayTypeItemChooseUnderlineCheckbox.setSelected(false);
            }
        }

        /**
         * The carrier part shows only when the supply has carriers, and its top divider only when
         * there are also several supplies. With a single supply it closes the card with rounded
         * bottom corners.
         */
        public void bindExpressType() {
            choosePayTypeItemExpressTypeView.setVisibility(hasCarrier() ? View.VISIBLE : View.GONE);
            choosePayTypeItemExpressUnderLine.setVisibility(isUnderlineVisible() ? View.VISIBLE : View.GONE);

            if (!hasCarrier()) return;

            choosePayTypeItemExpressTypeView.setBackgroundResource(
                    isSingleSupply()
                            ? R.drawable.check_order_bottom_radius_click_bg
                            : R.drawable.common_listview_click_bg
            );

            // Shows the carrier with checkFlag 1; the description and name lines each hide when
            // empty.
            CarrierInfoVO carrier = findCheckedCarrier(supply);
            String tips = carrier.getCarrierDesc();
            String title = carrier.getCarrierShowName();
            choosePayTypeItemExpressTypeTips.setVisibility(hasText(tips) ? View.VISIBLE : View.GONE);
            choosePayTypeItemExpressTypeName.setVisibility(hasText(title) ? View.VISIBLE : View.GONE);
            choosePayTypeItemExpressTypeTips.setText(tips);
            choosePayTypeItemExpressTypeName.setText(title);
            // The chevron and the click both need more than one carrier; a single carrier leaves
            // nothing to pick.
            choosePayTypeItemExpressTypeNameRightImg
                    .setVisibility(isSingleCarrier() ? View.GONE : View.VISIBLE);

            choosePayTypeItemExpressTypeView.setOnClickListener(new View.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (!isSingleCarrier() && ClickUtils.isNotFastClick()) {
                        if (listener != null) {
                            listener.onCarrierClick(supply);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Zero carriers also count as single here, though bindExpressType returns before using it
         * in that case.
         */
        private boolean isSingleCarrier() {
            return ListUtils.size(supply.getCarrierInfoVOList()) <= 1;
        }

        /**
         * True when this supply's payment part is the last thing in the card.
         */
        private boolean isOnlinePayOnly() {
            return isSingleSupply() && !hasCarrier();
        }

        private boolean isUnderlineVisible() {
            return hasCarrier() && !isSingleSupply();
        }

        private boolean hasText(String text) {
            return !TextUtils.isEmpty(text);
        }

        /**
         * Scans all carriers and keeps the last one with checkFlag 1. With none checked it returns
         * a new empty CarrierInfoVO, so the caller never gets null.
         */
        private CarrierInfoVO findCheckedCarrier(OrderSupplyCartVo supply) {
            CarrierInfoVO checkedCarrier = new CarrierInfoVO();
            List<CarrierInfoVO> carriers = supply.getCarrierInfoVOList();
            for (int i = 0; i < ListUtils.size(carriers); i++) {
                CarrierInfoVO carrier = carriers.get(i);
                if (isCarrierChecked(carrier)) {
                    checkedCarrier = carrier;
                }
            }
            return checkedCarrier;
        }

        private boolean isCarrierChecked(CarrierInfoVO carrier) {
            return carrier != null && carrier.getCheckFlag() == 1;
        }

        /**
         * True when an order is set and the supply's carrier list is not empty.
         */
        private boolean hasCarrier() {
            return checkOrder != null && !ListUtils.isEmpty(supply.getCarrierInfoVOList());
        }

        /**
         * Rows outside any supply range get a null supply and are left unbound.
         */
        public void bind(int position) {
            supply = getSupplyCartAt(position);
            this.position = position;
            if (supply != null) {
                bindSupplyPayType();
                bindExpressType();
            }
        }
    }

    /**
     * Footer of a shop block: buyer message box plus the qualification row, filled by
     * bindLeavingMsgFooter.
     */
    class LeavingMsgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_order_product_footer_view)
        View checkOrderLeavingMsgView;
        @BindView(R.id.check_order_product_footer_tips)
        TextView mCheckOrderProductTips;

        @BindView(R.id.check_order_first_marketing_view) View mCheckOrderFirstMarketingView;
        @BindView(R.id.check_order_first_marketing_tips) TextView mCheckOrderFirstMarketingTips;
        @BindView(R.id.check_order_first_marketing_top_line) View mCheckOrderFirstMarketingTopLineView;

        public LeavingMsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One class for both price rows; oneShop is fixed at creation by the view type, and shopOrder
     * is assigned only for per-shop rows.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {

        public OrderSupplyCartVo shopOrder;
        @BindView(R.id.check_order_price_root_view) View mCheckOrderPriceRootView;
        @BindView(R.id.check_order_price_total_tips) TextView mCheckOrderPriceTotalTips;
        @BindView(R.id.check_order_price_total_title) TextView mCheckOrderPriceTotalTitle;
        @BindView(R.id.check_order_price_empty_view) View mCheckOrderPriceEmptyView;
        @BindView(R.id.check_order_price_tips_view) View mCheckOrderPriceTipsView;
        @BindView(R.id.check_order_price_reduction_view) View mCheckOrderPriceReductionView;
        @BindView(R.id.check_order_price_reduction_tips) TextView mCheckOrderPriceReductionTips;
        @BindView(R.id.check_order_price_deduction_view) View mCheckOrderPriceDeductionView;
        @BindView(R.id.check_order_price_deduction_tips) TextView mCheckOrderPriceDeductionTips;
        @BindView(R.id.check_order_price_platform_rebate_view) View mCheckOrderPricelatformRebateView;
        @BindView(R.id.check_order_price_platform_rebate_tips) TextView mCheckOrderPricelatformRebateTips;
        @BindView(R.id.check_order_price_rebate_view) View mCheckOrderPriceRebateView;
        @BindView(R.id.check_order_price_rebate_tips) TextView mCheckOrderPriceRebateTips;
        @BindView(R.id.check_order_price_mp_coupon_view) View mCheckOrderPriceMpCouponView;
        @BindView(R.id.check_order_price_mp_coupon_tips) TextView mCheckOrderPriceMpCouponTips;
        @BindView(R.id.check_order_price_coupon_view) View mCheckOrderPriceCouponView;
        @BindView(R.id.check_order_price_coupon_tips) TextView mCheckOrderPriceCouponTips;
        @BindView(R.id.check_order_price_freight_view) View mCheckOrderPriceFreightView;
        @BindView(R.id.check_order_price_shopping_money_tips)
        TextView mCheckOrderPriceShoppingMoneyTips;
        @BindView(R.id.check_order_price_shopping_money_view)
        View mCheckOrderPriceShoppingMoneyView;
        @BindView(R.id.check_order_price_freight_tips) TextView mCheckOrderPriceFreightTips;
        @BindView(R.id.check_order_price_tips) TextView mCheckOrderPriceTips;
        @BindView(R.id.check_order_price_freight_right) ImageView mCheckOrderPriceFreightRight;
        @BindView(R.id.check_order_price_rebate_right) ImageView mCheckOrderPriceRebateRight;
        @BindView(R.id.price_label_tv)
        TextView priceLabelTv;
        boolean oneShop;

        public PriceViewHolder(View itemView, boolean isOneShopPrice) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.oneShop = isOneShopPrice;
        }

        /**
         * A null shopOrder, as on the order-wide row, falls back to the order's total product
         * number.
         */
        public int getTotalProductCount() {
            return shopOrder != null
                    ? shopOrder.getProductCount()
                    : checkOrder.getTotalProductNumber();
        }
    }

    /**
     * Card with a product count hint and a small grid preview, bound by bindSpecialProducts.
     */
    class ShopProductViewSpecialHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_order_shop_special_item_view) View mCheckSpecialItemView;
        @BindView(R.id.check_order_shop_special_item_tips) TextView mCheckSpecialItemTips;
        @BindView(R.id.check_order_shop_special_item_recycler_view)
        RecyclerView mCheckSpecialItemRecycler;

        public ShopProductViewSpecialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The holder itself is the click listener for the contract link and both goods options; all
     * three are wired once, in the constructor.
     */
    @NBSInstrumented
    class InvoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.check_order_invoice_view) View mCheckOrderInvoiceView;
        @BindView(R.id.invoice_change_tips_view) View mCheckOrderInvoiceTipsView;
        @BindView(R.id.check_order_invoice) TextView mCheckOrderInvoice;
        @BindView(R.id.view_goods)
        RelativeLayout view_goods;
        @BindView(R.id.check_sales_contract)
        TextView salesContract;
        @BindView(R.id.with_the_goods)
        ImageView mWithTheCoods;
        @BindView(R.id.not_with_the_goods)
        ImageView mNotWithTheCoods;
        @BindView(R.id.with_the_goods_view)
        LinearLayout mWithTheCoodsView;
        @BindView(R.id.not_with_the_goods_view)
        LinearLayout mNotWithTheCoodsView;
        /**
         * 1 selects the with_the_goods option and 2 the not_with_the_goods option; it starts at 0
         * and is changed only by taps.
         */
        public int salesContractChoice;

        public InvoiceViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            salesContract.setOnClickListener(this);
            mWithTheCoodsView.setOnClickListener(this);
            mNotWithTheCoodsView.setOnClickListener(this);
        }

        /**
         * Selects the image for the current choice, then tracks and reports it; without a listener
         * only the images change.
         */
        private void updateGoodsChoice() {
            mWithTheCoods.setSelected(salesContractChoice == 1);
            mNotWithTheCoods.setSelected(salesContractChoice == 2);
            String text = salesContractChoice == 1 ? "随货" : "不随货";
            String contractChoice = salesContractChoice == 1 ? "1" : "2";
            if (listener != null) {
                EventTracker.trackFloorClick(false, "", "", "", "", "", "销售合同是否随货", "", "I9114", text, contractChoice, "", "", "", "", "", "", "");
                listener.onSalesContractChoice(salesContractChoice);
            }
        }

        @Override @SensorsDataInstrumented public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.check_sales_contract:
                    // The contract link is throttled and needs a listener.
                    if (listener != null && ClickUtils.isNotFastClick())
                    listener.onContractClick();
                    break;
                // Tapping an already selected option does nothing; otherwise the choice becomes 1
                // or 2 outright, because the inner test is false at that point.
                case R.id.with_the_goods_view:
                    if (!mWithTheCoods.isSelected()) {
                        salesContractChoice = mWithTheCoods.isSelected() ? 0 : 1;
                        updateGoodsChoice();
                    }
                    break;
                case R.id.not_with_the_goods_view:
                    if (!mNotWithTheCoods.isSelected()) {
                        salesContractChoice = mNotWithTheCoods.isSelected() ? 0 : 2;
                        updateGoodsChoice();
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Per-shop promotions: gift line, shop coupon, coupon code and shop rebate. shopOrder,
     * position and rebateAmount are stored on bind and read by the click handlers.
     */
    class PromotionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_order_gift_layout) View mCheckOrderGiftItemView;
        @BindView(R.id.check_order_gift_tips) TextView mCheckOrderGiftTips;
        @BindView(R.id.check_order_gift_tips_right) ImageView mCheckOrderGiftTipsRight;

        @BindView(R.id.check_order_coupon_layout) View mCheckOrderCouponLayout;
        @BindView(R.id.check_order_coupon_item_view) View mCheckOrderCouponItemView;
        @BindView(R.id.check_order_coupon_item_tips) ImageView mCheckOrderCouponItemViewTips;
        @BindView(R.id.check_order_coupon_item_no_tips) TextView mCheckOrderCouponItemNoTips;
        @BindView(R.id.check_order_coupon_item_detail_tips)
        TextView mCheckOderCouponItemDetailTips;
        @BindView(R.id.check_order_coupon_item_detail_content)
        TextView mCheckOrderCouponItemDetailContent;
        @BindView(R.id.check_order_coupon_item_detail_view)
        View mCheckOderCouponItemDetailView;
        @BindView(R.id.check_order_coupon_item_checkbox) ImageView mCheckOrderCouponCheckBox;

        @BindView(R.id.check_order_coupon_code_layout) View mCheckOrderCouponCodeLayout;
        @BindView(R.id.check_order_coupon_code_item_view) View mCheckOrderCouponCodeItemView;
        @BindView(R.id.check_order_coupon_code_item_no_tips) TextView mCheckOrderCouponCodeItemNoTips;
        @BindView(R.id.check_order_coupon_code_item_checkbox)
        ImageView mCheckOrderCouponCodeItemCheckBox;
        @BindView(R.id.check_order_coupon_code_item_detail_content)
        TextView mCheckOrderCouponCodeItemDetailContent;
        @BindView(R.id.check_order_coupon_code_item_detail_view)
        View mCheckOrderCouponCodeItemDetailView;

        @BindView(R.id.check_order_rebate_item_checkbox) CheckBox mCheckOrderRebateCheckBox;
        @BindView(R.id.check_order_rebate_item_detail) TextView mCheckOrderRebateItemDetail;
        @BindView(R.id.check_order_rebate_item_default_tips)
        TextView mCheckOrderRebateItemDefaultTips;
        @BindView(R.id.check_order_rebate_item_view) View mCheckOrderRebateItemView;
        @BindView(R.id.check_order_rebate_layout) View mCheckOrderRebateLayout;

        private OrderSupplyCartVo shopOrder;
        private int position;

        private double rebateAmount;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({
                R.id.check_order_rebate_item_view,
                R.id.check_order_coupon_item_view,
                R.id.check_order_coupon_code_item_view,
                R.id.check_order_coupon_item_detail_view,
                R.id.check_order_coupon_code_item_detail_view,
                R.id.check_order_coupon_item_tips
        })
        public void onClickView(View view) {
            switch (view.getId()) {
                // Rebate row: while the box is shown and checked, a tap opens the editor with the
                // shop's rebate money; while unchecked it checks the box, and the change listener
                // reports the toggle.
                case R.id.check_order_rebate_item_view:
                    boolean checked =
                            mCheckOrderRebateCheckBox.isChecked();
                    if (mCheckOrderRebateCheckBox.getVisibility() == View.VISIBLE) {
                        if (checked) {
                            if (listener != null && (rebateAmount > 0)) {
                                EventTracker.trackFloorClick(false, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9106", "修改返利金金额", "2", "", "", "", "", "", "", "");
                                listener.onRebateModifyClick(
                                        PromotionViewHolder.this.position,
                                        shopOrder.getRebateMoney(),
                                        shopOrder.getSupplyId()
                                );
                            }
                        } else {
                            mCheckOrderRebateCheckBox.setChecked(true);
                        }
                    }
                    break;
                case R.id.check_order_coupon_item_view:
                    // Without coupon info or available coupons, the tap opens the coupon detail;
                    // with available coupons it toggles the coupon box instead.
                    if (shopOrder == null ||
                            shopOrder.getShopCouponInfoVO() == null ||
                            !shopOrder.getShopCouponInfoVO().getHasAvailableCoupon()) {
                        EventTracker.trackFloorClick(true, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9104", "点开商品优惠券", "3", "", "", "", "", "", "", "");
                        listener.onCouponDetailClick(PromotionViewHolder.this.position, shopOrder);
                    } else {
                        toggleCouponCheck();
                    }
                    break;

                case R.id.check_order_coupon_code_item_view:
                    // Coupon codes cannot be toggled while the shop's all-mutex flag is "1".
                    if (shopOrder != null && !"1".equals(shopOrder.getIsAllMutexTeJia())) {
                        toggleCouponCodeCheck();
                    }
                    break;

                case R.id.check_order_coupon_item_detail_view:
                    if (listener != null) {
                        EventTracker.trackFloorClick(true, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9104", "点开商品优惠券", "3", "", "", "", "", "", "", "");
                        listener.onCouponDetailClick(position, shopOrder);
                    }
                    break;

                case R.id.check_order_coupon_code_item_detail_view:
                    if (listener != null) {
                        EventTracker.trackFloorClick(false, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9105", "优惠券码", "1", "", "", "", "", "", "", "");
                        // Passes the supply's list index, not the adapter position.
                        listener.onCouponCodeClick(
                                indexOfSupply(shopOrder),
                                shopOrder.getShowCouponCode(),
                                shopOrder.getSupplyId(),
                                shopOrder.getSupplyName()
                        );
                    }
                    break;

                case R.id.check_order_coupon_item_tips:
                    if (listener != null) {
                        EventTracker.trackFloorClick(false, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9104", "商品优惠券 i提示", "2", "", "", "", "", "", "", "");
                        listener.onCouponTipsClick(position);
                    }
                    break;
            }
        }

        /**
         * Coupon and coupon code exclude each other: checking the coupon unchecks the code and
         * hides its detail. The listener is told only when shouldTrackCoupon reports that the
         * switch affects a code.
         */
        private void toggleCouponCheck() {
            boolean couponChecked = !mCheckOrderCouponCheckBox.isSelected();
            boolean couponCodeChecked = mCheckOrderCouponCodeItemCheckBox.isSelected();
            mCheckOrderCouponCheckBox.setSelected(couponChecked);
            mCheckOderCouponItemDetailView.setVisibility(couponChecked ? View.VISIBLE : View.GONE);
            if (couponChecked) {
                EventTracker.trackFloorClick(false, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9104", "商品优惠券 勾选", "1", "", "", "", "", "", "", "");
                mCheckOrderCouponCodeItemCheckBox.setSelected(false);
                mCheckOrderCouponCodeItemDetailView.setVisibility(View.GONE);
            }
            if (shouldTrackCoupon(couponChecked, couponCodeChecked) && listener != null) {
                listener.onCouponCheckChanged(shopOrder.getSupplyId(), couponChecked);
            }
        }

        /**
         * && binds tighter than ||, so this is true when the coupon is checked while a code was
         * selected and a code is shown, or when the coupon is unchecked while a checked code
         * string exists. Example: code selected and shown, coupon tapped on, gives true; the same
         * tap with no code selected gives false.
         */
        private boolean shouldTrackCoupon(boolean couponChecked, boolean couponCodeChecked) {
            return couponChecked && couponCodeChecked
                    && !TextUtils.isEmpty(shopOrder.getShowCouponCode())
                    || !couponChecked
                    && !TextUtils.isEmpty(shopOrder.getCheckCouponCodeStr());
        }

        /**
         * Mirror of toggleCouponCheck for the code box: checking the code unchecks the coupon and
         * hides its detail.
         */
        private void toggleCouponCodeCheck() {
            boolean couponCodeChecked = !mCheckOrderCouponCodeItemCheckBox.isSelected();
            boolean couponChecked = mCheckOrderCouponCheckBox.isSelected();
            mCheckOrderCouponCodeItemCheckBox.setSelected(couponCodeChecked);
            mCheckOrderCouponCodeItemDetailView
                    .setVisibility(couponCodeChecked ? View.VISIBLE : View.GONE);
            if (couponCodeChecked) {
                mCheckOrderCouponCheckBox.setSelected(false);
                mCheckOderCouponItemDetailView.setVisibility(View.GONE);
            }
            if (shouldTrackCouponCode(couponCodeChecked, couponChecked) && listener != null) {
                listener.onCouponCodeCheckChanged(shopOrder.getSupplyId(), couponCodeChecked);
            }
        }

        /**
         * Same shape as shouldTrackCoupon with the two strings swapped: true when the code is
         * checked while the coupon was selected and a checked code string exists, or when the code
         * is unchecked while a code is shown.
         */
        private boolean shouldTrackCouponCode(boolean couponCodeChecked, boolean couponChecked) {
            return couponCodeChecked && couponChecked
                    && !TextUtils.isEmpty(shopOrder.getCheckCouponCodeStr())
                    || !couponCodeChecked
                    && !TextUtils.isEmpty(shopOrder.getShowCouponCode());
        }

        /**
         * The order matters: bindCoupon sets the coupon box first, and bindCouponCode then reads
         * it to clear the code box if both ended up selected.
         */
        public void bind(int position) {
            shopOrder = getSupplyCartAt(position);
            this.position = position;
            if (shopOrder != null) {
                bindGift();
                bindCoupon();
                bindCouponCode();
                bindRebate();
            }
        }

        /**
         * Shows the first gift entry; the chevron, and the click that opens the full list, appear
         * only when there is more than one entry.
         */
        private void bindGift() {
            final ArrayList<String> gifts = splitGiftMessages(shopOrder);
            if (ListUtils.isEmpty(gifts)) {
                mCheckOrderGiftItemView.setVisibility(View.GONE);
            } else {
                mCheckOrderGiftItemView.setVisibility(View.VISIBLE);
                mCheckOrderGiftTips.setText(gifts.get(0));
                mCheckOrderGiftTipsRight
                        .setVisibility(ListUtils.size(gifts) > 1 ? View.VISIBLE : View.GONE);
            }
            if (mCheckOrderGiftTipsRight.getVisibility() == View.VISIBLE) {
                mCheckOrderGiftItemView.setOnClickListener(new View.OnClickListener() {
                    @Override @SensorsDataInstrumented public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (listener != null && ClickUtils.isNotFastClick()) {
                            listener.onGiftMessageClick(shopOrder.getSupplyName(), gifts);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * The info icon shows only for supplyType 0, and the coupon part hides when
         * isYiQiGouOrFreeDelivery() is true. The all-mutex flag picks the text: empty gives the
         * normal text, "0" adds the checked count hint, "1" shows the special-price message, and
         * any other value sets no text.
         */
        private void bindCoupon() {
            mCheckOrderCouponItemViewTips
                    .setVisibility(isNormalSupply(shopOrder) ? View.VISIBLE : View.GONE);
            mCheckOrderCouponLayout.setVisibility(checkOrder.isYiQiGouOrFreeDelivery() ? View.GONE : View.VISIBLE);

            final ReturnCouponInfoVO couponInfo = shopOrder.getShopCouponInfoVO();
            if (mCheckOrderCouponLayout.getVisibility() == View.VISIBLE) {
                if(TextUtils.isEmpty(shopOrder.getIsAllMutexTeJia())) {
                    bindCouponText(couponInfo);
                } else {
                    switch (shopOrder.getIsAllMutexTeJia()) {
                        case "0":
                            bindCouponTips(couponInfo);
                            bindCouponText(couponInfo);
                            break;

                        case "1":
                            bindMutexCouponText();
                            break;
                    }
                }

            }

            // The box is selected when the server reports checked coupons or when the order's
            // status map marks this supply true; a missing entry counts as not marked.
            Map<String, Boolean> supplyIdAlreadyInputHashMap =
                    checkOrder.getmAlreadyInputCouponStatusMap();
            boolean alreadyMarked = false;
            String supplyId = shopOrder.getSupplyId();
            if (supplyIdAlreadyInputHashMap != null && supplyIdAlreadyInputHashMap.containsKey(supplyId)) {
                alreadyMarked = supplyIdAlreadyInputHashMap.get(supplyId);
            }

            mCheckOrderCouponItemNoTips.setVisibility(
                    hasAvailableCoupon(couponInfo) ? View.GONE : View.VISIBLE);
            mCheckOrderCouponCheckBox.setVisibility(
                    hasAvailableCoupon(couponInfo) ? View.VISIBLE : View.GONE);
            mCheckOrderCouponCheckBox.setSelected(
                    hasCheckedCoupon(couponInfo) || alreadyMarked);
            mCheckOderCouponItemDetailView.setVisibility(
                    mCheckOrderCouponCheckBox.isSelected() ? View.VISIBLE : View.GONE);
        }

        private boolean hasAvailableCoupon(ReturnCouponInfoVO couponInfo) {
            return couponInfo != null && couponInfo.getHasAvailableCoupon();
        }

        private boolean hasCheckedCoupon(ReturnCouponInfoVO couponInfo) {
            return couponInfo != null && couponInfo.getCheckCouponNum() > 0;
        }

        /**
         * Available coupons: blue text, and the detail line shows the shop's coupon money when at
         * least one coupon is checked, or the default prompt otherwise. No available coupons: the
         * hint hides and the no-coupon text shows in grey, using the shop's message if it has one.
         */
        private void bindCouponText(ReturnCouponInfoVO couponInfo) {
            if (couponInfo != null && couponInfo.getHasAvailableCoupon()) {
                mCheckOrderCouponItemNoTips.setTextColor(Color.parseColor("#5577FB"));
                if (couponInfo.getCheckCouponNum() > 0) {
                    String couponDetailContent =
                            context.getResources().getString(
                                    R.string.check_order_coupon_detail_content, PriceFormatter.formatAmount(shopOrder.getOrderCouponMoney()));
                    mCheckOrderCouponItemDetailContent.setText(couponDetailContent);
                } else {
                    mCheckOderCouponItemDetailTips.setVisibility(View.GONE);
                    mCheckOrderCouponItemDetailContent
                            .setText(R.string.check_order_coupon_item_default_tips);

                }

            } else {
                mCheckOderCouponItemDetailTips.setVisibility(View.GONE);
                String noCouponText = shopOrder.getNoAvailableCouponTxt();
                mCheckOrderCouponItemNoTips.setText(TextUtils.isEmpty(noCouponText)
                        ? "无可用店铺优惠券" : noCouponText);
                mCheckOrderCouponItemNoTips.setTextColor(Color.parseColor("#999999"));
            }
        }

        /**
         * Used when the all-mutex flag is "1": grey text, with the shop's message or the fixed
         * fallback.
         */
        private void bindMutexCouponText() {
            String noSelectCoupon4MutexTeJia = shopOrder.getNoSelectCoupon4MutexTeJia();
            mCheckOrderCouponItemNoTips.setText(TextUtils.isEmpty(noSelectCoupon4MutexTeJia)
                    ? "特价商品不可用券" : noSelectCoupon4MutexTeJia);
            mCheckOrderCouponItemNoTips.setTextColor(Color.parseColor("#999999"));
        }

        /**
         * The checked count hint shows only when coupon info exists and at least one coupon is
         * checked.
         */
        private void bindCouponTips(ReturnCouponInfoVO couponInfo) {
            if (couponInfo != null) {
                if (couponInfo.getCheckCouponNum() > 0) {
                    mCheckOderCouponItemDetailTips.setVisibility(View.VISIBLE);
                    mCheckOderCouponItemDetailTips.setText(
                            context.getResources().getString(
                                    R.string.check_order_coupon_item_num,
                                    couponInfo.getCheckCouponNum()));
                } else {
                    mCheckOderCouponItemDetailTips.setVisibility(View.GONE);
                }
            } else {
                mCheckOderCouponItemDetailTips.setVisibility(View.GONE);
            }
        }

        /**
         * The code part shows only for supplyType 0 supplies that have isShowCouponText() true.
         * After the status is bound, the code detail follows the code box, and if the coupon box
         * is also selected the code box is cleared, so the two stay exclusive.
         */
        private void bindCouponCode() {
            mCheckOrderCouponCodeLayout.setVisibility(
                    !isNormalSupply(shopOrder) || !shopOrder.isShowCouponText() ? View.GONE : View.VISIBLE);

            if (mCheckOrderCouponCodeLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(shopOrder.getIsAllMutexTeJia())) {
                    bindCouponCodeStatus();
                } else {
                    switch (shopOrder.getIsAllMutexTeJia()) {
                        case "0":
                            bindCouponCodeStatus();
                            break;

                        case "1":
                            bindMutexCouponCode();
                            break;
                    }
                }
            }

            mCheckOrderCouponCodeItemDetailView
                    .setVisibility(mCheckOrderCouponCodeItemCheckBox.isSelected() ? View.VISIBLE : View.GONE);
            if (mCheckOrderCouponCheckBox.isSelected() && mCheckOrderCouponCodeItemCheckBox.isSelected()) {
                mCheckOrderCouponCodeItemCheckBox.setSelected(false);
                mCheckOrderCouponCodeItemDetailView.setVisibility(View.GONE);
            }
        }

        /**
         * A code counts as applied only when the shown code, its sum and the share total are all
         * present; then the box is selected with the amounts text. Otherwise the box takes the
         * order's saved mark for this supply and the default prompt.
         */
        private void bindCouponCodeStatus() {
            Map<String, Boolean> supplyIdAlreadyInputHashMap = checkOrder.getmAlreadyInputCouponCodeStatusMap();
            String supplyId = shopOrder.getSupplyId();
            boolean alreadyMarked = false;
            if (supplyIdAlreadyInputHashMap != null && supplyIdAlreadyInputHashMap.containsKey(supplyId)) {
                alreadyMarked = supplyIdAlreadyInputHashMap.get(supplyId);
            }
            mCheckOrderCouponCodeItemCheckBox.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shopOrder.getShowCouponCode())
                    && !TextUtils.isEmpty(shopOrder.getCouponSum())
                    && !TextUtils.isEmpty(shopOrder.getAllOrderShareCouponMoneyTotal())) {

                mCheckOrderCouponCodeItemDetailContent.setText(
                        context.getResources().getString(
                                R.string.check_order_coupon_code_item_tips,
                                PriceFormatter.formatAmount(shopOrder.getCouponSum()),
                                PriceFormatter.formatAmount(shopOrder.getAllOrderShareCouponMoneyTotal())));
                mCheckOrderCouponCodeItemCheckBox.setSelected(true);
            } else {
                mCheckOrderCouponCodeItemCheckBox.setSelected(alreadyMarked);
                mCheckOrderCouponCodeItemDetailContent
                        .setText(R.string.check_order_coupon_code_item_default_tips);
            }
        }

        /**
         * With all products on special price the code box is unselected and hidden, and only the
         * shop's message shows.
         */
        private void bindMutexCouponCode() {
            mCheckOrderCouponCodeItemNoTips
                    .setText(shopOrder.getNoSelectCouponCode4MutexTeJia());
            mCheckOrderCouponCodeItemCheckBox.setSelected(false);
            mCheckOrderCouponCodeItemCheckBox.setVisibility(View.GONE);
            mCheckOrderCouponCodeItemNoTips.setVisibility(View.VISIBLE);
        }

        /**
         * Shown only when shared rebate is off and the order is neither isYiQiGo() nor free
         * delivery with isZiyingOrder() true, so it never shows together with the order-wide
         * rebate row.
         */
        private void bindRebate() {
            mCheckOrderRebateLayout.setVisibility(isShareRebateOn()
                    || checkOrder.isYiQiGo()
                    || (checkOrder.isFreeDelivery() && isZiyingOrder()) ? View.GONE : View.VISIBLE);

            if (mCheckOrderRebateLayout.getVisibility() == View.GONE)
                return;

            mCheckOrderRebateItemView.setBackgroundResource(R.drawable.common_listview_click_bg);

            // An empty rebate amount counts as 0; a non-numeric one makes parseDouble throw.
            rebateAmount = TextUtils.isEmpty(shopOrder.getRebateMoney()) ? 0
                    : Double.parseDouble(shopOrder.getRebateMoney());

            // Cleared before setChecked so that restoring the state does not fire onRebateToggle;
            // attached again below.
            mCheckOrderRebateCheckBox.setOnCheckedChangeListener(null);

            if (rebateAmount > 0) {
                double useRebate = TextUtils.isEmpty(shopOrder.getUseRebateMoney()) ? 0
                        : Double.parseDouble(shopOrder.getUseRebateMoney());
                if (useRebate > 0) {
                    mCheckOrderRebateCheckBox.setChecked(true);
                    mCheckOrderRebateItemDetail.setText(buildHighlightText(context.getResources().getString(R.string.check_order_rebate_item_used_explain, shopOrder.getRebateBalance(), shopOrder.getUseRebateMoney())));
                } else {
                    mCheckOrderRebateCheckBox.setChecked(false);
                    mCheckOrderRebateItemDetail.setText(
                            context.getResources().getString(
                                    R.string.check_order_rebate_item_defalut_explain,
                                    shopOrder.getRebateBalance(),
                                    shopOrder.getRebateMoney()));
                }
                mCheckOrderRebateItemDefaultTips.setVisibility(View.GONE);
                mCheckOrderRebateCheckBox.setVisibility(View.VISIBLE);
                mCheckOrderRebateItemDetail.setVisibility(View.VISIBLE);
            } else {
                mCheckOrderRebateItemDefaultTips.setVisibility(View.VISIBLE);
                mCheckOrderRebateCheckBox.setChecked(false);
                mCheckOrderRebateCheckBox.setVisibility(View.GONE);
                mCheckOrderRebateItemDetail.setVisibility(View.GONE);
            }

            // Reports the shop's rebate money when on and "0" when off, together with this
            // supply's ID.
            mCheckOrderRebateCheckBox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (listener != null) {
                                EventTracker.trackFloorClick(false, "", "", "", "", "S9103", shopOrder.getSupplyName(), indexOfSupply(shopOrder) + 1 + "", "I9106", "返利金开关", "1", "", "", "", "", "", "", "");
                                listener.onRebateToggle(isChecked, isChecked
                                                ? shopOrder.getRebateMoney() : "0",
                                        shopOrder.getSupplyId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    });
        }
    }

    class ShopTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_order_shop_title_view) View mCheckOrderShopTitleView;
        @BindView(R.id.shop_type_icon_tv) BaseTagTextView shopNameTv;

        public ShopTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PayTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_order_pay_type) TextView mCheckOrderPayType;

        public PayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_oder_address_name) TextView mCheckOrderAddressName;
        @BindView(R.id.check_oder_address_detail) TextView mCheckOrderAddressDetail;
        @BindView(R.id.check_oder_address_phone) TextView mCheckOrderAddressPhone;
        @BindView(R.id.check_oder_address_root_view)
        RoundedRelativeLayout mCheckOrderRoundedRelativeLayout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Blank holder for type 0 and any other unknown type.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for the host screen; the adapter only reports user intents. Calls from order-wide
     * rows pass a null supplyId or supply where per-shop rows pass the shop's own.
     */
    public interface OrderActionListener {

        void onContractClick();

        /**
         * money is the amount to apply, or "0" when switched off; supplyId is null for the
         * order-wide rebate.
         */
        void onRebateToggle(boolean isChecked, String money, String supplyId);

        void onLeavingMsgClick(int position, String supplyId,String tipsText);

        void onCouponToggle(boolean isChecked, int position, String money,
                String supplyId);

        void onGiftMessageClick(String supply, ArrayList<String> list);

        void onPayTypeSelect(String supplyId, int type);

        void onProductExpand(int position, OrderSupplyCartVo supply);

        void onInvoiceClick(int position);

        void onFreightTipClick(OrderSupplyCartVo supply);

        void onRebateInfoClick();

        void onPaymentClick(int position);

        void onCouponCheckChanged(String supplyId, boolean isChecked);

        void onCouponCodeCheckChanged(String supplyId, boolean isChecked);

        void onCouponTipsClick(int position);

        void onCouponDetailClick(int position, OrderSupplyCartVo supply);

        /**
         * index is the supply's position in the order's list, not an adapter position.
         */
        void onCouponCodeClick(
                int index,
                String showCouponCodeStr,
                String supplyId,
                String supplyName);

        void onCarrierClick(OrderSupplyCartVo supply);

        void onShoppingMoneyClick(int position, String money, String supplyId);

        void onRebateModifyClick(int position, String money, String supplyId);

        /**
         * choice is 1 for the with-goods option and 2 for not-with-goods, the same values as
         * salesContractChoice.
         */
        void onSalesContractChoice(int choice);

        void onSupplyOptionClick(int position, OrderSupplyCartVo supply);
        void onSupplyDetailClick(final int position, final OrderSupplyCartVo supply);
    }

    /**
     * Inclusive positions of one supply's rows: start is its title row and end its last row.
     */
    private static class SupplyItemRange {
        int start;
        int end;
        OrderSupplyCartVo supply;

        /**
         * Maps the product row at start + 1 to product index 0; other positions give a negative or
         * later index.
         */
        private CheckOrderProductsVo getProductAt(int position) {
            int actualIndex = position - start - 1;
            return supply.getProducts().get(actualIndex);
        }
    }

    /**
     * Colors the last two characters of the text; the text needs at least two characters, or the
     * span start is negative and setSpan throws.
     */
    private SpannableStringBuilder buildHighlightText(String originText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(originText);
        int start = originText.length() - 2;
        int end = originText.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2D5C")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
