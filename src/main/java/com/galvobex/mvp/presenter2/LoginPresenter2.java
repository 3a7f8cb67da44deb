/*
 * Presenter for login. Device saving and the register-activity check go to an SmsPresenter model
 * that has this presenter as its callback. The ResultView.LoginView callbacks turn what they
 * receive into view updates. Picture-code fetch, password login, SMS sending and SMS login each
 * create a new UserApi with an anonymous ApiListener. That listener casts the untyped success
 * payload and calls the view directly, and its errors reach the view as a code and description,
 * not through onError2.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.api.UserApi;
import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.api.vo.UserLogin;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.presenter.SmsPresenter;
import com.galvobex.mvp.view.LoginView;
import com.galvobex.utils.UserSession;

public class LoginPresenter2 extends BasePresenter<LoginView,
        SmsPresenter> implements ResultView.LoginView {

    public LoginPresenter2(com.galvobex.mvp.view.LoginView view, Context context) {
        super(view, context);
        model = new SmsPresenter(this);
    }

    @Override
    public void onError2(final Throwable e) {
        view.onFailure(e);
    }

    public void saveDevice(String phone, String pwd, String code, int requestCode) {
        model.saveDevice(phone, pwd, code, requestCode);
    }

    @Override
    public void onSuccess3(final ResultData<LoginData> data) {
       // The view call is chosen by nesting. Null data does nothing, and a status other than "0"
       // shows data's message. Status "0" with a null payload shows the fail tip as both
       // arguments, result 0 shows success, and any other result shows the payload's remark.
       // Example: status "0", result 2, remark "Locked" gives an alert of "Locked" plus the fail
       // tip.
       if(data != null ){
           if ("0".equals(data.getStatusCode())) {
               if (data.getData() != null) {
                   if (data.getData().getResult() == 0) {
                       view.showLoginSuccess(data.getData());
                   } else {
                       view.showLoginAlert(data.getData().getRemark(), context.getResources().getString(R.string.login_fail_tip));
                   }
               } else {
                   view.showLoginAlert(context.getResources().getString(R.string.login_fail_tip), context.getResources().getString(R.string.login_fail_tip));
               }
           } else {
               view.showLoginAlert(data.getMessage(), context.getResources().getString(R.string.login_fail_tip));
           }
       }

    }

    public void saveLoginData(LoginData data,String pwd){
        // Sets pwd on the data before passing both to UserSession, so the saved LoginData carries
        // the password as well. Null data saves nothing.
        if(data!= null) {
            data.setPwd(pwd);
            UserSession.saveLoginData(data,pwd);

        }
    }

    public void hasRegisterActivity() {
        model.hasRegisterActivity();
    }

    @Override
    public void showLoginMessage(final String msg) {
        // Loading shows only when msg parses to 1. "1" gives true, and "0", "" or null give false.
        // A non-numeric msg makes Integer.valueOf throw NumberFormatException.
        view.showLoginLoading(!com.zenlavel.android.common.Strings.isNullOrEmpty(msg) && Integer.valueOf(msg) == 1);
    }

    @Override
    public void showLoginError(final Throwable e) {
        view.showLoginLoading(false);
    }

    public void fetchPicCode(final Boolean shouldShowDialog) {
        new UserApi().getPicCode(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onPicCodeLoaded((UserGetPicCodeVO) data);
            }

            public void onPicCodeLoaded(@NonNull UserGetPicCodeVO data) {
                view.showPicCode(data, shouldShowDialog);
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                // On error the view gets null with the same dialog flag, so showPicCode must
                // accept a null picture code.
                view.showPicCode(null, shouldShowDialog);
            }
        });
    }


    /**
     * 密码登录
     * @param loginPhone 登录手机号
     * @param password 登录密码
     * @param imageCode 图形验证码
     * @param imgKey 图形验证码的key
     */
    public void loginByPassword(String loginPhone, String password, String imageCode, String imgKey) {
        UserApi userApi = new UserApi();
        ApiListener loginApiListener = new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onLogin((UserLogin) data);
            }

            public void onLogin(@NonNull UserLogin data) {
                // Wraps the UserLogin in a new LoginData for showLoginSuccess, which is the same
                // view method onSuccess3 uses when result is 0.
                view.showLoginSuccess(new LoginData(data));
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                // The alert receives the error code and description here, whereas onSuccess3
                // passes a message and the fail tip.
                view.showLoginAlert(code, desc);
            }
        };

        userApi.login(loginPhone, password, imageCode, imgKey, loginApiListener);
    }

    /**
     * 发送短信验证码
     * @param loginPhone 登录手机号
     */
    public void sendSmsCode(String loginPhone) {
        UserApi userApi = new UserApi();
        ApiListener sendLoginSmsListener = new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onSmsSent((String) data);
            }

            public void onSmsSent(@NonNull String data) {
                // When view is null, neither the success path nor the error path reaches the view,
                // so the result is dropped.
                if (view != null) {
                    view.showLoginCleared();
                }
            }


            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                if (view != null) {
                    view.showMessage(desc);
                }
            }
        };

        userApi.sendLoginSms(loginPhone, sendLoginSmsListener);
    }


    /**
     * 短信验证码登录
     * @param loginPhone 登录手机号
     * @param smsCode 短信验证码
     */
    public void loginBySms(String loginPhone, String smsCode) {
        UserApi userApi = new UserApi();
        ApiListener loginApiListener = new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onLogin((UserLogin) data);
            }

            public void onLogin(@NonNull UserLogin data) {
                // SMS login reports success through showLoginSaved, not through showLoginSuccess
                // as password login does.
                view.showLoginSaved(new LoginData(data));
            }

            @Override
            public void onError(String code, String desc, @NonNull Throwable e) {
                if (view != null) {
                    view.showLoginAlert(code, desc);
                }
            }
        };
        userApi.loginBySms(loginPhone, smsCode, loginApiListener);
    }
}
