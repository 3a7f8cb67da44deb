/*
 * Holds the full detail of one order: status, totals, supplier, shipping and contact data, payment
 * and billing tags, a revise remark, and the product lines as OrderProduct entries. It has only
 * the default constructor with plain setters and getters, and no toString, so logging it prints
 * the default object form.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.ArrayList;

public class OrderDetail {
	
/*
 *	订单详情
 * */

	private String flowId;
	/**
	 * Status, item count and amount are all Strings, as in the summary Order.
	 */
	private String orderStatus;
	private String orderTypeSum;
	private String orgTotal;
	private String productVender;
	/**
	 * The getter returns this same list, so changes made by callers show up here; it is null until
	 * set.
	 */
	private ArrayList<OrderProduct> orderDetailList;
	private String orderId;
	/**
	 * contactNum and contact below are separate String fields, set and read independently.
	 */
	private String contactNum;
	/**
	 * confirmDate is text, with no date parsing.
	 */
	private String confirmDate;
	private String shippingAddress;
	private String shipper;
	/**
	 * paymentType and billTag are kept as raw text and are not checked here.
	 */
	private String paymentType;
	private String billTag;
	/**
	 * Free text passed through unchanged.
	 */
	private String orderReviseRemark;
    private String contact;

	public String getFlowId() {
		return flowId;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getOrderTypeSum() {
		return orderTypeSum;
	}
	public void setOrderTypeSum(String orderTypeSum) {
		this.orderTypeSum = orderTypeSum;
	}
	public String getOrgTotal() {
		return orgTotal;
	}
	public void setOrgTotal(String orgTotal) {
		this.orgTotal = orgTotal;
	}
	public String getProductVender() {
		return productVender;
	}
	public void setProductVender(String productVender) {
		this.productVender = productVender;
	}
	public ArrayList<OrderProduct> getOrderDetailList() {
		return orderDetailList;
	}
	public void setOrderDetailList(ArrayList<OrderProduct> orderDetailList) {
		this.orderDetailList = orderDetailList;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getContactNum() {
		return contactNum;
	}
	public void setContactNum(String contactNum) {
		this.contactNum = contactNum;
	}
	public String getConfirmDate() {
		return confirmDate;
	}
	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}
	public String getShippingAddress() {
		return shippingAddress;
	}
	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}
	public String getShipper() {
		return shipper;
	}
	public void setShipper(String shipper) {
		this.shipper = shipper;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public String getBillTag() {
		return billTag;
	}
	public void setBillTag(String billTag) {
		this.billTag = billTag;
	}
	public String getOrderReviseRemark() {
		return orderReviseRemark;
	}
	public void setOrderReviseRemark(String orderReviseRemark) {
		this.orderReviseRemark = orderReviseRemark;
	}
    public String getContact() {
        return contact;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }
	
	
	

}
