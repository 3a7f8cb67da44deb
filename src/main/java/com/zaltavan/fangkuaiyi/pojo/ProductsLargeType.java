package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

public class ProductsLargeType {
	private String assortId;
	private List<ProductsSmallType> secondAppCommonTypeList;
	private String assortName;

	public String getAssortId() {
		return assortId;
	}

	public List<ProductsSmallType> getSecondAppCommonTypeList() {
		return secondAppCommonTypeList;
	}

	public String getAssortName() {
		return assortName;
	}
}
