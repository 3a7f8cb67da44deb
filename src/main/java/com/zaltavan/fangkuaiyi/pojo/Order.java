/*
 * Summary row for one listed order, with every value, including amount and item count, kept as a
 * String; it is separate from the db package's Order.
 */
package com.zaltavan.fangkuaiyi.pojo;

/**
 订单基本信息
 */
public class Order {
	/**
	 * confirmDate is kept as text; no parsing or ordering is done here.
	 */
	private String confirmDate  ;
	private String orderId      ;//订单编号
	private String flowId       ;//流水编号
	private String productProvider;//供应商
	private String orderTypeSum ;//药品种类
	private String orderStatus  ;//status
	/**
	 * The amount stays text, so any arithmetic needs parsing by the caller.
	 */
	private String orgTotal     ;//金额

	public Order() {
	}

	/**
	 * Arguments follow the field order above; all seven are Strings, so swapped arguments still
	 * compile and land in the wrong fields.
	 */
	public Order(String confirmDate, String orderId, String flowId, String productProvider, String orderTypeSum, String orderStatus, String orgTotal) {
		this.confirmDate = confirmDate;
		this.orderId = orderId;
		this.flowId = flowId;
		this.productProvider = productProvider;
		this.orderTypeSum = orderTypeSum;
		this.orderStatus = orderStatus;
		this.orgTotal = orgTotal;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getProductProvider() {
		return productProvider;
	}

	public void setProductProvider(String productProvider) {
		this.productProvider = productProvider;
	}

	public String getOrderTypeSum() {
		return orderTypeSum;
	}

	public void setOrderTypeSum(String orderTypeSum) {
		this.orderTypeSum = orderTypeSum;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrgTotal() {
		return orgTotal;
	}

	public void setOrgTotal(String orgTotal) {
		this.orgTotal = orgTotal;
	}
}
