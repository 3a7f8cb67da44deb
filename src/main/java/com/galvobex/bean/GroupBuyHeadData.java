/*
 * Gson maps a JSON object onto this class and its two nested classes. The top level holds a
 * background image URL, a banner list and a product list. Each ProductsBean in that list holds one
 * product's fields plus its own list of GroupBuyPricesBean entries. Every field carries @Expose,
 * so all of them are read and written even by a Gson built with
 * excludeFieldsWithoutExposeAnnotation. There is no logic beyond getters and setters, and only
 * getPackageUnit changes what it returns.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GroupBuyHeadData {

    /**
     * Kept as the raw string from the JSON; nothing here checks or parses it as a URL.
     */
    @Expose
    private String backgroundImageUrl;
    /**
     * Gson fills this with an ArrayList of the declared element type, and it stays null when the
     * key is absent or null in the JSON.
     */
    @Expose
    private List<GroupPurchaseBannerBean> banners;
    /**
     * Holds the products in the order of the JSON array; null when the key is missing, so callers
     * must check before iterating.
     */
    @Expose
    private List<ProductsBean> products;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<GroupPurchaseBannerBean> getBanners() {
        return banners;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list show through
     * getBanners.
     */
    public void setBanners(List<GroupPurchaseBannerBean> banners) {
        this.banners = banners;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static nested class, so Gson can build it through its implicit no-argument constructor
     * without an outer instance.
     */
    public static class ProductsBean {
        @Expose
        private String approvalNum;
        @Expose
        private String batchNo;
        @Expose
        private String bigPackage;
        /**
         * For this and the other int and double fields, a missing key or a JSON null leaves the
         * Java default, so 0 cannot be told apart from an explicit 0.
         */
        @Expose
        private int currentInventory;
        @Expose
        private String drugSecondCategoryName;
        @Expose
        private String drugformType;
        @Expose
        private String endTime;
        @Expose
        private String enterpriseId;
        @Expose
        private String expiryDate;
        @Expose
        private String factoryName;
        /**
         * Numeric code kept apart from frontSellerName; nothing here links the two.
         */
        @Expose
        private int frontSellerCode;
        @Expose
        private String frontSellerName;
        @Expose
        private String giftLinkTxt;
        @Expose
        private String groupBuyingId;
        @Expose
        private String h5GiftLink;
        @Expose
        private int id;
        /**
         * Declared as Object, so Gson's default handling picks the runtime type from the JSON
         * shape: an array becomes a List, an object becomes a Map and null stays null.
         */
        @Expose
        private Object imgList;
        @Expose
        private String imgPath;
        @Expose
        private int inventory;
        @Expose
        private int inventoryType;
        @Expose
        private int isZiYingFlag;
        /**
         * A plain int with no range check, so a missing value reads as 0.
         */
        @Expose
        private int limitNum;
        /**
         * minOrderNum1 to minOrderNum3 and price1 to price3 are six independent fields; this class
         * never pairs them with each other or with groupBuyPrices.
         */
        @Expose
        private int minOrderNum1;
        @Expose
        private int minOrderNum2;
        @Expose
        private int minOrderNum3;
        @Expose
        private String miniPackage;
        @Expose
        private int nearExpiration;
        @Expose
        private String packageUnit;
        @Expose
        private String pcGiftLink;
        /**
         * Typed as Object, unlike price1 to price3. For example, "price": 12.5 arrives as a Double
         * of 12.5, while "price": "12.5" arrives as a String, so callers must check the type
         * before using it.
         */
        @Expose
        private Object price;
        /**
         * A double, so a decimal JSON number such as 9.9 is kept as the nearest binary value and
         * not as an exact decimal.
         */
        @Expose
        private double price1;
        @Expose
        private double price2;
        @Expose
        private double price3;
        /**
         * Defaults to 0.0 when absent; the getter does no arithmetic with the other price fields.
         */
        @Expose
        private double priceSubsidy;
        @Expose
        private String productCodeCompany;
        @Expose
        private String productDesc;
        @Expose
        private String productId;
        /**
         * A String, while currentInventory and saleInventory are ints, so it must be parsed before
         * any arithmetic with them.
         */
        @Expose
        private String productInventory;
        @Expose
        private String productName;
        @Expose
        private String productionTime;
        @Expose
        private int saleInventory;

        /**
         * These accessors sit above the field they use; Java resolves the field regardless of
         * declaration order.
         */
        public String getSaleOrderCount() {
            return saleOrderCount;
        }

        public void setSaleOrderCount(String saleOrderCount) {
            this.saleOrderCount = saleOrderCount;
        }

        /**
         * The count is kept as a String, next to the int saleOrderNum; the two are never compared
         * or synced here.
         */
        @Expose
        private String saleOrderCount;
        @Expose
        private int saleOrderNum;
        /**
         * A double with no range enforced, so the JSON decides whether it is a fraction or a
         * percentage.
         */
        @Expose
        private double saleRate;
        @Expose
        private String secondCategory;
        @Expose
        private String secondCategoryName;
        @Expose
        private int sellerCode;
        @Expose
        private String shopCode;
        @Expose
        private String shopExtendTag;
        @Expose
        private int shopExtendType;
        @Expose
        private String shopName;
        @Expose
        private String shortName;
        @Expose
        private String shortWarehouseName;
        @Expose
        private int sortNum;
        @Expose
        private String spec;
        @Expose
        private String spuCode;
        @Expose
        private String spuName;
        @Expose
        private String statusDesc;
        @Expose
        private String statusMsg;
        @Expose
        private String stockCountDesc;
        @Expose
        private String supplyId;
        @Expose
        private String supplyName;
        @Expose
        private String title;
        @Expose
        private int wholeSaleNum;
        /**
         * Per-product list of GroupBuyPricesBean; null when the JSON omits it, and empty when the
         * JSON gives an empty array.
         */
        @Expose
        private List<GroupBuyPricesBean> groupBuyPrices;

        public String getApprovalNum() {
            return approvalNum;
        }

        public void setApprovalNum(String approvalNum) {
            this.approvalNum = approvalNum;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getBigPackage() {
            return bigPackage;
        }

        public void setBigPackage(String bigPackage) {
            this.bigPackage = bigPackage;
        }

        public int getCurrentInventory() {
            return currentInventory;
        }

        public void setCurrentInventory(int currentInventory) {
            this.currentInventory = currentInventory;
        }

        public String getDrugSecondCategoryName() {
            return drugSecondCategoryName;
        }

        public void setDrugSecondCategoryName(String drugSecondCategoryName) {
            this.drugSecondCategoryName = drugSecondCategoryName;
        }

        public String getDrugformType() {
            return drugformType;
        }

        public void setDrugformType(String drugformType) {
            this.drugformType = drugformType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getFrontSellerCode() {
            return frontSellerCode;
        }

        public void setFrontSellerCode(int frontSellerCode) {
            this.frontSellerCode = frontSellerCode;
        }

        public String getFrontSellerName() {
            return frontSellerName;
        }

        public void setFrontSellerName(String frontSellerName) {
            this.frontSellerName = frontSellerName;
        }

        public String getGiftLinkTxt() {
            return giftLinkTxt;
        }

        public void setGiftLinkTxt(String giftLinkTxt) {
            this.giftLinkTxt = giftLinkTxt;
        }

        public String getGroupBuyingId() {
            return groupBuyingId;
        }

        public void setGroupBuyingId(String groupBuyingId) {
            this.groupBuyingId = groupBuyingId;
        }

        public String getH5GiftLink() {
            return h5GiftLink;
        }

        public void setH5GiftLink(String h5GiftLink) {
            this.h5GiftLink = h5GiftLink;
        }

        /**
         * Returns the primitive id, which is 0 when the JSON had none.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Callers receive the Object that Gson made (a List, a Map, a primitive wrapper or null)
         * and must cast based on the actual JSON shape.
         */
        public Object getImgList() {
            return imgList;
        }

        public void setImgList(Object imgList) {
            this.imgList = imgList;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getInventoryType() {
            return inventoryType;
        }

        public void setInventoryType(int inventoryType) {
            this.inventoryType = inventoryType;
        }

        public int getIsZiYingFlag() {
            return isZiYingFlag;
        }

        public void setIsZiYingFlag(int isZiYingFlag) {
            this.isZiYingFlag = isZiYingFlag;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getMinOrderNum1() {
            return minOrderNum1;
        }

        public void setMinOrderNum1(int minOrderNum1) {
            this.minOrderNum1 = minOrderNum1;
        }

        public int getMinOrderNum2() {
            return minOrderNum2;
        }

        public void setMinOrderNum2(int minOrderNum2) {
            this.minOrderNum2 = minOrderNum2;
        }

        public int getMinOrderNum3() {
            return minOrderNum3;
        }

        public void setMinOrderNum3(int minOrderNum3) {
            this.minOrderNum3 = minOrderNum3;
        }

        public String getMiniPackage() {
            return miniPackage;
        }

        public void setMiniPackage(String miniPackage) {
            this.miniPackage = miniPackage;
        }

        public int getNearExpiration() {
            return nearExpiration;
        }

        public void setNearExpiration(int nearExpiration) {
            this.nearExpiration = nearExpiration;
        }

        /**
         * The only getter here that swaps null for an empty string, so callers can concatenate the
         * unit without a null check; other String getters can still return null.
         */
        public String getPackageUnit() {
            return packageUnit == null ? "" : packageUnit;
        }

        /**
         * Stores null unchanged; only the getter turns it into an empty string.
         */
        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        public String getPcGiftLink() {
            return pcGiftLink;
        }

        public void setPcGiftLink(String pcGiftLink) {
            this.pcGiftLink = pcGiftLink;
        }

        /**
         * Returns the same Object the field holds; with Gson's default number handling a JSON
         * number comes back as a Double.
         */
        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public double getPrice1() {
            return price1;
        }

        public void setPrice1(double price1) {
            this.price1 = price1;
        }

        public double getPrice2() {
            return price2;
        }

        public void setPrice2(double price2) {
            this.price2 = price2;
        }

        public double getPrice3() {
            return price3;
        }

        public void setPrice3(double price3) {
            this.price3 = price3;
        }

        public double getPriceSubsidy() {
            return priceSubsidy;
        }

        public void setPriceSubsidy(double priceSubsidy) {
            this.priceSubsidy = priceSubsidy;
        }

        public String getProductCodeCompany() {
            return productCodeCompany;
        }

        public void setProductCodeCompany(String productCodeCompany) {
            this.productCodeCompany = productCodeCompany;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductInventory() {
            return productInventory;
        }

        public void setProductInventory(String productInventory) {
            this.productInventory = productInventory;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        /**
         * Like currentInventory, returns 0 both for an explicit zero and for a missing value.
         */
        public int getSaleInventory() {
            return saleInventory;
        }

        public void setSaleInventory(int saleInventory) {
            this.saleInventory = saleInventory;
        }

        public int getSaleOrderNum() {
            return saleOrderNum;
        }

        public void setSaleOrderNum(int saleOrderNum) {
            this.saleOrderNum = saleOrderNum;
        }

        public double getSaleRate() {
            return saleRate;
        }

        public void setSaleRate(double saleRate) {
            this.saleRate = saleRate;
        }

        public String getSecondCategory() {
            return secondCategory;
        }

        public void setSecondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        public int getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(int sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getShopExtendTag() {
            return shopExtendTag;
        }

        public void setShopExtendTag(String shopExtendTag) {
            this.shopExtendTag = shopExtendTag;
        }

        public int getShopExtendType() {
            return shopExtendType;
        }

        public void setShopExtendType(int shopExtendType) {
            this.shopExtendType = shopExtendType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getShortWarehouseName() {
            return shortWarehouseName;
        }

        public void setShortWarehouseName(String shortWarehouseName) {
            this.shortWarehouseName = shortWarehouseName;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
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

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public void setSupplyName(String supplyName) {
            this.supplyName = supplyName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWholeSaleNum() {
            return wholeSaleNum;
        }

        public void setWholeSaleNum(int wholeSaleNum) {
            this.wholeSaleNum = wholeSaleNum;
        }

        /**
         * Returns the stored reference; changes through it change this product's price list.
         */
        public List<GroupBuyPricesBean> getGroupBuyPrices() {
            return groupBuyPrices;
        }

        /**
         * Replaces the whole list reference; no copy is made and no sorting is applied.
         */
        public void setGroupBuyPrices(List<GroupBuyPricesBean> groupBuyPrices) {
            this.groupBuyPrices = groupBuyPrices;
        }

        /**
         * One entry of a product's groupBuyPrices list; static, so Gson can create it without a
         * ProductsBean instance.
         */
        public static class GroupBuyPricesBean {
            /**
             * Typed as Object, unlike the int minOrderNum, so a JSON null stays null and a number
             * arrives as a Double under Gson's defaults.
             */
            @Expose
            private Object maxOrderNum;
            /**
             * A missing or null minOrderNum reads as 0.
             */
            @Expose
            private int minOrderNum;
            /**
             * Separate from ProductsBean's Object price field of the same name; here it is always
             * a double, and 0.0 when absent.
             */
            @Expose
            private double price;

            /**
             * Callers must check for null and cast; for example, a JSON value of 100 comes back as
             * a Double of 100.0, not an Integer.
             */
            public Object getMaxOrderNum() {
                return maxOrderNum;
            }

            public void setMaxOrderNum(Object maxOrderNum) {
                this.maxOrderNum = maxOrderNum;
            }

            public int getMinOrderNum() {
                return minOrderNum;
            }

            public void setMinOrderNum(int minOrderNum) {
                this.minOrderNum = minOrderNum;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
