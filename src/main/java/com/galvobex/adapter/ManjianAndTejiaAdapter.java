/*
 * RecyclerView adapter that lists promotion products, each row showing name, producer, provider,
 * expiry, price, a status button and a cart icon with the quantity already in the cart, or a
 * single placeholder row when the empty view is enabled and the list is empty. getItemViewType and
 * getItemCount decide whether that placeholder row exists, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills the common text, calls ProductViewHolder.bindData for
 * status-dependent prices and visibility, then reads the cart quantity through findCartNum. Row
 * clicks open screens or call AdapterListener. A static weak reference and a one-shot highlightKey
 * carry the highlighted cart button between binds.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import com.galvobex.api.vo.ManjianXiangouVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Description:满减/特价商品列表的adapter
 */
public class ManjianAndTejiaAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private AdapterListener listener;
    /**
     * Backing rows; position in the RecyclerView equals index here for product rows, and a null or
     * empty list yields zero rows unless the placeholder is enabled.
     */
    List<ManjianXiangouVO> items;
    private Context context;
    /**
     * Promotion kind for the whole list: 1 turns on the full-reduction label in each row, 2 shows
     * the special-price tag unless the row is unpurchasable.
     */
    private int activityType;
    /**
     * Cart snapshot used in onBindViewHolder to find how many units of each row's product are
     * already in the cart; null means every row shows no count.
     */
    private CartAccountBean cartAccount;
    /**
     * Static, so it is shared by every adapter instance; it remembers the holder whose cart icon
     * was last highlighted so the next highlight can restore that icon, and being weak it does not
     * keep a detached holder alive.
     */
    private static WeakReference<ProductViewHolder> lastHighlightedHolder;
    /**
     * Row to highlight, written as "group=child" integers; only the part before '=' is compared to
     * the row position, and the key is cleared after the first match so one row is highlighted per
     * key.
     */
    private String highlightKey;
    /**
     * When true every row hides the promotion label view and shows the plain promotion text
     * instead.
     */
    private boolean hideActivityLabel;
    /**
     * Enables the single placeholder row that getItemCount and getItemViewType produce when the
     * list is empty.
     */
    private boolean showEmptyView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Context and inflater are taken lazily from the first parent, and the same context is
        // later used by the holders to start activities and read resources.
        if (context == null) {
            context = viewGroup.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // 1001 is the type getItemViewType returns for the placeholder row; any other type gets a
        // product row.
        if (viewType == 1001) {
            //商家详情空view
            View view = inflater.inflate(
                    R.layout.shop_product_empty, viewGroup, false);
            return new EmptyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.manjian_tejia_item, viewGroup, false);
            return new ProductViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The placeholder row has no data to bind.
        if (viewHolder instanceof EmptyViewHolder) {

        } else {
            final ProductViewHolder holder = (ProductViewHolder) viewHolder;
            // items.get(position) is only reached for product rows; the empty row never indexes items,
            // because the count is then 1 while the list is empty.
            final ManjianXiangouVO vo = items.get(position);

            // Reset to the default icon on every bind because a recycled holder may still show the
            // highlight icon set in bindData.
            holder.cartIv.setImageResource(R.drawable.new_cart_icon);

            // The name is set when short_name is present and cleared otherwise, so a recycled row
            // does not keep the previous product's name.
            if (StringUtils.isNotEmpty(vo.getShort_name())) {
                holder.productNameTv.setText(vo.getShort_name() + " " + vo.getSpec());
            } else {
                holder.productNameTv.setText("");
            }
            /**
             * 生产企业
             */
            holder.producerNameTv.setText(vo.getFactoryName());
            // Provider text, colour and single-line mode are only applied when the name exists;
            // otherwise the text is cleared so the recycled row does not keep its old text.
            if (StringUtils.isNotEmpty(vo.getEnterpriseName())) {
                holder.providerNameTv.setText(vo.getEnterpriseName());
                holder.providerNameTv.setTextColor(0XFF999999);
                holder.providerNameTv.setSingleLine(true);
            } else {
                holder.providerNameTv.setText("");
            }
            // Expiry shown only when present; both the row container and the text are toggled so a
            // recycled row does not show a stale date.
            if (StringUtils.isNotEmpty(vo.getDeadLine())) {
                holder.ll_date.setVisibility(View.VISIBLE);
                holder.deadLineTv.setVisibility(View.VISIBLE);
                String deadLineStr = vo.getDeadLine();
                // Only the first 10 characters are kept, so a 19-character value keeps its leading
                // 10 characters and drops the rest; shorter values pass unchanged.
                if (deadLineStr.length() > 10) {
                    deadLineStr = deadLineStr.substring(0, 10);
                }
                holder.deadLineTv.setText(deadLineStr);
            } else {
                holder.deadLineTv.setVisibility(View.GONE);
                holder.ll_date.setVisibility(View.GONE);
            }

            // bindData must run before the steps below: the special-price check reads tvCantBuy
            // visibility and the cart-count check reads cartIv visibility, both of which bindData
            // sets according to the status.
            holder.bindData(vo, position);

            // Status -5 is the arrival-notice state; its status button text is drawn bold, every
            // other status uses normal weight.
            if (vo.getStatusDesc() == -5) {
                holder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Loose-packaging text is filled from the string resource with the minimum pack count
            // and unit, and only when the count is positive and a unit exists; otherwise it is
            // cleared.
            if (vo.getProductMiniPacking() > 0 && !TextUtils.isEmpty(vo.getUnit())) {
                holder.minPackageNumber.setText(String.format(context.getResources().getString(R.string.scattered_packaging), vo.getProductMiniPacking(), vo.getUnit()));
            } else {
                holder.minPackageNumber.setText("");
            }

            //加载产品图片
            ImageLoader2.loadProductAlt(context, vo.getProductImgUrl(), holder.productIconIv);

            // The divider is hidden under the last row only.
            if (position == items.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // The limit-buy label follows the item's own flag, while the full-reduction label
            // depends on the list-wide activityType.
            holder.activityLabelView.setLabelXg(vo.getSymbolLimitBuy());
            holder.activityLabelView.setLabelMj(activityType == 1);
            // Special-price tag is shown for activityType 2 only if bindData left the can't-buy
            // text hidden, so unpurchasable rows never carry it.
            if (activityType == 2 && holder.tvCantBuy.getVisibility() != View.VISIBLE) {
                holder.tv_tejia.setVisibility(View.VISIBLE);//商品特价
            } else {
                holder.tv_tejia.setVisibility(View.GONE);
            }
            if (hideActivityLabel) {
                holder.activityLabelView.setVisibility(View.GONE);
                holder.cuxiao.setVisibility(View.VISIBLE);
            } else {
                holder.activityLabelView.setVisibility(View.VISIBLE);
                holder.cuxiao.setVisibility(View.GONE);
            }

            // Quantity lookup matches on both spu code and enterprise id; with no cart data
            // cartInfo is cleared so a recycled holder does not pass an old cart entry to the
            // click listener.
            if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                holder.cartInfo = findCartNum(cartAccount.getCartNumList(), vo.getSpuCode(), vo.getEnterpriseId());
                if (holder.cartInfo != null && holder.cartInfo.getBuyNum() > 0) {
                    holder.cart_num.setText(String.valueOf(holder.cartInfo.getBuyNum()));
                } else {
                    holder.cart_num.setText("0");
                }
            } else {
                holder.cartInfo = null;
                holder.cart_num.setText("0");
            }

            // The count badge stays hidden when it reads "0" or when setStatusVisibility hid the
            // cart icon for an unavailable product, so a count never floats without its icon.
            if (holder.cart_num.getText().toString().equals("0") || holder.cartIv.getVisibility() == View.GONE) {
                holder.cart_num.setVisibility(View.GONE);
            } else {
                holder.cart_num.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The placeholder row counts as one row only when enabled and the list is empty; otherwise
        // the count is the list size, zero for null.
        if (showEmptyView && ListUtils.size(items) == 0) {
            return 1;
        }
        return ListUtils.size(items);
    }

    /**
     * Holder for the placeholder row; it carries no bound fields.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_cant_buy)
        TextView tvCantBuy;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;

        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;

        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;

        @BindView(R.id.line)
        public View line;

        @BindView(R.id.product_name_tv)
        TextView productNameTv;

        @BindView(R.id.provider_name_tv)
        TextView  providerNameTv;

        @BindView(R.id.aptitude_tv)
        TextView productStatus;


        @BindView(R.id.scattered_packaging_tv)
        TextView minPackageNumber;

        @BindView(R.id.tv_product_cuxiao)
        TextView cuxiao;

        @BindView(R.id.price_logo)
        TextView priceLogo;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.market_tv)
        TextView marketTv;

        @BindView(R.id.product_view)
        LinearLayout productView;

        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;

        @BindView(R.id.cart_iv)
        public ImageView cartIv;

        @BindView(R.id.tv_tejia)
        TextView tv_tejia;

        @BindView(R.id.cart_num)
        TextView cart_num;

        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;

        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;

        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;

        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;

        @BindView(R.id.aptitude_tv_jhd)
        View productStatusJhd;

        @BindView(R.id.empty_view)
        ImageView empty_view;

        @BindView(R.id.ll_date)
        LinearLayout ll_date;

        /**
         * Item and position from the latest bind; onClick reads them, so clicks act on whatever
         * was last bound to this holder.
         */
        private ManjianXiangouVO item;
        private int position;

        /**
         * Views must be bound before the listeners are attached; the three registered views are
         * the ids handled in onClick.
         */
        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            productStatus.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
        }

        /**
         * Cart entry for this row, set by onBindViewHolder; null when the product is not in the
         * cart or no cart data exists, and passed as is to onCartClick.
         */
        private CartNumBean cartInfo;

        /**
         * Resets shared views to the purchasable defaults first, because holders are recycled and
         * each status branch below only changes the views it cares about.
         */
        public void bindData(final ManjianXiangouVO item, int position) {
            this.item = item;
            this.position = position;

            productIconIv.setProductType(0);

            //default status
            marketTv.setVisibility(View.GONE);
            minPackageNumber.setText("");
            tvCantBuy.setVisibility(View.GONE);
            productStatus.setVisibility(View.VISIBLE);
            productView.setAlpha(1.0f);

            empty_view.setVisibility(View.GONE);

            // Each status code picks which of price, cart icon, status button and can't-buy text
            // is shown; codes not listed fall to default, which hides the status button.
            switch (item.getStatusDesc()) {
                case 0://正常可购买
                    setStatusVisibility(true, 0);
                    // With a promotion price, the regular price is shown struck through and the
                    // promotion price becomes the main price; without one the market text is made
                    // INVISIBLE, keeping its space in the layout.
                    if (item.getPromotionPrice() > 0) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(item.getShowPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(item.getPromotionPrice()));
                    } else {
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(item.getShowPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }

                    //高亮指定位置的加购按钮
                    if (!TextUtils.isEmpty(highlightKey)) {
                        // A key without '=' throws on the [1] index and a non-numeric part throws
                        // NumberFormatException; for "3=0" the row at position 3 is highlighted.
                        int highGroupPosition = Integer.parseInt(highlightKey.split("=")[0]);
                        int highChildPosition = Integer.parseInt(highlightKey.split("=")[1]);
                        if (position == highGroupPosition) {
                            // Restores the previously highlighted holder's icon so at most one row
                            // shows the highlight icon at a time.
                            if (lastHighlightedHolder != null && lastHighlightedHolder.get() != null) {
                                //还原上一个选中
                                lastHighlightedHolder.get().cartIv.setImageResource(R.drawable.new_cart_icon);
                            }

                            //记录新的选中(弱引用)
                            lastHighlightedHolder = new WeakReference(this);

                            cartIv.setImageResource(R.drawable.menu_jhd_qx);
                            // The divider's layout params are copied and their margins zeroed on
                            // the highlighted row.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(layoutParams);

                            // Clearing the key makes the highlight one-shot: later binds,
                            // including rebinding the same position, do not re-highlight.
                            highlightKey = "";
                        }
                    }

                    break;
                case -1://未登录不可购买
                    // Not logged in: price and cart are hidden and only the login hint text
                    // remains, because setStatusVisibility also hides the status button for -1.
                    setStatusVisibility(false, -1);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    tvCantBuy.setText("登录后可见");

                    productStatusJhd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            context.startActivity(new Intent(context, LoginActivity.class));
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    break;
                case -2://不可购买
                    // Rows in -2, -4, 2, 1 and -7 show only the can't-buy text; the status button
                    // is hidden after setStatusVisibility made it visible.
                    setStatusVisibility(false, -2);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -3://资质非法
                    setStatusVisibility(false, -3);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundResource(R.drawable.aptitude_shape);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;
                case -4://区域外禁止
                    setStatusVisibility(false, -4);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -5://缺货登记
                    // Out-of-stock rows are unavailable but still show the price, so price
                    // visibility is restored after setStatusVisibility hid it, and the empty-stock
                    // image is shown.
                    setStatusVisibility(false, -5);

                    productStatus.setTextColor(context.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);

                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.VISIBLE);
                    if (item.getPromotionPrice() > 0.0) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(item.getShowPrice()));
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(item.getPromotionPrice()));
                    } else {
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(item.getShowPrice()));
                        marketTv.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:  //不可购买
                    // Status 2 passes -7 to setStatusVisibility, and -13 passes -10; inside that
                    // method only -1 changes behaviour, so these values differ only in name.
                    setStatusVisibility(false, -7);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    tvCantBuy.setText("不可购买");
                    productStatus.setVisibility(View.GONE);
                    break;
                case -6://待审核
                    setStatusVisibility(false, -6);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText(R.string.product_no_buy);
                    break;
                // Status 1 falls through to the sales-area branch and is shown the same as -7.
                case 1:
                case -7://超过商家销售区域
                    setStatusVisibility(false, -7);
                    tvCantBuy.setVisibility(View.VISIBLE);
                    tvCantBuy.setText("超过商家销售区域");
                    productStatus.setVisibility(View.GONE);
                    break;
                case -9://申请采购权限
                    setStatusVisibility(false, -9);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -10://待采购授权
                    setStatusVisibility(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("权限待审核");
                    break;
                case -11://申请采购授权
                    setStatusVisibility(false, -11);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setText("申请采购权限");
                    break;
                case -12://采购授权禁用
                    setStatusVisibility(false, -12);
                    productStatus.setTextColor(context.getResources().getColor(R.color.purchase_bg));
                    productStatus.setBackgroundResource(R.drawable.purchase_unable_bg);
                    productStatus.setText("权限已禁用");
                    break;
                case -13://限购总数
                    setStatusVisibility(false, -10);
                    productStatus.setTextColor(context.getResources().getColor(R.color.white));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.purchase_checking));
                    productStatus.setText("已达限购总数");
                    break;
                default:
                    setStatusVisibility(false, 10000);
                    productStatus.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Toggles price, cart icon, count badge and status button between the purchasable and
         * unavailable layouts; each view is only touched when its visibility actually changes.
         */
        private void setStatusVisibility(boolean available, int status) {
            if (available) {
                if (productStatus.getVisibility() != View.GONE)
                    productStatus.setVisibility(View.GONE);

                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }

                if (cartIv.getVisibility() != View.VISIBLE)
                    cartIv.setVisibility(View.VISIBLE);

                if (cart_num.getVisibility() != View.VISIBLE)
                    cart_num.setVisibility(View.VISIBLE);
            } else {
                if (productStatus.getVisibility() != View.VISIBLE)
                    productStatus.setVisibility(View.VISIBLE);

                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }

                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }

                if (cart_num.getVisibility() != View.GONE)
                    cart_num.setVisibility(View.GONE);
            }

            //未登录时同时隐藏状态按钮
            if (status == -1) {
                productStatus.setVisibility(View.GONE);
                productStatusJhd.setVisibility(View.GONE);
            } else {
                productStatusJhd.setVisibility(View.GONE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Dispatches on the clicked view id; row-body and cart clicks are throttled by
            // ClickUtils.canClick, the status button is not.
            switch (v.getId()) {
                case R.id.product_view:
                    if (ClickUtils.canClick())
                        openProductDetail();
                    break;
                case R.id.aptitude_tv:
                    // The status button action depends on the bound status; statuses without a
                    // case do nothing on click.
                    switch (item.getStatusDesc()) {
                        case -1:
                            context.startActivity(new Intent(context, LoginActivity.class));
                            break;
                        case -2:
                            String msg = context.getResources().getString(R.string.add_channel);
                            // Confirming the dialog hands the item to the listener's
                            // add-to-channel callback; cancelling does nothing.
                            DialogHelper.showButtonDialog(context, msg, "确定", "取消", true, new DialogHelper
                                    .DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    listener.onAddToChannel(item);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                            break;
                        case -5:
                            // The notification screen receives the spu code, the enterprise id as
                            // seller code, and the unit.
                            Intent intent = new Intent(context, GoodsNotificationActivity.class);
                            intent.putExtra("spuCode", item.getSpuCode());
                            intent.putExtra("sellerCode", item.getEnterpriseId());//子商家code
                            intent.putExtra("unit", item.getUnit());//单位
                            context.startActivity(intent);
                            break;
                        case -9://申请采购权限
                            Intent intent1 = new Intent(context, SelectApplyWayActivity.class);
                            intent1.putExtra("vendor_id", item.getEnterpriseId());
                            context.startActivity(intent1);
                            break;
                        case -11://申请采购权限
                            // -11 delegates the permission request to the listener, while -9 opens
                            // the apply screen directly with the enterprise id.
                            listener.onApplyPermission(item.getEnterpriseId());
                            break;
                        case -12://采购授权禁用
                            showTipDialog("您的采购权限被关闭，\n可联系 " + item.getEnterpriseName() + " 进行咨询！");
                            break;
                    }
                    break;
                case R.id.cart_iv:
                    if (listener != null && ClickUtils.canClick()) {
                        // The current count is read back from the badge text set in
                        // onBindViewHolder; blank text counts as 0, so a row without cart data
                        // reports 0.
                        String value = cart_num.getText().toString().trim();
                        if (StringUtils.isBlank(value))
                            value = "0";

                        // The icon view is passed so the listener can run the add-to-cart
                        // animation from it; the last argument requests that animation.
                        listener.onCartClick(Integer.parseInt(value), item, cartInfo, productIconIv, position, true);
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        /**
         * Shows a one-button style notice whose confirm and cancel callbacks do nothing, so it
         * only informs the user.
         */
        public void showTipDialog(String msg) {
            DialogHelper.showCancelableButtonDialog(context, msg, "知道啦", "取消", false, new DialogHelper
                    .DialogCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, false);
        }


        /**
         * The detail screen gets the spu code as product id, falling back to the enterprise id
         * when the spu code is null or blank, plus the enterprise id separately.
         */
        private void openProductDetail() {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            String id = item.getSpuCode();
            if (id==null || "".equals(id.trim())){
                id = item.getEnterpriseId();
            }
            intent.putExtra("productId", id);
            intent.putExtra("enterpriseId", item.getEnterpriseId());
            context.startActivity(intent);
        }
    }

    /**
     * Callbacks to the hosting screen: cart clicks with the current count, permission and channel
     * requests, and attach/detach notices from the view lifecycle methods below.
     */
    public interface AdapterListener {
        void onCartClick(int count, ManjianXiangouVO item, CartNumBean cartInfo, ImageView imgView, int position, boolean isShowAddAnimator);

        void onApplyPermission(String enterpriseId);

        void onAddToChannel(ManjianXiangouVO item);

        void onAttach();

        void onDetach();
    }


    /**
     * Linear search returning the first entry whose spu code and supply id both equal the
     * arguments; empty keys, an empty list or no match return null.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String spuCode, String supplyId) {
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(supplyId)) {
            return null;
        }
        if (ListUtils.size(cartNumList) <= 0)
            return null;

        CartNumBean cartNum = null;
        Iterator<CartNumBean> iterator = cartNumList.iterator();
        while (iterator.hasNext()) {
            CartNumBean cn = iterator.next();
            // Comparing from the argument side means entries with null codes never match instead
            // of throwing.
            if (spuCode.equals(cn.getSpuCode()) && supplyId.equals(cn.getSupplyId())) {
                return cn;
            }
        }

        return cartNum;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets type 1001 in the placeholder case, otherwise the default type, so
        // onCreateViewHolder builds product rows for all real data.
        if (showEmptyView && ListUtils.size(items) == 0) {
            return 1001;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Called for every attached row, product or placeholder.
        if (listener != null) {
            listener.onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the placeholder holder triggers onDetach; product rows leaving the window do not
        // notify the listener.
        if (!(holder instanceof ProductViewHolder)) {
            if (listener != null) {
                listener.onDetach();
            }
        }

    }


}
