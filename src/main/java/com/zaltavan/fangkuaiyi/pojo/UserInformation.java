/*
 * Holds a customer id, reachable through the public field or the accessors.
 */
package com.zaltavan.fangkuaiyi.pojo;

/**
 * 用户信息
 */
public class UserInformation {

	public String custId;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

}
