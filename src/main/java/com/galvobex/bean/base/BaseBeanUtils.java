/*
 * Converts product records from many screens (search, hot sale, seckill, buy-together, free
 * delivery, group buy, coupon zone, central purchase, home and often-buy lists) into
 * BaseProductBean items that carry BaseProductSign badges. changeOtherBeanToBaseProductBean picks
 * a private converter from the type of the list object or of its first element, and returns an
 * empty list when none matches; the other public methods convert a known source directly. All
 * methods are static; beyond the returned beans they only read UserSession login state and write
 * the hot-rank name into hot-list records. Numeric strings are parsed as integers, so non-numeric
 * text throws NumberFormatException to the caller.
 */
package com.galvobex.bean.base;

import android.text.TextUtils;

import com.galvobex.api.vo.HotListBean;
import com.galvobex.api.vo.ProductSignBean;
import com.galvobex.api.vo.SecKillFragmentData;
import com.galvobex.api.vo.SecKillFragmentVo;
import com.galvobex.api.vo.SecKillPromotionProductsBean;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.BuyTogetherData2;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.FreeDeliveryData;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.NewShopAllProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4OftenBuy;
import com.galvobex.bean.ProductBean4Rebate;
import com.galvobex.bean.ProductListBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ProductPromotionInfoBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.data.GroupPurchaseProductBean;
import com.galvobex.data.NewProductData;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.data.ProductData4OftenBuyAll;
import com.galvobex.data.ResultData;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields besides the constant below, so each converter depends only on its arguments and,
 * for buy-together status, on the login state.
 */
public class BaseBeanUtils {

    /**
     * Item type (BaseProductBean.getItemType) of a list entry that stands for the footer row;
     * ShopRecommendAdapter and GoodsNotificationProductAdapter show such entries as their footer.
     */
    public static final int BOTTOM_TYPE = 1024;

    /**
     * 把阿拉丁搜索的结果转换成统一的bean
     * @return 统一bean
     */
    public static List<BaseProductBean> changeSearchProductBeanToBaseProductBean (List data, int currentPosition){
        // Starts as an empty list, so an empty input or one whose first element is not a
        // ProductBean yields an empty result rather than null.
        List<BaseProductBean> beanList = new ArrayList<>();
        if (!ListUtils.isEmpty(data) && (data.get(0) instanceof ProductBean)) {
            // Only the first element is type-checked; the rest are then treated as ProductBean.
            // currentPosition offsets the 1-based item positions: 20 gives three items the
            // positions "21", "22" and "23", so a later page continues the numbering of the
            // earlier one.
            beanList = changeSearchListBeanToBase(data, currentPosition);
        }
        return beanList;
    }

    /**
     * 把其他的bean转换成统一的bean
     *
     * @param otherBeans 其他Bean
     * @return 统一bean
     */
    public static List<BaseProductBean> changeOtherBeanToBaseProductBean(List otherBeans) {
        List<BaseProductBean> beanList = new ArrayList<>();

        // A null argument short-circuits to the empty list; every other path also returns a list,
        // never null.
        if (otherBeans == null) {
            return beanList;
        }

        // These two checks look at the argument object itself, not at an element, and take
        // precedence over the element-based dispatch that follows.
        if (otherBeans instanceof SecKillFragmentVo) {
            beanList =  changeSecKillPromotionProductsBeanBase((SecKillFragmentVo) otherBeans);
        } else if (otherBeans instanceof BuyTogetherData2) {
            beanList =  changeBuyTogetherBeanToBase((BuyTogetherData2) otherBeans);
        } else if (!ListUtils.isEmpty(otherBeans)) {
            // From here the first element alone chooses the converter. The checks are separate ifs
            // rather than an else-if chain, so if that element matched several of these types the
            // last matching converter's list would replace the earlier ones; an element of none of
            // them leaves the empty list.
            Object bean = otherBeans.get(0);
            if (bean instanceof HotListBean) {
                beanList = changeHotListBeanToBase(otherBeans);
            }

            if (bean instanceof ProductBean) {  //搜索页圈圈
                beanList = changeSearchListBeanToBase(otherBeans);
            }

            if (bean instanceof SecKillPromotionProductsBean) {
                beanList = changeSecKillPromotionProductsBeanToBase(otherBeans);
            }

            if (bean instanceof NewHomePageProductBean) {
                beanList = changeHomeRecommendProductsBeanToBase(otherBeans);
            }

            if (bean instanceof ProductBean4Rebate) {
                beanList = changeCouponProductsBeanToBase(otherBeans);
            }

            if (bean instanceof ZhongyaocaiBean.MpHomeProductDto) {
                beanList = changeShopListProductBeanToBase(otherBeans);
            }

            if (bean instanceof ProductListBean) {   //集采专区
                beanList = changeCentralizedPurchasingBeanToBase(otherBeans);
            }


            if (bean instanceof NewShopAllProductBean) {
                beanList = changeNewShopAllProductBeanToBase(otherBeans);
            }

            if (bean instanceof BargainPriceProductBean) {
                beanList = changeBargainPriceProductBeanToBase(otherBeans);
            }

            if (bean instanceof GroupPurchaseProductBean) {
                // Lists reached through this dispatcher are converted with both display flags off;
                // callers that need the recommend or hot style call
                // changeGroupPurchaseProductBeanToBase directly with their own flags.
                beanList = changeGroupPurchaseProductBeanToBase(otherBeans,false,false);
            }
        }
        return beanList;
    }

    /**
     * 砍价拼团 商品
     */
    private static List<BaseProductBean> changeBargainPriceProductBeanToBase(List<BargainPriceProductBean> bargainPriceProductBeans){
        // Maps one bargain or group-price record per entry. Inventory, promotion limit,
        // buy-together id and VIP limit are parsed only when their strings are non-empty, leaving
        // the bean's default otherwise; a non-integer string throws NumberFormatException.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (BargainPriceProductBean bean : bargainPriceProductBeans){
            BaseProductBean baseBeanItem = new BaseProductBean();
            BaseProductSign baseProductSign = new BaseProductSign();
            baseBeanItem.setImgPath(bean.getImgPath());
            baseBeanItem.setProductName(bean.getProductName());
            baseBeanItem.setPackageUnit(bean.getProductUnit());
            baseBeanItem.setFactoryId(bean.getFactoryId());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            // The package unit is written twice; this write from getUnit replaces the value from
            // getProductUnit, so the unit field is what ends up on the bean.
            baseBeanItem.setPackageUnit(bean.getUnit());
            baseBeanItem.setMiniPackage(bean.getInimumPacking());
            if (!TextUtils.isEmpty(bean.getProductInventory())) {
                baseBeanItem.setProductInventory(Integer.parseInt(bean.getProductInventory()));
            }
            if (!TextUtils.isEmpty(bean.getPromotionlimitNum())) {
                baseBeanItem.setPromotionLimitNum(Integer.parseInt(bean.getPromotionlimitNum()));
            }
            baseBeanItem.setStatusDesc(String.valueOf(bean.getStatusDesc()));
            baseBeanItem.setStatusMsg(bean.getStatusMsg());
            baseBeanItem.setPromotionId(bean.getPromotionId());
            baseBeanItem.setSpuCode(bean.getProductCode());
            baseBeanItem.setSupplyId(bean.getProductSupplyId());
            baseBeanItem.setSupplyName(bean.getProductSupplyName());
            baseBeanItem.setSpec(bean.getProductSpec());
            baseBeanItem.setPrice(bean.getProductPrice());
            baseBeanItem.setShortName(bean.getShortName());
            // The record's special price becomes the promotion price, while productPrice supplies
            // the regular price above.
            baseBeanItem.setPromotionPrice(bean.getSpecialPrice());
            if (!TextUtils.isEmpty(bean.getBuyTogetherId())) {
                baseBeanItem.setBuyTogetherId(Integer.parseInt(bean.getBuyTogetherId()));
            }
            baseBeanItem.setVisibleVipPrice(bean.getVisibleVipPrice());
            baseBeanItem.setAvailableVipPrice(bean.getAvailableVipPrice());
            baseBeanItem.setVipPromotionId(bean.getVipPromotionId());
            if (!TextUtils.isEmpty(bean.getVipLimitNum())) {
                baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipLimitNum()));
            }
            baseBeanItem.setSurplusBuyNum(bean.getSurplusBuyNum());
            baseBeanItem.setDisCountDesc(bean.getDisCountDesc());
            baseBeanItem.setWholeSaleNum(bean.getWholeSaleNum());
            baseBeanItem.setStockCountDesc(bean.getStockCountDesc());
            baseBeanItem.setExpiryDate(bean.getExpiryDate());
            baseBeanItem.setProductionTime(bean.getProductionTime());
            baseBeanItem.setSingleCanBuy(bean.getSingleCanBuy());
            // Badge flags are copied one by one only when the record has a sign; without one the
            // new BaseProductSign keeps its initial values, and the packages check below reads
            // that sign.
            ProductSignBean productSignBean = bean.getProductSign();
            if (productSignBean != null) {
                baseProductSign.setFullGift(productSignBean.getFullGift());
                baseProductSign.setPurchaseLimit(productSignBean.getPurchaseLimit());
                baseProductSign.setPackages(productSignBean.getPackages());
                baseProductSign.setFullScale(productSignBean.getFullScale());
                baseProductSign.setTicket(productSignBean.getTicket());
                baseProductSign.setRebate(productSignBean.getRebate());
                baseProductSign.setSpecialOffer(productSignBean.getSpecialOffer());
                baseProductSign.setFullDiscount(productSignBean.getFullDiscount());
                baseProductSign.setBounty(productSignBean.getBounty());
                baseProductSign.setBonusTag(productSignBean.getBonusTag());
                baseProductSign.setSlowPay(productSignBean.getSlowPay());
                baseProductSign.setHoldPrice(productSignBean.getHoldPrice());
                baseProductSign.setLiveStreamingFlag(productSignBean.getLiveStreamingFlag());
                baseProductSign.setProductLabel(productSignBean.getProductLabel());
                baseProductSign.setCentralPurchase(productSignBean.getCentralPurchase());

            }
            // The dinner VO built here is attached to the item, so the dinner price reaches the
            // result.
            if (baseProductSign.getPackages()) {
                BasePromotionDinnerVO basePromotionDinnerVO = new BasePromotionDinnerVO();
                // The dinner price is copied only when non-empty; the VO is still attached when
                // the price is empty.
                if (!TextUtils.isEmpty(bean.getDinnerPrice())) {
                    basePromotionDinnerVO.setDinnerPrice(bean.getDinnerPrice());
                }
                baseBeanItem.setPromotionDinnerVO(basePromotionDinnerVO);
            }
            baseBeanItem.setDrugSecondCategoryName(bean.getDrugSecondCategoryName());
            baseBeanItem.setSinglePackage(bean.getSinglePackage());

            // When both names are present and the full product name contains the short name, the
            // short name is widened to the full name before spuName is built. Example: product
            // name "Vitamin C Tablets", short name "Vitamin C", spec "100 tablets" gives spuName
            // "Vitamin C Tablets 100 tablets"; if either name is empty the short name is kept as
            // is.
            if (!TextUtils.isEmpty(baseBeanItem.getProductName()) && !TextUtils.isEmpty(baseBeanItem.getShortName())) {
                if (baseBeanItem.getProductName().contains(baseBeanItem.getShortName())) {
                    baseBeanItem.setShortName(baseBeanItem.getProductName());
                }
            }
            // Composed from fields already set on the item, so it must follow the short-name
            // adjustment above.
            baseBeanItem.setSpuName(baseBeanItem.getShortName() + " " + baseBeanItem.getSpec());
            baseBeanItem.setProductSign(baseProductSign);
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 拼团 商品
     */
    public static List<BaseProductBean> changeGroupPurchaseProductBeanToBase(List groupPurchaseProductBeans,
                                                                             boolean isRecommend,
                                                                             boolean isHot){
        // The raw list is cast element by element during iteration, so an entry of another type
        // fails with ClassCastException. isRecommend and isHot are applied to every item alike.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (GroupPurchaseProductBean bean : (List<GroupPurchaseProductBean>) groupPurchaseProductBeans){
            beanList.add(changeGroupBuyToBase(bean, isRecommend, isHot));
        }
        return beanList;
    }

    /**
     * Builds a groupBuy-typed item whose promotion id is the group-buying id and whose displayed
     * price comes from the first price tier.
     */
    public static BaseProductBean changeGroupBuyToBase(GroupPurchaseProductBean bean, boolean isRecommend, boolean isHot) {
        BaseProductBean baseBeanItem = new BaseProductBean();
        baseBeanItem.setPromotionId(bean.getGroupBuyingId());
        baseBeanItem.setProductTypeEnum(BaseProductType.groupBuy);
        // Unlike most converters here, spuName and spec are joined with no space between them.
        baseBeanItem.setSpuName(bean.getSpuName() + bean.getSpec());
        baseBeanItem.setImgPath(bean.getImgPath());
        // adding 0.5 and truncating rounds the sale rate to a whole percent
        BigDecimal percentage = new BigDecimal(bean.getSaleRate()).multiply(new BigDecimal("100")).add(new BigDecimal("0.5"));
        // Worked example: a sale rate of 0.456 gives 45.6 + 0.5 = 46.1, truncated to 46; 0.454
        // gives 45.9, truncated to 45. The scaled value is turned into text and parsed back to
        // int.
        baseBeanItem.setPercentage(Integer.parseInt(String.valueOf(percentage.setScale(0, BigDecimal.ROUND_DOWN))));
        baseBeanItem.setPackageUnit(bean.getPackageUnit());
        baseBeanItem.setGroupBuyPrices(bean.getGroupBuyPrices());
        baseBeanItem.setStatusDesc(bean.getStatusDesc());
        // Empty inventory, surplus and limit strings default to 0 and an empty minimum package to
        // 1, so these fields are always set; non-empty non-numeric strings still throw.
        baseBeanItem.setProductInventory(TextUtils.isEmpty(bean.getCurrentInventory()) ? 0 : Integer.parseInt(bean.getCurrentInventory()));
        baseBeanItem.setSpec(bean.getSpec());
        baseBeanItem.setDrugFormType(bean.getDrugformType());
        baseBeanItem.setDrugSecondCategoryName(bean.getSecondCategoryName());//药品分类名称
        baseBeanItem.setStockCountDesc(bean.getStockCountDesc());//库存
        baseBeanItem.setExpiryDate(bean.getExpiryDate());//有效期
        baseBeanItem.setProductionTime(bean.getProductionTime());//生产日期
        baseBeanItem.setSurplusBuyNum(TextUtils.isEmpty(bean.getSurplusBuyNum()) ? 0 : Integer.parseInt(bean.getSurplusBuyNum()));//限购
        baseBeanItem.setMiniPackage(TextUtils.isEmpty(bean.getMiniPackage()) ? 1 : Integer.parseInt(bean.getMiniPackage()));
        baseBeanItem.setSpuCode(bean.getSpuCode());
        baseBeanItem.setSupplyId(bean.getSellerCode());
        baseBeanItem.setFrontSellerCode(bean.getFrontSellerCode());
        baseBeanItem.setFactoryName(bean.getFactoryName());
        // Only the first entry of the tier list is used: its price becomes the displayed price and
        // its minimum order number the wholesale number, defaulting to 1 when empty. With no
        // tiers, price and wholesale number keep the bean defaults.
        if (ListUtils.size(bean.getGroupBuyPrices()) > 0) {
            String minPrice = bean.getGroupBuyPrices().get(0).getPrice();
            String minOrderNum = bean.getGroupBuyPrices().get(0).getMinOrderNum();
            baseBeanItem.setPrice(minPrice);
            baseBeanItem.setWholeSaleNum(!TextUtils.isEmpty(minOrderNum) ? Integer.parseInt(minOrderNum) : 1);
        }
        baseBeanItem.setWeeklyPurchaseLimit(!TextUtils.isEmpty(bean.getLimitNum()) ? Integer.parseInt(bean.getLimitNum()) : 0);
        baseBeanItem.setSaleInventory(bean.getSaleInventory());

        //给到首页 热销 拼团商品样式使用
        baseBeanItem.setGroupPurchaseRecommend(isRecommend);
        baseBeanItem.setGroupPurchaseHot(isHot);
        return baseBeanItem;
    }

    /**
     * 商店全部 器械和防疫情
     */
    private static List<BaseProductBean> changeNewShopAllProductBeanToBase(List<NewShopAllProductBean> shopAllProductBeans){
        // Converts shop all-product records. Promotion fields, promotion-info badges, the
        // self-operated extend type and the dinner rule are derived below, and every item ends up
        // typed shopAllProduct.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (NewShopAllProductBean bean : shopAllProductBeans){
            BaseProductBean baseBeanItem = new BaseProductBean();
            BaseProductSign baseProductSign = new BaseProductSign();
            baseBeanItem.setApprovalNum(bean.getApprovalNum());
            baseBeanItem.setAvailableVipPrice(bean.getAvailableVipPrice());
            baseBeanItem.setBigPackage(bean.getBigPacking());
            baseBeanItem.setExpiryDate(bean.getDeadLine());
            baseBeanItem.setDisCountDesc(bean.getDiscountPriceDesc());
            baseBeanItem.setDrugSecondCategoryName(bean.getDrugSecondCategoryName());
            baseBeanItem.setDrugFormType(bean.getDrugformType());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            baseBeanItem.setProductInventory(bean.getStockCount());
            baseBeanItem.setSurplusBuyNum(bean.getSurplusBuyNum());
            baseBeanItem.setMiniPackage(bean.getMinPackage());
            baseBeanItem.setImgPath(bean.getPicPath());
            baseBeanItem.setProductName(bean.getProductName());
            // All promotion fields come from one productPromotion object and are set only when it
            // exists. A null promotion price gives an empty promotion-price string and a false
            // special-offer badge, so that badge tracks exactly whether a price is present; the
            // live-streaming badge needs the flag to equal 1.
            if (bean.getProductPromotion() != null) {
                baseBeanItem.setPromotionPrice(bean.getProductPromotion().getPromotion_price() != null ? String.valueOf(bean.getProductPromotion().getPromotion_price()) : "");
                baseBeanItem.setPromotionId(bean.getProductPromotion().getPromotion_id());
                baseBeanItem.setPromotionLimitNum(bean.getProductPromotion().getLimit_num());
                baseBeanItem.setPromotionType(bean.getProductPromotion().getPromotion_type());
                baseBeanItem.setWholeSaleNum(bean.getProductPromotion().getMinimum_packing());
                baseProductSign.setLiveStreamingFlag(bean.getProductPromotion().getLiveStreamingFlag() == 1);
                baseProductSign.setSpecialOffer(bean.getProductPromotion().getPromotion_price() != null);
            }
            baseBeanItem.setProductionTime(bean.getProductionTime());
            baseBeanItem.setSupplyId(bean.getSellerCode());
            baseBeanItem.setSupplyName(bean.getSellerName());
            baseBeanItem.setShortName(bean.getShortName());
            baseBeanItem.setPrice(String.valueOf(bean.getShowPrice()));
            baseBeanItem.setSpec(bean.getSpec());
            baseBeanItem.setSpuCode(bean.getSpuCode());
            baseBeanItem.setStatusDesc(String.valueOf(bean.getStatusDesc()));
            baseBeanItem.setStockCountDesc(bean.getStockDesc());
            baseBeanItem.setPackageUnit(bean.getUnit());
            if (!TextUtils.isEmpty(bean.getVipLimitNum())) {
                baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipLimitNum()));
            }
            baseBeanItem.setVipPromotionId(bean.getVipPromotionId());
            baseBeanItem.setVisibleVipPrice(bean.getVisibleVipPrice());
            if (!TextUtils.isEmpty(bean.getWeekLimitNum())) {
                baseBeanItem.setWeeklyPurchaseLimit(Integer.parseInt(bean.getWeekLimitNum()));
            }
            List<NewShopAllProductBean.ProductPromotionInfosBean> productPromotionInfos = bean.getProductPromotionInfos();
            // Each badge is only evaluated while still false, because the helpers return false for
            // non-matching codes; without the guard a later unrelated info would clear a badge set
            // by an earlier one. Example: infos of types "1" then "9" set fullScale true on the
            // first, and the second never resets it.
            for (int i = 0; i < ListUtils.size(productPromotionInfos); i++) {
                NewShopAllProductBean.ProductPromotionInfosBean productPromotionInfo = productPromotionInfos.get(i);
                if (productPromotionInfo != null) {
                    if (!baseProductSign.getFullScale()){
                        baseProductSign.setFullScale(isFullScale(productPromotionInfo));
                    }
                    if (!baseProductSign.getFullGift()){
                        baseProductSign.setFullGift(isFullGift(productPromotionInfo));
                    }
                    if (!baseProductSign.getFullDiscount()){
                        baseProductSign.setFullDiscount(isFullDiscount(productPromotionInfo));
                    }
                }
            }
            baseBeanItem.setRecommendPrice(bean.getRecommendPrice());
            baseBeanItem.setIsZiYingFlag(bean.getZiyingFlag());
            baseBeanItem.setShopExtendTag(bean.getZiyingWarehouseName());
            // Three outcomes: self-operated (flag 1) with an empty warehouse name gives "-1",
            // self-operated with a name gives "3", anything else gives "0". The warehouse name
            // itself is kept as the extend tag.
            baseBeanItem.setShopExtendType(baseBeanItem.getIsZiYingFlag() == 1 ? (TextUtils.isEmpty(bean.getZiyingWarehouseName()) ? "-1" : "3") : "0");
            // A dinner VO is attached to every item even when no rule is present; the rule is
            // parsed only from a non-empty string.
            BasePromotionDinnerVO basePromotionDinnerVO = new BasePromotionDinnerVO();
            if (!TextUtils.isEmpty(bean.getDinnerPromotionRule())){
                basePromotionDinnerVO.setPromotionRule(Integer.parseInt(bean.getDinnerPromotionRule()));
            }
            baseBeanItem.setPromotionDinnerVO(basePromotionDinnerVO);
            baseBeanItem.setBestBuyNumDesc(bean.getBestBuyNumDesc());
            baseProductSign.setPackages(bean.isHaveDinner());
            // Badges from plain fields: coupon when any coupon template ids exist, rebate when
            // isRebate is 1, purchase limit when limit text exists.
            baseProductSign.setTicket(!TextUtils.isEmpty(bean.getIncludeCouponTemplateIds()));
            baseProductSign.setRebate(bean.getIsRebate() == 1);//返利标签
            baseProductSign.setPurchaseLimit(!TextUtils.isEmpty(bean.getLimitInfo()));
            baseProductSign.setBonusTag(bean.isProtocolRebate());
            baseProductSign.setSlowPay(bean.getSlowPay());
            baseProductSign.setHoldPrice(bean.getHoldPrice());
            baseProductSign.setProductLabel(bean.getProductLabel());
            baseProductSign.setCentralPurchase(bean.getCentralPurchase());
            baseBeanItem.setProductSign(baseProductSign);
            baseBeanItem.setSpuName(baseBeanItem.getShortName() + " " + baseBeanItem.getSpec());
            baseBeanItem.setSingleCanBuy(bean.getSingleCanBuy());
            baseBeanItem.setProductTypeEnum(BaseProductType.shopAllProduct);
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 商品详情的一起买
     */
    public static List<BaseProductBean> changeBuyTogetherBeanToBase(BuyTogetherData2 buyTogetherData) {
        // Builds buyTogether items from the wrapper's product list; the wrapper's isCheck value
        // also feeds each item's status through getStatus. Begin, end and server times are text
        // parsed by getTime, which yields 0 when parsing fails.
        List<BaseProductBean> baseProductBeanList = new ArrayList<>();
        for (BuyTogetherBean buyTogetherBean : buyTogetherData.getProducts()) {
            BaseProductBean baseProductBean = new BaseProductBean();
            baseProductBean.setProductTypeEnum(BaseProductType.buyTogether);
            baseProductBean.setImgPath(buyTogetherBean.getApp_channel_ad_img());
            baseProductBean.setApprovalNum(buyTogetherBean.getApprovalNum());
            if(!TextUtils.isEmpty(buyTogetherBean.getBegin_time())){
                baseProductBean.setBeginTime(getTime(buyTogetherBean.getBegin_time()));
            }
            baseProductBean.setStockCountDesc(buyTogetherBean.getStockDesc());//库存
            baseProductBean.setExpiryDate(buyTogetherBean.getDead_line());//有效期
            baseProductBean.setProductionTime(buyTogetherBean.getProductionTime());//生产日期
            if(!TextUtils.isEmpty(buyTogetherBean.getEnd_time())){
                baseProductBean.setEndTime(getTime(buyTogetherBean.getEnd_time()));
            }
            if(!TextUtils.isEmpty(buyTogetherBean.getCurrent_inventory())){
                baseProductBean.setProductInventory(Integer.parseInt(buyTogetherBean.getCurrent_inventory()));
            }
            if(!TextUtils.isEmpty(buyTogetherBean.getNow())){
                baseProductBean.setCurrentTime(getTime(buyTogetherBean.getNow()));
            }
            baseProductBean.setSupplyId(buyTogetherBean.getEnterprise_id()+"");
            baseProductBean.setSupplyName(buyTogetherBean.getSupplyName());//商家名称
            baseProductBean.setPercentage(buyTogetherBean.getPercentage());
            baseProductBean.setProductName(buyTogetherBean.getProduct_name());
            baseProductBean.setSpuName(buyTogetherBean.getProject_name());
            baseProductBean.setPrice(buyTogetherBean.getSubscribe_price()+"");
            baseProductBean.setSpec(buyTogetherBean.getSpec());
            baseProductBean.setSpuCode(buyTogetherBean.getSpu_code());
            if(!TextUtils.isEmpty(buyTogetherBean.getSubscribe_num_per_client())){
                baseProductBean.setWeeklyPurchaseLimit(Integer.parseInt(buyTogetherBean.getSubscribe_num_per_client()));
            }
            if(!TextUtils.isEmpty(buyTogetherBean.getSurplus_num())){
                baseProductBean.setSurplusBuyNum(Integer.parseInt(buyTogetherBean.getSurplus_num()));
            }
            baseProductBean.setPackageUnit(buyTogetherBean.getUnit_name());
            // The same unit string sets both the wholesale number and the minimum package, so both
            // quantity fields match; a non-integer value throws.
            if(!TextUtils.isEmpty(buyTogetherBean.getUnit())){
                baseProductBean.setWholeSaleNum(Integer.parseInt(buyTogetherBean.getUnit()));
                baseProductBean.setMiniPackage(Integer.parseInt(buyTogetherBean.getUnit()));
            }
            baseProductBean.setFactoryName(buyTogetherBean.getFactoryName());
            // Status is worked out per product from that product's surplus number and the
            // wrapper's isCheck value.
            String statusStr = getStatus(buyTogetherData,buyTogetherBean);
            baseProductBean.setStatusDesc(statusStr);
            // The buy-together id is stored both as the numeric buy-together id and, as text, as
            // the promotion id.
            baseProductBean.setBuyTogetherId(buyTogetherBean.getId());
            baseProductBean.setPromotionId(buyTogetherBean.getId()+"");
            baseProductBeanList.add(baseProductBean);
        }
        return baseProductBeanList;
    }

    /**
     * 商品详情的一起购
     */
    public static BaseProductBean changeBuyTogetherDetailToBase(BuyTogetherBean buyTogetherBean) {
        // Converts the detail-page record. Empty inventory and surplus default to 0 and an empty
        // project unit gives a minimum package of 1.
        BaseProductBean baseProductBean = new BaseProductBean();
        baseProductBean.setProductInventory(TextUtils.isEmpty(buyTogetherBean.getCurrentInventory()) ? 0 : Integer.parseInt(buyTogetherBean.getCurrentInventory()));
        baseProductBean.setImgPath(buyTogetherBean.getApp_detail_ad_img());
        baseProductBean.setSpuName(buyTogetherBean.getProject_name());
        baseProductBean.setSpec(buyTogetherBean.getSpec());//规格
        baseProductBean.setStockCountDesc(buyTogetherBean.getStockCountDesc());//库存
        baseProductBean.setExpiryDate(buyTogetherBean.getDead_line());//有效期
        baseProductBean.setProductionTime(buyTogetherBean.getProductionTime());//生产日期
        baseProductBean.setPrice(String.valueOf(buyTogetherBean.getSubscribe_price()));
        int surplusBuyNum = TextUtils.isEmpty(buyTogetherBean.getSurplus_num()) ? 0 : Integer.parseInt(buyTogetherBean.getSurplus_num());
        baseProductBean.setSurplusBuyNum(surplusBuyNum);//限购
        // Only a positive surplus creates a sign, and that sign carries just the purchase-limit
        // badge; for a surplus of 0 or an empty value no sign is set here.
        if (surplusBuyNum > 0){
            BaseProductSign baseProductSign = new BaseProductSign();
            baseProductSign.setPurchaseLimit(true);
            baseProductBean.setProductSign(baseProductSign);
        }
        // Here getUnit supplies the package unit, whereas changeBuyTogetherBeanToBase parses
        // getUnit as the package count and takes the unit name from getUnit_name.
        baseProductBean.setPackageUnit(buyTogetherBean.getUnit());
        baseProductBean.setMiniPackage(TextUtils.isEmpty(buyTogetherBean.getProject_unit()) ? 1 : Integer.parseInt(buyTogetherBean.getProject_unit()));
        baseProductBean.setSpuCode(buyTogetherBean.getSpuCode());
        baseProductBean.setSupplyId(String.valueOf(buyTogetherBean.getSeller_id()));
        baseProductBean.setPromotionId(String.valueOf(buyTogetherBean.getBuy_together_id()));
        baseProductBean.setFactoryName(buyTogetherBean.getFactory_name());
        return baseProductBean;
    }

    /**
     * Parses text in the pattern year-month-day hour:minute:second in the device's default time
     * zone and returns epoch milliseconds. Any exception, including one from a null or malformed
     * string, is swallowed and 0 is returned, so callers cannot tell a failure from the epoch. A
     * new formatter is made per call, so no SimpleDateFormat instance is shared between threads.
     */
    private static long getTime(String str){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(str);
            return  date.getTime();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Status codes as text, checked in this order: a surplus of exactly "0" gives "-13" whether or
     * not the user is logged in; otherwise a logged-out user gives "-1"; a logged-in user gives
     * "-3" unless the wrapper's isCheck is "1", which gives "0". Example: logged out with surplus
     * "0" yields "-13", not "-1".
     */
    private static String getStatus(BuyTogetherData2 buyTogetherData, BuyTogetherBean buyTogetherBean) {
        String statusStr = "0";
        if ("0".equals(buyTogetherBean.getSurplus_num())) {//当是秒空
            statusStr = "-13";
        } else {
            if (!UserSession.isLoggedIn()) {//未登录
                statusStr = "-1";
            } else {//未认证
                if (!"1".equals(buyTogetherData.getIsCheck())) {
                    statusStr = "-3";
                } else {
                    statusStr = "0";
                }
            }
        }
        return statusStr;
    }

    /**
     * 秒杀商品
     */
    public static List<BaseProductBean> changeSecKillPromotionProductsBeanToBase(List secKillPromotionProductsBeans) {
        // Marketplace seckill items get type mpSec, extend type "0", and the image path also
        // stored as the jump URL. The begin time is a fixed constant rather than read from the
        // record, while end and current times come from the record; setSecKillBeanToBaseBean fills
        // the rest.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (SecKillPromotionProductsBean bean : (List<SecKillPromotionProductsBean>) secKillPromotionProductsBeans) {
            BaseProductBean baseBeanItem = new BaseProductBean();
            BaseProductSign baseProductSign = new BaseProductSign();
            baseBeanItem.setShopExtendType("0");
            baseBeanItem.setProductTypeEnum(BaseProductType.mpSec);
            baseBeanItem.setJumpUrl(bean.getImgPath());
            baseBeanItem.setBeginTime(111L);
            baseBeanItem.setEndTime(bean.getEndTime());
            baseBeanItem.setCurrentTime(bean.getSystemTime());
            setSecKillBeanToBaseBean(baseBeanItem, baseProductSign, bean);
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 包邮商品列表
     */
    public static List<BaseProductBean> changeFreeDeliveryDataToBase(FreeDeliveryData freeDeliveryData) {
        // A null wrapper gives an empty list. Each product is first converted with type
        // freeDelivery, and when the wrapper's free-shipping flag is 1 the type is replaced by
        // mpFreeDelivery, so this override has to come after the conversion call.
        List<BaseProductBean> beanList = new ArrayList<>();
        if (freeDeliveryData != null) {
            for (FreeDeliveryBean freeDeliveryBean : freeDeliveryData.getProducts()) {
                BaseProductBean baseBeanItem = changeFreeDeliveryBeanToBase(freeDeliveryBean);
                if (freeDeliveryData.getFreeShippingFlag() == 1) {
                    baseBeanItem.setProductTypeEnum(BaseProductType.mpFreeDelivery);
                }
                beanList.add(baseBeanItem);
            }
        }
        return beanList;
    }

    public static BaseProductBean changeFreeDeliveryBeanToBase(FreeDeliveryBean freeDeliveryBean) {
        BaseProductBean baseBeanItem = new BaseProductBean();
        BaseProductSign baseProductSign = new BaseProductSign();
        // Base number, inventory left, limit, minimum package, percentage and surplus number are
        // parsed without an emptiness check, so each must hold integer text or
        // NumberFormatException is thrown.
        baseBeanItem.setWholeSaleNum(Integer.parseInt(freeDeliveryBean.getBaseNum()));
        baseBeanItem.setBeginTime(freeDeliveryBean.getBeginTime());
        baseBeanItem.setEndTime(freeDeliveryBean.getEndTime());
        baseBeanItem.setCurrentTime(freeDeliveryBean.getSystemTime());
        baseBeanItem.setExpiryDate(freeDeliveryBean.getDeadLine());
        // The enterprise id serves as both supply id and shop code, while supplyName comes from
        // the front seller name and shopName from the supply name.
        baseBeanItem.setSupplyId(freeDeliveryBean.getEnterpriseId());
        baseBeanItem.setSupplyName(freeDeliveryBean.getFrontSellerName());
        baseBeanItem.setShopCode(freeDeliveryBean.getEnterpriseId());
        baseBeanItem.setShopName(freeDeliveryBean.getSupplyName());
        baseBeanItem.setImgPath(freeDeliveryBean.getImgPath());
        baseBeanItem.setStatusDesc(String.valueOf(freeDeliveryBean.getStatusDesc()));
        baseBeanItem.setProductInventory(Integer.parseInt(freeDeliveryBean.getInventoryLeft()));
        baseBeanItem.setWeeklyPurchaseLimit(Integer.parseInt(freeDeliveryBean.getLimitNum()));
        baseBeanItem.setMiniPackage(Integer.parseInt(freeDeliveryBean.getMinPackage()));
        baseBeanItem.setPrice(freeDeliveryBean.getOriginalPrice());
        baseBeanItem.setPercentage(Integer.parseInt(freeDeliveryBean.getPercentage()));
        baseBeanItem.setPromotionPrice(freeDeliveryBean.getPrice());
        baseBeanItem.setProductName(freeDeliveryBean.getProductName());
        baseBeanItem.setProductionTime(freeDeliveryBean.getProductionTime());
        baseBeanItem.setSpec(freeDeliveryBean.getSpec());
        baseBeanItem.setSpuCode(freeDeliveryBean.getSpuCode());
        baseBeanItem.setStockCountDesc(freeDeliveryBean.getStockDesc());
        baseBeanItem.setSurplusBuyNum(Integer.parseInt(freeDeliveryBean.getSurplusNum()));
        baseBeanItem.setPackageUnit(freeDeliveryBean.getUnitName());
        baseBeanItem.setProductTypeEnum(BaseProductType.freeDelivery);
        // spuName is built from the product name, not the short name, plus the spec.
        baseBeanItem.setSpuName(baseBeanItem.getProductName() + " " + baseBeanItem.getSpec());
        baseBeanItem.setDrugSecondCategoryName(baseBeanItem.getDrugSecondCategoryName());
        baseBeanItem.setFactoryName(freeDeliveryBean.getFactoryName());
        // A fresh sign with no flags set here is attached to every free-delivery item.
        baseBeanItem.setProductSign(baseProductSign);
        baseBeanItem.setPromotionId(freeDeliveryBean.getId());
        return baseBeanItem;
    }

    public static BaseProductBean changeFreeDeliveryBeanToBase2(FreeDeliveryBean freeDeliveryBean) {
        return new BaseProductBean();
    }

    /**
     * 秒杀 精选
     **/
    public static List<BaseProductBean> changeSecKillPromotionProductsBeanBase(SecKillFragmentVo secKillFragmentVo) {
        // Flattens sessions into one list. Outer index i walks sessions and inner index j walks
        // that session's products; each item gets the session's times, promotion id, icon and
        // name, plus a 1-based section number and item position. Example: the third product of the
        // second session gets section "2" and position "3". A null session is skipped but still
        // counts in the numbering.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (int i = 0; i < ListUtils.size(secKillFragmentVo.getData()); i++) {
            SecKillFragmentData secKillFragmentData = secKillFragmentVo.getData().get(i);
            if (secKillFragmentData != null) {
                for (int j = 0; j < ListUtils.size(secKillFragmentData.getPromotionProducts()); j++){
                    BaseProductBean baseBeanItem = new BaseProductBean();
                    BaseProductSign baseProductSign = new BaseProductSign();
                    baseBeanItem.setProductTypeEnum(BaseProductType.selfSupportSec);
                    baseBeanItem.setBeginTime(secKillFragmentData.getBeginTime());
                    baseBeanItem.setEndTime(secKillFragmentData.getEndTime());
                    baseBeanItem.setCurrentTime(secKillFragmentData.getCurrentTime());
                     baseBeanItem.setPromotionId(secKillFragmentData.getPromotionId());
                    baseBeanItem.setActIcon(secKillFragmentData.getActIcon());
                    baseBeanItem.setActName(secKillFragmentData.getActName());
                    baseBeanItem.setShopExtendType("-1");
                    SecKillPromotionProductsBean bean = secKillFragmentData.getPromotionProducts().get(j);
                    baseBeanItem.setSectionName(String.valueOf(i + 1));
                    baseBeanItem.setItemPosition(String.valueOf(j + 1));

                    setSecKillBeanToBaseBean(baseBeanItem, baseProductSign, bean);
                    beanList.add(baseBeanItem);
                }
            }
        }
        return beanList;
    }

    /**
     * Fills the fields shared by both seckill converters; callers set type, timing and extend type
     * before the call, and the passed sign is attached to the item at the end.
     */
    private static void setSecKillBeanToBaseBean(BaseProductBean baseBeanItem, BaseProductSign baseProductSign, SecKillPromotionProductsBean bean) {
        baseBeanItem.setWeeklyPurchaseLimit(bean.getCountOfWeekLimit());
        baseBeanItem.setMiniPackage(bean.getMinimumPacking());
        baseBeanItem.setPrice(bean.getPrice());
        baseBeanItem.setSpuCode(bean.getSpuCode());
        baseBeanItem.setProductName(bean.getProductName());
        baseBeanItem.setImgPath(bean.getProductPicPath());
        baseBeanItem.setProductInventory(bean.getStockCount());
        baseBeanItem.setStatusDesc(bean.getPriceStatus());
        baseBeanItem.setStatusMsg(bean.getPriceDesc());
        baseBeanItem.setPromotionPrice(bean.getSeckillPrice());
        // A sold-out item shows 100 percent without reading the progress; otherwise the progress
        // text is parsed and must be an integer.
        baseBeanItem.setPercentage(bean.isSeckillOut() ? 100:Integer.parseInt(bean.getSeckillProgress()));//销售进度
        baseBeanItem.setSupplyId(bean.getSellerCode());
        baseBeanItem.setSpec(bean.getSpec());
        baseBeanItem.setSpuCode(bean.getSpuCode());
        baseBeanItem.setPackageUnit(bean.getUnitName());
        baseBeanItem.setFactoryName(bean.getFactoryName());
        baseBeanItem.setSupplyName(bean.getFrontSellerName());

        baseBeanItem.setStockCountDesc(bean.getStockCountDesc());
        baseBeanItem.setPromotionLimitNum(bean.getLimitNum());
        // The surplus buy number comes from the week limit number, while the weekly purchase limit
        // at the top came from countOfWeekLimit.
        baseBeanItem.setSurplusBuyNum(bean.getWeekLimitNum());//周限购数量
        baseBeanItem.setExpiryDate(bean.getDeadLine());//有效期
        baseBeanItem.setWholeSaleNum(bean.getSeckillMinimumPacking());
        baseBeanItem.setProductionTime(bean.getProductionTime());
        // Built after name and spec are set above, from the product name rather than the short
        // name.
        baseBeanItem.setSpuName(baseBeanItem.getProductName()+ " " + baseBeanItem.getSpec());
        baseProductSign.setSpecialOffer(!TextUtils.isEmpty(bean.getSeckillPrice()));//特
        // 周限购大于0就展示标签
        baseProductSign.setPurchaseLimit(!TextUtils.isEmpty(bean.getLimitInfo()) && baseBeanItem.getWeeklyPurchaseLimit() > 0);
        baseBeanItem.setProductSign(baseProductSign);

    }

    /**
     * 热销列表
     */
    private static List<BaseProductBean> changeHotListBeanToBase(List<HotListBean> hotListBeans){
        // Maps hot-list records to hotSell items. Promotion fields and the special-offer and
        // live-streaming badges come from the optional productPromotion; full-scale, gift and
        // discount badges come from the promotion infos with the same stay-true loop as the shop
        // converter.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (HotListBean hotListBean : hotListBeans){
            BaseProductBean baseBeanItem = new BaseProductBean();
            BaseProductSign baseProductSign = new BaseProductSign();
            baseBeanItem.setApprovalNum(hotListBean.getApproval_num());
            baseBeanItem.setStatusDesc(hotListBean.getStatusDesc());
            baseBeanItem.setAvailableVipPrice(hotListBean.getAvailableVipPrice());
            baseBeanItem.setVisibleVipPrice(hotListBean.getVisibleVipPrice());
            baseBeanItem.setBigPackage(hotListBean.getBig_packing());
            baseBeanItem.setWeeklyPurchaseLimit(hotListBean.getCountOfWeekLimit());
            baseBeanItem.setExpiryDate(hotListBean.getDead_line());
            baseBeanItem.setDrugSecondCategoryName(hotListBean.getDrugSecondCategoryName());
            baseBeanItem.setDrugFormType(hotListBean.getDrugform_type());
            baseBeanItem.setFactoryName(hotListBean.getFactory_name_cn());
            baseBeanItem.setMiniPackage(hotListBean.getMinimum_packing());
            baseBeanItem.setImgPath(hotListBean.getPic_path());
            baseBeanItem.setProductName(hotListBean.getProduct_name());
            if (hotListBean.getProductPromotion() != null){
                baseBeanItem.setPromotionPrice(hotListBean.getProductPromotion().getPromotion_price() != null ? String.valueOf(hotListBean.getProductPromotion().getPromotion_price()) : "");
                baseBeanItem.setPromotionId(hotListBean.getProductPromotion().getPromotion_id());
                baseBeanItem.setPromotionLimitNum(hotListBean.getProductPromotion().getLimit_num());
                baseBeanItem.setPromotionType(hotListBean.getProductPromotion().getPromotion_type());
                baseBeanItem.setWholeSaleNum(hotListBean.getProductPromotion().getMinimum_packing());
                baseProductSign.setLiveStreamingFlag(hotListBean.getProductPromotion().getLiveStreamingFlag() == 1);
                baseProductSign.setSpecialOffer(hotListBean.getProductPromotion().getPromotion_price() != null);
            }
            baseBeanItem.setHotRank(hotListBean.getHotRank());
            baseBeanItem.setSupplyId(hotListBean.getSeller_code());
            baseBeanItem.setSupplyName(hotListBean.getSeller_name());
            baseBeanItem.setProductInventory(hotListBean.getStockCount());
            baseBeanItem.setStockCountDesc(hotListBean.getStockCountDesc());
            baseBeanItem.setShortName(hotListBean.getShort_name());
            baseBeanItem.setShopName(hotListBean.getShopName());
            baseBeanItem.setPrice(hotListBean.getShowPrice());
            baseBeanItem.setSpec(hotListBean.getSpec());
            baseBeanItem.setSpuCode(hotListBean.getSpu_code());
            baseBeanItem.setSurplusBuyNum(hotListBean.getSurplusBuyNum());
            baseBeanItem.setPackageUnit(hotListBean.getUnit_cn());
            baseBeanItem.setVipLimitNum(hotListBean.getVipLimitNum());
            baseBeanItem.setVipPromotionId(hotListBean.getVipPromotionId());
            baseBeanItem.setIsZiYingFlag(hotListBean.getIsZiYingFlag());
            baseBeanItem.setShopExtendTag(hotListBean.getShopExtendTag());
            baseBeanItem.setShopExtendType(hotListBean.getShopExtendType());
            // Writes the rank name into the source record's hotSell object before handing that
            // same object to the item, so the caller's record is modified too; hotSell must not be
            // null here.
            hotListBean.getHotSell().setHotRankName(hotListBean.getHotRankName());
            baseBeanItem.setHotSell(hotListBean.getHotSell());
            baseBeanItem.setDisCountDesc(hotListBean.getDiscountPriceDesc());
            baseBeanItem.setSpuName(baseBeanItem.getShortName() + " " + baseBeanItem.getSpec());
            List<NewShopAllProductBean.ProductPromotionInfosBean> productPromotionInfos = hotListBean.getProductPromotionInfos();
            for (int i = 0; i < ListUtils.size(productPromotionInfos); i++) {
                NewShopAllProductBean.ProductPromotionInfosBean productPromotionInfo = productPromotionInfos.get(i);
                if (productPromotionInfo != null) {
                    if (!baseProductSign.getFullScale()){
                        baseProductSign.setFullScale(isFullScale(productPromotionInfo));
                    }
                    if (!baseProductSign.getFullGift()){
                        baseProductSign.setFullGift(isFullGift(productPromotionInfo));
                    }
                    if (!baseProductSign.getFullDiscount()){
                        baseProductSign.setFullDiscount(isFullDiscount(productPromotionInfo));
                    }
                }
            }
            baseProductSign.setPurchaseLimit(!TextUtils.isEmpty(hotListBean.getLimitInfo()));
            baseProductSign.setRebate(hotListBean.getIsRebate() == 1);//返利标签
            baseProductSign.setTicket(!TextUtils.isEmpty(hotListBean.getIncludeCouponTemplateIds()));
            baseProductSign.setPackages(hotListBean.getHaveDinner());
            baseBeanItem.setProductSign(baseProductSign);
            baseBeanItem.setProductTypeEnum(BaseProductType.hotSell);
            //生产日期
            baseBeanItem.setProductionTime(hotListBean.getProductionTime());
            baseBeanItem.setStatusMsg(hotListBean.getStatusComplain());
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 给到此商品是满折商品
     */
    private static Boolean isFullDiscount(NewShopAllProductBean.ProductPromotionInfosBean productPromotionInfo) {
        // Types "15" and "16" count as full discount; a null type compares unequal and gives
        // false.
        String promotionType = productPromotionInfo.getPromotion_type();
        if ("15".equals(promotionType) || "16".equals(promotionType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 表示参与了满赠商品
     */
    private static Boolean isFullGift(NewShopAllProductBean.ProductPromotionInfosBean productPromotionInfo) {
        // Types "5", "6" and "8" count as full gift. The inline checks in changeProductBeanToBase
        // and changeSearchHotSaleBeanToBase test only "5" and "6", while
        // changeCouponProductsBeanToBase also includes 8.
        String promotionType = productPromotionInfo.getPromotion_type();
        if ("5".equals(promotionType) || "6".equals(promotionType) || "8".equals(promotionType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否参与了 满折,满件,满元活动
     */
    private static Boolean isFullScale(NewShopAllProductBean.ProductPromotionInfosBean productPromotionInfo) {
        // Types "1", "2" and "3" count as full scale; anything else, including null, gives false.
        String promotionType = productPromotionInfo.getPromotion_type();
        if ("1".equals(promotionType) || "2".equals(promotionType) || "3".equals(promotionType)) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * 商品搜索
     *
     * @return 统一商品bean
     */
    private static List<BaseProductBean> changeSearchListBeanToBase(List<ProductBean> productBeans) {
        // Converts each search record with changeProductBeanToBase and leaves item positions
        // unset.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (ProductBean productBean : productBeans) {
            beanList.add(changeProductBeanToBase(productBean));
        }
        return beanList;
    }

    /**
     * Same conversion as the overload above plus a 1-based position offset by currentPositionType:
     * offset 0 numbers items "1", "2" and so on, offset 10 starts at "11".
     */
    private static List<BaseProductBean> changeSearchListBeanToBase(List<ProductBean> productBeans, int currentPositionType) {
        List<BaseProductBean> beanList = new ArrayList<>();
        for (int i = 0; i < ListUtils.size(productBeans); i++) {
            BaseProductBean baseProductBean = changeProductBeanToBase(productBeans.get(i));
            baseProductBean.setItemPosition(String.valueOf(currentPositionType + i + 1));
            beanList.add(baseProductBean);
        }
        return beanList;
    }


    /**
     * 搜索页圈圈bean转统一bean
     *
     * @param productBean 搜索页圈圈
     * @return 统一bean
     */
    public static BaseProductBean changeProductBeanToBase(ProductBean productBean) {
        // Converts a search record. Promotion data comes from exactly one of three sources, in
        // priority order: productPromotion, then the promotion info list, then the rebate
        // promotion list. Later blocks may overwrite what that branch set (the string promotion
        // limit, the hook promotion id and the low-price promotion price), so the order of these
        // blocks matters.
        BaseProductBean baseProductBean = new BaseProductBean();
        baseProductBean.setWeeklyPurchaseLimit(productBean.getLimitBuyNum());
        baseProductBean.setMiniPackage(productBean.getStepCount());
        baseProductBean.setStatusDesc(String.valueOf(productBean.getStatusDesc()));
        baseProductBean.setAvailableVipPrice(productBean.getAvailableVipPrice());
        baseProductBean.setVisibleVipPrice(productBean.getVisibleVipPrice());
        baseProductBean.setExpiryDate(productBean.getDeadLine());
        baseProductBean.setDrugSecondCategoryName(productBean.getDrugSecondCategoryName());
        baseProductBean.setFactoryName(productBean.getFactoryName());
        baseProductBean.setFactoryId(productBean.getFactoryId());
        baseProductBean.setImgPath(productBean.getProductPicUrl());
        baseProductBean.setProductName(productBean.getProductName());
        baseProductBean.setExposured(productBean.isExposured());
        if (productBean.getProductPromotion() != null) {
            baseProductBean.setPromotionPrice(productBean.getProductPromotion().getPromotionPrice() != null ? String.valueOf(productBean.getProductPromotion().getPromotionPrice()) : "");
            baseProductBean.setPromotionId(String.valueOf(productBean.getProductPromotion().getPromotionId()));
            baseProductBean.setPromotionLimitNum(productBean.getProductPromotion().getLimitNum());
            baseProductBean.setPromotionType(String.valueOf(productBean.getProductPromotion().getPromotionType()));
            baseProductBean.setWholeSaleNum(productBean.getProductPromotion().getMinimumPacking());

        } else if (!ListUtils.isEmpty(productBean.getProductPromotionInfos())) {
            // Stops at the first info of type "6", taking its description as best-buy text and
            // typing the item fullGift, but the promotion id and type below always come from index
            // 0. Example: infos of types "1" then "6" give a fullGift item whose promotion id is
            // that of the type-"1" info.
            for (int i = 0; i < productBean.getProductPromotionInfos().size(); i++) {
                if ("6".equals(productBean.getProductPromotionInfos().get(i).getPromotion_type())) {
                    baseProductBean.setBestBuyNumDesc(productBean.getProductPromotionInfos().get(i).getPromotionDesc());
                    baseProductBean.setProductTypeEnum(BaseProductType.fullGift);
                    break;
                }
            }
            baseProductBean.setPromotionId(productBean.getProductPromotionInfos().get(0).getPromotion_id());
            baseProductBean.setPromotionType(productBean.getProductPromotionInfos().get(0).getPromotion_type());

            BasePromotionDinnerVO basePromotionDinnerVO = new BasePromotionDinnerVO();
            // The dinner rule and single-can-buy flag are read from the first info only, and
            // single-can-buy is copied only when that rule is non-empty; the dinner VO is attached
            // either way in this branch.
            if (!TextUtils.isEmpty(productBean.getProductPromotionInfos().get(0).getPromotionRule())) {
                basePromotionDinnerVO.setPromotionRule(Integer.parseInt(productBean.getProductPromotionInfos().get(0).getPromotionRule()));
                baseProductBean.setSingleCanBuy(productBean.getProductPromotionInfos().get(0).getSingleCanBuy());
            }
            baseProductBean.setPromotionDinnerVO(basePromotionDinnerVO);

        } else if(productBean.getPromotionList() != null && ListUtils.size(productBean.getPromotionList()) >0) {
            //返利、
            baseProductBean.setPromotionId(productBean.getPromotionList().get(0).getPromotionId());
            baseProductBean.setPromotionType(productBean.getPromotionList().get(0).getPromotionType());
            baseProductBean.setEnterpriseId(productBean.getPromotionList().get(0).getEnterpriseId());
        }
        // Discount text falls back to buyQtDesc when empty, and the best-buy text below also uses
        // buyQtDesc unless the type-"6" loop already filled it.
        if (!TextUtils.isEmpty(productBean.getDiscountPriceDesc())) {
            baseProductBean.setDisCountDesc(productBean.getDiscountPriceDesc());
        } else {
            baseProductBean.setDisCountDesc(productBean.getBuyQtDesc());
        }
        //最优购买数量
        if (TextUtils.isEmpty(baseProductBean.getBestBuyNumDesc())) {
            baseProductBean.setBestBuyNumDesc(productBean.getBuyQtDesc());
        }
        //生产日期
        baseProductBean.setProductionTime(productBean.getProductionTime());
        baseProductBean.setRecommendPrice(productBean.getRecommendPrice());
        baseProductBean.setSupplyId(productBean.getVendorId());
        baseProductBean.setSupplyName(productBean.getVendorName());

        //ziying 为 1 就是自营， 为0 不是自营
        if (!TextUtils.isEmpty(productBean.getZiyingTag()) || productBean.getIsZiYingFlag() == 1) {
            baseProductBean.setIsZiYingFlag(1);
        } else {
            baseProductBean.setIsZiYingFlag(0);
        }
        baseProductBean.setProductInventory(productBean.getStockCount());
        baseProductBean.setStockCountDesc(productBean.getStockCountDesc());
        baseProductBean.setShortName(productBean.getShortName());
        baseProductBean.setShopName(productBean.getShopName());
        baseProductBean.setShopCode(productBean.getShopCode());
        baseProductBean.setPrice(String.valueOf(productBean.getProductPrice()));
        baseProductBean.setSpec(productBean.getSpec());
        baseProductBean.setSpuCode(productBean.getSpuCode());
        baseProductBean.setSurplusBuyNum(productBean.getSurplusBuyNum());
        baseProductBean.setPackageUnit(productBean.getUnit());
        if (!TextUtils.isEmpty(productBean.getVipLimitNum())) {
            baseProductBean.setVipLimitNum(Integer.parseInt(productBean.getVipLimitNum()));
        }
        baseProductBean.setVipPromotionId(productBean.getVipPromotionId());
        baseProductBean.setShopExtendTag(productBean.getExt_shop_tag());
        baseProductBean.setShopExtendType(productBean.getExt_type());
        // Picks the base of spuName: the source spuName if it contains the short name, else the
        // product name if it contains the short name, else the short name itself, followed in each
        // case by a space and the spec. Example: spuName "Cold Granules", short name "Cold", spec
        // "10 bags" gives "Cold Granules 10 bags".
        if (!TextUtils.isEmpty(productBean.getSpuName()) && !TextUtils.isEmpty(productBean.getShortName()) && productBean.getSpuName().contains(productBean.getShortName())) {
            baseProductBean.setSpuName(productBean.getSpuName() + " " + productBean.getSpec());
        } else if (!TextUtils.isEmpty(productBean.getProductName()) && !TextUtils.isEmpty(productBean.getShortName()) && productBean.getProductName().contains(productBean.getShortName())) {
            baseProductBean.setSpuName(productBean.getProductName() + " " + productBean.getSpec());
        } else {
            baseProductBean.setSpuName(productBean.getShortName() + " " + productBean.getSpec());
        }

        // When present, this string limit replaces the promotion limit set from productPromotion
        // earlier.
        if (!TextUtils.isEmpty(productBean.getPromotionLimitNum())) {
            baseProductBean.setPromotionLimitNum(Integer.parseInt(productBean.getPromotionLimitNum()));
        }

        // The source's sign is used as is when present; only when it is null is a sign built from
        // the promotion infos and plain fields. Those infos are matched with equals on the type,
        // so every non-null info must have a non-null type.
        baseProductBean.setProductSign(productBean.getProductSign());
        if (productBean.getProductSign() == null) {
            BaseProductSign baseProductSign = new BaseProductSign();

            List<ProductPromotionInfoBean> productPromotionInfos = productBean.getProductPromotionInfos();
            if (!ListUtils.isEmpty(productPromotionInfos)) {
                for (int i = 0; i < productPromotionInfos.size(); i++) {
                    ProductPromotionInfoBean productPromotionInfoBean = productPromotionInfos.get(i);
                    if (productPromotionInfoBean != null) {
                        if (productPromotionInfoBean.getPromotion_type().equals("1") ||
                                productPromotionInfoBean.getPromotion_type().equals("2") ||
                                productPromotionInfoBean.getPromotion_type().equals("3")) {
                            baseProductSign.setFullScale(true);
                        }

                        if (productPromotionInfoBean.getPromotion_type().equals("5") ||
                                productPromotionInfoBean.getPromotion_type().equals("6")) {
                            baseProductSign.setFullGift(true);
                        }

                        if (productPromotionInfoBean.getPromotion_type().equals("15") ||
                                productPromotionInfoBean.getPromotion_type().equals("16")) {
                            baseProductSign.setFullDiscount(true);
                        }
                    }
                }
            }
            // These four badges come from plain fields regardless of the promotion infos: purchase
            // limit needs non-empty limit text and rebate needs isRebate equal to 1.
            baseProductSign.setPurchaseLimit(!TextUtils.isEmpty(productBean.getLimitInfo()));
            baseProductSign.setRebate(productBean.getIsRebate() == 1);//返利标签
            baseProductSign.setTicket(!TextUtils.isEmpty(productBean.getIncludeCouponTemplateIds()));
            baseProductSign.setPackages(productBean.isHaveDinner());
            baseProductBean.setProductSign(baseProductSign);
        }

        // A type of 111 switches the item to the hook type. Both title checks read the source's
        // sign, not one built above, so items that arrived without a sign get no hook title. The
        // special-offer or live check runs second, so an item with both full discount and special
        // offer ends up with the special-offer title; the promotion id is then replaced by the
        // first info's id when infos exist.
        if (productBean.getType() == 111) {
            baseProductBean.setProductTypeEnum(BaseProductType.hook);
            if (productBean.getProductSign() != null && productBean.getProductSign().getFullDiscount()) {
                baseProductBean.setHookTitle("满折专区");
            }
            if (productBean.getProductSign() != null && (productBean.getProductSign().getSpecialOffer() || productBean.getProductSign().getLiveStreamingFlag())) {
                baseProductBean.setHookTitle("特价专区");
            }

            if (!ListUtils.isEmpty(productBean.getProductPromotionInfos())) {
                baseProductBean.setPromotionId(productBean.getProductPromotionInfos().get(0).getPromotion_id());
            }

            baseProductBean.setCommodityType("钩子品");
        }
        // Runs after the hook block, so an item that is both a hook and a search ad gets the ad
        // commodity type.
        if (productBean.getProductSign() != null && productBean.getProductSign().getSearchAd()) {
            baseProductBean.setCommodityType("广告品");
        }
        // With the low-price flag the regular product price also becomes the promotion price,
        // replacing any value from the promotion branch.
        if (productBean.getProductSign() != null && productBean.getProductSign().getDiJia()) {
            baseProductBean.setPromotionPrice(String.valueOf(productBean.getProductPrice()));
        }

        // These three are copied only when non-empty, so empty source values leave the bean's
        // defaults untouched.
        if (!TextUtils.isEmpty(productBean.getExclusivePrice())) {
            baseProductBean.setExclusivePrice(productBean.getExclusivePrice());
        }

        if (!TextUtils.isEmpty(productBean.getPushId())) {
            baseProductBean.setPushId(productBean.getPushId());
        }

        if (!TextUtils.isEmpty(productBean.getPushName())) {
            baseProductBean.setPushName(productBean.getPushName());
        }

        return baseProductBean;
    }

    /**
     * 非搜索页圈圈
     *
     * @param mpHookGoodBean 圈圈
     * @return 统一bean
     */
    public static BaseProductBean changeMPHookBeanToBase(MpHookGoodBean mpHookGoodBean) {
        // Converts a non-search hook record. A full-discount promotion takes precedence over a
        // special promotion; only the chosen one supplies promotion id, type and title, and only
        // the special one supplies a promotion price. Self-operated flag, extend type and status
        // are fixed at 0, "0" and "0".
        BaseProductBean baseProductBean = new BaseProductBean();
        BaseProductSign baseProductSign = new BaseProductSign();
        baseProductBean.setProductTypeEnum(BaseProductType.hook);
        baseProductBean.setExpiryDate(mpHookGoodBean.getDeadLine());
        baseProductBean.setFactoryName(mpHookGoodBean.getFactoryName());
        baseProductBean.setImgPath(mpHookGoodBean.getProductPicPath());
        baseProductBean.setProductName(mpHookGoodBean.getProductName());
        baseProductBean.setBigPackage(String.valueOf(mpHookGoodBean.getBigPacking()));
        baseProductBean.setMiniPackage(mpHookGoodBean.getMinimumPacking());
        if (mpHookGoodBean.getFullDiscountPromotion() != null) {
            baseProductBean.setPromotionId(String.valueOf(mpHookGoodBean.getFullDiscountPromotion().getPromotion_id()));
            baseProductBean.setPromotionType(String.valueOf(mpHookGoodBean.getFullDiscountPromotion().getPromotion_type()));
            baseProductBean.setHookTitle("满折专区");
            baseProductSign.setFullDiscount(true);
        } else if (mpHookGoodBean.getSpecialPromotion() != null) {
            baseProductBean.setPromotionId(String.valueOf(mpHookGoodBean.getSpecialPromotion().getPromotion_id()));
            baseProductBean.setPromotionType(String.valueOf(mpHookGoodBean.getSpecialPromotion().getPromotion_type()));
            baseProductBean.setPromotionPrice(String.valueOf(mpHookGoodBean.getSpecialPromotion().getPromotion_price()));
            baseProductSign.setSpecialOffer(true);
            baseProductBean.setHookTitle("特价专区");
        }
        baseProductBean.setProductSign(baseProductSign);
        baseProductBean.setSupplyId(mpHookGoodBean.getSellerCode());
        baseProductBean.setIsZiYingFlag(0);
        baseProductBean.setProductInventory(mpHookGoodBean.getStockCount());
        baseProductBean.setStockCountDesc(mpHookGoodBean.getStockCountDesc());
        baseProductBean.setPrice(String.valueOf(mpHookGoodBean.getPrice()));
        baseProductBean.setSpec(mpHookGoodBean.getSpec());
        baseProductBean.setSpuCode(mpHookGoodBean.getSpuCode());
        baseProductBean.setPackageUnit(mpHookGoodBean.getUnitName());
        baseProductBean.setShopExtendType("0");
        baseProductBean.setStatusDesc("0");
        baseProductBean.setSpuName(baseProductBean.getProductName() + " " + baseProductBean.getSpec());

        return baseProductBean;
    }

    /**
     * 非搜索页圈圈
     *
     * @param searchHotSaleBean 阿拉丁热销
     * @return 统一bean
     */
    public static BaseProductBean changeSearchHotSaleBeanToBase(SearchHotSaleBean searchHotSaleBean) {
        // Reads only the first product of the record's list, so the list must be non-empty;
        // further products are ignored. The hot-rank name becomes the hook title.
        BaseProductBean baseProductBean = new BaseProductBean();
        BaseProductSign baseProductSign = new BaseProductSign();
        baseProductBean.setProductTypeEnum(BaseProductType.hook);
        List<SearchHotSaleBean.ProductListBean> productListBeans = searchHotSaleBean.getProductList();
        SearchHotSaleBean.ProductListBean productListBean = productListBeans.get(0);
        baseProductBean.setApprovalNum(productListBean.getApproval_num());
        baseProductBean.setStatusDesc(String.valueOf(productListBean.getStatusDesc()));
        baseProductBean.setAvailableVipPrice(String.valueOf(productListBean.getAvailableVipPrice()));
        baseProductBean.setVisibleVipPrice(String.valueOf(productListBean.getVisibleVipPrice()));
        baseProductBean.setBigPackage(productListBean.getBig_packing());
        baseProductBean.setWeeklyPurchaseLimit(productListBean.getCountOfWeekLimit());
        baseProductBean.setExpiryDate(productListBean.getDead_line());
        baseProductBean.setDrugSecondCategoryName(productListBean.getDrugSecondCategoryName());
        baseProductBean.setDrugFormType(productListBean.getDrugform_type());
        baseProductBean.setFactoryName(productListBean.getFactory_name_cn());
        if (!TextUtils.isEmpty(productListBean.getMinimum_packing())) {
            baseProductBean.setMiniPackage(Integer.parseInt(productListBean.getMinimum_packing()));
        }
        baseProductBean.setImgPath(productListBean.getPic_path());
        baseProductBean.setProductName(productListBean.getProduct_name());
        SearchHotSaleBean.ProductListBean.ProductPromotionBean productPromotion = productListBean.getProductPromotion();
        if (productPromotion != null) {
            baseProductBean.setPromotionPrice(productPromotion.getPromotion_price() != null ? String.valueOf(productPromotion.getPromotion_price()) : "");
            baseProductBean.setPromotionId(productPromotion.getPromotion_id());
            baseProductBean.setPromotionLimitNum(productPromotion.getLimit_num());
            baseProductBean.setPromotionType(productPromotion.getPromotion_type());
            baseProductBean.setWholeSaleNum(productPromotion.getMinimum_packing());
            baseProductSign.setSpecialOffer(productPromotion.getPromotion_price() != null);//特
        }
        baseProductBean.setHookTitle(productListBean.getHotRankName());
        baseProductBean.setHotRank(String.valueOf(productListBean.getHotRank()));
        baseProductBean.setSupplyId(productListBean.getSeller_code());
        baseProductBean.setSupplyName(productListBean.getSeller_name());
        baseProductBean.setIsZiYingFlag(productListBean.getIsZiYingFlag());
        baseProductBean.setProductInventory(productListBean.getStockCount());
        baseProductBean.setStockCountDesc(productListBean.getStockCountDesc());
        baseProductBean.setShortName(productListBean.getShort_name());
        baseProductBean.setShopName(productListBean.getShopName());
        baseProductBean.setPrice(String.valueOf(productListBean.getShowPrice()));
        baseProductBean.setSpec(productListBean.getSpec());
        baseProductBean.setSpuCode(productListBean.getSpu_code());
        baseProductBean.setSurplusBuyNum(productListBean.getSurplusBuyNum());
        baseProductBean.setPackageUnit(productListBean.getUnit_cn());
        baseProductBean.setVipLimitNum(productListBean.getVipLimitNum());
        baseProductBean.setVipPromotionId(productListBean.getVipPromotionId());
        baseProductBean.setShopExtendTag(productListBean.getShopExtendTag());
        baseProductBean.setShopExtendType(productListBean.getShopExtendType());
        baseProductBean.setDisCountDesc(productListBean.getDiscountPriceDesc());
        baseProductBean.setSpuName(baseProductBean.getShortName() + " " + baseProductBean.getSpec());

        List<ProductPromotionInfoBean> productPromotionInfos = productListBean.getProductPromotionInfos();
        if (!ListUtils.isEmpty(productPromotionInfos)) {
            // Only the first promotion info is examined here, unlike changeProductBeanToBase,
            // which scans them all; its type must be non-null because equals is called on it.
            ProductPromotionInfoBean productPromotionInfoBean = productPromotionInfos.get(0);
            if (productPromotionInfoBean != null) {
                if (productPromotionInfoBean.getPromotion_type().equals("1") ||
                        productPromotionInfoBean.getPromotion_type().equals("2") ||
                        productPromotionInfoBean.getPromotion_type().equals("3")) {
                    baseProductSign.setFullScale(true);
                }

                if (productPromotionInfoBean.getPromotion_type().equals("5") ||
                        productPromotionInfoBean.getPromotion_type().equals("6")) {
                    baseProductSign.setFullGift(true);
                }

                if (productPromotionInfoBean.getPromotion_type().equals("15") ||
                        productPromotionInfoBean.getPromotion_type().equals("16")) {
                    baseProductSign.setFullDiscount(true);
                }
            }
        }

        baseProductSign.setPurchaseLimit(!TextUtils.isEmpty(productListBean.getLimitInfo()));
        baseProductSign.setRebate(productListBean.getIsRebate() == 1);//返利标签
        baseProductSign.setTicket(!TextUtils.isEmpty(productListBean.getIncludeCouponTemplateIds()));
        baseProductSign.setPackages(productListBean.isHaveDinner());
        baseProductBean.setProductSign(baseProductSign);
        return baseProductBean;
    }

    /**
     * 猜你喜欢
     *
     * @return 统一bean
     */
    public static ResultData<List<NewProductData>> changeDataToBaseProduct(ProductData4OftenBuyAll productData) {
        // Builds up to three sections in fixed order: frequently bought, frequently viewed, city
        // hot sale. A section is added only when its source exists and has items, so the result
        // may hold zero to three entries. The status code is set to "0" in every case.
        ResultData<List<NewProductData>> resultData = new ResultData<>();
        List<NewProductData> newProductDatas = new ArrayList<>();

        ProductData4OftenBuy data4OftenBuy = productData.getFrequentlyBuy();
        ProductData4OftenBuy data4OftenView = productData.getFrequentlyView();
        ProductData4OftenBuy data4OftenCityHot = productData.getCityHotSale();
        //您经常购买
        if (data4OftenBuy != null && ListUtils.size(data4OftenBuy.getList()) > 0) {
            NewProductData newProductData = new NewProductData();
            newProductData.setShopProducts(getProductBeanList(data4OftenBuy.getList(), "frequentlyBuy"));
            newProductData.setPageCount(data4OftenBuy.getTotalPageCount());
            newProductData.setTotalCount(data4OftenBuy.getTotalItemCount());
            newProductData.setOftenBuyType("frequentlyBuy");
            newProductData.setOftenBuyListTitleName(data4OftenBuy.getFloorName());
            newProductDatas.add(newProductData);
        }
        //您经常浏览
        if (data4OftenView != null && ListUtils.size(data4OftenView.getList()) > 0) {
            NewProductData newProductData = new NewProductData();
            newProductData.setShopProducts(getProductBeanList(data4OftenView.getList(), "frequentlyView"));
            newProductData.setPageCount(data4OftenView.getTotalPageCount());
            newProductData.setTotalCount(data4OftenView.getTotalItemCount());
            newProductData.setOftenBuyType("frequentlyView");
            newProductData.setOftenBuyListTitleName(data4OftenView.getFloorName());
            newProductDatas.add(newProductData);
        }
        //同城热销
        if (data4OftenCityHot != null && ListUtils.size(data4OftenCityHot.getList()) > 0) {
            NewProductData newProductData = new NewProductData();
            newProductData.setShopProducts(getProductBeanList(data4OftenCityHot.getList(), "cityHotSale"));
            newProductData.setPageCount(data4OftenCityHot.getTotalPageCount());
            newProductData.setTotalCount(data4OftenCityHot.getTotalItemCount());
            newProductData.setOftenBuyType("cityHotSale");
            newProductData.setOftenBuyListTitleName(data4OftenCityHot.getFloorName());
            newProductDatas.add(newProductData);
        }

        resultData.setStatusCode("0");
        resultData.setData(newProductDatas);
        return resultData;
    }

    /**
     * Converts often-buy records. Inventory and weekly limit default to 0 when null, surplus is
     * skipped when null or the literal text "null", and the VIP limit is parsed only when
     * non-empty.
     */
    public static List<BaseProductBean> getProductBeanList(List<ProductBean4OftenBuy> list, String oftenBuyType) {
        List<BaseProductBean> productBeanList = new ArrayList<>();
        for (ProductBean4OftenBuy productBean4OftenBuy : list) {
            BaseProductBean baseProductBean = new BaseProductBean();
            baseProductBean.setIsZiYingFlag(productBean4OftenBuy.getIsZiYingFlag());
            //spuCode
            baseProductBean.setSpuCode(productBean4OftenBuy.getSpuCode());
            baseProductBean.setSpuName(productBean4OftenBuy.getSpuName() + " " + productBean4OftenBuy.getSpec());
            baseProductBean.setSourceFrom(productBean4OftenBuy.getSourceFrom());
            baseProductBean.setShortName(productBean4OftenBuy.getShortName());
            baseProductBean.setSpec(productBean4OftenBuy.getSpec());
            baseProductBean.setMiniPackage(Integer.valueOf(productBean4OftenBuy.getMiniPackage()));
            baseProductBean.setPackageUnit(productBean4OftenBuy.getPackageUnit());
            baseProductBean.setExpiryDate(productBean4OftenBuy.getExpiryDate());
            baseProductBean.setFactoryName(productBean4OftenBuy.getFactoryName());
            baseProductBean.setSupplyName(productBean4OftenBuy.getSupplyName());
            baseProductBean.setSupplyId(productBean4OftenBuy.getSupplyId());
            baseProductBean.setPrice(productBean4OftenBuy.getPrice() + "");
            //生产日期
            baseProductBean.setProductionTime(productBean4OftenBuy.getProductionTime());
            baseProductBean.setStockCountDesc(productBean4OftenBuy.getStockCountDesc());
            baseProductBean.setImgPath(productBean4OftenBuy.getImgPath());
            baseProductBean.setProductInventory(productBean4OftenBuy.getProductInventory() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getProductInventory()));
            baseProductBean.setWeeklyPurchaseLimit(productBean4OftenBuy.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getWeeklyPurchaseLimit()));
            baseProductBean.setStatusDesc(String.valueOf(productBean4OftenBuy.getStatusDesc()));
            if (productBean4OftenBuy.getSurplusBuyNum() != null && !productBean4OftenBuy.getSurplusBuyNum().equals("null")) {
                baseProductBean.setSurplusBuyNum(Integer.valueOf(productBean4OftenBuy.getSurplusBuyNum()));
            }
            baseProductBean.setVipPromotionId(productBean4OftenBuy.getVipPromotionId());
            if (!TextUtils.isEmpty(productBean4OftenBuy.getVipLimitNum())) {
                baseProductBean.setVipLimitNum(Integer.parseInt(productBean4OftenBuy.getVipLimitNum()));
            }
            baseProductBean.setAvailableVipPrice(productBean4OftenBuy.getAvailableVipPrice());
            baseProductBean.setVisibleVipPrice(productBean4OftenBuy.getVisibleVipPrice());
            if (productBean4OftenBuy.getPromotionPrice() != null) {
                baseProductBean.setPromotionPrice(String.valueOf(productBean4OftenBuy.getPromotionPrice()));
            }
            baseProductBean.setPromotionId(productBean4OftenBuy.getPromotionId());
            // The source's sign is passed through as is, without being rebuilt from other fields.
            baseProductBean.setProductSign(productBean4OftenBuy.getProductSign());
            baseProductBean.setDisCountDesc(productBean4OftenBuy.getDisCountDesc());
            baseProductBean.setShopExtendType(productBean4OftenBuy.getShopExtendType());
            baseProductBean.setShopExtendTag(productBean4OftenBuy.getShopExtendTag());
            baseProductBean.setWholeSaleNum(productBean4OftenBuy.getWholeSaleNum());
            productBeanList.add(baseProductBean);
        }
        return productBeanList;
    }

    /**
     * 首页huancun
     */
    private static List<BaseProductBean> changeHomeRecommendProductsBeanToBase(List<NewHomePageProductBean> homeRecommendProductsBeans) {

        // Converts cached home-page recommendations. Numeric strings are parsed only when
        // non-empty, and a dinner VO is attached to every item.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (NewHomePageProductBean bean : homeRecommendProductsBeans) {
            BaseProductBean baseBeanItem = new BaseProductBean();
            if (!TextUtils.isEmpty(bean.getWeeklyPurchaseLimit())) {
                baseBeanItem.setWeeklyPurchaseLimit(Integer.parseInt(bean.getWeeklyPurchaseLimit()));
            }
            if (!TextUtils.isEmpty(bean.getMiniPackage())) {
                baseBeanItem.setMiniPackage(Integer.parseInt(bean.getMiniPackage()));
            }
            baseBeanItem.setStatusDesc(String.valueOf(bean.getStatusDesc()));
            baseBeanItem.setAvailableVipPrice(bean.getAvailableVipPrice());
            baseBeanItem.setVisibleVipPrice(bean.getVisibleVipPrice());
            baseBeanItem.setExpiryDate(bean.getExpiryDate());
            baseBeanItem.setDrugSecondCategoryName(bean.getDrugSecondCategoryName());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            baseBeanItem.setImgPath(bean.getImgPath());
            baseBeanItem.setProductName(bean.getProductName());
            baseBeanItem.setRecommendPrice(bean.getRecommendPrice());

            // When the source has no promotion price, the regular price is used as the promotion
            // price, so this field is filled for every item. Example: a price of 12.5 with no
            // promotion price gives promotion price "12.5".
            if (!TextUtils.isEmpty(bean.getPromotionPrice())) {
                baseBeanItem.setPromotionPrice(String.valueOf(bean.getPromotionPrice()));
            } else {
                baseBeanItem.setPromotionPrice(String.valueOf(bean.getPrice()));
            }
            // Promotion id and type are turned into text even when no promotion price exists.
            baseBeanItem.setPromotionId(String.valueOf(bean.getPromotionId()));
            baseBeanItem.setPromotionType(String.valueOf(bean.getPromotionType()));
            baseBeanItem.setSupplyId(bean.getSupplyId());
            baseBeanItem.setSupplyName(bean.getSupplyName());
            baseBeanItem.setIsZiYingFlag(bean.getIsZiYingFlag());
            baseBeanItem.setProductInventory(bean.getProductInventory());
            baseBeanItem.setStockCountDesc(bean.getStockCountDesc());
            baseBeanItem.setShortName(bean.getShortName());
            baseBeanItem.setShopName(bean.getShopName());
            baseBeanItem.setShopCode(bean.getShopCode());
            baseBeanItem.setPrice(String.valueOf(bean.getPrice()));
            baseBeanItem.setSpec(bean.getSpec());
            baseBeanItem.setSpuCode(bean.getSpuCode());
            if (!TextUtils.isEmpty(bean.getSurplusBuyNum())) {
                baseBeanItem.setSurplusBuyNum(Integer.parseInt(bean.getSurplusBuyNum()));
            }
            baseBeanItem.setPackageUnit(bean.getPackageUnit());

            if (!TextUtils.isEmpty(bean.getVipLimitNum())) {
                baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipLimitNum()));
            }
            baseBeanItem.setVipPromotionId(bean.getVipPromotionId());
            baseBeanItem.setShopExtendTag(bean.getShopExtendTag());
            baseBeanItem.setShopExtendType(bean.getShopExtendType());
            baseBeanItem.setDisCountDesc(bean.getDisCountDesc());
            baseBeanItem.setBestBuyNumDesc(bean.getBestBuyNumDesc());

            //生产日期
            baseBeanItem.setProductionTime(bean.getProductionTime());
            // Like the search converter, but both names are trimmed before the containment test;
            // the untrimmed source spuName is what goes into the result.
            if (!TextUtils.isEmpty(bean.getSpuName()) && !TextUtils.isEmpty(bean.getShortName()) && bean.getSpuName().trim().contains(bean.getShortName().trim())) {
                baseBeanItem.setSpuName(bean.getSpuName() + " " + bean.getSpec());
            } else {
                baseBeanItem.setSpuName(bean.getShortName() + " " + bean.getSpec());
            }

            if (!TextUtils.isEmpty(bean.getPromotionLimitNum())) {
                baseBeanItem.setPromotionLimitNum(Integer.parseInt(bean.getPromotionLimitNum()));
            }
            baseBeanItem.setProductSign(bean.getProductSign());
            if (bean.getProductSign() == null) {
                baseBeanItem.getProductSign().setLiveStreamingFlag("1".equals(bean.getLiveStreamingFlag()));
            }
            // A non-empty live-streaming flag makes sure a sign exists, creating an empty one when
            // the source had none, and sets the live-streaming badge only for the text "1".
            if (!TextUtils.isEmpty(bean.getLiveStreamingFlag())) {
                if (bean.getProductSign() == null) {
                    baseBeanItem.setProductSign(new BaseProductSign());
                }
                baseBeanItem.getProductSign().setLiveStreamingFlag("1".equals(bean.getLiveStreamingFlag()));
            }
            baseBeanItem.setWholeSaleNum(bean.getWholeSaleNum());
            baseBeanItem.setSingleCanBuy(bean.getSingleCanBuy());
            BasePromotionDinnerVO basePromotionDinnerVO = new BasePromotionDinnerVO();
            if (!TextUtils.isEmpty(bean.getDinnerPromotionRule())){
                basePromotionDinnerVO.setPromotionRule(Integer.parseInt(bean.getDinnerPromotionRule()));
            }
            baseBeanItem.setPromotionDinnerVO(basePromotionDinnerVO);
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 优惠专区 优惠券专区
     */
    private static List<BaseProductBean> changeCouponProductsBeanToBase(List<ProductBean4Rebate> productBeans) {

        // Converts coupon-zone records. Status, discount text and price come only from priceInfo
        // and stay unset without it; a special promotion supplies promotion fields and the
        // special-offer badge.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (ProductBean4Rebate temple : productBeans) {
            BaseProductSign baseProductSign = new BaseProductSign();
            ProductBean4Rebate bean = temple;
            BaseProductBean baseBeanItem = new BaseProductBean();
            if (!TextUtils.isEmpty(bean.getWeekLimitNum())) {
                baseBeanItem.setWeeklyPurchaseLimit(Integer.parseInt(bean.getWeekLimitNum()));
            }
            baseBeanItem.setMiniPackage(bean.getMinPackage());
            if (bean.getPriceInfo() != null) {
                baseBeanItem.setStatusDesc(String.valueOf(bean.getPriceInfo().getStatus()));
            }
            baseBeanItem.setExpiryDate(bean.getDeadline());
            baseBeanItem.setDrugSecondCategoryName(bean.getDrugSecondCategoryName());
            baseBeanItem.setFactoryId(bean.getFactoryId());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            baseBeanItem.setImgPath(bean.getMainImg());
            baseBeanItem.setProductName(bean.getProductName());
            if (bean.getSpecialPromotion() != null) {
                baseBeanItem.setPromotionPrice(String.valueOf(bean.getSpecialPromotion().getPromotionPrice()));
                baseBeanItem.setPromotionId(String.valueOf(bean.getSpecialPromotion().getPromotionId()));
                baseBeanItem.setPromotionType(String.valueOf(bean.getSpecialPromotion().getPromotionType()));
                baseBeanItem.setWholeSaleNum(bean.getSpecialPromotion().getMinimumPacking());
                baseProductSign.setSpecialOffer(true);//特
            }
            baseBeanItem.setSupplyId(bean.getSellerCode());
            baseBeanItem.setSupplyName(bean.getSellerName());
            baseBeanItem.setIsZiYingFlag(bean.getZiyingFlag());
            baseBeanItem.setProductInventory(bean.getInventoryNum());
            baseBeanItem.setShortName(bean.getShortName());
            //生产日期
            baseBeanItem.setProductionTime(bean.getProducedTime());
            baseBeanItem.setSpec(bean.getSpec());
            baseBeanItem.setSpuCode(bean.getSpuCode());
            if (!TextUtils.isEmpty(bean.getSurplusBuyNum())) {
                baseBeanItem.setSurplusBuyNum(Integer.parseInt(bean.getSurplusBuyNum()));
            }
            baseBeanItem.setRecommendPrice(bean.getRecommendPrice());
            baseBeanItem.setStockCountDesc(bean.getStockDesc());
            baseBeanItem.setPackageUnit(bean.getUnit());

            if (bean.getVipPromotionInfo() != null) {
                if (!TextUtils.isEmpty(bean.getVipPromotionInfo().getVipLimitNum())) {
                    baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipPromotionInfo().getVipLimitNum()));
                }
                baseBeanItem.setVisibleVipPrice(bean.getVipPromotionInfo().getVisibleVipPrice());
                baseBeanItem.setAvailableVipPrice(bean.getVipPromotionInfo().getAvailableVipPrice());
                baseBeanItem.setVipPromotionId(bean.getVipPromotionInfo().getVipPromotionId());
            }
            baseBeanItem.setShopExtendTag(bean.getZiyingWarehouseName());
            // Self-operated items get extend type "3" and all others "0"; unlike the shop
            // converter, an empty warehouse name does not change this.
            baseBeanItem.setShopExtendType(baseBeanItem.getIsZiYingFlag() == 1 ? "3" : "0");
            if (bean.getPriceInfo() != null) {
                baseBeanItem.setDisCountDesc(bean.getPriceInfo().getDiscountPriceDesc());
                baseBeanItem.setPrice(String.valueOf(bean.getPriceInfo().getPrice()));
            }
            baseBeanItem.setSpuName(baseBeanItem.getShortName() + " " + baseBeanItem.getSpec());
            baseProductSign.setPurchaseLimit(StringUtils.isNotEmpty(bean.getLimitInfo()));
            baseProductSign.setRebate("1".equals(bean.getIsRebate()));
            baseProductSign.setPackages(bean.isHaveDinner());
            // The coupon badge shows when either the has-coupon flag is 1 or template ids exist.
            baseProductSign.setTicket(bean.getHasCoupon() == 1 || !TextUtils.isEmpty(bean.getIncludeCouponTemplateIds()));
            if (!ListUtils.isEmpty(bean.getPromotionList())) {
                for (int i = 0; i < bean.getPromotionList().size(); i++) {
                    // Each promotion type text is parsed with Integer.valueOf, so it must be an
                    // integer; codes outside the three groups are ignored. Badges are only ever
                    // set to true here, so the order of the list does not matter.
                    Integer promotionType = Integer.valueOf(bean.getPromotionList().get(i).getPromotion_type());
                    switch (promotionType) {
                        case 1: //满件
                        case 2: //满元
                        case 3:
                            baseProductSign.setFullScale(true);
                            break;

                        case 5: //满赠
                        case 6:
                        case 8://买减（新）
                            baseProductSign.setFullGift(true);
                            break;

                        case 15: //满折
                        case 16://阶梯满减
                            baseProductSign.setFullDiscount(true);
                            break;
                        default:
                            break;
                    }
                }
            }
            baseBeanItem.setProductSign(baseProductSign);

            baseBeanItem.setSingleCanBuy(bean.getSingleCanBuy());
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 中药材和器械列表
     */
    private static List<BaseProductBean> changeShopListProductBeanToBase(List<ZhongyaocaiBean.MpHomeProductDto> mpHomeProductDtos) {

        // Converts herb and device list records. A non-zero special price marks the item as
        // special offer and supplies promotion price, id and limit; a special price of exactly 0
        // leaves all promotion fields unset. No product type is set here.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (ZhongyaocaiBean.MpHomeProductDto temp : mpHomeProductDtos) {
            BaseProductSign baseProductSign = new BaseProductSign();
            ZhongyaocaiBean.MpHomeProductDto bean = temp;
            BaseProductBean baseBeanItem = new BaseProductBean();
            baseBeanItem.setWeeklyPurchaseLimit(bean.getWeeklyPurchaseLimit());
            baseBeanItem.setMiniPackage(bean.getMiniPackage());
            baseBeanItem.setStatusDesc(String.valueOf(bean.getStatusDesc()));
            baseBeanItem.setAvailableVipPrice(bean.getAvailableVipPrice());
            baseBeanItem.setVisibleVipPrice(bean.getVisibleVipPrice());
            baseBeanItem.setExpiryDate(bean.getExpiryDate());
            baseBeanItem.setFactoryId(bean.getFactoryId());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            baseBeanItem.setImgPath(bean.getImgPath());
            baseBeanItem.setProductName(bean.getProductName());
            if (bean.getSpecialPrice() != 0) {
                baseBeanItem.setPromotionPrice(String.valueOf(bean.getSpecialPrice()));
                baseBeanItem.setPromotionId(String.valueOf(bean.getPromotionId()));
                baseBeanItem.setPromotionLimitNum(bean.getPromotionlimitNum());
                baseProductSign.setSpecialOffer(true);//特
            }
            baseBeanItem.setSupplyId(bean.getProductSupplyId());
            baseBeanItem.setSupplyName(bean.getProductSupplyName());
            baseBeanItem.setIsZiYingFlag(bean.getIsZiYingFlag());
            // Self-operated (flag 1) gives extend type "3", anything else "0".
            baseBeanItem.setShopExtendType(baseBeanItem.getIsZiYingFlag() == 1 ? "3" : "0");
            baseBeanItem.setShopExtendTag(bean.getShortWarehouseName());
            baseBeanItem.setProductInventory(bean.getProductInventory());
            baseBeanItem.setStockCountDesc(bean.getStockCountDesc());
            baseBeanItem.setShortName(bean.getShortName());
            baseBeanItem.setPrice(String.valueOf(bean.getProductPrice()));
            baseBeanItem.setSpec(bean.getProductSpec());
            baseBeanItem.setSpuCode(bean.getProductCode());
            baseBeanItem.setSurplusBuyNum(bean.getSurplusBuyNum());
            baseBeanItem.setPackageUnit(bean.getUnit());
            if (!TextUtils.isEmpty(bean.getVipLimitNum())) {
                baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipLimitNum()));
            }
            baseBeanItem.setVipPromotionId(bean.getVipPromotionId());
            baseBeanItem.setDisCountDesc(bean.getDisCountDesc());
            // spuName is product name plus spec, not short name.
            baseBeanItem.setSpuName(baseBeanItem.getProductName() + " " + baseBeanItem.getSpec());
            //生产日期
            baseBeanItem.setProductionTime(bean.getProductionTime());
            baseBeanItem.setProductSign(baseProductSign);
            beanList.add(baseBeanItem);
        }
        return beanList;
    }

    /**
     * 集采专区
     * @return 统一商品bean
     */
    private static List<BaseProductBean> changeCentralizedPurchasingBeanToBase(List<ProductListBean> productListBeans) {
        // Converts central-purchasing records; every item is typed purchase and keeps the source's
        // sign object as is.
        List<BaseProductBean> beanList = new ArrayList<>();
        for (ProductListBean bean : productListBeans) {
            BaseProductBean baseBeanItem = new BaseProductBean();
            if (!TextUtils.isEmpty(bean.getWeeklyPurchaseLimit())) {
                baseBeanItem.setWeeklyPurchaseLimit(Integer.parseInt(bean.getWeeklyPurchaseLimit()));
            }
            if (!TextUtils.isEmpty(bean.getMiniPackage())) {
                baseBeanItem.setMiniPackage(Integer.parseInt(bean.getMiniPackage()));
            }
            baseBeanItem.setStatusDesc(String.valueOf(bean.getStatusDesc()));
            baseBeanItem.setAvailableVipPrice(bean.getAvailableVipPrice());
            baseBeanItem.setVisibleVipPrice(bean.getVisibleVipPrice());
            baseBeanItem.setExpiryDate(bean.getExpiryDate());
            baseBeanItem.setDrugSecondCategoryName(bean.getDrugSecondCategoryName());
            baseBeanItem.setFactoryName(bean.getFactoryName());
            baseBeanItem.setImgPath(bean.getImgPath());
            baseBeanItem.setProductName(bean.getProductName());
            baseBeanItem.setPromotionId(String.valueOf(bean.getPromotionId()));
            baseBeanItem.setPromotionType(String.valueOf(bean.getPromotionType()));
            baseBeanItem.setSupplyId(bean.getSupplyId());
            baseBeanItem.setSupplyName(bean.getSupplyName());
            baseBeanItem.setIsZiYingFlag(bean.getIsZiYingFlag());
            baseBeanItem.setProductInventory(bean.getProductInventory());
            baseBeanItem.setStockCountDesc(bean.getStockCountDesc());
            baseBeanItem.setShortName(bean.getShortName());
            baseBeanItem.setShopName(bean.getShopName());
            baseBeanItem.setShopCode(bean.getShopCode());
            // With a central-purchase DTO the record's own price is treated as the activity price
            // and moves to promotion price, while the DTO's show price and market price fill price
            // and recommended price. Without it, price, discount text and promotion price are
            // copied directly. Example: a record price of 8 with a DTO show price of 10 gives
            // promotion price 8 and price 10.
            if (bean.getCentralPurchaseDto() != null) {
                baseBeanItem.setPromotionPrice(String.valueOf(bean.getPrice()));//集采活动价
                baseBeanItem.setPrice(String.valueOf(bean.getCentralPurchaseDto().getShowPrice()));//正常销售价
                baseBeanItem.setRecommendPrice(String.valueOf(bean.getCentralPurchaseDto().getMarketPrice()));//市场价
            } else {
                baseBeanItem.setPrice(String.valueOf(bean.getPrice()));
                baseBeanItem.setDisCountDesc(bean.getDisCountDesc());
                baseBeanItem.setPromotionPrice(bean.getPromotionPrice());
            }
            baseBeanItem.setProductTypeEnum(BaseProductType.purchase);
            baseBeanItem.setSpec(bean.getSpec());
            baseBeanItem.setSpuCode(bean.getSpuCode());
            if (!TextUtils.isEmpty(bean.getSurplusBuyNum())) {
                baseBeanItem.setSurplusBuyNum(Integer.parseInt(bean.getSurplusBuyNum()));
            }
            baseBeanItem.setPackageUnit(bean.getPackageUnit());
            if (!TextUtils.isEmpty(bean.getVipLimitNum())) {
                baseBeanItem.setVipLimitNum(Integer.parseInt(bean.getVipLimitNum()));
            }
            baseBeanItem.setVipPromotionId(bean.getVipPromotionId());
            baseBeanItem.setShopExtendTag(bean.getShopExtendTag());
            baseBeanItem.setShopExtendType(String.valueOf(bean.getShopExtendType()));
            baseBeanItem.setBestBuyNumDesc(bean.getBestBuyNumDesc());
            baseBeanItem.setProductionTime(bean.getProductionTime());
            // spuName uses the source spuName when it contains the short name, otherwise the short
            // name, each followed by a space and the spec.
            if (!TextUtils.isEmpty(bean.getSpuName()) && !TextUtils.isEmpty(bean.getShortName()) && bean.getSpuName().contains(bean.getShortName())) {
                baseBeanItem.setSpuName(bean.getSpuName() + " " + bean.getSpec());
            } else {
                baseBeanItem.setSpuName(bean.getShortName() + " " + bean.getSpec());
            }
            if (!TextUtils.isEmpty(bean.getPromotionLimitNum())) {
                baseBeanItem.setPromotionLimitNum(Integer.parseInt(bean.getPromotionLimitNum()));
            }
            baseBeanItem.setProductSign(bean.getProductSign());
            baseBeanItem.setWholeSaleNum(bean.getWholeSaleNum());
            beanList.add(baseBeanItem);
        }
        return beanList;
    }
}
