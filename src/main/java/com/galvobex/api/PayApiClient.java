/*
 * Wraps each PayService payment endpoint in a method that fills in the shared request fields and
 * starts the call. Many methods add AppConstants.appUuid, the session token from
 * UserSession.getToken() as the ycToken field, or both, and read them fresh on every call. Bank
 * registration, SMS, status and several other calls send only the caller's values. Calls that take
 * an ApiListener are enqueued and report through it, while the three Alipay parameter methods
 * return the Observable for the caller to subscribe to. Several arguments go out under different
 * form field names, as noted per method.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.DefaultPayTypeData;
import com.galvobex.api.vo.HuabaiRateVO;
import com.galvobex.bean.AllInPayBean;
import com.galvobex.bean.BankInfoBean;
import com.galvobex.bean.MiniProgramPayBean;
import com.galvobex.bean.OneMedicinalLoanBean;
import com.galvobex.bean.OrderPayStatusBean;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.bean.ShBkChainPay;
import com.galvobex.bean.ShangHaiPayBean;
import com.galvobex.bean.WeChatPayBean;
import com.galvobex.bean.WeiLianPayBean;
import com.galvobex.tracking.AppConstants;
import com.galvobex.data.BankBean;
import com.galvobex.utils.UserSession;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 支付相关接口客户端
 */
public class PayApiClient {

    /**
     * Each PayApiClient instance obtains its own PayService from Venus.create when constructed,
     * and every method below goes through it.
     */
    private PayService payService = Venus.create(PayService.class);

    /**
     * 机构（企业）银行信息查询
     */
    public void fetchBankInfo(String enterpriseId, @NonNull ApiListener<BankInfoBean> listener) {
        // Sends appUuid, enterpriseId and the current token as ycToken, and the BankInfoBean
        // result goes to listener.
        payService.requestEnterpriseBankInfo(
                AppConstants.appUuid,
                enterpriseId,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 获取微信支付参数
     */
    public void fetchWeChatPay(String outTradeNo, String orderType,
                               @NonNull ApiListener<WeChatPayBean> listener) {
        // outTradeNo is posted under the field out_trade_no. The token is read from UserSession at
        // call time, so a sign-in change between calls is picked up.
        payService.requestWeChatPayParams(
                AppConstants.appUuid,
                outTradeNo,
                orderType,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 获取支付类型列表
     */
    public void fetchPayTypes(int type, String supplyId, String ids, String orderType,
                              @NonNull ApiListener<List<PayTypeInfoBean>> listener) {
        // ids is posted under the field orderId, and type goes as its decimal text, so 3 becomes
        // type=3. No appUuid is sent.
        payService.requestAppPayTypeList(
                type, supplyId, ids, orderType,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 获取另一种支付签名
     */
    public void fetchAnotherPaySign(String tid, String siteType,
                                    @NonNull ApiListener<String> listener) {
        // tid is posted as flowId and siteType as payType, with the token as ycToken.
        payService.requestAnotherPaySign(
                tid, siteType,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 确认富逊支付
     */
    public void fetchFosunPay(String flowId, String siteType, String payTypeId,
                              @NonNull ApiListener<OneMedicinalLoanBean> listener) {
        // Posts appUuid, flowId, siteType, payTypeId and the token, and the response is parsed as
        // OneMedicinalLoanBean.
        payService.requestFosunPayConfirm(
                AppConstants.appUuid,
                flowId,
                siteType,
                payTypeId,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 订单支付
     */
    public void fetchOrderPay(String orderSn, String payTypeId,
                              @NonNull ApiListener<Map<String, String>> listener) {
        // orderSn is posted under orderIds, and the result arrives as a string-to-string map.
        payService.requestOrderPay(
                AppConstants.appUuid,
                orderSn,
                payTypeId,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 获取支付宝App支付参数
     */
    public Observable<String> fetchAliAppPayParams(String outTradeNo, String orderType,
                                                    String name, String money, String userId) {
        // name, money and userId are posted as subject, total_fee and body. Nothing is enqueued
        // here: the Observable is handed back for the caller to subscribe to, though the token is
        // read now, when this method runs.
        return payService.requestAliAppPayParams(
                AppConstants.appUuid,
                outTradeNo, orderType, name, money, userId,
                UserSession.getToken()
        );
    }

    /**
     * 获取花呗前端支付参数
     */
    public Observable<String> fetchAliHbFrontPayParams(String outTradeNo, String orderType,
                                                        String name, String money, String userId) {
        // Uses the same fields and argument mapping as fetchAliAppPayParams, sent to
        // aliappPay/getAppHbFrontPayParams instead.
        return payService.requestAliHbFrontPayParams(
                AppConstants.appUuid,
                outTradeNo, orderType, name, money, userId,
                UserSession.getToken()
        );
    }

    /**
     * 获取花呗支付参数
     */
    public Observable<String> fetchAliHbPayParams(String orderId, String hbFqNum) {
        // orderId goes as out_trade_no and hbFqNum as hb_fq_num, with appUuid and the token, and
        // the request is returned as an Observable.
        return payService.requestAliHbPayParams(
                AppConstants.appUuid,
                orderId, hbFqNum,
                UserSession.getToken()
        );
    }

    /**
     * 查询花呗分期金额
     */
    public void fetchHuabaiRates(String rate, @NonNull ApiListener<List<HuabaiRateVO>> listener) {
        // rate is posted as the moneyList field together with the token, and the list of
        // HuabaiRateVO comes back through listener.
        payService.requestHuabaiRates(
                rate,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 获取默认支付方式
     */
    public void fetchDefaultPayType(String datas, @NonNull ApiListener<DefaultPayTypeData> listener) {
        // datas is posted as the jsonParams field, with no appUuid or token.
        payService.requestRecentPayType(datas).enqueue(listener);
    }

    /**
     * 获取上海银行支付参数
     */
    public void fetchShangHaiPay(String orderSn, String versionNo,
                                 @NonNull ApiListener<ShangHaiPayBean> listener) {
        // orderSn is posted as flowId and versionNo as orderType, together with the token.
        payService.requestShBankPay(
                orderSn, versionNo,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 上海银行支付状态查询
     */
    public void fetchShBankPayStatus(String orderSn, @NonNull ApiListener<String> listener) {
        // orderSn is posted as flowId, and no token is sent.
        payService.requestShBankPayStatus(orderSn).enqueue(listener);
    }

    /**
     * 直接充值确认
     */
    public void fetchDirectRechargeConfirm(String orderSn, String smsCode,
                                           @NonNull ApiListener<String> listener) {
        // orderSn is posted as reqNo alongside smsCode and the token.
        payService.requestDirectRechargeConfirm(
                orderSn, smsCode,
                UserSession.getToken()
        ).enqueue(listener);
    }

    /**
     * 发送注册短信
     */
    public void fetchSendRegisterSms(String mobile, @NonNull ApiListener<String> listener) {
        // Only mobile is sent, with no token or appUuid.
        payService.requestSendRegisterSms(mobile).enqueue(listener);
    }

    /**
     * 获取银行列表
     */
    public void fetchBankList(String bizType, @NonNull ApiListener<List<BankBean>> listener) {
        // Only bizType is sent, and the list comes back as BankBean items.
        payService.requestBankList(bizType).enqueue(listener);
    }

    /**
     * 验证注册短信
     */
    public void fetchValidateRegisterSms(String mobile, String verificationCode,
                                         @NonNull ApiListener<String> listener) {
        // Sends mobile and verificationCode without a token.
        payService.requestRegisterSmsValidation(mobile, verificationCode).enqueue(listener);
    }

    /**
     * 注册到银行
     */
    public void fetchPersonRegister(String realName, String idCardNo, String bankCardNo, String mobile,
                                    String codeRequestNo, String bankName, String bankAccountNo,
                                    @NonNull ApiListener<String> listener) {
        // All seven values are posted under their own names, with no token or appUuid added.
        payService.requestPersonRegister(realName, idCardNo, bankCardNo, mobile, codeRequestNo, bankName,
                bankAccountNo)
                .enqueue(listener);
    }

    /**
     * 更新个人信息
     */
    public void fetchUpdatePersonInfo(String bankcardNo, String mobile,
                                      @NonNull ApiListener<String> listener) {
        // Sends bankcardNo and mobile with no token.
        payService.requestUpdatePersonInfo(bankcardNo, mobile).enqueue(listener);
    }

    /**
     * 获取小程序支付拉起地址
     */
    public void fetchMiniProgramPayUrl(@NonNull ApiListener<MiniProgramPayBean> listener) {
        // The only GET call in this client, and it sends no parameters.
        payService.requestMiniProgramPayUrl().enqueue(listener);
    }

    /**
     * 获取通联支付参数信息
     */
    public void fetchAllInPayParams(String outTradeNo, String orderType, String payType,
                                    @NonNull ApiListener<AllInPayBean> listener) {
        // payType is posted as payTypeId, and appUuid is added but no token.
        payService.requestAllInPayParams(outTradeNo, orderType, payType, AppConstants.appUuid)
                .enqueue(listener);
    }

    /**
     * 查询订单支付状态
     */
    public void fetchOrderPayStatus(String orderSn, @NonNull ApiListener<OrderPayStatusBean> listener) {
        // orderSn is posted as flowId, and no token is sent.
        payService.requestOrderPayedStatus(orderSn).enqueue(listener);
    }

    /**
     * 微联预支付并申请
     */
    public void fetchWeiLianPrepay(String flowId, String payTypeId, String orderMoney, String orderType,
                                   @NonNull ApiListener<WeiLianPayBean> listener) {
        // Posts flowId, payTypeId, orderMoney, orderType and appUuid. orderMoney goes as the text
        // given, with no formatting here.
        payService.requestWeiLianPrepay(flowId, payTypeId, orderMoney, orderType, AppConstants.appUuid)
                .enqueue(listener);
    }

    /**
     * 上海银行链式支付
     */
    public void fetchShBkChainPay(String orderNo, @NonNull ApiListener<ShBkChainPay> listener) {
        // orderNo is posted as flowId, the only field.
        payService.requestShBkChainPay(orderNo).enqueue(listener);
    }
}
