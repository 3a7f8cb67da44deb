/*
 * Declares the HTTP endpoints that EnterpriseApi calls for shop and promotion product lists,
 * device and arrival-notice registration, enterprise registration drafts, audit status, receiver
 * addresses and enterprise lookup. Every method returns an ApiCall typed with the bean the
 * response is read into, and the Retrofit annotations alone decide the verb, the path and how each
 * argument is encoded. Every POST is marked @FormUrlEncoded and sends its arguments as form fields
 * named by @Field. The GETs send either nothing or @Query parameters. Paths starting with "/"
 * resolve against the host root, while the others resolve against the base URL's own path, and
 * both styles appear here.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.GoodsNotificationBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.ProductData4OrderRecommend;
import com.galvobex.bean.RegisterQualificationTabBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.SellerNameBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.data.AdviserData;
import com.galvobex.data.CouponProductData;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.ShopData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业相关
 */

public interface EnterpriseService {

    /**
     * Unlike the other product-list paths below, which start with "/ycapp", this path has no
     * leading slash, so it is appended to the base URL's path. nowPage and per are sent as int
     * text, and a null string argument drops its field from the form.
     */
    @FormUrlEncoded
    @POST("druggmp/index/shopSpecPro")
    ApiCall<ShopData> fetchShopSpecials(@Field("nowPage") int nowPage, @Field("per") int per, @Field("queryAll")String queryAll,@Field("enterpriseId") String enterpriseId,@Field("priceSeq") String priceSeq,@Field("promotionId") String promotionId,@Field("keyword") String keyword,@Field("type") String type);

    /**
     * 满减商品列表
     */
    @FormUrlEncoded
    @POST("/ycapp/promotion/fullDiscount/product")
    ApiCall<DiscountProductData> fetchFullDiscountProducts(@Field("enterpriseId") String enterpriseId,
                                                           @Field("pageSize") String pageSize,
                                                           @Field("position") String position,
                                                           @Field("promotionId") String promotionId);

    /**
     * 特卖商品列表
     */
    @FormUrlEncoded
    @POST("/ycapp/promotion/special/product")
    ApiCall<DiscountProductData> fetchSpecialProducts(@Field("enterpriseId") String enterpriseId,
                                                      @Field("pageSize") String pageSize,
                                                      @Field("position") String position);

    /**
     * 返利商品列表
     */
    @FormUrlEncoded
    @POST("/ycapp/rebate/product")
    ApiCall<DiscountProductData> fetchRebateProducts(@Field("enterpriseId") String enterpriseId,
                                                     @Field("pageSize") String pageSize,
                                                     @Field("position") String position,
                                                     @Field("activityId") String activityId);

    /**
     * 获取新品上架
     */
    @FormUrlEncoded
    @POST("/ycapp/product/newOnSale")
    ApiCall<ProductData4OrderRecommend> fetchNewOnSale(@Field("page") String page, @Field("pageSize") String pageSize);


    /**
     * 缺货通知推荐商品
     *
     * @param sellerCode sellerCode
     * @param spuCode    spuCode
     * @param page       page
     * @param pageSize   pageSize
     */
    @FormUrlEncoded
    @POST("/ycapp/outOfStore/recommend/product")
    ApiCall<GoodsNotificationBean> fetchOutOfStockRecommend(@Field("sellerCode") String sellerCode,
                                                            @Field("spuCode") String spuCode, @Field("page") int page,
                                                            @Field("pageSize") int pageSize);

    /**
     * 到货通知
     *
     * @param spuCode      spuCode
     * @param sellerCode   sellerCode
     * @param phoneNumber  phoneNumber
     * @param buyAmount    buyAmount
     */
    @FormUrlEncoded
    @POST("/ycapp/notice/arrivalNotice")
    ApiCall<String> notifyArrival(@Field("spuCode") String spuCode,
                                                         @Field("sellerCode") String sellerCode,
                                                         @Field("phoneNumber") String phoneNumber,
                                                         @Field("buyAmount") String buyAmount);

    /**
     * A GET with no parameters and a base-relative path; EnterpriseApi.loadAdvisers hands its
     * listener straight to this call, so nothing in the request narrows which advisers come back.
     */
    @GET("usermanage/adviser/listAdviser")
    ApiCall<AdviserData> fetchAdvisers();

    /**
     * Posts sellerCode and spuCode as form fields, and the reply is read as a bare String rather
     * than a bean.
     */
    @FormUrlEncoded
    @POST("usermanage/channel/applyChannel")
    ApiCall<String> applyChannel(@Field("sellerCode") String sellerCode, @Field("spuCode") String spuCode);
    /**
     * Mind the parameter names: the value in platface is sent as devicetoken and the value in
     * appid as platform. Callers must match by position, as EnterpriseApi.saveDevice does by
     * passing deviceToken third and platform fourth.
     */
    @FormUrlEncoded
    @POST("/ycapp/mobile/saveDevice")
    ApiCall<String> saveDevice(@Field("userId") String userId, @Field("clientId") String clientId, @Field("devicetoken") String platface, @Field("platform") String appid);


    /**
     * 搜索优惠券金额的商品
     *
     * @param enterpriseId 企业id
     * @param keyword      关键字
     * @param pageSize     每页大小
     * @param pageNum      页码
     * @param templateCode 优惠券code
     * @param seq
     * @return
     */
    @FormUrlEncoded
    @POST("ycapp/search/coupon/product")
    ApiCall<CouponProductData> searchCouponProducts(@Field("enterpriseId") String enterpriseId,
                                                    @Field("keyword") String keyword,
                                                    @Field("pageSize") String pageSize,
                                                    @Field("position") String pageNum,
                                                    @Field("templateCode") String templateCode,
                                                    @Field("couponCode") String seq,
                                                    @Field("source") String source);


    /**
     * 创建或编辑企业的草稿
     *
     * @param enterpriseRetailJson enterpriseRetail
     * @param typeDataJson         typeData
     * @param typeUpdJson          typeUpd
     * @param typeId               typeId
     * @param enterpriseJson       enterprise
     * @return ApiCall
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/createSaveEnterpriseDft")
    ApiCall<MessageBean> createSaveEnterpriseDraft(@Field("enterpriseRetail") String enterpriseRetailJson,
                                                   @Field("typeData") String typeDataJson,
                                                   @Field("typeUpd") String typeUpdJson,
                                                   @Field("typeId") String typeId,
                                                   @Field("enterprise") String enterpriseJson);

    /**
     * 获取推荐的业务员
     *
     * @param inviteCode inviteCode
     */
    @GET("usermanage/enterpriseInfo/selectSalesmanInfo")
    ApiCall<SellerNameBean> fetchSalesmanInfo(@Query("token") String token);

    /**
     * 查询经营方式
     *
     * @return ApiCall
     */
    @GET("usermanage/enterpriseInfo/getAllRollTypeNew")
    ApiCall<List<RollTypeBean>> fetchRollTypes();

    /**
     * 获取药品经营范围
     *
     * @return ApiCall
     */
    @GET("usermanage/enterpriseInfo/getDrugScope")
    ApiCall<List<DrugScopeBean>> fetchDrugScope();

    /**
     * 保存药品经营范围
     *
     * @param drugScopeReq drugScopeReq
     * @return ApiCall
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/saveDrugScopeDft")
    ApiCall<MessageBean> saveDrugScopeDraft(@Field("jsonObj") String drugScopeReq);

    /**
     * Takes one JSON string as the map field; EnterpriseApi.saveQualifications fills it with a
     * serialized UploadCertificatesParams.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/saveQcDftList")
    ApiCall<MessageBean> saveQcDraftList(@Field("map") String map);

    /**
     * Also posts a single map field, here holding the serialized SubmitAuditParams from
     * EnterpriseApi.submitAudit. The parameter is named jsonObj, but the form field is map, not
     * the jsonObj field that saveDrugScopeDraft uses.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/submitAuditDft")
    ApiCall<MessageBean> submitAuditDraft(@Field("map") String jsonObj);

    /**
     * 获取审核状态
     *
     * @return
     */
    @GET("usermanage/enterpriseInfo/getAuditStatus")
    ApiCall<AuditStatusBean> fetchAuditStatus();


    /**
     * 获取企业展示信息
     */
    @GET("usermanage/enterpriseInfo/getEnterpriseInfo")
    ApiCall<EnterpriseInfoData> fetchEnterpriseInfo();

    /**
     * 更新收货地址
     *
     * @param usermanageReceiverAddressDft usermanageReceiverAddressDft
     * @return
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/updateReceiverAddress")
    ApiCall<String> updateReceiverAddress(@Field("usermanageReceiverAddressDft") String usermanageReceiverAddressDft);

    /**
     * 根据企业id获取企业信息
     */
    @GET("usermanage/enterpriseInfo/queryEnterpriseById")
    ApiCall<EnterpriseData> fetchEnterpriseById();

    /**
     * Uses the same single form field and base-relative path style as updateReceiverAddress, but
     * the reply is parsed as an AddressTempBean instead of a String.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/saveReceiverAddress")
    ApiCall<AddressTempBean> saveReceiverAddress(@Field("usermanageReceiverAddressDft") String usermanageReceiverAddressDft);

    /**
     * A GET with no paging or filter parameters; the whole list arrives at once as
     * List<AddressTempBean>.
     */
    @GET("usermanage/enterpriseInfo/getReceiverAddressList")
    ApiCall<List<AddressTempBean>> fetchReceiverAddresses();

    /**
     * The address id is sent as the form field id; setDefaultReceiverAddress below uses the same
     * field name on a different path.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/deleteReceiverAddress")
    ApiCall<String> deleteReceiverAddress(@Field("id") String id);

    /**
     * 注册时的所需资质列表
     */
    @GET("/usermanage/enterpriseInfo/getRegisterQualification")
    ApiCall<List<RegisterQualificationTabBean>> fetchRegisterQualifications();

    /**
     * Receives the id text that EnterpriseApi.setDefaultAddress builds by appending "" to the
     * bean's id.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/updDefReceiverAddress")
    ApiCall<String> setDefaultReceiverAddress(@Field("id") String id);

    /**
     * Despite the generic saveDft path, EnterpriseApi feeds this serialized DeliveryAreaParams
     * under the map field.
     */
    @FormUrlEncoded
    @POST("usermanage/enterpriseInfo/saveDft")
    ApiCall<MessageBean> saveDeliveryAreaDraft(@Field("map") String map);


    /**
     * Nine form fields go in one POST to a host-root path: enterpriseId, inviteCode and userName
     * as plain text, plus six JSON strings built in EnterpriseApi.saveEnterpriseInfo. That caller
     * passes them by position, so keep this parameter order in step with it.
     */
    @FormUrlEncoded
    @POST("/usermanage/enterpriseInfo/saveEnterpriseInfoNew")
    ApiCall<String> saveEnterpriseInfo(@Field("enterpriseId") String enterpriseId,
                                                            @Field("enterprise") String enterprise,
                                                            @Field("typeData") String typeData,
                                                            @Field("enterpriseRetail") String enterpriseRetail,
                                                            @Field("inviteCode") String inviteCode,
                                                            @Field("userName") String userName,
                                                            @Field("deliveryAreas") String deliveryAreas,
                                                            @Field("checkedList") String checkedList,
                                                            @Field("usermanageReceiverAddressDft") String usermanageReceiverAddressDft);
    /**
     * 获取店铺资质列表
     */
    @GET("usermanage/enterprise/queryEnterpriseQcListBySupplyId")
    ApiCall<List<ShopCertificatesBean>> fetchShopCertificates(@Query("supplyId") String enterpriseId);


    /**
     * 检索企业名称
     * @param enterpriseName
     * @return
     */
    @FormUrlEncoded
    @POST("/usermanage/enterpriseInfo/queryEnterpriseNameLike")
    ApiCall<List<String>> searchEnterpriseNames(@Field("enterpriseName") String enterpriseName);
}
