/*
 * Binds a plain ResultView to the presenter base and issues no requests of its own.
 */
package com.galvobex.mvp.presenter;

public class DefaultPresenter extends BasePresenter<ResultView> {

    public DefaultPresenter(ResultView defaultView){
        super();
        this.view = defaultView;
    }
}
