/*
 * Declares the two form-encoded POST endpoints behind SearchHomeApi.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchHomeService {

	/**
	 * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
	 * path, unlike the slash-prefixed paths in ReturnService and RedEnvelopeService.
	 */
	@FormUrlEncoded
	@POST("mobile/home/searchFound")
	ApiCall<List<IndexMobileFloor>> loadFoundFloors(@Field("siteCode") String siteCode);

	/**
	 * <p>查询常购药店</p>
	 * <p>请求方式:	POST</p>
	 * <p>请求参数: jsonParams, ycToken</p>
	 */
	@FormUrlEncoded
	@POST("api/order/queryOftenBuyEnterprise")
	ApiCall<SearchShopHistoryBean> queryOftenBuyEnterprises(@Field("jsonParams") String jsonParams,
	                                                        @Field("ycToken") String ycToken);
}
