package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.LoadingView;

/**
 * 启动页
 */
public class LoadingPresenter extends com.galvobex.mvp.presenter2.BasePresenter<LoadingView, BasePresenter> {

    public LoadingPresenter(LoadingView view, Context context) {
        super(view, context);
    }
}
