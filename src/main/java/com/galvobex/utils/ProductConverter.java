/*
 * Converts product data from NewHomePageProductBean and ProductBean4Rebate into ProductBean, and a
 * home-page item's single-package data into FreeDeliveryBean. Every method is static, keeps no
 * state and calls no other method here: it builds a fresh target bean, copies fields through
 * setters and parses numeric strings on the way, so malformed numbers reach the caller as
 * NumberFormatException. toProductBeanList sends each item to one of three mappings chosen by its
 * type code. toDetailedProductBean adds defaults and derives promotion markers from the product
 * sign flags.
 */
package com.galvobex.utils;

import android.text.TextUtils;

import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4Rebate;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.base.BaseSinglePackageBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; each method reads only its argument and returns a newly created bean, so calls
 * need no particular order.
 */
public class ProductConverter {


    /**
     * Maps one home-page item to a ProductBean. Unlike the general branch of toProductBeanList, it
     * also copies the whole-sale number text, the promotion limit, the single-buy, live-streaming,
     * second-category and live-current fields and the gift DTO, so a change made here does not
     * reach list items. base must be non-null.
     */
    public static ProductBean toProductBean(NewHomePageProductBean base) {
        ProductBean homeProductBean = new ProductBean();
        homeProductBean.setType(homeProductBean.getType());
        homeProductBean.setProductId(base.getProductId());
        homeProductBean.setSpuCode(base.getSpuCode());
        homeProductBean.setProductName(base.getSpuName());
        homeProductBean.setShortName(base.getShortName());
        homeProductBean.setSpec(base.getSpec());
        // Precondition: mini package must be a decimal integer string. Null, empty or text such as
        // "10 boxes" makes Integer.parseInt throw NumberFormatException, and no bean is returned;
        // toDetailedProductBean instead maps an empty value to 0.
        homeProductBean.setStepCount(Integer.parseInt(base.getMiniPackage()));
        homeProductBean.setUnit(base.getPackageUnit());
        homeProductBean.setDeadLine(base.getExpiryDate());
        homeProductBean.setFactoryName(base.getFactoryName());
        homeProductBean.setVendorName(base.getSupplyName());
        homeProductBean.setVendorId(base.getSupplyId());
        // The promotion price string feeds two targets: a double channel price here and an exact
        // BigDecimal in the promotion below. Null or empty skips both and leaves the defaults;
        // "12.50" gives 12.5 here and keeps scale 2 in the BigDecimal.
        if (!TextUtils.isEmpty(base.getPromotionPrice())) {
            homeProductBean.setChannelPrice(Double.parseDouble(base.getPromotionPrice()));
        }
        homeProductBean.setProductPrice(base.getPrice());
        homeProductBean.setProductionTime(base.getProductionTime());
        homeProductBean.setStockCountDesc(base.getStockCountDesc());
        homeProductBean.setProductInventory(base.getProductInventory());
        homeProductBean.setProductPicUrl(base.getImgPath());
        homeProductBean.setIsZiYingFlag(base.getIsZiYingFlag());
        // Stock count falls back to 0 when inventory is absent. Otherwise intValue drops any
        // fraction, so an inventory of 12.7 would give 12, while productInventory above keeps the
        // raw value.
        homeProductBean.setStockCount(base.getProductInventory() == null ? 0 : base.getProductInventory().intValue());
        homeProductBean.setLimitBuyNum(base.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(base.getWeeklyPurchaseLimit()));
        homeProductBean.setStatusDesc(base.getStatusDesc());
        // A surplus count is written only when present and not the literal text "null". For
        // example "5" sets 5, null or "null" keep the bean's default, and any other non-numeric
        // text throws from Integer.valueOf.
        if (base.getSurplusBuyNum() != null && !base.getSurplusBuyNum().equals("null")) {
            homeProductBean.setSurplusBuyNum(Integer.valueOf(base.getSurplusBuyNum()));
        }
        homeProductBean.setShowSequence(base.getShowSequence());
        // The whole-sale number is stored as text on the bean and is also passed unchanged as a
        // number to the promotion's minimum packing below.
        homeProductBean.setWholeSaleNum(Integer.toString(base.getWholeSaleNum()));
        homeProductBean.setPmCount(base.getPmCount());
        homeProductBean.setOrderCount(base.getOrderCount());
        homeProductBean.setPvCount(base.getPvCount());
        // 设置限购
        PromotionBean promotionBean = new PromotionBean();
        if (!TextUtils.isEmpty(base.getPromotionPrice())) {
            promotionBean.setPromotionPrice(new BigDecimal(base.getPromotionPrice()));
        }
        promotionBean.setMinimumPacking(base.getWholeSaleNum());
        // The limit is set only for non-empty text: "3" becomes 3, and non-numeric text throws.
        if (!TextUtils.isEmpty(base.getPromotionLimitNum())) {
            promotionBean.setLimitNum(Integer.valueOf(base.getPromotionLimitNum()));
        }
        homeProductBean.setProductPromotion(promotionBean);
        // The VIP id, limit and prices are copied unchanged and take no part in the PromotionBean
        // built above.
        homeProductBean.setVipPromotionId(base.getVipPromotionId());
        homeProductBean.setVipLimitNum(base.getVipLimitNum());
        homeProductBean.setAvailableVipPrice(base.getAvailableVipPrice());
        homeProductBean.setVisibleVipPrice(base.getVisibleVipPrice());
        homeProductBean.setDisCountDesc(base.getDisCountDesc());
        homeProductBean.setProductSign(base.getProductSign());
        homeProductBean.setProductDesc(base.getProductDesc());
        homeProductBean.setSourceFrom(base.getSourceFrom());
        homeProductBean.setDescription(base.getDescription());
        homeProductBean.setProductDescType(base.getProductDescType());
        homeProductBean.setShopCode(base.getShopCode());
        homeProductBean.setShopName(base.getShopName());
        homeProductBean.setShortWarehouseName(base.getShortWarehouseName());
        homeProductBean.setSingleCanBuy(base.getSingleCanBuy());
        homeProductBean.setLiveStreamingFlag(base.getLiveStreamingFlag());
        homeProductBean.setDrugSecondCategoryName(base.getDrugSecondCategoryName());
        homeProductBean.setLivingIsCurrent(base.getLivingIsCurrent());
        homeProductBean.setBuyQtDesc(base.getBestBuyNumDesc());
        // 搭赠DTO
        homeProductBean.setPromotionDinnerVO(base.getPromotionDinnerVO());

        return homeProductBean;
    }

    /**
     * 订单页推荐商品转为列表使用的 ProductBean；价格取自 priceInfo，状态不是数字时保持默认
     */
    public static ProductBean toProductBean(ProductBean4Rebate base) {
        // String.valueOf turns the recommendation's id into text for the ProductBean's product id.
        // Seller name and seller code fill the vendor name and vendor id.
        ProductBean productBean = new ProductBean();
        productBean.setProductId(String.valueOf(base.getProductId()));
        productBean.setSpuCode(base.getSpuCode());
        productBean.setProductName(base.getProductName());
        productBean.setShortName(base.getShortName());
        productBean.setSpec(base.getSpec());
        // The minimum package goes straight into the step count without parsing, so unlike the
        // home-page mapping no number format is required here.
        productBean.setStepCount(base.getMinPackage());
        productBean.setUnit(base.getUnit());
        productBean.setDeadLine(base.getDeadline());
        productBean.setFactoryName(base.getFactoryName());
        productBean.setVendorName(base.getSellerName());
        productBean.setVendorId(base.getSellerCode());
        productBean.setProductPicUrl(base.getMainImg());
        productBean.setIsZiYingFlag(base.getZiyingFlag());
        productBean.setZiyingWarehouseName(base.getZiyingWarehouseName());
        productBean.setStockCount(base.getInventoryNum());
        // Limit description and limit info text are copied directly from the recommendation,
        // whereas the detail mapping derives limit info from the purchase-limit flag.
        productBean.setLimitBuyDesc(base.getLimitBuyDesc());
        productBean.setLimitInfo(base.getLimitInfo());
        productBean.setIncludeCouponTemplateIds(base.getIncludeCouponTemplateIds());
        productBean.setHaveDinner(base.isHaveDinner());
        // Price, recommended price and status come only from the nested price info; when it is
        // null, all three keep ProductBean defaults.
        ProductBean4Rebate.PriceInfoBean priceInfo = base.getPriceInfo();
        if (priceInfo != null) {
            // An empty price leaves the product price at its default instead of being parsed;
            // "8.8" gives 8.8, and non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(priceInfo.getPrice())) {
                productBean.setProductPrice(Double.parseDouble(priceInfo.getPrice()));
            }
            productBean.setRecommendPrice(priceInfo.getRecommendPrice());
            // Status is parsed only when it is all ASCII digits: "2" gives 2, while "", "-1" or
            // "on sale" are skipped. A digit string past int range, such as "99999999999", still
            // matches the pattern and makes parseInt throw.
            if (priceInfo.getStatus() != null && priceInfo.getStatus().matches("\\d+")) {
                productBean.setStatusDesc(Integer.parseInt(priceInfo.getStatus()));
            }
        }
        // VIP price and limit are copied only when the VIP info block exists; otherwise they keep
        // defaults.
        ProductBean4Rebate.VipInfoBean vipInfo = base.getVipPromotionInfo();
        if (vipInfo != null) {
            productBean.setAvailableVipPrice(vipInfo.getAvailableVipPrice());
            productBean.setVipLimitNum(vipInfo.getVipLimitNum());
        }
        return productBean;
    }

    /**
     * Converts a home-page floor list item by item, keeping input order and skipping null entries,
     * so the output can be shorter than the input. Each item takes exactly one of three mappings
     * chosen by its type, and homeOftenBuyType is set on every output bean. A null list throws
     * NullPointerException from the loop; an empty list returns an empty list.
     */
    public static List<ProductBean> toProductBeanList(List<NewHomePageProductBean> productBeanList, String homeOftenBuyType) {
        List<ProductBean> homeProductBeanList = new ArrayList<>();
        for (NewHomePageProductBean base : productBeanList) {
            if (base == null) {
                continue;
            }
            // Type 7 items carry layout and jump data: no product id, name, price or step count is
            // copied, only display, timing, jump, VIP and shop fields. The continue keeps these
            // items out of the branches below.
            if (base.getType() == 7) {
                ProductBean bean = new ProductBean();
                bean.setHomeOftenBuyType(homeOftenBuyType);
                bean.setCountDownFlag(base.getCountDownFlag());
                bean.setCreateTime(base.getCreateTime());
                bean.setCreateUser(base.getCreateUser());
                bean.setDownTime(base.getDownTime());
                bean.setDownTimeMillis(base.getDownTimeMillis());
                bean.setHoldTime(base.getHoldTime());
                bean.setHotsaleFlag(base.getHotsaleFlag());
                bean.setIconImgPath(base.getIconImgPath());
                bean.setId(base.getId());
                bean.setImgPath(base.getImgPath());
                bean.setIndexFloor(base.getIndexFloor());
                bean.setIndexMobileId(base.getIndexMobileId());
                bean.setJumpExpandOne(base.getJumpExpandOne());
                bean.setJumpExpandThree(base.getJumpExpandThree());
                bean.setJumpExpandTwo(base.getJumpExpandTwo());
                bean.setJumpInfo(base.getJumpInfo());
                bean.setJumpInfoMore(base.getJumpInfoMore());
                bean.setJumpType(base.getJumpType());
                bean.setName(base.getName());
                bean.setNewOrder(base.getNewOrder());
                bean.setNewToolFlag(base.getNewToolFlag());
                bean.setOftenBuyFlag(base.getOftenBuyFlag());
                bean.setOftenViewFlag(base.getOftenViewFlag());
                bean.setOriginalPriceFlag(base.getOriginalPriceFlag());
                bean.setPosIndex(base.getPosIndex());
                bean.setPromotionId(base.getPromotionId());
                bean.setSegment(base.getSegment());
                bean.setShowNum(base.getShowNum());
                bean.setSiteCode(base.getSiteCode());
                bean.setSkipFlag(base.getSkipFlag());
                bean.setSysTimeMillis(base.getSysTimeMillis());


                // Inventory here comes from the item itself, whereas types 3, 20 and 21 take it
                // from their first floor product.
                bean.setProductInventory(base.getProductInventory());
                bean.setTitle(base.getTitle());
                bean.setTogetherMark(base.getTogetherMark());
                bean.setType(base.getType());
                bean.setUpTime(base.getUpTime());
                bean.setUpTimeMillis(base.getUpTimeMillis());
                bean.setUrl(base.getUrl());
                bean.setShowSequence(base.getShowSequence());
                // 设置限购
                bean.setVipPromotionId(base.getVipPromotionId());
                bean.setVipLimitNum(base.getVipLimitNum());
                bean.setAvailableVipPrice(base.getAvailableVipPrice());
                bean.setVisibleVipPrice(base.getVisibleVipPrice());

                bean.setProductSign(base.getProductSign());
                bean.setProductDesc(base.getProductDesc());
                bean.setSourceFrom(base.getSourceFrom());
                bean.setDescription(base.getDescription());
                bean.setProductDescType(base.getProductDescType());
                bean.setShopCode(base.getShopCode());
                bean.setShopName(base.getShopName());
                bean.setShortWarehouseName(base.getShortWarehouseName());
                bean.setBuyQtDesc(base.getBestBuyNumDesc());
                homeProductBeanList.add(bean);

                continue;
            }
            // Types 3, 20 and 21 share one mapping: the item's own floor fields plus product
            // fields copied from its first floor product. For example, a type-20 item with three
            // floor products shows only the first one's name and price, while the whole list is
            // still passed to the bean.
            if (base.getType() == 3 || base.getType() == 20 || base.getType() == 21) {
                ProductBean bean = new ProductBean();
                bean.setHomeOftenBuyType(homeOftenBuyType);
                bean.setCountDownFlag(base.getCountDownFlag());
                bean.setCreateTime(base.getCreateTime());
                bean.setCreateUser(base.getCreateUser());
                bean.setDownTime(base.getDownTime());
                bean.setDownTimeMillis(base.getDownTimeMillis());
                bean.setFloorProductDtos(base.getFloorProductDtos());
                bean.setHoldTime(base.getHoldTime());
                bean.setHotsaleFlag(base.getHotsaleFlag());
                bean.setIconImgPath(base.getIconImgPath());
                bean.setId(base.getId());
                bean.setIndexFloor(base.getIndexFloor());
                bean.setIndexMobileId(base.getIndexMobileId());
                bean.setJumpExpandOne(base.getJumpExpandOne());
                bean.setJumpExpandThree(base.getJumpExpandThree());
                bean.setJumpExpandTwo(base.getJumpExpandTwo());
                bean.setJumpInfo(base.getJumpInfo());
                bean.setJumpInfoMore(base.getJumpInfoMore());
                bean.setJumpType(base.getJumpType());
                bean.setName(base.getName());
                bean.setNewOrder(base.getNewOrder());
                bean.setNewToolFlag(base.getNewToolFlag());
                bean.setOftenBuyFlag(base.getOftenBuyFlag());
                bean.setOftenViewFlag(base.getOftenViewFlag());
                bean.setOriginalPriceFlag(base.getOriginalPriceFlag());
                bean.setPosIndex(base.getPosIndex());
                bean.setPromotionId(base.getPromotionId());
                bean.setSegment(base.getSegment());
                bean.setShowNum(base.getShowNum());
                bean.setSiteCode(base.getSiteCode());
                bean.setSkipFlag(base.getSkipFlag());
                bean.setSysTimeMillis(base.getSysTimeMillis());
                bean.setTitle(base.getTitle());
                bean.setShowSequence(base.getShowSequence());
                // 取楼层第一个商品的信息
                if (base.getFloorProductDtos() != null && !base.getFloorProductDtos().isEmpty()) {
                    bean.setImgPath(base.getFloorProductDtos().get(0).getImgPath());
                    bean.setBuyTogetherId(base.getFloorProductDtos().get(0).getBuyTogetherId());
                    bean.setSoldPercent(base.getFloorProductDtos().get(0).getSoldPercent());
                    bean.setOrderNum(base.getFloorProductDtos().get(0).getOrderNum());
                    bean.setIsZiYingFlag(base.getFloorProductDtos().get(0).getIsZiYingFlag());
                    bean.setWholeSaleNum(base.getFloorProductDtos().get(0).getWholeSaleNum());
                    bean.setProductName(base.getFloorProductDtos().get(0).getProductName());
                    bean.setStatusDesc(base.getFloorProductDtos().get(0).getStatusDesc());
                    bean.setProductPicUrl(base.getFloorProductDtos().get(0).getImgPath());
                    bean.setProductionTime(base.getFloorProductDtos().get(0).getProductionTime());
                    bean.setStockCountDesc(base.getFloorProductDtos().get(0).getStockCountDesc());
                    bean.setDeadLine(base.getFloorProductDtos().get(0).getExpiryDate());
                    // Several sources fill two targets each: the minimum packing sets both the
                    // inimum packing and the step count, the supply id sets both vendor id and
                    // product supply id, and the image sets both image path and picture URL.
                    bean.setInimumPacking(base.getFloorProductDtos().get(0).getInimumPacking());
                    bean.setStepCount(base.getFloorProductDtos().get(0).getInimumPacking());
                    bean.setVendorId(base.getFloorProductDtos().get(0).getProductSupplyId());
                    bean.setProductSupplyId(base.getFloorProductDtos().get(0).getProductSupplyId());
                    bean.setSpuCode(base.getFloorProductDtos().get(0).getProductCode());
                    bean.setProductPrice(base.getFloorProductDtos().get(0).getProductPrice());
                    bean.setSpecialPrice(base.getFloorProductDtos().get(0).getSpecialPrice());
                    bean.setProductSupplyName(base.getFloorProductDtos().get(0).getProductSupplyName());
                    bean.setFactoryName(base.getFloorProductDtos().get(0).getFactoryName());
                    bean.setProductInventory(base.getFloorProductDtos().get(0).getProductInventory());
                    bean.setProductSpec(base.getFloorProductDtos().get(0).getProductSpec());
                }
                bean.setTogetherMark(base.getTogetherMark());
                bean.setType(base.getType());
                bean.setUpTime(base.getUpTime());
                bean.setUpTimeMillis(base.getUpTimeMillis());
                bean.setUrl(base.getUrl());
                // 设置限购
                bean.setVipPromotionId(base.getVipPromotionId());
                bean.setVipLimitNum(base.getVipLimitNum());
                bean.setAvailableVipPrice(base.getAvailableVipPrice());
                bean.setVisibleVipPrice(base.getVisibleVipPrice());
                bean.setShopCode(base.getShopCode());
                bean.setShopName(base.getShopName());
                bean.setShortWarehouseName(base.getShortWarehouseName());
                bean.setBuyQtDesc(base.getBestBuyNumDesc());
                homeProductBeanList.add(bean);

            } else {
                // Every other type goes through the full product mapping. Mini package is parsed
                // here without any empty check and an empty promotion price is skipped, so a null
                // or non-numeric mini package or a non-numeric price throws, and the whole list
                // conversion stops at that item.
                ProductBean bean = new ProductBean();
                bean.setHomeOftenBuyType(homeOftenBuyType);
                bean.setType(bean.getType());
                bean.setProductId(base.getProductId());
                bean.setSpuCode(base.getSpuCode());
                bean.setProductName(base.getSpuName());
                bean.setShortName(base.getShortName());
                bean.setSpec(base.getSpec());
                bean.setStepCount(Integer.parseInt(base.getMiniPackage()));
                bean.setUnit(base.getPackageUnit());
                bean.setDeadLine(base.getExpiryDate());
                bean.setFactoryName(base.getFactoryName());
                bean.setVendorName(base.getSupplyName());
                bean.setVendorId(base.getSupplyId());
                if (!TextUtils.isEmpty(base.getPromotionPrice())) {
                    bean.setChannelPrice(Double.parseDouble(base.getPromotionPrice()));
                }
                bean.setProductPrice(base.getPrice());
                bean.setProductionTime(base.getProductionTime());
                bean.setStockCountDesc(base.getStockCountDesc());
                bean.setProductInventory(base.getProductInventory());
                bean.setProductPicUrl(base.getImgPath());
                bean.setIsZiYingFlag(base.getIsZiYingFlag());
                bean.setStockCount(base.getProductInventory() == null ? 0 : base.getProductInventory().intValue());
                bean.setLimitBuyNum(base.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(base.getWeeklyPurchaseLimit()));
                bean.setStatusDesc(base.getStatusDesc());
                if (base.getSurplusBuyNum() != null && !base.getSurplusBuyNum().equals("null")) {
                    bean.setSurplusBuyNum(Integer.valueOf(base.getSurplusBuyNum()));
                }
                bean.setShowSequence(base.getShowSequence());
                bean.setPmCount(base.getPmCount());
                bean.setOrderCount(base.getOrderCount());
                bean.setPvCount(base.getPvCount());
                // Unlike toProductBean, this promotion gets no limit number, and the bean gets no
                // whole-sale number text, single-buy, live-streaming, category, live-current or
                // gift fields, so those keep ProductBean defaults for list items.
                PromotionBean promotionBean = new PromotionBean();
                if (!TextUtils.isEmpty(base.getPromotionPrice())) {
                    promotionBean.setPromotionPrice(new BigDecimal(base.getPromotionPrice()));
                }
                promotionBean.setMinimumPacking(base.getWholeSaleNum());
                bean.setProductPromotion(promotionBean);
                bean.setVipPromotionId(base.getVipPromotionId());
                bean.setVipLimitNum(base.getVipLimitNum());
                bean.setAvailableVipPrice(base.getAvailableVipPrice());
                bean.setVisibleVipPrice(base.getVisibleVipPrice());

                bean.setDisCountDesc(base.getDisCountDesc());
                bean.setProductSign(base.getProductSign());
                bean.setProductDesc(base.getProductDesc());
                bean.setSourceFrom(base.getSourceFrom());
                bean.setDescription(base.getDescription());
                bean.setProductDescType(base.getProductDescType());
                bean.setShopCode(base.getShopCode());
                bean.setShopName(base.getShopName());
                bean.setShortWarehouseName(base.getShortWarehouseName());

                bean.setBuyQtDesc(base.getBestBuyNumDesc());
                homeProductBeanList.add(bean);
            }
        }
        return homeProductBeanList;
    }

    /**
     * 将商品详情转换为productBean
     */
    public static ProductBean toDetailedProductBean(NewHomePageProductBean base) {
        // Compared with the list mappings, this one accepts an empty mini package, attaches
        // promotion data only for a real promotion price, and expands the product sign flags into
        // numeric markers and promotion entries.
        ProductBean homeProductBean = new ProductBean();
        homeProductBean.setProductId(base.getProductId());
        homeProductBean.setSpuCode(base.getSpuCode());
        homeProductBean.setProductName(base.getSpuName());
        // Short name is filled from the SPU name rather than from the item's short name, so both
        // name fields hold the same text.
        homeProductBean.setShortName(base.getSpuName());
        homeProductBean.setSpec(base.getSpec());
        // An empty or null mini package gives a step count of 0 instead of throwing; non-numeric
        // text such as "ten" still throws.
        homeProductBean.setStepCount(TextUtils.isEmpty(base.getMiniPackage()) ? 0 : Integer.parseInt(base.getMiniPackage()));
        homeProductBean.setUnit(base.getPackageUnit());
        homeProductBean.setDeadLine(base.getExpiryDate());
        homeProductBean.setFactoryName(base.getFactoryName());
        homeProductBean.setVendorName(base.getSupplyName());
        homeProductBean.setVendorId(base.getSupplyId());
        if (!TextUtils.isEmpty(base.getPromotionPrice())) {
            homeProductBean.setChannelPrice(Double.parseDouble(base.getPromotionPrice()));
        }
        homeProductBean.setProductPrice(base.getPrice());
        homeProductBean.setProductionTime(base.getProductionTime());
        homeProductBean.setStockCountDesc(base.getStockCountDesc());
        homeProductBean.setProductInventory(base.getProductInventory());
        homeProductBean.setProductPicUrl(base.getImgPath());
        homeProductBean.setIsZiYingFlag(base.getIsZiYingFlag());
        homeProductBean.setStockCount(base.getProductInventory() == null ? 0 : base.getProductInventory().intValue());
        homeProductBean.setLimitBuyNum(base.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(base.getWeeklyPurchaseLimit()));
        homeProductBean.setStatusDesc(base.getStatusDesc());
        if (base.getSurplusBuyNum() != null && !base.getSurplusBuyNum().equals("null")) {
            homeProductBean.setSurplusBuyNum(Integer.valueOf(base.getSurplusBuyNum()));
        }
        homeProductBean.setShowSequence(base.getShowSequence());
        homeProductBean.setPmCount(base.getPmCount());
        homeProductBean.setOrderCount(base.getOrderCount());
        homeProductBean.setPvCount(base.getPvCount());
        // 设置限购
        PromotionBean promotionBean = new PromotionBean();
        // The promotion is attached only for a non-empty, numerically non-zero price. "0" or
        // "0.00" leave no promotion on the bean at all, while "15.8" attaches one holding
        // BigDecimal 15.8 and the fields below. Non-numeric text throws from parseDouble before
        // anything is attached.
        if (!TextUtils.isEmpty(base.getPromotionPrice()) && Double.parseDouble(base.getPromotionPrice()) != 0) {
            promotionBean.setPromotionPrice(new BigDecimal(base.getPromotionPrice()));
            // The live-streaming flag text is parsed to an int for the promotion, with empty
            // mapping to 0; this method does not set the flag on the ProductBean itself.
            promotionBean.setLiveStreamingFlag(TextUtils.isEmpty(base.getLiveStreamingFlag()) ? 0 : Integer.parseInt(base.getLiveStreamingFlag()));
            if (!TextUtils.isEmpty(base.getPromotionLimitNum())) {
                promotionBean.setLimitNum(Integer.parseInt(base.getPromotionLimitNum()));
            }
            promotionBean.setMinimumPacking(base.getWholeSaleNum());
            homeProductBean.setProductPromotion(promotionBean);
        }
        homeProductBean.setVipPromotionId(base.getVipPromotionId());
        homeProductBean.setVipLimitNum(base.getVipLimitNum());
        homeProductBean.setAvailableVipPrice(base.getAvailableVipPrice());
        homeProductBean.setVisibleVipPrice(base.getVisibleVipPrice());

        // The discount description is written both as the discount text and as the discount price
        // text.
        homeProductBean.setDisCountDesc(base.getDisCountDesc());

        homeProductBean.setDiscountPriceDesc(base.getDisCountDesc());
        homeProductBean.setProductSign(base.getProductSign());
        homeProductBean.setProductDesc(base.getProductDesc());
        homeProductBean.setSourceFrom(base.getSourceFrom());
        homeProductBean.setDescription(base.getDescription());
        homeProductBean.setProductDescType(base.getProductDescType());
        homeProductBean.setShopCode(base.getShopCode());
        homeProductBean.setShopName(base.getShopName());
        homeProductBean.setShortWarehouseName(base.getShortWarehouseName());
        // The short warehouse name also fills the ziying warehouse name field.
        homeProductBean.setZiyingWarehouseName(base.getShortWarehouseName());
        // Without a product sign, limit info, coupon and rebate markers, protocol rebate, gift
        // flag and promotion list are all left unset. With one, each boolean becomes a marker:
        // ticket true gives coupon flag 1, and rebate false gives 0.
        if (base.getProductSign() != null) {
            // Purchase limit maps to the text "yyw" or an empty string, in the same limit info
            // field that the rebate mapping copies from its own data.
            homeProductBean.setLimitInfo(base.getProductSign().getPurchaseLimit() ? "yyw" : "");
            homeProductBean.setCouponFlag(base.getProductSign().getTicket() ? 1 : 0);
            homeProductBean.setIsRebate(base.getProductSign().getRebate() ? 1 : 0);
            // 协议返利
            homeProductBean.setProtocolRebate(base.getProductSign().getBonusTag());
            // 是否有搭赠
            homeProductBean.setHaveDinner(base.getProductSign().getPackages());

            // One entry is added per true flag, in a fixed order: full scale "1", full gift "8",
            // full discount "15". Each entry carries only its type code. With full scale and full
            // discount true the list is ["1", "15"]; with no flag true it is empty but still set.
            List<ProductPromotionBean> promotionList = new ArrayList<>();
            if (base.getProductSign().getFullScale()) {
                ProductPromotionBean promotion = new ProductPromotionBean();
                promotion.setPromotionType("1");
                promotionList.add(promotion);
            }
            if (base.getProductSign().getFullGift()) {
                ProductPromotionBean promotion = new ProductPromotionBean();
                promotion.setPromotionType("8");
                promotionList.add(promotion);
            }
            if (base.getProductSign().getFullDiscount()) {
                ProductPromotionBean promotion = new ProductPromotionBean();
                promotion.setPromotionType("15");
                promotionList.add(promotion);
            }
            homeProductBean.setPromotionList(promotionList);
        }
        homeProductBean.setSpuName(base.getSpuName());
        homeProductBean.setRecommendPrice(base.getRecommendPrice());
        homeProductBean.setExt_shop_tag(base.getShopExtendTag());
        homeProductBean.setExt_type(base.getShopExtendType());
        homeProductBean.setBuyQtDesc(base.getBestBuyNumDesc());
        homeProductBean.setPromotionName(base.getPromotionName());
        homeProductBean.setDrugSecondCategoryName(base.getDrugSecondCategoryName());
        // The supply id fills both the vendor id above and the seller code.
        homeProductBean.setSellerCode(base.getSupplyId());
        homeProductBean.setPromotionLabel(base.getPromotionLabel());
        // The whole-sale number is stored as text here, and as a number in the promotion's minimum
        // packing only when a promotion was attached.
        homeProductBean.setWholeSaleNum(Integer.toString(base.getWholeSaleNum()));
        homeProductBean.setCentralPurchaseDto(base.getCentralPurchaseDto());
        return homeProductBean;
    }

    /**
     * 包邮精选
     */
    public static FreeDeliveryBean toFreeDeliveryBean(NewHomePageProductBean data) {

        // The single package must be present: a null value makes the first getter below throw
        // NullPointerException. Package values (id, stock left, price, surplus, base number, limit
        // and time window) come from it, while descriptive product data comes from the home-page
        // item.
        BaseSinglePackageBean bean = data.getSinglePackage();

        FreeDeliveryBean freeDeliveryBean = new FreeDeliveryBean();

        freeDeliveryBean.setId(bean.getId());
        freeDeliveryBean.setInventoryLeft(bean.getSinglePackageInventoryLeft());

        freeDeliveryBean.setImgPath(data.getImgPath());
        freeDeliveryBean.setProductName(data.getSpuName());
        freeDeliveryBean.setSpec(data.getSpec());
        freeDeliveryBean.setStockDesc(data.getStockCountDesc());
        freeDeliveryBean.setDeadLine(data.getExpiryDate());
        freeDeliveryBean.setProductionTime(data.getProductionTime());

        freeDeliveryBean.setPrice(bean.getSinglePackagePrice());
        freeDeliveryBean.setSurplusNum(bean.getSinglePackageSurplusNum());
        freeDeliveryBean.setUnitName(data.getPackageUnit());
        // The mini package is passed on as the raw string, so unlike the ProductBean mappings no
        // number format is checked here.
        freeDeliveryBean.setMinPackage(data.getMiniPackage());
        freeDeliveryBean.setBaseNum(bean.getSinglePackageBaseNum());
        freeDeliveryBean.setSpuCode(data.getSpuCode());
        freeDeliveryBean.setEnterpriseId(data.getEnterpriseId());
        freeDeliveryBean.setFrontSellerCode(data.getFrontSellerCode());

        freeDeliveryBean.setLimitNum(bean.getSinglePackageLimitNum());
        // Begin, end and system time are copied unchanged; this method does not compare them.
        freeDeliveryBean.setBeginTime(bean.getBeginTime());
        freeDeliveryBean.setEndTime(bean.getEndTime());
        freeDeliveryBean.setSystemTime(bean.getSystemTime());

        freeDeliveryBean.setStatusDesc(data.getStatusDesc());

        freeDeliveryBean.setLivingIsCurrent(data.getLivingIsCurrent());
        freeDeliveryBean.setLiveStreamingFlag(data.getLiveStreamingFlag());
        freeDeliveryBean.setDrugSecondCategoryName(data.getDrugSecondCategoryName());
        freeDeliveryBean.setFactoryName(data.getFactoryName());

        return freeDeliveryBean;
    }
}
