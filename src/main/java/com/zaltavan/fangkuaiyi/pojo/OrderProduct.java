package com.zaltavan.fangkuaiyi.pojo;

public class OrderProduct {
	private String productId;
	private String productName;
	private double skuPrice;
	private int skuCount;
	private String spec;
	private double purchaseAmount;

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getSkuPrice() {
		return skuPrice;
	}

	public int getSkuCount() {
		return skuCount;
	}

	public String getSpec() {
		return spec;
	}

	public double getPurchaseAmount() {
		return purchaseAmount;
	}
}
