/*
 * Declares the Retrofit endpoints used by ReturnApi for after-sales orders, applications,
 * couriers, logistics and bank info. GET methods carry their arguments as @Query parameters and
 * POST methods are @FormUrlEncoded with @Field parameters; in both cases Retrofit leaves out any
 * argument that is null. Every path starts with a slash, so it resolves against the host root
 * rather than the base URL's path.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReturnService {

	/**
	 * 申请售后查询订单列表
	 */
	@GET("/aftersales/ocs/queryUserRmaOrderList")
	ApiCall<ArrayList<ReturnListData>> queryRmaOrders(@Query("soNo") String soNo);

	/**
	 * 申请售后根据申请单列表点击查看申请状态
	 *
	 * @param applyId 申请id
	 * @param orderId 订单id
	 */
	@GET("/aftersales/ocs/getOcsRmaApplyInfo")
	ApiCall<ReturnDetialData> queryRmaApplyInfo(@Query("applyid") String applyId,
	                                            @Query("orderid") String orderId,
	                                            @Query("ycToken") String ycToken);

	/**
	 * 申请售后取消申请
	 *
	 * @param applyId 申请批号
	 */
	@FormUrlEncoded
	@POST("/aftersales/ocs/cancleOcsRmaApply")
	ApiCall<String> cancelRmaApply(@Field("applyid") String applyId, @Field("ycToken") String ycToken);

	/**
	 * 申请售后根据订单查询订单的子订单列表
	 *
	 * @param orderId 订单id
	 */
	@GET("/erp/ycSalesOrder/queryChildOrderByOutOrderId")
	ApiCall<ArrayList<ChildOrderIdData>> queryChildOrders(@Query("orderId") String orderId,
	                                                      @Query("ycToken") String ycToken);

	/**
	 * 申请售后获取申请行原因
	 *
	 * @param type 售后申请类型
	 */
	@GET("/aftersales/ocs/queryApplySelectList")
	ApiCall<ArrayList<ReasonData>> queryApplyReasons(@Query("type") String type, @Query("ycToken") String ycToken);

	/**
	 * 查询退货限制
	 */
	@GET("/erp/ycSalesOrder/getRmaCountsByOrderId")
	ApiCall<ArrayList<RmaCountsData>> queryRmaCounts(@Query("orderId") String orderId,
	                                                 @Query("ycToken") String ycToken);

	/**
	 * 申请售后获取所有的快递公司
	 */
	@GET("/erp/courier/courierList")
	ApiCall<ArrayList<ExpressData>> queryCouriers(@Query("ycToken") String ycToken);

	/**
	 * 提交商家退货运输信息
	 */
	@FormUrlEncoded
	@POST("/aftersales/ocs/submitUserExpress")
	ApiCall<String> submitUserExpress(
			@Field("accountName") String accountName,
			@Field("address") String address,
			@Field("applyId") String applyId,
			@Field("bankCardNo") String bankCardNo,
			@Field("bankId") String bankId,
			@Field("bankName") String bankName,
			@Field("consignee") String consignee,
			@Field("expressFee") String expressFee,
			@Field("expressId") String expressId,
			@Field("expressName") String expressName,
			@Field("expressNo") String expressNo,
			@Field("mobilePhone") String mobilePhone,
			@Field("ycToken") String token);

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
	@FormUrlEncoded
	@POST("/aftersales/ocs/saveOcsRmaApply")
	ApiCall<String> saveRmaApply(
			@Field("bankType") String bankType,
			@Field("attachments") String attachments,
			@Field("backWay") String backWay,
			@Field("orderId") String orderId,
			@Field("reasonId") String reasonId,
			@Field("remark") String remark,
			@Field("selectedGoods") String selectedGoods,
			@Field("type") String type,
			@Field("bankName") String bankName,
			@Field("bankAccountNo") String bankAccountNo,
			@Field("bankAccountName") String bankAccountName,
			@Field("rmaBizType") String rmaBizType,
			@Field("refundAmount") String refundAmount,
			@Field("ycToken") String token,
			@Field("provinceId") String provinceId,
			@Field("provinceName") String provinceName,
			@Field("cityId") String cityId,
			@Field("cityName") String cityName,
			@Field("areaId") String areaId,
			@Field("areaName") String areaName,
			@Field("address") String address,
			@Field("consignee") String consignee,
			@Field("mobilePhone") String mobilePhone,
			@Field("returnVoucherState") Integer returnVoucherState,
			@Field("childOrderId") String childOrderId);

	/**
	 * 订阅子订单物流信息
	 *
	 * @param subscribeKD100DtoList
	 */
	@FormUrlEncoded
	@POST("/erp/logistics/subscribe")
	ApiCall<String> subscribeLogistics(@Field("subscribeKD100DtoList") String subscribeKD100DtoList,
	                                   @Field("ycToken") String ycToken);

	/**
	 * 依据子订单ids获取物流信息
	 *
	 * @param subscribeKD100DtoList
	 */
	@FormUrlEncoded
	@POST("/erp/logistics/queryLogisticsList")
	ApiCall<ArrayList<ExpressLogData>> queryLogisticsList(@Field("subscribeKD100DtoList") String subscribeKD100DtoList,
	                                                      @Field("ycToken") String ycToken);

	/**
	 * 获取对应子订单的快递物流信息
	 */
	@GET("/erp/order/queryTmsLogByChildOrderId")
	ApiCall<ReturnLogisticsData> queryTmsLog(@Query("orderId") String subid,
	                                         @Query("ycToken") String ycToken);

	/**
	 * 获取开户行信息
	 */
	@GET("/aftersales/ocs/queryOcsBankInfo")
	ApiCall<ReturnBankBean> queryBankInfo(@Query("rmaBizType") String rmaBizType, @Query("ycToken") String ycToken);
}
