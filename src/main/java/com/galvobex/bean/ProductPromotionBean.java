/*
 * Holds one product promotion and turns it into display text; it is filled either through its
 * Gson-exposed fields or from a cart full-reduction or full-gift entry. getActivityType trims the
 * raw promotionType code and maps it to a small set of activity kinds. getActivityDes and
 * getCurrentDes branch on that kind, then on promotionPre (money versus item-count threshold) and
 * promotionMethod (reduce, discount, per-unit reduce). getActivityDes lists every rule tier as
 * fixed text, while getCurrentDes compares the buyer's amount or item count against the tiers and
 * reports progress. getActivityDes writes defaults into promotionPre, promotionMethod and unit,
 * and those stay in place for later calls, including getCurrentDes.
 */
package com.galvobex.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品促销实体类.
 */
public class ProductPromotionBean implements Serializable {

    /**
     * Raw promotionType codes in string form. FULL_SUBTRACTION_TYPE and FULL_OF_GIFTS_TYPE pick
     * the title in getActivityDes, and the two full-discount codes are matched in
     * getPromotionTypeName and getActivityType.
     */
    public static final String BARGAIN_PRICE_TYPE = "1";
    public static final String LIVE_PRICE_TYPE = "2002"; //直播价
    public static final String FULL_SUBTRACTION_TYPE = "2"; //满减
    public static final String FULL_OF_SET_TOGETHER_TYPE = "4";
    public static final String FULL_OF_GIFTS_TYPE = "3";
    public static final String FLOOR_PRICE_TYPE = "17";
    public static final String SINGLE_PRODUCT_FULL_DISCOUNT = "15";//单品满折
    public static final String MULTI_PRODUCT_FULL_DISCOUNT = "16";//多品满折
    /**
     * Returned by getActivityType for raw codes "15" and "16", so each int equals its raw code,
     * unlike the PROMOTION_TYPE_ values below.
     */
    public static final int INT_SINGLE_PRODUCT_FULL_DISCOUNT = 15;//单品满折
    public static final int INT_MULTI_PRODUCT_FULL_DISCOUNT = 16;//多品满折
    /**
     * Kinds returned by getActivityType; they are not the raw codes. For example, raw "7" yields
     * PROMOTION_TYPE_MJJF_SINGLE (3), raw "9" yields PROMOTION_TYPE_HG (5), and raw "1", "2" and
     * "3" all yield PROMOTION_TYPE_MJ.
     */
    public static final int PROMOTION_TYPE_MJ = 1;//满减
    public static final int PROMOTION_TYPE_TH = 2;//满赠
    public static final int PROMOTION_TYPE_MJJF_SINGLE = 3;//单品送积分
    public static final int PROMOTION_TYPE_MJJF_MUTIL = 4;//多品送积分
    public static final int PROMOTION_TYPE_HG = 5;//换购

    /**
     * Returned by getActivityType for raw code "13". Neither description method has a branch for
     * this kind, so both give an empty string for it.
     */
    public static final int PROMOTION_TC = 6;//套餐查看

    /**
     * getType returns "" in place of null.
     */
    @Expose
    private String type;

    /**
     * Unit word shown after item counts; every template falls back to "盒" when it is blank.
     * getActivityDes overwrites it with any non-empty unitStr argument.
     */
    @Expose
    private String unit;
    @Expose
    private String promotionDesc;//促销描述

    @Expose
    private String supplyId;
    /**
     * 企业ID
     */
    @Expose
    private String enterpriseId;
    /**
     * 主键id
     */
    @Expose
    private String id;
    /**
     * 每人限参与次数
     */
    @Expose
    private String limitNum;
    /**
     * 促销活动Id
     */
    @Expose
    private String promotionId;
    /**
     * 优惠方式
     0 满减\赠送
     1 折扣
     2 每(盒)减
     */
    @Expose
    private String promotionMethod;
    /**
     * 促销类型名称
     */
    @Expose
    private String promotionName;
    /**
     * 满足条件设定
     0 满足订单金额限制
     1 满足商品数量限制
     */
    @Expose
    private String promotionPre;
    /**
     * 促销状态
     */
    @Expose
    private String promotionState;
    /**
     * 促销类型
     */
    @Expose
    private String promotionType;

    @Expose
    private String spuCode;
    @Expose
    private boolean morePromotion;
    /**
     * 促销规则表
     */
    @Expose
    private List<ProductPromotionRulesBean> productPromotionRules;

    /**
     * Set only through setPromotionMsg, which turns null into "" and strips literal backslash-n
     * sequences.
     */
    @Expose
    private String promotionMsg;

    /**
     * Leaves every reference field null and morePromotion false until setters or deserialization
     * fill them.
     */
    public ProductPromotionBean() {

    }

    /**
     * 由购物车满减活动构造.
     */
    public ProductPromotionBean(NewCartVO.NewCartPromotionMJ mj) {
        // String concatenation turns the id into text whatever type getId returns, and the same
        // string is copied into each rule below.
        setPromotionId("" + mj.getId());
        setLimitNum(mj.getLimitNum());
        setPromotionMethod(mj.getMethod());
        setPromotionPre(mj.getPromotionPre());
        setPromotionState(mj.getState());
        // Fixed code "1" makes getActivityType return PROMOTION_TYPE_MJ, so both description
        // methods pick tiers through promotionPre and promotionMethod.
        setPromotionType("1");
        // Rules are built only when the cart lists at least one; otherwise productPromotionRules
        // stays null.
        if (ListUtils.size(mj.getRuleList()) > 0) {
            List<ProductPromotionRulesBean> list = new ArrayList<>();
            for (NewCartVO.NewCartPromotionRule rule : mj.getRuleList()) {
                // Only the promotion id, benefit value and threshold are copied; the rule's own id
                // and its productPromotionChange list stay null.
                ProductPromotionRulesBean info = new ProductPromotionRulesBean();
                info.setPromotionId("" + mj.getId());
                info.setPromotionMinu(rule.getPromotionMinu());
                info.setPromotionSum(rule.getPromotionSum());
                list.add(info);
            }
            setProductPromotionRules(list);
        }
    }

    /**
     * 由购物车满赠活动构造.
     */
    public ProductPromotionBean(NewCartVO.NewCartPromotionMZ mz) {
        // Same mapping as the full-reduction constructor, differing only in the type code set
        // below.
        setPromotionId("" + mz.getId());
        setLimitNum(mz.getLimitNum());
        setPromotionMethod(mz.getMethod());
        setPromotionPre(mz.getPromotionPre());
        setPromotionState(mz.getState());
        // Fixed code "5" makes getActivityType return PROMOTION_TYPE_TH, so the tiers read as
        // gifts ("送") rather than reductions.
        setPromotionType("5");
        if (ListUtils.size(mz.getRuleList()) > 0) {
            List<ProductPromotionRulesBean> list = new ArrayList<>();
            for (NewCartVO.NewCartPromotionRule rule : mz.getRuleList()) {
                ProductPromotionRulesBean info = new ProductPromotionRulesBean();
                info.setPromotionId("" + mz.getId());
                info.setPromotionMinu(rule.getPromotionMinu());
                info.setPromotionSum(rule.getPromotionSum());
                list.add(info);
            }
            setProductPromotionRules(list);
        }
    }

    public String getType() {
        // Callers can compare or display the result without a null check.
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPromotionDesc() {
        return promotionDesc == null ? "" : promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public boolean isMorePromotion() {
        return morePromotion;
    }

    public void setMorePromotion(boolean morePromotion) {
        this.morePromotion = morePromotion;
    }

    /**
     * 获取促销类型名称.
     */
    public String getPromotionTypeName() {
        // Maps the trimmed code to a short label: 1–3 give full reduction, 5, 6 and 8 give full
        // gift, 9 gives exchange, 13 gives the package view, 15 and 16 give full discount, and 17
        // gives special price. Any other code, including "7", returns "".
        if ((promotionType.trim().equals("1") || promotionType.trim().equals("2") || promotionType.trim().equals("3"))) {
            return "满减";
        }
        if ((promotionType.trim().equals("8") || promotionType.trim().equals("5") || promotionType.trim().equals("6"))) {
            return "满赠";
        }
        if ((promotionType.trim().equals("9"))) {
            return "换购";
        }
        if ((promotionType.trim().equals("13"))) {
            return "查看套餐";
        }
        if (SINGLE_PRODUCT_FULL_DISCOUNT.equals(promotionType.trim())) {
            return "满折";
        }
        if (MULTI_PRODUCT_FULL_DISCOUNT.equals(promotionType.trim())) {
            return "满折";
        }
        if ("17".equals(promotionType.trim())) {
            return "优惠价";
        }
        return "";
    }

    /**
     * 返回活动类型,1:满减、2：满赠、5：换购
     */
    public int getActivityType() {
        // A null code maps to -1, the same value as an unrecognized code, so no description branch
        // runs for it.
        if (promotionType == null) {
            return -1;
        }
        // The code is trimmed before every comparison, so " 1" and "1" match alike. Three raw
        // codes collapse into one kind here, and a log line is written on each such call.
        if ((promotionType.trim().equals("1") || promotionType.trim().equals("2") || promotionType.trim().equals("3"))) {
            AppLogger.logInfo("满减");
            return PROMOTION_TYPE_MJ;
        }
        if (promotionType.trim().equals("7")) {
            return PROMOTION_TYPE_MJJF_SINGLE;
        }
        if (promotionType.trim().equals("8")) {
            return PROMOTION_TYPE_MJJF_MUTIL;
        }
        if (promotionType.trim().equals("9")) {
            return PROMOTION_TYPE_HG;
        }
        if (promotionType.trim().equals("13")) {
            return PROMOTION_TC;//套餐
        }
        if (SINGLE_PRODUCT_FULL_DISCOUNT.equals(promotionType.trim())) {
            return INT_SINGLE_PRODUCT_FULL_DISCOUNT;
        }
        if (MULTI_PRODUCT_FULL_DISCOUNT.equals(promotionType.trim())) {
            return INT_MULTI_PRODUCT_FULL_DISCOUNT;
        }
        if ("17".equals(promotionType.trim())) {
            // Returns 17, the raw code's own number, which has no named int constant.
            return Integer.parseInt("17");//优惠价
        }
        // Reached for "5" and "6" only, because "8" already returned the multi-product points kind
        // above. "5" is the code set by the full-gift cart constructor.
        if ((promotionType.trim().equals("8") || promotionType.trim().equals("5") || promotionType.trim().equals("6"))) {
            return PROMOTION_TYPE_TH;
        }
        // Unrecognized codes return -1.
        return -1;
    }

    /**
     * 获取当前促销活动 已经完成状况.
     */
    public String getCurrentDes(int orderSum, double amount) {

        // orderSum is the item count and amount the money spent; promotionSum is compared against
        // amount when promotionPre is "0" and against orderSum when it is "1". The buffer is
        // rebuilt for each tier in list order. A met tier writes the "pay now and get" text; the
        // first unmet tier writes the "add more to reach" text and stops. The result therefore
        // names either the next unreached tier or, when all are met, the last tier. Example:
        // amount 150 with tiers (100, reduce 10) and (200, reduce 30) first writes the reduce-10
        // text, then replaces it with "reach 200 to reduce 30" and breaks.
        StringBuffer sb = new StringBuffer();

        // getActivityType is recomputed in each else-if condition. It only reads promotionType,
        // apart from the log line it writes for full-reduction codes.
        if (getActivityType() == PROMOTION_TYPE_MJ) {
            // Requires promotionPre and promotionMethod to be non-null. The cart constructors copy
            // them from the cart entry, and getActivityDes sets either one to "0" when it is null.
            if (promotionPre.equals("0") && promotionMethod.equals("0")) {
                //满x元减y元

                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        // Clearing at the start of each pass keeps only the text for the tier
                        // being examined.
                        sb.delete(0, sb.length());
                        if (amount < info.getPromotionSum()) {

                            // The spent amount and the threshold are formatted to two decimals;
                            // the string benefit value goes through formatTwoDecimals.
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可立减" +
                                    PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");

                            // Stopping at the first unreached tier keeps any higher tiers out of
                            // the message.
                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时立减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                        }
                    }
                }
            } else if (promotionPre.equals("0") && promotionMethod.equals("1")) {
                //满x元打y折
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        if (amount < info.getPromotionSum()) {
                            // For discounts, promotionMinu is appended exactly as stored, so a
                            // value of "8" reads as 8折.
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可打" + info.getPromotionMinu() + "折");
                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时打" + info.getPromotionMinu() + "折");
                        }
                    }
                }
            } else if (promotionPre.equals("1") && promotionMethod.equals("0")) {
                //满x个(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        // Count thresholds are cast to int for display, so 10.0 shows as 10 and
                        // any fraction is dropped. The unit falls back to "盒" when blank.
                        if (orderSum < info.getPromotionSum()) {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unit) ? "盒" : unit) + "就可立减" +
                                    PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                            break;
                        } else {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，支付时立减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                        }
                    }
                }
            } else if (promotionPre.equals("1") && promotionMethod.equals("1")) {
                //满x个(盒)打y折
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        if (orderSum < info.getPromotionSum()) {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unit) ? "盒" : unit) + "就可打" + info.getPromotionMinu() + "折");
                            break;
                        } else {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，支付时打" + info.getPromotionMinu() + "折");
                        }
                    }
                }
            } else if (promotionPre.equals("0") && promotionMethod.equals("2")) {
                //满x元每(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        if (amount < info.getPromotionSum()) {
                            // Per-unit reduction on a money threshold: the unit word appears after
                            // "每" in both the unmet and met texts.
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可每" + (StringUtils.isBlank(unit) ? "盒" : unit) + "立减" +
                                    PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");

                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时每" + (StringUtils.isBlank(unit) ? "盒" : unit) + "立减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                        }
                    }
                }
            } else if (promotionPre.equals("1") && promotionMethod.equals("2")) {
                //满x个(盒)每(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        if (orderSum < info.getPromotionSum()) {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unit) ? "盒" : unit) + "就可每" + (StringUtils.isBlank(unit) ? "盒" : unit) + "立减" +
                                    PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                            break;
                        } else {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，支付时每" + (StringUtils.isBlank(unit) ? "盒" : unit) + "立减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元");
                        }
                    }
                }

            }
        } else if (getActivityType() == PROMOTION_TYPE_MJJF_MUTIL || getActivityType() == PROMOTION_TYPE_MJJF_SINGLE) {
            //送积分活动
            int size = ListUtils.size(productPromotionRules);

            // Points branch: promotionPre picks amount or count, and promotionMethod "1" inserts
            // the per-unit "每" wording. A promotionPre other than "0" or "1" leaves the buffer
            // empty for that tier.
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);
                    sb.delete(0, sb.length());

                    if (promotionPre.equals("0")) {
                        if (amount < info.getPromotionSum()) {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可" + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unit) ? "盒" : unit) : "") + "送" + info.getPromotionMinu() + "积分");
                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时可" + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unit) ? "盒" : unit) : "") + "送" + info.getPromotionMinu() + "积分");
                        }
                    } else if (promotionPre.equals("1")) {//满足商品数量赠送

                        if (orderSum < info.getPromotionSum()) {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) (info.getPromotionSum()) + "盒就可" + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unit) ? "盒" : unit) : "") + "送" + info.getPromotionMinu() + "积分");
                            break;
                        } else {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，支付时可" + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unit) ? "盒" : unit) : "") + "送" + info.getPromotionMinu() + "积分");
                        }
                    }
                }
            }
        } else if (getActivityType() == PROMOTION_TYPE_TH) {
            //满赠活动
            int size = ListUtils.size(productPromotionRules);
            // Gift branch: promotionMinu is appended after "送" as stored, with no number
            // formatting.
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);
                    sb.delete(0, sb.length());

                    if (promotionPre.equals("0")) {
                        if (amount < info.getPromotionSum()) {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可送" + info.getPromotionMinu());
                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时可送" + info.getPromotionMinu());
                        }
                    } else if (promotionPre.equals("1")) {//满足商品数量赠送

                        if (orderSum < info.getPromotionSum()) {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unit) ? "盒" : unit) + "就可送" + info.getPromotionMinu());
                            break;
                        } else {
                            sb.append("您已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，支付时可送" + info.getPromotionMinu());
                        }
                    }
                }
            }
        } else if (getActivityType() == PROMOTION_TYPE_HG) {//换购


            int size = ListUtils.size(productPromotionRules);
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);
                    sb.delete(0, sb.length());

                    // Exchange names are rebuilt per tier from each change item's shortName, or
                    // from short_name when the former is empty. They are joined by "、" with no
                    // trailing separator, so items A, B and C give "A、B、C".
                    StringBuffer exchangeNames = new StringBuffer("");

                    int changeSize = ListUtils.size(info.getProductPromotionChange());
                    if (changeSize > 0) {
                        for (int changeIndex = 0; changeIndex < changeSize; changeIndex++) {
                            String shortName = info.getProductPromotionChange().get(changeIndex).getShortName();
                            if (TextUtils.isEmpty(shortName)) {
                                shortName = info.getProductPromotionChange().get(changeIndex).getShort_name();
                            }
                            exchangeNames.append(shortName);
                            if (changeIndex != changeSize - 1) {
                                exchangeNames.append("、");
                            }
                        }
                    }


                    // In the met case the text cites the tier threshold, not the buyer's amount.
                    if (promotionPre.equals("0")) {
                        if (amount < info.getPromotionSum()) {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount)
                                    + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) +
                                    "元可换购" + exchangeNames);
                            break;
                        } else {
                            sb.append("您已购满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum())
                                    + "元，可换购" + exchangeNames);
                        }
                    } else if (promotionPre.equals("1")) {//满足商品数量

                        if (orderSum < info.getPromotionSum()) {
                            sb.append("你已购买" + orderSum + (StringUtils.isBlank(unit) ? "盒" : unit) + "，凑够" + (int) info.getPromotionSum() + (StringUtils.isBlank(unit) ? "盒" : unit) +
                                    "可换购" + exchangeNames);
                            break;
                        } else {
                            sb.append("您已购满" + (int) info.getPromotionSum() + (StringUtils.isBlank(unit) ? "盒" : unit)
                                    + "，可换购" + exchangeNames);
                        }
                    }
                }
            }
        } else if (getActivityType() == INT_MULTI_PRODUCT_FULL_DISCOUNT || getActivityType() == INT_SINGLE_PRODUCT_FULL_DISCOUNT) {
            // Full-discount kinds 15 and 16 produce text only for a money threshold with method
            // "1"; every other combination leaves the result empty.
            if (promotionPre.equals("0") && promotionMethod.equals("1")) {
                //满x元打y折
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.delete(0, sb.length());
                        if (amount < info.getPromotionSum()) {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，凑够" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元就可打" + info.getPromotionMinu() + "折");
                            break;
                        } else {
                            sb.append("您已购买" + PriceFormatter.formatTwoDecimalsOrZero(amount) + "元，支付时打" + info.getPromotionMinu() + "折");
                        }
                    }
                }
            }
        }


        // Empty when the kind matches no branch or there are no rules.
        return sb.toString();
    }

    /**
     * 获取活动描述
     */
    public String getActivityDes(boolean isShowLimitNum) {
        // Delegates without a title and with the stored unit. Because that unit is passed back as
        // unitStr, the field is left as it was.
        return getActivityDes(isShowLimitNum, false, unit);
    }

    /**
     * 获取活动描述
     */
    public String getActivityDes(boolean isShowLimitNum, boolean showTitile, String unitStr) {
        // Overwrites the field, so later getCurrentDes calls also show this unit. A null or empty
        // argument leaves the stored unit unchanged.
        if (!TextUtils.isEmpty(unitStr)) {
            this.unit = unitStr;
        }

        // The defaults are written into the fields, not just used locally, so they persist after
        // this call.
        if (promotionPre == null) {
            promotionPre = "0";
        }

        if (promotionMethod == null) {
            promotionMethod = "0";
        }
        StringBuffer sb = new StringBuffer();
        // Full-discount kinds share this branch and its templates with full reduction. The single
        // or multi full-discount prefix is added only under method "1".
        if (getActivityType() == INT_MULTI_PRODUCT_FULL_DISCOUNT || getActivityType() == INT_SINGLE_PRODUCT_FULL_DISCOUNT || getActivityType() == PROMOTION_TYPE_MJ) {
            if (promotionPre.equals("0") && promotionMethod.equals("0")) {
                //满x元减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        // Every tier ends with "；". Two tiers therefore give two "满X元减Y元；"
                        // segments, and the final separator is trimmed below unless limit text
                        // follows it.
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元；");
                    }
                }
            } else if (promotionPre.equals("0") && promotionMethod.equals("1")) {
                //满x元打y折
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    // Only kind 15 gets the single-product label; any other kind in this branch,
                    // including full reduction, gets the multi-product label.
                    sb.append(getActivityType() == INT_SINGLE_PRODUCT_FULL_DISCOUNT ? "单品满折：" : "多品满折：");
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元打" + info.getPromotionMinu() + "折；");
                    }
                }
            } else if (promotionPre.equals("1") && promotionMethod.equals("0")) {
                //满x个(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        // Count templates check unitStr, not the unit field, so a blank argument
                        // shows "盒" even when a unit was stored earlier.
                        sb.append("满" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "，立减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元；");
                    }
                }
            } else if (promotionPre.equals("1") && promotionMethod.equals("1")) {
                //满x个(盒)打y折
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    sb.append(getActivityType() == INT_SINGLE_PRODUCT_FULL_DISCOUNT ? "单品满折：" : "多品满折：");
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.append("满" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "打" + info.getPromotionMinu() + "折；");
                    }
                }
            } else if (promotionPre.equals("0") && promotionMethod.equals("2")) {
                //满x元每(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元每" + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元；");
                    }
                }

            } else if (promotionPre.equals("1") && promotionMethod.equals("2")) {
                //满x个(盒)每(盒)减y元
                int size = ListUtils.size(productPromotionRules);
                if (size > 0) {

                    for (int i = 0; i < size; i++) {
                        ProductPromotionRulesBean info = productPromotionRules.get(i);
                        sb.append("满" + (int) (info.getPromotionSum()) + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "每" + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "减" + PriceFormatter.formatTwoDecimals(info.getPromotionMinu()) + "元；");
                    }
                }

            }

            // When the limit is requested, its text follows the final "；" directly. When it is not
            // requested, deleteCharAt removes that trailing separator. A requested but empty or
            // non-positive limit leaves the trailing "；" in place.
            if (isShowLimitNum) {
                //如果为空或不大于0，不显示限购文案
                if (!TextUtils.isEmpty(limitNum) && Integer.valueOf(limitNum) > 0) {
                    sb.append("每人限参与" + limitNum + "次");
                } else {
                    sb.append("");
                }
            } else {
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
            }

        } else if (getActivityType() == PROMOTION_TYPE_MJJF_MUTIL || getActivityType() == PROMOTION_TYPE_MJJF_SINGLE) {//送积分活动
            int size = ListUtils.size(productPromotionRules);
            // Tiers are described only when promotionPre is "0" or "1". Separators go between
            // tiers, so no trimming is needed, and the limit text carries its own leading "；".
            if (size > 0 && (promotionPre.equals("0") || promotionPre.equals("1"))) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);
                    if (promotionPre.equals("0")) {
                        // Method "1" inserts "每" plus the unit before "送"; other methods give a
                        // total-only wording.
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元" + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) : "") + "送" + info.getPromotionMinu() + "积分");
                    } else if (promotionPre.equals("1")) {
                        sb.append("满" + (int) info.getPromotionSum() + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + (promotionMethod.equals("1") ? "每" + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) : "") + "送" + info.getPromotionMinu() + "积分");
                    }

                    if (i < size - 1) {
                        sb.append("；");
                    }
                }

                if (isShowLimitNum) {
                    //如果为空或不大于0，不显示限购文案
                    if (!TextUtils.isEmpty(limitNum) && Integer.valueOf(limitNum) > 0) {
                        sb.append("；每人限参与" + limitNum + "次");
                    } else {
                        sb.append("");
                    }
                }
            }
        } else if (getActivityType() == PROMOTION_TYPE_TH) {
            //满赠活动
            int size = ListUtils.size(productPromotionRules);
            // Same layout as the points branch: separators between tiers and a "；"-prefixed limit.
            if (size > 0 && (promotionPre.equals("0") || promotionPre.equals("1"))) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);
                    if (promotionPre.equals("0")) {
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元送" + info.getPromotionMinu());
                    } else if (promotionPre.equals("1")) {
                        sb.append("满" + (int) info.getPromotionSum() + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "送" + info.getPromotionMinu());
                    }

                    if (i < size - 1) {
                        sb.append("；");
                    }
                }

                if (isShowLimitNum) {
                    //如果为空或不大于0，不显示限购文案
                    if (!TextUtils.isEmpty(limitNum) && Integer.valueOf(limitNum) > 0) {
                        sb.append("；每人限参与" + limitNum + "次");
                    } else {
                        sb.append("");
                    }
                }
            }
        } else if (getActivityType() == PROMOTION_TYPE_HG) {//换购

            int size = ListUtils.size(productPromotionRules);
            // Exchange tiers use the same name-joining as getCurrentDes; here the limit text is
            // set off by a space rather than "；".
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ProductPromotionRulesBean info = productPromotionRules.get(i);

                    StringBuffer exchangeNames = new StringBuffer("");

                    int changeSize = ListUtils.size(info.getProductPromotionChange());
                    if (changeSize > 0) {
                        for (int changeIndex = 0; changeIndex < changeSize; changeIndex++) {
                            String shortName = info.getProductPromotionChange().get(changeIndex).getShortName();
                            if (TextUtils.isEmpty(shortName)) {
                                shortName = info.getProductPromotionChange().get(changeIndex).getShort_name();
                            }
                            exchangeNames.append(shortName);
                            if (changeIndex != changeSize - 1) {
                                exchangeNames.append("、");
                            }
                        }
                    }


                    // A money threshold is formatted to two decimals; a count threshold is cast to
                    // int with the unit or "盒".
                    if (promotionPre.equals("0")) {
                        sb.append("满" + PriceFormatter.formatTwoDecimalsOrZero(info.getPromotionSum()) + "元可换购" + exchangeNames);
                    } else if (promotionPre.equals("1")) {
                        sb.append("满" + (int) info.getPromotionSum() + (StringUtils.isBlank(unitStr) ? "盒" : unitStr) + "可换购" + exchangeNames);
                    }

                    if (i < size - 1) {
                        sb.append("；");
                    }
                }

                if (isShowLimitNum) {
                    //如果为空或不大于0，不显示限购文案
                    if (!TextUtils.isEmpty(limitNum) && Integer.valueOf(limitNum) > 0) {
                        sb.append(" 每人限参与" + limitNum + "次");
                    } else {
                        sb.append("");
                    }
                }
            }
        }
        // A title is added only when requested and the text is non-empty, using the untrimmed raw
        // code: "2" single full-reduction, "3" multi full-reduction, "5"/"7" single gift, "6"/"8"
        // multi gift, "9" single exchange. Other codes, including "1" from the full-reduction cart
        // constructor, return the text with no title.
        if (showTitile && sb.length() > 0) {
            StringBuffer titledText = new StringBuffer();
            if (promotionType.equals(FULL_SUBTRACTION_TYPE)) {
                titledText.append("单品满减：");
            } else if (promotionType.equals(FULL_OF_GIFTS_TYPE)) {
                titledText.append("多品满减：");
            } else if (promotionType.equals("5") || promotionType.equals("7")) {
                titledText.append("单品满赠：");
            } else if (promotionType.equals("6") || promotionType.equals("8")) {
                titledText.append("多品满赠：");
            } else if (promotionType.equals("9")) {
                titledText.append("单品换购：");
            }
            titledText.append(sb);
            return titledText.toString();
        }
        return sb.toString();
    }


    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Raw string; the description methods parse it and show the limit only when it is a positive
     * integer.
     */
    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Null until set, unless getActivityDes has already defaulted it to "0".
     */
    public String getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(String promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionPre() {
        return promotionPre;
    }

    public void setPromotionPre(String promotionPre) {
        this.promotionPre = promotionPre;
    }

    public String getPromotionState() {
        return promotionState;
    }

    public void setPromotionState(String promotionState) {
        this.promotionState = promotionState;
    }

    /**
     * Returned untrimmed. getActivityType trims before comparing, but the title selection in
     * getActivityDes does not.
     */
    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public List<ProductPromotionRulesBean> getProductPromotionRules() {
        return productPromotionRules;
    }

    /**
     * The list is stored by reference and read afresh on each description call.
     */
    public void setProductPromotionRules(List<ProductPromotionRulesBean> productPromotionRules) {
        this.productPromotionRules = productPromotionRules;
    }

    public String getPromotionMsg() {
        return promotionMsg;
    }

    public void setPromotionMsg(String msg) {
        // TextUtils.isEmpty treats null and "" alike. The Java literal "\\n" is the two-character
        // backslash-n sequence, not a newline, so real line breaks stay in the message.
        if (TextUtils.isEmpty(msg))
            promotionMsg = "";
        else
            promotionMsg = msg.replace("\\n", "");
    }

    /**
     * 促销规则表
     */
    public static class ProductPromotionRulesBean implements Serializable {

        /**
         * Lists every field; the change list is rendered through the list's own toString.
         */
        @Override
        public String toString() {
            return "ProductPromotionRulesBean{" +
                    "id='" + id + '\'' +
                    ", promotionId='" + promotionId + '\'' +
                    ", promotionMinu='" + promotionMinu + '\'' +
                    ", promotionSum=" + promotionSum +
                    ", productPromotionChange=" + productPromotionChange +
                    '}';
        }

        public List<ProductPromotionChangeBean> getProductPromotionChange() {
            return productPromotionChange;
        }

        public void setProductPromotionChange(List<ProductPromotionChangeBean> productPromotionChange) {
            this.productPromotionChange = productPromotionChange;
        }

        /**
         * 主键id
         */
        @Expose
        private String id;
        /**
         * 促销活动ID
         */
        @Expose
        private String promotionId;
        /**
         * 优惠值（减免金额、折扣、赠品或积分）
         */
        @Expose
        private String promotionMinu;
        /**
         * 满足条件的门槛（金额或数量）
         */
        @Expose
        private double promotionSum;

        /**
         * 换购商品
         */
        @Expose
        private List<ProductPromotionChangeBean> productPromotionChange;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        /**
         * Kept as a string: discount, gift and points templates append it as stored, while
         * reduction templates pass it to formatTwoDecimals.
         */
        public String getPromotionMinu() {
            return promotionMinu;
        }

        public void setPromotionMinu(String promotionMinu) {
            this.promotionMinu = promotionMinu;
        }

        /**
         * Compared directly against amount or orderSum in getCurrentDes, and cast to int wherever
         * it is shown as a count.
         */
        public double getPromotionSum() {
            return promotionSum;
        }

        public void setPromotionSum(double promotionSum) {
            this.promotionSum = promotionSum;
        }
    }

}
