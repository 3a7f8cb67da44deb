/*
 * Loads the enterprise record, submits it for audit, and saves a basic-info draft, reporting each
 * outcome to the attached EnterpriseInfoView. All three requests go through EnterpriseApi
 * callbacks. submitAudit and saveBasicInfo wrap both success and non-network server errors in a
 * ResultData, so the view reads one envelope. loadEnterpriseInfo sends every failure to onError2
 * instead. saveBasicInfo serializes its nested parameter objects to JSON strings before the call,
 * and all callbacks skip delivery when the inherited view field is null.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.MessageBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.ResultData;
import com.galvobex.request.BasicInfoParams;
import com.galvobex.request.SubmitAuditParams;
import com.galvobex.utils.NetworkUtil;

@NBSInstrumented
public class EnterprisePresenter2 extends BasePresenter<ResultView.EnterpriseInfoView> {

    /**
     * Created in the constructor and used by loadEnterpriseInfo and submitAudit. saveBasicInfo
     * builds its own instance instead.
     */
    private EnterpriseApi enterpriseApi ;

    public EnterprisePresenter2(ResultView.EnterpriseInfoView enterpriseInfoView) {
        super();
        this.view = enterpriseInfoView;
        enterpriseApi = new EnterpriseApi();
    }


    public void loadEnterpriseInfo(){

        enterpriseApi.loadEnterpriseById(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((EnterpriseData) data);
            }

            public void handleSuccess(@NonNull EnterpriseData enterpriseData) {
                if (view != null) {
                    // A null payload is reported as onError2(null), so the view's error handler
                    // has to accept a null throwable.
                    if (enterpriseData != null) {
                        ResultData<EnterpriseData> enterpriseDataResult = new ResultData<>();
                        enterpriseDataResult.setStatusCode("0");
                        enterpriseDataResult.setData(enterpriseData);
                        view.showEnterpriseData(enterpriseDataResult);
                    } else {
                        view.onError2(null);
                    }
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    // Any failure of this request goes straight to onError2, with no code mapping
                    // and no ResultData envelope.
                    view.onError2(throwable);
                }
            }
        });

    }

    public void submitAudit(String code, String remark){

        // The audit code and remark are packed into SubmitAuditParams, and the success body is
        // cast to MessageBean.
        SubmitAuditParams params = new SubmitAuditParams(code, remark);
        enterpriseApi.submitAudit(params, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((MessageBean) data);
            }

            public void handleSuccess(@NonNull MessageBean messageBean) {
                if(view != null){
                    ResultData<MessageBean> messageResult = new ResultData<>();
                    messageResult.setStatusCode("0");
                    messageResult.setData(messageBean);
                    view.showEnterpriseMessages(messageResult);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    // Uses the same split as the audit-status request. If NetworkUtil.isValidCode
                    // accepts the code, the throwable goes to onError2. Otherwise a ResultData is
                    // built, with "000000000002" turned into "-2" and any other code kept as is.
                    if(NetworkUtil.isValidCode(code, throwable)){
                        view.onError2(throwable);
                    }else{
                        ResultData<MessageBean> messageResult = new ResultData<>();
                        if("000000000002".equals(code)) {
                            messageResult.setStatusCode("-2");
                        }else{
                            messageResult.setStatusCode(code);
                        }
                        messageResult.setMessage(message);
                        view.showEnterpriseMessages(messageResult);
                    }
                }
            }
        });
    }

    public void saveBasicInfo(BasicInfoParams params){

        // This request uses a local Gson and a fresh EnterpriseApi rather than the field.
        Gson gson = new Gson();
        EnterpriseApi enterpriseApi = new EnterpriseApi();
        // A newly created Gson is never null, so the instanceof test is always true and each
        // object is serialized through the instrumentation wrapper's toJson.
        String enterpriseRetail = !(gson instanceof Gson) ? gson.toJson(params.getEnterpriseRetail()) : NBSGsonInstrumentation.toJson(gson, params.getEnterpriseRetail());
        String typeData = !(gson instanceof Gson) ? gson.toJson(params.getTypeData()) : NBSGsonInstrumentation.toJson(gson, params.getTypeData());
        // typeUpd and type_id are already strings, so they are sent without serialization.
        String typeUpd = params.getTypeUpd();
        String typeId = params.getType_id();
        String enterprise = !(gson instanceof Gson) ? gson.toJson(params.getEnterprise()) : NBSGsonInstrumentation.toJson(gson, params.getEnterprise());

        enterpriseApi.saveEnterpriseDraft(enterpriseRetail, typeData,typeUpd, typeId, enterprise, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((MessageBean) data);
            }

            public void handleSuccess(@NonNull MessageBean messageBean){
                if(view != null){
                    ResultData<MessageBean> messageResult = new ResultData<>();
                    messageResult.setStatusCode("0");
                    messageResult.setData(messageBean);
                    // Both success and error results of the draft save go to
                    // showEnterpriseNotices, not to the showEnterpriseMessages channel used by
                    // submitAudit.
                    view.showEnterpriseNotices(messageResult);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    if(NetworkUtil.isValidCode(code, throwable)){
                        view.onError2(throwable);
                    }else{
                        ResultData<MessageBean> messageResult = new ResultData<>();
                        if("000000000002".equals(code)) {
                            messageResult.setStatusCode("-2");
                        }else{
                            messageResult.setStatusCode(code);
                        }
                        messageResult.setMessage(message);
                        view.showEnterpriseNotices(messageResult);
                    }
                }
            }
        });
    }
}
