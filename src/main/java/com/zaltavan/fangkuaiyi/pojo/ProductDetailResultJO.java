/*
 * Response wrapper that adds one ProductDetailJO as its data payload on top of ResultJO.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class ProductDetailResultJO extends ResultJO {

	private ProductDetailJO data;

	public ProductDetailJO getData() {
		return data;
	}

	public void setData(ProductDetailJO data) {
		this.data = data;
	}

}
