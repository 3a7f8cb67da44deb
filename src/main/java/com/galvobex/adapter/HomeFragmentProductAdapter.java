/*
 * Drives a RecyclerView list on a home screen built from a mixed list of ProductBean and
 * FreeDeliveryBean entries, plus an optional empty placeholder row and an optional footer row.
 * getItemViewType picks one of five layouts from the entry's class and product type string,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Video-style
 * products show an image, two titles and an mm:ss duration; package entries show price, limit
 * texts and a live countdown; ordinary products show a status-dependent price area, activity
 * labels trimmed to one line, and cart state looked up in the shared cart account. Clicks open a
 * URL, start ProductDetailActivity, or go to OnItemActionListener, and several click paths record
 * analytics events and store and report a push id. setShowEmpty, setShowBottom and setCartAccount
 * only change fields, so rows pick up the new state the next time they are bound.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.CountDownHelper;
import com.galvobex.widget.ElapsedTicker;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.exposure.listener.ItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as an ItemProvider, so exposure tracking can ask for the entry at a position through
 * getItem.
 */
public class HomeFragmentProductAdapter extends RecyclerView.Adapter implements ItemProvider{

    /**
     * May be null; every call site in this adapter checks it before use.
     */
    private OnItemActionListener listener;
    /**
     * The constructor keeps the caller's list reference; entries are cast to ProductBean or
     * FreeDeliveryBean by position, so any other class in the list fails in getItemViewType.
     */
    private List<Object> items;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Pixel size used for both width and height of product and package images, and as the Glide
     * override size.
     */
    private int imageSize;
    private int sourceType;
    private String pageId;
    /**
     * These four ids are all nonzero, so they never clash with the 0 that super.getItemViewType
     * returns for ordinary products.
     */
    private final int typeEmpty = 1001;
    private final int typeBottom = 1002;
    private final int typeVideo = 1003;
    private final int typeFreePackage = 1004;
    /**
     * When true and the list is empty, a single empty-state row replaces everything, including the
     * footer.
     */
    private boolean showEmpty = false;
    /**
     * When true, one footer row is appended at index items.size().
     */
    private boolean showBottom = false;
    /**
     * Null until setCartAccount is called; a null value makes every product bind with a zero cart
     * count.
     */
    private CartAccountBean cartAccount;
    /**
     * Passed into the ad-click tracking events fired from video and product clicks.
     */
    String pageSource ="";

    public HomeFragmentProductAdapter(int imageSize, OnItemActionListener listener,
                                      List<Object> items, Activity activity,
                                      int sourceType,
                                      String pageSource,String pageId) {
        this.imageSize = imageSize;
        this.listener = listener;
        this.items = items;
        this.activity = activity;
        // Inflating through the activity's inflater gives the row layouts the activity's theme.
        this.inflater = LayoutInflater.from(activity);
        this.sourceType = sourceType;
        this.pageId = pageId;
        this.pageSource = pageSource;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder v;

        if (viewType == typeEmpty) {
            v = new EmptyViewHolder(inflater.inflate(R.layout.home_fragment_product_empty, parent, false));
            return v;
        }

        if (viewType == typeBottom) {
            v = new BottomViewHolder(inflater.inflate(R.layout.item_recyclerview_bottom, parent, false));
            return v;
        }

        if (viewType == typeVideo) {
            v = new VideoViewHolder(inflater.inflate(R.layout.home_fragment_video_item, parent, false));
            return v;
        }

        if (viewType == typeFreePackage) {
            v = new SinglePackageViewHolder(inflater.inflate(R.layout.home_fragment_free_package_item, parent, false));
            return v;
        }

        v = new ProductViewHolder(inflater.inflate(R.layout.home_fragment_product_item, parent, false));
        return v;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder v, final int position) {
        // The empty-state layout is static, so there is nothing to bind.
        if (v instanceof EmptyViewHolder) {
            return;
        }
        if (v instanceof BottomViewHolder) {
            // Only a staggered grid gives StaggeredGridLayoutManager.LayoutParams; under any other
            // layout manager the footer is left as laid out.
            ViewGroup.LayoutParams layoutParams = ((BottomViewHolder) v).itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                //占据瀑布流整行的方法
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
            return;
        }
        if (v instanceof VideoViewHolder) {
            VideoViewHolder holder = (VideoViewHolder) v;
            // Reads the entry at the holder's current adapter position rather than the position
            // argument.
            final ProductBean product = (ProductBean) items.get(v.getAdapterPosition());
            Glide.with(activity)
                    .load(product.getImgPath())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.ivImage);
            holder.tvName.setText(product.getProductName());
            holder.tvTitle.setText(product.getShortName());
            // The click does nothing beyond the trace hooks unless jumpInfo is non-empty; the
            // reported position is 1-based and is read at click time, so it follows any move since
            // binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (!TextUtils.isEmpty(product.getJumpInfo())) {
                        // The push name falls back to the product name when empty, so the event
                        // never carries a blank title.
                        EventTracker.trackAdClick(true, "", "F1013", "信息流区域", "", pageSource, pageId, "", "I0004", product.getProductName() + "点击",
                                Integer.toString(v.getAdapterPosition() + 1), TextUtils.isEmpty(product.getPushName()) ? product.getProductName() : product.getPushName(), "", "", "", "",
                                "", "", product.getPushId());
                        EventTracker.trackOperationClick("F1013", "信息流区域", String.valueOf(v.getAdapterPosition() + 1), "I0004", product.getProductName() + "点击", product.getJumpInfo());
                        // The push id is stored locally and flagged for H5UrlUtils before it is
                        // reported to the server and before the URL opens, so the opened page can
                        // already see it.
                        if (!TextUtils.isEmpty(product.getPushId())) {
                            savePushId(product.getPushId());
                            H5UrlUtils.isForced = true;
                            reportPushId(product.getPushId());
                        }

                        UrlRouter.openUrl(activity, product.getJumpInfo());
                    }
                    // The trace exit and auto-track call run whether or not the click acted,
                    // matching the enter call above.
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // jumpInfoMore is read as a duration in whole seconds and shown as two-digit minutes
            // and seconds: 125 gives "02:05", 754 gives "12:34"; minutes are not wrapped into
            // hours, so 3700 gives "61:40".
            if (!TextUtils.isEmpty(product.getJumpInfoMore())) {
                try {
                    holder.llTime.setVisibility(View.VISIBLE);
                    int seconds = Integer.parseInt(product.getJumpInfoMore());
                    String minute;
                    if (seconds / 60 > 9) {
                        minute = seconds / 60 + "";
                    } else {
                        minute = "0" + seconds / 60;
                    }
                    String second;
                    if (seconds % 60 > 9) {
                        second = seconds % 60 + "";
                    } else {
                        second = "0" + seconds % 60;
                    }
                    holder.tvTime.setText(minute + ":" + second);
                } catch (Exception e){
                    holder.llTime.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }else {
                // Hiding it explicitly matters because a recycled holder may still show the
                // previous video's duration.
                holder.llTime.setVisibility(View.GONE);
            }
            return;
        }
        if (v instanceof SinglePackageViewHolder) {
            SinglePackageViewHolder holder = (SinglePackageViewHolder) v;
            // Package rows use the bind position argument, unlike the video and product rows.
            final FreeDeliveryBean singlePackage = (FreeDeliveryBean) items.get(position);

            // Forces a square image of imageSize pixels on each bind, matching the Glide override
            // below.
            ViewGroup.LayoutParams layoutParams = holder.productIconIv.getLayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            holder.productIconIv.setLayoutParams(layoutParams);

            String name = singlePackage.getProductName() + " " + singlePackage.getSpec();
            holder.productNameTv.setText(name);
            // The tag passed to the name view is chosen as: self-operated with a warehouse name
            // gives "3" with that name, self-operated without one gives "-1", otherwise
            // shopExtendType "1" or "2" passes through and any other value gives "0".
            if (singlePackage.getIsZiYingFlag() == 1) {//自营
                if(TextUtils.isEmpty(singlePackage.getShortWarehouseName())){
                    holder.productNameTv.setTagText(name, "", "-1");
                }else {
                    holder.productNameTv.setTagText(name, singlePackage.getShortWarehouseName(), "3");
                }
            } else {
                if ("1".equals(singlePackage.getShopExtendType())) {
                    holder.productNameTv.setTagText(name, "", "1");
                } else if ("2".equals(singlePackage.getShopExtendType())) {
                    holder.productNameTv.setTagText(name, "", "2");
                } else {
                    holder.productNameTv.setTagText(name, "", "0");
                }
            }
            holder.productIconIv.setScaleType(ImageView.ScaleType.FIT_CENTER);

            Glide.with(activity)
                    .load(singlePackage.getImgPath())
                    .placeholder(R.drawable.default_product_new)
                    .error(R.drawable.default_product_new)
                    .override(imageSize, imageSize)
                    .fitCenter()
                    .dontAnimate()
                    .into(holder.productIconIv);

            // getPrice must hold a numeric string; Double.parseDouble throws on anything else and
            // the bind does not catch it.
            holder.priceTv.setText(PriceFormatter.formatYuanSmallSymbol(Double.parseDouble(singlePackage.getPrice())));

            // An empty surplus count is treated as 0; the count is joined directly to the unit
            // name, so 5 with a unit gives "5" followed by that unit inside the limit string
            // resource.
            int surplusNum = TextUtils.isEmpty(singlePackage.getSurplusNum()) ? 0 : Integer.parseInt(singlePackage.getSurplusNum());
            holder.tvLimitBuy.setText(activity.getString(R.string.new_add_cart_free_delivery_limit_tag, surplusNum + singlePackage.getUnitName()));
            holder.tvStartBug.setText(activity.getString(R.string.new_add_cart_free_delivery_start_tag, singlePackage.getBaseNum(), singlePackage.getUnitName()));

            // Hands the current adapter position and the bean to the listener; the adapter itself
            // does no navigation for packages.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.onPackageClick(v.getAdapterPosition(), singlePackage);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // ElapsedTicker holds shared static state: the first package bound seeds its saved
            // time from the server's system time and later binds keep that seed; saved time plus
            // elapsed time is then used as the current time for every countdown.
            if (ElapsedTicker.getSavedMillis() == 0) {
                ElapsedTicker.setSavedMillis(singlePackage.getSystemTime());
            }
            // A recycled holder may still carry the previous entry's timer; cancelling it first
            // stops that timer from writing into this row's time view.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            // Any zero among the begin time, end time or seeded time hides the countdown.
            if (singlePackage.getBeginTime() == 0 || ElapsedTicker.getSavedMillis() == 0 || singlePackage.getEndTime() == 0) {
                holder.tvTime.setVisibility(View.GONE);
            } else {
                // The countdown shows only strictly between begin and end; exactly at either
                // boundary it is hidden.
                if ((ElapsedTicker.getSavedMillis() + ElapsedTicker.getElapsed()) > singlePackage.getBeginTime()
                        && (ElapsedTicker.getSavedMillis() + ElapsedTicker.getElapsed()) < singlePackage.getEndTime()) {
                    holder.tvTime.setVisibility(View.VISIBLE);

                    //距离结束时间剩余
                    long timeRemaining = singlePackage.getEndTime() - ElapsedTicker.getSavedMillis() - ElapsedTicker.getElapsed();
                    // Ticks once per second with the remaining milliseconds.
                    holder.countDownTimer = new CountDownHelper(timeRemaining, 1000, new CountDownHelper.CountDownCallback() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining time into days, hours, minutes and seconds:
                            // 90,061,000 ms is 90,061 s, 1,501 min, 25 h and 1 day, giving "01 天
                            // 01:01:01"; 3,725,000 ms gives day 0 and "01:02:05", as the day part
                            // is dropped when it is zero.
                            long seconds = millisUntilFinished / 1000;
                            long minute = seconds / 60;
                            long hour = minute / 60;
                            long day = hour / 24;

                            String day2s;
                            if (day > 9) {
                                day2s = day + "";
                            } else {
                                day2s = "0" + day;
                            }
                            String hour2s;
                            if (hour % 24 > 9) {
                                hour2s = hour % 24 + "";
                            } else {
                                hour2s = "0" + hour % 24;
                            }
                            String minute2s;
                            if (minute % 60 > 9) {
                                minute2s = minute % 60 + "";
                            } else {
                                minute2s = "0" + minute % 60;
                            }
                            String seconds2s;
                            if (seconds % 60 > 9) {
                                seconds2s = seconds % 60 + "";
                            } else {
                                seconds2s = "0" + seconds % 60;
                            }

                            String timeRemain = (day == 0 ? "" : day2s + " 天 ") + hour2s + ":" + minute2s + ":" + seconds2s;
                            holder.tvTime.setText(timeRemain);
                        }

                        // Both callbacks are empty, so when the countdown ends or is cancelled the
                        // last text shown stays in the view.
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    holder.countDownTimer.start();
                } else {
                    holder.tvTime.setVisibility(View.GONE);
                }
            }

            return;
        }

        // Only entries with the default view type reach here, so the cast holds for ProductBean
        // entries whose type is not "1" or "2".
        ProductViewHolder holder = (ProductViewHolder) v;
        ProductBean product = (ProductBean) items.get(v.getAdapterPosition());

        String name = product.getProductName() + " " + product.getSpec();
        // Only product type "4" gets the tagged name; every other type shows the name and spec as
        // plain text.
        if ("4".equals(product.getProductType())) {
            if (product.getIsZiYingFlag() == 1) {//自营
                if(TextUtils.isEmpty(product.getShortWarehouseName())){
                    holder.productNameTv.setTagText(name, "", "-1");
                }else {
                    holder.productNameTv.setTagText(name, product.getShortWarehouseName(), "3");
                }
            } else {
                if ("1".equals(product.getShopExtendType())) {
                    holder.productNameTv.setTagText(name, "", "1");
                } else if ("2".equals(product.getShopExtendType())) {
                    holder.productNameTv.setTagText(name, "", "2");
                } else {
                    holder.productNameTv.setTagText(name, "", "0");
                }
            }
        } else {
            holder.productNameTv.setText(name);
        }

        // Sets the price area and buy-button state before the image and labels; the product-type
        // check at the end of this method can override the cart icon visibility it sets.
        holder.bindProduct(product,position);

        ViewGroup.LayoutParams layoutParams = holder.productIconIv.getLayoutParams();
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        holder.productIconIv.setLayoutParams(layoutParams);
        holder.productIconIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity)
                .load(product.getProductPicUrl())
                .placeholder(R.drawable.default_product_new)
                .error(R.drawable.default_product_new)
                .override(imageSize, imageSize)
                .fitCenter()
                .dontAnimate()
                .into(holder.productIconIv);

        // Labels are collected in a fixed order: promotion name, then the sign flags, then the buy
        // limit; since trimming below drops labels from the end, this order decides which ones
        // survive on narrow rows.
        List<BaseProductLabelBean> labelList = new ArrayList<>();
        //促销活动
        if (!TextUtils.isEmpty(product.getPromotionName())) {
            labelList.add(new BaseProductLabelBean(product.getPromotionName(), BaseProductLabelEnum.promotionTag));
        }

        //商品属性
        if (product.getProductSign() != null) {
            if (product.getProductSign().getCentralPurchase()) {
                labelList.add(new BaseProductLabelBean("优享价", BaseProductLabelEnum.normalTag));
            }
            if (product.getProductSign().getSearchAd()) {
                labelList.add(new BaseProductLabelBean("广告", BaseProductLabelEnum.advertTag));
            }
            if (product.getProductSign().getSlowPay()) {
                labelList.add(new BaseProductLabelBean("慢必赔", BaseProductLabelEnum.normalTag));
            }
            if (product.getProductSign().getHoldPrice()) {
                labelList.add(new BaseProductLabelBean("保价", BaseProductLabelEnum.normalTag));
            }
            if (product.getProductSign().getPurchaseLimit()) {
                labelList.add(new BaseProductLabelBean("限购", BaseProductLabelEnum.limitTag));
            }
            if (product.getProductSign().getTicket()) {
                labelList.add(new BaseProductLabelBean("劵", BaseProductLabelEnum.couponTag));
            }
            if (product.getProductSign().getRebate()) {
                labelList.add(new BaseProductLabelBean("返利", BaseProductLabelEnum.rebateTag));
            }
            if (product.getProductSign().getBounty()) {
                labelList.add(new BaseProductLabelBean("协议奖励金", BaseProductLabelEnum.fullDiscountTag));
            }
            if (product.getProductSign().getPackages()) {
                labelList.add(new BaseProductLabelBean("套餐", BaseProductLabelEnum.packageTag));
            }
            if (product.getProductSign().getFullScale()) {
                labelList.add(new BaseProductLabelBean("满减", BaseProductLabelEnum.fullReductionTag));
            }
            if (product.getProductSign().getFullGift()) {
                labelList.add(new BaseProductLabelBean("满赠", BaseProductLabelEnum.fullIncreaseTag));
            }
            if (product.getProductSign().getFullDiscount()) {
                labelList.add(new BaseProductLabelBean("满折", BaseProductLabelEnum.fullDiscountTag));
            }
        }

        //限购标签
        if (product.getLimitBuyNum() > 0) {
            String limitText = activity.getString(R.string.new_home_product_limit_buy,product.getLimitBuyNum()+product.getUnit());
            labelList.add(new BaseProductLabelBean(limitText, BaseProductLabelEnum.fullDiscountTag));
        }

        //显示商品活动标签
        holder.activityLabelView.removeAllViews();
        if (ListUtils.getSize(labelList) > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                BaseProductLabelView textView = new BaseProductLabelView(activity, labelList.get(i));

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 5dp right margin is counted again as rightMargin when the row width is
                // measured below.
                layoutParams2.setMargins(0, 0, ScreenUtils.dp2px(activity, 5), 0);
                holder.activityLabelView.addView(textView, layoutParams2);
            }

            /**
             * 标签布局渐变的处理只应用于一行标签，多余的标签移除
             */
            holder.activityLabelView.post(new Runnable() {
                @Override
                public void run() {
                    // Adds up each label's width and margins until one no longer fits: with a
                    // 300px container and labels of 100, 120 and 80px each plus 5px margin, the
                    // third overflows at 315 with 70px left, which becomes its gradient width
                    // unless that is under 15dp.
                    int containerWidth = holder.activityLabelView.getWidth();
                    int useWidth = 0;

                    for (int i = 0; i < holder.activityLabelView.getChildCount(); i++) {
                        View labelView = holder.activityLabelView.getChildAt(i);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelView.getLayoutParams();

                        int realWidth = useWidth + labelView.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                        if (realWidth <= containerWidth) {
                            useWidth = realWidth;
                        } else {
                            int lastSpace = containerWidth - useWidth;
                            //剩余空间不足15dp时移除此后的标签，否则给当前标签设置渐变区
                            if (lastSpace < ScreenUtils.dp2px(activity, 15) && i > 1) {
                                holder.activityLabelView.removeViews(i, holder.activityLabelView.getChildCount() - i);
                            } else {
                                if (labelView instanceof BaseProductLabelView) {
                                    ((BaseProductLabelView) labelView).setGradientScope(lastSpace);
                                    labelView.invalidate();
                                }
                            }
                            // Stops at the first label that overflows; later labels are either
                            // removed above or left beyond the visible width.
                            return;
                        }
                    }
                }
            });
        }

        // Finds this product's cart entry by spu code and vendor id; the count written to cart_num
        // stays in its text even when the view is hidden, and the cart click reads it from there.
        if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            holder.cartInfo = findCartNum(cartAccount.getCartNumList(), product.getSpuCode(), product.getVendorId());
            if (holder.cartInfo != null && holder.cartInfo.getBuyNum() > 0) {
                holder.cart_num.setText(holder.cartInfo.getBuyNum() + "");
            } else {
                holder.cart_num.setText("0");
            }
        } else {
            // Clearing cartInfo keeps a recycled holder from passing the previous product's cart
            // entry to onCartClick.
            holder.cartInfo = null;
            holder.cart_num.setText("0");
        }


        if (holder.cart_num.getText().toString().equals("0")) {
            holder.cart_num.setVisibility(View.GONE);
        } else {
            holder.cart_num.setVisibility(View.VISIBLE);
        }
        /*数量不显示*/
        holder.cart_num.setVisibility(View.GONE);
        // Product type "3" hides the cart and labels; every other type makes them visible again,
        // because a recycled holder may have hidden them, and this runs after bindProduct so the
        // cart icon ends visible for all those types.
        if ("3".equals(product.getProductType())) {
            holder.cart_num.setVisibility(View.GONE);
            holder.cartIv.setVisibility(View.GONE);
            holder.activityLabelView.setVisibility(View.GONE);
        } else {
            holder.activityLabelView.setVisibility(View.VISIBLE);
            holder.cartIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // With showEmpty set and no entries the count is 1; otherwise it is the entry count plus
        // one footer, so 10 entries with showBottom give 11 rows with the footer at index 10.
        if (showEmpty && ListUtils.getSize(items) == 0) {
            return 1;
        }
        return ListUtils.getSize(items) + (showBottom ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The empty and footer checks must come before items.get, because the footer index equals
        // the list size and would be out of range.
        if (showEmpty && ListUtils.getSize(items) == 0) {
            return typeEmpty;
        }
        if (showBottom && position == ListUtils.getSize(items)) {
            return typeBottom;
        }
        // Package entries are recognised by class; anything else is cast to ProductBean, so a
        // different class throws ClassCastException here.
        if(items.get(position) instanceof FreeDeliveryBean){
            return typeFreePackage;
        }
        // Product types "1" and "2" both use the video layout.
        if ("2".equals(((ProductBean) items.get(position)).getProductType()) ||
                "1".equals(((ProductBean) items.get(position)).getProductType())) {
            return typeVideo;
        }
        // The default type 0 maps to ProductViewHolder in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Implemented by the host screen; the adapter only calls these methods and never depends on
     * their results.
     */
    public interface OnItemActionListener {
        void onViewDetached();

        void onViewAttached();

        void onPackageClick(int position, FreeDeliveryBean freeDelivery);

        /**
         * buyInCart comes from the hidden cart_num text, cartInfo may be null when no cart entry
         * matched, and this adapter always passes true for addToCart.
         */
        void onCartClick(int buyInCart, ProductBean product, CartNumBean cartInfo,
                        ImageView imageView, int index, boolean addToCart);
    }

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
        // The detach callback is skipped for ordinary product rows and fires for empty, footer,
        // video and package rows.
        if (!(holder instanceof ProductViewHolder)) {
            if (listener != null) {
                listener.onViewDetached();
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops a package countdown when its holder goes back to the pool and drops the reference,
        // so no timer outlives its row.
        if (holder instanceof SinglePackageViewHolder && ((SinglePackageViewHolder) holder).countDownTimer != null) {
            ((SinglePackageViewHolder) holder).countDownTimer.cancel();
            ((SinglePackageViewHolder) holder).countDownTimer = null;
        }
    }

    /**
     * Takes effect only when rows are bound again.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || ListUtils.getSize(items) <= position) {
            return null;
        }
        return items.get(position);
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds no views; the footer layout is static and only its span is adjusted when bound.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife binds the annotated fields in the constructor, so the inflated layout must
     * contain every listed id.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public VideoViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SinglePackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_icon_iv)
        ImageView productIconIv;
        @BindView(R.id.product_name_tv)
        BaseTagTextView productNameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cart_iv)
        ImageView cartIv;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.tv_limit_buy)
        TextView tvLimitBuy;
        @BindView(R.id.tv_start_buy)
        TextView tvStartBug;
        /**
         * Owned by the holder; onBindViewHolder replaces it and onViewRecycled cancels and clears
         * it.
         */
        CountDownHelper countDownTimer;

        public SinglePackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.product_icon_iv)
        ImageView productIconIv;
        @BindView(R.id.product_name_tv)
        BaseTagTextView productNameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.cart_iv)
        ImageView cartIv;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.rel_add_cart)
        RelativeLayout rel_add_cart;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.product_activity_label)
        LinearLayout activityLabelView;
        @BindView(R.id.tv_price_tag)
        TextView tvPriceTag;
        @BindView(R.id.tv_vip_icon)
        TextView tvVipIcon;
        @BindView(R.id.yc_price)
        TextView ycPrice;

        /**
         * product and position are set by bindProduct and cartInfo by onBindViewHolder; the click
         * handlers read all three at click time.
         */
        private ProductBean product;
        private CartNumBean cartInfo;
        private int position;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both listeners are set once when the holder is created; which product they act on
            // depends only on the fields at click time.
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
        }

        /**
         * Hides every optional price view first so that each status case starts from the same
         * state on a recycled holder.
         */
        public void bindProduct(ProductBean product, final int position) {
            this.product = product;
            this.position = position;
            marketTv.setVisibility(View.GONE);
            ycPrice.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            tvVipPrice.setVisibility(View.GONE);
            tvVipIcon.setVisibility(View.GONE);
            // Every non-purchasable status hides the price, cart icon and cart container; -5 then
            // shows a price without a buy button, -1 shows a promotion price only when that price
            // is marked visible, 0 is the only status that can show the buy button, and unknown
            // codes take the default branch.
            switch (product.getStatusDesc()) {
                case -13:
                    setBuyButtonVisible(false, -10);
                    break;
                case -12://权限已禁用
                    setBuyButtonVisible(false, -12);
                    break;
                case -11://采购权限未通过
                    setBuyButtonVisible(false, -11);
                    break;
                case -10://权限待审核
                    setBuyButtonVisible(false, -10);
                    break;
                case -9://未申请采购权限
                    setBuyButtonVisible(false, -9);
                    break;
                case -7://已下架
                    setBuyButtonVisible(false, -7);
                    break;
                case -6://不可购买
                    setBuyButtonVisible(false, -6);
                    break;
                case -5:
                    setBuyButtonVisible(false, -5);
                    // The price view is shown again after setBuyButtonVisible(false) hid it, so
                    // this line must stay after that call.
                    priceTv.setVisibility(View.VISIBLE);
                    // Chooses, in order, a promotion price with the normal price struck through,
                    // then an available VIP price above zero with the normal price struck through,
                    // then the normal price.
                    if (product.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        // setFlags replaces all paint flags, which is why anti-aliasing is set
                        // again together with strike-through.
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPromotion().getPromotionPrice().doubleValue()));
                    } else if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                        if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                            ycPrice.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(Double.valueOf(product.getAvailableVipPrice())));
                            ycPrice.getPaint().setAntiAlias(true);
                            ycPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        } else {
                            // With a visible but unavailable VIP price, the VIP amount is written
                            // into the hidden view and the normal price is shown.
                            ycPrice.setVisibility(View.GONE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getVisibleVipPrice())));
                        }
                    } else {
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    }
                    break;
                case -4://渠道待审核
                    setBuyButtonVisible(false, -4);
                    break;
                case -3://未资质认证
                    setBuyButtonVisible(false, -3);
                    break;
                case -2://控销品种
                    setBuyButtonVisible(false, -2);
                    break;
                case -1: {//未登录
                    setBuyButtonVisible(false, -1);
                    PromotionBean productPromotion = product.getProductPromotion();
                    if (productPromotion != null && productPromotion.getPriceVisible() == 1) {
                        priceTv.setVisibility(View.VISIBLE);
                        marketTv.setVisibility(View.GONE);
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(productPromotion.getPromotionPrice().doubleValue()));
                    }
                    break;
                }
                case 0:
                    // Only a singleCanBuy value of exactly "1" hides the buy button; empty or any
                    // other value shows it.
                    if (TextUtils.isEmpty(product.getSingleCanBuy()) || !"1".equals(product.getSingleCanBuy())) {
                        setBuyButtonVisible(true, 0);
                    } else {
                        setBuyButtonVisible(false, 0);
                    }
                    // A nonzero channel price wins over VIP pricing: for example channel price 8.5
                    // and product price 10 show 8.5 as the price with 10 struck through and a
                    // special-price tag.
                    if (product.getChannelPrice() != 0) {//特价商品
                        tvPriceTag.setVisibility(View.VISIBLE);
                        tvPriceTag.setText("特价");
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        marketTv.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getChannelPrice()));
                    } else if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())) {
                        // An available VIP price above zero shows as the price with a member tag
                        // and the normal price struck through.
                        if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.parseDouble(product.getAvailableVipPrice()) > 0) {
                            tvPriceTag.setVisibility(View.VISIBLE);
                            tvPriceTag.setText("会员价");
                            ycPrice.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(Double.parseDouble(product.getAvailableVipPrice())));
                            ycPrice.getPaint().setAntiAlias(true);
                            ycPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                        } else {
                            // Otherwise the normal price is shown and the visible VIP price
                            // appears in its own view with an icon.
                            ycPrice.setVisibility(View.GONE);
                            priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
                            ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(product.getVisibleVipPrice())));
                            tvVipPrice.setVisibility(View.VISIBLE);
                            tvVipPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.parseDouble(product.getVisibleVipPrice())));
                            tvVipIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        priceTv.setText(PriceFormatter.formatYuanSmallSymbol(product.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    setBuyButtonVisible(false, 10000);
                    break;
            }
        }

        /**
         * Switches the price, cart icon and cart container together, so the container never shows
         * without the icon.
         */
        private void setBuyButtonVisible(boolean isShow, int status_code) {
            if (isShow) {
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
                rel_add_cart.setVisibility(View.VISIBLE);
            } else {
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                rel_add_cart.setVisibility(View.GONE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Dispatches by view id, since the cart icon and the product area share this one
            // listener.
            switch (view.getId()) {
                case R.id.cart_iv:
                    // Both a listener and ClickUtils.canClick are needed; otherwise the tap is
                    // ignored.
                    if (listener != null && ClickUtils.canClick()) {
                        //cart_num为空或0时按0处理
                        String cartNumText = cart_num.getText().toString().trim();
                        // A blank or "0" count is normalised to "0" before parsing, so parseInt
                        // never sees an empty string here.
                        if (StringUtils.isBlank(cartNumText) || "0".equals(cartNumText)) {
                            cartNumText = "0";
                        }
                        listener.onCartClick(Integer.parseInt(cartNumText), product, cartInfo, productIconIv, position, true);
                    }
                    break;
                case R.id.product_view:
                    if (ClickUtils.canClick()) {
                        handleItemClick();
                    }
                    break;

                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Builds a comma-joined list of promotion labels, records the click, then either opens the
         * detail screen for type "4" or follows jumpInfo for other types.
         */
        private void handleItemClick(){
            StringBuffer tagsbuffer = new StringBuffer();
            String tags;

            // Labels are gathered only for a logged-in user, status 0 and a non-null product sign;
            // otherwise tags stays empty.
            if (UserSession.isLoggedIn()) {
                if (product.getStatusDesc() == 0) {
                    if (product.getProductSign() != null) {
                        if (product.getProductSign().getFullScale()) {
                            tagsbuffer.append("满减,");
                        }
                        if (product.getProductSign().getFullGift()) {
                            tagsbuffer.append("满赠,");
                        }
                        if (product.getProductSign().getFullDiscount()) {
                            tagsbuffer.append("满折,");
                        }
                        if (product.getProductSign().getRebate()) {
                            tagsbuffer.append("返利,");
                        }

                        if (product.getProductSign().getBounty()) {
                            tagsbuffer.append("协议奖励金,");
                        }
                        if (product.getProductSign().getPackages()) {
                            tagsbuffer.append("套餐,");
                        }
                        if (product.getProductSign().getPurchaseLimit()) {
                            tagsbuffer.append("限购,");
                        }
                        if (product.getProductSign().getSpecialOffer()) {
                            tagsbuffer.append("特价,");
                        }
                        if(!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())
                                && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0){
                            tagsbuffer.append("会员,");
                        }
                        if (product.getProductSign().getTicket()) {
                            tagsbuffer.append("券,");
                        }
                    }
                }
            }
            // Every label ends with a comma, so any non-empty buffer has at least two characters
            // and dropping the last one turns two labels into "A,B" form.
            if (tagsbuffer.toString().length() >= 2) {
                tags = tagsbuffer.toString().substring(0, (tagsbuffer.toString().length() - 1));
            } else {
                tags = "";
            }

            // Recorded for every product-area click before the type branch, even when nothing
            // opens afterwards.
            EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(product.getProductInventory()),
                    product.getDeadLine(), "", product.getSpec(), "", "普通品", "", "", "",
                    String.valueOf(product.getProductPrice()), EventTracker.getProductBeanPrice(product), product.getSpuCode(), product.getProductName(),
                    product.getFactoryId(), product.getFactoryName(), product.getVendorId(), product.getVendorName());
            // Type "4" reports an ad click carrying the vendor and spu codes, limit info, tags and
            // status text, then opens ProductDetailActivity with request code 3.
            if ("4".equals(product.getProductType())) {
                EventTracker.trackAdClick(true, "", "F1013", "信息流区域", "", pageSource, pageId, "", "I9998", "点进商详",
                        Integer.toString(position + 1), TextUtils.isEmpty(product.getPushName()) ? product.getProductName() : product.getPushName(),
                        product.getVendorId() + "|" + product.getSpuCode(), "", "", getLimitInfo(), tags, getStatusText(), product.getPushId());
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                // Uses the spu code as the product id unless it is null or blank, in which case
                // the vendor id is sent instead.
                intent.putExtra("productId", product.getSpuCode() != null && !"".equals(product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId());
                intent.putExtra("enterpriseId", product.getVendorId());
                activity.startActivityForResult(intent, 3);

                //保存信息流id
                if (!TextUtils.isEmpty(product.getPushId())) {
                    savePushId(product.getPushId());
                    H5UrlUtils.isForced = true;
                    reportPushId(product.getPushId());
                }
            } else {
                // Other product types act only when jumpInfo is present; without it the click
                // records the commodity event and stops.
                if (!TextUtils.isEmpty(product.getJumpInfo())) {
                    EventTracker.trackAdClick(true, "", "F1013", "信息流区域", "", pageSource, pageId, "", "I0004", product.getProductName() + "点击",
                            Integer.toString(position + 1), TextUtils.isEmpty(product.getPushName()) ? product.getProductName() : product.getPushName(),
                            "", "", "", "", "", "", product.getPushId());
                    EventTracker.trackOperationClickWithStore("F1013", "信息流区域", Integer.toString(position + 1), "I0004",
                            product.getProductName() + "点击", product.getJumpInfo(), product.getProductSupplyId(), product.getProductSupplyName());

                    //保存信息流id
                    if (!TextUtils.isEmpty(product.getPushId())) {
                        savePushId(product.getPushId());
                        H5UrlUtils.isForced = true;
                        reportPushId(product.getPushId());
                    }

                    UrlRouter.openUrl(activity, product.getJumpInfo());
                }
            }
        }

        /**
         * Returns "" when logged out. The stock is capped by a positive remaining-buy count:
         * promotion limit 5, stock 100 and remaining 20 give "5|20"; a VIP limit "3" with an
         * available VIP price above zero gives "3|20"; no limits give just "20".
         */
        private String getLimitInfo() {
            String limitNum = "";
            if (UserSession.isLoggedIn()) {
                int limitNumInt = 0;
                if (product.getProductPromotion() != null) {
                    limitNumInt = product.getProductPromotion().getLimitNum();
                }
                int surplusBuyNum = product.getSurplusBuyNum();
                int stockCount = product.getStockCount();
                if (surplusBuyNum > 0 && stockCount > surplusBuyNum) {
                    stockCount = surplusBuyNum;
                }
                if (limitNumInt > 0) {
                    limitNum = limitNumInt + "" + "|" + stockCount + "";
                } else if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    limitNum = product.getVipLimitNum() + "|" + stockCount + "";
                } else {
                    limitNum = stockCount + "";
                }
            }
            // A bare "0" stock with no limit is reported as an empty string.
            return limitNum.equals("0") ? "" : limitNum;
        }

        /**
         * Statuses -13, -5 and 0 report prices joined by "|": channel price 8.5 and price 10.0
         * give "8.5|10.0"; otherwise the visible VIP price and the price, or just the price; other
         * known codes give fixed text and unknown codes give "".
         */
        private String getStatusText() {
            String statusText = "";
            switch (product.getStatusDesc()) {
                case -13:
                case -5:
                case 0:
                    statusText = product.getChannelPrice() != 0 ? product.getChannelPrice() +
                            "|" + product.getProductPrice() : !TextUtils.isEmpty(product.getVipPromotionId())
                            && !TextUtils.isEmpty(product.getVisibleVipPrice()) ? product.getVisibleVipPrice()
                            + "|" + product.getProductPrice() : product.getProductPrice() + "";
                    break;
                case -12:
                    statusText = "权限已禁用";
                    break;
                case -11:
                    statusText = "采购权限未通过";
                    break;
                case -10:
                    statusText = "权限待审核";
                    break;
                case -9:
                    statusText = "未申请采购权限";
                    break;
                case -7:
                    statusText = "已下架";
                    break;
                case -6:
                    statusText = "不可购买";
                    break;
                case -4:
                    statusText = "渠道待审核";
                    break;
                case -3:
                    statusText = "未资质认证";
                    break;
                case -2:
                    statusText = "控销品种";
                    break;
                case -1:
                    statusText = "未登录";
                    break;
                case 2:
                    statusText = "超出经营范围";
                    break;
                default:
                    break;
            }
            return statusText;
        }
    }

    /**
     * Linear search returning the first entry matching both spu code and supply id; an empty key
     * or an empty list returns null straight away.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartAccount, String mSpuCode, String mSupplyId) {
        CartNumBean cartNumBean;
        if (TextUtils.isEmpty(mSpuCode) || TextUtils.isEmpty(mSupplyId)) {
            return null;
        }
        if (ListUtils.getSize(cartAccount) <= 0) {
            return null;
        }
        for (int i = 0; i < cartAccount.size(); i++) {
            cartNumBean = cartAccount.get(i);
            if (mSpuCode.equals(cartNumBean.getSpuCode()) && mSupplyId.equals(cartNumBean.getSupplyId())) {
                return cartNumBean;
            }
        }
        return null;
    }

    //发送信息流id给后台
    public void reportPushId(String pushId) {
        // A new CartApi is created per call and the status is always sent as 1 with the current
        // user id; both callbacks do nothing, so the result and any error are ignored.
        CartApi cartApi = new CartApi();
        cartApi.updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object ret) {
                onPushIdSaved((String) ret);
            }

            public void onPushIdSaved(@NonNull String pushId) {

            }

            @Override
            public void onError(String error, String details, @NonNull Throwable throwable) {

            }
        });
    }

    //保存信息流id
    private void savePushId(String pushId) {
        // Mode 0 is the private mode constant, and the single "pushId" key means only the last
        // stored id is kept.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("businessPushId", 0);// 0表示私有模式
        SharedPreferences.Editor editor = sp.edit(); // 获取编辑器
        // An empty id leaves the previous stored value in place; apply then commits in the
        // background without blocking the click.
        if (!TextUtils.isEmpty(pushId)) {
            editor.putString("pushId", pushId);//添加id
        }
        editor.apply();
    }
}
