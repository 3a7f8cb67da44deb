/*
 * Turns a list of shop product records into RecyclerView rows. Entries whose type equals 9999
 * become promotion banner rows, and every other entry becomes a product row; a third layout with a
 * refresh button exists for the empty case. For each product row, onBindViewHolder first runs
 * ProductsHolder.bind, which picks the status, price and cart widgets from the product's status
 * code. It then fills the name, badges, packaging, shelf-life and cart count, and last runs
 * updateNonPurchaseInfo, whose overlay and hiding override what came before. Cart counts come from
 * a CartAccountBean set separately through setCartAccount. Clicks either start activities directly
 * or go to the ProductActionListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewShopProductVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 功能描述: 新门店全部商品列表
 *
 */
public class NewShopAllProductAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts and read resources, and by the inner holders to start activities and
     * show dialogs and toasts.
     */
    private Context context;
    /**
     * The list is stored as given and not copied, so later changes to it show only after the
     * adapter is told to rebind. Each adapter position indexes directly into this list, including
     * banner entries.
     */
    private List<NewShopProductVO> products;
    /**
     * Null until setCartAccount is called; while null or holding no cart entries, every product
     * row shows a cart count of 0.
     */
    private CartAccountBean cartAccount;
    private LayoutInflater inflater;
    /**
     * Receives retry, channel, purchase-permission, cart and banner actions; only the banner and
     * cart click paths check it for null before calling it.
     */
    private ProductActionListener listener;

    /**
     * Only onCreateViewHolder tests this value, where it selects the empty layout with a refresh
     * button.
     */
    private final int emptyViewType = 1002;
    // 促销活动类别
    private final int bannerViewType = 9999;
    private boolean  enabled        = true;
    /**
     * Read as "position=value" by the status-0 branch of bind; both halves go through
     * Integer.parseInt, so a non-numeric half throws during binding. It is reset to "" once the
     * row at that position binds, so it takes effect at most once.
     */
    private String   highlightKey   = "";
    /**
     * Static, so one highlighted row is shared by every adapter instance; the weak reference lets
     * a discarded holder be collected while still remembered here.
     */
    private static WeakReference<ProductsHolder> highlightedHolder;

    public boolean selectable = true;

    /**
     * The inflater is built once from the given context and reused for every row created.
     */
    public NewShopAllProductAdapter(Context context, List<NewShopProductVO> products, ProductActionListener listener) {
        this.context = context;
        this.products = products;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = inflater.inflate(R.layout.new_shop_product_empty, parent, false);
            return new EmptyHolder(view);
        }

        if (viewType == bannerViewType) {
            View view = inflater.inflate(R.layout.new_shop_banner_item, parent, false);
            return new BannerHolder(view);
        } else {
            View view = inflater.inflate(R.layout.new_shop_app_products_item, parent, false);
            return new ProductsHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // 适配
        if(viewHolder instanceof ProductsAdapter.ProductsAdapterSkipHolder){
            return;
        }

        if (viewHolder instanceof ProductsHolder) {
            ProductsHolder holder = (ProductsHolder) viewHolder;
            // A null entry returns early, so a recycled holder keeps showing whatever row it was
            // last bound to.
            final NewShopProductVO vo = products.get(position);
            if (vo == null) {
                return;
            }


            // Plain string concatenation, so a missing short name or spec shows up as the text
            // "null".
            holder.productNameTv.setText(vo.getShort_name() + " " + vo.getSpec());
            //设置是否显示促销角标
            if (vo.getProductPromotionInfos() != null) {
                // An empty promotion list hides the badge; a null list leaves the badge exactly as
                // the recycled holder had it.
                int infoCount = vo.getProductPromotionInfos().size();
                if (infoCount == 0) {
                    holder.cuxiao.setVisibility(View.GONE);
                } else {
                    String promotionTxt = "";
                    // Only types 2, 3, 5, 8 and 9 count, and only the first of them with a
                    // non-empty description is kept. For types "1", "5", "9" the type-1 entry is
                    // skipped and the type-5 description wins over the type-9 one.
                    for (int i = 0; i < infoCount; i++) {
                        AppLogger.logError("getPromotionType: " + position + "\t" + vo.getProductPromotionInfos().get(i).getPromotion_type() + "\t" + vo.getProductPromotionInfos().get(i).getPromotionDesc());
                        // Integer.valueOf needs a numeric type string; a null or non-numeric value
                        // throws and stops the whole bind.
                        switch (Integer.valueOf(vo.getProductPromotionInfos().get(i).getPromotion_type())) {
                            case 2:
                            case 3:
                            case 5:
                            case 8:
                            case 9:
                                String promotionDesc = vo.getProductPromotionInfos().get(i).getPromotionDesc();
                                if (TextUtils.isEmpty(promotionTxt)) {
                                    promotionTxt = promotionDesc;
                                }

                                break;
                            default:
                                // 未知的
                                break;
                        }
                    }

                    holder.cuxiao.setVisibility(View.VISIBLE);
                    holder.cuxiao.setText(promotionTxt);
                }
            }
            holder.producerNameTv.setText(vo.getFactory_name_cn());
            holder.providerNameTv.setText(vo.getSeller_name());
            // Must run before the cart count and the non-purchase overlay below, since those read
            // cartIv visibility and override price widgets that bind has just set.
            holder.bind(vo, position);

            // 加粗状态
            if (vo.getStatusDesc() == -5) {
                holder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            ImageLoader2.loadProductAlt(context, vo.getPic_path(), holder.productIconIv);

            //最后一条，底部分割线不显示
            if (position == products.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            //用户登陆并且有权限
            if (vo.getStatusDesc() == 0) {
                holder.activityLabelView.setActivityType(vo.getProductActivitys());
            } else if (vo.getStatusDesc() == -1 && vo.getProductPromotion() != null && vo.getProductPromotion().getPrice_visible() == 1) {
                holder.activityLabelView.setActivityType(vo.getProductActivitys());
            } else {
                holder.activityLabelView.setActivityType(vo.getProductActivitys());

            }
            //限购
            boolean isLimit = StringUtils.isNotEmpty(vo.getLimitInfo());
            holder.activityLabelView.setLabelXg(isLimit);
            //返利
            boolean isFanLi = vo.getIsRebate() == 1;
            holder.activityLabelView.setLabelFl(isFanLi);
            //套餐
            boolean isLabelTc = vo.isHaveDinner();
            holder.activityLabelView.setLabelTc(isLabelTc);
            //礼券
            boolean isLabelLq = StringUtils.isNotEmpty(vo.getIncludeCouponTemplateIds());
            holder.activityLabelView.setLabelLq(isLabelLq);

            // Shown here unconditionally; updateNonPurchaseInfo runs later and may hide it again
            // for controlled-sale items.
            holder.activityLabelView.setVisibility(View.VISIBLE);

            // 特价
            holder.activityLabelView.setLabelTj(false);

            //设置特价
            if (vo.getProductPromotion() != null && vo.getProductPromotion().getPromotion_price() != null) {
                holder.tv_tejia.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tejia.setVisibility(View.GONE);
            }

            //是否显示促销
            holder.cuxiao.setVisibility(View.GONE);
            // 最小打包数
            if (vo.getMinimumBatch() > 0 && !TextUtils.isEmpty(vo.getUnit_cn())) {
                String minBatch = context.getResources().getString(R.string.scattered_packaging);
                holder.minPackageNumber.setText(String.format(minBatch, vo.getMinimumBatch(), vo.getUnit_cn()));
            } else {
                holder.minPackageNumber.setText("");
            }

            // 显示保质期
            if (StringUtils.isNotEmpty(vo.getDead_line())) {
                holder.deadLineLi.setVisibility(View.VISIBLE);
                // 保留年月日
                String deadLine = vo.getDead_line();
                // Keeps only the first 10 characters, so a value that also carries a time part is
                // cut down to its date part; shorter values are shown as they are.
                if(deadLine.length() > 10){
                    deadLine = deadLine.substring(0, 10);
                }
                holder.deadLineTv.setText(deadLine);
            } else {
                holder.deadLineLi.setVisibility(View.GONE);
            }

            // 设置购物车数量
            if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                // The matched entry is kept on the holder so a cart click can pass it to the
                // listener; no match leaves it null and the count shows 0.
                holder.cartNum = findCartNum(cartAccount.getCartNumList(), vo.getSpu_code(), vo.getSeller_code());
                if (holder.cartNum != null && holder.cartNum.getBuyNum() > 0) {
                    holder.cart_num.setText(String.valueOf(holder.cartNum.getBuyNum()));
                } else {
                    holder.cart_num.setText("0");
                }
            } else {
                holder.cartNum = null;
                holder.cart_num.setText("0");
            }

            // Decided from the displayed text, so a zero count hides the badge; otherwise it
            // follows cartIv, which bind's setStatusLayout has already shown or hidden for this
            // status.
            if (holder.cart_num.getText().toString().equals("0")) {
                holder.cart_num.setVisibility(View.GONE);
            } else {
                if (holder.cartIv.getVisibility() == View.GONE) {
                    holder.cart_num.setVisibility(View.GONE);
                } else {
                    holder.cart_num.setVisibility(View.VISIBLE);
                }
            }

            // 不可购遮罩层
            updateNonPurchaseInfo(holder, vo);
        }


        if (viewHolder instanceof BannerHolder) {
            BannerHolder holder = (BannerHolder) viewHolder;
            // A banner entry must carry a promotion bean with a non-null type, because
            // getPromotionBackground calls equals on that type directly.
            ProductPromotionBean productPromotionBean = products.get(position).getProductPromotionBean();
            // 头部视图背景艺术字根据营销活动不同，变化
            int promatoionBg = getPromotionBackground(productPromotionBean);
            // A result of 0 means the type was not recognised, and the background from the layout
            // or the recycled row is left in place.
            if (promatoionBg != 0) {
                holder.mNewShopSpecialArea.setBackgroundResource(promatoionBg);
            }
            // Only type "2" shows the description line and its title; every other type hides both.
            if ("2".equals(productPromotionBean.getType())) {
                holder.mNewShopFullSubTv.setVisibility(View.VISIBLE);
                holder.mNewShopFullSubTitleTv.setVisibility(View.VISIBLE);
                holder.mNewShopFullSubTv.setText(productPromotionBean.getPromotionDesc());
            } else {
                holder.mNewShopFullSubTv.setVisibility(View.GONE);
                holder.mNewShopFullSubTitleTv.setVisibility(View.GONE);
            }
            // A new click listener is made on each bind and captures the position that was bound,
            // so it reports that position even if the list changes before a rebind.
            holder.mNewShopSpecialArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                }
            });
        }
    }

    /**
     * 更新不可购信息
     *
     * @param vo
     */
    private void updateNonPurchaseInfo(ProductsHolder holder, NewShopProductVO vo) {
        if (vo == null || holder == null) {
            return;
        }

        // This flag decides both the initial overlay visibility and, inverted, the argument to
        // setPurchaseMode.
        boolean isPurchase = vo.getProductStatus();

        // Only the default; most status branches below force the overlay visible whatever the flag
        // says.
        holder.mNewShopNonPurchaseView.setVisibility(isPurchase ? View.GONE : View.VISIBLE);
        // 未认证
        if (vo.getStatusDesc() == 2) {
            holder.mNewShopNonPurchaseMsg.setText("不可购买");
            // "你缺少“营养脂肪乳”的经营范围"
            // 情况1：未认证店铺，尝试购买 【XXX】商品
            if (!TextUtils.isEmpty(vo.getDrugSecondCategoryName())) {
                holder.nonPurchaseDes.setVisibility(View.VISIBLE);
                String nonPurchaseDesStr = "您缺少" + vo.getDrugSecondCategoryName() + "的经营范围";
                SpannableString spannableString = new SpannableString(nonPurchaseDesStr);
                // The span starts at 3 because the fixed prefix before the name has three
                // characters, so only the category name is coloured. A four-character name gives
                // the span 3 to 7.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)),
                        3, 3 + vo.getDrugSecondCategoryName().length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.nonPurchaseDes.setText(spannableString);
            } else {
                holder.nonPurchaseDes.setVisibility(View.GONE);
            }
        } else if (vo.getStatusDesc() == -6 || vo.getStatusDesc() == 3) {
            holder.mNewShopNonPurchaseView.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("不可购买");
            holder.nonPurchaseDes.setVisibility(View.GONE);
        } else if (vo.getStatusDesc() == -2 || vo.getStatusDesc() == -4) {
            holder.mNewShopNonPurchaseView.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("控销品种");
            holder.nonPurchaseDes.setVisibility(View.GONE);
            // 未登录
        } else if (vo.getStatusDesc() == -1) {
            holder.mNewShopNonPurchaseView.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("登录后可见");
            holder.nonPurchaseDes.setVisibility(View.GONE);
            // 其他
        } else {

            holder.nonPurchaseDes.setVisibility(View.GONE);

            // 优先显示状态描述
            if (!TextUtils.isEmpty(vo.getStatusComplain())) {
                holder.mNewShopNonPurchaseMsg.setText(vo.getStatusComplain());
            } else {
                holder.mNewShopNonPurchaseMsg.setText("不可购买");
            }
        }

        // 设置购买方式
        setPurchaseMode(holder, !isPurchase);

        // Compared with an exact string, so the activity labels hide only when the complaint text
        // matches it character for character.
        if ("该商品为控销品种".equals(vo.getStatusComplain())) {
            holder.activityLabelView.setVisibility(View.GONE);
        } else {
            holder.activityLabelView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置购买方式
     *
     * @param holder
     * @param isNonParchase
     */
    private void setPurchaseMode(ProductsHolder holder, boolean isNonParchase) {
        if (isNonParchase) {

            holder.priceTv.setVisibility(View.GONE);
            holder.marketTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);

            holder.rel_add_cart.setVisibility(View.GONE);
            holder.cartIv.setVisibility(View.GONE);
            holder.arrivalNoticeTv.setVisibility(View.GONE);
            holder.empty_view.setVisibility(View.GONE);
            holder.tv_tejia.setVisibility(View.GONE);
            holder.cart_num.setVisibility(View.GONE);

            holder.vipLogo.setVisibility(View.GONE);
            holder.ycPrice.setVisibility(View.GONE);
        }

        holder.addCartLayout.setVisibility(isNonParchase ? View.GONE : View.VISIBLE);
    }

    /**
     * Counted through ListUtils.size over the same list used for positions.
     */
    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    /**
     * Only 9999 is passed through; every other entry, including one typed 1002, gets the default
     * type and therefore a product row.
     */
    @Override
    public int getItemViewType(int position) {
        if (products.get(position).getType() == bannerViewType) {
            return bannerViewType;
        }
        return super.getItemViewType(position);
    }

    /**
     * Only stores the value; rows already on screen keep their old counts until they are bound
     * again.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * A linear scan that returns the first entry matching both codes, or null. An empty code on
     * either side returns null at once, so a product with no seller code never shows a cart count.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String spuCode, String supplyId) {
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)) {
            return null;
        }
        if (ListUtils.size(cartNumList) <= 0) {
            return null;
        }
        for (CartNumBean bean : cartNumList) {
            if (spuCode.equals(bean.getSpuCode()) && supplyId.equals(bean.getSupplyId())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Holds one product row; bind records the product and position, and onClick later uses them to
     * decide what a tap on the status, arrival, cart or row view does.
     */
    @NBSInstrumented
    class ProductsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_product_cuxiao)
        TextView cuxiao;// 促销活动
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;//图片
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        /**
         * Login prompt view; setStatusLayout shows it instead of productStatus only for status -1.
         */
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.discount_price)
        TextView discountPrice;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.arrival_notice_tv)
        TextView arrivalNoticeTv;
        @BindView(R.id.empty_view)
        ImageView empty_view;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;

        @BindView(R.id.market_tv)
        TextView marketTv;// 原价

        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;// 加入购物车
        @BindView(R.id.cart_num)
        TextView cart_num;

        @BindView(R.id.add_cart_layout)
        public LinearLayout addCartLayout;
        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;// 最小打包数
        @BindView(R.id.dead_line_ll)
        LinearLayout deadLineLi;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;// 商品保质期

        /*----------以下是VIP---------*/
        // 可见价
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        // 药城价
        @BindView(R.id.yc_price)
        TextView ycPrice;


        // 不可购遮罩及提示语
        @BindView(R.id.new_shop_item_non_purchase_view)
        View mNewShopNonPurchaseView;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView mNewShopNonPurchaseMsg;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;

        /**
         * The cart entry found for this row during binding, or null; forwarded unchanged to
         * onCartClick.
         */
        private CartNumBean cartNum;
        private NewShopProductVO product;
        private int position;

        int pendingPosition = -1;

        /**
         * The four listeners are registered once here; every tap is routed through onClick by view
         * id and uses whatever product was last bound.
         */
        public ProductsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            productStatus.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            arrivalNoticeTv.setOnClickListener(this);
        }

        /**
         * Resets the optional price and VIP widgets first, because a recycled holder may still
         * show them from a previous product, then chooses the layout from the status code.
         */
        public void bind(NewShopProductVO product, final int position) {
            AppLogger.logError("setProduct: " + product.getIdd() + "\t" + position);
            this.product = product;
            this.position = position;

            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            // 会员相关
            vipLogo.setVisibility(View.GONE);
            unVipLogo.setVisibility(View.GONE);
            ycPrice.setVisibility(View.GONE);
            arrivalNoticeTv.setVisibility(View.GONE);
            empty_view.setVisibility(View.GONE);


            // An empty discount description hides the discount line; otherwise the description is
            // shown as given.
            if (TextUtils.isEmpty(product.getDiscountPriceDesc())) {
                discountPrice.setVisibility(View.GONE);
            } else {
                discountPrice.setVisibility(View.VISIBLE);
                discountPrice.setText(product.getDiscountPriceDesc());
            }
            switch (product.getStatusDesc()) {
                case -1:
                    // Not logged in: setStatusLayout swaps productStatus for the login prompt, and
                    // tapping that prompt opens the login screen.
                    setStatusLayout(false, -1);
                    productStatusJhd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    });
                    break;
                case -2:
                    setStatusLayout(false, -2);
                    productStatus.setTextColor(context.getResources().getColor(R.color.aptitude_shap));
                    productStatus.setBackgroundResource(R.drawable.bg_aptitude_shape);
                    productStatus.setText(R.string.product_add_channel);
                    break;
                case -3:
                    setStatusLayout(false, -3);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -4:
                    setStatusLayout(false, -4);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.channel_shape);
                    productStatus.setText(R.string.product_channel_checking);
                    break;
                // Unlike the other blocked statuses, this one shows a price and the arrival-notice
                // button, undoing part of what setStatusLayout(false) hid.
                case -5:
                    //到货提醒
                    setStatusLayout(false, -5);
                    productStatus.setTextColor(context.getResources().getColor(R.color.home_title_bg));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);
                    arrivalNoticeTv.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.VISIBLE);

                    // 特价判断
                    productStatus.setVisibility(View.GONE);
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    // With a promotion price the channel price is shown struck through, the
                    // promotion price becomes the main price, and the image gets the promotion
                    // type.
                    if(product.getProductPromotion() != null && product.getProductPromotion().getPromotion_price() != null){
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        // getPromotion_price() is non-null here, matching the check that
                        // onBindViewHolder makes on its own.
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotion_price().doubleValue()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotion_type());
                    }else if(!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())){

                        // A positive available VIP price becomes the main price, with the channel
                        // price struck through beside it.
                        if(!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0){
                            vipLogo.setVisibility(View.VISIBLE);
                            ycPrice.setVisibility(View.VISIBLE);

                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getAvailableVipPrice())));

                            ycPrice.getPaint().setAntiAlias(true);
                            ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            ycPrice.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        }else{

                            // Without a usable available price, the visible VIP price goes into
                            // the member label and the channel price stays the main price.
                            unVipLogo.setVisibility(View.VISIBLE);
                            unVipLogo.setText("会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getVisibleVipPrice())));

                            ycPrice.setVisibility(View.GONE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getChannel_price()));
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getVisibleVipPrice())));
                        }
                    }else{
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getChannel_price()));
                        marketTv.setVisibility(View.GONE);
                    }

                    break;

                case -6:
                    setStatusLayout(false, -6);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText(R.string.product_no_buy);
                    break;
                case -7:
                    setStatusLayout(false, -7);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -9:
                    setStatusLayout(false, -9);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -10:
                    setStatusLayout(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("权限待审核");
                    break;
                case -11:
                    setStatusLayout(false, -11);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -12:
                    setStatusLayout(false, -12);
                    productStatus.setTextColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setBackgroundResource(R.drawable.purchase_unable_bg);
                    productStatus.setText("权限已禁用");
                    break;
                case -13:
                    setStatusLayout(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("已达限购总数");
                    break;
                // Purchasable state: setStatusLayout shows price and cart, then the price is
                // chosen as for status -5, except that the VIP branch here also needs the visible
                // VIP price to be above zero.
                case 0:
                    setStatusLayout(true, 0);
                    if(product.getProductPromotion() != null && product.getProductPromotion().getPromotion_price() != null){
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotion_price().doubleValue()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotion_type());
                    }else if(!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice()) && Double.valueOf(product.getVisibleVipPrice()) > 0){

                        if(!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0){
                            vipLogo.setVisibility(View.VISIBLE);
                            ycPrice.setVisibility(View.VISIBLE);

                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getAvailableVipPrice())));

                            ycPrice.getPaint().setAntiAlias(true);
                            ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            ycPrice.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        }else{

                            unVipLogo.setVisibility(View.VISIBLE);
                            unVipLogo.setText("会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getVisibleVipPrice())));

                            ycPrice.setVisibility(View.GONE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getChannel_price()));
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getVisibleVipPrice())));
                        }
                    }else{
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getChannel_price()));
                        marketTv.setVisibility(View.GONE);
                    }

                    // 格式为 "位置=值"，命中位置时重置上一个高亮项并调整分割线
                    if (!TextUtils.isEmpty(highlightKey)) {
                        String positionStr = highlightKey.split("=")[0];
                        int targetPosition = Integer.parseInt(positionStr);
                        Integer.parseInt(highlightKey.split("=")[1]);

                        if (position == targetPosition) {
                            // The previously highlighted row, if still alive, gets the normal cart
                            // icon back before this row takes its place.
                            if (highlightedHolder != null && highlightedHolder.get() != null) {
                                highlightedHolder.get().cartIv.setImageResource(R.drawable.new_cart_icon);
                            }

                            highlightedHolder = new WeakReference<>(this);
                            // Copies the current divider params and clears their margins, so the
                            // divider under this row spans the full width.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
                            params.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(params);

                            highlightKey = "";
                        }
                    }

                    break;
                // Unknown codes hide the price and cart via setStatusLayout and then hide
                // productStatus too, leaving only the product details.
                default:
                    setStatusLayout(false, 10000);
                    productStatus.setVisibility(View.GONE);
            }
        }

        /**
         * true shows price and cart and hides the status text; false shows the status text, makes
         * the price invisible and removes the cart views. Checking each visibility first avoids
         * needless set calls.
         */
        private void setStatusLayout(boolean visible, int status) {
            if (visible) {
                if (productStatus.getVisibility() != View.GONE) {
                    productStatus.setVisibility(View.GONE);
                }
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
                rel_add_cart.setVisibility(View.VISIBLE);
                if (cart_num.getVisibility() != View.VISIBLE) {
                    cart_num.setVisibility(View.VISIBLE);
                }
            } else {
                if (productStatus.getVisibility() != View.VISIBLE) {
                    productStatus.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the price views' space in the layout, so the
                // row does not shift when a status text replaces them.
                if (priceTv.getVisibility() != View.INVISIBLE) {
                    priceTv.setVisibility(View.INVISIBLE);
                    priceLogo.setVisibility(View.INVISIBLE);
                }
                rel_add_cart.setVisibility(View.GONE);
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                if (cart_num.getVisibility() != View.GONE) {
                    cart_num.setVisibility(View.GONE);
                }
            }


            //未登录提示框
            if (status == -1) {
                productStatus.setVisibility(View.GONE);
                productStatusJhd.setVisibility(View.VISIBLE);
            } else {
                productStatusJhd.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.aptitude_tv:
                case R.id.arrival_notice_tv:
                    // Only the listed statuses react; a tap with any other status does nothing.
                    switch (product.getStatusDesc()) {
                        case -13:
                            // Shows a toast only when a limit description exists; otherwise the
                            // tap does nothing.
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(context, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;
                        case -12:
                            showTip("您的采购权限被关闭，" + "\n可联系 " + product.getSeller_name() + " 进行咨询！");
                            break;
                        case -11:
                            // 申请采购权限
                            listener.onApplyPurchase(product.getSeller_code());
                            break;
                        case -9:
                            // 申请采购权限
                            Intent purchaseIntent = new Intent(context, SelectApplyWayActivity.class);
                            purchaseIntent.putExtra("vendor_id", product.getSeller_code());
                            context.startActivity(purchaseIntent);
                            break;
                        case -2:
                            //申请渠道
                            final String message = context.getResources().getString(R.string.add_channel);
                            DialogHelper.showButtonDialog(context, message, "确定", "取消", true, new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    listener.onAddChannel(product);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            break;
                        case -1:
                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                        case -5:
                            //到货通知
                            Intent intent = new Intent(context, GoodsNotificationActivity.class);
                            intent.putExtra("spuCode", product.getSpu_code());
                            intent.putExtra("sellerCode", product.getSeller_code());
                            intent.putExtra("unit", product.getUnit());
                            context.startActivity(intent);
                            break;
                    }
                    break;
                case R.id.cart_iv:
                    if (listener != null) {
                        // Continues only when ClickUtils.isFastClick returns true, which throttles
                        // repeated cart taps.
                        if (ClickUtils.isFastClick()) {

                            // The count is read back from the badge text, which is still set even
                            // when the badge is hidden; blank text becomes 0, so text "3" sends 3.
                            String cartNum = cart_num.getText().toString().trim();
                            if (StringUtils.isBlank(cartNum)) {
                                cartNum = "0";
                            }
                            listener.onCartClick(Integer.parseInt(cartNum), product, this.cartNum, productIconIv, position, true);

                        }
                    }
                    break;
                case R.id.product_view:
                    // Row taps go through the same ClickUtils.isFastClick check as cart taps
                    // before opening the detail screen.
                    if (ClickUtils.isFastClick()) {
                        openDetail();
                    }
                    break;
            }
        }

        /**
         * Shows the message in a dialog whose callbacks do nothing, so it only informs.
         */
        public void showTip(String rule) {
            DialogHelper.showCancelableButtonDialog(context, rule, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            }, false);
        }

        //前往商品详情
        private void openDetail() {
            // The seller and spu codes are joined with "|"; the intent below sends them as
            // separate extras.
            String mOpenDetailParams = product.getSeller_code() + "|" + product.getSpu_code();


            Intent intent = new Intent(context, ProductDetailActivity.class);
            // Falls back to the seller code when the spu code is null or only whitespace, so
            // productId is never set from a blank spu code.
            intent.putExtra("productId", product.getSpu_code() != null && !"".equals(product.getSpu_code().trim()) ? product.getSpu_code() : product.getSeller_code());

            intent.putExtra("enterpriseId", product.getSeller_code());
            context.startActivity(intent);
        }

    }

    /**
     * Row used for the empty state; its refresh button asks the listener to retry.
     */
    @NBSInstrumented
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refresh_tv)
        TextView refreshTv;

        public EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * ButterKnife wires this method to the refresh button when the constructor binds the view.
         */
        @OnClick(R.id.refresh_tv)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.refresh_tv:
                    listener.onRetry();
                    break;

            }
        }

    }



    /**
     * Maps type "1" to special price, "3" to gifts, "2" to full reduction and "4" to a set bundle,
     * and anything else to 0. The first test calls equals on the type itself, so a null type
     * throws, while the later tests are null-safe.
     */
    private int getPromotionBackground(ProductPromotionBean bean) {
        // 促销类型 1：特价 2：满减 3：送（赠品） 4：套餐
        if (bean.getType().equals("1")) {
            return R.drawable.new_shop_bargain_price;
        } else if (bean.getType().equals("3")) {
            return R.drawable.new_shop_full_gifts;
        } else if ("2".equals(bean.getType()) ) {
            return R.drawable.new_shop_full_subtraction;
        } else if ("4".equals(bean.getType())) {
            return R.drawable.new_shop_set_together;
        } else {
            return 0;
        }
    }

    /**
     * Banner row views; the background, reduction text and title are set in onBindViewHolder, not
     * here.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_shop_special_area)
        View mNewShopSpecialArea;
        @BindView(R.id.new_shop_full_subtraction)
        TextView mNewShopFullSubTv;
        @BindView(R.id.new_shop_full_subtraction_title_view)
        View mNewShopFullSubTitleTv;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks through which the rows hand user actions back to the screen that owns the adapter.
     */
    public interface ProductActionListener {

        /**
         * 重试
         */
        void onRetry();

        /**
         * 添加渠道
         *
         * @param product
         */
        void onAddChannel(NewShopProductVO product);

        /**
         * 申请采购权限
         */
        void onApplyPurchase(String sellerCode);

        /**
         * 点击购物车
         *
         * @param productNum
         * @param product
         * @param cartNum
         * @param productIconIv
         */
        void onCartClick(int productNum, NewShopProductVO product, CartNumBean cartNum,
                         ImageView productIconIv, int position, boolean isFly);


        /**
         * Receives the adapter position captured when the banner row was last bound.
         */
        void onBannerClick(int position);
    }
}
