/*
 * Contract for showing a short, transient message string to the user.
 */
package com.zenlavel.android.core.view;

public interface ToastView {
    void showToast(String msg);
}
