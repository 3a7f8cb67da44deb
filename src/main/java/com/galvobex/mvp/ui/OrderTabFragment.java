/*
 * Shows one status tab of the user's order list, paged through OrderDeliveryPresenter, and once
 * the orders run out appends pages of recommended products fetched from EnterpriseApi. The orders
 * and recommendProducts lists are shared with OrderListAdapter; the presenter calls back into the
 * ConfirmOrderView methods (showOrderList, showCompleted, showSubmitError and others), which fill
 * those lists and refresh the adapter. The pageIndex, pageCount, refreshing and loadingNextPage
 * fields carry paging state across those asynchronous callbacks. Row buttons either start other
 * activities or send presenter requests, and a broadcast receiver registered in onCreate reloads
 * the list until onDestroy unregisters it.
 */
package com.galvobex.mvp.ui;

import android.content.BroadcastReceiver;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.OrderListAdapter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ConfirmOrderBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4Rebate;
import com.galvobex.bean.ProductData4OrderRecommend;
import com.galvobex.bean.SharePayBean;
import com.galvobex.api2.ApiUrls;
import com.galvobex.data.CancelOrderDialogData;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.OrderListData;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.SharedStockLauncher;
import com.galvobex.mvp.presenter2.OrderDeliveryPresenter;
import com.galvobex.mvp.view.ConfirmOrderView;
import com.galvobex.request.RefusedReplenishParams;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ProductConverter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderTabFragment extends BaseFragment<OrderDeliveryPresenter> implements XRecyclerView.LoadingListener, OrderListAdapter.OrderActionListener, OrderListAdapter.CartActionListener,
        ConfirmOrderView {
    @BindView(R.id.order_list_list_refresh_footer)
    ClassicsFooter orderListRefreshFooter;
    @BindView(R.id.order_list_refresh_layout)
    SmartRefreshLayout orderListRefreshLayout;

    private static final String ARG_PAGE = "ARG_PAGE";

    @BindView(R.id.order_lv)
    XRecyclerView orderLv;

    /**
     * Total order pages reported by the last showOrderList; onLoadMore compares pageIndex against
     * it to decide between another order page and recommended products.
     */
    private int pageCount;
    private int pageType;
    private String orderStatus;
    private List<OrderBean> orders = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * True only while a next order page is in flight, so showSubmitError knows whether to roll
     * pageIndex back.
     */
    private boolean loadingNextPage = false;
    /**
     * True for a first page or a reload, false for load-more; showOrderList replaces the orders
     * when true and appends them when false.
     */
    private boolean refreshing = true;
    private boolean userVisible;
    private OrderListAdapter adapter;
    /**
     * Set once the view exists, so setUserVisibleHint does not touch orderLv or the adapter before
     * initView has run.
     */
    private boolean viewCreated = false;
    private List<CancelOrderDialogData> cancelReasons;
    private ConfirmGoodsReceiver confirmGoodsReceiver;
    /**
     * Pay type of the order most recently sent to the cancel dialog, read later by refreshConfirm
     * to choose its toast.
     */
    private String lastPayTypeId;
    private CartAccountBean cartAccount;
    private CartManager cartAccountLoader;
    private List<ProductBean> recommendProducts = new ArrayList<>();
    /**
     * 1-based page of recommended products; reset to 1 on refresh and advanced by one on each
     * load-more past the last order page.
     */
    private int recommendPage = 1;

    /**
     * The page number is kept in the arguments bundle so onCreate can map it to an order status
     * filter.
     */
    public static OrderTabFragment newInstance(int page) {
        OrderTabFragment fragment = new OrderTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab pages 1 to 5 map to the status strings "0", "1", "2", "3" and "7"; any other page
        // number leaves orderStatus null, and it is sent to the presenter unchanged.
        pageType = getArguments().getInt(ARG_PAGE);
        switch (pageType) {
            case 1:
                setOrderStatus("0");
                break;
            case 2:
                setOrderStatus("1");
                break;
            case 3:
                setOrderStatus("2");
                break;
            case 4:
                setOrderStatus("3");
                break;
            case 5:
                setOrderStatus("7");
                break;
        }


        // Any "com.galvobex.confirmGoods" broadcast triggers reloadData; the registration is
        // paired with unregisterReceiver in onDestroy.
        confirmGoodsReceiver = new ConfirmGoodsReceiver();
        getActivity().registerReceiver(confirmGoodsReceiver, new IntentFilter("com.galvobex.confirmGoods"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewCreated = true;
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oder_option;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderDeliveryPresenter(this, getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Reloads each time the tab becomes visible, but only after the view exists; before that,
        // onActivityCreated makes the first request instead.
        if (isVisibleToUser && viewCreated) {
            reloadData();
        }
    }

    /**
     * Returns paging to page 1 and re-enables load-more. The lists are cleared here only when both
     * are non-empty; otherwise the refreshing branch of showOrderList clears them when the new
     * page arrives.
     */
    private void resetList() {
        refreshing = true;
        pageIndex = 1;
        recommendPage = 1;
        orderLv.setLoadingMoreEnabled(true);
        adapter.setShowProductHeader(false);
        if (ListUtils.size(recommendProducts) > 0 && ListUtils.size(orders) > 0) {
            recommendProducts.clear();
            orders.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void reloadData() {
        resetList();
        showProcessDialog();
        presenter.getOrderList(orderStatus, pageIndex);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load for a tab that was already visible before its view existed; pageIndex is
        // still 1, so resetList is not needed.
        if (userVisible) {
            showProcessDialog();
            presenter.getOrderList(orderStatus, pageIndex);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View rootView) {
        orderLv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh is off; fresh data comes only from reloadData, which is called on tab
        // switches, broadcasts and finished actions.
        orderLv.setPullRefreshEnabled(false);
        orderLv.setLoadingListener(this);
        orderLv.setLoadingMoreEnabled(true);

        adapter = new OrderListAdapter(false, this, getActivity(), orders, recommendProducts, this);
        orderLv.setAdapter(adapter);

        // The field now refers to a new list, not the one handed to the adapter above;
        // loadRecommendProducts later passes the current list to the adapter through setProducts.
        recommendProducts = new ArrayList<>();
    }

    @Override
    public void onOrderClick(OrderBean order, int position) {
        // The click position is reported 1-based, so the first row is logged as "1".
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9203", "点进订单详情", position + 1 + "", "", order.getOrderId(), "", "", "", "", "");
        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onCancel(OrderBean order) {
        startCancelOrder(order);
    }

    private void startCancelOrder(OrderBean data) {
        // Saved so that refreshConfirm, called after the cancel screen finishes, can tell whether
        // the cancelled order used pay type 17.
        lastPayTypeId = data.getPayTypeId();
        Intent intent = new Intent(context, CancelOrderDialogActivity.class);
        intent.putExtra("order_id", data.getOrderId());
        // cancelReasons comes from the last showOrderList response and is null until the first
        // page has loaded.
        intent.putExtra("cancel_order_dialog_data", (Serializable) cancelReasons);
        // The wait-for-delivery flag is set only for status "2" orders whose self-operated flag is
        // 1; the loan flag is set only when the pay type id is "17".
        intent.putExtra("is_wait_deliver_goods", data.getOrderStatus().equals("2") && data.getIsZiYingFlag() == 1);
        intent.putExtra("is_pay_medicinal_loan", String.valueOf(17).equals(data.getPayTypeId()));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.collect_activity_in, 0);
    }

    @Override
    public void onPay(OrderBean order) {
        // Pay type 3 goes to the bank-transfer screen for the supplier; every other pay type goes
        // to online payment for this single order.
        if (order.getPayType() == 3) {
            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "线下转账", "14", "", order.getOrderId(), "", "", "", "", "");
            Intent intent = new Intent(getActivity(), MerchantsBankActivity.class);
            intent.putExtra("pageSource", "1");
            intent.putExtra("enterpriseId", order.getSupplyId());
            startActivity(intent);
        } else {
            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "立即支付", "3", "", order.getOrderId(), "", "", "", "", "");
            SubmitOrderData data = new SubmitOrderData();
            ArrayList<String> orderList = new ArrayList<>();
            orderList.add(order.getOrderId());
            data.setOrderIdList(orderList);
            data.setTimes(order.getTimes());
            Intent intent = new Intent(getActivity(), SelectPayWayOnLineActivity.class);
            intent.putExtra("payFlowId", data);
            // The amount sent is finalPay when it is positive, otherwise the order total; for
            // example finalPay 0 and total 120 send 120.
            if (order.getFinalPay() > 0) {
                intent.putExtra("pay_money", order.getFinalPay());
            } else {
                intent.putExtra("pay_money", order.getOrderTotal());
            }
            intent.putExtra("supply_id", order.getSupplyId());
            intent.putStringArrayListExtra("supply_ids", order.getSupplyIds());
            intent.putExtra("order_id", order.getOrderId());
            startActivity(intent);
        }
    }

    @Override
    public void onDelay(final OrderBean order) {
        // The delay request is sent only after the user confirms; the cancel button does nothing.
        DialogHelper.showOptionDialog(getActivity(), "确定延期收货?", "确定", "取消", true, new DialogHelper.DialogActionListener() {
            @Override
            public void onConfirm() {
                showProcessDialog();
                EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I9200", "延期收货", "4", "", order.getOrderId(), "", "", "", "", "");
                presenter.delayDelivery(order.getOrderId());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onConfirmReceipt(final OrderBean order) {
        // Orders with self-operated flag 1 are confirmed in place through the presenter after a
        // dialog; all others open ConfirmGoodsActivity with the delivery address id.
        if (order.getIsZiYingFlag() == 1) {
            DialogHelper.showOptionDialog(getActivity(), "是否确认收货", "是", "否", true, new DialogHelper.DialogActionListener() {
                @Override
                public void onConfirm() {
                    showProcessDialog();
                    EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I9200", "确认收货", "9", "", order.getOrderId(), "", "", "", "", "");
                    presenter.setOrderNo(order.getOrderId());
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), ConfirmGoodsActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            intent.putExtra("selectDeliveryAddressId", order.getSelectDeliveryAddressId());
            startActivity(intent);
        }
    }

    @Override
    public void onRejectionDetail(OrderBean order) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "查看拒收详情", "10", "", order.getOrderId(), "", "", "", "", "");
        // Rejection and replenishment details share one activity: type "800" with the order id
        // here, type "900" with the exception order id in onReplenish.
        Intent intent = new Intent(getActivity(), OrderRejRepDetailActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        intent.putExtra("type", "800");
        startActivity(intent);
    }

    @Override
    public void onReplenish(OrderBean order) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "查看补货详情", "11", "", order.getOrderId(), "", "", "", "", "");
        Intent intent = new Intent(getActivity(), OrderRejRepDetailActivity.class);
        intent.putExtra("orderId", order.getExceptionOrderId());
        intent.putExtra("type", "900");
        startActivity(intent);
    }

    @Override
    public void onEvaluate(final String orderId) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "去评价", "5", "", orderId, "", "", "", "", "");
        // Opens the H5 feedback page for this order through the URL router, with the order id
        // appended to the hash route.
        UrlRouter.handleUrl(getActivity(), ApiUrls.mobileBaseUrl+"h5/feedback/index.html#/?orderId=" + orderId);
    }

    @Override
    public void onQueryLogistic(OrderBean order) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "查看物流", "7", "", order.getOrderId(), "", "", "", "", "");
        // Self-operated orders and orders with delivery method 2 use the third-party tracking
        // screen; deliveryMethod is an object and may be null, hence the null check before
        // comparing.
        if (order.getIsZiYingFlag() == 1 || (order.getDeliveryMethod() != null && order.getDeliveryMethod() == 2)) {
            Intent intent = new Intent(context, ThirdLogisticsActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, LogisticsActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            // When deliveryMethod is null, String.valueOf passes the text "null" as the extra.
            intent.putExtra("deliveryMethod", String.valueOf(order.getDeliveryMethod()));
            startActivity(intent);
        }
    }

    @Override
    public void onShare(OrderBean order) {
        if (order.getPayType() == 3) {
            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "分享支付信息", "2", "", order.getOrderId(), "", "", "", "", "");
        } else {
            EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "找人代付", "12", "", order.getOrderId(), "", "", "", "", "");
        }
        // The H5 share flag is cleared before the share screen opens; the amount shown is finalPay
        // formatted to two decimals.
        H5UrlUtils.shareFlag = false;
        Intent intent = new Intent(context, SharePayActivity.class);
        intent.putExtra("share_data", new SharePayBean(order.getPayType(), order.getOrderId(), PriceFormatter.formatYuanTwoDecimals(order.getFinalPay())));
        startActivity(intent);
    }

    @Override
    public void onRebuy(OrderBean order) {
        showProcessDialog();
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9999", "再次购买", "0", "", order.getOrderId(), "", "", "", "", "");
        // Re-adds the order's products to the cart; the outcome arrives in showCartAdded.
        presenter.addToCart(order.getOrderId());
    }

    @Override
    public void onRemind(OrderBean order) {
        EventTracker.trackFloorClick(false, "", "", "", "", "", "", "", "I9200", "提醒发货", "2", "", order.getOrderId(), "", "", "", "", "");
        presenter.loadDeliveryStatus(order.getOrderId());
    }

    @Override
    public void onReturn(OrderBean order) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9200", "申请售后", "13", "", order.getOrderId(), "", "", "", "", "");
        Intent intent = new Intent(context, AfterSalesActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // Requests the next order page while one remains, incrementing pageIndex before the call;
        // with pageCount 3 and pageIndex 1 it asks for page 2, and at page 3 it moves on to the
        // next recommended-products page.
        if (pageIndex < pageCount) {
            showProcessDialog();
            loadingNextPage = true;
            presenter.getOrderList(orderStatus, ++pageIndex);
        } else {
            loadRecommendProducts(false);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
    }

    @Override
    public void showCompleted() {
        dismissProcessDialog();
        // After a first page or a reload, recommended products are fetched starting again from
        // their page 1.
        if (refreshing) {
            loadRecommendProducts(true);
        }
    }

    /*
     *@desc :提交拒收补货的商品
     */
    @Override
    public void showConfirmOrder(ConfirmOrderData dataBean, final String orderId) {
        dismissProcessDialog();
        // Each product from the confirm data becomes a refused-replenish entry with its batch id,
        // order detail id and delivered count, and all of them are submitted together for the
        // order.
        List<ConfirmOrderBean> list = dataBean.getProductList();
        List<RefusedReplenishParams.RefusedProduct> products = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ConfirmOrderBean bean = list.get(i);
            products.add(new RefusedReplenishParams.RefusedProduct(bean.getBatchId(), bean.getOrderDetailId(),
                    bean.getDeliveryProductCount()));

        }

        showProcessDialog();
        presenter.submitRefusedReplenish(orderId, "", "", products);
    }

    @Override
    public void showSubmitWarning(String orderId) {
        // After the receipt is confirmed, the list reloads, the host activity is told, and the
        // feedback page opens for the same order.
        reloadData();
        ((OrderListActivity) getActivity()).onReceiptConfirmed();
        onEvaluate(orderId);
    }

    @Override
    public void showConfirmError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        // Code "-3" shows the server's message; every other code shows the generic confirm-receipt
        // failure text.
        if ("-3".equals(code)) {
            ToastUtil.showToast(context, msg, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(context, "确认收货失败", Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void showCartAdded(NewCartAddVO cartAddVO) {
        dismissProcessDialog();

        // The progress dialog is dismissed before this guard, so an empty result or a detached
        // fragment still clears it.
        if (cartAddVO == null || context == null) {
            return;
        }
        // A partial success names how many products were not added but still goes on to the main
        // screen.
        if (cartAddVO.getFailCount() > 0) {
            ToastUtil.showToast(context , "订单中有" + cartAddVO.getFailCount() + "个商品未加入购物车，其余商品已加入！未加入的商品包含已下架，无库存或者无采购权。"
                    , Toast.LENGTH_LONG);
        }
        Intent intent = new Intent(context , MainActivity.class);
        // The flag is set before the main activity starts so it refreshes its data when shown.
        MainActivity.needRefresh = true;
        startActivity(intent);
        SharedStockLauncher.showSharedStockDialog(getActivity() , cartAddVO.getNeedAlertCartList()
                , cartAddVO.getShareStockDesc());
    }

    /**
     * 列表请求的服务端提示：结束加载并提示
     */
    @Override
    public void showSubmitNotice(String code, String message) {
        dismissProcessDialog();
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.showToast(getContext(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showDeleteMessage(String msg) {
        dismissProcessDialog();
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtil.showToast(getContext(), msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResult(ResultData resultData) {
        if (resultData != null) {
            boolean success = "-2".equals(resultData.getStatusCode()) ? false : true;
        }

    }

    class ConfirmGoodsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            // Any matching broadcast restarts the list from page 1 with a progress dialog.
            reloadData();
        }
    }

    @Override
    public void showOrderList(final OrderListData data) {
        dismissProcessDialog();
        loadingNextPage = false;
        orderLv.loadMoreComplete();
        // Page count and cancel reasons are refreshed from every response, including load-more
        // pages.
        pageCount = data.getPageCount();
        cancelReasons = data.getCancelReasonTypeInfoList();
        if (refreshing) {
            // An empty first page clears both lists and goes straight to recommended products, so
            // the tab shows products instead of orders.
            if (ListUtils.size(data.getOrderList()) < 1) {
                orders.clear();
                recommendProducts.clear();
                adapter.notifyDataSetChanged();
                loadRecommendProducts(true);
            } else {
                orders.clear();
                orders.addAll(data.getOrderList());

                recommendProducts.clear();
                adapter.setKeyword(data.getOfflineDescribe4Mp());
                adapter.setExtraKeyword(data.getOfflineDescribe4Self());

                // With a single order page there is nothing more to load, so recommended products
                // start at once.
                if (pageCount == 1) {
                    loadRecommendProducts(true);
                }
            }
        } else {
            orders.addAll(data.getOrderList());

            recommendProducts.clear();
            adapter.setKeyword(data.getOfflineDescribe4Mp());
            adapter.setExtraKeyword(data.getOfflineDescribe4Self());

            // Appends the page; once the last page is reached, for example page 3 of 3,
            // recommended products start from page 1.
            if (pageIndex == pageCount) {
                loadRecommendProducts(true);
            }
        }

        ListUtils.size(orders);
        adapter.notifyDataSetChanged();

        // The qualification reminder is forwarded only when the host is an OrderListActivity.
        if (getActivity() != null && getActivity() instanceof OrderListActivity) {
            ((OrderListActivity) getActivity()).showQualificationReminder(data.getQualificationReminder());
        }
    }

    @Override
    public void showSubmitted(Object data) {
        dismissProcessDialog();
        reloadData();
    }

    @Override
    public void showSubmitError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        // The order list's error: a failed next page steps pageIndex back and ends the load-more.
        if (loadingNextPage) {
            loadingNextPage = false;
            // Because onLoadMore pre-increments, a failed request for page 2 moves pageIndex back
            // to 1, so the next load-more asks for page 2 again.
            pageIndex--;
            orderLv.loadMoreComplete();
        }
        ToastUtil.showToast(context,msg,Toast.LENGTH_SHORT);
    }

    /**
     * Public entry point that dismisses the progress dialog and restarts the list from page 1.
     */
    public void clearConfirm() {
        dismissProcessDialog();
        reloadData();
    }

    public void refreshConfirm() {
        dismissProcessDialog();
        // Uses the pay type saved by startCancelOrder; only pay type "17" adds the note that the
        // loan credit returns later.
        if (String.valueOf(17).equals(lastPayTypeId)) {
            ToastUtil.showToast(getActivity(), "订单取消成功，1药贷额度预计2个工作日恢复", Toast.LENGTH_SHORT);
        }
        reloadData();
    }

    @Override
    public void showSubmitOrderError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        // Only code "1" shows a dialog with the server message, and both of its buttons just close
        // it; other codes end with the progress dialog dismissed and nothing shown.
        if ("1".equals(code)) {
            DialogHelper.showOptionDialog(getActivity(), msg, "确定", "取消", false, new DialogHelper.DialogActionListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void showSubmitWarningError(String code, String msg, Throwable throwable) {
        dismissProcessDialog();
        // "-3" shows the server message; a null code shows the generic failure toast.
        if ("-3".equals(code)) {
            ToastUtil.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(getActivity(), "延期收货失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        getActivity().unregisterReceiver(confirmGoodsReceiver);
    }

    private void loadRecommendProducts(boolean refresh) {
        showProcessDialog();
        // A refresh restarts at page 1; otherwise the next page is requested, for example page 2
        // after page 1.
        if (refresh) {
            recommendPage = 1;
        } else {
            recommendPage++;
        }
        EnterpriseApi enterpriseApi = new EnterpriseApi();
        enterpriseApi.loadRecommendedProducts(recommendPage + "", new ApiListener<ProductData4OrderRecommend>() {
            @Override
            public void onSuccess(@NonNull ProductData4OrderRecommend productData4OrderRecommend) {
                dismissProcessDialog();
                orderLv.loadMoreComplete();
                List<ProductBean4Rebate> list = productData4OrderRecommend.getResult();
                // Each rebate product is converted to a ProductBean and appended, so recommended
                // pages accumulate below the orders.
                if (ListUtils.size(list) > 0) {
                    List<ProductBean> data = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        data.add(ProductConverter.toProductBean(list.get(i)));
                    }
                    recommendProducts.addAll(data);
                    // Once the requested page reaches the server's page total, the header is shown
                    // and load-more is switched off so no further pages are requested.
                    if (recommendPage >= productData4OrderRecommend.getAllPages()) {
                        adapter.setShowProductHeader(true);
                        orderLv.setLoadingMoreEnabled(false);
                    }
                    adapter.setProducts(recommendProducts);
                    adapter.notifyDataSetChanged();

                    if (ListUtils.size(orders) <= 0) {
                        ListUtils.size(recommendProducts);
                    }

                    // Cart data is fetched only after products have arrived, since the cart
                    // account callback applies it to the product rows.
                    loadCartAccount();
                } else {
                    // An empty page, like a failed request below, ends the recommendations: header
                    // shown and load-more disabled.
                    showNoRecommend();
                }

            }

            @Override
            public void onError(@Nullable String code, @Nullable String msg, @NonNull Throwable throwable) {
                dismissProcessDialog();
                orderLv.loadMoreComplete();
                showNoRecommend();
            }
        });
    }

    /**
     * Final state when no more recommended products will come: the product header stays visible
     * and the list stops offering load-more.
     */
    private void showNoRecommend() {
        ListUtils.size(orders);
        adapter.setShowProductHeader(true);
        adapter.notifyDataSetChanged();

        orderLv.setLoadingMoreEnabled(false);
    }

    @Override
    public void onCartClick(int userId, ProductBean productBean, CartNumBean cartNumBean,
                            ImageView cartBtn, int position, boolean isMyCollection) {
        // Opens the add-to-cart sheet for the tapped product with its cart count and position,
        // sliding in from the bottom when an activity is attached.
        H5UrlUtils.cartFlag = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("productBean", productBean);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra(NewAddCartActivity.EXTRA_FIRST_FLAG, true);
        intent.putExtra(NewAddCartActivity.EXTRA_SECOND_FLAG, true);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }


        //通知刷新
        EventBus.getDefault().post("need_refresh_list");
    }

    @Override
    public void onAddChannel(ProductBean productBean) {
    }

    @Override
    public void onApplyPermission(String spuId) {

    }

    public void loadCartAccount() {
        // The cart manager is created once and reused; each call replaces its listener with a new
        // one bound to this fragment.
        if (cartAccountLoader == null) {
            cartAccountLoader = new CartManager(getActivity(), null, null);
        }

        cartAccountLoader.setListener(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccount) {
                OrderTabFragment.this.cartAccount = cartAccount;
                // The cart account is stored every time, but it is applied to the adapter only
                // when recommended products are on screen.
                if (ListUtils.size(recommendProducts) > 0) {
                    adapter.setCartAccount(cartAccount);
                    // Clearing the recycled view pool stops cached product rows from being reused
                    // as they were, so every row is bound again with the new cart data.
                    orderLv.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();
                    // The cart count from the account is also stored as the session's tab index.
                    UserSession.setTabIndex(cartAccount.getCount());
                }
            }
        });
    }
}
