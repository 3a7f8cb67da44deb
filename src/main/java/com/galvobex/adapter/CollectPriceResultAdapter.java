/*
 * Shows a product list in a RecyclerView. Any item whose product description is "9000" is drawn as
 * a fixed "no more" footer, and every other item goes through the shared BaseProductViewHolder.
 * Product holders are created in onCreateViewHolder, remembered in viewHolders, and bound in
 * onBindViewHolder with a per-bind callback object. Of that object's events, only the group-buy
 * click reaches the outer ProductActionListener (as onCartClick), and a price tap records a
 * tracking event. updateCartAccount stores the latest cart account and pushes it to every
 * remembered holder, while onBindViewHolder hands the same stored value to holders as they are
 * bound.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectPriceResultAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<BaseProductBean> products;
    private ProductActionListener listener;
    /**
     * This is the view type returned for footer rows. Any other row gets the default type 0 from
     * the superclass, so the two never clash.
     */
    private final int footerViewType = 9000;

    /**
     * Implemented by the screen that owns the adapter. The listener may be null, in which case
     * cart clicks are dropped.
     */
    public interface ProductActionListener {
        void onCartClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position);
    }

    /**
     * The inflater is built once from the given context and reused for every row. The products
     * list is kept as given, so changes the caller makes to it show up once the adapter is
     * notified.
     */
    public CollectPriceResultAdapter(ProductActionListener listener, Context context, List<BaseProductBean> products) {
        this.listener = listener;
        this.products = products;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Example: in a list of ten beans where only the last has productDesc "9000", positions 0 to 8
     * get type 0 and position 9 gets 9000. The position must lie within the list, since
     * products.get is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        // 商品描述为 "9000" 的条目显示为底部提示
        if ("9000".equals(products.get(position).getProductDesc())) {
            return footerViewType;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer holders are not added to viewHolders because they never show cart data.
        if (viewType == footerViewType) {
            View view = inflater.inflate(R.layout.new_home_footer, parent, false);
            return new NewHomeFooterHolder(view);
        }
        View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
        BaseProductViewHolder holder = new BaseProductViewHolder(view, context);
        // Every product holder is registered here and stays in the list for the adapter's
        // lifetime, including ones RecyclerView later reuses, so updateCartAccount reaches each of
        // them.
        viewHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer text is fixed, and the bean at this position is not read.
        if (holder instanceof NewHomeFooterHolder) {
            NewHomeFooterHolder footerHolder = (NewHomeFooterHolder) holder;
            footerHolder.footer.setText("没有更多啦！");
            return;
        }
        if (holder instanceof BaseProductViewHolder) {
            BaseProductViewHolder productViewHolder = (BaseProductViewHolder) holder;
            BaseProductBean bean = products.get(position);
            // A new callback object is built on each bind. The total item count, footer rows
            // included, is passed along with the position.
            productViewHolder.bind(bean, position, ListUtils.size(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onHotListClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                // Group-buy is the only event forwarded outward. The outer listener receives it as
                // onCartClick with the same arguments.
                @Override
                public void onGroupBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
                    if (listener != null) {
                        listener.onCartClick(bean, statisticsBean, cartNum, position);
                    }
                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                // A price tap only records a tracking event with a fixed id and label, a true flag
                // and every other field empty. The bean, statistics and position are not used.
                @Override
                public void onPriceTapped(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {


                    // 埋点：进商详
                    EventTracker.trackFloorClick(
                            true,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "I10304",
                            "进商详",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );
                }

                @Override
                public void onPromotionClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {
                }

                @Override
                public void onSpecialZoneClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position, int zonePosition) {

                }

                @Override
                public void onCountDownFinished() {

                }
            });
            // Applied after bind so a holder reused for another row still carries the latest cart
            // account. The value is null until updateCartAccount is first called.
            productViewHolder.setCartAccount(cartAccount);
        }
    }


    @Override
    public int getItemCount() {
        // Footer rows are counted too, since they are items in products.
        return ListUtils.size(products);
    }

    /**
     * The last value given to updateCartAccount, kept so holders bound later receive it as well.
     */
    private CartAccountBean cartAccount;
    private List<BaseProductViewHolder> viewHolders = new ArrayList<>();

    /**
     * Pushes the value at once to every holder already created rather than waiting for rebinds.
     * Holders created afterwards pick the value up in onBindViewHolder.
     */
    public void updateCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder viewHolder : viewHolders) {
            viewHolder.setCartAccount(cartAccount);
        }
    }

    /**
     * This is a non-static inner class, so each footer holder keeps a reference to its adapter.
     * ButterKnife fills footer through its generated binding class.
     */
    public class NewHomeFooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer)
        TextView footer;

        public NewHomeFooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Declares the fields filled by its generated binding class. Its only constructor passes a
     * null item view to the superclass, and its click handler only reports the click to the two
     * tracking helpers.
     */
    @NBSInstrumented
    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_icon_iv)
        ImageView productIconIv;

        @BindView(R.id.soldOut)
        ImageView soldOut;

        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;

        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;

        @BindView(R.id.tv_deadline_text)
        TextView tvDeadlineText;

        @BindView(R.id.productDeadline)
        TextView productDeadline;

        @BindView(R.id.product_activity_label)
        ProductListLabelView4CollectPrice activityLabelView;

        @BindView(R.id.tv_price_tag)
        TextView tvPriceTag;

        @BindView(R.id.price_tv)
        TextView tvPrice;

        @BindView(R.id.market_tv)
        TextView tvMarket;

        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;

        @BindView(R.id.tv_vip_icon)
        TextView tvVipIcon;

        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;

        @BindView(R.id.tv_can_not_buy_desc)
        TextView tvCanNotBuyDesc;
        @BindView(R.id.tv_can_not_buy_desc_detail)
        TextView tvCanNotBuyDescDetail;
        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;

        @BindView(R.id.tv_provider_name)
        TextView tvProviderName;
        @BindView(R.id.tv_jbp_provider_name)
        TextView tvJbpProviderName;
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.cartNum)
        TextView cartNum;
        @BindView(R.id.iv_buy_package)
        TextView ivBuyPackage;

        protected ProductViewHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Enter and exit are called as a pair around an empty handler body, and the view click
            // is then reported to the analytics helper.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
