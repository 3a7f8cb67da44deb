/*
 * Models one paged block of recommended products as read from JSON by Gson: the outer object holds
 * a name and paging numbers, and its list holds one ListBean per product entry. Every field
 * carries @Expose, so all of them are read and written even when the Gson instance skips fields
 * without that annotation. Gson fills fields directly, so the setters serve code that builds or
 * edits a bean by hand. Absent JSON keys leave numbers at 0 and references at null. Only two
 * getters change what they return: hasNextPage turns null into false, and lowestPrice turns null
 * into "0".
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 为您推荐
 */
public class HomeRecommendBean {
    /**
     * 楼层名称
     */
    @Expose
    private String floorName;
    /**
     * Declared as the Boolean wrapper rather than boolean, so a missing or null JSON value stays
     * null here; the getter then turns that null into false.
     */
    @Expose
    private Boolean hasNextPage;
    /**
     * The paging numbers are stored exactly as received, and nothing in this class checks that
     * nextPageId follows pageId or that the counts agree with hasNextPage or with the list size.
     */
    @Expose
    private int nextPageId;
    @Expose
    private int pageId;
    @Expose
    private int pageSize;
    /**
     * A missing count reads as 0, which callers cannot tell apart from a real count of zero.
     */
    @Expose
    private int totalItemCount;
    @Expose
    private int totalPageCount;
    /**
     * Gson reads the element type from this generic declaration and builds a ListBean for each
     * JSON array entry; the field is null, not an empty list, when the key is missing.
     */
    @Expose
    private List<ListBean> list;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * The result is never null, so callers can unbox it without a NullPointerException; for
     * example, a reply with no hasNextPage key yields false, while an explicit true passes through
     * unchanged.
     */
    public Boolean getHasNextPage() {
        return hasNextPage == null ? false : hasNextPage;
    }

    /**
     * Accepts null, and the getter still reports false in that case.
     */
    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getNextPageId() {
        return nextPageId;
    }

    public void setNextPageId(int nextPageId) {
        this.nextPageId = nextPageId;
    }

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

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean; it is null when the reply had no list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product entry. Because it is a static nested class, Gson can create one for each list
     * element without an enclosing HomeRecommendBean. Fields typed Object take whatever JSON shape
     * arrives: Gson turns a number into a Double, text into a String and a nested object into a
     * map, so a JSON 12 reads back as 12.0 and callers must check the runtime type before casting.
     */
    public static class ListBean {
        @Expose
        private Object availableVipPrice;
        /**
         * Of the buyTogether fields, only buyTogetherJumpInfo is a String; the other three are
         * Object and follow the rules on the class comment.
         */
        @Expose
        private Object buyTogetherId;
        @Expose
        private String buyTogetherJumpInfo;
        @Expose
        private Object buyTogetherSum;
        @Expose
        private Object buyTogetherWholeSale;
        /**
         * Time values such as this one, downTime, expiryDate, productionTime and upTime are kept
         * as the received text; this class neither parses nor checks their format, so comparing
         * them needs parsing by the caller.
         */
        @Expose
        private String createTime;
        @Expose
        private String createUser;
        @Expose
        private String disCountDesc;
        @Expose
        private String downTime;
        @Expose
        private String expiryDate;
        @Expose
        private String factoryId;
        @Expose
        private String factoryName;
        /**
         * Typed Object, unlike productId, which is a String, so a numeric JSON id arrives here as
         * a Double and prints as, for example, 5.0 rather than 5.
         */
        @Expose
        private Object id;
        @Expose
        private String imgPath;
        @Expose
        private Object indexMobileFloorId;
        @Expose
        private Object indexMobileId;
        /**
         * Int fields such as this one and inventory hold 0 when the JSON omits them, and a JSON
         * number with a fractional part, such as 1.5, cannot be stored in them and makes Gson fail
         * the read.
         */
        @Expose
        private int inimumPacking;
        @Expose
        private int inventory;
        /**
         * isChannel and isZiYingFlag are ints, not booleans, so only numeric JSON values can be
         * read into them; a JSON true or false here makes Gson fail the read.
         */
        @Expose
        private int isChannel;
        @Expose
        private int isZiYingFlag;
        /**
         * Kept as text, unlike productPrice and specialPrice, which are doubles, so the number
         * format the reply uses is kept exactly as given.
         */
        @Expose
        private String lowestPrice;
        @Expose
        private Object orderNum;
        @Expose
        private Object posIndex;
        @Expose
        private String productCode;
        @Expose
        private String productCodeCompany;
        @Expose
        private String productId;
        @Expose
        private int productInventory;
        @Expose
        private String productName;
        /**
         * Double fields read 0.0 when missing, so a product without a price key cannot be told
         * apart from one priced at zero by this value alone.
         */
        @Expose
        private double productPrice;
        @Expose
        private Object productSign;
        @Expose
        private String productSpec;
        @Expose
        private String productSupplyId;
        @Expose
        private String productSupplyName;
        @Expose
        private String productionTime;
        @Expose
        private String promotionCollectionId;
        @Expose
        private String promotionId;
        @Expose
        private Object promotionTotalInventory;
        /**
         * An int, whereas vipLimitNum and weeklyPurchaseLimit are Object, so this limit reads 0
         * when absent while those read null.
         */
        @Expose
        private int promotionlimitNum;
        @Expose
        private Object purchaseQuantity;
        @Expose
        private int sellerCount;
        @Expose
        private Object shareStock;
        @Expose
        private String shortName;
        @Expose
        private String showPrice;
        @Expose
        private Object showSequence;
        @Expose
        private String siteCode;
        /**
         * A percentage sent as a number is stored as a Double such as 45.0, while one sent as text
         * arrives as a String, so code reading it must handle both.
         */
        @Expose
        private Object soldPercent;
        /**
         * Read as received; this class does not order list entries by this value, so any sorting
         * is up to the caller.
         */
        @Expose
        private int sort;
        @Expose
        private double specialPrice;
        /**
         * Stored as an int, not text, so a non-numeric JSON value here fails the read; statusMsg
         * is the separate String field.
         */
        @Expose
        private int statusDesc;
        @Expose
        private String statusMsg;
        @Expose
        private String stockCountDesc;
        @Expose
        private Object surplusBuyNum;
        @Expose
        private String unit;
        @Expose
        private String upTime;
        @Expose
        private Object vipLimitNum;
        @Expose
        private Object vipPromotionId;
        @Expose
        private Object visibleVipPrice;
        @Expose
        private Object weeklyPurchaseLimit;
        @Expose
        private Object wholeSaleNum;

        /**
         * Returns the raw Object from the JSON, which may be null, a Double, a String or a map;
         * none of the Object getters convert or default their values.
         */
        public Object getAvailableVipPrice() {
            return availableVipPrice;
        }

        public void setAvailableVipPrice(Object availableVipPrice) {
            this.availableVipPrice = availableVipPrice;
        }

        public Object getBuyTogetherId() {
            return buyTogetherId;
        }

        public void setBuyTogetherId(Object buyTogetherId) {
            this.buyTogetherId = buyTogetherId;
        }

        public String getBuyTogetherJumpInfo() {
            return buyTogetherJumpInfo;
        }

        public void setBuyTogetherJumpInfo(String buyTogetherJumpInfo) {
            this.buyTogetherJumpInfo = buyTogetherJumpInfo;
        }

        public Object getBuyTogetherSum() {
            return buyTogetherSum;
        }

        public void setBuyTogetherSum(Object buyTogetherSum) {
            this.buyTogetherSum = buyTogetherSum;
        }

        public Object getBuyTogetherWholeSale() {
            return buyTogetherWholeSale;
        }

        public void setBuyTogetherWholeSale(Object buyTogetherWholeSale) {
            this.buyTogetherWholeSale = buyTogetherWholeSale;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDisCountDesc() {
            return disCountDesc;
        }

        public void setDisCountDesc(String disCountDesc) {
            this.disCountDesc = disCountDesc;
        }

        public String getDownTime() {
            return downTime;
        }

        public void setDownTime(String downTime) {
            this.downTime = downTime;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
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

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public Object getIndexMobileFloorId() {
            return indexMobileFloorId;
        }

        public void setIndexMobileFloorId(Object indexMobileFloorId) {
            this.indexMobileFloorId = indexMobileFloorId;
        }

        public Object getIndexMobileId() {
            return indexMobileId;
        }

        public void setIndexMobileId(Object indexMobileId) {
            this.indexMobileId = indexMobileId;
        }

        public int getInimumPacking() {
            return inimumPacking;
        }

        public void setInimumPacking(int inimumPacking) {
            this.inimumPacking = inimumPacking;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getIsChannel() {
            return isChannel;
        }

        public void setIsChannel(int isChannel) {
            this.isChannel = isChannel;
        }

        public int getIsZiYingFlag() {
            return isZiYingFlag;
        }

        public void setIsZiYingFlag(int isZiYingFlag) {
            this.isZiYingFlag = isZiYingFlag;
        }

        /**
         * Returns the text "0" instead of null, so callers can show or parse it without a null
         * check; for example, an entry with no lowestPrice key gives "0", which Double.parseDouble
         * reads as 0.0. Any other stored value passes through unchanged.
         */
        public String getLowestPrice() {
            return lowestPrice == null ? "0" : lowestPrice;
        }

        /**
         * A null stored here is still reported as "0" by the getter.
         */
        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public Object getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
        }

        public Object getPosIndex() {
            return posIndex;
        }

        public void setPosIndex(Object posIndex) {
            this.posIndex = posIndex;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductCodeCompany() {
            return productCodeCompany;
        }

        public void setProductCodeCompany(String productCodeCompany) {
            this.productCodeCompany = productCodeCompany;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Kept separate from inventory; this class copies both from the reply without comparing or
         * combining them.
         */
        public int getProductInventory() {
            return productInventory;
        }

        public void setProductInventory(int productInventory) {
            this.productInventory = productInventory;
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

        public Object getProductSign() {
            return productSign;
        }

        public void setProductSign(Object productSign) {
            this.productSign = productSign;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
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

        public String getProductionTime() {
            return productionTime;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        public String getPromotionCollectionId() {
            return promotionCollectionId;
        }

        public void setPromotionCollectionId(String promotionCollectionId) {
            this.promotionCollectionId = promotionCollectionId;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public Object getPromotionTotalInventory() {
            return promotionTotalInventory;
        }

        public void setPromotionTotalInventory(Object promotionTotalInventory) {
            this.promotionTotalInventory = promotionTotalInventory;
        }

        public int getPromotionlimitNum() {
            return promotionlimitNum;
        }

        public void setPromotionlimitNum(int promotionlimitNum) {
            this.promotionlimitNum = promotionlimitNum;
        }

        public Object getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(Object purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public int getSellerCount() {
            return sellerCount;
        }

        public void setSellerCount(int sellerCount) {
            this.sellerCount = sellerCount;
        }

        public Object getShareStock() {
            return shareStock;
        }

        public void setShareStock(Object shareStock) {
            this.shareStock = shareStock;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        /**
         * Unlike getLowestPrice, this returns null when the key is missing, so a caller that
         * formats both prices must handle null here.
         */
        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public Object getShowSequence() {
            return showSequence;
        }

        public void setShowSequence(Object showSequence) {
            this.showSequence = showSequence;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public Object getSoldPercent() {
            return soldPercent;
        }

        public void setSoldPercent(Object soldPercent) {
            this.soldPercent = soldPercent;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public int getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(int statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getStockCountDesc() {
            return stockCountDesc;
        }

        public void setStockCountDesc(String stockCountDesc) {
            this.stockCountDesc = stockCountDesc;
        }

        public Object getSurplusBuyNum() {
            return surplusBuyNum;
        }

        public void setSurplusBuyNum(Object surplusBuyNum) {
            this.surplusBuyNum = surplusBuyNum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public Object getVipLimitNum() {
            return vipLimitNum;
        }

        public void setVipLimitNum(Object vipLimitNum) {
            this.vipLimitNum = vipLimitNum;
        }

        public Object getVipPromotionId() {
            return vipPromotionId;
        }

        public void setVipPromotionId(Object vipPromotionId) {
            this.vipPromotionId = vipPromotionId;
        }

        public Object getVisibleVipPrice() {
            return visibleVipPrice;
        }

        public void setVisibleVipPrice(Object visibleVipPrice) {
            this.visibleVipPrice = visibleVipPrice;
        }

        public Object getWeeklyPurchaseLimit() {
            return weeklyPurchaseLimit;
        }

        public void setWeeklyPurchaseLimit(Object weeklyPurchaseLimit) {
            this.weeklyPurchaseLimit = weeklyPurchaseLimit;
        }

        public Object getWholeSaleNum() {
            return wholeSaleNum;
        }

        /**
         * Like the other Object setters, it accepts any value, so a caller can store a type
         * different from the one Gson would produce for the same key.
         */
        public void setWholeSaleNum(Object wholeSaleNum) {
            this.wholeSaleNum = wholeSaleNum;
        }
    }
}
