/*
 * Loads the home screen's notice text, banner images and recommendation floors for the user's
 * station, and hands each result or error to a BannerView. Each public load method resolves the
 * station from UserSession, starts one HomeConfigApi request and answers through an anonymous
 * ApiListener that forwards to the view only while view is non-null. loadFloorProducts also
 * reshapes the response: it builds up to three product groups in a fixed order and passes each
 * group's items through convertProducts, which picks one of three copy layouts per item by its
 * numeric type. The view field, inherited from BasePresenter, is the only state the methods share.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.HomeConfigApi;
import com.galvobex.bean.NewHomeBannerImgBean;
import com.galvobex.bean.NewHomePageBean;
import com.galvobex.bean.NewHomePageCityHotSaleBean;
import com.galvobex.bean.NewHomePageFrequentlyBuyBean;
import com.galvobex.bean.NewHomePageFrequentlyViewBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The three load methods are independent, and none needs another to have run first.
 */
public class HomePresenter5 extends BasePresenter<ResultView.BannerView> {

    /**
     * Stores the view in the inherited field that every callback reads before it updates the
     * screen.
     */
    public HomePresenter5(ResultView.BannerView pView) {
        view = pView;
    }

    /**
     * Fetches the home option text for the current station; success goes to showBannerMessage and
     * failure goes to showBannerError.
     */
    public void loadHomeNotice() {
        // Station code used when no one is logged in or the login data has an empty station;
        // loadBanners and loadFloorProducts repeat the same fallback, so a change here belongs in
        // all three.
        String station = "000000";
        if (UserSession.getLoginData() != null) {
            if (!TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
                station = UserSession.getLoginData().getStation();
            }
        }
        // A new HomeConfigApi is created per call, so repeated calls start independent requests
        // and each listener answers only its own.
        new HomeConfigApi().getHomeOption(station, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The payload is cast to String, so the API must deliver the option text as a
                // String; any other type throws ClassCastException here.
                handleHomeOption((String) data);
            }

            public void handleHomeOption(@NonNull String pString) {
                // view is read when the response arrives, not when the request started, so if it
                // has become null in between, the result is dropped.
                if (view != null) {
                    view.showBannerMessage(pString);
                }
            }


            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showBannerError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Resolves the station the same way as loadHomeNotice but requests banner images; success goes
     * to showBanners and failure goes to showBannerProductsError.
     */
    public void loadBanners() {
        String station = "000000";
        if (UserSession.getLoginData() != null) {
            if (!TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
                station = UserSession.getLoginData().getStation();
            }
        }
        new HomeConfigApi().getBannerImages(station, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleBanners((NewHomeBannerImgBean) data);
            }

            public void handleBanners(@NonNull NewHomeBannerImgBean pNewHomeBannerImgBean) {
                if (view != null) {
                    view.showBanners(pNewHomeBannerImgBean);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showBannerProductsError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Requests one page of mixed recommendation floors. page, size, shopId, id and from are passed
     * through unchanged alongside the resolved station, the response is regrouped before it
     * reaches showBannerProducts, and errors go to showBannerActionError.
     */
    public void loadFloorProducts(String page, String size, String shopId, String id, String from) {
        String station = "000000";
        if (UserSession.getLoginData() != null) {
            if (!TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
                station = UserSession.getLoginData().getStation();
            }
        }
        new HomeConfigApi().getMixRecommend(page, station, size, shopId, id, from, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleHomePage((NewHomePageBean) data);
            }

            // Regrouping happens only while a view is attached, so a dropped response costs no
            // conversion work.
            public void handleHomePage(@NonNull NewHomePageBean pNewHomePageBean) {
                if (view != null) {
                    // Each ProductData added below is one floor group, and the list ends with at
                    // most three groups, in the order frequentlyBuy, frequentlyView, cityHotSale.
                    // Example: if frequentlyBuy is null and the other two each hold items, data
                    // has two entries, with frequentlyView first.
                    ResultData<List<ProductData>> resultData = new ResultData<>();
                    List<ProductData> data = new ArrayList<>();
                    ProductData temp;
                    NewHomePageCityHotSaleBean citySale = pNewHomePageBean.getCityHotSale();
                    NewHomePageFrequentlyBuyBean buyBean = pNewHomePageBean.getFrequentlyBuy();
                    NewHomePageFrequentlyViewBean viewBean = pNewHomePageBean.getFrequentlyView();
                    // A group is added only when its bean exists and its list has at least one
                    // item, so empty floors never reach the view.
                    if (buyBean != null && ListUtils.size(buyBean.getList()) > 0) {
                        temp = new ProductData();
                        // The tag passed to convertProducts is the same string set later as the
                        // group's oftenBuyType, so every product carries the tag of the group it
                        // sits in.
                        temp.setShopProducts(convertProducts(buyBean.getList(), "frequentlyBuy"));
                        temp.setPageCount(buyBean.getTotalPageCount());
                        // totalCount and totalItemCount both take getTotalItemCount; only
                        // pageCount comes from the page total.
                        temp.setTotalCount(buyBean.getTotalItemCount());
                        temp.setHasNextPage(buyBean.isHasNextPage());
                        temp.setTotalItemCount(buyBean.getTotalItemCount());
                        temp.setOftenBuyType("frequentlyBuy");
                        temp.setOftenBuyListTitleName(buyBean.getFloorName());
                        data.add(temp);
                    }
                    if (viewBean != null && ListUtils.size(viewBean.getList()) > 0) {
                        temp = new ProductData();
                        temp.setShopProducts(convertProducts(viewBean.getList(), "frequentlyView"));
                        temp.setPageCount(viewBean.getTotalPageCount());
                        temp.setTotalCount(viewBean.getTotalItemCount());
                        temp.setHasNextPage(viewBean.isHasNextPage());
                        temp.setTotalItemCount(viewBean.getTotalItemCount());
                        temp.setOftenBuyType("frequentlyView");
                        temp.setOftenBuyListTitleName(viewBean.getFloorName());
                        data.add(temp);
                    }
                    if (citySale != null && ListUtils.size(citySale.getList()) > 0) {
                        temp = new ProductData();
                        temp.setShopProducts(convertProducts(citySale.getList(), "cityHotSale"));
                        temp.setPageCount(citySale.getTotalPageCount());
                        temp.setTotalCount(citySale.getTotalItemCount());
                        temp.setHasNextPage(citySale.isHasNextPage());
                        temp.setTotalItemCount(citySale.getTotalItemCount());
                        temp.setOftenBuyType("cityHotSale");
                        temp.setOftenBuyListTitleName(citySale.getFloorName());
                        data.add(temp);
                    }
                    // Status "0" is set even when all three groups were skipped and data is empty,
                    // so in that case the view gets an empty list rather than an error.
                    resultData.setStatusCode("0");
                    resultData.setData(data);
                    view.showBannerProducts(resultData);
                }
            }

            @Override
            public void onError(String pCode, String pError, @NonNull Throwable pThrowable) {
                if (view != null) {
                    view.showBannerActionError(pCode, pError, pThrowable);
                }
            }
        });
    }

    /**
     * Converts one floor's API items into ProductBeans in their original order, skipping null
     * entries; each non-null item yields exactly one bean stamped with oftenBuyType. The item's
     * type picks the layout: 7 copies the item's own fields, 3, 20 and 21 copy floor fields plus
     * details of the floor's first product, and every other type is read as a single product whose
     * numeric strings are parsed. Example: items of types 7, null, 3 and 1 give three beans, one
     * from each branch, in that order.
     */
    private List<ProductBean> convertProducts(List<NewHomePageProductBean> pList, String oftenBuyType) {
        List<ProductBean> data = new ArrayList<>();
        for (NewHomePageProductBean bean : pList) {
            if (bean != null) {
                // Type 7 keeps its own image path and inventory, unlike the next branch, which
                // takes both from the first floor product.
                if (bean.getType() == 7) {
                    ProductBean pb = new ProductBean();
                    pb.setHomeOftenBuyType(oftenBuyType);
                    pb.setCountDownFlag(bean.getCountDownFlag());
                    pb.setCreateTime(bean.getCreateTime());
                    pb.setCreateUser(bean.getCreateUser());
                    pb.setDownTime(bean.getDownTime());
                    pb.setDownTimeMillis(bean.getDownTimeMillis());
                    pb.setHoldTime(bean.getHoldTime());
                    pb.setHotsaleFlag(bean.getHotsaleFlag());
                    pb.setIconImgPath(bean.getIconImgPath());
                    pb.setId(bean.getId());
                    pb.setImgPath(bean.getImgPath());
                    pb.setIndexFloor(bean.getIndexFloor());
                    pb.setIndexMobileId(bean.getIndexMobileId());
                    pb.setJumpExpandOne(bean.getJumpExpandOne());
                    pb.setJumpExpandThree(bean.getJumpExpandThree());
                    pb.setJumpExpandTwo(bean.getJumpExpandTwo());
                    pb.setJumpInfo(bean.getJumpInfo());
                    pb.setJumpInfoMore(bean.getJumpInfoMore());
                    pb.setJumpType(bean.getJumpType());
                    pb.setName(bean.getName());
                    pb.setNewOrder(bean.getNewOrder());
                    pb.setNewToolFlag(bean.getNewToolFlag());
                    pb.setOftenBuyFlag(bean.getOftenBuyFlag());
                    pb.setOftenViewFlag(bean.getOftenViewFlag());
                    pb.setOriginalPriceFlag(bean.getOriginalPriceFlag());
                    pb.setPosIndex(bean.getPosIndex());
                    pb.setPromotionId(bean.getPromotionId());
                    pb.setSegment(bean.getSegment());
                    pb.setShowNum(bean.getShowNum());
                    pb.setSiteCode(bean.getSiteCode());
                    pb.setSkipFlag(bean.getSkipFlag());
                    pb.setSysTimeMillis(bean.getSysTimeMillis());
                    pb.setProductInventory(bean.getProductInventory());
                    pb.setTitle(bean.getTitle());
                    pb.setTogetherMark(bean.getTogetherMark());
                    pb.setType(bean.getType());
                    pb.setUpTime(bean.getUpTime());
                    pb.setUpTimeMillis(bean.getUpTimeMillis());
                    pb.setUrl(bean.getUrl());
                    pb.setShowSequence(bean.getShowSequence());

                    pb.setVipPromotionId(bean.getVipPromotionId());
                    pb.setVipLimitNum(bean.getVipLimitNum());
                    pb.setAvailableVipPrice(bean.getAvailableVipPrice());
                    pb.setVisibleVipPrice(bean.getVisibleVipPrice());
                    data.add(pb);
                } else if (bean.getType() == 3 || bean.getType() == 20 || bean.getType() == 21) {
                    ProductBean pb = new ProductBean();
                    pb.setHomeOftenBuyType(oftenBuyType);
                    pb.setCountDownFlag(bean.getCountDownFlag());
                    pb.setCreateTime(bean.getCreateTime());
                    pb.setCreateUser(bean.getCreateUser());
                    pb.setDownTime(bean.getDownTime());
                    pb.setDownTimeMillis(bean.getDownTimeMillis());
                    pb.setFloorProductDtos(bean.getFloorProductDtos());
                    pb.setHoldTime(bean.getHoldTime());
                    pb.setHotsaleFlag(bean.getHotsaleFlag());
                    pb.setIconImgPath(bean.getIconImgPath());
                    pb.setId(bean.getId());

                    pb.setIndexFloor(bean.getIndexFloor());
                    pb.setIndexMobileId(bean.getIndexMobileId());
                    pb.setJumpExpandOne(bean.getJumpExpandOne());
                    pb.setJumpExpandThree(bean.getJumpExpandThree());
                    pb.setJumpExpandTwo(bean.getJumpExpandTwo());
                    pb.setJumpInfo(bean.getJumpInfo());
                    pb.setJumpInfoMore(bean.getJumpInfoMore());
                    pb.setJumpType(bean.getJumpType());
                    pb.setName(bean.getName());
                    pb.setNewOrder(bean.getNewOrder());
                    pb.setNewToolFlag(bean.getNewToolFlag());
                    pb.setOftenBuyFlag(bean.getOftenBuyFlag());
                    pb.setOftenViewFlag(bean.getOftenViewFlag());
                    pb.setOriginalPriceFlag(bean.getOriginalPriceFlag());
                    pb.setPosIndex(bean.getPosIndex());
                    pb.setPromotionId(bean.getPromotionId());
                    pb.setSegment(bean.getSegment());
                    pb.setShowNum(bean.getShowNum());
                    pb.setSiteCode(bean.getSiteCode());
                    pb.setSkipFlag(bean.getSkipFlag());
                    pb.setSysTimeMillis(bean.getSysTimeMillis());
                    pb.setTitle(bean.getTitle());
                    pb.setShowSequence(bean.getShowSequence());


                    // product details are taken from the first product of the floor
                    if (ListUtils.size(bean.getFloorProductDtos()) > 0 && bean.getFloorProductDtos().get(0) != null) {
                        pb.setImgPath(bean.getFloorProductDtos().get(0).getImgPath());
                        pb.setBuyTogetherId(bean.getFloorProductDtos().get(0).getBuyTogetherId());
                        pb.setSoldPercent(bean.getFloorProductDtos().get(0).getSoldPercent());
                        pb.setOrderNum(bean.getFloorProductDtos().get(0).getOrderNum());
                        pb.setIsZiYingFlag(bean.getFloorProductDtos().get(0).getIsZiYingFlag());
                        pb.setWholeSaleNum(bean.getFloorProductDtos().get(0).getWholeSaleNum());
                        pb.setProductName(bean.getFloorProductDtos().get(0).getProductName());
                        pb.setStatusDesc(bean.getFloorProductDtos().get(0).getStatusDesc());
                        // productPicUrl repeats the first product's imgPath set above, so both
                        // fields hold the same value.
                        pb.setProductPicUrl(bean.getFloorProductDtos().get(0).getImgPath());
                        pb.setProductionTime(bean.getFloorProductDtos().get(0).getProductionTime());
                        pb.setStockCountDesc(bean.getFloorProductDtos().get(0).getStockCountDesc());
                        pb.setDeadLine(bean.getFloorProductDtos().get(0).getExpiryDate());

                        pb.setInimumPacking(bean.getFloorProductDtos().get(0).getInimumPacking());
                        // The step count reuses the minimum packing value, so the quantity step
                        // equals the packing amount.
                        pb.setStepCount(bean.getFloorProductDtos().get(0).getInimumPacking());
                        // Vendor id and product supply id are both filled from getProductSupplyId.
                        pb.setVendorId(bean.getFloorProductDtos().get(0).getProductSupplyId());
                        pb.setProductSupplyId(bean.getFloorProductDtos().get(0).getProductSupplyId());
                        pb.setSpuCode(bean.getFloorProductDtos().get(0).getProductCode());
                        pb.setProductPrice(bean.getFloorProductDtos().get(0).getProductPrice());
                        pb.setSpecialPrice(bean.getFloorProductDtos().get(0).getSpecialPrice());
                        pb.setProductSupplyName(bean.getFloorProductDtos().get(0).getProductSupplyName());

                        pb.setFactoryName(bean.getFloorProductDtos().get(0).getFactoryName());
                        pb.setProductInventory(bean.getFloorProductDtos().get(0).getProductInventory());
                        pb.setProductSpec(bean.getFloorProductDtos().get(0).getProductSpec());
                    }

                    // These fields are set after the floor block and none of them is touched
                    // inside it, so they come from the item whether or not the floor list had
                    // products.
                    pb.setTogetherMark(bean.getTogetherMark());
                    pb.setType(bean.getType());
                    pb.setUpTime(bean.getUpTime());
                    pb.setUpTimeMillis(bean.getUpTimeMillis());
                    pb.setUrl(bean.getUrl());
                    pb.setVipPromotionId(bean.getVipPromotionId());
                    pb.setVipLimitNum(bean.getVipLimitNum());
                    pb.setAvailableVipPrice(bean.getAvailableVipPrice());
                    pb.setVisibleVipPrice(bean.getVisibleVipPrice());
                    data.add(pb);
                } else {
                    ProductBean productBean = new ProductBean();
                    productBean.setHomeOftenBuyType(oftenBuyType);
                    // This copies the item's type onto the new bean.
                    productBean.setType(bean.getType());
                    // Any type other than 7, 3, 20 or 21 lands here, unknown ones included, and is
                    // read as a single product from the item's own product fields.
                    productBean.setProductId(bean.getProductId());
                    productBean.setSpuCode(bean.getSpuCode());
                    productBean.setProductName(bean.getSpuName());
                    productBean.setShortName(bean.getShortName());
                    productBean.setSpec(bean.getSpec());
                    // getMiniPackage must hold integer text, because Integer.parseInt throws
                    // NumberFormatException on null or non-numeric input and nothing here catches
                    // it.
                    productBean.setStepCount(Integer.parseInt(bean.getMiniPackage()));
                    productBean.setUnit(bean.getPackageUnit());
                    productBean.setDeadLine(bean.getExpiryDate());
                    productBean.setFactoryName(bean.getFactoryName());
                    productBean.setVendorName(bean.getSupplyName());
                    productBean.setVendorId(bean.getSupplyId());
                    // getPromotionPrice is parsed twice, here as a double for the channel price
                    // and below as a BigDecimal for the promotion, so it must be numeric text that
                    // both parsers accept.
                    productBean.setChannelPrice(Double.parseDouble(bean.getPromotionPrice()));
                    productBean.setProductPrice(bean.getPrice());
                    productBean.setProductionTime(bean.getProductionTime());
                    productBean.setStockCountDesc(bean.getStockCountDesc());
                    productBean.setProductInventory(bean.getProductInventory());
                    productBean.setProductPicUrl(bean.getImgPath());
                    productBean.setIsZiYingFlag(bean.getIsZiYingFlag());
                    // A null inventory gives a stock count of 0; otherwise the value's intValue()
                    // is used.
                    int stockCount = bean.getProductInventory() == null ? 0 : Integer.valueOf(bean.getProductInventory().intValue()).intValue();
                    productBean.setStockCount(stockCount);
                    // A missing weekly purchase limit maps to 0.
                    productBean.setLimitBuyNum(bean.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(bean.getWeeklyPurchaseLimit()));
                    productBean.setStatusDesc(bean.getStatusDesc());
                    // surplusBuyNum is set only when it is present and not the literal text
                    // "null"; otherwise the bean keeps its default.
                    if (bean.getSurplusBuyNum() != null && !bean.getSurplusBuyNum().equals("null")) {
                        productBean.setSurplusBuyNum(Integer.valueOf(bean.getSurplusBuyNum()));
                    }
                    productBean.setShowSequence(bean.getShowSequence());
                    // The same getWholeSaleNum value is stored on the product as text and on the
                    // promotion below as a number.
                    productBean.setWholeSaleNum(Integer.toString(bean.getWholeSaleNum()));
                    productBean.setPmCount(bean.getPmCount());
                    productBean.setOrderCount(bean.getOrderCount());
                    productBean.setPvCount(bean.getPvCount());
                    // Each product of this kind gets its own PromotionBean holding the promotion
                    // price and minimum packing, attached as the product's promotion.
                    PromotionBean promotionBean = new PromotionBean();
                    promotionBean.setPromotionPrice(new BigDecimal(bean.getPromotionPrice()));
                    promotionBean.setMinimumPacking(bean.getWholeSaleNum());
                    productBean.setProductPromotion(promotionBean);

                    productBean.setVipPromotionId(bean.getVipPromotionId());
                    productBean.setVipLimitNum(bean.getVipLimitNum());
                    productBean.setAvailableVipPrice(bean.getAvailableVipPrice());
                    productBean.setVisibleVipPrice(bean.getVisibleVipPrice());
                    productBean.setDisCountDesc(bean.getDisCountDesc());
                    data.add(productBean);
                }
            }
        }
        return data;
    }
}
