/*
 * Stores a plain ResultView as the presenter's view; declares nothing beyond its constructor.
 */
package com.galvobex.mvp.presenter;

public class RootPresenter extends BasePresenter<ResultView> {

    public RootPresenter(ResultView resultView){
        this.view = resultView;
    }
}
