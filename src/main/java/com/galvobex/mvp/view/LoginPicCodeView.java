/*
 * Callbacks for a login flow with an image code: the code, SMS send outcomes, login data, an
 * enable switch for the image code, a refresh request and text messages.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.data.LoginData;

public interface LoginPicCodeView extends BaseView {
    void showPicCode(UserGetPicCodeVO data);

    void showLoginMessage(String message);

    void showCodeError(String msg);

    void showMessage(String message);

    void showSmsSent(String msg);

    void showSmsError(String msg);

    void showPicCodeEnabled(boolean b);

    void onRefresh();

    void showLogin(LoginData data);
}
