/*
 * Holds a paged content response as a tree of plain objects that Gson fills from JSON: the top
 * object carries page numbers and a list of floors, each floor wraps an optional banner list and
 * one product floor, and each product floor lists product records. Every type implements
 * Serializable, so a parsed tree can also go through Java serialization as one object graph,
 * provided the banner and product-sign element types are serializable too. Primitive fields absent
 * from the JSON keep their defaults (0, 0.0, false), while absent objects, lists and strings stay
 * null. Callers must null-check before walking down the tree.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 中药材
 */
public class ZhongyaocaiBean implements Serializable {

    /**
     * Both paging values are plain ints copied from the response, so a missing key reads as 0.
     * Nothing in this class uses them to fetch or slice pages.
     */
    @Expose
    private int pageId;
    @Expose
    private int pageSize;
    /**
     * Floors are kept in the order the JSON array lists them. A missing key leaves this null,
     * while an empty JSON array gives an empty list, so callers must handle both before iterating.
     */
    @Expose
    private List<ZycContents> templates;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public List<ZycContents> getTemplates() {
        return templates;
    }

    public void setTemplates(List<ZycContents> templates) {
        this.templates = templates;
    }

    /**
     * One floor of the page. The templateType int code and the nested contents are read as-is, and
     * no branching on the code happens in this class.
     */
    public static class ZycContents implements Serializable {
        @Expose
        private int templateType;
        @Expose
        private String description;
        @Expose
        private String floorName;
        /**
         * A primitive, so a floor whose JSON omits the key reads as false.
         */
        @Expose
        private boolean disableDivider;
        /**
         * Null when the floor's JSON has no contents object. Floors that carry only a description
         * or name can therefore reach callers without contents.
         */
        @Expose
        private BannersAndproductFloor contents;

        public BannersAndproductFloor getContents() {
            return contents;
        }

        public void setContents(BannersAndproductFloor contents) {
            this.contents = contents;
        }

        /**
         * Both isDisableDivider and getDisableDivider read the same field, so either can be
         * called. By default Gson writes fields directly rather than calling accessors, so
         * renaming or removing one of these getters does not change parsing.
         */
        public boolean isDisableDivider() {
            return disableDivider;
        }

        public int getTemplateType() {
            return templateType;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean getDisableDivider() {
            return disableDivider;
        }

        public void setDisableDivider(boolean disableDivider) {
            this.disableDivider = disableDivider;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }


    /**
     * Wraps the two payload parts of a floor. Either one can be null independently when its key is
     * missing from the JSON.
     */
    public static class BannersAndproductFloor implements Serializable {
        @Expose
        private List<NewHomeBannerBean> banners;
        /**
         * A single product floor object, not a list. Several product groups in one floor would
         * need a change to this type and to the JSON.
         */
        @Expose
        private ProductFloor productFloor;

        public ProductFloor getProductFloor() {
            return productFloor;
        }

        public void setProductFloor(ProductFloor productFloor) {
            this.productFloor = productFloor;
        }

        public List<NewHomeBannerBean> getBanners() {
            return banners;
        }

        public void setBanners(List<NewHomeBannerBean> banners) {
            this.banners = banners;
        }
    }


    /**
     * Header data for a product floor plus its products. The header gives the title, tab, jump
     * target, image and position, and the products come in the list at the end.
     */
    public static class ProductFloor implements Serializable {

        /**
         * The jump strings and jumpType are passed through untouched, and nothing here checks that
         * jumpInfo or jumpInfoMore matches jumpType.
         */
        @Expose
        private String jumpInfo;
        @Expose
        private String tabName;
        @Expose
        private int divider;
        @Expose
        private int type;
        @Expose
        private String siteCode;
        /**
         * Declared as int here but as String in MpHomeProductDto. Gson converts each by its
         * declared type, so the same key name is read differently at the two levels, and a missing
         * key gives 0 here but null there.
         */
        @Expose
        private int promotionId;
        @Expose
        private int id;
        @Expose
        private String updateUser;
        @Expose
        private int jumpType;
        /**
         * posIndex is stored separately from the list order, and the list is never sorted by it
         * here. A caller that relies on posIndex must sort for itself.
         */
        @Expose
        private int posIndex;
        @Expose
        private String title;
        @Expose
        private String createUser;
        @Expose
        private String jumpInfoMore;
        @Expose
        private String name;
        @Expose
        private String imgPath;
        @Expose
        private int tabCode;
        /**
         * Products in JSON array order, or null when the key is absent.
         */
        @Expose
        private List<MpHomeProductDto> mpHomeProductDtos;

        public String getJumpInfo() {
            return jumpInfo;
        }

        public void setJumpInfo(String jumpInfo) {
            this.jumpInfo = jumpInfo;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public int getDivider() {
            return divider;
        }

        public void setDivider(int divider) {
            this.divider = divider;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Hands out the live list, so edits made through the returned reference change this floor.
         */
        public List<MpHomeProductDto> getMpHomeProductDtos() {
            return mpHomeProductDtos;
        }

        public void setMpHomeProductDtos(List<MpHomeProductDto> mpHomeProductDtos) {
            this.mpHomeProductDtos = mpHomeProductDtos;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getJumpInfoMore() {
            return jumpInfoMore;
        }

        public void setJumpInfoMore(String jumpInfoMore) {
            this.jumpInfoMore = jumpInfoMore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getTabCode() {
            return tabCode;
        }

        public void setTabCode(int tabCode) {
            this.tabCode = tabCode;
        }

        public int getPosIndex() {
            return posIndex;
        }

        public void setPosIndex(int posIndex) {
            this.posIndex = posIndex;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * One product record. Exposed fields come from the JSON, and the five unannotated fields near
     * the end are left for app code to set.
     */
    public static class MpHomeProductDto implements Serializable {
        @Expose
        private String shortWarehouseName;
        /**
         * A flag stored as an int rather than a boolean, so its values are whatever numeric codes
         * the server sends.
         */
        @Expose
        private int isZiYingFlag;
        /**
         * The VIP prices and limit are kept as strings, exactly as the server formats them.
         * productPrice and specialPrice are doubles, so arithmetic on them is subject to binary
         * floating-point rounding.
         */
        @Expose
        private String availableVipPrice;
        @Expose
        private String visibleVipPrice;
        @Expose
        private String vipLimitNum;
        @Expose
        private String vipPromotionId;
        @Expose
        private int mpHomeFloorId;
        @Expose
        private String promotionId;
        @Expose
        private String disCountDesc;
        /**
         * A double that defaults to 0.0 when missing, so a missing price and a zero price cannot
         * be told apart.
         */
        @Expose
        private double productPrice;
        @Expose
        private int promotionlimitNum;
        @Expose
        private String factoryId;
        @Expose
        private String factoryName;
        @Expose
        private String productCode;
        @Expose
        private String productId;
        @Expose
        private String productName;
        @Expose
        private String imgPath;
        @Expose
        private int posIndex;
        @Expose
        private int weeklyPurchaseLimit;
        @Expose
        private String unit;
        /**
         * Two independent stock counts, both read straight from JSON. Neither is derived from or
         * checked against the other here.
         */
        @Expose
        private int productInventory;
        @Expose
        private int inventory;
        @Expose
        private String createUser;
        @Expose
        private String updateUser;
        @Expose
        private int miniPackage;
        @Expose
        private int wholeSaleNum;
        @Expose
        private String productionTime;
        @Expose
        private String shortName;
        /**
         * Kept as the raw string from the response. It is not parsed into a date type here.
         */
        @Expose
        private String expiryDate; // 有效期限
        @Expose
        private int id;
        @Expose
        private int isChannel;
        @Expose
        private int brandLable; // 品牌标签
        @Expose
        private String productSpec; //商品规格
        @Expose
        private String productSupplyId;
        @Expose
        private String productSupplyName;  //商品货主联系人
        /**
         * Read from JSON like the other counts, and nothing in this class decrements it or relates
         * it to the purchase limits.
         */
        @Expose
        private int surplusBuyNum;  //剩余限购数量
        @Expose
        private String showPrice;
        @Expose
        private String stockCountDesc;
        @Expose
        private String statusMsg;
        @Expose
        private int statusDesc;
        /**
         * Typed as BaseProductSign, not the nested ProductSign class defined below, so JSON here
         * is parsed by that type's fields.
         */
        @Expose
        private BaseProductSign productSign;
        @Expose
        private double specialPrice;

        private String sectionId;
        private String sectionPosition;
        private String itemId;
        private String itemPosition;
        private String floorName;

        public String getShortWarehouseName() {
            return shortWarehouseName;
        }

        public void setShortWarehouseName(String shortWarehouseName) {
            this.shortWarehouseName = shortWarehouseName;
        }

        public int getIsZiYingFlag() {
            return isZiYingFlag;
        }

        public void setIsZiYingFlag(int isZiYingFlag) {
            this.isZiYingFlag = isZiYingFlag;
        }

        public String getAvailableVipPrice() {
            return availableVipPrice;
        }

        public void setAvailableVipPrice(String availableVipPrice) {
            this.availableVipPrice = availableVipPrice;
        }

        public String getVisibleVipPrice() {
            return visibleVipPrice;
        }

        public void setVisibleVipPrice(String visibleVipPrice) {
            this.visibleVipPrice = visibleVipPrice;
        }

        public String getVipLimitNum() {
            return vipLimitNum;
        }

        public void setVipLimitNum(String vipLimitNum) {
            this.vipLimitNum = vipLimitNum;
        }

        public String getVipPromotionId() {
            return vipPromotionId;
        }

        public void setVipPromotionId(String vipPromotionId) {
            this.vipPromotionId = vipPromotionId;
        }

        public String getDisCountDesc() {
            return disCountDesc;
        }

        public void setDisCountDesc(String disCountDesc) {
            this.disCountDesc = disCountDesc;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public int getWeeklyPurchaseLimit() {
            return weeklyPurchaseLimit;
        }

        public void setWeeklyPurchaseLimit(int weeklyPurchaseLimit) {
            this.weeklyPurchaseLimit = weeklyPurchaseLimit;
        }

        /**
         * Returns this product's own floorName, one of the unexposed fields. It is separate from
         * ZycContents.floorName, and nothing here copies the floor's name into it.
         */
        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public BaseProductSign getProductSign() {
            return productSign;
        }

        public void setProductSign(BaseProductSign productSign) {
            this.productSign = productSign;
        }


        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBrandLable() {
            return brandLable;
        }

        public void setBrandLable(int brandLable) {
            this.brandLable = brandLable;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getPromotionlimitNum() {
            return promotionlimitNum;
        }

        public void setPromotionlimitNum(int promotionlimitNum) {
            this.promotionlimitNum = promotionlimitNum;
        }

        public int getPosIndex() {
            return posIndex;
        }

        public void setPosIndex(int posIndex) {
            this.posIndex = posIndex;
        }

        public int getMpHomeFloorId() {
            return mpHomeFloorId;
        }

        public void setMpHomeFloorId(int mpHomeFloorId) {
            this.mpHomeFloorId = mpHomeFloorId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getProductSupplyId() {
            return productSupplyId;
        }

        public void setProductSupplyId(String productSupplyId) {
            this.productSupplyId = productSupplyId;
        }

        public String getProductSupplyName() {
            return productSupplyName;
        }

        public void setProductSupplyName(String productSupplyName) {
            this.productSupplyName = productSupplyName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getIsChannel() {
            return isChannel;
        }

        public void setIsChannel(int isChannel) {
            this.isChannel = isChannel;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(int statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getProductInventory() {
            return productInventory;
        }

        public void setProductInventory(int productInventory) {
            this.productInventory = productInventory;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }


        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getMiniPackage() {
            return miniPackage;
        }

        public void setMiniPackage(int miniPackage) {
            this.miniPackage = miniPackage;
        }

        public int getSurplusBuyNum() {
            return surplusBuyNum;
        }

        public void setSurplusBuyNum(int surplusBuyNum) {
            this.surplusBuyNum = surplusBuyNum;
        }

        public int getWholeSaleNum() {
            return wholeSaleNum;
        }

        public void setWholeSaleNum(int wholeSaleNum) {
            this.wholeSaleNum = wholeSaleNum;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionPosition() {
            return sectionPosition;
        }

        public void setSectionPosition(String sectionPosition) {
            this.sectionPosition = sectionPosition;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(String itemPosition) {
            this.itemPosition = itemPosition;
        }

        /**
         * Converts null to an empty string so callers can show or concatenate the text without a
         * null check. The setter still stores null, so the field and this getter can differ, and
         * Gson output writes the raw field.
         */
        public String getStockCountDesc() {
            return stockCountDesc==null?"":stockCountDesc;
        }

        public void setStockCountDesc(String stockCountDesc) {
            this.stockCountDesc = stockCountDesc;
        }

        /**
         * Same null handling as getStockCountDesc. A record whose JSON omits productionTime
         * returns "" here while the field itself stays null.
         */
        public String getProductionTime() {
            return productionTime==null?"":productionTime;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }



    }

    /**
     * A set of promotion flags. Two flags are boxed Booleans and the rest are primitives, which
     * changes what a missing JSON key turns into.
     */
    public static class ProductSign implements Serializable {
        /**
         * Boxed, so a missing key leaves these null while the primitive flags below become false.
         * The getters then collapse null to false.
         */
        @Expose
        private Boolean fullDiscount;
        @Expose
        private Boolean bounty;
        /**
         * A primitive, so an absent key reads as false, with no way to tell it from an explicit
         * false. The same holds for every primitive flag below.
         */
        @Expose
        private boolean fullGift;
        @Expose
        private boolean fullScale;
        @Expose
        private boolean packages;
        @Expose
        private boolean purchaseLimit;
        @Expose
        private boolean rebate;
        @Expose
        private boolean specialOffer;
        @Expose
        private boolean ticket;

        /**
         * Turns null into false, so this getter never returns null despite its Boolean type. For
         * example, JSON without fullDiscount leaves the field null and this returns false, while
         * "fullDiscount": true returns true.
         */
        public Boolean getFullDiscount() {
            return fullDiscount==null?false:fullDiscount;
        }

        public void setFullDiscount(Boolean fullDiscount) {
            this.fullDiscount = fullDiscount;
        }

        /**
         * Same collapse as getFullDiscount. A missing bounty key reads as false, so a caller
         * cannot tell an absent flag from an explicit false through this getter.
         */
        public Boolean getBounty() {
            return bounty==null?false:bounty;
        }

        public void setBounty(Boolean bounty) {
            this.bounty = bounty;
        }

        public boolean isFullGift() {
            return fullGift;
        }

        public void setFullGift(boolean fullGift) {
            this.fullGift = fullGift;
        }

        public boolean isFullScale() {
            return fullScale;
        }

        public void setFullScale(boolean fullScale) {
            this.fullScale = fullScale;
        }

        public boolean isPackages() {
            return packages;
        }

        public void setPackages(boolean packages) {
            this.packages = packages;
        }

        public boolean isPurchaseLimit() {
            return purchaseLimit;
        }

        public void setPurchaseLimit(boolean purchaseLimit) {
            this.purchaseLimit = purchaseLimit;
        }

        public boolean isRebate() {
            return rebate;
        }

        public void setRebate(boolean rebate) {
            this.rebate = rebate;
        }

        public boolean isSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(boolean specialOffer) {
            this.specialOffer = specialOffer;
        }

        public boolean isTicket() {
            return ticket;
        }

        public void setTicket(boolean ticket) {
            this.ticket = ticket;
        }
    }
}
