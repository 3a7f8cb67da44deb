/*
 * Holds one product's detail for display: product identity, supplier, sale quantities, pricing
 * policies and the supplier firm's details. Many String getters turn null into "", and some
 * reformat the value (shelf life gets a month suffix, the split flag becomes a label, unit
 * defaults to 个). Pack sizes also have string forms that show 无 for zero or below.
 * toSearchProductJO copies these values through the getters into a SearchProductJO and takes
 * policy prices from the first policy entry when one exists.
 */
package com.zaltavan.fangkuaiyi.pojo;

import com.zaltavan.fangkuaiyi.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class ProductDetailJO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 商品ID */
	private Long productId;
	/** 商品名称 */
	private String productName;
	/** 厂家 */
	private String factoryName;
	/** 规格 */
	private String spec;
	/** 商家ID */
	private long supplyId;
	/** 商家名称 */
	private String supplyName;
	private int wmCount;
	/** 最小销售数 */
	private int minSale;
	/** 最大销售数 */
	private int maxSale;
	/** 递增数 */
	private int saleStep;
	/** 建议零售价 */
	private double suggestRetailPrice;
	private String approvalNum;
	private String tradeMark;
	/**
	 * Returned exactly as held by its getter, with no null-to-empty substitution, so callers may
	 * receive null.
	 */
	private List<FileUpload> listFileUpload;
	/**
	 * getShelfLife appends 个月 to whatever text is stored, so "24" reads as "24个月".
	 */
	private String shelfLife;
	private String drugformType;
	private String unit;
	/**
	 * Raw flag; getSwitchTag turns it into a display label rather than returning it.
	 */
	private String switchTag;
	/**
	 * getMpackSpecString shows 无 when this is zero or negative, which includes the unset default
	 * of 0.
	 */
	private int mpackSpec;
	private int wholeSpec;

	/**
	 * toSearchProductJO takes the search policy type from the first ProductPolicy, not from this
	 * field.
	 */
	private String policyType;
	/** 折扣政策列表 */
	private List<ProductPolicyDto> listProductPolicyDto;

	/** 营业范围 */
	private String busiScope;
	/** 公司类型 */
	private String firmType;
	/** 法人 */
	private String firmLegal;
	/** 地址 */
	private String custAddr;
	
	/**
	 * 状态
	 */
	private String productStatus;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName == null ? "" : productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getTradeMark() {
		return tradeMark == null ? "" : tradeMark;
	}

	public void setTradeMark(String tradeMark) {
		this.tradeMark = tradeMark;
	}

	public String getFactoryName() {
		return factoryName == null ? "" : factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getSpec() {
		return spec == null ? "" : spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getApprovalNum() {
		return approvalNum == null ? "" : approvalNum;
	}

	public void setApprovalNum(String approvalNum) {
		this.approvalNum = approvalNum;
	}

	public long getSupplyId() {
		return supplyId;
	}

	public void setSupplyId(long supplyId) {
		this.supplyId = supplyId;
	}

	public String getSupplyName() {
		return supplyName == null ? "" : supplyName;
	}

	public void setSupplyName(String supplyName) {
		this.supplyName = supplyName;
	}

	public int getWmCount() {
		return wmCount;
	}

	public void setWmCount(int wmCount) {
		this.wmCount = wmCount;
	}

	public int getMinSale() {
		return minSale;
	}

	public void setMinSale(int minSale) {
		this.minSale = minSale;
	}

	public int getMaxSale() {
		return maxSale;
	}

	public void setMaxSale(int maxSale) {
		this.maxSale = maxSale;
	}

	public int getSaleStep() {
		return saleStep;
	}

	public void setSaleStep(int saleStep) {
		this.saleStep = saleStep;
	}
	
	/**
	 * Reads the unit through getUnit, so a null unit becomes 个; with minSale 10, saleStep 5 and no
	 * unit this yields "10个起售  5个递增", with two spaces between the parts.
	 */
	public String getSaleString() {
		return minSale+getUnit()+"起售  "+saleStep+getUnit()+"递增";
	}

	public double getSuggestRetailPrice() {
		return suggestRetailPrice;
	}

	public void setSuggestRetailPrice(double suggestRetailPrice) {
		this.suggestRetailPrice = suggestRetailPrice;
	}

	public List<FileUpload> getListFileUpload() {
		return listFileUpload;
	}

	public void setListFileUpload(List<FileUpload> listFileUpload) {
		this.listFileUpload = listFileUpload;
	}

	/**
	 * The suffix is added only when a value is present; null yields "" rather than "个月".
	 */
	public String getShelfLife() {
		return shelfLife == null ? "" : shelfLife+"个月";
	}

	public void setShelfLife(String shelfLife) {
		this.shelfLife = shelfLife;
	}

	public String getDrugformType() {
		return drugformType == null ? "" : drugformType;
	}

	public void setDrugformType(String drugformType) {
		this.drugformType = drugformType;
	}

	/**
	 * Unlike the other getters, null falls back to 个 instead of ""; getSaleString relies on this.
	 */
	public String getUnit() {
		return unit == null ? "个" : unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getSwitchTag() {
		// A null switchTag returns empty; otherwise only exactly "Y" maps to "可拆零", and any
		// other value maps to "不可拆零".
		return switchTag == null ? "" : ("Y".equals(switchTag)?"可拆零":"不可拆零");
	}

	public void setSwitchTag(String switchTag) {
		this.switchTag = switchTag;
	}

	public int getMpackSpec() {
		return mpackSpec;
	}
	/**
	 * Any non-positive value gives 无; 12 gives "12".
	 */
	public String getMpackSpecString() {
		return mpackSpec <=0 ? "无" : mpackSpec+"";
	}

	public void setMpackSpec(int mpackSpec) {
		this.mpackSpec = mpackSpec;
	}

	public int getWholeSpec() {
		return wholeSpec;
	}
	/**
	 * Same rule as getMpackSpecString: 0 or below gives 无, otherwise the plain number.
	 */
	public String getWholeSpecString() {
		return wholeSpec <=0 ? "无" : wholeSpec+"";
	}

	public void setWholeSpec(int wholeSpec) {
		this.wholeSpec = wholeSpec;
	}

	public String getPolicyType() {
		return policyType == null ?"" :policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public List<ProductPolicyDto> getListProductPolicyDto() {
		return listProductPolicyDto;
	}

	public void setListProductPolicyDto(List<ProductPolicyDto> listProductPolicyDto) {
		this.listProductPolicyDto = listProductPolicyDto;
	}

	public String getBusiScope() {
		return busiScope == null ? "" : busiScope;
	}

	public void setBusiScope(String busiScope) {
		this.busiScope = busiScope;
	}

	public String getFirmType() {
		return firmType == null ? "" : firmType;
	}

	public void setFirmType(String firmType) {
		this.firmType = firmType;
	}

	public String getFirmLegal() {
		return firmLegal == null ? "" : firmLegal;
	}

	public void setFirmLegal(String firmLegal) {
		this.firmLegal = firmLegal;
	}

	public String getCustAddr() {
		return custAddr==null?"":custAddr;
	}

	/**
	 * Uses StringUtil.isBlank rather than a null check, so any value that method treats as blank
	 * also comes back as "".
	 */
	public String getProductStatus() {
		return StringUtil.isBlank(productStatus) ? "":productStatus;
	}

	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}

	public void setCustAddr(String custAddr) {
		this.custAddr = custAddr;
	}

	/**
	 * String values go through the getters, so nulls arrive in the copy as "".
	 */
	public SearchProductJO toSearchProductJO() {
		SearchProductJO searchProductJO=new SearchProductJO();
		searchProductJO.setMinSaleSize(minSale);
		searchProductJO.setProductId(getProductId());
		searchProductJO.setProductName(getProductName());
		searchProductJO.setSupplyId(getSupplyId());
		// String concatenation of the double, so 12.5 becomes "12.5" and 10 becomes "10.0".
		searchProductJO.setSuggestPrice(""+getSuggestRetailPrice());
		searchProductJO.setProductProvider(getSupplyName());
		searchProductJO.setProductVender(getFactoryName());
		searchProductJO.setAddSaleSize(getSaleStep());
		searchProductJO.setProductSize(getSpec());
		// Policy fields are filled only when the list is non-null and non-empty and its first
		// entry carries a ProductPolicy. Later entries are ignored, and otherwise the three policy
		// fields on the result are left as SearchProductJO sets them.
		if(null!=listProductPolicyDto && listProductPolicyDto.size()>0 && listProductPolicyDto.get(0).getProductPolicy()!=null){
			ProductPolicy productPolicy=listProductPolicyDto.get(0).getProductPolicy();
			// The drugstore price is unboxed to a primitive double before it is set.
			searchProductJO.setMonomerDrugstorePrice(productPolicy.getMonomerDrugstorePrice().doubleValue());
			searchProductJO.setPolicyPrice(""+productPolicy.getPolicyPrice());
			searchProductJO.setPolicyType(""+productPolicy.getPolicyType());
		}
		return searchProductJO;
	}
}
