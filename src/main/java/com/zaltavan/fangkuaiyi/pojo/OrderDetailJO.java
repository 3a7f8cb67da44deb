package com.zaltavan.fangkuaiyi.pojo;

/**
 * 订单详情
 */
public class OrderDetailJO extends ResultJO {
	private OrderDetail data;

	public OrderDetail getData() {
		return data;
	}
}
