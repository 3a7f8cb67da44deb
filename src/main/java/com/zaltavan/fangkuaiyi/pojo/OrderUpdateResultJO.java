package com.zaltavan.fangkuaiyi.pojo;

import com.google.gson.annotations.Expose;

/**
 * 修改购物车数量的结果
 */
public class OrderUpdateResultJO extends ResultJO {
	private OrderUpdateResult data;

	public OrderUpdateResult getData() {
		return data;
	}

	public static class OrderUpdateResult {
		@Expose
		private Double itemPrice;
		@Expose
		private Integer quantity;
		@Expose
		private Long shopCartId;
		@Expose
		private Long productId;

		public Double getItemPrice() {
			return itemPrice;
		}

		public Integer getQuantity() {
			return quantity;
		}

		public Long getShopCartId() {
			return shopCartId;
		}

		public Long getProductId() {
			return productId;
		}
	}
}
