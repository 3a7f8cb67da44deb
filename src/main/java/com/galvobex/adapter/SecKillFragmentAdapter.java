/*
 * Binds a flash-sale list in which title rows, banner rows and product rows all sit in one list of
 * SecKillPromotionProductsBean and are told apart by item type. A single seckillState field is
 * recomputed from a title row's begin, end and current times. Title binding, product binding and
 * onBuyClick each try to refresh it first, and the state text, button, progress and cart-count
 * helpers then read it. Product binding also looks up the row's cart quantity in the
 * CartAccountBean supplied by the caller, writes it back onto the bean, and shows it. Clicks
 * either open the product detail page or pass an add-to-cart request to the
 * OnSecKillActionListener. That listener also hears countdown ends and row attach or detach
 * events.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.api.vo.SecKillPromotionProductsBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a seckill list mixing title rows (type 9527), banner rows (type 9528) and product
 * rows; all rows share one seckillState, recomputed from the section's title row whenever a title
 * or product row is bound.
 */
public class SecKillFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 not started, 1 running, 2 ended; product rows recompute it from the nearest title row above
     * them.
     */
    private int seckillState;
    /**
     * The caller's list is kept as is and holds all three row kinds. bindProduct writes the cart
     * quantity back into these beans.
     */
    private List<SecKillPromotionProductsBean> products;
    private LayoutInflater inflater;
    private Context context;
    public boolean enabled = true;
    /**
     * Receives add-to-cart requests, countdown ends from the first two positions, and attach or
     * detach events. Each call site checks it for null first.
     */
    private OnSecKillActionListener listener;
    /**
     * Overwritten on every product bind; holds the position of the most recently bound product.
     */
    private int currentPosition;
    /**
     * When this is null or its cart list is empty, every bound product shows a bought count of 0
     * and its holder's cartNum is cleared.
     */
    private CartAccountBean cartAccount;
    /**
     * Taken from the product's section title row and applied as the product's corner icon.
     */
    private String actIcon;
    /**
     * This value and pageTrackId are passed unchanged into the detail-click tracking event. Both
     * stay null until setTrackInfo is called.
     */
    private String pageSource;
    private String pageTrackId;
    /**
     * onCreateViewHolder appends to this list and the banner list, so outside code can reach the
     * created title and banner holders, for example their countdown views.
     */
    private List<TitleViewHolder> titleHolders = new ArrayList<>();
    private List<BannerViewHolder> bannerHolders = new ArrayList<>();

    public void setTrackInfo(String pageSource, String pageTrackId) {
        this.pageSource = pageSource;
        this.pageTrackId = pageTrackId;
    }

    /**
     * Returns the live list rather than a copy, so callers also see holders created later.
     */
    public List<TitleViewHolder> getTitleHolders() {
        if (titleHolders == null) {
            return new ArrayList<>();
        } else {
            return titleHolders;
        }
    }

    public List<BannerViewHolder> getBannerHolders() {
        if (bannerHolders == null) {
            return new ArrayList<>();
        } else {
            return bannerHolders;
        }
    }

    public interface OnSecKillActionListener {
        /**
         * This adapter always passes skipCart2Buy as true. itemIndex is the holder's adapter
         * position at click time, and productCount is parsed from the row's cart-count text.
         */
        void onAddToCart(int productCount,
                         SecKillPromotionProductsBean product,
                         CartNumBean cartNum,
                         ImageView targetView,
                         int itemIndex,
                         boolean skipCart2Buy);

        void onCountdownEnd();

        void onViewAttached();

        void onViewDetached();
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * The list reference is stored without copying, so the caller and this adapter share the same
     * beans.
     */
    public SecKillFragmentAdapter(Context context, List<SecKillPromotionProductsBean> products, OnSecKillActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Product rows fall through to the default type 0 from super, which is neither 9527 nor 9528,
     * so onCreateViewHolder sends them to its last branch.
     */
    @Override
    public int getItemViewType(int position) {
        if (!ListUtils.isEmpty(products)) {
            SecKillPromotionProductsBean item = products.get(position);
            // 9527：标题项，9528：广告位
            if (item.getItemType() == 9527) {
                return 9527;
            } else if (item.getItemType() == 9528) {
                return 9528;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Each title and banner holder is also recorded in its list; product holders are not tracked.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9527) {
            View view = inflater.inflate(R.layout.sec_kill_title_item, parent, false);
            TitleViewHolder holder = new TitleViewHolder(view);
            titleHolders.add(holder);
            return holder;
        } else if (viewType == 9528) {
            View view = inflater.inflate(R.layout.sec_kill_banner_item, parent, false);
            BannerViewHolder holder = new BannerViewHolder(view);
            bannerHolders.add(holder);
            return holder;
        } else {
            View view = inflater.inflate(R.layout.sec_kill_fragment_item, parent, false);
            return new ProductViewHolder(view);
        }
    }

    /**
     * A null entry returns before any binding, so the holder's views are left untouched.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SecKillPromotionProductsBean product = products.get(position);
        if (product == null) {
            return;
        }
        if (holder instanceof ProductViewHolder) {
            bindProduct(((ProductViewHolder) holder), product, position);
        } else if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, product, position);
        } else if (holder instanceof BannerViewHolder) {
            bindBanner((BannerViewHolder) holder, product, position);
        }
    }

    /**
     * 设置广告位图片
     */
    private void bindBanner(BannerViewHolder holder, SecKillPromotionProductsBean product, int position) {
        // Only the banner image is bound; the circular image field is not set by this adapter.
        ImageLoader2.loadBanner(context, product.getImgPath(), holder.mSecKillBanner);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    /**
     * Fires for every row type, product rows included.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (listener != null) {
            listener.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unlike attach, which reports every row, detach reports only title and banner rows.
        if (holder instanceof ProductViewHolder || listener == null) {
            return;
        }
        listener.onViewDetached();
    }

    /**
     * 设置标题及倒计时
     */
    private void bindTitle(TitleViewHolder holder, final SecKillPromotionProductsBean product, int position) {
        // The state must be refreshed before the visibility, label and countdown lines below read
        // it. actIcon is refreshed here as well, although product rows look it up again from their
        // own section title.
        updateSeckillState(product);
        actIcon = product.getActIcon();
        holder.secKillFragmentTitle.setText(product.getActName());

        // All three times come from the bean, so the countdown length is set by the bean's
        // current-time value, not by the device clock.
        long startTime = product.getBeginTime();
        long endTime = product.getEndTime();
        long nowTime = product.getCurrentTime();

        // 设置标题计时器显示
        holder.mSecKillFragmentCountDown.setVisibility(seckillState == 2 ? View.GONE : View.VISIBLE);
        // The label reads "距开始", "距结束" or "已结束" according to the state just computed.
        holder.mSecKillFragmentCountDownTitle.setText(getStateText());
        RelativeLayout.LayoutParams tvStatusTitleParams = (RelativeLayout.LayoutParams) holder.mSecKillFragmentCountDownTitle.getLayoutParams();
        // The label's right margin depends on the visibility set just above. It is 5dp beside a
        // visible countdown and 12dp when the ended state hides it, converted to pixels via
        // ScreenUtils.dp2px.
        tvStatusTitleParams.setMargins(0, 0, ScreenUtils.dp2px(context, holder.mSecKillFragmentCountDown.getVisibility() == View.VISIBLE ? 5.0F : 12.0F), 0);
        holder.mSecKillFragmentCountDownTitle.setLayoutParams(tvStatusTitleParams);

        // 设置标题计时器时间长度
        if (seckillState == 0) {
            // Example: begin 10000 and current 4000 start a 6000-unit countdown to the start. The
            // running state uses end minus current instead.
            holder.mSecKillFragmentCountDown.start(startTime - nowTime);
            holder.mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (seckillState == 1) {
            holder.mSecKillFragmentCountDown.start(endTime - nowTime);
            holder.mSecKillFragmentCountDown.setVisibility(View.VISIBLE);
        } else if (seckillState == 2) {
            holder.mSecKillFragmentCountDown.stop();
            holder.mSecKillFragmentCountDown.setVisibility(View.GONE);
        }

        // 仅前两项的标题设置倒计时结束监听
        if (position <= 1) {
            // Both of the first two positions call the same argument-less onCountdownEnd, so the
            // listener cannot tell which title finished.
            final TitleViewHolder secTitleHolder = holder;
            secTitleHolder.mSecKillFragmentCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onCountdownEnd(CountdownView cv) {
                    // 倒计时结束后通知外界
                    if (listener != null) {
                        listener.onCountdownEnd();
                    }
                }
            });
        } else {
            // Holders are recycled, so binding at a later position clears any end listener the
            // holder kept from an earlier position 0 or 1.
            holder.mSecKillFragmentCountDown.setOnCountdownEndListener(null);
        }
    }

    /**
     * Walks backwards from position, inclusive, to the nearest title row. It returns null when no
     * title is at or above it, or when position is negative or not below the list size, because
     * the loop condition then fails at once. Example: with titles at 0 and 4, position 6 returns
     * item 4.
     */
    private SecKillPromotionProductsBean findSectionTitle(int position) {
        for (int i = position; i >= 0 && i < ListUtils.size(products); i--) {
            SecKillPromotionProductsBean item = products.get(i);
            if (item != null && item.getItemType() == 9527) {
                return item;
            }
        }
        return null;
    }

    /**
     * Any state value other than 0, 1 or 2 yields an empty string.
     */
    private String getStateText() {
        String text = "";
        switch (seckillState) {
            case 0:
                text = "距开始";
                break;
            case 1:
                text = "距结束";
                break;
            case 2:
                text = "已结束";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * 计算秒杀场当前状态
     */
    private void updateSeckillState(SecKillPromotionProductsBean promotionBean) {
        // A null bean leaves seckillState unchanged. For a non-null bean the three branches cover
        // every case: begin equal to current counts as running, and current equal to end counts as
        // ended. Example with begin 100 and end 200: current 99 gives 0, 150 gives 1, 200 gives 2.
        if (promotionBean != null) {
            if (promotionBean.getBeginTime() > promotionBean.getCurrentTime()) {
                //未开始
                seckillState = 0;
            } else if (promotionBean.getBeginTime() <= promotionBean.getCurrentTime() &&
                    promotionBean.getCurrentTime() < promotionBean.getEndTime()) {
                //正在进行
                seckillState = 1;
            } else if (promotionBean.getEndTime() <= promotionBean.getCurrentTime()) {
                //已结束
                seckillState = 2;
            }
        }
    }

    /**
     * Only the first character is shrunk to 12dip; AbsoluteSizeSpan with dip=true makes the size
     * density-aware. The rest of the text keeps the TextView's size, and the "¥ --" placeholder
     * gets the same span.
     */
    private SpannableStringBuilder formatPrice(String secKillSpecialPrice) {
        String priceText = TextUtils.isEmpty(secKillSpecialPrice) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(secKillSpecialPrice));
        SpannableStringBuilder spanString = new SpannableStringBuilder(priceText);
        spanString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * Order matters here: seckillState and actIcon are refreshed from this row's section title
     * first, because the icon, buy state, progress and cart count below all read them. If no title
     * is found, the values left by the previously bound row are used.
     */
    private void bindProduct(final ProductViewHolder holder, SecKillPromotionProductsBean product, int position) {
        currentPosition = position;
        SecKillPromotionProductsBean sectionTitle = findSectionTitle(position);
        if (sectionTitle != null) {
            updateSeckillState(sectionTitle);
            actIcon = sectionTitle.getActIcon();
        }
        // This row listener is set on every bind, unlike the image and buy listeners fixed in the
        // holder's constructor. It applies the same ClickUtils.canClick gate as the image click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (ClickUtils.canClick()) {
                    holder.onDetailClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 设置商品图片
        ImageLoader2.loadImage(context, product.getProductPicPath(), holder.mSecKillItemProductImg);
        if (!TextUtils.isEmpty(actIcon)) {
            // 如果 actIcon （左上角图标） 不为空则显示
            holder.mSecKillItemProductLeftImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, actIcon, holder.mSecKillItemProductLeftImg);
        } else {
            // 否则隐藏
            holder.mSecKillItemProductLeftImg.setVisibility(View.GONE);
        }
        // The label image is shown only for sold-out products.
        holder.mSecKillItemLabelImg.setVisibility(product.isSeckillOut() ? View.VISIBLE : View.GONE);

        // 商品名字
        holder.mSecKillItemName.setText(product.getProductName() + product.getSpec());

        // 设置是否显示（限购）字样。包括隐藏限购字样、显示限购字样
        holder.mSecKillItemSingleLimitTv.setVisibility(
                product.getLimitNum() == -1 || product.getLimitNum() == 0
                        || !product.isShowPrice()
                        ? View.GONE
                        : View.VISIBLE);
        // The text is set even when the view is hidden. Example: a limit of 5 and a unit name are
        // joined into one format argument, "5" followed by the unit.
        holder.mSecKillItemSingleLimitTv.setText(
                context.getResources()
                        .getString(R.string.sec_kill_single_limit, product.getLimitNum() + product.getUnitName()));

        // 显示特价
        if (product.isShowPrice()) {
            holder.mSecKillItemSpecialPrice.setText(formatPrice(product.getSeckillPrice()));
            // setFlags replaces the paint's flags with exactly strike-through and anti-alias; it
            // does not add to the existing flags.
            holder.mSecKillItemDefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mSecKillItemDefaultPrice.setText(
                    TextUtils.isEmpty(product.getPrice())
                            ? "¥ --"
                            : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getPrice())));
        }
        // 隐藏特价，显示文案
        else {
            // Without a shown price, this view carries the bean's price description, and the
            // original price is hidden just below.
            holder.mSecKillItemSpecialPrice.setText(product.getPriceDesc());
        }
        holder.mSecKillItemDefaultPrice.setVisibility(product.isShowPrice() ? View.VISIBLE : View.GONE);

        // Values longer than 10 characters are cut to their first 10. For example, a 19-character
        // value keeps characters 0 through 9.
        if (StringUtils.isNotEmpty(product.getDeadLine())) {
            holder.llDeadline.setVisibility(View.VISIBLE);
            String deadLine = product.getDeadLine();
            if (deadLine.length() > 10) {
                deadLine = deadLine.substring(0, 10);
            }
            holder.mSecKillItemDeadLine.setText(deadLine);
        } else {
            holder.llDeadline.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(product.getFactoryName())) {
            holder.tvFactoryName.setVisibility(View.GONE);
        } else {
            holder.tvFactoryName.setVisibility(View.VISIBLE);
            holder.tvFactoryName.setText(product.getFactoryName());
        }

        if (TextUtils.isEmpty(product.getFrontSellerName())) {
            holder.tvSupplyName.setVisibility(View.GONE);
        } else {
            holder.tvSupplyName.setVisibility(View.VISIBLE);
            holder.tvSupplyName.setText(product.getFrontSellerName());
        }

        // The cart quantity is written back into the bean, so later reads of
        // getProductAlreadyBuyNum, including the one in bindCartNum below, reflect this row's cart
        // state.
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            List<CartNumBean> cartNumList = cartAccount.getCartNumList();
            CartNumBean cartItem = findCartItem(cartNumList, product.getSpuCode(), product.getSellerCode());
            // Assigned here, and cleared when there is no cart data.
            holder.cartNum = cartItem;
            if (cartItem != null && cartItem.getBuyNum() > 0) {
                product.setProductAlreadyBuyNum(cartItem.getBuyNum());
            } else {
                product.setProductAlreadyBuyNum(0);
            }
        } else {
            holder.cartNum = null;
            product.setProductAlreadyBuyNum(0);
        }
        // This must run after seckillState is refreshed, because it decides whether the buy area
        // is shown, enabled and labelled.
        holder.bindBuyState(product);

        // 未开始或无秒杀库存时不显示进度条
        holder.mSecKillItemProgressTv.setVisibility(
                canShowProgress(product)
                        ? View.VISIBLE
                        : View.GONE);
        // The text is set even when the view is hidden; a progress of 40 is formatted with "40%".
        holder.mSecKillItemProgressTv.setText(
                context.getResources()
                        .getString(R.string.sec_kill_progress_tv, product.getSeckillProgress() + "%"));

        // 非本地库存时显示共享库存说明
        if (product.getStockIsLocal()) {
            holder.mSecKillItemShareLimit.setVisibility(View.GONE);
        } else {
            holder.mSecKillItemShareLimit.setText(product.getShareStockDesc());
            holder.mSecKillItemShareLimit.setVisibility(View.VISIBLE);
        }

        // This call also stores the bean on the holder. The click handlers and tracking helpers
        // use that stored bean, so they act on whatever this call last bound.
        holder.bindCartNum(product);
    }

    /**
     * 未开始或无秒杀库存时不显示进度条
     */
    private boolean canShowProgress(SecKillPromotionProductsBean product) {
        // The progress shows when inventory is positive and the section has started, so ended
        // sections still show it.
        return product.getSeckillInventory() > 0 && seckillState != 0;
    }

    private CartNumBean findCartItem(List<CartNumBean> cartNumList, String spuCode, String sellerCode) {
        // Returns null when either key is empty or the list has no entries. Otherwise it returns
        // the first entry whose spuCode matches and whose supplyId equals the seller code.
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(sellerCode) || ListUtils.size(cartNumList) <= 0) {
            return null;
        } else {
            for (CartNumBean item : cartNumList) {
                if (spuCode.equals(item.getSpuCode()) && sellerCode.equals(item.getSupplyId())) {
                    return item;
                }
            }
        }
        return null;
    }

    private void updateCartNum(TextView cartNumTv, String num) {
        // INVISIBLE, unlike GONE, keeps the badge's space in the layout. The text is set in both
        // branches, so the badge always holds the latest number, which onBuyClick reads back.
        if (TextUtils.isEmpty(num) || num.equals("0") || !UserSession.isLoggedIn() ||
                seckillState == 0 || seckillState == 2) {
            cartNumTv.setVisibility(View.INVISIBLE);
            cartNumTv.setText(num);
        } else {
            cartNumTv.setVisibility(View.VISIBLE);
            cartNumTv.setText(num);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sec_kill_app_bar_circular)
        public ImageView mSecKillCircular;
        @BindView(R.id.sec_kill_list_img)
        ImageView mSecKillBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sec_kill_fragment_title)
        TextView secKillFragmentTitle;
        @BindView(R.id.sec_kill_fragment_countdown_title)
        TextView mSecKillFragmentCountDownTitle;
        @BindView(R.id.sec_kill_fragment_countdown)
        CountdownView mSecKillFragmentCountDown;

        /**
         * Gives outside code access to a title's countdown, for example through getTitleHolders.
         */
        public CountdownView getCountdownView() {
            return mSecKillFragmentCountDown;
        }

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product row; the whole row and the image open the detail page and ll_buy adds to the cart.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sec_kill_item_img)
        ImageView mSecKillItemProductImg;
        @BindView(R.id.sec_kill_item_img_left)
        ImageView mSecKillItemProductLeftImg;
        @BindView(R.id.sec_kill_item_img_label)
        ImageView mSecKillItemLabelImg;
        @BindView(R.id.sec_kill_item_name)
        TextView mSecKillItemName;
        @BindView(R.id.sec_kill_item_single_limit)
        TextView mSecKillItemSingleLimitTv;
        @BindView(R.id.sec_kill_item_special_price)
        TextView mSecKillItemSpecialPrice;
        @BindView(R.id.sec_kill_item_default_price)
        TextView mSecKillItemDefaultPrice;
        @BindView(R.id.sec_kill_item_dead_line)
        TextView mSecKillItemDeadLine;
        @BindView(R.id.sec_kill_item_progress_tv)
        TextView mSecKillItemProgressTv;
        @BindView(R.id.sec_kill_item_add_car_button)
        TextView mSecKillItemAddCarBt;
        @BindView(R.id.cartNum)
        TextView numberEditView;
        @BindView(R.id.sec_kill_item_limit_view)
        View mSecKillItemLimitView;
        @BindView(R.id.sec_kill_item_share_limit)
        TextView mSecKillItemShareLimit;
        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;

        /**
         * Set by bindCartNum on each bind and read by onDetailClick, onBuyClick and the tracking
         * helpers.
         */
        private SecKillPromotionProductsBean product;
        /**
         * Set in bindProduct and passed unchanged to onAddToCart; it is null when the product has
         * no cart entry.
         */
        private CartNumBean cartNum;

        /**
         * Image and buy clicks are wired once here and routed through onClick by view id; the
         * whole-row click is wired in bindProduct.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mSecKillItemProductImg.setOnClickListener(this);
            llBuy.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Buy clicks are not gated here; onBuyClick checks ClickUtils.canClick itself, after
            // the state checks.
            switch (v.getId()) {
                case R.id.ll_buy:
                    onBuyClick();
                    break;
                case R.id.sec_kill_item_img:
                    if (ClickUtils.canClick()) {
                        onDetailClick();
                    }
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }

        private void onDetailClick() {
            // Logs the click with the tracking ids from setTrackInfo and the section and item
            // positions on the bean, then opens the detail page. The spu code is passed as
            // productId and the seller code as enterpriseId.
            EventTracker.trackFloorClick(true, "", "F7212",
                    pageSource, pageTrackId,
                    "S7212", product.getSectionName(),
                    product.getSectionPosition(), "I7212", "点进商详",
                    product.getItemPosition(), "", getProductKey(), "",
                    "", getLimitText(), getLimitTag(), getPriceText());
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", product.getSpuCode());
            intent.putExtra("enterpriseId", product.getSellerCode());
            context.startActivity(intent);
        }

        private void onBuyClick() {
            // The state is recomputed at click time from this row's current section title, because
            // the shared field may have been changed by rows bound after this one. If
            // getAdapterPosition returns -1, findSectionTitle returns null and the last state
            // stays.
            updateSeckillState(findSectionTitle(getAdapterPosition()));
            if (seckillState == 0) {
                ToastUtil.showToast(context, "秒杀活动还未开始", Toast.LENGTH_SHORT);
                return;
            }
            if (seckillState == 2) {
                ToastUtil.showToast(context, "秒杀活动已结束", Toast.LENGTH_SHORT);
                return;
            }
            // The current cart count is read back from the badge text that updateCartNum filled
            // from the bean; empty text counts as 0.
            String productCountText = numberEditView.getText().toString().trim();
            if (StringUtils.isEmpty(productCountText)) {
                productCountText = "0";
            }
            // canClick is checked last, so the not-started and ended toasts appear regardless of
            // it.
            if (listener != null && ClickUtils.canClick()) {
                listener.onAddToCart(Integer.parseInt(productCountText),
                        product, cartNum, mSecKillItemProductImg,
                        getAdapterPosition(), true);
            }
        }

        private void bindCartNum(SecKillPromotionProductsBean product) {
            this.product = product;
            // The bean is stored before the badge is updated, so later clicks use the product this
            // holder now shows.
            updateCartNum(numberEditView, "" + product.getProductAlreadyBuyNum());
        }

        private String getPriceText() {
            // Like "12.50|20.00" for shown prices; an empty price is left blank, and the raw
            // strings go through Double.valueOf, so a non-numeric price throws here.
            return product.isShowPrice()
                    ? formatTrackPrice(product.getSeckillPrice()) + "|"
                    + formatTrackPrice(product.getPrice())
                    : product.getPriceDesc();
        }

        /**
         * Empty prices become an empty string; any other value is formatted via
         * PriceFormatter.formatTwoDecimalsOrZero.
         */
        private String formatTrackPrice(String price) {
            return TextUtils.isEmpty(price)
                    ? ""
                    : PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(price));
        }

        private String getLimitTag() {
            return isLimitedPurchase() ? "限购,特价" : "特价";
        }

        /**
         * Example: a single limit of 5, a local inventory of 100, and a week limit of 10 with 3
         * used leave 7, which caps 100 and gives "5|7". With no positive single limit the result
         * is just "7". A remaining week limit of 0 or less leaves the stock count uncapped.
         */
        private String getLimitText() {
            int singleCount = product.getLimitNum(); // 单笔限量
            int leftCount = product.getStockIsLocal() // 剩余可购买数量
                    ? product.getInventory()
                    : product.getStockCount();
            int weekLimitLeftCount = product.getWeekLimitNum() - product.getCountOfWeekLimit(); // 活动剩余限购数量
            if (weekLimitLeftCount > 0 && leftCount > weekLimitLeftCount) {
                leftCount = weekLimitLeftCount;
            }
            return singleCount > 0
                    ? singleCount + "|" + leftCount
                    : leftCount + "";
        }

        /**
         * Key order is seller code first, then spu code.
         */
        private String getProductKey() {
            return product.getSellerCode() + "|" + product.getSpuCode();
        }

        /**
         * Both a non-empty limit text and a positive week limit are required; the result selects
         * the tag in getLimitTag.
         */
        private boolean isLimitedPurchase() {
            return StringUtils.isNotEmpty(product.getLimitInfo())
                    && product.getWeekLimitNum() > 0;
        }

        public void bindBuyState(SecKillPromotionProductsBean product) {
            // The buy area is shown only to logged-in users on products whose price is shown.
            llBuy.setVisibility(product.isShowPrice() && UserSession.isLoggedIn()
                    ? View.VISIBLE
                    : View.GONE);

            // Purchase is allowed only when the product is not sold out and the state is neither 0
            // nor 2. When it is not allowed, the button text turns grey.
            boolean canBuy = !product.isSeckillOut()
                    && seckillState != 2
                    && seckillState != 0;
            llBuy.setEnabled(canBuy);

            mSecKillItemAddCarBt.setTextColor(Color.parseColor(canBuy ? "#FFFFFF" : "#CCCCCC"));
            mSecKillItemAddCarBt.setText(getButtonText(product));
        }

        /**
         * Sold out takes priority over the state, so a sold-out product in an ended section reads
         * "已抢完". Ended comes next, then not started; anything else reads "马上抢".
         */
        private String getButtonText(SecKillPromotionProductsBean product) {
            String text = "马上抢";
            if (product.isSeckillOut()) {
                text = "已抢完";
            } else if (seckillState == 2) {
                text = "已结束";
            } else if (seckillState == 0) {
                text = "未开始";
            }
            return text;
        }

    }
}
