/*
 * Loads account-level data for AccountView: base info through OrderClient, audit status and
 * enterprise info through EnterpriseApi, and it also reports app details through saveAuthInfo.
 * Each method runs on its own fresh API object and listener, so the methods are independent and
 * can be called in any order. On success, audit status and enterprise info are wrapped in a
 * ResultData with status "0". On failure, the Throwable goes to a dedicated error method when
 * NetworkUtil.isValidCode accepts it; otherwise the code and message are wrapped and sent to the
 * same display method used on success.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.ResultData;
import com.galvobex.utils.NetworkUtil;

public class EnterprisePresenter extends BasePresenter<ResultView.AccountView> {
    public EnterprisePresenter(ResultView.AccountView view) {
        this.view = view;
    }

    /**
     * Base info gets no ResultData wrapper. The bean goes straight to showBaseInfo, and failures
     * go to showAccountError with the code, message and Throwable.
     */
    public void loadBaseInfo() {
        new OrderClient().loadUserCenter(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleBaseInfo((NewBaseInfoBean) result);
            }

            public void handleBaseInfo(@NonNull NewBaseInfoBean data) {
                if (view != null) {
                    view.showBaseInfo(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showAccountError(statusCode, message, error);
                }
            }
        });
    }

    public void loadAuditStatus() {
        new EnterpriseApi().loadAuditStatus(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleAuditStatus((AuditStatusBean) result);
            }

            public void handleAuditStatus(@NonNull AuditStatusBean bean) {
                if (view != null) {
                    ResultData<AuditStatusBean> result = new ResultData<>();
                    result.setStatusCode("0");
                    result.setData(bean);
                    view.showAuditStatus(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // On this branch only the Throwable reaches showAuditError, and the status
                    // code and message are dropped.
                    if (NetworkUtil.isValidCode(statusCode, error)) {
                        view.showAuditError(error);
                    } else {
                        ResultData<AuditStatusBean> result = new ResultData<>();
                        // The code 000000000002 is rewritten to "-2". Every other code, including
                        // null, is copied unchanged, because equals on the constant returns false
                        // for null.
                        if ("000000000002".equals(statusCode)) {
                            result.setStatusCode("-2");
                        } else {
                            result.setStatusCode(statusCode);
                        }
                        result.setMessage(message);
                        // Failures reuse showAuditStatus, so the view receives both success and
                        // failure through one method, with the status code set to match.
                        view.showAuditStatus(result);
                    }
                }
            }
        });
    }

    public void loadEnterpriseInfo() {
        new EnterpriseApi().loadEnterpriseInfo(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleEnterpriseInfo((EnterpriseInfoData) result);
            }

            public void handleEnterpriseInfo(@NonNull EnterpriseInfoData info) {
                if (view != null) {
                    ResultData<EnterpriseInfoData> data = new ResultData<>();
                    data.setStatusCode("0");
                    data.setData(info);
                    view.showEnterpriseInfo(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // Uses the same split as loadAuditStatus, but with showEnterpriseInfoError and
                    // showEnterpriseInfo.
                    if (NetworkUtil.isValidCode(statusCode, error)) {
                        view.showEnterpriseInfoError(error);
                    } else {
                        ResultData<EnterpriseInfoData> result = new ResultData<>();
                        if ("000000000002".equals(statusCode)) {
                            result.setStatusCode("-2");
                        } else {
                            result.setStatusCode(statusCode);
                        }
                        result.setMessage(message);
                        view.showEnterpriseInfo(result);
                    }
                }
            }
        });
    }

    /**
     * Sends the app's package name, display name, version name and version code. The int version
     * code is turned into text by concatenation, so 42 becomes "42".
     */
    public void saveAuthInfo(String package_name, String display_name, String version_name,
                             int version_code) {
        new EnterpriseApi().saveDevice(package_name, display_name, version_name, "" + version_code, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The returned string goes to handleSaveDevice, which does nothing, so a
                // successful save produces no view call.
                handleSaveDevice((String) result);
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                // Failures reach the view only when isValidCode accepts them. All other failures
                // end here without any view call.
                if (view != null && NetworkUtil.isValidCode(statusCode, error)) {
                    view.onError2(error);
                }
            }

            public void handleSaveDevice(@NonNull String data) {
            }
        });
    }

}
