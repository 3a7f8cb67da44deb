/*
 * Renders product rows in a RecyclerView: each ProductBean appended through addProducts is bound
 * to a ProductViewHolder built from item_fav_product_layout, which onBindViewHolder fills with
 * image, tagged name, maker, expiry, price block, labels and provider links. Selection state lives
 * on the beans themselves: the two checkboxes toggle isChoosed or isEditChoosed and report the new
 * value and bound position to the ComparePriceProductAdapter.OnItemCheckListener given through
 * setListener. editMode is read only while binding, so it changes rows only as they are next
 * bound, whereas the listener field is read at click time. addLabels builds the label strip in a
 * fixed order and, after layout, fades or drops whatever overflows one line. Row and provider
 * clicks start ProductDetailActivity or ShopDetailActivity from the hosting Activity.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.ProductListLabelView4CollectPrice;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter is used raw, so holders arrive as the base ViewHolder type and
 * onBindViewHolder narrows them with instanceof checks.
 */
public class FavProductsAdapter extends RecyclerView.Adapter {


    /**
     * Hosting Activity; it supplies the inflater, colors and image loading, and is the context
     * from which the shop and product detail screens are started.
     */
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Backing list owned by the adapter; addProducts only appends to it and getProducts hands out
     * this same instance, so edits made through that reference reach the screen only after the
     * caller triggers a notify.
     */
    private List<ProductBean> products = new ArrayList<>();
    /**
     * Optional; when null, checkbox clicks still flip the bean's flags but nothing is reported.
     */
    private ComparePriceProductAdapter.OnItemCheckListener listener;

    /**
     * Picks which checkbox a row shows: false shows cb for choosing, true shows editModeCb
     * instead.
     */
    boolean editMode = false;


    private final int requestCode = 1002;
    private String filterText = "";
    private boolean flag = false;

    public FavProductsAdapter(Activity activity) {
        // The inflater is taken once from the activity and reused for every row.
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public void addProducts(List<ProductBean> products) {
        // Appends rather than replaces, so callers can add batch after batch; an empty batch
        // leaves both the list and the views untouched, and otherwise the whole list is redrawn
        // through notifyDataSetChanged rather than a ranged insert.
        if (!ListUtils.isEmpty(products)) {
            this.products.addAll(products);
            notifyDataSetChanged();
        }
    }

    public List<ProductBean> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the one product layout whatever viewType is passed.
            View v = inflater.inflate(R.layout.item_fav_product_layout, parent, false);
            return new ProductViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Spacer holders only get the color_F2F2F2 background; everything below needs a
        // ProductViewHolder.
        if (holder instanceof SpacerViewHolder) {
            holder.itemView.setBackgroundColor(ActivityCompat.getColor(activity, R.color.color_F2F2F2));
        } else if (holder instanceof ProductViewHolder) {
            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // position indexes products directly, since getItemCount counts no header or spacer
            // rows.
            final ProductBean product = products.get(position);

            // A null entry returns before any view is touched, so the recycled holder keeps what
            // it last showed.
            if (product == null) {
                return;
            }

            // The top stub is shown only above the first row.
            productViewHolder.stub.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            productViewHolder.cb.setVisibility(editMode ? View.GONE : View.VISIBLE);
            productViewHolder.editModeCb.setVisibility(editMode ? View.VISIBLE : View.GONE);

            // The checked state is set before the click listener is attached, and setChecked does
            // not fire an OnClickListener; a fresh listener is attached on every bind so a
            // recycled holder acts on its current product and position.
            productViewHolder.cb.setChecked(product.isChoosed());
            productViewHolder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The NBSEventTraceEngine enter and exit calls bracket each handler body and
                    // SensorsDataAutoTrackHelper reports the click afterwards; every click handler
                    // in this adapter keeps that order.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The bean is flipped first and the listener receives the new value, e.g.
                    // clicking an unchecked product reports onItemSelected(true, position), where
                    // position is the index captured at bind time.
                    product.setChoosed(!product.isChoosed());

                    if (listener != null) {
                        listener.onItemSelected(product.isChoosed(), position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            productViewHolder.editModeCb.setChecked(product.isEditChoosed());
            productViewHolder.editModeCb.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Same pattern for edit mode, using isEditChoosed and onItemDeselected; the
                    // two flags are independent, so a product can be chosen in one mode and not in
                    // the other.
                    product.setEditChoosed(!product.isEditChoosed());

                    if (listener != null) {
                        listener.onItemDeselected(product.isEditChoosed(), position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The picture is reloaded on every bind so a recycled ImageView shows the current
            // product.
            ImageLoader2.loadProductAlt(activity, product.getProductPicUrl(), productViewHolder.productIconIv);


            // 库存状态 -5 售罄
            if (product.getStatusDesc() == -5) {
                productViewHolder.soldOut.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.soldOut.setVisibility(View.GONE);
            }
            //商品名称 + 规格
            String reallyProductName = product.getShortName() + " " + product.getSpec();
            /**
             * 判断是不是自营
             */
            if (product.getIsZiYingFlag() == 1) {

                // When getIsZiYingFlag() is 1 the tag text is the first non-empty warehouse name,
                // ziying before short, both with tag code "3"; with neither name, empty text and
                // code "-1" are passed.
                if (!TextUtils.isEmpty(product.getZiyingWarehouseName())) {

                    productViewHolder.productNameTv.setTagText(reallyProductName, product.getZiyingWarehouseName(), "3");
                } else if (!TextUtils.isEmpty(product.getShortWarehouseName())) {
                    productViewHolder.productNameTv.setTagText(reallyProductName, product.getShortWarehouseName(), "3");
                } else {
                    productViewHolder.productNameTv.setTagText(reallyProductName, "", "-1");
                }
            } else {
                // Otherwise ext_type "1" and "2" are passed through as the tag code and any other
                // value maps to "0"; calling equals on the literal keeps a null ext_type from
                // throwing.
                if ("1".equals(product.getExt_type())) {
                    productViewHolder.productNameTv.setTagText(reallyProductName, "", "1");
                } else if ("2".equals(product.getExt_type())) {
                    productViewHolder.productNameTv.setTagText(reallyProductName, "", "2");
                } else {
                    productViewHolder.productNameTv.setTagText(reallyProductName, "", "0");
                }
            }

            productViewHolder.producerNameTv.setText(product.getFactoryName());
            // Deadline caption and value are shown or hidden together, so the caption never
            // appears without a date.
            if (!TextUtils.isEmpty(product.getDeadLine())) {
                productViewHolder.tvDeadlineText.setVisibility(View.VISIBLE);
                productViewHolder.productDeadline.setVisibility(View.VISIBLE);
                productViewHolder.productDeadline.setText(product.getDeadLine());
            } else {
                productViewHolder.tvDeadlineText.setVisibility(View.GONE);
                productViewHolder.productDeadline.setVisibility(View.GONE);
            }

            // Rebuilds the label strip from scratch for this product; see addLabels for the
            // overflow handling.
            addLabels(productViewHolder, product);

            //加入列表页标签显示
            //集采标签显示
            if (!TextUtils.isEmpty(product.getPromotionLabel())) {
                // An empty or null promotion label switches the collect label off, so a recycled
                // holder does not keep the previous product's text.
                productViewHolder.activityLabelView.setLabelCollect(true);
                productViewHolder.activityLabelView.setLabelCollectText(product.getPromotionLabel());
            } else {
                productViewHolder.activityLabelView.setLabelCollect(false);
            }
            productViewHolder.activityLabelView.setDoubleTwelveFlag(product.getPromotionName());

            if (product.getProductSign() != null) {
                productViewHolder.activityLabelView.setLabelAD(product.getProductSign().getSearchAd());
                productViewHolder.activityLabelView.setLabelDj(product.getProductSign().getDiJia());
                productViewHolder.activityLabelView.setLabelLq(product.getProductSign().getTicket());
                productViewHolder.activityLabelView.setLabelFl(product.getProductSign().getRebate());
                productViewHolder.activityLabelView.setLabelTc(product.getProductSign().getPackages());
                productViewHolder.activityLabelView.setLabelRebate(product.getProductSign().getBounty());
                productViewHolder.activityLabelView.setLabelSlowPay(product.getProductSign().getSlowPay());
                productViewHolder.activityLabelView.setLabelHoldPrice(product.getProductSign().getHoldPrice());
            }
            // The limit label is on whenever any limit text is present.
            productViewHolder.activityLabelView.setLabelXg(StringUtils.isNotEmpty(product.getLimitInfo()));
            productViewHolder.activityLabelView.setActivityType(product.getProductActivitys());

            //是否可以购买
            boolean canBuyFlag = false;
            // Statuses 0 and -13 count as buyable for the retail and margin line; -5 is left out
            // here although it still counts for isArrivalNotice below.
            if (product.getStatusDesc() == 0 || product.getStatusDesc() == -13) {
                canBuyFlag = true;
            }

            //零售价和毛利
            if (canBuyFlag && product.getIsZiYingFlag() == 1 && !TextUtils.isEmpty(product.getRecommendPrice()) && Double.parseDouble(product.getRecommendPrice()) > 0) {
                //有商品折扣， 以商品折扣为基准，如果没有，判断会员，如果会员价无效，为商品价
                BigDecimal retail = BigDecimal.valueOf(Double.parseDouble(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);
                // retail is truncated, not rounded, to 2 decimals: a recommendPrice of "12.345"
                // gives 12.34. The buy price is chosen in order: promotion price, then a positive
                // available VIP price, then the product price, each truncated the same way.
                // Double.parseDouble throws NumberFormatException on text that is not a number, so
                // these fields are expected to hold plain numbers.
                BigDecimal buy;
                if (product.getProductPromotion() != null) {
                    buy = product.getProductPromotion().getPromotionPrice().setScale(2, BigDecimal.ROUND_DOWN);
                } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice()) > 0) {
                    //vip价格
                    buy = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
                } else {
                    //商品价格
                    buy = BigDecimal.valueOf(product.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN);
                }

                // No margin is shown when the buy price reaches or exceeds retail, so the
                // percentage below is only computed for a positive difference.
                if (retail.compareTo(buy) <= 0) {
                    productViewHolder.activityLabelView.setPriceAndPercent(false, "", "");
                } else {
                    // Margin is (retail - buy) / retail truncated to 3 places, times 100, plus
                    // 0.5, then truncated to a whole number, which rounds half up at 0.1%
                    // precision. Example: retail 3.00 and buy 1.00 give 0.666, 66.600, 67.100, so
                    // 毛利67%; retail 10.00 and buy 7.00 give 0.300, 30.500, so 毛利30%.
                    BigDecimal percent = retail.subtract(buy).divide(retail, 3, BigDecimal.ROUND_DOWN).multiply(new BigDecimal("100")).add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);
                    // retail passes through toString and back to a double only because
                    // PriceFormatter.formatPrice is given a double.
                    productViewHolder.activityLabelView.setPriceAndPercent(true , "零售价" + PriceFormatter.formatPrice(Double.parseDouble(retail.toString())), "毛利" + percent + "%");
                }
            } else {
                productViewHolder.activityLabelView.setPriceAndPercent(false, "", "");
            }

            // Each price view is hidden first so a recycled holder starts blank; the branches
            // below reveal only the views they need, and mostly only when isArrivalNotice is 1.
            productViewHolder.tvPriceTag.setVisibility(View.GONE);
            productViewHolder.tvPrice.setVisibility(View.GONE);
            productViewHolder.tvMarket.setVisibility(View.GONE);
            productViewHolder.tvVipPrice.setVisibility(View.GONE);
            productViewHolder.tvVipIcon.setVisibility(View.GONE);
            productViewHolder.activityLabelView.setVisibility(View.GONE);
            // 1 for statuses 0, -5 and -13, 0 for any other status; 0 keeps the regular price
            // views hidden and later replaces tvPrice with the not-purchasable text.
            int isArrivalNotice = (product.getStatusDesc() == 0 || product.getStatusDesc() == -5 || product.getStatusDesc() == -13) ? 1 : 0;
            // getCentralPurchase() is checked against null before unboxing. The 优享价 text set here
            // stays only when neither the promotion nor the member-price branch below rewrites
            // tvPriceTag.
            if (product.getProductSign().getCentralPurchase() != null && product.getProductSign().getCentralPurchase()) {
                productViewHolder.tvPriceTag.setText("优享价");
                productViewHolder.tvPriceTag.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.tvPriceTag.setVisibility(View.GONE);
            }

            // The price branches are exclusive and tried in order: a positive promotion price,
            // then a VIP promotion with a visible VIP price, then the plain product price.
            if (product.getProductPromotion() != null && product.getProductPromotion().getPromotionPrice().doubleValue() > 0) {
                //如果商品要展示市场价，判断isArrivalNotice的值：1展示，0不展示
                if (isArrivalNotice != 0) {
                    productViewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                    productViewHolder.tvPrice.setVisibility(View.VISIBLE);
                    productViewHolder.tvMarket.setVisibility(View.VISIBLE);
                }

                /**
                 * LiveStreamingFlag=1是直播价
                 * 其它为常规特价
                 */
                if (product.getProductPromotion().getLiveStreamingFlag() == 1) {
                    // Live-stream flag 1 selects 直播价, any other value 特价.
                    productViewHolder.tvPriceTag.setText("直播价");
                } else {
                    productViewHolder.tvPriceTag.setText("特价");
                }
                productViewHolder.tvPrice.setText(PriceFormatter.formatDisplayPrice(product.getProductPromotion().getPromotionPrice().doubleValue()));
                productViewHolder.tvMarket.getPaint().setAntiAlias(true);//抗锯齿
                // setFlags replaces the paint's whole flag set, leaving strike-through and
                // anti-aliasing on, so the product price in tvMarket is drawn crossed out beside
                // the promotion price.
                productViewHolder.tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                productViewHolder.tvMarket.setText(PriceFormatter.formatPrice(product.getProductPrice()));
            } else if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                // A positive available VIP price becomes the main price with the product price
                // struck through beside it; otherwise the next sub-branch is used.
                if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice()) > 0) {
                    //如果商品要展示市场价，判断isArrivalNotice的值：1展示，0不展示
                    if (isArrivalNotice != 0) {
                        productViewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                        productViewHolder.tvPrice.setVisibility(View.VISIBLE);
                        productViewHolder.tvMarket.setVisibility(View.VISIBLE);
                    }
                    productViewHolder.tvPriceTag.setText("会员价");
                    productViewHolder.tvPrice.setText(PriceFormatter.formatDisplayPrice(Double.parseDouble(product.getAvailableVipPrice())));
                    productViewHolder.tvMarket.getPaint().setAntiAlias(true);//抗锯齿
                    productViewHolder.tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    productViewHolder.tvMarket.setText(PriceFormatter.formatPrice(product.getProductPrice()));
                } else {
                    //如果商品要展示市场价，判断isArrivalNotice的值：1展示，0不展示
                    if (isArrivalNotice != 0) {
                        productViewHolder.tvPrice.setVisibility(View.VISIBLE);
                        productViewHolder.tvVipPrice.setVisibility(View.VISIBLE);
                        productViewHolder.tvVipIcon.setVisibility(View.VISIBLE);
                    }
                    // Here the product price stays the main price, and the visible VIP price goes
                    // into tvVipPrice next to the VIP icon.
                    productViewHolder.tvPrice.setText(PriceFormatter.formatDisplayPrice(product.getProductPrice()));
                    productViewHolder.tvVipPrice.setVisibility(View.VISIBLE);
                    productViewHolder.tvVipPrice.setText(PriceFormatter.formatPrice(Double.parseDouble(product.getVisibleVipPrice())));
                }
            } else {
                //如果商品要展示市场价，判断isArrivalNotice的值：1展示，0不展示
                if (isArrivalNotice != 0) {
                    productViewHolder.tvPrice.setVisibility(View.VISIBLE);
                }
                // With no promotion and no VIP data, only the product price is set, shown when
                // isArrivalNotice is 1.
                productViewHolder.tvPrice.setText(PriceFormatter.formatDisplayPrice(product.getProductPrice()));
            }

            // 折扣价描述
            if (!TextUtils.isEmpty(product.getDiscountPriceDesc())) {
                // The discount description is independent of the price branches above and is
                // hidden when empty.
                productViewHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                productViewHolder.tvDiscountPrice.setText(product.getDiscountPriceDesc());
            } else {
                productViewHolder.tvDiscountPrice.setVisibility(View.GONE);
            }

            // 显示不可购买
            if (isArrivalNotice == 0) {
                productViewHolder.tvPrice.setVisibility(View.VISIBLE);
                // This runs after the price branches, so for non-buyable statuses it overwrites
                // whatever price text they set. AbsoluteSizeSpan(16, true) sizes the text in dp,
                // and both spans cover the whole string.
                SpannableStringBuilder builder = new SpannableStringBuilder("不可购买");
                builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productViewHolder.tvPrice.setText(builder);
            }

            //特殊状态处理
            switch (product.getStatusDesc()) {
                // The switch has only a default case, so every status takes this path and the
                // can-not-buy captions and arrival notice are always hidden here.
                default:
                    productViewHolder.tvCanNotBuyDesc.setVisibility(View.GONE);
                    productViewHolder.tvCanNotBuyDescDetail.setVisibility(View.GONE);
                    productViewHolder.tvArrivalNotice.setVisibility(View.GONE);
                    //商家名显示>数据处理
                    productViewHolder.tvProviderName.setVisibility(View.VISIBLE);
                    // 区分厂商和一般供应商
                    if (TextUtils.isEmpty(product.getShopCode()) || TextUtils.isEmpty(product.getShopName())) {
                        // A row counts as a shop row only when both shop code and shop name are
                        // non-empty. Otherwise the vendor name carries the " >" arrow; for shop
                        // rows the arrow moves to the shop name and the vendor name is shown
                        // plain.
                        productViewHolder.tvJbpProviderName.setVisibility(View.GONE);
                        productViewHolder.tvProviderName.setText(product.getVendorName() + " >");
                    } else {
                        // 展示为厂商
                        productViewHolder.tvJbpProviderName.setVisibility(View.VISIBLE);
                        productViewHolder.tvJbpProviderName.setText(product.getShopName() + " >");
                        productViewHolder.tvProviderName.setText(product.getVendorName());
                    }

                    productViewHolder.tvProviderName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // The same shop test is repeated at click time. Without a shop,
                            // enterprise_id is the seller code, falling back to the vendor id when
                            // the seller code is empty; with a shop it is the shop code, plus
                            // special_area true.
                            if (TextUtils.isEmpty(product.getShopCode()) || TextUtils.isEmpty(product.getShopName())) {
                                Intent intent = new Intent(activity, ShopDetailActivity.class);
                                intent.putExtra("enterprise_id", TextUtils.isEmpty(product.getSellerCode()) ? product.getVendorId() : product.getSellerCode());
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, ShopDetailActivity.class);
                                intent.putExtra("enterprise_id", product.getShopCode());
                                intent.putExtra("special_area", true);
                                activity.startActivity(intent);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });


                    productViewHolder.tvJbpProviderName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // The shop label always opens the shop page with special_area set; it
                            // is only made visible for shop rows.
                            Intent intent = new Intent(activity, ShopDetailActivity.class);
                            intent.putExtra("enterprise_id", product.getShopCode());
                            intent.putExtra("special_area", true);
                            activity.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // The add-to-cart icon and its count are hidden on every row.
                    productViewHolder.ivCart.setVisibility(View.GONE); // 加购栏
                    productViewHolder.cartNum.setVisibility(View.GONE);

                    productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // The arguments follow trackCommodityClick's parameter order; the
                            // empty strings and 普通品 are fixed values sent for every product, and
                            // the click is recorded before navigating.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            //加入点击埋点
                            EventTracker.trackCommodityClick(EventTracker.pageSource,
                                    EventTracker.locationSource,
                                    String.valueOf(product.getProductInventory()),
                                    product.getDeadLine(),
                                    "",
                                    product.getSpec(),
                                    "",
                                    "普通品",
                                    "",
                                    "",
                                    "",
                                    String.valueOf(product.getProductPrice()),
                                    EventTracker.getProductBeanPrice(product),
                                    product.getSpuCode(),
                                    product.getProductName(),
                                    product.getFactoryId(),
                                    product.getFactoryName(),
                                    product.getVendorId(),
                                    product.getVendorName()
                            );
                            // productId is the SPU code, or the vendor id when the SPU code is
                            // null or only whitespace; enterpriseId is always the vendor id.
                            Intent intent = new Intent(activity, ProductDetailActivity.class);
                            intent.putExtra("productId",
                                    (product.getSpuCode() == null || "".equals(product.getSpuCode().trim())) ? product.getVendorId()
                                            : product.getSpuCode());
                            intent.putExtra("enterpriseId", product.getVendorId());
                            activity.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Builds the one-line label strip for a product. Labels are appended in a fixed order,
     * central-purchase notes first and 满折 last, so when space runs out the later ones are the ones
     * faded or removed. The strip is emptied first because holders are recycled.
     */
    private void addLabels(final ProductViewHolder holder, ProductBean product) {
        holder.listLabel.removeAllViews();
        List<BaseProductLabelBean> baseProductLabelBeanList = new ArrayList<>();
        //集采起订量
        if (product.getProductSign().getCentralPurchase()
                && product.getWholeSaleNum() != null) {
            // Central-purchase notes join a number with the product's unit, e.g. a wholesale
            // number 10 and unit 盒 give 起订量10盒.
            String explainCodeStr = "起订量" + product.getWholeSaleNum() + product.getUnit();
            BaseProductLabelBean labelBean = new BaseProductLabelBean(explainCodeStr, BaseProductLabelEnum.explainTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //集采可购数量
        if (product.getProductSign().getCentralPurchase()
                && product.getSurplusBuyNum() > 0) {
            // Only a positive remaining quantity produces the weekly purchase note.
            String explainCodeStr = "本周最多可认购" + product.getSurplusBuyNum() + product.getUnit();
            BaseProductLabelBean labelBean = new BaseProductLabelBean(explainCodeStr, BaseProductLabelEnum.explainTag);
            baseProductLabelBeanList.add(labelBean);
        }
        if (product.getProductSign().getCentralPurchase()
                && product.getCentralPurchaseDto() != null && product.getCentralPurchaseDto().getMarketPrice() > 0) {
            // The market price note needs a DTO with a positive price, formatted by
            // PriceFormatter.formatNumber after the ¥ sign.
            String explainCodeStr = "零售价¥" + PriceFormatter.formatNumber(product.getCentralPurchaseDto().getMarketPrice());
            BaseProductLabelBean labelBean = new BaseProductLabelBean(explainCodeStr, BaseProductLabelEnum.explainTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //会销活动
        if (!TextUtils.isEmpty(product.getPromotionName())) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean(product.getPromotionName(), BaseProductLabelEnum.promotionTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //广告
        if (product.getProductSign().getSearchAd()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("广告", BaseProductLabelEnum.advertTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //慢必赔
        if (product.getProductSign().getSlowPay()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("慢必赔", BaseProductLabelEnum.normalTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //保价
        if (product.getProductSign().getHoldPrice()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("保价", BaseProductLabelEnum.normalTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //限购
        if (product.getProductSign().getPurchaseLimit()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("限购", BaseProductLabelEnum.limitTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //劵
        if (product.getProductSign().getTicket()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("劵", BaseProductLabelEnum.couponTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //返利
        if (product.getProductSign().getRebate()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //协议奖励金
        if (product.getProductSign().getBounty()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("协议奖励金", BaseProductLabelEnum.normalTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //套餐
        if (product.getProductSign().getPackages()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("套餐", BaseProductLabelEnum.packageTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //满减
        if (product.getProductSign().getFullScale()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("满减", BaseProductLabelEnum.fullReductionTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //满赠
        if (product.getProductSign().getFullGift()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag);
            baseProductLabelBeanList.add(labelBean);
        }
        //满折
        if (product.getProductSign().getFullDiscount()) {
            BaseProductLabelBean labelBean = new BaseProductLabelBean("满折", BaseProductLabelEnum.fullDiscountTag);
            baseProductLabelBeanList.add(labelBean);
        }
        for (int i = 0; i < baseProductLabelBeanList.size(); i++) {
            // Each label wraps its content and gets a 5dp right margin, which the width check
            // below counts.
            BaseProductLabelView labelView = new BaseProductLabelView(activity, baseProductLabelBeanList.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dp2px(activity, 5.0F), 0);
            holder.listLabel.addView(labelView, layoutParams);
        }
        //根据宽度重新修正，避免出现换行效果
        holder.listLabel.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until after the next layout pass, when getWidth values are
                // real; read during binding they could still be 0.
                int totalWidth = holder.listLabel.getWidth();
                int curWidth = 0;
                for (int i = 0; i < holder.listLabel.getChildCount(); i++) {
                    View view = holder.listLabel.getChildAt(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Widths, margins included, accumulate until a label would cross the strip's
                    // width. Example with a 300px strip and labels of 100px plus a 10px margin:
                    // after two labels curWidth is 220, the third would reach 330, so 80px remain;
                    // if 15dp is 30px, 80px is enough and the third label gets a gradient over
                    // those 80px instead of being removed.
                    int nextWidth = curWidth + (view.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
                    if (nextWidth > totalWidth) {
                        // 剩余宽度
                        int layoutWidth = totalWidth - curWidth;
                        // A label is cut, together with every label after it, only when less than
                        // 15dp remains and at least two labels stand before it (i > 1); the first
                        // two labels are never removed, only faded. The loop stops at the first
                        // overflow either way.
                        if (layoutWidth < ScreenUtils.dp2px(activity, 15.0F) && i > 1) {
                            holder.listLabel.removeViews(i, holder.listLabel.getChildCount() - i);
                        } else {
                            if (view instanceof BaseProductLabelView) {
                                ((BaseProductLabelView) view).setGradientScope(layoutWidth);
                                view.invalidate();
                            }
                        }
                        break;
                    }
                    curWidth = nextWidth;
                }
            }
        });
    }

    /**
     * Only stores the flag; the caller has to refresh the list, for example with
     * notifyDataSetChanged, for visible rows to swap checkboxes.
     */
    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
    }


    /**
     * Click handlers read this field when clicked, so a new listener takes effect at once for rows
     * already bound; passing null silences them.
     */
    public void setListener(ComparePriceProductAdapter.OnItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the backing list, one row per product.
        return ListUtils.getSize(products);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the default view type, matching the single layout onCreateViewHolder
        // inflates.
        return super.getItemViewType(position);

    }

    public class SpacerViewHolder extends RecyclerView.ViewHolder {
        protected SpacerViewHolder() {
            super(null);
        }
    }

    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.top_stub)
        View stub;

        @BindView(R.id.product_cb)
        public CheckBox cb;

        @BindView(R.id.edit_mode_cb)
        public CheckBox editModeCb;

        @BindView(R.id.product_icon_iv)
        ImageView productIconIv;

        @BindView(R.id.soldOut)
        ImageView soldOut;

        @BindView(R.id.product_name_tv)
        BaseTagTextView productNameTv;

        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;

        @BindView(R.id.productDeadline)
        TextView productDeadline;

        @BindView(R.id.tv_deadline_text)
        TextView tvDeadlineText;

        @BindView(R.id.tv_price_tag)
        TextView tvPriceTag;

        //搜索商品标签显示
        @BindView(R.id.product_activity_label1)
        ProductListLabelView4CollectPrice activityLabelView;

        @BindView(R.id.price_tv)
        TextView tvPrice;

        @BindView(R.id.market_tv)
        TextView tvMarket;

        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;

        @BindView(R.id.tv_vip_icon)
        TextView tvVipIcon;

        @BindView(R.id.tv_can_not_buy_desc)
        TextView tvCanNotBuyDesc;

        @BindView(R.id.tv_can_not_buy_desc_detail)
        TextView tvCanNotBuyDescDetail;

        @BindView(R.id.tv_arrival_notice)
        TextView tvArrivalNotice;

        @BindView(R.id.tv_provider_name)
        TextView tvProviderName;

        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;

        @BindView(R.id.tv_jbp_provider_name)
        TextView tvJbpProviderName;

        @BindView(R.id.iv_cart)
        ImageView ivCart;

        @BindView(R.id.cartNum)
        TextView cartNum;

        @BindView(R.id.product_activity_label)
        LinearLayout listLabel;



        public ProductViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView; these bindings are
            // required, so each id must exist in item_fav_product_layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Only brackets the event with the tracing hooks and reports it to auto-tracking; no
            // row action is performed here.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_one)
        ImageView imageOne;

        protected PackageViewHolder() {
            super(null);
        }
    }
}
