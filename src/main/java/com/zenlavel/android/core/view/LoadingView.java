/*
 * Contract for a screen that shows a loading indicator with text, then hides it.
 */
package com.zenlavel.android.core.view;

public interface LoadingView {

    void showLoading(String msg);

    void hideLoading();

}
