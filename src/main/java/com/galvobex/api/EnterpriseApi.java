/*
 * Gives screens one place to start enterprise, shop, product, address and registration requests by
 * passing plain arguments and an ApiListener. Each public method builds one call on the shared
 * service and passes the listener to that call's enqueue. Every method is void, so results arrive
 * only through the listener. The save, update and submit methods that take a params or bean object
 * first turn it into JSON text with a fresh Gson and send that text as a form field. The other
 * methods forward their arguments, sometimes renamed or reordered to match the service's field
 * names.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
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
import com.galvobex.request.DeleteAddressParams;
import com.galvobex.request.DeliveryAreaParams;
import com.galvobex.request.DrugScopeParams;
import com.galvobex.request.FillBasicInfoParams;
import com.galvobex.request.SubmitAuditParams;
import com.galvobex.request.UploadCertificatesParams;

import java.util.List;

/**
 * 企业相关
 */
@NBSInstrumented
public class EnterpriseApi {

    /**
     * Set once in the constructor and never reassigned here, so every call made on one
     * EnterpriseApi goes through the same service instance.
     */
    private EnterpriseService service;

    public EnterpriseApi() {
        // Venus.create receives the annotated EnterpriseService interface; the paths, form fields
        // and query names declared there decide what each method below actually sends.
        service = Venus.create(EnterpriseService.class);
    }

    /**
     * 店铺内搜索
     * @param nowPage
     * @param per
     * @param queryAll
     * @param enterpriseId
     * @param priceSeq
     * @param promotionId
     * @param keyword
     * @param type
     * @param apiListener
     */
    public void loadShopSpecials(int nowPage, int per, String queryAll,String enterpriseId,String priceSeq,String promotionId,String keyword,String type,@NonNull ApiListener<ShopData> apiListener) {
        // Arguments go through in the order the service declares them, each becoming a form field
        // of the same name; nowPage and per travel as ints, and under Retrofit's @Field handling a
        // null string argument leaves its field out of the form.
        service.fetchShopSpecials(nowPage, per,queryAll,enterpriseId,priceSeq,promotionId,keyword,type).enqueue(apiListener);
    }

    /**
     * Whatever seller holds is what the server receives as the form field enterpriseId; pageSize
     * and position stay strings and are sent without parsing.
     */
    public void loadFullDiscountProducts(String seller, String pageSize, String position, String promotionId, @NonNull ApiListener<DiscountProductData> apiListener) {
        service.fetchFullDiscountProducts(seller, pageSize, position, promotionId).enqueue(apiListener);
    }

    public void loadSpecialProducts(String seller, String pageSize, String position, @NonNull ApiListener<DiscountProductData> apiListener) {
        service.fetchSpecialProducts(seller, pageSize, position).enqueue(apiListener);
    }

    /**
     * activityCode reaches the server as the form field activityId; the other three arguments keep
     * their names.
     */
    public void loadRebateProducts(String enterpriseId, String pageSize, String position, String activityCode, @NonNull ApiListener<DiscountProductData> apiListener) {
        service.fetchRebateProducts(enterpriseId, pageSize, position, activityCode).enqueue(apiListener);
    }

    public void loadRecommendedProducts(String page, @NonNull ApiListener<ProductData4OrderRecommend> apiListener) {
        // The caller chooses only the page; the page size is fixed at "10", so every request sends
        // pageSize=10 alongside the given page.
        service.fetchNewOnSale(page, "10").enqueue(apiListener);
    }

    /**
     * 搜索优惠券商品
     *
     * @param enterpriseId 企业id
     * @param keyword      关键字
     * @param pageSize     每页大小
     * @param pageNum      页码
     * @param templateCode 优惠券模板id
     * @param seq
     * @param apiListener
     */
    public void searchCouponProducts(String enterpriseId, String keyword, String pageSize, String pageNum, String templateCode, String seq, boolean isCouponCanUseProducts, @NonNull ApiListener<CouponProductData> apiListener) {
        // Three names change on the way: pageNum is sent as position and seq as couponCode. The
        // boolean becomes the source field, "1" when true and an empty value when false, so source
        // is present in both cases rather than omitted.
        service.searchCouponProducts(enterpriseId, keyword, pageSize,
                pageNum, templateCode, seq, isCouponCanUseProducts ? "1" : "").enqueue(apiListener);
    }

    /**
     * 获取商务专员信息
     *
     * @param apiListener
     */
    public void loadAdvisers(@NonNull ApiListener<AdviserData> apiListener) {
        service.fetchAdvisers().enqueue(apiListener);
    }

    /**
     * 申请资质
     *
     * @param sellerCode
     * @param spuCode
     * @param apiListener
     */
    public void applyChannel(String sellerCode, String spuCode, @NonNull ApiListener<String> apiListener) {
        service.applyChannel(sellerCode, spuCode).enqueue(apiListener);
    }

    /**
     * 到货通知
     */
    public void notifyArrival(String spuCode, String sellerCode, String phoneNumber, String buyAmount, @NonNull ApiListener<String> apiListener) {
        service.notifyArrival(spuCode, sellerCode, phoneNumber, buyAmount).enqueue(apiListener);
    }

    public void saveDevice(String userId, String clientId, String deviceToken, String platform, @NonNull ApiListener<String> apiListener) {
        // deviceToken fills the form field devicetoken and platform fills platform. The service's
        // own parameter names for those two differ, so match them by position when editing either
        // side.
        service.saveDevice(userId, clientId, deviceToken, platform).enqueue(apiListener);
    }

    public void loadOutOfStockRecommendations(String spuCode, String sellerCode, int page, int pageSize, @NonNull ApiListener<GoodsNotificationBean> apiListener) {
        // The argument order is swapped here: this method takes spuCode before sellerCode, but the
        // service wants sellerCode first, so both are passed in the service's order. page and
        // pageSize stay ints.
        service.fetchOutOfStockRecommend(sellerCode, spuCode, page, pageSize).enqueue(apiListener);
    }

    /**
     * 保存企业注册信息
     *
     * @param enterpriseRetail
     * @param typeData
     * @param typeUpd
     * @param typeId
     * @param enterprise
     * @param apiListener
     */
    public void saveEnterpriseDraft(String enterpriseRetail, String typeData, String typeUpd, String typeId, String enterprise, @NonNull ApiListener<MessageBean> apiListener) {
        // All five strings pass through unchanged, in the same order, into form fields named after
        // them; no Gson step runs, so they are sent exactly as given.
        service.createSaveEnterpriseDraft(enterpriseRetail, typeData, typeUpd, typeId, enterprise).enqueue(apiListener);
    }

    /**
     * 获取业务员信息
     *
     * @param token
     * @param apiListener
     */
    public void loadSalesmanInfo(String token, ApiListener<SellerNameBean> apiListener) {
        // The token is sent as the "token" query parameter of a GET request.
        service.fetchSalesmanInfo(token).enqueue(apiListener);
    }

    /**
     * 查询经营方式类型
     *
     * @param apiListener
     */
    public void loadRollTypes(ApiListener<List<RollTypeBean>> apiListener) {
        service.fetchRollTypes().enqueue(apiListener);
    }

    /**
     * 获取药品经营范围
     *
     * @param apiListener
     */
    public void loadDrugScope(ApiListener<List<DrugScopeBean>> apiListener) {
        service.fetchDrugScope().enqueue(apiListener);
    }

    /**
     * 保存药品经营范围
     *
     * @param drugScopeParams
     * @param apiListener
     */
    public void saveDrugScope(DrugScopeParams drugScopeParams, ApiListener<MessageBean> apiListener) {
        try {
            Gson gson = new Gson();
            // gson was just built with new Gson(), so the instanceof test is always true and its
            // negation false; the text therefore always comes from
            // NBSGsonInstrumentation.toJson(gson, drugScopeParams). The whole object becomes one
            // jsonObj form field.
            String jsonObj = !(gson instanceof Gson) ? gson.toJson(drugScopeParams) : NBSGsonInstrumentation.toJson(gson, drugScopeParams);
            service.saveDrugScopeDraft(jsonObj).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    /**
     * 保存资质草稿
     *
     * @param uploadCertificatesParams u
     * @param apiListener              apiListener
     */
    public void saveQualifications(UploadCertificatesParams uploadCertificatesParams, ApiListener<MessageBean> apiListener) {

        try {
            Gson gson = new Gson();
            // Same serialize-then-send shape as saveDrugScope, but the params object is posted
            // under the form field name map rather than jsonObj.
            String jsonList = !(gson instanceof Gson) ? gson.toJson(uploadCertificatesParams) : NBSGsonInstrumentation.toJson(gson, uploadCertificatesParams);
            service.saveQcDraftList(jsonList).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    /**
     * 提交编辑
     *
     * @param submitAuditParams s
     * @param apiListener       apiListener
     */
    public void submitAudit(SubmitAuditParams submitAuditParams, ApiListener<MessageBean> apiListener) {

        try {
            Gson gson = new Gson();
            // Serialized the same way and sent as the map field of submitAuditDft, the same field
            // name the qualification and delivery-area drafts use on their own paths.
            String jsonList = !(gson instanceof Gson) ? gson.toJson(submitAuditParams) : NBSGsonInstrumentation.toJson(gson, submitAuditParams);

            service.submitAuditDraft(jsonList).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    /**
     * 获取审核状态信息
     *
     * @param apiListener l
     */
    public void loadAuditStatus(ApiListener<AuditStatusBean> apiListener) {
        service.fetchAuditStatus().enqueue(apiListener);
    }

    public void loadEnterpriseInfo(ApiListener<EnterpriseInfoData> apiListener) {
        service.fetchEnterpriseInfo().enqueue(apiListener);
    }

    /**
     * 根据企业id获取企业信息
     *
     * @param apiListener
     */
    public void loadEnterpriseById(ApiListener<EnterpriseData> apiListener) {
        // No id is passed in or sent; the GET is built with no parameters from this class.
        service.fetchEnterpriseById().enqueue(apiListener);
    }

    /**
     * 获取收货地址列表
     *
     * @param apiListener
     */
    public void loadReceiverAddresses(ApiListener<List<AddressTempBean>> apiListener) {
        service.fetchReceiverAddresses().enqueue(apiListener);
    }

    public void updateReceiverAddress(AddressTempBean addressTempBean, ApiListener<String> apiListener) {
        try {
            Gson gson = new Gson();
            String jsonObj = !(gson instanceof Gson) ? gson.toJson(addressTempBean) : NBSGsonInstrumentation.toJson(gson, addressTempBean);
                    // The bean becomes a single JSON form field, usermanageReceiverAddressDft.
                    // saveReceiverAddress below posts that same field to a different path and gets
                    // an AddressTempBean back instead of a String.
                    service.updateReceiverAddress(jsonObj).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    public void saveReceiverAddress(AddressTempBean addressTempBean, ApiListener<AddressTempBean> apiListener) {
        try {
            Gson gson = new Gson();
            String jsonObj = !(gson instanceof Gson) ? gson.toJson(addressTempBean) : NBSGsonInstrumentation.toJson(gson, addressTempBean);
                service.saveReceiverAddress(jsonObj).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    public void deleteReceiverAddress(DeleteAddressParams deleteAddressParams, ApiListener<String> apiListener) {
        // Only getId() of the params object is sent, as form field id; none of its other contents
        // go out.
        service.deleteReceiverAddress(deleteAddressParams.getId()).enqueue(apiListener);
    }

    public void setDefaultAddress(AddressTempBean address, ApiListener<String> apiListener) {
        // Appending "" turns the id into text whatever its type, so an id of 42 is sent as "42";
        // no other field of the bean goes out.
        service.setDefaultReceiverAddress(address.getId() + "").enqueue(apiListener);
    }

    public void saveDeliveryAreas(DeliveryAreaParams deliveryAreaParams, ApiListener<MessageBean> apiListener) {
        try {
            Gson gson = new Gson();
            // The delivery-area params become JSON and are posted as the map field of saveDft.
            String jsonList = !(gson instanceof Gson) ? gson.toJson(deliveryAreaParams) : NBSGsonInstrumentation.toJson(gson, deliveryAreaParams);
            service.saveDeliveryAreaDraft(jsonList).enqueue(apiListener);
        } catch (Exception e) {
        }
    }


    public void saveEnterpriseInfo(FillBasicInfoParams fillBasicInfoAdapter, ApiListener<String> apiListener) {
        try {
            Gson gson = new Gson();
            // One request carries nine form fields. enterpriseId is read from getEnterprise(), and
            // inviteCode and userName go as plain strings. Six parts are serialized to JSON
            // separately: enterprise, typeData, enterpriseRetail, deliveryAreas, checkedList and
            // receivingAddress, the last sent as usermanageReceiverAddressDft. Java evaluates the
            // arguments left to right, so every getter runs before the call is built.
            service.saveEnterpriseInfo(fillBasicInfoAdapter.getEnterprise().getEnterpriseId(), !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getEnterprise()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getEnterprise()),
                    !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getTypeData()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getTypeData()),
                    !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getEnterpriseRetail()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getEnterpriseRetail()),
                    fillBasicInfoAdapter.getInviteCode(), fillBasicInfoAdapter.getUserName(),
                    !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getDeliveryAreas()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getDeliveryAreas()),
                    !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getCheckedList()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getCheckedList()),
                    !(gson instanceof Gson) ? gson.toJson(fillBasicInfoAdapter.getReceivingAddress()) : NBSGsonInstrumentation.toJson(gson, fillBasicInfoAdapter.getReceivingAddress())).enqueue(apiListener);
        } catch (Exception e) {
        }
    }

    /**
     * 获取店铺资质列表
     *
     * @param enterpriseId
     * @param apiListener
     */
    public void loadShopCertificates(String enterpriseId, ApiListener<List<ShopCertificatesBean>> apiListener) {
        // The enterprise id travels as the query parameter supplyId on a GET.
        service.fetchShopCertificates(enterpriseId).enqueue(apiListener);
    }

    /**
     * 查询注册资质标签
     *
     * @param apiListener
     */
    public void loadRegisterQualifications(ApiListener<List<RegisterQualificationTabBean>> apiListener) {
        service.fetchRegisterQualifications().enqueue(apiListener);
    }

    /**
     * 检索企业名称
     *
     * @param enterpriseName  enterpriseName
     * @param apiListener   apiListener
     */
    public void searchEnterpriseNames(String enterpriseName, ApiListener<List<String>> apiListener) {
        // The text is posted as form field enterpriseName, and the reply is a plain list of name
        // strings.
        service.searchEnterpriseNames(enterpriseName).enqueue(apiListener);
    }
}
