/*
 * Response wrapper whose data payload is one SearchResultJO of products.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class ProductsJO extends ResultJO {
	
	private SearchResultJO data;

	public SearchResultJO getData() {
		return data;
	}

	public void setData(SearchResultJO data) {
		this.data = data;
	}

}
