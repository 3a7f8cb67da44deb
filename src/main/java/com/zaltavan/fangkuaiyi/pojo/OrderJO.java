/*
 * Order list reply whose data field holds one OrderQuery page.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class OrderJO extends ResultJO {
	private OrderQuery data;

	public OrderQuery getData() {
		return data;
	}
	public void setData(OrderQuery data) {
		this.data = data;
	}

}
