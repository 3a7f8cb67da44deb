/*
 * Holds an AdPresenter model for a ToastView and turns its failures into either a network-failure
 * callback or a toast; successful results are not shown here.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.DinnerPromotionDto;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.AdPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ToastView;

import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * 功能:热销Presenter
 */

public class DinnerPromotionPresenter extends BasePresenter<ToastView, AdPresenter>
        implements ResultView.DinnerPromotionView {

    public DinnerPromotionPresenter(ToastView view, Context context) {
        super(view, context);
        model = new AdPresenter(this);
    }

    @Override
    public void onSuccess3(ResultData<ArrayList<DinnerPromotionDto>> result) {
    }

    @Override
    public void onError2(Throwable throwable) {
        // Only an UnknownHostException goes to onFailure; any other error, or null, produces the
        // fixed toast.
        if( throwable != null && throwable instanceof UnknownHostException){
            view.onFailure(throwable);
        }else{
            view.showToast("获取数据失败");
        }
    }

    @Override
    public void destroy() {
        // The model is cleared only after the base teardown.
        super.destroy();
        this.model = null;
    }

}
