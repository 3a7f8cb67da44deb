/*
 * Holds one product record for list, search and detail screens: identity, supplier, packaging,
 * prices, purchase limits, promotion data and tracking positions. Fields marked @Expose are filled
 * from JSON. The protected Parcel constructor rebuilds an instance by reading values in one fixed
 * order, and clone() returns a shallow copy. Most getters turn a null field into "" or 0 so
 * callers can read without null checks. A few getters return the raw field, a fresh empty object,
 * or a value chosen between two fields, as getRecommendPrice does. Local flags such as exposured
 * and the two track fields are changed only through setters, and they travel with clone and Java
 * serialization but not through the Parcel constructor.
 */
package com.galvobex.bean.base;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.HotSellBean;
import com.galvobex.bean.GroupBuyPrices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable puts every non-transient field, nested beans included, into the stream, so each
 * nested type must also be serializable or writing fails. Cloneable is what lets clone() call
 * Object.clone without a CloneNotSupportedException.
 */
public class BaseProductBean implements Serializable, Cloneable {

    @Expose
    private String enterpriseId; //供应商ID
    @Expose
    private String spuCode; //SPU编码
    @Expose
    private String spuName; //SPU名称
    @Expose
    private String spec; //规格
    @Expose
    private String factoryName; //制造商名称
    private String factoryId;//制造商ID
    @Expose
    private String supplyId; //供应商ID
    @Expose
    private String supplyName; //供应商名称
    @Expose
    private String frontSellerCode; //关联供应商三方ERP的编码
    @Expose
    private String frontSellerName; //关联供应商三方ERP供应商名称
    @Expose
    private String shortName; //药名简称
    @Expose
    private String productName; //产品名称
    @Expose
    private String expiryDate; //有效期
    @Expose
    private String productionTime; //生产日期
    @Expose
    private String batchNo; //批号
    @Expose
    private Integer miniPackage; //小包装
    @Expose
    private String bigPackage; //大包装
    @Expose
    private String packageUnit; //包装单位
    @Expose
    private String price; //价格
    /**
     * Its getter turns null into "", so an empty string, not null, is what callers see when there
     * is no promotion price.
     */
    @Expose
    private String promotionPrice;//促销价 !=null：促销价为空展示原价
    @Expose
    private Integer weeklyPurchaseLimit;//每周限购
    @Expose
    private Integer productInventory;//商品售卖库存
    @Expose
    private String imgPath; //商品图片
    @Expose
    private Integer surplusBuyNum;//剩余可购买数
    @Expose
    private Integer promotionLimitNum;//普通用户限购数量
    /**
     * A null value reads as 0 through getMutexCoupon, which is the value the note pairs with
     * coupons being usable.
     */
    @Expose
    private Integer mutexCoupon;//1不可用:0可用
    @Expose
    private Integer wholeSaleNum;//整批采购数量(量大价优)
    @Expose
    private String promotionId; //促销ID
    @Expose
    private String promotionType; //活动类型  1 特价品 ItemActBean分别区分活动类型
    @Expose
    private String activityId; //参与的活动互动ID
    @Expose
    private Integer isZiYingFlag; //1：自营 ：0：非自营
    @Expose
    private String statusMsg;//商品状态对应的中文描述
    @Expose
    private String statusDesc;//商品状态对应的商品属性英文大写描述
    @Expose
    private String availableVipPrice;//VIP价
    @Expose
    private String visibleVipPrice;//倒计时后VIP价:可否展示及如何展示由产品定
    @Expose
    private Integer vipLimitNum;//VIP限购数量
    @Expose
    private String vipPromotionId;//VIP专享promotionId
    @Expose
    private String disCountDesc;//商品的促销满赠明细：满赠优惠全文展示（真正全文展示，不用省略号），包括“赠”字
    @Expose
    private String stockCountDesc;//商品实时库存ERP监控告警描述。
    @Expose
    private BaseProductSign productSign;  //商品专场
    @Expose
    private String productDesc;//商品副标题（排除展示规格信息的）
    @Expose
    private String shopCode;//店铺code
    @Expose
    private String shopName;//店铺name
    @Expose
    private String productCodeCompany;//区分供应商，展示商家编码
    @Expose
    private String recommendPrice;//建议零售价
    /**
     * A null value reads as 0 through the getter, which is not the value 2 that the note gives for
     * a third-party supplier.
     */
    @Expose
    private Integer liveStreamingFlag;//是否三方供应商 2:三方供应商反之不是
    @Expose
    private String drugSecondCategoryName;//医药二级分类名
    @Expose
    private Integer livingIsCurrent; //直播当前在售商品标识 1：是，0：否
    @Expose
    private String priceChange;//平台价格变更弹窗 （格式：3456）
    @Expose
    private String bestBuyNumDesc;//可购买数量有变动时的提示文案 11:直播间结束购买数量变动 21：直播间开始购买数量变动 11 直播间购买商品后，库存不足，限购10件 12 直播间购买商品后，库存不足 13 直播间购买商品后，达到限购数 14 直播间购买商品后，达到限购数，剩余可购买N个 21 真单剩余10，限购10，X件直播间库存抵扣 22 真单无库存，X件是直播直播间库存抵扣 23 真单剩余N件，X件是直播直播间库存抵扣
    @Expose
    private BaseSinglePackageBean singlePackage; //单品团
    @Expose
    private BasePromotionDinnerVO promotionDinnerVO; //组合团
    @Expose
    private String shopExtendType;//商品标签类型（如调剂）
    @Expose
    private String shopExtendTag;//商品标签（如：唐山市乡村医生调剂专区）
    @Expose
    private String hotRank;
    @Expose
    private String hookTitle;
    /**
     * The three timestamps are boxed Longs, so the Parcel constructor reads them with readValue to
     * keep null. Their getters return 0 when a value is unset.
     */
    @Expose
    private Long beginTime;//开始时间
    @Expose
    private Long currentTime;
    @Expose
    private Long endTime;//结束时间
    @Expose
    private String approvalNum;//国药准字
    @Expose
    private Integer percentage;//百分比
    @Expose
    private String drugFormType;//商品形态（西药、中药、保健品、医疗器械、化妆品、卫生用品）
    @Expose
    private HotSellBean hotSell;
    @Expose
    private String actIcon;//活动图标
    @Expose
    private String actName;//活动名称
    @Expose
    private String sectionPosition;//区块位置
    private String sectionName;//区块名称
    @Expose
    private String itemPosition;//单个商品位置
    /**
     * Primitive boolean, so it starts false rather than null. It is parcelled as a single byte,
     * and any nonzero byte reads back as true.
     */
    @Expose
    private boolean isBanner;//是否是banner 1是 0否
    @Expose
    private String jumpUrl;//跳转连接
    private BaseProductType productTypeEnum = BaseProductType.normal; //商品类型，方便扩展
    @Expose
    private Integer itemType;//类型，1：正常商品，2：包邮双模式，3：满减商品 默认1
    @Expose
    private String sourceFrom;
    /**
     * Kept as the raw string from the payload. No unit conversion happens in this class.
     */
    @Expose
    private String exclusivePrice; //专享价格（单位：分）
    @Expose
    private String singleCanBuy;//商品能否单独购买 用于弹出优惠券弹层
    /**
     * getBuyTogetherId maps null to 0, the value the note gives for no activity, so code that
     * passes the id on sends 0 rather than null.
     */
    @Expose
    private Integer buyTogetherId;//凑单活动ID，没有凑单活动或不在凑单流程中返回0（其它接口需要透传该字段），通用凑单页点击活动Tag返回活动ID
    /**
     * Not exposed, so it is usually set by code. When it is unset, getCommodityType falls back to
     * the literal "普通品" rather than "".
     */
    private String commodityType;
    @Expose
    private String pushId;//搜索结果位：O1 推荐位：O3
    @Expose
    private String highMarginSuggestPrice;
    @Expose
    private String pushName;//搜索结果:O1 推荐位:O3
    /**
     * getSearchPageId returns this field as it is, so unlike most getters here it can give null.
     */
    private String searchPageId;//搜索标识
    @Expose
    private String saleInventory;//近七天周销售量
    /**
     * Client-side state that starts false. The Parcel constructor does not read it, so an
     * unparcelled copy is false again, while clone() and Java serialization carry the current
     * value.
     */
    private boolean exposured = false; //是否曝光到了

    /**
     * Not exposed and not parcelled. It is set only through setPriceType4Track, and the getter
     * gives "" until then.
     */
    private String priceType4Track;//上报渠道价格类型（23真单0非采即送1）

    private String price4Track;//上报渠道价格 原始价格+优惠额

    /**
     * Exposed for JSON but not read by the Parcel constructor, so an unparcelled bean has no price
     * tiers. getGroupBuyPrices hides null behind a new empty list.
     */
    @Expose
    private List<GroupBuyPrices> groupBuyPrices; //价格阶梯

    /**
     * These two prefix flags start false, are set only through their setters, and are not read
     * from a Parcel.
     */
    private boolean isGroupPurchaseRecommend; //是否商品前缀标识-拼团推荐
    private boolean isGroupPurchaseHot; //是否商品前缀标识-拼团热销

    /**
     * Leaves every field at its initializer: productTypeEnum is normal, the booleans are false,
     * and every other field is null.
     */
    public BaseProductBean() {
    }

    /**
     * Each read takes the next value in the Parcel, so this order is the wire layout and the
     * writing side must use exactly the same sequence. Inserting or moving one read shifts every
     * later field. Boxed numbers use readValue so null survives. groupBuyPrices, exposured,
     * priceType4Track, price4Track and the two group-purchase flags are not read, so they keep
     * their defaults.
     */
    protected BaseProductBean(Parcel in) {
        enterpriseId = in.readString();
        spuCode = in.readString();
        spuName = in.readString();
        spec = in.readString();
        // factoryId is read before factoryName, the reverse of their declaration order. The parcel
        // layout follows this constructor, not the field list.
        factoryId = in.readString();
        factoryName = in.readString();
        supplyId = in.readString();
        supplyName = in.readString();
        frontSellerCode = in.readString();
        frontSellerName = in.readString();
        shortName = in.readString();
        productName = in.readString();
        expiryDate = in.readString();
        productionTime = in.readString();
        batchNo = in.readString();
        // readValue with the Integer class loader returns null when null was written, so boxed
        // counts stay nullable until their getters turn null into 0.
        miniPackage = (Integer) in.readValue(Integer.class.getClassLoader());
        bigPackage = in.readString();
        packageUnit = in.readString();
        price = in.readString();
        promotionPrice = in.readString();
        weeklyPurchaseLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        productInventory = (Integer) in.readValue(Integer.class.getClassLoader());
        imgPath = in.readString();
        surplusBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionLimitNum = (Integer) in.readValue(Integer.class.getClassLoader());
        mutexCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        wholeSaleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionId = in.readString();
        promotionType = in.readString();
        activityId = in.readString();
        isZiYingFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        statusMsg = in.readString();
        statusDesc = in.readString();
        availableVipPrice = in.readString();
        visibleVipPrice = in.readString();
        vipLimitNum = (Integer) in.readValue(Integer.class.getClassLoader());
        vipPromotionId = in.readString();
        disCountDesc = in.readString();
        stockCountDesc = in.readString();
        // The nested sign is read as a Parcelable with its own class loader. A null written in
        // this slot comes back as null, and getProductSign then substitutes an empty sign.
        productSign = in.readParcelable(BaseProductSign.class.getClassLoader());
        productDesc = in.readString();
        shopCode = in.readString();
        shopName = in.readString();
        productCodeCompany = in.readString();
        recommendPrice = in.readString();
        liveStreamingFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        drugSecondCategoryName = in.readString();
        livingIsCurrent = (Integer) in.readValue(Integer.class.getClassLoader());
        priceChange = in.readString();
        bestBuyNumDesc = in.readString();
        singlePackage = in.readParcelable(BaseSinglePackageBean.class.getClassLoader());
        promotionDinnerVO = in.readParcelable(BasePromotionDinnerVO.class.getClassLoader());
        shopExtendType = in.readString();
        shopExtendTag = in.readString();
        hotRank = in.readString();
        hookTitle = in.readString();
        beginTime = (Long) in.readValue(Long.class.getClassLoader());
        currentTime = (Long) in.readValue(Long.class.getClassLoader());
        endTime = (Long) in.readValue(Long.class.getClassLoader());
        approvalNum = in.readString();
        percentage = (Integer) in.readValue(Integer.class.getClassLoader());
        drugFormType = in.readString();
        // hotSell is stored as a Serializable within the Parcel and cast back, so the object in
        // that slot must be a HotSellBean.
        hotSell = (HotSellBean) in.readSerializable();
        //-1 表示商品类型为空
        int tmpProductTypeEnum = in.readInt();
        // The int is an ordinal of BaseProductType. For example, 0 maps to the first constant, and
        // -1 maps to null. An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        // Reordering the enum constants changes which type an existing parcel maps to.
        productTypeEnum = tmpProductTypeEnum == -1 ? null : BaseProductType.values()[tmpProductTypeEnum];
        actIcon = in.readString();
        actName = in.readString();
        sectionPosition = in.readString();
        sectionName = in.readString();
        itemPosition = in.readString();
        // The boolean was stored as a byte. Zero gives false and any other value gives true.
        isBanner = in.readByte() != 0;
        jumpUrl = in.readString();
        itemType = (Integer) in.readValue(Integer.class.getClassLoader());
        sourceFrom = in.readString();
        exclusivePrice = in.readString();
        singleCanBuy = in.readString();
        buyTogetherId = (Integer) in.readValue(Integer.class.getClassLoader());
        commodityType = in.readString();
        pushId = in.readString();
        highMarginSuggestPrice = in.readString();
        pushName = in.readString();
        searchPageId = in.readString();
        saleInventory = in.readString();
    }

    /**
     * Sets only the product type and leaves every other field at its default. Passing null makes
     * getProductTypeEnum return null, and isTrackClickNeed then goes straight to the product-sign
     * check.
     */
    public BaseProductBean(BaseProductType typeEnum) {
        this.productTypeEnum = typeEnum;
    }

    public Integer getBuyTogetherId() {
        // Null becomes 0, matching the note's value for no bundle activity, so callers never have
        // to unbox a null.
        return buyTogetherId == null ? 0 : buyTogetherId;
    }

    public void setBuyTogetherId(Integer buyTogetherId) {
        this.buyTogetherId = buyTogetherId;
    }

    @Override
    public Object clone() {
        BaseProductBean baseProductBean = null;
        try {
            baseProductBean = (BaseProductBean) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Null is returned only if the catch block ran. Because the class implements Cloneable,
        // super.clone() does not throw that exception here.
        return baseProductBean;
    }

    public String getPriceType4Track() {
        // Returns "" until a caller sets a value, because the field is never filled from JSON or a
        // Parcel.
        return priceType4Track == null ? "" : priceType4Track;
    }

    public void setPriceType4Track(String priceType4Track) {
        this.priceType4Track = priceType4Track;
    }

    public String getPrice4Track() {
        return price4Track == null ? "" : price4Track;
    }

    public void setPrice4Track(String price4Track) {
        this.price4Track = price4Track;
    }

    public boolean isExposured() {
        return exposured;
    }

    public void setExposured(boolean exposured) {
        this.exposured = exposured;
    }

    public String getExclusivePrice() {
        return exclusivePrice == null ? "" : exclusivePrice;
    }

    public void setExclusivePrice(String exclusivePrice) {
        this.exclusivePrice = exclusivePrice;
    }

    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    /**
     * 是否追踪点击事件
     */
    public boolean isTrackClickNeed() {
        // A hook-type product returns true without looking at the sign. For any other type the
        // answer comes from the product sign. When no sign is stored, getProductSign supplies a
        // new empty BaseProductSign, so the result then depends on that default's getSearchAd.
        if (getProductTypeEnum() == BaseProductType.hook) {//金刚位
            return true;
        } else if (getProductSign() != null && getProductSign().getSearchAd()) {//是否有广告推广要统计
            return true;
        }
        return false;
    }

    public String getSourceFrom() {
        // Returns the raw field, so the result can be null when the payload had no sourceFrom.
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public Integer getItemType() {
        // Returns 0 when the field is unset.
        return itemType == null ? 0 : itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public String getJumpUrl() {
        // Gives "" instead of null, so callers should test for emptiness before treating the value
        // as a link.
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public HotSellBean getHotSell() {
        // Returns the stored object or null, with no default. Callers must null-check before
        // reading hot-sell data.
        return hotSell;
    }

    public void setHotSell(HotSellBean hotSell) {
        this.hotSell = hotSell;
    }

    public String getDrugFormType() {
        return drugFormType == null ? "" : drugFormType;
    }

    public void setDrugFormType(String drugFormType) {
        this.drugFormType = drugFormType;
    }

    public String getPushId() {
        return pushId == null ? "" : pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getHighMarginSuggestPrice() {
        return highMarginSuggestPrice == null ? "" : highMarginSuggestPrice;
    }

    public void setHighMarginSuggestPrice(String highMarginSuggestPrice) {
        this.highMarginSuggestPrice = highMarginSuggestPrice;
    }

    public String getPushName() {
        return pushName == null ? "" : pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getSearchPageId() {
        // Returns the raw field, which can be null because the field is not exposed and is set
        // only by its setter or the Parcel constructor.
        return searchPageId;
    }

    public void setSearchPageId(String searchPageId) {
        this.searchPageId = searchPageId;
    }

    public String getCommodityType() {
        // Falls back to the fixed label "普通品" when unset, so the result is never null or empty
        // unless an empty string was set explicitly.
        return commodityType == null ? "普通品" : commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as
        // "null" instead of "" or 0. It covers the fields from enterpriseId through shopExtendTag,
        // except factoryId, and adds productTypeEnum. Fields declared later, such as hotRank, the
        // timestamps and the track fields, do not appear.
        return "BaseProductBean{" +
                "enterpriseId='" + enterpriseId + '\'' +
                ", spuCode='" + spuCode + '\'' +
                ", spuName='" + spuName + '\'' +
                ", spec='" + spec + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", supplyId='" + supplyId + '\'' +
                ", supplyName='" + supplyName + '\'' +
                ", frontSellerCode='" + frontSellerCode + '\'' +
                ", frontSellerName='" + frontSellerName + '\'' +
                ", shortName='" + shortName + '\'' +
                ", productName='" + productName + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", productionTime='" + productionTime + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", miniPackage='" + miniPackage + '\'' +
                ", bigPackage='" + bigPackage + '\'' +
                ", packageUnit='" + packageUnit + '\'' +
                ", price='" + price + '\'' +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", weeklyPurchaseLimit=" + weeklyPurchaseLimit +
                ", productInventory=" + productInventory +
                ", imgPath='" + imgPath + '\'' +
                ", surplusBuyNum=" + surplusBuyNum +
                ", promotionLimitNum=" + promotionLimitNum +
                ", mutexCoupon=" + mutexCoupon +
                ", wholeSaleNum=" + wholeSaleNum +
                ", promotionId='" + promotionId + '\'' +
                ", promotionType='" + promotionType + '\'' +
                ", activityId='" + activityId + '\'' +
                ", isZiYingFlag=" + isZiYingFlag +
                ", statusMsg='" + statusMsg + '\'' +
                ", statusDesc='" + statusDesc + '\'' +
                ", availableVipPrice='" + availableVipPrice + '\'' +
                ", visibleVipPrice='" + visibleVipPrice + '\'' +
                ", vipLimitNum=" + vipLimitNum +
                ", vipPromotionId='" + vipPromotionId + '\'' +
                ", disCountDesc='" + disCountDesc + '\'' +
                ", stockCountDesc='" + stockCountDesc + '\'' +
                ", productSign=" + productSign +
                ", productDesc='" + productDesc + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", shopName='" + shopName + '\'' +
                ", productCodeCompany='" + productCodeCompany + '\'' +
                ", recommendPrice='" + recommendPrice + '\'' +
                ", liveStreamingFlag=" + liveStreamingFlag +
                ", drugSecondCategoryName='" + drugSecondCategoryName + '\'' +
                ", livingIsCurrent=" + livingIsCurrent +
                ", priceChange='" + priceChange + '\'' +
                ", bestBuyNumDesc='" + bestBuyNumDesc + '\'' +
                ", singlePackage=" + singlePackage +
                ", promotionDinnerVO=" + promotionDinnerVO +
                ", shopExtendType='" + shopExtendType + '\'' +
                ", shopExtendTag='" + shopExtendTag + '\'' +
                ", productTypeEnum=" + productTypeEnum +
                '}';
    }

    public String getApprovalNum() {
        return approvalNum == null ? "" : approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public Integer getPercentage() {
        // Returns 0 when unset, so a missing percentage and an explicit 0 look the same to
        // callers.
        return percentage == null ? 0 : percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactoryId() {
        return factoryId == null ? "" : factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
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

    public String getFrontSellerCode() {
        return frontSellerCode == null ? "" : frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public String getFrontSellerName() {
        return frontSellerName == null ? "" : frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getMiniPackage() {
        // The numeric getters from here on follow the same pattern: a null field becomes 0 through
        // auto-unboxing of the ternary's int result.
        return miniPackage == null ? 0 : miniPackage;
    }

    public void setMiniPackage(Integer miniPackage) {
        this.miniPackage = miniPackage;
    }

    public String getBigPackage() {
        return bigPackage == null ? "" : bigPackage;
    }

    public void setBigPackage(String bigPackage) {
        this.bigPackage = bigPackage;
    }

    public String getPackageUnit() {
        return packageUnit == null ? "" : packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getPrice() {
        // Prices stay as strings. An unset price comes back as "", so code that parses it must
        // handle an empty string as well as invalid number text.
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice == null ? "" : promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Integer getWeeklyPurchaseLimit() {
        return weeklyPurchaseLimit == null ? 0 : weeklyPurchaseLimit;
    }

    public void setWeeklyPurchaseLimit(Integer weeklyPurchaseLimit) {
        this.weeklyPurchaseLimit = weeklyPurchaseLimit;
    }

    public Integer getProductInventory() {
        return productInventory == null ? 0 : productInventory;
    }

    public void setProductInventory(Integer productInventory) {
        this.productInventory = productInventory;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getSurplusBuyNum() {
        return surplusBuyNum == null ? 0 : surplusBuyNum;
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public Integer getPromotionLimitNum() {
        return promotionLimitNum == null ? 0 : promotionLimitNum;
    }

    public void setPromotionLimitNum(Integer promotionLimitNum) {
        this.promotionLimitNum = promotionLimitNum;
    }

    public Integer getMutexCoupon() {
        return mutexCoupon == null ? 0 : mutexCoupon;
    }

    public void setMutexCoupon(Integer mutexCoupon) {
        this.mutexCoupon = mutexCoupon;
    }

    public Integer getWholeSaleNum() {
        return wholeSaleNum == null ? 0 : wholeSaleNum;
    }

    public void setWholeSaleNum(Integer wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionType() {
        return promotionType == null ? "" : promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getIsZiYingFlag() {
        // A null flag reads as 0, which the field note describes as not self-operated.
        return isZiYingFlag == null ? 0 : isZiYingFlag;
    }

    public void setIsZiYingFlag(Integer isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public String getStatusMsg() {
        return statusMsg == null ? "" : statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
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

    public Integer getVipLimitNum() {
        return vipLimitNum == null ? 0 : vipLimitNum;
    }

    public void setVipLimitNum(Integer vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getDisCountDesc() {
        return disCountDesc == null ? "" : disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getProductDesc() {
        return productDesc == null ? "" : productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getProductCodeCompany() {
        return productCodeCompany == null ? "" : productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public String getRecommendPrice() {
        //优先展示高毛推荐价格
        if (!TextUtils.isEmpty(highMarginSuggestPrice)) {
            return highMarginSuggestPrice;
        }
        // Reached only when there is no high-margin price. An unset recommendPrice then gives "".
        return recommendPrice == null ? "" : recommendPrice;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public Integer getLiveStreamingFlag() {
        return liveStreamingFlag == null ? 0 : liveStreamingFlag;
    }

    public void setLiveStreamingFlag(Integer liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName == null ? "" : drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    public Integer getLivingIsCurrent() {
        // A null value reads as 0, the value the note gives for not currently on sale in the live
        // stream.
        return livingIsCurrent == null ? 0 : livingIsCurrent;
    }

    public void setLivingIsCurrent(Integer livingIsCurrent) {
        this.livingIsCurrent = livingIsCurrent;
    }

    public String getPriceChange() {
        return priceChange == null ? "" : priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getBestBuyNumDesc() {
        return bestBuyNumDesc == null ? "" : bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    public BaseSinglePackageBean getSinglePackage() {
        // Returns the stored object or null, with no empty default, unlike getProductSign.
        return singlePackage;
    }

    public void setSinglePackage(BaseSinglePackageBean singlePackage) {
        this.singlePackage = singlePackage;
    }

    public BasePromotionDinnerVO getPromotionDinnerVO() {
        // Returns the stored object or null, so callers must null-check it as they do
        // getSinglePackage.
        return promotionDinnerVO;
    }

    public void setPromotionDinnerVO(BasePromotionDinnerVO promotionDinnerVO) {
        this.promotionDinnerVO = promotionDinnerVO;
    }

    public String getShopExtendType() {
        return shopExtendType == null ? "" : shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getShopExtendTag() {
        return shopExtendTag == null ? "" : shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public BaseProductType getProductTypeEnum() {
        // Can return null when the typed constructor or the setter was given null, or when the
        // parcel held -1.
        return productTypeEnum;
    }

    public void setProductTypeEnum(BaseProductType productTypeEnum) {
        this.productTypeEnum = productTypeEnum;
    }

    public BaseProductSign getProductSign() {
        // When no sign is stored, each call returns a different new BaseProductSign. Changes made
        // to that returned object are not kept, so code that wants to modify the sign must call
        // setProductSign first.
        return productSign == null ? new BaseProductSign() : productSign;
    }

    public void setProductSign(BaseProductSign productSign) {
        this.productSign = productSign;
    }

    public String getHotRank() {
        return hotRank == null ? "" : hotRank;
    }

    public void setHotRank(String hotRank) {
        this.hotRank = hotRank;
    }

    public String getHookTitle() {
        return hookTitle == null ? "" : hookTitle;
    }

    public void setHookTitle(String hookTitle) {
        this.hookTitle = hookTitle;
    }

    public Long getBeginTime() {
        // The int literal 0 and the Long field make the ternary a long expression, so a null field
        // returns 0L and a set field is unboxed and boxed again.
        return beginTime == null ? 0 : beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getCurrentTime() {
        return currentTime == null ? 0 : currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public Long getEndTime() {
        return endTime == null ? 0 : endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public List<GroupBuyPrices> getGroupBuyPrices() {
        // The empty list returned here is new and is not stored. Items added to it are lost, while
        // a non-null field is returned as the live list, so changes to it show up in this bean and
        // in any clone that shares it.
        if (groupBuyPrices == null) {
            return new ArrayList<>();
        }
        return groupBuyPrices;
    }

    public void setGroupBuyPrices(List<GroupBuyPrices> groupBuyPrices) {
        this.groupBuyPrices = groupBuyPrices;
    }

    public String getSaleInventory() {
        return saleInventory == null ? "" : saleInventory;
    }

    public void setSaleInventory(String saleInventory) {
        this.saleInventory = saleInventory;
    }

    public boolean isGroupPurchaseRecommend() {
        // Purely client-side. It starts false and is not read from JSON with Expose filtering or
        // from a Parcel.
        return isGroupPurchaseRecommend;
    }

    public void setGroupPurchaseRecommend(boolean groupPurchaseRecommend) {
        isGroupPurchaseRecommend = groupPurchaseRecommend;
    }

    public boolean isGroupPurchaseHot() {
        // Same lifecycle as isGroupPurchaseRecommend: it starts false and changes only through
        // setGroupPurchaseHot.
        return isGroupPurchaseHot;
    }

    public void setGroupPurchaseHot(boolean groupPurchaseHot) {
        isGroupPurchaseHot = groupPurchaseHot;
    }
}
