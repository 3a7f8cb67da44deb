package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;

public class Customer implements Serializable {
	private String province;
	private String custName;
	private String custAddr;

	public String getProvince() {
		return province;
	}

	public String getCustName() {
		return custName;
	}

	public String getCustAddr() {
		return custAddr;
	}
}
