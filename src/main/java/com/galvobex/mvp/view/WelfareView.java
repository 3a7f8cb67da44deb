/*
 * Callbacks for a welfare screen: home data, a bank list as an ArrayList, a message, and three
 * error channels that pass code and message without a throwable.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;

import java.util.ArrayList;

public interface WelfareView extends BaseView {

    void showWelfareHome(WelfareHomeBean data);

    void showWelfareBanks(ArrayList<WelfareBankBean> welfaretBankBeanArrayList);

    void showWelfareError(String code, String msg);

    void showWelfareActionError(String code, String msg);

    void showMessage(String string);




    void showWelfareSubmitError(String code, String msg);
}
