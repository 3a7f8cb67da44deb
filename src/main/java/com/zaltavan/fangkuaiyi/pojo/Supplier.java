package com.zaltavan.fangkuaiyi.pojo;

public class Supplier {
	private String custName;
	private String custId;

	public String getCustName() {
		return custName;
	}

	public String getCustId() {
		return custId;
	}
}
