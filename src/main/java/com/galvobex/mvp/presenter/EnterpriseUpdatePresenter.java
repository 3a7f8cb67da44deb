/*
 * Saves a purchase-qualification draft. It serializes the three objects held by a BasicInfoParams
 * to JSON and sends them, with two plain string fields, through EnterpriseApi.saveEnterpriseDraft.
 * Results go to an EnterpriseUpdateView. A success and the errors picked out by the code check
 * both arrive at showEnterpriseUpdated as a ResultData, and its statusCode tells them apart. All
 * other errors go to onError2.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.EnterpriseRetail;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.TypeDataTempBean;
import com.galvobex.data.ResultData;
import com.galvobex.request.BasicInfoParams;
import com.galvobex.utils.NetworkUtil;

/**
 * 描述：修改购买资质数据请求类
 */

@NBSInstrumented
public class EnterpriseUpdatePresenter extends BasePresenter<ResultView.EnterpriseUpdateView> {
    public EnterpriseUpdatePresenter(ResultView.EnterpriseUpdateView resultView){
        view = resultView;
    }

    /**
     * params must be non-null, because its getters are called before any request is made. One Gson
     * instance serializes all three objects.
     */
    public void updateEnterprise(BasicInfoParams params){
        Gson gson = new Gson();
        EnterpriseApi enterpriseApi = new EnterpriseApi();
        EnterpriseRetail enterpriseRetail = params.getEnterpriseRetail();
        String enterpriseRetailJson;
        if (gson instanceof Gson) {
            enterpriseRetailJson = NBSGsonInstrumentation.toJson(gson, enterpriseRetail);
        } else {
            enterpriseRetailJson = gson.toJson(enterpriseRetail);
        }
        TypeDataTempBean typeData = params.getTypeData();
        String typeDataJson;
        if (gson instanceof Gson) {
            typeDataJson = NBSGsonInstrumentation.toJson(gson, typeData);
        } else {
            typeDataJson = gson.toJson(typeData);
        }
        // typeUpd and type_id are sent as plain strings, not as JSON.
        String typeUpd = params.getTypeUpd();
        String typeId = params.getType_id();
        EnterpriseBean enterprise = params.getEnterprise();
        String enterpriseJson;
        if (gson instanceof Gson) {
            enterpriseJson = NBSGsonInstrumentation.toJson(gson, enterprise);
        } else {
            enterpriseJson = gson.toJson(enterprise);
        }
        // The arguments go in this order: retail JSON, type data JSON, typeUpd, typeId, enterprise
        // JSON.
        enterpriseApi.saveEnterpriseDraft(enterpriseRetailJson,typeDataJson,typeUpd,typeId,enterpriseJson,
                new ApiListener<MessageBean>() {
                    @Override
                    public void onSuccess(@NonNull MessageBean messageBean) {
                        if (view != null){
                            // A success is wrapped with statusCode "0" and the MessageBean as
                            // data, so the view reads success and rejection from the same wrapper
                            // type.
                            ResultData<MessageBean> resultData = new ResultData<>();
                            resultData.setStatusCode("0");
                            resultData.setData(messageBean);
                            view.showEnterpriseUpdated(resultData);
                        }
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable throwable) {
                        if (view != null){
                            // An error whose code fails NetworkUtil.isValidCode, or whose code is
                            // "8", is reported as a ResultData holding the server message and no
                            // data. Every other error goes to onError2 with only the throwable.
                            if (!NetworkUtil.isValidCode(code,throwable)
                                    || code.equals("8")){
                                ResultData<MessageBean> resultData = new ResultData<>();
                                // Example: the code "000000000002" becomes statusCode "-2", while
                                // "8" stays "8" and any other code is copied unchanged.
                                if ("000000000002".equals(code)){
                                    resultData.setStatusCode("-2");
                                }else{
                                    resultData.setStatusCode(code);
                                }
                                resultData.setMessage(msg);
                                view.showEnterpriseUpdated(resultData);
                            }else{
                                view.onError2(throwable);
                            }
                        }
                    }
                })
        ;
    }
}
