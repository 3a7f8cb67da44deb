/*
 * Loads home-page category data by enqueuing HomeCategoryService's parameterless request; the
 * HomeCategoryData result reaches the caller only through the listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.HomeCategoryData;

public class HomeCategoryApi {

    private HomeCategoryService service = Venus.create(HomeCategoryService.class);

    public void loadHomeCategories(@NonNull ApiListener<HomeCategoryData> listener) {
        service.requestHomeCategories().enqueue(listener);
    }
}
