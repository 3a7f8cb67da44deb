/*
 * Handles login and enterprise account data for the user screens. login bypasses the model, calls
 * UserApi directly and wraps the returned login in a ResultData for the view. The other loads and
 * the submit go through the inner EnterprisePresenter model and come back through the AccountView
 * callbacks. showEnterpriseInfo and showAuditStatus share one status rule: "0" shows data, "-2"
 * goes to onResult, other codes show the server message, and a null result shows a fixed text.
 * After destroy the model is null, so no model-backed call may follow.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.UserApi;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.bean.UserBean;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.EnterpriseView;
import com.galvobex.utils.UserSession;

public class LoginPresenter extends BasePresenter<EnterpriseView, com.galvobex.mvp.presenter.EnterprisePresenter>
        implements ResultView.AccountView {

    public LoginPresenter(EnterpriseView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.EnterprisePresenter(this);
    }

    public void login(String code) {
        new UserApi().changeUser(code, new ApiListener<UserLogin>() {
            @Override
            public void onSuccess(@NonNull UserLogin userLogin) {
                handleLogin(userLogin);
            }

            // A helper on the anonymous listener, not an override. It wraps the UserLogin in a
            // LoginData inside a ResultData whose only field set here is the data; the status code
            // stays unset.
            public void handleLogin(@NonNull UserLogin login) {
                ResultData<LoginData> resultData = new ResultData<>();
                resultData.setData(new LoginData(login));
                view.showLoginResult(resultData);
            }

            @Override
            public void onError(String errorCode, String message, Throwable e) {
                // API errors from login go to showEnterpriseError, separate from the model's
                // account errors, which use showEnterpriseActionError.
                view.showEnterpriseError(errorCode, message, e);
            }
        });
    }

    /**
     * The code is stored both as the LoginData password and as the second argument to
     * UserSession.saveLoginData. A null data is skipped without any message.
     */
    public void saveLoginData(LoginData data, String code) {
        if(data != null) {
            data.setPwd(code);
            UserSession.saveLoginData(data, code);
        }
    }

    public void loadUserInfo() {
        model.loadBaseInfo();
    }

    /**
     * Each requests what its name says: the user tab's refresh keeps the enterprise info (it
     * unlocks the invoice tool), and its audit lookup opens the matching fill-in screen.
     */
    public void loadEnterpriseInfo() {
        model.loadEnterpriseInfo();
    }

    public void loadAuditStatus() {
        model.loadAuditStatus();
    }

    public void submit(String ownerName, String contact, String authorizationCode, int fromType) {
        model.saveAuthInfo(ownerName, contact, authorizationCode, fromType);
    }

    /**
     * Handles the user info load. Status "0" shows the data even when it is null, with the cast
     * selecting the showUser(UserBean) signature. "-2" goes to onResult, and any other status or a
     * null result shows nothing.
     */
    @Override
    public void onSuccess3(ResultData<UserBean> result) {
        if (result != null) {
            if ("0".equals(result.getStatusCode())) {
                if(result.getData() != null) {
                    view.showUser(result.getData());
                } else {
                    view.showUser((UserBean) null);
                }
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            }
        }
    }

    @Override
    public void showEnterpriseInfo(ResultData<EnterpriseInfoData> result) {
        if (result != null) {
            if ("0".equals(result.getStatusCode())) {
                view.showEnterpriseInfo(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else {
                view.showEnterpriseNotice(result.getMessage());
            }
        } else {
            // A null result has no server message, so a fixed notice text is shown instead.
            view.showEnterpriseNotice("接口返回错误");
        }
    }

    /**
     * Both enterprise and audit load errors show a null message and drop the Throwable, unlike
     * onError2, which passes it to onFailure.
     */
    @Override
    public void showEnterpriseInfoError(Throwable e) {
        view.showMessage(null);
    }

    @Override
    public void showBaseInfo(NewBaseInfoBean baseInfo) {
        view.showBaseInfo(baseInfo);
    }

    @Override
    public void showAccountError(String errorCode, String message, Throwable e) {
        view.showEnterpriseActionError(errorCode, message, e);
    }

    @Override
    public void showAuditStatus(ResultData<AuditStatusBean> result) {
        if (result != null) {
            if ("0".equals(result.getStatusCode())) {
                view.showAuditStatus(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else {
                view.showMessage(result.getMessage());
            }
        } else {
            view.showMessage("接口返回错误");
        }
    }

    @Override public void onError2(Throwable e) {
        view.onFailure(e);
    }

    @Override
    public void showAuditError(Throwable e) {
        view.showMessage(null);
    }

    /**
     * Clears model after the base cleanup, so loadUserInfo, submit and the other model-backed
     * methods must not be called afterwards.
     */
    @Override
    public void destroy() {
        super.destroy();
        model = null;
    }
}
