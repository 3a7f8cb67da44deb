/*
 * Holds one shop product's listing data as a serializable value object, and its @Expose-marked
 * fields are what a Gson instance that filters on that annotation reads and writes. Most String
 * getters turn a null field into an empty string, so callers can render, split or compare without
 * null checks; a few getters return the raw field instead. Besides plain accessors,
 * getProductActivitys folds the attached promotion and the promotion info list into one int code.
 * As a side effect it records which promotion kinds it saw in three flags, and those flags read
 * false until that method has run. getActivityIds joins the ids from the same info list into a
 * comma-separated string.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can go through Java serialization; every non-transient
 * field's type, including the promotion types below, must also be serializable for writing an
 * instance to succeed.
 */
public class NewShopProductVO implements Serializable {

    /**
     * Fixed version id; if it changes, streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 753454939814234369L;

    /**
     * 剂量型cn
     */
    @Expose
    private String drugform_type_cn;
    /**
     * 剂量型en
     */
    @Expose
    private String drugform_type;
    /**
     * 产品名jp
     */
    @Expose
    private String product_name_jp;
    /**
     * 工厂名jp
     */
    @Expose
    private String factory_name_jp;
    /**
     * 商品简称jp
     */
    @Expose
    private String short_name_jp;
    /**
     * Has no doc comment and is exposed like its neighbours; getXiaoneng_id returns an empty
     * string when it is unset.
     */
    @Expose
    private String xiaoneng_id;
    /**
     * 存储条件
     */
    @Expose
    private String transportation_condition;
    /**
     * 规格cn
     */
    @Expose
    private String specCn;
    /**
     * 规格en
     */
    @Expose
    private String specEn;
    /**
     * 剂量cn
     */
    @Expose
    private String unit_cn;
    /**
     * 剂量en
     */
    @Expose
    private String unit;
    /**
     * 提醒状态
     */
    @Expose
    private String applyChannelStatus;
    /**
     * 品牌
     */
    @Expose
    private String brand_id_cn;
    /**
     * 品牌
     */
    @Expose
    private String brand_id;
    /**
     * 商品编码
     */
    @Expose
    private String seller_code;
    /**
     * 商品图片
     */
    @Expose
    private String pic_path;
    /**
     * 招商id
     */
    @Expose
    private String channel_id;
    /**
     * s招商ID
     */
    @Expose
    private String one2oneChannelId;
    /**
     * 产品名称
     */
    @Expose
    private String product_name;
    /**
     * 商品id
     */
    @Expose
    private String idd;
    /**
     * 产品名称without标签
     */
    @Expose
    private String product_name_s;
    /**
     * 生产厂家
     */
    @Expose
    private String factory_name;
    /**
     * 生产厂家
     */
    @Expose
    private String factory_name_cn;
    /**
     * Kept as an int, so it reads 0 when never set or when parsed JSON omits it, while the String
     * fields around it fall back to an empty string in their getters.
     */
    @Expose
    private int minimum_packing;
    /**
     * 规格
     */
    @Expose
    private String spec;
    /**
     * 库存
     */
    @Expose
    private String inventory;
    /**
     * seller_name
     */
    @Expose
    private String seller_name;
    /**
     * 库存
     */
    @Expose
    private String inventory_type;
    /**
     * 销售数量
     */
    @Expose
    private String sales_total;
    /**
     * Paired by name with limitInfo further down; both getters return an empty string when the
     * field is null.
     */
    @Expose
    private String limitShortInfo;
    /**
     * 是否显示
     */
    @Expose
    private String is_hide;
    /**
     * 是否可售
     */
    @Expose
    private String is_otc;
    /**
     * 批准文号
     */
    @Expose
    private String approval_num;
    /**
     * 批准文号
     */
    @Expose
    private String approval_num_jp;
    /**
     * Plain text with no parsing here; getLimitInfo maps null to an empty string.
     */
    @Expose
    private String limitInfo;
    /**
     * 显示价格
     */
    @Expose
    private double showPrice;
    /**
     * 票点
     */
    @Expose
    private double sales_pmv;
    /**
     * 过期时间
     */
    @Expose
    private String dead_line;
    /**
     * 商品代码
     */
    @Expose
    private String spu_code;
    /**
     * getStockDesc maps null to an empty string, so an absent description and an empty one cannot
     * be told apart by callers.
     */
    @Expose
    private String stockDesc;
    /**
     * 渠道价格
     */
    @Expose
    private double channel_price;
    /**
     * 一级店铺分类
     */
    @Expose
    private String first_category;
    /**
     * 二级店铺分类
     */
    @Expose
    private String second_category;
    /**
     * 三级店铺分类
     */
    @Expose
    private String third_category;
    /**
     * 国药一级分类
     */
    @Expose
    private String drug_first_category;
    /**
     * 国药二级分类
     */
    @Expose
    private String drug_second_category;
    /**
     * 商品货源
     */
    @Expose
    private String batch_no;
    /**
     * 渠道货源
     */
    @Expose
    private String channel_batch;
    /**
     * 起批量
     */
    @Expose
    private String wholesale_num;
    /**
     * 起订量
     */
    @Expose
    private int minimumBatch;

    /**
     * Has no doc comment; getPlace_origin returns an empty string for null.
     */
    @Expose
    private String place_origin;
    /**
     * A String and not an enum, so this class checks no value; getState maps null to an empty
     * string.
     */
    @Expose
    private String state;
    /**
     * 商品状态
     */
    @Expose
    private String audit_status;
    /**
     * is_channel
     */
    @Expose
    private String is_channel;
    /**
     * 国药关联码
     */
    @Expose
    private String productcode_company;
    /**
     * 运营推荐 热销 商品排序
     */
    @Expose
    private String defaultSortWeight;
    /**
     * Companion to defaultSortWeight above; both are Strings, so any numeric ordering has to parse
     * them first and handle the empty string that their getters return for null.
     */
    @Expose
    private String defaultSortSign;
    /**
     * is_rebate
     */
    @Expose
    private int isRebate;
    /**
     * rebate_explain
     */
    @Expose
    private String rebateDesc;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    @Expose
    private int surplusBuyNum;
    /**
     * sales_areas
     */
    @Expose
    private String sales_areas;
    /**
     * qual_standards_num
     */
    @Expose
    private String qual_standards_num;
    /**
     * qual_standards_type
     */
    @Expose
    private String qual_standards_type;
    /**
     * 购买状态
     */
    @Expose
    private String purchaseStatus;
    /**
     * 是否推荐
     */
    @Expose
    private String sortNum;
    /**
     * short_name
     */
    @Expose
    private String short_name;
    /**
     * Has no doc comment; getNss_category maps null to an empty string.
     */
    @Expose
    private String nss_category;
    /**
     * pic_name
     */
    @Expose
    private String pic_name;
    /**
     * An int that reads 0 when unset, like countOfWeekLimit just below.
     */
    @Expose
    private int weekLimitNum;
    @Expose
    private int countOfWeekLimit;//已经购买的次数
    @Expose
    private String product_type;
    /**
     * The time and date fields here are raw Strings; this class neither parses them nor checks
     * their format, and each getter returns an empty string for null.
     */
    @Expose
    private String timestamp;
    @Expose
    private String end_date;
    @Expose
    private String start_date;
    /**
     * Has no doc comment; getExtendfile1 maps null to an empty string.
     */
    @Expose
    private String extendfile1;
    @Expose
    private String url;
    /**
     * 动销,浏览产品区域比例
     */
    @Expose
    private String buyerAreaCount;
    /**
     * 卖家的销售区域
     */
    @Expose
    private String seller_sales_areas;
    /**
     * 动销,生成历史标签
     */
    @Expose
    private String buyerHistoryTag;
    /**
     * 大包装商品
     */
    @Expose
    private String big_packing;
    /**
     * 动销,卖家对外销售删量
     */
    @Expose
    private String sellerDeliveryAreaCount;
    /**
     * 商品推广
     */
    @Expose
    private NewShopProductPromotion productPromotion;
    /**
     * Another raw date String; getCreate_date returns an empty string when it is unset.
     */
    @Expose
    private String create_date;
    /**
     * A String, unlike the int stock and limit fields, so numeric use needs parsing and must allow
     * for the empty string the getter returns for null.
     */
    @Expose
    private String sales_count;
    /**
     * Separate from idd above; getId and getIdd each return an empty string when their own field
     * is null, and getActivityIds reads neither of them.
     */
    @Expose
    private String id;

    /**
     * 是否参与团购
     */
    @Expose
    private String group_code;
    /**
     * 团购信息
     */
    @Expose
    private double group_price;
    /**
     * 团购信息
     */
    @Expose
    private String group_owner;
    /**
     * 优惠券id列表
     */
    @Expose
    private String includeCouponTemplateIds;
    /**
     * 限购字段起不作用,只用于夜间可售中
     */
    @Expose
    private boolean haveDinner;
    /**
     * Package-private, not private, so code in the same package can read it directly; its getter
     * returns the raw value, which may be null.
     */
    @Expose
    String productionTime;
    /**
     * 商品的状态用于显示客户跟进中 投诉中字样
     */
    @Expose
    private String statusComplain;
    /**
     * 跳转地址
     */
    private String jumpUrl;
    /**
     * 1单商品
     * 2活动
     * 3专区
     * 4套装
     * 5banner
     */
    private int type;
    private String imgUrl;
    /**
     * Its getter returns the raw value, so null stays null here.
     */
    private String position;
    /**
     * 活动信息
     */
    @Expose
    private List<NewShopProductPromotionInfos> productPromotionInfos;
    /**
     * vip专享价格
     */
    @Expose
    private String availableVipPrice;
    /**
     * 原价
     */
    @Expose
    private String visibleVipPrice;
    /**
     * vip限购
     */
    @Expose
    private String vipLimitNum;
    /**
     * vip专享活动id
     */
    @Expose
    private String vipPromotionId;
    /**
     * 1表示仅在有分享商品的情况下显示
     */
    @Expose
    private int statusDesc;
    /**
     * 分享价格说明
     */
    @Expose
    private String shareStockDesc;
    /**
     * 分享商品数量
     */
    @Expose
    private String stockCount;
    /**
     * Its getter returns the raw value, unlike getDrug_second_category, which maps null to an
     * empty string.
     */
    @Expose
    private String drugSecondCategoryName;
    /**
     * 分享后的折扣价
     */
    @Expose
    private String discountPrice;
    /**
     * 分享后的折扣
     */
    @Expose
    private String discountPriceDesc;
    /**
     * Not exposed to Gson and not read by getProductActivitys, which looks only at
     * productPromotion and productPromotionInfos.
     */
    private ProductPromotionBean productPromotionBean;
    /**
     * Starts true; because the class has only the implicit no-argument constructor, Gson also
     * builds instances through it, so the field stays true when the JSON omits this key.
     */
    @Expose
    private boolean productStatus = true;

    /**
     * Its getter returns an empty string for null so display code needs no null test.
     */
    @Expose
    private String  productPromotionGifts;//赠品信息, 满赠专享

    /**
     * Every exposed field from here to update_staff has no doc comment, and each has a getter that
     * maps null to an empty string.
     */
    @Expose
    private String audit_update_date;
    @Expose
    private String brand_score_words;
    @Expose
    private String buyer_sales_areas;
    @Expose
    private String factory_score_words;
    @Expose
    private String keyword_score_words;
    @Expose
    private String limitBuyDesc;
    /**
     * A String even though weekLimitNum and surplusBuyNum are ints, so an unset value reads as an
     * empty string rather than 0.
     */
    @Expose
    private String limitBuyNum;
    @Expose
    private String productPicUrl;
    @Expose
    private String product_code;
    @Expose
    private String product_score_words;
    @Expose
    private String shelf_life;
    @Expose
    private String short_factory_name_cn;
    @Expose
    private String specWords;
    @Expose
    private String stockCountDesc;
    @Expose
    private String suggest_full_word;
    @Expose
    private String suggest_fuzzy_word;
    @Expose
    private String suggest_relate_word;
    @Expose
    private String update_date;
    @Expose
    private String update_staff;

    /**
     * Returns the field as stored, with no empty-string default.
     */
    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    public boolean isHaveDinner() {
        return haveDinner;
    }

    public void setHaveDinner(boolean haveDinner) {
        this.haveDinner = haveDinner;
    }

    /**
     * Reads true unless setProductStatus(false) was called or parsed data set it false.
     */
    public boolean getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(boolean productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Maps null to an empty string, so display code only has to test for emptiness.
     */
    public String getStatusComplain() {
        return statusComplain == null ? "" : statusComplain;
    }

    public void setStatusComplain(String statusComplain) {
        this.statusComplain = statusComplain;
    }

    public ProductPromotionBean getProductPromotionBean() {
        return productPromotionBean;
    }

    public void setProductPromotionBean(ProductPromotionBean productPromotionBean) {
        this.productPromotionBean = productPromotionBean;
    }

    boolean manzhe = false;
    boolean manjian = false;
    boolean manzeng = false;
    /**
     * Private, so only getProductActivitys changes this flag.
     */
    private void setManzhe(boolean manzhe) {
        this.manzhe = manzhe;
    }

    /**
     * False until getProductActivitys has found a single- or multi-product full-discount entry.
     */
    public boolean isManzhe() {
        return manzhe;
    }

    /**
     * Private, so only getProductActivitys changes this flag.
     */
    private void setManJian(boolean manjian) {
        this.manjian = manjian;
    }

    /**
     * Reads the manjian flag; because the accessor name differs from the field name, bean-style
     * introspection sees a boolean property named mj.
     */
    public boolean isMj() {
        return manjian;
    }

    /**
     * True after getProductActivitys has matched one of the three types in its second branch, or
     * after setManzeng(true).
     */
    public boolean isManzeng() {
        return manzeng;
    }

    /**
     * Public, unlike the other two flag setters, so callers can set this flag without calling
     * getProductActivitys.
     */
    public void setManzeng(boolean manzeng) {
        this.manzeng = manzeng;
    }

    /**
     * 返回商品包含的活动
     */
    public int getProductActivitys() {
        // Starts at 0, so the result stays 0 when there is no productPromotion and no matching
        // entry in productPromotionInfos.
        int activity = 0;
        // A non-null productPromotion adds 1305 before the list is read, so a product with only
        // that promotion and an empty list returns 1305.
        if (productPromotion != null) {
            //推广活动
            activity += 1305;
        }
        // The loop runs only when ListUtils.size reports at least one entry.
        if (ListUtils.size(productPromotionInfos) > 0) {
            // Local guards that let each promotion kind match at most once per call; a repeated
            // entry of a kind already seen does not enter that kind's branch again.
            boolean isManZhe = false;
            boolean isManJian = false;
            boolean isManZeng = false;
            // Entries whose type matches none of the three groups below leave activity unchanged.
            for (NewShopProductPromotionInfos promotionInfos : productPromotionInfos) {
                //满减
                if (promotionInfos.getActivityType() == NewShopProductPromotionInfos.PROMOTION_TYPE_MJ && !isManJian) {
                    // Worked case: with productPromotion null and an MJ-type entry as the first
                    // match, activity goes from 0 to 1000.
                    if (activity == 0) {
                        activity += 1000;
                    } else {
                        activity &= 1000;
                    }
                    // Records the kind on the instance so isMj reports it after the call.
                    setManJian(true);
                    isManJian = true;
                    // Skips the remaining checks once this entry has been classified, so one entry
                    // counts toward one kind only.
                    continue;
                }
                // Three activity types share this branch, so the first entry of any of them claims
                // the branch and later entries of all three are passed over.
                if ((promotionInfos.getActivityType() == NewShopProductPromotionInfos.PROMOTION_TYPE_TH || promotionInfos.getActivityType() == NewShopProductPromotionInfos.PROMOTION_TYPE_MJJF_MUTIL || promotionInfos.getActivityType() == NewShopProductPromotionInfos.PROMOTION_TYPE_MJJF_SINGLE) && !isManZeng) {
                    //满赠
                    if (activity == 0) {
                        // Worked case: with no productPromotion and a TH-type entry as the first
                        // match, activity becomes 1210.
                        activity += 1210;
                    } else {
                        activity &= 1210;
                    }
                    // Makes isManzeng return true after this call.
                    setManzeng(true);
                    isManZeng = true;
                    continue;
                }
                //满折
                if ((promotionInfos.getActivityType() == NewShopProductPromotionInfos.INT_SINGLE_PRODUCT_FULL_DISCOUNT || promotionInfos.getActivityType() == NewShopProductPromotionInfos.INT_MULTI_PRODUCT_FULL_DISCOUNT) && !isManZhe) {
                    // Worked case: with no productPromotion and a single full-discount entry as
                    // the only match, activity becomes 9999.
                    if (activity == 0) {
                        activity += 9999;
                    } else {
                        activity &= 9999;
                    }
                    // Makes isManzhe return true after this call.
                    setManzhe(true);
                    isManZhe = true;
                    continue;
                }

            }
        }
        // Returns the code built above; the flags set along the way remain on the object.
        return activity;
    }

    /**
     * 获取活动id, 以逗号分隔
     */
    public String getActivityIds() {
        // Each id is appended with a trailing comma, and the last comma is removed once the loop
        // is done.
        StringBuffer stringBuffer = new StringBuffer();
        if (ListUtils.size(productPromotionInfos) > 0) {
            for (NewShopProductPromotionInfos promotionInfos : productPromotionInfos) {
                // Appends ids in list order without removing duplicates, so two entries with the
                // same id give that id twice.
                stringBuffer.append(promotionInfos.getId());
                stringBuffer.append(",");
            }
        }
        // Trims the single trailing comma: ids 12 and 30 build "12,30," and the method returns
        // "12,30". With no entries the buffer stays empty, the trim is skipped, and the result is
        // an empty string.
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Like most String getters here, this returns an empty string for null, so callers can split
     * or compare without a null check.
     */
    public String getSales_areas() {
        return sales_areas == null ? "" : sales_areas;
    }

    public void setSales_areas(String sales_areas) {
        this.sales_areas = sales_areas;
    }

    public String getProductPromotionGifts() {
        return productPromotionGifts == null ? "" : productPromotionGifts;
    }

    public void setProductPromotionGifts(String productPromotionGifts) {
        this.productPromotionGifts = productPromotionGifts;
    }

    public String getFactory_name_jp() {
        return factory_name_jp == null ? "" : factory_name_jp;
    }

    public void setFactory_name_jp(String factory_name_jp) {
        this.factory_name_jp = factory_name_jp;
    }

    public String getPurchaseStatus() {
        return purchaseStatus == null ? "" : purchaseStatus;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getPlace_origin() {
        return place_origin == null ? "" : place_origin;
    }

    public void setPlace_origin(String place_origin) {
        this.place_origin = place_origin;
    }

    public String getDrugform_type_cn() {
        return drugform_type_cn == null ? "" : drugform_type_cn;
    }

    public void setDrugform_type_cn(String drugform_type_cn) {
        this.drugform_type_cn = drugform_type_cn;
    }

    public String getNss_category() {
        return nss_category == null ? "" : nss_category;
    }

    public void setNss_category(String nss_category) {
        this.nss_category = nss_category;
    }

    public String getCreate_date() {
        return create_date == null ? "" : create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getGroup_owner() {
        return group_owner == null ? "" : group_owner;
    }

    public void setGroup_owner(String group_owner) {
        this.group_owner = group_owner;
    }

    public String getProduct_name_jp() {
        return product_name_jp == null ? "" : product_name_jp;
    }

    public void setProduct_name_jp(String product_name_jp) {
        this.product_name_jp = product_name_jp;
    }

    public int getWeekLimitNum() {
        return weekLimitNum;
    }

    public void setWeekLimitNum(int weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }

    /**
     * Reads stock_amount, which is declared further down; as an int it reads 0 when unset.
     */
    public int getStock_amount() {
        return stock_amount;
    }

    public void setStock_amount(int stock_amount) {
        this.stock_amount = stock_amount;
    }

    public String getIs_otc() {
        return is_otc == null ? "" : is_otc;
    }

    public void setIs_otc(String is_otc) {
        this.is_otc = is_otc;
    }

    /**
     * Stored as a double that reads 0.0 when unset, so a zero price and a missing price look the
     * same to callers.
     */
    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public double getSales_pmv() {
        return sales_pmv;
    }

    public void setSales_pmv(double sales_pmv) {
        this.sales_pmv = sales_pmv;
    }

    public String getDead_line() {
        return dead_line == null ? "" : dead_line;
    }

    public void setDead_line(String dead_line) {
        this.dead_line = dead_line;
    }

    public String getStockDesc() {
        return stockDesc == null ? "" : stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getChannel_id() {
        return channel_id == null ? "" : channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getOne2oneChannelId() {
        return one2oneChannelId == null ? "" : one2oneChannelId;
    }

    public void setOne2oneChannelId(String one2oneChannelId) {
        this.one2oneChannelId = one2oneChannelId;
    }

    public String getSpecEn() {
        return specEn == null ? "" : specEn;
    }

    public void setSpecEn(String specEn) {
        this.specEn = specEn;
    }

    /**
     * Declared among the accessors rather than with the other fields; Gson and Java serialization
     * match fields by name, so its position has no effect.
     */
    @Expose
    private int stock_amount;//当前库存

    public String getIs_hide() {
        return is_hide == null ? "" : is_hide;
    }

    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }

    public String getFactory_name_cn() {
        return factory_name_cn == null ? "" : factory_name_cn;
    }

    public void setFactory_name_cn(String factory_name_cn) {
        this.factory_name_cn = factory_name_cn;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDrugform_type() {
        return drugform_type == null ? "" : drugform_type;
    }

    public void setDrugform_type(String drugform_type) {
        this.drugform_type = drugform_type;
    }

    public String getLimitInfo() {
        return limitInfo == null ? "" : limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    public String getInventory_type() {
        return inventory_type == null ? "" : inventory_type;
    }

    public void setInventory_type(String inventory_type) {
        this.inventory_type = inventory_type;
    }

    /**
     * Returns the object as stored; when it is null, getProductActivitys adds nothing for it.
     */
    public NewShopProductPromotion getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(NewShopProductPromotion productPromotion) {
        this.productPromotion = productPromotion;
    }

    public String getLimitBuyDesc() {
        return limitBuyDesc == null ? "" : limitBuyDesc;
    }

    public void setLimitBuyDesc(String limitBuyDesc) {
        this.limitBuyDesc = limitBuyDesc;
    }

    public int getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public void setSurplusBuyNum(int surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public int getMinimum_packing() {
        return minimum_packing;
    }

    public void setMinimum_packing(int minimum_packing) {
        this.minimum_packing = minimum_packing;
    }

    public String getSuggest_full_word() {
        return suggest_full_word == null ? "" : suggest_full_word;
    }

    public void setSuggest_full_word(String suggest_full_word) {
        this.suggest_full_word = suggest_full_word;
    }

    public String getShort_name_jp() {
        return short_name_jp == null ? "" : short_name_jp;
    }

    public void setShort_name_jp(String short_name_jp) {
        this.short_name_jp = short_name_jp;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getBuyerAreaCount() {
        return buyerAreaCount == null ? "" : buyerAreaCount;
    }

    public void setBuyerAreaCount(String buyerAreaCount) {
        this.buyerAreaCount = buyerAreaCount;
    }

    public String getWholesale_num() {
        return wholesale_num == null ? "" : wholesale_num;
    }

    public void setWholesale_num(String wholesale_num) {
        this.wholesale_num = wholesale_num;
    }

    public String getRebateDesc() {
        return rebateDesc == null ? "" : rebateDesc;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    public String getChannel_batch() {
        return channel_batch == null ? "" : channel_batch;
    }

    public void setChannel_batch(String channel_batch) {
        this.channel_batch = channel_batch;
    }

    public String getQual_standards_type() {
        return qual_standards_type == null ? "" : qual_standards_type;
    }

    public void setQual_standards_type(String qual_standards_type) {
        this.qual_standards_type = qual_standards_type;
    }

    public String getPic_name() {
        return pic_name == null ? "" : pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getXiaoneng_id() {
        return xiaoneng_id == null ? "" : xiaoneng_id;
    }

    public void setXiaoneng_id(String xiaoneng_id) {
        this.xiaoneng_id = xiaoneng_id;
    }

    public String getThird_category() {
        return third_category == null ? "" : third_category;
    }

    public void setThird_category(String third_category) {
        this.third_category = third_category;
    }

    public String getBatch_no() {
        return batch_no == null ? "" : batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getSecond_category() {
        return second_category == null ? "" : second_category;
    }

    public void setSecond_category(String second_category) {
        this.second_category = second_category;
    }

    public String getSales_total() {
        return sales_total == null ? "" : sales_total;
    }

    public void setSales_total(String sales_total) {
        this.sales_total = sales_total;
    }

    public String getGroup_code() {
        return group_code == null ? "" : group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getDefaultSortWeight() {
        return defaultSortWeight == null ? "" : defaultSortWeight;
    }

    public void setDefaultSortWeight(String defaultSortWeight) {
        this.defaultSortWeight = defaultSortWeight;
    }

    public String getFirst_category() {
        return first_category == null ? "" : first_category;
    }

    public void setFirst_category(String first_category) {
        this.first_category = first_category;
    }

    public String getShort_factory_name_cn() {
        return short_factory_name_cn == null ? "" : short_factory_name_cn;
    }

    public void setShort_factory_name_cn(String short_factory_name_cn) {
        this.short_factory_name_cn = short_factory_name_cn;
    }

    /**
     * A double, unlike the VIP and discount prices, which are Strings; it reads 0.0 when unset.
     */
    public double getGroup_price() {
        return group_price;
    }

    public void setGroup_price(double group_price) {
        this.group_price = group_price;
    }

    public String getSpecCn() {
        return specCn == null ? "" : specCn;
    }

    public void setSpecCn(String specCn) {
        this.specCn = specCn;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by getProductActivitys
     * and getActivityIds on their next call.
     */
    public List<NewShopProductPromotionInfos> getProductPromotionInfos() {
        return productPromotionInfos;
    }

    /**
     * Stores the given reference without copying; replacing the list does not clear flags left by
     * an earlier getProductActivitys call.
     */
    public void setProductPromotionInfos(List<NewShopProductPromotionInfos> productPromotionInfos) {
        this.productPromotionInfos = productPromotionInfos;
    }

    public String getInventory() {
        return inventory == null ? "" : inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getTransportation_condition() {
        return transportation_condition == null ? "" : transportation_condition;
    }

    public void setTransportation_condition(String transportation_condition) {
        this.transportation_condition = transportation_condition;
    }

    public String getBuyerHistoryTag() {
        return buyerHistoryTag == null ? "" : buyerHistoryTag;
    }

    public void setBuyerHistoryTag(String buyerHistoryTag) {
        this.buyerHistoryTag = buyerHistoryTag;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getAudit_status() {
        return audit_status == null ? "" : audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSales_count() {
        return sales_count == null ? "" : sales_count;
    }

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public String getSpu_code() {
        return spu_code == null ? "" : spu_code;
    }

    public void setSpu_code(String spu_code) {
        this.spu_code = spu_code;
    }

    public String getBig_packing() {
        return big_packing == null ? "" : big_packing;
    }

    public void setBig_packing(String big_packing) {
        this.big_packing = big_packing;
    }

    public String getSortNum() {
        return sortNum == null ? "" : sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public int getMinimumBatch() {
        return minimumBatch;
    }

    public void setMinimumBatch(int minimumBatch) {
        this.minimumBatch = minimumBatch;
    }

    public String getApplyChannelStatus() {
        return applyChannelStatus == null ? "" : applyChannelStatus;
    }

    public void setApplyChannelStatus(String applyChannelStatus) {
        this.applyChannelStatus = applyChannelStatus;
    }

    public String getBrand_id_cn() {
        return brand_id_cn == null ? "" : brand_id_cn;
    }

    public void setBrand_id_cn(String brand_id_cn) {
        this.brand_id_cn = brand_id_cn;
    }

    /**
     * A double that reads 0.0 when unset, the same as showPrice.
     */
    public double getChannel_price() {
        return channel_price;
    }

    public void setChannel_price(double channel_price) {
        this.channel_price = channel_price;
    }

    public String getAudit_update_date() {
        return audit_update_date == null ? "" : audit_update_date;
    }

    public void setAudit_update_date(String audit_update_date) {
        this.audit_update_date = audit_update_date;
    }

    public String getLimitBuyNum() {
        return limitBuyNum == null ? "" : limitBuyNum;
    }

    public void setLimitBuyNum(String limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public String getBrand_id() {
        return brand_id == null ? "" : brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getShort_name() {
        return short_name == null ? "" : short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSeller_code() {
        return seller_code == null ? "" : seller_code;
    }

    public void setSeller_code(String seller_code) {
        this.seller_code = seller_code;
    }

    public String getProductcode_company() {
        return productcode_company == null ? "" : productcode_company;
    }

    public void setProductcode_company(String productcode_company) {
        this.productcode_company = productcode_company;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPic_path() {
        return pic_path == null ? "" : pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getLimitShortInfo() {
        return limitShortInfo == null ? "" : limitShortInfo;
    }

    public void setLimitShortInfo(String limitShortInfo) {
        this.limitShortInfo = limitShortInfo;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrug_second_category() {
        return drug_second_category == null ? "" : drug_second_category;
    }

    public void setDrug_second_category(String drug_second_category) {
        this.drug_second_category = drug_second_category;
    }

    public String getSellerDeliveryAreaCount() {
        return sellerDeliveryAreaCount == null ? "" : sellerDeliveryAreaCount;
    }

    public void setSellerDeliveryAreaCount(String sellerDeliveryAreaCount) {
        this.sellerDeliveryAreaCount = sellerDeliveryAreaCount;
    }

    public String getProduct_name_s() {
        return product_name_s == null ? "" : product_name_s;
    }

    public void setProduct_name_s(String product_name_s) {
        this.product_name_s = product_name_s;
    }

    public String getExtendfile1() {
        return extendfile1 == null ? "" : extendfile1;
    }

    public void setExtendfile1(String extendfile1) {
        this.extendfile1 = extendfile1;
    }

    public String getSuggest_fuzzy_word() {
        return suggest_fuzzy_word == null ? "" : suggest_fuzzy_word;
    }

    public void setSuggest_fuzzy_word(String suggest_fuzzy_word) {
        this.suggest_fuzzy_word = suggest_fuzzy_word;
    }

    public String getApproval_num_jp() {
        return approval_num_jp == null ? "" : approval_num_jp;
    }

    public void setApproval_num_jp(String approval_num_jp) {
        this.approval_num_jp = approval_num_jp;
    }

    public String getBuyer_sales_areas() {
        return buyer_sales_areas == null ? "" : buyer_sales_areas;
    }

    public void setBuyer_sales_areas(String buyer_sales_areas) {
        this.buyer_sales_areas = buyer_sales_areas;
    }

    public String getIs_channel() {
        return is_channel == null ? "" : is_channel;
    }

    public void setIs_channel(String is_channel) {
        this.is_channel = is_channel;
    }

    public String getShelf_life() {
        return shelf_life == null ? "" : shelf_life;
    }

    public void setShelf_life(String shelf_life) {
        this.shelf_life = shelf_life;
    }

    public String getUpdate_staff() {
        return update_staff == null ? "" : update_staff;
    }

    public void setUpdate_staff(String update_staff) {
        this.update_staff = update_staff;
    }

    public String getProductPicUrl() {
        return productPicUrl == null ? "" : productPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public String getApproval_num() {
        return approval_num == null ? "" : approval_num;
    }

    public void setApproval_num(String approval_num) {
        this.approval_num = approval_num;
    }

    public String getProduct_type() {
        return product_type == null ? "" : product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getSpecWords() {
        return specWords == null ? "" : specWords;
    }

    public void setSpecWords(String specWords) {
        this.specWords = specWords;
    }

    public String getBrand_score_words() {
        return brand_score_words == null ? "" : brand_score_words;
    }

    public void setBrand_score_words(String brand_score_words) {
        this.brand_score_words = brand_score_words;
    }

    public String getKeyword_score_words() {
        return keyword_score_words == null ? "" : keyword_score_words;
    }

    public void setKeyword_score_words(String keyword_score_words) {
        this.keyword_score_words = keyword_score_words;
    }

    public String getSuggest_relate_word() {
        return suggest_relate_word == null ? "" : suggest_relate_word;
    }

    public void setSuggest_relate_word(String suggest_relate_word) {
        this.suggest_relate_word = suggest_relate_word;
    }

    /**
     * An int that reads 0 when unset; the matching text comes from getRebateDesc.
     */
    public int getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public String getUnit_cn() {
        return unit_cn == null ? "" : unit_cn;
    }

    public void setUnit_cn(String unit_cn) {
        this.unit_cn = unit_cn;
    }

    /**
     * Unlike getUnit_cn just above, this returns null rather than an empty string when the field
     * is unset.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFactory_score_words() {
        return factory_score_words == null ? "" : factory_score_words;
    }

    public void setFactory_score_words(String factory_score_words) {
        this.factory_score_words = factory_score_words;
    }

    public String getQual_standards_num() {
        return qual_standards_num == null ? "" : qual_standards_num;
    }

    public void setQual_standards_num(String qual_standards_num) {
        this.qual_standards_num = qual_standards_num;
    }

    public String getDrug_first_category() {
        return drug_first_category == null ? "" : drug_first_category;
    }

    public void setDrug_first_category(String drug_first_category) {
        this.drug_first_category = drug_first_category;
    }

    public String getIdd() {
        return idd == null ? "" : idd;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public String getProduct_code() {
        return product_code == null ? "" : product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getUpdate_date() {
        return update_date == null ? "" : update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getCountOfWeekLimit() {
        return countOfWeekLimit;
    }

    public void setCountOfWeekLimit(int countOfWeekLimit) {
        this.countOfWeekLimit = countOfWeekLimit;
    }

    public String getProduct_score_words() {
        return product_score_words == null ? "" : product_score_words;
    }

    public void setProduct_score_words(String product_score_words) {
        this.product_score_words = product_score_words;
    }

    public String getDefaultSortSign() {
        return defaultSortSign == null ? "" : defaultSortSign;
    }

    public void setDefaultSortSign(String defaultSortSign) {
        this.defaultSortSign = defaultSortSign;
    }

    public String getIncludeCouponTemplateIds() {
        return includeCouponTemplateIds == null ? "" : includeCouponTemplateIds;
    }

    public void setIncludeCouponTemplateIds(String includeCouponTemplateIds) {
        this.includeCouponTemplateIds = includeCouponTemplateIds;
    }

    public String getSeller_sales_areas() {
        return seller_sales_areas == null ? "" : seller_sales_areas;
    }

    public void setSeller_sales_areas(String seller_sales_areas) {
        this.seller_sales_areas = seller_sales_areas;
    }


    /**
     * An int, so it reads 0 when unset, a value other than the 1 described on the field.
     */
    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Reads 0 when unset, which lies outside the 1 to 5 codes listed on the field.
     */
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * VIP prices are kept as Strings and default to an empty string here, so a caller must parse
     * them and handle the empty case before doing any arithmetic.
     */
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
     * From here to the end, the String getters return null when their field is unset, unlike most
     * getters above.
     */
    public String getShareStockDesc() {
        return shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    /**
     * Returns the String as given; null stays null, so check for it before parsing.
     */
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
}
