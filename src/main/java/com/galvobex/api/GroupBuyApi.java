/*
 * Wraps the group-buy endpoints: product paging from a caller's map, product detail, the top five
 * buyers, the group-buy index and the second-level category tabs. Only the index call adds session
 * data, choosing its site code from the logged-in station.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.GroupBuyHeadData;
import com.galvobex.bean.GroupBuyTabBean;
import com.galvobex.bean.GroupBuyerInfoListBean;
import com.galvobex.data.GroupPurchaseData;
import com.galvobex.data.GroupPurchaseProductBean;
import com.galvobex.utils.UserSession;

import java.util.Map;

public class GroupBuyApi {
    private GroupBuyService groupBuyService;

    public GroupBuyApi() {
        groupBuyService = Venus.create(GroupBuyService.class);
    }

    /**
     * The map becomes form fields as it is, so the caller chooses every paging and filter field.
     */
    public void getGroupPurchases(Map<String, String> param, @NonNull ApiListener<GroupPurchaseData> listener) {
        groupBuyService.getGroupPurchases(param).enqueue(listener);
    }

    /**
     * These arguments are sent as the groupBuyingId, sellerCode and spuCode query parameters, and
     * Retrofit drops any that are null.
     */
    public void getGroupProductDetail(String groupBuyingId,String sellerCode,String spuCode,ApiListener<GroupPurchaseProductBean> listener){
        groupBuyService.getGroupProductDetail(groupBuyingId,sellerCode,spuCode).enqueue(listener);
    }

    public void getTopFiveBuyers(String supplyId, String spuCode, String promotionId, ApiListener<GroupBuyerInfoListBean> listener){
        groupBuyService.getTopFiveBuyers(supplyId,spuCode,promotionId).enqueue(listener);
    }
    /**
     * 拼团专区
     */
    public void getGroupBuyIndex(ApiListener<GroupBuyHeadData> listener){
        //如果未登陆或者没有站点ID则定义为全国
        String code ="";
        // The null check has to come first so that getStation is never called on a null login. A
        // logged-out user posts siteCode=000000, and a station "S1" posts siteCode=S1.
        // getLoginData is called up to three times here.
        if (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation())){
            code = "000000";
        }else {
            code = UserSession.getLoginData().getStation();
        }
        groupBuyService.getGroupBuyIndex(code).enqueue(listener);
    }

    /**
     * 获取二级分类标签
     */
    public void getSecondCategory(ApiListener<GroupBuyTabBean> listener){
        groupBuyService.getSecondCategory().enqueue(listener);
    }
}
