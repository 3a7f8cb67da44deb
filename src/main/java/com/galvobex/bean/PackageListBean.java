/*
 * Models an enterprise's list of DinnersBean promotions as read from JSON with Gson, each
 * DinnersBean holding its prices, time range, buy limits and a list of ProductListBean items. Data
 * flows downward from PackageListBean to DinnersBean to ProductListBean, and the getters mostly
 * return fields as stored. Fields without @Expose, such as carPromotionBean, productNum,
 * productAccount, select and isExpand, hold values set by the program; a Gson instance limited to
 * exposed fields skips them. Some of these start with set values: productNum at 1, select at true
 * and isExpand at false. A few getters turn null into "" or "0" so display code can use them
 * directly.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder whose getters return each field unchanged, so enterpriseName, position and dinners
 * are null whenever the data lacks them.
 */
public class PackageListBean {

    @Expose
    private String enterpriseName;
    @Expose
    private String position;
    /**
     * Each element is one promotion entry; an empty JSON array gives an empty list, while a
     * missing key leaves this null.
     */
    @Expose
    private List<DinnersBean> dinners;


    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<DinnersBean> getDinners() {
        return dinners;
    }

    public void setDinners(List<DinnersBean> dinners) {
        this.dinners = dinners;
    }

    /**
     * One promotion entry. The Object-typed fields dinnerDiscountMoney, dinnerMinBuyNum and
     * enterpriseId take whatever JSON type arrives. Gson's default handling turns a number into a
     * Double (5 becomes 5.0), a string into a String and an object into a map. Callers must
     * therefore check the runtime type before casting. The nested class is static and has the
     * implicit no-argument constructor, so Gson runs the field initializers when it creates one.
     */
    public static class DinnersBean implements Serializable {

        @Expose
        private String dinnerAvailableDesc;
        @Expose
        private String isDinnerAvailable;
        private CarPromotionBean carPromotionBean;
        /**
         * Starts at 1 for every new entry; it is not exposed, so parsing with an exposed-only Gson
         * keeps that 1 until setProductNum changes it.
         */
        private int productNum = 1;
        /**
         * Primitive int, so an absent flag reads as 0.
         */
        @Expose
        private int fixedPriceFlag;
        @Expose
        private int areaType;
        @Expose
        private String beginTime;
        /**
         * Typed Object because the incoming JSON type is not fixed; see the class comment for what
         * Gson produces.
         */
        @Expose
        private Object dinnerDiscountMoney;
        @Expose
        private Object dinnerMinBuyNum;
        @Expose
        private String dinnerOriginPrice;
        @Expose
        private String dinnerPrice;
        @Expose
        private String dinnerStatus;
        @Expose
        private String endTime;
        @Expose
        private Object enterpriseId;
        /**
         * Primitive int, so a missing limit reads as 0, exactly like an explicit 0.
         */
        @Expose
        private int maxBuyNum;
        /**
         * Boxed so a missing daily limit stays null; getMaxBuyNumPerDay reports it as 0.
         */
        @Expose
        private Integer maxBuyNumPerDay;
        /**
         * An int here, while ProductListBean keeps its own promotionId as a String, so matching
         * the two needs a conversion such as String.valueOf.
         */
        @Expose
        private int promotionId;
        @Expose
        private String promotionName;
        @Expose
        private int promotionRule;
        @Expose
        private String useDesc;
        /**
         * The products in this promotion; null when the key is absent, so check before iterating
         * or reading its size.
         */
        @Expose
        private List<ProductListBean> productList;

        /**
         * Null becomes "", so the text can be shown or length-checked without a null test.
         */
        public String getDinnerAvailableDesc() {
            if(dinnerAvailableDesc==null)
                return "";
            return dinnerAvailableDesc;
        }

        public void setDinnerAvailableDesc(String dinnerAvailableDesc) {
            this.dinnerAvailableDesc = dinnerAvailableDesc;
        }

        /**
         * Kept as a String and never null from this getter: a missing value returns "", which
         * differs from every real value, so equality checks against a real value fail for missing
         * data.
         */
        public String getIsDinnerAvailable() {
            if(isDinnerAvailable==null)
                return "";
            return isDinnerAvailable;
        }

        public void setIsDinnerAvailable(String isDinnerAvailable) {
            this.isDinnerAvailable = isDinnerAvailable;
        }

        /**
         * Returns whatever the setter last stored, or null, since this field is never filled from
         * JSON by an exposed-only Gson.
         */
        public CarPromotionBean getCarPromotionBean() {
            return carPromotionBean;
        }

        public void setCarPromotionBean(CarPromotionBean carPromotionBean) {
            this.carPromotionBean = carPromotionBean;
        }

        /**
         * Returns 1 until setProductNum is called, because of the initializer on the field.
         */
        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getAreaType() {
            return areaType;
        }

        public void setAreaType(int areaType) {
            this.areaType = areaType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * May hold a Double, String, map or null depending on the data, so callers test with
         * instanceof before using it.
         */
        public Object getDinnerDiscountMoney() {
            return dinnerDiscountMoney;
        }

        public void setDinnerDiscountMoney(Object dinnerDiscountMoney) {
            this.dinnerDiscountMoney = dinnerDiscountMoney;
        }

        public Object getDinnerMinBuyNum() {
            return dinnerMinBuyNum;
        }

        public void setDinnerMinBuyNum(Object dinnerMinBuyNum) {
            this.dinnerMinBuyNum = dinnerMinBuyNum;
        }

        public String getDinnerOriginPrice() {
            return dinnerOriginPrice;
        }

        public void setDinnerOriginPrice(String dinnerOriginPrice) {
            this.dinnerOriginPrice = dinnerOriginPrice;
        }

        /**
         * No null fallback, unlike the status and description getters, so a missing price returns
         * null.
         */
        public String getDinnerPrice() {
            return dinnerPrice;
        }

        public void setDinnerPrice(String dinnerPrice) {
            this.dinnerPrice = dinnerPrice;
        }

        /**
         * A missing status returns "", so status comparisons never meet null.
         */
        public String getDinnerStatus() {
            if(dinnerStatus==null)
                return "";
            return dinnerStatus;
        }

        public void setDinnerStatus(String dinnerStatus) {
            this.dinnerStatus = dinnerStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Like the other Object fields, the runtime type follows the JSON value, so a numeric id
         * comes back as a Double, for example 12 as 12.0.
         */
        public Object getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(Object enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getFixedPriceFlag() {
            return fixedPriceFlag;
        }

        public void setFixedPriceFlag(int fixedPriceFlag) {
            this.fixedPriceFlag = fixedPriceFlag;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }

        /**
         * Both a missing value and an explicit 0 return 0, so callers can't tell an absent daily
         * limit from a zero one.
         */
        public Integer getMaxBuyNumPerDay() {
            return maxBuyNumPerDay==null?0:maxBuyNumPerDay;
        }

        public void setMaxBuyNumPerDay(Integer maxBuyNumPerDay) {
            this.maxBuyNumPerDay = maxBuyNumPerDay;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public int getPromotionRule() {
            return promotionRule;
        }

        public void setPromotionRule(int promotionRule) {
            this.promotionRule = promotionRule;
        }

        public String getUseDesc() {
            return useDesc;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        /**
         * Returns the stored list reference; null when the data had no product list.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product inside a promotion. Its numeric limits mix types: maxBuyNum is a String
         * whose getter gives "0" when missing, while stockCount and minimumPacking are ints that
         * read 0 when absent. productId, sortNum, weekLimitNum and productionTime are typed Object
         * and so hold whatever JSON type arrives. select and isExpand are not exposed and start as
         * true and false.
         */
        public static class ProductListBean implements Serializable {

            @Expose
            private String factoryId;
            @Expose
            private String factoryName;
            @Expose
            private String filePath;
            @Expose
            private String isMainProduct;
            /**
             * Kept as a String; the getter returns "0" when null, so Integer.parseInt on it
             * succeeds for missing data but still throws on non-numeric text.
             */
            @Expose
            private String maxBuyNum;
            /**
             * Primitive int, so a missing packing size reads as 0; any division by it has to guard
             * against zero.
             */
            @Expose
            private int minimumPacking;
            /**
             * A double, so prices carry binary floating-point rounding; for example 0.1 + 0.2
             * yields 0.30000000000000004.
             */
            @Expose
            private double originalPrice;
            /**
             * Typed Object, so a numeric JSON id arrives as a Double, for example 1001 as 1001.0,
             * and needs conversion before use as an integer key.
             */
            @Expose
            private Object productId;
            @Expose
            private String productName;
            @Expose
            private String productcodeCompany;
            /**
             * A String here, unlike the int promotionId of the enclosing DinnersBean.
             */
            @Expose
            private String promotionId;
            @Expose
            private String shortName;
            @Expose
            private int singleCanBuy;
            @Expose
            private Object sortNum;
            @Expose
            private String spec;
            @Expose
            private String spuCode;
            /**
             * Primitive int, so a missing stock count reads as 0, the same as no stock.
             */
            @Expose
            private int stockCount;
            @Expose
            private String supplyId;
            @Expose
            private String unitName;
            @Expose
            private Object weekLimitNum;
            @Expose
            private String batchNo;
            @Expose
            private String deadLine;
            /**
             * Primitive double, reading 0.0 when the data leaves it out.
             */
            @Expose
            private double discountMoney;
            @Expose
            private String dinnerPrice;
            @Expose
            private int doorsill;
            @Expose
            private String expireDate;
            private int productAccount;
            @Expose
            private String productionDate;
            @Expose
            private Object productionTime;
            @Expose
            private String shareStockDesc;
            @Expose
            private int currentBuyNum;

            /**
             * Starts true, so every product in a newly built entry counts as selected until
             * setSelect(false) is called.
             */
            private boolean select=true;
            /**
             * Starts false; like select, it is not exposed and is changed only through its setter.
             */
            private boolean isExpand=false;

            /**
             * The accessor pair treats the property as "expand", while the field itself is named
             * isExpand.
             */
            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public String getDinnerPrice() {
                return dinnerPrice;
            }

            public void setDinnerPrice(String dinnerPrice) {
                this.dinnerPrice = dinnerPrice;
            }

            public int getProductAccount() {
                return productAccount;
            }

            public void setProductAccount(int productAccount) {
                this.productAccount = productAccount;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public int getCurrentBuyNum() {
                return currentBuyNum;
            }

            public void setCurrentBuyNum(int currentBuyNum) {
                this.currentBuyNum = currentBuyNum;
            }

            /**
             * Null becomes "", so the deadline can be shown without a null check; other date
             * fields such as expireDate have no such fallback.
             */
            public String getDeadLine() {
                return deadLine==null?"":deadLine;
            }

            public void setDeadLine(String deadLine) {
                this.deadLine = deadLine;
            }

            public double getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(double discountMoney) {
                this.discountMoney = discountMoney;
            }

            public int getDoorsill() {
                return doorsill;
            }

            public void setDoorsill(int doorsill) {
                this.doorsill = doorsill;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(String expireDate) {
                this.expireDate = expireDate;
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

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getIsMainProduct() {
                return isMainProduct;
            }

            public void setIsMainProduct(String isMainProduct) {
                this.isMainProduct = isMainProduct;
            }

            /**
             * A missing limit returns "0" rather than null; see the field comment for parsing.
             */
            public String getMaxBuyNum() {
                return maxBuyNum==null?"0":maxBuyNum;
            }

            public void setMaxBuyNum(String maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public int getMinimumPacking() {
                return minimumPacking;
            }

            public void setMinimumPacking(int minimumPacking) {
                this.minimumPacking = minimumPacking;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            /**
             * Returns the raw Object, whose runtime type follows the JSON value.
             */
            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductcodeCompany() {
                return productcodeCompany;
            }

            public void setProductcodeCompany(String productcodeCompany) {
                this.productcodeCompany = productcodeCompany;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(String productionDate) {
                this.productionDate = productionDate;
            }

            public Object getProductionTime() {
                return productionTime;
            }

            public void setProductionTime(Object productionTime) {
                this.productionTime = productionTime;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public String getShareStockDesc() {
                return shareStockDesc;
            }

            public void setShareStockDesc(String shareStockDesc) {
                this.shareStockDesc = shareStockDesc;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public int getSingleCanBuy() {
                return singleCanBuy;
            }

            public void setSingleCanBuy(int singleCanBuy) {
                this.singleCanBuy = singleCanBuy;
            }

            public Object getSortNum() {
                return sortNum;
            }

            public void setSortNum(Object sortNum) {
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

            public int getStockCount() {
                return stockCount;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            public String getSupplyId() {
                return supplyId;
            }

            public void setSupplyId(String supplyId) {
                this.supplyId = supplyId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            /**
             * Returns the raw Object as parsed, possibly a Double, a String or null.
             */
            public Object getWeekLimitNum() {
                return weekLimitNum;
            }

            public void setWeekLimitNum(Object weekLimitNum) {
                this.weekLimitNum = weekLimitNum;
            }
        }
    }
}
