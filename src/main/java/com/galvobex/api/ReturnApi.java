/*
 * Front end for the after-sales endpoints in ReturnService: each method forwards its arguments to
 * the matching service call and hands the given ApiListener to enqueue, so results arrive through
 * the listener. Apart from queryRmaOrders, every method appends the token read from
 * UserSession.getToken() at call time, so a session change takes effect on the next request
 * without rebuilding this object. The service instance is created once in the constructor and
 * reused by all calls.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.ReturnBankBean;
import com.galvobex.data.ChildOrderIdData;
import com.galvobex.data.ExpressData;
import com.galvobex.data.ExpressLogData;
import com.galvobex.data.ReasonData;
import com.galvobex.data.ReturnDetialData;
import com.galvobex.data.ReturnListData;
import com.galvobex.data.ReturnLogisticsData;
import com.galvobex.data.RmaCountsData;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;

public class ReturnApi {

	private ReturnService service;

	public ReturnApi() {
		service = Venus.create(ReturnService.class);
	}

	/**
	 * 申请售后查询订单列表
	 */
	public void queryRmaOrders(String soNo,
							   @NonNull ApiListener<ArrayList<ReturnListData>> listener) {
		// The only call here that sends no ycToken; soNo goes out as a query parameter and is left
		// off the URL when null.
		service.queryRmaOrders(soNo).enqueue(listener);
	}

	/**
	 * 申请售后根据申请单列表点击查看申请状态
	 *
	 * @param applyId 申请id
	 * @param orderId 订单id
	 */
	public void queryRmaApplyInfo(String applyId, String orderId,
								  @NonNull ApiListener<ReturnDetialData> listener) {
		// applyId and orderId are sent under the lowercase query names applyid and orderid,
		// followed by the current token.
		service.queryRmaApplyInfo(applyId, orderId, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 申请售后取消申请
	 *
	 * @param applyId 申请批号
	 */
	public void cancelRmaApply(String applyId,
							   @NonNull ApiListener<String> listener) {
		// Form-encoded POST; the token is read at this moment, so it reflects the session as it is
		// when the call is made.
		service.cancelRmaApply(applyId, UserSession.getToken()).enqueue(listener);
	}

	/**
	 * 申请售后获取所有的快递公司
	 */
	public void queryCouriers(
							  @NonNull ApiListener<ArrayList<ExpressData>> listener) {
		service.queryCouriers(UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 申请售后根据订单查询订单的子订单列表
	 *
	 * @param orderId 订单id
	 */
	public void queryChildOrders(String orderId,
								 @NonNull ApiListener<ArrayList<ChildOrderIdData>> listener) {
		service.queryChildOrders(orderId, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 申请售后获取申请行原因
	 *
	 * @param type 售后申请类型
	 */
	public void queryApplyReasons(String type,
								  @NonNull ApiListener<ArrayList<ReasonData>> listener) {
		service.queryApplyReasons(type, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 申请售后获取系统退货限制
	 *
	 * @param orderId 订单id
	 */
	public void queryRmaCounts(String orderId, @NonNull ApiListener<ArrayList<RmaCountsData>> listener) {
		service.queryRmaCounts(orderId, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 提交商家退货运输信息
	 */
	public void submitUserExpress(
			String accountName,
			String address,
			String applyId,
			String bankCardNo,
			String bankId,
			String bankName,
			String consignee,
			String expressFee,
			String expressId,
			String expressName,
			String expressNo,
			String mobilePhone,
			@NonNull ApiListener<String> listener) {
		// Arguments are passed by position, so this order must match the @Field order in
		// ReturnService.submitUserExpress; swapping two String parameters would still compile but
		// send values under the wrong field names. The token is added last as ycToken.
		service.submitUserExpress(
				accountName,
				address,
				applyId,
				bankCardNo,
				bankId,
				bankName,
				consignee,
				expressFee,
				expressId,
				expressName,
				expressNo,
				mobilePhone,
				UserSession.getToken()).enqueue(listener);
	}

	/**
	 * 申请售后发起申请
	 *
	 * @param bankType
	 * @param attachments
	 * @param backWay
	 * @param orderId
	 * @param reasonId
	 * @param remark
	 * @param selectedGoods
	 * @param type
	 */
	public void saveRmaApply(
			String bankType, String attachments, String backWay, String orderId, String reasonId, String remark,
			String selectedGoods, String type,
			String bankName, String bankAccountNo, String bankAccountName, String rmaBizType, String refundAmount,
			String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName,
			String address, String consignee, String mobilePhone, Integer returnVoucherState,
			String childOrderId,
			@NonNull ApiListener<String> listener) {
		// The token sits between refundAmount and provinceId in the service signature, not at the
		// end, so a new parameter must be inserted at the same position in both lists. A null
		// returnVoucherState is omitted from the form body; otherwise its decimal string is sent.
		service.saveRmaApply(bankType, attachments, backWay, orderId, reasonId, remark, selectedGoods, type,
				bankName, bankAccountNo, bankAccountName, rmaBizType, refundAmount,
				UserSession.getToken(), provinceId, provinceName, cityId, cityName, areaId, areaName,
				address, consignee, mobilePhone, returnVoucherState,
				childOrderId).enqueue(listener);
	}

	/**
	 * 订阅子订单物流信息
	 *
	 * @param subscribeKD100DtoList
	 */
	public void subscribeLogistics(String subscribeKD100DtoList,
								   @NonNull ApiListener<String> listener) {
		// subscribeKD100DtoList is sent as one form field exactly as the caller built it; no
		// serialisation happens here.
		service.subscribeLogistics(subscribeKD100DtoList, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 依据子订单ids获取物流信息
	 *
	 * @param subscribeKD100DtoList
	 */
	public void queryLogisticsList(String subscribeKD100DtoList,
								   @NonNull ApiListener<ArrayList<ExpressLogData>> listener) {
		service.queryLogisticsList(subscribeKD100DtoList, UserSession.getToken())
				.enqueue(listener);
	}

	/**
	 * 获取对应子订单的快递物流信息
	 */
	public void queryTmsLog(String subid, @NonNull ApiListener<ReturnLogisticsData> listener) {
		// subid is sent under the query name orderId.
		service.queryTmsLog(subid, UserSession.getToken()).enqueue(listener);
	}

	/**
	 * 获取开户行信息
	 */
	public void queryBankInfo(String rmaBizType, @NonNull ApiListener<ReturnBankBean> listener) {
		// rmaBizType is sent as a query parameter alongside the token.
		service.queryBankInfo(rmaBizType, UserSession.getToken()).enqueue(listener);
	}
}
