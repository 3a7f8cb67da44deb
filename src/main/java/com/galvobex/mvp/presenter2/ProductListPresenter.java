/*
 * Drives the product list and search screen. Some methods forward to HomePresenter, whose
 * ResultView.ProductView callbacks come back to the overrides at the end; search, hot-sale,
 * hook-good and shop requests go straight to a SearchApi, whose anonymous listeners update the
 * view. Loaders that return a subscription from the model pass it to setSubscription. Several
 * callbacks that receive a ResultData check for statusCode "0" and otherwise pass the whole result
 * to view.onResult.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.SearchApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4Suggest;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.HomePresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.StringUtils;

import java.util.List;

public class ProductListPresenter extends BasePresenter<ProductListView ,HomePresenter> implements ResultView.ProductView {

    public ProductListPresenter(ProductListView view, Context context) {
        super(view, context);
        // The model gets this presenter as its listener, so cart and list results come back
        // through the overrides below.
        model = new HomePresenter(this);
        productApi = new SearchApi();
    }


     /**
      * Has no initializer, so declaring it after the constructor does not reset the instance the
      * constructor stores. Each SearchApi-backed method also recreates it if it is null.
      */
     private SearchApi productApi ;

    public void loadNewHomePage(String keyword,String type,String cusCode,String brandIds,String manufacturers){
        model.loadNewHomePage(keyword,type,cusCode,brandIds,manufacturers);
    }

    public void searchProductsFull(String searchKey,String order,String bsCusCode,Boolean isFromStore,Boolean isBrandOnly,String brandIds,String cateId,String manufacturers,String place,String promotions,String minPrice, String maxPrice,String isRefuseSale,Integer currentPage,String suppierIds,String categories,String storeTag,String channel,String filterType,String filterValue,String ofBusiness){

        if(productApi == null){
            productApi = new SearchApi() ;
        }

        // Arguments are reordered for SearchApi: place moves ahead of brandIds, promotions moves
        // after categories, and the fixed AppConfig.pageSize is inserted before currentPage.
        productApi.searchProducts(searchKey, order, bsCusCode, isFromStore,isBrandOnly,place,brandIds, cateId, manufacturers, minPrice, maxPrice, isRefuseSale,AppConfig.pageSize, currentPage, suppierIds, categories, promotions, storeTag, channel, filterType, filterValue, ofBusiness, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onProductsLoaded((ProductData) data);
            }

            public void onProductsLoaded(@NonNull ProductData res) {
                if (view != null) {
                    // Search results go to showFavProduct, the same view method that onSuccess3
                    // uses.
                    view.showFavProduct(res);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Any search failure only shows the empty state; the code and message are
                    // discarded.
                    view.showEmptyState();
                }
            }
        });

    }



    public void sendSearchData(String order,String bsCusCode,String cusCode,int pageNumber,String branchCode,String cateId){
        if(productApi == null){
            productApi = new SearchApi() ;
        }
        productApi.sendSearchData(order, bsCusCode, cusCode, pageNumber, branchCode, cateId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onCategoryLoaded((ResultData) data);
            }

            public void onCategoryLoaded(@NonNull ResultData res) {
                // Unlike the other SearchApi callbacks, this one does not check view for null, and
                // failures of this call are ignored.
                view.showCount(res);
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
            }
        });

    }

    public void logSearchException(String searchKey,String order,String bsCusCode){
        if(productApi == null){
            productApi = new SearchApi() ;
        }
        // Neither outcome is used; the request is sent and its result is discarded.
        productApi.logSearchException(searchKey, order, bsCusCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onLogLoaded((ResultData) data);
            }

            public void onLogLoaded(@NonNull ResultData res) {
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
            }
        });

    }

    public void applyChannel(String catgId, String paramMap) {
        model.applyChannel(catgId,paramMap);
    }

    public void loadOftenBuyAll(int page) {
        // The model delivers its result through showProduct.
        setSubscription(model.loadOftenBuyAll(page));
    }

    public void loadOftenBuyPage(int syncCount,int min, int max) {
        // As with loadOftenBuyAll, the model's returned subscription is registered with no null
        // check on model.
        setSubscription(model.loadOftenBuyPage(syncCount,min,max));
    }


    public void addToCart(NewCartAddParams params){
        // Exceptions thrown while handing the request to the model are printed and swallowed, so
        // the caller is not told that the add failed.
        try {
            if (model == null) {
                new HomePresenter(this);
            }
            model.addToCart(params) ;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void addProductToCart(int quality,ProductBean productBean,String typeParam,String fromPage){
        try {
            if (model == null) {
                new HomePresenter(this);
            }
            model.addProductToCart(quality, productBean, typeParam, fromPage) ;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void addBuyTogetherToCart(int quality,BuyTogetherBean buyBean,String typeParam,String fromPage){
        try {
            if (model == null) {
                new HomePresenter(this);
            }
            model.addBuyTogetherToCart(quality,buyBean,typeParam,fromPage) ;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void addSuggestToCart(int quality,ProductBean4Suggest productBean4Suggest){
        // Unlike the three add methods above, this one has no try/catch, so exceptions reach the
        // caller.
        model.addSuggestToCart(quality,productBean4Suggest);
    }

    /**
     * These loaders skip the call when model is null; loadOftenBuyAll and loadOftenBuyPage
     * do not.
     */
    public void loadOftenBuyByType(int syncCount,String type) {
        if(model != null) {
            setSubscription(model.loadOftenBuyByType(syncCount,type));
        }
    }

    public void loadHomeFloors(String params,String type,String linktype,String suppierIds,String brandIds,String manufacturers){
        if(model != null) {
            setSubscription(model.loadHomeFloors(params,type,linktype,suppierIds,brandIds,manufacturers));
        }
    }

    public void loadOftenBuyLists(int syncCount,int page) {
        if(model != null) {
            setSubscription(model.loadOftenBuyLists(syncCount,page));
        }
    }

    public void loadPurchaseAuth(String params) {
        // The result reaches showPurchaseParams through the model.
        setSubscription(model.loadPurchaseAuth(params));
    }

    public void searchHotSale(String params){
        if(productApi == null){
            productApi = new SearchApi() ;
        }
        // Each of the three SearchApi lookups from here on shows its bean on success. On failure
        // each calls a different view state method (showLoadingEnd, showPageEnd,
        // showLoadingStart), with no error details.
        productApi.loadHotSale(params, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onHotSaleLoaded((SearchHotSaleBean) data);
            }

            public void onHotSaleLoaded(@NonNull SearchHotSaleBean bean) {
                if (view != null) {
                    view.showHotSale(bean);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    view.showLoadingEnd();
                }
            }
        });
    }

    public void loadMpHookGoods(String keyword){

        if(productApi == null){
            productApi = new SearchApi() ;
        }

        productApi.loadHookGoods(keyword, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onHookLoaded((MpHookGoodBean) data);
            }

            public void onHookLoaded(@NonNull MpHookGoodBean bean) {
                if (view != null) {
                    view.showHookGood(bean);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    view.showPageEnd();
                }
            }
        });
    }

    public void loadShops(){

        if(productApi == null){
            productApi = new SearchApi() ;
        }

        productApi.loadLocalMainStores(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onShopsLoaded((SearchShopBean) data);
            }

            public void onShopsLoaded(@NonNull SearchShopBean bean) {
                if (view != null) {
                    view.showSearchShop(bean);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    view.showLoadingStart();
                }
            }
        });
    }

    @Override
    public void onSuccess3(ResultData<ProductData> content) {
        // No status check is made, unlike showProduct; content must be non-null.
        view.showFavProduct(content.getData());
    }

    @Override
    public void showProductAdded(NewCartAddVO res) {
        view.showCartAdded(res);

    }

    @Override
    public void showProductError(String result, String msg, Throwable error) {
        // The same order as the detail screen: "000000000002" gives onResult(null) whatever msg
        // holds; otherwise a non-empty msg goes to showNotice; otherwise the throwable goes to
        // onError2, which calls view.onFailure.
        if (StringUtils.isNotEmpty(result) && "000000000002".equals(result)) {
            view.onResult(null);
        } else if (StringUtils.isNotEmpty(msg)) {
            view.showNotice(msg);
        } else {
            onError2(error);
        }

    }


    @Override
    public void showProduct(ResultData<ProductData> content) {
        // Comparing against the constant means a null status code goes to onResult instead of
        // throwing; content itself must be non-null.
        if("0".equals(content.getStatusCode())){
            view.showProduct(content.getData());
        } else {
            view.onResult(content);
        }
    }

    @Override
    public void showHomeProduct(ResultData<ProductData4Home> content) {
        if("0".equals(content.getStatusCode())){
            view.showProductData4Home(content.getData());
        } else {
            view.onResult(content);
        }

    }

    @Override
    public void showProductResult(ResultData res) {
        // Passed through without any status check.
        view.showResultData(res);
    }

    @Override
    public void showPurchaseParams(ResultData<PurchaseParams> content) {
        if (content != null) {
            // Success needs status "0" and non-null data. For example, status "0" with null data
            // falls through to the message branch.
            if (content.getStatusCode().equals("0") && content.getData() != null) {
                view.showPurchase(content.getData());
            } else{
                // Shows the server message when it is non-empty; otherwise a fixed fallback text
                // is shown.
                if(!TextUtils.isEmpty(content.getMessage())){
                    view.showHintMessage(content.getMessage());
                } else {
                    view.showHintMessage("出错");
                }
            }
        } else {
            // A null result gets the same fallback text.
            view.showHintMessage("出错");
        }
    }


    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);
    }


    @Override
    public void showProductList(ResultData<List<ProductData>> content) {
        // On any status other than "0", the whole ResultData goes to onResult so the view can
        // inspect its code and message.
        if ("0".equals(content.getStatusCode())) {
            view.showProductList(content);
        } else {
            view.onResult(content);
        }
    }

    @Override
    public void showProductSuggestions(ResultData<List<ProductData>> content) {
        // No status check; the whole ResultData goes to showProductListMore.
        view.showProductListMore(content);
    }

    @Override
    public void showProductLoadError(String errorCode,String msg, Throwable error) {
        view.showProductError(errorCode, msg,error);
    }


}
