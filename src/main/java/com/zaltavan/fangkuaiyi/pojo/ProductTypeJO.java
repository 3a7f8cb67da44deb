/*
 * Response wrapper whose data payload is a list of ProductsLargeType entries, on top of the
 * ResultJO fields.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

public class ProductTypeJO extends ResultJO {
	
	private List<ProductsLargeType> data;

	public List<ProductsLargeType> getData() {
		return data;
	}

	public void setData(List<ProductsLargeType> data) {
		this.data = data;
	}

}
