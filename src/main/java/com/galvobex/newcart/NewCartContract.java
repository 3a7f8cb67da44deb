/*
 * Declares the view side of the cart screen. It has callbacks that receive cart data, updates for
 * groups and products, removal results, submit-check results and errors, plus hooks for user
 * actions on single products and on groups.
 */
package com.galvobex.newcart;

import com.galvobex.api.vo.NewCartVO;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.mvp.view.BaseView;

import java.util.List;

/**
 * 新购物车的Contract
 */
public interface NewCartContract {
    /**
     * Extends BaseView, so any implementer also owes BaseView's methods. Each cart level (product,
     * product group, supply group) has its own update and remove callback.
     */
    interface NewCartView extends BaseView {

        void showLoading();

        void hideLoading();

        void updateProduct(NewCartVO.NewCartProduct product);

        void updateProductGroup(NewCartVO.NewCartProductGroup productGroup);

        void updateSupplyGroup(NewCartVO.NewCartSupplyGroup supplyGroup);

        void showCart(NewCartVO newCartVO, int mCurrentType);

        /**
         * Unlike showCart, this carries a result code and message next to the cart, so the view
         * can react to the code as well as the data.
         */
        void showCartResult(String code, NewCartVO newCartVO, String msg);

        void showError(String code, String msg, Throwable throwable);

        /**
         * deleteProductList comes with the check data, so the view gets the check results and the
         * products tied to them in one call.
         */
        void showSubmitCheck(List<SubmitCheckData> data, List<NewCartVO.NewCartProduct> deleteProductList);

        void removeProduct(NewCartVO.NewCartProduct newCartProduct);

        void removeProductGroup(NewCartVO.NewCartProductGroup newCartProductGroup);

        void removeSupplyGroup(NewCartVO.NewCartSupplyGroup newCartSupplyGroup);

        void showRemoveError(String code, String msg, Throwable throwable);

        void selectProduct(NewCartVO.NewCartProduct product);

        void selectProductGroup(NewCartVO.NewCartProductGroup productGroup);

        void changeProductCount(NewCartVO.NewCartProduct product);

        void toggleProductGroup(NewCartVO.NewCartProductGroup productGroup);

        void collectProduct(NewCartVO.NewCartProduct product);

        void deleteProduct(NewCartVO.NewCartProduct product);

        void showProductDetail(NewCartVO.NewCartProduct product);
    }
}
