/*
 * Sends complaint requests keyed by flowId and reports each outcome to a ComplaintView. Each
 * public method builds a request body, either a map holding only flowId or a SubmitComplaintBean,
 * and serializes it with a new Gson through NBSGsonInstrumentation.toJson. It then hands the JSON
 * and the caller's flag to a new ComplaintApi together with an ApiListener. The listener forwards
 * success or failure to one view method, and only when view is non-null. The class adds no fields,
 * so calls do not depend on each other's order.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.ComplaintApi;
import com.galvobex.bean.SubmitComplaintBean;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
/**
 * 描述：咨询与投诉数据请求处理类
 */

public class ComplaintPresenter extends BasePresenter<ResultView.ComplaintView>{
    /**
     * Stores the view in the inherited field that every listener below reads when its callback
     * runs, not when the request starts.
     */
    public ComplaintPresenter(ResultView.ComplaintView resultView){
        view = resultView;
    }

    /**
     * 获取投诉详情
     * @param flowId 流水号
     * @param flag 标识
     */
    public void loadComplaintDetail(String flowId, int flag){
        // The body is {"flowId": flowId}; on success the view gets the ComplaintDetialBean through
        // showComplaintDetail, on failure code, msg and throwable through showComplaintError.
        Map<String, String> map = new HashMap<>();
        map.put("flowId",flowId);
        Gson gson = new Gson();
        String complaintDetailJson;
        // gson was just constructed, so this check holds and the JSON comes from
        // NBSGsonInstrumentation.toJson.
        if (gson instanceof Gson) {
            complaintDetailJson = NBSGsonInstrumentation.toJson(gson, map);
        } else {
            complaintDetailJson = gson.toJson(map);
        }
        // flag is passed to ComplaintApi unchanged; this class never reads it.
        new ComplaintApi().getComplaintDetail(complaintDetailJson,flag,
                new ApiListener<ComplaintDetialBean>() {
                    @Override
                    public void onSuccess(@NonNull ComplaintDetialBean complaintDetialBean) {
                        if (view != null){
                            view.showComplaintDetail(complaintDetialBean);
                        }
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable throwable) {
                        if (view != null){
                            view.showComplaintError(code,msg,throwable);
                        }
                    }
                });
    }

    /**
     * Same flowId body as loadComplaintDetail, but it calls getComplaintInfo and delivers a
     * ComplaintDetailData to showComplaintDetailData; failures share showComplaintError, so the
     * view cannot tell from the callback which of the two loads failed.
     */
    public void loadComplaintDetailData(String flowId, int flag){
        Map<String, String> map = new HashMap<>();
        map.put("flowId",flowId);
        Gson gson = new Gson();
        String complaintDetailJson;
        if (gson instanceof Gson) {
            complaintDetailJson = NBSGsonInstrumentation.toJson(gson, map);
        } else {
            complaintDetailJson = gson.toJson(map);
        }
        new ComplaintApi().getComplaintInfo(complaintDetailJson,flag,
                new ApiListener<ComplaintDetailData>() {
                    @Override
                    public void onSuccess(@NonNull ComplaintDetailData complaintDetailData) {
                        if (view != null){
                            view.showComplaintDetailData(complaintDetailData);
                        }
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable throwable) {
                        if (view != null){
                            view.showComplaintError(code,msg,throwable);
                        }
                    }
                });
    }

    /**
     * 提交重新协商、更新异议原因
     * @param flowId 流水号
     * @param imgs 凭证列表
     * @param content 异议原因
     * @param reasonType 异议原因编码
     * @param flag 标识
     */
    public void submitComplaint(String flowId, ArrayList<String> imgs, String content, int reasonType, int flag) {
        // Unlike the other methods, the body is a SubmitComplaintBean carrying flowId, the image
        // list, reasonType as complaintType, and content.
        SubmitComplaintBean bean = new SubmitComplaintBean();
        bean.setFlowId(flowId);
        // A null list and an empty list are treated alike: both leave complaintUrlList null, so an
        // empty list is never placed in the bean.
        if (imgs != null && imgs.size() != 0) {
            bean.setComplaintUrlList(imgs);
        } else {
            bean.setComplaintUrlList(null);
        }
        bean.setComplaintType(reasonType);
        bean.setContent(content);
        Gson gson = new Gson();
        String afterSaleCloseJson;
        if (gson instanceof Gson) {
            afterSaleCloseJson = NBSGsonInstrumentation.toJson(gson, bean);
        } else {
            afterSaleCloseJson = gson.toJson(bean);
        }
        // Success carries no payload the view uses; failure goes to showComplaintReplyError, not
        // showComplaintError, so submit errors are handled apart from load errors.
        new ComplaintApi().handleComplaint(afterSaleCloseJson, flag, new ApiListener<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                if (view != null){
                    view.showComplaintSubmitted();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                if (view != null){
                    view.showComplaintReplyError(code,msg,throwable);
                }
            }
        });
    }

    /**
     * 撤销投诉
     * @param flowId 流水号
     * @param flag 标识
     */
    public void cancelComplaint(String flowId, int flag){
        // Same flowId body as the loaders, sent through cancelComplaint; success calls
        // showComplaintClosed.
        Map<String, String> map = new HashMap<>();
        map.put("flowId",flowId);
        Gson gson = new Gson();
        String complaintDetailJson;
        if (gson instanceof Gson) {
            complaintDetailJson = NBSGsonInstrumentation.toJson(gson, map);
        } else {
            complaintDetailJson = gson.toJson(map);
        }
        new ComplaintApi().cancelComplaint(complaintDetailJson,flag,
                new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String string) {
                        if (view != null){
                            view.showComplaintClosed();
                        }
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable throwable) {
                        // Only the throwable reaches the view here; code and msg are dropped, and
                        // the view handles it through the shared onError2 rather than a
                        // complaint-specific callback.
                        if (view != null){
                            view.onError2(throwable);
                        }
                    }
                });
    }

    /**
     * 异议满意
     * @param flowId 流水号
     * @param flag 标识
     */
    public void updateComplaint(String flowId, int flag){
        // Sends the flowId body through updateComplaint; success is reported by
        // showComplaintReplied with no payload, and failure, as in cancelComplaint, goes through
        // onError2 with only the throwable.
        Map<String, String> map = new HashMap<>();
        map.put("flowId",flowId);
        Gson gson = new Gson();
        String complaintDetailJson;
        if (gson instanceof Gson) {
            complaintDetailJson = NBSGsonInstrumentation.toJson(gson, map);
        } else {
            complaintDetailJson = gson.toJson(map);
        }
        new ComplaintApi().updateComplaint(complaintDetailJson,flag,
                new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String string) {
                        if (view != null){
                            view.showComplaintReplied();
                        }
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable throwable) {
                        if (view != null){
                            view.onError2(throwable);
                        }
                    }
                });
    }
}
