/*
 * Connects the welfare-goods screen to the inner WelfarePresenter model. It loads banks, creates
 * draft stores and reloads the home data, and forwards the model's results to the view. Every
 * callback checks that the view is non-null before using it, and refresh checks the model, so
 * results arriving while the view is null are dropped.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.WelfareView;

import java.util.ArrayList;

/**
 * 福利购商品主页面
 */
public class WelfarePresenter extends BasePresenter<WelfareView, com.galvobex.mvp.presenter.WelfarePresenter>
        implements ResultView.WelfareView {

    public WelfarePresenter(com.galvobex.mvp.view.WelfareView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.WelfarePresenter(this);
    }

    /**
     * Loads the banks; createDraftStore(id) creates a draft store from the given JSON. Refresh
     * reloads the home data.
     */
    public void loadWelfareBanks() {
        model.loadWelfareBanks();
    }

    public void createDraftStore(String id) {
        model.createDraftStore(id);
    }

    @Override
    public void showWelfareBanks(ArrayList<WelfareBankBean> beans) {
        if(view != null) {
            view.showWelfareBanks(beans);
        }
    }

    /**
     * A status code with its message is treated as an error and goes to showWelfareError.
     */
    @Override
    public void showWelfareCode(String statusCode, String message) {
        if(view != null) {
            view.showWelfareError(statusCode, message);
        }
    }

    @Override
    public void showWelfareHome(WelfareHomeBean home) {
        if(view != null) {
            view.showWelfareHome(home);
        }
    }

    /**
     * The type and count strings are passed as given to showWelfareSubmitError.
     */
    @Override
    public void showWelfareUpdate(String type, String nums) {
        if(view != null) {
            view.showWelfareSubmitError(type, nums);
        }
    }

    @Override
    public void showWelfareMessage(String message) {
        if(view != null) {
            view.showMessage(message);
        }
    }

    /**
     * Delete results with a code and message go to showWelfareActionError.
     */
    @Override
    public void showWelfareDelete(String code, String message) {
        if(view != null) {
            view.showWelfareActionError(code, message);
        }
    }

    /**
     * Does nothing when model is null instead of throwing.
     */
    public void refresh() {
        if(model != null) {
            model.loadWelfareHome();
        }
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {

    }
}
