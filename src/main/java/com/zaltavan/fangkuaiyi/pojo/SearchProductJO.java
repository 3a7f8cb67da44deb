/*
 * Flat product row for search and recommendation lists, holding quantity rules, prices, ids and
 * display names, which ProductDetailJO.toSearchProductJO fills from a detail record. Prices are
 * held as text except monomerDrugstorePrice. Every getter returns the stored value as is, so unset
 * strings are null and unset numbers are zero.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class SearchProductJO {
	/**
	 * Receives ProductDetailJO's saleStep (递增数).
	 */
	private int addSaleSize;
	/**
	 * Receives ProductDetailJO's minSale (最小销售数).
	 */
	private int minSaleSize;
	/**
	 * Stays 0.0 when the source detail has no usable first policy.
	 */
	private double monomerDrugstorePrice;
	private String policyPrice;
	private String policyType;
	private long productId;
	private String productName;
	/**
	 * Holds the supplier name, and productVender holds the factory name, as copied by
	 * toSearchProductJO.
	 */
	private String productProvider;
	private String productSize;
	private String productVender;
	/**
	 * Holds the text form of a double, e.g. "12.5", when toSearchProductJO fills it.
	 */
	private String suggestPrice;
	private long supplyId;
	
	public int getAddSaleSize() {
		return addSaleSize;
	}
	public void setAddSaleSize(int addSaleSize) {
		this.addSaleSize = addSaleSize;
	}
	public int getMinSaleSize() {
		return minSaleSize;
	}
	public void setMinSaleSize(int minSaleSize) {
		this.minSaleSize = minSaleSize;
	}
	
	public double getMonomerDrugstorePrice() {
		return monomerDrugstorePrice;
	}
	public void setMonomerDrugstorePrice(double monomerDrugstorePrice) {
		this.monomerDrugstorePrice = monomerDrugstorePrice;
	}
	public String getPolicyPrice() {
		return policyPrice;
	}
	public void setPolicyPrice(String policyPrice) {
		this.policyPrice = policyPrice;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public long getProductId() {
		return productId;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductProvider() {
		return productProvider;
	}
	public void setProductProvider(String productProvider) {
		this.productProvider = productProvider;
	}
	public String getProductSize() {
		return productSize;
	}
	public void setProductSize(String productSize) {
		this.productSize = productSize;
	}
	public String getProductVender() {
		return productVender;
	}
	public void setProductVender(String productVender) {
		this.productVender = productVender;
	}
	public String getSuggestPrice() {
		return suggestPrice;
	}
	public void setSuggestPrice(String suggestPrice) {
		this.suggestPrice = suggestPrice;
	}
	public long getSupplyId() {
		return supplyId;
	}
	public void setSupplyId(long supplyId) {
		this.supplyId = supplyId;
	}
	
	 /**
	  * Quotes every value, numbers included, and leaves out suggestPrice and supplyId.
	  */
	 @Override
	public String toString() { 
		 return "SearchProductJO{" +
			        "addSaleSize='" + addSaleSize + '\'' +
			        ", minSaleSize='" + minSaleSize + '\'' +
			        ", monomerDrugstorePrice='" + monomerDrugstorePrice + '\'' +
			        ", policyPrice='" + policyPrice + '\'' +
			        ", policyType='" + policyType + '\'' +
			        ", productId='" + productId + '\'' +
			        ", productName='" + productName + '\'' +
			        ", productProvider='" + productProvider + '\'' +
			        ", productSize='" + productSize + '\'' +
			        ", productVender='" + productVender + '\'' +
			        '}';

		}
}
