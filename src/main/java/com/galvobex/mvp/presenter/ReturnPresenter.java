/*
 * Drives the return-request screens of a ReturnView: it loads return lists, details, couriers,
 * reasons, counts, logistics and bank data, and it submits cancellations, requests and shipping
 * info. Every public method builds a new ReturnApi, issues one asynchronous call and passes an
 * anonymous ApiListener. That listener casts the untyped result to the expected type and forwards
 * it to one view method. Failures go to a separate view error method per call, carrying the code,
 * message and throwable. Apart from the inherited view field, which each callback checks for null
 * at delivery time, no state is kept between calls.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.galvobex.api.ReturnApi;
import com.galvobex.bean.ReturnBankBean;
import com.galvobex.data.ChildOrderIdData;
import com.galvobex.data.ExpressData;
import com.galvobex.data.ExpressLogData;
import com.galvobex.data.ReasonData;
import com.galvobex.data.ReturnDetialData;
import com.galvobex.data.ReturnListData;
import com.galvobex.data.ReturnLogisticsData;
import com.galvobex.data.RmaCountsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class ReturnPresenter extends BasePresenter<ResultView.ReturnView> {

    public ReturnPresenter(ResultView.ReturnView returnView){
        this.view = returnView;
    }

    public void loadReturnList(String statusTag){
        // A null or empty status tag ends the call before any request is made, so the view
        // receives neither a list nor an error.
        if(TextUtils.isEmpty(statusTag))
            return;

        ReturnApi api = new ReturnApi();
        api.queryRmaOrders(statusTag, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // Unchecked cast: the listener delivers Object, and this code relies on
                // queryRmaOrders producing an ArrayList of ReturnListData; a different type would
                // throw ClassCastException here.
                deliverReturnList((ArrayList<ReturnListData>)data);
            }

            public void deliverReturnList(@NonNull ArrayList<ReturnListData> data){
                if(view != null){
                    view.showReturnList(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    // List failures go to showReturnError with the full code, message and
                    // throwable.
                    view.showReturnError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Keyed by both the return id and the order id; unlike loadReturnList, neither argument is
     * checked for emptiness before the request.
     */
    public void loadReturnDetail(String rmaId, String orderId){
        ReturnApi api = new ReturnApi();
        api.queryRmaApplyInfo(rmaId, orderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverReturnDetail((ReturnDetialData) data);
            }

            public void deliverReturnDetail(@NonNull ReturnDetialData data){
                if(view != null){
                    view.showReturnDetail(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    // Detail failures are reported through showReturnActionError.
                    view.showReturnActionError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * The reply is taken to be a String message and shown via showReturnMessage; failures go to
     * showReturnStatusError.
     */
    public void cancelReturn(String rmaId){
        ReturnApi api = new ReturnApi();
        api.cancelRmaApply(rmaId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverCancelResult((String) data);
            }

            public void deliverCancelResult(@NonNull String message){
                if(view != null){
                    view.showReturnMessage(message);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showReturnStatusError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Takes no arguments; the courier list arrives as an ArrayList of ExpressData, and failures
     * are reported through showReturnResultError.
     */
    public void loadExpressCompanies(){
        ReturnApi api = new ReturnApi();
        api.queryCouriers(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverExpressCompanies((ArrayList<ExpressData>) data);
            }

            public void deliverExpressCompanies(@NonNull ArrayList<ExpressData> data){
                if(view != null){
                    view.showExpressList(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showReturnResultError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Child order failures are reported through showUploadError, so a view handling that callback
     * must expect this request as one of its sources.
     */
    public void loadChildOrderIds(String orderId) {
        ReturnApi api = new ReturnApi();
        api.queryChildOrders(orderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverChildOrderIds((ArrayList<ChildOrderIdData>) data);
            }

            public void deliverChildOrderIds(@NonNull ArrayList<ChildOrderIdData> data){
                if(view != null){
                    view.showChildOrderIds(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showUploadError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Reasons for the given order; failures arrive at showReturnCountError.
     */
    public void loadReturnReasons(String orderid) {
        ReturnApi api = new ReturnApi();
        api.queryApplyReasons(orderid, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverReasons((ArrayList<ReasonData>) data);
            }

            public void deliverReasons(@NonNull ArrayList<ReasonData> data){
                if(view != null){
                    view.showReturnReasons(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showReturnCountError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Counts for a customer; failures are sent to showCancelError rather than to a counts-specific
     * method.
     */
    public void loadRmaCounts(String custId){
        ReturnApi api = new ReturnApi();
        api.queryRmaCounts(custId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverRmaCounts((ArrayList<RmaCountsData>) data);
            }

            public void deliverRmaCounts(@NonNull ArrayList<RmaCountsData> data){
                if(view != null){
                    view.showRmaCounts(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showCancelError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Passes the twelve fields to submitUserExpress in their declared order; because all of them
     * are Strings, a swapped argument still compiles. Success text goes to showReturnNotice and
     * failures to showLogisticsError.
     */
    public void submitReturn (String sellerId, String stockId, String custId, String username,
                              String content, String province, String rmaId, String companyCode,
                              String companyName, String appTime, String shipmanName, String phone){
        ReturnApi api = new ReturnApi();
        api.submitUserExpress(sellerId, stockId, custId, username, content, province, rmaId,
                              companyCode, companyName, appTime, shipmanName, phone,
                              new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverReturnNotice((String) data);
            }

            public void deliverReturnNotice(@NonNull String message){
                if(view != null){
                    view.showReturnNotice(message);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showLogisticsError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Forwards all twenty-four fields to saveRmaApply unchanged and in declaration order; only
     * goodsType is not a String, so the compiler catches few argument mix-ups. The reply String
     * goes to showReturnStatus and failures to showConfirmError.
     */
    public void submitReturnRequest(String custId, String custName, String epsId, String epsName, String orderId,
                                    String orderLtId, String orderLtName, String rmaApplyAmount, String rmaApplyNumber,
                                    String rmaApplyReason, String rmaCertificateType, String rmaIsReceive, String rmaLinkName,
                                    String rmaLinkPhone, String rmaPicUrl, String rmaProvince, String rmaRemark,
                                    String spuCode, String stockId, String vendorId, String vendorName, String source,
                                    Integer goodsType, String thirdOrderNo) {
        ReturnApi api = new ReturnApi();
        api.saveRmaApply(custId, custName, epsId, epsName, orderId, orderLtId, orderLtName, rmaApplyAmount,
                         rmaApplyNumber, rmaApplyReason, rmaCertificateType, rmaIsReceive, rmaLinkName, rmaLinkPhone,
                         rmaPicUrl, rmaProvince, rmaRemark, spuCode, stockId, vendorId, vendorName, source, goodsType,
                         thirdOrderNo, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverSubmitResult((String) data);
            }

            public void deliverSubmitResult(@NonNull String message){
                if(view != null){
                    view.showReturnStatus(message);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showConfirmError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Builds one JSON object from the seven arguments and sends it wrapped in a one-element array,
     * shaped like [{"carrierCode":…,"waybillCode":…,…,"opUserName":…}], as the body of
     * subscribeLogistics.
     */
    public void submitExpressInfo(String carrierCode, String waybillCode, String provinceName, String cityName,
                                  String tag, String orderId, String opUserName) {
        JSONObject json = new JSONObject();
        try {
            json.put("carrierCode", carrierCode);
            json.put("waybillCode", waybillCode);
            json.put("provinceName", provinceName);
            json.put("cityName", cityName);
            json.put("tag", tag);
            json.put("orderId", orderId);
            json.put("opUserName", opUserName);
            // The body is an array holding this single object, not the bare object itself.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);

            String jsonBody = NBSJSONArrayInstrumentation.toString(jsonArray);
            ReturnApi api = new ReturnApi();
            api.subscribeLogistics(jsonBody, new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object data) {
                    deliverExpressSubmitResult((String) data);
                }

                public void deliverExpressSubmitResult(@NonNull String message){
                    if(view != null){
                        // Success text is shown via showReturnResult; failures go to
                        // showDeleteError below.
                        view.showReturnResult(message);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                    if(view != null){
                        view.showDeleteError(errorCode, errorMessage, throwable);
                    }
                }
            });
        } catch (JSONException e) {
            // If building the JSON throws, the stack trace is printed and nothing is sent, so the
            // view gets no callback at all.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same array-of-one body shape as submitExpressInfo, but leaves out tag and
     * opUserName, and sends lpId under the key "orderId".
     */
    public void loadExpressLogs(String carrierCode, String waybillCode, String lpId, String provinceName, String cityName) {
        JSONObject json = new JSONObject();
        try {
            json.put("carrierCode", carrierCode);
            json.put("waybillCode", waybillCode);
            json.put("provinceName", provinceName);
            json.put("cityName", cityName);
            json.put("orderId", lpId);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);

            String jsonBody = NBSJSONArrayInstrumentation.toString(jsonArray);
            ReturnApi api = new ReturnApi();
            api.queryLogisticsList(jsonBody, new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object data) {
                    deliverExpressLogs((ArrayList<ExpressLogData>) data);
                }

                public void deliverExpressLogs(@NonNull ArrayList<ExpressLogData> data){
                    if(view != null){
                        view.showExpressLogs(data);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                    if(view != null){
                        // Log-query failures are reported through showSubmitError.
                        view.showSubmitError(errorCode, errorMessage, throwable);
                    }
                }
            });
        } catch (JSONException e) {
            // As in submitExpressInfo, a JSON failure sends nothing and the view is not notified.
            e.printStackTrace();
        }
    }

    /**
     * One ReturnLogisticsData object is expected for the given id; failures go to
     * showRefreshError.
     */
    public void loadReturnLogistics(String rmaId) {
        ReturnApi api = new ReturnApi();
        api.queryTmsLog(rmaId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverReturnLogistics((ReturnLogisticsData) data);
            }

            public void deliverReturnLogistics(@NonNull ReturnLogisticsData data){
                if(view != null){
                    view.showReturnLogistics(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showRefreshError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * One ReturnBankBean is expected for the given id; failures go to showRecallError.
     */
    public void loadReturnBank(String rmaId) {
        ReturnApi api = new ReturnApi();
        api.queryBankInfo(rmaId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverReturnBank((ReturnBankBean) data);
            }

            public void deliverReturnBank(@NonNull ReturnBankBean data){
                if(view != null){
                    view.showReturnBank(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showRecallError(errorCode, errorMessage, throwable);
                }
            }
        });
    }

}
