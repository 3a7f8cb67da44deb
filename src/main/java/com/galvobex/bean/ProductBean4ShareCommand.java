/*
 * Holds one product's data for a share command as a Gson data object, with every field marked
 * @Expose and a getter and setter for each field. Each String getter turns a null field into "",
 * so callers never see null text. Booleans default to false, and the one Object field is returned
 * as stored. The setters store values unchanged, and Gson reads and writes the fields directly, so
 * the "" fallback only applies to code that calls the getters, never to the JSON itself.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * Declares no constructor, so Gson and callers use the implicit no-argument one, which leaves
 * every String and the Object field null and every boolean false until set. Unlike the other beans
 * alongside it, it does not implement Serializable.
 */
public class ProductBean4ShareCommand {

    /**
     * Prices and counts are kept as text exactly as received, and nothing in this class parses
     * them. A caller that parses one must allow for "": a missing acPrice makes getAcPrice()
     * return "", and Double.parseDouble("") throws NumberFormatException.
     */
    @Expose
    private String acPrice;
    @Expose
    private String availableVipPrice;
    @Expose
    private String brandName;
    /**
     * With Gson's default naming the JSON key is the field name verbatim, so this field maps to
     * the key cst_cnt, as short_name does below. Renaming a field changes the key it reads and
     * writes, while renaming its getter or setter does not.
     */
    @Expose
    private String cst_cnt;
    @Expose
    private String currentInventory;
    @Expose
    private String discountMoney;
    @Expose
    private String id;
    /**
     * A primitive boolean: if the key is absent from the JSON the field keeps false, so false
     * cannot be told apart from a missing value. The key is the field name manjian, not the
     * isManjian of the getter.
     */
    @Expose
    private boolean manjian;
    @Expose
    private boolean shangou;
    @Expose
    private String limitNum;
    @Expose
    private String productId;
    @Expose
    private String productImgUrl;
    @Expose
    private String productName;
    @Expose
    private String recommedRemark;
    @Expose
    private String referencePrice;
    @Expose
    private String shareType;
    @Expose
    private String short_name;
    @Expose
    private String spec;
    @Expose
    private String stockDesc;
    @Expose
    private String stockStatus;
    @Expose
    private String unit;
    @Expose
    private String visibleVipPrice;
    @Expose
    private String wholesaleNum;
    @Expose
    private boolean manzhe;
    @Expose
    private boolean xiangou;
    @Expose
    private String exclusivePrice;
    @Expose
    private String doorsill;
    @Expose
    private String factoryName;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a List or Map for
     * arrays and objects, a Double for numbers, or a String. Callers must check the runtime type
     * before casting.
     */
    @Expose
    private Object promotionProductGroupList;
    @Expose
    private boolean tejia;
    @Expose
    private boolean fanli;
    @Expose
    private String spuCode;
    @Expose
    private String sortNum;
    @Expose
    private String lastBuyPrice;
    @Expose
    private String promotionId;
    @Expose
    private String createUser;
    @Expose
    private String settingState;
    /**
     * Timestamps such as updateTime, createTime, produceTime and deadLine are kept as raw text,
     * and no date parsing or format check is done in this class.
     */
    @Expose
    private String updateTime;
    @Expose
    private String status;
    @Expose
    private String createTime;
    @Expose
    private String groupName;
    @Expose
    private String sort;
    @Expose
    private String updateUser;
    /**
     * Held as String here, whereas ProductBean4Suggest stores a field of the same name as an int,
     * so values cannot be copied between the two without parsing.
     */
    @Expose
    private String minimumPacking;
    @Expose
    private String statusDesc;
    @Expose
    private String channelPrice;
    @Expose
    private String vipLimitNum;
    /**
     * The field name starts with a capital letter, so its JSON key is DiscountPriceDesc with a
     * capital D, while the accessors are getDiscountPriceDesc and setDiscountPriceDesc.
     */
    @Expose
    private String DiscountPriceDesc;
    @Expose
    private boolean manzeng;
    @Expose
    private String enterpriseName;
    @Expose
    private String productcodeCompany;
    @Expose
    private String enterpriseId;
    /**
     * Typed as String, as promotionRuleList is, so Gson reads a JSON string here and stores a
     * number or boolean as its text.
     */
    @Expose
    private String list;
    @Expose
    private String reducePrice;
    @Expose
    private String deadLine;
    @Expose
    private String promotionRuleList;
    @Expose
    private String sellerCode;
    @Expose
    private String sumInventory;
    @Expose
    private String vipPromotionId;
    @Expose
    private String limitNumRemain;
    @Expose
    private String produceTime;
    @Expose
    private String promotionPrice;
    @Expose
    private String recommendPrice;
    @Expose
    private boolean protocolRebate;
    @Expose
    private boolean taocan;
    @Expose
    private boolean coupon;
    @Expose
    private String promotionLimitNum;
    @Expose
    private boolean ziyingFlag;
    @Expose
    private String ziyingWarehouseName;

    /**
     * Returns "" in place of null, so a missing factoryName and an empty one look the same to
     * callers. For example, a bean parsed from {} gives "" here, while the field itself stays null
     * and is left out when Gson serializes the bean with default settings.
     */
    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * Unlike the String getters, this returns the stored reference with no fallback, so the result
     * may be null.
     */
    public Object getPromotionProductGroupList() {
        return promotionProductGroupList;
    }

    public void setPromotionProductGroupList(Object promotionProductGroupList) {
        this.promotionProductGroupList = promotionProductGroupList;
    }

    public boolean isTejia() {
        return tejia;
    }

    public void setTejia(boolean tejia) {
        this.tejia = tejia;
    }

    public boolean isFanli() {
        return fanli;
    }

    public void setFanli(boolean fanli) {
        this.fanli = fanli;
    }

    public boolean isXiangou() {
        return xiangou;
    }

    public void setXiangou(boolean xiangou) {
        this.xiangou = xiangou;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSortNum() {
        return sortNum == null ? "" : sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getLastBuyPrice() {
        return lastBuyPrice == null ? "" : lastBuyPrice;
    }

    public void setLastBuyPrice(String lastBuyPrice) {
        this.lastBuyPrice = lastBuyPrice;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getCurrentInventory() {
        return currentInventory == null ? "" : currentInventory;
    }

    /**
     * Stores the argument as given, including null; the getter then reports "" for it, so setting
     * null and reading it back does not round-trip.
     */
    public void setCurrentInventory(String currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getWholesaleNum() {
        return wholesaleNum == null ? "" : wholesaleNum;
    }

    public void setWholesaleNum(String wholesaleNum) {
        this.wholesaleNum = wholesaleNum;
    }

    public String getSettingState() {
        return settingState == null ? "" : settingState;
    }

    public void setSettingState(String settingState) {
        this.settingState = settingState;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimitNum() {
        return limitNum == null ? "" : limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getShort_name() {
        return short_name == null ? "" : short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getStockDesc() {
        return stockDesc == null ? "" : stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getPromotionPrice() {
        return promotionPrice == null ? "" : promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCst_cnt() {
        return cst_cnt == null ? "" : cst_cnt;
    }

    public void setCst_cnt(String cst_cnt) {
        this.cst_cnt = cst_cnt;
    }

    public boolean isManjian() {
        return manjian;
    }

    public void setManjian(boolean manjian) {
        this.manjian = manjian;
    }

    public boolean isShangou() {
        return shangou;
    }

    public void setShangou(boolean shangou) {
        this.shangou = shangou;
    }

    public String getChannelPrice() {
        return channelPrice == null ? "" : channelPrice;
    }

    public void setChannelPrice(String channelPrice) {
        this.channelPrice = channelPrice;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getMinimumPacking() {
        return minimumPacking == null ? "" : minimumPacking;
    }

    public void setMinimumPacking(String minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    /**
     * id and productId are separate fields with separate JSON keys, and each getter falls back to
     * "" on its own, so one may be empty while the other is set.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVipLimitNum() {
        return vipLimitNum == null ? "" : vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getDiscountPriceDesc() {
        return DiscountPriceDesc == null ? "" : DiscountPriceDesc;
    }

    /**
     * The parameter is lower-case, but the assignment targets the capitalised field, which is the
     * one Gson maps to the DiscountPriceDesc key.
     */
    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.DiscountPriceDesc = discountPriceDesc;
    }

    public String getDiscountMoney() {
        return discountMoney == null ? "" : discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public boolean isManzeng() {
        return manzeng;
    }

    public void setManzeng(boolean manzeng) {
        this.manzeng = manzeng;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice == null ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getEnterpriseName() {
        return enterpriseName == null ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getProductcodeCompany() {
        return productcodeCompany == null ? "" : productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice == null ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    /**
     * Returns the raw text stored for list, or "" if it is null; nothing here splits it into
     * items.
     */
    public String getList() {
        return list == null ? "" : list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getAcPrice() {
        return acPrice == null ? "" : acPrice;
    }

    public void setAcPrice(String acPrice) {
        this.acPrice = acPrice;
    }

    public String getRecommedRemark() {
        return recommedRemark == null ? "" : recommedRemark;
    }

    public void setRecommedRemark(String recommedRemark) {
        this.recommedRemark = recommedRemark;
    }

    public String getReducePrice() {
        return reducePrice == null ? "" : reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public String getDeadLine() {
        return deadLine == null ? "" : deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getPromotionRuleList() {
        return promotionRuleList == null ? "" : promotionRuleList;
    }

    public void setPromotionRuleList(String promotionRuleList) {
        this.promotionRuleList = promotionRuleList;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStockStatus() {
        return stockStatus == null ? "" : stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getProductImgUrl() {
        return productImgUrl == null ? "" : productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public String getSellerCode() {
        return sellerCode == null ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSumInventory() {
        return sumInventory == null ? "" : sumInventory;
    }

    public void setSumInventory(String sumInventory) {
        this.sumInventory = sumInventory;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShareType() {
        return shareType == null ? "" : shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getLimitNumRemain() {
        return limitNumRemain == null ? "" : limitNumRemain;
    }

    public void setLimitNumRemain(String limitNumRemain) {
        this.limitNumRemain = limitNumRemain;
    }

    public String getProduceTime() {
        return produceTime == null ? "" : produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getRecommendPrice() {
        return recommendPrice == null ? "" : recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public boolean isManzhe() {
        return manzhe;
    }

    public void setManzhe(boolean manzhe) {
        this.manzhe = manzhe;
    }

    public boolean isProtocolRebate() {
        return protocolRebate;
    }

    public void setProtocolRebate(boolean protocolRebate) {
        this.protocolRebate = protocolRebate;
    }

    public boolean isTaocan() {
        return taocan;
    }

    public void setTaocan(boolean taocan) {
        this.taocan = taocan;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public String getPromotionLimitNum() {
        return promotionLimitNum == null ? "" : promotionLimitNum;
    }

    public void setPromotionLimitNum(String promotionLimitNum) {
        this.promotionLimitNum = promotionLimitNum;
    }

    public boolean isZiyingFlag() {
        return ziyingFlag;
    }

    public void setZiyingFlag(boolean ziyingFlag) {
        this.ziyingFlag = ziyingFlag;
    }

    /**
     * Returns "" when ziyingWarehouseName is null, independently of ziyingFlag, since no rule in
     * this class ties the name to the flag.
     */
    public String getZiyingWarehouseName() {
        return ziyingWarehouseName == null ? "" : ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getExclusivePrice() {
        return exclusivePrice == null ? "" : exclusivePrice;
    }

    public void setExclusivePrice(String exclusivePrice) {
        this.exclusivePrice = exclusivePrice;
    }

    public String getDoorsill() {
        return doorsill == null ? "" : doorsill;
    }

    public void setDoorsill(String doorsill) {
        this.doorsill = doorsill;
    }

    /**
     * Uses the same fallback as every String getter here: a null referencePrice reads as "".
     * Callers that need to know whether a reference price was sent must therefore check for ""
     * rather than null.
     */
    public String getReferencePrice() {
        return referencePrice == null ? "" : referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }
}
