/*
 * Adds a coded task error and a refresh request to BaseView.
 */
package com.galvobex.mvp.view;

public interface TaskView extends BaseView {
    void showTaskError(String code, String msg, Throwable throwable);

    void onRefresh();
}
