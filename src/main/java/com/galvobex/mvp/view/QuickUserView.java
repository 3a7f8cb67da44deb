/*
 * Receives quick-user results, two as untyped ResultData and the info one typed with
 * QuickUserInfoBean.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;

public interface QuickUserView extends BaseView {

    void showQuickUser(ResultData data);

    void showQuickUserSaved(ResultData data);

    void showQuickUserInfo(ResultData<QuickUserInfoBean> data);

}
