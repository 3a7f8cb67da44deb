/*
 * Lists current group-buy products in a RecyclerView, with an optional footer row after the
 * products. Product rows use BaseProductViewHolder, and each bind passes it the product, its
 * position, the list size and a callback. Only the group-buy purchase action in that callback does
 * anything: after a login check and a type check, it forwards to the ProductActionListener. The
 * adapter keeps a registry of live product holders plus the last cart account, so setCartAccount
 * reaches rows already shown and later binds get the same account. Row attach and detach events
 * are also relayed to the listener.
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
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一起拼-当前拼团
 */
public class BuyTogetherCurrentAdapter extends RecyclerView.Adapter {

    /**
     * Footer view type. Product rows get the default type from super, so the adapter uses exactly
     * two types.
     */
    private final int bottomViewType = 1001;

    public boolean selectable = true;
    private Activity activity;
    /**
     * When non-empty, setHasFooter forces the footer off.
     */
    private String source;
    /**
     * A null, empty or "1" value lets purchase clicks through; any other value makes them end
     * silently for logged-in users.
     */
    private String type;
    private String label = "";

    /**
     * Boxed flag read through auto-unboxing in getItemViewType and getItemCount, so it must hold a
     * non-null value.
     */
    private Boolean hasFooter = false;
    private List<BaseProductBean> products;
    /**
     * Holds the product holders currently in use, so cart account updates can be pushed to rows
     * already on screen; recycled holders are removed and added back when bound again.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();
    private ProductActionListener listener;
    /**
     * The last account given to setCartAccount; while it is null, binds leave the holder's account
     * alone.
     */
    private CartAccountBean cartAccount;

    public BuyTogetherCurrentAdapter(String source, Activity activity, List<BaseProductBean> products, ProductActionListener listener) {
        this.source = source;
        this.activity = activity;
        this.products = products;
        this.listener = listener;
    }

    /**
     * With the footer on and no products, position 0 is the footer. With the footer on and 3
     * products, positions 0 to 2 are products and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasFooter) {
            if (products == null || products.size() == 0) {
                return bottomViewType;
            } else {
                if (position == products.size()) {
                    return bottomViewType;
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The footer gets its own layout; every other type is built as a product holder.
        if (viewType == bottomViewType) {
            View bottomView = LayoutInflater.from(activity).inflate(R.layout.item_buy_together_bottom, parent, false);
            return new BottomViewHolder(bottomView);
        } else {
            View holderView = LayoutInflater.from(activity).inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder viewHolder = new BaseProductViewHolder(holderView, activity);
            // Registered here at creation; a recycled holder is dropped in onViewRecycled and
            // added back once when it is bound again.
            holders.add(viewHolder);
            return viewHolder;
        }
    }

    /**
     * Returns the live registry itself, not a copy, so callers see later additions and removals.
     */
    public List<BaseProductViewHolder> getHolders() {
        if (holders == null) {
            return new ArrayList<>();
        }
        return holders;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer row has no data to bind.
        if (holder instanceof BottomViewHolder) {
            return;
        } else if (holder instanceof BaseProductViewHolder) {
            // This guard keeps the registry free of duplicates. A holder created in
            // onCreateViewHolder is already registered before its first bind, and only recycled
            // ones need re-adding.
            if (!holders.contains(holder)) {
                holders.add((BaseProductViewHolder) holder);
            }

            ((BaseProductViewHolder) holder).bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                // Only the group-buy purchase callback below has a body; every other action from
                // the row is ignored on this screen.
                @Override
                public void onSpecialZoneClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position, int zone) {

                }

                @Override
                public void onPromotionClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                    // A logged-out user is sent to the login screen, and the cart change is not
                    // forwarded.
                    if (!UserSession.isLoggedIn()) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                    // The user is logged in by this point, so only type decides. For example, "2"
                    // stops the click, while null, "" or "1" fall through to the listener.
                    if (!TextUtils.isEmpty(type) && !type.equals("1") && UserSession.isLoggedIn()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onCartChange(productBean, statisticsBean, cartNumBean, position);
                    }
                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onPriceTapped(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onGroupBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean productBean, BaseStatisticsBean statisticsBean, int position) {

                }
            });
            // Applied after bind so a row bound after setCartAccount shows the same account that
            // the loop there pushed to rows already on screen.
            if (cartAccount != null) {
                ((BaseProductViewHolder) holder).setCartAccount(cartAccount);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A holder taken out of the list is not reached when the screen stops the countdowns, so
        // its countdown stops here; the next bind starts it again.
        if (holder instanceof BaseProductViewHolder) {
            ((BaseProductViewHolder) holder).stopCountDown();
        }
        // Footer holders are never added to the registry, so removing one changes nothing.
        holders.remove(holder);
    }

    /**
     * Stores the account for later and also updates every holder currently registered.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        // Saved first so that holders bound later pick it up in onBindViewHolder.
        this.cartAccount = cartAccount;

        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * For example, footer on with 3 products gives 4, and footer on with null or empty products
     * gives 1. With the footer off, products.size() is read directly, so products must be
     * non-null.
     */
    @Override
    public int getItemCount() {
        if (hasFooter) {
            if (products == null || products.size() == 0) {
                return 1;
            } else {
                return products.size() + 1;
            }
        }
        return products.size();
    }

    /**
     * Fires for every row that attaches, footer included, without telling the listener which row
     * it was.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (listener != null) {
            listener.onAttached();
        }
    }

    /**
     * Every holder this adapter creates is a footer or a BaseProductViewHolder. Neither is
     * ProductsAdapter4OftenBuy's ProductViewHolder type, so each detach here reaches onDetached.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof ProductsAdapter4OftenBuy.ProductViewHolder)) {
            if (listener != null) {
                listener.onDetached();
            }
        }
    }

    /**
     * The footer holder binds nothing, and onBindViewHolder returns early for it.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * A row holder for group-buy views bound by ButterKnife. Its click handling reads activity,
     * type and listener through the adapter field.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.countDown)
        TextView countDown;
        @BindView(R.id.productImg)
        ProductImageView productImg;
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.dateClose)
        TextView dateClose;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.buy_unit)
        TextView buyUnit;
        @BindView(R.id.buy_limit)
        TextView buyLimit;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.priceLayout)
        LinearLayout priceLayout;
        @BindView(R.id.buy)
        TextView buy;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;
        @BindView(R.id.cartNum)
        TextView numberEditView;
        @BindView(R.id.progressText)
        TextView progressText;
        /**
         * Click state, passed to onBuyClick unchanged: the item, its cart count and its row
         * position.
         */
        private BuyTogetherBean buyTogetherBean;
        private CartNumBean cartNum;
        private int position;

        /**
         * The link to the outer adapter; onClick dereferences it to reach activity, type and
         * listener.
         */
        BuyTogetherCurrentAdapter adapter;

        protected ProductViewHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Only the buy area reacts; any other view just passes through the tracing calls.
            if (view.getId() == R.id.ll_buy) {

                // Each early return makes its own exit and track calls, so every path closes the
                // traced click.
                if (!UserSession.isLoggedIn()) {
                    adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Same type rule as the bound callback: any non-empty value other than "1" drops
                // the click.
                if (!TextUtils.isEmpty(adapter.type) && !adapter.type.equals("1")
                        && UserSession.isLoggedIn()) {
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // ClickUtils.isValidClick also gates the purchase, and it is evaluated only when a
                // listener exists.
                if (adapter.listener != null && ClickUtils.isValidClick()) {
                    int number;
                    String buyNumber = numberEditView.getText().toString().trim();
                    // A blank count field counts as 0, and text is trimmed first, so " 3 " gives
                    // 3. Text that is not an integer makes parseInt throw NumberFormatException.
                    if (StringUtils.isBlank(buyNumber)) {
                        buyNumber = "0";
                    }
                    number = Integer.parseInt(buyNumber);
                    // This handler always passes true for isDialog.
                    adapter.listener.onBuyClick(number, buyTogetherBean, cartNum, productImg, position, true);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Callbacks to the screen hosting the list. onCartChange comes from the bound product rows,
     * onBuyClick from ProductViewHolder clicks, and onAttached and onDetached from row window
     * events.
     */
    public interface ProductActionListener {
        void onCartChange(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position);

        void onAttached();

        void onDetached();

        void onBuyClick(int value, BuyTogetherBean buyTogetherBean, CartNumBean numOfCart, ImageView productImg, int position, boolean isDialog);

    }


    /**
     * The footer can only be turned on when source is null or empty; with a source set, any
     * argument gives false.
     */
    public void setHasFooter(Boolean hasFooter) {
        if (TextUtils.isEmpty(source)) {
            this.hasFooter = hasFooter;
        } else {
            this.hasFooter = false;
        }
    }
}
