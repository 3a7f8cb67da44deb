/*
 * Fetches one page of the shop list and hands it to the generic ResultView. The request sends the
 * fixed flag "yes", the caller's appnickname, index and condition, and the literal 5. The result
 * is wrapped in a raw ResultData with status "0" and an empty message for onSuccess3. Any error
 * passes only the throwable to onError2.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ShopListApi;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopListData;

public class ShopListPresenter extends BasePresenter<ResultView> {
    public ShopListPresenter(ResultView view) {
        this.view = view;
    }

    public void loadShops(String appnickname, String b2cShop, Integer index, String condition) {
        new ShopListApi().getShopList("yes", appnickname, index, 5, condition, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleShops((ShopListData) result);
            }


            public void handleShops(@NonNull ShopListData data   ) {
                if (view != null) {
                    // ResultData is used as a raw type here, so the compiler does not tie its data
                    // to ShopListData and the view must cast it back.
                    ResultData result = new ResultData();
                    result.setStatusCode("0");
                    result.setMessage("");
                    result.setData(data);
                    view.onSuccess3(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.onError2(error);
                }
            }
        });
    }
}
