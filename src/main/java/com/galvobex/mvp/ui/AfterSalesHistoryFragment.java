/*
 * Shows the after-sales requests of one order as a list and lets the user open, cancel or ship
 * back each one. The order comes from newInstance or the fragment arguments. The first onResume
 * asks the presenter for the history, using a source type derived from getIsZiYingFlag(). Results
 * arrive through the AfterSalesView callbacks, which refill historyList, a list the adapter
 * shares, so rows and responses address the same entries by position. A cancel takes one of two
 * routes: a direct AfterSalesApi call, or presenter.cancelRmaApply, whose reply is matched against
 * pendingAssId in showAfterSalesCode. A "getData" string posted on EventBus reloads the list.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galvobex.R;
import com.galvobex.adapter.AfterSalesHistoryAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ResultData;
import com.galvobex.dialog.CancelReturnDialog;
import com.galvobex.mvp.presenter2.AfterSalesPresenter;
import com.galvobex.mvp.view.AfterSalesView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the adapter's row-action listener and the presenter's view, so a position passed
 * to one of the row callbacks indexes the same historyList that the response callbacks change.
 */
@NBSInstrumented
public class AfterSalesHistoryFragment extends BaseFragment<AfterSalesPresenter> implements AfterSalesHistoryAdapter.ItemActionListener, AfterSalesView {

    @BindView(R.id.rv_application_record)
    RecyclerView rvApplicationRecord;
    @BindView(R.id.el_empty_view)
    RelativeLayout elEmptyView;
    private AfterSalesHistoryAdapter adapter;
    /**
     * Holds the assId sent with the latest presenter cancel, and showAfterSalesCode treats a reply
     * whose code equals it as success. The direct-API route never sets it.
     */
    private String pendingAssId;
    /**
     * Set by newInstance, or read back from this instance's own arguments in onCreate; onResume,
     * onItemClick and the cancel path all read it.
     */
    OrderBean orderBean;
    /**
     * Set to 1 when getIsZiYingFlag() is 1 and to 2 otherwise, during the first onResume, and
     * reused by the reload in onMessageEvent. An event that arrives before that first resume sends
     * "0".
     */
    int sourceType;
    /**
     * A new dialog is made on each cancel tap, and the result handlers dismiss whichever one is
     * current.
     */
    CancelReturnDialog cancelReturnDialog;
    private ArrayList<AfterSalesHistoryBean> historyList;
    /**
     * Makes onResume load only once. Calling setFirstLoad(true) makes the next onResume load
     * again.
     */
    private boolean firstLoad = true;
    /**
     * Keeps its default of 0 in this class, and onSendClick forwards that value as the "payType"
     * extra.
     */
    private int payType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales_history;
    }

    /**
     * 新建AfterSalesHistoryFragment实例
     */
    public static AfterSalesHistoryFragment newInstance(OrderBean orderBean) {
        AfterSalesHistoryFragment fragment = new AfterSalesHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderBean", orderBean);
        // The field is set directly as well as put in the arguments; onCreate reads the
        // "orderBean" argument back when a fragment restored by the system finds this field unset.
        fragment.orderBean = orderBean;
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (orderBean == null && getArguments() != null) {
            orderBean = (OrderBean) getArguments().getSerializable("orderBean");
        }
        // onMessageEvent 收售后表单提交后的 "getData"
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering "getData" to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initPresenter() {
        this.presenter = new AfterSalesPresenter(this, this.getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads. Later resumes keep the rows already shown, and further
        // reloads come from onMessageEvent.
        if (firstLoad == true) {
            //根据isZiYingFlag判断source
            if (orderBean.getIsZiYingFlag() == 1) {
                sourceType = 1;
            } else {
                sourceType = 2;
            }
            presenter.loadAfterSalesHistory(orderBean.getOrderId(), String.valueOf(sourceType));
            firstLoad = false;
        }

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        // This single list instance is handed to the adapter. showAfterSalesHistory changes it in
        // place and never replaces it, which is what keeps the adapter in step.
        historyList = new ArrayList<>();
        rvApplicationRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AfterSalesHistoryAdapter(context, historyList, this);
        rvApplicationRecord.setAdapter(adapter);
    }

    /**
     * 返回type列表
     */
    @Override
    public void showAfterSalesTypes(List<AfterSalesTypeBean> data) {

    }

    /**
     * 展示售后数据
     *
     * @param data 售后的列表数据
     */
    @Override
    public void showAfterSalesHistory(List<AfterSalesHistoryBean> data) {
        // A non-empty result replaces every row. An empty one only swaps the visible views and
        // leaves the old rows in historyList.
        if (!ListUtils.isEmpty(data)) {
            elEmptyView.setVisibility(View.GONE);
            rvApplicationRecord.setVisibility(View.VISIBLE);
            historyList.clear();
            historyList.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            elEmptyView.setVisibility(View.VISIBLE);
            rvApplicationRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAfterSalesWhole(AfterSalesWholeBean afterSalesWholeBean) {

    }

    /**
     * 售后流程图回调
     */
    @Override
    public void showAfterSalesDetail(AfterSalesDetailBean afterSalesDetailBean) {

    }

    /**
     * 问题单售后详情
     */
    @Override
    public void showWrongShip(AfterSalesWrongShipBean wrongShipBean) {

    }

    @Override
    public void onResult(ResultData resultData) {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void showAfterSalesMessage(String errno, String errmsg) {
        // The toast is skipped when context is null, but the empty view is still shown in either
        // case.
        if (context != null) {
            ToastUtil.showToastText(context, errmsg, Toast.LENGTH_SHORT);
        }
        elEmptyView.setVisibility(View.VISIBLE);
        rvApplicationRecord.setVisibility(View.GONE);
    }


    @Override
    public void showAfterSalesActionMessage(String errno, String errmsg) {

    }

    @Override
    public void showAfterSalesError(String errno, String errmsg, Throwable e) {

    }

    /**
     * 查看售后详情
     */
    @Override
    public void onItemClick(int position) {
        // When the flag is not 1, the detail page is opened by rmaNo. When it is 1, a row whose
        // firstTypeId is -1 opens the apply detail with assId and orderChildNo, and any other
        // firstTypeId opens the work-order page by assId.
        if (orderBean.getIsZiYingFlag() != 1) {
            UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/getMpOcsRmaDetail?orderId=" + historyList.get(position).getRmaNo());
        } else {
            //展示问题单详情
            if (!(historyList.get(position).getFirstTypeId() != -1)) {
                UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/getOcsRmaDetail?applyId=" + historyList.get(position).getAssId() + "&orderId=" + historyList.get(position).getOrderChildNo());
            } else {
                UrlRouter.openUrl(context, "https://m.mall.example/h5/rma/index.html#/workOrderDetail?assId=" + historyList.get(position).getAssId());
            }
        }
    }

    /**
     * 取消售后
     */
    @Override
    public void onCancelClick(int position) {

        // Status 3 is what both success paths write together with the "已取消" label, so a repeat
        // cancel is refused here without any request.
        if (historyList.get(position).getStatus() == 3) {
            ToastUtil.showToast("退货单已经撤销，无法再次撤销！");
        } else {
            cancelReturnDialog = new CancelReturnDialog();
            cancelReturnDialog.show(getFragmentManager(), "CancelReturnDialog");
            // Nothing is sent until the user confirms. The confirm dialog then stays open until a
            // result handler dismisses it.
            cancelReturnDialog.setOnConfirmListener(new CancelReturnDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    if (orderBean.getIsZiYingFlag() != 1) {
                        showProcessDialog();
                        cancelAfterSales(position, historyList.get(position).getRmaNo() + "");
                    } else {
                        // pendingAssId is recorded before the request so that showAfterSalesCode
                        // can compare the returned code with it.
                        pendingAssId = historyList.get(position).getAssId() + "";
                        showProcessDialog();
                        presenter.cancelRmaApply(position, historyList.get(position).getAssId() + "");
                    }

                }
            });


        }

    }

    @Override
    public void showAfterSalesCode(int position, String jsonData) {
        try {
            dismissProcessDialog();
            // optString does not throw when the key is missing, so only malformed JSON reaches the
            // catch, which logs the error and shows no toast. The progress dialog has already been
            // dismissed before parsing.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(jsonData);
            String code = jsonObject.optString("code");

            //收到撤销成功的返回消息
            if (code.equals(pendingAssId)) {
                ToastUtil.showToast("撤销成功！");
                cancelReturnDialog.dismiss();
                // Success is applied locally without reloading: the row gets status 3 and the
                // cancelled label, and only that position is redrawn.
                historyList.get(position).setStatus(3);
                historyList.get(position).setStatusStr("已取消");
                adapter.notifyItemChanged(position);
            } else {
                ToastUtil.showToast("撤销失败！");
                cancelReturnDialog.dismiss();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public void showAfterSalesActionError(String errNo, String errmsg, Throwable e) {
        // Reached on the presenter route when the cancel request fails. It closes both dialogs and
        // shows the server message.
        dismissProcessDialog();
        cancelReturnDialog.dismiss();
        ToastUtil.showToast(errmsg);

    }

    /**
     * 寄回商品
     */
    @Override
    public void onSendClick(int position) {
        // Builds the extras for ReturnSendInputActivity from the tapped row. applyId is sent as
        // the decimal string of the int assId.
        Intent intent = new Intent(context, ReturnSendInputActivity.class);
        intent.putExtra("applyId", Integer.toString(historyList.get(position).getAssId()));
        intent.putExtra("payType", payType);
        intent.putExtra("orderId", historyList.get(position).getOrderChildNo());
        intent.putExtra("mobilePhone", historyList.get(position).getMobilePhone());
        intent.putExtra("address", historyList.get(position).getAddress());
        intent.putExtra("customerName", historyList.get(position).getCustomerName());
        intent.putExtra("provinceName", historyList.get(position).getProvinceName());
        intent.putExtra("cityName", historyList.get(position).getCityName());

        startActivity(intent);
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Reloads with the sourceType chosen in the first onResume, and any other string event is
        // ignored.
        if (event.equals("getData")) {
            presenter.loadAfterSalesHistory(orderBean.getOrderId(), String.valueOf(sourceType));
        }
    }

    /**
     * Lets a host force the next onResume to fetch the history again.
     */
    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /**
     * Cancels by rma number through AfterSalesApi instead of the presenter. On success it updates
     * the row at the captured position in the same way as the success branch of
     * showAfterSalesCode.
     */
    public void cancelAfterSales(final int position, String rma){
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
                historyList.get(position).setStatus(3);
                historyList.get(position).setStatusStr("已取消");
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                dismissProcessDialog();
                // On error only the progress dialog closes, and the confirm dialog stays open.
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
