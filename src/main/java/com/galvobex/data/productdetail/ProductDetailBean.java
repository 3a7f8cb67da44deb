/*
 * Holds the data for one product's detail view as a Gson-mapped bean. Every field marked @Expose
 * is read from and written to JSON when Gson is built to honour that annotation, while the two
 * search fields without it are set only through their setters. All logic sits in the getters,
 * which turn missing values into defaults so callers can read without null checks: "1" for the
 * minimum package, 0 for nearExpiration and ziyingFlag, and a fresh empty list for each null list.
 * Nested objects and the stock and buy-now counts come back as stored and may be null. Fields are
 * independent, and no method reads another field or depends on call order.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProExt;
import com.galvobex.bean.ProductDetailDiscountData;
import com.galvobex.bean.ProductPromotionVipBean;
import com.galvobex.data.RebateProtocol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this bean also needs every non-null object it holds, including nested
 * beans and list contents, to be serializable. One that is not makes writing fail with
 * NotSerializableException.
 */
public class ProductDetailBean implements Serializable {

    @Expose
    private String h5ShareUrl;

    /**
     * Returns "" for a missing share link, so a caller deciding whether a link exists should test
     * isEmpty() rather than null.
     */
    public String getH5ShareUrl() {
        return h5ShareUrl == null ? "" : h5ShareUrl;
    }

    public void setH5ShareUrl(String h5ShareUrl) {
        this.h5ShareUrl = h5ShareUrl;
    }

    private String searchPageId;// 从搜索页搜索时的页号
    /**
     * Also unannotated, and so also left out of such JSON; its getter still turns an unset keyword
     * into "".
     */
    private String searchKeyWord;// 从搜索页搜索时的关键字
    @Expose
    private Boolean centralPurchase;// 是否存在集采药，true存在，false不存在

    /**
     * The conditional unboxes a non-null value and boxes the result again, so the Boolean returned
     * is never null. An absent key reads as false, exactly like an explicit false.
     */
    public Boolean getCentralPurchase() {
        return centralPurchase == null ? false : centralPurchase;
    }

    public void setCentralPurchase(Boolean centralPurchase) {
        this.centralPurchase = centralPurchase;
    }

    public String getSearchPageId() {
        return searchPageId == null ? "" : searchPageId;
    }

    public void setSearchPageId(String searchPageId) {
        this.searchPageId = searchPageId;
    }

    public String getSearchKeyWord() {
        return searchKeyWord == null ? "" : searchKeyWord;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    /**
     * A null field yields a new empty list that is not stored, so adding to it leaves the bean
     * unchanged; to supply labels, call setProductLabels. A non-null field is returned itself, and
     * edits to it are seen by the bean.
     */
    public List<ProductLabel> getProductLabels() {
        if (productLabels == null) {
            return new ArrayList<>();
        }
        return productLabels;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getProductLabels.
     */
    public void setProductLabels(List<ProductLabel> productLabels) {
        this.productLabels = productLabels;
    }

    /**
     * Declared after its accessors. Gson matches fields by name, so where a field sits in the
     * class does not affect mapping.
     */
    @Expose
    private List<ProductLabel> productLabels;//商品标签

    /**
     * Same fallback as the label getter, so iterating the result needs no null check, and each
     * entry's own getters default its fields too.
     */
    public List<ProductDetailEntranceInfo> getEntranceInfos() {
        if (entranceInfos == null) {
            return new ArrayList<>();
        }
        return entranceInfos;
    }

    public void setEntranceInfos(List<ProductDetailEntranceInfo> entranceInfos) {
        this.entranceInfos = entranceInfos;
    }

    @Expose
    private List<ProductDetailEntranceInfo> entranceInfos;

    /**
     * For example, a response with no promotion data makes getPromotionList().size() return 0
     * instead of throwing NullPointerException.
     */
    public List<ProductPromotionInfo> getPromotionList() {
        if (promotionList == null) {
            return new ArrayList<>();
        }
        return promotionList;
    }

    public void setPromotionList(List<ProductPromotionInfo> promotionList) {
        this.promotionList = promotionList;
    }

    @Expose
    private List<ProductPromotionInfo> promotionList;// 促销信息

    @Expose
    private Boolean bonusTag;// 全场红包可用标签---true有全场可用红包，false无全场可用红包

    /**
     * Only an explicit true in the data gives true; null and false both return false.
     */
    public Boolean getBonusTag() {
        return bonusTag == null ? false : bonusTag;
    }

    public void setBonusTag(Boolean bonusTag) {
        this.bonusTag = bonusTag;
    }

    @Expose
    private String bonusText;// 全场红包提示文字

    public String getBonusText() {
        return bonusText == null ? "" : bonusText;
    }

    public void setBonusText(String bonusText) {
        this.bonusText = bonusText;
    }

    @Expose
    private Integer nearExpiration;

    /**
     * A missing value becomes 0, so through this getter an explicit 0 cannot be told apart from an
     * absent one.
     */
    public Integer getNearExpiration() {
        return nearExpiration == null ? 0 : nearExpiration;
    }

    public void setNearExpiration(Integer nearExpiration) {
        this.nearExpiration = nearExpiration;
    }

    @Expose
    private String shopExtendTag;//商品标记

    public String getShopExtendTag() {
        return shopExtendTag == null ? "" : shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    @Expose
    private String shopExtendType;//商品标记类型

    public String getShopExtendType() {
        return shopExtendType == null ? "" : shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    /**
     * The field is named the same as its type, RebateProtocol. This getter and the setter below
     * therefore spell out com.galvobex.data.RebateProtocol in full for the type.
     */
    @Expose
    private RebateProtocol RebateProtocol;

    /**
     * Returns the field as stored, possibly null. In the body, the bare name RebateProtocol
     * resolves to the field, since Java prefers a variable over a type when a simple name could be
     * either.
     */
    public com.galvobex.data.RebateProtocol getRebateProtocol() {
        return RebateProtocol;
    }

    /**
     * The assignment needs no this. prefix because the parameter's lower-case name differs from
     * the field's capitalised one.
     */
    public void setRebateProtocol(com.galvobex.data.RebateProtocol rebateProtocol) {
        RebateProtocol = rebateProtocol;
    }

    @Expose
    private String approvalNum;//批准文号 string

    public String getApprovalNum() {
        return approvalNum == null ? "" : approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    @Expose
    private String auditStatus;//状态 string

    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * batchNo and minBatch are separate fields read from separate JSON keys. This class never
     * copies one into the other, and each defaults to "" on its own.
     */
    @Expose
    private String batchNo;//最低生产批号

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Expose
    private String bigPacking;//大包装 string

    public String getBigPacking() {
        return bigPacking == null ? "" : bigPacking;
    }

    public void setBigPacking(String bigPacking) {
        this.bigPacking = bigPacking;
    }

    @Expose
    private String cosmeticsInfo;//化妆品信息 string

    public String getCosmeticsInfo() {
        return cosmeticsInfo == null ? "" : cosmeticsInfo;
    }

    public void setCosmeticsInfo(String cosmeticsInfo) {
        this.cosmeticsInfo = cosmeticsInfo;
    }

    /**
     * deadline, producedTime and shelfLife are plain strings. This class neither parses them as
     * dates nor checks their format.
     */
    @Expose
    private String deadline;//过期时间 string

    public String getDeadline() {
        return deadline == null ? "" : deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    @Expose
    private ProductDinnerInfo dinnerInfo;//套餐信息

    /**
     * No default object: returns null when no dinnerInfo was present, so a caller must check
     * before reaching getDinnerList on it.
     */
    public ProductDinnerInfo getDinnerInfo() {
        return dinnerInfo;
    }

    public void setDinnerInfo(ProductDinnerInfo dinnerInfo) {
        this.dinnerInfo = dinnerInfo;
    }

    @Expose
    private ProductDetailDiscountData discountInfo;//整件包邮

    /**
     * Returned as stored. Unlike the string and list getters there is no fallback here, so null is
     * possible.
     */
    public ProductDetailDiscountData getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(ProductDetailDiscountData discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Each category level is kept as a code field and a name field whose getters fall back to ""
     * independently. Nothing here checks that a code and its name agree.
     */
    @Expose
    private String drugFirstCategory;//药品一级分类 string

    public String getDrugFirstCategory() {
        return drugFirstCategory == null ? "" : drugFirstCategory;
    }

    public void setDrugFirstCategory(String drugFirstCategory) {
        this.drugFirstCategory = drugFirstCategory;
    }

    @Expose
    private String drugFirstCategoryName;//药品一级分类名称 string

    public String getDrugFirstCategoryName() {
        return drugFirstCategoryName == null ? "" : drugFirstCategoryName;
    }

    public void setDrugFirstCategoryName(String drugFirstCategoryName) {
        this.drugFirstCategoryName = drugFirstCategoryName;
    }

    @Expose
    private String drugFormType;//剂型标签 string

    public String getDrugFormType() {
        return drugFormType == null ? "" : drugFormType;
    }

    public void setDrugFormType(String drugFormType) {
        this.drugFormType = drugFormType;
    }

    @Expose
    private String drugSecondCategory;//药品二级分类 string

    public String getDrugSecondCategory() {
        return drugSecondCategory == null ? "" : drugSecondCategory;
    }

    public void setDrugSecondCategory(String drugSecondCategory) {
        this.drugSecondCategory = drugSecondCategory;
    }

    @Expose
    private String drugSecondCategoryName;//药品二级分类名称 string

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName == null ? "" : drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    @Expose
    private Integer ziyingFlag;//ziyingFlag int 商品是否为自营：0-否；1-是

    /**
     * With the documented 0 and 1 values, a missing flag reads as 0, the same as an explicit 0.
     */
    public Integer getZiyingFlag() {
        return ziyingFlag == null ? 0 : ziyingFlag;
    }

    public void setZiyingFlag(Integer ziyingFlag) {
        this.ziyingFlag = ziyingFlag;
    }

    @Expose
    private String ziyingWarehouseName;//自营GSP仓库名称

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName == null ? "" : ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    @Expose
    private String factoryName;//厂家名称的显示 string

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    @Expose
    private String factoryId;//厂家id

    public String getFactoryId() {
        return factoryId == null ? "" : factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    @Expose
    private String firstCategory;//一级类目 string

    public String getFirstCategory() {
        return firstCategory == null ? "" : firstCategory;
    }

    public void setFirstCategory(String firstCategory) {
        this.firstCategory = firstCategory;
    }

    @Expose
    private String firstCategoryName;//一级类目分类名称 string

    public String getFirstCategoryName() {
        return firstCategoryName == null ? "" : firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    /**
     * frontSellerCode and frontSellerName are held apart from sellerCode and sellerName; the class
     * derives neither pair from the other.
     */
    @Expose
    private String frontSellerCode;//前台展示供应商code名字string

    public String getFrontSellerCode() {
        return frontSellerCode == null ? "" : frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    @Expose
    private String frontSellerName;//前台展示供应商名字 string

    public String getFrontSellerName() {
        return frontSellerName == null ? "" : frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    @Expose
    private String giftLinkTxt;//赠品提示文案 string

    public String getGiftLinkTxt() {
        return giftLinkTxt == null ? "" : giftLinkTxt;
    }

    public void setGiftLinkTxt(String giftLinkTxt) {
        this.giftLinkTxt = giftLinkTxt;
    }

    @Expose
    private String h5GiftLink;//有赠品时赠品链接h5的

    public String getH5GiftLink() {
        return h5GiftLink == null ? "" : h5GiftLink;
    }

    public void setH5GiftLink(String h5GiftLink) {
        this.h5GiftLink = h5GiftLink;
    }

    @Expose
    private Boolean haveDinner;//套餐免运费标签，true-有免运费标签，false:无免运费标签

    /**
     * Defaults to false independently of dinnerInfo; the class does not tie this flag to whether
     * dinner data is present.
     */
    public Boolean getHaveDinner() {
        return haveDinner == null ? false : haveDinner;
    }

    public void setHaveDinner(Boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    @Expose
    private Boolean holdPrice;//是否即将涨价商品，true:表示是即将涨价商品；false：表示非即将涨价商品

    /**
     * An absent flag reads as false, while holdPriceTag, holdPriceText and holdPriceUrl default to
     * "" separately, so a true flag can still arrive with empty text.
     */
    public Boolean getHoldPrice() {
        return holdPrice == null ? false : holdPrice;
    }

    public void setHoldPrice(Boolean holdPrice) {
        this.holdPrice = holdPrice;
    }

    @Expose
    private String holdPriceTag;//hold住价商品标签 string

    public String getHoldPriceTag() {
        return holdPriceTag == null ? "" : holdPriceTag;
    }

    public void setHoldPriceTag(String holdPriceTag) {
        this.holdPriceTag = holdPriceTag;
    }

    @Expose
    private String holdPriceText;//hold住价商品提示 string

    public String getHoldPriceText() {
        return holdPriceText == null ? "" : holdPriceText;
    }

    public void setHoldPriceText(String holdPriceText) {
        this.holdPriceText = holdPriceText;
    }

    @Expose
    private String holdPriceUrl;//顶部提示信息跳转 string

    public String getHoldPriceUrl() {
        return holdPriceUrl == null ? "" : holdPriceUrl;
    }

    public void setHoldPriceUrl(String holdPriceUrl) {
        this.holdPriceUrl = holdPriceUrl;
    }

    @Expose
    private String jbpSort;//jbp品类 string

    public String getJbpSort() {
        return jbpSort == null ? "" : jbpSort;
    }

    public void setJbpSort(String jbpSort) {
        this.jbpSort = jbpSort;
    }

    @Expose
    private String mainImg;//商品主图 string

    public String getMainImg() {
        return mainImg == null ? "" : mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    @Expose
    private String minBatch;//最低生产批号 string

    public String getMinBatch() {
        return minBatch == null ? "" : minBatch;
    }

    public void setMinBatch(String minBatch) {
        this.minBatch = minBatch;
    }

    @Expose
    private String minPackage;//最低包装单位,不传默认 1. string

    /**
     * Unlike the other string getters, this one defaults to "1". With a null field,
     * Integer.parseInt(getMinPackage()) gives 1, and with "10" it gives 10. Only null is replaced,
     * so an empty string is returned unchanged.
     */
    public String getMinPackage() {
        return minPackage == null ? "1" : minPackage;
    }

    public void setMinPackage(String minPackage) {
        this.minPackage = minPackage;
    }

    @Expose
    private List<String> picsInfo;//商品详情图片链接数组 List<String>

    /**
     * A non-null list is returned as is, including any null or empty URLs it holds; only a null
     * list is replaced by a fresh empty one.
     */
    public List<String> getPicsInfo() {
        if (picsInfo == null) {
            return new ArrayList<>();
        }
        return picsInfo;
    }

    public void setPicsInfo(List<String> picsInfo) {
        this.picsInfo = picsInfo;
    }

    @Expose
    private ProductPriceInfo priceInfo;//商品价格信息 object

    /**
     * Returned as stored and may be null, so callers must check before reading price fields from
     * it.
     */
    public ProductPriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(ProductPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    @Expose
    private String priceNoticeMsg;

    public String getPriceNoticeMsg() {
        return priceNoticeMsg == null ? "" : priceNoticeMsg;
    }

    public void setPriceNoticeMsg(String priceNoticeMsg) {
        this.priceNoticeMsg = priceNoticeMsg;
    }

    @Expose
    private String producedTime;//生产日期 string

    public String getProducedTime() {
        return producedTime == null ? "" : producedTime;
    }

    public void setProducedTime(String producedTime) {
        this.producedTime = producedTime;
    }

    @Expose
    private String productCodeCompany;//商品编码+公司简称 string

    public String getProductCodeCompany() {
        return productCodeCompany == null ? "" : productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    @Expose
    private String productId;//商品id string

    public String getProductId() {
        // An absent id reads as "", so code that needs a real id should test isEmpty() before
        // using it.
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    //商品限购信息
    @Expose
    private ProductLimitInfo productLimitInfo;

    /**
     * May return null: a missing limit is signalled by null rather than by an empty object.
     */
    public ProductLimitInfo getProductLimitInfo() {
        return productLimitInfo;
    }

    public void setProductLimitInfo(ProductLimitInfo productLimitInfo) {
        this.productLimitInfo = productLimitInfo;
    }

    /**
     * productName, title and shortName are three independent strings; each getter falls back to ""
     * without consulting the others.
     */
    @Expose
    private String productName;//商品标题 string

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Expose
    private ProductRebateInfo rebateInfo;//费用/返利 object

    public ProductRebateInfo getRebateInfo() {
        return rebateInfo;
    }

    public void setRebateInfo(ProductRebateInfo rebateInfo) {
        this.rebateInfo = rebateInfo;
    }

    @Expose
    private String secondCategory;//二级类目 string

    public String getSecondCategory() {
        return secondCategory == null ? "" : secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    @Expose
    private String secondCategoryName;//二级分类名称 string

    public String getSecondCategoryName() {
        return secondCategoryName == null ? "" : secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    @Expose
    private String sellerCode;//供应商code string

    public String getSellerCode() {
        return sellerCode == null ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    @Expose
    private String sellerName;//供应商名称 string

    public String getSellerName() {
        return sellerName == null ? "" : sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    @Expose
    private String shelfLife;//保质期 string

    public String getShelfLife() {
        return shelfLife == null ? "" : shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    @Expose
    private String shortName;//商品简称 string

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Expose
    private Integer showBuyNow;

    /**
     * Unlike nearExpiration and ziyingFlag, this Integer has no default. Assigning a null result
     * to an int unboxes it and throws NullPointerException.
     */
    public Integer getShowBuyNow() {
        return showBuyNow;
    }

    public void setShowBuyNow(Integer showBuyNow) {
        this.showBuyNow = showBuyNow;
    }

    @Expose
    private Boolean slowPay;//true-慢病

    /**
     * An absent value reads as false; the slow-pay tag, text and url getters each default to "" on
     * their own.
     */
    public Boolean getSlowPay() {
        return slowPay == null ? false : slowPay;
    }

    public void setSlowPay(Boolean slowPay) {
        this.slowPay = slowPay;
    }

    @Expose
    private String slowPayTag;//慢病标签 string

    public String getSlowPayTag() {
        return slowPayTag == null ? "" : slowPayTag;
    }

    public void setSlowPayTag(String slowPayTag) {
        this.slowPayTag = slowPayTag;
    }

    @Expose
    private String slowPayText;//慢病提示 string

    public String getSlowPayText() {
        return slowPayText == null ? "" : slowPayText;
    }

    public void setSlowPayText(String slowPayText) {
        this.slowPayText = slowPayText;
    }

    @Expose
    private String slowPayUrl;//慢病跳转链接 string

    public String getSlowPayUrl() {
        return slowPayUrl == null ? "" : slowPayUrl;
    }

    public void setSlowPayUrl(String slowPayUrl) {
        this.slowPayUrl = slowPayUrl;
    }

    @Expose
    private String spec;//商品规格 string

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    @Expose
    private ProductSpecialPromotion specialPromotion;

    /**
     * The type is written fully qualified although it lives in this package; the result may be
     * null.
     */
    public com.galvobex.data.productdetail.ProductSpecialPromotion getSpecialPromotion() {
        return specialPromotion;
    }

    public void setSpecialPromotion(com.galvobex.data.productdetail.ProductSpecialPromotion specialPromotion) {
        this.specialPromotion = specialPromotion;
    }

    @Expose
    private ProExt specification;//商品规格说明 object

    /**
     * Returns the ProExt as stored, or null when the data had none.
     */
    public ProExt getSpecification() {
        return specification;
    }

    public void setSpecification(ProExt specification) {
        this.specification = specification;
    }

    @Expose
    private String spuCode;//商品编码 string

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    @Expose
    private Integer stockCount;//商品库存数量

    /**
     * Also returned without a default, so it is null when unset; compare with null before treating
     * it as a number.
     */
    public Integer getStockCount() {
        return stockCount;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    @Expose
    private String stockDesc;//库存描述 string

    public String getStockDesc() {
        return stockDesc == null ? "" : stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    @Expose
    private String thirdCategory;//三级类目 string

    public String getThirdCategory() {
        return thirdCategory == null ? "" : thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    @Expose
    private String thirdCategoryName;//三级分类名称 string

    public String getThirdCategoryName() {
        return thirdCategoryName == null ? "" : thirdCategoryName;
    }

    public void setThirdCategoryName(String thirdCategoryName) {
        this.thirdCategoryName = thirdCategoryName;
    }

    @Expose
    private String title;//标题 string

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Expose
    private String unit;//单位 string

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Expose
    private ProductVipInfo vipInfo;//vip价格信息 object

    /**
     * vipInfo and vipPromotionInfo are separate objects of different types, and either may be null
     * regardless of the other.
     */
    public ProductVipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(ProductVipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Expose
    private ProductPromotionVipBean vipPromotionInfo;//商品vip促销信息。object

    public ProductPromotionVipBean getVipPromotionInfo() {
        return vipPromotionInfo;
    }

    public void setVipPromotionInfo(ProductPromotionVipBean vipPromotionInfo) {
        this.vipPromotionInfo = vipPromotionInfo;
    }
}
