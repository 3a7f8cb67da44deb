package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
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
import com.galvobex.data.BankBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 支付相关接口
 */
public interface PayService {

    // --- 机构银行信息查询 ---
    @FormUrlEncoded
    @POST("orderPay/enterprise/bankInfo")
    ApiCall<BankInfoBean> requestEnterpriseBankInfo(
            @Field("appUuid") String appUuid,
            @Field("enterpriseId") String enterpriseId,
            @Field("ycToken") String ycToken
    );

    // --- 获取微信支付参数 ---
    @FormUrlEncoded
    @POST("wechatPay/getAppWechatPayParams")
    ApiCall<WeChatPayBean> requestWeChatPayParams(
            @Field("appUuid") String appUuid,
            @Field("out_trade_no") String outTradeNo,
            @Field("orderType") String orderType,
            @Field("ycToken") String ycToken
    );

    // --- 获取支付方式列表 ---
    @FormUrlEncoded
    @POST("/orderPay/V3/getAppPayTypeList")
    ApiCall<List<PayTypeInfoBean>> requestAppPayTypeList(
            @Field("type") int type,
            @Field("supplyId") String supplyId,
            @Field("orderId") String orderId,
            @Field("orderType") String orderType,
            @Field("ycToken") String ycToken
    );

    // --- 支付签名 (另外一种) ---
    @FormUrlEncoded
    @POST("pay/another/sign")
    ApiCall<String> requestAnotherPaySign(
            @Field("flowId") String flowId,
            @Field("payType") String payType,
            @Field("ycToken") String ycToken
    );

    // --- 富逊支付确认 ---
    @FormUrlEncoded
    @POST("fusonPay/confirmFosunPay")
    ApiCall<OneMedicinalLoanBean> requestFosunPayConfirm(
            @Field("appUuid") String appUuid,
            @Field("flowId") String flowId,
            @Field("siteType") String siteType,
            @Field("payTypeId") String payTypeId,
            @Field("ycToken") String ycToken
    );

    // --- 订单支付 ---
    @FormUrlEncoded
    @POST("orderPay/pay")
    ApiCall<Map<String, String>> requestOrderPay(
            @Field("appUuid") String appUuid,
            @Field("orderIds") String orderIds,
            @Field("payTypeId") String payTypeId,
            @Field("ycToken") String ycToken
    );

    // --- 获取支付宝App支付参数 ---
    @FormUrlEncoded
    @POST("aliappPay/getAppPayParams")
    Observable<String> requestAliAppPayParams(
            @Field("appUuid") String appUuid,
            @Field("out_trade_no") String out_trade_no,
            @Field("orderType") String orderType,
            @Field("subject") String subject,
            @Field("total_fee") String total_fee,
            @Field("body") String body,
            @Field("ycToken") String ycToken
    );

    // --- 获取花呗前端支付参数 ---
    @FormUrlEncoded
    @POST("aliappPay/getAppHbFrontPayParams")
    Observable<String> requestAliHbFrontPayParams(
            @Field("appUuid") String appUuid,
            @Field("out_trade_no") String out_trade_no,
            @Field("orderType") String orderType,
            @Field("subject") String subject,
            @Field("total_fee") String total_fee,
            @Field("body") String body,
            @Field("ycToken") String ycToken
    );

    // --- 获取花呗支付参数 ---
    @FormUrlEncoded
    @POST("aliappPay/getAppHbPayParams")
    Observable<String> requestAliHbPayParams(
            @Field("appUuid") String appUuid,
            @Field("out_trade_no") String out_trade_no,
            @Field("hb_fq_num") String hb_fq_num,
            @Field("ycToken") String ycToken
    );

    // --- 花呗分期查询 ---
    @FormUrlEncoded
    @POST("aliappPay/getAliHbPayInstalmentAmount")
    ApiCall<List<HuabaiRateVO>> requestHuabaiRates(
            @Field("moneyList") String moneyList,
            @Field("ycToken") String ycToken
    );

    // --- 获取最近使用支付方式 ---
    @FormUrlEncoded
    @POST("/api/order/getOrderTypeRecently")
    ApiCall<DefaultPayTypeData> requestRecentPayType(
            @Field("jsonParams") String body
    );

    // --- 获取上海银行支付参数 ---
    @FormUrlEncoded
    @POST("shBank/pay")
    ApiCall<ShangHaiPayBean> requestShBankPay(
            @Field("flowId") String flowId,
            @Field("orderType") String orderType,
            @Field("ycToken") String ycToken
    );

    // --- 上海银行支付状态查询 ---
    @FormUrlEncoded
    @POST("shBank/getPayStatus")
    ApiCall<String> requestShBankPayStatus(
            @Field("flowId") String reqNo
    );

    // --- 直接充值确认 ---
    @FormUrlEncoded
    @POST("shBank/directRechargeConfirm")
    ApiCall<String> requestDirectRechargeConfirm(
            @Field("reqNo") String reqNo,
            @Field("smsCode") String smsCode,
            @Field("ycToken") String ycToken
    );

    // --- 发送注册短信 ---
    @FormUrlEncoded
    @POST("/shBank/sendRegisterSms")
    ApiCall<String> requestSendRegisterSms(
            @Field("mobile") String mobile
    );

    // --- 获取银行列表 ---
    @FormUrlEncoded
    @POST("/shBank/getBankList")
    ApiCall<List<BankBean>> requestBankList(
            @Field("bizType") String bizType
    );

    // --- 验证注册短信 ---
    @FormUrlEncoded
    @POST("/shBank/validRegisterSms")
    ApiCall<String> requestRegisterSmsValidation(
            @Field("mobile") String mobile,
            @Field("verificationCode") String verificationCode
    );

    // --- 注册到银行 ---
    @FormUrlEncoded
    @POST("/shBank/personRegister")
    ApiCall<String> requestPersonRegister(
            @Field("realName") String realName,
            @Field("idCardNo") String idCardNo,
            @Field("bankCardNo") String bankCardNo,
            @Field("mobile") String mobile,
            @Field("codeRequestNo") String codeRequestNo,
            @Field("bankName") String bankName,
            @Field("bankAccountNo") String bankAccountNo
    );

    // --- 更新个人信息 ---
    @FormUrlEncoded
    @POST("/shBank/updatePersonInfo")
    ApiCall<String> requestUpdatePersonInfo(
            @Field("bankcardNo") String bankcardNo,
            @Field("mobile") String mobile
    );

    // --- 获取小程序支付拉起地址 ---
    @GET("/allInPay/getUrl")
    ApiCall<MiniProgramPayBean> requestMiniProgramPayUrl();

    // --- 获取通联支付参数信息 ---
    @FormUrlEncoded
    @POST("/allInPay/getPayParams")
    ApiCall<AllInPayBean> requestAllInPayParams(
            @Field("out_trade_no") String out_trade_no,
            @Field("orderType") String orderType,
            @Field("payTypeId") String payTypeId,
            @Field("appUuid") String appUuid
    );

    // --- 查询订单支付状态 ---
    @FormUrlEncoded
    @POST("/wechatPay/checkOrderPayedStatus")
    ApiCall<OrderPayStatusBean> requestOrderPayedStatus(
            @Field("flowId") String flowId
    );

    // --- 微联预支付并申请 ---
    @FormUrlEncoded
    @POST("/weilianPay/prepayAndApply")
    ApiCall<WeiLianPayBean> requestWeiLianPrepay(
            @Field("flowId") String flowId,
            @Field("payTypeId") String payTypeId,
            @Field("orderMoney") String orderMoney,
            @Field("orderType") String orderType,
            @Field("appUuid") String appUuid
    );

    // --- 上海银行链式支付 ---
    @FormUrlEncoded
    @POST("/shBkChain/pay")
    ApiCall<ShBkChainPay> requestShBkChainPay(
            @Field("flowId") String flowId
    );
}
