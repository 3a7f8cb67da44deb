/*
 * Callbacks for a search history screen: saved history, floor entries, and the outcome of clearing
 * history as either a result or an error string.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;

import java.util.List;

public interface SearchHistoryView extends BaseView {
    void showSearchHistory(SearchShopHistoryBean bean);

    void showHistoryFloors(List<IndexMobileFloor> data);

    void showClearError(String msg);

    void showClearResult(String message);
}
