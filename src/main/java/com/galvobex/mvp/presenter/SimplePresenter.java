/*
 * Attaches a login result view to the base presenter and issues no requests.
 */
package com.galvobex.mvp.presenter;

public class SimplePresenter extends BasePresenter<ResultView.LoginResultView> {
    public SimplePresenter(ResultView.LoginResultView view) {
        this.view = view;
    }
}
