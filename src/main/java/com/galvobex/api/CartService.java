package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.ReductionInfoBean;
import com.galvobex.bean.ReductionInfoBean4Rebate;
import com.galvobex.data.SubmitCheckData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车相关接口
 */

public interface CartService {

    //购物车列表查询

    @GET("api/cart/list")
    ApiCall<NewCartVO> getCartList(@Query("fromwhere") int fromWhere, @Query("shareUserId") String mShareUserId);

    //    添加商品到指定来源的购物车
    @FormUrlEncoded
    @POST("api/cart/addUnified")
    ApiCall<NewCartAddVO> addUnified(@Field("sourceType") String sourceType, @Field("addType") int addType, @Field("flowId") String flowId,
                                     @Field("fromwhere") int fromWhere, @Field("itemList") String itemList, @Field("shareUserId") String mShareUserId);

    //    添加商品到购物车（不带来源）
    @FormUrlEncoded
    @POST("api/cart/addUnified")
    ApiCall<NewCartAddVO> addUnifiedCompat(@Field("sourceType") String sourceType, @Field("addType") int addType, @Field("flowId") String flowId,
                                           @Field("itemList") String itemList, @Field("shareUserId") String mShareUserId);


    //    修改产品数量
    @FormUrlEncoded
    @POST("api/cart/updateNum")
    ApiCall<NewCartVO> updateNum(@Field("updateType") int updateType, @Field("fromwhere") int fromWhere, @Field("itemlist") String itemlist, @Field("shareUserId") String mShareUserId);


    //修改产品勾选状态
    @FormUrlEncoded
    @POST("api/cart/updateCheckStatus")
    ApiCall<NewCartVO> updateCheckStatus(@Field("fromwhere") int fromWhere, @Field("checkStatus") int checkStatus, @Field("shoppingCartIdList") String shoppingCartIdList, @Field("shareUserId") String mShareUserId);

    //	删除选中产品

    @FormUrlEncoded
    @POST("api/cart/delete")
    ApiCall<NewCartVO> deleteCartItems(@Field("fromwhere") int fromWhere, @Field("shoppingcartid") String shoppingcartid, @Field("shareUserId") String mShareUserId);

    //	按删除类型删除选中产品

    @FormUrlEncoded
    @POST("api/cart/delete")
    ApiCall<NewCartVO> deleteCartItemsByType(@Field("deleteType") int deleteType, @Field("fromwhere") int fromWhere, @Field("shoppingcartid") String shoppingcartid, @Field("shareUserId") String mShareUserId);

    //    按来源的产品统计
    @FormUrlEncoded
    @POST("api/cart/productsCount")
    ApiCall<CartAccountBean> getCartAccountDetail(@Field("numDetailFlag") int numDetailFlag,@Field("fromwhere") int fromwhere, @Field("shareUserId") String mShareUserId);

    //     产品统计
    @FormUrlEncoded
    @POST("api/cart/productsCount")
    ApiCall<CartAccountBean> getCartAccount(@Field("numDetailFlag") int numDetailFlag, @Field("shareUserId") String mShareUserId);


    //    提交检查
    @FormUrlEncoded
    @POST("api/cart/submitCheck")
    ApiCall<List<SubmitCheckData>> submitCheck(@Field("fromwhere") int fromWhere, @Field("shoppingcartid") String shoppingCartIds, @Field("shareUserId") String mShareUserId);

    //查询满返信息
    @GET("api/cart/queryFullReductionInfo")
    ApiCall<ReductionInfoBean> getFullReductionInfo(@Query("promotionId") String promotionId, @Query("shareUserId") String mShareUserId);

    //    记录推送id绑定关系
    @FormUrlEncoded
    @POST("/ads/updatePushIdStatus ")
    ApiCall<String> updatePushIdStatus(@Field("pushId") String pushId, @Field("buyerCode") String buyerCode, @Field("status") int status);


    //    获取共同体返利信息
    @GET("api/cart/queryMultiRebateInfo")
    ApiCall<ReductionInfoBean4Rebate> getRebateInfo(@Query("rebateId") String ruleIds, @Query("userId") String promotionId, @Query("shareUserId") String mShareUserId);
}
