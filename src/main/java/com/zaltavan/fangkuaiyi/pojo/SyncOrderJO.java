package com.zaltavan.fangkuaiyi.pojo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 同步购物车: 按供应商分组的购物车商品
 */
public class SyncOrderJO extends ResultJO {
	private List<OrderGroupJO> data;

	public List<OrderGroupJO> getData() {
		return data;
	}

	public static class OrderGroupJO {
		@Expose
		private Supply supply;
		@Expose
		private List<ShopCartDto> shopCartDtos;

		public Supply getSupply() {
			return supply;
		}

		public List<ShopCartDto> getShopCartDtos() {
			return shopCartDtos;
		}
	}

	public static class Supply {
		@Expose
		private Long custId;
		@Expose
		private String custName;

		public Long getCustId() {
			return custId;
		}

		public String getCustName() {
			return custName;
		}
	}

	public static class ShopCartDto {
		@Expose
		private ShopCartProduct product;
		@Expose
		private ProductPolicy productPolicy;
		@Expose
		private ShopCart shopCart;
		@Expose
		private Integer minCount;
		@Expose
		private Integer saleStep;

		public ShopCartProduct getProduct() {
			return product;
		}

		public ProductPolicy getProductPolicy() {
			return productPolicy;
		}

		public ShopCart getShopCart() {
			return shopCart;
		}

		public Integer getMinCount() {
			return minCount;
		}

		public Integer getSaleStep() {
			return saleStep;
		}
	}

	public static class ShopCartProduct {
		@Expose
		private Long productId;
		@Expose
		private String productName;
		@Expose
		private long supplyId;
		@Expose
		private String factoryName;
		@Expose
		private String spec;

		public Long getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public long getSupplyId() {
			return supplyId;
		}

		public String getFactoryName() {
			return factoryName;
		}

		public String getSpec() {
			return spec;
		}
	}

	public static class ProductPolicy {
		@Expose
		private Double monomerDrugstorePrice;
		@Expose
		private String policyType;

		public Double getMonomerDrugstorePrice() {
			return monomerDrugstorePrice;
		}

		public String getPolicyType() {
			return policyType;
		}
	}

	public static class ShopCart {
		@Expose
		private Integer quantity;
		@Expose
		private Long shopCartId;

		public Integer getQuantity() {
			return quantity;
		}

		public Long getShopCartId() {
			return shopCartId;
		}
	}
}
