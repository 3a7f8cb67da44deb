/*
 * Callbacks for an enterprise profile screen: audit status, user, enterprise and base info, a
 * login result in its ResultData wrapper, and notice, message and error reports.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.bean.UserBean;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;

public interface EnterpriseView extends BaseView {
    void showAuditStatus(AuditStatusBean data);


    void showUser(UserBean data);

    void showEnterpriseInfo(EnterpriseInfoData data);

    void showEnterpriseNotice(String message);

    void showEnterpriseError(String code, String msg, Throwable throwable);

    void showBaseInfo(NewBaseInfoBean data);

    void showMessage(String message);

    /**
     * A second error channel with the same arguments, kept apart from showEnterpriseError.
     */
    void showEnterpriseActionError(String code, String msg, Throwable throwable);

    void showLoginResult(ResultData<LoginData> data);
}
