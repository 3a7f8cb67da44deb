/*
 * Login reply whose data field holds the LoginJO account record.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class LoginResultJO extends ResultJO {

	private LoginJO data;

	public LoginJO getData() {
		return data;
	}

	public void setData(LoginJO data) {
		this.data = data;
	}

}
