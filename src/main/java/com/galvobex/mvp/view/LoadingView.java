/*
 * Callback contract for the launch screen, fired once loading succeeds.
 */
package com.galvobex.mvp.view;

/**
 * 启动页
 */
public interface LoadingView extends BaseView {
    void onLoadSuccess();
}
