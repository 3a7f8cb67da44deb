/*
 * Receives the category list for a screen, beyond BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.CategoryData;

import java.util.List;

public interface CategoryView extends BaseView {
    void showCategories(List<CategoryData> data);
}
