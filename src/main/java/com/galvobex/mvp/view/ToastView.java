/*
 * Adds a single text callback to BaseView, named for a toast.
 */
package com.galvobex.mvp.view;

public interface ToastView extends BaseView {

    void showToast(String string);
}
