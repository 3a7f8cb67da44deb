/*
 * Holds one shared purchase-list product row that Gson fills through reflection. The class
 * declares no accessors, so its private fields are reachable only through Gson serialization,
 * deserialization or other reflection. With no @SerializedName on any field, Gson's default naming
 * binds each field to the JSON key with exactly its name, case and underscores included. Renaming
 * a field therefore changes the key it reads and writes. Most values, numeric-looking ones like
 * productId and purchaseCount included, are Strings kept as sent.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 分享领采商品实体
 */
public class ShareCommandPurchaseVO implements Serializable {

	@Expose
	private String enterpriseId;
	/**
	 * Starts with a capital letter, unlike its neighbours. Because Gson matches key names
	 * case-sensitively, the JSON key must be spelled MedicineStatus.
	 */
	@Expose
	private String MedicineStatus;
	@Expose
	private String approvalNum;
	@Expose
	private String factoryName;
	@Expose
	private String frontSellerCode;
	@Expose
	private String productId;
	@Expose
	private String productName;
	@Expose
	private String productcodeCompany;
	@Expose
	private String purchaseCount;
	@Expose
	private String shortNamePinyin;
	/**
	 * Snake-case fields such as spu_info_id, week_num and limit_num sit beside camel-case ones,
	 * and each binds only to a key with the same form.
	 */
	@Expose
	private String spu_info_id;
	@Expose
	private String spuCode;
	@Expose
	private String unit;
	@Expose
	private String spec;
	@Expose
	private String shortName;
	@Expose
	private String price1;
	@Expose
	private String price2;
	@Expose
	private String barCode;
	@Expose
	private String week_num;
	@Expose
	private String currentCount;
	@Expose
	private String limit_num;
	@Expose
	private String purchaseId;
	@Expose
	private String priority;
	/**
	 * Integer fields like isCheck, forder and herfNo are boxed, so they stay null, not 0, when the
	 * key is absent.
	 */
	@Expose
	private Integer isCheck;
	@Expose
	private String price_status;
	@Expose
	private Integer forder;
	@Expose
	private Integer herfNo;
	@Expose
	private String priceResult;
	@Expose
	private String sort;

	@Expose
	private String optional_spu_code;

	@Expose
	private String self_approvalNum;
	@Expose
	private String self_factoryName;
	@Expose
	private String self_shortName;
	@Expose
	private String self_mainImgFilePath;
	@Expose
	private String self_spec;
	@Expose
	private String self_productCode;
	@Expose
	private String rowNum;
	/**
	 * Stays null when the JSON has no promotionTags key, so it is not guaranteed to be an empty
	 * list.
	 */
	@Expose
	private List<String> promotionTags;
	@Expose
	private String extShopTag;
	@Expose
	private String redFalg;
	@Expose
	private String inquiryNum;
	@Expose
	private String rmc_status;
	@Expose
	private Integer isActivity;

	@Expose
	private String inventory;

	@Expose
	private String inventoryDesc;

	/**
	 * Boxed Boolean, so this flag can be true, false or null. Null means the key was missing.
	 */
	@Expose
	private Boolean inventoryFlag;

	@Expose
	private String contractPrice;
	@Expose
	private String rebateInfo;
	@Expose
	private String basePrice;
	@Expose
	private String promotionPrice;
	@Expose
	private String priceChange;
	@Expose
	private String priceChangeFlag;
	@Expose
	private Integer productType;
	@Expose
	private String promotionQuantity;
	@Expose
	private String quantity;
	@Expose
	private Integer supplyType;
	@Expose
	private String sourceType;
	@Expose
	private Integer moreThanPurchase;
	@Expose
	private String batchNo;
	@Expose
	private String expressDate;
	@Expose
	private String buyedCount;
	@Expose
	private String bcType;
	@Expose
	private String floor_spu_code;
	@Expose
	private String startDate;
	@Expose
	private Integer index;
	@Expose
	private String seller_name;
	@Expose
	private String seller_code;
	@Expose
	private String isChannel;
	@Expose
	private String endDate;
	@Expose
	private String weekLimit;
	@Expose
	private Integer extType;
	@Expose
	private String bigPacking;
	@Expose
	private String analyseStatus;
	@Expose
	private String analyseMessage;
	@Expose
	private String f_ywSkuNo;
	@Expose
	private String minimumPacking;
	@Expose
	private Integer limitBuyNum;
	@Expose
	private String wisdomBuyVersion;
}
