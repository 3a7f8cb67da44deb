/*
 * Binds a caller-owned mixed list of ProductBean and FreeDeliveryBean entries into RecyclerView
 * rows, plus one footer row for any ProductBean whose id is "no_more_product". getItemViewType
 * picks the footer type and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * sends every non-footer row to bindProductItem, which branches on entry type, on a package
 * promotion and on the status code to set visibility, styled price text and click handlers. Clicks
 * go to the ProductClickListener, except the arrival-notice button, which logs a tracking event
 * and opens GoodsNotificationActivity itself. The cart snapshot given to setCartAccount is read
 * only when a buy button is clicked.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.PackageListBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.TagTextView;

import java.util.List;

/**
 * Because rows are recycled, each bind path sets the visibility of every status view it owns
 * rather than relying on layout defaults, so a row keeps no stale state from the entry it showed
 * before.
 */
public class LiveMainPushProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setCartAccount is called. It is read inside the click handler, not during
     * binding, so a snapshot set after rows are bound still applies to their next click.
     */
    private CartAccountBean cartAccount;
    /**
     * When false, the buy button stays GONE in every branch, while price, flag and status views
     * are still shown.
     */
    private boolean canAddCar;
    /**
     * Held by reference, so a caller that changes the list must notify the adapter. Entries of any
     * type other than ProductBean or FreeDeliveryBean get a product holder that bindProductItem
     * leaves untouched.
     */
    private List<Object> dataList;
    private ProductClickListener listener;
    /**
     * Uses 1001 so it cannot clash with the 0 returned by super.getItemViewType for ordinary rows.
     */
    private final int bottomViewType = 1001;
    /**
     * Sent to EventTracker when an arrival-notice button is clicked.
     */
    private String pageCode;

    public LiveMainPushProductAdapter(Context context, String pageCode, boolean canAddCar, List<Object> dataList, ProductClickListener listener) {
        this.context=context;
        this.pageCode=pageCode;
        this.canAddCar = canAddCar;
        // Created once and reused for product rows; the footer inflates through its own
        // LayoutInflater.from call.
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Does not call notifyDataSetChanged, because no bound view depends on the cart; only later
     * buy-button clicks see the new value.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    @Override
    public int getItemViewType(int position) {

        if (dataList.get(position) instanceof ProductBean && "no_more_product".equals(((ProductBean)dataList.get(position)).getProductId())){
            return bottomViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == bottomViewType){
            View bottomView = LayoutInflater.from(context).inflate(R.layout.item_shop_activity_bottom, parent, false);
            return new BottomViewHolder(bottomView);
        }
        View view = inflater.inflate(R.layout.live_main_push_product_dialog_recycle_item, parent, false);
        return new LiveMainPushProductAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has no data-driven views, so binding stops here.
        if (holder instanceof BottomViewHolder){
            return;
        }

        // The cast holds because onCreateViewHolder builds only these two holder types.
        bindProductItem((LiveMainPushProductAdapterViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(dataList);
    }


    /**
     * Fills a product row. A ProductBean with a non-empty package promotion takes a separate
     * package path and returns early. Any other ProductBean, and each FreeDeliveryBean, takes a
     * status-driven path where 0 is buyable, -5 shows the sold-out image and an arrival-notice
     * button, 2 shows a category message, and every other value only shows the can't-buy label.
     */
    private void bindProductItem(final LiveMainPushProductAdapterViewHolder holder, final int position) {
        if (dataList.get(position) instanceof ProductBean) {
            final ProductBean item = (ProductBean) dataList.get(position);

            // Needs at least one package product, because the row image comes from the first one.
            if (item.getPromotionDinnerVO() != null && ListUtils.size( item.getPromotionDinnerVO().getProductList()) > 0){
                PackageListBean.DinnersBean.ProductListBean product = item.getPromotionDinnerVO().getProductList().get(0);

                holder.soldOut.setVisibility(View.GONE);
                // The main-push tag shows only when getLivingIsCurrent() is exactly "1"; null or
                // any other value hides it.
                holder.tvMainPushTag.setVisibility("1".equals(item.getLivingIsCurrent()) ? View.VISIBLE : View.GONE);
                // Hides the divider only under the last row; with 5 entries, position 4 has none
                // and positions 0 to 3 do.
                holder.liveMainPushProductItemDriver.setVisibility(ListUtils.size(dataList) - 1 == position ? View.GONE : View.VISIBLE);
                holder.liveMainPushProductItemName.setTextWithTag(item.getPromotionDinnerVO().getPromotionName(), "套餐", true);
                ImageLoader2.loadProductAlt(this.context, product.getFilePath(),holder.liveMainPushProductItemImg);

                // Joins the package product names with "+" and then drops the trailing separator,
                // so names A and B give "A+B+" trimmed to "A+B". The list is non-empty here, so
                // the buffer always holds at least one "+" before trimming.
                StringBuffer stringBuffer = new StringBuffer();
                for (PackageListBean.DinnersBean.ProductListBean bean : item.getPromotionDinnerVO().getProductList()){
                    stringBuffer.append(bean.getProductName());
                    stringBuffer.append("+");
                }

                if (stringBuffer.length() > 0) {
                    holder.liveMainPushProductItemDeadLine.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                }

                // A dinner status of exactly "1" makes the package buyable: the price and buy
                // button show, and the can't-buy label hides. Any other value reverses that.
                final boolean shouldBuy = "1".equals(item.getPromotionDinnerVO().getDinnerStatus());
                holder.liveMainPushProductItemPrice.setVisibility(shouldBuy ? View.VISIBLE : View.GONE);
                if (shouldBuy){
                    String priceStr = PriceFormatter.formatYuanTwoDecimals(item.getPromotionDinnerVO().getDinnerPrice());
                    // Styles the whole price except its first character in red, 19sp and bold. The
                    // first character keeps the TextView's own style.
                    SpannableStringBuilder builder = buildPriceSpan(priceStr, 1, priceStr.length(), "#FF2D5C");
                    holder.liveMainPushProductItemPrice.setText(builder);
                }

                // Resets the flag, arrival-notice and scope views that the single-product path may
                // have shown on a recycled holder.
                holder.liveMainPushProductItemFlag.setVisibility(View.GONE);
                holder.liveMainPushProductItemAddCar.setVisibility(shouldBuy ? (canAddCar ? View.VISIBLE : View.GONE) : View.GONE);
                holder.liveMainPushProductItemAddCar.setText("马上抢");
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(shouldBuy ? View.GONE : View.VISIBLE);
                holder.tvNotInScope.setVisibility(View.GONE);
                // The listener is called only when ClickUtils.isFastClick() returns true;
                // otherwise the click is dropped.
                holder.liveMainPushProductItemAddCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (!ClickUtils.isFastClick()){
                                return;
                            }
                            // Package rows report a buy click through onProductAddToCart, without
                            // any cart lookup.
                            listener.onProductAddToCart(position,item);
                        }
                    }
                });
                holder.liveMainPushProductItemRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (!ClickUtils.isFastClick()){
                                return;
                            }
                            listener.onProductClick(position,item);
                        }
                    }
                });
                // Returning here keeps the single-product code below from overwriting the package
                // row.
                return;
            }

            // Status -5 shows the sold-out image and always hides the main-push tag, whatever
            // getLivingIsCurrent() says.
            if (item.getStatusDesc() == -5){
                holder.soldOut.setVisibility(View.VISIBLE);
                holder.tvMainPushTag.setVisibility(View.GONE);
            }else{
                holder.soldOut.setVisibility(View.GONE);
                if ("1".equals(item.getLivingIsCurrent())) {
                    holder.tvMainPushTag.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMainPushTag.setVisibility(View.GONE);
                }
            }

            holder.liveMainPushProductItemDriver.setVisibility(ListUtils.size(dataList) - 1 == position ? View.GONE : View.VISIBLE);

            holder.liveMainPushProductItemName.setText(item.getProductName() + " " + item.getSpec());

            ImageLoader2.loadProductAlt(this.context, item.getProductPicUrl(),holder.liveMainPushProductItemImg);

            // Fills the deadline resource string with getDeadLine(), then styles it from the third
            // character on in #333333, 14sp bold, because buildPriceSpan falls back to those
            // values when the color is empty.
            String deadLineStr = context.getResources().getString(R.string.live_main_push_product_item_dead_line, item.getDeadLine());
            SpannableStringBuilder deadLineBuilder = buildPriceSpan(deadLineStr, 2, deadLineStr.length(), "");
            holder.liveMainPushProductItemDeadLine.setText(deadLineBuilder);


            // Price and flag show for both the buyable status and -5, so a sold-out row still
            // shows what it costs.
            if (item.getStatusDesc() == 0 || item.getStatusDesc()==-5) {
                String price="";
                // The price source is chosen in order: a promotion price above 0, then a non-empty
                // VIP price string, then the plain product price. A promotion price of 0 falls
                // through to the VIP price. A VIP string that Double.valueOf cannot parse throws
                // NumberFormatException.
                if (item.getProductPromotion()!=null&&item.getProductPromotion().getPromotionPrice()!=null&&item.getProductPromotion().getPromotionPrice().doubleValue()>0) {
                    price = PriceFormatter.formatYuanTwoDecimals(item.getProductPromotion().getPromotionPrice().doubleValue()+"");
                }else if(!TextUtils.isEmpty(item.getAvailableVipPrice())){
                    price=PriceFormatter.formatYuanTwoDecimals(Double.valueOf(item.getAvailableVipPrice())+"" );
                }else{
                    price=PriceFormatter.formatYuanTwoDecimals(item.getProductPrice()+"" );
                }
                SpannableStringBuilder priceBuilder = buildPriceSpan(price, 1, price.length(), "#FF2D5C");
                holder.liveMainPushProductItemPrice.setText(priceBuilder);
                holder.liveMainPushProductItemPrice.setVisibility(View.VISIBLE);
                // The flag shows only when getLiveStreamingFlag() is "1". Its text is never set on
                // this path, so it shows whatever the TextView holds.
                holder.liveMainPushProductItemFlag.setVisibility("1".equals(item.getLiveStreamingFlag()) ? View.VISIBLE : View.GONE);
            } else {

                holder.liveMainPushProductItemPrice.setVisibility(View.GONE);
                holder.liveMainPushProductItemFlag.setVisibility(View.GONE);
            }

            // A row click passes the captured bind position and item to onProductClick, behind the
            // same fast-click check.
            holder.liveMainPushProductItemRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (!ClickUtils.isFastClick()){
                            return;
                        }
                        listener.onProductClick(position,item);
                    }
                }
            });
            // Reset on every bind because free-delivery rows change this button's text.
            holder.liveMainPushProductItemAddCar.setText("马上抢");
            if (item.getStatusDesc() == 0 ) {
                // Only status 0 can show the buy button, and then only when canAddCar is true.
                holder.liveMainPushProductItemAddCar.setVisibility(canAddCar ? View.VISIBLE : View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.GONE);
                holder.tvNotInScope.setVisibility(View.GONE);
                holder.liveMainPushProductItemAddCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (!ClickUtils.isFastClick()){
                                return;
                            }
                            // The cart entry is looked up at click time. Without a cart snapshot
                            // an empty CartNumBean is passed. With one, findCartNum may return
                            // null when nothing matches, and that null goes to the listener as it
                            // is.
                            CartNumBean cartNumBean;
                            if (cartAccount != null) {
                                cartNumBean = findCartNum(cartAccount.getCartNumList(), item.getSpuCode(), item.getVendorId());
                            } else {
                                cartNumBean = new CartNumBean();
                            }

                            listener.onProductCartClick(position, item, cartNumBean);
                        }
                    }
                });
            } else if (item.getStatusDesc() == -5) {
                // Status -5 swaps the buy button for the arrival-notice button, whose click
                // handler is attached only in this branch.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.VISIBLE);
                holder.tvCanNotBuy.setVisibility(View.GONE);
                holder.tvNotInScope.setVisibility(View.GONE);
                holder.tvArrivalNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position string is 1-based because the int addition runs before the
                        // string concatenation: position 2 gives 3, then "3".
                        EventTracker.trackFloorClick(false, pageCode,
                                "", "",
                                "",
                                "S9606",
                                "更多商品",
                                position + 1 + "",
                                "I9608",
                                "缺货通知",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "");
                        // The notification screen gets the item's spu code, its vendor id under
                        // the "sellerCode" key, and its unit.
                        Intent intent = new Intent(context, GoodsNotificationActivity.class);
                        intent.putExtra("spuCode", item.getSpuCode());
                        intent.putExtra("sellerCode", item.getVendorId());
                        intent.putExtra("unit", item.getUnit());
                        context.startActivity(intent);
                    }
                });
            } else if (item.getStatusDesc() == 2){
                // Status 2 shows the can't-buy label and a scope message built from the drug
                // category name.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.VISIBLE);
                holder.tvNotInScope.setVisibility(View.VISIBLE);
                // The prefix "您缺少" is 3 characters, so the red span from 3 to 3 + name length
                // covers just the category name; a 4-character name gives the span 3 to 7. An
                // empty name hides the message shown just above.
                if (!TextUtils.isEmpty(item.getDrugSecondCategoryName())){
                    holder.tvNotInScope.setVisibility(View.VISIBLE);
                    String notInScopeText = "您缺少"+item.getDrugSecondCategoryName()+"的经营范围";
                    SpannableString spannableString = new SpannableString(notInScopeText);
                    spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.hot_red)),3,3+item.getDrugSecondCategoryName().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvNotInScope.setText(spannableString);
                }else{
                    holder.tvNotInScope.setVisibility(View.GONE);
                }

            } else {
                // Any other status shows only the can't-buy label.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.VISIBLE);
                holder.tvNotInScope.setVisibility(View.GONE);
            }

        }else if (dataList.get(position) instanceof FreeDeliveryBean){
            // Mirrors the ProductBean status path, but takes its image from getImgPath, its price
            // straight from getPrice, and its notification extras from getFrontSellerCode and
            // getUnitName.
            final FreeDeliveryBean item = (FreeDeliveryBean) dataList.get(position);

            if (item.getStatusDesc() == -5){
                holder.soldOut.setVisibility(View.VISIBLE);
                holder.tvMainPushTag.setVisibility(View.GONE);
            }else{
                holder.soldOut.setVisibility(View.GONE);
                if ("1".equals(item.getLivingIsCurrent())) {
                    holder.tvMainPushTag.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMainPushTag.setVisibility(View.GONE);
                }
            }

            holder.liveMainPushProductItemDriver.setVisibility(ListUtils.size(dataList) - 1 == position ? View.GONE : View.VISIBLE);

            holder.liveMainPushProductItemName.setText(item.getProductName() + " " + item.getSpec());
            ImageLoader2.loadProductAlt(this.context, item.getImgPath(),holder.liveMainPushProductItemImg);

            String deadLineStr = context.getResources().getString(R.string.live_main_push_product_item_dead_line, item.getDeadLine());
            SpannableStringBuilder deadLineBuilder = buildPriceSpan(deadLineStr, 2, deadLineStr.length(), "");
            holder.liveMainPushProductItemDeadLine.setText(deadLineBuilder);


            // Free-delivery rows always label the button "去结算", unlike the "马上抢" used for
            // products.
            holder.liveMainPushProductItemAddCar.setText("去结算");

            if (item.getStatusDesc() == 0 || item.getStatusDesc() == -5) {

                // Unlike the product path, there is no promotion or VIP fallback; getPrice is the
                // only price source.
                String price= PriceFormatter.formatYuanTwoDecimals(item.getPrice());
                SpannableStringBuilder priceBuilder = buildPriceSpan(price, 1, price.length(), "#FF2D5C");
                holder.liveMainPushProductItemPrice.setText(priceBuilder);
                holder.liveMainPushProductItemPrice.setVisibility(View.VISIBLE);
                // The flag shows with the text "包邮价" whether or not canAddCar is set.
                if (canAddCar){
                    holder.liveMainPushProductItemFlag.setVisibility(View.VISIBLE);
                    holder.liveMainPushProductItemFlag.setText("包邮价");
                }else{
                    holder.liveMainPushProductItemFlag.setVisibility(View.VISIBLE);
                    holder.liveMainPushProductItemFlag.setText("包邮价");
                }
            } else {
                holder.liveMainPushProductItemPrice.setVisibility(View.GONE);
                holder.liveMainPushProductItemFlag.setVisibility(View.GONE);
            }

            // A buy click on a buyable free-delivery row goes to onFreeDeliveryClick, with no cart
            // lookup.
            if (item.getStatusDesc() == 0 ) {
                holder.liveMainPushProductItemAddCar.setVisibility(canAddCar ? View.VISIBLE : View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.GONE);
                holder.tvNotInScope.setVisibility(View.GONE);
                holder.liveMainPushProductItemAddCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (!ClickUtils.isFastClick()){
                                return;
                            }
                            listener.onFreeDeliveryClick(position, item);
                        }
                    }
                });
            } else if (item.getStatusDesc() == -5) {
                // Same arrival-notice flow as for products, with the same tracking ids and the
                // same 1-based position.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.VISIBLE);
                holder.tvCanNotBuy.setVisibility(View.GONE);
                holder.tvNotInScope.setVisibility(View.GONE);
                holder.tvArrivalNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.trackFloorClick(false, pageCode,
                                "", "",
                                "",
                                "S9606",
                                "更多商品",
                                position + 1 + "",
                                "I9608",
                                "缺货通知",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "");
                        Intent intent = new Intent(context, GoodsNotificationActivity.class);
                        intent.putExtra("spuCode", item.getSpuCode());
                        intent.putExtra("sellerCode", item.getFrontSellerCode());
                        intent.putExtra("unit", item.getUnitName());
                        context.startActivity(intent);
                    }
                });
            } else if (item.getStatusDesc() == 2){
                // Same scope message as the product path; the red span again starts right after
                // the 3-character prefix.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.VISIBLE);
                holder.tvNotInScope.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getDrugSecondCategoryName())){
                    holder.tvNotInScope.setVisibility(View.VISIBLE);
                    String notInScopeText = "您缺少"+item.getDrugSecondCategoryName()+"的经营范围";
                    SpannableString spannableString = new SpannableString(notInScopeText);
                    spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.hot_red)),3,3+item.getDrugSecondCategoryName().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvNotInScope.setText(spannableString);
                }else{
                    holder.tvNotInScope.setVisibility(View.GONE);
                }

            } else {
                // Unknown statuses show only the can't-buy label.
                holder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
                holder.tvArrivalNotice.setVisibility(View.GONE);
                holder.tvCanNotBuy.setVisibility(View.VISIBLE);
                holder.tvNotInScope.setVisibility(View.GONE);
            }

            holder.liveMainPushProductItemRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (!ClickUtils.isFastClick()){
                            return;
                        }
                    }
                }
            });

        }

    }

    /**
     * ButterKnife fills these fields from the view ids in the product row layout, so each id must
     * exist in that layout or binding fails.
     */
    public class LiveMainPushProductAdapterViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.live_main_push_product_item_root_view)
        View liveMainPushProductItemRootView;
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.live_main_push_product_item_name)
        TagTextView liveMainPushProductItemName;
        @BindView(R.id.tv_main_push_tag)
        TextView tvMainPushTag;
        @BindView(R.id.live_main_push_product_item_img)
        ImageView liveMainPushProductItemImg;
        @BindView(R.id.live_main_push_product_item_dead_line)
        TextView liveMainPushProductItemDeadLine;
        @BindView(R.id.live_main_push_product_item_price)
        TextView liveMainPushProductItemPrice;
        @BindView(R.id.live_main_push_product_item_flag)
        TextView liveMainPushProductItemFlag;
        @BindView(R.id.live_main_push_product_item_add_car)
        TextView liveMainPushProductItemAddCar;
        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;
        @BindView(R.id.tv_can_not_buy)
        TextView tvCanNotBuy;
        @BindView(R.id.tv_not_in_scope)
        TextView tvNotInScope;
        @BindView(R.id.live_main_push_product_item_driver)
        View liveMainPushProductItemDriver;

        public LiveMainPushProductAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer view; nothing in it is updated after inflation.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder{
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the first cart entry whose spu code and supply id both equal the given keys. An
     * empty key, an empty list or no match gives null. The caller passes the item's vendor id as
     * the supply id.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumBeans, String spuCode, String supplyId) {
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)){
            return null;
        }

        if (ListUtils.size(cartNumBeans) <= 0) {
            return null;
        }

        for (CartNumBean cartNumBean : cartNumBeans) {
            if (spuCode.equals(cartNumBean.getSpuCode()) && supplyId.equals(cartNumBean.getSupplyId())) {
                return cartNumBean;
            }
        }

        return null;
    }

    /**
     * Callers get the bind-time position with each callback, so a list changed without rebinding
     * can report a stale index.
     */
    public interface ProductClickListener {
        void onProductClick(int position,ProductBean data);
        void onProductCartClick(int position,ProductBean data, CartNumBean cartNumBean);
        void onFreeDeliveryClick(int position,FreeDeliveryBean data);
        void onProductAddToCart(int position,ProductBean data);
    }

    /**
     * 为指定区间设置颜色、字号并加粗
     *
     */
    private SpannableStringBuilder buildPriceSpan(String priceStr, int start, int end, String colorStr) {
        // The range is [start, end), and every span is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
        // at either edge takes no style. A non-empty colorStr must be a form that Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(colorStr)?"#333333":colorStr)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // An empty color means secondary text at 14sp; a given color means a price at 19sp. Both
        // sizes are in dp because the second argument is true.
        builder.setSpan(new AbsoluteSizeSpan(TextUtils.isEmpty(colorStr)?14:19, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
