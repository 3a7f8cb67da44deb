/*
 * Wraps CartService so that cart screens can list, add, check, re-count, delete, total and
 * pre-submit cart items through one object. Each method reads the shareUserId from UserSession
 * when it is called. List arguments are turned into a JSON string with Gson, because the service
 * takes each list as a single form field. The call is then enqueued with the caller's listener.
 * The two add methods also copy a push id kept in shared preferences onto every item before
 * sending.
 */
package com.galvobex.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.ReductionInfoBean;
import com.galvobex.bean.ReductionInfoBean4Rebate;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.request.NewCartCheckParams;
import com.galvobex.request.NewCartUpdateParams;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 购物车
 */
@NBSInstrumented
public class CartApi {
    /**
     * Created once in the constructor and reused by every request method.
     */
    private CartService cartService;

    public CartApi() {
        cartService = Venus.create(CartService.class);
    }

    /**
     * 获取购物车列表
     */
    public void getCartList(int fromWhere, @NonNull ApiListener<NewCartVO> listener) {
        cartService.getCartList(fromWhere, UserSession.getShareUserId()).enqueue(listener);
    }

    /**
     * 获取推送id
     */
    private String getPushId() {
        // Reads the private preferences file businessPushId. When the pushId key is absent, the
        // empty-string default comes back, which the add methods treat as having no push id.
        SharedPreferences mspref = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        String pushId = mspref.getString("pushId", "");
        return pushId;
    }

    /**
     * 添加商品到购物车
     */
    public void addToCart(NewCartAddParams params, @NonNull ApiListener<NewCartAddVO> listener) {

        // The preferences are read again for this check and for each item. When no push id is
        // stored, the items go out with whatever pushId they already hold. getItemList() must not
        // be null here, because size() is called on it.
        if (!TextUtils.isEmpty(getPushId())) {
            for (int i = 0; i < params.getItemList().size(); i++) {
                NewCartAddParams.Item newCartAddParams = params.getItemList().get(i);
                newCartAddParams.setPushId(getPushId());
            }
        }

        // Uses the service variant without a fromwhere field. The item list goes out as one JSON
        // array string, so two items become a field value of the form [{...},{...}].
        cartService.addUnifiedCompat(
                params.getSourceType(),
                params.getAddType(),
                params.getFlowId(),
                new Gson().toJson(params.getItemList()),
                UserSession.getShareUserId())
                .enqueue(listener);
    }

    /**
     * 添加商品到特定的购物车
     */
    public void addToCartFrom(int toWhere, NewCartAddParams params, @NonNull ApiListener<NewCartAddVO> listener) {
        if (!TextUtils.isEmpty(getPushId())) {
            for (int i = 0; i < params.getItemList().size(); i++) {
                NewCartAddParams.Item newCartAddParams = params.getItemList().get(i);
                newCartAddParams.setPushId(getPushId());
            }
        }
        // Posts to the same endpoint as addToCart, but toWhere is sent as the fromwhere field to
        // pick the target cart.
        cartService.addUnified(params.getSourceType(),
                params.getAddType(),
                params.getFlowId(),
                toWhere,
                new Gson().toJson(params.getItemList()),
                UserSession.getShareUserId())
                .enqueue(listener);
    }

    /**
     * 修改勾选状态
     */
    public void updateCheckStatus(NewCartCheckParams params, @NonNull ApiListener<NewCartVO> listener) {
        // The selected cart ids are sent as one JSON array, so a list holding "11" and "12"
        // becomes the field value ["11","12"].
        cartService.updateCheckStatus(params.getFromWhere(), params.getCheckStatus(), new Gson().toJson(params.getShoppingCartIdList()), UserSession.getShareUserId()).enqueue(listener);
    }

    /**
     * 修改商品数量
     */
    public void updateCartNum(int updateType, int fromWhere, List<NewCartUpdateParams> itemList, @NonNull ApiListener<NewCartVO> listener) {

        cartService.updateNum(updateType, fromWhere, new Gson().toJson(itemList), UserSession.getShareUserId()).enqueue(listener);


    }

    public void deleteCartItems(int fromWhere, List<String> shoppingCartIds, @NonNull ApiListener<NewCartVO> listener) {
        // Posts to the same delete endpoint as deleteCartItemsByType, but without a deleteType
        // field.
        cartService.deleteCartItems(fromWhere, new Gson().toJson(shoppingCartIds), UserSession.getShareUserId()).enqueue(listener);
    }

    public void deleteCartItemsByType(int deleteType, int fromWhere, List<String> shoppingCartIds, @NonNull ApiListener<NewCartVO> listener) {
        cartService.deleteCartItemsByType(deleteType, fromWhere, new Gson().toJson(shoppingCartIds), UserSession.getShareUserId()).enqueue(listener);
    }

    public void getCartAccount(int type, @NonNull ApiListener<CartAccountBean> listener) {
        // type is sent as numDetailFlag. Unlike getCartAccountDetail, no fromwhere field is added,
        // though both methods post to the same productsCount endpoint.
        cartService.getCartAccount(type, UserSession.getShareUserId()).enqueue(listener);
    }

    public void getCartAccountDetail(int type, int fromWhere, @NonNull ApiListener<CartAccountBean> listener) {
        cartService.getCartAccountDetail(type, fromWhere, UserSession.getShareUserId()).enqueue(listener);
    }

    public void submitCheck(int fromWhere, List<String> shoppingCartIds, @NonNull ApiListener<List<SubmitCheckData>> listener) {
        cartService.submitCheck(fromWhere, new Gson().toJson(shoppingCartIds), UserSession.getShareUserId()).enqueue(listener);
    }

    public void getFullReductionInfo(String promotionId, @NonNull ApiListener<ReductionInfoBean> listener) {
        cartService.getFullReductionInfo(promotionId, UserSession.getShareUserId()).enqueue(listener);
    }

    public void getRebateInfo(String ruleIds, String promotionId, @NonNull ApiListener<ReductionInfoBean4Rebate> listener) {
        cartService.getRebateInfo(ruleIds, promotionId, UserSession.getShareUserId()).enqueue(listener);
    }

    public void updatePushIdStatus(String pushId, String buyerCode, int status, @NonNull ApiListener<String> listener) {
        // The only method here that sends no shareUserId. The push id and buyer code come from the
        // caller, not from preferences.
        cartService.updatePushIdStatus(pushId, buyerCode, status).enqueue(listener);
    }
}
