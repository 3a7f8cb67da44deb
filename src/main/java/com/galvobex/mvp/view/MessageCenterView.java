/*
 * Receives MessageBean results still in their ResultData wrapper, with one callback for a page and
 * one for the list.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.ResultData;

public interface MessageCenterView extends BaseView {
    void showMessagePage(ResultData<MessageBean> data);

    void showMessageList(ResultData<MessageBean> data);
}
