/*
 * Feeds a RecyclerView from a list of product beans, using two row kinds. Rows whose section name
 * is "商家热销推荐" become title rows that show the item's hook title, and every other row goes to a
 * BaseProductViewHolder. The bind callbacks pass only group-buy clicks on to the
 * OnProductEventListener, as item clicks. Each product holder created is remembered so that
 * setCartAccount can push a new cart account to all of them, and each bind also applies the latest
 * one. The inner ProductViewHolder turns clicks into cart callbacks, tracking events, a login
 * screen or a product detail screen opened for result.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 药材商品列表
 */
public class ProductsAdapter4ZYC extends RecyclerView.Adapter {

    /**
     * Built from the activity in the constructor and used to inflate both row layouts.
     */
    private LayoutInflater inflater;

    /**
     * Held by reference, not copied, so later changes to the caller's list show up after a notify;
     * get(position) is called in both getItemViewType and onBindViewHolder, so each position must
     * be in range.
     */
    private List<BaseProductBean> products;

    /**
     * Only added to in onCreateViewHolder, so setCartAccount reaches every product holder this
     * adapter has created, including ones waiting in the recycle pool.
     */
    private List<BaseProductViewHolder> viewHolders = new ArrayList<>();

    /**
     * Null until setCartAccount is first called; each product row gets this value right after
     * bind.
     */
    private CartAccountBean cartAccount;
    /**
     * View-type code for title rows; all other rows keep the default type from
     * RecyclerView.Adapter, which is 0, so the two never clash.
     */
    private final int titleViewType = 1001;

    public boolean enabled = true;
    /**
     * May be null; every call site in this class checks it first.
     */
    private OnProductEventListener listener;

    /**
     * Callbacks to the hosting screen for row clicks, cart taps and attach or detach of row views.
     */
    public interface OnProductEventListener {
        void onItemClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int storeType);

        /**
         * From ProductViewHolder, count is the number shown in cart_num (0 when blank) and
         * isAddCartAction is always true.
         */
        void onCartClick(int count, ZhongyaocaiBean.MpHomeProductDto productDto, CartNumBean cartNumBean, ImageView startImageView, int position, boolean isAddCartAction);

        void onViewAttached();

        void onViewDetached();
    }

    private Activity activity;

    /**
     * The activity both inflates layouts and is the context from which login and detail screens
     * are started.
     */
    public ProductsAdapter4ZYC(OnProductEventListener listener, List<BaseProductBean> cartDatas, Activity activity) {
        this.listener = listener;
        this.products = cartDatas;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, so only rows with the hot-recommendation section
        // name get the title layout.
        if (viewType == titleViewType) {
            View v = inflater.inflate(R.layout.item_shop_list_product_title, parent,
                    false);
            return new EmptyViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder viewHolder = new BaseProductViewHolder(v, activity);
            // Kept so that a later setCartAccount also updates holders created before it.
            viewHolders.add(viewHolder);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Title rows show only the hook title of the item at this position.
        if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).tv_often_text.setText(products.get(position).getHookTitle());
        } else if (viewHolder instanceof BaseProductViewHolder) {
            BaseProductViewHolder httpViewHolder = (BaseProductViewHolder) viewHolder;
            // The holder gets the item, its position and the list size, plus a listener in which
            // most callbacks do nothing.
            httpViewHolder.bind(products.get(position), position, ListUtils.size(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onHotListClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {


                }

                @Override
                public void onSpecialZoneClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int classifyId, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean productDto, BaseStatisticsBean statisticsBean, int position) {
                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int storeType) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int storeType) {
                    // A group-buy click is the only action passed out, and it is reported as an
                    // ordinary item click with the same arguments.
                    if (listener != null) {
                        listener.onItemClick(product, statisticsBean, cartNumBean, storeType);
                    }
                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int storeType) {

                }

                @Override
                public void onPromotionClick(BaseProductBean productDto, BaseStatisticsBean statisticBean, int position) {
                }

                @Override
                public void onBuyClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {

                }

                @Override
                public void onCountDownFinished() {

                }
            });
            // Set after bind on every bind, so a recycled holder shows the cart account current at
            // that moment.
            httpViewHolder.setCartAccount(cartAccount);


        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check stops a null section name from reaching equals; for example a section
        // name of "商家热销推荐" gives type 1001, and "" or any other text gives the default type.
        if (!TextUtils.isEmpty(products.get(position).getSectionName()) && products.get(position).getSectionName().equals("商家热销推荐")) {
            return titleViewType;
        } else
            return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Fires for every attached row, title rows included.
        if (listener != null) {
            listener.onViewAttached();
        }
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Rows held by a ProductViewHolder are skipped; detach of any other holder is reported to
        // the listener.
        if (!(holder instanceof ProductViewHolder)) {
            if (listener != null) {
                listener.onViewDetached();
            }
        }

    }

    /**
     * Holds the bound views of a product row and sends each click by view id; it reaches the
     * listener and activity through its adapter field.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * Product data read by every click branch and by openDetail and getLimitText.
         */
        private ZhongyaocaiBean.MpHomeProductDto product;
        ProductsAdapter4ZYC adapter;
        private int position;
        /**
         * Passed through unchanged to onCartClick.
         */
        private CartNumBean cartNum;

        @BindView(R.id.zyc_product_activity_label)
        ProductListLabelView activityLabelView;

        @BindView(R.id.zyc_product_view)
        LinearLayout productView;

        @BindView(R.id.zyc_product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.zyc_product_name_tv)
        TagTextView productNameTv;

        @BindView(R.id.zyc_product_deadline)
        TextView zyc_product_deadline;
        @BindView(R.id.zyc_producer_name_tv)
        TextView producerNameTv;

        @BindView(R.id.zyc_provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.ll_provider)
        LinearLayout ll_provider;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;

        @BindView(R.id.zyc_ll_price)
        View zyc_ll_price;

        @BindView(R.id.zyc_price)
        TextView priceTv;

        @BindView(R.id.zyc_market_price)
        TextView marketTv;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.cart_num)
        TextView cart_num;

        @BindView(R.id.zyc_cart_iv)
        public ImageView cartIv;
        @BindView(R.id.line)
        public View line;

        @BindView(R.id.rv_often_title)
        View rv_often_title;

        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;

        @BindView(R.id.tv_often_text)
        TextView tv_often_text;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;

        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;

        /**
         * Passes a null item view to the superclass and binds no views.
         */
        protected ProductViewHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The enter and exit tracing calls wrap the whole switch, so each branch ends with
            // break rather than return to keep them paired.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.zyc_cart_iv:
                    // The cart callback runs only when ClickUtils.isFastClick() returns true and a
                    // listener is set.
                    if (adapter.listener != null && ClickUtils.isFastClick()) {
                        String cartNumText = cart_num.getText().toString().trim();
                        // A blank cart label counts as 0; any other text that is not an integer
                        // makes Integer.parseInt throw NumberFormatException.
                        String countText = StringUtils.isBlank(cartNumText) ? "0" : cartNumText;
                        // Argument order is the shown cart count, the row position,
                        // and true to mark this as an add-to-cart action.
                        adapter.listener.onCartClick(Integer.parseInt(countText), product, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.zyc_product_view:
                    openDetail();
                    break;
                case R.id.aptitude_tv:

                    // The tracked selling price is the special price when it is above zero,
                    // otherwise the regular product price.
                    EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource,
                            String.valueOf(product.getInventory()), product.getExpiryDate(), "", product.getProductSpec(), "", "普通品", "", "", "",
                            String.valueOf(product.getProductPrice()), String.valueOf(product.getSpecialPrice() > 0 ? product.getSpecialPrice() : product.getProductPrice()),
                            product.getProductCode(), product.getProductName(), product.getFactoryId(), product.getFactoryName(), product.getProductSupplyId(), product.getProductSupplyName());

                    int statusDesc = product.getStatusDesc();

                    // -1: not logged in
                    switch (statusDesc) {
                        // Only status -1 leads anywhere, opening the login screen; -4 and every
                        // other code just end after the tracking call.
                        case -1:
                            adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
                            break;
                        case -4:

                            break;
                        default:

                            break;
                    }


                    break;
                // Matches provider_name_tv, not the zyc_provider_name_tv view bound above, and
                // does nothing.
                case R.id.provider_name_tv:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Turns the product's status code into a text for floor tracking, logs a floor click and a
         * commodity click, then opens the detail screen.
         */
        private void openDetail() {
            String status = "";
            int statusDesc = product.getStatusDesc();
            switch (statusDesc) {
                case 0:
                    // For status 0 with a nonzero special price the text is the formatted special
                    // price and regular price joined by "|"; otherwise it is the formatted regular
                    // price alone.
                    if (product.getSpecialPrice() != 0) {
                        status = PriceFormatter.formatTwoDecimalsOrZero(product.getSpecialPrice()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    } else {
                        status = PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    }
                    break;
                case -3:
                    status = "未资质认证";
                    break;
                case 2:
                    status = "超出经营范围";
                    break;
                case -2:
                    status = "控销品种";
                    break;
                case -9:
                    status = "未申请采购权限";
                    break;
                case -10:
                    status = "权限待审核";
                    break;
                case -11:
                    status = "采购权限未通过";
                    break;
                case -12:
                    status = "权限已禁用";
                    break;
                case -4:
                    status = "渠道待审核";
                    break;
                case -6:
                    status = "不可购买";
                    break;
                case -7:
                    status = "已下架";
                    break;
                case -5:
                    status = "缺货";
                    break;
                case -1:
                    status = "未登录";
                    break;
            }
            String specialLabel = "";
            // The label is set for any nonzero special price, while the tracked price above
            // switches to the special price only when it is positive.
            if (product.getSpecialPrice() != 0) {
                specialLabel = "特价";
            }
            EventTracker.trackFloorClick(true, "", "", "商家热销", "", "S4201", "配置楼层",
                    product.getSectionPosition(), "I9998", "点进商详", product.getItemPosition() + "", "", product.getProductSupplyId() + "|" + product.getProductCode(), "", ""
                    , getLimitText(), specialLabel, status);
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource,
                    String.valueOf(product.getInventory()), product.getExpiryDate(), "", product.getProductSpec(), "", "普通品", "", "", "",
                    String.valueOf(product.getProductPrice()), String.valueOf(product.getSpecialPrice() > 0 ? product.getSpecialPrice() : product.getProductPrice()),
                    product.getProductCode(), product.getProductName(), product.getFactoryId(), product.getFactoryName(), product.getProductSupplyId(), product.getProductSupplyName());
            Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
            String productId;
            // A null or whitespace-only product code falls back to the supply id, so the detail
            // screen always gets a productId extra.
            if (product.getProductCode() == null || "".equals(product.getProductCode().trim())) {
                productId = product.getProductSupplyId();
            } else {
                productId = product.getProductCode();
            }
            intent.putExtra("productId", productId);
            intent.putExtra("enterpriseId", product.getProductSupplyId());
            // Request code 3 sends the result to the activity's onActivityResult.
            adapter.activity.startActivityForResult(intent, 3);
        }

        /**
         * Builds the limit text for tracking: a limit and the stock joined by "|", or the stock
         * alone. For example, a promotion limit of 5, surplus 3 and inventory 10 caps the stock at
         * 3 and gives "5|3".
         */
        private String getLimitText() {
            String limitText = "";
            if (UserSession.isLoggedIn()) {
                int promotionlimitNum = product.getPromotionlimitNum();
                int surplusBuyNum = product.getSurplusBuyNum();
                int productInventory = product.getProductInventory();
                // The remaining buy allowance caps the stock figure only when it is positive and
                // below the inventory.
                if (surplusBuyNum > 0 && productInventory > surplusBuyNum) {
                    productInventory = surplusBuyNum;
                }
                if (promotionlimitNum > 0) {
                    limitText = promotionlimitNum + "|" + productInventory;

                } else if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    //会员平台优惠
                    limitText = product.getVipLimitNum() + "|" + productInventory;
                } else {
                    //常规销售
                    limitText = productInventory + "";
                }

            } else {
                // Logged-out users always get an empty limit text.
                limitText = "";
            }
            // A stock-only result of "0" becomes empty, but a pair such as "5|0" is kept.
            if (limitText.equals("0")) {
                limitText = "";
            }
            return limitText;
        }
    }

    /**
     * Holder for title rows; ButterKnife binds its single text view from the inflated title
     * layout.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_often_text)
        TextView tv_often_text;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Saves the account for future binds and pushes it at once to every product holder created so
     * far.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder viewHolder : viewHolders) {
            viewHolder.setCartAccount(cartAccount);
        }

    }
}
