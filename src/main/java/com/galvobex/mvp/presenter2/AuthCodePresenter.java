/*
 * Sends a verification code by passing the mobile number and a type flag to VerifyPresenter, then
 * shows the text the model returns in a MessageView.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.presenter.VerifyPresenter;
import com.galvobex.mvp.view.MessageView;

public class AuthCodePresenter extends BasePresenter<MessageView, VerifyPresenter>
        implements ResultView.StringResultView {

    public AuthCodePresenter(com.galvobex.mvp.view.MessageView view, Context context) {
        super(view, context);
        model = new VerifyPresenter(this);
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @param type       验证类型
     */
    public void sendCode(String mobile, int type) {
        // Only type 3 is sent as "3"; any other value, such as 1 or 2, becomes "1".
        model.submitVerifyCode(mobile, type == 3 ? "3" : "1");
    }

    @Override
    public void onError2(Throwable e) {
        // A failure shows a null message, and the throwable is not passed on.
        view.showMessage(null);
    }

    @Override
    public void showStringResult(String string) {
        view.showMessage(string);
    }

    @Override
    public void onSuccess3(ResultData<String> result) {
    }

}
