/*
 * One product line of an order submission: which product and how many units.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class OrderSubmit {
	/**
	 * Both fields are package-private and default to 0 when never set.
	 */
	long productId;
	int skuCount;

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public int getSkuCount() {
		return skuCount;
	}

	public void setSkuCount(int skuCount) {
		this.skuCount = skuCount;
	}

	@Override
	public String toString() {
		return "OrderDetail{" +
				"productId=" + productId +
				", skuCount=" + skuCount +
				'}';
	}
}
