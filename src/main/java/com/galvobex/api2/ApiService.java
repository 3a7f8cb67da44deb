/*
 * Declares the mall client's HTTP endpoints for Retrofit, which turns each abstract method into a
 * request whose method, path and parameters come from its annotations. Requests take three shapes:
 * JSON bodies through @Body, form fields through @FormUrlEncoded with @Field, and multipart
 * uploads through @Multipart with @Part. fetchByUrl and fetch take their address through @Url, and
 * an absolute address there replaces the base URL. The base URL, Gson converter, RxJava adapter
 * and any added headers all come from whichever RetrofitFactory method built the instance. Most
 * replies arrive wrapped in ResultData, but the recommendation, upload and log endpoints map
 * straight onto their own beans.
 */
package com.galvobex.api2;

import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.BankInfoBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.MyAssetBean;
import com.galvobex.bean.RollTypeNewBean;
import com.galvobex.bean.ShopBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.request.DeleteAddressParams;
import com.galvobex.request.DeliveryAreaParams;
import com.galvobex.request.DrugScopeParams;
import com.galvobex.request.FillBasicInfoParams;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.bean.PromotionChangeProductBean;
import com.galvobex.bean.PromotionChangeProductDto;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.bean.VersionUpdateBean;
import com.galvobex.data.OrderMoney;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.data.CartData;
import com.galvobex.bean.AddressBean;
import com.galvobex.data.AdImgData;
import com.galvobex.data.ProductData;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.CategoryData;
import com.galvobex.data.CreateEnrollData;
import com.galvobex.data.HomeHeaderData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.data.ProductData4OftenBuyAll;
import com.galvobex.data.ResultData;
import com.galvobex.data.RollTypeData;
import com.galvobex.data.ShopSpecialData;
import com.galvobex.logs.bean.LogResult;
import com.galvobex.request.CreateEnrollParams;
import com.galvobex.request.PurchaseParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Each method returns a cold Observable: nothing is sent until it is subscribed, and every
 * subscription sends the request again, so subscribing twice posts twice. RetrofitFactory installs
 * RxJavaCallAdapterFactory.create(), which runs the call synchronously on the subscribing thread,
 * so callers must subscribe on a background scheduler on Android. A non-2xx status reaches onError
 * as an HttpException, and I/O and Gson failures also arrive there. A 2xx reply whose ResultData
 * reports a business failure still comes through onNext. Paths without a leading slash are
 * appended to the base URL's path.
 */
public interface ApiService {
    /**
     * 保存采购资质
     */
    @POST("enterpriseInfo/savePurchaseAuth ")
    Observable<ResultData> savePurchaseAuth(@Body PurchaseParams params);

    /**
     * 更新换购商品
     */
    @POST("cart/updatePromotionChangeProduct")
    Observable<ResultData> updatePromotionChangeProduct(@Body PromotionChangeProductDto params);

    /**
     * 换购商品推荐列表
     */
    @FormUrlEncoded
    @POST("cart/loadPromotionChangeProduct")
    Observable<ResultData<PromotionChangeProductBean>> loadPromotionChangeProduct(@Field("shoppingCartId") String params);

    /**
     * 创建企业
     */
    @POST("enterpriseInfo/createEnroll")
    Observable<ResultData<CreateEnrollData>> createEnroll(@Body CreateEnrollParams params);

    /**
     * 模糊查询
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("enterpriseInfo/findEnterpriseList")
    Observable<ResultData<ArrayList<EnterpriseThinkBean>>> findEnterpriseList(@Field("enterpriseName") String enterpriseName, @Field("page") int page);

    /**
     * 申請渠道
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("applyChannelapi")
    Observable<ResultData> applyChannel(@Field("sellerCode") String sellerMDCode, @Field("spuCode") String spuCode);

    /**
     * 首页广告
     */
    @GET("ad/listAd")
    Observable<ResultData<HomeHeaderData>> getHomeAds();

    /*** 推荐商品 */
    @GET("home/listRecommendProduct")
    Observable<ResultData<HomeProductData>> listRecommendProducts(@Query("nowPage") int page);

    /**
     * 快捷注册信息查询
     */
    @POST("quickRegister/findQuickUserInfo")
    Observable<ResultData<QuickUserInfoBean>> findQuickUserInfo();

    /**
     * 获取首页常看商品
     */
    @FormUrlEncoded
    @POST("home/recommend/frequentlyView")
    Observable<ProductData4OftenBuy> getFrequentlyView(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 获取所有的推荐
     */
    @FormUrlEncoded
    @POST("home/recommend/mix")
    Observable<ProductData4OftenBuyAll> getMixRecommend(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * 获取首页城市热卖
     */
    @FormUrlEncoded
    @POST("home/recommend/cityHotSale")
    Observable<ProductData4OftenBuy> getCityHotSale(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * Takes no parameters and maps the reply onto a single RollTypeData. getRollTypes calls
     * getAllRollTypeNew and yields a List of RollTypeNewBean instead. The two paths and result
     * types are independent, so moving a screen from one to the other also means changing how it
     * reads the result.
     */
    @GET("enterpriseInfo/getAllRollType")
    Observable<ResultData<RollTypeData>> getAllRollType();

    @FormUrlEncoded
    @POST("promotion/getSelfDefine")
    Observable<ResultData<ShopSpecialData>> getSelfDefinePromotion(@Field("nowPage") String nowPage,@Field("per") String per,@Field("sellerCode") String sellerCode,@Field("searchField") String searchField);

    /**
     * 获取首页常购商品
     */
    @FormUrlEncoded
    @POST("home/recommend/frequentlyBuy")
    Observable<ProductData4OftenBuy> getFrequentlyBuy(@Field("enterpriseId") String enterpriseId, @Field("pageId") String pageId, @Field("pageSize") String pageSize);

    /**
     * Takes the same four form fields in the same order as getSelfDefinePromotion and returns the
     * same ShopSpecialData; only the path differs, so one parsing routine can handle both replies.
     * Form values are percent-encoded as UTF-8, so a three-byte character in searchField becomes
     * nine characters, for example %E4%B8%AD.
     */
    @FormUrlEncoded
    @POST("promotion/getSpecialPrice")
    Observable<ResultData<ShopSpecialData>> getSpecialPrice(@Field("nowPage") String nowPage,@Field("per") String per,@Field("sellerCode") String sellerCode,@Field("searchField") String searchField);

    /**
     * Sends ten form fields, every one a String, so the compiler cannot catch two arguments passed
     * in swapped order; callers must follow the declared sequence. Province, city and district
     * each travel twice, once as a code and once as a display name, and nothing here checks that
     * each pair agrees. A null argument drops that key from the body, and the reply is a raw
     * ResultData with no payload type.
     */
    @FormUrlEncoded
    @POST("quickRegister/saveQuickRegister")
    Observable<ResultData> saveQuickRegister(@Field("enterpriseName") String enterpriseName, @Field("enterpriseId") String enterpriseId, @Field("province") String province, @Field("city") String city,@Field("district") String district,@Field("provinceName") String provinceName,@Field("cityName") String cityName, @Field("districtName") String districtName,@Field("inviteCode") String inviteCode,@Field("enterpriseType") String enterpriseType);

    /**
     * Takes the same ten String fields in the same order as saveQuickRegister, but posts to
     * quickRegister/chanegQuickRegister. Because the two parameter lists are duplicated, a field
     * added to one request is not sent by the other until it is added there too.
     */
    @FormUrlEncoded
    @POST("quickRegister/chanegQuickRegister")
    Observable<ResultData> changeQuickRegister(@Field("enterpriseName") String enterpriseName, @Field("enterpriseId") String enterpriseId, @Field("province") String province, @Field("city") String city,@Field("district") String district,@Field("provinceName") String provinceName,@Field("cityName") String cityName, @Field("districtName") String districtName,@Field("inviteCode") String inviteCode,@Field("enterpriseType") String enterpriseType);

    /**
     * Posting to "/" resolves to the root of the base URL's host and drops any path such as api/
     * in the base, so the request goes to whatever host the service was built on. It carries forty
     * String fields whose keys mix styles, such as os_version, channelname and floorId. Those keys
     * are sent verbatim, so renaming a Java parameter is harmless, but editing a key string
     * changes the request. Null values are omitted, so callers can leave unused tracking fields
     * null.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ResultData> reportStatistics(@Field("site") String site, @Field("autumn") String autumn, @Field("brower") String brower, @Field("model") String model, @Field("channelname") String channelName,
                                            @Field("channelId") String channelId, @Field("operator")String operator, @Field("uuid") String uuid, @Field("version") String version, @Field("os") String os,
                                            @Field("os_version") String osVersion, @Field("screensize") String screensize, @Field("time") String time, @Field("userid") String userId, @Field("floorId") String floorId,
                                            @Field("floorPosition") String floorPosition, @Field("floorName") String floorName, @Field("sectionId") String sectionId, @Field("sectionPosition") String sectionPosition,
                                            @Field("sectionName") String sectionName, @Field("itemId") String itemId, @Field("itemPosition") String itemPosition, @Field("itemName") String itemName,
                                            @Field("itemTitle") String itemTitle, @Field("itemContent") String itemContent, @Field("action") String action, @Field("pageCode") String pageCode,
                                            @Field("referPageCode") String referPageCode, @Field("pageValue") String pageValue, @Field("keyword") String keyword, @Field("srn") String srn,
                                            @Field("storage") String storage, @Field("province") String province, @Field("pm_pmtn_type") String pmPmtnType, @Field("pm_price") String pmPrice,
                                            @Field("cururl") String cururl, @Field("refer") String refer,
                                            @Field("adsid") String adsId, @Field("searchpageid") String searchPageId, @Field("refersearchpageid") String referSearchPageId);


    /**
     * The leading slash sends the upload to /uploadfile at the host root, so a base ending in api/
     * loses that segment. tag and filename are sent as named text parts. The file parameter has no
     * name in its annotation because a MultipartBody.Part carries its own Content-Disposition name
     * and filename, which the caller sets when building it. The reply maps straight onto
     * UploadPicBean, not onto a ResultData wrapper.
     */
    @Multipart
    @POST("/uploadfile")
    Observable<UploadPicBean> uploadPic(@Part("tag") RequestBody tag, @Part("filename") RequestBody filename,
                                        @Part MultipartBody.Part file);
    /**
     * Unlike uploadPic, this path has no leading slash, so uploadfilelog is appended after the
     * base URL's path. Retrofit writes the parts in declaration order: tradername, sign,
     * requesttime, then the file. The reply maps onto LogResult. The method only forwards the sign
     * RequestBody it is given; it computes nothing itself.
     */
    @Multipart
    @POST("uploadfilelog")
    Observable<LogResult> uploadFileLog(@Part("tradername") RequestBody tradername, @Part("sign") RequestBody sign,
                                              @Part("requesttime") RequestBody requesttime, @Part MultipartBody.Part file);

    /**
     * 首页分类
     */
    @GET("home/getAssortList")
    Observable<ResultData<List<CategoryData>>> getAssortList();


    /**
     * 按完整地址获取采购资质信息
     */
    @GET
    Observable<ResultData<PurchaseParams>> fetchByUrl(@Url String url);

    /**
     * Sends a single form field, flowId. If flowId is null, Retrofit omits the key and the request
     * still goes out as a form post with an empty body, so any check that the id is present
     * belongs to the caller.
     */
    @FormUrlEncoded
    @POST("order/orderDeliveryRemind/remind")
    Observable<ResultData> remindOrderDelivery(@Field("flowId") String flowId);

    /**
     * 企业审核状态
     */
    @GET("enterpriseInfo/getAuditStatus")
    Observable<ResultData<AuditStatusBean>> getAuditStatus();

    /**
     * 企业类型列表
     */
    @GET("enterpriseInfo/getAllRollTypeNew")
    Observable<ResultData<List<RollTypeNewBean>>> getRollTypes();

    /**
     * 常购商家
     */
    @GET("enterpriseInfo/getOftenBuyShops")
    Observable<ResultData<List<ShopBean>>> getOftenBuyShops();

    /**
     * 机构（企业）银行信息
     */
    @FormUrlEncoded
    @POST("orderPay/enterprise/bankInfo")
    Observable<ResultData<BankInfoBean>> getBankInfo(@Field("enterpriseId") int enterpriseId);

    /**
     * 供应商的资质列表
     */
    @GET("enterprise/queryEnterpriseQcListBySupplyId")
    Observable<ResultData<List<ShopCertificatesBean>>> getShopCertificates(@Query("supplyId") String supplyId);

    /**
     * 收货地址列表
     */
    @GET("enterpriseInfo/getReceiverAddressList")
    Observable<ResultData<List<AddressTempBean>>> getAddressList();

    /**
     * 保存收货地址
     */
    @POST("enterpriseInfo/saveReceiverAddress")
    Observable<ResultData<AddressTempBean>> saveAddress(@Body AddressTempBean address);

    /**
     * 删除收货地址
     */
    @POST("enterpriseInfo/deleteReceiverAddress")
    Observable<ResultData> deleteAddress(@Body DeleteAddressParams params);

    /**
     * 企业资料
     */
    @GET("enterpriseInfo/getEnterpriseInfo")
    Observable<ResultData<EnterpriseData>> getEnterpriseInfo();

    /**
     * 经营范围列表
     */
    @GET("enterpriseInfo/getDrugScope")
    Observable<ResultData<List<DrugScopeBean>>> getDrugScopes();

    /**
     * 保存经营范围
     */
    @POST("enterpriseInfo/saveDrugScope")
    Observable<ResultData<MessageBean>> saveDrugScopes(@Body DrugScopeParams params);

    /**
     * 保存企业基本信息
     */
    @POST("enterpriseInfo/saveBasicInfo")
    Observable<ResultData> saveBasicInfo(@Body FillBasicInfoParams params);

    /**
     * 保存销售区域
     */
    @POST("enterpriseInfo/saveDeliveryAreas")
    Observable<ResultData> saveDeliveryAreas(@Body DeliveryAreaParams params);

    /**
     * 上传资质图片
     */
    @Multipart
    @POST("enterpriseInfo/uploadPicture")
    Observable<ResultData<UploadPicBean>> uploadPicture(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * 快捷注册资质提交，十个字段按顺序
     */
    @FormUrlEncoded
    @POST("quickRegister/saveQuickUserInfo")
    Observable<ResultData> submitQuickUserInfo(@Field("licenseImage") String licenseImage, @Field("idCard") String idCard, @Field("jobNo") String jobNo, @Field("orgNo") String orgNo,
                                               @Field("busLicense") String busLicense, @Field("liquor") String liquor, @Field("medDev") String medDev, @Field("health") String health, @Field("credit") String credit, @Field("comAuth") String comAuth);

    /**
     * 快捷注册资质修改，字段与 submitQuickUserInfo 相同
     */
    @FormUrlEncoded
    @POST("quickRegister/updateQuickUserInfo")
    Observable<ResultData> updateQuickUserInfo(@Field("licenseImage") String licenseImage, @Field("idCard") String idCard, @Field("jobNo") String jobNo, @Field("orgNo") String orgNo,
                                               @Field("busLicense") String busLicense, @Field("liquor") String liquor, @Field("medDev") String medDev, @Field("health") String health, @Field("credit") String credit, @Field("comAuth") String comAuth);

    /**
     * 我的资产
     */
    @GET("rebate/myAsset")
    Observable<ResultData<MyAssetBean>> getMyAsset(@Query("enterpriseId") String enterpriseId);

    /**
     * 银联支付参数
     */
    @FormUrlEncoded
    @POST("orderPay/chinaPay/payData")
    Observable<ResultData<Map<String, String>>> requestPayData(@Field("merOrderNo") String merOrderNo, @Field("payType") int payType);

    /**
     * 按完整地址提交页面参数
     */
    @FormUrlEncoded
    @POST
    Observable<ResultData> fetch(@Url String url, @Field("param") String param);

    /**
     * 会议列表
     */
    @GET("meeting/list")
    Observable<ResultData<List<String>>> getMeetingList();

    /**
     * 版本检查，与 UpgradeApi 是同一接口，这里取完整的 ResultData
     */
    @FormUrlEncoded
    @POST("ycapp/mobile/getUpgrade")
    Observable<ResultData<VersionUpdateBean>> getUpgrade(@Field("plat_type") String type, @Field("version_code") String versionCode);

    /**
     * 商品详情（旧版详情页）
     */
    @GET("product/getProductDetail")
    Observable<ResultData<ProductDetailData>> getProductDetail(@Query("enterpriseId") String enterpriseId, @Query("productId") String productId);

    /**
     * 商品可领的优惠券
     */
    @GET("coupon/getProductCoupons")
    Observable<ResultData<List<CouponDto>>> getProductCoupons(@Query("enterpriseId") String enterpriseId, @Query("spuCode") String spuCode);

    /**
     * 加入进货单
     */
    @FormUrlEncoded
    @POST("cart/addShopCart")
    Observable<ResultData<AddShopCartBean>> addShopCart(@Field("vendorId") String vendorId, @Field("spuCode") String spuCode,
                                                        @Field("productCount") int productCount, @Field("productPrice") String productPrice,
                                                        @Field("promotionId") String promotionId);

    /**
     * 常购清单商品
     */
    @GET("product/listKeepProduct")
    Observable<ResultData<ProductData>> listKeepProducts(@Query("nowPage") int page);

    /**
     * 服务站的商品页广告
     */
    @GET("ad/listProductAd")
    Observable<ResultData<AdImgData>> getProductAds(@Query("stationCode") String stationCode);

    /**
     * 收货地址列表（确认订单页）
     */
    @GET("receiveAddress/listAddress")
    Observable<ResultData<List<AddressBean>>> listReceiveAddress();

    /**
     * 确认订单：按购物车 id 和所选优惠券、返利计算订单；列表参数为逗号分隔
     */
    @FormUrlEncoded
    @POST("cart/checkOrder")
    Observable<ResultData<CartData>> checkOrder(@Field("shopCartIds") String shopCartIds, @Field("couponCode") String couponCode,
                                                @Field("submitType") String submitType, @Field("isCouponValid") String isCouponValid,
                                                @Field("allCheckCouponCodeList") String allCheckCouponCodes,
                                                @Field("platformCouponCode") String platformCouponCode,
                                                @Field("usePlatformCouponList") String usePlatformCoupons,
                                                @Field("useRebateMoneyList") String useRebateMoneys);

    /**
     * 一起购确认订单
     */
    @FormUrlEncoded
    @POST("cart/checkYiqigouOrder")
    Observable<ResultData<CartData>> checkYiqigouOrder(@Field("checkOrderJson") String checkOrderJson);

    /**
     * 供应商可用的支付方式
     */
    @GET("orderPay/payTypeArea")
    Observable<ResultData<PayTypeAreaBean>> getPayTypeArea(@Query("supplyId") String supplyId);

    /**
     * 首营资质检查，供应商 id 逗号分隔
     */
    @GET("enterpriseInfo/checkCampQualification")
    Observable<ResultData<CampQualificationBean>> checkCampQualification(@Query("supplyIds") String supplyIds);

    /**
     * 按提交参数重算订单金额
     */
    @FormUrlEncoded
    @POST("cart/checkOrderMoney")
    Observable<ResultData<OrderMoney>> checkOrderMoney(@Field("submitJson") String submitJson);

    /**
     * 购物车（进货单）
     */
    @GET("cart/listCart")
    Observable<ResultData<CartData>> listCart();

    /**
     * 勾选或取消勾选购物车行，id 逗号分隔
     */
    @FormUrlEncoded
    @POST("cart/updateSelection")
    Observable<ResultData<CartData>> updateCartSelection(@Field("shoppingCartIds") String shoppingCartIds, @Field("selected") String selected);

    /**
     * 删除购物车行，id 逗号分隔
     */
    @FormUrlEncoded
    @POST("cart/deleteCart")
    Observable<ResultData<CartData>> deleteCart(@Field("shoppingCartIds") String shoppingCartIds);

    /**
     * 删除换购商品
     */
    @FormUrlEncoded
    @POST("cart/deletePromotionChange")
    Observable<ResultData<CartData>> deletePromotionChange(@Field("shoppingCartChangeId") String shoppingCartChangeId);

    /**
     * 修改购物车行的数量
     */
    @FormUrlEncoded
    @POST("cart/updateNumber")
    Observable<ResultData<CartData>> updateCartNumber(@Field("shoppingCartId") long shoppingCartId, @Field("quantity") int quantity);

    /**
     * 按已勾选的购物车行重算合计、运费和满减，id 逗号分隔
     */
    @FormUrlEncoded
    @POST("cart/refreshPrice")
    Observable<ResultData<CartData>> refreshCartPrice(@Field("shoppingCartIds") String shoppingCartIds);
}
