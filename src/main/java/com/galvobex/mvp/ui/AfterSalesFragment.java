/*
 * Shows the after-sales service types for one order and opens the screen that matches the type the
 * user picks. loadData reads the order from the arguments, asks the presenter for the types and
 * wires the list adapter; showAfterSalesTypes fills the shared typeList and may drop type "-1". It
 * then calls queryRapidClaim, which may append type "7" and stores the bean whose amount limit is
 * sent later. onClick on the next button routes by selectedTypeId to an activity. The other
 * presenter callbacks close the progress dialog, show the empty view or a toast, or do nothing.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.AfterSalesChooseAdapter;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.IsExistRapidClaimBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.AfterSalesPresenter;
import com.galvobex.mvp.view.AfterSalesView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.dialog.OneButtonTipsDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请
 */
@NBSInstrumented
public class AfterSalesFragment extends BaseFragment<AfterSalesPresenter> implements View.OnClickListener, AfterSalesView, OneButtonTipsDialog.OneButtonTipsDialogListener {
    @BindView(R.id.rv_after_sales)
    RecyclerView rvAfterSales;
    @BindView(R.id.tv_after_sales_next)
    TextView tvAfterSalesNext;
    @BindView(R.id.rv_after_sales_view)
    RelativeLayout rvAfterSalesView;
    @BindView(R.id.el_empty_view)
    RelativeLayout elEmptyView;
    private AfterSalesChooseAdapter chooseAdapter;
    /**
     * Created once in loadData and handed to chooseAdapter, then only changed in place (clear,
     * addAll, add, remove), so the adapter keeps seeing the same list.
     */
    private List<AfterSalesTypeBean> typeList;
    // 用户选择的售后服务类型
    private int selectedTypeId;
    // 用户选择的售后服务名称
    private String selectedTypeName;
    /**
     * Set by newInstance and read back from this instance's own arguments when data loads.
     */
    OrderBean orderBean;

    /**
     * Starts as an empty bean, so a click before the rapid-claim query answers reads a null amount
     * limit and sends "0".
     */
    private IsExistRapidClaimBean rapidClaimBean = new IsExistRapidClaimBean();

    /**
     * The order goes into both the field and the arguments bundle; loadData reads it back from the
     * bundle, so a fragment rebuilt from saved arguments still gets its order.
     */
    public static AfterSalesFragment newInstance(OrderBean order) {
        AfterSalesFragment fragment = new AfterSalesFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderBean", order);
        fragment.orderBean = order;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initPresenter() {
        presenter = new AfterSalesPresenter(this, getActivity());
    }

    @Override
    protected void initView(View view) {
        tvAfterSalesNext.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (getArguments() != null) {
            // Overwrites the field with the bundle copy whenever arguments exist.
            orderBean = (OrderBean) getArguments().getSerializable("orderBean");
        }
        // With no order or no order id, no request is made and the list stays empty.
        if (orderBean != null && orderBean.getOrderId() != null) {
            showProcessDialog();
            int type;
            // The request type is "1" only when getIsZiYingFlag() is 1; any other flag value, such
            // as 0, sends "2".
            if (orderBean.getIsZiYingFlag() == 1) {
                type = 1;
            } else {
                type = 2;
            }
            presenter.loadAfterSalesTypes(orderBean.getOrderId(), String.valueOf(type));
        }

        // showAfterSalesTypes and queryRapidClaim write into typeList and chooseAdapter, so both
        // must exist before results are delivered.
        typeList = new ArrayList<>();
        rvAfterSales.setLayoutManager(new LinearLayoutManager(context));
        chooseAdapter = new AfterSalesChooseAdapter(typeList, context);
        rvAfterSales.setAdapter(chooseAdapter);
        chooseAdapter.setOnItemSelectListener(new AfterSalesChooseAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Type ids are strings parsed to int here; a non-numeric id would throw
                // NumberFormatException.
                selectedTypeId = Integer.parseInt(typeList.get(position).getTypeId());
                selectedTypeName = typeList.get(position).getTypeName();
                // Unchecks every item and then checks the tapped one, keeping a single selection;
                // tapping position 2 after position 0 leaves only position 2 checked.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setChecked(false);
                }
                typeList.get(position).setChecked(true);
                chooseAdapter.notifyDataSetChanged();
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_after_sales_next:
                // Ids -1, -2 and 7 go to the return screen, 1 and 6 to the receipt screen, 2 to
                // the wrong-shipment screen, and 4 and 5 to the drug-report screen. Any other
                // value, including the initial 0 before any tap, only shows a toast.
                switch (selectedTypeId) {
                    case -1:
                    case -2:
                    case 7:
                        //退货申请
                        Intent intent = new Intent(context, ReturnedPurchaseActivity.class);
                        intent.putExtra("order", orderBean);
                        // The selected id goes through as a string, e.g. 7 becomes "7".
                        intent.putExtra("checkPosition", String.valueOf(selectedTypeId));
                        // Falls back to "0" when the rapid-claim answer has not arrived, failed,
                        // or carried no limit.
                        intent.putExtra("amountLimit", (rapidClaimBean.getAmountLimit() == null) ? "0" : rapidClaimBean.getAmountLimit());
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(context, AfterSalesReceiptActivity.class);
                        intent1.putExtra("first_level_name", selectedTypeName);
                        intent1.putExtra("receipt_order_no", orderBean.getOrderId());
                        intent1.putExtra("receipt_type_id", "1");
                        startActivity(intent1);
                        break;
                    case 2:
                        //发错货源
                        Intent intent2 = new Intent(context, AfterSalesWrongShipActivity.class);
                        intent2.putExtra("order", orderBean);
                        startActivity(intent2);
                        break;
                    case 4:
                        Intent intent4 = new Intent(context, AfterSalesDrugReportActivity.class);
                        intent4.putExtra("orderId", orderBean.getOrderId());
                        intent4.putExtra("typeName", selectedTypeName);
                        intent4.putExtra("typeId", "4");
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(context, AfterSalesDrugReportActivity.class);
                        intent5.putExtra("orderId", orderBean.getOrderId());
                        intent5.putExtra("typeName", selectedTypeName);
                        intent5.putExtra("typeId", "5");
                        startActivity(intent5);
                        break;

                    case 6:
                        Intent intent6 = new Intent(context, AfterSalesReceiptActivity.class);
                        intent6.putExtra("first_level_name", selectedTypeName);
                        intent6.putExtra("receipt_order_no", orderBean.getOrderId());
                        intent6.putExtra("receipt_type_id", "6");
                        startActivity(intent6);
                        break;
                    default:
                        ToastUtil.showToastText(context, "请选择售后服务类型", 500);
                        break;
                }
                break;
        }
        // Runs after the switch for every click, so each trace entry opened above is closed.
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showAfterSalesTypes(List<AfterSalesTypeBean> types) {
        dismissProcessDialog();
        // When ListUtils reports the result empty, the list area is hidden and the empty view
        // shown, and no rapid-claim query is made.
        if (ListUtils.isEmpty(types)) {
            rvAfterSalesView.setVisibility(View.GONE);
            elEmptyView.setVisibility(View.VISIBLE);
        } else {
            typeList.clear();
            typeList.addAll(types);
            //只有可自营退货且未申请过时才显示自营退货
            if ((orderBean.getSelfCanReturn() != 0) && (orderBean.getSelfReturnApplyStatus() == 0)) {

            } else {
                // Reached unless getSelfCanReturn() is nonzero and getSelfReturnApplyStatus() is
                // 0; for example, canReturn 1 with status 1 removes the entries whose type id is
                // "-1".
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getTypeId().equals("-1")) {
                        typeList.remove(i);
                    }
                }
            }
            // Clears any checked flags carried in from the server data so nothing appears
            // preselected.
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setChecked(false);
            }
            chooseAdapter.notifyDataSetChanged();
            // The query starts only after the list is filled, so a rapid-claim type it adds lands
            // at the end.
            queryRapidClaim(orderBean.getOrderId());
        }
    }

    /**
     * Performs the same "-1" removal as showAfterSalesTypes, on demand, and refreshes the adapter.
     */
    public void removeSelfReturnType() {
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getTypeId().equals("-1")) {
                typeList.remove(i);
            }
        }
        chooseAdapter.notifyDataSetChanged();
    }

    /**
     * This screen does not react to these callbacks, so their bodies stay empty.
     */
    @Override
    public void showAfterSalesCode(int status, String msg) {

    }

    @Override
    public void showAfterSalesDetail(AfterSalesDetailBean orderDetail) {

    }

    @Override
    public void showAfterSalesWhole(AfterSalesWholeBean wholeBeans) {

    }

    @Override
    public void showWrongShip(AfterSalesWrongShipBean wrongOrders) {

    }

    @Override
    public void onResult(ResultData data) {

    }

    @Override
    public void showAfterSalesHistory(List<AfterSalesHistoryBean> noticeList) {

    }

    /**
     * Treats the message as a load failure: the list area is hidden, the empty view shown, and the
     * toast skipped when context is null.
     */
    @Override
    public void showAfterSalesMessage(String code, String msg) {
        dismissProcessDialog();
        rvAfterSalesView.setVisibility(View.GONE);
        elEmptyView.setVisibility(View.VISIBLE);
        if (context != null) {
            ToastUtil.showToastText(context, msg, 0);
        }
    }

    @Override
    public void onFailure(Throwable ex) {

    }

    @Override
    public void showAfterSalesError(String code, String msg, Throwable ex) {
    }

    @Override
    public void showAfterSalesActionMessage(String code, String msg) {
        // Ends the progress dialog and shows the message; unlike showAfterSalesMessage, the list
        // visibility is left as it is.
        dismissProcessDialog();
        ToastUtil.showToastText(context, msg, 1);
    }

    /**
     * Despite its name, this closes the progress dialog and shows the submit-success dialog.
     */
    @Override
    public void showEmptyState() {
        dismissProcessDialog();
        // 显示提交售后成功对话框
        showSubmitSuccessDialog();
    }

    public void onRequestFailed(String code, String msg, Throwable ex) {

    }

    /**
     * 显示提交售后成功对话框
     */
    private void showSubmitSuccessDialog() {
        // The dialog cannot be cancelled by back or outside taps; its button callback goes to this
        // fragment as listener.
        OneButtonTipsDialog dialog = new OneButtonTipsDialog();
        dialog.setCancelable(false);
        dialog.setCancelOnTouchOutside(false);
        dialog.setListener(AfterSalesFragment.this);
        dialog.setMessage(getResources().getString(R.string.submit_after_sales_success));
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost that the add can be lost if that state is restored.
        getFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
    }

    @Override
    public void postSubmitOrderSuccessEvent(int position) {
        // Broadcasts the plain string "submitOrderSuccess" on the default EventBus; the position
        // argument is not used.
        EventBus.getDefault().post("submitOrderSuccess");
    }


    /**
     * 查询极速理赔信息
     */
    public void queryRapidClaim(String orderId) {
        // A new API object is made for each query.
        AfterSalesApi afterSalesApi = new AfterSalesApi();
        afterSalesApi.checkRapidClaim(orderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The success payload is cast to IsExistRapidClaimBean; any other type would throw
                // ClassCastException.
                onRapidClaimLoaded((IsExistRapidClaimBean) data);
            }

            public void onRapidClaimLoaded(@NonNull IsExistRapidClaimBean rapidClaimBean1) {
                // Replaces the field so later clicks pass this answer's amount limit to the return
                // screen.
                rapidClaimBean = rapidClaimBean1;
                if (!TextUtils.isEmpty(rapidClaimBean.getIsExistClaim())) {
                    // Adds the type "7" entry only when getIsExistClaim() is "0" and
                    // getSelfCanReturn() is exactly 1; an answer of "1" adds nothing, and onClick
                    // routes "7" to the same return screen as -1 and -2.
                    if (rapidClaimBean.getIsExistClaim().equals("0") && orderBean.getSelfCanReturn() == 1) {
                        //没有理赔单且订单可自营退货时，显示极速理赔
                        AfterSalesTypeBean afterSalesTypeBean = new AfterSalesTypeBean();
                        afterSalesTypeBean.setTypeId("7");
                        afterSalesTypeBean.setTypeName("极速理赔");
                        afterSalesTypeBean.setChecked(false);
                        typeList.add(afterSalesTypeBean);
                        chooseAdapter.notifyDataSetChanged();
                    }
                }

            }


            @Override
            public void onError(String errCode, String errMsg, @NonNull Throwable e) {
                // On error only a toast appears; rapidClaimBean keeps its earlier value, so the
                // amount limit falls back to "0" if no answer ever arrived.
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * AfterSalesView 的其余回调：这个页面不请求这些数据
     */
    @Override
    public void showAfterSalesActionError(String code, String message, Throwable throwable) {
    }
}
