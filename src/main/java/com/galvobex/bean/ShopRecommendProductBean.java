/*
 * Holds one recommended product as read by Gson, covering pricing, stock, time, limit and flag
 * fields. Only fields marked @Expose take part in an exposure-limited Gson. productAlreadyBuyNum
 * and type carry no @Expose, so such a Gson neither fills nor writes them, and callers set them by
 * hand. No getter fills in defaults: a String stays null, an int 0 and a boolean false when the
 * JSON leaves it out. The class is Serializable, so every field type it holds must be serializable
 * as well when the object is written with Java serialization.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 门店页面推荐商品Bean
 */
public class ShopRecommendProductBean  implements Serializable{


    /**
     * bigPacking and minimumPacking are separate ints with no relation enforced here, and both are
     * 0 when missing.
     */
    @Expose
    private int bigPacking;
    /**
     * countOfWeekLimit, limitNum and weekLimitNum are independent ints. Nothing in this class
     * checks one against another.
     */
    @Expose
    private int countOfWeekLimit;
    /**
     * deadLine, endTime, productionTime and systemTime are all kept as text. Comparing them as
     * times means parsing them in whatever format the server sends.
     */
    @Expose
    private String deadLine;
    @Expose
    private String endTime;
    @Expose
    private String factoryName;
    @Expose
    private String frontSellerName;
    @Expose
    private String imgPath;
    /**
     * inventory, stockCount, seckillInventory and seckillCurrentInventory are stored as received.
     * Nothing here keeps them consistent, for example current stock at or below total stock.
     */
    @Expose
    private int inventory;
    /**
     * isChannel and productStatus are text, not booleans or enums, so compare them as strings.
     */
    @Expose
    private String isChannel;
    @Expose
    private String limitInfo;
    @Expose
    private int limitNum;
    @Expose
    private int minimumPacking;
    /**
     * mjSymbol, mzSymbol, tcSymbol and tjSymbol are plain booleans that read false whenever the
     * JSON omits them.
     */
    @Expose
    private boolean mjSymbol;
    @Expose
    private boolean mzSymbol;
    /**
     * price and seckillPrice are strings. Converting them, for example with BigDecimal, is needed
     * before any sum or comparison, and a null value must be handled first.
     */
    @Expose
    private String price;
    @Expose
    private String priceDesc;
    /**
     * priceStatus and showPrice are stored separately. Neither is derived from the other in this
     * class.
     */
    @Expose
    private int priceStatus;
    /**
     * productId is an int, so an id beyond int range in the JSON cannot be stored here.
     */
    @Expose
    private int productId;
    @Expose
    private String productName;
    @Expose
    private String productPicPath;
    @Expose
    private String productStatus;
    @Expose
    private String productcodeCompany;
    @Expose
    private String productionTime;
    @Expose
    private int seckillCurrentInventory;
    @Expose
    private int seckillInventory;
    /**
     * seckillMinimumPacking is separate from minimumPacking, and nothing here copies one into the
     * other.
     */
    @Expose
    private int seckillMinimumPacking;
    @Expose
    private boolean seckillOut;
    @Expose
    private String seckillPrice;
    /**
     * seckillProgress is typed Object, so Gson stores a generic value: a Double for a JSON number,
     * a String for text, or a map or list for a structure. Check its runtime type before casting.
     * It also has to be serializable when this bean is written with Java serialization.
     */
    @Expose
    private Object seckillProgress;
    @Expose
    private String sellerCode;
    @Expose
    private String shareStockDesc;
    @Expose
    private boolean showPrice;
    /**
     * sort defaults to 0, so entries without it share the same value.
     */
    @Expose
    private int sort;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    @Expose
    private int stockCount;
    @Expose
    private String stockCountDesc;
    @Expose
    private String systemTime;
    @Expose
    private boolean tcSymbol;
    @Expose
    private boolean tjSymbol;
    @Expose
    private String unitName;
    @Expose
    private int weekLimitNum;
    /**
     * This field is outside the Gson mapping and stays 0 until setProductAlreadyBuyNum is called.
     * It is kept apart from limitNum and the weekly limit fields.
     */
    private int productAlreadyBuyNum;//限购已购买

    private String type;
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public int getProductAlreadyBuyNum() {
        return productAlreadyBuyNum;
    }
    public void setProductAlreadyBuyNum(int productAlreadyBuyNum) {
        this.productAlreadyBuyNum = productAlreadyBuyNum;
    }

    public int getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(int bigPacking) {
        this.bigPacking = bigPacking;
    }

    public int getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(int countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontSellerName() {
        return frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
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

    public String getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public String getLimitInfo() {
        return limitInfo;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public int getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(int priceStatus) {
        this.priceStatus = priceStatus;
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

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductcodeCompany() {
        return productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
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
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    /**
     * Returns the raw value exactly as Gson or a caller stored it.
     */
    public Object getSeckillProgress() {
        return seckillProgress;
    }

    public void setSeckillProgress(Object seckillProgress) {
        this.seckillProgress = seckillProgress;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getStockCountDesc() {
        return stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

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

    public String getUnitName() {
        return unitName;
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
}
