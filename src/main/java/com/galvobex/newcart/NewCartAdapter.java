/*
 * Turns a cart response into one flat list of typed rows and shows it in a RecyclerView. The rows
 * are a header per supplier, then a section row per warehouse or per supplier, optional promotion
 * banners, series blocks (header, products, footer), plain product rows and a total row for each
 * section. setData either rebuilds that list from scratch or, when given an enterprise id, only
 * flips the shown flag on that supplier's rows. getItemViewType then turns most hidden rows into
 * an empty placeholder, so hiding rows never shifts adapter positions. The bind methods fill each
 * holder from its row, and the holders pass taps to the NewCartView listener, open shop or coupon
 * screens and send tracking events, reading the shared edit flag, cart type and expand-state map.
 */
package com.galvobex.newcart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.NewCartItem;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.CouponPopUpNewActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.NewCartNumberView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.SwipeToDeleteView;
import com.galvobex.widget.TagTextView;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every adapter position maps to one NewCartItem whose type picks the layout. Collapsing a
 * supplier never removes rows, only changes their shown flag, so the position stored on each item
 * when the list was built stays valid until the next full rebuild.
 */
public class NewCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 by default; 1 turns on simple mode (see isSimpleMode). The value is also appended to
     * expand-state keys, so the same supplier keeps a separate expand state per cart type.
     */
    private int cartType = 0;
    /**
     * Used for inflating layouts, reading strings and drawables, showing toasts and starting the
     * shop, shop detail and coupon screens.
     */
    private Context context;
    /**
     * Last response given to setData; updateExpandStates passes it back in. A full rebuild with
     * null data leaves the row list empty.
     */
    private NewCartVO cartData;
    /**
     * Flat row list in display order. A full setData rebuild clears and refills it, and each
     * item's position field is its index at the moment it was appended.
     */
    private List<NewCartItem> items = new ArrayList<>();
    /**
     * Edit mode flag. When it is true, the checkboxes of disabled suppliers and unavailable
     * products stay enabled. Changing it does not notify the adapter, so the change only shows on
     * the next bind.
     */
    private boolean editable = false;

    /**
     * Passed to every quantity stepper through setExpand on each bind.
     */
    private boolean expandable = false;
    /**
     * Receives every cart action from the holders. Some tap paths check it for null first and
     * others call it directly.
     */
    private NewCartContract.NewCartView listener;
    /**
     * Keys are "enterpriseId-cartType". A key mapped to true hides that supplier's rows, while a
     * missing key or false leaves them shown. A null or empty map means every supplier's rows are
     * shown.
     */
    private Map<String, Boolean> expandStates;

    /**
     * type becomes cartType, so simple mode and the expand-state keys are fixed here unless
     * setCartType is called later.
     */
    public NewCartAdapter(Context context, NewCartContract.NewCartView listener, int type) {
        this.context = context;
        this.listener = listener;
        this.cartType = type;
    }

    /**
     * Only stored; rows already on screen keep their old stepper mode until they are rebound.
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Inflates one layout per row type from the ordinal that getItemViewType returned. Several
     * product-like types share one layout and differ only in whether a swipe wrapper is added. A
     * view type with no branch yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NewCartItem.Type.SUPPLY.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.newcart_layout_supply, parent, false);
            return new SupplyViewHolder(view);
        } else if (viewType == NewCartItem.Type.SUPPLY_EXPAND.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_cart_layout_expand, parent, false);
            return new SupplyExpandViewHolder(view);
        } else if (viewType == NewCartItem.Type.SUPPLY_EXPAND_MP.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_cart_layout_expand_mp, parent, false);
            return new SupplyMPExpandViewHolder(view);
        } else if (viewType == NewCartItem.Type.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_cart_product_item, parent, false);

            // Only plain product rows get swipe-to-delete. The front content is detached from its
            // LinearLayout parent and re-added inside a SwipeToDeleteView appended to the end of
            // that same parent, so ProductViewHolder later finds it through the wrapper.
            View contentView = view.findViewById(R.id.id_front);

            LinearLayout parentView = (LinearLayout) contentView.getParent();
            parentView.removeView(contentView);

            // The wrapper is built with the application context, not the adapter's context.
            SwipeToDeleteView swipeToDeleteView = new SwipeToDeleteView(MyApplication.getContext());
            swipeToDeleteView.setContainerView(contentView);
            parentView.addView(swipeToDeleteView);


            return new ProductViewHolder(view, swipeToDeleteView);
        } else if (viewType == NewCartItem.Type.SERIES_MATCH_PRODUCT.ordinal()) {
            // Products inside a series reuse the product layout without a wrapper, so they cannot
            // be swiped and the holder's swipeView stays null.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_cart_product_item, parent, false);
            return new ProductViewHolder(view, null);
        } else if (viewType == NewCartItem.Type.SERIES_REGULAR_PRODUCT.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_cart_product_item, parent, false);
            return new ProductViewHolder(view, null);
        } else if (viewType == NewCartItem.Type.SERIES_MATCH.ordinal() ||
                viewType == NewCartItem.Type.SERIES_REGULAR.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.newcart_layout_series, parent, false);
            return new SeriesViewHolder(view);
        } else if (viewType == NewCartItem.Type.SERIES_BOTTOM.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.newcart_layout_series_bottom, parent, false);
            return new SeriesViewHolderBottom(view);
        } else if (viewType == NewCartItem.Type.PROMOTION_MJ.ordinal() ||
                viewType == NewCartItem.Type.PROMOTION_MANZHE.ordinal()) {
            // In simple mode a promotion banner is inflated as an empty placeholder that
            // onBindViewHolder leaves unbound, so banners disappear without changing any position.
            if (isSimpleMode()) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_empty, parent, false);
                return new BindEmptyViewHolder(view);
            } else {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.activity_cart_item, parent, false);
                return new PromotionViewHolder(view);
            }
        } else if (viewType == NewCartItem.Type.SUPPLY_TOTAL_MONEY.ordinal()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.newcart_layout_supply_total_money, parent, false);
            return new SupplyTotalMoneyViewHolder(view);
        } else if (viewType == NewCartItem.Type.EMPTY.ordinal()) {
            // Placeholder for every hidden row other than supplier headers, section rows and
            // section totals; it has no bind branch.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        return null;
    }

    /**
     * Dispatches on the holder class rather than the item type. An EmptyViewHolder created for a
     * hidden row falls through every branch and receives no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewCartItem item = this.items.get(position);
        if (holder instanceof SupplyViewHolder) {
            bindSupply((SupplyViewHolder) holder, item);
        } else if (holder instanceof SupplyExpandViewHolder) {
            bindSupplyExpand((SupplyExpandViewHolder) holder, item);
        } else if (holder instanceof SupplyMPExpandViewHolder) {
            bindSupplyMpExpand((SupplyMPExpandViewHolder) holder, item);
        } else if (holder instanceof ProductViewHolder) {
            // Plain and series product rows both come here, with the product taken from the row
            // itself.
            bindProduct((ProductViewHolder) holder, item, item.getProduct());
        } else if (holder instanceof SeriesViewHolder) {
            bindSeries((SeriesViewHolder) holder, item);
        } else if (holder instanceof SeriesViewHolderBottom) {
            bindSeriesBottom((SeriesViewHolderBottom) holder, item);
        } else if (holder instanceof PromotionViewHolder) {
            bindPromotion((PromotionViewHolder) holder, item);
        } else if (holder instanceof BindEmptyViewHolder) {
            // 空占位，无需绑定
        } else if (holder instanceof SupplyTotalMoneyViewHolder) {
            bindSupplyTotalMoney((SupplyTotalMoneyViewHolder) holder, item);
        }
    }


    /**
     * A shown row keeps its own type. A hidden row keeps its type only if it is a supplier header,
     * one of the two section row kinds or a section total; every other hidden row becomes EMPTY.
     * Example: collapsing a supplier turns its PRODUCT and banner rows into EMPTY while its header
     * and total stay, and the item count does not change.
     */
    @Override
    public int getItemViewType(int position) {
        NewCartItem.Type type = this.items.get(position).getType();
        if (items.get(position).isVisiable()) {
            return this.items.get(position).getType().ordinal();
        } else if (type == NewCartItem.Type.SUPPLY || type == NewCartItem.Type.SUPPLY_EXPAND ||
                type == NewCartItem.Type.SUPPLY_EXPAND_MP || type == NewCartItem.Type.SUPPLY_TOTAL_MONEY) {
            return this.items.get(position).getType().ordinal();
        } else {
            return NewCartItem.Type.EMPTY.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Fills the supplier header. Outside edit mode, a supplier that setData flagged as disabled
     * gets a greyed, disabled checkbox. Otherwise the normal selector is set again, which also
     * clears a greyed state left on a recycled holder.
     */
    public void bindSupply(SupplyViewHolder holder, NewCartItem item) {
        final NewCartVO.NewCartSupplyGroup group = item.getSupply();
        if (!this.editable && item.isDisableSupply()) {
            holder.cartGroupCheckbox.setBackgroundResource(R.drawable.shopcart_selected_disable);
            holder.cartGroupCheckbox.setEnabled(false);
        } else {
            holder.cartGroupCheckbox.setBackgroundResource(R.drawable.new_cart_check_selector);
            holder.cartGroupCheckbox.setEnabled(true);
        }

        String name = group.getSupplyName();
        String shopExtendType = group.getShopExtendType();
        // A missing extend type falls back the same way as resolveSupplyExtendType: supplyType 0
        // gives "3", any other supplyType gives "0".
        if (TextUtils.isEmpty(shopExtendType)) {
            if (group.getSupplyType() == 0) {
                shopExtendType = "3";
            } else {
                shopExtendType = "0";
            }
        }
        if (isSimpleMode()) {
            holder.cartGroupProviderName.setSimpleProvider(name, group.getShopExtendTag(), shopExtendType);
        } else {
            holder.cartGroupProviderName.setProvider(name, group.getShopExtendTag(), shopExtendType);
        }
        if (group.isCouponFlag()) {
            holder.couponLl.setVisibility(View.VISIBLE);
        } else {
            holder.couponLl.setVisibility(View.GONE);
        }
        // The max width is reset on every bind before any branch runs, so a narrower width set for
        // an earlier supplier on this recycled holder does not carry over. 120 dp is held back
        // beside the text, and this grows to 165 dp below when the add-more link also shows.
        holder.tvFreightRule.setMaxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 120.0F));
        if (!TextUtils.isEmpty(group.getFreightAndSaleSillDesc())) {
            holder.tvFreightRule.setVisibility(View.VISIBLE);
            holder.tvFreightRule.setText(group.getFreightAndSaleSillDesc());
            // In simple mode the add-more link stays hidden even when the supplier's flag asks for
            // it.
            if (isSimpleMode()) {
                holder.tvGoShopping.setVisibility(View.GONE);
            } else {
                if (group.isAddMoreShowFlag()) {
                    holder.tvFreightRule.setMaxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 165.0F));
                }
                holder.tvGoShopping.setVisibility(group.isAddMoreShowFlag() ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.tvFreightRule.setVisibility(View.GONE);
            holder.tvGoShopping.setVisibility(View.GONE);
        }

        // The tap handler reads holder.supply, which is reassigned here so that it points at the
        // group now on screen.
        holder.cartGroupCheckbox.setChecked(group.isCheckedAll());
        holder.supply = group;

        // Only the first supplier has addMarginTop set by setData, so only it shows the divider.
        holder.viewDivider.setVisibility(group.isAddMarginTop() ? View.VISIBLE : View.GONE);
        // A shown row offers the collapse label with an up arrow, and a hidden one offers the
        // expand label with a down arrow. setBounds is needed because setCompoundDrawables draws
        // with the drawable's own bounds, which start out empty.
        if (item.isVisiable()) {
            holder.tvExpand.setText("收起");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_up);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        } else {
            holder.tvExpand.setText("展开");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_down);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        }
    }

    /**
     * Section row for one warehouse or for the supplier itself. With the checkbox flag on, the
     * checkbox shows under the same edit/disabled rule as the supplier header and the label is the
     * warehouse distribution text. With the flag off, the checkbox is hidden and the label names
     * the supplier.
     */
    private void bindSupplyExpand(SupplyExpandViewHolder holder, NewCartItem item) {
        final NewCartVO.NewCartSupplyGroup group = item.getSupply();
        if (group != null && group.isShowSupplyCheckBox()) {
            holder.cbGroupCheckbox.setVisibility(View.VISIBLE);
            if (!this.editable && item.isDisableSupply()) {
                holder.cbGroupCheckbox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                holder.cbGroupCheckbox.setEnabled(false);
            } else {
                holder.cbGroupCheckbox.setBackgroundResource(R.drawable.new_cart_check_selector);
                holder.cbGroupCheckbox.setEnabled(true);
            }
            holder.tvSupplyName.setText(group.getWarehouseDistribution());
        } else {
            holder.cbGroupCheckbox.setVisibility(View.GONE);
            holder.tvSupplyName.setText("以下由「" + group.getSupplyName() + "」配送");
        }

        // Same collapse/expand label and arrow rule as the supplier header, driven by this row's
        // own shown flag.
        if (item.isVisiable()) {
            holder.tvExpand.setText("收起");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_up);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        } else {
            holder.tvExpand.setText("展开");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_down);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        }

        // Checked state and holder.supply are set even when the checkbox is hidden.
        holder.cbGroupCheckbox.setChecked(group.isCheckedAll());
        holder.supply = group;
    }

    /**
     * Binds only the expand label and holder.supply; this holder's click handler reads the view id
     * and does nothing else.
     */
    private void bindSupplyMpExpand(SupplyMPExpandViewHolder holder, NewCartItem item) {
        final NewCartVO.NewCartSupplyGroup group = item.getSupply();

        if (item.isVisiable()) {
            holder.tvExpand.setText("收起");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_up);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        } else {
            holder.tvExpand.setText("展开");
            Drawable drawable_down = context.getResources().getDrawable(R.drawable.new_cart_supply_arrow_down);
            drawable_down.setBounds(0, 0, drawable_down.getIntrinsicWidth(), drawable_down.getIntrinsicHeight());
            holder.tvExpand.setCompoundDrawablePadding(4);
            holder.tvExpand.setCompoundDrawables(null, null, drawable_down, null);
        }
        holder.supply = group;
    }

    /**
     * Footer of one section. The count format string receives the checked item count first and the
     * checked product count second.
     */
    public void bindSupplyTotalMoney(SupplyTotalMoneyViewHolder holder, NewCartItem item) {
        NewCartVO.NewCartSupplyGroup supply = item.getSupply();
        String countString = context.getString(R.string.new_cart_product_count,
                supply.getCheckedItemCount(),
                supply.getCheckedItemProductCount());
        holder.tvProductCount.setText(countString);
        // An empty coupon amount hides the line. Otherwise the amount is parsed with
        // Double.valueOf, so a non-numeric value throws NumberFormatException out of the bind.
        if (TextUtils.isEmpty(supply.getCanUseCouponMoney())) {
            holder.tvCanUseCouponMoney.setVisibility(View.GONE);
        } else {
            holder.tvCanUseCouponMoney.setVisibility(View.VISIBLE);
            holder.tvCanUseCouponMoney.setText(context.getString(R.string.new_cart_supply_can_use_coupon_money, PriceFormatter.formatYuanTwoDecimals(Double.valueOf(supply.getCanUseCouponMoney()))));
        }
        holder.tvTotalMoney.setText(PriceFormatter.formatYuanLargeAmount(supply.getTotalAmount().doubleValue()));

        // Background and divider come from flags set on the item when setData appended the footer.
        // Both are set either way on each bind, so recycled holders are reset.
        holder.relSupplyTotalMoney.setBackgroundResource(item.isSupplyBottomRoundBg() ? R.drawable.new_cart_bottom_round_white_bg : R.color.white);
        holder.viewLine.setVisibility(item.isSupplyBottomDivider() ? View.VISIBLE : View.GONE);
    }

    /**
     * Order matters here. setProduct must run before applyStatus, which reads holder.product.
     * applyStatus runs after the price views are set up, so for unavailable products it hides them
     * again. The series overrides at the end run after applyStatus, so they take precedence over
     * its checkbox and stepper visibility.
     */
    public void bindProduct(final ProductViewHolder holder, NewCartItem item, final NewCartVO.NewCartProduct product) {

        // Only plain product rows have a swipe wrapper. reset closes a row that a previous product
        // left open, and the click value is the object that onDelete later receives.
        if (holder.swipeView != null) {
            holder.swipeView.reset();
            holder.swipeView.setClickValue(product);
        }

        holder.setProduct(product);

        // The product name is trimmed before one space and the specification are appended. Main
        // package products then wrap it in a format string.
        final String productName = product.getProductName().trim() + " " + product.getSpecification();
        if (product.getMainProductFlag()) {
            holder.productName.setText(this.context.getString(R.string.new_cart_package_main_tag, productName));
        } else {
            holder.productName.setText(productName);
        }
        // The image load is posted to a Handler on the current thread's looper, so it runs after
        // this bind returns instead of during it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ImageLoader2.loadProductAlt(MyApplication.getContext(), product.getProductImageUrl(), holder.productImageView);
            }
        });

        holder.productCheckBox.setChecked(product.getCheckStatus() == 1);
        holder.productFactoryName.setText(product.getManufactures());
        // product price
        double productPrice = PriceFormatter.toDoubleOrZero(product.getProductPrice());
        setPriceText(holder.productPrice, productPrice);
        if (productPrice > 0) {
            holder.productPrice.setVisibility(View.VISIBLE);
        } else {
            holder.productPrice.setVisibility(View.INVISIBLE);
        }

        // Only the first promotion of type "2001" is checked. Its exclusive flag decides whether
        // the original price appears as a second price.
        boolean hasSharePrice = false;
        if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
            for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                if (!TextUtils.isEmpty(promotion.getType()) && "2001".equals(promotion.getType())) {
                    hasSharePrice = promotion.isExclusiveFlag();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(product.getOriginalPrice()) && hasSharePrice) {
            // Unlike the main price, the original price is parsed with Double.parseDouble, so a
            // non-numeric value throws here.
            double productSharePrice = Double.parseDouble(product.getOriginalPrice());
            setPriceText(holder.productSharePrice, productSharePrice);
            holder.productSharePrice.setVisibility(View.VISIBLE);
        } else {
            holder.productSharePrice.setVisibility(View.GONE);
        }

        // The settlement price needs both a non-empty value and a positive main price; applyStatus
        // repeats the same test for status 0.
        if (TextUtils.isEmpty(product.getSettlementPrice()) || productPrice <= 0) {
            holder.tvSettlementPrice.setVisibility(View.GONE);
            holder.tvSettlementPriceText.setVisibility(View.GONE);
        } else {
            holder.tvSettlementPrice.setVisibility(View.VISIBLE);
            holder.tvSettlementPriceText.setVisibility(View.VISIBLE);
            holder.tvSettlementPrice.setText(PriceFormatter.formatYuanLargeAmount(Double.parseDouble(product.getSettlementPrice())));
        }

        // The stepper gets the product's sale start number, maximum, packing step and current
        // count.
        bindCartNumber(holder.cartNumberView, product, expandable);

        // product status
        holder.applyStatus(product.getProductStatus());

        // Labels are rebuilt from nothing on every bind because the holder may be recycled. They
        // are only collected for status 0, in this order: rebate, promotionMZ, no-coupon,
        // explanation, combo limit, limit-buy text.
        holder.listLabel.removeAllViews();
        List<BaseProductLabelBean> labelList = new ArrayList<>();
        if (product.getProductStatus() == 0) {
            if (product.getProductRebate() != null && !TextUtils.isEmpty(product.getProductRebate().getRebateTextMsg())) {
                labelList.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
            }

            if (product.getPromotionMZ() != null) {
                labelList.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
            }

            // The no-coupon label shows when canUseCouponFlag is "0", or when the TJ promotion's
            // mutexCoupon is "1".
            boolean isNoCoupon = "0".equals(product.getCanUseCouponFlag()) ||
                    (product.getPromotionTJ() != null && "1".equals(product.getPromotionTJ().getMutexCoupon()));
            if (isNoCoupon) {
                labelList.add(new BaseProductLabelBean("不可用券", BaseProductLabelEnum.noCouponTag));
            }

            // The explanation text is the join description of the first "2001" promotion. If that
            // is empty, the special-price limit message is used, and failing that the member-price
            // limit message. With none of them, no explanation label is added.
            boolean hasDiffPrice = false;
            String diffPrice = "";
            if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
                for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                    if (!TextUtils.isEmpty(promotion.getType()) && "2001".equals(promotion.getType())) {
                        diffPrice = promotion.getJoinDesc();
                        break;
                    }
                }
            }
            String diffPriceVM = "";
            if (TextUtils.isEmpty(diffPrice)) {
                if (product.isReachLimitNum()) {
                    hasDiffPrice = true;
                    diffPrice = "已达特价限购数量";
                    diffPriceVM = diffPrice;
                } else {
                    if (product.getPromotionVip() != null && product.getPromotionVip().getReachVipLimitNum()) {
                        hasDiffPrice = true;
                        diffPrice = "已达会员价限购数量";
                        diffPriceVM = diffPrice;
                    }
                }
            } else {
                hasDiffPrice = true;
                diffPriceVM = diffPrice;
            }
            if (hasDiffPrice) {
                labelList.add(new BaseProductLabelBean(diffPriceVM, BaseProductLabelEnum.explainTag));
            }
            if (!TextUtils.isEmpty(product.getComboProductLimitNum())) {
                labelList.add(new BaseProductLabelBean(
                        this.context.getString(R.string.new_cart_series_limit_num, product.getComboProductLimitNum(), product.getUnit()),
                        BaseProductLabelEnum.explainTag));
            }
            if (product.getProductLimitBuy() != null && !TextUtils.isEmpty(product.getProductLimitBuy().getLimitTextMsg())) {
                labelList.add(new BaseProductLabelBean(product.getProductLimitBuy().getLimitTextMsg(), BaseProductLabelEnum.explainTag));
            }

            // Each label uses -2, which is WRAP_CONTENT, for both width and height, and gets a 5
            // dp right margin that the width pass below counts.
            for (int i = 0; i < labelList.size(); i++) {
                BaseProductLabelView labelView = new BaseProductLabelView(this.context, labelList.get(i));
                LinearLayout.LayoutParams productNumParam = new LinearLayout.LayoutParams(-2, -2);
                productNumParam.setMargins(0, 0, ScreenUtils.dp2px(this.context, 5.0F), 0);
                holder.listLabel.addView(labelView, productNumParam);
            }
            // Widths are only known after layout, so the trimming is posted to the label row. The
            // pass adds up width plus margins until the sum reaches the screen width minus 180 dp,
            // then checks the space left before that child. Example with a 600 px limit, 15 dp
            // taken as 45 px, and children of 290, 300 and 200 px: the sums are 290, 590 and 790,
            // so at the third child 10 px remain. That is below 45 and the index is 2, so that
            // child and every later one are removed. With children of 250, 250 and 200, 100 px
            // remain and the third child gets a gradient scope of 100 instead.
            holder.listLabel.post(new Runnable() {
                @Override
                public void run() {
                    int maxWidth = ScreenUtils.getScreenWidth(NewCartAdapter.this.context) - ScreenUtils.dp2px(NewCartAdapter.this.context, 180.0F);
                    int len = 0;
                    for (int i = 0; i < holder.listLabel.getChildCount(); i++) {
                        View childView = holder.listLabel.getChildAt(i);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childView.getLayoutParams();
                        len += childView.getWidth() + params.leftMargin + params.rightMargin;
                        if (len >= maxWidth) {
                            int leftWidth = maxWidth - (len - (childView.getWidth() + params.leftMargin + params.rightMargin));
                            // Because of the i > 1 test, the first two labels are never removed,
                            // only faded.
                            if (leftWidth < ScreenUtils.dp2px(NewCartAdapter.this.context, 15.0F) && i > 1) {
                                holder.listLabel.removeViews(i, holder.listLabel.getChildCount() - i);
                            } else {
                                if (childView instanceof BaseProductLabelView) {
                                    ((BaseProductLabelView) childView).setGradientScope(leftWidth);
                                    childView.invalidate();
                                }
                            }
                            break;
                        }
                    }
                }
            });
            // Each badge is first hidden and then shown only if it matches, so a badge from the
            // previous product on a recycled holder does not linger. The badges check, in turn,
            // for a "2003" promotion, an exclusive "2001" promotion, a "17" promotion, a TJ
            // promotion, a "2002" promotion and a VIP promotion with a non-empty id.
            boolean hasYouXiangJia = false;
            holder.youxiangjiaLabel.setVisibility(View.GONE);
            if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
                for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                    if (!TextUtils.isEmpty(promotion.getType()) && "2003".equals(promotion.getType())) {
                        hasYouXiangJia = true;
                        break;
                    }
                }
            }
            if (hasYouXiangJia) {
                holder.youxiangjiaLabel.setVisibility(View.VISIBLE);
            }

            boolean hasShareLabel = false;
            holder.productSharePriceLabel.setVisibility(View.GONE);
            if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
                for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                    if (!TextUtils.isEmpty(promotion.getType()) && "2001".equals(promotion.getType())
                            && promotion.isExclusiveFlag()) {
                        hasShareLabel = true;
                        break;
                    }
                }
            }
            if (hasShareLabel) {
                holder.productSharePriceLabel.setVisibility(View.VISIBLE);
            }

            boolean hasDijiaLiveLabel = false;
            holder.productDiJiaLabel.setVisibility(View.GONE);
            if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
                for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                    if (!TextUtils.isEmpty(promotion.getType()) && "17".equals(promotion.getType())) {
                        hasDijiaLiveLabel = true;
                        break;
                    }
                }
            }
            if (hasDijiaLiveLabel) {
                holder.productDiJiaLabel.setVisibility(View.VISIBLE);
            }

            // The TJ badge text depends on priceType: "28" selects the first text and any other
            // value the second.
            if (product.getPromotionTJ() != null) {
                if ("28".equals(product.getPriceType())) {
                    holder.productTjLabel.setText("秒杀");
                } else {
                    holder.productTjLabel.setText("特价");
                }
                holder.productTjLabel.setVisibility(View.VISIBLE);
            } else {
                holder.productTjLabel.setVisibility(View.GONE);
            }

            boolean hasLiveLabel = false;
            holder.productLiveLabel.setVisibility(View.GONE);
            if (ListUtils.size(product.getUnifiedPromotionList()) > 0) {
                for (NewCartVO.NewCartPromotionVO promotion : product.getUnifiedPromotionList()) {
                    if (!TextUtils.isEmpty(promotion.getType()) && "2002".equals(promotion.getType())) {
                        hasLiveLabel = true;
                        break;
                    }
                }
            }
            if (hasLiveLabel) {
                holder.productLiveLabel.setVisibility(View.VISIBLE);
            }

            if (product.getPromotionVip() == null || TextUtils.isEmpty(product.getPromotionVip().getVipPromotionId())) {
                holder.productVipLabel.setVisibility(View.GONE);
            } else {
                holder.productVipLabel.setVisibility(View.VISIBLE);
            }
        } else {
            // A product whose status is anything other than 0 gets no label row and no badges.
            holder.listLabel.setVisibility(View.GONE);
            holder.youxiangjiaLabel.setVisibility(View.GONE);
            holder.productDiJiaLabel.setVisibility(View.GONE);
            holder.productSharePriceLabel.setVisibility(View.GONE);
            holder.productTjLabel.setVisibility(View.GONE);
            holder.productVipLabel.setVisibility(View.GONE);
            holder.productLiveLabel.setVisibility(View.GONE);
        }

        // A null or empty deadline hides the row; otherwise the deadline is shown after a fixed
        // prefix.
        if (com.zenlavel.android.common.Strings.isNullOrEmpty(product.getDeadLine())) {
            holder.productDeadline.setVisibility(View.GONE);
        } else {
            holder.productDeadline.setVisibility(View.VISIBLE);
            holder.productDeadline.setText("效期 " + product.getDeadLine());
        }

        // Series product rows never show a checkbox, and INVISIBLE keeps its space so they line
        // up. For available products, regular series show the count as fixed "x<count>" text and
        // match series show an editable stepper. These overrides cannot reach plain product rows,
        // because the series types have their own view types and so their own recycled holders.
        if (item.getType() == NewCartItem.Type.SERIES_REGULAR_PRODUCT ||
                item.getType() == NewCartItem.Type.SERIES_MATCH_PRODUCT) {
            holder.productCheckBox.setVisibility(View.INVISIBLE);
            if (product.getProductStatus() == 0) {
                holder.productNumberLabel.setVisibility(View.GONE);
                holder.cartNumberView.setVisibility(View.GONE);
                if (item.getType() == NewCartItem.Type.SERIES_REGULAR_PRODUCT) {
                    holder.productNumberLabel.setVisibility(View.VISIBLE);
                    holder.productNumberLabel.setText("x" + product.getProductCount());
                } else {
                    holder.cartNumberView.setVisibility(View.VISIBLE);
                    bindCartNumber(holder.cartNumberView, product, expandable);
                }
            }
        }
        // The divider flag was decided in addSupplyChildren from the row that comes before the
        // product.
        if (item.isShowProductDivider()) {
            holder.productDivider.setVisibility(View.VISIBLE);
        } else {
            holder.productDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a series header. For match series the stepper is always hidden, and outside edit mode
     * the checkbox is disabled when the group is valid and its combo status is "1". For regular
     * series the limit line shows when a limit is set. Outside edit mode an invalid regular group
     * gets a disabled checkbox and no stepper; otherwise a stepper for the whole series is bound.
     */
    public void bindSeries(final SeriesViewHolder holder, NewCartItem item) {
        final NewCartVO.NewCartProductGroup group = item.getGroup();
        holder.setGroup(group);
        holder.seriesNameView.setText(group.getGroupName());
        if (item.getType() == NewCartItem.Type.SERIES_MATCH) {
            holder.tvSeriesLimit.setVisibility(View.GONE);
            if (!this.editable && group.isValid() && "1".equals(group.getComboStatus())) {
                holder.seriesCheckbox.setEnabled(false);
                holder.seriesCheckbox.setChecked(group.isCheckedAll());
                holder.cartProductNumberTotal.setVisibility(View.GONE);
            } else {
                holder.seriesCheckbox.setEnabled(true);
                holder.seriesCheckbox.setChecked(group.isCheckedAll());
            }
            holder.cartProductNumberTotal.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(group.getComboLimitNum())) {
                holder.tvSeriesLimit.setVisibility(View.GONE);
            } else {
                holder.tvSeriesLimit.setVisibility(View.VISIBLE);
                holder.tvSeriesLimit.setText(this.context.getString(R.string.new_cart_regular_limit_num, group.getComboLimitNum()));
            }
            if (!this.editable && !group.isValid()) {
                holder.seriesCheckbox.setEnabled(false);
                holder.seriesCheckbox.setChecked(group.isCheckedAll());
                holder.cartProductNumberTotal.setVisibility(View.GONE);
            } else {
                holder.seriesCheckbox.setEnabled(true);
                holder.seriesCheckbox.setChecked(group.isCheckedAll());
                holder.cartProductNumberTotal.setVisibility(View.VISIBLE);
                bindCartNumber(holder.cartProductNumberTotal, group, expandable);
                // A new listener is set on every bind so that it captures the group being bound;
                // without this, a recycled holder would change the previously bound group.
                holder.cartProductNumberTotal.setOnCartNumberViewClickListener(new NewCartNumberView.ClickListener() {

                    @Override
                    public void onSubClick() {
                        // Decrease by one series, never below 1. Example: at a count of 1 the new
                        // count is 0. If there is a below-minimum reason, a toast shows and
                        // nothing changes. Otherwise the count is clamped back to 1 and
                        // removeProductGroup is still called with 1.
                        int count = group.getComboNum() - 1;
                        if (count < 1 && StringUtils.isNotEmpty(group.getLessMinReson())) {
                            ToastUtil.showToastText(NewCartAdapter.this.context, group.getLessMinReson(), Toast.LENGTH_SHORT);
                            return;
                        }
                        if (count < 1) {
                            count = 1;
                        }
                        group.setComboNum(count);
                        holder.cartProductNumberTotal.setCartNumber(count);
                        NewCartAdapter.this.listener.removeProductGroup(group);
                    }

                    @Override
                    public void onAddClick() {
                        // Increase by one series. Going past comboMaxNum is stopped with a toast
                        // only when an over-maximum reason text exists. Without one, the count
                        // goes above the maximum and selectProductGroup is called.
                        int count = group.getComboNum() + 1;
                        if (count > group.getComboMaxNum() && StringUtils.isNotEmpty(group.getOutMaxReason())) {
                            ToastUtil.showToastText(NewCartAdapter.this.context, group.getOutMaxReason(), Toast.LENGTH_SHORT);
                            return;
                        }
                        group.setComboNum(count);
                        holder.cartProductNumberTotal.setCartNumber(count);
                        NewCartAdapter.this.listener.selectProductGroup(group);
                    }

                    @Override
                    public void onNumberClick() {
                        NewCartAdapter.this.listener.toggleProductGroup(group);
                    }

                    @Override
                    public void onNumberExpand() {
                        NewCartAdapter.this.listener.showLoading();
                    }
                });
            }
        }
    }


    /**
     * Series footer with the saved amount after a fixed prefix and the series total. Each is
     * hidden when empty and otherwise parsed with Double.valueOf.
     */
    private void bindSeriesBottom(SeriesViewHolderBottom holder, NewCartItem item) {
        NewCartVO.NewCartProductGroup group = item.getGroup();
        if (TextUtils.isEmpty(group.getShareMoney())) {
            holder.tvShareMoney.setVisibility(View.GONE);
        } else {
            holder.tvShareMoney.setVisibility(View.VISIBLE);
            holder.tvShareMoney.setText("已优惠 " + PriceFormatter.formatYuanTwoDecimals(Double.valueOf(group.getShareMoney())));
        }
        if (TextUtils.isEmpty(group.getComboAmount())) {
            holder.tvTotalMoney.setVisibility(View.GONE);
        } else {
            holder.tvTotalMoney.setVisibility(View.VISIBLE);
            holder.tvTotalMoney.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(group.getComboAmount())));
        }
    }

    /**
     * Banner shown above the first product of a group. The arrow is made visible and linkOnly is
     * cleared first, so state from a recycled holder is reset. The promotion bean built here is
     * the one the tap handler puts into the intent.
     */
    private void bindPromotion(PromotionViewHolder holder, NewCartItem item) {
        NewCartVO.NewCartProduct product = item.getProduct();
        NewCartVO.NewCartProductGroup group = item.getGroup();
        holder.item = item;
        holder.cartActivityRight.setVisibility(View.VISIBLE);
        holder.linkOnly = false;
        // PROMOTION_MJ banners take their bean from the product's MJ promotion and their
        // description from the group's join text.
        if (item.getType() == NewCartItem.Type.PROMOTION_MJ) {
            holder.promotion = new ProductPromotionBean(product.getPromotionMJ());
            holder.promotion.setSupplyId(product.getSupplyId());
            holder.promotion.setUnit(product.getUnit());
            holder.cartActivityLabel.setText(context.getString(R.string.activity_manjian));
            holder.cartActivityDes.setText(group.getJoinDesc());
            holder.itemView.setClickable(true);
        } else if (item.getType() == NewCartItem.Type.PROMOTION_MANZHE) {
            // Both manzhe branches set promotion type "16" on the bean. They differ only in that a
            // promotion whose own type is not "16" makes the row unclickable and hides the arrow.
            // The other branches call setClickable(true), which undoes this on recycled holders.
            NewCartVO.NewCartPromotionMJ manzhe = product.getPromotionManzhe();
            if (manzhe.getType().equals("16")) {
                holder.promotion = new ProductPromotionBean(manzhe);
                holder.promotion.setPromotionType("16");
                holder.promotion.setSupplyId(product.getSupplyId());
                holder.promotion.setUnit(product.getUnit());
                holder.cartActivityLabel.setText("满折");
                holder.cartActivityDes.setText(group.getJoinDesc());
                holder.itemView.setClickable(true);
            } else {
                holder.promotion = new ProductPromotionBean(manzhe);
                holder.promotion.setPromotionType("16");
                holder.promotion.setSupplyId(product.getSupplyId());
                holder.promotion.setUnit(product.getUnit());
                holder.cartActivityLabel.setText("满折");
                holder.cartActivityDes.setText(group.getJoinDesc());
                holder.itemView.setClickable(false);
                holder.cartActivityRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stepper limits for one product: the minimum is the sale start number, the step is the
     * minimum packing number and the maximum is productMaxNum.
     */
    private void bindCartNumber(NewCartNumberView cartNumber, NewCartVO.NewCartProduct product, boolean expandable) {
        cartNumber.setMinNumber(product.getSaleStartNum());
        cartNumber.setMaxNumber(product.getProductMaxNum());
        cartNumber.setStepNumber(product.getMinPackingNum());
        cartNumber.setCartNumber(product.getProductCount());
        cartNumber.setExpand(expandable);
    }

    /**
     * Series stepper with a fixed minimum of 1 and a step of 1; the maximum comes from
     * comboMaxNum.
     */
    private void bindCartNumber(NewCartNumberView cartNumber, NewCartVO.NewCartProductGroup group, boolean expandable) {
        cartNumber.setMinNumber(1);
        cartNumber.setMaxNumber(group.getComboMaxNum());
        cartNumber.setStepNumber(1);
        cartNumber.setCartNumber(group.getComboNum());
        cartNumber.setExpand(expandable);
    }

    /**
     * With a non-empty enterprise id, only the shown flag of that supplier's rows is recomputed
     * from expandStates and no rows are added or removed; data is stored but the list is not
     * rebuilt from it. With an empty id, the list is cleared and rebuilt from data. That branch
     * sends no change notification, so the view only reflects it after a notify call.
     */
    public void setData(NewCartVO data, String enterpriseId) {
        this.cartData = data;
        List<Integer> changeItemIds;
        if (!TextUtils.isEmpty(enterpriseId)) {
            boolean isCollapsed = isSupplyCollapsed(enterpriseId);

            changeItemIds = new ArrayList<>();
            for (int i = 0; i < this.items.size(); i++) {
                NewCartItem item = this.items.get(i);
                if (item.getEnterpriseId().equals(enterpriseId)) {
                    item.setVisiable(isCollapsed);
                    changeItemIds.add(i);
                }
            }
            // Notifies one range from the first to the last matching index, inclusive. Example:
            // matches at 4 through 9 give notifyItemRangeChanged(4, 6). Any rows with another id
            // between them are rebound as well.
            if (changeItemIds.size() > 0) {
                int first = changeItemIds.get(0);
                notifyItemRangeChanged(first, changeItemIds.get(changeItemIds.size() - 1) - first + 1);
            }
        } else {
            this.items.clear();
            if (data != null && ListUtils.size(data.getSupplyCartList()) > 0) {

                for (int i = 0; i < data.getSupplyCartList().size(); i++) {
                    NewCartVO.NewCartSupplyGroup supply = data.getSupplyCartList().get(i);
                    // Only the first supplier gets the top-margin flag, which bindSupply turns
                    // into the divider.
                    if (i == 0) {
                        supply.setAddMarginTop(true);
                    }
                    // A supplier whose unifiedSelf is "1" and which has at least one warehouse
                    // gets a header followed by one checkbox section per warehouse. All of them
                    // are keyed by the parent supplier's id, so they collapse together. The header
                    // is disabled only if every warehouse section ended up disabled.
                    if ("1".equals(supply.getUnifiedSelf())
                            && ListUtils.size(supply.getWarehouseVOList()) > 0) {
                        int supplyIndex = this.items.size();
                        addSupplyItem(supply, i);
                        boolean allDisabled = true;
                        for (int j = 0; j < supply.getWarehouseVOList().size(); j++) {
                            NewCartVO.NewCartSupplyGroup group = supply.getWarehouseVOList().get(j);
                            group.setShowSupplyCheckBox(true);
                            int expandIndex = this.items.size();
                            addSupplyChildren(group, i, String.valueOf(supply.getSupplyId()), j == supply.getWarehouseVOList().size() - 1, true);
                            // expandIndex is where addSupplyChildren placed this warehouse's
                            // section row; it writes that row's disabled flag while adding
                            // products.
                            allDisabled = allDisabled && this.items.get(expandIndex).isDisableSupply();
                        }
                        this.items.get(supplyIndex).setDisableSupply(allDisabled);
                    } else {
                        // Every other supplier gets a header and a single section without a
                        // checkbox. That section row sits directly after the header at supplyIndex
                        // + 1, and the header copies its disabled flag.
                        int supplyIndex = this.items.size();
                        addSupplyItem(supply, i);
                        // This has to be set before addSupplyChildren, which picks the section row
                        // type from it.
                        supply.setShowSupplyCheckBox(false);
                        addSupplyChildren(supply, i, String.valueOf(supply.getSupplyId()), true, false);
                        this.items.get(supplyIndex).setDisableSupply(this.items.get(supplyIndex + 1).isDisableSupply());
                    }
                }
            }
        }
    }


    /**
     * Appends the supplier header. The supplier's position is its index in the response list and
     * is sent 1-based in tracking events; the item's position is its index in the flat list.
     */
    private void addSupplyItem(NewCartVO.NewCartSupplyGroup supply, int supplyItemIndex) {
        String enterpriseId = supply.getSupplyId() + "";
        boolean isCollapsed = isSupplyCollapsed(enterpriseId);
        NewCartItem supplyItem = new NewCartItem();
        supplyItem.setType(NewCartItem.Type.SUPPLY);
        supply.setSupplyPosition(supplyItemIndex);
        supplyItem.setSupply(supply);
        supplyItem.setVisiable(isCollapsed);
        supplyItem.setEnterpriseId(enterpriseId);
        supplyItem.setPosition(this.items.size());
        this.items.add(supplyItem);
    }

    /**
     * Appends one section: the section row, the rows for each product group, then the section
     * total. Every row gets the same enterprise id and the same shown flag.
     */
    private void addSupplyChildren(NewCartVO.NewCartSupplyGroup supply, int supplyItemIndex, String enterpriseId, boolean isLastItem, boolean isSupplyWarehouse) {
        boolean isCollapsed = isSupplyCollapsed(enterpriseId);

        NewCartItem supplyItem = new NewCartItem();
        supplyItem.setType(supply.isShowSupplyCheckBox() ? NewCartItem.Type.SUPPLY_EXPAND : NewCartItem.Type.SUPPLY_EXPAND_MP);

        supplyItem.setSupply(supply);
        supplyItem.setVisiable(isCollapsed);
        supplyItem.setEnterpriseId(enterpriseId);
        supplyItem.setPosition(this.items.size());
        this.items.add(supplyItem);

        // Index of the section row just added. Products and banners store it as their supply
        // position, and the section's disabled flag is written back to it.
        int supplyExpandPosition = this.items.size() - 1;

        // Starts as true and turns false at the first product with status 0, then stays false.
        // Only plain product groups update it; series products do not.
        boolean isSupplyDisable = true;
        if (ListUtils.size(supply.getProductGroupList()) > 0) {
            for (int j = 0; j < supply.getProductGroupList().size(); j++) {
                NewCartVO.NewCartProductGroup group = supply.getProductGroupList().get(j);
                // Group types 1 and 2 become a series block: a header (1 is match, 2 is regular),
                // one row per product, then a footer row.
                if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                    NewCartItem seriesItem = new NewCartItem();
                    seriesItem.setType(group.getGroupType() == 1 ? NewCartItem.Type.SERIES_MATCH : NewCartItem.Type.SERIES_REGULAR);
                    group.setSupplyName(supply.getSupplyName());
                    group.setSupplyPosition(supplyItemIndex);
                    seriesItem.setGroup(group);
                    seriesItem.setVisiable(isCollapsed);
                    seriesItem.setEnterpriseId(enterpriseId);
                    seriesItem.setPosition(this.items.size());
                    items.add(seriesItem);
                    if (ListUtils.size(group.getGroupItemList()) > 0) {
                        for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                            NewCartItem productItem = new NewCartItem();
                            productItem.setType(group.getGroupType() == 1 ? NewCartItem.Type.SERIES_MATCH_PRODUCT : NewCartItem.Type.SERIES_REGULAR_PRODUCT);
                            productItem.setGroup(group);
                            // Series products are marked as TaoCan and get shape type 1, the
                            // activity flag and no divider.
                            product.setTaoCan(true);
                            product.setSupplyName(supply.getSupplyName());
                            product.setSupplyPosition(supplyExpandPosition);
                            productItem.setProduct(product);
                            productItem.setVisiable(isCollapsed);
                            productItem.setEnterpriseId(enterpriseId);
                            productItem.setShapeType(1);
                            productItem.setActivity(true);
                            productItem.setShowProductDivider(false);
                            productItem.setPosition(this.items.size());
                            items.add(productItem);
                        }
                    }
                    NewCartItem seriesBottomItem = new NewCartItem();
                    seriesBottomItem.setType(NewCartItem.Type.SERIES_BOTTOM);
                    seriesBottomItem.setGroup(group);
                    seriesBottomItem.setVisiable(isCollapsed);
                    seriesBottomItem.setEnterpriseId(enterpriseId);
                    seriesBottomItem.setPosition(this.items.size());
                    items.add(seriesBottomItem);
                } else {
                    // Any other group type is listed one product at a time.
                    if (ListUtils.size(group.getGroupItemList()) > 0) {
                        for (int k = 0; k < group.getGroupItemList().size(); k++) {
                            NewCartVO.NewCartProduct product = group.getGroupItemList().get(k);
                            // 添加活动标签栏
                            boolean isMJ = false;
                            boolean isMZ = false;
                            boolean isActivity = false;
                            // A banner is inserted only before the product at index 0, and only if
                            // that product is available and has the promotion; later products with
                            // the same promotion only get their flags. A product with both
                            // promotions gets both banners, with the MANZHE one second.
                            if (product.getPromotionMJ() != null && product.getProductStatus() == 0) {
                                if (k == 0) {
                                    NewCartItem activityItem = new NewCartItem(supply.getSupplyName(), supplyExpandPosition, this.items.size(), isCollapsed, enterpriseId,
                                            NewCartItem.Type.PROMOTION_MJ, supply, group, product);
                                    items.add(activityItem);
                                }
                                isMJ = true;
                                isActivity = true;
                            }
                            if (product.getPromotionManzhe() != null && product.getProductStatus() == 0) {
                                if (k == 0) {
                                    NewCartItem activityItem = new NewCartItem(supply.getSupplyName(), supplyExpandPosition, this.items.size(), isCollapsed, enterpriseId,
                                            NewCartItem.Type.PROMOTION_MANZHE, supply, group, product);
                                    items.add(activityItem);
                                }
                                isMZ = true;
                                isActivity = true;
                            }
                            NewCartItem productItem = new NewCartItem();
                            productItem.setType(NewCartItem.Type.PRODUCT);
                            productItem.setGroup(group);
                            product.setManJian(isMJ);
                            product.setManZhe(isMZ);
                            product.setSupplyName(supply.getSupplyName());
                            product.setSupplyPosition(supplyExpandPosition);
                            product.setSupplyType(supply.getSupplyType());
                            product.setShopExtendType(supply.getShopExtendType());
                            productItem.setProduct(product);
                            productItem.setVisiable(isCollapsed);
                            productItem.setEnterpriseId(enterpriseId);

                            // Divider rule: a product with a promotion never gets one. Otherwise
                            // there is no divider when the row before is a banner or a section
                            // row, and there is one in every other case. Example: a section row
                            // followed by product A and product B gives A no divider and B a
                            // divider.
                            NewCartItem.Type lastItemType = this.items.get(this.items.size() - 1).getType();
                            if (isActivity) {
                                productItem.setShowProductDivider(false);
                            } else {
                                if (lastItemType == NewCartItem.Type.PROMOTION_MJ ||
                                        lastItemType == NewCartItem.Type.PROMOTION_MANZHE ||
                                        lastItemType == NewCartItem.Type.SUPPLY_EXPAND ||
                                        lastItemType == NewCartItem.Type.SUPPLY_EXPAND_MP) {
                                    productItem.setShowProductDivider(false);
                                } else {
                                    productItem.setShowProductDivider(true);
                                }
                            }
                            productItem.setActivity(isActivity);
                            productItem.setPosition(this.items.size());
                            this.items.add(productItem);
                            if (product.getProductStatus() == 0) {
                                isSupplyDisable = false;
                            }
                            // Rewritten after every product, so the section row ends up with the
                            // final value.
                            this.items.get(supplyExpandPosition).setDisableSupply(isSupplyDisable);
                        }
                    }
                }
            }

        }
        // The section total is appended even when the supplier has no product groups.
        this.items.add(new NewCartItem(this.items.size(), true, isLastItem, isSupplyWarehouse, "", NewCartItem.Type.SUPPLY_TOTAL_MONEY, supply, null, null));
    }

    /**
     * Sends no notification; disabled checkboxes and applyStatus pick up the new flag on the next
     * bind.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Supplier header holder. supply is reassigned on every bind and read by the tap handler.
     */
    @NBSInstrumented
    class SupplyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public NewCartVO.NewCartSupplyGroup supply;
        @BindView(R.id.order_group_checkbox)
        CheckBox cartGroupCheckbox;
        @BindView(R.id.order_group_provider_name)
        BaseTagTextView cartGroupProviderName;
        @BindView(R.id.tv_expand)
        TextView tvExpand;
        @BindView(R.id.coupon_ll)
        TextView couponLl;
        @BindView(R.id.tv_freight_rule)
        TextView tvFreightRule;
        @BindView(R.id.tv_go_shopping)
        TextView tvGoShopping;
        @BindView(R.id.view_divider)
        View viewDivider;

        /**
         * The trace enter and exit calls wrap the whole switch, and no branch returns early, so
         * every enter is matched by its exit.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.order_group_checkbox:
                    // A tap on the supplier checkbox is forwarded as updateSupplyGroup.
                    if (listener != null) {
                        listener.updateSupplyGroup(supply);
                    }
                    break;
                case R.id.order_group_provider_name:
                    // In simple mode the supplier name is not a link. Otherwise the tap is tracked
                    // and opens the shop detail screen for this supplier id. Positions are sent
                    // 1-based.
                    if (!isSimpleMode()) {
                        //埋点
                        EventTracker.trackFloorClick(true, "", "F5001", supply.getSupplyName(),
                                (supply.getSupplyPosition() + 1) + "", "", "", "", "I5002",
                                "点进商家首页", "2", "", "", "", "",
                                "", "", "");
                        //埋点
                        trackSupplyClick(supply, "进入店铺");

                        Intent intent = new Intent(context, ShopDetailActivity.class);
                        intent.putExtra("enterprise_id", String.valueOf(supply.getSupplyId()));
                        context.startActivity(intent);

                    }
                    break;
                case R.id.tv_go_shopping:
                    //埋点
                    EventTracker.trackFloorClick(true, "", "F5001", supply.getSupplyName(),
                            (supply.getSupplyPosition() + 1) + "", "", "", "", "I5002",
                            "去凑单", "4", "", "", "", "",
                            "", "", "");
                    //埋点
                    trackSupplyClick(supply, "去凑单");
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("enterprise_id", String.valueOf(supply.getSupplyId()));
                    context.startActivity(intent);
                    break;
                // The expand/collapse text is forwarded as removeSupplyGroup; the adapter changes
                // no flags itself here.
                case R.id.tv_expand:
                    if (listener != null) {
                        listener.removeSupplyGroup(supply);
                    }
                    break;
                // A coupon tap sends the floor event and the cart edit event, then opens the
                // coupon pop-up with the supplier id, name, position and raw extend type. The
                // tracking event gets the resolved extend type instead.
                case R.id.coupon_ll:
                    //埋点
                    EventTracker.trackFloorClick(true, "", "F5001", supply.getSupplyName(),
                            (supply.getSupplyPosition() + 1) + "", "", "", "", "I5002",
                            "优惠券", "3", "", "", "", "",
                            "", "", "");
                    //购物车埋点
                    EventTracker.trackEditShoppingCart(String.valueOf(supply.getSupplyId()),
                            supply.getSupplyName(), resolveSupplyExtendType(supply),
                            "领取优惠券");

                    Intent couponDialogIntent = new Intent(context, CouponPopUpNewActivity.class);
                    couponDialogIntent.putExtra("enterprise_id", String.valueOf(supply.getSupplyId()));
                    couponDialogIntent.putExtra("supplyName", supply.getSupplyName());
                    couponDialogIntent.putExtra("supplyPosition", supply.getSupplyPosition());
                    couponDialogIntent.putExtra("shop_extend_type", supply.getShopExtendType());
                    context.startActivity(couponDialogIntent);
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Binding has to happen before the click listeners are set, because the fields are null
         * until then.
         */
        public SupplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.cartGroupCheckbox.setOnClickListener(this);
            this.cartGroupProviderName.setOnClickListener(this);
            this.couponLl.setOnClickListener(this);
            this.tvGoShopping.setOnClickListener(this);
            this.tvExpand.setOnClickListener(this);
        }
    }


    /**
     * Only the checkbox is tappable; it forwards whichever warehouse or supplier group was bound
     * last.
     */
    @NBSInstrumented
    class SupplyExpandViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public NewCartVO.NewCartSupplyGroup supply;

        @BindView(R.id.cb_group_checkbox)
        CheckBox cbGroupCheckbox;

        @BindView(R.id.tv_expand)
        TextView tvExpand;

        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.cb_group_checkbox:
                    if (listener != null) {
                        listener.updateSupplyGroup(supply);
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public SupplyExpandViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            cbGroupCheckbox.setOnClickListener(this);
        }
    }


    /**
     * Holder for the section row without a checkbox; no listener is registered in its constructor.
     */
    @NBSInstrumented
    class SupplyMPExpandViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public NewCartVO.NewCartSupplyGroup supply;
        @BindView(R.id.tv_expand)
        TextView tvExpand;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            view.getId();
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public SupplyMPExpandViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by plain and series product rows; swipeView is null for series rows.
     */
    @NBSInstrumented
    class ProductViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public NewCartVO.NewCartProduct product;
        SwipeToDeleteView swipeView;
        View frontView;
        @BindView(R.id.product_cart_divider)
        View productDivider;
        @BindView(R.id.cart_product_image)
        ProductImageView productImageView;
        @BindView(R.id.cart_product_name)
        TagTextView productName;
        @BindView(R.id.cart_product_number_label)
        TextView productNumberLabel;
        @BindView(R.id.cart_product_factory)
        TextView productFactoryName;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.cart_product_price)
        TextView productPrice;
        @BindView(R.id.cart_product_share_price)
        TextView productSharePrice;
        @BindView(R.id.cart_product_share_price_label)
        TextView productSharePriceLabel;
        @BindView(R.id.cart_product_checkbox)
        CheckBox productCheckBox;
        @BindView(R.id.list_label)
        LinearLayout listLabel;

        @BindView(R.id.cart_product_tj_label)
        TextView productTjLabel;

        @BindView(R.id.cart_product_youxiangjia_label)
        TextView youxiangjiaLabel;
        @BindView(R.id.cart_product_vip_label)
        TextView productVipLabel;
        @BindView(R.id.cart_product_dijia_label)
        TextView productDiJiaLabel;
        @BindView(R.id.cart_product_live_label)
        TextView productLiveLabel;

        @BindView(R.id.cart_product_number)
        NewCartNumberView cartNumberView;

        @BindView(R.id.tv_can_not_buy_tag)
        TextView tvCanNotBuyTag;
        @BindView(R.id.tv_can_not_buy_desc)
        TextView tvCanNotBuyDesc;
        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;
        @BindView(R.id.tv_settlement_price)
        TextView tvSettlementPrice;
        @BindView(R.id.tv_settlement_price_text)
        TextView tvSettlementPriceText;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        /**
         * Each action is forwarded only when a listener exists and ClickUtils.checkClick() returns
         * true. The checkbox goes to changeProductCount and the front area goes to collectProduct.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.cart_product_checkbox:
                    if (NewCartAdapter.this.listener != null && ClickUtils.checkClick()) {
                        NewCartAdapter.this.listener.changeProductCount(product);
                    }
                    break;
                case R.id.id_front:
                    if (NewCartAdapter.this.listener != null && ClickUtils.checkClick()) {
                        NewCartAdapter.this.listener.collectProduct(product);
                    }
                    break;
                case R.id.tv_arrival_notice:
                    if (NewCartAdapter.this.listener != null && ClickUtils.checkClick()) {
                        listener.deleteProduct(product); // 页面的deleteProduct打开到货通知
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void setProduct(NewCartVO.NewCartProduct product) {
            this.product = product;
        }

        /**
         * Status 0 restores the full interactive look and recomputes price and settlement
         * visibility with the same tests as bindProduct. Every other status greys the text, hides
         * prices, stepper and labels, and shows a reason line. Outside edit mode the checkbox is
         * disabled and made INVISIBLE with a tag shown instead; in edit mode it stays enabled and
         * visible.
         */
        public void applyStatus(int status) {
            switch (status) {
                case 0://可购买
                    productCheckBox.setBackgroundResource(R.drawable.new_cart_check_selector);
                    productCheckBox.setEnabled(true);
                    // Colours are packed ARGB ints.
                    productName.setTextColor(-13421773);
                    productPrice.setTextColor(-53924);
                    productPrice.setVisibility(PriceFormatter.toDoubleOrZero(product.getProductPrice()) > 0 ? View.VISIBLE : View.INVISIBLE);
                    tvUnit.setVisibility(View.GONE);
                    productSharePrice.setTextColor(-13421773);
                    tvSettlementPrice.setVisibility(TextUtils.isEmpty(product.getSettlementPrice()) || PriceFormatter.toDoubleOrZero(product.getProductPrice()) <= 0 ? View.GONE : View.VISIBLE);
                    tvSettlementPriceText.setVisibility(TextUtils.isEmpty(product.getSettlementPrice()) || PriceFormatter.toDoubleOrZero(product.getProductPrice()) <= 0 ? View.GONE : View.VISIBLE);
                    tvSettlementPrice.setTextColor(-13421773);
                    tvSettlementPriceText.setTextColor(-10066330);
                    productFactoryName.setTextColor(-6710887); // 999999
                    productDeadline.setTextColor(-6710887);
                    cartNumberView.setVisibility(View.VISIBLE);

                    listLabel.setVisibility(View.VISIBLE);
                    productCheckBox.setVisibility(View.VISIBLE);
                    tvCanNotBuyTag.setVisibility(View.GONE);
                    tvCanNotBuyDesc.setVisibility(View.GONE);
                    tvArrivalNotice.setVisibility(View.GONE);
                    break;
                case -5://缺货
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setBackgroundResource(R.drawable.new_cart_check_selector);
                        productCheckBox.setEnabled(true);
                    } else {
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(-6710887);//  999999
                    productPrice.setTextColor(-6710887);//999999
                    // Only the -5 case leaves the second price's visibility as bindProduct set it,
                    // and only that case shows the arrival-notice button.
                    productPrice.setVisibility(View.GONE);
                    tvUnit.setVisibility(View.GONE);
                    productSharePrice.setTextColor(-6710887);
                    tvSettlementPrice.setVisibility(View.GONE);
                    tvSettlementPriceText.setVisibility(View.GONE);
                    productFactoryName.setTextColor(-3355444); // cccccc
                    productDeadline.setTextColor(-3355444); //cccccc
                    cartNumberView.setVisibility(View.GONE);

                    listLabel.setVisibility(View.GONE);
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setVisibility(View.GONE);
                    } else {
                        productCheckBox.setVisibility(View.INVISIBLE);
                        tvCanNotBuyTag.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setText("缺货");
                    }
                    tvCanNotBuyDesc.setVisibility(View.VISIBLE);
                    tvCanNotBuyDesc.setText("库存不足");
                    tvArrivalNotice.setVisibility(View.VISIBLE);
                    break;
                case -7://已下架
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setBackgroundResource(R.drawable.new_cart_check_selector);
                        productCheckBox.setEnabled(true);
                    } else {
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(-6710887);
                    productPrice.setTextColor(-6710887);
                    productPrice.setVisibility(View.GONE);
                    tvUnit.setVisibility(View.GONE);
                    productSharePrice.setTextColor(-6710887);
                    productSharePrice.setVisibility(View.GONE);
                    tvSettlementPrice.setVisibility(View.GONE);
                    tvSettlementPriceText.setVisibility(View.GONE);
                    productFactoryName.setTextColor(-3355444);
                    productDeadline.setTextColor(-3355444);
                    cartNumberView.setVisibility(View.GONE);

                    listLabel.setVisibility(View.GONE);
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setVisibility(View.GONE);
                    } else {
                        productCheckBox.setVisibility(View.INVISIBLE);
                        tvCanNotBuyTag.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setText("失效");
                    }
                    tvCanNotBuyDesc.setVisibility(View.VISIBLE);
                    tvCanNotBuyDesc.setText("商品已下架");
                    tvArrivalNotice.setVisibility(View.GONE);
                    break;
                default://不可购买
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setBackgroundResource(R.drawable.new_cart_check_selector);
                        productCheckBox.setEnabled(true);
                    } else {
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(-6710887);
                    productPrice.setTextColor(-6710887);
                    productPrice.setVisibility(View.GONE);
                    tvUnit.setVisibility(View.GONE);
                    productSharePrice.setTextColor(-6710887);
                    productSharePrice.setVisibility(View.GONE);
                    tvSettlementPrice.setVisibility(View.GONE);
                    tvSettlementPriceText.setVisibility(View.GONE);
                    productFactoryName.setTextColor(-3355444);
                    productDeadline.setTextColor(-3355444);
                    cartNumberView.setVisibility(View.GONE);

                    listLabel.setVisibility(View.GONE);
                    if (NewCartAdapter.this.editable) {
                        productCheckBox.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setVisibility(View.GONE);
                    } else {
                        productCheckBox.setVisibility(View.INVISIBLE);
                        tvCanNotBuyTag.setVisibility(View.VISIBLE);
                        tvCanNotBuyTag.setText("失效");
                    }
                    tvCanNotBuyDesc.setVisibility(View.VISIBLE);
                    tvCanNotBuyDesc.setText("商品不可购买");
                    tvArrivalNotice.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * When a swipe wrapper exists, the front view has to be looked up through it, because
         * onCreateViewHolder moved the front content inside the wrapper. The delete callback gets
         * the product the wrapper carries, while the tracking call reads this holder's product
         * field; bindProduct sets both to the same product.
         */
        public ProductViewHolder(View view, SwipeToDeleteView swipe) {
            super(view);
            if (swipe != null) {
                swipeView = swipe;
                this.swipeView.setListener(new SwipeToDeleteView.SwipeListener() {

                    @Override
                    public void onDelete(Object object) {
                        NewCartAdapter.this.listener.showProductDetail((NewCartVO.NewCartProduct) object); // 页面的showProductDetail确认后删除
                        //埋点
                        EventTracker.trackEditShoppingCart("" + product.getSupplyId(),
                                product.getSupplyName(), resolveProductExtendType(product),
                                "删除商品");
                    }
                });

                frontView = swipe.findViewById(R.id.id_front);

            } else {
                frontView = view.findViewById(R.id.id_front);
            }
            // The front view is made tappable before binding. ButterKnife still finds the moved
            // views because the wrapper sits inside the same row.
            frontView.setOnClickListener(this);

            ButterKnife.bind(this, view);

            this.productCheckBox.setOnClickListener(this);
            this.tvArrivalNotice.setOnClickListener(this);
            // The stepper listener is set once per holder and reads the holder's product field, so
            // it always acts on the product bound last.
            this.cartNumberView.setOnCartNumberViewClickListener(new NewCartNumberView.ClickListener() {

                @Override
                public void onSubClick() {
                    // Decrease by one packing step, but not below the sale start number. Example:
                    // count 10, step 5 and start 10 give 5. If there is a below-minimum reason, a
                    // toast shows and nothing changes. Otherwise the count is clamped to 10 and
                    // updateProduct is still called. The tracking event is sent only after the
                    // reason check.
                    int count = product.getProductCount() - product.getMinPackingNum();
                    if (count < product.getSaleStartNum() && StringUtils.isNotEmpty(product.getLessMinReson())) {
                        ToastUtil.showToastText(NewCartAdapter.this.context, product.getLessMinReson(), Toast.LENGTH_SHORT);
                        return;
                    }
                    //埋点
                    EventTracker.trackEditShoppingCart("" + product.getSupplyId(),
                            product.getSupplyName(), resolveProductExtendType(product),
                            "减少商品");

                    count = count < product.getSaleStartNum() ? product.getSaleStartNum() : count;
                    product.setProductCount(count);
                    cartNumberView.setCartNumber(count);
                    NewCartAdapter.this.listener.updateProduct(product);
                }

                @Override
                public void onAddClick() {
                    // Increase by one packing step. Example: count 10, step 5 and max 12 give 15.
                    // Only a non-empty over-maximum reason stops this with a toast; otherwise the
                    // count becomes 15 and the product is passed to removeProduct.
                    int count = product.getProductCount() + product.getMinPackingNum();
                    if (count > product.getProductMaxNum() && StringUtils.isNotEmpty(product.getOutMaxReason())) {
                        ToastUtil.showToastText(NewCartAdapter.this.context, product.getOutMaxReason(), Toast.LENGTH_SHORT);
                        return;
                    }
                    //埋点
                    EventTracker.trackEditShoppingCart("" + product.getSupplyId(),
                            product.getSupplyName(), resolveProductExtendType(product),
                            "增加商品");

                    product.setProductCount(count);
                    cartNumberView.setCartNumber(count);
                    NewCartAdapter.this.listener.removeProduct(product);
                }

                @Override
                public void onNumberClick() {
                    // A tap on the number goes to selectProduct, guarded like the other taps.
                    // Expand goes to showLoading with no null check.
                    if (NewCartAdapter.this.listener != null && ClickUtils.checkClick()) {
                        NewCartAdapter.this.listener.selectProduct(product);
                    }
                }

                @Override
                public void onNumberExpand() {
                    NewCartAdapter.this.listener.showLoading();
                }
            });
        }
    }

    /**
     * Series header holder; its checkbox forwards the bound group as updateProductGroup.
     */
    @NBSInstrumented
    class SeriesViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        NewCartVO.NewCartProductGroup group;
        @BindView(R.id.series_name)
        TextView seriesNameView;
        @BindView(R.id.tv_series_limit)
        TextView tvSeriesLimit;
        @BindView(R.id.series_checkbox)
        CheckBox seriesCheckbox;
        @BindView(R.id.cart_product_number_total)
        NewCartNumberView cartProductNumberTotal;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.series_checkbox:
                    NewCartAdapter.this.listener.updateProductGroup(this.group);
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public SeriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.seriesCheckbox.setOnClickListener(this);
        }

        public void setGroup(NewCartVO.NewCartProductGroup product) {
            this.group = product;
        }
    }

    /**
     * Banner holder where the whole row is the tap target; item and promotion come from
     * bindPromotion.
     */
    @NBSInstrumented
    class PromotionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.cart_activity_label)
        TextView cartActivityLabel;
        @BindView(R.id.cart_activity_des)
        TextView cartActivityDes;
        @BindView(R.id.cart_activity_right)
        ImageView cartActivityRight;
        NewCartItem item;

        ProductPromotionBean promotion;

        String linkUrl;
        boolean linkOnly;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            if (this.linkOnly) {
                if (!TextUtils.isEmpty(this.linkUrl)) {
                    UrlRouter.openUrl(NewCartAdapter.this.context, this.linkUrl);
                }
            } else {
                // Opens the shop screen for the promotion's supplier. Before that, the bean's type
                // is rewritten from its promotion type. "1" becomes type "2" with tracking, and
                // "5" becomes "3" without tracking. Any other non-empty value, such as the "16"
                // set for MANZHE banners, is only tracked. An empty promotion type skips all of
                // this.
                if (item != null && promotion != null) {
                    Intent intent = new Intent(context, ShopActivity.class);
                    intent.putExtra("enterprise_id", promotion.getSupplyId());
                    //埋点
                    if (!TextUtils.isEmpty(promotion.getPromotionType())) {
                        if (promotion.getPromotionType().equals(
                                "1")) {// 满减活动
                            //-埋点-购物车埋点-满减入口
                            EventTracker.trackFloorClick(true, "", "F5001",
                                    item.getSupplyName(), (item.getSupplyPosition() + 1) + "",
                                    "S5001", "满减活动", "1", "I5004", "进入满减专区", "0", "", "", "", "", "", "", "");
                            // 满减活动
                            promotion.setType("2");

                            trackSupplyClick(item.getSupply(), "满减");
                        } else if (promotion.getPromotionType().equals("5")) {
                            promotion.setType("3");
                        } else {// 满折活动
                            //-埋点-购物车埋点-满折入口
                            EventTracker.trackFloorClick(true, "", "F5001",
                                    item.getSupplyName(), (item.getSupplyPosition() + 1) + "",
                                    "S5001", "满折活动", "2", "I5004", "进入满折专区", "0", "", "", "", "", "", "", "");

                            trackSupplyClick(item.getSupply(), "满折");
                        }
                    }
                    intent.putExtra("activity", promotion);
                    intent.putExtra("isShowFullSubtraction", true);
                    context.startActivity(intent);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public PromotionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }
    }

    class SeriesViewHolderBottom extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_share_money)
        TextView tvShareMoney;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;

        public SeriesViewHolderBottom(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 多品返利分组：分组内商品和返利说明
     */
    class DPFLViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dpfl_products)
        ViewGroup seriesProducts;
        @BindView(R.id.cart_activity_des)
        TextView cartActivityDes;
        @BindView(R.id.ll_fanli)
        LinearLayout ll_fanli;

        DPFLViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder for hidden rows; no views are looked up.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for promotion banners in simple mode; onBindViewHolder never touches it.
     */
    static class BindEmptyViewHolder extends RecyclerView.ViewHolder {
        public BindEmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder filled by bindSupplyTotalMoney.
     */
    static class SupplyTotalMoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_can_use_coupon_money)
        TextView tvCanUseCouponMoney;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rel_supply_total_money)
        RelativeLayout relSupplyTotalMoney;

        public SupplyTotalMoneyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both the main price and the second price go through the large-amount formatter.
     */
    private void setPriceText(TextView textView, double price) {
        textView.setText(PriceFormatter.formatYuanLargeAmount(price));
    }

    /**
     * cartType 1 is simple mode: promotion banners become empty rows, supplier names use the
     * simple provider call and are not links, and the add-more link stays hidden.
     */
    private boolean isSimpleMode() {
        return this.cartType == 1;
    }

    /**
     * @param name 企业ID
     */
    public void updateExpandStates(Map<String, Boolean> expandStates, String name) {
        // Replaces the map reference and reruns setData with the stored data. A non-empty name
        // flips and notifies only that supplier's rows; an empty name rebuilds the whole list.
        this.expandStates = expandStates;
        setData(this.cartData, name);
    }

    /**
     * The key is the enterprise id, then "-", then cartType, and the result becomes each row's
     * shown flag. It is false only when the map holds the key with true. Example: with {"1024-0":
     * true}, id 1024 gives false at cartType 0 and true at cartType 1, because "1024-1" is
     * missing.
     */
    private boolean isSupplyCollapsed(String enterpriseId) {
        String key = enterpriseId + "-" + cartType;
        return this.expandStates == null || this.expandStates.isEmpty() || !this.expandStates.containsKey(key) ||
                this.expandStates.containsKey(key) && !this.expandStates.get(key);
    }

    /**
     * Changes the simple-mode test and the expand-state key. Rows already built keep the flags
     * computed under the old type.
     */
    public void setCartType(int mode) {
        this.cartType = mode;
    }

    /**
     * Returns the first row with this enterprise id. After a full rebuild that row is the supplier
     * header, since the header is added first. Returns -1 when the list is empty or nothing
     * matches.
     */
    public int indexOfEnterprise(String name) {
        if (ListUtils.size(this.items) > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                NewCartItem item = this.items.get(i);
                if (name.equals(item.getEnterpriseId())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 购物车埋点
     *
     * @param supply 商家信息
     * @param action 行为
     */
    private void trackSupplyClick(NewCartVO.NewCartSupplyGroup supply, String action) {
        // The supplier id is sent as text, and the extend type uses the same fallback as
        // bindSupply.
        EventTracker.trackEditShoppingCart("" + supply.getSupplyId(),
                supply.getSupplyName(), resolveSupplyExtendType(supply), action);
    }

    /**
     * 购物车-获取shop_extend_type
     */
    private String resolveSupplyExtendType(NewCartVO.NewCartSupplyGroup supply) {
        // Example: an empty extend type with supplyType 2 gives "0".
        if (!TextUtils.isEmpty(supply.getShopExtendType())) {
            return supply.getShopExtendType();
        } else {
            if (supply.getSupplyType() == 0) {
                return "3";
            } else {
                return "0";
            }
        }
    }

    /**
     * 购物车-获取shop_extend_type
     */
    private String resolveProductExtendType(NewCartVO.NewCartProduct product) {
        // Same fallback, applied to the supplier values that addSupplyChildren copied onto the
        // product.
        if (!TextUtils.isEmpty(product.getShopExtendType())) {
            return product.getShopExtendType();
        } else {
            if (product.getSupplyType() == 0) {
                return "3";
            } else {
                return "0";
            }
        }
    }
}
