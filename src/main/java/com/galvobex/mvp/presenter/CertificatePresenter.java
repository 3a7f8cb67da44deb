/*
 * Saves enterprise qualification documents and, on request, chains an audit submission after the
 * save succeeds. uploadCertificates sends the params through a shared EnterpriseApi. When
 * refreshPanel is set and the save succeeds, it builds SubmitAuditParams from the same body and
 * calls submitAudit, whose outcome reaches the view through showMessages. Without refreshPanel,
 * the save result goes straight to onSuccess3. Both requests map the error code "000000000002" to
 * "-2" and otherwise keep the server's code and message; only the audit step first lets
 * NetworkUtil.isValidCode divert the throwable to onError2.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.MessageBean;
import com.galvobex.data.ResultData;
import com.galvobex.request.SubmitAuditParams;
import com.galvobex.request.UploadCertificatesParams;
import com.galvobex.utils.NetworkUtil;

public class CertificatePresenter extends BasePresenter<ResultView.MessageView> {
    /**
     * One EnterpriseApi instance serves both the save and the follow-up audit call made from its
     * success listener.
     */
    private EnterpriseApi certificateApi = new EnterpriseApi();

    public CertificatePresenter(ResultView.MessageView view) {
        this.view = view;
    }

    /**
     * refreshPanel is final because the listener reads it; body is never reassigned, so the nested
     * listeners can read it as well.
     */
    public void uploadCertificates(UploadCertificatesParams body, final boolean refreshPanel) {
        certificateApi.saveQualifications(body, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleSave((MessageBean) result);
            }

            public void handleSave(@NonNull MessageBean bean) {
                if (view != null) {
                    // A null bean or a false refreshPanel takes the else branch, which reports the
                    // save itself with a fixed success message and no audit.
                    if (bean != null && refreshPanel) {
                        SubmitAuditParams params = null;
                        // When getIs_wholesale_retail() is 1, both is3merge values are sent; for
                        // any other value the second is fixed to "0". For example, is3merge1=1 and
                        // is3merge2=1 give ("1","1") with flag 1 but ("1","0") with flag 0.
                        if (body.getIs_wholesale_retail() == 1) {
                            params = new SubmitAuditParams(String.valueOf(body.getIs3merge1()),
                                    String.valueOf(body.getIs3merge2()));
                        } else {
                            params = new SubmitAuditParams(String.valueOf(body.getIs3merge1()), "0");
                        }
                        certificateApi.submitAudit(params, new ApiListener() {
                            @Override
                            public void onSuccess(@NonNull Object result) {
                                handleSubmitAudit((MessageBean) result);
                            }

                            public void handleSubmitAudit(@NonNull MessageBean bean) {
                                // These nested callbacks recheck the view, since it may have been
                                // detached while the audit request was pending.
                                if (view == null) return;
                                ResultData<MessageBean> result = new ResultData<>();
                                result.setStatusCode("0");
                                result.setData(bean);
                                view.showMessages(result);
                            }

                            @Override
                            public void onError(String statusCode, String message, @NonNull Throwable error) {
                                if (view == null) return;
                                // If isValidCode accepts the code and throwable, only the
                                // throwable reaches the view; otherwise the code and message are
                                // wrapped for showMessages, the same method used for success.
                                if (NetworkUtil.isValidCode(statusCode, error)) {
                                    view.onError2(error);
                                } else {
                                    ResultData<MessageBean> result = new ResultData<>();
                                    if ("000000000002".equals(statusCode)) {
                                        result.setStatusCode("-2");
                                    } else {
                                        result.setStatusCode(statusCode);
                                    }
                                    result.setMessage(message);
                                    view.showMessages(result);
                                }
                            }
                        });
                    } else {
                        ResultData<MessageBean> result = new ResultData<>();
                        result.setStatusCode("0");
                        result.setData(bean);
                        result.setMessage("保存成功");
                        view.onSuccess3(result);
                    }
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    ResultData<MessageBean> result = new ResultData<>();
                    if ("000000000002".equals(statusCode)) {
                        result.setStatusCode("-2");
                    } else {
                        result.setStatusCode(statusCode);
                    }
                    result.setMessage(message);
                    // Save failures also go to onSuccess3, so that method receives both outcomes
                    // and only the status code ("0" versus the error code) separates them.
                    view.onSuccess3(result);
                }
            }
        });
    }
}
