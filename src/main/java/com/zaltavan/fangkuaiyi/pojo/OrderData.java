/*
 * Groups one supplier with its orders from the db package; Order is written fully qualified
 * because this package declares its own Order class.
 */
package com.zaltavan.fangkuaiyi.pojo;

import com.zaltavan.fangkuaiyi.db.Provider;

import java.util.List;

public class OrderData {
	
	private Provider provider;
	private List<com.zaltavan.fangkuaiyi.db.Order> orderList;
	
	public Provider getProvider() {
		return provider;
	}
	public void setProvider(Provider provider) {
		this.provider = provider;
	}
	public List<com.zaltavan.fangkuaiyi.db.Order> getOrderList() {
		return orderList;
	}
	public void setOrderList(List<com.zaltavan.fangkuaiyi.db.Order> orderList) {
		this.orderList = orderList;
	}

	/**
	 * Prints both parts through their own toString.
	 */
	@Override
	public String toString() {
		return "OrderData{" +
				"provider=" + provider +
				", orderList=" + orderList +
				'}';
	}
}
