/*
 * Contract for a screen that can show or hide an empty-state message.
 */
package com.zenlavel.android.core.view;

public interface EmptyView {

    void showEmpty(String msg);

    void hideEmpty();
}
