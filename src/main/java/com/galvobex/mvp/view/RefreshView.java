/*
 * Adds only an empty-state signal to BaseView's callbacks.
 */
package com.galvobex.mvp.view;

public interface RefreshView extends BaseView {

    void showEmptyState();
}
