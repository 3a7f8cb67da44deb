/*
 * Feeds a RecyclerView that shows the user's orders first and then recommended products, with an
 * optional placeholder row, a recommendation header row and a footer row. getItemCount and
 * getItemViewType work out the row layout from the sizes of the orders and products lists and the
 * showProductHeader flag; onBindViewHolder then picks its path by the holder class that
 * onCreateViewHolder built for each type. Order rows turn the status string into a set of visible
 * buttons, and their taps go to OrderActionListener. Product rows are filled by
 * ProductViewHolder.bind, then get cart counts from setCartAccount and the non-purchase state.
 * Cart, channel and permission taps go to CartActionListener; other taps start activities and send
 * EventTracker events.
 */
package com.galvobex.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ProductPromotionInfoBean;
import com.galvobex.mvp.ui.ComplaintAddActivity;
import com.galvobex.mvp.ui.ComplaintDetailActivity;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;
import com.galvobex.widget.countdownview.CountdownView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the list references passed to the constructor and setProducts rather than copies of them,
 * so later changes to those lists show up at the next count query or bind.
 */
public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches. Any code other
     * than the empty, order, recommend and product codes falls to the footer layout there,
     * including bottomViewType itself.
     */
    private final int emptyViewType = 1004;//空布局
    private final int orderViewType = 1000;
    private final int recommendViewType = 1001;
    private final int productViewType = 1002;
    private final int bottomViewType = 1003;//底部布局

    /**
     * Changes only the page label sent with the copy-order-id tracking event in bindOrderHeader.
     */
    private boolean isSearchResult; // 是否属于搜索结果列表
    private Context context;
    private LayoutInflater inflater;
    private List<OrderBean> orders;
    private List<ProductBean> products;
    private OrderActionListener orderListener;
    private CartActionListener cartListener;
    private CartAccountBean cartAccount;
    /**
     * When true, getItemCount and getItemViewType add a trailing footer row, and they keep one
     * placeholder row even when there is no data. When false there is no footer, and an empty data
     * set gives zero rows. It is a boxed Boolean that getItemViewType unboxes, so it must not be
     * set to null.
     */
    private Boolean showProductHeader = false;
    /**
     * Static, so every instance of this adapter shares it. It holds the product holder that was
     * last highlighted through pendingHighlight, and that holder's cart icon is reset when another
     * one is highlighted. The weak reference lets a holder the RecyclerView has dropped be
     * garbage-collected.
     */
    private static WeakReference<ProductViewHolder> highlightedHolder;
    /**
     * Replaces the offline-transfer note on unpaid orders whose isZiYingFlag is not 1. When it is
     * empty, the offline_transfer_describe resource is used instead.
     */
    private String keyword;
    /**
     * Replaces the offline-transfer note on unpaid orders whose isZiYingFlag is 1. When it is
     * empty, offline_transfer_describe_self is used.
     */
    private String extraKeyword;
    /**
     * Holds "productIndex=count", for example "5=3". The product holder at that index uses it once
     * when it binds in status 0, then sets it back to empty. An empty string means nothing is
     * waiting to be highlighted.
     */
    private String pendingHighlight = "";
    /**
     * When true, the ll_jbp shop entry stays hidden in status 0 even if the product has both a
     * shop code and a shop name.
     */
    private boolean hideJbp;

    /**
     * The inflater comes from the given context. That same context is also used by every holder to
     * read resources, start activities and show dialogs.
     */
    public OrderListAdapter(boolean isSearchResult, CartActionListener cartListener, Context context, List<OrderBean> orders, List<ProductBean> products, OrderActionListener orderListener) {
        super();
        this.isSearchResult = isSearchResult;
        this.cartListener = cartListener;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.products = products;
        this.orderListener = orderListener;
    }

    /**
     * Changes both the row count and the row types. Nothing is notified here, so the caller must
     * refresh the list before the new layout appears.
     */
    public void setShowProductHeader(Boolean showProductHeader) {
        this.showProductHeader = showProductHeader;
    }

    /**
     * Swaps only the list reference and sends no change notification. The product row mapping
     * reads this list on every bind.
     */
    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows always follow the same order: orders first at positions 0 to orders.size()-1, then
        // the recommendation header, then products, and the footer only when this flag is set. For
        // example, 2 orders and 3 products give 0-1 order, 2 recommend, 3-5 product and 6 bottom,
        // which matches getItemCount's 2 + 3 + 2 = 7.
        if (showProductHeader) {
            // orders,products 都没有数据
            if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) == 0) {
                // When both lists are empty there is a single placeholder row, and getItemCount
                // returns 1 for this case.
                return emptyViewType;
            } else if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) >= 0) {
                //只显示products
                int productsLen = products.size() + 2;
                // Reached when there are no orders but there are products. Row 0 is the
                // placeholder, row 1 the header, rows 2 to size+1 the products, and the last row
                // (size+2) the footer. With 4 products, length is 7 and the footer sits at 6.
                int length = productsLen + 1;
                if (position == 0) {
                    return emptyViewType;
                } else if (position == 1) {
                    return recommendViewType;
                } else if (position == length - 1) {
                    //底部
                    return bottomViewType;
                } else {
                    return productViewType;
                }
            } else if (ListUtils.getSize(products) == 0 && ListUtils.getSize(orders) > 0) {
                //显示orders
                int orderLen = orders.size();
                // With no products, each order takes its own index, and a single footer follows at
                // position orders.size().
                int length = orderLen + 1;
                if (position == length - 1) {
                    //底部
                    return bottomViewType;
                } else {
                    return orderViewType;
                }
            } else {
                //显示orders,products
                int orderLen = orders.size();
                // productsLen counts the products plus the header row, so length equals
                // getItemCount's orders + products + 2. The footer is at length - 1 and every row
                // between the header and the footer is a product.
                int productsLen = products.size() + 1;
                int length = orderLen + productsLen + 1;
                if (position < orders.size()) {
                    return orderViewType;
                } else if (position == orders.size()) {
                    return recommendViewType;
                } else if (position == length - 1) {
                    //底部
                    return bottomViewType;
                } else {
                    return productViewType;
                }
            }
        } else {
            // orders,products 都没有数据
            if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) == 0) {
                // getItemCount returns 0 in this case, so no row ever asks for this type here.
                return emptyViewType;
            } else if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) >= 0) {
                //只显示products
                int orderLen = orders.size();
                int productsLen = products.size();
                int length = orderLen + productsLen;
                // Same layout as the flagged case but without a footer: 0 is the placeholder, 1
                // the header and every later row a product. onBindViewHolder maps these rows with
                // position - 2.
                if (position == 0) {
                    return emptyViewType;
                } else if (position == 1) {
                    return recommendViewType;
                } else {
                    return productViewType;
                }
            } else if (ListUtils.getSize(products) == 0 && ListUtils.getSize(orders) > 0) {
                //显示orders
                int orderLen = orders.size();
                // With no products and no footer, every row is an order.
                return orderViewType;
            } else {
                //显示orders,products
                int orderLen = orders.size();
                int productsLen = products.size();
                int length = orderLen + productsLen;
                // Orders come first, then the header at orders.size(). Every later row is a
                // product, which onBindViewHolder maps with position - orders.size() - 1.
                if (position < orders.size()) {
                    return orderViewType;
                } else if (position == orders.size()) {
                    return recommendViewType;
                } else {
                    return productViewType;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code gets its own layout and holder class. onBindViewHolder tests these
        // classes, not the codes, so a new type needs a new holder class for it to be bound
        // separately.
        RecyclerView.ViewHolder holder;
        if (viewType == emptyViewType) {
            View v = inflater.inflate(R.layout.oder_option_empty, parent, false);
            holder = new EmptyViewHolder(v);
        } else if (viewType == orderViewType) {
            View orderView = inflater.inflate(R.layout.order_item, parent, false);
            holder = new OrderViewHolder(orderView);
        } else if (viewType == recommendViewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_recommend_for_u, parent, false);
            holder = new RecommendViewHolder(v);
        } else if (viewType == productViewType) {
            View v = inflater.inflate(R.layout.products_item, parent, false);
            holder = new ProductViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_bottom, parent, false);
            holder = new BottomViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Placeholder, footer and header rows carry no per-item data, so their branches do
        // nothing.
        if (holder instanceof EmptyViewHolder) {//空布局

        } else if (holder instanceof BottomViewHolder) {//底部

        } else if (holder instanceof RecommendViewHolder) {//商品推荐

        } else if (holder instanceof OrderViewHolder) {

            // Orders always take the first rows in every layout, so the adapter position indexes
            // the orders list directly.
            final OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            final OrderBean order = orders.get(position);

            // The return button shows only for orders with isZiYingFlag 1 in status "3" or "7".
            // Both branches set its visibility on every bind because holders are reused.
            if (order.getIsZiYingFlag().intValue() == 1) {
                if ("3".equals(order.getOrderStatus()) || "7".equals(order.getOrderStatus())) {
                    orderViewHolder.tvReturn.setVisibility(View.VISIBLE);
                } else {
                    orderViewHolder.tvReturn.setVisibility(View.GONE);
                }
            } else {
                orderViewHolder.tvReturn.setVisibility(View.GONE);
            }

            orderViewHolder.providerNameTv.setText(order.getSupplyName());

            // Hides the action buttons and optional labels left over from the previous order this
            // holder showed. The code below then only turns on what this order needs. Views that
            // are only ever made visible below, such as portionDeliveryTv and cartActivityLabel,
            // rely on this reset to be hidden.
            orderViewHolder.resetActionViews();

            // 是否有卖家备注
            if (order.getHasSellerRemark() == 1) {
                orderViewHolder.tv_has_seller_message.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.tv_has_seller_message.setVisibility(View.GONE);
            }

            // 显示具体的状态描述
            orderViewHolder.stateTv.setText(order.getOrderStatusName());

            // The partial-delivery label shows only for the value "1"; otherwise it stays hidden
            // from the reset above.
            if (order.getPortionDelivery() != null && order.getPortionDelivery().equals("1")) {
                orderViewHolder.portionDeliveryTv.setVisibility(View.VISIBLE);
            }

            // The cart-activity label needs isPromotionChange to be "1" and a non-empty parent
            // order id; otherwise it stays hidden.
            if (!TextUtils.isEmpty(order.getIsPromotionChange()) && order.getIsPromotionChange().equals("1") && !TextUtils.isEmpty(order.getParentOrderId())) {
                orderViewHolder.cartActivityLabel.setVisibility(View.VISIBLE);
            }

            // The logo shows for order types "1" and "3". The drawable is chosen separately: type
            // "3" gets the pin logo and every other type the gou logo, which only matters when the
            // logo is visible.
            orderViewHolder.yiQiPinLogo.setVisibility(isYiQiPinOrder(order) ? View.VISIBLE : View.GONE);
            orderViewHolder.yiQiPinLogo.setBackgroundResource("3".equals(order.getOrderType()) ? R.drawable.ic_yi_qi_pin_logo : R.drawable.ic_yi_qi_gou_logo);

            //订单状态为空时置为空串
            if (order.getOrderStatus() == null) {
                // A switch on a null String throws a NullPointerException. A missing status
                // therefore becomes an empty string, which matches no case and leaves type at -1.
                order.setOrderStatus("");
            }
            if (order.getOrderStatus() == null) {
                order.setOrderStatus("");
            }
            // Maps the server status string to a local code for the switch below; for example "3"
            // gives 1 and "804" gives 5. An unlisted string keeps -1 and matches no case, so such
            // an order shows only the remind, complaint and similar buttons that are set after the
            // switch.
            int type = -1;
            switch (order.getOrderStatus()) {
                case "1"://待付款
                    type = 0;
                    break;
                case "2"://待发货
                    type = 2;
                    break;
                case "3"://待收货
                    type = 1;
                    break;
                case "800"://拒收中
                    type = 3;
                    break;
                case "7"://已完成
                    type = 7;
                    break;
                case "10"://已取消
                    type = 8;
                    break;
                case "804"://拒收完成
                    type = 5;
                    break;
                case "900"://修改补货中
                    type = 4;
                    break;
                case "905"://修改补货完成
                    type = 6;
                    break;
            }
            switch (type) {
                case 0:
                    //待付款
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    //线下转账的订单 没有倒计时
                    if (order.getPayType().intValue() == 3) {
                        // payType 3 takes the offline-transfer path. No countdown starts, the note
                        // text comes from extraKeyword or keyword depending on isZiYingFlag (with
                        // resource fallbacks), and the pay and share buttons get transfer wording
                        // instead of pay-now wording.
                        orderViewHolder.offlineTransferDescribeTv.setVisibility(View.VISIBLE);
                        if (order.getIsZiYingFlag().intValue() == 1) {
                            orderViewHolder.offlineTransferDescribeTv.setText(StringUtils.isNotEmpty(getExtraKeyword()) ? getExtraKeyword() : context.getString(R.string.offline_transfer_describe_self));
                        } else {
                            orderViewHolder.offlineTransferDescribeTv.setText(StringUtils.isNotEmpty(getKeyword()) ? getKeyword() : context.getString(R.string.offline_transfer_describe));
                        }
                        orderViewHolder.paymentTv.setText("线下转账");
                        orderViewHolder.shareTv.setText("分享支付信息");
                    } else {
                        //设置标签显示
                        orderViewHolder.orderTimeView.setVisibility(View.VISIBLE);
                        //设置支付倒计时
                        long resetTimer = order.getResidualTime() * 1000L;
                        long loadDelayTime = order.getLoadDelayTime();
                        // The countdown starts from residualTime multiplied by 1000, minus
                        // loadDelayTime. For example, residualTime 600 and loadDelayTime 2500
                        // start it at 597500. The pay button later reads the remaining value back
                        // from this view.
                        resetTimer -= loadDelayTime;
                        orderViewHolder.orderTimeCv.start(resetTimer);
                        orderViewHolder.paymentTv.setText("立即支付");
                        orderViewHolder.shareTv.setText("找人代付");
                    }
                    orderViewHolder.cancelTv.setVisibility(View.VISIBLE);
                    orderViewHolder.paymentTv.setVisibility(View.VISIBLE);
                    orderViewHolder.shareTv.setVisibility(View.VISIBLE);
                    orderViewHolder.comment.setVisibility(View.GONE);
                    break;
                case 1:
                    //待收货
                    orderViewHolder.queryLogistic.setVisibility(View.VISIBLE);
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.delayTv.setVisibility(View.VISIBLE);
                    orderViewHolder.confirmTv.setVisibility(View.VISIBLE);
                    //设置延迟收货次数
                    int delayTimes = order.getDelayTimes();
                    int postponeTime = order.getPostponeTime();
                    // The delay count appears only when delayTimes is above 0 and below
                    // postponeTime. For example, 1 of 3 shows it, while 3 of 3 and 0 both hide it.
                    if (delayTimes == 0) {
                        orderViewHolder.delayNumberTv.setVisibility(View.GONE);
                    } else {
                        if (delayTimes < postponeTime) {
                            String delayFormat = context.getResources().getString(R.string.delay_number);
                            String delayText = String.format(delayFormat, delayTimes);
                            orderViewHolder.delayNumberTv.setText(delayText);
                            orderViewHolder.delayNumberTv.setVisibility(View.VISIBLE);
                        } else {
                            orderViewHolder.delayNumberTv.setVisibility(View.GONE);
                        }
                    }
                    orderViewHolder.comment.setVisibility(View.GONE);

                    break;
                case 2:

                    //当订单是自营的时候 才能支持取消
                    if (order.getIsZiYingFlag().intValue() == 1 && !isYiQiPinOrder(order)) {
                        // Status "2" offers cancel only for orders with isZiYingFlag 1 that are
                        // not type "1" or "3". All other orders hide the operate row and the
                        // cancel button.
                        orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.cancelTv.setVisibility(View.VISIBLE);
                    } else {
                        orderViewHolder.orderOperateView.setVisibility(View.GONE);
                        orderViewHolder.cancelTv.setVisibility(View.GONE);
                    }
                    orderViewHolder.comment.setVisibility(View.GONE);
                    break;
                case 3:
                    //已拒收中
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.rejectionTv.setVisibility(View.VISIBLE);
                    orderViewHolder.comment.setVisibility(View.GONE);
                    break;
                case 4:
                    //修改补货中
                    //exceptionOrderId
                    if (order.getExceptionOrderId() != null) {
                        // The replenishment button needs an exception order id. Without one, only
                        // the comment button is changed in this case.
                        orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.replenishmentTv.setVisibility(View.VISIBLE);
                    }
                    orderViewHolder.comment.setVisibility(View.GONE);
                    break;
                case 5:
                    //拒收完成
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.rejectionTv.setVisibility(View.VISIBLE);
                    orderViewHolder.queryLogistic.setVisibility(View.VISIBLE);

                    // From here on, completed-type statuses let bindCommentButton decide the
                    // evaluate button from isEvaluate instead of always hiding it.
                    bindCommentButton(orderViewHolder, order);
                    break;
                case 6:
                    //修改补货完成
                    if (order.getExceptionOrderId() != null) {
                        orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                        orderViewHolder.replenishmentTv.setVisibility(View.VISIBLE);
                    }
                    orderViewHolder.queryLogistic.setVisibility(View.VISIBLE);
                    bindCommentButton(orderViewHolder, order);
                    break;
                case 7:
                    //已完成
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.queryLogistic.setVisibility(View.VISIBLE);
                    orderViewHolder.tv_re_bought.setVisibility(View.VISIBLE);
                    bindCommentButton(orderViewHolder, order);
                    break;
                case 8:
                    //取消了的要显示出来
                    orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                    orderViewHolder.tv_re_bought.setVisibility(View.VISIBLE);
                    orderViewHolder.comment.setVisibility(View.GONE);
                    break;
            }
            // 一起拼/一起购的待发货订单隐藏下方说明线
            if (isYiQiPinOrder(order) && "2".equals(order.getOrderStatus())) {
                // Pin and gou orders in status "2" hide the explain line, and every other order
                // shows it. The line is set on each bind because the reset above does not touch
                // it.
                orderViewHolder.bellowYiQiPinLine.setVisibility(View.GONE);
            } else {
                orderViewHolder.bellowYiQiPinLine.setVisibility(View.VISIBLE);
            }
            // Thumbnails from a reused holder are removed first. The loop stops after index 2, so
            // at most three 80dp square images are added, one for each of the first products.
            orderViewHolder.orderProductIconView.removeAllViews();
            List<OrderProductBeanBean> productList = order.getProductList();
            for (int i = 0; i < productList.size(); i++) {
                if (i > 2) {
                    break;
                }
                ImageView iv = new ImageView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2px(context, 80), ScreenUtils.dp2px(context, 80));
                iv.setLayoutParams(layoutParams);
                final OrderProductBeanBean orderProductBean = productList.get(i);
                ImageLoader2.display(context, orderProductBean.getProductPicUrl(), iv);
                orderViewHolder.orderProductIconView.addView(iv);
            }

            // The breed_product_money format receives, in this order, the variety count, the item
            // count and the final pay amount formatted to two decimals.
            String totalMoney = PriceFormatter.formatYuanTwoDecimals(order.getFinalPay());
            String money = String.format(context.getString(R.string.breed_product_money), order.getVarietyNumber(), order.getProductNumber(), totalMoney);
            orderViewHolder.breedMoney.setText(money);

            if (order.getIsSupportIM().intValue() == 0) {
                // The contact-supplier button shows when isSupportIM is 0 and hides for any other
                // value.
                orderViewHolder.breedNtalker.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.breedNtalker.setVisibility(View.GONE);
            }
            // On tap, sends a tracking event, then builds {"type":1,"data":{flowId, amount,
            // productTypeCount, orderTime, orderStatus}} and opens the chat URL from
            // H5UrlUtils.buildChatUrl for the order's supplier. If a JSONException occurs, it is
            // printed and the chat is not opened.
            orderViewHolder.breedNtalker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 数据统计
                    try {
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200",
                                "联系供应商", "0", "", order.getOrderId(), "", "", "", "", "");
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("type", 1);
                        JSONObject data = new JSONObject();
                        data.put("flowId", order.getOrderId());
                        data.put("amount", "" + order.getFinalPay());
                        data.put("productTypeCount", "" + order.getVarietyNumber());
                        data.put("orderTime", order.getCreateTime());
                        String orderStatus = "";
                        int statusType = -1;
                        // Uses the same status-to-code mapping as the bind path, then turns the
                        // code into a readable label. An unknown status leaves orderStatus empty
                        // in the payload.
                        switch (order.getOrderStatus()) {
                            case "1"://待付款
                                statusType = 0;
                                break;
                            case "2"://待发货
                                statusType = 2;
                                break;
                            case "3"://待收货
                                statusType = 1;
                                break;
                            case "800"://拒收中
                                statusType = 3;
                                break;
                            case "7"://已完成
                                statusType = 7;
                                break;
                            case "10"://已取消
                                statusType = 8;
                                break;
                            case "804"://拒收完成
                                statusType = 5;
                                break;
                            case "900"://修改补货中
                                statusType = 4;
                                break;
                            case "905"://修改补货完成
                                statusType = 6;
                                break;
                        }
                        switch (statusType) {
                            case 0:
                                //待付款
                                orderStatus = "待付款";
                                break;
                            case 1:
                                //待收货
                                orderStatus = "待收货";
                                break;
                            case 2:
                                //待发货
                                orderStatus = "待发货";
                                break;
                            case 3:
                                //拒收中
                                orderStatus = "拒收中";
                                break;
                            case 4:
                                //补货中
                                orderStatus = "补货中";
                                break;
                            case 5:
                                //拒收完成
                                orderStatus = "拒收已完成";
                                break;
                            case 6:
                                //补货已完成
                                orderStatus = "补货已完成";
                                break;
                            case 7:
                                //已完成
                                orderStatus = "已完成";
                                break;
                            case 8:
                                orderStatus = "已取消";
                                break;
                        }
                        data.put("orderStatus", orderStatus);
                        jsonData.put("data", data);
                        UrlRouter.handleUrl(context, H5UrlUtils.buildChatUrl(order.getSupplyId(), "2", jsonData.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            //显示催单按钮
            if (order.getCanShowRemind().intValue() == 1) {
                // The remind button needs canShowRemind to be 1. Showing it also forces both
                // operate rows visible, so it appears even for statuses whose case kept those rows
                // hidden.
                orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.remindTv.setVisibility(View.VISIBLE);
                orderViewHolder.remindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderListener != null) {
                            orderListener.onRemind(order);
                        }
                    }
                });
            } else {
                orderViewHolder.remindTv.setVisibility(View.GONE);
            }
            //投诉
            if ("0".equals(order.getComplaintFlag())) {
                // A complaint flag of "0" offers a new complaint and "1" opens the existing one;
                // any other value hides the button. Both taps pass the order id as flowId.
                orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.tvComplaint.setVisibility(View.VISIBLE);
                orderViewHolder.tvComplaint.setText("投诉商家");
                orderViewHolder.tvComplaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击投诉上报
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "投诉商家",
                                "8", "", order.getOrderId(), "", "", "", "", "");
                        Intent intent = new Intent(context, ComplaintAddActivity.class);
                        intent.putExtra("flowId", order.getOrderId());
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's
                        // context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else if ("1".equals(order.getComplaintFlag())) {
                orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
                orderViewHolder.tvComplaint.setVisibility(View.VISIBLE);
                orderViewHolder.tvComplaint.setText("查看投诉");
                orderViewHolder.tvComplaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ComplaintDetailActivity.class);
                        intent.putExtra("flowId", order.getOrderId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                orderViewHolder.tvComplaint.setVisibility(View.GONE);
            }

            // The arrow and the whole card both call onOrderClick with the adapter position
            // captured at this bind. The call goes through only when ClickUtils.isFastClick
            // returns true.
            orderViewHolder.orderArrowIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null && ClickUtils.isFastClick()) {
                        orderListener.onOrderClick(order, position);
                    }
                }
            });
            //取消订单
            orderViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onCancel(order);
                    }
                }
            });
            //申请退货
            orderViewHolder.tvReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onReturn(order);
                    }
                }
            });

            //点击评价
            orderViewHolder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        // Only unevaluated orders (isEvaluate 0) start an evaluation; tapping the
                        // evaluated label does nothing.
                        if (order.getIsEvaluate().intValue() == 0) {
                            orderListener.onEvaluate(order.getOrderId());
                        }
                    }
                }
            });
            //查看物流
            orderViewHolder.queryLogistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onQueryLogistic(order);
                    }
                }
            });
            //立即支付或线下转账
            orderViewHolder.paymentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        // Copies the countdown's remaining time into the order before onPay, so
                        // the listener sees the value at tap time rather than the one from bind.
                        order.setTimes(orderViewHolder.orderTimeCv.getRemainTime());
                        orderListener.onPay(order);
                    }
                }
            });
            //延迟收货
            orderViewHolder.delayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onDelay(order);
                    }
                }
            });
            //确认收货
            orderViewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onConfirmReceipt(order);
                    }
                }
            });
            //拒收详情
            orderViewHolder.rejectionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onRejectionDetail(order);
                    }
                }
            });
            //修改补货
            orderViewHolder.replenishmentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onReplenish(order);
                    }
                }
            });
            // The gap below the card is hidden for the last order and shown for every other order,
            // and it is set on each bind for reused holders.
            if (position == orders.size() - 1) {
                orderViewHolder.orderGapView.setVisibility(View.GONE);
            } else {
                orderViewHolder.orderGapView.setVisibility(View.VISIBLE);
            }

            // 点击订单
            orderViewHolder.orderVview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null && ClickUtils.isFastClick()) {
                        orderListener.onOrderClick(order, position);
                    }
                }
            });

            //找人代付或分享支付信息
            orderViewHolder.shareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onShare(order);
                    }
                }
            });

            //重新购买
            orderViewHolder.tv_re_bought.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListener != null) {
                        orderListener.onRebuy(order);
                    }
                }
            });

            // The header fields (create time, order id and copy button) are bound last; they do
            // not depend on the status switch.
            bindOrderHeader(orderViewHolder, order, position);

        } else if (holder instanceof ProductViewHolder) {
            int prodPos;
            // Products follow the placeholder and header rows when there are no orders, and follow
            // the orders plus the header otherwise. For example, with 3 orders, position 4 maps to
            // product 0; with no orders, position 2 maps to product 0.
            if (ListUtils.getSize(orders) == 0) {
                prodPos = position - 2;
            } else {
                prodPos = position - orders.size() - 1;
            }

            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            final ProductBean product = products.get(prodPos);

            //显示商品
            String productName = product.getShortName() + " " + product.getSpec();
            // How the tag is chosen: a self-operated product with a warehouse name uses that name
            // as its tag, a self-operated product without one gets the self tag, and every other
            // product gets the merchant tag. The boolean argument is true only for self-operated
            // products.
            List<String> labelList = new ArrayList<>();
            if (product.getIsZiYingFlag() == 1) {
                if (!TextUtils.isEmpty(product.getZiyingWarehouseName())) {
                    labelList.add(product.getZiyingWarehouseName());
                    productViewHolder.productNameTv.setTextWithTags(productName, labelList, true);
                } else {
                    labelList.add("自营");
                    productViewHolder.productNameTv.setTextWithSelfTag(productName, labelList, true);
                }
            } else {
                labelList.add("商家");
                productViewHolder.productNameTv.setTextWithTags(productName, labelList, false);
            }

            //是否外仓
            if (product.getStockIsLocal() != null && (!product.getStockIsLocal())) {
                // Only an explicit false from getStockIsLocal shows the transfer note; null hides
                // it just like true.
                productViewHolder.shareStockTv.setVisibility(View.VISIBLE);
                productViewHolder.shareStockTv.setText("调拨中，预计一周内发货");
            } else {
                productViewHolder.shareStockTv.setVisibility(View.GONE);
            }

            //显示商品的效期
            if (TextUtils.isEmpty(product.getDeadLine())) {
                productViewHolder.llDeadline.setVisibility(View.GONE);
            } else {
                productViewHolder.llDeadline.setVisibility(View.VISIBLE);
                String deadLineTxt = product.getDeadLine();
                // Keeps at most the first ten characters of the deadline, so a 19-character value
                // shows only its first 10.
                if (deadLineTxt.length() > 10) {
                    deadLineTxt = deadLineTxt.substring(0, 10);
                }
                productViewHolder.productDeadline.setText(deadLineTxt);
            }

            //促销类型为9时的标识
            boolean hasLabelTc = false;
            // hasLabelTc becomes true when any promotion in the list has type 9. It is used only
            // for status 0 below.
            if (product.getPromotionList() != null) {
                int size = product.getPromotionList().size();
                if (size != 0) {
                    for (int i = 0; i < size; i++) {
                        Integer promotionType = Integer.valueOf(product.getPromotionList().get(i).getPromotionType());
                        switch (promotionType) {
                            case 9:
                                hasLabelTc = true;
                                break;
                        }
                    }
                }
            }

            //显示商品的厂家
            productViewHolder.producerNameTv.setText(product.getFactoryName());
            //显示供应商名字
            if (TextUtils.isEmpty(product.getShopCode()) || TextUtils.isEmpty(product.getShopName())) {
                // Without both a shop code and a shop name, the vendor name is put into
                // hots_list_item_shop_name_tag. buildStyledText then styles the text from index
                // vendorName.length() to the end. With both present, the plain vendor name is
                // shown.
                String shopName = context.getResources().getString(R.string.hots_list_item_shop_name_tag, product.getVendorName());
                SpannableStringBuilder builder = buildStyledText(shopName, product.getVendorName().length(), shopName.length(), "");
                productViewHolder.providerNameTv.setText(builder);
            } else {
                productViewHolder.providerNameTv.setText(product.getVendorName());
            }
            productViewHolder.providerNameTv.setVisibility(View.VISIBLE);

            // bind resets and fills the status-dependent views first. The steps after it here
            // (typeface, sold-out overlay, labels, cart count and non-purchase state) run later
            // and win wherever they touch the same views, for example the count that bind sets.
            productViewHolder.bind(product, prodPos);

            // Status -5 gets bold status text here and the sold-out overlay just below; every
            // other status gets normal weight and no overlay.
            if (product.getStatusDesc() == -5) {
                productViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                productViewHolder.productStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            ImageLoader2.display(context, product.getProductPicUrl(), productViewHolder.productIconIv);

            if (product.getStatusDesc() == -5) {
                // 暂无库存
                productViewHolder.soldOut.setVisibility(View.VISIBLE);
            } else {
                // 有库存
                productViewHolder.soldOut.setVisibility(View.GONE);
            }

            // Every branch applies the product's activity type; status 0 also passes the type-9
            // package flag.
            if (product.getStatusDesc() == 0) {
                productViewHolder.activityLabelView.setActivityType(product.getProductActivitys());
                productViewHolder.activityLabelView.setLabelTc(hasLabelTc);

            } else if (product.getStatusDesc() == -1 && product.getProductPromotion() != null && product.getProductPromotion().getPriceVisible() == 1) {
                productViewHolder.activityLabelView.setActivityType(product.getProductActivitys());
            } else {
                productViewHolder.activityLabelView.setActivityType(product.getProductActivitys());


            }
            // 限购标识
            if (StringUtils.isNotEmpty(product.getLimitInfo())) {
                // 存在限购信息
                productViewHolder.activityLabelView.setLabelXg(true);
            } else {
                productViewHolder.activityLabelView.setLabelXg(false);
            }

            // 返利标识
            if (product.getIsRebate().intValue() == 1) {
                productViewHolder.activityLabelView.setLabelFl(true);
            } else {
                productViewHolder.activityLabelView.setLabelFl(false);
            }

            // 协议返利标识
            if (product.isProtocolRebate()) {
                productViewHolder.activityLabelView.setLabelRebate(true);
            } else {
                productViewHolder.activityLabelView.setLabelRebate(false);
            }

            // 领券标识
            if (StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) || product.getCouponFlag() == 1) {
                productViewHolder.activityLabelView.setLabelLq(true);
            } else {
                productViewHolder.activityLabelView.setLabelLq(false);
            }

            // 套餐标识
            if (product.isHaveDinner()) {
                productViewHolder.activityLabelView.setLabelTc(true);
            } else {
                productViewHolder.activityLabelView.setLabelTc(false);
            }
            // Each label flag above is set to true or false on every bind, so no label from a
            // previously bound product carries over. The special-price label is always switched
            // off here.
            productViewHolder.activityLabelView.setLabelTj(false);

            // The label view first follows hasVisibleLabel, then statuses -2 and -4 hide it no
            // matter what. Because of this, the check below must stay after this one.
            if (productViewHolder.activityLabelView.hasVisibleLabel()) {
                productViewHolder.activityLabelView.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.activityLabelView.setVisibility(View.GONE);
            }

            if (product.getStatusDesc() == -2 || product.getStatusDesc() == -4) {
                productViewHolder.activityLabelView.setVisibility(View.GONE);
            }

            // 根据购物车数据 初始化商品的购物车数量
            if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                // A count shows only when the cart list has an entry for this spu code and vendor
                // with buyNum above 0 and the user is logged in; otherwise "0" hides it. cartNum
                // is stored so that a cart tap passes the matching entry, or null when there is
                // none.
                CartNumBean bean = findCartNum(cartAccount.getCartNumList(), product.getSpuCode(), product.getVendorId());
                productViewHolder.cartNum = bean;
                if (bean == null || bean.getBuyNum() <= 0 || !UserSession.isLoggedIn()) {
                    bindNumberText(productViewHolder.numberEditView,  "0", prodPos);
                } else if (bean.getBuyNum() > 0){
                    bindNumberText(productViewHolder.numberEditView, String.valueOf(bean.getBuyNum()), prodPos);
                }
            } else {
                productViewHolder.cartNum = null;
                bindNumberText(productViewHolder.numberEditView,  "0", prodPos);
            }

            // 商品不可购买状态
            bindNonPurchaseState(productViewHolder, product);
        }

    }


    /**
     * Fills the order header: the create-time line, the order id with a width cap, and the copy
     * button. Empty values hide their views.
     */
    private void bindOrderHeader(final OrderViewHolder holder, final OrderBean bean, final int position) {
        boolean isEmpty;

        // The text is set even when the create time is empty; the visibility line below hides it
        // in that case.
        holder.mOrderListItemCreateTimeTips.setText(context.getResources().getString(R.string.order_list_item_create_time_tips, bean.getCreateTime()));

        isEmpty = TextUtils.isEmpty(bean.getCreateTime());
        holder.mOrderListItemCreateTimeTips.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        isEmpty = TextUtils.isEmpty(bean.getOrderId());
        holder.mOrderListItemOrderId.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            // The container width is only known after layout, so a one-shot global layout listener
            // removes itself and then caps the id text at the container width minus 50dp. A new
            // listener is added on each bind where the id is not empty.
            holder.mOrderListItemOrderId.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.mOrderListItemOrderId.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int idWidth = holder.mOrderListItemIdView.getWidth();
                    holder.mOrderListItemOrderId.setMaxWidth(idWidth - ScreenUtils.dp2px(context, 50));
                }
            });
        }

        holder.mOrderListItemOrderId.setText(context.getResources().getString(R.string.order_list_item_id_tips, bean.getOrderId()));


        // Copying runs only when ClickUtils.isFastClick returns true. The tracking page label is
        // filled in only when the adapter serves search results.
        holder.mOrderListItemCopyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    // 数据上报
                    EventTracker.trackFloorClick(false, "", "", "", "", "", isSearchResult ? "订单搜索结果列表" : "", "", "I9200", "复制订单号",
                            "16", "", bean.getOrderId(), "", "", "", "", "");
                    copyToClipboard(bean.getOrderId());
                }
            }
        });
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with a null label, replacing the primary
     * clip, and then shows a confirmation toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("复制成功");
    }

    /**
     * isEvaluate 0 shows the evaluate prompt in t15 color, 1 shows the evaluated label in t16
     * color, and any other value hides the button.
     */
    private void bindCommentButton(OrderViewHolder orderHolder, OrderBean order) {
        if (order.getIsEvaluate().intValue() == 0) {
            //未评价
            orderHolder.comment.setText("去评价");
            orderHolder.comment.setTextColor(context.getResources().getColor(R.color.t15_color));
            orderHolder.comment.setVisibility(View.VISIBLE);
        } else if (order.getIsEvaluate().intValue() == 1) {
            //已评价
            orderHolder.comment.setText("已评价");
            orderHolder.comment.setTextColor(context.getResources().getColor(R.color.t16_color));
            orderHolder.comment.setVisibility(View.VISIBLE);
        } else {
            orderHolder.comment.setVisibility(View.GONE);
        }
    }

    /**
     * 套餐订单行：套餐主图
     */
    class PackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_one)
        ImageView imageOne;

        /**
         * Binds image_one from the given view through ButterKnife.
         */
        PackageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a row with no per-item data. It declares no bound fields, so ButterKnife.bind has
     * nothing to fill.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holder for the recommendation section. It has no bound fields and nothing is
     * bound per item.
     */
    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row holder. It has no bound fields and nothing is bound per item.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {

        // The count here must agree with getItemViewType and with the index mapping in
        // onBindViewHolder. With the flag set, a footer is added and an empty data set still shows
        // one placeholder; without it, an empty data set shows nothing.
        if (showProductHeader) {
            // orders,products 都没有数据
            if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) == 0) {
                // The single placeholder row for empty data.
                return 1;
            } else if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) >= 0) {
                //只显示products
                int productsLen = products.size();
                // Placeholder and header before the products, and a footer after them, so 4
                // products give 7 rows.
                int length = productsLen + 3;
                return length;
            } else if (ListUtils.getSize(products) == 0 && ListUtils.getSize(orders) > 0) {
                //显示orders
                int orderLen = orders.size();
                int length = orderLen + 1;
                // Orders plus one footer, so 3 orders give 4 rows.
                return length;
            } else {
                //显示orders,products
                int orderLen = orders.size();
                int productsLen = products.size();
                // Orders, header, products and footer, so 2 orders and 3 products give 7 rows.
                int length = orderLen + productsLen + 2;
                return length;
            }
        } else {
            // orders,products 都没有数据
            if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) == 0) {
                return 0;
            } else if (ListUtils.getSize(orders) == 0 && ListUtils.getSize(products) >= 0) {
                //只显示products
                int productsLen = products.size();
                // Placeholder and header before the products, with no footer, so 4 products give 6
                // rows.
                int length = productsLen + 2;
                return length;
            } else if (ListUtils.getSize(products) == 0 && ListUtils.getSize(orders) > 0) {
                //显示orders
                int orderLen = orders.size();
                int length = orderLen;
                // Only the order rows.
                return length;
            } else {
                //显示orders,products
                int orderLen = orders.size();
                int productsLen = products.size();
                // Orders, header and products, so 2 orders and 3 products give 6 rows.
                int length = orderLen + productsLen + 1;
                return length;
            }
        }
    }

    /**
     * Holds one recommended product row. bind fills the price and status views from statusDesc and
     * remembers the product and its index. The name area, status text, cart icon and shop entry
     * taps are all handled by this holder's own onClick.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.product_name_tv)
        TagTextView productNameTv;
        @BindView(R.id.cart_iv)
        public ImageView cartIv;
        @BindView(R.id.cartNum)
        TextView numberEditView;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_logo)
        TextView priceLogo;
        @BindView(R.id.soldOut)
        ImageView soldOut;
        @BindView(R.id.tv_factory_name)
        TextView producerNameTv;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.aptitude_tv)
        TextView productStatus;
        @BindView(R.id.market_tv)
        TextView marketTv;
        @BindView(R.id.vip_logo)
        TextView vipLogo;
        @BindView(R.id.unLoginText)
        TextView unLoginText;
        @BindView(R.id.share_stock_tv)
        TextView shareStockTv;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;
        @BindView(R.id.products_item_non_purchase_view)
        View mProductsItemNonPurchaseView;
        @BindView(R.id.product_item_non_purchase_msg)
        TextView mProductsItemNonPurchaseMsg;
        @BindView(R.id.product_item_add_car_view)
        View mProductItemAddCarView;
        @BindView(R.id.new_shop_item_non_purchase_view)
        LinearLayout newShopItemNonPurchaseView;
        @BindView(R.id.new_shop_item_non_purchase_msg)
        TextView newShopItemNonPurchaseMsg;
        @BindView(R.id.non_purchase_des)
        TextView nonPurchaseDes;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.tv_cant_buy)
        TextView tvCantBuy;
        @BindView(R.id.tv_label_tj)
        TextView tvLabelTj;
        @BindView(R.id.ll_jbp)
        LinearLayout llJbp;
        @BindView(R.id.tv_jbp_shop_name)
        TextView tvJbpShopName;
        @BindView(R.id.enterShop)
        LinearLayout enterShop;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.full_subtraction_view)
        View fullSubtractionView;
        @BindView(R.id.full_subtraction_explain)
        TextView fullSubtractionExplain;
        @BindView(R.id.full_subtraction_get_more)
        ImageView getMore;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.floor_price_tag)
        TextView floorPriceTag;
        @BindView(R.id.salePrice)
        TextView salePrice;
        @BindView(R.id.percent)
        TextView percent;
        @BindView(R.id.salePriceAndProfitLi)
        LinearLayout salePriceAndProfitLi;

        /**
         * 商品的位置
         */
        private int position;
        /**
         * product and position (the index in the products list, not the adapter position) are set
         * by bind and read by the click handlers and tracking builders. cartNum is set by
         * onBindViewHolder from the cart list.
         */
        private ProductBean product;
        private CartNumBean cartNum;

        /**
         * The click listeners are set once per holder. They read product and position at tap time,
         * so they always follow the latest bind.
         */
        public ProductViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            productStatus.setOnClickListener(this);
            productView.setOnClickListener(this);
            cartIv.setOnClickListener(this);
            llJbp.setOnClickListener(this);
        }

        /**
         * Hides every optional price, label and status view, then shows what the statusDesc case
         * needs and sets the floor-price tag. index is the product index used for tracking and the
         * count. onBindViewHolder calls this before it applies the cart counts and the
         * non-purchase state.
         */
        public void bind(final ProductBean bean, final int index) {
            product = bean;
            position = index;
            productIconIv.setProductType(0);
            marketTv.setVisibility(View.GONE);
            tvLabelTj.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            unLoginText.setVisibility(View.GONE);
            tvCantBuy.setVisibility(View.GONE);
            productStatus.setVisibility(View.GONE);
            llJbp.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getDiscountPriceDesc())) {
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPrice.setText(bean.getDiscountPriceDesc());
            } else {
                tvDiscountPrice.setVisibility(View.GONE);
            }

            // Does nothing when the product has both a shop code and a shop name. Otherwise it
            // tracks the tap with the 1-based index, opens the vendor's shop and posts
            // "need_refresh_list" on the default EventBus.
            enterShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(bean.getShopCode()) && !TextUtils.isEmpty(bean.getShopName())) {
                        return;
                    }
                    // 统计点击进入店铺
                    String spu_vendor = bean.getVendorId() + "|" + bean.getSpuCode();
                    EventTracker.trackFloorClick(false, "", "", "", "", "S9201", "系统推荐商品", "1",
                            "I9997", "点进店铺", "" + (index + 1), "", spu_vendor, "", "", buildPurchaseLimit(), buildPromotionTags(), buildStatusText());
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("enterprise_id", bean.getVendorId());
                    context.startActivity(intent);
                    EventBus.getDefault().post("need_refresh_list");

                }
            });

            // Each case first calls updateStatusViews and updateSalePrice with the same flag. True
            // (statuses 0 and -13) shows the price and the cart icon; false hides them and shows
            // the status text to logged-in users.
            switch (bean.getStatusDesc()) {
                case -1:  //未登录
                    updateStatusViews(false, -1);
                    updateSalePrice(false);
                    // Both price views were hidden just above, so this check shows the login
                    // prompt.
                    if (priceTv.getVisibility() != View.VISIBLE && marketTv.getVisibility() != View.VISIBLE) {
                        unLoginText.setVisibility(View.VISIBLE);
                    } else {
                        unLoginText.setVisibility(View.GONE);
                    }
                    break;

                case 0:  // 商品内容正常展示
                    updateStatusViews(true, 0);
                    updateSalePrice(true);
                    // Price priority: a promotion shows the promotion price with the base price
                    // struck through and sets the icon's product type. Otherwise a vip promotion
                    // with a visible vip price shows the vip logo. Otherwise only the base price
                    // shows.
                    if (bean.getProductPromotion() != null) {
                        tvLabelTj.setVisibility(View.VISIBLE);
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        // setFlags replaces all of the paint's flags with strike-through plus
                        // anti-alias.
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                        marketTv.setText(productPrice);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(bean.getProductPromotion().getPromotionType());
                    } else if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                        // Without a positive available vip price, the base price stays and the
                        // logo shows the visible vip price. With one, for example "10.8" against a
                        // base of 12.5, the price shows 10.8 and 12.5 appears struck through.
                        vipLogo.setVisibility(View.VISIBLE);
                        // 没有可用会员价的时候显示会员价标签
                        if (TextUtils.isEmpty(bean.getAvailableVipPrice()) || Double.valueOf(bean.getAvailableVipPrice()) <= 0) {
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                            //会员价
                            vipLogo.setText("会员价" + PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getVisibleVipPrice())));
                        } else {
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                            marketTv.setText(productPrice);
                        }
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    }
                    // 更新购物车数量
                    updateNumberView(bean, String.valueOf(getPurchaseStep()), index);

                    // pendingHighlight 的格式为 "位置=数量"
                    if (!TextUtils.isEmpty(pendingHighlight)) {
                        // Example "5=3": when product index 5 binds, the cart icon of the
                        // previously highlighted holder is reset, this holder is stored, the
                        // line's margins are zeroed, the count is set to 3, and the string is
                        // cleared so the highlight is used only once. A value without "=" or with
                        // non-numeric parts makes the parsing here throw.
                        int itemPosition = Integer.parseInt(pendingHighlight.split("=")[0]);
                        int num = Integer.parseInt(pendingHighlight.split("=")[1]);

                        // 如果有商品需要高亮则更新数量
                        if (index == itemPosition) {

                            // 恢复上一个购物车按钮
                            if (highlightedHolder != null && highlightedHolder.get() != null) {
                                // Resets the old holder's icon only while it is still reachable
                                // through the weak reference.
                                highlightedHolder.get().cartIv.setImageResource(R.drawable.iv_new_list_cart);
                            }

                            // 记录当前的持有者
                            highlightedHolder = new WeakReference<>(this);

                            // 清除底部间隔布局的边距
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line.getLayoutParams());
                            // The new params take their size from the current ones and have all
                            // four margins set to zero.
                            layoutParams.setMargins(0, 0, 0, 0);
                            line.setLayoutParams(layoutParams);

                            // 更新数量
                            updateNumberView(bean, String.valueOf(num), index);
                            pendingHighlight = "";
                        }
                    }

                    // The shop entry shows only when there is both a shop code and a shop name and
                    // hideJbp is false.
                    if (!TextUtils.isEmpty(bean.getShopCode()) && !TextUtils.isEmpty(bean.getShopName()) && !hideJbp) {
                        llJbp.setVisibility(View.VISIBLE);
                        tvJbpShopName.setText(bean.getShopName());
                    } else {
                        llJbp.setVisibility(View.GONE);
                    }
                    break;

                case -6:   //不可购买
                    // Status -6 hides the price and cart icon and shows product_no_buy in t16
                    // color at 13sp.
                    updateStatusViews(false, -6);
                    updateSalePrice(false);
                    if (bean.getStatusDesc() == 2) {
                        productStatus.setVisibility(View.GONE);
                    } else {
                        productStatus.setVisibility(View.VISIBLE);
                        productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                        productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                        productStatus.setTextSize(13f);
                        productStatus.setText(R.string.product_no_buy);
                    }
                    break;

                case -3:    //资质未认证通过
                    updateStatusViews(false, -3);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13f);
                    productStatus.setText(R.string.product_aptitude_acc);
                    break;

                case -7:    //下架
                    updateStatusViews(false, -7);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13f);
                    productStatus.setText(R.string.product_under_shelf);
                    break;

                case -5:    //到货通知
                    // Status -5 brings the price back after updateStatusViews hid it, using the
                    // same priority as status 0. In this status both vip sub-cases show the vip
                    // logo.
                    updateStatusViews(false, -5);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.product_detail_txt_color));
                    productStatus.setBackgroundResource(R.drawable.bg_arrival_notice);
                    productStatus.setText(R.string.product_arrival_notice);
                    // 补充价格、infoTv
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);

                    if (bean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                        marketTv.setText(productPrice);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(bean.getProductPromotion().getPromotionType());
                    } else if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                        // 没有可用会员价的时候显示会员价标签
                        if (TextUtils.isEmpty(bean.getAvailableVipPrice()) || Double.valueOf(bean.getAvailableVipPrice()) <= 0) {
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                            vipLogo.setVisibility(View.VISIBLE);
                            //会员价
                            vipLogo.setText("会员价" + PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getVisibleVipPrice())));
                        } else {
                            vipLogo.setVisibility(View.VISIBLE);
                            priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getAvailableVipPrice())));
                            marketTv.setVisibility(View.VISIBLE);
                            marketTv.getPaint().setAntiAlias(true);
                            marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                            marketTv.setText(productPrice);
                        }
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    }
                    break;
                case -4: //    渠道待审核
                    updateStatusViews(false, -4);
                    updateSalePrice(false);
                    // Status -4 shows tvCantBuy in place of the status text.
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;
                case -12://渠道权限被禁用
                    updateStatusViews(false, -12);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundResource(R.color.white);
                    productStatus.setTextSize(13f);
                    productStatus.setText("权限已禁用");
                    break;

                case -10:    //申请采购权限待审核
                    updateStatusViews(false, -10);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13f);
                    productStatus.setText("权限待审核");
                    break;

                case -11:    //采购权限没有通过
                    updateStatusViews(false, -11);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13f);
                    productStatus.setText("申请采购权限");
                    break;

                case -9:    //采购权限没有申请（通过添加该渠道并申请采购权限）
                    updateStatusViews(false, -9);
                    updateSalePrice(false);
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13f);
                    productStatus.setText("申请采购权限");
                    break;

                case -2:    //控销品种
                    updateStatusViews(false, -2);
                    updateSalePrice(false);
                    // Status -2 also shows tvCantBuy in place of the status text; its status text
                    // tap opens the add-channel dialog in onClick.
                    tvCantBuy.setVisibility(View.VISIBLE);
                    productStatus.setVisibility(View.GONE);
                    break;

                case -13:   //已达限购数
                    // Status -13 keeps the price and cart icon (flag true), and updateStatusViews
                    // leaves the status text's visibility alone for -13. Its vip branch prices at
                    // the visible vip price, with the base price struck through.
                    updateStatusViews(true, -13);
                    updateSalePrice(true);
                    if (bean.getProductPromotion() != null) {
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                        marketTv.setText(productPrice);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPromotion().getPromotionPrice().doubleValue()));
                        productIconIv.setProductType(bean.getProductPromotion().getPromotionType());
                    } else if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                        vipLogo.setVisibility(View.VISIBLE);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getVisibleVipPrice())));
                        marketTv.setVisibility(View.VISIBLE);
                        marketTv.getPaint().setAntiAlias(true);
                        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        String productPrice = PriceFormatter.formatYuanTwoDecimals(bean.getProductPrice());
                        marketTv.setText(productPrice);
                    } else {
                        productIconIv.setProductType(0);
                        priceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(bean.getProductPrice()));
                        marketTv.setVisibility(View.GONE);
                    }
                    productStatus.setTextColor(context.getResources().getColor(R.color.t16_color));
                    productStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                    productStatus.setTextSize(13f);
                    productStatus.setText("已达限购总数");
                    break;

                default:

                    // Any code not listed, for example 2, hides the price, cart icon and status
                    // text. When the first argument is false, updateStatusViews does not read the
                    // state argument.
                    updateStatusViews(false, 10000);
                    updateSalePrice(false);

                    productStatus.setVisibility(View.GONE);
                    break;

            }
            // Runs after every case. The floor-price tag shows when any of the product's promotion
            // infos has promotion_type "17".
            updateFloorPriceTag();
        }

        private void updateFloorPriceTag() {
            floorPriceTag.setVisibility(hasFloorPromotion() ? View.VISIBLE : View.GONE);
        }

        //是否存在 promotion_type 为 17 的促销
        private boolean hasFloorPromotion() {
            // Returns false when no product is bound or the info list is empty; otherwise it scans
            // for the first "17".
            if (product == null || ListUtils.getSize(product.getProductPromotionInfos()) <= 0) {
                return false;
            }
            for (ProductPromotionInfoBean promotionInfoBean : product.getProductPromotionInfos()) {
                if ("17".equals(promotionInfoBean.getPromotion_type())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Shows the suggested retail price and margin only when isShow is true, isZiYingFlag is 1
         * and recommendPrice is positive and above the effective price. In every other case the
         * row is hidden.
         */
        private void updateSalePrice(boolean isShow) {
            if (isShow && product.getIsZiYingFlag() == 1) {
                if (!TextUtils.isEmpty(product.getRecommendPrice()) && Double.valueOf(product.getRecommendPrice()) > 0) {

                    // Both prices are truncated, not rounded, to two decimals before they are
                    // compared.
                    BigDecimal recommendPrice = BigDecimal.valueOf(Double.valueOf(product.getRecommendPrice())).setScale(2, BigDecimal.ROUND_DOWN);
                    salePrice.setText("¥" + PriceFormatter.formatTwoDecimalsFromString(recommendPrice.toString()));

                    BigDecimal productPrice;
                    // The effective price is the promotion price if there is one, else a positive
                    // available vip price, else the base price.
                    if (product.getProductPromotion() != null) {
                        productPrice = product.getProductPromotion().getPromotionPrice().setScale(2, BigDecimal.ROUND_DOWN);
                    } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        productPrice = new BigDecimal(product.getAvailableVipPrice()).setScale(2, BigDecimal.ROUND_DOWN);
                    } else {
                        productPrice = BigDecimal.valueOf(product.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN);
                    }

                    if (recommendPrice.compareTo(productPrice) <= 0)
                        salePriceAndProfitLi.setVisibility(View.GONE);
                    else {
                        salePriceAndProfitLi.setVisibility(View.VISIBLE);
                        // Margin is (recommend - price) / recommend, truncated to three decimals,
                        // then times 100, plus 0.5, truncated to an integer, which rounds half up.
                        // For example, 20.00 and 15.00 give 0.250, then 25.5, then 25%; 9.99 and
                        // 6.66 give 0.333, then 33.8, then 33%. recommend is positive here, so the
                        // division never sees zero.
                        BigDecimal v = recommendPrice.subtract(productPrice).divide(recommendPrice, 3, BigDecimal.ROUND_DOWN);
                        v = v.multiply(new BigDecimal("100")).add(new BigDecimal("0.5")).setScale(0, BigDecimal.ROUND_DOWN);
                        percent.setText(v + "%");
                    }
                } else
                    salePriceAndProfitLi.setVisibility(View.GONE);
            } else
                salePriceAndProfitLi.setVisibility(View.GONE);
        }

        /**
         * Hands off to bindNumberText, so the count appears only for statuses 0 and -13 and only
         * for a non-empty value other than "0".
         */
        public void updateNumberView(final ProductBean bean, String num, int index) {
            // 更新购物车数量
            bindNumberText(numberEditView, num, index);
        }

        /**
         * 更新状态字段显示与空间显示状态
         */
        private void updateStatusViews(boolean isStandard, int state) {
            // 非异常状态下隐藏
            if (isStandard) {
                // 更新statusTv
                if (productStatus.getVisibility() != View.GONE && state != -13) {
                    // Standard rows hide the status text, except for -13, whose visibility is left
                    // as it is.
                    productStatus.setVisibility(View.GONE);
                }

                // 更新其他字段
                if (priceTv.getVisibility() != View.VISIBLE) {
                    priceTv.setVisibility(View.VISIBLE);
                    priceLogo.setVisibility(View.VISIBLE);
                }
                if (cartIv.getVisibility() != View.VISIBLE) {
                    cartIv.setVisibility(View.VISIBLE);
                }
            } else {
                // 更新statusTv
                if (productStatus.getVisibility() != View.VISIBLE && UserSession.isLoggedIn()) {
                    // Non-standard rows show the status text only to logged-in users, and hide the
                    // price, price logo, cart icon and count. The visibility checks only skip
                    // calls that would change nothing.
                    productStatus.setVisibility(View.VISIBLE);
                }

                // 更新其他字段
                if (priceTv.getVisibility() != View.GONE) {
                    priceTv.setVisibility(View.GONE);
                    priceLogo.setVisibility(View.GONE);
                }
                if (cartIv.getVisibility() != View.GONE) {
                    cartIv.setVisibility(View.GONE);
                }
                if (numberEditView.getVisibility() != View.GONE) {
                    numberEditView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.product_view:
                    // The product area opens the detail page when ClickUtils.isFastClick returns
                    // true.
                    if (ClickUtils.isFastClick()) {
                        openProductDetail();
                    }
                    break;
                case R.id.cart_iv:
                    // Logged-out users are sent to login. Otherwise the shown count (an empty text
                    // counts as 0) goes to onCartClick together with the product, its cart entry,
                    // the image view, the product index and shouldAnim set to true.
                    if (!UserSession.isLoggedIn()) {
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        context.startActivity(loginIntent);
                        return;
                    }
                    if (cartListener != null && ClickUtils.isFastClick()) {
                        String currentNumber = numberEditView.getText().toString().trim();
                        if (StringUtils.isEmpty(currentNumber)) {
                            currentNumber = "0";
                        }
                        cartListener.onCartClick(Integer.parseInt(currentNumber), product, cartNum, productIconIv, position, true);
                    }
                    break;
                case R.id.aptitude_tv:

                    // Status text taps act according to statusDesc; statuses without a case, such
                    // as 0 or -3, do nothing.
                    switch (product.getStatusDesc()) {
                        case -9:    // 申请采购权限
                            Intent intent = new Intent(context, SelectApplyWayActivity.class);
                            intent.putExtra("vendor_id", product.getVendorId());
                            context.startActivity(intent);
                            break;
                        case -2: //控销品种，添加渠道
                            String actTxt = context.getResources().getString(R.string.add_channel);
                            DialogHelper.showOptionDialog(context, actTxt, "确定", "取消", true, new DialogHelper.DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    // The add-channel request goes to the listener only after the
                                    // user confirms the dialog; cancelling does nothing.
                                    cartListener.onAddChannel(product);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                        case -5:   // 到货通知
                            Intent notificationIntent = new Intent(context, GoodsNotificationActivity.class);
                            notificationIntent.putExtra("spuCode", product.getSpuCode());
                            notificationIntent.putExtra("sellerCode", product.getVendorId());
                            notificationIntent.putExtra("unit", product.getUnit());
                            context.startActivity(notificationIntent);
                            EventBus.getDefault().post("need_refresh_list");
                            break;
                        case -1:  // 登录
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            context.startActivity(loginIntent);
                            break;
                        case -11:    // 采购权限未通过，重新申请
                            cartListener.onApplyPermission(product.getVendorId());
                            break;
                        case -12:
                            // Status -12 shows a message that names the vendor.
                            showMessageDialog("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
                            break;
                        case -13:
                            // 已达限购总数，提示限购说明
                            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
                                ToastUtil.showToastDelayed(context, product.getLimitBuyDesc(), Toast.LENGTH_SHORT);
                            }
                            break;

                    }
                    break;
                case R.id.ll_jbp:
                    Intent jbpShopIntent = new Intent(context, ShopDetailActivity.class);
                    jbpShopIntent.putExtra("enterprise_id", product.getShopCode());
                    jbpShopIntent.putExtra("special_area", true);
                    context.startActivity(jbpShopIntent);
                    break;

            }

        }

        /**
         * Shows a dialog with the given message. Both of its callbacks are empty, so neither
         * button triggers any action here.
         */
        public void showMessageDialog(String actTxt) {
            DialogHelper.showCancelableOptionDialog(context, actTxt, "知道啦", "取消", false, new DialogHelper.DialogActionListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {

                }
            }, false);
        }



        /**
         * Tracks the tap with the 1-based index, then opens the detail page with the spu code (or
         * the vendor id when the spu code is null or blank) and the vendor id, and posts
         * "need_refresh_list". Any exception is printed and skips the remaining steps.
         */
        private void openProductDetail() {
            try {

                // 统计点击商品详情
                String spu_vendor = product.getVendorId() + "|" + product.getSpuCode();
                EventTracker.trackFloorClick(false, "", "", "", "", "S9201", "系统推荐商品", "1", "I9998",
                        "点进商详", "" + (position + 1), "", spu_vendor, "", "", buildPurchaseLimit(), buildPromotionTags(), buildStatusText());


                Intent intent = new Intent(context, ProductDetailActivity.class);
                String productId;
                if (product.getSpuCode() == null || "".equals(product.getSpuCode().trim())) {
                    productId = product.getVendorId();
                } else {
                    productId = product.getSpuCode();
                }
                intent.putExtra("productId", productId);
                intent.putExtra("enterpriseId", product.getVendorId());
                context.startActivity(intent);
                EventBus.getDefault().post("need_refresh_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns "" when the user is logged out. The cap is the remaining buy number when it is
         * positive and below the stock, else the stock: buyNum 5 with stock 100 gives 5, and
         * buyNum 0 gives 100. A positive promotion limit is put in front, e.g. "10|5"; otherwise a
         * vip limit is, when a positive vip price exists. A bare "0" becomes "".
         */
        private String buildPurchaseLimit() {
            String purchases = "";
            if (UserSession.isLoggedIn()) {

                int limitNum = 0;
                if (product.getProductPromotion() != null) {
                    limitNum = product.getProductPromotion().getLimitNum();
                }
                int buyNum = product.getSurplusBuyNum();
                int stockCount = product.getStockCount();
                int upperThreshold = buyNum > 0 && stockCount > buyNum ? buyNum : stockCount;

                if (limitNum > 0) {
                    purchases = limitNum + "|" + upperThreshold;
                } else if (!TextUtils.isEmpty(product.getVipLimitNum()) && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                    purchases = product.getVipLimitNum() + "|" + upperThreshold;
                } else {
                    purchases = upperThreshold + "";
                }

            }
            if (purchases.equals("0")) return "";
            return purchases;
        }

        /**
         * Only logged-in users with status 0, -13 or -5 get tags. Each kind appears at most once,
         * in a fixed order, however many matching promotions the list holds. The tags are joined
         * by commas, so rebate plus coupon gives "返利,券", and no tags gives "".
         */
        private String buildPromotionTags() {
            StringBuffer promotionTags = new StringBuffer();
            if (UserSession.isLoggedIn() && (product.getStatusDesc() == 0 || product.getStatusDesc() == -13 || product.getStatusDesc() == -5)) {
                boolean hasRebate = product.getIsRebate().intValue() == 1;
                boolean hasDinner = product.isHaveDinner();
                boolean hasLimited = StringUtils.isNotEmpty(product.getLimitInfo());
                boolean hasSpecial = product.getProductPromotion() != null;
                boolean hasMember = !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0;
                boolean hasCoupon = StringUtils.isNotEmpty(product.getIncludeCouponTemplateIds()) || product.getCouponFlag() == 1;
                boolean hasMansong = false;
                boolean hasMangiven = false;
                boolean hasMandiscount = false;
                if (!ListUtils.isEmpty(product.getPromotionList())) {
                    for (ProductPromotionBean promotion : product.getPromotionList()) {
                        String promotionType = promotion.getPromotionTypeName();
                        if (!TextUtils.isEmpty(promotionType)) {
                            switch (promotionType) {
                                case "满减":
                                    if (!hasMansong) {
                                        hasMansong = true;
                                    }
                                    break;
                                case "满赠":
                                    if (!hasMangiven) {
                                        hasMangiven = true;
                                    }
                                    break;
                                case "满折":
                                    if (!hasMandiscount) {
                                        hasMandiscount = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                if (hasMansong) {
                    promotionTags.append("满减,");
                }
                if (hasMangiven) {
                    promotionTags.append("满赠,");
                }
                if (hasMandiscount) {
                    promotionTags.append("满折,");
                }
                if (hasRebate) {
                    promotionTags.append("返利,");
                }
                if (hasDinner) {
                    promotionTags.append("套餐,");
                }
                if (hasLimited) {
                    promotionTags.append("限购,");
                }
                if (hasSpecial) {
                    promotionTags.append("特价,");
                }
                if (hasMember) {
                    promotionTags.append("会员,");
                }
                if (hasCoupon) {
                    promotionTags.append("券,");
                }
            }
            // Drops the trailing comma. A non-empty buffer always holds at least one tag and its
            // comma.
            return promotionTags.length() > 1 ? promotionTags.substring(0, promotionTags.length() - 1) : "";
        }

        /**
         * For statuses 0, -13 and -5, returns "price|base" for a promotion or a positive vip
         * price, or just the base price otherwise. Other known codes map to a fixed label, and
         * unknown codes give "".
         */
        private String buildStatusText() {
            String statusText = "";
            switch (product.getStatusDesc()) {
                case 0:
                case -13:
                case -5:
                    if (product.getProductPromotion() != null) {
                        statusText = PriceFormatter.formatTwoDecimalsOrZero(product.getProductPromotion().getPromotionPrice().doubleValue()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    } else if (!TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
                        statusText = PriceFormatter.formatTwoDecimalsFromString(product.getAvailableVipPrice()) + "|" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    } else {
                        statusText = "" + PriceFormatter.formatTwoDecimalsOrZero(product.getProductPrice());
                    }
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
                case -1:
                    statusText = "未登录";
                    break;
                case -6:
                    statusText = "不可购买";
                    break;
                case -3:
                    statusText = "未资质认证";
                    break;
                case -7:
                    statusText = "已下架";
                    break;
                case -4:
                    statusText = "渠道待审核";
                    break;
                case -2:
                    statusText = "控销品种";
                    break;
                case 2:
                    statusText = "超出经营范围";
                    break;
            }
            return statusText;
        }

        /**
         * Returns the promotion's minimum packing when it is positive, else the product's step
         * count, and getStepCountSafe turns a null or non-positive step count into 1. In status 0,
         * bind shows this value as the count, but the cart step in onBindViewHolder runs later and
         * replaces it.
         */
        private int getPurchaseStep() {
            int packSize;

            if (product.getProductPromotion() != null
                    && product.getProductPromotion().getMinimumPacking() > 0) {
                packSize = product.getProductPromotion().getMinimumPacking();
            } else {
                packSize = getStepCountSafe();
            }
            return packSize;
        }

        private int getStepCountSafe() {
            if (product.getStepCount() == null || product.getStepCount().intValue() <= 0) {
                return 1;
            } else {
                return product.getStepCount().intValue();
            }
        }
    }

    /**
     * Receives every order-row action. The adapter calls it only when it is not null and passes
     * the order bound to that row.
     */
    public static interface OrderActionListener {
        void onCancel(OrderBean order);

        void onOrderClick(OrderBean order, int position);

        void onEvaluate(String orderId);

        void onPay(OrderBean order);

        void onDelay(OrderBean order);

        void onConfirmReceipt(OrderBean order);

        void onRejectionDetail(OrderBean order);

        void onReplenish(OrderBean order);

        void onQueryLogistic(OrderBean order);

        void onShare(OrderBean order);

        void onRebuy(OrderBean order);

        void onRemind(OrderBean order);

        void onReturn(OrderBean order);
    }

    //购物车列表
    public static interface CartActionListener {
        /**
         * num is the count shown on the row at tap time (an empty text counts as 0), cartNum is
         * the matching cart entry or null, and position is the index in the products list.
         */
        void onCartClick(int num, ProductBean product, CartNumBean cartNum, ImageView imageView, int position, boolean shouldAnim);

        void onAddChannel(ProductBean product);
        void onApplyPermission(String vendorId);
    }

    /**
     * ButterKnife binds these fields from order_item. onBindViewHolder and bindOrderHeader fill
     * them on every bind.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_view)
        LinearLayout orderVview;
        @BindView(R.id.order_arrow_iv)
        ImageView orderArrowIv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.tv_query_logistic)
        TextView queryLogistic;
        @BindView(R.id.remind_tv_item)
        TextView remindTv;
        @BindView(R.id.cancel_tv_item)
        TextView cancelTv;
        @BindView(R.id.share_tv)
        TextView shareTv;
        @BindView(R.id.tv_re_bought)
        TextView tv_re_bought;
        @BindView(R.id.payment_tv)
        TextView paymentTv;
        @BindView(R.id.delay_tv)
        TextView delayTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.rejection_tv)
        TextView rejectionTv;
        @BindView(R.id.replenishment_tv)
        TextView replenishmentTv;
        @BindView(R.id.order_time_cv)
        CountdownView orderTimeCv;
        @BindView(R.id.delay_number_tv)
        TextView delayNumberTv;
        @BindView(R.id.tv_comment)
        TextView comment;
        @BindView(R.id.order_product_icon_view)
        LinearLayout orderProductIconView;
        @BindView(R.id.breed_money)
        TextView breedMoney;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.order_gap_view)
        View orderGapView;
        @BindView(R.id.breed_ntalker)
        TextView breedNtalker;
        @BindView(R.id.portion_delivery_tv)
        TextView portionDeliveryTv;
        @BindView(R.id.cart_activity_label)
        TextView cartActivityLabel;
        @BindView(R.id.offline_transfer_describe_tv)
        TextView offlineTransferDescribeTv;
        @BindView(R.id.order_operate_view)
        LinearLayout orderOperateView; //操作按钮view
        @BindView(R.id.order_time_operate_view)
        LinearLayout orderTimeOperateView; //时间view
        @BindView(R.id.order_time_view)
        LinearLayout orderTimeView;
        @BindView(R.id.complaint_tv)
        TextView tvComplaint;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.tv_has_seller_message)
        TextView tv_has_seller_message;
        @BindView(R.id.bellow_yiqipin_explain)
        View bellowYiQiPinLine;
        @BindView(R.id.order_time_father_view)
        View orderTimeFatherView;
        @BindView(R.id.yi_qi_pin_logo)
        ImageView yiQiPinLogo;

        @BindView(R.id.order_list_item_create_time)
        AutofitTextView mOrderListItemCreateTimeTips;
        @BindView(R.id.order_list_item_id_tv)
        TextView mOrderListItemOrderId;
        @BindView(R.id.order_list_item_id_view)
        View mOrderListItemIdView;
        @BindView(R.id.order_list_item_copy_bt)
        TextView mOrderListItemCopyBt;
        @BindView(R.id.not_hebing_title_layout)
        LinearLayout notHebingLayout;
        @BindView(R.id.hebing_title_layout)
        LinearLayout hebingLayout;
        @BindView(R.id.supply_names_tv)
        TextView supplyNamesTv;
        @BindView(R.id.tail_tv)
        TextView tailTv;
        @BindView(R.id.shop_type_icon_tv)
        BaseTagTextView typeIconTv;
        @BindView(R.id.fahuo_source_icon)
        TextView sourceTv;
        @BindView(R.id.tv_order_cancel_reason)
        TextView tvOrderCancelReason;
        @BindView(R.id.order_product_category_num_tv)
        TextView orderProductCategoryTv;
        @BindView(R.id.order_product_num_tv)
        TextView orderProductNumTv;
        @BindView(R.id.order_total_money_tv)
        TextView totalMoneyTv;
        @BindView(R.id.order_money_label_tv)
        TextView totalMoneyLabelTv;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hides the action buttons and optional labels that onBindViewHolder shows case by case.
         * orderTimeOperateView, comment, tvReturn and tvComplaint are not touched here.
         */
        public void resetActionViews() {
            orderOperateView.setVisibility(View.GONE);
            orderTimeView.setVisibility(View.GONE);
            portionDeliveryTv.setVisibility(View.GONE);
            delayNumberTv.setVisibility(View.GONE);
            cartActivityLabel.setVisibility(View.GONE);
            offlineTransferDescribeTv.setVisibility(View.GONE);
            remindTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            paymentTv.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
            tv_re_bought.setVisibility(View.GONE);
            delayTv.setVisibility(View.GONE);
            queryLogistic.setVisibility(View.GONE);
            confirmTv.setVisibility(View.GONE);
            rejectionTv.setVisibility(View.GONE);
            replenishmentTv.setVisibility(View.GONE);
        }
    }

    /**
     * Text for the note on offline-transfer orders whose isZiYingFlag is not 1.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Text for the note on offline-transfer orders whose isZiYingFlag is 1.
     */
    public String getExtraKeyword() {
        return extraKeyword;
    }

    public void setExtraKeyword(String extraKeyword) {
        this.extraKeyword = extraKeyword;
    }


    /**
     * An empty value or "0" hides the count. Any other value shows only for products in status 0
     * or -13; for other statuses the view is left as it is, and updateStatusViews has already
     * hidden it during bind.
     */
    private void bindNumberText(TextView view, String content, int index) {
        if (TextUtils.isEmpty(content) || content.equals("0")) {
            view.setVisibility(View.GONE);
            return;
        }

        /* 只有正常和已达限购总数的商品才显示购物车中数量 */
        if (products.get(index).getStatusDesc() != 0 &&
                products.get(index).getStatusDesc() != -13) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.setText(content);
    }

    /**
     * 查找商品对应的购物车数量
     */
    private CartNumBean findCartNum(List<CartNumBean> num, String spuCode, String vendorId) {
        // Returns the first entry whose spu code equals spuCode and whose supply id equals
        // vendorId. It returns null when either key is empty, the list is empty or nothing
        // matches.
        if (TextUtils.isEmpty(spuCode) || TextUtils.isEmpty(vendorId)) {
            return null;
        }
        if (ListUtils.getSize(num) <= 0) {
            return null;
        }

        for (CartNumBean bean : num) {
            if (spuCode.equals(bean.getSpuCode()) && vendorId.equals(bean.getSupplyId())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 设置商品售罄等状态
     */
    private void bindNonPurchaseState(@NonNull ProductViewHolder holder, @NonNull ProductBean bean) {
        if (bean == null || holder == null) {
            return;
        }

        // When the product is not purchasable, statusComplain replaces the default message if it
        // is not empty. applyPurchasableState then switches the row to its non-purchase look.
        if (!bean.isProductStatus()) {
            // 设置不可购买提示信息
            holder.mProductsItemNonPurchaseMsg.setText(TextUtils.isEmpty(bean.getStatusComplain()) ? "当前商品暂不可购买" : bean.getStatusComplain());
        }

        applyPurchasableState(holder, !bean.isProductStatus());

        // 超出经营范围
        if (bean.getStatusDesc() == 2) {
            // Status 2 shows the out-of-scope panel; the description line appears only when a
            // category name exists.
            holder.newShopItemNonPurchaseView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDrugSecondCategoryName())) {
                holder.nonPurchaseDes.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("您缺少" + bean.getDrugSecondCategoryName() + "的经营范围");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red));
                // The span starts at 3, right after the three-character prefix 您缺少, and covers the
                // category name's length in hot_red. For example, a 4-character name covers
                // indices 3 to 7.
                spannableString.setSpan(colorSpan, 3, 3 + bean.getDrugSecondCategoryName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.nonPurchaseDes.setText(spannableString);
            } else {
                holder.nonPurchaseDes.setVisibility(View.GONE);
            }
        } else {
            holder.newShopItemNonPurchaseView.setVisibility(View.GONE);
        }
    }

    /**
     * isShow true means the product cannot be bought: prices are hidden, the non-purchase view
     * shows, the provider name and add-cart view are hidden, and the icon is drawn at half
     * opacity. With false it does not show the prices again, so bind's choices stand.
     */
    private void applyPurchasableState(@NonNull ProductViewHolder holder, boolean isShow) {
        if (isShow) {
            holder.priceTv.setVisibility(View.GONE);
            holder.priceLogo.setVisibility(View.GONE);
            holder.marketTv.setVisibility(View.GONE);
        }
        // 更新不可购买状态下的样式
        holder.mProductsItemNonPurchaseView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.providerNameTv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        holder.mProductItemAddCarView.setVisibility(isShow ? View.GONE : View.VISIBLE);

        //商品是否可以购买
        holder.productIconIv.setAlpha(isShow ? 0.5f : 1f);
    }

    /**
     * Read on each product bind; rows already on screen keep their counts until they are bound
     * again.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    /**
     * 构建指定开始位置和结束位置文本
     *
     * @param target 要加工的原文本
     * @param start  开始位置
     * @param end    结束位置
     * @param tag    为空时加粗
     * @return 加工后的SpannableStringBuilder
     */
    private SpannableStringBuilder buildStyledText(String target, int start, int end, String tag) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(target);
        // Colors the range [start, end) #666666 and sizes it 12dp (AbsoluteSizeSpan with dip
        // true). The range is made bold only when tag is empty.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(tag)) {
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stringBuilder;
    }

    // 是否是一起拼或一起购订单
    private boolean isYiQiPinOrder(@NonNull OrderBean order) {
        // True for order types "1" and "3". Decides the logo, hides cancel for status "2" and
        // hides the explain line.
        return "3".equals(order.getOrderType())
                || "1".equals(order.getOrderType());
    }

}
