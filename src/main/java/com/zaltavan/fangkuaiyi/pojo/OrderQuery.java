/*
 * One page of order summaries plus the page count.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.ArrayList;

public class OrderQuery {
	
	/**
	 * A boxed Integer, so it is null when unset, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer pageSum;
	private ArrayList<Order> orderList;
	
	
	public OrderQuery() {
	}
	public OrderQuery(Integer pageSum, ArrayList<Order> orderList) {
		this.pageSum = pageSum;
		this.orderList = orderList;
	}
	public Integer getPageSum() {
		return pageSum;
	}
	public void setPageSum(Integer pageSum) {
		this.pageSum = pageSum;
	}
	public ArrayList<Order> getOrderList() {
		return orderList;
	}
	public void setOrderList(ArrayList<Order> orderList) {
		this.orderList = orderList;
	}

	

}
