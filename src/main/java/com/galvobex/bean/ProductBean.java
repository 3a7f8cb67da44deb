/*
 * Holds one product record with its prices, stock, promotion data and display flags, filled either
 * through setters or by Gson. With expose-only filtering, Gson reads and writes just the @Expose
 * fields and leaves the rest as local state, such as selection, exposure and image height. Many
 * String, Boolean and Integer getters turn null into "", "0", false or 0, so callers can skip null
 * checks. getProductActivitys scans promotionList and raises the manjian, manZeng and manzhe
 * flags, and getPmPmtnType reads those flags, so it runs that scan first. getStorage and
 * getPmPrice both check productPromotion first, then a non-empty availableVipPrice, then the plain
 * values, and return "special|normal" pairs.
 */
package com.galvobex.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets a whole instance be written with Java serialization, which needs every
 * non-transient field value, nested beans and lists included, to be serializable too. Cloneable
 * makes the clone() override below legal.
 */
public class ProductBean implements Serializable, Cloneable {
    protected int showSequence;
    @Expose
    private String spuName;
    @Expose
    private String countDownFlag;// 倒计时按钮显示样式
    @Expose
    private String createTime;// 创建时间
    @Expose
    private String createUser;// 创建用户
    @Expose
    private String downTime;// 下架时间
    /**
     * Millisecond form of downTime; this class only stores both and does no conversion between
     * them.
     */
    @Expose
    private long downTimeMillis;// 下架时间-毫秒
    @Expose
    private String holdTime;// 留货时间
    @Expose
    private int hotsaleFlag;// 重磅热销标签
    @Expose
    private String iconImgPath;// 角标路径
    @Expose
    private int id;// 主键
    /**
     * Not exposed; only setHomeOftenBuyType fills it, and its getter turns null into an empty
     * string.
     */
    private String homeOftenBuyType;
    @Expose
    private String indexFloor;// 首页楼层
    @Expose
    private int indexMobileId;// 楼层id
    @Expose
    private String jumpExpandOne;// 第一跳转扩展内容
    @Expose
    private String jumpExpandThree;// 第三跳转扩展内容
    @Expose
    private String jumpExpandTwo;// 第二跳转扩展内容
    @Expose
    private String jumpInfo;// 跳转信息
    @Expose
    private String jumpInfoMore;// 更多跳转的URL
    @Expose
    private int jumpType;
    @Expose
    private String name;// 楼层(或名称)
    @Expose
    private int newOrder;// 在楼层或百宝箱中的序列
    /**
     * Typed Object, so Gson builds whatever the JSON holds: objects become maps, arrays become
     * lists, numbers become Double and strings stay String. Callers must check the runtime type
     * before casting.
     */
    @Expose
    private Object newToolFlag;// 顶部标签
    @Expose
    private int oftenBuyFlag;// 常买明细
    @Expose
    private int oftenViewFlag;// 常浏览明细
    /**
     * Same Object typing as newToolFlag, so its runtime type follows the incoming JSON value
     * rather than a fixed class.
     */
    @Expose
    private Object originalPriceFlag;// 原价标签
    @Expose
    private int posIndex;// 在楼层中的序列
    @Expose
    private int segment;// 楼层中商品行的第几个
    @Expose
    private String showNum;// 手机端显示标识
    @Expose
    private String siteCode;
    @Expose
    private String skipFlag;// 是否需要跳转
    /**
     * Carried alongside the up and down times; nothing in this class compares or subtracts them.
     */
    @Expose
    private long sysTimeMillis;// 系统当前时间毫秒
    @Expose
    private String title;// 楼层标题
    @Expose
    private String togetherMark;// 一起购买商品标识
    @Expose
    private String upTime;// 上架时间
    @Expose
    private long upTimeMillis;// 上架时间(毫秒数)
    @Expose
    private String url;// 商品链接地址
    @Expose
    private String productSupplyId;
    /**
     * Boxed Boolean so a missing value stays null; getSlowPay and getHoldPrice both report null as
     * false.
     */
    @Expose
    private Boolean slowPay;// 是否缓发发货商品
    @Expose
    private Boolean holdPrice;// 是否是保价商品
    @Expose
    private boolean isChecked;// 当前商品是否被选中
    private boolean isChoosed;//选中
    private boolean isEditChoosed;
    @Expose
    private String dinnerPromotionRule;// 套餐促销品规则
    @Expose
    String spec;
    /**
     * Boxed so it can be null; getIsRebate reports null as 0, and getPmPmtnType adds the rebate
     * label only when the value is exactly 1.
     */
    @Expose
    Integer isRebate;// 是否返利
    @Expose
    String promotionId;
    @Expose
    private String promotionName;
    @Expose
    String promotionLimitNum;
    @Expose
    String deadLine;
    @Expose
    String position;
    @Expose
    Integer baseCount;
    @Expose
    String limitBuyDesc;
    @Expose
    int limitBuyNum;
    /**
     * A non-empty value turns on the surplusBuyNum cap in getStorage (tested there with
     * StringUtils.isNotEmpty) and adds the purchase-limit label in getPmPmtnType (tested with
     * TextUtils.isEmpty, which treats null and empty alike).
     */
    @Expose
    String limitInfo;
    @Expose
    String description;
    @Expose
    String productId;
    @Expose
    String productName;
    @Expose
    String productPicUrl;
    @Expose
    Integer pmCount;
    /**
     * Order step that getStorage uses to round the sellable amount down to a whole multiple; null
     * or 0 means no rounding.
     */
    @Expose
    Integer stepCount;
    @Expose
    int type;// 该商品在搜索结果页的显示类型
    @Expose
    private String promotionLabel;
    @Expose
    int statusDesc;
    @Expose
    String unit;
    @Expose
    Integer pvCount;
    @Expose
    Integer orderCount;
    @Expose
    private String productSpec;
    @Expose
    private String productSupplyName;
    @Expose
    String recommendPrice;// 推荐价格
    /**
     * When non-empty and productPromotion is null, getStorage and getPmPrice take their
     * member-price branch; it also adds the member label in getPmPmtnType.
     */
    @Expose
    private String availableVipPrice;
    @Expose
    private String visibleVipPrice;
    /**
     * Read only in getStorage's member-price branch, through Integer.valueOf: null or empty counts
     * as 0, a digit string gives the limit, and any other text throws NumberFormatException out of
     * getStorage.
     */
    @Expose
    private String vipLimitNum;
    @Expose
    private String vipPromotionId;// 参加的促销活动
    @Expose
    private String buyTogetherId;// 一起购买商品标识
    @Expose
    private String soldPercent;
    @Expose
    private String imgPath;
    @Expose
    private String buyQtDesc;// 限购标签
    @Expose
    private String singleCanBuy;// 套餐中单一商品能否购买
    @Expose
    private int isZiYingFlag;
    @Expose
    private String doorsill; //门槛价
    @Expose
    private String exclusivePrice; //厂家控销价
    @Expose
    private String disCountDesc;// 商品折扣文本
    @Expose
    private String discountPrice;// 商品折扣后单价
    @Expose
    private String discountPriceDesc;// 折扣后单价描述
    @Expose
    private String drugSecondCategoryName; // 商品的二级目录标记
    @Expose
    private int inputReturnNum;
    @Expose
    private boolean isMpHookGood;
    @Expose
    private boolean isSeacrhHotSalePro; //是否是搜药重磅热销商品
    private String statusComplain;
    /**
     * getProductActivitys raises manzhe, manjian and manZeng but only ever sets them to true. A
     * flag raised by one scan therefore stays true after promotionList changes, unless setManJian,
     * setManZeng or, inside the class, setManzhe clears it.
     */
    boolean manzhe = false;//是否显示满折角标
    boolean manjian = false;//是否显示满减角标
    boolean manZeng = false;//是否显示满赠角标
    /**
     * Differs from manZeng only in letter case; getProductActivitys and getPmPmtnType never touch
     * it, so it changes only through setManzeng.
     */
    boolean manzeng = false;

    @Expose
    private String liveStreamingFlag;// 是否来自直播
    @Expose
    private String livingIsCurrent;// 是否正在直播

    /**
     * Not exposed; only setSpecialPrice fills it, and getPmPrice does not read it.
     */
    private double specialPrice; //特价

    @Expose
    private BaseProductSign productSign;
    /**
     * Not exposed; when true, getPmPmtnType adds the package label.
     */
    private boolean haveDinner;// 是否套餐
    @Expose
    private String pushId;//供应商id
    @Expose
    private String pushName;//供应商名称
    @Expose
    private String promotionType;// 促销类型
    /**
     * A non-null value selects the promotion branch in both getStorage and getPmPrice, ahead of
     * any member price, and adds the special-price label in getPmPmtnType.
     */
    @Expose
    PromotionBean productPromotion;// 有特价的商品
    /**
     * May be null; getProductPromotionInfos then hands back a fresh empty list instead.
     */
    @Expose
    private List<ProductPromotionInfoBean> productPromotionInfos;
    @Expose
    private String    itemCollectionId;
    /**
     * Nullable total quantity; getStorage works from stockCount, not from this field.
     */
    @Expose
    Integer   productInventory;///商品总可售数量
    @Expose
    private CentralPurchaseDto centralPurchaseDto;
    @Expose
    int fictitiousId;
    /**
     * The value 1 adds the coupon label in getPmPmtnType, the same label a non-empty
     * includeCouponTemplateIds adds; with both present the label still appears once.
     */
    @Expose
    int couponFlag;///是否存在金额券
    @Expose
    String includeCouponTemplateIds;///sku所在金额券，多个以逗号分隔

    @Expose
    String vendorName;//厂家
    @Expose
    String productCodeCompany;
    @Expose
    String shortName;// 商品简称
    /**
     * Normal unit price; getPmPrice always puts it, passed through
     * PriceFormatter.formatTwoDecimalsOrZero, as the last part of its result.
     */
    @Expose
    double productPrice;
    @Expose
    String imgUrl;
    @Expose
    String jumpUrl;
    @Expose
    double channelPrice;
    @Expose
    String spuCode; //组合商品码
    @Expose
    String factoryId; //厂商ID
    @Expose
    String factoryName; //厂商名称
    @Expose
    String vendorId;//厂商id
    @Expose
    String orderDetailId;//订单明细ID

    @Expose
    private List<NewHomeFloorProductBean> floorProductDtos;//活动商品楼层
    @Expose
    private String hotRankName;
    @Expose
    String floorName; // 楼层名称

    @Expose
    String productionTime;//生产日期

    /**
     * Local flag, not exposed, changed only through setExposured; every new instance starts false.
     */
    private boolean exposured = false ;

    private int imageHeight ;

    @Expose
    private String sourceFrom;
    @Expose
    private String isChannel; // 是否是渠道价格

    /**
     * Not exposed; getWholeSaleNum reports null as "0" rather than as an empty string.
     */
    private String wholeSaleNum;//批发默认数量

    private int inimumPacking; //订货订单起售包装数

    private boolean productStatus = true; //true表示商品正常可购买，false表示商品失效

    @Expose
    boolean protocolRebate;
    @Expose
    private String shopCode;//店铺code
    @Expose
    private String shopName;//店铺名称
    @Expose
    private String shortWarehouseName;//仓库名

    @Expose
    private String order;
    @Expose
    private String ziyingTag; // 自营标识
    @Expose
    private String ziyingWarehouseName; // 自营仓库
    @Expose
    private String ext_shop_tag; // 商品额外标识
    @Expose
    private String ext_type; // 商品额外标识
    @Expose
    private String shopExtendTag;// 商品额外信息的标签
    @Expose
    private String shopExtendType;// 标签的类型

    public CentralPurchaseDto getCentralPurchaseDto() {
        return centralPurchaseDto;
    }

    public void setCentralPurchaseDto(CentralPurchaseDto centralPurchaseDto) {
        this.centralPurchaseDto = centralPurchaseDto;
    }

    /**
     * Like most String getters in this class, it returns an empty string for null while the field
     * itself keeps null.
     */
    public String getPushName() {
        return pushName==null?"":pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getPushId() {
        return pushId==null?"":pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
    public String getPromotionName() {
        return promotionName==null?"":promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
    public String getItemCollectionId() {
        return itemCollectionId==null?"":itemCollectionId;
    }

    public void setItemCollectionId(String itemCollectionId) {
        this.itemCollectionId = itemCollectionId;
    }
    public String getBuyQtDesc() {
        return buyQtDesc==null?"":buyQtDesc;
    }

    public void setBuyQtDesc(String buyQtDesc) {
        this.buyQtDesc = buyQtDesc;
    }

    public Integer getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(Integer productInventory) {
        this.productInventory = productInventory;
    }

    public String getProductSupplyId() {
        return productSupplyId;
    }

    public void setProductSupplyId(String productSupplyId) {
        this.productSupplyId = productSupplyId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    /**
     * The empty list returned for a null field is not stored, so items added to it are lost; call
     * setProductPromotionInfos to attach a list.
     */
    public List<ProductPromotionInfoBean> getProductPromotionInfos() {
        if(productPromotionInfos==null)return new ArrayList<> ();
        return productPromotionInfos;
    }

    public void setProductPromotionInfos(List<ProductPromotionInfoBean> productPromotionInfos) {
        this.productPromotionInfos = productPromotionInfos;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    @Expose
    private String sellerCode;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    @Expose
    private String orderNum;

    public int getInputReturnNum() {
        return inputReturnNum;
    }

    public void setInputReturnNum(int inputReturnNum) {
        this.inputReturnNum = inputReturnNum;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    /**
     * isChoosed and isEditChoosed are independent flags with separate accessors; setting one
     * changes neither the other nor isChecked.
     */
    public boolean isChoosed() {
        return isChoosed;
    }
    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
    public boolean isEditChoosed() {
        return isEditChoosed;
    }
    public void setEditChoosed(boolean isEditChoosed) {
        this.isEditChoosed = isEditChoosed;
    }
    /**
     * Starts as "0", but setRmaCount(null) can clear it, so the getter also maps null to "0".
     */
    @Expose
    String rmaCount = "0";// 在售后中的商品数量
    public String getRmaCount() {
        return rmaCount == null ? "0" : rmaCount;
    }
    public void setRmaCount(String rmaCount) {
        this.rmaCount = rmaCount;
    }
    public String getDinnerPromotionRule() {
        return dinnerPromotionRule == null ? "" : dinnerPromotionRule;
    }
    public void setDinnerPromotionRule(String dinnerPromotionRule) {
        this.dinnerPromotionRule = dinnerPromotionRule;
    }
    public String getSingleCanBuy() {
        return singleCanBuy==null?"":singleCanBuy;
    }
    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }
    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }
    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }
    public String getHomeOftenBuyType() {
        return homeOftenBuyType==null?"":homeOftenBuyType;
    }
    public void setHomeOftenBuyType(String homeOftenBuyType) {
        this.homeOftenBuyType = homeOftenBuyType;
    }
    public int getLimitBuyNum() {
        return limitBuyNum;
    }
    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }
    public String getPromotionLimitNum() {
        return promotionLimitNum==null?"":promotionLimitNum;
    }
    public void setPromotionLimitNum(String promotionLimitNum) {
        this.promotionLimitNum = promotionLimitNum;
    }
    /**
     * Returns surplusBuyNum, which getStorage uses as its cap when limitInfo is set.
     */
    public int getSurplusBuyNum() {
        return surplusBuyNum;
    }
    public void setSurplusBuyNum(int surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getLimitBuyDesc() {
        return limitBuyDesc;
    }
    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }
    public String getStockCountDesc() {
        return stockCountDesc;
    }
    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }
    public boolean isHaveDinner() {
        return haveDinner;
    }
    public void setHaveDinner(boolean haveDinner) {
        this.haveDinner = haveDinner;
    }
    public boolean isProductStatus() {
        return productStatus;
    }

    public void setProductStatus(boolean productStatus) {
        this.productStatus = productStatus;
    }
    public String getStatusComplain() {
        return statusComplain==null?"":statusComplain;
    }

    public void setStatusComplain(String statusComplain) {
        this.statusComplain = statusComplain;
    }

    /**
     * Joins the promotionId of each entry in promotionList with commas, in list order. For
     * example, ids 11 and 12 give "11,12". StringBuffer writes a null id as "null", and a list
     * with no entries gives an empty string.
     */
    public String getActivityIds(){
        StringBuffer stringBuffer = new StringBuffer();
        // ListUtils.getSize gates the loop, so the for-each runs only when it reports a positive
        // size.
        if(ListUtils.getSize(promotionList)>0)
        for(ProductPromotionBean promotion : promotionList){
            stringBuffer.append(promotion.getPromotionId());
            stringBuffer.append(",");
        }

        // Drops the trailing comma; the length check keeps deleteCharAt from throwing on an empty
        // buffer.
        if(stringBuffer.length()>0)
        stringBuffer.deleteCharAt(stringBuffer.length()-1);
        return stringBuffer.toString();
    }
    /**
     * Reflects the last getProductActivitys scan or setManzhe call; it reads false until one of
     * them sets it.
     */
    public boolean isManzhe() {
        return manzhe;
    }

    /**
     * Private, unlike the other flag setters; inside this class only getProductActivitys calls it.
     */
    private void setManzhe(boolean manzhe) {
        this.manzhe = manzhe;
    }
    public void setManJian(boolean manjian) {
        this.manjian = manjian;
    }
    /**
     * The getter for the manjian field; it reads whatever the last scan or setManJian left there.
     */
    public boolean isMj(){
        return manjian;
    }

    public boolean isManZeng() {
        return manZeng;
    }

    public void setManZeng(boolean manZeng) {
        this.manZeng = manZeng;
    }

    public boolean isManzeng() {
        return manzeng;
    }

    public void setManzeng(boolean manzeng) {
        this.manzeng = manzeng;
    }

    /**
     * Scans promotionList once, raises the manjian, manZeng and manzhe fields through their
     * setters for each category found, and returns a code for the mix. The first category found
     * sets result to its constant, and each later category ANDs its own constant in, each category
     * counted once. An MJ entry alone gives 0x03E8; adding a full-discount entry gives 0x03E8 &
     * 0x270f = 0x0308; all three give 0x0008. AND is commutative and no pair or triple yields 0,
     * so order does not matter. No match or no list gives 0.
     */
    public int getProductActivitys(){
        int result = 0;
        // These locals shadow the fields of the same names, so the !manjian-style guards below
        // read per-call locals that start false on every call, while the fields are written only
        // through the setters.
        boolean manjian = false;
        boolean manzeng = false;
        boolean manzhe = false;
        if(ListUtils.getSize(promotionList)>0)
        for(ProductPromotionBean  promotion : promotionList){
            // The continue moves straight to the next entry as soon as a category has been counted
            // for the first time.
            if(promotion.getActivityType()==ProductPromotionBean.PROMOTION_TYPE_MJ&&!manjian){
                result = result==0?0x03E8:result&0x03E8;
                manjian = true;
                setManJian(true);
                continue;
            }
            // Three activity types share one category; whichever one comes first counts it and
            // raises manZeng with a capital Z, not the lowercase manzeng field.
            if((promotion.getActivityType()==ProductPromotionBean.PROMOTION_TYPE_TH||promotion.getActivityType()==ProductPromotionBean.PROMOTION_TYPE_MJJF_MUTIL||promotion.getActivityType()==ProductPromotionBean.PROMOTION_TYPE_MJJF_SINGLE)&&!manzeng){
                result = result==0?0x04BA:result&0x04BA;
                setManZeng(true);
                manzeng = true;
                continue;
            }
            if((promotion.getActivityType()==ProductPromotionBean.INT_SINGLE_PRODUCT_FULL_DISCOUNT||promotion.getActivityType()==ProductPromotionBean.INT_MULTI_PRODUCT_FULL_DISCOUNT)&&!manzhe){
                result = result==0?0x270f:result&0x270f;
                setManzhe(true);
                manzhe = true;
            }

        }
        return result;
    }
    /**
     * Returns the raw list, which may be null, unlike getProductPromotionInfos.
     */
    public List<ProductPromotionBean> getPromotionList() {
        return promotionList;
    }
    public void setPromotionList(List<ProductPromotionBean> promotionList) {
        this.promotionList = promotionList;
    }
    /**
     * Source list for getActivityIds and getProductActivitys, and through the latter for
     * getPmPmtnType; may be null.
     */
    @Expose
    List<ProductPromotionBean> promotionList;//促销活动列表
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getVendorName() {
        return vendorName==null?"":vendorName;
    }
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
    public Integer getBaseCount() {
        return baseCount;
    }

    public void setBaseCount(Integer baseCount) {
        this.baseCount = baseCount;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public String getIncludeCouponTemplateIds() {
        return includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }
    public String getFactoryId() {
        return factoryId==null?"":factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName==null?"":factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getFictitiousId() {
        return fictitiousId;
    }

    public void setFictitiousId(int fictitiousId) {
        this.fictitiousId = fictitiousId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getSpec() {
        return spec==null?"":spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDeadLine() {
        return deadLine==null?"":deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * May return null; getStorage reads a null stock as 0.
     */
    public Integer getStockCount() {
        return stockCount;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVendorId() {
        return vendorId==null?"":vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getSpuCode() {
        return spuCode==null?"":spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public PromotionBean getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(PromotionBean productPromotion) {
        this.productPromotion = productPromotion;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public String getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public String getShortName() {
        return shortName==null?"":shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImgUrl() {
        return imgUrl==null?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl==null?"":jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    /**
     * Plain int that defaults to 0. getStorage uses it as a cap when limitInfo is non-empty and
     * stock exceeds it, so a limit text with no value set here makes the storage 0.
     */
    @Expose
    int surplusBuyNum;
    @Expose
    String stockCountDesc;
    @Expose
    Integer stockCount;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }


    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getIsRebate() {
        // Maps null to 0 before boxing, so callers can unbox the result without a null check.
        return isRebate==null?0:isRebate;
    }

    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    /**
     * When true, getPmPmtnType adds the protocol reward label independently of isRebate, so both
     * rebate labels can appear together.
     */
    public boolean isProtocolRebate() {
        return protocolRebate;
    }

    public void setProtocolRebate(boolean protocolRebate) {
        this.protocolRebate = protocolRebate;
    }

    public Integer getPmCount() {
        return pmCount;
    }

    public void setPmCount(Integer pmCount) {
        this.pmCount = pmCount;
    }
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getPvCount() {
        return pvCount;
    }

    public void setPvCount(Integer pvCount) {
        this.pvCount = pvCount;
    }
    @Expose
    int oftenType;// 判断标的常用，常买，活动类型
    public int getOftenType() {
        return oftenType;
    }

    public void setOftenType(int oftenType) {
        this.oftenType = oftenType;
    }

    @Expose
    int oftenPosition;// 搜索中的列表位置

    public int getOftenPosition() {
        return oftenPosition;
    }

    public void setOftenPosition(int oftenPosition) {
        this.oftenPosition = oftenPosition;
    }

    @Expose
    boolean showOftenTitle;

    public boolean isShowOftenTitle() {
        return showOftenTitle;
    }

    public void setShowOftenTitle(boolean showOftenTitle) {
        this.showOftenTitle = showOftenTitle;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getRecommendPrice() {
        return recommendPrice == null ? "" : recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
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
        return vipPromotionId==null?"":vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getBuyTogetherId() {
        return buyTogetherId;
    }

    public void setBuyTogetherId(String buyTogetherId) {
        this.buyTogetherId = buyTogetherId;
    }

    public String getSoldPercent() {
        return soldPercent == null ? "" : soldPercent;
    }

    public void setSoldPercent(String soldPercent) {
        this.soldPercent = soldPercent;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getShowSequence() {
        return showSequence;
    }

    public void setShowSequence(int showSequence) {
        this.showSequence = showSequence;
    }

    public String getWholeSaleNum() {
         return wholeSaleNum==null?"0":wholeSaleNum;
    }

    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public int getInimumPacking() {
        return inimumPacking;
    }

    public void setInimumPacking(int inimumPacking) {
        this.inimumPacking = inimumPacking;
    }
    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }
    public String getProductSupplyName() {
        return productSupplyName;
    }

    public void setProductSupplyName(String productSupplyName) {
        this.productSupplyName = productSupplyName;
    }

    public String getCountDownFlag() {
        return countDownFlag;
    }

    public void setCountDownFlag(String countDownFlag) {
        this.countDownFlag = countDownFlag;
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

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public long getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(long downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public int getHotsaleFlag() {
        return hotsaleFlag;
    }

    public void setHotsaleFlag(int hotsaleFlag) {
        this.hotsaleFlag = hotsaleFlag;
    }

    public String getIconImgPath() {
        return iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndexFloor() {
        return indexFloor;
    }

    public void setIndexFloor(String indexFloor) {
        this.indexFloor = indexFloor;
    }

    public int getIndexMobileId() {
        return indexMobileId;
    }

    public void setIndexMobileId(int indexMobileId) {
        this.indexMobileId = indexMobileId;
    }

    public String getJumpExpandOne() {
        return jumpExpandOne;
    }

    public void setJumpExpandOne(String jumpExpandOne) {
        this.jumpExpandOne = jumpExpandOne;
    }

    public String getJumpExpandThree() {
        return jumpExpandThree;
    }

    public void setJumpExpandThree(String jumpExpandThree) {
        this.jumpExpandThree = jumpExpandThree;
    }

    public String getJumpExpandTwo() {
        return jumpExpandTwo;
    }

    public void setJumpExpandTwo(String jumpExpandTwo) {
        this.jumpExpandTwo = jumpExpandTwo;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(int newOrder) {
        this.newOrder = newOrder;
    }

    public Object getNewToolFlag() {
        return newToolFlag;
    }

    public void setNewToolFlag(Object newToolFlag) {
        this.newToolFlag = newToolFlag;
    }

    public int getOftenBuyFlag() {
        return oftenBuyFlag;
    }

    public void setOftenBuyFlag(int oftenBuyFlag) {
        this.oftenBuyFlag = oftenBuyFlag;
    }

    public int getOftenViewFlag() {
        return oftenViewFlag;
    }

    public void setOftenViewFlag(int oftenViewFlag) {
        this.oftenViewFlag = oftenViewFlag;
    }

    public Object getOriginalPriceFlag() {
        return originalPriceFlag;
    }

    public void setOriginalPriceFlag(Object originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(String skipFlag) {
        this.skipFlag = skipFlag;
    }

    public long getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(long sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTogetherMark() {
        return togetherMark;
    }

    public void setTogetherMark(String togetherMark) {
        this.togetherMark = togetherMark;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public long getUpTimeMillis() {
        return upTimeMillis;
    }

    public void setUpTimeMillis(long upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<NewHomeFloorProductBean> getFloorProductDtos() {
        return floorProductDtos;
    }

    public void setFloorProductDtos(List<NewHomeFloorProductBean> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public String getDiscountPriceDesc() {
        return discountPriceDesc;
    }

    public void setDiscountPriceDesc(String discountPriceDesc) {
        this.discountPriceDesc = discountPriceDesc;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }
    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName==null?"":drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }
    /**
     * productSign4Live and productSign are separate fields of different types; isTrackClickNeed
     * consults only productSign.
     */
    public ProductSign getProductSign4Live() {
        return productSign4Live;
    }

    public void setProductSign4Live(ProductSign productSign4Live) {
        this.productSign4Live = productSign4Live;
    }

    public BaseProductSign getProductSign() {
        return productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }
    @Expose
    private ProductSign productSign4Live;// 直播商品标签

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
    @Expose
    private String productDesc;//描述


    public String getProductDescType() {
        return productDescType;
    }

    public void setProductDescType(String productDescType) {
        this.productDescType = productDescType;
    }


    public String getExt_type() {
        return ext_type == null ? "" : ext_type;
    }

    public void setExt_type(String ext_type) {
        this.ext_type = ext_type;
    }

    public String getExt_shop_tag() {
        return ext_shop_tag == null ? "" : ext_shop_tag;
    }

    public void setExt_shop_tag(String ext_shop_tag) {
        this.ext_shop_tag = ext_shop_tag;
    }

    public String getApp_short_name() {
        return app_short_name == null ? "" : app_short_name;
    }

    public void setApp_short_name(String app_short_name) {
        this.app_short_name = app_short_name;
    }

    @Expose
    private String productDescType;//描述类型

    @Expose
    private String app_short_name;//商品标识

    public String getZiyingTag() {
        return ziyingTag;
    }
    public void setZiyingTag(String ziyingTag) {
        this.ziyingTag = ziyingTag;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getShopCode() {
        return shopCode==null?"":shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName==null?"":shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName==null?"":shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getHotRankName() {
        return hotRankName;
    }

    public void setHotRankName(String hotRankName) {
        this.hotRankName = hotRankName;
    }

    public boolean isMpHookGood() {
        return isMpHookGood;
    }

    public void setMpHookGood(boolean mpHookGood) {
        isMpHookGood = mpHookGood;
    }

    public boolean isSeacrhHotSalePro() {
        return isSeacrhHotSalePro;
    }

    public void setSeacrhHotSalePro(boolean seacrhHotSalePro) {
        isSeacrhHotSalePro = seacrhHotSalePro;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getExclusivePrice() {
        return exclusivePrice == null ? "" : exclusivePrice;
    }

    public void setExclusivePrice(String exclusivePrice) {
        this.exclusivePrice = exclusivePrice;
    }

    public String getDoorsill() {
        return doorsill == null ? "" : doorsill;
    }

    public void setDoorsill(String doorsill) {
        this.doorsill = doorsill;
    }

    public String getReferencePrice() {
        return referencePrice == null ? "" : referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    @Expose
    private String referencePrice; //参考价
    /**
     * Public override, so any caller can copy a bean. Object.clone copies field by field, so a
     * clone shares its lists, promotion beans, sign objects and strings with the source, and
     * changing a list through the clone also changes the original.
     */
    @Override
    public Object clone() {
        ProductBean o = null;
        try {
            // Object.clone throws CloneNotSupportedException only for classes that do not
            // implement Cloneable. This class does, so the catch block does not run and o is not
            // left null.
            o = (ProductBean)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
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

    public Boolean getSlowPay() {
        // The ternary mixes false with a Boolean, so a non-null value is unboxed and boxed again;
        // null comes back as false, never as null.
        return slowPay == null ? false : slowPay;
    }

    public void setSlowPay(Boolean slowPay) {
        this.slowPay = slowPay;
    }

    public Boolean getHoldPrice() {
        return holdPrice == null ? false : holdPrice;
    }

    public void setHoldPrice(Boolean holdPrice) {
        this.holdPrice = holdPrice;
    }

    public String getLiveStreamingFlag() {
        return liveStreamingFlag == null ? "" : liveStreamingFlag;
    }

    public void setLiveStreamingFlag(String liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    public String getLivingIsCurrent() {
        return livingIsCurrent == null ? "" : livingIsCurrent;
    }

    public void setLivingIsCurrent(String livingIsCurrent) {
        this.livingIsCurrent = livingIsCurrent;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    // 可购数量，有限购时为 "限购数|可购数"
    public String getStorage() {
        // The initial 0 is always replaced by one of the two branches below.
        int productStorage = 0;
        // A missing stockCount reads as 0, and a missing stepCount reads as 0, which skips
        // rounding. When a limit text is present and stock exceeds the remaining allowed quantity,
        // the remaining quantity caps the storage.
        int stock = this.stockCount == null ? 0 : this.stockCount;
        int step = this.stepCount == null ? 0 : this.stepCount;
        // With limitInfo set, stock 25, surplusBuyNum 17 and step 5, the result is
        // getMultipleNum(17, 5) = 15. With stock 12 the cap is skipped and the result is
        // getMultipleNum(12, 5) = 10. Without limitInfo, stock 25 and step 5 stay 25.
        if (StringUtils.isNotEmpty(this.limitInfo) && stock > this.surplusBuyNum) {
            productStorage = getMultipleNum(this.surplusBuyNum, step);
        } else {
            productStorage = getMultipleNum(stock, step);
        }
        // The result reads "limit|storage": the first part is a limit number and the second is the
        // rounded storage; a bare number means no positive limit applies.
        String activeTquantityBydAeaDetail = "";
        // The promotion branch wins even when a member price is also set. With storage 15, a
        // promotion limitNum of 3 gives "3|15", while a limitNum of 0 or less gives "15".
        if (this.productPromotion != null) {
            activeTquantityBydAeaDetail = this.productPromotion.getLimitNum() <= 0 ? productStorage + ""
                                            : this.productPromotion.getLimitNum() + "|" + productStorage;
        } else if (!TextUtils.isEmpty(this.availableVipPrice)) {
            // With storage 15, vipLimitNum "5" gives "5|15"; null, empty, "0" or a negative number
            // give "15".
            int maxNum = TextUtils.isEmpty(this.vipLimitNum) ? 0 : Integer.valueOf(this.vipLimitNum);
            activeTquantityBydAeaDetail = (maxNum <= 0 ? "" + productStorage : maxNum + "|" + productStorage);
        } else {
            // With neither a promotion nor a member price, only the storage number comes back, for
            // example "15".
            activeTquantityBydAeaDetail = productStorage + "";
        }
        return activeTquantityBydAeaDetail;
    }
    @Expose
    private String productType; // 商品类型

    /**
     * Builds a "special|normal" price string with the same branch order as getStorage: promotion
     * price, else member price, else only the normal price. The normal part always comes from
     * productPrice through PriceFormatter.formatTwoDecimalsOrZero.
     */
    public String getPmPrice() {
        String activePriceBydBeforeAeaDetail = "";
        if (this.productPromotion != null) {
            // The promotion price is concatenated exactly as PromotionBean returns it, without
            // passing through PriceFormatter, unlike the member price in the next branch.
            activePriceBydBeforeAeaDetail = this.productPromotion.getPromotionPrice() + "|" + PriceFormatter.formatTwoDecimalsOrZero( this.productPrice);
        } else if (!TextUtils.isEmpty(this.availableVipPrice)) {
            // availableVipPrice is a String here and goes through formatTwoDecimals, a different
            // PriceFormatter method from the one applied to productPrice.
            activePriceBydBeforeAeaDetail = PriceFormatter.formatTwoDecimals( this.availableVipPrice) + "|" +  PriceFormatter.formatTwoDecimalsOrZero( this.productPrice);
        } else {
            activePriceBydBeforeAeaDetail = PriceFormatter.formatTwoDecimalsOrZero( this.productPrice);
        }
        return activePriceBydBeforeAeaDetail;
    }

    /**
     * Builds a comma-separated label string: each matching condition appends one fixed label and a
     * comma, in this fixed order, and the final comma is then cut. For example, an MJ promotion,
     * isRebate 1 and couponFlag 1 give "满减,返利,券", and no match gives an empty string.
     */
    public String getPmPmtnType() {
        // Must run first, because it raises from promotionList the manjian, manZeng and manzhe
        // fields that the next three checks read; its return value is ignored. The scan never
        // lowers a flag, so a label set by an earlier scan can remain.
        this.getProductActivitys();
        String promotionlabel = "";
        if (manjian) {
            promotionlabel = promotionlabel + "满减,";
        }
        if (manZeng) {
            promotionlabel = promotionlabel + "满赠,";
        }
        if (manzhe) {
            promotionlabel = promotionlabel + "满折,";
        }
        // The null check comes first because calling intValue on a null Integer would throw
        // NullPointerException.
        if (this.isRebate != null && this.isRebate.intValue() == 1) {
            promotionlabel = promotionlabel + "返利,";
        }
        if (this.protocolRebate) {
            promotionlabel = promotionlabel + "协议奖励金" + ",";
        }
        if (this.haveDinner) {
            promotionlabel = promotionlabel + "套餐,";
        }
        if (!TextUtils.isEmpty(this.limitInfo)) {
            promotionlabel = promotionlabel + "限购,";
        }
        if (this.productPromotion != null) {
            promotionlabel = promotionlabel + "特价,";
        }
        if (!TextUtils.isEmpty(this.availableVipPrice)) {
            promotionlabel = promotionlabel + "会员,";
        }
        // Either coupon source adds the same single label, so both together still give one label.
        if (!TextUtils.isEmpty(this.includeCouponTemplateIds) || this.couponFlag == 1) {
            promotionlabel = promotionlabel + "券,";
        }
        // Removes the trailing comma left by the last label; it is skipped when nothing was
        // appended, so substring never gets -1.
        if (promotionlabel.length() > 0) {
            promotionlabel = promotionlabel.substring(0, promotionlabel.length() - 1);
        }
        return promotionlabel;
    }

    /**
     * Rounds stock down to a whole multiple of the step count. For example, stock 25 with step 10
     * gives 20, and stock 30 with step 10 stays 30. A step count of 0 leaves the stock unrounded.
     */
    private int getMultipleNum(int productStockCount, int productStepCount) {
        int productStorage = 0;
        // The step check runs first, so the modulo never divides by zero. Integer division
        // truncates toward zero, so a negative stock rounds up: stock -7 with step 5 gives -5.
        if (productStepCount != 0 && productStockCount % productStepCount != 0) {
            productStorage = productStockCount / productStepCount;
            productStorage = productStorage * productStepCount;
        } else {
            productStorage = productStockCount;
        }
        return productStorage;
    }

    public boolean isExposured() {
        return exposured;
    }

    public void setExposured(boolean exposured) {
        this.exposured = exposured;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Exposed nested package data; neither isHaveDinner nor getPmPmtnType consults it, since both
     * use only the haveDinner flag.
     */
    public PackageListBean.DinnersBean getPromotionDinnerVO() {
        return promotionDinnerVO;
    }

    public void setPromotionDinnerVO(PackageListBean.DinnersBean promotionDinnerVO) {
        this.promotionDinnerVO = promotionDinnerVO;
    }

    @Expose
    private PackageListBean.DinnersBean promotionDinnerVO;

    public boolean isTrackClickNeed() {
        // True when any of the three conditions holds; the productSign null check short-circuits
        // before getSearchAd is called.
        return isMpHookGood() || getType() == 111 || (getProductSign() != null && getProductSign().getSearchAd());
    }

    /**
     * Returns the stored promotionLabel text, which is independent of the labels getPmPmtnType
     * derives from the flags and promotion fields.
     */
    public String getPromotionLabel() {
        return promotionLabel==null?"":promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    /**
     * Boxed and without a setter, so only reflective assignment such as Gson parsing fills it.
     * getStockIsLocal passes null through, so callers must check for null before unboxing.
     */
    @Expose
    private Boolean stockIsLocal;//是否使用本地库存

    public Boolean getStockIsLocal() {
        return stockIsLocal;
    }
}
