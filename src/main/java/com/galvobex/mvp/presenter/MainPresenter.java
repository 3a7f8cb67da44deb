/*
 * Stores a plain ResultView as the presenter's view; declares nothing beyond its constructor.
 */
package com.galvobex.mvp.presenter;

public class MainPresenter extends BasePresenter<ResultView> {

    public MainPresenter(ResultView mainView){
        this.view = mainView;
    }

}
