/*
 * Shows a paged list of orders for one of two tabs, chosen by the "ARG_PAGE" argument: page 1 uses
 * status code "800" and any other value uses "900". newInstance stores the argument, onCreate
 * turns it into pageIndex and statusCode, and initView builds the adapter and then calls switchTab
 * to load the first page through the presenter. The presenter answers through showOrderList,
 * showRefreshFinished, onFailure, reload and showMessage. isRefreshing tells a first-page load,
 * which clears the list and chooses between the empty view and the list, apart from a load-more
 * request, which appends. currentPage and pageCount decide whether the load-more listener asks for
 * another page.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.adapter.OrderRejRepListAdapter;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.OrderListData;
import com.galvobex.data.ResultData;
import com.galvobex.manager.RecyclerViewNoBugLinearLayoutManager;
import com.galvobex.mvp.presenter2.OrderListPresenter;
import com.galvobex.mvp.view.OrderListView;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderRejRepTabFragment extends BaseFragment<OrderListPresenter> implements OrderRejRepListAdapter.OnOrderOperateListener, OrderListView {
    @BindView(R.id.order_lv)
    RecyclerView orderLv;
    @BindView(R.id.order_list_list_refresh_footer)
    ClassicsFooter orderListRefreshFooter;
    @BindView(R.id.order_list_refresh_layout)
    SmartRefreshLayout orderListRefreshLayout;
    @BindView(R.id.order_option_view)
    LinearLayout orderOptionView;

    /**
     * The same list object is handed to the adapter in initView and is only cleared and appended
     * to here, never reassigned.
     */
    private List<OrderBean> orderList = new ArrayList<>();
    private OrderRejRepListAdapter listAdapter;
    private int pageIndex;
    /**
     * Total pages reported by the latest response; load-more stops once currentPage reaches it.
     */
    private int pageCount;
    /**
     * One-based page number, reset to 1 by every switchTab call.
     */
    private int currentPage = 1;
    private String statusCode = "800";
    /**
     * True for first-page loads started by switchTab, false for load-more requests, so
     * showOrderList knows whether to clear before appending.
     */
    private boolean isRefreshing = false;
    private boolean isViewCreated = false;

    /**
     * 根据。。newInstance构造方法得到实例
     */
    public static OrderRejRepTabFragment newInstance(int arg) {
        Bundle args = new Bundle();
        // onCreate reads this key from getArguments(), so the fragment should be created through
        // this method rather than the bare constructor.
        args.putInt("ARG_PAGE", arg);
        OrderRejRepTabFragment fragment = new OrderRejRepTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt("ARG_PAGE");
        // For example, ARG_PAGE 1 gives "800", while 2 or any other value gives "900".
        statusCode = (pageIndex == 1 ? "800" : "900");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isViewCreated = true;
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oder_option;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderListPresenter(this, getActivity());
    }

    @Override
    protected void initView(View view) {
        initRefreshLayout();
        orderLv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        // The adapter receives statusCode when it is built, so onCreate must have set it before
        // initView runs.
        listAdapter = new OrderRejRepListAdapter(getActivity(), orderList, statusCode);
        orderLv.setAdapter(listAdapter);
        // ARG_PAGE 1 maps to position 0 and ARG_PAGE 2 to position 1; any other value reaches the
        // default branch and loads nothing.
        switchTab(pageIndex - 1);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void showOrderList(OrderListData orderListData) {
        dismissProcessDialog();
        orderListRefreshLayout.e();
        orderListRefreshLayout.f();
        pageCount = orderListData.getPageCount();
        // Only a first-page result clears the old rows; an empty first page shows orderOptionView
        // and hides the refresh layout.
        if (isRefreshing) {
            orderList.clear();
            if (orderListData.getOrderList().size() < 1) {
                orderOptionView.setVisibility(View.VISIBLE);
                orderListRefreshLayout.setVisibility(View.GONE);
            } else {
                orderOptionView.setVisibility(View.GONE);
                orderListRefreshLayout.setVisibility(View.VISIBLE);
                orderLv.setVisibility(View.VISIBLE);
            }
        }
        orderList.addAll(orderListData.getOrderList());
        listAdapter.notifyDataSetChanged();
    }

    public void switchTab(int position) {
        isRefreshing = true;
        switch (position) {
            case 0: {
                showProcessDialog();
                statusCode = "800";
                currentPage = 1;
                orderListRefreshLayout.b(true);
                presenter.loadOrderList(statusCode, currentPage);
                break;
            }

            case 1: {
                showProcessDialog();
                statusCode = "900";
                currentPage = 1;
                orderListRefreshLayout.b(true);
                // Only this tab registers the fragment as the adapter's operate listener.
                listAdapter.setOnOrderOperateListener(this);
                presenter.loadOrderList(statusCode, currentPage);

                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化RefreshLayout
     * 底部刷新控件（正在刷新和没有更多数据）
     */
    private void initRefreshLayout() {
        orderListRefreshLayout.d(false);
        orderListRefreshLayout.c(false);
        orderListRefreshLayout.a(new com.scwang.smartrefresh.layout.c.b_2() {
            @Override
            public void a(@NonNull i refreshlayout) {
                // Marks the request as load-more so the result is appended. For example, with
                // currentPage 2 and pageCount 3, page 3 is requested; at page 3 of 3, a toast is
                // shown instead.
                isRefreshing = false;
                if (currentPage < pageCount) {
                    showProcessDialog();
                    currentPage = currentPage + 1;
                    presenter.loadOrderList(statusCode, currentPage);
                } else {
                    ToastUtil.showToast("没有更多数据啦");
                    orderListRefreshLayout.f();
                    orderListRefreshLayout.b(false);
                }
            }
        });
    }

    /**
     * 没有订单时：结束刷新并显示空列表
     */
    @Override
    public void showRefreshFinished() {
        dismissProcessDialog();
        orderListRefreshLayout.e();
        orderListRefreshLayout.f();
        orderOptionView.setVisibility(View.VISIBLE);
        orderLv.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Throwable error) {
        // The list is emptied even when only a load-more page failed, and the empty view replaces
        // the list.
        orderList.clear();
        listAdapter.notifyDataSetChanged();
        dismissProcessDialog();
        ToastUtil.showToast(getResources().getString(R.string.network_fail_tip));
        orderOptionView.setVisibility(View.VISIBLE);
        orderLv.setVisibility(View.GONE);
    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        if (resultData != null) {
            if ("-2".equals(resultData.getStatusCode())) {

            }
        }
    }

    @Override
    public void onOrderOperate(final OrderBean order) {
        // Only the confirm button sends the order's exception order id to
        // refuseExceptionReplenish; cancel does nothing.
        DialogHelper.showButtonDialog(getActivity(), "是否确认收货", "是", "否", true, new DialogHelper.DialogCallback() {

            @Override
            public void onConfirm() {
                showProcessDialog();
                presenter.refuseExceptionReplenish(order.getExceptionOrderId());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void reload() {
        dismissProcessDialog();
        // Always reloads position 1, the "900" tab, from page 1, whichever tab this fragment
        // shows.
        switchTab(1);
    }

    @Override
    public void showMessage(String message) {
        dismissProcessDialog();
        // A null or empty message shows no toast, but the progress dialog is still dismissed.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }

}
