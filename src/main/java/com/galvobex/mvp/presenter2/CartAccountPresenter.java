/*
 * Loads the cart summary through a CartPresenter model and passes the results to a
 * CartAccountView. A result that updates the cart also stores its item count in UserSession.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.CartPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.CartAccountView;
import com.galvobex.utils.UserSession;

/**
 * 购物车结算主页
 */
public class CartAccountPresenter extends BasePresenter<CartAccountView, CartPresenter>
        implements ResultView.CartAccountView {

    public CartAccountPresenter(com.galvobex.mvp.view.CartAccountView view, Context context) {
        super(view, context);
        model = new CartPresenter(this);
    }

    public void loadCartAccount() {
        // The answer may arrive in showCartAccount or in showCartAccountUpdate, which are handled
        // differently.
        model.loadCart();
    }

    @Override
    public void onSuccess3(ResultData result) {
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void showCartAccount(ResultData<CartAccountBean> result) {
        // The full result goes to onResult without a status check, so the view decides what each
        // status means.
        view.onResult(result);
    }

    @Override
    public void showCartAccountUpdate(ResultData<CartAccountBean> result) {
        // The count is stored in UserSession before the view is told, so anything that reads
        // UserSession sees the new value. Both result and its data must be non-null here.
        UserSession.setCartCount(result.getData().getCount());
        view.showCartAccount(result);
    }
}
