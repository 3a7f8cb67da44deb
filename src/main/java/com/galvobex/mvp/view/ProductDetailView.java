package com.galvobex.mvp.view;

import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.request.PurchaseParams;

import java.util.List;

/**
 * 商品详情页：详情、优惠券、加入进货单、申请渠道和采购资质
 */
public interface ProductDetailView extends BaseView {
    void onProductDetailLoaded(ProductDetailData data);

    void showOffShelf(String message);

    void onCouponsLoaded(List<CouponDto> coupons);

    void onAddToCartSuccess(AddShopCartBean data);

    void onCartUpdateFailed(String message, int quantity);

    void showResultMessage(ResultData data);

    void onPurchaseApplyRequired(PurchaseParams params);

    void showErrorToast(String message);

    void showMessage(String message);
}
