/*
 * Callbacks for an audit-status screen: the status bean, a text message, and the quick-user info
 * still wrapped in its ResultData.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;

public interface AuditStatusView extends BaseView {

    void showAuditStatus(AuditStatusBean data);

    void showMessage(String string);

    void showAuditUser(ResultData<QuickUserInfoBean> data);

}
