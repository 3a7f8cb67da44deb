/*
 * Callbacks for a product detail screen: detail data, favourite add, cancel and failure results,
 * the cart-add result, coupons and a message.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.productdetail.ProductDetailBean;

import java.util.List;

public interface ProductFavView extends BaseView {
    void showProductDetail(ProductDetailBean data);

    void showFavResult(ProductAddFavResultBean data);

    void showFavError(String code, String msg);

    /**
     * The second argument is a boolean flag passed along with the cart result.
     */
    void showCartAdded(NewCartAddVO data, boolean code);

    void showCoupons(List<CouponDto> coupons);

    void showMessage(String string);

    void showFavFailed(String msg);

    void showFavCancelled(String message);
}
