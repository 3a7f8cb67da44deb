/*
 * Base for presenters that keep one ResultView in view; detachView sets it to null, and presenter
 * callbacks skip the view once it is null.
 */
package com.galvobex.mvp.presenter;

/**
 * 描述：数据处理基类
 */

public abstract class BasePresenter<T extends ResultView> {
    /**
     * 视图层,提供了各种数据访问接口
     * 具体数据访问接口可查看ResultView
     */
    protected T view;

    /**
     * 释放view资源
     */
    public void detachView(){
        if(view!=null){
            view = null;
        }
    }
}
