/*
 * Fetches shop product lists, discount and rebate product lists, products behind a share code,
 * generic page data and purchase authorization, and hands each result to the attached ShopView.
 * The load methods built on EnterpriseApi or MessageApi report back through an ApiListener
 * callback, while loadPageData and loadPurchaseAuth build an RxJava chain that does the network
 * work on the io scheduler, delivers on the Android main thread and returns its Subscription to
 * the caller. Every callback checks the shared view field for null before touching it, so results
 * that arrive after the view is cleared are dropped. Shop listings and share-code results both
 * reach the view through onSuccess3 as a ResultData of ShopData, with "0" as the success status,
 * so one view handler serves both.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4ShareCommand;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.ShareCommandData;
import com.galvobex.bean.ShopMainRequestBean;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopData;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The view type parameter ties this presenter to ResultView.ShopView, so every delivery below
 * calls methods declared on that interface.
 */
public class ShopPresenter extends BasePresenter<ResultView.ShopView> {

    /**
     * Stores the view in the field inherited from BasePresenter; each asynchronous callback reads
     * this field again when it runs rather than capturing it here.
     */
    public ShopPresenter(ResultView.ShopView shopView){
        this.view = shopView;
    }

    /**
     * Unpacks paging, filter, sort, keyword and type values from the request bean into
     * loadShopSpecials, and passes searchTraceId through unchanged.
     */
    public void loadShopProducts(ShopMainRequestBean request, String searchTraceId){
        EnterpriseApi api = new EnterpriseApi();
        api.loadShopSpecials(request.getNowPage(), request.getPer(), request.getQueryAll(), request.getEnterpriseId(),
                                 request.getPriceSeq(), searchTraceId, request.getKeyword(), request.getType(),
                                 new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverShopData((ShopData) data);
            }

            // Success is wrapped in a ResultData with status "0" and an empty message, so the view
            // reads successes and server errors from the same object shape.
            public void deliverShopData(@NonNull ShopData data) {
                if(view != null){
                    ResultData<ShopData> result = new ResultData<>();
                    result.setStatusCode("0");
                    result.setData(data);
                    result.setMessage("");
                    ShopPresenter.this.view.onSuccess3(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    // When NetworkUtil.isValidCode returns true, the raw throwable goes to
                    // onError2; otherwise a ResultData carrying only a status code and a message,
                    // with no data, goes to onSuccess3.
                    if(NetworkUtil.isValidCode(errorCode,throwable)){
                        ShopPresenter.this.view.onError2(throwable);
                    }else{
                        ResultData<ShopData> result = new ResultData<>();
                        // Only the exact code "000000000002" is rewritten to "-2"; any other code
                        // is copied as is, so "500" stays "500", and a null code also falls to the
                        // else branch.
                        if("000000000002".equals(errorCode)){
                            result.setStatusCode("-2");
                        }else {
                            result.setStatusCode(errorCode);
                        }
                        result.setMessage(errorMessage);
                        ShopPresenter.this.view.onSuccess3(result);
                    }
                }
            }
        });
    }

    /**
     * The three discount loaders share one delivery pattern: data goes to showDiscountProducts,
     * and on error only the message reaches showShopMessage while the error code and throwable are
     * dropped.
     */
    public void loadDiscountProducts(String saleType, String page,String per, String enterpriseId){
        EnterpriseApi api = new EnterpriseApi();
        api.loadFullDiscountProducts(saleType, page, per, enterpriseId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverDiscountProduct((DiscountProductData) data);
            }

            public void deliverDiscountProduct(@NonNull DiscountProductData data) {
                if(view != null){
                    view.showDiscountProducts(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showShopMessage(errorMessage);
                }
            }
        });
    }

    /**
     * Same delivery as loadDiscountProducts, but loadSpecialProducts is keyed only by promotion
     * type and paging, with no enterprise id.
     */
    public void loadDiscountProductsByCode(String promotionType, String page, String per){
        EnterpriseApi api = new EnterpriseApi();
        api.loadSpecialProducts(promotionType, page, per, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverDiscountProduct((DiscountProductData) data);
            }

            public void deliverDiscountProduct(@NonNull DiscountProductData data) {
                if(view != null){
                    view.showDiscountProducts(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showShopMessage(errorMessage);
                }
            }
        });
    }

    /**
     * Same delivery again, with rebate products selected by promotionId plus paging and enterprise
     * id.
     */
    public void loadBatchDiscount(String promotionId, String page, String per, String enterpriseId){
        EnterpriseApi api = new EnterpriseApi();
        api.loadRebateProducts(promotionId, page, per, enterpriseId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverDiscountProduct((DiscountProductData) data);
            }

            public void deliverDiscountProduct(@NonNull DiscountProductData data) {
                if(view != null){
                    view.showDiscountProducts(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    view.showShopMessage(errorMessage);
                }
            }
        });
    }

    /**
     * The page size sent to fetchShareProducts is fixed at "10", and the page count computed in
     * the success callback assumes that same size.
     */
    public void loadShareCommand(String shareCode, String searchTraceId) {
        MessageApi api = new MessageApi();
        // With no logged-in session the enterprise id is sent as an empty string instead of null.
        String enterpriseId = UserSession.getLoginData() == null ? "" : UserSession.getLoginData().getEnterpriseId();
        api.fetchShareProducts(shareCode, "10", searchTraceId, enterpriseId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverShareCommand((ShareCommandData) data);
            }

            // Converts the share-command response into the ShopData shape that loadShopProducts
            // delivers, so the view renders share results with the same list code.
            public void deliverShareCommand(@NonNull ShareCommandData data){
                if(view != null){
                    ResultData<ShopData> result = new ResultData<>();
                    result.setStatusCode("0");
                    result.setMessage("");
                    ShopData shopData = new ShopData();
                    int totalCount;
                    // An empty total counts as 0; a non-numeric total makes Integer.valueOf throw
                    // a NumberFormatException inside this callback.
                    if(TextUtils.isEmpty(data.getTotal())){
                        totalCount = 0;
                    }else{
                        totalCount = Integer.valueOf(data.getTotal());
                    }
                    // Ceiling division by the page size of 10: 25 items give 2 full pages plus a
                    // remainder of 5, so 3 pages; 20 give exactly 2; 0 gives 0.
                    int pageCount = totalCount % 10 == 0 ? totalCount / 10 : totalCount / 10 + 1;
                    shopData.setPageCount(pageCount);
                    shopData.setTotalCount(totalCount);
                    List<ProductBean> shopProducts = new ArrayList<>();
                    // The list from data.getList() is iterated directly, so each entry becomes one
                    // ProductBean in the same order.
                    for(ProductBean4ShareCommand productBean : data.getList()){
                        ProductBean product = new ProductBean();
                        product.setProductName(productBean.getProductName());
                        product.setShortName(productBean.getShort_name());
                        product.setSpec(productBean.getSpec());
                        product.setDeadLine(productBean.getDeadLine());
                        product.setProductionTime(productBean.getProduceTime());
                        product.setStockCountDesc(productBean.getCurrentInventory());
                        product.setFactoryName(productBean.getFactoryName());
                        product.setVendorName(productBean.getEnterpriseName());
                        // ProductBean stores these flags as ints, so each boolean from the share
                        // bean is mapped to 1 for true and 0 for false.
                        product.setIsZiYingFlag(productBean.isZiyingFlag() ? 1 : 0);
                        product.setZiyingWarehouseName(productBean.getZiyingWarehouseName());
                        product.setProductPicUrl(productBean.getProductImgUrl());
                        // An empty status string becomes 0; otherwise the string is parsed as an
                        // integer.
                        product.setStatusDesc(TextUtils.isEmpty(productBean.getStatusDesc()) ? 0 : Integer.valueOf(productBean.getStatusDesc()));
                        product.setLimitInfo(productBean.getLimitNum());
                        product.setIsRebate(productBean.isFanli() ? 1 : 0);
                        product.setCouponFlag(productBean.isCoupon() ? 1 : 0);
                        product.setHaveDinner(productBean.isTaocan());
                        product.setSpuCode(productBean.getSpuCode());
                        // Appending an empty string turns the seller code into the String that
                        // setVendorId takes, whatever type getSellerCode returns.
                        product.setVendorId(productBean.getSellerCode()+"");
                        product.setDiscountPriceDesc(productBean.getDiscountPriceDesc());
                        // An empty channelPrice becomes 0. A non-numeric one throws.
                        double channelPrice = TextUtils.isEmpty(productBean.getChannelPrice()) ? 0 : Double.valueOf(productBean.getChannelPrice());
                        product.setProductPrice(channelPrice);
                        //组装商品信息
                        if(!TextUtils.isEmpty(productBean.getAcPrice()) && Double.valueOf(productBean.getAcPrice()) > 0 && !(Double.valueOf(productBean.getAcPrice()) >= channelPrice )){
                            PromotionBean promotionBean = new PromotionBean();
                            // The BigDecimal is built from the double's decimal string form, so
                            // 0.1 stays 0.1.
                            promotionBean.setPromotionPrice(BigDecimal.valueOf(Double.valueOf(productBean.getAcPrice())));
                            // Empty wholesale and promotion-limit strings become 0 rather than
                            // throwing.
                            promotionBean.setMinimumPacking(TextUtils.isEmpty(productBean.getWholesaleNum()) ? 0 : Integer.valueOf(productBean.getWholesaleNum()));//最小包装量
                            promotionBean.setLimitNum(TextUtils.isEmpty(productBean.getPromotionLimitNum()) ? 0 : Integer.valueOf(productBean.getPromotionLimitNum()));//促销商品限制数量
                            product.setProductPromotion(promotionBean);
                        }
                        product.setVipPromotionId(productBean.getVipPromotionId());
                        product.setVisibleVipPrice(productBean.getVisibleVipPrice());
                        product.setAvailableVipPrice(productBean.getAvailableVipPrice());
                        product.setVipLimitNum(productBean.getVipLimitNum());
                        product.setRecommendPrice(productBean.getRecommendPrice());
                        
                        // Empty total-inventory and remaining-limit strings default to 0, the same
                        // as the other numeric fields.
                        product.setStockCount(TextUtils.isEmpty(productBean.getSumInventory()) ? 0 : Integer.valueOf(productBean.getSumInventory()));
                        product.setSurplusBuyNum(TextUtils.isEmpty(productBean.getLimitNumRemain()) ? 0 : Integer.valueOf(productBean.getLimitNumRemain()));
                        product.setUnit(productBean.getUnit());
                        String minimumPacking = productBean.getMinimumPacking();
                        // Unlike the other numeric fields, an empty minimumPacking defaults the
                        // step count to 1 rather than 0.
                        product.setStepCount(
                                TextUtils.isEmpty(minimumPacking)?1: Integer.valueOf(minimumPacking)
                        );
                        // Each of the two boolean flags adds its own ProductPromotionBean, with
                        // type "1" or "8". Both can be present at once, and the list is empty when
                        // neither flag is set.
                        List<ProductPromotionBean> productPromotions = new ArrayList<>();
                        if(productBean.isManjian()){
                            ProductPromotionBean promotionBean = new ProductPromotionBean();
                            promotionBean.setPromotionType("1");
                            productPromotions.add(promotionBean);
                        }
                        if(productBean.isManzeng()){
                            ProductPromotionBean promotionBean = new ProductPromotionBean();
                            promotionBean.setPromotionType("8");
                            productPromotions.add(promotionBean);
                        }
                        product.setPromotionList(productPromotions);
                        product.setProtocolRebate(productBean.isProtocolRebate());
                        product.setExclusivePrice(productBean.getExclusivePrice());
                        product.setDoorsill(productBean.getDoorsill());
                        product.setReferencePrice(productBean.getReferencePrice());
                        shopProducts.add(product);
                    }
                    // The converted list replaces the product list in the new ShopData, and the
                    // share type name is carried over for the view to show.
                    shopData.setShopProducts(shopProducts);
                    shopData.setShareTypeName(data.getShareTypeName());
                    result.setData(shopData);
                    view.onSuccess3(result);
                }
            }

            // Applies the same "-2" code mapping as loadShopProducts, but without the isValidCode
            // branch, so every failure here reaches onSuccess3 and onError2 is never used.
            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable throwable) {
                if(view != null){
                    ResultData<ShopData> result = new ResultData<>();
                    if("000000000002".equals(errorCode)){
                        result.setStatusCode("-2");
                    }else {
                        result.setStatusCode(errorCode);
                    }
                    result.setMessage(errorMessage);
                    view.onSuccess3(result);
                }
            }
        });
    }

    /**
     * Fetches from a fixed base address rather than ApiConfig. The caller keeps the returned
     * Subscription and can unsubscribe to stop delivery.
     */
    public Subscription loadPageData(String url, String param){
        return ApiClient.create("http://mall.example/api/").fetch(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1(){
                            @Override
                            public void call(Object response) {
                                // Because Action1 is used as a raw type, the response arrives as
                                // Object and is cast to ResultData here.
                                deliverPageData((ResultData) response);
                            }

                            // Forwards the whole ResultData to showShopResult without reading its
                            // status, so the view has to interpret the status code itself.
                            public void deliverPageData(ResultData result) {
                                if(ShopPresenter.this.view != null){
                                    view.showShopResult(result);
                                }
                            }
                        },
                        new Action1() {
                            @Override
                            public void call(Object throwable) {
                                deliverError((Throwable) throwable);
                            }

                            // Any error from the chain goes straight to onError2 with no code
                            // mapping, unlike the listener-based loaders.
                            public void deliverError(Throwable error) {
                                if(ShopPresenter.this.view!=null){
                                    view.onError2(error);
                                }
                            }
                        }
                );
    }

    /**
     * Appends the enterprise id as the last path segment of the purchase-auth endpoint and
     * resolves it against ApiConfig.getBaseUrl().
     */
    public Subscription loadPurchaseAuth(String enterpriseId) {
        String url = "enterpriseInfo/queryPurchaseAuth/" + enterpriseId;
        return ApiClient.create(ApiConfig.getBaseUrl()).fetchByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1() {
                            @Override
                            public void call(Object response) {
                                // The cast to ResultData<PurchaseParams> is unchecked: generics
                                // are erased at runtime, so a mismatched payload type shows up
                                // only when PurchaseParams is read later.
                                deliverPurchaseAuth((ResultData<PurchaseParams>) response);
                            }

                            // The result goes to showShopPurchase unchanged, status and all, once
                            // the view is still attached.
                            public void deliverPurchaseAuth(ResultData<PurchaseParams> result) {
                                if(view != null){
                                    view.showShopPurchase(result);
                                }
                            }
                        },
                        new Action1() {
                            @Override
                            public void call(Object throwable) {
                                deliverError((Throwable) throwable);
                            }

                            // As in loadPageData, errors reach onError2 unchanged and only while a
                            // view is attached.
                            public void deliverError(Throwable error) {
                                if(view!=null){
                                    view.onError2(error);
                                }
                            }
                        }
                );
    }
}
