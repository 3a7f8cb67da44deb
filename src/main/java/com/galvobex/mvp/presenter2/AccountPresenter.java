/*
 * Drives the account screens: it fetches a picture code, requests an SMS code, registers, logs in
 * and checks bind status through UserApi, and reports each outcome to the LoginPicCodeView. Each
 * request method creates a new UserApi and an anonymous ApiListener. The listener's onSuccess
 * casts the untyped reply to the type that request returns, and its onError passes only the
 * message text on. Every callback that touches the view checks it for null first, so replies that
 * arrive after the view is gone are dropped. saveLoginData writes credentials through UserSession
 * and does not depend on any of these requests.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.UserApi;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.bean.RegisterBDBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.presenter.SimplePresenter;
import com.galvobex.mvp.view.LoginPicCodeView;
import com.galvobex.utils.UserSession;

/**
 * 功能:账号管理Presenter
 */

public class AccountPresenter extends BasePresenter<LoginPicCodeView, SimplePresenter>
        implements ResultView.LoginResultView {

    public AccountPresenter(LoginPicCodeView view, Context context) {
        super(view, context);
        // The SimplePresenter model gets this presenter as its LoginResultView, so its results
        // come back through onSuccess3 and onError2 at the bottom, both of which are empty.
        this.model = new SimplePresenter(this);
    }

    /**
     * Null data is ignored. Otherwise the password is set on the LoginData object and also passed
     * separately to UserSession.saveLoginData.
     */
    public void saveLoginData(LoginData data, String pwd) {
        if(data != null) {
            data.setPwd(pwd);
            UserSession.saveLoginData(data, pwd);
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        // model is cleared after super.destroy releases the base state, so no method that uses
        // model may be called after destroy.
        this.model = null;
    }

    /**
     * 获取图形验证码
     */
    public void fetchPicCode() {
        new UserApi().getPicCode(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The cast throws ClassCastException if UserApi returns anything other than a
                // UserGetPicCodeVO.
                handlePicCode((UserGetPicCodeVO) data);
            }

            public void handlePicCode(@NonNull UserGetPicCodeVO vo) {
                if(view != null) {
                    view.showPicCode(vo);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                if(view != null) {
                    view.showCodeError(msg);
                }
            }
        });
    }

    /**
     * 注册
     * @param phone
     * @param code
     * @param pwd
     */
    public void register(String phone, String code, String pwd) {
        new UserApi().sendSms(phone, code, pwd, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // A successful reply only triggers view.onRefresh; the returned string is never
                // shown.
                handleRegister((String) data);
            }

            public void handleRegister(@NonNull String result) {
                if(view != null) {
                    view.onRefresh();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                if(view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * 查询注册绑定状态
     * @param phone
     */
    public void checkBindStatus(String phone) {
        new UserApi().getRegisterBD(phone, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleBindStatus((RegisterBDBean) data);
            }

            public void handleBindStatus(@NonNull RegisterBDBean bean) {
                if(view != null) {
                    // isData() decides whether the view enables its picture-code input.
                    view.showPicCodeEnabled(bean.isData());
                }
            }

            // Errors are ignored, so the view keeps whatever enabled state it already had.
            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * 登录
     * @param name
     * @param phone
     * @param pwd
     * @param code
     */
    public void login(String name, String phone, String pwd, String code) {
        // UserApi.register is called with all four arguments, and its UserLogin reply is wrapped
        // in a LoginData for the view.
        new UserApi().register(name, phone, pwd, code, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleLogin((UserLogin) data);
            }

            public void handleLogin(@NonNull UserLogin login) {
                //更新用户手机号码
                UserSession.setUserPhone(phone);
                if(view != null) {
                    view.showLogin(new LoginData(login));
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                if(view != null) {
                    view.showLoginMessage(msg);
                }
            }
        });
    }

    /**
     * 发送短信验证码
     * @param phone
     */
    public void fetchPhoneCode(String phone) {
        new UserApi().checkUsername(phone, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSmsCode((String) data);
            }

            public void handleSmsCode(@NonNull String s) {
                if(view != null) {
                    // The string returned by UserApi.checkUsername goes to showSmsSent unchanged;
                    // failures go to showSmsError with the message.
                    view.showSmsSent(s);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {
                if(view != null) {
                    view.showSmsError(msg);
                }
            }
        });
    }

    @Override
    public void onSuccess3(ResultData<LoginData> data) {

    }

    @Override
    public void onError2(Throwable e) {

    }
}
