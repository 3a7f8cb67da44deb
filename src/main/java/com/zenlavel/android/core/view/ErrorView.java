/*
 * Contract for a screen that displays an error message or clears it.
 */
package com.zenlavel.android.core.view;

public interface ErrorView {

    void showError(String msg);

    void hideError();
}
