/*
 * Holds a DinnerPromotionView as the presenter's view; declares nothing beyond its constructor.
 */
package com.galvobex.mvp.presenter;

public class AdPresenter extends BasePresenter<ResultView.DinnerPromotionView> {

    public AdPresenter(ResultView.DinnerPromotionView view){
        this.view = view;
    }
}
