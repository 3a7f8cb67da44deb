/*
 * Holds one product row of a hot-list response: Gson fills the private fields, and callers read
 * them back through getters that replace missing values with defaults. Gson sets fields directly
 * by reflection, so the setters are not called during parsing. Each default is applied only when a
 * getter is called, and the stored field stays null. Most String getters return "" for null,
 * numeric getters return 0 or -1 depending on the field, and getChannel returns false. The
 * promotion-info list comes back as a new empty list. About a dozen getters return the raw value,
 * so callers must still check those for null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.NewShopAllProductBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable without an explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that id, and previously serialized instances then
 * fail to deserialize.
 */
public class HotListBean implements Serializable {

    @Expose
    private String applyChannelStatus;
    @Expose
    private String approval_num;
    @Expose
    private String audit_status;
    @Expose
    private String availableVipPrice;
    @Expose
    private String big_packing;
    /**
     * Read through getChannel, which turns an absent value into false. The field itself keeps
     * null, which is distinct from false.
     */
    @Expose
    private Boolean channel;
    @Expose
    private String channel_id;
    /**
     * A JSON number such as 12.5 lands here as a Double. getChannel_price reports an absent value
     * as 0.0, so a sent zero and a missing price look the same to callers.
     */
    @Expose
    private Double channel_price;
    /**
     * getCountOfWeekLimit maps null to -1, so a caller can tell "not sent" (-1) apart from a real
     * limit count of 0.
     */
    @Expose
    private Integer countOfWeekLimit;
    @Expose
    private String dead_line;
    /**
     * Declared as Object, so Gson builds a generic tree here: JSON objects become LinkedTreeMap,
     * arrays become ArrayList, and numbers become Double. A sent 3 therefore arrives as 3.0, and
     * callers must cast by shape.
     */
    @Expose
    private Object discountDetailList;
    @Expose
    private String discountPrice;
    @Expose
    private String discountPriceDesc;
    @Expose
    private String drugSecondCategory;
    @Expose
    private String drugSecondCategoryName;
    @Expose
    private String drugform_type;
    @Expose
    private String factory_name;
    @Expose
    private String factory_name_cn;
    @Expose
    private String group_code;
    @Expose
    private String group_price;
    /**
     * Has no default in its getter. Code that unboxes getHaveDinner() in a condition throws
     * NullPointerException when the JSON omits it.
     */
    @Expose
    private Boolean haveDinner;
    @Expose
    private String hotRank;
    @Expose
    private String hotRankName;
    /**
     * A nested object parsed into HotSellBean. It stays null when the key is absent, and
     * getHotSell passes that null through.
     */
    @Expose
    private HotSellBean hotSell;
    @Expose
    private String id;
    @Expose
    private String idd;
    @Expose
    private String includeCouponTemplateIds;
    /**
     * getInventory reports a missing value as 0, the same as an empty stock that was actually
     * sent.
     */
    @Expose
    private Integer inventory;
    @Expose
    private Integer isRebate;
    @Expose
    private String is_channel;
    @Expose
    private String limitBuyDesc;
    @Expose
    private String limitInfo;
    /**
     * Unlike minimum_packing below, this one has a -1 default in its getter. The two fields
     * therefore behave differently when absent: -1 here, null there.
     */
    @Expose
    private Integer minimumBatch;
    @Expose
    private Integer minimum_packing;
    @Expose
    private String one2oneChannelId;
    @Expose
    private String pic_path;
    @Expose
    private String productPicUrl;
    /**
     * Typed as a nested class of NewShopAllProductBean, so changes to that class's fields change
     * how this key is parsed.
     */
    @Expose
    private NewShopAllProductBean.ProductPromotion productPromotion;
    /**
     * Like discountDetailList, this is parsed into a generic Map, List, Double or String tree,
     * depending on the JSON shape.
     */
    @Expose
    private Object productPromotionGifts;
    /**
     * Elements are parsed into NewShopAllProductBean.ProductPromotionInfosBean. A JSON null or a
     * missing key leaves the field null, and getProductPromotionInfos covers that case.
     */
    @Expose
    private List<NewShopAllProductBean.ProductPromotionInfosBean> productPromotionInfos;
    /**
     * No default in the getter, so an absent value stays null rather than false.
     */
    @Expose
    private Boolean productStatus;
    @Expose
    private String product_code;
    @Expose
    private String product_name;
    @Expose
    private String productcode_company;
    @Expose
    private String productionTime;
    @Expose
    private Integer purchaseStatus;
    @Expose
    private String rebateDesc;
    @Expose
    private String seller_code;
    @Expose
    private String seller_name;
    @Expose
    private String shareStockDesc;
    @Expose
    private String shopExtendTag;
    @Expose
    private String shopExtendType;
    @Expose
    private String shopName;
    @Expose
    private String short_name;
    @Expose
    private String showPrice;
    @Expose
    private Integer sortNum;
    @Expose
    private String spec;
    @Expose
    private String spu_code;
    @Expose
    private String state;
    @Expose
    private String statusComplain;
    @Expose
    private String statusDesc;
    @Expose
    private Integer stockCount;
    @Expose
    private String stockCountDesc;
    @Expose
    private String stockDesc;
    @Expose
    private String stockToDays;
    @Expose
    private String stockToFromWarhouseId;
    @Expose
    private String stockToFromWarhouseName;
    @Expose
    private String stock_amount;
    @Expose
    private Integer surplusBuyNum;
    /**
     * Stored as Integer, so the JSON number must fit the 32-bit int range. A larger value makes
     * Gson parsing of the whole response fail.
     */
    @Expose
    private Integer timestamp;
    @Expose
    private String unit;
    @Expose
    private String unit_cn;
    @Expose
    private String url;
    @Expose
    private Integer vipLimitNum;
    @Expose
    private String vipPromotionId;
    @Expose
    private String visibleVipPrice;
    @Expose
    private String weekLimitNum;
    @Expose
    private String wholesale_num;
    @Expose
    private String xiaoneng_id;
    @Expose
    private String ziyingTag;
    /**
     * Read through getIsZiYingFlag, which reports null as 0.
     */
    @Expose
    private Integer isZiYingFlag;


    /**
     * Gson calls this no-argument constructor to create each instance before assigning the fields.
     * Keeping it means no constructor arguments are needed during parsing.
     */
    public HotListBean() {
    }


    /**
     * The conditional mixes Integer and int, so the result is an int that is then boxed. A missing
     * flag yields 0, and comparisons such as getIsZiYingFlag() == 1 cannot throw.
     */
    public Integer getIsZiYingFlag() {
        return isZiYingFlag == null ? 0 : isZiYingFlag;
    }

    public void setIsZiYingFlag(Integer isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }


    /**
     * Returning "" for null lets callers use equals or isEmpty without a null check. It also means
     * an absent key and a sent empty string read the same.
     */
    public String getShopExtendTag() {
        return shopExtendTag == null ? "" : shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public String getShopExtendType() {
        return shopExtendType == null ? "" : shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getApplyChannelStatus() {
        return applyChannelStatus == null ? "" : applyChannelStatus;
    }

    public void setApplyChannelStatus(String applyChannelStatus) {
        this.applyChannelStatus = applyChannelStatus;
    }

    public String getApproval_num() {
        return approval_num == null ? "" : approval_num;
    }

    public void setApproval_num(String approval_num) {
        this.approval_num = approval_num;
    }

    public String getAudit_status() {
        return audit_status == null ? "" : audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice == null ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getBig_packing() {
        return big_packing == null ? "" : big_packing;
    }

    public void setBig_packing(String big_packing) {
        this.big_packing = big_packing;
    }

    /**
     * The conditional yields a primitive boolean that is boxed back, so a missing value returns
     * Boolean.FALSE and never null.
     */
    public Boolean getChannel() {
        return channel == null ? false : channel;
    }

    public void setChannel(Boolean channel) {
        this.channel = channel;
    }

    public String getChannel_id() {
        return channel_id == null ? "" : channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * The int literal 0 is widened to double because the other branch is a Double. A null price
     * returns 0.0, and a stored 12.5 returns 12.5 unchanged.
     */
    public Double getChannel_price() {
        return channel_price == null ? 0 : channel_price;
    }

    public void setChannel_price(Double channel_price) {
        this.channel_price = channel_price;
    }

    /**
     * Example: a JSON with no countOfWeekLimit returns -1, while one carrying 0 returns 0. Callers
     * treating any non-positive value alike would merge these two cases.
     */
    public Integer getCountOfWeekLimit() {
        return countOfWeekLimit == null ? -1 : countOfWeekLimit;
    }

    public void setCountOfWeekLimit(Integer countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public String getDead_line() {
        return dead_line == null ? "" : dead_line;
    }

    public void setDead_line(String dead_line) {
        this.dead_line = dead_line;
    }

    /**
     * Returns the raw generic tree or null. There is no default here, unlike the String getters.
     */
    public Object getDiscountDetailList() {
        return discountDetailList;
    }

    public void setDiscountDetailList(Object discountDetailList) {
        this.discountDetailList = discountDetailList;
    }

    public String getDiscountPrice() {
        return discountPrice == null ? "" : discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceDesc() {
        return discountPriceDesc == null ? "" : discountPriceDesc;
    }

    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.discountPriceDesc = discountPriceDesc;
    }

    public String getDrugSecondCategory() {
        return drugSecondCategory == null ? "" : drugSecondCategory;
    }

    public void setDrugSecondCategory(String drugSecondCategory) {
        this.drugSecondCategory = drugSecondCategory;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName == null ? "" : drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    public String getDrugform_type() {
        return drugform_type == null ? "" : drugform_type;
    }

    public void setDrugform_type(String drugform_type) {
        this.drugform_type = drugform_type;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_name_cn() {
        return factory_name_cn == null ? "" : factory_name_cn;
    }

    public void setFactory_name_cn(String factory_name_cn) {
        this.factory_name_cn = factory_name_cn;
    }

    public String getGroup_code() {
        return group_code == null ? "" : group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_price() {
        return group_price == null ? "" : group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    /**
     * Passes null through. Wrap the result with Boolean.TRUE.equals(...) when a primitive is
     * needed.
     */
    public Boolean getHaveDinner() {
        return haveDinner;
    }

    public void setHaveDinner(Boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    public String getHotRank() {
        return hotRank == null ? "" : hotRank;
    }

    public void setHotRank(String hotRank) {
        this.hotRank = hotRank;
    }

    public String getHotRankName() {
        return hotRankName == null ? "" : hotRankName;
    }

    public void setHotRankName(String hotRankName) {
        this.hotRankName = hotRankName;
    }

    /**
     * Returns null when the nested object was not sent, so chained calls on the result need a null
     * check.
     */
    public HotSellBean getHotSell() {
        return hotSell;
    }

    public void setHotSell(HotSellBean hotSell) {
        this.hotSell = hotSell;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdd() {
        return idd == null ? "" : idd;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public String getIncludeCouponTemplateIds() {
        return includeCouponTemplateIds == null ? "" : includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    /**
     * A missing inventory returns 0. The field stays null, so serializing the bean again does not
     * write 0 back.
     */
    public Integer getInventory() {
        return inventory == null ? 0 : inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    /**
     * Null becomes 0 through Integer/int unboxing in the conditional, so the result is never null.
     */
    public Integer getIsRebate() {
        return isRebate == null ? 0 : isRebate;
    }

    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    public String getIs_channel() {
        return is_channel == null ? "" : is_channel;
    }

    public void setIs_channel(String is_channel) {
        this.is_channel = is_channel;
    }

    public String getLimitBuyDesc() {
        return limitBuyDesc == null ? "" : limitBuyDesc;
    }

    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }

    public String getLimitInfo() {
        return limitInfo == null ? "" : limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * Example: no minimumBatch in the JSON gives -1, and a sent 5 gives 5. The -1 sentinel only
     * exists in this getter, not in the stored field.
     */
    public Integer getMinimumBatch() {
        return minimumBatch == null ? -1 : minimumBatch;
    }

    public void setMinimumBatch(Integer minimumBatch) {
        this.minimumBatch = minimumBatch;
    }

    /**
     * Returns null when absent, unlike getMinimumBatch, so unboxing the result directly can throw
     * NullPointerException.
     */
    public Integer getMinimum_packing() {
        return minimum_packing;
    }

    public void setMinimum_packing(Integer minimum_packing) {
        this.minimum_packing = minimum_packing;
    }

    public String getOne2oneChannelId() {
        return one2oneChannelId == null ? "" : one2oneChannelId;
    }

    public void setOne2oneChannelId(String one2oneChannelId) {
        this.one2oneChannelId = one2oneChannelId;
    }

    public String getPic_path() {
        return pic_path == null ? "" : pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getProductPicUrl() {
        return productPicUrl == null ? "" : productPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    /**
     * Returns the stored nested object or null. No empty instance is created.
     */
    public NewShopAllProductBean.ProductPromotion getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(NewShopAllProductBean.ProductPromotion productPromotion) {
        this.productPromotion = productPromotion;
    }

    /**
     * Returns the raw generic tree or null, with the same shape rules as discountDetailList.
     */
    public Object getProductPromotionGifts() {
        return productPromotionGifts;
    }

    public void setProductPromotionGifts(Object productPromotionGifts) {
        this.productPromotionGifts = productPromotionGifts;
    }

    /**
     * Passes null through. A missing status is neither true nor false here.
     */
    public Boolean getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Boolean productStatus) {
        this.productStatus = productStatus;
    }

    public String getProduct_code() {
        return product_code == null ? "" : product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProductcode_company() {
        return productcode_company == null ? "" : productcode_company;
    }

    public void setProductcode_company(String productcode_company) {
        this.productcode_company = productcode_company;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * Returns the raw Integer, possibly null. No default is applied.
     */
    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getRebateDesc() {
        return rebateDesc == null ? "" : rebateDesc;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    public String getSeller_code() {
        return seller_code == null ? "" : seller_code;
    }

    public void setSeller_code(String seller_code) {
        this.seller_code = seller_code;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getShareStockDesc() {
        return shareStockDesc == null ? "" : shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShort_name() {
        return short_name == null ? "" : short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * May return null. Sorting by this value with unboxing comparisons throws when any row lacks
     * it.
     */
    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpu_code() {
        return spu_code == null ? "" : spu_code;
    }

    public void setSpu_code(String spu_code) {
        this.spu_code = spu_code;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatusComplain() {
        return statusComplain == null ? "" : statusComplain;
    }

    public void setStatusComplain(String statusComplain) {
        this.statusComplain = statusComplain;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Passes null through, while the related stockCountDesc getter returns "" for null.
     */
    public Integer getStockCount() {
        return stockCount;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getStockDesc() {
        return stockDesc == null ? "" : stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getStockToDays() {
        return stockToDays == null ? "" : stockToDays;
    }

    public void setStockToDays(String stockToDays) {
        this.stockToDays = stockToDays;
    }

    public String getStockToFromWarhouseId() {
        return stockToFromWarhouseId == null ? "" : stockToFromWarhouseId;
    }

    public void setStockToFromWarhouseId(String stockToFromWarhouseId) {
        this.stockToFromWarhouseId = stockToFromWarhouseId;
    }

    public String getStockToFromWarhouseName() {
        return stockToFromWarhouseName == null ? "" : stockToFromWarhouseName;
    }

    public void setStockToFromWarhouseName(String stockToFromWarhouseName) {
        this.stockToFromWarhouseName = stockToFromWarhouseName;
    }

    public String getStock_amount() {
        return stock_amount == null ? "" : stock_amount;
    }

    public void setStock_amount(String stock_amount) {
        this.stock_amount = stock_amount;
    }

    /**
     * Returns the raw Integer. Callers doing arithmetic on it must check for null first.
     */
    public Integer getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    /**
     * Returns the raw Integer, null when the key is missing.
     */
    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_cn() {
        return unit_cn == null ? "" : unit_cn;
    }

    public void setUnit_cn(String unit_cn) {
        this.unit_cn = unit_cn;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Passes null through. No default limit is supplied.
     */
    public Integer getVipLimitNum() {
        return vipLimitNum;
    }

    public void setVipLimitNum(Integer vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice == null ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getWeekLimitNum() {
        return weekLimitNum == null ? "" : weekLimitNum;
    }

    public void setWeekLimitNum(String weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public String getWholesale_num() {
        return wholesale_num == null ? "" : wholesale_num;
    }

    public void setWholesale_num(String wholesale_num) {
        this.wholesale_num = wholesale_num;
    }

    public String getXiaoneng_id() {
        return xiaoneng_id == null ? "" : xiaoneng_id;
    }

    public void setXiaoneng_id(String xiaoneng_id) {
        this.xiaoneng_id = xiaoneng_id;
    }

    public String getZiyingTag() {
        return ziyingTag == null ? "" : ziyingTag;
    }

    public void setZiyingTag(String ziyingTag) {
        this.ziyingTag = ziyingTag;
    }

    /**
     * When the field is null, a new empty ArrayList is built on each call and not stored. Items
     * added to that list never reach the bean, so use the setter to attach a list. When the field
     * is set, the stored list itself is returned, so edits to it change this bean.
     */
    public List<NewShopAllProductBean.ProductPromotionInfosBean> getProductPromotionInfos() {
        if (productPromotionInfos == null) {
            return new ArrayList<>();
        }
        return productPromotionInfos;
    }

    /**
     * Stores the given reference without copying. Passing null restores the getter's empty-list
     * behaviour.
     */
    public void setProductPromotionInfos(List<NewShopAllProductBean.ProductPromotionInfosBean> productPromotionInfos) {
        this.productPromotionInfos = productPromotionInfos;
    }

}
