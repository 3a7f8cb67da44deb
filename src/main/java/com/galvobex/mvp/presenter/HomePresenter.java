/*
 * Presenter for the home screen that loads product lists, adds items to the cart, applies for
 * channels and loads purchase limits, and passes each result to the view field set in the
 * constructor. The Rx-based loaders run their requests on the IO scheduler and deliver results on
 * the Android main thread, and each returns a Subscription that the caller can cancel. The other
 * calls go through CartApi, EnterpriseApi or HomeConfigApi listener callbacks instead. Every
 * success and error callback first checks whether view is null and drops the result if it is. The
 * often-bought loaders each copy ProductBean4OftenBuy items field by field into ProductBean.
 * loadHomeFloors maps mixed floor items into ProductBean or FreeDeliveryBean according to their
 * product type.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.CartApi;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.HomeConfigApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.NewHomePageBean;
import com.galvobex.bean.NewHomePageCityHotSaleBean;
import com.galvobex.bean.NewHomePageFrequentlyBuyBean;
import com.galvobex.bean.NewHomePageFrequentlyViewBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4Home;
import com.galvobex.bean.ProductBean4OftenBuy;
import com.galvobex.bean.ProductBean4Suggest;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.base.BaseSinglePackageBean;
import com.galvobex.data.ProductBean4Home2020Oct;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ProductData4Home2020Oct;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.data.ProductData4OftenBuyAll;
import com.galvobex.data.ResultData;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.network.OftenBuyApi;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.ProductConverter;
import com.galvobex.utils.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页相关
 */

public class HomePresenter extends BasePresenter<ResultView.ProductView> {

    /**
     * Stores the view in the field inherited from BasePresenter; callbacks read the field when a
     * response arrives, so they see whatever value it holds at that moment.
     */
    public HomePresenter(ResultView.ProductView view) {
        this.view = view;
    }

    /**
     * 加载单个常用品列表
     *
     * @param pageId   页码
     * @param type     选择请求的列表
     * @param pageSize 每页展示条数
     */
    public Subscription loadOftenBuyPage(final int pageId, final int type, final int pageSize) {
        // type picks the endpoint: 0 loads frequently bought, 1 frequently viewed, and any other
        // value falls through to city hot sale. This numbering is not the oftenType numbering of
        // appendOftenBuyProducts, where 0 means city hot sale. Page id and size are sent as
        // decimal strings, so page 2 with size 10 becomes "2" and "10". The request runs on
        // Schedulers.io() and both actions run on the Android main thread.
        Subscription s = ((type == 0 ? Venus.create(OftenBuyApi.class).getFrequentlyBuy(UserSession.getEnterpriseId(), pageId + "", pageSize + "") : type == 1 ? Venus.create(OftenBuyApi.class).getFrequentlyView(UserSession.getEnterpriseId(), pageId + "", pageSize + "") : Venus.create(OftenBuyApi.class).getCityHotSale(UserSession.getEnterpriseId(), pageId + "", pageSize + "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductData4OftenBuy>() {
                            @Override
                            public void call(ProductData4OftenBuy data) {
                                handleOftenBuy(data);
                            }

                            // Builds a one-page ProductData whose page and item totals come
                            // straight from the response, and turns each ProductBean4OftenBuy into
                            // one ProductBean in server order. The ResultData is created here
                            // rather than parsed from the server, so its status "0" is set locally
                            // before showProduct is called.
                            private void handleOftenBuy(ProductData4OftenBuy data) {
                                // If the view field is null when the response lands, the page is
                                // dropped and nothing is reported.
                                if (view == null) {
                                    return;
                                }
                                ResultData<ProductData> resultData = new ResultData<>();

                                //商品数据
                                ProductData productData = new ProductData();
                                // These totals cover the whole list on the server, not just the
                                // items on this page.
                                productData.setPageCount(data.getTotalPageCount());
                                productData.setTotalCount(data.getTotalItemCount());
                                List<ProductBean> shopProducts = new ArrayList<>();
                                // data.getList() is iterated directly, so it must be non-null. An
                                // empty list still reaches the view as a ProductData with totals
                                // but no products.
                                for (ProductBean4OftenBuy productBean4OftenBuy : data.getList()) {
                                    ProductBean productBean = new ProductBean();
                                    productBean.setProductId(productBean4OftenBuy.getProductId());
                                    productBean.setIsZiYingFlag(productBean4OftenBuy.getIsZiYingFlag());
                                    productBean.setSpuCode(productBean4OftenBuy.getSpuCode());
                                    productBean.setProductName(productBean4OftenBuy.getSpuName());
                                    productBean.setShortName(productBean4OftenBuy.getShortName());//商品短名称
                                    productBean.setSpec(productBean4OftenBuy.getSpec());
                                    productBean.setDeadLine(productBean4OftenBuy.getExpiryDate());
                                    productBean.setStepCount(Integer.valueOf(productBean4OftenBuy.getMiniPackage()));
                                    productBean.setUnit(productBean4OftenBuy.getPackageUnit());
                                    productBean.setFactoryName(productBean4OftenBuy.getFactoryName());
                                    productBean.setVendorName(productBean4OftenBuy.getSupplyName());
                                    productBean.setVendorId(productBean4OftenBuy.getSupplyId());
                                    productBean.setChannelPrice(productBean4OftenBuy.getPromotionPrice());
                                    productBean.setProductPrice(productBean4OftenBuy.getPrice());
                                    productBean.setProductionTime(productBean4OftenBuy.getProductionTime());
                                    productBean.setStockCountDesc(productBean4OftenBuy.getStockCountDesc());
                                    productBean.setProductPicUrl(productBean4OftenBuy.getImgPath());
                                    // A null inventory or weekly limit becomes 0 instead of being
                                    // left unset, so stockCount and limitBuyNum hold a number on
                                    // every bean this loop finishes.
                                    productBean.setStockCount(productBean4OftenBuy.getProductInventory() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getProductInventory()));
                                    productBean.setLimitBuyNum(productBean4OftenBuy.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getWeeklyPurchaseLimit()));
                                    // No status is read from the response in this mapping, so
                                    // every converted bean gets status description 0.
                                    productBean.setStatusDesc(0);
                                    // The surplus count is copied only when the string is neither
                                    // null nor the literal text "null". Otherwise the bean keeps
                                    // its default. Integer.valueOf needs decimal integer text
                                    // here, so "3" becomes 3.
                                    if (productBean4OftenBuy.getSurplusBuyNum() != null && !productBean4OftenBuy.getSurplusBuyNum().equals("null")) {
                                        productBean.setSurplusBuyNum(Integer.valueOf(productBean4OftenBuy.getSurplusBuyNum()));
                                    }
                                    productBean.setPmCount(productBean4OftenBuy.getPmCount());
                                    productBean.setOrderCount(productBean4OftenBuy.getOrderCount());
                                    productBean.setPvCount(productBean4OftenBuy.getPvCount());

                                    PromotionBean promotionBean = new PromotionBean();
                                    // The promotion price is written twice: as the channel price
                                    // above, and inside a new PromotionBean whose minimum packing
                                    // is the wholesale number. No promotion id or type is set, so
                                    // addProductToCart sees the PromotionBean defaults for these
                                    // beans.
                                    promotionBean.setPromotionPrice(BigDecimal.valueOf(productBean4OftenBuy.getPromotionPrice()));
                                    promotionBean.setMinimumPacking(productBean4OftenBuy.getWholeSaleNum());
                                    productBean.setProductPromotion(promotionBean);
                                    productBean.setProductSign(productBean4OftenBuy.getProductSign());
                                    productBean.setDisCountDesc(productBean4OftenBuy.getDisCountDesc());
                                    productBean.setSourceFrom(productBean4OftenBuy.getSourceFrom());
                                    productBean.setDescription(productBean4OftenBuy.getDescription());
                                    productBean.setProductDescType(productBean4OftenBuy.getProductDescType());
                                    productBean.setShortWarehouseName(productBean4OftenBuy.getShortWarehouseName());
                                    productBean.setSingleCanBuy(productBean4OftenBuy.getSingleCanBuy());
                                    productBean.setDinnerPromotionRule(productBean4OftenBuy.getDinnerPromotionRule());
                                    shopProducts.add(productBean);
                                }
                                productData.setShopProducts(shopProducts);

                                resultData.setStatusCode("0");
                                resultData.setData(productData);
                                // showProduct also receives the results of loadOftenBuyAll and
                                // loadOftenBuyByType. The ResultData carries nothing that says
                                // which loader built it.
                                view.showProduct(resultData);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            // Failures reach onError2 as the raw Throwable; none is turned into a
                            // ResultData on this path.
                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });

        // The Subscription is active once subscribe returns; unsubscribing stops both actions from
        // running, so the view is not called after cancellation.
        return s;
    }

    /**
     * 查看更多常用品列表接口
     */
    public Subscription loadOftenBuyAll(int pageId) {
        // Fetches all three often-bought blocks in one request with a fixed page size of "20" and
        // merges them into a single ProductData. pageId becomes text by concatenation with "", so
        // 3 becomes "3".
        return Venus.create(OftenBuyApi.class).getOftenBuyAll(UserSession.getEnterpriseId(), "" + pageId, "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductData4OftenBuyAll>() {
                            @Override
                            public void call(ProductData4OftenBuyAll data) {
                                handleOftenBuyAll(data);
                            }

                            // Builds one flat list in a fixed order: frequently bought, then
                            // frequently viewed, then city hot sale. A block is appended only when
                            // it is present and ListUtils.getSize reports at least one item. If no
                            // block qualifies, the view still gets status "0" with an empty
                            // product list.
                            private void handleOftenBuyAll(ProductData4OftenBuyAll data) {
                                if (view == null) {
                                    return;
                                }
                                ResultData<ProductData> resultData = new ResultData<>();

                                //商品数据
                                ProductData productData = new ProductData();
                                // Page and total counts come only from the city hot sale block, so
                                // paging of this combined list follows that block; they stay
                                // unset when that block is absent.
                                if (data.getCityHotSale() != null) {
                                    productData.setPageCount(data.getCityHotSale().getTotalPageCount());
                                    productData.setTotalCount(data.getCityHotSale().getTotalItemCount());
                                }

                                ArrayList<ProductBean> array = new ArrayList<>();

                                //是否有常购
                                if ((data.getFrequentlyBuy() != null) && (ListUtils.getSize(data.getFrequentlyBuy().getList()) > 0)) {
                                    List<ProductBean4OftenBuy> list4OftenBuys = data.getFrequentlyBuy().getList();
                                    // Frequently bought items are tagged oftenType 2 and passed
                                    // pageId 1. Their first item therefore always gets the section
                                    // title, whatever page was requested, and their positions
                                    // count from 1.
                                    appendOftenBuyProducts(array, list4OftenBuys, 2, 1, data.getFrequentlyBuy().getPageSize(), data.getFrequentlyBuy().getFloorName());
                                }

                                //是否有常看
                                if ((data.getFrequentlyView() != null) && (ListUtils.getSize(data.getFrequentlyView().getList()) > 0)) {
                                    List<ProductBean4OftenBuy> list4OftenViews = data.getFrequentlyView().getList();
                                    // Frequently viewed items use oftenType 1 with pageId fixed at
                                    // 1, so their first item gets the title and their positions
                                    // run 1, 2, 3 within the block.
                                    appendOftenBuyProducts(array, list4OftenViews, 1, 1, data.getFrequentlyView().getPageSize(), data.getFrequentlyView().getFloorName());
                                }

                                //是否有城市热销
                                if ((data.getCityHotSale() != null) && (ListUtils.getSize(data.getCityHotSale().getList()) > 0)) {
                                    List<ProductBean4OftenBuy> list4OftenSales = data.getCityHotSale().getList();
                                    // City hot sale is the only block that passes the server's own
                                    // pageId. Its title therefore appears only on page 1, and its
                                    // positions continue across pages: with pageId 2 and pageSize
                                    // 20, its first item gets position 21.
                                    appendOftenBuyProducts(array, list4OftenSales, 0, data.getCityHotSale().getPageId(), data.getCityHotSale().getPageSize(), data.getCityHotSale().getFloorName());
                                }

                                productData.setShopProducts(array);

                                resultData.setStatusCode("0");
                                resultData.setData(productData);
                                view.showProduct(resultData);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });
    }

    /**
     * 常用品之加载更多方法
     *
     * @param oftenType      0：城市热销  1：我经常看  2 我经常买
     */
    public void appendOftenBuyProducts(List<ProductBean> shopProducts, List<ProductBean4OftenBuy> list4OftenBuys, int oftenType, int pageId, int pageSize, String floorName) {
        // Appends one ProductBean per input item to the caller's shopProducts list, in input
        // order. The list is not cleared first, so repeated calls add to what is already there,
        // and an empty input adds nothing.
        for (int a = 0; a < list4OftenBuys.size(); a++) {
            ProductBean4OftenBuy productBean4OftenBuy = list4OftenBuys.get(a);
            ProductBean productBean = new ProductBean();
            // Only the first item of page 1 carries the section header flag and the floor name. A
            // null floorName is stored as "" so the bean never holds null for it.
            if ((a == 0) && (pageId == 1)) {
                productBean.setShowOftenTitle(true);
                productBean.setFloorName(floorName == null ? "" : floorName);
            }

            // Frequently viewed (1) and frequently bought (2) positions restart at 1 on each call.
            // City hot sale (0) and any other value get a position across pages: (pageId - 1) *
            // pageSize + index + 1. For example, pageId 3, pageSize 10 and a = 4 give 2 * 10 + 5 =
            // 25.
            if (oftenType == 1 || oftenType == 2) {
                productBean.setOftenPosition(a + 1);
            } else {
                productBean.setOftenPosition((pageId - 1) * pageSize + (a + 1));
            }

            productBean.setOftenType(oftenType);
            productBean.setProductId(productBean4OftenBuy.getProductId());
            productBean.setIsZiYingFlag(productBean4OftenBuy.getIsZiYingFlag());
            productBean.setSpuCode(productBean4OftenBuy.getSpuCode());
            productBean.setProductName(productBean4OftenBuy.getSpuName());
            productBean.setShortName(productBean4OftenBuy.getShortName());
            productBean.setSpec(productBean4OftenBuy.getSpec());
            productBean.setDeadLine(productBean4OftenBuy.getExpiryDate());
            productBean.setStepCount(Integer.valueOf(productBean4OftenBuy.getMiniPackage()));
            productBean.setUnit(productBean4OftenBuy.getPackageUnit());
            productBean.setFactoryName(productBean4OftenBuy.getFactoryName());
            productBean.setVendorName(productBean4OftenBuy.getSupplyName());
            productBean.setVendorId(productBean4OftenBuy.getSupplyId());
            productBean.setChannelPrice(productBean4OftenBuy.getPromotionPrice());
            productBean.setProductPrice(productBean4OftenBuy.getPrice());
            productBean.setProductionTime(productBean4OftenBuy.getProductionTime());
            productBean.setStockCountDesc(productBean4OftenBuy.getStockCountDesc());
            productBean.setProductPicUrl(productBean4OftenBuy.getImgPath());
            // The same null-to-0 rule as the other conversions applies to inventory and weekly
            // limit. The surplus count below likewise skips null and the text "null".
            productBean.setStockCount(productBean4OftenBuy.getProductInventory() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getProductInventory()));
            productBean.setLimitBuyNum(productBean4OftenBuy.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getWeeklyPurchaseLimit()));
            productBean.setStatusDesc(0);
            if (productBean4OftenBuy.getSurplusBuyNum() != null && !productBean4OftenBuy.getSurplusBuyNum().equals("null")) {
                productBean.setSurplusBuyNum(Integer.valueOf(productBean4OftenBuy.getSurplusBuyNum()));
            }
            productBean.setPmCount(productBean4OftenBuy.getPmCount());
            productBean.setOrderCount(productBean4OftenBuy.getOrderCount());
            productBean.setPvCount(productBean4OftenBuy.getPvCount());

            // This copy leaves singleCanBuy and dinnerPromotionRule unset, unlike the inline
            // conversion in loadOftenBuyPage, and it does not copy the VIP fields that
            // convertOftenBuyList does.
            PromotionBean promotionBean = new PromotionBean();
            promotionBean.setPromotionPrice(BigDecimal.valueOf(productBean4OftenBuy.getPromotionPrice()));
            promotionBean.setMinimumPacking(productBean4OftenBuy.getWholeSaleNum());
            productBean.setProductPromotion(promotionBean);
            productBean.setProductSign(productBean4OftenBuy.getProductSign());

            productBean.setDisCountDesc(productBean4OftenBuy.getDisCountDesc());
            productBean.setSourceFrom(productBean4OftenBuy.getSourceFrom());
            productBean.setDescription(productBean4OftenBuy.getDescription());
            productBean.setProductDescType(productBean4OftenBuy.getProductDescType());
            productBean.setShortWarehouseName(productBean4OftenBuy.getShortWarehouseName());
            shopProducts.add(productBean);
        }
    }

    /**
     * 加入购物车
     */
    public void addToCart(NewCartAddParams params) {
        // Sends caller-built params unchanged. Success goes to showProductAdded without checking
        // the returned status code, unlike addBuyTogetherToCart and addSuggestToCart, which branch
        // on it.
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO vo) {
                handleAdded(vo);
            }

            private void handleAdded(@NonNull NewCartAddVO vo) {
                if (view == null) {
                    return;
                }
                view.showProductAdded(vo);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                // Errors are forwarded with the code, message and Throwable exactly as the
                // listener reports them.
                if (view == null) {
                    return;
                }
                view.showProductError(code, msg, error);
            }


        });
    }

    /**
     * 加入购物车
     */
    public void addProductToCart(int city, ProductBean mProductBean, String doctorId, String poolId) {

        // Promotion id and type come from the product's PromotionBean. When the product has none,
        // both stay empty strings. String.valueOf turns whatever the getters return into text, so
        // an id of 17 is sent as "17".
        PromotionBean promotionBean = mProductBean.getProductPromotion();
        String promotionId = "";
        String promotionType = "";
        if (promotionBean != null) {
            promotionId = String.valueOf(promotionBean.getPromotionId());
            promotionType = String.valueOf(promotionBean.getPromotionType());
        }

        // Each call builds a fresh NewCartAddParams with the given poolId. It holds one item made
        // of the city as text (310100 becomes "310100"), the promotion id and type, the spu code
        // and the vendor id.
        NewCartAddParams params = new NewCartAddParams(1, "", poolId);
        params.putItem(city + "", promotionId, promotionType, mProductBean.getSpuCode(), mProductBean.getVendorId());
        // The callbacks behave as in addToCart: success goes straight to showProductAdded, errors
        // to showProductError.
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO vo) {
                handleAdded(vo);
            }

            private void handleAdded(@NonNull NewCartAddVO vo) {
                if (view == null) {

                    return;
                }
                view.showProductAdded(vo);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view == null) {
                    return;
                }
                view.showProductError(code, msg, error);
            }


        });
    }

    /**
     * 加入购物车
     */
    public void addBuyTogetherToCart(int city, BuyTogetherBean mProductBean, String doctorId, String poolId) {

        // For buy-together items, the bean's id goes in the argument that addProductToCart fills
        // with the promotion id, and the promotion type is left empty. The vendor comes from
        // getEnterprise_id converted to text. The request goes through addToCartFrom with 2 as its
        // first argument rather than addToCart.
        NewCartAddParams params = new NewCartAddParams(1, "", poolId);
        params.putItem(city + "", mProductBean.getId() + "", "", mProductBean.getSpu_code(), mProductBean.getEnterprise_id() + "");
        new CartApi().addToCartFrom(2,params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO vo) {
                handleAdded(vo);
            }

            private void handleAdded(@NonNull NewCartAddVO vo) {
                if (view == null) {
                    return;
                }

                // onSuccess can still report a failure through the status code. Code 0 means the
                // item was added. Code 1 takes its message from the first entry of the cart
                // response list, which must then be non-empty because get(0) is called
                // unconditionally. Any other code uses the top-level message. The error branches
                // pass a new Throwable with no message because no exception was thrown.
                if(vo.getStatusCode() == 0){
                    view.showProductAdded(vo);
                }else if(vo.getStatusCode() == 1){
                    view.showProductError(vo.getStatusCode()+"",vo.getCartResponseList().get(0).getMessage(),new Throwable());
                }
                else{
                    view.showProductError(vo.getStatusCode()+"",vo.getMessage(),new Throwable());
                }

            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view == null) {
                    return;
                }
                view.showProductError(code, msg, error);
            }


        });
    }

    /**
     * 加入购物车
     */
    public void addSuggestToCart(int city, ProductBean4Suggest suggestBean) {

        // Suggested products are added under the fixed pool id "8392" rather than one supplied by
        // the caller. getPruductId fills the promotion-id argument and the supply id is used as
        // the vendor.
        NewCartAddParams params = new NewCartAddParams(1, "", "8392");
        params.putItem(city + "", suggestBean.getPruductId()+"", "", suggestBean.getSpuCode(), suggestBean.getSupplyId());
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO vo) {
                handleAdded(vo);
            }

            private void handleAdded(@NonNull NewCartAddVO vo) {
                if (view == null) {
                    return;
                }

                // Same three-way split as addBuyTogetherToCart: 0 means added, 1 reads the message
                // from the first cart response entry, and anything else uses the top-level
                // message.
                if(vo.getStatusCode() == 0){
                    view.showProductAdded(vo);
                }else if(vo.getStatusCode() == 1){
                    view.showProductError(vo.getStatusCode()+"",vo.getCartResponseList().get(0).getMessage(),new Throwable());
                }
                else{
                    view.showProductError(vo.getStatusCode()+"",vo.getMessage(),new Throwable());
                }

            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view == null) {
                    return;
                }
                view.showProductError(code, msg, error);
            }


        });
    }

    /**
     * 申请渠道
     */
    public void applyChannel(String targetVendorId, String remark) {
        // Sends the channel application for the target vendor with the remark. Both outcomes end
        // in a call on the view.
        new EnterpriseApi().applyChannel(targetVendorId, remark, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String result) {
                handleApplied(result);
            }

            private void handleApplied(@NonNull String result) {
                if (view == null) {
                    return;
                }
                // The String result is ignored. The view receives a locally built ResultData with
                // status "0" and a fixed message saying the application succeeded and awaits
                // approval.
                ResultData<Object> data = new ResultData<>();
                data.setStatusCode("0");
                data.setMessage("渠道申请成功，等待审批!");
                view.showProductResult(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view == null) {
                    return;
                }

                // NetworkUtil.isValidCode picks the route. When it returns true, the raw Throwable
                // goes to onError2. Otherwise the code and message become a ResultData for
                // showProductResult. Only the code "000000000002" is rewritten, to "-2"; every
                // other code passes through unchanged.
                if (NetworkUtil.isValidCode(code, error)) {
                    view.onError2(error);
                } else {
                    ResultData<Object> data = new ResultData<>();
                    data.setStatusCode("000000000002".equals(code) ? "-2" : code);
                    data.setMessage(msg);
                    view.showProductResult(data);
                }
            }


        });
    }

    /**
     * 从服务器加载采购限制
     * @return 返回一个可取消的对象
     */
    public Subscription loadPurchaseAuth(String parameterValue) {
        // The parameter is appended as-is as the last path segment: "abc" gives
        // "enterpriseInfo/queryPurchaseAuth/abc". fetchByUrl is then called on a client created
        // for ApiConfig.getBaseUrl().
        String url = "enterpriseInfo/queryPurchaseAuth/" + parameterValue;
        Subscription s = ApiClient.create(ApiConfig.getBaseUrl()).fetchByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PurchaseParams>>() {
                               @Override
                               public void call(ResultData<PurchaseParams> data) {
                                   handleAuth(data);
                               }

                               // The server's ResultData is forwarded untouched, so checking its
                               // status code and message is left to showPurchaseParams.
                               private void handleAuth(ResultData<PurchaseParams> data) {
                                   if (view == null) {
                                       return;
                                   }
                                   view.showPurchaseParams(data);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });

        // Returned so the caller can cancel the purchase-limit request before its result reaches
        // the view.
        return s;
    }

    /**
     * 按类型加载常用品列表
     *
     * @param type cityHotSale、frequentlyView，其余按常购处理
     */
    public Subscription loadOftenBuyByType(final int pageId, final String type) {
        // Matching is exact and case-sensitive. "cityHotSale" and "frequentlyView" pick their own
        // endpoints, and any other string, "frequentlyBuy" included, loads frequently bought. type
        // must be non-null because equals is called on it. The page size is fixed at "10".
        Subscription s = ((type.equals("cityHotSale") ? Venus.create(OftenBuyApi.class).getCityHotSale(UserSession.getEnterpriseId(), pageId + "", "10") : type.equals("frequentlyView") ? Venus.create(OftenBuyApi.class).getFrequentlyView(UserSession.getEnterpriseId(), pageId + "", "10") : Venus.create(OftenBuyApi.class).getFrequentlyBuy(UserSession.getEnterpriseId(), pageId + "", "10")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductData4OftenBuy>() {
                               @Override
                               public void call(ProductData4OftenBuy data) {
                                   handleOftenBuy(data);
                               }

                               private void handleOftenBuy(ProductData4OftenBuy data) {
                                   if (view == null) {
                                       return;
                                   }
                                   ResultData<ProductData> resultData = new ResultData<>();

                                   //商品数据
                                   ProductData productData = new ProductData();
                                   productData.setPageCount(data.getTotalPageCount());
                                   productData.setTotalCount(data.getTotalItemCount());
                                   List<ProductBean> shopProducts = new ArrayList<>();
                                   for (ProductBean4OftenBuy productBean4OftenBuy : data.getList()) {
                                       ProductBean productBean = new ProductBean();
                                       // Each bean is tagged with the caller's type string, so
                                       // later handling of the bean can tell which list it came
                                       // from. This conversion also stores the raw
                                       // productInventory next to stockCount, which maps a null
                                       // inventory to 0.
                                       productBean.setHomeOftenBuyType(type);
                                       productBean.setProductId(productBean4OftenBuy.getProductId());
                                       productBean.setIsZiYingFlag(productBean4OftenBuy.getIsZiYingFlag());
                                       productBean.setSpuCode(productBean4OftenBuy.getSpuCode());
                                       productBean.setProductName(productBean4OftenBuy.getSpuName());
                                       productBean.setShortName(productBean4OftenBuy.getShortName());//商品短名称
                                       productBean.setSpec(productBean4OftenBuy.getSpec());
                                       productBean.setStepCount(Integer.valueOf(productBean4OftenBuy.getMiniPackage()));
                                       productBean.setUnit(productBean4OftenBuy.getPackageUnit());
                                       productBean.setDeadLine(productBean4OftenBuy.getExpiryDate());
                                       productBean.setFactoryName(productBean4OftenBuy.getFactoryName());
                                       productBean.setVendorName(productBean4OftenBuy.getSupplyName());
                                       productBean.setVendorId(productBean4OftenBuy.getSupplyId());
                                       productBean.setChannelPrice(productBean4OftenBuy.getPromotionPrice());
                                       productBean.setProductPrice(productBean4OftenBuy.getPrice());
                                       productBean.setProductionTime(productBean4OftenBuy.getProductionTime());
                                       productBean.setStockCountDesc(productBean4OftenBuy.getStockCountDesc());
                                       productBean.setProductInventory(productBean4OftenBuy.getProductInventory());

                                       productBean.setProductPicUrl(productBean4OftenBuy.getImgPath());
                                       productBean.setStockCount(productBean4OftenBuy.getProductInventory() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getProductInventory()));
                                       productBean.setLimitBuyNum(productBean4OftenBuy.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getWeeklyPurchaseLimit()));
                                       productBean.setStatusDesc(0);
                                       if (productBean4OftenBuy.getSurplusBuyNum() != null && !productBean4OftenBuy.getSurplusBuyNum().equals("null")) {
                                           productBean.setSurplusBuyNum(Integer.valueOf(productBean4OftenBuy.getSurplusBuyNum()));
                                       }
                                       productBean.setPmCount(productBean4OftenBuy.getPmCount());
                                       productBean.setOrderCount(productBean4OftenBuy.getOrderCount());
                                       productBean.setPvCount(productBean4OftenBuy.getPvCount());

                                       PromotionBean promotionBean = new PromotionBean();
                                       promotionBean.setPromotionPrice(BigDecimal.valueOf(productBean4OftenBuy.getPromotionPrice()));
                                       promotionBean.setMinimumPacking(productBean4OftenBuy.getWholeSaleNum());
                                       productBean.setProductPromotion(promotionBean);
                                       productBean.setProductSign(productBean4OftenBuy.getProductSign());
                                       productBean.setDisCountDesc(productBean4OftenBuy.getDisCountDesc());
                                       productBean.setSourceFrom(productBean4OftenBuy.getSourceFrom());
                                       productBean.setDescription(productBean4OftenBuy.getDescription());
                                       productBean.setProductDescType(productBean4OftenBuy.getProductDescType());
                                       productBean.setShortWarehouseName(productBean4OftenBuy.getShortWarehouseName());
                                       shopProducts.add(productBean);
                                   }
                                   productData.setShopProducts(shopProducts);

                                   resultData.setStatusCode("0");
                                   resultData.setData(productData);
                                   view.showProduct(resultData);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });

        // The Subscription lets the caller cancel this typed load, for example when another page
        // or type is requested.
        return s;
    }

    /**
     * 新首页各楼层
     */
    public Subscription loadHomeFloors(String floorId, String pageId, String pageSize, String enterPriseId, String provinceId, String areaId) {
        // All six arguments go to getHomeFloorProducts as given. Paging is driven by the caller,
        // and the next page id comes back in the result.
        return Venus.create(OftenBuyApi.class).getHomeFloorProducts(floorId, pageId, pageSize, enterPriseId, provinceId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductBean4Home2020Oct>() {
                           @Override
                           public void call(ProductBean4Home2020Oct dataOct) {
                               handleHomeFloors(dataOct);
                           }

                           // Converts one floor page into a ProductData4Home whose product list
                           // holds both FreeDeliveryBean and ProductBean objects typed as Object,
                           // so readers must check each element's class. Items keep server order;
                           // some are dropped, none are reordered.
                           private void handleHomeFloors(ProductBean4Home2020Oct dataOct) {
                               if (view == null) {
                                   return;
                               }

                               // dataOct.getData() must be non-null. hasNextPage, nextPageId and
                               // position are copied along with the totals so the caller can ask
                               // for the next page.
                               ProductData4Home2020Oct data = dataOct.getData();
                               ResultData<ProductData4Home> resultData = new ResultData<>();

                               //商品数据
                               ProductData4Home productData = new ProductData4Home();
                               productData.setHasNextPage(data.isHasNextPage());
                               productData.setNextPageId(data.getNextPageId());
                               productData.setPosition(data.getPosition());
                               productData.setPageCount(data.getTotalPageCount());
                               productData.setTotalCount(data.getTotalItemCount());

                               List<Object> shopProducts = new ArrayList<>();
                               // The label lets the single-package branch jump to the next item;
                               // with only one loop it behaves like a plain continue.
                               singleProduct:
                               for (ProductBean4Home productBean4Home : data.getList()) {
                                   // The bean starts with the outer item's type, push id and push
                                   // name. For type "3" these outer values are later carried onto
                                   // the nested product.
                                   ProductBean productBean = new ProductBean();
                                   productBean.setProductType(productBean4Home.getProductType());
                                   productBean.setPushId(productBean4Home.getPushId());
                                   productBean.setPushName(productBean4Home.getPushName());


                                   // 抓取 productType 为 3 的信息流
                                   if ("3".equals(productBean4Home.getProductType())) {
                                       // A type "3" item is a wrapper: only its first
                                       // floorProductDtos entry is shown, later entries are
                                       // ignored, and a wrapper with no entries is dropped. The
                                       // wrapper's jumpInfo is copied onto that entry before the
                                       // swap. The entry is then labelled type "3" and given the
                                       // wrapper's push id and name. These are read from
                                       // productBean because productBean4Home is about to be
                                       // replaced.
                                       if (ListUtils.getSize(productBean4Home.getFloorProductDtos()) == 0) {
                                           continue;
                                       }
                                       productBean4Home.getFloorProductDtos().get(0).setJumpInfo(productBean4Home.getJumpInfo());

                                       productBean4Home = productBean4Home.getFloorProductDtos().get(0);
                                       productBean4Home.setProductType("3");
                                       productBean4Home.setPushId(productBean.getPushId());
                                       productBean4Home.setPushName(productBean.getPushName());
                                   }
                                   // An item with a single package whose id is non-empty becomes a
                                   // FreeDeliveryBean, whatever its type, including an unwrapped
                                   // type "3" entry. Price, inventory left, surplus, base and
                                   // limit numbers, times and push id and name come from the
                                   // package. Name, image, spec, dates, seller and factory fields
                                   // come from the item.
                                   if (productBean4Home.getSinglePackage() != null && !TextUtils.isEmpty(productBean4Home.getSinglePackage().getId())) {
                                       BaseSinglePackageBean baseSinglePackageBean = productBean4Home.getSinglePackage();
                                       FreeDeliveryBean freeDeliveryBean = new FreeDeliveryBean();
                                       freeDeliveryBean.setId(baseSinglePackageBean.getId());
                                       freeDeliveryBean.setInventoryLeft(baseSinglePackageBean.getSinglePackageInventoryLeft());
                                       freeDeliveryBean.setImgPath(productBean4Home.getImgPath());
                                       freeDeliveryBean.setProductName(productBean4Home.getSpuName());
                                       freeDeliveryBean.setSpec(productBean4Home.getSpec());
                                       freeDeliveryBean.setStockDesc(productBean4Home.getStockCountDesc());
                                       freeDeliveryBean.setDeadLine(productBean4Home.getExpiryDate());
                                       freeDeliveryBean.setProductionTime(productBean4Home.getProductionTime());
                                       freeDeliveryBean.setPrice(baseSinglePackageBean.getSinglePackagePrice());
                                       freeDeliveryBean.setSurplusNum(baseSinglePackageBean.getSinglePackageSurplusNum());
                                       freeDeliveryBean.setUnitName(productBean4Home.getPackageUnit());
                                       freeDeliveryBean.setMinPackage(productBean4Home.getMiniPackage());
                                       freeDeliveryBean.setBaseNum(baseSinglePackageBean.getSinglePackageBaseNum());
                                       freeDeliveryBean.setSpuCode(productBean4Home.getSpuCode());
                                       freeDeliveryBean.setEnterpriseId(productBean4Home.getEnterpriseId());
                                       freeDeliveryBean.setFrontSellerCode(productBean4Home.getFrontSellerCode());
                                       freeDeliveryBean.setFrontSellerName(productBean4Home.getSupplyName());
                                       freeDeliveryBean.setLimitNum(baseSinglePackageBean.getSinglePackageLimitNum());
                                       freeDeliveryBean.setBeginTime(baseSinglePackageBean.getBeginTime());
                                       freeDeliveryBean.setEndTime(baseSinglePackageBean.getEndTime());
                                       freeDeliveryBean.setSystemTime(baseSinglePackageBean.getSystemTime());
                                       freeDeliveryBean.setPushId(baseSinglePackageBean.getPushId());
                                       freeDeliveryBean.setPushName(baseSinglePackageBean.getPushName());
                                       freeDeliveryBean.setFactoryName(productBean4Home.getFactoryName());
                                       freeDeliveryBean.setIsZiYingFlag(productBean4Home.getIsZiYingFlag());
                                       freeDeliveryBean.setShopExtendType(productBean4Home.getShopExtendType());
                                       freeDeliveryBean.setShopExtendTag(productBean4Home.getShopExtendTag());
                                       freeDeliveryBean.setShortWarehouseName(productBean4Home.getShortWarehouseName());
                                       // The free-delivery entry is added and the rest of the loop
                                       // body is skipped, so no ProductBean is built for this
                                       // item.
                                       shopProducts.add(freeDeliveryBean);
                                       continue singleProduct;
                                   }

                                   // The remaining items split by type: "1" and "2" become image
                                   // entries, "3" and "4" become full products, and any other
                                   // type, null included, is dropped. equals is called on the
                                   // literal, so a null type does not throw.
                                   if (!"4".equals(productBean4Home.getProductType()) && !"3".equals(productBean4Home.getProductType())) {
                                       if ("2".equals(productBean4Home.getProductType()) || "1".equals(productBean4Home.getProductType())) {
                                           // An image entry without an image path is skipped. Its
                                           // name comes from getName and its short name from
                                           // getTitle, and the item id is stored in the spu code
                                           // field.
                                           if (TextUtils.isEmpty(productBean4Home.getImgPath())) {
                                               continue;
                                           }
                                           productBean.setProductType(productBean4Home.getProductType());
                                           productBean.setImgPath(productBean4Home.getImgPath());
                                           productBean.setProductName(productBean4Home.getName());
                                           productBean.setShortName(productBean4Home.getTitle());
                                           productBean.setJumpInfo(productBean4Home.getJumpInfo());
                                           productBean.setJumpInfoMore(productBean4Home.getJumpInfoMore());
                                           productBean.setPushId(productBean4Home.getPushId());
                                           productBean.setPushName(productBean4Home.getPushName());
                                           productBean.setSpuCode(productBean4Home.getId());
                                           shopProducts.add(productBean);
                                       }
                                   } else {
                                       // Types "3" and "4" read different fields of
                                       // ProductBean4Home. Type "4" uses miniPackage, packageUnit,
                                       // productInventory, spuName, spuCode, supplyId, price and
                                       // promotionPrice. Type "3" uses inimumPacking, unit,
                                       // inventory, productName, productCode, productSupplyId,
                                       // productPrice and specialPrice.
                                       productBean.setProductId(productBean4Home.getProductId());
                                       productBean.setIsZiYingFlag(productBean4Home.getIsZiYingFlag());


                                       productBean.setShortName(productBean4Home.getShortName());
                                       if ("4".equals(productBean4Home.getProductType())) {
                                           // An empty mini package means a step of 1, so "" gives
                                           // 1 and "5" gives 5. A null inventory is stored as 0.
                                           productBean.setStepCount(TextUtils.isEmpty(productBean4Home.getMiniPackage()) ? 1 : Integer.parseInt(productBean4Home.getMiniPackage()));
                                           productBean.setUnit(productBean4Home.getPackageUnit());
                                           productBean.setProductInventory(productBean4Home.getProductInventory() == null ? 0 : productBean4Home.getProductInventory());
                                           productBean.setProductName(productBean4Home.getSpuName());
                                           productBean.setSpuCode(productBean4Home.getSpuCode());
                                           productBean.setVendorId(productBean4Home.getSupplyId());
                                           productBean.setVendorName(productBean4Home.getSupplyName());
                                           productBean.setSpec(productBean4Home.getSpec());

                                           // Both prices go through Double.parseDouble, which
                                           // throws for null or non-numeric text, so type "4"
                                           // items need numeric price and promotionPrice strings.
                                           // For example, "19.9" parses to 19.9.
                                           productBean.setProductPrice(Double.parseDouble(productBean4Home.getPrice()));
                                           productBean.setChannelPrice(Double.parseDouble(productBean4Home.getPromotionPrice()));
                                       } else {
                                           // For type "3", an empty inimumPacking also means a
                                           // step of 1 and an empty productPrice means 0.
                                           // specialPrice is parsed without an empty check, so it
                                           // must be numeric. Only type "3" copies jumpInfo here;
                                           // for an unwrapped item that is the wrapper's jumpInfo
                                           // set above.
                                           productBean.setStepCount(TextUtils.isEmpty(productBean4Home.getInimumPacking()) ? 1 : Integer.parseInt(productBean4Home.getInimumPacking()));
                                           productBean.setUnit(productBean4Home.getUnit());
                                           productBean.setProductInventory(productBean4Home.getInventory() == null ? 0 : productBean4Home.getInventory());
                                           productBean.setProductName(productBean4Home.getProductName());
                                           productBean.setSpuCode(productBean4Home.getProductCode());
                                           productBean.setVendorId(productBean4Home.getProductSupplyId());
                                           productBean.setVendorName(productBean4Home.getProductSupplyName());
                                           productBean.setSpec(productBean4Home.getProductSpec());

                                           productBean.setProductPrice(TextUtils.isEmpty(productBean4Home.getProductPrice()) ? 0 : Double.parseDouble(productBean4Home.getProductPrice()));
                                           productBean.setChannelPrice(Double.parseDouble(productBean4Home.getSpecialPrice()));
                                           productBean.setJumpInfo(productBean4Home.getJumpInfo());
                                       }
                                       // 开通vip之后 的价格信息
                                       productBean.setVisibleVipPrice(productBean4Home.getVisibleVipPrice());
                                       productBean.setAvailableVipPrice(productBean4Home.getAvailableVipPrice());
                                       productBean.setVipPromotionId(productBean4Home.getVipPromotionId());
                                       productBean.setVipLimitNum(productBean4Home.getVipLimitNum());

                                       productBean.setDeadLine(productBean4Home.getExpiryDate());
                                       productBean.setFactoryName(productBean4Home.getFactoryName());
                                       productBean.setProductionTime(productBean4Home.getProductionTime());
                                       productBean.setStockCountDesc(productBean4Home.getStockCountDesc());
                                       productBean.setProductPicUrl(productBean4Home.getImgPath());
                                       // Stock count reads inventory for type "3" and
                                       // productInventory otherwise, matching the product
                                       // inventory set above.
                                       productBean.setStockCount("3".equals(productBean4Home.getProductType()) ? (productBean4Home.getInventory() == null ? 0 : productBean4Home.getInventory()) : (productBean4Home.getProductInventory() == null ? 0 : productBean4Home.getProductInventory()));

                                       // An empty weekly limit means 0. The surplus count is
                                       // skipped when it is empty or the literal text "null", and
                                       // otherwise parsed, so "2" gives 2.
                                       productBean.setLimitBuyNum(TextUtils.isEmpty(productBean4Home.getWeeklyPurchaseLimit()) ? 0 : Integer.parseInt(productBean4Home.getWeeklyPurchaseLimit()));
                                       productBean.setStatusDesc(0);
                                       if (!TextUtils.isEmpty(productBean4Home.getSurplusBuyNum()) && !productBean4Home.getSurplusBuyNum().equals("null")) {
                                           productBean.setSurplusBuyNum(Integer.parseInt(productBean4Home.getSurplusBuyNum()));
                                       }

                                       PromotionBean promotionBean = new PromotionBean();
                                       // The promotion id is parsed to an int, with empty meaning
                                       // 0, so "1024" gives 1024. addProductToCart reads this id
                                       // back with String.valueOf when such a bean is added to the
                                       // cart.
                                       promotionBean.setPromotionId(TextUtils.isEmpty(productBean4Home.getPromotionId()) ? 0 : Integer.parseInt(productBean4Home.getPromotionId()));

                                       // The PromotionBean price matches the channel price chosen
                                       // above: promotionPrice for type "4", specialPrice for type
                                       // "3". BigDecimal.valueOf(double) goes through the double's
                                       // string form, so 19.9 is stored as 19.9 rather than as its
                                       // binary expansion.
                                       if ("4".equals(productBean4Home.getProductType())) {
                                           promotionBean.setPromotionPrice(BigDecimal.valueOf(Double.parseDouble(productBean4Home.getPromotionPrice())));
                                       } else {
                                           promotionBean.setPromotionPrice(BigDecimal.valueOf(Double.parseDouble(productBean4Home.getSpecialPrice())));
                                       }
                                       promotionBean.setMinimumPacking(productBean4Home.getWholeSaleNum());
                                       productBean.setProductPromotion(promotionBean);
                                       productBean.setProductSign(productBean4Home.getProductSign());
                                       // The live-streaming flag becomes "1" only when the product
                                       // sign exists and its Boolean flag is true. false or null
                                       // leaves the bean's flag unset.
                                       if (productBean4Home.getProductSign() != null && productBean4Home.getProductSign().getLiveStreamingFlag() != null) {
                                           if (productBean4Home.getProductSign().getLiveStreamingFlag()) {
                                               productBean.setLiveStreamingFlag("1");
                                           }
                                       }
                                       productBean.setDisCountDesc(productBean4Home.getDisCountDesc());
                                       productBean.setSourceFrom(productBean4Home.getSourceFrom());
                                       productBean.setDescription(productBean4Home.getDescription());
                                       productBean.setProductDescType(productBean4Home.getProductDescType());
                                       productBean.setShortWarehouseName(productBean4Home.getShortWarehouseName());
                                       productBean.setShopExtendType(productBean4Home.getShopExtendType());
                                       // Push id and name are set again from the item. For
                                       // unwrapped type "3" entries these are the wrapper's values
                                       // copied earlier, so they match the first assignment.
                                       productBean.setPushId(productBean4Home.getPushId());
                                       productBean.setPushName(productBean4Home.getPushName());
                                       shopProducts.add(productBean);
                                   }
                               }
                               productData.setShopProducts(shopProducts);


                               resultData.setStatusCode("0");
                               resultData.setData(productData);
                               // Floor results go to showHomeProduct, a separate hook from the
                               // showProduct used by the often-bought loaders.
                               view.showHomeProduct(resultData);
                           }
                       },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });
    }

    /**
     * 分别加载常购、常看和城市热销列表
     */
    public Subscription loadOftenBuyLists(int pageId, int pageSize) {
        // Sends the same combined request as loadOftenBuyAll, but with a page size chosen by the
        // caller. The three blocks are kept as separate ProductData entries for showProductList
        // instead of being merged into one list.
        return Venus.create(OftenBuyApi.class).getOftenBuyAll(UserSession.getEnterpriseId(), "" + pageId, "" + pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductData4OftenBuyAll>() {
                            @Override
                            public void call(ProductData4OftenBuyAll data) {
                                handleOftenBuyAll(data);
                            }

                            private void handleOftenBuyAll(ProductData4OftenBuyAll data) {
                                if (view == null) {
                                    return;
                                }

                                // Each present, non-empty block becomes its own ProductData with
                                // its own totals, type tag and title, added in the order
                                // frequently bought, frequently viewed, city hot sale. Blocks that
                                // are null or empty are left out, so the list holds zero to three
                                // entries. Its indexes do not fix the block type; oftenBuyType
                                // does.
                                ResultData<List<ProductData>> resultData = new ResultData<>();

                                List<ProductData> shopProducts = new ArrayList<>();
                                //是否有常购品
                                ProductData4OftenBuy frequentlyBuyData = data.getFrequentlyBuy();
                                //是否有常看
                                ProductData4OftenBuy viewBuyData = data.getFrequentlyView();
                                //是否有城市热销
                                ProductData4OftenBuy cityBuyData = data.getCityHotSale();

                                if ((frequentlyBuyData != null) && (ListUtils.getSize(frequentlyBuyData.getList()) > 0)) {
                                    ProductData productData = new ProductData();
                                    productData.setShopProducts(convertOftenBuyList(frequentlyBuyData.getList(), "frequentlyBuy"));
                                    productData.setPageCount(frequentlyBuyData.getTotalPageCount());
                                    productData.setTotalCount(frequentlyBuyData.getTotalItemCount());
                                    productData.setOftenBuyType("frequentlyBuy");
                                    productData.setOftenBuyListTitleName(frequentlyBuyData.getFloorName());
                                    shopProducts.add(productData);
                                }
                                if ((viewBuyData != null) && (ListUtils.getSize(viewBuyData.getList()) > 0)) {
                                    ProductData productData = new ProductData();
                                    productData.setShopProducts(convertOftenBuyList(viewBuyData.getList(), "frequentlyView"));
                                    productData.setPageCount(viewBuyData.getTotalPageCount());
                                    productData.setTotalCount(viewBuyData.getTotalItemCount());
                                    productData.setOftenBuyType("frequentlyView");
                                    productData.setOftenBuyListTitleName(viewBuyData.getFloorName());
                                    shopProducts.add(productData);
                                }
                                if ((cityBuyData != null) && (ListUtils.getSize(cityBuyData.getList()) > 0)) {
                                    ProductData productData = new ProductData();
                                    productData.setShopProducts(convertOftenBuyList(cityBuyData.getList(), "cityHotSale"));
                                    productData.setPageCount(cityBuyData.getTotalPageCount());
                                    productData.setTotalCount(cityBuyData.getTotalItemCount());
                                    productData.setOftenBuyType("cityHotSale");
                                    productData.setOftenBuyListTitleName(cityBuyData.getFloorName());
                                    shopProducts.add(productData);
                                }
                                // Status "0" is set locally even when the list is empty, so an
                                // empty result and a full one reach showProductList the same way.
                                resultData.setStatusCode("0");
                                resultData.setData(shopProducts);
                                view.showProductList(resultData);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            private void handleError(Throwable e) {
                                if (view == null) {
                                    return;
                                }
                                view.onError2(e);
                            }
                        });
    }

    /**
     * Converts a block's items to ProductBean in input order. Each bean is tagged with the block's
     * type string, which loadOftenBuyLists also stores as oftenBuyType. Besides the common fields,
     * it copies the VIP price fields, singleCanBuy, dinnerPromotionRule and the shop extend type
     * and tag. An empty input gives an empty list.
     */
    private List<ProductBean> convertOftenBuyList(List<ProductBean4OftenBuy> list4OftenBuys, String type) {
        List<ProductBean> products = new ArrayList<>();
        for (ProductBean4OftenBuy productBean4OftenBuy : list4OftenBuys) {
            ProductBean productBean = new ProductBean();
            productBean.setHomeOftenBuyType(type);

            productBean.setProductId(productBean4OftenBuy.getProductId());
            productBean.setIsZiYingFlag(productBean4OftenBuy.getIsZiYingFlag());

            productBean.setSpuCode(productBean4OftenBuy.getSpuCode());
            productBean.setProductName(productBean4OftenBuy.getSpuName());
            productBean.setShortName(productBean4OftenBuy.getShortName());//商品短名称
            productBean.setSpec(productBean4OftenBuy.getSpec());
            productBean.setStepCount(Integer.valueOf(productBean4OftenBuy.getMiniPackage()));
            productBean.setUnit(productBean4OftenBuy.getPackageUnit());
            productBean.setDeadLine(productBean4OftenBuy.getExpiryDate());
            productBean.setFactoryName(productBean4OftenBuy.getFactoryName());
            productBean.setVendorName(productBean4OftenBuy.getSupplyName());
            productBean.setVendorId(productBean4OftenBuy.getSupplyId());
            productBean.setChannelPrice(productBean4OftenBuy.getPromotionPrice());
            productBean.setProductPrice(productBean4OftenBuy.getPrice());
            productBean.setProductionTime(productBean4OftenBuy.getProductionTime());
            productBean.setStockCountDesc(productBean4OftenBuy.getStockCountDesc());

            productBean.setProductPicUrl(productBean4OftenBuy.getImgPath());
            // Inventory and weekly limit become 0 when null. The raw inventory is not stored here,
            // unlike in loadOftenBuyByType.
            productBean.setStockCount(productBean4OftenBuy.getProductInventory() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getProductInventory()));
            productBean.setLimitBuyNum(productBean4OftenBuy.getWeeklyPurchaseLimit() == null ? 0 : Integer.valueOf(productBean4OftenBuy.getWeeklyPurchaseLimit()));
            productBean.setStatusDesc(0);
            if (productBean4OftenBuy.getSurplusBuyNum() != null && !productBean4OftenBuy.getSurplusBuyNum().equals("null")) {
                productBean.setSurplusBuyNum(Integer.valueOf(productBean4OftenBuy.getSurplusBuyNum()));
            }
            productBean.setPmCount(productBean4OftenBuy.getPmCount());
            productBean.setOrderCount(productBean4OftenBuy.getOrderCount());
            productBean.setPvCount(productBean4OftenBuy.getPvCount());

            // The VIP id, limit and price fields are copied as given, with no defaulting.
            productBean.setVipPromotionId(productBean4OftenBuy.getVipPromotionId());
            productBean.setVipLimitNum(productBean4OftenBuy.getVipLimitNum());
            productBean.setAvailableVipPrice(productBean4OftenBuy.getAvailableVipPrice());
            productBean.setVisibleVipPrice(productBean4OftenBuy.getVisibleVipPrice());

            PromotionBean promotionBean = new PromotionBean();
            promotionBean.setPromotionPrice(BigDecimal.valueOf(productBean4OftenBuy.getPromotionPrice()));
            promotionBean.setMinimumPacking(productBean4OftenBuy.getWholeSaleNum());
            productBean.setProductPromotion(promotionBean);
            productBean.setProductSign(productBean4OftenBuy.getProductSign());
            productBean.setDisCountDesc(productBean4OftenBuy.getDisCountDesc());
            productBean.setSourceFrom(productBean4OftenBuy.getSourceFrom());
            productBean.setDescription(productBean4OftenBuy.getDescription());
            productBean.setProductDescType(productBean4OftenBuy.getProductDescType());
            productBean.setShortWarehouseName(productBean4OftenBuy.getShortWarehouseName());

            productBean.setSingleCanBuy(productBean4OftenBuy.getSingleCanBuy());
            productBean.setDinnerPromotionRule(productBean4OftenBuy.getDinnerPromotionRule());
            productBean.setShopExtendType(productBean4OftenBuy.getShopExtendType());
            productBean.setShopExtendTag(productBean4OftenBuy.getShopExtendTag());

            products.add(productBean);
        }

        return products;
    }

    /**
     * 新首页混合推荐：城市热销、常购、常看
     * 没有站点信息时区域使用 000000
     */
    public void loadNewHomePage(String floorId, final String pageId, String pageSize, String enterPriseId, String provinceId) {
        // The station from the login data replaces the default area only when login data exists
        // and the station is non-empty; a null or "" station keeps "000000".
        String area="000000";
        if(UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getStation())){
            area = UserSession.getLoginData().getStation();
        }

        // Unlike the Rx loaders, this returns no Subscription, so the caller cannot cancel the
        // request through this presenter.
        new HomeConfigApi().getMixRecommend(floorId, area, pageId, pageSize, enterPriseId, provinceId, new ApiListener<NewHomePageBean>() {
            @Override
            public void onSuccess(@NonNull NewHomePageBean bean) {
                handleHomePage(bean);
            }

            private void handleHomePage(@NonNull NewHomePageBean bean) {
                if (view == null) {
                    return;
                }

                // Blocks are added in the order city hot sale, frequently bought, frequently
                // viewed, which differs from loadOftenBuyLists. Each present, non-empty block is
                // converted by ProductConverter.toProductBeanList with its type string. Each also
                // records hasNextPage along with the page totals.
                ResultData<List<ProductData>> resultData = new ResultData<>();
                List<ProductData> list = new ArrayList<>();

                NewHomePageCityHotSaleBean cityHotSale = bean.getCityHotSale();
                NewHomePageFrequentlyBuyBean frequentlyBuy = bean.getFrequentlyBuy();
                NewHomePageFrequentlyViewBean frequentlyView = bean.getFrequentlyView();

                if (cityHotSale != null && ListUtils.getSize(cityHotSale.getList())>0){
                    ProductData productData = new ProductData();
                    productData.setShopProducts(ProductConverter.toProductBeanList(cityHotSale.getList(),"cityHotSale"));
                    productData.setPageCount(cityHotSale.getTotalPageCount());
                    productData.setTotalCount(cityHotSale.getTotalItemCount());
                    productData.setHasNextPage(cityHotSale.isHasNextPage());
                    // The item total is stored both as totalCount and as totalItemCount, so
                    // readers of either field see the same number.
                    productData.setTotalItemCount(cityHotSale.getTotalItemCount());
                    productData.setOftenBuyType("cityHotSale");
                    productData.setOftenBuyListTitleName(cityHotSale.getFloorName());
                    list.add(productData);
                }
                if (frequentlyBuy != null && ListUtils.getSize(frequentlyBuy.getList())>0){
                    ProductData productData = new ProductData();
                    productData.setShopProducts(ProductConverter.toProductBeanList(frequentlyBuy.getList(),"frequentlyBuy"));
                    productData.setPageCount(frequentlyBuy.getTotalPageCount());
                    productData.setTotalCount(frequentlyBuy.getTotalItemCount());
                    productData.setHasNextPage(frequentlyBuy.isHasNextPage());
                    productData.setTotalItemCount(frequentlyBuy.getTotalItemCount());
                    productData.setOftenBuyType("frequentlyBuy");
                    productData.setOftenBuyListTitleName(frequentlyBuy.getFloorName());
                    list.add(productData);
                }
                if (frequentlyView != null && ListUtils.getSize(frequentlyView.getList())>0){
                    ProductData productData = new ProductData();
                    productData.setShopProducts(ProductConverter.toProductBeanList(frequentlyView.getList(),"frequentlyView"));
                    productData.setPageCount(frequentlyView.getTotalPageCount());
                    productData.setTotalCount(frequentlyView.getTotalItemCount());
                    productData.setHasNextPage(frequentlyView.isHasNextPage());
                    productData.setTotalItemCount(frequentlyView.getTotalItemCount());
                    productData.setOftenBuyType("frequentlyView");
                    productData.setOftenBuyListTitleName(frequentlyView.getFloorName());
                    list.add(productData);
                }

                resultData.setStatusCode("0");
                resultData.setData(list);
                // The result goes to showProductSuggestions with status "0" even when no block
                // qualified and the list is empty.
                view.showProductSuggestions(resultData);


            }


            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view == null) {
                    return;
                }

                // Errors go to showProductLoadError with code and message, not to onError2 as in
                // the Rx loaders, so the view receives this path's failures through a separate
                // hook.
                view.showProductLoadError(code, msg, error);
            }

        });


    }
}
