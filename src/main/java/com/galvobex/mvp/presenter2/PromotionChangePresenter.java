/*
 * Presenter for changing promotion products. loadPromotion and submitChange each call the matching
 * method on the same-named model class in com.galvobex.mvp.presenter and pass its return value to
 * setSubscription. Both result callbacks split on a status code of "0".
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.PromotionChangeProductBean;
import com.galvobex.bean.PromotionChangeProductDto;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.PromotionChangeView;
import com.galvobex.utils.AppLogger;

public class PromotionChangePresenter  extends BasePresenter<PromotionChangeView,
        com.galvobex.mvp.presenter.PromotionChangePresenter> implements ResultView.QuickUserResultView {

    public PromotionChangePresenter(PromotionChangeView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.PromotionChangePresenter(this);
    }

    @Override
    public void onError2(final Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void onSuccess3(final ResultData data) {
        // With status "0", the payload is cast to PromotionChangeProductBean. Any other status,
        // and null data, goes whole to showPromotionProducts.
        if (data != null && data.getStatusCode().equals("0"))
            view.showPromotionProduct((PromotionChangeProductBean) data.getData());
        else{
            view.showPromotionProducts(data);
        }
    }

    @Override
    public void showQuickUserSaved(final ResultData data) {
        AppLogger.logError("onChangeSubmitSuccess: "+data);
        // Same split as onSuccess3. Status "0" goes to showPromotionSaved, and anything else, null
        // data included, goes to showPromotionError, each after a log line.
        if(data != null && data.getStatusCode().equals("0")) {
            AppLogger.logError("onChangeSubmitSuccess1: ");
            view.showPromotionSaved(data);
        }
        else {
            AppLogger.logError("onChangeSubmitSuccess2: ");
            view.showPromotionError(data);
        }
    }

    public void loadPromotion(final String promotionCode) {
        setSubscription(model.loadPromotionProducts(promotionCode));
    }

    public void submitChange(final PromotionChangeProductDto promotionChangeProductDto) {
        setSubscription(model.submitPromotionChange(promotionChangeProductDto));
    }
}
