/*
 * Shows a paged list of all after-sales requests, ten per page, each page fetched through
 * presenter.queryAfterSalesWhole with the "app" argument. pageIndex, totalPages and isRefresh are
 * shared by the two refresh-layout callbacks, showAfterSalesWhole and showAfterSalesError. A full
 * reload resets to page 1 and replaces the rows, while a load-more moves pageIndex forward and
 * appends. Row actions open a detail page chosen by popFlag and easOrderType, cancel through
 * either the direct API or the presenter, or copy an order number. A successful cancel reloads
 * page 1 from the server instead of editing the row.
 */
package com.galvobex.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galvobex.R;
import com.galvobex.adapter.AfterSalesWholeAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.data.ResultData;
import com.galvobex.dialog.CancelReturnDialog;
import com.galvobex.mvp.presenter2.AfterSalesPresenter;
import com.galvobex.mvp.view.AfterSalesView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class AfterSalesWholeFragment extends BaseFragment<AfterSalesPresenter> implements AfterSalesWholeAdapter.OnReturnActionListener, AfterSalesView {

    @BindView(R.id.rv_application_record)
    RecyclerView rvApplicationRecord;
    @BindView(R.id.el_empty_view)
    RelativeLayout elEmptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private AfterSalesWholeAdapter adapter;
    /**
     * Holds the id sent with the latest presenter cancel, and showAfterSalesCode treats a matching
     * "code" in the reply as success.
     */
    private String pendingAssId;

    /**
     * Shared with the adapter: a full reload clears it and a load-more appends to it.
     */
    private ArrayList<AfterSalesWholeBean.ResultListBean> resultList;
    private boolean firstLoad = true;
    CancelReturnDialog cancelReturnDialog;
    /**
     * The last page requested. showAfterSalesWhole compares it with totalPages to decide which
     * refresh-layout state to set.
     */
    private int pageIndex = 1;// 当前页
    /**
     * Stays 0 until a response carrying a bean arrives.
     */
    int totalPages;// 总页数
    /**
     * true for the first load, a refresh and the reload after a cancel, and false only for a
     * load-more. Handlers use it to choose between replacing and appending, and between showing
     * the empty view and rolling back pageIndex.
     */
    private boolean isRefresh = true;// 是否刷新（加载更多）

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales_whole;
    }

    /**
     * 新建AfterSalesWholeFragment实例
     */
    public static AfterSalesWholeFragment newInstance() {
        AfterSalesWholeFragment fragment = new AfterSalesWholeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void initPresenter() {
        this.presenter = new AfterSalesPresenter(this, this.getActivity());
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad == true) {
            // pageIndex is already 1 and isRefresh already true here, so this first response
            // replaces the (empty) list.
            presenter.queryAfterSalesWhole("app", String.valueOf(10), 1);
            firstLoad = false;
        }
    }

    @Override
    protected void initView(View rootView) {
        resultList = new ArrayList<>();
        rvApplicationRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AfterSalesWholeAdapter(context, resultList, this);
        rvApplicationRecord.setAdapter(adapter);
        // 设置刷新
        mRefreshLayout.a(new ClassicsHeader(context));
        mRefreshLayout.a(new ClassicsFooter(context));
        mRefreshLayout.e(false);
        mRefreshLayout.d(false);
        // The callback registered here resets pageIndex and isRefresh and requests page 1 again.
        // The callback registered below appends the next page instead.
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                presenter.queryAfterSalesWhole("app", String.valueOf(10), 1);
                mRefreshLayout.b(1000);
            }
        });
        mRefreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                isRefresh = false;
                mRefreshLayout.c(500);
                // The page index moves forward before the request and is rolled back if the
                // request fails.
                pageIndex++;
                presenter.queryAfterSalesWhole("app", String.valueOf(10), pageIndex);
            }
        });
    }

    /**
     * 返回的售后整体列表
     */
    @Override
    public void showAfterSalesWhole(AfterSalesWholeBean wholeBean) {
        dismissProcessDialog();
        if (wholeBean != null) {
            // Rounds up to whole pages. For example, a count of 25 gives 3 pages and a count
            // of 20 gives 2 pages.
            totalPages = (int) Math.ceil((double) wholeBean.getCount() / 10);
        }
        // For example, with a count of 25 there are 3 pages: after page 1 or 2 the first branch
        // runs, and after page 3 the second branch runs.
        if (pageIndex < totalPages) {
            mRefreshLayout.g(false);
            mRefreshLayout.b(true);
        } else {
            mRefreshLayout.b(false);
            mRefreshLayout.g(true);
        }
        // wholeBean is dereferenced here even though the null check above guards only the page
        // count. An empty page shows the empty view only on a full reload, so rows already shown
        // stay visible during load-more.
        if (!ListUtils.isEmpty(wholeBean.getResultList())) {
            elEmptyView.setVisibility(View.GONE);
            rvApplicationRecord.setVisibility(View.VISIBLE);
            // For example, a load-more of page 2 adds its ten rows after page 1's, while a refresh
            // first discards everything shown.
            if (isRefresh) {
                resultList.clear();
            }
            resultList.addAll(wholeBean.getResultList());
            adapter.notifyDataSetChanged();
        } else if (isRefresh) {
            elEmptyView.setVisibility(View.VISIBLE);
            rvApplicationRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAfterSalesError(String errno, String errmsg, Throwable e) {
        // The toast is skipped when context is null. For example, if loading page 3 fails,
        // pageIndex goes back to 2, so the next load-more asks for page 3 again.
        if (context != null) {
            ToastUtil.showToastText(context, errmsg, Toast.LENGTH_SHORT);
        }
        if (isRefresh) {
            elEmptyView.setVisibility(View.VISIBLE);
            rvApplicationRecord.setVisibility(View.GONE);
        } else {
            pageIndex--;
        }
    }

    /**
     * 售后流程图回调
     */
    @Override
    public void showAfterSalesDetail(AfterSalesDetailBean afterSalesDetailBean) {

    }

    /**
     * 展示售后数据
     *
     * @param data 售后的列表数据
     */
    @Override
    public void showAfterSalesHistory(List<AfterSalesHistoryBean> data) {

    }

    /**
     * 问题单售后详情
     */
    @Override
    public void showWrongShip(AfterSalesWrongShipBean wrongShipBean) {

    }

    /**
     * 返回type列表
     */
    @Override
    public void showAfterSalesTypes(List<AfterSalesTypeBean> data) {

    }

    @Override
    public void onResult(ResultData resultData) {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void showAfterSalesActionMessage(String errno, String errmsg) {

    }

    @Override
    public void showAfterSalesMessage(String errno, String errmsg) {

    }

    /**
     * 查看售后详情
     */
    @Override
    public void onItemClick(int position) {
        // popFlag "3" opens the detail by order number. Otherwise, easOrderType "2" opens the
        // work-order page by id, and anything else opens the apply detail with the id and child
        // order id. equals is called on the getter results, so these fields must not be null.
        if (resultList.get(position).getPopFlag().equals("3")) {
            //跳转售后详情

            UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/getMpOcsRmaDetail?orderId=" + resultList.get(position).getAsAndWorkOrderNo());

        } else if (resultList.get(position).getEasOrderType().equals("2")) {
            UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/workOrderDetail?assId=" + resultList.get(position).getAsAndWorkOrderId());
        } else {
            UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/getOcsRmaDetail?applyId=" + resultList.get(position).getAsAndWorkOrderId() + "&orderId=" + resultList.get(position).getChildOrderId());
        }
    }

    /**
     * 取消按钮
     */
    @Override
    public void onCancelReturn(final int position) {

        // 取消退货
        if (resultList.get(position).getEasOrderstatus().equals("3")) {
            // easOrderstatus "3" refuses a repeat cancel without sending any request.
            ToastUtil.showToast("退货单已经撤销，无法再次撤销！");
        } else {
            cancelReturnDialog = new CancelReturnDialog();
            cancelReturnDialog.show(getFragmentManager(), "CancelReturnDialog");
            cancelReturnDialog.setOnConfirmListener(new CancelReturnDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    // The same popFlag "3" test as in onItemClick picks the route: the direct API
                    // by order number, or otherwise the presenter by id with pendingAssId recorded
                    // first.
                    if (resultList.get(position).getPopFlag().equals("3")) {
                        showProcessDialog();
                        cancelAfterSales(resultList.get(position).getAsAndWorkOrderNo() + "");
                    } else {
                        pendingAssId = resultList.get(position).getAsAndWorkOrderId() + "";
                        showProcessDialog();
                        presenter.cancelRmaApply(position, resultList.get(position).getAsAndWorkOrderId() + "");
                    }

                }
            });
        }
    }

    @Override
    public void onSendReturn(int position) {

    }

    /**
     * 复制订单号
     */
    @Override
    public void onCopyOrderId(String orderId) {
        // Empty or null numbers are ignored. Otherwise the number replaces the primary clip and a
        // toast from the copy_OrderId resource confirms it.
        if (!TextUtils.isEmpty(orderId)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", orderId);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToastResWithGravity(getActivity(), R.string.copy_OrderId, 0);
        }
    }

    @Override
    public void showAfterSalesCode(int position, String jsonData) {

        try {
            dismissProcessDialog();
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(jsonData);
            String code = jsonObject.optString("code");

            //收到撤销成功的返回消息
            if (code.equals(pendingAssId)) {
                ToastUtil.showToast("撤销成功！");
                cancelReturnDialog.dismiss();
                showProcessDialog();
                isRefresh = true;
                pageIndex = 1;
                presenter.queryAfterSalesWhole("app", String.valueOf(10), 1);
            } else {
                ToastUtil.showToast("撤销失败！");
                cancelReturnDialog.dismiss();
            }
        } catch (JSONException jsonException) {
            // Malformed JSON is treated as a failed cancel, with a toast and the confirm dialog
            // dismissed. The progress dialog was already closed before parsing.
            jsonException.printStackTrace();
            ToastUtil.showToast("撤销失败！");
            cancelReturnDialog.dismiss();
        }
    }

    /**
     * Reached on the presenter route when the cancel request fails. It closes both dialogs before
     * showing the server message.
     */
    @Override
    public void showAfterSalesActionError(String errNo, String errmsg, Throwable e) {
        dismissProcessDialog();
        cancelReturnDialog.dismiss();
        ToastUtil.showToast(errmsg);
    }

    /**
     * Cancels by order number through AfterSalesApi. On success it runs the same page-1 reload as
     * showAfterSalesCode. On error it closes only the progress dialog, so the confirm dialog stays
     * open.
     */
    public void cancelAfterSales(String rma){
        AfterSalesApi afterSalesApi = new AfterSalesApi();
        afterSalesApi.buyerCancelRefundOrder(rma,new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object s) {
                // The success body is cast to String. onPageRefreshed carries no @Override and is
                // called only from here.
                onPageRefreshed((String) s);
            }

            public void onPageRefreshed(@NonNull String s){
                dismissProcessDialog();
                ToastUtil.showToast("撤销成功！");
                cancelReturnDialog.dismiss();
                showProcessDialog();
                isRefresh = true;
                pageIndex = 1;
                presenter.queryAfterSalesWhole("app", String.valueOf(10), 1);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                dismissProcessDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * AfterSalesView 的其余回调：这个页面不请求这些数据
     */
    @Override
    public void showEmptyState() {
    }
}
