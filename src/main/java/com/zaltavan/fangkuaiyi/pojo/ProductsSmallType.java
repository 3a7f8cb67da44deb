package com.zaltavan.fangkuaiyi.pojo;

public class ProductsSmallType {
	private String assortId;
	private String assortName;

	public String getAssortId() {
		return assortId;
	}

	public String getAssortName() {
		return assortName;
	}
}
