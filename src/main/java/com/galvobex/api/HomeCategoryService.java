/*
 * Declares one POST with no parameters or form fields, whose response is parsed into
 * HomeCategoryData.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.HomeCategoryData;

import retrofit2.http.POST;

public interface HomeCategoryService {

    @POST("/ycapp/product/listCategory")
    ApiCall<HomeCategoryData> requestHomeCategories();
}
