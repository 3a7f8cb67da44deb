/*
 * Receives home data and home products, plus empty-state and refresh-finished signals.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.HomeData;
import com.galvobex.data.HomeProductData;

public interface HomeView extends BaseView {
    void showEmptyState();

    void showHomeProduct(HomeProductData data);

    void showHome(HomeData data);

    void showRefreshFinished();
}
