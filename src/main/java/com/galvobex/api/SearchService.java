/*
 * Declares the form-encoded search endpoints used by SearchApi, each returning an ApiCall of its
 * parsed result. The four filter searches share one field layout of identity fields, keyword,
 * seller, category and filters, while product search adds paging, sorting and scene fields.
 * Retrofit leaves null arguments out of the form body, which is how SearchApi drops the category
 * fields.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths beginning with api/ or home/ resolve relative to the base URL's path, while those starting
 * with a slash resolve against the host root.
 */
public interface SearchService {

	/**
	 * The Java parameter ycroleId is posted as roleId in every method here that carries identity
	 * fields.
	 */
	@FormUrlEncoded
	@POST("api/search/searchSellerNames")
	ApiCall<SellerDataBean> searchSellerNames(
			@Field("barCode") String barCode,
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword, @Field("sellerCode") String sellerCode,
			@Field("catSearchId") String catSearchId,
			@Field("catLevel") String catLevel, @Field("haveGoodsTag") Boolean haveGoodsTag,
			@Field("priceSeq") String priceSeq,
			@Field("factoryIds") String factoryIds,
			@Field("specs") String specs,
			@Field("templateId") String templateId
	);

	/**
	 * sellerFilterMode is a String field here, so SearchApi converts its Boolean to "1" or "0"
	 * before calling.
	 */
	@FormUrlEncoded
	@POST("api/search/searchFactoryNames")
	ApiCall<FactoryDataBean> searchFactoryNames(
			@Field("barCode") String barCode,
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword, @Field("sellerCode") String sellerCode,
			@Field("catSearchId") String catSearchId,
			@Field("catLevel") String catLevel, @Field("sortMode") String sortMode,
			@Field("sellerFilterMode") String sellerFilterMode,
			@Field("haveGoodsTag") Boolean haveGoodsTag,
			@Field("sellerCodes") String sellerCodes,
			@Field("templateId") String templateId,
			@Field("specs") String specs
	);

	/**
	 * Field list is identical to searchFactoryNames; only the path and response type differ.
	 */
	@FormUrlEncoded
	@POST("api/search/searchPromotions")
	ApiCall<SearchPromotionsBean> searchPromotions(
			@Field("barCode") String barCode,
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword, @Field("sellerCode") String sellerCode,
			@Field("catSearchId") String catSearchId,
			@Field("catLevel") String catLevel, @Field("sortMode") String sortMode,
			@Field("sellerFilterMode") String sellerFilterMode,
			@Field("haveGoodsTag") Boolean haveGoodsTag,
			@Field("sellerCodes") String sellerCodes,
			@Field("templateId") String templateId,
			@Field("specs") String specs
	);

	/**
	 * Ends with factoryIds where searchFactoryNames and searchPromotions end with specs.
	 */
	@FormUrlEncoded
	@POST("api/search/specs")
	ApiCall<SpecDataBean> searchSpecs(
			@Field("barCode") String barCode,
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword, @Field("sellerCode") String sellerCode,
			@Field("catSearchId") String catSearchId,
			@Field("catLevel") String catLevel, @Field("sortMode") String sortMode,
			@Field("sellerFilterMode") String sellerFilterMode,
			@Field("haveGoodsTag") Boolean haveGoodsTag,
			@Field("sellerCodes") String sellerCodes,
			@Field("templateId") String templateId,
			@Field("factoryIds") String factoryIds
	);

	/**
	 * Unlike the filter searches, the seller is posted as seller_code.
	 */
	@FormUrlEncoded
	@POST("api/search/suggest")
	ApiCall<AssociationData> suggestAssociation(
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword,
			@Field("seller_code") String sellerCode
	);

	/**
	 * Mixes naming styles on the wire, with product_name, seller_code and stock_mode beside
	 * camelCase names, so renaming a Java parameter has no effect but changing an annotation value
	 * changes what the server receives.
	 */
	@FormUrlEncoded
	@POST("home/search/searchProductList")
	ApiCall<ProductData> searchProducts(
			@Field("barCode") String barCode,
			@Field("nature") String nature,
			@Field("userId") String userId,
			@Field("roleId") String ycroleId,
			@Field("userType") String userType,
			@Field("buyerCode") String buyerCode,
			@Field("keyword") String keyword, @Field("sellerFilterMode") String sellerFilterMode,
			@Field("haveGoodsTag") Boolean haveGoodsTag,
			@Field("sellerCodes") String sellerCodes,
			@Field("factoryNameKeyword") String factoryNameKeyword,
			@Field("factoryIds") String factoryIds,
			@Field("specs") String specs,
			@Field("product_name") String productName,
			@Field("sortMode") String sortMode,
			@Field("catSearchId") String catSearchId, @Field("catLevel") String catLevel,
			@Field("per") Integer per,
			@Field("nowPage") Integer nowPage,
			@Field("spuCode") String spuCode,
			@Field("templateId") String templateId,
			@Field("sortColumn") String sortColumn,
			@Field("seller_code") String sellerCode,
			@Field("stock_mode") String stockMode,
			@Field("from") String from,
			@Field("ver") String ver,
			@Field("reqScene") String reqScene,
			@Field("itemCollectionIds") String itemCollectionIds);

	/**
	 * isAssociation is a primitive int, so it is always sent, while null Strings are dropped.
	 */
	@FormUrlEncoded
	@POST("/crm/sendSearchData")
	ApiCall<ResultData> sendSearchData(@Field("buyerCode") String buyerCode, @Field("sellerCode") String sellerCode, @Field("keyword") String keyword, @Field("isAssociation") int isAssociation, @Field("spuCode") String spuCode,
	                                   @Field("price") String price);

	/**
	 * Posts keyword, exceptionCode and exceptionMsg; SearchApi fills keyword from its errorParam
	 * argument.
	 */
	@FormUrlEncoded
	@POST("/ycapp/searchExceptionLog")
	ApiCall<ResultData> logSearchException(@Field("keyword") String keyword, @Field("exceptionCode") String exceptionCode,
	                                       @Field("exceptionMsg") String exceptionMsg);

	/**
	 * The single field is named spuCode even though SearchApi passes a company code into it.
	 */
	@FormUrlEncoded
	@POST("/druggmp/index/seacrhHotSalePro")
	ApiCall<SearchHotSaleBean> loadHotSale(@Field("spuCode") String spuCode);

	/**
	 * Also posts a single spuCode field, which SearchApi fills from its keyword argument.
	 */
	@FormUrlEncoded
	@POST("/promotion/mpHookGood")
	ApiCall<MpHookGoodBean> loadHookGoods(@Field("spuCode") String spuCode);

	@POST("/ycapp/search/queryLocalMainStoreInfo")
	ApiCall<SearchShopBean> queryLocalMainStores();
}
