/*
 * Routes a submitted order to one of several payment channels and carries it to an end screen. A
 * numeric tool code picks a private flow. That flow takes the first order id and asks PayApiClient
 * for channel data, then starts the WeChat or Alipay SDK, a bank-card screen or a URL, or goes
 * straight to a success screen. All flows share the host activity, which they use for progress,
 * toasts and navigation and usually finish. The Alipay flows also store their Rx subscription in
 * one field. The public helpers payAlipayV2 and sendWeChatPayReq take data the caller already
 * holds, and release() should be called when the host goes away.
 */
package com.galvobex.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zenlavel.android.net.ApiListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galvobex.R;
import com.galvobex.api.PayApiClient;
import com.galvobex.bean.OneMedicinalLoanBean;
import com.galvobex.bean.PayResult;
import com.galvobex.bean.ShBkChainPay;
import com.galvobex.bean.WeChatPayBean;
import com.galvobex.bean.WeiLianPayBean;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.ChinaPayActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.PayOnlineSuccessActivity;
import com.galvobex.mvp.ui.PayWeiLianSuccessActivity;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.PriceFormatter;
import com.zaltavan.fangkuaiyi.wxapi.WXPayEntryActivity;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 支付管理类，包含微信支付、支付宝支付，银联支付逻辑
 */

public class PayManager {
    /**
     * Host screen used for resources, toasts, navigation and finish(). release() sets it to null,
     * and only the callback branches that test for null handle that case.
     */
    private Activity activity;
    /**
     * Holds only the most recent Alipay subscription, because each Alipay call overwrites it, so
     * release() can cancel just the latest one. The WeChat flow and the listener-based
     * PayApiClient flows never set it.
     */
    private Subscription subscription;

    /**
     * Most flows call finish() on this activity once they hand off or complete, so it should be
     * the screen that is to close after payment.
     */
    public PayManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Chooses a flow by payToolsType alone. amount, zfbType and channelId go only to the flows
     * that take them; zfbType is used only for code 20, where payAlipayDirect sends it as its
     * channel id. Codes not listed reach default and nothing happens, with no error and no
     * callback.
     */
    public void startPayment(SubmitOrderData submitOrderData, int payToolsType, double amount, String zfbType, String channelId) {
        switch (payToolsType) {
            case 14:
                payWeChat(submitOrderData, channelId);
                break;
            case 8:
                payAlipay(submitOrderData, amount, channelId);
                break;
            case 28:
                payAlipayAlt(submitOrderData, amount, channelId);
                break;
            case 1:
                payChinaPay(submitOrderData);
                break;
            case 40:
                payShBkChain(submitOrderData);
                break;
            case 17:
                // The tool code itself, 17 here, is forwarded as the pay-way parameter of the loan
                // request.
                payMedicinalLoan(submitOrderData, payToolsType);
                break;
            case 20:
                payAlipayDirect(submitOrderData, zfbType);
                break;
            case 39:
                payWeiLian(submitOrderData, amount, channelId);
                break;
            default:
                break;
        }
    }

    /**
     * Uses no client-side SDK: a successful fetch of the chain-pay data for the first order counts
     * as paid and leads straight to the success screen. Only the first id of a multi-order
     * submission is sent.
     */
    private void payShBkChain(SubmitOrderData submitOrderData) {
        if (submitOrderData == null || ListUtils.isEmpty(submitOrderData.getOrderIdList())) {
            return;
        }
        // Progress is shown only when the host is a BaseFragmentActivity, so other activities get
        // no spinner. The final copy below lets the anonymous listener hide it again.
        BaseFragmentActivity callbackActivity = null;
        if (activity instanceof BaseFragmentActivity) {
            callbackActivity = (BaseFragmentActivity) activity;
        }
        if (callbackActivity != null) {
            callbackActivity.showProgress();
        }
        final BaseFragmentActivity finalCallbackActivity = callbackActivity;
        String orderId = submitOrderData.getOrderIdList().get(0);
        PayApiClient payApiClient = new PayApiClient();
        payApiClient.fetchShBkChainPay(orderId, new ApiListener<ShBkChainPay>() {
            @Override
            public void onSuccess(@NonNull ShBkChainPay response) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                // The response body is never read; reaching onSuccess alone is what opens the
                // success screen.
                showPaySuccess(orderId);
            }

            @Override
            public void onError(String errCode, String errMsg, @NonNull Throwable throwable) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                // errMsg is shown as given, even when empty, and the host stays open because
                // nothing finishes it on this path.
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * Same request-and-confirm shape as payShBkChain, but this request also carries the tool code
     * as text, the amount formatted by PriceFormatter.formatTwoDecimals, and the channel id.
     */
    private void payWeiLian(SubmitOrderData submitOrderData, double amount, String channelId) {
        if (submitOrderData == null || ListUtils.isEmpty(submitOrderData.getOrderIdList())) {
            return;
        }
        BaseFragmentActivity callbackActivity = null;
        if (activity instanceof BaseFragmentActivity) {
            callbackActivity = (BaseFragmentActivity) activity;
        }
        if (callbackActivity != null) {
            callbackActivity.showProgress();
        }
        final BaseFragmentActivity finalCallbackActivity = callbackActivity;
        String orderId = submitOrderData.getOrderIdList().get(0);
        PayApiClient payApiClient = new PayApiClient();
        // String.valueOf(39) gives "39", the same code that routed here in startPayment.
        String paymentType = String.valueOf(39);
        payApiClient.fetchWeiLianPrepay(orderId, paymentType, PriceFormatter.formatTwoDecimals(amount), channelId, new ApiListener<WeiLianPayBean>() {
            @Override
            public void onSuccess(@NonNull WeiLianPayBean response) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                // As in payShBkChain, the WeiLianPayBean is ignored and success is taken from the
                // callback alone.
                showPaySuccess(orderId);
            }

            @Override
            public void onError(String errCode, String errMsg, @NonNull Throwable throwable) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * Shared end step of both flows that use no SDK. It opens PayWeiLianSuccessActivity with the
     * order id under "order_id", then finishes the host so Back does not return to the pay screen.
     * It returns quietly once release() has cleared the activity.
     */
    private void showPaySuccess(String orderId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PayWeiLianSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Asks the server for a loan payment page. businessCode "0" opens the returned URL through
     * UrlRouter and closes the host; any other code only shows a toast.
     */
    private void payMedicinalLoan(SubmitOrderData submitOrderData, int payTransfer) {
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return;
        }
        // The final copy lets the anonymous listener send the tool code as the pay-way value, as
        // text.
        final int payWay = payTransfer;
        BaseFragmentActivity callbackActivity = null;
        if (activity instanceof BaseFragmentActivity) {
            callbackActivity = (BaseFragmentActivity) activity;
        }
        if (callbackActivity != null) {
            callbackActivity.showProgress();
        }
        final BaseFragmentActivity finalCallbackActivity = callbackActivity;
        String orderId = submitOrderData.getOrderIdList().get(0);
        PayApiClient payApiClient = new PayApiClient();
        // Sent as the text "2"; the shown code gives it no other meaning.
        String validityPeriod = "2";
        payApiClient.fetchFosunPay(orderId, validityPeriod, String.valueOf(payWay), new ApiListener<OneMedicinalLoanBean>() {
            @Override
            public void onSuccess(@NonNull OneMedicinalLoanBean response) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                String businessCode = response.getBusinessCode();
                String businessMsg = response.getMsg();
                if ("0".equals(businessCode)) {
                    if (activity != null) {
                        // The host is finished right after the URL is handed to UrlRouter, so the
                        // pay screen does not stay behind it.
                        UrlRouter.openUrl(activity, response.getUrl());
                        activity.finish();
                    }
                } else {
                    // For codes "1" and "-1", an empty server message is replaced by a local
                    // string. For any other non-zero code, businessMsg is shown as sent, which may
                    // be empty or null.
                    if ("1".equals(businessCode)) {
                        if (TextUtils.isEmpty(businessMsg) && activity != null) {
                            businessMsg = activity.getResources().getString(R.string.medicinal_loan_dialog_explain_not_enough);
                        }
                    } else if ("-1".equals(businessCode)) {
                        if (TextUtils.isEmpty(businessMsg) && activity != null) {
                            businessMsg = activity.getResources().getString(R.string.medicinal_loan_dialog_explain_error);
                        }
                    }
                    ToastUtil.showToast(businessMsg);
                }
            }

            @Override
            public void onError(String errCode, String errMsg, @NonNull Throwable throwable) {
                if (finalCallbackActivity != null) {
                    finalCallbackActivity.hideProgress();
                }
                // Errors that NetworkUtil.isErrorCode accepts show the server text, or a retry
                // hint when that text is empty, and stop here. Other errors fall through to the
                // generic failure toast below.
                if (NetworkUtil.isErrorCode(errCode, throwable)) {
                    if (activity != null) {
                        ToastUtil.showToast(TextUtils.isEmpty(errMsg) ? activity.getResources().getString(R.string.pay_fail_retry) : errMsg);
                    }
                    return;
                }

                // Errors with code "000000000002" end with no toast at all; all other codes show
                // pay_fail, provided the activity still exists.
                if (activity != null && !"000000000002".equals(errCode)) {
                    ToastUtil.showToastRes(activity, R.string.pay_fail);
                }
            }
        });
    }

    /**
     * Hands the first order id to ChinaPayActivity under the key "MerOrderNo" and closes the host.
     * It uses activity without a null test, so it needs a PayManager that has not been released.
     */
    private void payChinaPay(SubmitOrderData submitOrderData) {
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return;
        }
        Intent intent = new Intent(activity, ChinaPayActivity.class);
        intent.putExtra("MerOrderNo", submitOrderData.getOrderIdList().get(0));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Runs three steps on one Rx chain: fetch an order string for the first order from the server,
     * run the Alipay SDK on a new thread, then handle its raw result string on the main thread.
     * The Subscription is stored in the field as well as returned. When there are no order ids,
     * the previous subscription is returned unchanged.
     */
    private Subscription payAlipay(final SubmitOrderData submitOrderData, double amount, final String channelId) {
        // Resources are read before the order check, so this method needs a live activity even for
        // empty input.
        final Resources resources = activity.getResources();
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return subscription;
        }
        String orderId = submitOrderData.getOrderIdList().get(0);
        String clientType = String.valueOf(channelId);
        // The summary is built from a resource template with the order id, and merchantName comes
        // from another resource. Both are sent to the server together with the order id, client
        // type and amount.
        String summary = resources.getString(R.string.submit_order_alipay_info, String.valueOf(submitOrderData.getOrderIdList().get(0)));
        String totalAmount = PriceFormatter.formatTwoDecimals(amount);
        String merchantName = resources.getString(R.string.submit_order_alipay_res);
        PayApiClient payApiClient = new PayApiClient();
        subscription = payApiClient
                .fetchAliHbFrontPayParams(orderId, clientType, summary, totalAmount, merchantName)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return payWithSdk(s);
                    }

                    // PayTask.pay blocks until the Alipay flow returns, which is why this map runs
                    // on Schedulers.newThread(). An empty order string skips the SDK and passes
                    // null downstream.
                    public String payWithSdk(String signedOrderInfo) {
                        String result = null;
                        if (StringUtils.isNotEmpty(signedOrderInfo)) {
                            PayTask payTask = new PayTask(activity);
                            // The true argument lets the SDK show its own loading view while it
                            // starts.
                            result = payTask.pay(signedOrderInfo, true);
                        }
                        return result;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handlePayResult(s);
                    }

                    // Parses the raw SDK string with PayResult and branches on resultStatus.
                    // "9000" shows pay_success, "8000" shows pay_wait_result, and any other value
                    // shows the memo or a retry hint.
                    public void handlePayResult(String s) {
                        PayResult payResult = new PayResult(s);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showToastRes(activity, R.string.pay_success);
                            // When channelId is "2" the host only closes. For any other channel,
                            // or an empty one, the online success screen opens with the order id
                            // and the flag is_from_pay_success.
                            if (!TextUtils.isEmpty(channelId) && channelId.equals("2")) {
                                activity.finish();
                            } else {
                                Intent intent = new Intent(activity, PayOnlineSuccessActivity.class);
                                intent.putExtra("order_id", submitOrderData.getOrderIdList().get(0));//订单Id
                                intent.putExtra("is_from_pay_success", true);//标示从支付成功页面过来的标识
                                activity.startActivity(intent);
                            }
                        } else {
                            if (TextUtils.equals(resultStatus, "8000")) {
                                ToastUtil.showToastRes(activity, R.string.pay_wait_result);
                            } else {
                                // The retry text is used only when the memo is null; an empty memo
                                // is shown as it is.
                                ToastUtil.showToast((payResult.getMemo() != null) ?
                                        payResult.getMemo() : resources.getString(R.string.pay_fail_retry));
                            }
                            // On pending or failed results, channel "2" again only closes the
                            // host, while any other channel opens the order list through
                            // openOrderList.
                            if (!TextUtils.isEmpty(channelId) && channelId.equals("2")) {
                                activity.finish();
                            } else {
                                openOrderList();
                            }
                        }
                        // Runs on every result path, so the pay screen closes whatever the outcome
                        // and whichever screen was opened.
                        activity.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Handles failures of either the fetch or the SDK step. It tests activity for
                    // null because release() may have run by then.
                    public void handleError(Throwable throwable) {
                        if (activity != null) {
                            ToastUtil.showToast(activity.getResources().getString(R.string.pay_fail));
                        }
                    }
                });
        return subscription;
    }

    /**
     * Pays with a signed order string the caller already holds, through the map-based payV2 API,
     * and reports the outcome to the callback instead of navigating. The subscription is kept like
     * the other Alipay flows', so release() cancels it.
     */
    public void payAlipayV2(final String orderInfo, final PayCallback payCallback) {
        // Observable.create wraps the blocking payV2 call so it runs on an io thread, and its
        // result map is delivered on the main thread.
        subscription = Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                subscribeToPay(subscriber);
            }

            public void subscribeToPay(Subscriber<? super Map<String, String>> subscriber) {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                // Emits one value and never calls onCompleted; the subscriber uses only that
                // single value.
                subscriber.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> s) {
                        handleResult(s);
                    }

                    // Reads resultStatus and memo from the SDK map. "9000" calls onSuccess2,
                    // "8000" calls onWaiting, and any other value calls onFailure with the memo,
                    // which may be null or empty. Unlike the order flows, this path neither
                    // finishes the host nor navigates.
                    public void handleResult(Map<String, String> payResultP) {
                        String resultStatus = payResultP.get("resultStatus");
                        String memo = payResultP.get("memo");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showToastRes(activity, R.string.pay_success);
                            if (payCallback != null) {
                                payCallback.onSuccess2();
                            }
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToastRes(activity, R.string.pay_wait_result);
                            if (payCallback != null) {
                                payCallback.onWaiting();
                            }
                        } else {
                            // Here an empty memo also falls back to the retry text, whereas the
                            // order-based Alipay flows fall back only on null.
                            ToastUtil.showToast((!TextUtils.isEmpty(memo)) ?
                                    memo : activity.getResources().getString(R.string.pay_fail_retry));
                            if (payCallback != null) {
                                payCallback.onFailure(memo);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Errors only reach the stack trace; none of the PayCallback methods is called
                    // on this path.
                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Outcome hooks for payAlipayV2, each called on the main thread after the toast for that
     * result. A null callback is allowed and simply skipped.
     */
    public interface PayCallback {
        void onSuccess2();

        void onWaiting();

        void onFailure(String memo);
    }

    //支付宝
    private Subscription payAlipayAlt(final SubmitOrderData submitOrderData, double amount, final String channelId) {
        // Same chain as payAlipay, except the order string comes from fetchAliAppPayParams. The
        // result handling, the channel "2" rule and the final finish() match payAlipay, so a
        // change to one usually has to be made in both.
        final Resources resources = activity.getResources();
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return subscription;
        }
        String orderId = submitOrderData.getOrderIdList().get(0);
        String clientType = String.valueOf(channelId);
        String summary = resources.getString(R.string.submit_order_alipay_info, String.valueOf(submitOrderData.getOrderIdList().get(0)));
        String totalAmount = PriceFormatter.formatTwoDecimals(amount);
        String merchantName = resources.getString(R.string.submit_order_alipay_res);
        PayApiClient payApiClient = new PayApiClient();
        subscription = payApiClient
                .fetchAliAppPayParams(orderId, clientType, summary, totalAmount, merchantName)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return payWithSdk(s);
                    }

                    public String payWithSdk(String signedOrderInfo) {
                        String result = null;
                        if (StringUtils.isNotEmpty(signedOrderInfo)) {
                            PayTask payTask = new PayTask(activity);
                            result = payTask.pay(signedOrderInfo, true);
                        }
                        return result;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handlePayResult(s);
                    }

                    public void handlePayResult(String s) {
                        PayResult payResult = new PayResult(s);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showToastRes(activity, R.string.pay_success);
                            if (!TextUtils.isEmpty(channelId) && channelId.equals("2")) {
                                activity.finish();
                            } else {
                                Intent intent = new Intent(activity, PayOnlineSuccessActivity.class);
                                intent.putExtra("order_id", submitOrderData.getOrderIdList().get(0));//订单Id
                                intent.putExtra("is_from_pay_success", true);//标示从支付成功页面过来的标识
                                activity.startActivity(intent);
                            }
                        } else {
                            if (TextUtils.equals(resultStatus, "8000")) {
                                ToastUtil.showToastRes(activity, R.string.pay_wait_result);
                            } else {
                                ToastUtil.showToast((payResult.getMemo() != null) ?
                                        payResult.getMemo() : resources.getString(R.string.pay_fail_retry));
                            }
                            if (!TextUtils.isEmpty(channelId) && channelId.equals("2")) {
                                activity.finish();
                            } else {
                                openOrderList();
                            }
                        }
                        activity.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        if (activity != null) {
                            ToastUtil.showToast(activity.getResources().getString(R.string.pay_fail));
                        }
                    }
                });
        return subscription;
    }




    //支付宝
    private Subscription payAlipayDirect(final SubmitOrderData submitOrderData, String channelId) {
        // Sends only the first order id and the channel id, which startPayment takes from zfbType,
        // and has no channel "2" rule. Success always opens the online success screen, and other
        // results always open the order list before the host finishes.
        final Resources resources = activity.getResources();
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return subscription;
        }
        PayApiClient payApiClient = new PayApiClient();
        subscription = payApiClient
                .fetchAliHbPayParams(submitOrderData.getOrderIdList().get(0), channelId)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return payWithSdk(s);
                    }

                    public String payWithSdk(String signedOrderInfo) {
                        String result = null;
                        if (StringUtils.isNotEmpty(signedOrderInfo)) {
                            PayTask payTask = new PayTask(activity);
                            result = payTask.pay(signedOrderInfo, true);
                        }
                        return result;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handlePayResult(s);
                    }

                    public void handlePayResult(String s) {
                        PayResult payResult = new PayResult(s);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showToast(activity.getResources().getString(R.string.pay_success));
                            Intent intent = new Intent(activity, PayOnlineSuccessActivity.class);
                            intent.putExtra("order_id", submitOrderData.getOrderIdList().get(0));//订单Id
                            intent.putExtra("is_from_pay_success", true);//标示从支付成功页面过来的标识
                            activity.startActivity(intent);
                        } else {
                            if (TextUtils.equals(resultStatus, "8000")) {
                                ToastUtil.showToast(activity.getResources().getString(R.string.pay_wait_result));
                            } else {
                                ToastUtil.showToast((payResult.getMemo() != null) ?
                                        payResult.getMemo() : resources.getString(R.string.pay_fail_retry));
                            }
                            openOrderList();
                        }
                        activity.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        if (activity != null) {
                            ToastUtil.showToast(activity.getResources().getString(R.string.pay_fail));
                        }
                    }
                });
        return subscription;
    }

    /**
     * 微信
     */
    private void payWeChat(SubmitOrderData submitOrderData, String clientType) {
        // Creates an IWXAPI and registers the app id on every call, before checking that WeChat is
        // installed. If it is missing, the user is told and no request is made.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // The install check runs before the order check, so even empty input gets the install
        // prompt when WeChat is missing.
        if (!wxapi.isWXAppInstalled() && activity != null) {
            ToastUtil.showToast("您未安装微信，请先去安装");
            return;
        }
        if (submitOrderData == null || ListUtils.size(submitOrderData.getOrderIdList()) <= 0) {
            return;
        }
        BaseFragmentActivity callbackActivity = null;
        if (activity instanceof BaseFragmentActivity) {
            callbackActivity = (BaseFragmentActivity) activity;
        }
        if (callbackActivity != null) {
            callbackActivity.showProgress();
        }
        final BaseFragmentActivity finalCallbackActivity = callbackActivity;
        PayApiClient payApiClient = new PayApiClient();
        // Sends the first order id and clientType to fetchWeChatPay; clientType is also handed to
        // WXPayEntryActivity after the request is sent.
        payApiClient
                .fetchWeChatPay(submitOrderData.getOrderIdList().get(0), String.valueOf(clientType), new ApiListener<WeChatPayBean>() {
                    @Override
                    public void onSuccess(@NonNull WeChatPayBean response) {
                        if (finalCallbackActivity != null) {
                            finalCallbackActivity.hideProgress();
                        }
                        // The PayReq is filled field by field from the server response, so the
                        // server must return all seven values set here, including the sign.
                        if (response != null) {
                            PayReq request = new PayReq();
                            request.appId = response.getAppId();
                            request.partnerId = response.getPartnerId();
                            request.prepayId = response.getPrepayId();
                            request.packageValue = response.getPackageValue();
                            request.nonceStr = response.getNonceStr();
                            request.timeStamp = response.getTimeStamp();
                            request.sign = response.getSign();
                            wxapi.sendReq(request);
                            // Static fields pass the host and the channel to WXPayEntryActivity,
                            // which is where the WeChat SDK reports the payment result. They are
                            // set only when a request was actually sent.
                            WXPayEntryActivity.activityToFinish = activity;
                            WXPayEntryActivity.clientType = clientType;
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg, @NonNull Throwable throwable) {
                        // When the host shows progress, an error only hides it. The failure toast
                        // runs only for hosts without progress, and only for codes other than
                        // "000000000002".
                        if (finalCallbackActivity != null) {
                            finalCallbackActivity.hideProgress();
                        } else if (!"000000000002".equals(errCode)) {
                            if (activity != null) {
                                ToastUtil.showToast(activity.getResources().getString(R.string.pay_fail));
                            }
                        }
                    }
                });
    }

    /**
     * For callers that already hold prepay data. The app id comes from the fixed constant rather
     * than a server response, and only activityToFinish is set here; clientType is not touched.
     */
    public void sendWeChatPayReq(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled() && activity != null) {
            ToastUtil.showToast("您未安装微信，请先去安装");
            return;
        }
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        wxapi.sendReq(request);
        WXPayEntryActivity.activityToFinish = activity;
    }

    /**
     * Opens OrderListActivity with orderState "1" but does not finish the host, so the Alipay
     * flows call finish() themselves afterwards.
     */
    public void openOrderList() {
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra("orderState", "1");
        activity.startActivity(intent);
    }

    /**
     * Nulls the activity first, so callbacks that arrive later take their null-guarded branches;
     * unguarded uses of activity would then throw. Only the stored Alipay subscription is
     * cancelled, while running PayApiClient callbacks are not.
     */
    public void release() {
        activity = null;
        // The isUnsubscribed test skips a chain that has already ended. The field is left set, so
        // a second release() finds it unsubscribed and does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
