/*
 * Callbacks for product list and search screens: paged product lists in ResultData, single
 * products, purchase parameters, cart-add results, search shop, hot-sale and hook-good data, a
 * count, and loading, empty and page-end signals.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.request.PurchaseParams;

import java.util.List;

public interface ProductListView extends BaseView {

    /**
     * Shares its argument type with showProductList, so only the method name tells an extra page
     * from the list itself.
     */
    void showProductListMore(ResultData<List<ProductData>> data);

    void showProductError(String code, String msg, Throwable throwable);

    void showFavProduct(ProductData data);

    void showResultData(ResultData data);

    void showProduct(ProductData data);

    void showProductList(ResultData<List<ProductData>> data);

    void showPurchase(PurchaseParams purchaseParams);

    void showNotice(String msg);

    void showCartAdded(NewCartAddVO data);

    void showEmptyState();

    void showLoadingEnd();

    void showLoadingStart();

    void showHintMessage(String msg);

    void showProductData4Home(ProductData4Home data);

    void showPageEnd();

    void showSearchShop(SearchShopBean data);

    void showHotSale(SearchHotSaleBean data);

    void showHookGood(MpHookGoodBean data);

    void showCount(ResultData data);
}
