/*
 * Holds one flash-sale (seckill) product entry as Gson parses it from JSON. It pairs the product's
 * regular listing data (price, stock, pack sizes, seller and promotion flags) with its seckill
 * price, stock counts, purchase limits and time window. Fields marked @Expose are read and written
 * by a Gson instance that requires that annotation. The unmarked fields are skipped by such an
 * instance, so they keep their Java defaults after parsing until a setter changes them. Most
 * String getters return "" instead of null so callers can use them directly, but deadLine, type
 * and shareStockDesc come back unchanged and may be null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SecKillPromotionProductsBean implements Serializable {
    /**
     * Primitive int, long and boolean fields such as this one keep 0 or false when the JSON omits
     * their key, so a zero here cannot be told apart from a missing value.
     */
    @Expose
    private int productId;
    @Expose
    private int inventory;
    /**
     * This is one of four long timestamps, with beginTime, currentTime and endTime. This class
     * only stores them and does no time arithmetic or ordering checks between them.
     */
    @Expose
    private long systemTime;
    @Expose
    private String factoryName; //厂家
    @Expose
    private String frontSellerName; //店铺名称
    @Expose
    private String productPicPath;
    @Expose
    private String productStatus;
    @Expose
    private String deadLine;//有效日期
    @Expose
    private String unitName;
    @Expose
    private String spec;
    /**
     * The four promotion flags are independent booleans, so more than one can be true for the same
     * product. Any flag whose key is absent stays false.
     */
    @Expose
    private boolean tcSymbol;// 特采
    @Expose
    private boolean tjSymbol;// 特价
    @Expose
    private boolean mzSymbol;// 满赠
    @Expose
    private boolean mjSymbol;// 满减
    @Expose
    private String sellerCode;
    @Expose
    private String actIcon;
    @Expose
    private String actName;
    @Expose
    private String spuCode;
    @Expose
    private String enterpriseId;
    @Expose
    private long beginTime;
    @Expose
    private long currentTime;
    @Expose
    private long endTime;
    @Expose
    private int id;
    @Expose
    private int promotionId;
    /**
     * limitNum, weekLimitNum and countOfWeekLimit are stored as separate values. The bean never
     * checks one against another or derives one from the others.
     */
    @Expose
    private int limitNum;
    @Expose
    private int minimumPacking;
    @Expose
    private int sortNum;
    /**
     * Prices are kept as Strings, so the bean holds whatever text the JSON carries and does no
     * parsing, rounding or currency handling of its own.
     */
    @Expose
    private String price;
    @Expose
    private String priceDesc;
    @Expose
    private String priceStatus;
    @Expose
    private String productName;
    @Expose
    private String productcodeCompany;
    @Expose
    private int rowNum;
    /**
     * inventory, seckillInventory and seckillCurrentInventory are independent counts. Nothing here
     * subtracts sales or keeps them consistent with seckillOut.
     */
    @Expose
    private int seckillCurrentInventory;
    @Expose
    private int seckillInventory;
    @Expose
    private int seckillMinimumPacking;
    @Expose
    private boolean seckillOut;
    @Expose
    private String seckillPrice;
    @Expose
    private int weekLimitNum; //周期控量值
    @Expose
    private int countOfWeekLimit;//周期控量还可以购买的件数
    @Expose
    private String seckillProgress; //秒杀进度，百分比
    @Expose
    private int itemType; //1=商家商品、3=云超商品、6=优供荟商品
    @Expose
    private String productionTime; //生产日期
    /**
     * Boxed, so an absent key stays null rather than 0. getStockCount returns that null as is, so
     * unboxing it straight into an int throws NullPointerException.
     */
    @Expose
    private Integer stockCount;
    @Expose
    private String stockCountDesc;
    @Expose
    private int bigPacking;
    @Expose
    private String limitInfo;
    @Expose
    private String isChannel;

    private boolean isAddCarEnable = true; //是否展示加购车按钮
    private int productAlreadyBuyNum; //商品已经购买的数量
    /**
     * Like isAddCarEnable, these four fields are filled only through their setters. sectionName,
     * sectionPosition and itemPosition read back as "" when never set, while type reads back as
     * null.
     */
    private String sectionName; //区域名字
    private String sectionPosition;
    private String itemPosition;
    private String type;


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

    public String getSectionPosition() {
        return sectionPosition == null ? "" : sectionPosition;
    }

    public void setSectionPosition(String sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public String getSectionName() {
        return sectionName == null ? "" : sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getItemPosition() {
        return itemPosition == null ? "" : itemPosition;
    }

    public void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Unlike most String getters here, this one returns the field unchanged, so an absent deadLine
     * comes back as null.
     */
    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Expose
    private String imgPath;

    /**
     * Under the JavaBeans naming convention this isX/setX pair exposes a property called
     * addCarEnable, even though the field itself is named isAddCarEnable.
     */
    public boolean isAddCarEnable() {
        return isAddCarEnable;
    }

    public void setAddCarEnable(boolean addCarEnable) {
        isAddCarEnable = addCarEnable;
    }

    /**
     * Not exposed to Gson. It is 0 until a caller sets it through the setter.
     */
    public int getProductAlreadyBuyNum() {
        return productAlreadyBuyNum;
    }

    public void setProductAlreadyBuyNum(int productAlreadyBuyNum) {
        this.productAlreadyBuyNum = productAlreadyBuyNum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public String getActIcon() {
        return actIcon == null ? "" : actIcon;
    }

    public void setActIcon(String actIcon) {
        this.actIcon = actIcon;
    }

    public String getActName() {
        return actName == null ? "" : actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(int bigPacking) {
        this.bigPacking = bigPacking;
    }

    /**
     * Stored as received. The bean does not recompute it from weekLimitNum or from
     * productAlreadyBuyNum.
     */
    public int getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(int countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getIsChannel() {
        return isChannel == null ? "" : isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public String getLimitInfo() {
        return limitInfo == null ? "" : limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceDesc() {
        return priceDesc == null ? "" : priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getPriceStatus() {
        return priceStatus == null ? "" : priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicPath() {
        return productPicPath == null ? "" : productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductStatus() {
        return productStatus == null ? "" : productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductcodeCompany() {
        return productcodeCompany == null ? "" : productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getSeckillCurrentInventory() {
        return seckillCurrentInventory;
    }

    public void setSeckillCurrentInventory(int seckillCurrentInventory) {
        this.seckillCurrentInventory = seckillCurrentInventory;
    }

    public int getSeckillInventory() {
        return seckillInventory;
    }

    public void setSeckillInventory(int seckillInventory) {
        this.seckillInventory = seckillInventory;
    }

    public int getSeckillMinimumPacking() {
        return seckillMinimumPacking;
    }

    public void setSeckillMinimumPacking(int seckillMinimumPacking) {
        this.seckillMinimumPacking = seckillMinimumPacking;
    }

    public boolean isSeckillOut() {
        return seckillOut;
    }

    public void setSeckillOut(boolean seckillOut) {
        this.seckillOut = seckillOut;
    }

    public String getSeckillPrice() {
        return seckillPrice == null ? "" : seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    /**
     * Falls back to "0" rather than "", so a missing progress value reads as zero percent instead
     * of blank text.
     */
    public String getSeckillProgress() {
        return seckillProgress == null ? "0" : seckillProgress;
    }

    public void setSeckillProgress(String seckillProgress) {
        this.seckillProgress = seckillProgress;
    }

    public String getSellerCode() {
        return sellerCode == null ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    /**
     * Reads showPrice, a field declared further down. Like the other primitive flags, it is false
     * when the JSON leaves it out.
     */
    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(int weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontSellerName() {
        return frontSellerName == null ? "" : frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    /**
     * type is set only here; its getter, getType, sits further down and returns null when nothing
     * was set.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Expose
    private boolean showPrice;
    /**
     * shareStockDesc and stockIsLocal have getters but no setters. Apart from reflection, they
     * only receive values when Gson deserializes a response.
     */
    @Expose
    private String shareStockDesc;//共享库存说明
    @Expose
    private boolean stockIsLocal;//是否使用本地库存

    public boolean isTcSymbol() {
        return tcSymbol;
    }

    public void setTcSymbol(boolean tcSymbol) {
        this.tcSymbol = tcSymbol;
    }

    public boolean isTjSymbol() {
        return tjSymbol;
    }

    public void setTjSymbol(boolean tjSymbol) {
        this.tjSymbol = tjSymbol;
    }

    public boolean isMjSymbol() {
        return mjSymbol;
    }

    public void setMjSymbol(boolean mjSymbol) {
        this.mjSymbol = mjSymbol;
    }

    public boolean isMzSymbol() {
        return mzSymbol;
    }

    public void setMzSymbol(boolean mzSymbol) {
        this.mzSymbol = mzSymbol;
    }

    public String getType() {
        return type;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * No null fallback here, so callers get null when the JSON had no shareStockDesc.
     */
    public String getShareStockDesc() {
        return shareStockDesc;
    }

    /**
     * Returns the raw primitive, so it is false both when the JSON says false and when the key is
     * missing.
     */
    public boolean getStockIsLocal() {
        return stockIsLocal;
    }
}
