/*
 * Shows a list of product beans in a RecyclerView with three kinds of row: an image row when the
 * first bean is a banner, a footer row for beans of bottom type, and product rows drawn by
 * BaseProductViewHolder. getItemViewType picks the kind and onCreateViewHolder inflates the
 * matching layout. Each product holder it creates is also kept in the holders list, so
 * setCartAccount can push a new cart account to rows already on screen. Most product row callbacks
 * do nothing. A price tap sends a floor-click tracking event, and group-buy clicks and countdown
 * ends go to the ProductActionListener given to the constructor.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopRecommendAdapter extends RecyclerView.Adapter {

    /**
     * The list given to the constructor, indexed directly by adapter position, banner and footer
     * beans included.
     */
    private List<BaseProductBean> products;

    /**
     * View type for beans whose getItemType equals BaseBeanUtils.BOTTOM_TYPE; it must differ from
     * emptyViewType and from the default type 0 that product rows get.
     */
    private final int footerViewType = 9000;

    /**
     * View type for the banner row at position 0; onCreateViewHolder tests the literal 1, so this
     * value must stay 1 for the two to match.
     */
    private int emptyViewType = 1;

    /**
     * May be null; both callbacks that forward to it check for null first.
     */
    private ProductActionListener listener;

    /**
     * Every BaseProductViewHolder created by onCreateViewHolder; nothing in this adapter removes
     * entries.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<BaseProductViewHolder>();

    /**
     * Latest cart account, applied again on every product bind so recycled holders show the
     * current value.
     */
    private CartAccountBean cartAccount;

    /**
     * Stores the account for future binds and sets it on each holder created so far, so visible
     * rows update without a rebind.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    /**
     * Sent as the page value of the floor-click tracking event.
     */
    private String pageSource;

    private Context context;

    private LayoutInflater inflater;

    /**
     * The list is stored as given, not copied, so later changes to it show up as soon as the
     * adapter is refreshed.
     */
    public ShopRecommendAdapter(Context context, List<BaseProductBean> list, ProductActionListener listener, String pageSource) {
        this.context = context;
        this.products = list;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.pageSource = pageSource;
    }

    /**
     * Returns the live list, so callers see holders created after the call and any change they
     * make to it affects setCartAccount.
     */
    public List<BaseProductViewHolder> getHolders() {
        if (holders == null) {
            return new ArrayList<>();
        }
        return holders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the banner row, which shows a single image.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_image_view, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == footerViewType) {
            View view = inflater.inflate(R.layout.new_home_footer, parent, false);
            return new NewHomeFooterHolder(view);
        } else {
            View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            // The holder is registered before it is returned so a later setCartAccount reaches it.
            BaseProductViewHolder holder = new BaseProductViewHolder(view, context);
            holders.add(holder);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The bean is fetched before the holder type is checked; a null bean leaves the row
        // unbound, keeping whatever it showed before.
        BaseProductBean product = products.get(position);
        if (product != null) {
            if (viewHolder instanceof BaseProductViewHolder) {
                // Only the last product before a trailing footer gets the reduced count: with 5
                // beans and a bottom-type bean at index 4, position 3 gets 4 while other positions
                // get 5.
                int itemsCount = ListUtils.size(products);
                // a trailing footer item is not counted
                if (position == itemsCount - 2 &&
                        products.get(itemsCount - 1).getItemType() == BaseBeanUtils.BOTTOM_TYPE) {
                    itemsCount = itemsCount - 1;
                }
                ((BaseProductViewHolder) viewHolder).bind(product, position, itemsCount, new BaseProductViewHolder.ProductActionListener() {
                    @Override
                    public void onHotListClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position) {

                    }

                    @Override
                    public void onSpecialZoneClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position, int itemPosition) {

                    }

                    @Override
                    public void onBuyClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position) {

                    }

                    @Override
                    public void onFreeDeliveryBuyClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position) {

                    }

                    @Override
                    public void onPriceTapped(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position) {
                        // position + 1 + "" adds first and then converts to text, giving a 1-based
                        // rank: position 0 is sent as "1".
                        EventTracker.trackFloorClick(false, pageSource, "",
                                "", "", "", "", "",
                                "I9998", "\u70b9\u8fdb\u5546\u8be6",
                                position + 1 + "", "", baseStatisticsBean.getItemContent(), "", "", baseStatisticsBean.getStorage(),
                                baseStatisticsBean.getPmType(), baseStatisticsBean.getPmPrice());
                    }

                    @Override
                    public void onPromotionClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position) {

                    }

                    @Override
                    public void onGroupBuyClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position) {
                        // A group-buy click is passed on as add-to-cart with the same bean,
                        // statistics, cart number and position.
                        if (listener != null) {
                            listener.onAddToCart(product, baseStatisticsBean, cartNum, position);
                        }
                    }

                    @Override
                    public void onBuyTogetherBuyClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position) {

                    }

                    @Override
                    public void onRequestPurchaseClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position) {

                    }

                    @Override
                    public void onArrivalNoticeClick(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, int position) {

                    }

                    @Override
                    public void onCountDownFinished() {
                        // When a row's countdown ends, the owner is asked to load more.
                        if (listener != null) {
                            listener.onLoadMore();
                        }
                    }

                });
                BaseProductViewHolder productViewHolder = (BaseProductViewHolder) viewHolder;
                // The cart account is set after bind on every bind, so a recycled holder never
                // keeps an older account.
                productViewHolder.setCartAccount(cartAccount);
            } else if (viewHolder instanceof NewHomeFooterHolder) {
                ((NewHomeFooterHolder) viewHolder).footer.setText("\u6ca1\u6709\u66f4\u591a\u5566\uff01");
            } else if (viewHolder instanceof EmptyViewHolder) {
                // The banner image is loaded from the bean's jump URL field.
                ImageLoader2.loadProductAlt(context, product.getJumpUrl(), ((EmptyViewHolder) viewHolder).imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes banner and footer beans, since each takes a row of its own.
        return ListUtils.size(products);
    }

    @Override
    public int getItemViewType(int position) {
        // The banner check runs first, so a banner at position 0 gets the image row even if its
        // item type is bottom.
        if (isBannerPosition(position)) {
            return emptyViewType;
        }
        if (products.get(position).getItemType() == BaseBeanUtils.BOTTOM_TYPE) {
            return footerViewType;
        }
       // The default type (0) sends all other beans to the product row branch of
       // onCreateViewHolder.
       return super.getItemViewType(position);
    }

    private boolean isBannerPosition(int position) {
        // The size check keeps get(0) from running on an empty list.
        return position == 0 && ListUtils.size(products) > 0
               && products.get(0).isBanner();
    }

    /**
     * Implemented by the screen that owns the adapter: onAddToCart comes from group-buy clicks and
     * onLoadMore from finished countdowns.
     */
    public interface ProductActionListener {
        void onAddToCart(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position);

        void onLoadMore();
    }

    /**
     * Footer row whose single TextView is filled with fixed text at bind time.
     */
    public class NewHomeFooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer)
        TextView footer;

        public NewHomeFooterHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner row holding the one image that onBindViewHolder loads.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.new_home_title_view_countdown)
        CountdownView mSecKillFragmentCountDown;
        @BindView(R.id.countDown)
        TextView countDown;
        @BindView(R.id.sec_kill_item_img)
        ImageView mSecKillItemProductImg;
        @BindView(R.id.sec_kill_item_name)
        TextView mSecKillItemName;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.sec_kill_item_dead_line)
        TextView mSecKillItemDeadLine;
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;
        @BindView(R.id.sec_kill_item_limit_view)
        View mSecKillItemLimitView;
        @BindView(R.id.sec_kill_item_single_limit)
        TextView mSecKillItemSingleLimitTv;
        @BindView(R.id.sec_kill_item_special_price)
        TextView mSecKillItemSpecialPrice;
        @BindView(R.id.sec_kill_item_default_price)
        TextView mSecKillItemDefaultPrice;
        @BindView(R.id.sec_kill_item_add_car_button)
        TextView mSecKillItemAddCarBt;

        @BindView(R.id.ll_buy)
        LinearLayout llBuy;

        @BindView(R.id.cartNum)
        TextView numberEditView;

        @BindView(R.id.sec_kill_item_progress_tv)
        TextView mSecKillItemProgressTv;//还差xx件完成

        @BindView(R.id.time_view)
        RelativeLayout time_view;//距离结束
        @BindView(R.id.label_tc)
        TextView label_tc;//套餐
        @BindView(R.id.label_mj)
        TextView label_mj;//满减
        @BindView(R.id.label_mz)
        TextView label_mz;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.soldOut)
        ImageView soldOut;

        protected ProductViewHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            v.getId();
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
