package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;

public class ProductPolicyDto implements Serializable {
	private ProductPolicy productPolicy;

	public ProductPolicy getProductPolicy() {
		return productPolicy;
	}
}
