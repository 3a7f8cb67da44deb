/*
 * Callbacks for product registration: single and list results, a service type, a message, and
 * three error channels that pass code and message but no throwable.
 */
package com.galvobex.mvp.view;

import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;

public interface ProductRegisterView extends BaseView {
    void showMessage(String string);

    void showRegister(NewProductRegisterData data);

    void showRegisterList(NewProductRegisterListData data);

    void showRegisterError(String code, String msg);

    void showRegisterActionError(String code, String msg);

    void showRegisterSaveError(String code, String msg);

    void showServiceType(WorkServiceTypeBean data);
}
