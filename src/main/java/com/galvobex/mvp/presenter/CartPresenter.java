/*
 * Loads the cart account summary and reports it to the CartAccountView wrapped in a ResultData. A
 * success is wrapped with status "0" and goes to showCartAccountUpdate. The error code
 * "000000000002" becomes a ResultData with status "-2" that goes to showCartAccount. Any other
 * failure passes only the throwable to onError2.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CartApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.ResultData;
import com.galvobex.utils.StringUtils;

public class CartPresenter extends BasePresenter<ResultView.CartAccountView> {
    public CartPresenter(ResultView.CartAccountView view) {
        this.view = view;
    }

    public void loadCart() {
        CartApi cartApi = new CartApi();
        cartApi.getCartAccount(0, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleCart((CartAccountBean) result);
            }

            // The reply is forwarded only when both the bean and the view are non-null; otherwise
            // nothing reaches the view.
            public void handleCart(@NonNull CartAccountBean data) {
                // Like the other presenters, this checks the view before calling it, so
                // a detached view is skipped.
                if (data != null && view != null) {
                    ResultData<CartAccountBean> result = new ResultData<>();
                    result.setStatusCode("0");
                    result.setData(data);
                    view.showCartAccountUpdate(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (StringUtils.isNotEmpty(statusCode) && "000000000002".equals(statusCode)) {
                    ResultData<CartAccountBean> result = new ResultData<>();
                    // The "-2" result carries only its status, with no data or message, so the
                    // view must act on the code alone.
                    result.setStatusCode("-2");
                    if (view != null) {
                        view.showCartAccount(result);
                    }
                } else {
                    if (view != null) {
                        view.onError2(error);
                    }
                }
            }
        });
    }
}
