/*
 * Serves the search home screen: one call loads the discovery floors for a site code and another
 * loads the often-bought stores, adding the current UserSession token to the latter.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 搜索首页所用接口
 */

public class SearchHomeApi {

	/**
	 * Obtained once from Venus.create in the constructor.
	 */
	private SearchHomeService service;

	public SearchHomeApi() {
		service = Venus.create(SearchHomeService.class);
	}


	/**
	 * 发现
	 *
	 * @param listener
	 */
	public void loadFoundFloors(String siteCode,
	                            @NonNull ApiListener<List<IndexMobileFloor>> listener) {
		service.loadFoundFloors(siteCode).enqueue(listener);
	}


	/**
	 * 查询常购药店
	 */
	public void loadOftenBuyEnterprises(
			String jsonParams,
			@NonNull ApiListener<SearchShopHistoryBean> listener) {
		// jsonParams is forwarded as one prebuilt string; the token is read when the call is made.
		service.queryOftenBuyEnterprises(jsonParams, UserSession.getToken()).enqueue(listener);
	}
}
