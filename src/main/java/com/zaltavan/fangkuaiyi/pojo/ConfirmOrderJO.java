/*
 * Carries one order submission to a supplier: a message, the supplier id, and product lines as
 * OrderSubmit entries.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

public class ConfirmOrderJO {

	private String leaveMessage;
	private long supplyId;
	private List<OrderSubmit> orderDetailList;

	public String getLeaveMessage() {
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage) {
		this.leaveMessage = leaveMessage;
	}

	public long getSupplyId() {
		return supplyId;
	}

	public void setSupplyId(long supplyId) {
		this.supplyId = supplyId;
	}

	public List<OrderSubmit> getOrderDetailList() {
		return orderDetailList;
	}

	public void setOrderDetailList(List<OrderSubmit> orderDetailList) {
		this.orderDetailList = orderDetailList;
	}

	/**
	 * Prints supplyId and the detail list; leaveMessage does not appear in the output.
	 */
	@Override
	public String toString() {
		return "ConfirmOrderJO{" +
				"supplyId=" + supplyId +
				", orderDetailList=" + orderDetailList +
				'}';
	}
}
