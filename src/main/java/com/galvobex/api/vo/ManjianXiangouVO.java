/*
 * Holds one product entry of a promotion as a plain Serializable bean whose fields Gson fills from
 * JSON. Each member is a field with a getter and setter. Only three accessors change values:
 * getStockCountDesc turns null into "", and the createUser and updateUser setters trim whitespace.
 * The other getters return null, 0, 0.0 or false when a value is absent.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ManjianXiangouVO implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape. As
     * a result, saved or passed instances still deserialize after compatible field changes.
     */
    @Expose
    private static final long serialVersionUID = 9018490357004822819L;

    @Expose
    private int id;

    @Expose
    private int promotionId;

    @Expose
    private String productImgUrl;

    @Expose
    private String factoryName;

    @Expose
    private String spuCode;

    @Expose
    private String groupName;

    @Expose
    private String groupCode;

    @Expose
    private String short_name;

    @Expose
    private String spec;

    /**
     * Money fields are doubles, so a missing key reads as 0.0, the same as a genuine zero price.
     */
    @Expose
    private double channelPrice;

    @Expose
    private double showPrice;

    @Expose
    private String productcodeCompany;

    @Expose
    private int minimumPacking;

    @Expose
    private String deadLine;

    @Expose
    private String productionTime;

    @Expose
    private int sumInventory;

    @Expose
    private String createUser;

    @Expose
    private String updateUser;

    @Expose
    private String enterpriseId;

    @Expose
    private int status;

    @Expose
    private int currentInventory;

    @Expose
    private String sortNum;

    @Expose
    private double promotionPrice;

    @Expose
    private String brandName;

    /**
     * canBuyNum, doorsill and limitNum are ints with no range checks here; a missing key leaves 0.
     */
    @Expose
    private int canBuyNum;

    @Expose
    private int settingState;

    @Expose
    private double discountMoney;

    @Expose
    private int doorsill;

    @Expose
    private int limitNum;

    @Expose
    private String sort;

    @Expose
    private String enterpriseName;

    @Expose
    private String stockDesc;

    @Expose
    private String stockCountDesc;

    @Expose
    private int productMiniPacking;

    @Expose
    private int productBigPacking;

    @Expose
    private int productFrontInventory;

    /**
     * The getter for this flag is named getSymbolLimitBuy rather than isSymbolLimitBuy, so any
     * lookup by bean convention has to use that name.
     */
    @Expose
    private boolean symbolLimitBuy;

    @Expose
    private int statusDesc;
    @Expose
    private String unit;

    /**
     * This is the only getter in this class that maps null to "". For example, a response without
     * stockCountDesc returns "" here but null from getStockDesc.
     */
    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    /**
     * Returns the raw field, so callers get null when the JSON omitted productionTime.
     */
    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public int getCurrentInventory() {
        return currentInventory;
    }

    public void setCurrentInventory(int currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getCanBuyNum() {
        return canBuyNum;
    }

    public void setCanBuyNum(int canBuyNum) {
        this.canBuyNum = canBuyNum;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public void setMinimumPacking(int minimumPacking) {
        this.minimumPacking = minimumPacking;
    }

    public String getProductcodeCompany() {
        return productcodeCompany;
    }

    public void setProductcodeCompany(String productcodeCompany) {
        this.productcodeCompany = productcodeCompany;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public int getSettingState() {
        return settingState;
    }

    public void setSettingState(int settingState) {
        this.settingState = settingState;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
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

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSumInventory() {
        return sumInventory;
    }

    public void setSumInventory(int sumInventory) {
        this.sumInventory = sumInventory;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Trims surrounding whitespace and keeps null as null, so "  abc " is stored as "abc". Gson
     * writes fields directly by reflection and skips setters, so values parsed from JSON are not
     * trimmed.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser == null ? null : createUser.trim();
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Same rule as setCreateUser: whitespace is trimmed, null stays null, and JSON-parsed values
     * bypass this setter.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser == null ? null : updateUser.trim();
    }

    public int getDoorsill() {
        return doorsill;
    }

    public void setDoorsill(int doorsill) {
        this.doorsill = doorsill;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public int getProductMiniPacking() {
        return productMiniPacking;
    }

    public void setProductMiniPacking(int productMiniPacking) {
        this.productMiniPacking = productMiniPacking;
    }

    public int getProductBigPacking() {
        return productBigPacking;
    }

    public void setProductBigPacking(int productBigPacking) {
        this.productBigPacking = productBigPacking;
    }

    public int getProductFrontInventory() {
        return productFrontInventory;
    }

    public void setProductFrontInventory(int productFrontInventory) {
        this.productFrontInventory = productFrontInventory;
    }

    /**
     * Returns false when the key was absent, the same as an explicit false.
     */
    public boolean getSymbolLimitBuy() {
        return symbolLimitBuy;
    }

    public void setSymbolLimitBuy(boolean symbolLimitBuy) {
        this.symbolLimitBuy = symbolLimitBuy;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns null when the JSON had no unit key, because no "" default is applied here.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
