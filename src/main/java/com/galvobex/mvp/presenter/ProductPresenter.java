/*
 * Serves a product detail screen: loading the detail, sending a favourite request, fetching
 * coupons and adding to the cart in two ways. One CartApi made in the constructor serves both cart
 * methods, while the other requests each make a fresh client. Each result is cast to its expected
 * type and handed to the view, but only if the view is non-null when the response arrives.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CartApi;
import com.galvobex.api.CouponApi;
import com.galvobex.api.ProductDetailClient;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.AppLogger;

import java.util.List;
import java.util.Map;

public class ProductPresenter extends BasePresenter<ResultView.ProductDetailView> {

    /**
     * Created once per presenter and reused, so both cart methods share one client instance.
     */
    private CartApi cartApi;

    public ProductPresenter(ResultView.ProductDetailView view) {
        this.view = view;
        cartApi = new CartApi();
    }

    public void loadProductDetail(String store, String productId, String priceSource) {
        ProductDetailClient detailClient = new ProductDetailClient();
        // store, productId and priceSource are passed through unchanged, and errors reach
        // showDetailResult with code and message only.
        detailClient.fetchProductDetail(store, productId, priceSource, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleDetail((ProductDetailBean) response);
            }

            public void handleDetail(@NonNull ProductDetailBean detailBean) {
                if (null != view) {
                    view.showProductDetail(detailBean);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showDetailResult(statusCode, message);
                }
            }
        });
    }

    public void addFavorite(String favoriteId, String productId) {
        ProductDetailClient detailClient = new ProductDetailClient();
        detailClient.fetchFavoriteStatus(favoriteId, productId, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleFavorite((ProductAddFavResultBean) response);
            }

            public void handleFavorite(@NonNull ProductAddFavResultBean resultBean) {
                if (null != view) {
                    view.showFavResult(resultBean);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Favourite failures are reported through showDetailSubmitted, not through a
                    // favourite-specific callback.
                    view.showDetailSubmitted(statusCode, message);
                }
            }
        });
    }

    public void loadCoupons(Map<String, Object> params) {
        CouponApi couponApi = new CouponApi();
        // params is handed to the API as given. The success cast to List<CouponDto> is unchecked,
        // so element types are not verified here.
        couponApi.getMultiplyCouponsBySpu(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleCoupons((List<CouponDto>) response);
            }

            public void handleCoupons(@NonNull List<CouponDto> coupons) {
                if (null != view) {
                    view.showDetailCoupons(coupons);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showDetailLoadError(e, message);
                }
            }
        });
    }

    /**
     * buyNow is final so the callback can hand it back with the cart result.
     */
    public void addToCart(final boolean buyNow, int minNum, String buyNum, String batchId, String productId, String productCode, String entCode, String productSource) {
        // The 1, the empty string and "8389" are fixed; the item values come from putItem below.
        NewCartAddParams addParams = new NewCartAddParams(1, "", "8389");
        // minNum + "" turns the int into its decimal text, so 5 becomes "5".
        addParams.putItem(minNum + "", entCode, productSource, batchId, buyNum);

        cartApi.addToCart(addParams, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleCartAdded((NewCartAddVO) response);
            }

            public void handleCartAdded(@NonNull NewCartAddVO cartVo) {
                if (null != view) {
                    view.showDetailCartAdded(cartVo, buyNow);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showDetailError(statusCode, message, e);
                }
            }
        });
    }

    public void addToCartById(int scanCode, int productId, String productName, String salePrice, String minNum, String batchNumber, String enterpriseCode, String enterpriseName) {
        // Logs at error level, with productId and batchNumber separated by a tab.
        AppLogger.logError("ProductDetailModel addShopCart: " + productId + "\t" + batchNumber);

        NewCartAddParams addParams = new NewCartAddParams(1, "", "8781");
        // productId is converted to text the same way, so 42 becomes "42".
        addParams.putItem(productId + "", enterpriseCode, enterpriseName, salePrice, productName);

        // scanCode goes to addToCartFrom as a separate argument beside the parameter object.
        cartApi.addToCartFrom(scanCode, addParams, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleCartAdded((NewCartAddVO) response);
            }

            public void handleCartAdded(@NonNull NewCartAddVO cartVo) {
                if (null != view) {
                    // The transport succeeded, but the cart result carries its own status. Status
                    // 0 is shown as added with buyNow false. Status 1 shows the first cart
                    // response's message and assumes that list has at least one entry. Any other
                    // code shows the top-level message. The two error branches wrap a new
                    // Throwable because there is no real exception.
                    if (cartVo.getStatusCode() == 0) {
                        view.showDetailCartAdded(cartVo, false);
                    } else if (cartVo.getStatusCode() == 1) {
                        view.showDetailError(cartVo.getStatusCode() + "", cartVo.getCartResponseList().get(0).getMessage(), new Throwable());
                    } else {
                        view.showDetailError(cartVo.getStatusCode() + "", cartVo.getMessage(), new Throwable());
                    }
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showDetailError(statusCode, message, e);
                }
            }
        });
    }
}
