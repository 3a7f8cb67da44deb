/*
 * Sends five complaint operations (query, processing records, handle, cancel, update) to the same
 * endpoint. Each posts the caller's JSON, an action code and the session token read from
 * UserSession at call time.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;
import com.galvobex.utils.UserSession;

public class ComplaintApi {
    private ComplaintService complaintService;

    public ComplaintApi() {
        complaintService = Venus.create(ComplaintService.class);
    }

    //查询投诉
    public void getComplaintDetail(String jsonParams, int action, @NonNull ApiListener<ComplaintDetialBean> listener) {
        // The server learns which operation to run only from action, since the path and fields are
        // the same for all five methods. Pairing a method with another operation's action still
        // posts to the same endpoint, but the response is then parsed into this method's type. In
        // every method the token is read on each call, so a token set after this object was built
        // is still used.
        complaintService.getComplaintDetail(jsonParams, action, UserSession.getToken()).enqueue(listener);
    }

    //查询处理记录
    public void getComplaintInfo(String jsonParams, int action, @NonNull ApiListener<ComplaintDetailData> listener) {
        complaintService.getComplaintInfo(jsonParams, action, UserSession.getToken()).enqueue(listener);
    }

    //处理投诉
    public void handleComplaint(String jsonParams, int action, @NonNull ApiListener<Object> listener) {
        complaintService.handleComplaint(jsonParams, action, UserSession.getToken()).enqueue(listener);
    }

    //取消投诉
    public void cancelComplaint(String jsonParams, int action, @NonNull ApiListener<String> listener) {
        complaintService.cancelComplaint(jsonParams, action, UserSession.getToken()).enqueue(listener);
    }

    //修改投诉
    public void updateComplaint(String jsonParams, int action, @NonNull ApiListener<String> listener) {
        complaintService.updateComplaint(jsonParams, action, UserSession.getToken()).enqueue(listener);
    }
}
