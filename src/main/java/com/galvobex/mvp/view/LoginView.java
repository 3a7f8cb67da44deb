/*
 * Callbacks for a login screen: an image code with a display flag, success, save and clear
 * results, a loading switch, and alerts that carry a code.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.UserGetPicCodeVO;
import com.galvobex.data.LoginData;

public interface LoginView extends BaseView {

    void showPicCode(UserGetPicCodeVO data,Boolean isShowPic);

    void showMessage(String string);

    void showLoginSuccess(LoginData data);

    void showLoginLoading(boolean b);

    void showLoginSaved(LoginData data);

    void showLoginCleared();

    void showLoginAlert(String code, String msg);
}
