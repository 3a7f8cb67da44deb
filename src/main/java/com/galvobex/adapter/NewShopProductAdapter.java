/*
 * Builds the rows of a RecyclerView that lists a shop's products, with promotion banner rows mixed
 * into the same list and told apart by item type. onCreateViewHolder picks a banner or product
 * layout from getItemViewType. onBindViewHolder fills a product row in a fixed order:
 * ProductsHolder.bindProduct sets price and status widgets from the product's statusDesc, then the
 * adapter overlays cart counts from the CartAccountBean, and finally updateNonPurchaseView hides
 * the buying widgets when getProductStatus() is false. Clicks on rows, cart icons, notices and
 * banners go to a ProductActionListener or start activities through the stored Context.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
 * Adapter over a single list of NewShopProductVO, where each entry is either a product row or a
 * banner row depending on its type. All holders are inner classes, so they read the adapter's
 * context, listener, products and highlight state directly.
 */
public class NewShopProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NewShopProductVO> products;
    private LayoutInflater inflater;
    private ProductActionListener listener;
    /**
     * View type that selects the empty-state layout in onCreateViewHolder.
     */
    private final int emptyViewType = 1002;
    /**
     * Also compared with NewShopProductVO.getType(): an entry whose type equals 9999 is drawn as a
     * banner row instead of a product row.
     */
    private final int bannerViewType = 9999;
    /**
     * Cart counts shown on the rows; set with setCartAccount and only read while a row is being
     * bound, so new counts appear as rows are bound again.
     */
    private CartAccountBean cartAccount;
    private boolean showCart = true;
    /**
     * One-shot highlight request in the form "position=value"; case 0 of bindProduct parses it and
     * resets it to empty once the matching position has been bound.
     */
    private String highlightKey = "";
    public boolean enabled = true;
    private int bannerCount = 0;
    /**
     * Static, so it is shared by every instance of this adapter; the weak reference lets a
     * recycled or discarded holder be collected while still letting the next highlight reset the
     * old one's cart icon.
     */
    private static WeakReference<ProductsHolder> highlightHolder;

    /**
     * The list is held by reference, not copied, so the caller's changes to it appear after the
     * adapter is notified.
     */
    public NewShopProductAdapter(Context context, List<NewShopProductVO> products, ProductActionListener listener) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * A view type of 9999 inflates the banner layout, 1002 the empty layout, and any other value
     * the product row; every layout is inflated with attachToRoot false, as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = inflater.inflate(R.layout.new_shop_product_empty, parent, false);
            return new EmptyHolder(view);
        } else if (viewType == bannerViewType) {
            View view = inflater.inflate(R.layout.new_shop_banner_item, parent, false);
            return new BannerHolder(view);
        }
        View view = inflater.inflate(R.layout.new_shop_products_item, parent, false);
        return new ProductsHolder(view);
    }

    /**
     * Binds product rows and banner rows in two separate blocks; other holder types fall through
     * both blocks untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, final int position) {
        if (v instanceof ProductsAdapter.ProductsAdapterSkipHolder) {
            return;
        } else if (v instanceof ProductsHolder) {
            final ProductsHolder holder = (ProductsHolder) v;
            // The adapter position is used directly as the list index; banners count as list
            // entries, so no offset is applied.
            NewShopProductVO product = products.get(position);
            if (product == null) {
                return;
            }
            // Java string concatenation turns a null short name or spec into the text "null".
            String productName = product.getShort_name() + ' ' + product.getSpec();
            holder.productNameTv.setText(productName);
            holder.producerNameTv.setText(product.getFactory_name_cn());
            holder.supply_name.setText(product.getSeller_name());
            // bindProduct has to run before the steps below: it resets visibilities and writes the
            // package count into cart_num, which the cart block later overwrites with the real
            // cart quantity.
            holder.bindProduct(product, position);
            ImageLoader2.loadProductAlt(context, product.getPic_path(), holder.productIconIv);
            // The divider under the last row is hidden, and shown on every other row, because
            // holders are recycled between positions.
            if (position == products.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            if (product.getStatusDesc() == 0) {
                holder.activityLabelView.setActivityType(product.getProductActivitys());
            } else if (product.getStatusDesc() == -1 && product.getProductPromotion() != null && product.getProductPromotion().getPrice_visible() == 1) {
                holder.activityLabelView.setActivityType(product.getProductActivitys());
            } else {
                holder.activityLabelView.setActivityType(product.getProductActivitys());
            }
            // Each small label is switched on or off on every bind, so a recycled row never keeps
            // a label that belonged to another product.
            holder.activityLabelView.setLabelXg(StringUtils.isNotEmpty(product.getLimitInfo()));
            holder.activityLabelView.setLabelFl(product.getIsRebate() == 1);
            holder.activityLabelView.setLabelTc(product.isHaveDinner());
            boolean isIncludeCouponTemplate = StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds());
            holder.activityLabelView.setLabelLq(isIncludeCouponTemplate);
            holder.activityLabelView.setVisibility(View.VISIBLE);
            holder.activityLabelView.setLabelTj(false);
            // The special-price tag needs a promotion with a non-null promotion price;
            // updateStockState may hide it again later in this bind.
            if (product.getProductPromotion() != null && product.getProductPromotion().getPromotion_price() != null) {
                holder.tv_tejia.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tejia.setVisibility(View.GONE);
            }
            // The minimum-batch text needs a positive batch and a non-empty unit; otherwise the
            // text is cleared so a recycled row shows no stale value.
            if (product.getMinimumBatch() > 0 && !TextUtils.isEmpty(product.getUnit_cn())) {
                holder.minPackageNumber.setText(String.format(context.getResources().getString(R.string.scattered_packaging), product.getMinimumBatch(), product.getUnit_cn()));
            } else {
                holder.minPackageNumber.setText("");
            }
            if (StringUtils.isNotEmpty(product.getDead_line())) {
                holder.deadLineTv.setVisibility(View.VISIBLE);
                String shelves_date = product.getDead_line();
                // Only the first ten characters are shown, so a 19-character timestamp is cut to
                // its 10-character prefix; shorter strings are shown whole.
                if (shelves_date.length() > 10) {
                    shelves_date = shelves_date.substring(0, 10);
                }
                holder.deadLineTv.setText(shelves_date);
            } else {
                holder.deadLineTv.setVisibility(View.GONE);
            }

            // The product's entry in the cart is matched on both SPU code and seller code, and the
            // holder keeps it so a cart click can hand it to the listener; no account or an empty
            // list shows "0" and clears the entry.
            if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                holder.cartNum = findCartNum(cartAccount.getCartNumList(), product.getSpu_code(), product.getSeller_code());
                if (holder.cartNum != null && holder.cartNum.getBuyNum() > 0) {
                    holder.cart_num.setText(String.valueOf(holder.cartNum.getBuyNum()));
                }else{
                    holder.cart_num.setText("0");
                }
            } else {
                holder.cartNum = null;
                holder.cart_num.setText("0");
            }
            // The count badge is shown only when the count is not "0" and the cart icon is still
            // on screen; for example, a count of 3 on a row whose cart icon bindProduct set to
            // GONE stays hidden.
            if(!holder.cart_num.getText().toString().equals("0") && holder.cartIv.getVisibility()!=View.GONE){
                holder.cart_num.setVisibility(View.VISIBLE);
            }else{
                holder.cart_num.setVisibility(View.GONE);
            }
            // Runs last, because it can hide the price and cart widgets that the steps above just
            // set up.
            updateNonPurchaseView(holder,product);

        }

        // Banner rows read the promotion bean from their list entry to choose a background and
        // optional description text.
        if (v instanceof BannerHolder) {
            BannerHolder holder = (BannerHolder) v;
            NewShopProductVO mNewShopProductVO = products.get(position);
            ProductPromotionBean productPromotionBean = mNewShopProductVO.getProductPromotionBean();
            // A result of 0 means the promotion type matched none of the known values, and no
            // background is set.
            int backgroundResource = getPromotionBackground(productPromotionBean);
            if (backgroundResource != 0) {
                holder.mNewShopSpecialArea.setBackgroundResource(backgroundResource);
            }
            // Only type "2" shows the description text and its title view; every other type hides
            // both.
            if ("2".equals(productPromotionBean.getType())) {
                holder.mNewShopFullSubTv.setVisibility(View.VISIBLE);
                holder.mNewShopFullSubTitleTv.setVisibility(View.VISIBLE);
                holder.mNewShopFullSubTv.setText(productPromotionBean.getPromotionDesc());
            } else {
                holder.mNewShopFullSubTv.setVisibility(View.GONE);
                holder.mNewShopFullSubTitleTv.setVisibility(View.GONE);
            }
            // The click handler captures the bind-time position, which is passed to onBannerClick;
            // nothing happens when no listener was given.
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
     * Lays the "cannot buy" overlay and message over a product row according to statusDesc, then
     * hides or shows the buying widgets to match getProductStatus().
     */
    private void updateNonPurchaseView(ProductsHolder holder, NewShopProductVO product) {
        if (null == product || null == holder) {
            return;
        }
        // true means the product can be bought; the overlay view is shown only when it is false.
        boolean nonPurchaseFlag = product.getProductStatus();
        holder.mNewShopNonPurchaseView.setVisibility(!nonPurchaseFlag ? View.VISIBLE : View.GONE);
        if (product.getStatusDesc() == 2) {
            if (!TextUtils.isEmpty(product.getDrugSecondCategoryName())) {
                holder.nonPurchaseDes.setVisibility(View.VISIBLE);
                // The red span starts at index 3, which is the length of the three-character
                // prefix, and runs for the category name's length; for a four-character category
                // name it covers indices 3 to 7, so exactly that name is colored.
                String nonPurchaseStr = "您缺少" + product.getDrugSecondCategoryName() + "的经营范围";
                SpannableString spannableString = new SpannableString(nonPurchaseStr);
                //对字体指定位置进行颜色修改
                // 设置前景色
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red)), 3, product.getDrugSecondCategoryName().length() + 3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // 设置字体颜色
                holder.nonPurchaseDes.setText(spannableString);

                holder.mNewShopNonPurchaseMsg.setText("不可购买");
                holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
            } else {
                holder.nonPurchaseDes.setVisibility(View.GONE);
            }
        } else if (product.getStatusDesc() == -6 || product.getStatusDesc() == 3) {
            // Statuses -6 and 3 show the generic "not purchasable" message.
            holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("不可购买");
            holder.nonPurchaseDes.setVisibility(View.GONE);
        } else if (product.getStatusDesc() == -2 || product.getStatusDesc() == -4) {
            // Statuses -2 and -4 show the controlled-sale message.
            holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("控销品种");
            holder.nonPurchaseDes.setVisibility(View.GONE);
        } else if (product.getStatusDesc() == -1) {
            // Status -1 shows the "visible after login" message.
            holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
            holder.mNewShopNonPurchaseMsg.setText("登录后可见");
            holder.nonPurchaseDes.setVisibility(View.GONE);
        } else if (product.getStatusDesc() == 0 || product.getStatusDesc() == -5) {
            // Statuses 0 and -5 hide both the message and the description.
            holder.nonPurchaseDes.setVisibility(View.GONE);
            holder.mNewShopNonPurchaseMsg.setVisibility(View.GONE);
        } else {
            // Any other status shows the server's statusComplain text when it is present, and the
            // generic "not purchasable" message otherwise.
            holder.nonPurchaseDes.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(product.getStatusComplain())) {
                holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
                holder.mNewShopNonPurchaseMsg.setText(product.getStatusComplain());
            } else {
                holder.mNewShopNonPurchaseMsg.setVisibility(View.VISIBLE);
                holder.mNewShopNonPurchaseMsg.setText("不可购买");
            }
        }
        //设置不可购买则需要后面的布局全部隐藏的操作
        updateStockState(holder, !nonPurchaseFlag);
    }

    /**
     * When isStockOut is true, this hides the price, market price, VIP and special-price marks,
     * cart icon, cart badge and notice widgets; when it is false, it leaves them as bindProduct
     * and the cart block set them.
     */
    private void updateStockState(ProductsHolder holder, boolean isStockOut) {
        if (isStockOut) {
            holder.priceTv.setVisibility(View.GONE);
            holder.marketTv.setVisibility(View.GONE);
            holder.cartIv.setVisibility(View.GONE);
            holder.rel_add_cart.setVisibility(View.GONE);
            holder.arrivalNoticeTv.setVisibility(View.GONE);
            holder.empty_view.setVisibility(View.GONE);
            holder.tv_tejia.setVisibility(View.GONE);
            holder.cart_num.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);
            holder.vipLogo.setVisibility(View.GONE);
            holder.ycPrice.setVisibility(View.GONE);
        }
        // The add-to-cart layout is the one view this method also shows, and it is visible exactly
        // when isStockOut is false.
        holder.addCartLayout.setVisibility(!isStockOut ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts every entry in the list, banners included.
     */
    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    /**
     * Entries whose type equals 9999 become banners; all others get the default view type, which
     * onCreateViewHolder turns into a product row.
     */
    @Override
    public int getItemViewType(int position) {
        if (products.get(position).getType() == bannerViewType) {
            return bannerViewType;
        }
        return super.getItemViewType(position);
    }

    public void setShowCart(boolean showCart) {
        this.showCart = showCart;
    }

    /**
     * Replaces the cart snapshot used by later binds; the rows on screen keep their old counts
     * until they are bound again.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public CartAccountBean getCartAccount() {
        return this.cartAccount;
    }

    /**
     * Holds one product row and handles its clicks; the bound product and position are kept so the
     * click handlers act on whatever the row currently shows.
     */
    class ProductsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Overwritten on each bindProduct call, because the holder can be recycled for another
         * product.
         */
        private NewShopProductVO product;
        private int position;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.add_cart_layout)
        public LinearLayout addCartLayout;
        @BindView(R.id.arrival_notice_tv)
        TextView arrivalNoticeTv;
        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo;
        @BindView(R.id.discount_price)
        TextView discountPrice;
        @BindView(R.id.yc_price)
        TextView ycPrice;
        @BindView(R.id.empty_view)
        ImageView empty_view;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.supply_name)
        TextView supply_name;
        @BindView(R.id.new_shop_item_non_purchase_view)
        View mNewShopNonPurchaseView;

        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView mNewShopNonPurchaseMsg;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;

        /**
         * The product's cart entry, set by the adapter's onBindViewHolder and null when the
         * product is not in the cart.
         */
        private CartNumBean cartNum;

        /**
         * ButterKnife binds the annotated fields first, because the listeners below are set on
         * those fields.
         */
        public ProductsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            productStatus.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            arrivalNoticeTv.setOnClickListener(this);
        }

        int lastPosition = -1;

        /**
         * Resets the row's optional widgets, then uses statusDesc to decide between a priced,
         * buyable layout (status 0, and -5 with prices but no cart) and a status button describing
         * why the product cannot be bought.
         */
        public void bindProduct(final NewShopProductVO product, final int position) {
            AppLogger.logError("setProduct: " + product.getIdd() + "\t" + position);
            this.product = product;
            this.position = position;
            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            unVipLogo.setVisibility(View.GONE);
            ycPrice.setVisibility(View.GONE);
            arrivalNoticeTv.setVisibility(View.GONE);
            empty_view.setVisibility(View.GONE);
            // Starts the count at the package size; onBindViewHolder replaces it right after with
            // the cart quantity or "0".
            cart_num.setText(getPackageCount() + "");
            if (TextUtils.isEmpty(product.getDiscountPriceDesc())) {
                discountPrice.setVisibility(View.GONE);
            } else {
                discountPrice.setVisibility(View.VISIBLE);
                discountPrice.setText(product.getDiscountPriceDesc());
            }
            // Each case calls applyPurchaseState first so the base visibility is set, then styles
            // the status button or prices for that case.
            switch (product.getStatusDesc()) {
                case -1:
                    applyPurchaseState(false, -1);
                    // Status -1 uses the separate productStatusJhd view, which applyPurchaseState
                    // shows only for -1; tapping it opens the login screen.
                    productStatusJhd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            context.startActivity(loginIntent);
                        }
                    });
                    break;
                case -2:
                    applyPurchaseState(false, -2);
                    productStatus.setTextColor(context.getResources().getColor(R.color.aptitude_shap));
                    productStatus.setBackgroundResource(R.drawable.bg_aptitude_shape);
                    productStatus.setText(R.string.product_add_channel);
                    break;
                case -3:
                    applyPurchaseState(false, -3);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -4:
                    applyPurchaseState(false, -4);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.channel_shape);
                    productStatus.setText(R.string.product_channel_checking);
                    break;
                // Status -5 is not buyable but still shows prices along with the arrival notice,
                // so the price views hidden by applyPurchaseState are turned back on here.
                case -5:
                    applyPurchaseState(false, -5);
                    productStatus.setTextColor(context.getResources().getColor(R.color.home_title_bg));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);
                    arrivalNoticeTv.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    if (product.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        // setFlags replaces all paint flags with these two, which keeps
                        // anti-aliasing and adds the strike-through on the crossed-out channel
                        // price.
                        marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotion_price()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotion_type());
                    } else {
                        //优惠券或者VIP 显示
                        if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                            // With a VIP promotion, a positive available VIP price becomes the
                            // main price and the channel price is struck through; otherwise the
                            // visible VIP price is shown as a member-price label next to the
                            // normal channel price. Double.valueOf throws NumberFormatException
                            // when these strings are not numeric.
                            if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                                vipLogo.setVisibility(View.VISIBLE);
                                ycPrice.setVisibility(View.VISIBLE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getAvailableVipPrice())));
                                ycPrice.getPaint().setAntiAlias(true);
                                ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                                ycPrice.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                            } else {
                                unVipLogo.setVisibility(View.VISIBLE);
                                unVipLogo.setText("会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getVisibleVipPrice())));
                                ycPrice.setVisibility(View.GONE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannel_price()));
                                ycPrice.setText(PriceFormatter.formatYuanNoSpace(Double.valueOf(product.getVisibleVipPrice())));
                            }
                        } else {
                            productIconIv.setProductType(0);
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannel_price()));
                            marketTv.setVisibility(View.GONE);
                        }
                    }
                    break;
                case -6:
                    applyPurchaseState(false, -6);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText(R.string.product_no_buy);
                    break;
                case -7:
                    applyPurchaseState(false, -7);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_under_shelf);
                    break;
                case -9:
                    applyPurchaseState(false, -9);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -10:
                    applyPurchaseState(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("权限待审核");
                    break;
                case -11:
                    applyPurchaseState(false, -11);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -12:
                    applyPurchaseState(false, -12);
                    productStatus.setTextColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setBackgroundResource(R.drawable.purchase_unable_bg);
                    productStatus.setText("权限已禁用");
                    break;
                case -13:
                    applyPurchaseState(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("已达限购总数");
                    break;
                // Buyable product: a promotion shows its promotion price over a struck-through
                // channel price; without one, the VIP rules apply, and if those do not hold, only
                // the channel price is shown.
                case 0:
                    applyPurchaseState(true, 0);
                    if (product.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanNoSpace(product.getChannel_price()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotion_price()));
                        productIconIv.setProductType(product.getProductPromotion().getPromotion_type());
                    } else {
                        //优惠券或者VIP 显示
                        if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice()) && Double.valueOf(product.getVisibleVipPrice()) > 0) {
                            // Example: visible VIP price "12.5" and available VIP price "10" gives
                            // the VIP logo, 10.0 as the price and the struck-through channel
                            // price; an available price of "0" gives the member-price label built
                            // from 12.5 instead.
                            if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                                vipLogo.setVisibility(View.VISIBLE);
                                ycPrice.setVisibility(View.VISIBLE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getAvailableVipPrice())));
                                ycPrice.getPaint().setAntiAlias(true);
                                ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                                ycPrice.setText(PriceFormatter.formatYuanNoSpace(Double.valueOf(product.getChannel_price())));
                            } else {
                                unVipLogo.setVisibility(View.VISIBLE);
                                unVipLogo.setText("会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getVisibleVipPrice())));
                                ycPrice.setVisibility(View.GONE);
                                priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannel_price()));
                                ycPrice.setText(PriceFormatter.formatYuanNoSpace(Double.valueOf(product.getVisibleVipPrice())));
                            }
                        } else {
                            productIconIv.setProductType(0);
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(product.getChannel_price()));
                            marketTv.setVisibility(View.GONE);
                        }
                    }
                    // The highlight is applied only to buyable rows and only once, because the key
                    // is cleared when its position is bound.
                    if (!TextUtils.isEmpty(highlightKey)) {
                        // Both parts of "p=value" must parse as integers, or parseInt throws
                        // NumberFormatException; a key with no "=" throws
                        // ArrayIndexOutOfBoundsException at index 1. For "4=2", p is 4.
                        int p = Integer.parseInt(highlightKey.split("=")[0]);
                        int value = Integer.parseInt(highlightKey.split("=")[1]);
                        if (position == p) {
                            // The row highlighted before gets the default add-to-cart icon back
                            // before this row takes over the highlight.
                            if (highlightHolder != null && highlightHolder.get() != null) {
                                highlightHolder.get().cartIv.setImageResource(R.drawable.hot_sale_add_cart);
                            }
                            // Kept as a weak reference so the static field does not keep a
                            // recycled holder or its views alive.
                            highlightHolder = new WeakReference<>(this);
                            // The new LayoutParams copy only the width and height of the line's
                            // current params, and the margins are set to zero.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(line.getLayoutParams());
                            lp.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(lp);
                            highlightKey = "";
                        }
                    }
                    break;
                // Unknown status values get the non-buyable layout with the status button hidden
                // as well, so the row shows neither a price nor a reason.
                default:
                    applyPurchaseState(false, 10000);
                    productStatus.setVisibility(View.GONE);
                    break;

            }
        }


        /**
         * state true shows the price, cart icon and badge and hides the status button; false does
         * the reverse. statusDesc only matters when it is -1, where the login view replaces the
         * status button.
         */
        private void applyPurchaseState(boolean state, int statusDesc) {
            if (state) {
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
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                rel_add_cart.setVisibility(View.GONE);
                if (cart_num.getVisibility() != View.GONE) {
                    cart_num.setVisibility(View.GONE);
                }
            }
            // This runs after the block above, so for -1 it overrides the status-button visibility
            // that the block just set.
            if (statusDesc == -1) {
                productStatus.setVisibility(View.GONE);
                productStatusJhd.setVisibility(View.VISIBLE);
            } else {
                productStatusJhd.setVisibility(View.GONE);
            }
        }

        /**
         * Row taps open the product detail, the cart icon reports to the listener, and the notice
         * button acts on the product's status; row and cart taps happen only when
         * ClickUtils.isFastClick() returns true.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.product_view:
                    if (ClickUtils.isFastClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.cart_iv:
                    if (listener != null && ClickUtils.isFastClick()) {
                        // The badge text is used as the count, and blank text counts as 0; the
                        // text has to parse as an integer, which holds for the values
                        // onBindViewHolder writes.
                        String count = cart_num.getText().toString().trim();
                        if (StringUtils.isBlank(count)) {
                            count = "0";
                        }
                        listener.onCartClick(Integer.parseInt(count), product, cartNum, productIconIv, position, true);
                    }
                    break;
                // The notice button's action depends on the status of the product bound to this
                // row when it is tapped.
                case R.id.arrival_notice_tv:
                    switch (product.getStatusDesc()) {
                        case -2:
                            String tips = context.getResources().getString(R.string.add_channel);
                            DialogHelper.showButtonDialog(context, tips, "确定", "取消", true, new DialogHelper.DialogCallback() {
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
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            context.startActivity(loginIntent);
                            break;
                        case -5:
                            Intent intent = new Intent(context, GoodsNotificationActivity.class);
                            intent.putExtra("spuCode", product.getSpu_code());
                            intent.putExtra("sellerCode", product.getSeller_code());
                            intent.putExtra("unit", product.getUnit());
                            context.startActivity(intent);
                            break;
                        case -9:
                            Intent intent2 = new Intent(context, SelectApplyWayActivity.class);
                            intent2.putExtra("vendor_id", product.getSeller_code());
                            context.startActivity(intent2);
                            break;
                        case -11:
                            listener.onApplyPermission(product.getSeller_code());
                            break;
                        case -12:
                            // The message names the product's seller as the contact for the closed
                            // purchase permission.
                            String msg = "您的采购权限被关闭，\n可联系 " + product.getSeller_name() + " 进行咨询！";
                            showAlert(msg);
                            break;

                        case -13:
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastTextAlt(context, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;
                    }
                    break;
            }
        }

        /**
         * Shows a message dialog whose confirm and cancel callbacks do nothing, so the dialog only
         * informs the user.
         */
        public void showAlert(String msg) {
            DialogHelper.showCancelableButtonDialog(context, msg, "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, false);
        }

        /**
         * Recounts the banner entries into the adapter's bannerCount field on every tap, then
         * opens the detail screen with the product's codes.
         */
        private void openProductDetail() {
            bannerCount = 0;
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getType() == bannerViewType) {
                    bannerCount++;
                }
            }
            String sortCode = product.getSeller_code() + "|" + product.getSpu_code();
            Intent productIntent = new Intent(context, ProductDetailActivity.class);
            // The SPU code is sent as productId unless it is null or blank, in which case the
            // seller code is sent instead.
            productIntent.putExtra("productId", product.getSpu_code() == null || "".equals(product.getSpu_code().trim()) ? product.getSeller_code() : product.getSpu_code());
            productIntent.putExtra("enterpriseId", product.getSeller_code());
            context.startActivity(productIntent);
        }

        /**
         * Prefers the promotion's minimum packing when it is positive, then the product's minimum
         * batch, then 1; for example, no promotion and a batch of 0 gives 1.
         */
        private int getPackageCount() {
            if (product.getProductPromotion() != null && product.getProductPromotion().getMinimum_packing() > 0) {
                return product.getProductPromotion().getMinimum_packing();
            }
            return getMinBatch();
        }

        /**
         * Keeps the result at least 1, so a zero or negative batch never becomes the starting
         * count.
         */
        private int getMinBatch() {
            return product.getMinimumBatch() > 0 ? product.getMinimumBatch() : 1;
        }
    }

    /**
     * Row with a refresh action, created for view type 1002.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refresh_tv)
        TextView refreshTv;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * ButterKnife wires this to the refresh view; the id check makes sure only that view
         * triggers onRefresh on the listener.
         */
        @OnClick(R.id.refresh_tv)
        public void onClick(View view) {
            if (view.getId() == R.id.refresh_tv) {
                listener.onRefresh();
            }
        }
    }

    /**
     * Banner row whose background and full-reduction text come from the entry's promotion bean.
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
     * Callbacks the host supplies for the actions this adapter cannot carry out itself.
     */
    public interface ProductActionListener {
        void onRefresh();

        /**
         * mCartNumBean is the product's cart entry, or null when it is not in the cart;
         * animImgView is the row's product image, and this adapter always passes true for isFly.
         */
        void onCartClick(int count, NewShopProductVO product, CartNumBean mCartNumBean, ImageView animImgView, int position, boolean isFly);

        void onAddChannel(NewShopProductVO product);

        void onApplyPermission(String vendor);

        void onBannerClick(int position);

    }

    /**
     * Returns the first entry whose SPU code and supply id both match, or null when either code is
     * empty, the list is empty or no entry matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> list, String spuCode, String sourceCode) {
        CartNumBean numberInfo = null;
        if (!TextUtils.isEmpty(spuCode) && !TextUtils.isEmpty(sourceCode)) {
            if (ListUtils.getSize(list) > 0) {
                for (CartNumBean n : list) {
                    if (spuCode.equals(n.getSpuCode()) && sourceCode.equals(n.getSupplyId())) {
                        numberInfo = n;
                        break;
                    }
                }
            }
        }
        return numberInfo;
    }

    /**
     * Maps promotion type "1", "3", "2" and "4" to their banner drawables and any other type to 0.
     */
    private int getPromotionBackground(ProductPromotionBean productPromotionBean) {
        return productPromotionBean.getType().equals("1") ? R.drawable.new_shop_bargain_price :
                productPromotionBean.getType().equals("3") ? R.drawable.new_shop_full_gifts :
                        "2".equals(productPromotionBean.getType()) ? R.drawable.new_shop_full_subtraction :
                                "4".equals(productPromotionBean.getType()) ? R.drawable.new_shop_set_together : 0;
    }
}
