/*
 * Models one product entry for the home screen, filled by Gson from @Expose-annotated fields and
 * read through getters that normalise missing values. Most String getters turn null into an empty
 * string. The price getters turn null or empty into "0", and two quantity getters turn only null
 * into "0", so callers can display or parse results without null checks. The int fields default to
 * 0, while the Integer, Object and nested-bean fields pass null straight through. Entries can
 * nest: floorProductDtos holds child entries of the same type, and its getter never returns null.
 */
package com.galvobex.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseSinglePackageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor. Fields absent from the JSON keep Java defaults: null for references and 0 for the
 * int counters.
 */
public class ProductBean4Home {
    @Expose
    private String id;//编号
    @Expose
    private String pushName;//推送标题
    @Expose
    private String pushId;//推送id
    @Expose
    private String productType;//商品类型
    @Expose
    private String productId;//商品Id
    @Expose
    private String batchNo;//商品批号信息
    @Expose
    private String bigPackage;//大包装：20盒/中包装
    @Expose
    private String cityName;//商品所属城市
    @Expose
    private String shopExtendTag;//店铺拓展信息标签，一件代发:DropShipping
    @Expose
    private String shopExtendType;//店铺拓展信息类型，专柜:SpecialCounter
    @Expose
    private String enterpriseId;
    @Expose
    private String expiryDate;//效期
    @Expose
    private String factoryName;//生产厂家
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value itself, for example a
     * Double for a number, a String for text or a map for an object. Callers must check the type
     * before use, and the getter applies no default.
     */
    @Expose
    private Object gmv;
    @Expose
    private String imgPath;//图片路径
    @Expose
    private String lastOrderDate;//最后下单时间
    @Expose
    private String lastViewDate;//最后浏览时间
    @Expose
    private String miniPackage;//最小包装：160支/箱
    /**
     * An int cannot hold null, so a missing JSON value leaves 0 here, and getters cannot tell that
     * apart from a real zero; the same holds for pmCount, pvCount, sortNum, wholeSaleNum and
     * isZiYingFlag.
     */
    @Expose
    private int orderCount;//下单次数
    @Expose
    private String packageUnit;//包装单位（粒：盒：瓶）
    @Expose
    private int pmCount;//关联频次
    @Expose
    private String price;//商品售价
    /**
     * Integer rather than int, so an absent value stays null; unboxing the getter result into an
     * int then throws NullPointerException.
     */
    @Expose
    private Integer productInventory;//产品库存 商家特有
    @Expose
    private String productName;//商品名称
    @Expose
    private String promotionPrice;//限时价
    @Expose
    private String provinceName;//商品所省份
    @Expose
    private int pvCount;//浏览量
    @Expose
    private String shortName;//简称
    @Expose
    private int sortNum;
    @Expose
    private String spec;//规格
    @Expose
    private String spuCode;//主数据编号
    @Expose
    private String spuName;//主数据名称
    @Expose
    private String weeklyPurchaseLimit; //每周最大购买量
    @Expose
    private String supplyId;//供货商Id
    @Expose
    private String supplyName;//供货商名称
    @Expose
    private String surplusBuyNum; //当前还能购买数量
    @Expose
    private int wholeSaleNum;//批发量
    @Expose
    private String productionTime;//生产时间
    @Expose
    private String stockCountDesc;//库存描述（充足、适中、紧张）
    /**
     * Stored as a bare int with no range check, so any number the source sends passes through the
     * getter unchanged.
     */
    @Expose
    private int isZiYingFlag;//0、其他 1、自营 2、直营
    @Expose
    private String unit;//单位
    @Expose
    private String inimumPacking;
    /**
     * These fields are public and also have getters. Reading them directly skips the null-to-empty
     * defaults the getters apply, so a direct read can see null where the getter would return "".
     */
    @Expose
    public Integer inventory;
    @Expose
    public String name;
    @Expose
    public String title;
    @Expose
    public String jumpInfo;
    @Expose
    public String jumpInfoMore;
    @Expose
    public String frontSellerCode;
    /**
     * VIP相关bean
     */
    @Expose
    private String availableVipPrice;//限时价格
    @Expose
    private String visibleVipPrice;//vip的后端报价
    @Expose
    private String vipLimitNum;//vip限购量
    @Expose
    private String vipPromotionId;//vip限时活动id
    /**
     * Nested beans such as this one and productSign are filled by Gson from JSON objects, and
     * their getters return null when the object is absent.
     */
    @Expose
    private ShareStockDTO shareStockDTO;//共享库信息
    @Expose
    private String disCountDesc;//库存还剩多少，接近售罄xx
    @Expose
    private BaseProductSign productSign;//商品标识
    @Expose
    private String productDescType;//商品描述
    @Expose
    private String sourceFrom;//商品来源
    @Expose
    private String description;//推荐语
    /**
     * 推荐晚会返利标签
     */
    @Expose
    private String dinnerPromotionRule;
    /**
     * 前置仓简称
     */
    @Expose
    private String shortWarehouseName;
    /**
     * 是否可以单独购买(0-不可用，1-可用)
     */
    @Expose
    private String singleCanBuy;
    /**
     * 是否是价格爆款 1-是 0-否
     */
    @Expose
    public String specialPrice;
    /**
     * 促销id
     */
    @Expose
    public String promotionId;

    /**
     * Child entries of the same type, which lets one entry carry a list of products; Gson parses
     * each element recursively with the same rules as the parent.
     */
    @Expose
    public List<ProductBean4Home> floorProductDtos;

    /**
     * 商品编码
     */
    @Expose
    public String productCode;
    /**
     * 供应商编码
     */
    @Expose
    public String productSupplyId;
    /**
     * 供应商名称
     */
    @Expose
    public String productSupplyName;
    /**
     * 商品规格
     */
    @Expose
    public String productSpec;

    /**
     * 商品原价
     */
    @Expose
    public String productPrice;

    /**
     * 新增单品满赠信息
     */
    @Expose
    public BaseSinglePackageBean singlePackage;

    /**
     * Returns "" for null so callers can concatenate or compare without null checks. An empty
     * string from the source also comes back as "", so an absent id and an empty one look the
     * same.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushName() {
        return pushName == null ? "" : pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getPushId() {
        return pushId == null ? "" : pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBigPackage() {
        return bigPackage == null ? "" : bigPackage;
    }

    public void setBigPackage(String bigPackage) {
        this.bigPackage = bigPackage;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * Returned with no default, so the result may be null as well as any of the runtime types Gson
     * chose.
     */
    public Object getGmv() {
        return gmv;
    }

    public void setGmv(Object gmv) {
        this.gmv = gmv;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getLastOrderDate() {
        return lastOrderDate == null ? "" : lastOrderDate;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public String getLastViewDate() {
        return lastViewDate == null ? "" : lastViewDate;
    }

    public void setLastViewDate(String lastViewDate) {
        this.lastViewDate = lastViewDate;
    }

    public String getMiniPackage() {
        return miniPackage == null ? "" : miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getPackageUnit() {
        return packageUnit == null ? "" : packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public int getPmCount() {
        return pmCount;
    }

    public void setPmCount(int pmCount) {
        this.pmCount = pmCount;
    }

    /**
     * Uses TextUtils.isEmpty rather than a null check, so both null and "" become "0": a stored ""
     * yields "0", while "12.50" comes back unchanged. Text that is not a number passes through as
     * is, so a caller that parses the result must still handle NumberFormatException.
     */
    public String getPrice() {
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * May return null when the JSON had no value; check before unboxing.
     */
    public Integer getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(Integer productInventory) {
        this.productInventory = productInventory;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Same rule as getPrice: null or "" gives "0". A result of "0" can therefore mean absent,
     * empty or a real zero price.
     */
    public String getPromotionPrice() {
        return TextUtils.isEmpty(promotionPrice) ? "0" : promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getPvCount() {
        return pvCount;
    }

    public void setPvCount(int pvCount) {
        this.pvCount = pvCount;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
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

    public String getSpuName() {
        return spuName == null ? "" : spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * Only null maps to "0"; an empty string is returned as "". For example, null yields "0", "5"
     * yields "5" and "" yields "", so a caller parsing the result must handle "" itself.
     */
    public String getWeeklyPurchaseLimit() {
        return weeklyPurchaseLimit == null ? "0" : weeklyPurchaseLimit;
    }

    public void setWeeklyPurchaseLimit(String weeklyPurchaseLimit) {
        this.weeklyPurchaseLimit = weeklyPurchaseLimit;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName == null ? "" : supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Same null-only rule as getWeeklyPurchaseLimit: null gives "0", but "" stays "".
     */
    public String getSurplusBuyNum() {
        return surplusBuyNum == null ? "0" : surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public int getWholeSaleNum() {
        return wholeSaleNum;
    }

    public void setWholeSaleNum(int wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice == null ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice == null ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getVipLimitNum() {
        return vipLimitNum == null ? "" : vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    /**
     * No default is applied; returns null when the JSON had no such object.
     */
    public ShareStockDTO getShareStockDTO() {
        return shareStockDTO;
    }

    public void setShareStockDTO(ShareStockDTO shareStockDTO) {
        this.shareStockDTO = shareStockDTO;
    }

    public String getDisCountDesc() {
        return disCountDesc == null ? "" : disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    public BaseProductSign getProductSign() {
        return productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getProductDescType() {
        return productDescType == null ? "" : productDescType;
    }

    public void setProductDescType(String productDescType) {
        this.productDescType = productDescType;
    }

    public String getSourceFrom() {
        return sourceFrom == null ? "" : sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName == null ? "" : shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * A missing value comes back as "", which equals neither flag value, so a caller testing
     * equals("1") treats a missing flag as not buyable alone.
     */
    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public String getDinnerPromotionRule() {
        return dinnerPromotionRule == null ? "" : dinnerPromotionRule;
    }

    public void setDinnerPromotionRule(String dinnerPromotionRule) {
        this.dinnerPromotionRule = dinnerPromotionRule;
    }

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

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInimumPacking() {
        return inimumPacking == null ? "" : inimumPacking;
    }

    public void setInimumPacking(String inimumPacking) {
        this.inimumPacking = inimumPacking;
    }

    /**
     * Backed by the public Integer field, so this may return null, and direct field writes are
     * seen here too.
     */
    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductSupplyId() {
        return productSupplyId == null ? "" : productSupplyId;
    }

    public void setProductSupplyId(String productSupplyId) {
        this.productSupplyId = productSupplyId;
    }

    public String getProductSupplyName() {
        return productSupplyName == null ? "" : productSupplyName;
    }

    public void setProductSupplyName(String productSupplyName) {
        this.productSupplyName = productSupplyName;
    }

    public String getProductSpec() {
        return productSpec == null ? "" : productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    /**
     * Same null-or-empty-to-"0" rule as getPrice.
     */
    public String getProductPrice() {
        return TextUtils.isEmpty(productPrice) ? "0" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Null or "" becomes "0", so a missing flag reads the same as an explicit "0".
     */
    public String getSpecialPrice() {
        return TextUtils.isEmpty(specialPrice) ? "0" : specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    /**
     * Never returns null. When the field is null, each call returns a new empty ArrayList that is
     * not stored, so items added to it are lost; attach a list with setFloorProductDtos instead.
     * When the field is set, the stored list itself is returned, so changes made through it affect
     * this entry.
     */
    public List<ProductBean4Home> getFloorProductDtos() {
        if (floorProductDtos == null)
            return new ArrayList<>();
        return floorProductDtos;
    }

    public void setFloorProductDtos(List<ProductBean4Home> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpInfo() {
        return jumpInfo == null ? "" : jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore == null ? "" : jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    /**
     * No default is applied; returns null when the JSON had no single-package object.
     */
    public BaseSinglePackageBean getSinglePackage() {
        return singlePackage;
    }

    public void setSinglePackage(BaseSinglePackageBean singlePackage) {
        this.singlePackage = singlePackage;
    }

    /**
     * Same null-to-"" rule as the other String getters; direct reads of the public field bypass
     * it.
     */
    public String getFrontSellerCode() {
        return frontSellerCode==null?"":frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }
}
