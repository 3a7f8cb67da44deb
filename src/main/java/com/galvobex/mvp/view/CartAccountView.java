/*
 * Receives cart account data still wrapped in ResultData, so the envelope reaches the screen
 * unopened.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.ResultData;

public interface CartAccountView extends BaseView {
    void showCartAccount(ResultData<CartAccountBean> data);
}
