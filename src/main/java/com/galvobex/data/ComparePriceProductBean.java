/*
 * Models one product record as plain fields with a getter and setter for each, marked for Gson's
 * JSON mapping. The outer class holds flat product data and three nested objects: a price block
 * with an optional list of discount details, a special-promotion block and a VIP-promotion block.
 * Each nested type also implements Serializable, so the whole object graph can be written with
 * Java serialization. Every bound field carries @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation reads and writes all of them and skips only the unannotated
 * checked flag. No method validates, converts or derives a value: each one reads or writes a
 * single field.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ComparePriceProductBean implements Serializable {

    @Expose
    private String mainImg;
    @Expose
    private int dinnerInfo; //宴会跳转类型
    @Expose
    private int descriptionInfo; // 商品说明书 1:有 0:无
    /**
     * When the key is absent Gson leaves this at 0, which is neither of the two codes noted beside
     * it. A 0 therefore means the key was missing or sent as 0.
     */
    @Expose
    private int frontSellerCode;    //前端区分 1平台 2 自营
    /**
     * Separate key from frontSellerCode. Nothing here keeps the two in step, so each can hold a
     * different code.
     */
    @Expose
    private int ziyingFlag;    //前端区分 1平台 2 自营
    /**
     * Null when the key is absent. No default name is filled in.
     */
    @Expose
    private String ziyingWarehouseName;    //前端仓库名称区分
    @Expose
    private int picsInfo; //营业执照/食品经营许可证/GSP证书/ GMP证书/二类医疗器械证书 ;资质信息 1:有 0:无
    @Expose
    private int storyInfo; //附件 1:有 0:无
    /**
     * Null when the key is absent or is JSON null. A chained call such as
     * getPriceInfo().getPrice() then throws NullPointerException.
     */
    @Expose
    private PriceInfoBean priceInfo;//商品价格信息
    /**
     * Gson's boolean reader also accepts a JSON string, so "true" reads as true while "1" or "yes"
     * read as false.
     */
    @Expose
    private boolean rebateProtocol; //是否返利协议商品
    /**
     * False both when the key is absent and when it is sent as false. The two cases cannot be told
     * apart afterwards.
     */
    @Expose
    private boolean holdPrice; //是否保价
    @Expose
    private boolean slowPay; //是否慢付
    @Expose
    private String productName;
    @Expose
    private String sellerCode;
    @Expose
    private String sellerName;
    @Expose
    private String shortName;
    @Expose
    private String title;
    @Expose
    private String shareStockDesc;
    /**
     * Text description of stock, bound from its own key. Nothing here derives it from stockCount
     * or checks it against stockCount.
     */
    @Expose
    private String stockDesc;
    /**
     * Read with Gson's int reader, which also accepts a numeric string: "12" reads as 12, but 12.5
     * fails the whole parse.
     */
    @Expose
    private int stockCount;
    /**
     * The misspelled name is the JSON key itself. Correcting the spelling here breaks the binding
     * unless the JSON changes too.
     */
    @Expose
    private int stockToFromWarhouseId;
    @Expose
    private int stockToDays;
    /**
     * Independent of weekLimitNum further down. Both are separate ints from separate keys, and no
     * code here relates them.
     */
    @Expose
    private int countOfWeekLimit;
    /**
     * Null when the promotion object is absent, so code that reads its prices must expect null.
     */
    @Expose
    private SpecialPromotionBean specialPromotion;
    @Expose
    private String limitBuyDesc;
    @Expose
    private String limitInfo;
    @Expose
    private String factoryName;
    /**
     * Held as String, so a numeric JSON value is kept as its text: 123 becomes "123". Comparing
     * IDs therefore means comparing strings.
     */
    @Expose
    private String brandId;
    @Expose
    private String spec;
    @Expose
    private String shelfLife;
    @Expose
    private String productCodeCompany;
    @Expose
    private String qualification;
    @Expose
    private String qualificationZip;
    @Expose
    private String drugFormType;
    @Expose
    private String approvalNum;
    @Expose
    private String auditStatus;
    @Expose
    private String batchNo;
    @Expose
    private String bigPacking;
    @Expose
    private String brandName;
    /**
     * Kept as raw text. No date parsing happens here, so the format is whatever the JSON sends.
     */
    @Expose
    private String deadline;
    @Expose
    private String drugFirstCategory;
    @Expose
    private String drugFirstCategoryName;
    @Expose
    private String drugSecondCategory;
    @Expose
    private String drugSecondCategoryName;
    @Expose
    private String factoryId;
    @Expose
    private String firstCategory;
    @Expose
    private String firstCategoryName;
    @Expose
    private String groupParam;
    @Expose
    private boolean haveDinner;
    /**
     * Numeric id kept apart from the String spuCode. No code here links the two.
     */
    @Expose
    private int id4Spu;
    @Expose
    private int inChannel;
    /**
     * One String and not a list. The JSON must send a string or number here, because an array
     * would fail Gson's String reader. Any list inside the text stays unparsed.
     */
    @Expose
    private String includeCouponTemplateIds;
    @Expose
    private int inventoryNum;
    @Expose
    private int jbpSort;
    /**
     * No check ties maxPackage to minPackage, so a record can arrive with a minimum above its
     * maximum.
     */
    @Expose
    private int maxPackage;
    @Expose
    private int minPackage;
    @Expose
    private String producedTime;
    @Expose
    private int productId;
    /**
     * A top-level key, distinct from the recommendPrice inside priceInfo. The two are bound from
     * different JSON levels and can differ.
     */
    @Expose
    private String recommendPrice;
    @Expose
    private String secondCategory;
    @Expose
    private String secondCategoryName;
    @Expose
    private String spuCode;
    @Expose
    private String thirdCategory;
    @Expose
    private String thirdCategoryName;
    @Expose
    private String unit;
    @Expose
    private int rebateInfo;
    /**
     * Separate from rebateInfo and rebateProtocol. The three fields come from three keys, and no
     * setter keeps them consistent.
     */
    @Expose
    private int isRebate; //1: 返利商品  0：非返利商品
    /**
     * Held as an int despite its name, so the JSON value must be a number or numeric string: "2"
     * reads as 2.
     */
    @Expose
    private int promotionList;
    @Expose
    private int promotionGiftList;
    @Expose
    private int hasCoupon;
    /**
     * Plain int, so a negative or zero value is stored as sent. Nothing here clamps it.
     */
    @Expose
    private int surplusBuyNum;
    @Expose
    private int purchaseStatus;
    @Expose
    private int recommondList;
    @Expose
    private int sellerInfo;
    @Expose
    private int weekLimitNum;
    /**
     * Null when absent. It shares no state with specialPromotion; the two promotion blocks are
     * parsed independently.
     */
    @Expose
    private VipPromotionInfoBean vipPromotionInfo;
    private boolean checked;

    /**
     * Reflects only what setChecked last stored on this instance, or false for a freshly parsed or
     * constructed object.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public int getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(int countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public int getDescriptionInfo() {
        return descriptionInfo;
    }

    public void setDescriptionInfo(int descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    public int getDinnerInfo() {
        return dinnerInfo;
    }

    public void setDinnerInfo(int dinnerInfo) {
        this.dinnerInfo = dinnerInfo;
    }

    public String getGroupParam() {
        return groupParam;
    }

    public void setGroupParam(String groupParam) {
        this.groupParam = groupParam;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public int getPicsInfo() {
        return picsInfo;
    }

    public void setPicsInfo(int picsInfo) {
        this.picsInfo = picsInfo;
    }

    /**
     * Returns the stored nested object itself and not a copy, so changes made through it show up
     * in this bean.
     */
    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    /**
     * Stores the given reference as is. Passing null clears the price block, and later
     * getPriceInfo calls return null.
     */
    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public int getPromotionGiftList() {
        return promotionGiftList;
    }

    public void setPromotionGiftList(int promotionGiftList) {
        this.promotionGiftList = promotionGiftList;
    }

    public int getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(int promotionList) {
        this.promotionList = promotionList;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public int getRebateInfo() {
        return rebateInfo;
    }

    public void setRebateInfo(int rebateInfo) {
        this.rebateInfo = rebateInfo;
    }

    /**
     * Uses a get prefix for a boolean, unlike isChecked and isHaveDinner. Gson binds the field
     * directly, so the prefix has no effect on JSON mapping.
     */
    public boolean getRebateProtocol() {
        return rebateProtocol;
    }

    public void setRebateProtocol(boolean rebateProtocol) {
        this.rebateProtocol = rebateProtocol;
    }

    public boolean getHoldPrice() {
        return holdPrice;
    }

    public void setHoldPrice(boolean holdPrice) {
        this.holdPrice = holdPrice;
    }

    public boolean getSlowPay() {
        return slowPay;
    }

    public void setSlowPay(boolean slowPay) {
        this.slowPay = slowPay;
    }
    public int getRecommondList() {
        return recommondList;
    }

    public void setRecommondList(int recommondList) {
        this.recommondList = recommondList;
    }

    public int getSellerInfo() {
        return sellerInfo;
    }

    public void setSellerInfo(int sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    /**
     * Returns the shared nested instance. Edits to it change this record's promotion data.
     */
    public SpecialPromotionBean getSpecialPromotion() {
        return specialPromotion;
    }

    public void setSpecialPromotion(SpecialPromotionBean specialPromotion) {
        this.specialPromotion = specialPromotion;
    }

    public int getStockToDays() {
        return stockToDays;
    }

    public void setStockToDays(int stockToDays) {
        this.stockToDays = stockToDays;
    }

    public int getStockToFromWarhouseId() {
        return stockToFromWarhouseId;
    }

    public void setStockToFromWarhouseId(int stockToFromWarhouseId) {
        this.stockToFromWarhouseId = stockToFromWarhouseId;
    }

    public int getStoryInfo() {
        return storyInfo;
    }

    public void setStoryInfo(int storyInfo) {
        this.storyInfo = storyInfo;
    }

    public int getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(int surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    /**
     * Same shared-instance rule as the other nested getters. May return null.
     */
    public VipPromotionInfoBean getVipPromotionInfo() {
        return vipPromotionInfo;
    }

    public void setVipPromotionInfo(VipPromotionInfoBean vipPromotionInfo) {
        this.vipPromotionInfo = vipPromotionInfo;
    }

    public int getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(int weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(String bigPacking) {
        this.bigPacking = bigPacking;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDrugFirstCategory() {
        return drugFirstCategory;
    }

    public void setDrugFirstCategory(String drugFirstCategory) {
        this.drugFirstCategory = drugFirstCategory;
    }

    public String getDrugFirstCategoryName() {
        return drugFirstCategoryName;
    }

    public void setDrugFirstCategoryName(String drugFirstCategoryName) {
        this.drugFirstCategoryName = drugFirstCategoryName;
    }

    public String getDrugFormType() {
        return drugFormType;
    }

    public void setDrugFormType(String drugFormType) {
        this.drugFormType = drugFormType;
    }

    public String getDrugSecondCategory() {
        return drugSecondCategory;
    }

    public void setDrugSecondCategory(String drugSecondCategory) {
        this.drugSecondCategory = drugSecondCategory;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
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

    public String getFirstCategory() {
        return firstCategory;
    }

    public void setFirstCategory(String firstCategory) {
        this.firstCategory = firstCategory;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public int getFrontSellerCode() {
        return frontSellerCode;
    }

    public void setFrontSellerCode(int frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    /**
     * Reads the haveDinner flag. It is bound from its own key and is not derived from the int
     * dinnerInfo field.
     */
    public boolean isHaveDinner() {
        return haveDinner;
    }

    public void setHaveDinner(boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    public int getId4Spu() {
        return id4Spu;
    }

    public void setId4Spu(int id4Spu) {
        this.id4Spu = id4Spu;
    }

    public int getInChannel() {
        return inChannel;
    }

    public void setInChannel(int inChannel) {
        this.inChannel = inChannel;
    }

    public String getIncludeCouponTemplateIds() {
        return includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public int getJbpSort() {
        return jbpSort;
    }

    public void setJbpSort(int jbpSort) {
        this.jbpSort = jbpSort;
    }

    public String getLimitBuyDesc() {
        return limitBuyDesc;
    }

    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public int getMaxPackage() {
        return maxPackage;
    }

    public void setMaxPackage(int maxPackage) {
        this.maxPackage = maxPackage;
    }

    public int getMinPackage() {
        return minPackage;
    }

    public void setMinPackage(int minPackage) {
        this.minPackage = minPackage;
    }

    public String getProducedTime() {
        return producedTime;
    }

    public void setProducedTime(String producedTime) {
        this.producedTime = producedTime;
    }

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQualificationZip() {
        return qualificationZip;
    }

    public void setQualificationZip(String qualificationZip) {
        this.qualificationZip = qualificationZip;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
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

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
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

    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getThirdCategory() {
        return thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    public String getThirdCategoryName() {
        return thirdCategoryName;
    }

    public void setThirdCategoryName(String thirdCategoryName) {
        this.thirdCategoryName = thirdCategoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getZiyingFlag() {
        return ziyingFlag;
    }

    public void setZiyingFlag(int ziyingFlag) {
        this.ziyingFlag = ziyingFlag;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    /**
     * Uses snake_case field names because they must equal the JSON keys. The sample above maps
     * promotion_id 7143 to the field promotion_id. Numbers and booleans bound to String fields are
     * kept as their literal text.
     */
    public static class SpecialPromotionBean implements Serializable {

        /**
         * begin_time : 1534298400
         * current_inventory : 9
         * end_time : 1534464000
         * enterprise_id :
         * group_code :
         * limit_num : 5
         * minimum_packing : 1
         * mutexCoupon : 0
         * price_visible : false
         * product_code : 97000
         * promotion_id : 7143
         * promotion_name : 限时显示折扣0000
         * promotion_price : 3.51
         * promotion_state : 2
         * promotion_type : -1
         * purchaseProduct : true
         * sort : 0
         * spu_code : 97
         * status : 0
         * sum_inventory : 10
         */
        @Expose
        private String status;
        /**
         * A String even though the sample sends the boolean false. Gson's String reader turns it
         * into the text "false", which is non-null.
         */
        @Expose
        private String price_visible;
        /**
         * From the sample, 3.51 is stored as the text "3.51". Any price arithmetic first needs
         * parsing, for example with BigDecimal.
         */
        @Expose
        private String promotion_price;
        /**
         * Int holds at most 2147483647. The sample 1534298400 fits, but a larger value, such as
         * one counted in milliseconds, makes Gson's int read fail.
         */
        @Expose
        private int begin_time;
        /**
         * Same int range as begin_time. Nothing here checks that end_time comes after begin_time.
         */
        @Expose
        private int end_time;
        /**
         * From the sample, limit_num 5 is stored as the int 5. An absent key gives 0.
         */
        @Expose
        private int limit_num;
        @Expose
        private int minimum_packing;
        @Expose
        private int current_inventory;
        @Expose
        private String spu_code;
        /**
         * In the sample, sum_inventory is 10 and current_inventory is 9. No code here checks that
         * current stays at or below sum.
         */
        @Expose
        private int sum_inventory;
        @Expose
        private boolean purchaseProduct;
        @Expose
        private String enterprise_id;
        /**
         * The sample's -1 arrives as a number and is stored as the text "-1". Checks on it must
         * compare strings.
         */
        @Expose
        private String promotion_type;
        @Expose
        private String product_code;
        @Expose
        private int sort;
        @Expose
        private String promotion_name;
        /**
         * Raw int flag. The sample value 0 is also what an absent key produces.
         */
        @Expose
        private int mutexCoupon;
        /**
         * String although the sample sends the number 7143, which becomes "7143".
         */
        @Expose
        private String promotion_id;
        @Expose
        private String promotion_state;
        @Expose
        private String group_code;

        /**
         * Returns the raw int as parsed. No conversion to a date or time type takes place.
         */
        public int getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public int getCurrent_inventory() {
            return current_inventory;
        }

        public void setCurrent_inventory(int current_inventory) {
            this.current_inventory = current_inventory;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(String enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        public String getGroup_code() {
            return group_code;
        }

        public void setGroup_code(String group_code) {
            this.group_code = group_code;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public int getMinimum_packing() {
            return minimum_packing;
        }

        public void setMinimum_packing(int minimum_packing) {
            this.minimum_packing = minimum_packing;
        }

        public int getMutexCoupon() {
            return mutexCoupon;
        }

        public void setMutexCoupon(int mutexCoupon) {
            this.mutexCoupon = mutexCoupon;
        }

        /**
         * Returns text and not a boolean, so a check must compare strings, for example
         * "true".equals(getPrice_visible()), which is false for null.
         */
        public String getPrice_visible() {
            return price_visible;
        }

        public void setPrice_visible(String price_visible) {
            this.price_visible = price_visible;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }

        public String getPromotion_state() {
            return promotion_state;
        }

        public void setPromotion_state(String promotion_state) {
            this.promotion_state = promotion_state;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        /**
         * Reads the only field in this block typed as a real boolean. It is false when the key is
         * absent.
         */
        public boolean isPurchaseProduct() {
            return purchaseProduct;
        }

        public void setPurchaseProduct(boolean purchaseProduct) {
            this.purchaseProduct = purchaseProduct;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSpu_code() {
            return spu_code;
        }

        public void setSpu_code(String spu_code) {
            this.spu_code = spu_code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored int as is. It is not recomputed from current_inventory.
         */
        public int getSum_inventory() {
            return sum_inventory;
        }

        public void setSum_inventory(int sum_inventory) {
            this.sum_inventory = sum_inventory;
        }
    }

    /**
     * Every price is kept as String, so the exact text from the JSON, including trailing zeros,
     * survives parsing. No numeric checks or conversions happen here.
     */
    public static class PriceInfoBean implements Serializable {
        @Expose
        private String price;
        @Expose
        private String channelPrice;
        @Expose
        private String discountPrice;
        @Expose
        private String recommendPrice;
        @Expose
        private String discountPriceDesc;
        /**
         * Kept as text, separate from the boolean productStatus and the String status. No code
         * here relates the three.
         */
        @Expose
        private String channelPriceStatus;
        @Expose
        private String discountText;
        @Expose
        private String statusText;
        @Expose
        private String status;
        /**
         * A real boolean, false when absent. The String status field is separate and is read from
         * another key.
         */
        @Expose
        private boolean productStatus;
        /**
         * Gson fills a List-typed field with an ArrayList. The field is null when the key is
         * absent and an empty list for []. Code that loops over it has to handle both cases.
         */
        @Expose
        private List<DiscountDetailsBean> discountDetails;

        public String getChannelPrice() {
            return channelPrice;
        }

        public void setChannelPrice(String channelPrice) {
            this.channelPrice = channelPrice;
        }

        public String getChannelPriceStatus() {
            return channelPriceStatus;
        }

        public void setChannelPriceStatus(String channelPriceStatus) {
            this.channelPriceStatus = channelPriceStatus;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDiscountPriceDesc() {
            return discountPriceDesc;
        }

        public void setDiscountPriceDesc(String discountPriceDesc) {
            this.discountPriceDesc = discountPriceDesc;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Uses the is prefix, while the outer class mixes is and get for booleans. Gson ignores
         * accessor names and binds fields.
         */
        public boolean isProductStatus() {
            return productStatus;
        }

        public void setProductStatus(boolean productStatus) {
            this.productStatus = productStatus;
        }

        public String getRecommendPrice() {
            return recommendPrice;
        }

        public void setRecommendPrice(String recommendPrice) {
            this.recommendPrice = recommendPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * price block.
         */
        public List<DiscountDetailsBean> getDiscountDetails() {
            return discountDetails;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * here.
         */
        public void setDiscountDetails(List<DiscountDetailsBean> discountDetails) {
            this.discountDetails = discountDetails;
        }
        /**
         * One discount line, with its label and amount both kept as text.
         */
        public static class DiscountDetailsBean implements Serializable {
            /**
             * desc : 商品会员价（优惠￥20.00)
             * discountAmount : 20.00
             */
            @Expose
            private String desc;
            /**
             * From the sample, 20.00 is stored as "20.00", trailing zeros kept. Summing amounts
             * needs parsing, for example new BigDecimal("20.00").
             */
            @Expose
            private String discountAmount;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }
    }
    /**
     * Every field is a String, matching the quoted values in the sample JSON above. Numbers and
     * flags here stay text until a caller parses them.
     */
    public static class VipPromotionInfoBean implements Serializable {
        /**
         * "vipPromotionInfo": {
         *           "vipPromotionId": "789",
         *           "availableVipPrice": "9",
         *           "vipLimitNum": "3",
         *           "showPrice": "true",
         *           "visibleVipPrice": "是否显示vip专享价标签（true显示，false不显示）"
         *       },
         */
        @Expose
        private String vipPromotionId;
        @Expose
        private String availableVipPrice;
        @Expose
        private String vipLimitNum;
        /**
         * The sample sends the string "true". Stored as text, it needs a string comparison, and
         * Boolean.parseBoolean gives false for null or any other text.
         */
        @Expose
        private String showPrice;
        @Expose
        private String visibleVipPrice;

        /**
         * From the sample, this returns the text "9". Price math needs parsing first.
         */
        public String getAvailableVipPrice() {
            return availableVipPrice;
        }

        public void setAvailableVipPrice(String availableVipPrice) {
            this.availableVipPrice = availableVipPrice;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        /**
         * Returns text such as "3". Integer.parseInt on it throws NumberFormatException if it is
         * null or not numeric.
         */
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

        /**
         * Returns the raw text sent under this key. No code here interprets or parses it.
         */
        public String getVisibleVipPrice() {
            return visibleVipPrice;
        }

        public void setVisibleVipPrice(String visibleVipPrice) {
            this.visibleVipPrice = visibleVipPrice;
        }
    }

}
