/*
 * Builds search requests for sellers, factories, promotions, specs, suggestions and products, plus
 * a few logging and preload calls, and sends them through SearchService. The search methods first
 * fill userId, role id, userType and buyerCode from UserSession when a user is logged in, leaving
 * them as empty strings otherwise. Where they take them, they normalise filter arguments before
 * the call: an empty catSearchId drops both the category and its level, and the Boolean
 * sellerFilterMode becomes "1" or "0". Each call is handed to enqueue with the caller's listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchPromotionsBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.AssociationData;
import com.galvobex.data.FactoryDataBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.data.SellerDataBean;
import com.galvobex.data.SpecDataBean;
import com.galvobex.utils.UserSession;

public class SearchApi {

	/**
	 * Created once by Venus.create in the constructor and shared by every request from this
	 * instance.
	 */
	private SearchService service;

	public SearchApi() {
		service = Venus.create(SearchService.class);
	}

	public void searchSellers(
			String barCode,
			String keyword, String sellerCode,
			String catSearchId, Boolean haveGoodsTag,
			String priceSeq,
			String factoryIds,
			String specs,
			String templateId,
			@NonNull ApiListener<SellerDataBean> listener) {

		// Empty strings, not null, so an anonymous search still sends these four fields with empty
		// values instead of omitting them.
		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";

		// getLoginData() is reached only when isLoggedIn() is true; the role id is turned into a
		// String by concatenating it with an empty string.
		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}

		// When catSearchId is null or empty, both it and catLevel are null and are left out of the
		// form; otherwise catLevel is the fixed "3". searchSellers takes no sortMode or
		// sellerFilterMode, unlike the other filter searches.
		service.searchSellerNames(barCode, userId, ycroleId, userType, buyerCode, keyword,
				sellerCode,
				TextUtils.isEmpty(catSearchId) ? null : catSearchId,
				TextUtils.isEmpty(catSearchId) ? null : "3",
				haveGoodsTag,
				priceSeq,
				factoryIds,
				specs,
				templateId
		).enqueue(listener);
	}

	public void searchFactories(
			String barCode,
			String keyword, String sellerCode,
			String catSearchId, String sortMode,
			Boolean sellerFilterMode, Boolean haveGoodsTag, String sellerCodes,
			String templateId,
			String specs,
			@NonNull ApiListener<FactoryDataBean> listener) {

		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";

		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}

		// sellerFilterMode is unboxed here, so passing null throws NullPointerException before any
		// request is made; true sends "1" and false sends "0".
		service.searchFactoryNames(barCode, userId, ycroleId, userType, buyerCode, keyword,
				sellerCode,
				TextUtils.isEmpty(catSearchId) ? null : catSearchId,
				TextUtils.isEmpty(catSearchId) ? null : "3",
				sortMode,
				sellerFilterMode ? "1" : "0",
				haveGoodsTag,
				sellerCodes,
				templateId,
				specs
		).enqueue(listener);
	}

	/**
	 * 参数说明：
	 * <p>
	 * sellerFilterMode: 为 true 时传 "1"，否则传 "0"
	 * catSearchId: 为空时不传分类及分类级别
	 *
	 * @param barCode
	 * @param keyword
	 * @param sellerCode
	 * @param catSearchId
	 * @param sortMode
	 * @param sellerFilterMode
	 * @param haveGoodsTag
	 * @param sellerCodes
	 * @param templateId
	 * @param specs
	 * @param listener
	 */
	public void searchPromotions(
			String barCode,
			String keyword, String sellerCode,
			String catSearchId, String sortMode,
			Boolean sellerFilterMode, Boolean haveGoodsTag, String sellerCodes,
			String templateId,
			String specs,
			@NonNull ApiListener<SearchPromotionsBean> listener) {

		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";

		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}

		// Same argument mapping as searchFactories, including the unboxing of sellerFilterMode,
		// but posted to the promotions endpoint.
		service.searchPromotions(barCode, userId, ycroleId, userType, buyerCode, keyword,
				sellerCode,
				TextUtils.isEmpty(catSearchId) ? null : catSearchId,
				TextUtils.isEmpty(catSearchId) ? null : "3",
				sortMode,
				sellerFilterMode ? "1" : "0",
				haveGoodsTag,
				sellerCodes,
				templateId,
				specs
		).enqueue(listener);

	}

	public void searchSpecs(
			String barCode,
			String keyword, String sellerCode,
			String catSearchId, String sortMode,
			Boolean sellerFilterMode, Boolean haveGoodsTag, String sellerCodes,
			String templateId,
			String factoryIds,
			@NonNull ApiListener<SpecDataBean> listener) {

		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";

		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}

		// The spec search sends factoryIds in the last slot, where the factory and promotion
		// searches send specs.
		service.searchSpecs(barCode, userId, ycroleId, userType, buyerCode, keyword,
				sellerCode,
				TextUtils.isEmpty(catSearchId) ? null : catSearchId,
				TextUtils.isEmpty(catSearchId) ? null : "3",
				sortMode,
				sellerFilterMode ? "1" : "0",
				haveGoodsTag,
				sellerCodes,
				templateId,
				factoryIds
		).enqueue(listener);
	}

	public void suggestAssociation(
			String keyword, String sellerCode,
			@NonNull ApiListener<AssociationData> listener) {

		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";
		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}
		// Suggestions need only the identity fields, keyword and sellerCode; no category or filter
		// normalisation is applied.
		service.suggestAssociation(userId, ycroleId, userType, buyerCode, keyword, sellerCode)
				.enqueue(listener);
	}

	/**
	 * 参数说明：
	 * <p>
	 * sortMode： "cust" 按 "default" 传；非 "default"/"cust" 时 sortColumn 传 "price"
	 * sellerFilterMode: 为 true 时传 "1"，否则传 "0"
	 * sellerCode：不为空时 reqScene 传 "flszq_search"，为空时使用 pageOriginSellerCode
	 */
	public void searchProducts(
			String barCode,
			String nature,
			String keyword, Boolean sellerFilterMode, Boolean haveGoodsTag,
			String sellerCodes,
			String factoryNameKeyword,
			String factoryIds,
			String specs,
			String productName,
			String sortMode,
			String catSearchId, Integer per, Integer nowPage,
			String spuCode,
			String templateId,
			String pageOriginSellerCode,
			String stockMode,
			String from, String ver,
			String sellerCode,
			String itemCollectionIds,
			@NonNull ApiListener<ProductData> listener) {

		String userId = "";
		String ycroleId = "";
		String userType = "";
		String buyerCode = "";
		if (UserSession.isLoggedIn()) {
			userId = UserSession.getUserId();
			ycroleId = "" + UserSession.getLoginData().getYcUserInfo().getYcroleId();
			userType = UserSession.getLoginData().getUserType();
			buyerCode = UserSession.getLoginData().getEnterpriseId();
		}
		// Stays empty when sellerCode is blank, and an empty string is still sent as a reqScene
		// field rather than omitted.
		String reqScene = "";

		if (!TextUtils.isEmpty(sellerCode)){
			reqScene = "flszq_search";
		}else {
			// Reassigning the parameter makes pageOriginSellerCode the value posted as
			// seller_code; if it is empty it is sent empty, and if it is null the field is
			// omitted.
			sellerCode = pageOriginSellerCode;
		}

		// Worked sort mapping: sortMode "cust" sends sortMode "default" and sortColumn "cust";
		// "default" sends "default" for both; any other value such as "sales" sends itself as
		// sortMode and "price" as sortColumn. A null sellerFilterMode throws NullPointerException
		// when unboxed, and a null sortMode throws at its first equals call.
		service.searchProducts(barCode, nature, userId, ycroleId, userType, buyerCode, keyword,
				sellerFilterMode ? "1" : "0",
				haveGoodsTag,
				sellerCodes,
				factoryNameKeyword,
				factoryIds,
				specs,
				productName,
				sortMode.equals("cust") ? "default" : sortMode,
				TextUtils.isEmpty(catSearchId) ? null : catSearchId,
				TextUtils.isEmpty(catSearchId) ? null : "3",
				per,
				nowPage,
				spuCode,
				templateId,
				sortMode.equals("default") || sortMode.equals("cust") ? sortMode : "price",
				sellerCode,
				stockMode,
				from, ver,
				reqScene,
				itemCollectionIds
		).enqueue(listener);
	}

	/**
	 * Arguments are sent unchanged; seller_code goes out as the sellerCode form field, and
	 * isAssociation, a primitive int, is always present.
	 */
	public void sendSearchData(String buyerCode, String seller_code, String keyword, int isAssociation, String spuCode,
	                           String price, @NonNull ApiListener<ResultData> listener) {
		service.sendSearchData(buyerCode, seller_code, keyword, isAssociation, spuCode, price)
				.enqueue(listener);
	}

	/**
	 * errorParam is sent under the form name keyword and message under exceptionMsg.
	 */
	public void logSearchException(String errorParam, String exceptionCode, String message,
	                               @NonNull ApiListener<ResultData> listener) {
		service.logSearchException(errorParam, exceptionCode, message)
				.enqueue(listener);
	}

	/**
	 * 加载热卖商品
	 */
	public void loadHotSale(String companyCode,
	                        @NonNull ApiListener<SearchHotSaleBean> listener) {
		// companyCode is sent as the spuCode form field of the hot-sale endpoint.
		service.loadHotSale(companyCode).enqueue(listener);
	}


	/**
	 * 加载钩子商品
	 */
	public void loadHookGoods(String keyword,
	                        @NonNull ApiListener<MpHookGoodBean> listener) {
		// keyword is sent as the spuCode form field.
		service.loadHookGoods(keyword).enqueue(listener);
	}
	/**
	 * 搜索页主营店铺预加载
	 */
	public void loadLocalMainStores(
			@NonNull ApiListener<SearchShopBean> listener) {
		// Takes no arguments and adds no session fields.
		service.queryLocalMainStores().enqueue(listener);
	}
}
