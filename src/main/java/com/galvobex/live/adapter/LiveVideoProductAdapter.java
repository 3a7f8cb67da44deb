/*
 * Feeds a RecyclerView of live-stream products. Each BargainPriceProductBean becomes a product
 * row, except an entry whose product id is the "no_more_product" sentinel, which becomes an
 * end-of-list footer. bindProductItem chooses the row's price, buttons and labels from the
 * product's status code and hands row clicks and add-to-cart clicks to an OnProductActionListener.
 * For add-to-cart, findCartNum searches the cart data set through setCartAccount for the product's
 * existing cart entry. buildStyledText supplies the colored, sized, bold spans used for the expiry
 * and price text.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.TagTextView;

import java.util.List;

public class LiveVideoProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BargainPriceProductBean> products;
    /**
     * View type for the footer row. Normal rows use the default type from super.getItemViewType,
     * which is 0, so the two never clash.
     */
    private final int bottomViewType = 1001;
    private OnProductActionListener listener;
    /**
     * Cart snapshot that is read only when add-to-cart is tapped. It may be null, and
     * setCartAccount can replace it without a refresh because it is read at click time.
     */
    private CartAccountBean cartAccount;
    private boolean canAddToCart = true;
    private String pageCode;

    /**
     * The list is held by reference, not copied, so the caller owns it and must call the usual
     * notify methods after changing it.
     */
    public LiveVideoProductAdapter(Context mContext, List<BargainPriceProductBean> products, OnProductActionListener listener) {
        this.context = mContext;
        this.pageCode = pageCode;
        this.inflater = LayoutInflater.from(mContext);
        this.products = products;
        this.listener = listener;
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }



    /**
     * Reads products.get(position), so the list must hold an entry at every position asked about.
     * A null product id falls through to the normal type because the constant is the receiver of
     * equals.
     */
    @Override
    public int getItemViewType(int position) {
        // placeholder entry marking the end of the list
        if ("no_more_product".equals(products.get(position).getProductId())) {
            return bottomViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == bottomViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shop_activity_bottom, parent, false);
            return new BottomViewHolder(view);
        }
        view = inflater.inflate(R.layout.live_main_push_product_dialog_recycle_item, parent, false);
        return new LiveMainPushProductAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data, so nothing is bound to them.
        if (holder instanceof BottomViewHolder) {

            return;
        }

        LiveMainPushProductAdapterViewHolder viewHolder = (LiveMainPushProductAdapterViewHolder) holder;
        bindProductItem(viewHolder, position);
    }

    /**
     * Every branch below sets the visibility of each status-dependent view explicitly. Holders are
     * recycled, and without this a row would keep the buttons of whatever product it showed
     * before.
     */
    private void bindProductItem(LiveMainPushProductAdapterViewHolder viewHolder, final int position) {
        final BargainPriceProductBean product = products.get(position);
        // Status -5 shows the soldOut image; in both branches the main-push tag stays hidden.
        if(product.getStatusDesc() == -5){
            viewHolder.soldOut.setVisibility(View.VISIBLE);
            viewHolder.tvMainPushTag.setVisibility(View.GONE);
        }else{
            viewHolder.soldOut.setVisibility(View.GONE);
            viewHolder.tvMainPushTag.setVisibility(View.GONE);
        }
        // The divider is hidden only for the row at index size minus one. When the footer sentinel
        // is last, that index is the footer, so the last product row still shows its divider.
        viewHolder.liveMainPushProductItemDriver.setVisibility(ListUtils.size(products) - 1 == position ? View.GONE :
                View.VISIBLE);
        viewHolder.liveMainPushProductItemName.setText(product.getProductName()+" "+product.getProductSpec());
        ImageLoader2.loadProductAlt(context, product.getImgPath(), viewHolder.liveMainPushProductItemImg);
        // The expiry text comes from a format string resource. Everything after its first two
        // characters is styled bold at 14dp in the default dark color.
        String dateStr = context.getResources().getString(R.string.live_main_push_product_item_dead_line, product
                .getExpiryDate());
        viewHolder.liveMainPushProductItemDeadLine.setText(buildStyledText(dateStr, 2, dateStr.length(), ""));
        // Price is shown for status 0 and -5 and hidden for every other status; the flag view is
        // hidden in both branches.
        if(product.getStatusDesc() == 0 || product.getStatusDesc() == -5){
            // special price first, then VIP price, then regular price
            String priceStr= ""+ (product.getProductSign() !=null && product.getProductSign().getSpecialOffer()
                    && !TextUtils.isEmpty(product.getSpecialPrice())? Double.parseDouble(product.getSpecialPrice())
                    : !TextUtils.isEmpty(product.getAvailableVipPrice()) ?
                    Double.parseDouble(product.getAvailableVipPrice()):Double.parseDouble(product.getProductPrice()));

            // The chosen string is parsed to a double and turned back into text before formatting,
            // so a special price of "9.90" becomes "9.9". An empty or non-numeric regular price
            // reaches Double.parseDouble unguarded and throws NumberFormatException.
            String price = PriceFormatter.formatYuanTwoDecimals(priceStr);
            // The first character of the formatted price is left unstyled; the rest is drawn bold
            // at 19dp in the accent color.
            viewHolder.liveMainPushProductItemPrice.setText(buildStyledText(price, 1, price.length(), "#FF2D5C"));
            viewHolder.liveMainPushProductItemPrice.setVisibility(View.VISIBLE);
            viewHolder.liveMainPushProductItemFlag.setVisibility(View.GONE);
        }else{
            viewHolder.liveMainPushProductItemPrice.setVisibility(View.GONE);
            viewHolder.liveMainPushProductItemFlag.setVisibility(View.GONE);
        }
        // Row clicks reach the listener only when one is set and ClickUtils.isFastClick() returns
        // true. The tracing calls bracket the handler either way.
        viewHolder.liveMainPushProductItemRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null && ClickUtils.isFastClick()) {
                    // position and product are captured at bind time, so the callback reports the
                    // values from this holder's most recent bind.
                    listener.onProductClick(position, product);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Status 0 is the only state that can show the add-to-cart button, and then only while
        // canAddToCart is true.
        if (product.getStatusDesc() == 0) {
            viewHolder.liveMainPushProductItemAddCar.setVisibility((canAddToCart ? View.VISIBLE : View.GONE));
            viewHolder.tvArrivalNotice.setVisibility(View.GONE);
            viewHolder.tvCanNotBuy.setVisibility(View.GONE);
            viewHolder.tvNotInScope.setVisibility(View.GONE);
            viewHolder.liveMainPushProductItemAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null && ClickUtils.isFastClick()) {
                        CartNumBean cartNum = new CartNumBean();
                        // With no cart snapshot, the listener gets a new empty CartNumBean. With a
                        // snapshot, it gets the matching entry, or null when findCartNum finds
                        // none, so onAddToCart must handle null.
                        if (cartAccount != null) {
                            cartNum = findCartNum(cartAccount.getCartNumList(),
                                    product.getProductCode(), product.getProductSupplyId());
                        }
                        listener.onAddToCart(position, product, cartNum);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (product.getStatusDesc() == -5) {
            viewHolder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
            viewHolder.tvArrivalNotice.setVisibility(View.VISIBLE);
            viewHolder.tvCanNotBuy.setVisibility(View.GONE);
            viewHolder.tvNotInScope.setVisibility(View.GONE);
            // This listener is installed only for -5 rows. Other statuses set the view to GONE, so
            // a listener left from an earlier bind cannot be clicked.
            viewHolder.tvArrivalNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Records a floor click with the row's 1-based position before opening the
                    // notification screen with the product code, supplier id and unit as extras.
                    EventTracker.trackFloorClick(false, pageCode, "", "", "",
                            "S9606", "更多商品", (position+1)+"",
                            "I9608", "缺货通知","","",
                            "","","","","","");
                    Intent intent = new Intent(context,
                            GoodsNotificationActivity.class);
                    intent.putExtra("spuCode", product.getProductCode());
                    intent.putExtra("sellerCode", product.getProductSupplyId());
                    intent.putExtra("unit", product.getUnit());
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (product.getStatusDesc() == 2) {
            viewHolder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
            viewHolder.tvArrivalNotice.setVisibility(View.GONE);
            viewHolder.tvCanNotBuy.setVisibility(View.VISIBLE);
            viewHolder.tvNotInScope.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.getDrugSecondCategoryName())) {
                viewHolder.tvNotInScope.setVisibility(View.VISIBLE);
                String notInScopeStr = "您缺少" + product.getDrugSecondCategoryName() + "的经营范围";
                // For a category name of length 4, the highlighted span covers indices 3 to 7,
                // which is exactly the name inside the message.
                SpannableString notInScopeS = new SpannableString(notInScopeStr);
                // highlight the category name after the 3-character prefix
                notInScopeS.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)),
                        3, product.getDrugSecondCategoryName().length() + 3,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tvNotInScope.setText(notInScopeS);
            } else {
                viewHolder.tvNotInScope.setVisibility(View.GONE);
            }
        } else {
            viewHolder.liveMainPushProductItemAddCar.setVisibility(View.GONE);
            viewHolder.tvArrivalNotice.setVisibility(View.GONE);
            viewHolder.tvCanNotBuy.setVisibility(View.VISIBLE);
            viewHolder.tvNotInScope.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first entry whose spu code and supply id both equal the given values. An empty
     * product id, an empty seller or an empty list returns null, as does no match.
     */
    private CartNumBean findCartNum(List<CartNumBean> list, String pid, String seller) {
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(seller)) {
            return null;
        }
        if (ListUtils.size(list) <= 0) {
            return null;
        }

        for (CartNumBean item : list) {
            if (pid.equals(item.getSpuCode()) && seller.equals(item.getSupplyId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Applies color, absolute size and bold to the range start to end of str, so end must not
     * exceed str.length(). An empty color selects #333333 at 14dp; any other color goes through
     * Color.parseColor, which throws on a bad value, and is paired with 19dp.
     */
    private SpannableStringBuilder buildStyledText(String str, int start, int end, String color) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(color) ? "#333333" : color)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(TextUtils.isEmpty(color) ? 14 : 19, true), start, end, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as the
     * holder exists.
     */
    public class LiveMainPushProductAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_main_push_product_item_root_view)
        View liveMainPushProductItemRootView;
        @BindView(R.id.live_main_push_product_item_img)
        ImageView liveMainPushProductItemImg;
        @BindView(R.id.live_main_push_product_item_name)
        TagTextView liveMainPushProductItemName;
        @BindView(R.id.live_main_push_product_item_dead_line)
        TextView liveMainPushProductItemDeadLine;
        @BindView(R.id.live_main_push_product_item_price)
        TextView liveMainPushProductItemPrice;
        @BindView(R.id.live_main_push_product_item_flag)
        TextView liveMainPushProductItemFlag;
        @BindView(R.id.live_main_push_product_item_add_car)
        TextView liveMainPushProductItemAddCar;
        @BindView(R.id.live_main_push_product_item_driver)
        View liveMainPushProductItemDriver;
        @BindView(R.id.tv_main_push_tag)
        TextView tvMainPushTag;
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;
        @BindView(R.id.tv_can_not_buy)
        TextView tvCanNotBuy;
        @BindView(R.id.tv_not_in_scope)
        TextView tvNotInScope;

        public LiveMainPushProductAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks are invoked from row click handlers, and only when the fast-click check
     * passes.
     */
    public interface OnProductActionListener {

        void onProductClick(int position, BargainPriceProductBean product);

        /**
         * cartNum may be null when the cart snapshot holds no entry for this product.
         */
        void onAddToCart(int position, BargainPriceProductBean product, CartNumBean cartNum);
    }
}
